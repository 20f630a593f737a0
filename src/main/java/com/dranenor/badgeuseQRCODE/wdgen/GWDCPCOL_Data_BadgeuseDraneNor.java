package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * <BR>
 * Contient le code associé à la collection de procédures COL_Data_BadgeuseDraneNor.<BR>
 * <BR>
 * @see fr.pcsoft.wdjava.core.application.WDCollProcAndroid
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	/**
	* Retourne l'instance courante du projet de la collection de procédures.
	*
	* @return Le projet de la collection.
	*/
	@Override()
	public WDProjet getProjet()
	{
		// The same project instance is returned here and by getEnsemble.
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	/**
	* Retourne l'instance courante de l'ensemble de la collection de procédures.
	*
	* @return L'ensemble de la collection.
	*/
	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	/**
	* Retourne l'instance de la collection de procédures <code>COL_Data_BadgeuseDraneNor</code>.
	*
	* @return L'instance de la collection de procédures.
	*/
	public static final GWDCPCOL_Data_BadgeuseDraneNor getInstance()
	{
		return ms_instance;
	}

	/**
	* Définition du singleton d'instance de la collection de procédures <code>COL_Data_BadgeuseDraneNor</code>.
	*/
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance=new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	* Initialisation des variables de la collection de procédures<code>COL_Data_BadgeuseDraneNor</code>.<BR>
	*/
	public static void init()
	{
		// ajout des déclarations de la collection
		ms_instance.initDeclarationCollection();
		// Declarations are added on the instance first, and only then does
		// finDeclarationCollection close the declaration phase.
		finDeclarationCollection();
	}

	/**
	* Procédure de terminaison de la collection de procédures<code>COL_Data_BadgeuseDraneNor</code>.<BR>
	*/
	public static void term()
	{
		// Shutdown follows the same order: instance termination first, then
		// finTerminaisonCollection.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Actualise la liste des dernières actions du personnel.
	 * <p>
	 * Vide la zone répétée de la fenêtre du mode actif, puis y ajoute les derniers
	 * pointages non archivés, éventuellement filtrés sur le code action.
	 * </p>
	 *
	 * @wd.paramètre nbMax Nombre maximum de pointages lus.<br>
	 *
	 * @wd.paramètre codeFiltre Code action à afficher, ou chaîne vide pour tout afficher.<br>
	 */
	public static void fWD_listerDerniersActions(WDObjet vWD_nbMax, WDObjet vWD_codeFiltre)
	{
		try {
		// This opens execution of the global procedure "ListerDerniersActions". It must stay
		// matched by finExecProcGlobale in the outer finally.
		ms_instance.initExecProcGlobale("ListerDerniersActions");
		try {
			final WDBooleen vWD_vbAffiche=new WDBooleen() ;
			final WDChaineU vWD_vWD_sNomFenetre=new WDChaineU() ;
			final WDSourceDonnees vWD_pcsRequete=new WDSourceDonnees() ;
			WDObjet vWD_clEmployee=WDVarNonAllouee.ref ;
			final WDChaineU vWD_requete=new WDChaineU() ;
			final WDChaineU vWD_Texte=new WDChaineU() ;
			final WDChaineU vWD_Pointage=new WDChaineU() ;
			final WDChaineU vWD_typeAction=new WDChaineU() ;
			final WDHeure vWD_heure=new WDHeure() ;
			
			vWD_nbMax=WDParametre.traiterParametre(vWD_nbMax,1,false,0x8) ;
			vWD_codeFiltre=WDParametre.traiterParametre(vWD_codeFiltre,2,false,0x10) ;
			
			try
			{
			// This opens a local error scope. It is paired with WDException.reset() in the
			// finally, so the scope ends on every path.
			WDException.local();
			try
			{
				// DebutLog("Badgeuse DraneNor", "-", "Actualise la liste des dernières actions du personnel", ...)
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),new WDChaineU("Actualise la liste des dernières actions du personnel"),new WDEntier4(2)) ;
				// DebutLog("Badgeuse DraneNor", "-", "Mode"+gclMonApplication.m_sModeActif, ...)
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),((WDObjet) new WDChaineU("Mode")).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif),new WDEntier4(5)) ;
				// TableauSupprimeTout(gclMonApplication.m_tabDerniersPointages)
				WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabDerniersPointages) ;
				// Selon gclMonApplication.m_sModeActif
				WDObjet dWD_sModeActif = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
				// The active mode is read three separate times: for the window name, the zone
				// clear and the row add. A new mode has to be added to all three switches or it is
				// handled differently at each step. PHOTO_QRCODE and PHOTO_TACHE also check their
				// window state before going on.
				if(dWD_sModeActif.opEgal("NFC",0))
				{
					// CAS "NFC"
					vWD_vWD_sNomFenetre.setValeur("FEN_Badgage");
				}
				else if(dWD_sModeActif.opEgal("BADGECLAVIER",0))
				{
					// CAS "BADGECLAVIER" : vWD_sNomFenetre= "FEN_BADGE_CLAVIER"
					vWD_vWD_sNomFenetre.setValeur("FEN_BADGE_CLAVIER");
				}
				else if(dWD_sModeActif.opEgal("PHOTO",0))
				{
					// CAS "PHOTO" : vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE"
					vWD_vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE");
				}
				else if(dWD_sModeActif.opEgal("PHOTO_PLUS",0))
				{
					// CAS "PHOTO_PLUS" : vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE_PLUS"
					vWD_vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE_PLUS");
				}
				else if(dWD_sModeActif.opEgal("PHOTO_XXL",0))
				{
					// CAS "PHOTO_XXL" : vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE_XXL"
					vWD_vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE_XXL");
				}
				else if(dWD_sModeActif.opEgal("PHOTO_QRCODE",0))
				{
					// CAS "PHOTO_QRCODE"
					// vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE_QRCODE"
					vWD_vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE_QRCODE");
					// Si FenêtreEtat(FEN_PHOTOPOINTEUSE_QRCODE)<>0 Alors
					if(WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_QRCODE).opDiff(0))
					{
						// DebutLog("Badgeuse DraneNor", ProcEncours(), "Fenêtre non ouverte => " + vWD_sNomFenetre, ...)
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),((WDObjet) new WDChaineU("Fenêtre non ouverte => ")).opPlus(vWD_vWD_sNomFenetre),new WDEntier4(1)) ;
						// Returning here still runs finExecProcGlobale in the outer finally, as do
						// the other early returns.
						return ;
					}
				}
				else if(dWD_sModeActif.opEgal("PHOTO_TACHE",0))
				{
					// CAS "PHOTO_TACHE"
					// vWD_sNomFenetre= "FEN_POINTAGE_ET_TACHE"
					vWD_vWD_sNomFenetre.setValeur("FEN_POINTAGE_ET_TACHE");
					// Si FenêtreEtat(FEN_POINTAGE_ET_TACHE)<>0 Alors
					if(WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POINTAGE_ET_TACHE).opDiff(0))
					{
						// DebutLog("Badgeuse DraneNor", ProcEncours(), "Fenêtre non ouverte => " + vWD_sNomFenetre, ...)
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),((WDObjet) new WDChaineU("Fenêtre non ouverte => ")).opPlus(vWD_vWD_sNomFenetre),new WDEntier4(1)) ;
						return ;
					}
				}
				else if(dWD_sModeActif.opEgal("NFC_ZEBRA",0))
				{
					// CAS "NFC_ZEBRA" : vWD_sNomFenetre= "FEN_BADGE_NFC_ZEBRA"
					vWD_vWD_sNomFenetre.setValeur("FEN_BADGE_NFC_ZEBRA");
					// NFC_ZEBRA has no window in this configuration, so this branch only reports
					// the generation error given in the message.
					WDErreurManager.erreurGeneration("Erreur sur l'objet: COL_Data_BadgeuseDraneNor\r\n\tTraitement : ListerDerniersActions (0)\r\n\tCode: 1000024\r\n\tMessage: La fenêtre 'FEN_BADGE_NFC_ZEBRA' n'appartient pas à la configuration courante\r\nVous pouvez dupliquer la fenêtre en Mobile, utiliser un <COMPILE SI> ou exclure la collection de procédures de la configuration.\r\n\tLigne : 72, Colonne : 14\r\n\r\n");
				}
				else
				{
					// SINON CAS
					// DebutLog("Badgeuse DraneNor", ProcEncours(), "Mode actif non détecté", ...)
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),new WDChaineU("Mode actif non détecté"),new WDEntier4(1)) ;
					// An unknown mode is logged and the procedure ends before any zone is cleared
					// or the query runs.
					return ;
				}
				// Fin //du selon
				
				// Vide la zone répétée de la fenêtre du mode actif
				WDObjet dWD_sModeActifZone = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
				if(!dWD_sModeActifZone.opEgal("NFC",0))
				{
					if(dWD_sModeActifZone.opEgal("BADGECLAVIER",0))
					{
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().getFEN_BADGE_CLAVIER().mWD_ZR_Personnel) ;
					}
					else if(dWD_sModeActifZone.opEgal("PHOTO",0))
					{
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE().mWD_ZR_Personnel) ;
					}
					else if(dWD_sModeActifZone.opEgal("PHOTO_PLUS",0))
					{
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE_PLUS().mWD_ZR_Personnel) ;
					}
					else if(dWD_sModeActifZone.opEgal("PHOTO_XXL",0))
					{
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE_XXL().mWD_ZR_Personnel) ;
					}
					else if(dWD_sModeActifZone.opEgal("PHOTO_QRCODE",0))
					{
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE_QRCODE().mWD_ZR_Personnel_DernieresActions) ;
					}
					else if(dWD_sModeActifZone.opEgal("PHOTO_TACHE",0))
					{
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().getFEN_POINTAGE_ET_TACHE().mWD_ZR_Personnel) ;
					}
					else if(dWD_sModeActifZone.opEgal("NFC_ZEBRA",0))
					{
						WDErreurManager.erreurGeneration("Erreur sur l'objet: COL_Data_BadgeuseDraneNor\r\n\tTraitement : ListerDerniersActions (0)\r\n\tCode: 1000024\r\n\tMessage: La fenêtre 'FEN_BADGE_NFC_ZEBRA' n'appartient pas à la configuration courante\r\nVous pouvez dupliquer la fenêtre en Mobile, utiliser un <COMPILE SI> ou exclure la collection de procédures de la configuration.\r\n\tLigne : 110, Colonne : 27\r\n\r\n");
					}
					else
					{
						// DebutLog("Badgeuse DraneNor", ProcEncours(), "Mode actif non détecté : " + gclMonApplication.m_sModeActif, ...)
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),((WDObjet) new WDChaineU("Mode actif non détecté : ")).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif),new WDEntier4(1)) ;
						// This is reached only if m_sModeActif changed after the first switch,
						// since that switch already returns on an unknown mode.
						return ;
					}
				}
				
				// Requête des derniers pointages non archivés
				vWD_pcsRequete.initSource("REQ_getTabEmployeeTimeClock", "", false) ;
				vWD_clEmployee=new WDInstanceDynamique(GWDCcEmployeeTimeClock.class) ;
				// %1 is replaced by nbMax on the next line, so nbMax 20 gives "SELECT TOP 20 *
				// FROM POINTAGE ...". Only rows with bArchive=0 are read, newest dtDernierPointage
				// first.
				vWD_requete.setValeur("SELECT TOP %1  * FROM POINTAGE  where bArchive=0 ORDER BY dtDernierPointage DESC") ;
				vWD_requete.setValeur(WDAPIChaine.chaineConstruit(vWD_requete,vWD_nbMax)) ;
				// If the query fails, the error is logged and shown, and execution still goes on
				// to the read loop below.
				if(!WDAPIHF.hExecuteRequeteSQL(vWD_pcsRequete,new WDEntier4(0),vWD_requete).getBoolean())
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("getTabEmployeeTimeClock"),WDAPIHF.hErreurInfo(),new WDEntier4(1)) ;
					WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString()) ;
				}
				// //Parcours résultat
				// HLitPremier(...)
				WDAPIHF.hLitPremier(vWD_pcsRequete) ;
				// Tant que ~HEnDehors(...)
				while (!WDAPIHF.hEnDehors(vWD_pcsRequete).getBoolean())
				{
					// Texte = ..nom + " " + ..prenom
					vWD_Texte.setValeur(vWD_pcsRequete.get("nom").opPlus(" ").opPlus(vWD_pcsRequete.get("prenom"))) ;
					// SI ..nom="" ALORS
					if(vWD_pcsRequete.get("nom").opEgal("",0))
					{
						// //Nom du salarié recherché dans le fichier personnel si le nom est vide
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"),vWD_pcsRequete.get("idPersonnel"),524288L) ;
						// SI HTrouve(personnel) alors Texte = personnel..nomcomplet
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
						{
							// This is reached only when nom is empty. The text then comes from
							// personnel's nomcomplet for the row's idPersonnel. If no record is
							// found, it stays as a space followed by prenom.
							vWD_Texte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")) ;
						}
					}
					// FIN
					
					// Si DateHeureValide(..dtDernierPointage) Alors
					if(WDAPIDate.dateheureValide(vWD_pcsRequete.get("dtDernierPointage")).getBoolean())
					{
						// heure = partie heure de ..dtDernierPointage
						vWD_heure.setValeur(vWD_pcsRequete.get("dtDernierPointage").getProp(EWDPropriete.PROP_PARTIEHEURE)) ;
						// Pointage = DateVersChaîne(..dtDernierPointage, "JJ/MM") + " " + HeureVersChaîne(heure, "HH:MM:SS")
						vWD_Pointage.setValeur(((WDObjet) WDAPIDate.dateVersChaine(vWD_pcsRequete.get("dtDernierPointage"),"JJ/MM")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_heure,"HH:MM:SS"))) ;
						// Selon ..CodeAction
						WDObjet dWD_BadgeDraneNorEmployeetimeclockCodeAction = vWD_pcsRequete.get("CodeAction");
						// typeAction is declared once outside the loop and set only for A, D, PL
						// and P, so a row with another code keeps the label left by the previous
						// row, or an empty one on the first row. When sTypePointage is "TA", lieux
						// is appended in brackets, as in "Arrivée (" + lieux + ")". Rows whose
						// dtDernierPointage is not a valid date-time are skipped entirely. When
						// codeFiltre is not empty, only rows whose CodeAction equals it are added.
						if (dWD_BadgeDraneNorEmployeetimeclockCodeAction.opEgal("A",0)) {
							// Cas "A" : typeAction = "Arrivée"
							vWD_typeAction.setValeur("Arrivée");
						} else if (dWD_BadgeDraneNorEmployeetimeclockCodeAction.opEgal("D",0)) {
							// Cas "D" : typeAction = "Départ"
							vWD_typeAction.setValeur("Départ");
						} else if (dWD_BadgeDraneNorEmployeetimeclockCodeAction.opEgal("PL",0)||dWD_BadgeDraneNorEmployeetimeclockCodeAction.opEgal("P",0)) {
							// Cas "PL" | "P" : typeAction = "PAUSE"
							vWD_typeAction.setValeur("PAUSE");
						}
						// FIN
						
						// Si ..sTypePointage = "TA" ALORS
						if(vWD_pcsRequete.get("sTypePointage").opEgal("TA",0))
						{
							// typeAction = typeAction + " (" + ..lieux + ")"
							vWD_typeAction.setValeur(vWD_typeAction.opPlus(" (").opPlus(vWD_pcsRequete.get("lieux")).opPlus(")")) ;
						}
						// FINSI
						
						// vbAffiche = vrai
						vWD_vbAffiche.setValeur(true) ;
						// //Gestion du filtre
						// Si codeFiltre<>"" ET ..CodeAction<>codeFiltre Alors
						if(vWD_codeFiltre.opDiff("") && vWD_pcsRequete.get("CodeAction").opDiff(vWD_codeFiltre))
						{
							// vbAffiche = Faux
							vWD_vbAffiche.setValeur(false) ;
						}
						// Fin
						// Si vbAffiche Alors
						if(vWD_vbAffiche.opEgal(true,0))
						{
							// Selon gclMonApplication.m_sModeActif
							WDObjet dWD_sModeActifAjout = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
							// NFC has no zone here, so in that mode rows are read and nothing is
							// displayed.
							if(!dWD_sModeActifAjout.opEgal("NFC",0))
							{
								// Each row is one tab-separated string of five values: the display
								// name, Pointage and the action joined by " - " (Pointage is the
								// day/month then HH:MM:SS), the action label alone, idPointage,
								// then the raw dtDernierPointage. Every window branch builds the
								// same string, so a change of format must be made in each of them.
								if(dWD_sModeActifAjout.opEgal("BADGECLAVIER",0))
								{
									// CAS "BADGECLAVIER"
									WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPBadgeuse_DraneNor.getInstance().getFEN_BADGE_CLAVIER().mWD_ZR_Personnel, vWD_Texte.opPlus("\t").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[]{vWD_Pointage.getString(),vWD_typeAction.getString()})).opPlus("\t").opPlus(vWD_typeAction).opPlus("\t").opPlus(vWD_pcsRequete.get("idPointage")).opPlus("\t").opPlus(vWD_pcsRequete.get("dtDernierPointage")).getString()) ;
								}
								else if(dWD_sModeActifAjout.opEgal("PHOTO",0))
								{
									// CAS "PHOTO"
									WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE().mWD_ZR_Personnel, vWD_Texte.opPlus("\t").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[]{vWD_Pointage.getString(),vWD_typeAction.getString()})).opPlus("\t").opPlus(vWD_typeAction).opPlus("\t").opPlus(vWD_pcsRequete.get("idPointage")).opPlus("\t").opPlus(vWD_pcsRequete.get("dtDernierPointage")).getString()) ;
								}
								else if(dWD_sModeActifAjout.opEgal("PHOTO_PLUS",0))
								{
									// CAS "PHOTO_PLUS"
									WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE_PLUS().mWD_ZR_Personnel, vWD_Texte.opPlus("\t").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[]{vWD_Pointage.getString(),vWD_typeAction.getString()})).opPlus("\t").opPlus(vWD_typeAction).opPlus("\t").opPlus(vWD_pcsRequete.get("idPointage")).opPlus("\t").opPlus(vWD_pcsRequete.get("dtDernierPointage")).getString()) ;
								}
								else if(dWD_sModeActifAjout.opEgal("PHOTO_XXL",0))
								{
									// CAS "PHOTO_XXL"
									WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE_XXL().mWD_ZR_Personnel, vWD_Texte.opPlus("\t").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[]{vWD_Pointage.getString(),vWD_typeAction.getString()})).opPlus("\t").opPlus(vWD_typeAction).opPlus("\t").opPlus(vWD_pcsRequete.get("idPointage")).opPlus("\t").opPlus(vWD_pcsRequete.get("dtDernierPointage")).getString()) ;
								}
								else if(dWD_sModeActifAjout.opEgal("PHOTO_QRCODE",0))
								{
									// CAS "PHOTO_QRCODE"
									WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPBadgeuse_DraneNor.getInstance().getFEN_PHOTOPOINTEUSE_QRCODE().mWD_ZR_Personnel_DernieresActions, vWD_Texte.opPlus("\t").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[]{vWD_Pointage.getString(),vWD_typeAction.getString()})).opPlus("\t").opPlus(vWD_typeAction).opPlus("\t").opPlus(vWD_pcsRequete.get("idPointage")).opPlus("\t").opPlus(vWD_pcsRequete.get("dtDernierPointage")).getString()) ;
								}
								else if(dWD_sModeActifAjout.opEgal("PHOTO_TACHE",0))
								{
									// CAS "PHOTO_TACHE"
									WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPBadgeuse_DraneNor.getInstance().getFEN_POINTAGE_ET_TACHE().mWD_ZR_Personnel, vWD_Texte.opPlus("\t").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[]{vWD_Pointage.getString(),vWD_typeAction.getString()})).opPlus("\t").opPlus(vWD_typeAction).opPlus("\t").opPlus(vWD_pcsRequete.get("idPointage")).opPlus("\t").opPlus(vWD_pcsRequete.get("dtDernierPointage")).getString()) ;
								}
								else if(dWD_sModeActifAjout.opEgal("NFC_ZEBRA",0))
								{
									// CAS "NFC_ZEBRA"
									WDErreurManager.erreurGeneration("Erreur sur l'objet: COL_Data_BadgeuseDraneNor\r\n\tTraitement : ListerDerniersActions (0)\r\n\tCode: 1000024\r\n\tMessage: La fenêtre 'FEN_BADGE_NFC_ZEBRA' n'appartient pas à la configuration courante\r\nVous pouvez dupliquer la fenêtre en Mobile, utiliser un <COMPILE SI> ou exclure la collection de procédures de la configuration.\r\n\tLigne : 206, Colonne : 24\r\n\r\n");
								}
							}
							// Fin
						}
						// Fin
						
					}
					// HLitSuivant(...)
					WDAPIHF.hLitSuivant(vWD_pcsRequete) ;
				}
				// FIN
				
				// SI TableauOccurrence(gclMonApplication.m_tabDerniersPointages)=0 ALORS
				if(WDAPITableau.tableauOccurrence(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabDerniersPointages).opEgal(0,0))
				{
					// DebutLog("Badgeuse DraneNor", "getTabEmployeeTimeClock", "Aucun pointage détecté", ...)
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("getTabEmployeeTimeClock"),new WDChaineU("Aucun pointage détecté"),new WDEntier4(5)) ;
				}
				// FIN
			}
			catch (WDException e)
			{
				// Errors raised in the body end here. They are logged with the error description
				// and not passed to the caller.
				e.catch_GEN();
				// DebutLog("Badgeuse DraneNor", ProcEncours(), Err.Description, ...)
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),WDAPIVM.erreurInfo(19),new WDEntier4(1)) ;
			}
			finally
			{
				WDException.reset();
			}
			}
			catch (WDErreurNonFatale | WDException dWDErreurNonFatale)
			{
				// Non-fatal errors that escape the inner block are handled here, so the procedure
				// returns normally.
				dWDErreurNonFatale.catch_GEN() ;
			}
		}
		finally {
			// This is paired with initExecProcGlobale above and runs on every exit, including the
			// early returns.
			finExecProcGlobale();
		}
		}
		catch (Throwable undeclared$) {
			// Any other throwable is handed to rethrow$ and the result is thrown, so this method
			// declares no checked exception.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Actualise la liste des dernières actions du personnel, sans filtre sur le code action.
	 *
	 * @wd.paramètre nbMax Nombre maximum de pointages lus.<br>
	 */
	public static void fWD_listerDerniersActions(WDObjet vWD_nbMax)
	{
		// An empty filter keeps every action code, so all unarchived rows read are shown.
		fWD_listerDerniersActions( vWD_nbMax, new WDChaineU("")) ;
	}

}
