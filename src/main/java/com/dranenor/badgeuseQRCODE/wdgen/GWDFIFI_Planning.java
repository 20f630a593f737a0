/*
 * Internal window that fills the repeating zone ZR_PlanningTelephone with one row per scheduled
 * availability and per recognised absence day for the current employee. declarerGlobale receives
 * the window parameter, and the value "INIT" runs fWD_initZrPlanning. That procedure resets the
 * shared display date on the application object to the first day of the current month and calls
 * GWDCPCOL_BadgeuseDraneNor.fWD_getEmpAllActivity with that date and 31. It then clears the zone,
 * walks the application's mWD_m_tabClDispEmp and mWD_m_tabSyntheseMensuelle arrays to add
 * tab-separated rows, and finally sorts the zone on ATT_Date. The zone's attributes map each row's
 * values onto the three labels that the nested classes build.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

/**
 * All display state lives on the single child zone, and all data comes from fields of the
 * application object returned by GWDPBadgeuse_DraneNor.getInstance().
 */
public class GWDFIFI_Planning extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne
{
	/**
	 * gPAction
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gPAction = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Set only in creerChamps; initialiserObjet dereferences it, so creerChamps must have run
	 * first.
	 */
	public GWDZR_PlanningTelephone mWD_ZR_PlanningTelephone;
	
	// Constructeur
	public  GWDFIFI_Planning()
	{
		super();
	}

	// Initialisations
	protected void creerChamps()
	{
	    // The zone is an inner (non-static) class, so it is created through this window instance,
	    // which its labels later reach via GWDFIFI_Planning.this.
	    mWD_ZR_PlanningTelephone = new GWDZR_PlanningTelephone();
	}

	/**
	 * The order matters: the base initialisation comes first, then window properties, then the
	 * child zone's own initialisation and registration, and terminerInitialisation goes last
	 * because it expects every child to be in place.
	 */
	public void initialiserObjet()
	{
	    super.initialiserObjet();

	    // Initialisations des propriétés de la page
	    super.setQuid(3097820852918946217L);
	    super.setChecksum("1191571024");
	    super.setNom("FI_Planning");
	    super.setMenuContextuelSysteme();
	    super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	    super.setTailleInitiale(393, 529);
	    super.setTailleMin(0, 0);
	    // 2147483647 is Integer.MAX_VALUE, so the window has no practical upper size bound.
	    super.setTailleMax(2147483647, 2147483647);
	    super.setCouleurFond(0xFFFFFFFF);
	    activerEcoute();

	    // Initialisation des champs
	    mWD_ZR_PlanningTelephone.initialiserObjet();
	    // The registration name matches the name the zone gives itself through setNom.
	    super.ajouter("ZR_PlanningTelephone", mWD_ZR_PlanningTelephone);

	    // Initialisations qui doivent être faites après la création de tout les objets
	    super.terminerInitialisation();
	}

	/**
	 * Empty, so the window attaches no event handling of its own.
	 */
	public void activerEcoute()
	{
	}

	/**
	* Procédure : initZrPlanning
	*
	*/
	public void fWD_initZrPlanning()
	{
	    // Paired with finExecProcLocale in the outer finally, so the local-procedure context is
	    // closed even when an error is caught or escapes.
	    initExecProcLocale("initZrPlanning");
	    try
	    {
	        // The three working strings are overwritten for each row rather than recreated;
	        // absence rows never reuse sCommentaire, so a stale value from an availability row is
	        // not shown there.
	        fr.pcsoft.wdjava.core.WDObjet sLibelle = new fr.pcsoft.wdjava.core.types.WDChaineU();
	        fr.pcsoft.wdjava.core.WDObjet sCommentaire = new fr.pcsoft.wdjava.core.types.WDChaineU();
	        fr.pcsoft.wdjava.core.WDObjet sPlage = new fr.pcsoft.wdjava.core.types.WDChaineU();
	        try
	        {
	            // Période affichée : à partir du premier jour du mois en cours
	            GWDPBadgeuse_DraneNor.getInstance();
	            // Writes the system date into a field shared through the application object, so
	            // any other reader of mWD_m_DateAffichageCompteur sees the change.
	            GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_DateAffichageCompteur.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateSys() );
	            GWDPBadgeuse_DraneNor.getInstance();
	            // Forces the day to 1 while keeping the month and year. If the system date is the
	            // 17th, the shared date becomes the 1st of the same month.
	            GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_DateAffichageCompteur.setProp( fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR, 1 );
	            /*
	            Récupère les disponibilités des plannings de l'employé pour 1 mois
	             */
	            GWDPBadgeuse_DraneNor.getInstance();
	            // Passes the shared first-of-month date and a length of 31. Both loops below read
	            // arrays held on the same application object rather than any return value from
	            // this call.
	            GWDCPCOL_BadgeuseDraneNor.fWD_getEmpAllActivity( GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_DateAffichageCompteur, new fr.pcsoft.wdjava.core.types.WDEntier4( 31 ) ) ;
	            
	            // on vide la zone répétée
	            fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout( mWD_ZR_PlanningTelephone );
	            //On trie les disponibilités en fonctions de leur date
	            GWDPBadgeuse_DraneNor.getInstance();
	            // The sort key "+sDebut" orders the availability records by ascending start.
	            // Because this sorts the shared array in place, other users of mWD_m_tabClDispEmp
	            // also see it reordered.
	            fr.pcsoft.wdjava.api.WDAPITableau.tableauTrie( GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp, 4, new fr.pcsoft.wdjava.core.types.WDChaineU("+sDebut"));
	            
	            //On affiche les disponibilités
	            fr.pcsoft.wdjava.core.parcours.IWDParcours wdparcours_1_1 = null;
	            try {
	            	GWDPBadgeuse_DraneNor.getInstance();
	            	fr.pcsoft.wdjava.core.WDObjet tabClDispEmp = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp;
	            	// The iterator must be released with finParcours, which the finally block does
	            	// even if building a row throws.
	            	wdparcours_1_1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout( tabClDispEmp, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours( tabClDispEmp ), null, null, null, 0, 2 );
	            	while( wdparcours_1_1.testParcours() )
	               {
	               // Lieu et fonction
	               sLibelle.setValeur(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sLieu.opPlus(" / ").opPlus(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFonc));
	               // Jour et plage horaire
	               sPlage.setValeur(((fr.pcsoft.wdjava.core.WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut, "JJJ JJ MMM")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut, "HH:mm")).opPlus(" - ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin, "HH:mm")));
	               // Commentaire de la dispo
	               sCommentaire.setValeur(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sComRhPo.opPlus(" ").opPlus(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sComRh).opPlus(" ").opPlus(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sComEmp));
	               // Ligne : date, libellé, plage horaire, commentaire
	               fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjoute( mWD_ZR_PlanningTelephone, ((fr.pcsoft.wdjava.core.WDObjet) fr.pcsoft.wdjava.api.WDAPIChaine.gauche(wdparcours_1_1.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut, 8)).opPlus("\t").opPlus(sLibelle).opPlus("\t").opPlus(sPlage).opPlus("\t").opPlus(sCommentaire).getString());
	            }
	            } finally {
	            	// The iterator is null when pourTout itself failed, so the guard avoids
	            	// calling finParcours on nothing.
	            	if (wdparcours_1_1!=null)
	            		wdparcours_1_1.finParcours();
	            }
	            
	            // Boucle sur la synthèse mensuelle des compteurs
	            fr.pcsoft.wdjava.core.parcours.IWDParcours wdparcours_2_1 = null;
	            try {
	            	GWDPBadgeuse_DraneNor.getInstance();
	            	fr.pcsoft.wdjava.core.WDObjet tabSyntheseMensuelle = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle;
	            	// The second pass reads the monthly summary and appends to the same zone
	            	// without clearing it, so absence rows sit after the availability rows until
	            	// the final sort.
	            	wdparcours_2_1 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout( tabSyntheseMensuelle, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours( tabSyntheseMensuelle ), null, null, null, 0, 2 );
	            	while( wdparcours_2_1.testParcours() )
	               {
	               // Seules les lignes de l'employé en cours sont affichées
	               GWDPBadgeuse_DraneNor.getInstance();
	               // Compares the current employee's sIdP with the row's m_sIdPersonnel. Rows
	               // belonging to anyone else are skipped before any field of the row is read
	               // further.
	               if (!GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal(wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_sIdPersonnel, 0))
	               {
	                  continue;
	               }
	               // Only the codes XJF, XCP, FO and XOF produce a row. Any other code, including
	               // an empty one, falls through all branches and adds nothing.
	               fr.pcsoft.wdjava.core.WDObjet sCodeAbsence = wdparcours_2_1.getVariableParcours().checkType( GWDCcEmployeeCalendar.class ).mWD_m_sCodeCompteur;
	               boolean bJF = sCodeAbsence.opEgal("XJF",0);
	               // Jour férié
	               if (bJF)
	               {
	                  // The four absence branches below share one shape: a fixed label, the
	                  // calendar date formatted as JJ/MM/AAAA in sPlage, and a three-value row. No
	                  // comment value is supplied, so ATT_Commentaire receives nothing for these
	                  // rows.
	                  sLibelle.setValeur("Jour f\u00e9ri\u00e9");
	                  sPlage.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate,"JJ/MM/AAAA"));
	                  // On affiche dans la zone répétée la date du jour férié
	                  fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjoute( mWD_ZR_PlanningTelephone, wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate.opPlus("\t").opPlus(sLibelle).opPlus("\t").opPlus(sPlage).getString());
	               }
	               else
	               {
	                  // Same handling as the public-holiday branch, with the paid-leave label.
	                  if (sCodeAbsence.opEgal("XCP",0))
	                  {
	                     // On affiche Congé payé
	                     sLibelle.setValeur("Cong\u00e9s pay\u00e9s");
	                     sPlage.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate,"JJ/MM/AAAA"));
	                     // On affiche dans la zone répétée la date du Congé payé
	                     fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjoute( mWD_ZR_PlanningTelephone, wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate.opPlus("\t").opPlus(sLibelle).opPlus("\t").opPlus(sPlage).getString());
	                  }
	                  else
	                  {
	                     // Same row layout, with the training label.
	                     if (sCodeAbsence.opEgal("FO",0))
	                     {
	                        // On affiche formation
	                        sLibelle.setValeur("Formation");
	                        sPlage.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate,"JJ/MM/AAAA"));
	                        // On affiche dans la zone répétée la date de la formation
	                        fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjoute( mWD_ZR_PlanningTelephone, wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate.opPlus("\t").opPlus(sLibelle).opPlus("\t").opPlus(sPlage).getString());
	                     }
	                     else
	                     {
	                        // Same row layout, with the unavailable label. This is the last
	                        // recognised code.
	                        if (sCodeAbsence.opEgal("XOF",0))
	                        {
	                           // On affiche Non dispo
	                           sLibelle.setValeur("Non disponible");
	                           sPlage.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate,"JJ/MM/AAAA"));
	                           // On affiche dans la zone répétée la date de non dispo
	                           fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjoute( mWD_ZR_PlanningTelephone, wdparcours_2_1.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_dCalDate.opPlus("\t").opPlus(sLibelle).opPlus("\t").opPlus(sPlage).getString());
	                        }
	                     }
	                  }
	               }
	            }
	            } finally {
	            	// Releases the second iterator under the same null guard as the first loop.
	            	if (wdparcours_2_1!=null)
	            		wdparcours_2_1.finParcours();
	            }
	            // An ascending sort on ATT_Date interleaves availability rows and absence rows by
	            // their first column. It runs only if both loops completed without error.
	            fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeTrie( mWD_ZR_PlanningTelephone, new fr.pcsoft.wdjava.core.types.WDChaineU("+ATT_Date"));
	        }
	        catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException e)
	        {
	            // A framework non-fatal error or WDException stops the remaining steps and is
	            // handed to catch_GEN instead of propagating, which can leave the zone partly
	            // filled.
	            e.catch_GEN();
	        }
	    }
	    finally
	    {
	        finExecProcLocale();
	    }
	}

	// Déclaration des variables globales de la fenêtre
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] proprietes)
	{
	    super.declarerGlobale(proprietes, 1, 1);
	    
	    // Affectation des paramètres
	    if ((proprietes != null ? proprietes.length : 0) > 0)
	    {
	        vWD_gPAction = proprietes[0];
	    }
	    else
	    {
	        vWD_gPAction = null;
	    }
	    // Registers the parameter under the name "gPAction" so it can be reached as a window
	    // global.
	    super.ajouterVariableGlobale("gPAction", vWD_gPAction);
	    
	    // Execution de procédure(s) globale(s)
	    try
	    {
	        // Only the exact value "INIT" fills the zone. Any other value returns with the zone in
	        // whatever state it already had.
	        if( vWD_gPAction.opEgal( "INIT", 0 ) )
	        {
	            fWD_initZrPlanning();
	        }
	    }
	    catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException e)
	    {
	        // Errors raised while filling the zone are handled here in the same way as inside the
	        // procedure.
	        e.catch_GEN();
	    }
	}

	// Description des champs de la fenêtre
	class GWDZR_PlanningTelephone extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
	    // Attributs de la ZR
	    public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
	    /**
	     * This attribute has no associated label, so it carries the first column of each row
	     * without displaying it. It is the key that zoneRepeteeTrie sorts on.
	     */
	    class GWDATT_Date extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
	    {
	        // Initialisation de l'attribut
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés de l'attribut
	            super.setNom("ATT_Date");
	            super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
	            // Calls the zone's own activerEcoute, which is empty, rather than a handler
	            // specific to the attribute.
	            GWDZR_PlanningTelephone.this.activerEcoute();
	            super.terminerInitialisation();
	        }
	    }

	    public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
	    /**
	     * Maps the second column of each row onto the value of LIB_LibelleTache.
	     */
	    class GWDATT_Libelle extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
	    {
	        // Initialisation de l'attribut
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés de l'attribut
	            super.setNom("ATT_Libelle");
	            // mWD_LIB_LibelleTache is declared further down, but field initialisers run when
	            // the zone is constructed, and this method is only called later from
	            // initialiserSousObjets, so the reference is already set.
	            super.setChampAssocie(mWD_LIB_LibelleTache);
	            super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
	            GWDZR_PlanningTelephone.this.activerEcoute();
	            super.terminerInitialisation();
	        }
	    }

	    public GWDATT_Plage mWD_ATT_Plage = new GWDATT_Plage();
	    class GWDATT_Plage extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
	    {
	        // Initialisation de l'attribut
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés de l'attribut
	            super.setNom("ATT_Plage");
	            super.setChampAssocie(mWD_LIB_PlageHoraire);
	            // It binds to the label's caption, not its value, so each row's plage text
	            // replaces the design-time caption of LIB_PlageHoraire.
	            super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
	            GWDZR_PlanningTelephone.this.activerEcoute();
	            super.terminerInitialisation();
	        }
	    }

	    public GWDATT_Commentaire mWD_ATT_Commentaire = new GWDATT_Commentaire();
	    /**
	     * Maps the fourth column onto LIB_Commentaire's value. Absence rows carry no fourth
	     * column.
	     */
	    class GWDATT_Commentaire extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
	    {
	        // Initialisation de l'attribut
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés de l'attribut
	            super.setNom("ATT_Commentaire");
	            super.setChampAssocie(mWD_LIB_Commentaire);
	            super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
	            GWDZR_PlanningTelephone.this.activerEcoute();
	            super.terminerInitialisation();
	        }
	    }

	    // Champs de la ZR
	    public GWDLIB_LibelleTache mWD_LIB_LibelleTache = new GWDLIB_LibelleTache();
	    /**
	     * This is the first of three stacked labels inside each row: LIB_LibelleTache at y 8,
	     * LIB_PlageHoraire at y 41 and LIB_Commentaire at y 74. Each spans 377 of the row's 393
	     * width, leaving 8 pixels on each side.
	     */
	    class GWDLIB_LibelleTache extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	    {
	        // Initialisation du champ
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés du libellé
	            super.setFenetreInterne(GWDFIFI_Planning.this.getWDFenetreInterneThis());
	            super.setQuid(3097821213714568453L);
	            super.setChecksum("1209927256");
	            super.setNom("LIB_LibelleTache");
	            super.setType(3);
	            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	            super.setTypeSaisie(0);
	            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
	            // "Tache" is only the design-time text; at run time ATT_Libelle writes each row's
	            // value into this label.
	            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Tache", "Tache"));
	            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	            super.setCurseurSouris(0);
	            super.setEtatInitial(0);
	            super.setPositionInitiale(8, 8);
	            super.setTailleInitiale(377, 25);
	            super.setPlan(0);
	            super.setCadrageHorizontal(0);
	            super.setCadrageVertical(0);
	            super.setTailleMin(0, 0);
	            super.setTailleMax(134217727, 134217727);
	            super.setVisibleInitial(true);
	            super.setAltitude(1);
	            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
	            super.setEllipse(0);
	            super.setTauxParallaxe(0, 0, false);
	            super.setPresenceLibelle(true);
	            super.setStyleLibelle(0x333333, 0xFFFFFFFF, creerPolice_GEN("Roboto", -9, 2, 1, 1, 0), 3, 0, 0x333333, 0);
	            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE6E6E6, 6710886, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
	            super.setParamAnimationChamp(42, 1, 200);
	            super.setMiseABlancSiZero(true);
	            super.setOpacite(100);
	            activerEcoute();
	            super.terminerInitialisation();
	        }

	        /**
	         * Empty, so the label attaches no event handling.
	         */
	        public void activerEcoute()
	        {
	        }

	    }

	    public GWDLIB_PlageHoraire mWD_LIB_PlageHoraire = new GWDLIB_PlageHoraire();
	    /**
	     * Sits 8 pixels below the first label: 8 + 25 = 33, and the next label starts at 41.
	     */
	    class GWDLIB_PlageHoraire extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	    {
	        // Initialisation du champ
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés du libellé
	            super.setFenetreInterne(GWDFIFI_Planning.this.getWDFenetreInterneThis());
	            super.setQuid(3097821329681464801L);
	            super.setChecksum("1212706639");
	            super.setNom("LIB_PlageHoraire");
	            super.setType(3);
	            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	            super.setTypeSaisie(0);
	            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
	            // This caption is what ATT_Plage replaces per row, because that attribute targets
	            // PROP_LIBELLE.
	            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("De hh:mm \u00e0 hh:mm", "De hh:mm \u00e0 hh:mm"));
	            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	            super.setCurseurSouris(0);
	            super.setEtatInitial(0);
	            // 41 + 25 = 66, leaving the same 8-pixel gap before the comment label at 74.
	            super.setPositionInitiale(8, 41);
	            super.setTailleInitiale(377, 25);
	            super.setPlan(0);
	            super.setCadrageHorizontal(0);
	            super.setCadrageVertical(0);
	            super.setTailleMin(0, 0);
	            super.setTailleMax(134217727, 134217727);
	            super.setVisibleInitial(true);
	            super.setAltitude(2);
	            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
	            super.setEllipse(0);
	            super.setTauxParallaxe(0, 0, false);
	            super.setPresenceLibelle(true);
	            super.setStyleLibelle(0x333333, 0xFFFFFFFF, creerPolice_GEN("Roboto", -9, 2, 0, 1, 0), 3, 0, 0x333333, 0);
	            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE6E6E6, 6710886, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
	            super.setParamAnimationChamp(42, 1, 200);
	            super.setMiseABlancSiZero(true);
	            super.setOpacite(100);
	            activerEcoute();
	            super.terminerInitialisation();
	        }

	        public void activerEcoute()
	        {
	        }

	    }

	    public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();
	    /**
	     * The comment label ends at 74 + 24 = 98, inside the 116-pixel row height set on the zone.
	     */
	    class GWDLIB_Commentaire extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	    {
	        // Initialisation du champ
	        public void initialiserObjet()
	        {
	            super.initialiserObjet();
	            
	            // Initialisations des propriétés du libellé
	            super.setFenetreInterne(GWDFIFI_Planning.this.getWDFenetreInterneThis());
	            super.setQuid(3097821505775557591L);
	            super.setChecksum("1213140334");
	            super.setNom("LIB_Commentaire");
	            super.setType(3);
	            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	            super.setTypeSaisie(0);
	            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
	            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Commentaire", "Commentaire"));
	            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	            super.setCurseurSouris(0);
	            super.setEtatInitial(0);
	            super.setPositionInitiale(8, 74);
	            super.setTailleInitiale(377, 24);
	            super.setPlan(0);
	            super.setCadrageHorizontal(0);
	            super.setCadrageVertical(0);
	            super.setTailleMin(0, 0);
	            super.setTailleMax(2147483647, 2147483647);
	            super.setVisibleInitial(true);
	            super.setAltitude(3);
	            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
	            super.setEllipse(0);
	            super.setTauxParallaxe(0, 0, false);
	            super.setPresenceLibelle(true);
	            super.setStyleLibelle(0x333333, 0xFFFFFFFF, creerPolice_GEN("Roboto", -9, 2, 2, 1, 0), 3, 0, 0x333333, 0);
	            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE6E6E6, 6710886, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
	            super.setParamAnimationChamp(42, 1, 200);
	            super.setMiseABlancSiZero(true);
	            super.setOpacite(100);
	            activerEcoute();
	            super.terminerInitialisation();
	        }

	        public void activerEcoute()
	        {
	        }

	    }

	    // Initialisation de la ZR
	    public void initialiserObjet()
	    {
	        // The zone's rows are 393 by 116 and sit below a 22-pixel caption strip, which is why
	        // the main component starts at y 22.
	        super.initialiserObjet();
	        
	        // Initialisations des propriétés de la ZR
	        super.setFenetreInterne(GWDFIFI_Planning.this.getWDFenetreInterneThis());
	        super.setRectLibelle(0, 0, 393, 22);
	        super.setRectCompPrincipal(0, 22, 393, 116);
	        super.setQuid(3097821020434310227L);
	        super.setChecksum("1203209617");
	        super.setNom("ZR_PlanningTelephone");
	        super.setType(30);
	        super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	        super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	        super.setMenuContextuelSysteme();
	        super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
	        super.setCurseurSouris(0);
	        super.setNavigable(true);
	        super.setEtatInitial(1);
	        super.setPositionInitiale(0, 0);
	        super.setTailleInitiale(393, 553);
	        super.setValeurInitiale("");
	        super.setPlan(0);
	        super.setTailleMin(0, 0);
	        super.setTailleMax(2147483647, 2147483647);
	        super.setVisibleInitial(true);
	        super.setAltitude(1);
	        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
	        super.setNumTab(1);
	        super.setModeAscenseur(1, 1);
	        super.setModeSelection(99);
	        super.setSaisieEnCascade(false);
	        super.setLettreAppel(65535);
	        super.setEnregistrementSortieLigne(false);
	        super.setPersistant(false);
	        // The last two values repeat the 393 by 116 row size used for the main component.
	        super.setParamAffichage(0, 0, 1, 393, 116);
	        super.setBtnEnrouleDeroule(true);
	        super.setScrollRapide(false, null);
	        super.setDeplacementParDnd(0);
	        super.setSwipe(0, "", false, false, "", false, false);
	        super.setRecyclageChamp(true);
	        super.setTauxParallaxe(0, 0, false);
	        super.setPresenceLibelle(true);
	        super.setStyleLibelle(0x333333, creerPolice_GEN("Roboto", -9, 2, 0, 1, 0), 0, 0, 0x333333);
	        super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE6E6E6, 6710886, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
	        super.setStyleSeparateurVerticaux(true, 0xE6E6E6);
	        super.setStyleSeparateurHorizontaux(1, 0xE6E6E6);
	        super.setDessinerLigneVide(false);
	        super.setCouleurCellule(0xFFFFFF, 0xFFAE3F, 0xFFFFFF, 0xD4BC00, 0xFFFFFF);
	        super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 0xFFFFFFFF, 5, 0, null));
	        super.setImagePlusMoins("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Break_Pict@dpi1x.png?E2_4O");
	        super.setParamAnimationChamp(42, 1, 200);
	        activerEcoute();
	        
	        // Initialisations des sous-objets de la ZR
	        initialiserSousObjets();
	        super.terminerInitialisation();
	    }

	    // Initialisation des sous-objets de la ZR
	    public void initialiserSousObjets()
	    {
	        // Attributes are added before the labels, and in this order (Date, Libelle, Plage,
	        // Commentaire), which is the column order the rows in fWD_initZrPlanning rely on.
	        super.initialiserSousObjets();
	        
	        // Initialisations des attributs de la ZR
	        mWD_ATT_Date.initialiserObjet();
	        super.ajouterAttributZR(mWD_ATT_Date);
	        mWD_ATT_Libelle.initialiserObjet();
	        super.ajouterAttributZR(mWD_ATT_Libelle);
	        mWD_ATT_Plage.initialiserObjet();
	        super.ajouterAttributZR(mWD_ATT_Plage);
	        mWD_ATT_Commentaire.initialiserObjet();
	        super.ajouterAttributZR(mWD_ATT_Commentaire);
	        
	        // Initialisations des champs de la ZR
	        mWD_LIB_LibelleTache.initialiserObjet();
	        super.ajouterChamp("LIB_LibelleTache", mWD_LIB_LibelleTache);
	        mWD_LIB_PlageHoraire.initialiserObjet();
	        super.ajouterChamp("LIB_PlageHoraire", mWD_LIB_PlageHoraire);
	        mWD_LIB_Commentaire.initialiserObjet();
	        super.ajouterChamp("LIB_Commentaire", mWD_LIB_Commentaire);
	        // Runs after the explicit attributes and labels are registered, so any automatic
	        // attributes are created with those already in place.
	        creerAttributAuto();
	    }

	    /**
	     * Empty; the attribute initialisers call it on the zone, so anything added here would run
	     * once per attribute.
	     */
	    public void activerEcoute()
	    {
	    }

	}
	/**
	 * getEnsemble and getProjet both return the same GWDPBadgeuse_DraneNor singleton, the object
	 * that also holds the application fields read above.
	 */
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
	    return GWDPBadgeuse_DraneNor.getInstance();
	}
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
	    return GWDPBadgeuse_DraneNor.getInstance();
	}

	public int getModeContexteHF()
	{
	    return 1;
	}

	public boolean isUniteAffichageLogique()
	{
	    return false;
	}

}
