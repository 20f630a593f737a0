package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private final static GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

		/**
		 * Updates codestatut in the personnel file from each employee's planning. An empty
		 * pidSalarie processes every record; otherwise only the record whose idpersonnel equals
		 * pidSalarie is updated and saved.
		 */
		static public void fWD_updateStatutEmploye_Planning(WDObjet vWD_pidSalarie)
		{
			try{
			// Paired with finExecProcGlobale in the finally block, so it is closed even when the
			// body throws.
			ms_instance.initExecProcGlobale("updateStatutEmploye_Planning");
			try{	

			// Initialisation des locales
			WDObjet vWD_dtSdtDernierPointage = WDVarNonAllouee.ref;
			WDObjet vWD_bSdtPresent = WDVarNonAllouee.ref;
			WDObjet vWD_dtDateDernierPointage = WDVarNonAllouee.ref;
			WDObjet vWD_bDatePresent = WDVarNonAllouee.ref;
			WDObjet vWD_dtDebutMoins30 = WDVarNonAllouee.ref;
			WDObjet vWD_bPlanningEnCours = WDVarNonAllouee.ref;
			WDObjet vWD_iNbEnr = WDVarNonAllouee.ref;
			WDObjet vWD_dtDebut = WDVarNonAllouee.ref;
			WDObjet vWD_dtFin = WDVarNonAllouee.ref;
			WDObjet vWD_duDelta = WDVarNonAllouee.ref;
			WDObjet vWD_dtFinPlus30 = WDVarNonAllouee.ref;
			WDObjet vWD_stEmploye = WDVarNonAllouee.ref;
			WDObjet vWD_tbPlanning = WDVarNonAllouee.ref;
			WDObjet vWD_sStatut = WDVarNonAllouee.ref;

			vWD_sStatut = new WDChaineU();
			vWD_dtSdtDernierPointage = new WDDateHeure();
			vWD_dtDateDernierPointage = new WDDateHeure();
			vWD_bSdtPresent = new WDBooleen();
			vWD_bDatePresent = new WDBooleen();
			vWD_duDelta = new WDDuree();
			vWD_bPlanningEnCours = new WDBooleen();
			vWD_dtDebut = new WDDateHeure();
			vWD_dtFin = new WDDateHeure();
			vWD_dtDebutMoins30 = new WDDateHeure();
			vWD_dtFinPlus30 = new WDDateHeure();
			vWD_iNbEnr = new WDEntier4();
			vWD_stEmploye = WDVarNonAllouee.ref;

			// Log*Memoire("updateStatutEmploye_Planning", "-- INIT -- Paramètre : " + vWD_pidSalarie, 5)
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye_Planning"), ((WDObjet)new WDChaineU("-- INIT -- Paramètre : ")).opPlus(vWD_pidSalarie), new WDEntier4(5));

			// One structure is reused for every employee. Only sIdP and sIdPersoLocal are
			// overwritten on each pass, so any other field keeps whatever it held before.
			vWD_stEmploye = new GWDCSTEmployee_Local();

			// The record count is taken before the loop and decides, after the loop, whether the
			// single employee is loaded into the application.
			vWD_iNbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel")));
			// Keys are strings holding "||"-separated fields. Field 2 is read as the slot start
			// and field 3 as the slot end; the value is the status code for that slot.
			vWD_tbPlanning = new WDTableauAssociatif(0,new WDChaineU(""),16,0,16);
			// Log*Memoire("Mise à jour statut", iNbEnr + " employé(s)", 2)
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Mise à jour statut"), vWD_iNbEnr.opPlus(" employé(s)"), new WDEntier4(2));

			// ---- Calcul des actions suivantes sur le planning -----
			
			{
			IWDParcours vWD_parcours1=null;
			try
				{	
				// Instanciation du parcours HF
				vWD_parcours1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"), null, true) ;
				// Début de la boucle
				while (vWD_parcours1.testParcours()) 
					{
					// bPlanningEnCours=Vrai
					vWD_bPlanningEnCours.setValeur(true);
					// SI pidSalarie<>"" ET RAF Fic personnel.idpersonnel<>pidSalarie ALORS
					if (( vWD_pidSalarie.opDiff("") && WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").opDiff( vWD_pidSalarie ))) 
						{
						// bPlanningEnCours=Faux
						vWD_bPlanningEnCours.setValeur(false);
						}
					// FIN
					
					// SI bPlanningEnCours==Vrai ALORS
					if( vWD_bPlanningEnCours.opEgal(true, 0))  
						{
						// bDatePresent=Faux
						vWD_bDatePresent.setValeur(false);
						// bSdtPresent=Faux
						vWD_bSdtPresent.setValeur(false);
	
						// FIC→Personnel.stEmploye
						vWD_stEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
						// These two identifiers are the only input given to
						// determinerActionSuivante_Planning for this employee.
						vWD_stEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
						// tbPlanning=determinerActionSuivante_Planning(stEmploye)
						vWD_tbPlanning.setValeur(fWD_determinerActionSuivante_Planning(vWD_stEmploye));
						// sStatut="I"
						vWD_sStatut.setValeur("I");
						
						IWDParcours vWD_parcours2=null;
						try
							{	
							// Initialisation des locales
							WDObjet vWD_rRubVariableTBparcours1 = WDVarNonAllouee.ref;
							WDObjet vWD_rCleenCours = WDVarNonAllouee.ref;
			
							// The value variable and the key variable are bound to tbPlanning, so
							// each step of parcours2 fills both.
							vWD_rRubVariableTBparcours1 = WDParcoursFactory.creerVariableParcours(vWD_tbPlanning);
							vWD_rCleenCours = WDParcoursFactory.creerCleParcours(vWD_tbPlanning);

							// Instanciation du parcours tableau
							vWD_parcours2=WDParcoursFactory.pourTout(vWD_tbPlanning,vWD_rRubVariableTBparcours1,vWD_rCleenCours,null,null,0,2) ;
							// Début de la boucle
							while (vWD_parcours2.testParcours()) 
								{
								// dtDebut=EXTRAIT(rCleenCours,2,"||")
								vWD_dtDebut.setValeur(WDAPIChaine.extraitChaine(vWD_rCleenCours,2,new WDChaineU("||")));
								// dtFin=EXTRAIT(rCleenCours,3,"||")
								vWD_dtFin.setValeur(WDAPIChaine.extraitChaine(vWD_rCleenCours,3,new WDChaineU("||")));
								
								// dtDebutMoins30=dtDebut
								vWD_dtDebutMoins30.setValeur(vWD_dtDebut);
								// dtDebutMoins30..minute-=30
								vWD_dtDebutMoins30.opDecProp(EWDPropriete.PROP_MINUTE, new WDEntier4(30));
								
								// dtFinPlus30=dtFin
								vWD_dtFinPlus30.setValeur(vWD_dtFin);
								// dtFinPlus30..minute+=30
								vWD_dtFinPlus30.opIncProp(EWDPropriete.PROP_MINUTE, new WDEntier4(30));
								
								// SI (DateHeureSys() >= dtDebut) ET (DateHeureSys() <= dtFin) ALORS
								if( (WDAPIDate.dateHeureSys().opSupEgal( vWD_dtDebut )) && (WDAPIDate.dateHeureSys().opInfEgal( vWD_dtFin ))) 
									{
									// sStatut=vParcours
									vWD_sStatut.setValeur(((IWDParcours)(vWD_parcours2)).getVariableParcours());
									}
								// FIN
								
								} // fin boucle while
								
							}
						finally
							{
							// Ends the planning iteration even if a date conversion or the lookup
							// throws.
							if (vWD_parcours2!=null)
								{
								vWD_parcours2.finParcours();
								} //if
							}//try
							
						// Code statut selon l'action suivante (A et D inversés)
						if( vWD_sStatut.opEgal("A", 0))  
							{
							// The planning gives the next action, so the stored code is the
							// opposite one: a next action of "A" stores "D", and "D" stores "A".
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("D");
							}
						else  if( vWD_sStatut.opEgal("D", 0))  
							{
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("A");
							}
						else  if( vWD_sStatut.opEgal("I", 0))  
							{
							// "I" is also stored when no planning slot covers the current time,
							// because sStatut is reset to "I" before each employee's loop.
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
							}
						else  if( vWD_sStatut.opEgal("IA", 0))  
							{
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("IA");
							}
						else  if( vWD_sStatut.opEgal("AR", 0))  
							{
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("AR");
							}
						else  if( vWD_sStatut.opEgal("IF", 0))  
							{
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("IF");
							}
						else
							{
							// Any status outside A, D, I, IA, AR and IF falls back to the code of
							// the last recorded clocking action.
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
							}
							
						// **** Récupération date dernier pointage ****
						// SI DateHeureValide(FIC→Personnel.sdtdernierpointage) ALORS
						if( WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage")).getBoolean() ) 
							{
							// dtSdtDernierPointage=FIC→Personnel.sdtdernierpointage
							vWD_dtSdtDernierPointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage"));
							// dtSdtDernierPointage..milliseconde=0
							vWD_dtSdtDernierPointage.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
							// bSdtPresent=Vrai
							vWD_bSdtPresent.setValeur(true);
							}
						// FIN
		
						// SI DateHeureValide(FIC→Personnel.dtdernierpointage) ALORS
						if( WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage")).getBoolean() ) 
							{
							// dtDateDernierPointage=FIC→Personnel.dtdernierpointage
							vWD_dtDateDernierPointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage"));
							// dtDateDernierPointage..milliseconde=0
							vWD_dtDateDernierPointage.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
							// bDatePresent=Vrai
							vWD_bDatePresent.setValeur(true);
							}
						// FIN
						
						// ModifEnrCourant(FIC_personnel)
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
						}
					// FIN
					
					} // fin boucle while
					
				}
			finally
				{
				// Ends the file iteration even when a record update throws, so the personnel
				// browse is not left open.
				if (vWD_parcours1!=null)
					{
					vWD_parcours1.finParcours();
					} //if
				}//try
			}
			
			// SI iNbEnr==1 ALORS
			if( vWD_iNbEnr.opEgal(1, 0))  
				{
				// LisPremier(FIC_personnel)
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				// SI Trouve(FIC_personnel) ALORS
				if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean() ) 
					{
					// VG_DraneNor.gclMonApplication.stEmployee_EnCours.sIdP = FIC→Personnel.idpersonnel
					GWDPBadgeuse_DraneNor.getInstance();
					// When the file holds exactly one employee, that record becomes the
					// application's current employee. The first record is read again because the
					// loop has moved past it. getInstance is called before each access to the
					// project global.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
					// VG_DraneNor.gclMonApplication.stEmployee_EnCours.sName = FIC→Personnel.nom
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
					// VG_DraneNor.gclMonApplication.stEmployee_EnCours.sFname = FIC→Personnel.prenom
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
					// VG_DraneNor.gclMonApplication.stEmployee_EnCours.sSoc = FIC→Personnel.societe
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
					// VG_DraneNor.gclMonApplication.stEmployee_EnCours.sIdPersoLocal=FIC→Personnel.idperso
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
					}
				// FIN
				}
			// FIN

			}
			catch(WDErreurNonFatale | WDException exception)
				{
				// Erreur WLangage : traitement générique
				exception.catch_GEN();
				}
			finally
				{
				// Runs on success, on a handled WLangage error and on any other throwable.
				finExecProcGlobale();
				}
			}
			catch(Throwable exception)
				{
				// Throwables other than WDErreurNonFatale and WDException reach this point and are
				// passed on to the caller.
				throw rethrow$(exception);
				}
		}

		/**
		* Appel de la procédure : updateStatutEmploye_Planning
		*/
		static public void fWD_updateStatutEmploye_Planning()
		{
			// Passes an empty identifier, which updates every employee in the personnel file.
			fWD_updateStatutEmploye_Planning(new WDChaineU(""));
		}
}
