package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.n_2;

/**
 * Global procedures that recompute each employee's status code in the "personnel" file from the
 * latest server and local clock-in dates.
 */
// Sets up the demo mode: checks for an existing company, stores the demo settings,
// clears and refills the data tables with sample staff, and logs the outcome.
/**
 * Generated procedure collection: downloads skin files from the FTP server
 * and deletes clock-in records older than 24 hours.
 */
/**
 * Holds the global procedures of the Data_BadgeuseDraneNor collection; every call runs on the
 * single shared instance below.
 */
/**
 * Reads the company and employee records and copies their function flags
 * and synchronisation settings into the application.
 */
/**
 * Classe représentant la collection "COL_Data_BadgeuseDraneNor" de type WDCollProc
 */
/**
 * <BR>
 * Contient le code associé à la collection de procédures COL_Data_BadgeuseDraneNor.<BR>
 * <BR>
 * @see fr.pcsoft.wdjava.core.application.WDCollProcAndroid
 */
@SuppressWarnings({"unused"})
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
		// Both project accessors return the same project singleton, so the collection finds its
		// project and its element set through one object.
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
		// Returns the project itself as the element set, the same object getProjet returns.
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	/**
	* Retourne l'instance de la collection de procédures <code>COL_Data_BadgeuseDraneNor</code>.
	*
	* @return L'instance de la collection de procédures.
	*/
	public static final GWDCPCOL_Data_BadgeuseDraneNor getInstance()
	{
		// Returns the singleton, which is built when the class loads. Every static procedure below
		// opens and closes its execution context on this one instance, never on an instance
		// supplied by a caller.
		return ms_instance;
	}

	/**
	* Définition du singleton d'instance de la collection de procédures <code>COL_Data_BadgeuseDraneNor</code>.
	*/
	/**
	 * Instance permettant de stocker les informations de la collection.
	 */
	/**
	 * Single instance whose only job here is to open and close the global-procedure execution
	 * context around initFonctionSociete.
	 */
	// Single instance used only to bracket each procedure with initExecProcGlobale and
	// finExecProcGlobale.
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance=new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	* Initialisation des variables de la collection de procédures<code>COL_Data_BadgeuseDraneNor</code>.<BR>
	*/
	public static void init()
	{
		// ajout des déclarations de la collection
		ms_instance.initDeclarationCollection();
		// The declaration phase is opened on the instance and closed by the static
		// finDeclarationCollection. Keep the two calls together and in this order, open then
		// close.
		finDeclarationCollection();
	}

	/**
	* Procédure de terminaison de la collection de procédures<code>COL_Data_BadgeuseDraneNor</code>.<BR>
	*/
	public static void term()
	{
		// Termination mirrors init: the instance opens the termination phase and the static
		// finTerminaisonCollection just below closes it.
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
		// The body empties the shared list of last clock-ins and the repeat zone of the active
		// mode's window. It then runs a TOP-n query on non-archived pointage rows and appends one
		// tab-separated row per row that has a valid date. The outer catch of Throwable passes
		// every error on through rethrow$, and finExecProcGlobale in the inner finally always
		// closes the context opened here, early returns included.
		try {
		// Opens the global-procedure context under the name ListerDerniersActions. Every exit path
		// below, including the four early returns, passes through the finally that calls
		// finExecProcGlobale.
		ms_instance.initExecProcGlobale("ListerDerniersActions");
		try {
			// vbAffiche decides for each row whether the action filter lets it through.
			// sNomFenetre is only read by the log messages that report a window which is not open.
			final WDBooleen vWD_vbAffiche=new WDBooleen() ;
			final WDChaineU vWD_sNomFenetre=new WDChaineU() ;
			final WDSourceDonnees vWD_pcsRequete=new WDSourceDonnees() ;
			WDObjet vWD_clEmployee=WDVarNonAllouee.ref ;
			final WDChaineU vWD_requete=new WDChaineU() ;
			final WDChaineU vWD_Texte=new WDChaineU() ;
			final WDChaineU vWD_Pointage=new WDChaineU() ;
			final WDChaineU vWD_typeAction=new WDChaineU() ;
			final WDHeure vWD_heure=new WDHeure() ;
			
			// Both parameters are normalised by WDParametre.traiterParametre with their 1-based
			// position and the type flag as given. After this, nbMax and codeFiltre are the
			// converted objects and no longer the raw arguments.
			vWD_nbMax=WDParametre.traiterParametre(vWD_nbMax,1,false,0x8) ;
			vWD_codeFiltre=WDParametre.traiterParametre(vWD_codeFiltre,2,false,0x10) ;
			
			try
			{
			// local() opens a local exception scope that pairs with WDException.reset() in the
			// finally below. Keep the two together so that the catch of WDException covers the
			// same span of code.
			WDException.local();
			try
			{
				// DebutLog("Badgeuse DraneNor", "-", "Actualise la liste des dernières actions du personnel", ...)
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),new WDChaineU("Actualise la liste des dernières actions du personnel"),new WDEntier4(2)) ;
				// DebutLog("Badgeuse DraneNor", "-", "Mode"+gclMonApplication.m_sModeActif, ...)
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),new WDChaineU("Mode").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif),new WDEntier4(5)) ;
				// TableauSupprimeTout(gclMonApplication.m_tabDerniersPointages)
				WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabDerniersPointages) ;
				// Selon gclMonApplication.m_sModeActif
				WDObjet dWD_sModeActif = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
				// This first switch on the mode string only picks the window name and decides
				// whether to stop early. The list m_tabDerniersPointages has already been emptied
				// above, so an unknown mode, an empty one included, returns with an empty list and
				// the zone left untouched.
				if(dWD_sModeActif.opEgal("NFC",0))
				{
					// CAS "NFC"
					vWD_sNomFenetre.setValeur("FEN_Badgage");
				}
				else if(dWD_sModeActif.opEgal("BADGECLAVIER",0))
				{
					// CAS "BADGECLAVIER" : vWD_sNomFenetre= "FEN_BADGE_CLAVIER"
					vWD_sNomFenetre.setValeur("FEN_BADGE_CLAVIER");
				}
				else if(dWD_sModeActif.opEgal("PHOTO",0))
				{
					// CAS "PHOTO" : vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE"
					vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE");
				}
				else if(dWD_sModeActif.opEgal("PHOTO_PLUS",0))
				{
					// CAS "PHOTO_PLUS" : vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE_PLUS"
					vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE_PLUS");
				}
				else if(dWD_sModeActif.opEgal("PHOTO_XXL",0))
				{
					// CAS "PHOTO_XXL" : vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE_XXL"
					vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE_XXL");
				}
				else if(dWD_sModeActif.opEgal("PHOTO_QRCODE",0))
				{
					// CAS "PHOTO_QRCODE"
					// vWD_sNomFenetre= "FEN_PHOTOPOINTEUSE_QRCODE"
					vWD_sNomFenetre.setValeur("FEN_PHOTOPOINTEUSE_QRCODE");
					// Si FenêtreEtat(FEN_PHOTOPOINTEUSE_QRCODE)<>0 Alors
					if(WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_QRCODE).opDiff(0))
					{
						// DebutLog("Badgeuse DraneNor", ProcEncours(), "Fenêtre non ouverte => " + vWD_sNomFenetre, ...)
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),new WDChaineU("Fenêtre non ouverte => ").opPlus(vWD_sNomFenetre),new WDEntier4(1)) ;
						// For PHOTO_QRCODE, a fenEtat result other than 0 ends the procedure here
						// and leaves the zone's content as it was. By this point only the
						// in-memory list has been emptied.
						return ;
					}
				}
				else if(dWD_sModeActif.opEgal("PHOTO_TACHE",0))
				{
					// CAS "PHOTO_TACHE"
					// vWD_sNomFenetre= "FEN_POINTAGE_ET_TACHE"
					vWD_sNomFenetre.setValeur("FEN_POINTAGE_ET_TACHE");
					// Si FenêtreEtat(FEN_POINTAGE_ET_TACHE)<>0 Alors
					if(WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POINTAGE_ET_TACHE).opDiff(0))
					{
						// DebutLog("Badgeuse DraneNor", ProcEncours(), "Fenêtre non ouverte => " + vWD_sNomFenetre, ...)
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),new WDChaineU("Fenêtre non ouverte => ").opPlus(vWD_sNomFenetre),new WDEntier4(1)) ;
						// Same early exit for PHOTO_TACHE when fenEtat of FEN_POINTAGE_ET_TACHE is
						// not 0. The zone keeps its current rows.
						return ;
					}
				}
				else if(dWD_sModeActif.opEgal("NFC_ZEBRA",0))
				{
					// CAS "NFC_ZEBRA" : vWD_sNomFenetre= "FEN_BADGE_NFC_ZEBRA"
					vWD_sNomFenetre.setValeur("FEN_BADGE_NFC_ZEBRA");
					// The FEN_BADGE_NFC_ZEBRA window is not part of this configuration, so
					// erreurGeneration raises a generated runtime error instead of picking a
					// window. The same call is repeated at the clear step and at the append step,
					// so this mode never fills any zone.
					WDErreurManager.erreurGeneration("Erreur sur l'objet: COL_Data_BadgeuseDraneNor\r\n\tTraitement : ListerDerniersActions (0)\r\n\tCode: 1000024\r\n\tMessage: La fenêtre 'FEN_BADGE_NFC_ZEBRA' n'appartient pas à la configuration courante\r\nVous pouvez dupliquer la fenêtre en Mobile, utiliser un <COMPILE SI> ou exclure la collection de procédures de la configuration.\r\n\tLigne : 72, Colonne : 14\r\n\r\n");
				}
				else
				{
					// SINON CAS
					// DebutLog("Badgeuse DraneNor", ProcEncours(), "Mode actif non détecté", ...)
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),new WDChaineU("Mode actif non détecté"),new WDEntier4(1)) ;
					// Unrecognised mode: a log line is written and the procedure returns before
					// any query runs.
					return ;
				}
				// Fin //du selon
				
				// Vide la zone répétée de la fenêtre du mode actif
				WDObjet dWD_sModeActifZone = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
				// NFC is excluded up front. In that mode the window name FEN_Badgage is set, but
				// no repeat zone is cleared or filled, so the procedure only empties the in-memory
				// list and walks the query result without displaying it.
				if(!dWD_sModeActifZone.opEgal("NFC",0))
				{
					if(dWD_sModeActifZone.opEgal("BADGECLAVIER",0))
					{
						// Each mode clears the ZR_Personnel zone of its own window. PHOTO_QRCODE
						// is the one mode that uses a differently named zone,
						// ZR_Personnel_DernieresActions, and the append step below targets the
						// same zone.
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
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),new WDChaineU("Mode actif non détecté : ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif),new WDEntier4(1)) ;
						// Logs the unrecognised mode together with its value, then returns before
						// the query.
						return ;
					}
				}
				
				// Requête des derniers pointages non archivés
				vWD_pcsRequete.initSource("REQ_getTabEmployeeTimeClock", "", false) ;
				vWD_clEmployee=new WDInstanceDynamique(GWDCcEmployeeTimeClock.class) ;
				// %1 is replaced by nbMax through chaineConstruit. For nbMax = 20 the text becomes
				// SELECT TOP 20 * FROM POINTAGE where bArchive=0 ORDER BY dtDernierPointage DESC,
				// so at most twenty non-archived clock-ins are read, newest first.
				vWD_requete.setValeur("SELECT TOP %1  * FROM POINTAGE  where bArchive=0 ORDER BY dtDernierPointage DESC") ;
				vWD_requete.setValeur(WDAPIChaine.chaineConstruit(vWD_requete,vWD_nbMax)) ;
				// A failed query is logged with hErreurInfo and shown in an error dialog. The
				// procedure does not return on this path: it goes on into the read loop on the
				// same source either way.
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
							// When nom on the clock-in row is empty, the personnel record found by
							// idPersonnel supplies nomcomplet. If no record is found, Texte keeps
							// the value built above, which is a space followed by prenom.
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
						vWD_Pointage.setValeur(WDAPIDate.dateVersChaine(vWD_pcsRequete.get("dtDernierPointage"),"JJ/MM").opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_heure,"HH:MM:SS"))) ;
						// Selon ..CodeAction
						WDObjet dWD_BadgeDraneNorEmployeetimeclockCodeAction = vWD_pcsRequete.get("CodeAction");
						// typeAction is emptied for each row and set only for A, D, PL
						// and P, so a row with another code gets an empty label. When sTypePointage is "TA", lieux
						// is appended in brackets, as in "Arrivée (" + lieux + ")". Rows whose
						// dtDernierPointage is not a valid date-time are skipped entirely. When
						// codeFiltre is not empty, only rows whose CodeAction equals it are added.
						vWD_typeAction.setValeur("");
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
							// Rows are appended in query order, so the zone lists the newest
							// clock-in first. Each row holds five tab-separated columns: name,
							// 'date time - label', label, idPointage and the raw
							// dtDernierPointage. For a 'D' row at 14:07:09, the second column
							// reads 'JJ/MM 14:07:09 - Départ'.
							if(!dWD_sModeActifAjout.opEgal("NFC",0))
							{
								// The mode is read a third time here, so a change of m_sModeActif
								// during the walk changes the zone that receives the rows that
								// follow.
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
				
				// SI HNbEnr(pcsRequete)=0 ALORS
				if(WDAPIHF.hNbEnr(vWD_pcsRequete).opEgal(0,0))
				{
					// DebutLog("Badgeuse DraneNor", "getTabEmployeeTimeClock", "Aucun pointage détecté", ...)
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("getTabEmployeeTimeClock"),new WDChaineU("Aucun pointage détecté"),new WDEntier4(5)) ;
				}
				// FIN
			}
			catch (WDException e)
			{
				// catch_GEN hands the error to the runtime's generic handling. The error
				// description is then logged under the procedure name, and the rows already
				// appended stay in the zone.
				e.catch_GEN();
				// DebutLog("Badgeuse DraneNor", ProcEncours(), Err.Description, ...)
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("ListerDerniersActions"),WDAPIVM.erreurInfo(19),new WDEntier4(1)) ;
			}
			finally
			{
				// reset() ends the local exception scope opened by WDException.local(), whether
				// the block ended normally, returned early or went through the catch.
				WDException.reset();
			}
			}
			catch (WDErreurNonFatale | WDException dWDErreurNonFatale)
			{
				// Outer catch for errors raised outside the local scope, such as while the
				// parameters are being normalised. The log call of the inner catch is not reached
				// on this path.
				dWDErreurNonFatale.catch_GEN() ;
			}
		}
		finally {
			// Always runs, after the early returns too, so the execution context opened at the top
			// is closed exactly once per call.
			finExecProcGlobale();
		}
		}
		catch (Throwable undeclared$) {
			// rethrow$ throws the Throwable unchanged through an unchecked generic cast. The throw
			// keyword in front only satisfies the compiler, since rethrow$ never returns normally.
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
		// Single-argument overload: an empty codeFiltre turns the filter off, so every row within
		// nbMax is displayed whatever its action code.
		fWD_listerDerniersActions( vWD_nbMax, new WDChaineU("")) ;
	}

/**
 * Programme pour la procedure globale stPointage_TO_BDD();
 */
public static void fWD_stPointage_TO_BDD(WDObjet paramEmploye, WDObjet paramDateHeure, WDObjet paramQr)
{
	// Records one clock-in. It writes a pointage row built from the employee structure, the
	// date-time and, for types IP and TA, the QR code. On success it keeps this clock-in as the
	// terminal's last one and copies the action to the personnel record of the employee and of
	// every id listed in sPe. The context is opened before the try, so the finally at the end
	// pairs with it.
	ms_instance.initExecProcGlobale("stPointage_TO_BDD");

	try	{

		// The three arguments are converted to an employee structure, a date-time and a QR-code
		// object. pQr may be null, which the IP and TA branches check with isNotNull before
		// reading any QR field.
		WDObjet pEmploye = WDParametre.traiterParametreClasse(paramEmploye, 1, 1 == 1, GWDCSTEmployee_Local.class, 36);
		WDObjet pDateHeure = WDParametre.traiterParametre(paramDateHeure, 2, 1 == 1, 26);
		WDObjet pQr = WDParametre.traiterParametreClasse(paramQr, 3, 1 == 1, GWDCclQRCode.class, 37);

		try	{
			WDException.local();

			try	{
				try	{
					// The log line reads: company code / sIdP (sIdPersoLocal) -> action date-time.
					// It is written before the id check, so a clock-in refused for a missing id
					// still leaves this line behind.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("Sauvegarde du pointage ou de l'action ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete).opPlus(" / ").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" (").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal).opPlus(") -> ").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction).opPlus(" ").opPlus(pDateHeure), new WDEntier4(2));
					// Both ids must be non-empty. The single & evaluates both comparisons, which
					// changes nothing here because neither has side effects. If either id is
					// empty, the else branch at the end logs them and returns without writing
					// anything.
					if (!(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.opEgal("", 0)) & !(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("", 0))) {
						// The company code and the employee id are saved as persistent parameters
						// before the insert. They therefore change even when hAjoute fails further
						// down.
						WDAPIPersist.sauveParametre("SOCIETE", GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.getString());
						WDAPIPersist.sauveParametre("DERNIER_IDPERSONNEL", pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.getString());

						//  RAZ Fichier
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointage"));

						// hRaz just above empties the pointage buffer, so no field of a previously
						// read row can slip into the new record. Every field is then set from the
						// employee structure, the QR code or the application state.
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idperso").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage").setValeur(pDateHeure);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sType);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sL1);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sL2);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sL3);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codechantier").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sCh);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lstcodepersonnel").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sPe);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lstcodemateriel").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sMa);
						// Line breaks in sCom are replaced by '.', so 'line1\r\nline2' is stored
						// as 'line1.line2' and the field stays on a single line.
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(WDAPIChaine.remplace(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sCom, new WDChaineU("\r\n"), new WDChaineU(".")));

						// lieux is only written when sLi is non-empty. Otherwise it keeps the
						// empty value left by hRaz, unless a QR branch below fills it.
						if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sLi.opDiff("")) {
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sLi);
						}

				// Lieu et taches repris du QR code
        if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sType.opEgal("IP", 0) && pQr.isNotNull())
        {
            // Type IP with a QR code present: the location, the three task labels and the extra
            // information come from the QR code and replace the values just copied from the
            // employee. Line breaks in the QR information are flattened to '.' in the same way.
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu);    
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1);
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(WDAPIChaine.remplace(pQr.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire, new WDChaineU("\r\n"), new WDChaineU(".")));
        }
        
        // The TA branch writes the same five QR fields as IP. The single & also evaluates
        // pQr.isNotNull() when the type is not TA, with no effect on the result.
        if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sType.opEgal("TA", 0) & pQr.isNotNull())
        {
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu);    
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1);
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(WDAPIChaine.remplace(pQr.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire, new WDChaineU("\r\n"), new WDChaineU(".")));
        }
        
						//  DONNEES SUPPLEMENTAIRES
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("nom").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sName);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("prenom").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sFname);

						// Image name, latitude and longitude come from the application state
						// recorded for this clock-in, not from the employee structure.
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("latitude").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("longitude").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude);
						//  INFORMATIONS NON STOCKEES SELON PARAMETRES SOCIETES
						if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("GDPR00")).opEgal(true, 0)) {
							// GDPR : ni identite, ni image, ni position
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("nom").setValeur("");
							// The GDPR00 check runs after the fill above, so its blanks overwrite
							// name, first name, image and coordinates. If it were moved earlier,
							// the later assignments would bring the values back.
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("prenom").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("latitude").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("longitude").setValeur(0);
						}

						// GDPR01 clears only the position. When GDPR00 and GDPR01 are both active,
						// this block sets the already-zeroed coordinates to 0 again, with the same
						// result.
						if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("GDPR01")).opEgal(true, 0)) {
							// GDPR : pas de position
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("latitude").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("longitude").setValeur(0);
						}

						//on enregistre
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean()) {
							// When the insert fails, the HF error is logged and the shared success
							// flag is set to false. The personnel records and the last-clock-in
							// fields are then left as they were.
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("ECHEC D'ENREGISTREMENT DU POINTAGE\r\n").opPlus(WDAPIHF.hErreurInfo(1089)), new WDEntier4(1));
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						}
						else {
							//on conserve les infos du dernier pointage
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelDernierPointage.setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
							// The employee id and the clock-in time become the terminal's last
							// clock-in in the application object, which other code can read after
							// this call.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(pDateHeure);

							// MAJ Calendrier des interventions
							if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonctionAgenda.opEgal(true, 0)) {
								// The calendar update receives the values read back from the
								// pointage buffer, that is after the QR and GDPR overrides, not
								// the raw fields of the employee structure.
								GWDCPCOL_BadgeuseDraneNor.fWD_majCalendrierIntervention(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2"));
							}

							// Maj du personnel
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							// The buffer is cleared before the search. The main employee is found
							// through idperso (the local id), while the colleagues in the loop
							// below are found through idpersonnel.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idperso"), pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal, 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
								// codestatut and scodeactiondernierpointage both take the action
								// just recorded, so the displayed status follows the latest
								// clock-in straight away.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);//statut
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage").setValeur(pDateHeure);
								// rcompteur1 stores the millisecond part of the clock-in.
								// updateStatutEmploye puts it back onto a date cut to seconds,
								// which rebuilds the exact dtdernierpointage it needs to find this
								// pointage by the pointagepersonne key.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1").setValeur(pDateHeure.getProp(EWDPropriete.PROP_MILLISECONDE));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							}
							// autres personnels de la liste
							if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sPe.opDiff("")) {
								IWDParcours WD_sParcours_1 = null;

								try	{
									// sPe is split on '|': 'E1|E2' yields E1, then E2. Empty
									// pieces, such as the one between the bars of '||', are
									// skipped by the test just below.
									WD_sParcours_1 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sPe, "|", 2);

									// Boucle sur les identifiants de pEmploye.sPe separes par "|"
									while (WD_sParcours_1.testParcours()) {
										if (WD_sParcours_1.getVariableParcours().opDiff("")) {
											// Each listed colleague found by idpersonnel gets the
											// same status, last action, image, date and
											// milliseconds as the main employee.
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), WD_sParcours_1.getVariableParcours(), 524288L);
											if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);//statut
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee);
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage").setValeur(pDateHeure);
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1").setValeur(pDateHeure.getProp(EWDPropriete.PROP_MILLISECONDE));
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
											}
										}
									}
								}
								finally	{
									// finParcours releases the substring walk even when a file
									// call throws inside the loop.
									if (null != WD_sParcours_1) {
										WD_sParcours_1.finParcours();
									}
								}
							}
						}
					}
					else {
						// Reached when either id is missing. The log names both ids and the
						// procedure returns without writing any record.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("Informations absentes => IdP :").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" / IdPerso :").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal), new WDEntier4(1));
						// sortie sans trace de fin
						return;
					}
				}
				catch(WDException WDE_EX)				{
					// Errors from the recording block are logged with exceptionInfo. Execution
					// then goes on past the finally to the END log line.
					WDE_EX.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), WDAPIVM.exceptionInfo(19), new WDEntier4(1));
				}
			}
			finally	{
				// Ends the local exception scope whether the block completed, returned or caught
				// an error.
				WDException.reset();
			}

			// Memorisation lignes d'execution
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("-- END --"), new WDEntier4(5));
		}
		catch(WDErreurNonFatale | WDException WDE_ERR)	{
			// Errors outside the local scope, such as during parameter conversion, land here. The
			// END log line is skipped on this path.
			WDE_ERR.catch_GEN();
		}
	}
	finally	{
		// Runs on every path, including the early return for missing ids.
		finExecProcGlobale();
	}

}

	// Imports one company's employee array into personnel. Each employee either updates the record
	// found by (company, sIdP) or is added as a new one, and every record written is stamped with
	// one shared dtimportation. After the walk, any record whose stamp differs is deleted, so
	// employees missing from the array disappear. An empty array or demo mode stops the import
	// early, and on success updateStatutEmploye recomputes every status.
	public static void fWD_stEmployee_TO_BDD(WDObjet pWD_lsCodeSoc, WDObjet pWD_psalarie)
	{
		try
		{
			ms_instance.initExecProcGlobale("stEmployee_TO_BDD");
			try
			{
				WDObjet vWD_dtImportation = new WDDate();
				WDObjet vWD_nJoursDecalage = new WDEntier4();
				WDObjet vWD_sIdBadge = new WDChaineU();
				WDObjet vWD_bValide = new WDBooleen();
				// The company arrives as a structure and the employees as a one-dimensional array
				// of employee structures. Both are converted here, before any field is read.
				WDObjet pWD_lsCodeSoc_tmp = WDParametre.traiterParametreClasse(pWD_lsCodeSoc, 1, false,  com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class, 36);
				WDObjet pWD_psalarie_tmp = WDParametre.traiterParametreTableau(pWD_psalarie, 2, false,  new int[]{0}, 36,  com.dranenor.badgeuseQRCODE.wdgen.GWDCSTEmployee_Local.class);
				try
				{

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));

					// An empty array returns before the stamp is chosen, so an empty import never
					// reaches the purge and never deletes anything.
					if (WDAPITableau.tableauOccurrence(pWD_psalarie_tmp).opEgal(0, 0))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Liste du personne vide, opération annulée"), new WDEntier4(5));
						return;
					}

					// Demo mode stops the import here, so the demo staff are never replaced by
					// imported data.
					if (com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Pas de mise à jour en mode DEMO"), new WDEntier4(5));
						return;
					}

					// Import stamp: today plus a random number of days; records with another stamp are purged after the loop
					vWD_dtImportation.setValeur(WDAPIDate.dateSys());
					WDAPIDiversSTD.initHasard();

					// hasard(0, 100) picks an offset between 0 and 100 days. With an offset of 37
					// the stamp is today plus 37 days, and the purge keeps only the records
					// carrying exactly that date.
					vWD_nJoursDecalage.setValeur(WDAPIDiversSTD.hasard(0, 100));

					vWD_dtImportation.opIncProp(EWDPropriete.PROP_JOUR, vWD_nJoursDecalage);

					// Walks the array element by element. getVariableParcours returns the current
					// employee structure, and the fields read below come from it.
					IWDParcours vWD_parcoursEmploye = WDParcoursFactory.pourTout(pWD_psalarie_tmp,
					                                             WDParcoursFactory.creerVariableParcours(pWD_psalarie_tmp),
					                                             null,
					                                             null,
					                                             null,
					                                             0,
					                                             2);

					try {
						for (; vWD_parcoursEmploye.testParcours(); )
						{
							// bValide starts true for each employee, and TH0001 anywhere in sFunc
							// marks that employee as excluded from this import.
							vWD_bValide.setValeur(true);
							if (WDAPIChaine.position(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc, new WDChaineU("TH0001")).opSup(0))
							{
								vWD_bValide.setValeur(false);
							}
							// A row is logged and skipped when the company code or sIdP is empty,
							// or when the employee is excluded. A skipped row is not stamped, so
							// if it already exists in personnel the purge below deletes it.
							if ((pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode.opEgal("", 1) | vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("", 1)) | vWD_bValide.opEgal(false, 0))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Société ou Personne non renseignés, société : ").opPlus(pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode).opPlus(" / Personnel : ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP), new WDEntier4(1));
								continue;
							}

							// Looks up the record by the composite key societepersonnel, built
							// from the company code and sIdP. The flag value is passed as given.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),
							             WDAPIHF.getRubriqueSansCasseNiAccent("societepersonnel"),
							             new WDSerie(new WDObjet[]{ pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode,vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP}),
							             524304L);

							// When a badge id is present, it is rewritten without spaces before
							// being stored: 'AB 12 CD' becomes 'AB12CD'.
							if (vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.opDiff(""))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("On mémorise le badge, sans les espaces"), new WDEntier4(5));
								vWD_sIdBadge.setValeur(WDAPIChaine.sansEspace(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB));
								vWD_sIdBadge.setValeur(WDAPIChaine.remplace(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB, new WDChaineU(" "), new WDChaineU("")));
								// The cleaned id is written back into the array element, so the
								// log line and the stored sidtagnfc below both use it.
								vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(vWD_sIdBadge);
							}

							// Found: the record is updated in place. Not found: the buffer is
							// filled as a new record and added.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
							{

								if (vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.opDiff(""))
								{
									// Logs the old and the new badge id before sidtagnfc is
									// overwritten.
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" => Badge, Ancien : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc")).opPlus(" Nouveau : ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB), new WDEntier4(5));
								}
								// sidtagnfc is always overwritten here, so an employee sent
								// without a badge has the stored badge cleared. The later write
								// under the non-empty test sets the same value again.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName);
								// The first name is normalised to one capital followed by lower
								// case, so 'jEAN' gives 'Jean'. nomcomplet is nom, a space, then
								// that normalised first name.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2)))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc);
								// The stamp marks the record as present in this import and shields
								// it from the purge that follows the walk.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(vWD_dtImportation);
								// sdtdernierpointage takes the server-side last clock-in, dhA.
								// updateStatutEmploye compares it with the local dtdernierpointage
								// to pick the newer of the two.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_dhA);

								// The photo is cleared first and set only when sPic is non-empty,
								// so an employee sent without a photo loses the stored one.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur("");
								if (vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic.opDiff(""))
								{

									// sPic is decoded with WDAPIEncode.decode, using the mode
									// value as given, before it is stored as the official photo.
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(WDAPIEncode.decode(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic, 11));
								}
								// scodeactiondernierpointage is overwritten only by a non-empty
								// sAction, so an import without an action keeps the action last
								// recorded on this terminal.
								if (vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sAction.opDiff(""))
								{
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sAction);
								}

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("motdepasse").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPwd);

								// The three hierarchy codes are copied as sent, empty values
								// included.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev1);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie2").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev2);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie3").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev3);

								if (vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.opDiff(""))
								{
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB);
								}

								// A failed update shows a toast, logs both ids and the HF error,
								// and clears the shared success flag. That flag then stops the
								// status refresh at the end of the import.
								if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
								{
									WDAPIToast.toastAffiche(new WDChaineU("Erreur modification personnel"));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("IdP : ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" IdB : ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB), new WDEntier4(1));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
									com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
								}
							}
							else
							{
								// New record: the company code and idpersonnel form its key.
								// Unlike the update branch, this branch does not set
								// scodeactiondernierpointage.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe").setValeur(pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2)))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(vWD_dtImportation);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_dhA);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("motdepasse").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPwd);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev1);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie2").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev2);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie3").setValeur(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev3);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur("");
								if (vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic.opDiff(""))
								{
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(WDAPIEncode.decode(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic, 11));
								}

								// A failed insert is reported the same way as a failed update:
								// toast, two log lines and the success flag cleared.
								if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
								{
									WDAPIToast.toastAffiche(new WDChaineU("Erreur ajout personnel"));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("IdP : ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" IdB : ").opPlus(vWD_parcoursEmploye.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB), new WDEntier4(1));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
									com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
								}
							}

						}

					} finally {
						if(vWD_parcoursEmploye != null) {
							// finParcours releases the array walk even when a record operation
							// throws.
							vWD_parcoursEmploye.finParcours();
						}
					}

					// The purge runs only when the array has elements. It walks the whole file
					// from its first record and deletes every record whose dtimportation differs
					// from this run's stamp, records of other companies included.
					if(WDAPITableau.tableauOccurrence(pWD_psalarie_tmp).opSup(0))
					{
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
						while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
						{
							// Example: with the stamp set to D+37, a record stamped D+12 by an
							// earlier import and absent from this array is deleted.
							if(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").opDiff(vWD_dtImportation))
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							}
							WDAPIHF.hLitSuivant();
						}
					}

					// The status refresh runs only while the shared success flag is true. This
					// procedure only ever sets the flag to false, so a failure from an earlier
					// procedure also skips the refresh.
					if (com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.opEgal(true, 0))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Demande d'actualisation du statut des employés"), new WDEntier4(5));
						// Calls the overload with an empty id, which processes every personnel
						// record, subject to the more-than-50-records rule in updateStatutEmploye.
						fWD_updateStatutEmploye();
					}

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("-- END --"), new WDEntier4(5));

				} catch(WDErreurNonFatale | WDException vLoc_Exception) {
					// Non-fatal and WD errors raised anywhere in the import end up here. The END
					// log line is skipped on this path.
					vLoc_Exception.catch_GEN();
				}
			} finally {

				// Closes the context opened at the top on every path, the two early returns
				// included.
				ms_instance.finExecProcGlobale();
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Copies the company data from the parameter into the local "societe" table
	 * (update if the company exists, insert otherwise) and stores the default punch mode.
	 */
	public static void fWD_stSociety_TO_BDD(WDObjet objet) {
		// The context is opened before the try, and its finally closes it on every path.
		ms_instance.initExecProcGlobale("stSociety_TO_BDD");
		try {
			// --- DECLARATION + PARAMETRES ET ATTRIBUTS
			WDObjet vWD_pbScoOK = new WDBooleen();
			// The company structure is converted in IN/OUT mode, with the third argument true.
			// This procedure only reads its fields.
			WDObjet vWD_pcST = WDParametre.traiterParametreClasse(objet, 1, true, GWDCSTSociete_Local.class, 36); // <CSTSociete Local> - Paramètre  en IN/OUT

			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));
				vWD_pbScoOK.setValeur(true);

				// Single-key search on the societe item with the company code. hTrouve just below
				// picks the update or the insert branch.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("societe"), vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sCode, 524288L); // HLitRecherchePremier("societe","societe",pcSociety.mWD_sCode)
				// Found: the four fields are updated and the mode is checked before hModifie. Not
				// found: the record is added first, and the mode is checked only after a
				// successful add.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sLib); // societe.societe.libellesociete = pcSociety.mWD_sLib
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sFunc); // societe.societe.fonctionssoc = pcSociety.mWD_sFunc
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nbheureintervalmax").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_xAD); // societe.societe.nbheureintervalmax = pcSociety.mWD_xAD
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // societe.societe.smodeaffichagesoc = pcSociety.mWD_sMod
					// Known punch modes are kept as the default punch mode
					if (WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("INTER_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("BADGECLAVIER", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_XXL", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_PLUS", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_TACHE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("QRCODE_TIPTOP", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC_TIPTOP", 0)) {

						// Example: 'PHOTO_XXL' is stored as TYPEPOINTAGE, while a value outside
						// the ten listed modes, an empty one included, stores ''. The test reads
						// the buffer field just set from mWD_sMod.
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod.getString()); // SauveParamètre("TYPEPOINTAGE", pcSociety.mWD_sMod)

						GWDPBadgeuse_DraneNor.getInstance();
						// The default mode is held twice, in the persistent TYPEPOINTAGE parameter
						// and in m_sTypePointageParDefaut, and both branches always set the two
						// together.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // gclMonApplication.mWD_m_sTypePointageParDefaut = pcSociety.mWD_sMod
					} else {

						WDAPIPersist.sauveParametre("TYPEPOINTAGE", ""); // SauveParamètre("TYPEPOINTAGE", "")

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(""); // gclMonApplication.mWD_m_sTypePointageParDefaut = ""
					}

					// On update, TYPEPOINTAGE is saved before hModifie runs, so it changes even if
					// the update fails. A failure also clears the shared success flag.
					if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false); // gclMonApplication.mWD_m_bTraitementReussi = FAUX
						vWD_pbScoOK.setValeur(false); // pcScoOK = FAUX
					}
				} else {
					// New company: the key field societe is set only in this branch, because an
					// update keeps the key of the found record.
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sCode); // societe.societe.societe = pcSociety.mWD_sCode
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sLib); // societe.societe.libellesociete = pcSociety.mWD_sLib
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sFunc); // societe.societe.fonctionssoc = pcSociety.mWD_sFunc
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nbheureintervalmax").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_xAD); // societe.societe.nbheureintervalmax = pcSociety.mWD_xAD
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // societe.societe.smodeaffichagesoc = pcSociety.mWD_sMod

					// The mode check is an else-if of the failed add, so after a failed insert
					// neither TYPEPOINTAGE nor the default mode changes.
					if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false); // gclMonApplication.mWD_m_bTraitementReussi = FAUX
						vWD_pbScoOK.setValeur(false); // pcScoOK = FAUX
					} else if (WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("INTER_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("BADGECLAVIER", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_XXL", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_PLUS", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_TACHE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("QRCODE_TIPTOP", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC_TIPTOP", 0)) {

						WDAPIPersist.sauveParametre("TYPEPOINTAGE", vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod.getString()); // SauveParamètre("TYPEPOINTAGE", pcSociety.mWD_sMod)

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // gclMonApplication.mWD_m_sTypePointageParDefaut = pcSociety.mWD_sMod
					} else {

						WDAPIPersist.sauveParametre("TYPEPOINTAGE", ""); // SauveParamètre("TYPEPOINTAGE", "")

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(""); // gclMonApplication.mWD_m_sTypePointageParDefaut = ""
					}
				}
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), new WDChaineU("-- END--"), new WDEntier4(5));
			} catch (WDErreurNonFatale e) {
				// Non-fatal errors are handed to catch_GEN. The END log line is skipped on this
				// path.
				e.catch_GEN();
			} catch (WDException e) {
				// WD errors are handled the same way as non-fatal ones.
				e.catch_GEN();
			}

		} finally {
			finExecProcGlobale();
		}
	}

	// Returns the next action for one employee: 'A' or 'D', 'CONSULTATION' to block a repeated
	// badge, or '' when sIdPersoLocal is empty. The parameter is read by field name
	// (sIdPersoLocal, sIdP, sSoc, sfname). The method starts from the opposite of the last
	// clock-in that is not of type XX. It forces 'A' after more than 24 hours or on the first
	// badge of the day past a set hour, then applies the employee's STARxx and STOPxx rules, and
	// last of all the active mode's consultation delay.
	public static WDObjet fWD_determinerActionSuivante(WDObjet vWD_p_sIdPersoLocal) {
		try {
			ms_instance.initExecProcGlobale("DeterminerActionSuivante");
			try {
				WDObjet vWD_dtDateHeureActuelle = new WDDateHeure();
				WDObjet vWD_tHeureActuelle = new WDHeure();
				WDObjet vWD_dtDureePointage = new WDDuree();
				WDObjet vWD_sAction = new WDChaineU();
				WDObjet vWD_bPremierPointage = new WDBooleen();
				WDObjet vWD_stDebutJournee = new WDDateHeure();
				WDObjet vWD_dtDerniereDateJournee = new WDDateHeure();
				WDObjet vWD_nNbPointage = new WDEntier4();
				WDObjet vWD_sRequete1 = new WDChaineU();
				WDSourceDonnees vWD_mySource1 = new WDSourceDonnees();
				WDObjet vWD_sRequete2 = new WDChaineU();
				WDSourceDonnees vWD_mySource2 = new WDSourceDonnees();
				WDObjet vWD_nTempsIntervalConsultationEnMinute = new WDEntier4();
				WDObjet vWD_nHeureDebutActionAutomatique = new WDEntier4();
				// The structure is taken as passed and its fields are read through get() by name.
				// This method does not change it.
				WDObjet vWD_p_sIdPersoLocal_dup = WDParametre.traiterParametre(vWD_p_sIdPersoLocal,1,true,0);
				try
				{
					WDException.local();
					try
					{
						// An empty local id sends control to the else, which returns '' without
						// running any query.
						if(!vWD_p_sIdPersoLocal_dup.get("sIdPersoLocal").opEgal("",0))
						{
							// The current date-time is read once and reused by every comparison
							// below, so all the rules see the same moment.
							vWD_dtDateHeureActuelle.setValeur(WDAPIDate.dateHeureSys());
							vWD_tHeureActuelle.setValeur(WDAPIDate.heureSys());
							// Defaults before any record is read: next action 'A' and first badge
							// of the day.
							vWD_sAction.setValeur("A");
							vWD_bPremierPointage.setValeur(true);
							// Bornes de la journée en cours : 04:00:00 et 23:59:59
							vWD_stDebutJournee.setValeur(vWD_dtDateHeureActuelle);
							vWD_stDebutJournee.setProp(EWDPropriete.PROP_PARTIEHEURE, "040000000");
							vWD_dtDerniereDateJournee.setValeur(vWD_dtDateHeureActuelle);
							vWD_dtDerniereDateJournee.setProp(EWDPropriete.PROP_PARTIEHEURE, "235959000");
							// Dernier pointage de l'employé
							vWD_sRequete1.setValeur("select * from pointage where idPerso = %1 and sTypePointage <> 'XX' order by dtDernierPointage desc");
							// %1 is the local id, inserted into the SQL text as it is. Rows of
							// type XX are left out, and the newest comes first.
							vWD_sRequete1.setValeur(WDAPIChaine.chaineConstruit(vWD_sRequete1,vWD_p_sIdPersoLocal_dup.get("sIdPersoLocal")));
							vWD_mySource1.initSource("sdMaSource", "", false);
							// The query result is not tested at this point. Only hTrouve after the
							// first read decides below whether a previous clock-in exists.
							WDAPIHF.hExecuteRequeteSQL(vWD_mySource1, new WDEntier4(0), vWD_sRequete1);
							WDAPIHF.hLitPremier(vWD_mySource1);
							//on recherche en fonction du pointage de l'employe les pointages ayant eu lieu entre aujourd'hui 4h et ce soir 23h59
							vWD_sRequete2.setValeur("select * from pointage where idPerso = %1  and dtDernierPointage > '%2'  and dtDernierPointage < '%3' and sTypePointage <> 'IP' and sTypePointage <> 'XX' order by dtDernierPointage desc");
							// The day bounds are inserted through getString(). For a call at
							// 10:00, the window covers that day from 04:00:00 to 23:59:59 and
							// leaves out types IP and XX.
							vWD_sRequete2.setValeur(WDAPIChaine.chaineConstruit(vWD_sRequete2,new String[]{vWD_p_sIdPersoLocal_dup.get("sIdPersoLocal").getString(),vWD_stDebutJournee.getString(),vWD_dtDerniereDateJournee.getString()}));
							vWD_mySource2.initSource("sdMaSource2", "", false);
							WDAPIHF.hExecuteRequeteSQL(vWD_mySource2, new WDEntier4(0), vWD_sRequete2);
							WDAPIHF.hLitPremier(vWD_mySource2);
							//On compte le nombre de pointages sur la période
							vWD_nNbPointage.setValeur(WDAPIHF.hNbEnr(vWD_mySource2));
							// Logs how many clock-ins fall inside today's window. A count of 0
							// matters further down for the first-badge rule.
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),vWD_nNbPointage.opPlus(" pointage(s) entre 04:00 et 23:59, pour ").opPlus(vWD_p_sIdPersoLocal_dup.get("sfname")),new WDEntier4(5));
							if(WDAPIHF.hTrouve(vWD_mySource1).getBoolean())
							{
								//Le dernier pointage existe, on regarde son type
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("Précédent pointage : ").opPlus(vWD_mySource1.get("dtDernierPointage")).opPlus(" => ").opPlus(WDAPIDate.dateVersChaine(vWD_mySource1.get("dtDernierPointage"),"UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(vWD_mySource1.get("CodeAction")).opPlus(" - ").opPlus(vWD_mySource1.get("Societe")).opPlus(" - ").opPlus(vWD_p_sIdPersoLocal_dup.get("sfname")),new WDEntier4(5));
								// The next action is the opposite of the last one: a last 'A'
								// gives 'D', and a last 'D' or any other code, such as 'P', gives
								// 'A'.
								if(vWD_mySource1.get("CodeAction").opEgal("A",0))
								{
									vWD_sAction.setValeur("D");
								}
								else
								{
									if(vWD_mySource1.get("CodeAction").opEgal("D",0))
									{
										vWD_sAction.setValeur("A");
									}
									else
									{
										vWD_sAction.setValeur("A");

									}
								}
								// Elapsed time since the last clock-in. For example, a last
								// clock-in at 08:00 and a call at 12:30 give 4 h 30.
								vWD_dtDureePointage.setValeur(vWD_dtDateHeureActuelle.opMoins(vWD_mySource1.get("dtDernierPointage")));
								// A last clock-in dated today marks the badge as 'not the first'
								// only when today's window holds at least one row. A clock-in
								// today before 04:00 therefore leaves bPremierPointage true.
								if(vWD_mySource1.get("dtDernierPointage").getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_PARTIEDATE),0))
								{//si le dernier pointage a eu lieu a une date identique a la date actuelle
									vWD_bPremierPointage.setValeur(false);
									if(vWD_nNbPointage.opEgal(0,0))
									{
										vWD_bPremierPointage.setValeur(true);
									}
								}
							}
							else
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("AUCUN POINTAGE EXISTANT"),new WDEntier4(5));
								// Sans pointage précédent, la durée écoulée est fixée au-delà de 24h
								vWD_dtDureePointage.setProp(EWDPropriete.PROP_ENHEURES, 25);
							}
							// More than 24 hours since the last clock-in, or no clock-in at all
							// (the 25 h set above), always restarts with an arrival. The later
							// rules can still change the result.
							if(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENHEURES).opSup(24))
							{
								vWD_sAction.setValeur("A");
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("On force le nouveau à l'arrivée, Durée écoulée (en heure) =").opPlus(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENHEURES)).opPlus(" > 24 "),new WDEntier4(5));
							}
							// The automatic-arrival hour is 4, or 5 when sSoc contains LPM in any
							// case. The test is strictly greater, so the first badge of the day is
							// forced to 'A' from 05:00, or from 06:00 for LPM.
							vWD_nHeureDebutActionAutomatique.setValeur(4);
							if(WDAPIChaine.position(WDAPIChaine.majuscule(vWD_p_sIdPersoLocal_dup.get("sSoc")),new WDChaineU("LPM")).opSup(0))
							{
								vWD_nHeureDebutActionAutomatique.setValeur(5);
							}
							// The single & evaluates both sides. The hour part of the current time
							// is compared as a whole number with the threshold.
							if(vWD_bPremierPointage.opEgal(true,0) & vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSup(vWD_nHeureDebutActionAutomatique))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("On force le nouveau à l'arrivée, Premier pointage et plus de 6 heure"),new WDEntier4(5));
								vWD_sAction.setValeur("A");
							}
							// Fonctions de l'employé forçant l'arrivée à partir d'une heure (STARxx) ou le départ jusqu'à une heure (STOPxx)
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STAR22")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSupEgal(22))
								{
									vWD_sAction.setValeur("A");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STAR20")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSupEgal(20))
								{
									vWD_sAction.setValeur("A");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STAR18")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSupEgal(18))
								{
									vWD_sAction.setValeur("A");
								}
							}
							// STOPxx forces a departure up to and including hour xx, so STOP09
							// matches any time from 00:00 to 09:59.
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STOP09")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opInfEgal(9))
								{
									vWD_sAction.setValeur("D");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STOP07")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opInfEgal(7))
								{
									vWD_sAction.setValeur("D");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STOP05")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opInfEgal(5))
								{
									vWD_sAction.setValeur("D");
								}
							}
							GWDPBadgeuse_DraneNor.getInstance();
							// Délai (en minutes) pendant lequel un nouveau pointage passe en consultation, selon le mode actif
							if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("BADGECLAVIER",0))
							{
								// BADGECLAVIER blocks a repeat badge for 6 minutes and
								// PHOTO_QRCODE for 1. Every other mode uses 0, which turns the
								// check below off.
								vWD_nTempsIntervalConsultationEnMinute.setValeur(6);
							}
							else
							{
								if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_QRCODE",0))
								{
									vWD_nTempsIntervalConsultationEnMinute.setValeur(1);
								}
								else
								{
									vWD_nTempsIntervalConsultationEnMinute.setValeur(0);
								}
							}
							if(vWD_nTempsIntervalConsultationEnMinute.opSup(0))
							{
								// Both bounds are strict. With a 6-minute window, a badge 3
								// minutes after the last one gives CONSULTATION, while 0 or 6
								// minutes does not. The 25 h set when no clock-in exists is far
								// outside any window.
								if(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENMINUTES).opSup(0) & vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENMINUTES).opInf(vWD_nTempsIntervalConsultationEnMinute))
								{
									vWD_sAction.setValeur("CONSULTATION");
									GWDPBadgeuse_DraneNor.getInstance();
									if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal(true,0))
									{
										// The toast appears only when the application's
										// personnel-alert flag is on. The log line is written
										// either way.
										WDAPIToast.toastAffiche(new WDChaineU("Mode consultation...(Dernier pointage < ").opPlus(vWD_nTempsIntervalConsultationEnMinute).opPlus(" minutes)").getString(),1,2,1);
									}
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("On bloque le pointage et on passe en mode CONSULTATION. Durée écoulée (en minute) depuis le dernier pointage =").opPlus(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENMINUTES)),new WDEntier4(5));
								}
							}
							// The final decision is logged before the local scope ends.
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("--> ").opPlus(vWD_sAction),new WDEntier4(5));
						}
						else
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("Employé non renseigné"),new WDEntier4(5));
							// Returns '' before the source declarations are released. No query was
							// run on them in this branch.
							return new WDChaineU("");
						}
					}
					catch(WDException e)
					{
						e.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("Plantage ").opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
						// Any WD error while deciding turns the result into CONSULTATION, so an
						// error never produces 'A' or 'D'.
						vWD_sAction.setValeur("CONSULTATION");
					}
					finally
					{
						WDException.reset();
					}
					// Both query declarations are released before returning, after a normal end or
					// after the local catch.
					WDAPIHF.hAnnuleDeclaration(vWD_mySource1);
					WDAPIHF.hAnnuleDeclaration(vWD_mySource2);
					return vWD_sAction;
				}
				catch(WDErreurNonFatale | WDException erreur)
				{
					// For errors outside the local scope, the value returned comes from
					// getValeurRetour of the caught error.
					b_2 vWD_erreur = erreur;
					vWD_erreur.catch_GEN();
					return vWD_erreur.getValeurRetour();
				}
			}
			finally
			{
				// Closes the context on every path, including the '' return.
				ms_instance.finExecProcGlobale();
			}
		}
		catch(Throwable erreurNonDeclaree)
		{
			// Passes any other Throwable on unchanged through rethrow$.
			throw rethrow$(erreurNonDeclaree);
		}
	}


// Builds an array of time-clock structures from the pointage rows dated at or after the given date
// minus 8 hours, leaving out archived rows and type XX. When the query fails, the error is logged
// and the still-empty array is returned. WD errors return getValeurRetour of the error.
public static WDObjet fWD_bDD_TO_stPointage(WDObjet hereDate) {
    ms_instance.initExecProcGlobale("BDD_TO_stPointage");
    try {
      WDSourceDonnees vWD_SD = new WDSourceDonnees();
      WDObjet herePersonnel = WDVarNonAllouee.ref;
      WDObjet herePointages = WDVarNonAllouee.ref;
      WDObjet hereNo = new WDChaineU();
      try {
        // Named data source that hExecuteRequeteSQL fills below.
        vWD_SD.initSource("REQ_SD",
           "",
           false);
        // Dynamic one-dimensional array. Its allocator tells the runtime to build
        // GWDCSTTimeClock_Local elements, which lets tableauAjoute accept the structure below.
        herePointages = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur(){
          public WDObjet creerInstance() { return new GWDCSTTimeClock_Local(); }
          public Class getClasseWD() { return GWDCSTTimeClock_Local.class; }
          public int getTypeWL() {return 36;}
          public boolean isDynamique() { return false; }
        },0);
        // One structure is refilled for every kept row and passed to tableauAjoute each time.
        WDObjet herePointage = new GWDCSTTimeClock_Local();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),
           new WDChaineU("BDD_TO_stPointage"),
           new WDChaineU("-- INIT --"),
           new WDEntier4(5));
        // Move the start date back by 8 hours before building the query
        hereDate.opDecProp(EWDPropriete.PROP_HEURE, new WDEntier4(8));
        // opDecProp just above changes hereDate itself, so the caller's date-time is 8 hours
        // earlier after this call. A start of 12:00 selects rows from 04:00 onward.
        hereNo.setValeur("SELECT  * FROM POINTAGE  where dtDernierPointage >= \'%1\'" );
        // %1 is filled with the shifted date and sits inside quotes in the SQL text.
        hereNo.setValeur(WDAPIChaine.chaineConstruit(hereNo,hereDate));
        if (WDAPIHF.hExecuteRequeteSQL(vWD_SD,new WDEntier4(0),hereNo).getBoolean()) {
          WDAPIHF.hLitPremier(vWD_SD);
          while (!(WDAPIHF.hEnDehors(vWD_SD).getBoolean())) {
            // Archived rows and type XX are filtered in code rather than in the SQL, so the source
            // still holds them and they are simply not copied.
            if ((vWD_SD.get("bArchive").opEgal(false,0) & vWD_SD.get("sTypePointage").opDiff("XX"))) {
              // sIdB is always sent empty. The other fields copy the row's columns one to one.
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sIdP.setValeur(vWD_SD.get("IdPersonnel"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sIdB.setValeur("");
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sAction.setValeur(vWD_SD.get("CodeAction"));
              // sDHPO joins the date as year-month-day and the time as '-HH-mm-SS', giving a
              // single string of the form YYYY-MM-DD-14-07-09.
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sDHPO.setValeur(WDAPIDate.dateVersChaine(vWD_SD.get("dtDernierPointage"),"AAAA-MM-JJ").opPlus(WDAPIDate.dateVersChaine(vWD_SD.get("dtDernierPointage"),"-HH-mm-SS")));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sType.setValeur(vWD_SD.get("sTypePointage"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sImg.setValeur(vWD_SD.get("imgDernierPointage"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_xLa.setValeur(vWD_SD.get("latitude"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sCl.setValeur(vWD_SD.get("lieux"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_xLo.setValeur(vWD_SD.get("longitude"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sL1.setValeur(vWD_SD.get("sLibelleNiveau1"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sL2.setValeur(vWD_SD.get("sLibelleNiveau2"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sL3.setValeur(vWD_SD.get("sLibelleNiveau3"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sInfoC.setValeur(vWD_SD.get("InfoComplementaire"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sCh.setValeur(vWD_SD.get("CodeChantier"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sPe.setValeur(vWD_SD.get("LstCodePersonnel"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sMa.setValeur(vWD_SD.get("LstCodeMateriel"));
              WDAPITableau.tableauAjoute(herePointages, herePointage);
            }
            // hLitSuivant advances on every row, kept or filtered, so the loop always reaches
            // hEnDehors.
            WDAPIHF.hLitSuivant(vWD_SD);
          }
        } else {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),
             new WDChaineU("BDD_TO_stPointage"),
             WDAPIHF.hErreurInfo(),
             new WDEntier4(1));
          // Query failure: the array returned is the empty one created above.
          return herePointages;
        }
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),
           new WDChaineU("BDD_TO_stPointage"),
           new WDChaineU("-- END --"),
           new WDEntier4(5));
        // Normal end: the array holds one element per kept row, in the order the query returned
        // them.
        return herePointages;
      } catch (WDErreurNonFatale | WDException error) {
        b_2 erreurWD = error;
        erreurWD.catch_GEN();
        return erreurWD.getValeurRetour();
      }
    } finally {
      finExecProcGlobale();
    }
  }



// Returns a company structure built from the first societe record plus device information. When no
// record exists, the structure is returned with its initial fields and a log line.
public static WDObjet fWD_bDD_TO_stSociety() {
    ms_instance.initExecProcGlobale("BDD_TO_stSociety");
    try {
      WDObjet hereSociety = WDVarNonAllouee.ref;
      try {
        hereSociety = new GWDCSTSociete_Local();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
           new WDChaineU("BDD_TO_stSociety"),
           new WDChaineU("-- INIT --"),
           new WDEntier4(5));
        // The buffer is cleared and only the first record is read, so with several companies only
        // one is reported.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
          hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sCode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe"));
          // sInfoA packs seven values into 'BUA-%1-Version %2-%3-%4-%5-%6-%7': three
          // sysVersionAndroid parts (1, 3 and 6, passed as given), the executable VERSION, the
          // device identifier, the active mode and the internet connection state.
          hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sInfoA.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("BUA-%1-Version %2-%3-%4-%5-%6-%7"),new String[]{WDAPISys.sysVersionAndroid(1).getString(),WDAPISys.sysVersionAndroid(3).getString(),WDAPISys.sysVersionAndroid(6).getString(),WDAPIExe.exeInfo("VERSION").getString(),WDAPISys.sysIdentifiant().getString(),GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString(),GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sEtatConnexionInternet.getString()}));
          // sUID is 'BUA - ' followed by the installation code held in the application.
          hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sUID.setValeur(new WDChaineU("BUA - ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation));
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"),
             new WDChaineU("Info android "),
             hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sInfoA,
             new WDEntier4(5));
        } else {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
             new WDChaineU("BDD_TO_stSociety"),
             new WDChaineU("Société non trouvée"),
             new WDEntier4(1));
        }
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
           new WDChaineU("BDD_TO_stSociety"),
           new WDChaineU("-- END --"),
           new WDEntier4(5));
        // The structure is returned on both paths. When no company is found, only its initial
        // values are set.
        return hereSociety;
      } catch (WDErreurNonFatale | WDException error) {
        b_2 erreurWD = error;
        erreurWD.catch_GEN();
        return erreurWD.getValeurRetour();
      }
    } finally {
      finExecProcGlobale();
    }
  }

  
  // Recomputes codestatut and sinfopointhourserveur for every personnel record, or only for the
  // record whose idpersonnel equals the argument. The status starts from determinerActionSuivante,
  // then the server date sdtdernierpointage is compared with the local dtdernierpointage. The
  // status is forced to 'I' when the newest known action is more than 10 hours old, or 12 for LPM
  // companies. With exactly one record in the file, that employee also becomes the application's
  // current employee.
  public static void fWD_updateStatutEmploye(final WDObjet wDP_sIdPersonnel) {
    ms_instance.initExecProcGlobale("updateStatutEmploye");
    try {
      // Variables locales allouees
      WDVarNonAllouee wDVAR_WDUEC = WDVarNonAllouee.ref;
      final WDChaineU wDVAR_sStatut = new WDChaineU();
      final WDDateHeure wDVAR_DtActionServeur = new WDDateHeure();
      final WDDateHeure wDVAR_DtActionLocal = new WDDateHeure();
      final WDDateHeure wDVAR_DtActionRech = new WDDateHeure();
      final WDBooleen wDVAR_bPointageServeur = new WDBooleen();
      final WDBooleen wDVAR_bPointageLocal = new WDBooleen();
      final WDDuree wDVAR_DdTpsEcoule = new WDDuree();
      final WDBooleen wDVAR_bIgnorer = new WDBooleen();
      final WDEntier4 wDVAR_iNbEmploye = new WDEntier4();
      // Number of hours after which a status counts as stale. It is reset to 10 for each record
      // below.
      final WDEntier4 wDVAR_iMaxHeuresTravailles = new WDEntier4();
      final WDBooleen wDVAR_bMajForcee = new WDBooleen();
      
      try
      {
        WDException.local();
        try
        {
          try
          {
            // The log records the id passed, which is '' for a full refresh.
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                "updateStatutEmploye"), wDP_sIdPersonnel, new WDEntier4(5));
            
            // One structure is reused for every record. Only sIdP and sIdPersoLocal are set before
            // it is passed to determinerActionSuivante.
            final WDObjet wDVAR_CESLocal = new GWDCSTEmployee_Local();
            
            wDVAR_iNbEmploye.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel")));
            
            // Full refreshes are skipped for files of more than 50 records unless the company has
            // the UPDATE function. A call with an id always runs. Example: 60 records without
            // UPDATE returns here.
            if ((wDP_sIdPersonnel.opEgal("", 0)) && (wDVAR_iNbEmploye.opSup(50)))
            {
              if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("UPDATE")).opEgal(false, 0))
              {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                  new WDChaineU("updateStatutEmploye"), 
                  new WDChaineU(
                  "Optimisation, on ne fait pas l'actualisation de tous les salari\351es"), 
                  new WDEntier4(5));
                
                // Returns inside the try. The finally still closes the context.
                return;
              }
            }
            
            wDVAR_iMaxHeuresTravailles.setValeur(10);
            wDVAR_bMajForcee.setValeur(true);
            
            // Logs the record count read before the walk.
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
              "updateStatutEmploye"), wDVAR_iNbEmploye.opPlus(" employ\351(s)"), new WDEntier4(2));
            
            // Walks the personnel file record by record, with the third argument true passed as
            // given. Each pass leaves the current record in the buffer that the field reads below
            // use.
            IWDParcours wDVAR_pPersonnel = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"), null, true);
            try {
              while (wDVAR_pPersonnel.testParcours()) {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), 
                  new WDChaineU("-- Mise \340 jour statut de ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")), 
                  new WDEntier4(5));
                
                // The limit is reset for each record, so the 12 set for an LPM company does not
                // carry over to the next record.
                wDVAR_iMaxHeuresTravailles.setValeur(10);
                // LPM anywhere in the upper-cased company code raises the limit to 12 hours.
                if (WDAPIChaine.position(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe")), new WDChaineU("LPM")).opSup(0))
                {
                  wDVAR_iMaxHeuresTravailles.setValeur(12);
                }
                
                // bIgnorer true means the record is processed. It stays true when no id is given,
                // and turns false only for records whose idpersonnel differs from a given id.
                wDVAR_bIgnorer.setValeur(true);
                if ((wDP_sIdPersonnel.opDiff("")) && 
                  (WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").opDiff(wDP_sIdPersonnel)))
                {
                  wDVAR_bIgnorer.setValeur(false);
                }
                
                if (wDVAR_bIgnorer.opEgal(true, 0)) {
                  // Both flags are reset for each record. The date variables keep their previous
                  // values, but they are only read when their flag is set again.
                  wDVAR_bPointageLocal.setValeur(false);
                  wDVAR_bPointageServeur.setValeur(false);
                  
                  wDVAR_CESLocal.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
                  wDVAR_CESLocal.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
                  // The status is derived from the next action: next 'A' means the person is out
                  // ('D'), next 'D' means in ('A'), and 'I' stays 'I'. Anything else, such as
                  // CONSULTATION or '', falls back to the last action code stored on the record.
                  wDVAR_sStatut.setValeur(fWD_determinerActionSuivante(wDVAR_CESLocal));
                  
                  if (wDVAR_sStatut.opEgal("A", 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("D");
                  }
                  else if (wDVAR_sStatut.opEgal("D", 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("A");
                  }
                  else if (wDVAR_sStatut.opEgal("I", 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                  }
                  else
                  {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
                  }
                  
                  // The server date counts only when it is a valid date-time. Its milliseconds are
                  // cleared so server and local dates compare at second precision.
                  if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage")).getBoolean())
                  {
                    wDVAR_DtActionServeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage"));
                    wDVAR_DtActionServeur.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
                    wDVAR_bPointageServeur.setValeur(true);
                  }
                  
                  if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage")).getBoolean())
                  {
                    // The local date is cut to seconds in the same way. Its milliseconds are kept
                    // apart in rcompteur1 by stPointage_TO_BDD.
                    wDVAR_DtActionLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage"));
                    wDVAR_DtActionLocal.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
                    wDVAR_bPointageLocal.setValeur(true);
                  }
                  
                  // Logs which of the two dates exist before the branches below choose how to use
                  // them.
                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                    "updateStatutEmploye"), new WDChaineU(" Serveur ? ").opPlus(wDVAR_bPointageServeur).opPlus(" Local ? ").opPlus(wDVAR_bPointageLocal), new WDEntier4(5));
                  
                  // Neither date valid: status 'I'. The booleans are compared with 0, so the test
                  // means both flags are false.
                  if (wDVAR_bPointageServeur.opEgal(0, 0) & 
                    wDVAR_bPointageLocal.opEgal(0, 0))
                  {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                      "updateStatutEmploye"), new WDChaineU(
                      "Pointages serveur et local inexistant"), new WDEntier4(5));
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                  }
                  
                  // A product greater than 0 means both flags are true, so both dates exist and
                  // are compared below.
                  if (wDVAR_bPointageServeur.opMult(wDVAR_bPointageLocal).opSup(0)) {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                      "updateStatutEmploye"), new WDChaineU(
                      "Pointage serveur et Pointage local"), new WDEntier4(5));
                    
                    // Server date newer: the stored last action code wins, the info line names the
                    // other terminal's time, and the status becomes 'I' when that time is more
                    // than the limit ago. Example: server 20:00, local 08:00, now 07:00 the next
                    // day, limit 10 h: 11 h have passed, so 'I'.
                    if (wDVAR_DtActionServeur.opSup(wDVAR_DtActionLocal))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Pointage serveur > Pointage local"), 
                        new WDEntier4(5));
                      
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        WDAPIDate.dateVersChaine(wDVAR_DtActionServeur, "JJJ JJ MMM \340 HH:mm").opPlus(" > ").opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm")), new WDEntier4(5));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(new WDChaineU("Autre pointeuse  : ").opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionServeur, "JJJ JJ MMM \340 HH:mm")));
                      
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionServeur));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                      }
                    }
                    
                    // Local date newer: the status from determinerActionSuivante stays, the info
                    // line shows the local time, and the place of that clock-in is added when it
                    // is found.
                    if (wDVAR_DtActionServeur.opInf(wDVAR_DtActionLocal))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Pointage serveur < Pointage local"), 
                        new WDEntier4(5));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm"));
                      wDVAR_DtActionRech.setValeur(wDVAR_DtActionLocal);
                      // The local date cut to seconds, plus rcompteur1 as its milliseconds,
                      // rebuilds the exact dtdernierpointage written by stPointage_TO_BDD, which
                      // the pointagepersonne key must match.
                      wDVAR_DtActionRech.setProp(EWDPropriete.PROP_MILLISECONDE, WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1"));
                      
                      k_2 fpointage = WDAPIHF.getFichierSansCasseNiAccent("pointage");
                      n_2 rpointagepersonne = WDAPIHF.getRubriqueSansCasseNiAccent("pointagepersonne");
                      
                      // Composite search on (idpersonnel, exact date, application company code).
                      // The pointage record it finds supplies lieux.
                      WDAPIHF.hLitRecherchePremier(fpointage, rpointagepersonne, new WDSerie(new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"), wDVAR_DtActionRech, 
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete }), 524288L);
                      
                      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
                      {
                        // Adds a line break and the place, so the info reads the formatted local
                        // time, then lieux on a second line.
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").opPlusEgal(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux")));
                      }
                      
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionLocal));
                      wDVAR_bMajForcee.setValeur(false);
                      // Same staleness rule as the server branch, measured from the local date.
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                        wDVAR_bMajForcee.setValeur(true);
                      }
                    }
                    
                    // Equal dates: the info line shows 'Dernière action' with the local time, and
                    // the staleness rule still applies.
                    if (wDVAR_DtActionServeur.opEgal(wDVAR_DtActionLocal, 0))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Pointage serveur = Pointage local"), 
                        new WDEntier4(5));
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(new WDChaineU("Derni\350re action  : ").opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm")));
                      wDVAR_bMajForcee.setValeur(false);
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionLocal));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                        wDVAR_bMajForcee.setValeur(true);
                      }
                    }
                  }
                  else
                  {
                    // Only one date is valid, and the matching branch below runs. When both are
                    // invalid, codestatut is already 'I' and neither branch runs.
                    if (wDVAR_bPointageServeur.opEgal(true, 0))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Action serveur uniquement"), 
                        new WDEntier4(5));
                      // Server date only: the stored last action code is used, as in the
                      // server-newer case, with the same staleness rule.
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(new WDChaineU("Autre pointeuse : ").opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionServeur, "JJJ JJ MMM \340 HH:mm")));
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionServeur));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                      }
                    }
                    
                    if (wDVAR_bPointageLocal.opEgal(true, 0))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Action locale uniquement"), 
                        new WDEntier4(5));
                      
                      // Local date only: same handling as the local-newer branch, place lookup and
                      // staleness rule included.
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm"));
                      wDVAR_DtActionRech.setValeur(wDVAR_DtActionLocal);
                      wDVAR_DtActionRech.setProp(EWDPropriete.PROP_MILLISECONDE, WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1"));
                      
                      k_2 fpointage = WDAPIHF.getFichierSansCasseNiAccent("pointage");
                      n_2 rpointagepersonne = WDAPIHF.getRubriqueSansCasseNiAccent("pointagepersonne");
                      
                      WDAPIHF.hLitRecherchePremier(fpointage, rpointagepersonne, new WDSerie(new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"), wDVAR_DtActionRech, 
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete }), 524288L);
                      
                      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
                      {
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").opPlusEgal(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux")));
                      }
                      
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionLocal));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                      }
                    }
                  }
                  
                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                    "updateStatutEmploye"), 
                    new WDChaineU("Statut de la personne m\351moris\351 : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut")), new WDEntier4(5));
                  
                  // Each processed record is written once, after all branches. A failure is logged
                  // and the walk goes on to the next record.
                  if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), 
                      new WDChaineU("Probl\350me d'enregistrement du personnel \r\n").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
                  }
                }
              }
            }
            finally
            {
              if (wDVAR_pPersonnel != null) {
                wDVAR_pPersonnel.finParcours();
              }
            }
            
            // With exactly one record in the file, that record is loaded into the application's
            // current employee, whatever id was passed.
            if (wDVAR_iNbEmploye.opEgal(1, 0)) {
              WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
              if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
              {
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
              }
            }
            
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU("Fin d'analyse du statut"), new WDEntier4(5));
          }
          catch (WDException e) {
            e.catch_GEN();
            // An error stops the walk. The log names the id passed, which is '' for a full
            // refresh, and the records already written keep their new status.
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), 
              new WDChaineU("ECHEC DE LA MISE A JOUR DU STATUT de :").opPlus(wDP_sIdPersonnel).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
          }
        }
        finally {
          // Ends the local exception scope opened by WDException.local() above.
          WDException.reset();
        }
      } catch (WDErreurNonFatale | WDException erreurWD)
      {
        erreurWD.catch_GEN();
      }
    }
    finally
    {
      // Closes the context on every path, including the 50-record return.
      finExecProcGlobale();
    }
  }

  
  public static void fWD_updateStatutEmploye()
  {
    // No-argument form: refreshes every record, subject to the 50-record rule.
    fWD_updateStatutEmploye(new WDChaineU(""));
  }

    // Sends the media files waiting in the temporary directory to the FTP server
    public static void fWD_medias_TO_FtpServer_autoWX()
    {
        // Uploads everything in the temporary directory to the FTP server, deletes the local files
        // when the upload succeeds, and records whether any files remain. It returns early in demo
        // mode, in the Android emulator, under GDPR00, without internet, when the directory cannot
        // be created, or when the directory is empty.
        try
        {
            ms_instance.initExecProcGlobale("Medias_TO_FtpServer");
            try
            {
                WDObjet debutTraitement = new WDBooleen();
                WDObjet internetOk = new WDBooleen();
                WDObjet ftpLogin = new WDChaineU();
                WDObjet ftpMotDePasse = new WDChaineU();
                WDObjet envoiReussi = new WDBooleen();
                WDObjet connexionFtp = new WDEntier4();
                WDObjet repCourant = new WDChaineU();
                WDObjet codeSociete = new WDChaineU();
                WDObjet cheminDistant = new WDChaineU();
                WDObjet fichiersRestants = new WDChaineU();
                debutTraitement.setValeur(true);
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                        new WDChaineU("Medias_TO_SERVER"), new WDChaineU("-- INIT --"), new WDEntier4(5));
                // These three exits come before the local exception scope is opened. Only
                // finExecProcGlobale runs after them.
                if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0))
                {
                    return;
                }
                if (WDAPIVM.enModeEmulateurAndroid().getBoolean())
                {
                    return;
                }
                // GDPR00 is read from the application flag set by initFonctionSociete, not from
                // the company file.
                if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR00.opEgal(true, 0))
                {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                            new WDChaineU("Medias_TO_SERVER"), new WDChaineU("NIVEAU GDPR MAXIMUM - PAS DE PHOTO A ENVOYER"), new WDEntier4(5));
                    return;
                }
                // -1 marks 'not connected', so the finally disconnects only a connection that was
                // actually opened.
                connexionFtp.setValeur(-1);
                WDException.local();
                try
                {
                    try
                    {
                        internetOk.setValeur(WDAPINet.internetConnecte());
                        if (!internetOk.opEgal(true, 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Pas de connexion internet"), new WDEntier4(1));
                            return;
                        }
                        // The directory is created when it is missing. A failed creation logs the
                        // error and returns.
                        if (!WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
                        {
                            if (!WDAPIFichier.fRepCree(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
                            {
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                        new WDChaineU("Medias_TO_SERVER"),
                                        new WDChaineU("Création du répertoire local ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp).opPlus(" impossible ").opPlus(WDAPIVM.erreurInfo(19)),
                                        new WDEntier4(1));
                                return;
                            }
                        }
                        // fListeFichier on '<dir><sep>*.*' returning '' means there is nothing to
                        // send.
                        if (WDAPIFichier.fListeFichier(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.opPlus(WDAPIFichier.fSep()).opPlus("*.*").getString()).opEgal("", 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("Aucun média à envoyer"), new WDEntier4(5));
                            return;
                        }
                        ftpLogin.setValeur("FTP_USER_PLACEHOLDER");
                        ftpMotDePasse.setValeur("FTP_PASSWORD_PLACEHOLDER");
                        // ftpConnecte returns a connection number, or -1 as tested below. Port 21
                        // and the last flag are passed as given.
                        connexionFtp.setValeur(WDAPIFtp.ftpConnecte("ftp.media-server.example", ftpLogin.getString(), ftpMotDePasse.getString(), 21, new WDBooleen(true).getInt()));
                        repCourant.setValeur(WDAPIFtp.ftpRepEnCours(connexionFtp.getInt()));
                        // A failed connection is logged, but the procedure still builds the remote
                        // path. The second -1 test below skips the upload.
                        if (connexionFtp.opEgal(-1, 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                    new WDChaineU("Echec de communication avec le serveur pour envoyer les médias"), new WDEntier4(1));
                        }

                        WDChaine loginCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
                        // The LOGIN parameter is decrypted with the global private key to obtain a
                        // code, which is compared with the company code below.
                        codeSociete.setValeur(WDAPICrypt.decrypte(loginCrypte, GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));

                        // The saved login differs from the company code: the company code is used instead
                        if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.opDiff(codeSociete))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                    new WDChaineU("==> "), new WDChaineU("Accès en mode SOLO "), new WDEntier4(5));
                            codeSociete.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
                        }
                        // The remote directory is '/' plus the application's hash of the company
                        // code. The branches below pick '\\' in the simulator and '/' elsewhere.
                        cheminDistant.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(codeSociete)));
                        if (WDAPIVM.enModeSimulateur().getBoolean())
                        {
                            cheminDistant.setValeur(new WDChaineU("\\").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(codeSociete)));
                        }
                        else
                        {
                            cheminDistant.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(codeSociete)));
                        }
                        // A failed directory change is logged, and shown in the Android simulator,
                        // but it does not stop the upload below.
                        if (!WDAPIFtp.ftpRepEnCours(connexionFtp.getInt(), cheminDistant.getString()).getBoolean())
                        {
                            boolean lChangement = WDAPIVM.enModeSimulateurAndroid().getBoolean();
                            if (lChangement)
                            {
                                WDAPIDialogue.info("Changement de répertoire impossible !");
                            }
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"),
                                    new WDChaineU("Changement de répertoire impossible !").opPlus(WDAPIVM.erreurInfo(1)).opPlus(" ").opPlus(cheminDistant),
                                    new WDEntier4(1));
                        }
                        else
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Connexion au serveur réussie"), new WDEntier4(5));
                        }
                        // The upload runs only with a valid connection. envoiReussi is false
                        // otherwise.
                        if (connexionFtp.opEgal(-1, 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                    new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Echec de la connexion ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
                            envoiReussi.setValeur(false);
                        }
                        else
                        {
                            // ftpEnvoie sends the temporary directory to the remote path. On
                            // success every file matching *.* is deleted locally.
                            envoiReussi.setValeur(WDAPIFtp.ftpEnvoie(connexionFtp.getInt(), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString(), cheminDistant.getString(), new WDChaineU("")));
                            if (envoiReussi.opEgal(true, 0))
                            {
                                WDAPIFichier.fSupprime(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.opPlus(WDAPIFichier.fSep()).opPlus("*.*").getString());
                            }
                            else
                            {
                                if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
                                {
                                    WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
                                }
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                        new WDChaineU("Medias_TO_SERVER"),
                                        new WDChaineU("Echec de l'envoi ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"),
                                        new WDChaineU(" => Source").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp).opPlus(" vers ").opPlus(cheminDistant).opPlus(" <= "), new WDEntier4(1));
                            }
                        }
                        // m_bFichierImageEnAttente becomes true when any file is left, whether the
                        // upload failed or was never tried.
                        fichiersRestants.setValeur(WDAPIFichier.fListeFichier(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()));
                        if (fichiersRestants.opDiff(""))
                        {
                            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFichierImageEnAttente.setValeur(true);
                        }
                        else
                        {
                            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFichierImageEnAttente.setValeur(false);
                        }
                    }
                    catch (WDException e)
                    {
                        e.catch_GEN();
                        // Errors during the transfer are logged together with the remote path,
                        // which may still be empty if the error came early.
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                new WDChaineU("Medias_TO_SERVER"),
                                WDAPIVM.exceptionInfo(19).opPlus(" ").opPlus(cheminDistant), new WDEntier4(1));
                    }
                }
                finally
                {
                    // Disconnects only when a connection number other than -1 was obtained, then
                    // ends the local exception scope.
                    if (connexionFtp.opDiff(-1))
                    {
                        WDAPIFtp.ftpDeconnecte(connexionFtp.getInt());
                    }
                    WDException.reset();
                }
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                        new WDChaineU("Medias_TO_SERVER"), new WDChaineU("-- END --"), new WDEntier4(5));
            }
            catch (WDErreurNonFatale | WDException e)
            {
                e.catch_GEN();
            }
            finally
            {
                // Closes the context on every path, the early returns included.
                finExecProcGlobale();
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

	// Schedules the automatic procedure that sends the media files to the FTP server.
	public static  void fWD_medias_TO_FtpServer()
	{
		(WDProcExecutorThread.getInstance()).initExecAutoProcedure_GEN("Medias_TO_FtpServer", 1, 100L, 0, 0);
		// The call above only queues the procedure named Medias_TO_FtpServer on the executor
		// thread and returns at once. Its numeric arguments are passed as given.
		return;
	}

	// Counts the active staff (status 'A') whose last clocking action is not 'I'.
	public static  WDObjet fWD_getNbPersonnelPresent()
	{
		ms_instance.initExecProcGlobale("getNbPersonnelPresent");
		try
		{
			// The counter starts at 0 and is returned as it is when no record matches.
			WDObjet res = new WDEntier4();
			try
			{
				IWDParcours parcours = null;
				res.setValeur(0);

				try
				{
					// The walk uses the filter CodeStatut='A', so only present staff are read.
					// Those whose last action code is 'I' are then left out of the count.
					parcours = WDParcoursFichier.pourTout(
						WDAPIHF.getFichierSansCasseNiAccent("personnel"),
						null,
						"CodeStatut='A'",
						true);

					while (parcours.testParcours())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").opDiff("I"))
						{
							res.opPlusEgal(1);
						}
					}
				}
				finally
				{
					if (parcours != null)
					{
						// Releases the file walk even when an error occurs inside the loop.
						parcours.finParcours();
					}
				}

				return res;
			}
			catch (WDErreurNonFatale | WDException exception)
			{
				b_2 erreur = exception;
				erreur.catch_GEN();
				// On error, the value comes from getValeurRetour of the caught error.
				return erreur.getValeurRetour();
			}
		}
	finally
	{
		finExecProcGlobale();
	}
	}

	// Resets the files to a demo data set. It stops when a non-DEMO company exists, saves the demo
	// preferences and session flags, empties eight files, and adds company DEMO and employee
	// EMP001, plus EMP002 to EMP008 when the argument is true. The shared success flag receives
	// the outcome, and on success the encrypted authentication marker is saved.
	public static void fWD_init_BDD_Mode_Demo(WDObjet vWD_pbAjouterPersonnelsSupplementaires)
	{
		ms_instance.initExecProcGlobale("init_BDD_Mode_Demo");
		try {
			WDObjet vWD_L_PHOTO = new WDBuffer();
			WDObjet vWD_L_REUSSITE = new WDBooleen();
			try {
				// ---------------------------------------
				//   FICHIERS SOCIETE - PERSONNEL - USERS
				// ---------------------------------------
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				// An existing DEMO company does not stop the procedure: the log line is written
				// and the files are rebuilt anyway.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) 
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("-- init_BDD_Mode_Demo --"), new WDChaineU("Mode interrompu car une société existe déja ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("loginsociete")), new WDEntier4(1));
					
					// On ne réinjecte pas les paramètres si le log soc. n'est pas demo et qu'il y a déjà une société
					if(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").opDiff("DEMO"))
						return;
				}
				
				// Indication que l'application est en mode DEMO
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("-- Initialisation du mode DEMO --"), new WDChaineU("-"), new WDEntier4(2));
				// MODEDEMO, LOGIN, PWD and CODESKIN are saved before any file work, so they are
				// set even if the injection fails later.
				WDAPIPersist.sauveParametre("MODEDEMO", new WDBooleen(true).getString());
				
				// Utilisateur pour le login demo est "demo" par defaut
				// --------------------------------------------------
				GWDPBadgeuse_DraneNor.getInstance();
				// Login and password are both the word demo, encrypted with the global private
				// key.
				WDAPIPersist.sauveParametre("LOGIN", WDAPICrypt.crypte(new WDChaineU("demo"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIPersist.sauveParametre("PWD", WDAPICrypt.crypte(new WDChaineU("demo"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				WDAPIPersist.sauveParametre("CODESKIN", "DEMO" );
				
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(true);
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(true);
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVideoSurveillanceActivee.setValeur(false);
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo.setValeur(false);
	
				// RAZ des fichiers en début d'injection
				// ---------------------------------------
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				// Every file listed is emptied, configurationspecifiquesociete included. Nothing
				// is read between the deletions, so their order does not matter.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
				
				// Injection FICHIER SOCIETE
				// --------------------------
				vWD_L_REUSSITE.setValeur(true);
				
				// hRaz before each record gives a clean buffer, so only the fields set below are
				// filled.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur("DEMO");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur("MENU01");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("modeautorisessoc").setValeur("PHOTO");
				
				// Each failed add clears vWD_L_REUSSITE, and the later adds still run.
				if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
					vWD_L_REUSSITE.setValeur(false);
				}
	
				// Injection DU PERSONNEL
				// -----------------------------------
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP001");
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("JEANNE");
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPOND");
				// nomcomplet is built from the nom and prenom just set in the buffer, joined by a
				// space.
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");

				// Each photo is loaded from a bundled file img_N.jpeg into the binary buffer
				// before it is written to photoofficielle.
				vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_1.jpeg").getDonneeBinaire()));
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
				
				if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
					vWD_L_REUSSITE.setValeur(false);
				}
	
				// Seven more employees, EMP002 to EMP008 spread over groups 1 to 3, are added only
				// when the argument is true.
				if (vWD_pbAjouterPersonnelsSupplementaires.opEgal(true, 0)) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP002");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("LEA");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPOND");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");
					
					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_2.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP003");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("MARIE");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("LEGRAND");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_3.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
	
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP004");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("TOM");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("FLEUR");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_4.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP005");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("MEGANE");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPUIS");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 2");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_5.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
	
	
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP006");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("HAKIM");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DOUX");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 2");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_6.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP007");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("THOMAS");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("GIER");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 3");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_7.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP008");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("LOUIS");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("LEGRAND");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 3");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_8.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					// Leaves the personnel buffer empty after the last add.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				}
				
				GWDPBadgeuse_DraneNor.getInstance();
				// The outcome is copied into the shared success flag, whether true or false.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(vWD_L_REUSSITE);
	
				// ---------------------------------
				// BILAN FINAL
				// ---------------------------------
				if (vWD_L_REUSSITE.opEgal(true, 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// BAUTHENTIFICATION holds 'OK' encrypted with the private key, and it is
					// written only on full success.
					WDAPIPersist.sauveParametre("BAUTHENTIFICATION", WDAPICrypt.crypte(new WDChaineU("OK"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				} else {
					// On failure, the log includes the last HF error, which may come from any of
					// the adds.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("-- ECHEC Initialisation mode DEMO --").opPlus(WDAPIHF.hErreurInfo(1089)), new WDChaineU("-"), new WDEntier4(1));
				}
			} catch(WDErreurNonFatale vWD_e) {
				vWD_e.catch_GEN();
			} catch(WDException vWD_e) {
				vWD_e.catch_GEN();
			}
		} finally {
			finExecProcGlobale();
		}
	
	}

	/**
	* $init_BDD_Mode_Demo
	*/
	public static void  fWD_init_BDD_Mode_Demo()
	{
		// Default call: demo mode enabled
		fWD_init_BDD_Mode_Demo(new WDBooleen(true));
	}

	/**
	* $ComparePointageLocalServeur
	*/
	public static void  fWD_comparePointageLocalServeur()
	{
		ms_instance.initExecProcGlobale("ComparePointageLocalServeur");
		// Opens and closes the context without doing any work.
		finExecProcGlobale();
	}

	/**
	* $isNewDay
	* @param vIdPersonnel Paramètre local
	* @return Booléen
	*/
	public static WDObjet  fWD_isNewDay(WDObjet vIdPersonnel)
	{
		// Tells whether the employee's next clock-in starts a new day. It is true when there is no
		// clock-in, when the last one is more than 12 hours old or has no valid date, or when the
		// last one was a departure of type PO. In any other case vResult is never set, so the
		// freshly created boolean is returned.
		ms_instance.initExecProcGlobale("isNewDay");
		try
		{
		WDObjet vResult=new WDBooleen();
		WDObjet vminutesLignes=new WDDuree();
		try
		{
			WDException.local();
			try
			{

				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),new WDChaineU("-- INIT --"),new WDEntier4(5));

				// Clears the buffer, then reads the last record for the id in the order of the
				// idpersonnel item.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"),vIdPersonnel, 524288l);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
				{
					if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage")).getBoolean())
					{
						// Elapsed time since the last clock-in: 13 h gives true, 11 h does not.
						vminutesLignes.setValeur(WDAPIDate.dateHeureSys().opMoins(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage")));
					}
					else
					{
						// No valid date for the last punch: force a new day
						vminutesLignes.setProp(EWDPropriete.PROP_ENHEURES,25);

					}

					// Strictly greater than 12 hours, so exactly 12 hours does not count.
					if ((vminutesLignes.getProp(EWDPropriete.PROP_ENHEURES)).opSup(12))
					{
						vResult.setValeur(true);
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),new WDChaineU("Nouvelle journée").opPlus(vminutesLignes.getProp(EWDPropriete.PROP_ENHEURES)).opPlus(" > 12 "),new WDEntier4(5));
					}

					// Independent of the age: a last action 'D' of type 'PO' also gives true, even
					// if it happened 2 hours ago.
					if (((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction")).opEgal("D",0) & 
							(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage")).opEgal("PO",0)))
					{
						vResult.setValeur(true);
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),new WDChaineU("Dernière action = Départ, on propose de commencer un nouvelle journée"),new WDEntier4(5));
					}

				}
				else
				{
					vResult.setValeur(true);
				}
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
				// On error, the result keeps whatever was set before the failure.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),new WDChaineU("Plantage ").opPlus(WDAPIVM.exceptionInfo(19)),new WDEntier4(1));

			}
			finally
			{
				WDException.reset();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			b_2 erreur = exception;
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		return vResult;
		}
		finally
		{
			finExecProcGlobale();
		}

	}

	/**
	* $isSameAction
	* @param vIdPersonnel Paramètre local
	* @param vTypePointage Paramètre local
	* @param vCodeAction Paramètre local
	* @param vLieux Paramètre local
	* @param vLibelle1 Paramètre local
	* @param vLibelle2 Paramètre local
	* @param vLibelle3 Paramètre local
	* @return Booléen
	*/
	public static WDObjet  fWD_isSameAction(WDObjet vIdPersonnel, WDObjet vTypePointage, WDObjet vCodeAction, WDObjet vLieux, WDObjet vLibelle1, WDObjet vLibelle2, WDObjet vLibelle3)
	{
		// Compares the employee's last pointage record with the given type, action, place and
		// three labels. It returns true only when all six match, and false when there is no
		// record.
		ms_instance.initExecProcGlobale("isSameAction");
		try
		{
		WDObjet vResult=new WDBooleen();
		WDObjet vAttreint=new WDBooleen();
		WDObjet vAction=new WDBooleen();
		WDObjet vLib1=new WDBooleen();
		WDObjet vLib2=new WDBooleen();
		WDObjet vLib3=new WDBooleen();
		WDObjet vLX=new WDBooleen();
		WDObjet vminutesLignes=new WDDuree();
		try
		{
			WDException.local();
			try
			{

				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isSameAction"),new WDChaineU("-- INIT --"),new WDEntier4(5));

				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"),vIdPersonnel, 524288l);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
				{
					// "?" stands for an empty value
					if (vLieux.opEgal("?",0))
					{
						// The arguments themselves are set to '', so the objects the caller passed
						// change as well.
						vLieux.setValeur("");
					}

					if (vLibelle1.opEgal("?",0))
					{
						vLibelle1.setValeur("");
					}

					if (vLibelle2.opEgal("?",0))
					{
						vLibelle2.setValeur("");
					}

					if (vLibelle3.opEgal("?",0))
					{
						vLibelle3.setValeur("");
					}

					// Logs the stored values and then the given ones, separated by ' ?? '. lieux
					// is compared below but not logged.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isSameAction"),((((((((((((((((((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage")).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction"))).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1"))).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2"))).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3"))).opPlus(" ?? ")).opPlus(vTypePointage)).opPlus("|")).opPlus(vCodeAction)).opPlus("|")).opPlus(vLibelle1)).opPlus("|")).opPlus(vLibelle2)).opPlus("|")).opPlus(vLibelle3),new WDEntier4(5));

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage")).opEgal(vTypePointage,0))
					{
						vAttreint.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux")).opEgal(vLieux,0))
					{
						vLX.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction")).opEgal(vCodeAction,0))
					{
						vAction.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1")).opEgal(vLibelle1,0))
					{
						vLib1.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2")).opEgal(vLibelle2,0))
					{
						vLib2.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3")).opEgal(vLibelle3,0))
					{
						vLib3.setValeur(true);
					}

					// Same action only if every field matches
					vResult.setValeur((((((vAttreint.opMult(vAction)).opMult(vLib1)).opMult(vLib2)).opMult(vLib3)).opMult(vLX)));
				}
				else
				{
					// No record for the employee: the result is false.
					vResult.setValeur(false);
				}
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
				// On error, the result keeps its value from before the failure.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isSameAction"),new WDChaineU("Plantage ").opPlus(WDAPIVM.exceptionInfo(19)),new WDEntier4(1));

			}
			finally
			{
				WDException.reset();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			b_2 erreur = exception;
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		return vResult;
		}
		finally
		{
			finExecProcGlobale();
		}

	}

	/*
	 *  Nom WinDev de la procédure : get_SkinFilesFromServer
	 *  Signature de la procédure : get_SkinFilesFromServer ( <Valeur> WDObjet <vWD_skin> )
	 */
	public static void fWD_get_SkinFilesFromServer(final WDObjet vWD_skin )
	{
		// Downloads <skin>.zip from the company's skins folder on the FTP server into the local
		// skin directory, extracts it there and deletes the archive. Nothing happens in demo mode
		// or without internet.
		try
		{
			ms_instance.initExecProcGlobale("get_SkinFilesFromServer") ;
			try
			{
				WDObjet vWD_recupere = new WDBooleen();
				WDObjet vWD_NomFichier = new WDChaineU();
				WDObjet vWD_connecte = new WDBooleen();
				WDObjet vWD_login = new WDChaineU();
				WDObjet vWD_pwd = new WDChaineU();
				WDObjet vWD_blActif = new WDBooleen();
				WDObjet vWD_netok = new WDEntier4();
				WDObjet vWD_repEncours = new WDChaineU();
				WDObjet vWD_mdp = new WDChaineU();
				WDObjet vWD_rep = new WDChaineU();
				
				// The whole body is skipped in demo mode. The context is still opened and closed.
				if (!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true,0))
				{
					// -1 means not connected, so the finally disconnects only after a real
					// connection.
					vWD_netok.setValeur(-1)  ;
					WDException.local()  ;
					try
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("get_SkinFilesFromServer"), new WDChaineU("-- INIT --"), new WDEntier4(5))  ;
						vWD_connecte.setValeur(WDAPINet.internetConnecte())  ;
						if (vWD_connecte.opEgal(true,0))
						{
							//Ok réseau
							if (!WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
							{
								if (!WDAPIFichier.fRepCree(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
								{
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Création du répertoire local impossible ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
									return;
								}
							}
							// The skin directory is created when missing, like the temporary
							// directory before it. A failed creation returns.
							if (!WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.getString()).getBoolean())
							{
								if (!WDAPIFichier.fRepCree(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.getString()).getBoolean())
								{
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Création du répertoire SKIN local impossible ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
									return;
								}
							}
							WDAPIHttp.HTTPTimeout(new WDEntier4(5000))  ;
							vWD_login.setValeur("<FTP_USER>")  ;
							vWD_pwd.setValeur("<FTP_PASSWORD>")  ;
							vWD_netok.setValeur(WDAPIFtp.ftpConnecte("ftp.badge-server.example",vWD_login.getString(),vWD_pwd.getString(),21,new WDBooleen(true).getInt()))  ;
							vWD_repEncours.setValeur(WDAPIFtp.ftpRepEnCours(vWD_netok.getInt()))  ;
							// The remote folder name comes from hashing the decrypted LOGIN
							// parameter, not the company code that the media upload uses.
							WDChaine vWD_l = WDAPIPersist.chargeParametre("LOGIN","");
							vWD_mdp.setValeur(WDAPICrypt.decrypte(vWD_l,GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()))  ;
							vWD_rep.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)))  ;
							if (WDAPIVM.enModeSimulateur().getBoolean())
							{
								//en mode simulateur les chemins utilisent le séparateur Windows
								vWD_rep.setValeur(new WDChaineU("\\").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)).opPlus("\\skins"))  ;
								vWD_NomFichier.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus("\\").opPlus(vWD_skin).opPlus(".zip"))  ;
							}
							else
							{
								// Remote folder '/<hash>/skins' and local file '<skin
								// dir>/<skin>.zip'. For skin BLUE the local file is '<skin
								// dir>/BLUE.zip'.
								vWD_rep.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)).opPlus("/skins"))  ;
								vWD_NomFichier.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus("/").opPlus(vWD_skin).opPlus(".zip"))  ;
							}
							// Changing into the folder only logs success or failure. The download
							// below uses the full path either way.
							if (WDAPIFtp.ftpRepEnCours(vWD_netok.getInt(),(vWD_rep.getString())).getBoolean())
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Connexion au serveur réussie"), new WDEntier4(5))  ;
							}
							else
							{
								if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
								{
									WDAPIDialogue.info("Changement de répertoire impossible !");
								}
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Changement de répertoire impossible !").opPlus(WDAPIVM.erreurInfo(1)), new WDEntier4(1))  ;
							}
							// A failed connection skips the download.
							if (vWD_netok.opEgal(-1,0))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Echec de la connexion ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
								vWD_blActif.setValeur(false)  ;
							}
							else
							{
								// The remote file is the folder, the separator and '<skin>.zip',
								// for example '/<hash>/skins/BLUE.zip'.
								vWD_rep.setValeur(vWD_rep.opPlus(WDAPIVM.enModeSimulateur().getBoolean() ? "\\" : "/").opPlus(vWD_skin).opPlus(".zip"))  ;
								vWD_recupere.setValeur(WDAPIFtp.ftpRecupere(vWD_netok.getInt(),(vWD_rep.getString()),(vWD_NomFichier.getString())))  ;
								if (vWD_recupere.opEgal(true,0))
								{
									// Extraction runs only if the file now exists locally. The
									// archive is deleted after extraction even when extraction
									// fails.
									if (WDAPIFichier.fFichierExiste(vWD_NomFichier.getString()).getBoolean())
									{
										//décompresser le fichier copié du serveur seulement s'il a bien été récupéré
										if (!WDAPIZip.zipExtraitTout(vWD_NomFichier,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin).getBoolean())
										{
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Echec de l'extraction ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
										}
										WDAPIFichier.fSupprime(vWD_NomFichier.getString())  ;
									}
									else
									{
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Fichier non mémorisé "), new WDEntier4(1))  ;
									}
								}
							}
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("-- END --"), new WDEntier4(5))  ;
						}
					}
					catch (WDException vWD_e)
					{
						vWD_e.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), WDAPIVM.exceptionInfo(19), new WDEntier4(1))  ;
					}
					finally
					{
						// Disconnects only when a connection number other than -1 was obtained.
						if (vWD_netok.opDiff(-1))
						{
							WDAPIFtp.ftpDeconnecte(vWD_netok.getInt());
						}
						 WDException.reset();
					}
				}
			}
			catch (WDErreurNonFatale | WDException vWD_sortirProc)
			{
				vWD_sortirProc.catch_GEN();
			}
			finally
			{
				finExecProcGlobale() ;
			}
		}
		catch (Throwable vWD_thrown)
		{
			throw rethrow$(vWD_thrown);
		}
	}

	/*
	 *  Nom WinDev de la procédure : EffacerPointagesSynchronises
	 *  Signature de la procédure : EffacerPointagesSynchronises ()
	 */
	public static void fWD_effacerPointagesSynchronises()
	{
		// Deletes every pointage row older than 24 hours with one SQL delete, and logs the row
		// count before and after.
		ms_instance.initExecProcGlobale("EffacerPointagesSynchronises") ;
		try
		{
			WDObjet vWD_sSQL = new WDChaineU();
			WDObjet vWD_dtLimite = new WDDateHeure();
			WDSourceDonnees vWD_Donnees = new WDSourceDonnees();
			
			try
			{
				WDException.local()  ;
				try
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("-"), new WDChaineU("Effacer les anciens pointages"), new WDEntier4(2))  ;
					vWD_sSQL.setValeur("delete from pointage where dtDernierPointage < '%1'")  ;
					vWD_dtLimite.setValeur(WDAPIDate.dateHeureSys())  ;
					// The limit is now minus 24 hours. Run at 10:00, it deletes the rows dated
					// before 10:00 the previous day, whatever their archive flag.
					vWD_dtLimite.opDecProp(EWDPropriete.PROP_HEURE,new WDEntier4(24))  ;
					// %1 is replaced by the limit and sits inside quotes in the SQL text.
					vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL,vWD_dtLimite))  ;
					vWD_Donnees.initSource("sdSSource","",false)  ;
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("EffacerPointagesSynchronises"), WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("pointage")).opPlus(" pointage(s) avant nettoyage"), new WDEntier4(5))  ;
					// A failed delete is logged with the HF error. The count after the delete is
					// logged either way.
					if (!WDAPIHF.hExecuteRequeteSQL(vWD_Donnees, new WDEntier4(0),vWD_sSQL).getBoolean())
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1))  ;
					}
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("EffacerPointagesSynchronises"), WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("pointage")).opPlus(" pointage(s) aprés nettoyage"), new WDEntier4(5))  ;
				}
				catch (WDException vWD_e)
				{
					vWD_e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), WDAPIVM.exceptionInfo(1089), new WDEntier4(1))  ;
				}
				finally
				{
					 WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException vWD_sortirProc)
			{
				vWD_sortirProc.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Procédure globale "stClient_TO_BDD"
	 */
	static public void fWD_stClient_TO_BDD(WDObjet param_stClientLocal)
	{
		// Synchronises places (lieu) with the client array. Every place is first set inactive;
		// then each client is either reactivated by (company code, code) with its new coordinates,
		// or created as an active place. Places absent from the array therefore stay inactive
		// rather than being deleted.
		try {
			ms_instance.initExecProcGlobale("stClient_TO_BDD");
			try {
				// On traite le paramètre sous forme de tableau
				WDObjet tabParam_stClientLocal = WDParametre.traiterParametreTableau(param_stClientLocal, 1, false, new int[] {0}, 36, GWDCSTClient_LOCAL.class);
				try {
					GWDCPCPLogger.fWD_logMsgMemoire(
							new WDChaineU("Badgeuse DraneNor"),
							new WDChaineU("stClient_TO_BDD"),
							new WDChaineU("-- INIT -- Nb client : ").opPlus(tabParam_stClientLocal.getProp(EWDPropriete.PROP_OCCURRENCE)),
							new WDEntier4(5));

					// Tous les lieux passent à inactif
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
					// The deactivation pass runs over the whole file, all companies included,
					// before the array is read.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("lieu")).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
					}

					IWDParcours parcTableau_stClientLocal = null;
					try {
						parcTableau_stClientLocal = WDParcoursFactory.pourTout(tabParam_stClientLocal, WDParcoursFactory.creerVariableParcours(tabParam_stClientLocal), null, null, null, 0, 2);
						while (parcTableau_stClientLocal.testParcours()) {
							// Vérification du lieu dans la BDD (clé société + code lieu)
							k_2 fichierLieu = WDAPIHF.getFichierSansCasseNiAccent("lieu");
							n_2 rubriqueCle = WDAPIHF.getRubriqueSansCasseNiAccent("cleflieusoccode");
							WDObjet[] valeursCle = new WDObjet[2];
							GWDPBadgeuse_DraneNor.getInstance();
							valeursCle[0] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete;
							valeursCle[1] = parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode;
							// The composite key cleflieusoccode uses the application's company
							// code, not a code carried by the client.
							WDAPIHF.hLitRecherchePremier(fichierLieu, rubriqueCle, new WDSerie(valeursCle), 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lieu")).getBoolean()) {
								// Réactivation du lieu et mise à jour de ses coordonnées
								WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLa);
								WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLo);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
								// continue goes straight to the next client without reaching the
								// creation code.
								continue;
							}
							// Création du lieu complet
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("liblieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sLib);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLa);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLo);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							fr.pcsoft.wdjava.core.types.database.b_2 rubriqueSociete = WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("societe");
							GWDPBadgeuse_DraneNor.getInstance();
							rubriqueSociete.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
							// Ajout uniquement si le code société est renseigné
							GWDPBadgeuse_DraneNor.getInstance();
							// With an empty company code, the place is prepared in the buffer but
							// not added.
							if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.opDiff(""))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
							}
						}
					} finally {
						if (parcTableau_stClientLocal != null) {
							parcTableau_stClientLocal.finParcours();
						}
					}
				} catch (WDErreurNonFatale | WDException erreur) {
					erreur.catch_GEN();
				}
			}
			finally {
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

	/**
	 * Procédure globale "stNiveau1_TO_BDD"
	 */
	public static void fWD_stNiveau1_TO_BDD(WDObjet param_stClientLocal)
	{
		// Same pattern as stClient_TO_BDD for level 1 in niveau1lieu: all rows are set inactive,
		// then each code is reactivated or created with code, label, active flag and company.
		try {
			ms_instance.initExecProcGlobale("stNiveau1_TO_BDD");
			try {
				// On traite le paramètre sous forme de tableau
				WDObjet tabParam_stClientLocal = WDParametre.traiterParametreTableau(param_stClientLocal, 1, false, new int[] {0}, 36, GWDCSTNiveau_LOCAL.class);
				try {
					GWDCPCPLogger.fWD_logMsgMemoire(
							new WDChaineU("Badgeuse DraneNor"),
							new WDChaineU("stNiveau1_TO_BDD"),
							new WDChaineU("-- INIT --"),
							new WDEntier4(5));

					// Désactivation de tous les enregistrements
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
					}

					IWDParcours parcTableau_stClientLocal = null;
					try {
						parcTableau_stClientLocal = WDParcoursFactory.pourTout(tabParam_stClientLocal, WDParcoursFactory.creerVariableParcours(tabParam_stClientLocal), null, null, null, 0, 2);
						while (parcTableau_stClientLocal.testParcours()) {
							// Vérification du niveau dans la BDD (clé société + code niveau)
							k_2 fichierNiveau = WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu");
							n_2 rubriqueCle = WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau1lieusoccode");
							WDObjet[] valeursCle = new WDObjet[2];
							GWDPBadgeuse_DraneNor.getInstance();
							valeursCle[0] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete;
							valeursCle[1] = parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTNiveau_LOCAL.class).mWD_sCode;
							WDAPIHF.hLitRecherchePremier(fichierNiveau, rubriqueCle, new WDSerie(valeursCle), 524288L);

							// Existing level: only bactif is restored, and the label is left as it
							// was.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean()) {
								// le record du n1 a été trouvé, on l'active
								WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
								continue;
							}
							// Création du niveau 1 complet
							WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("coden1").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTNiveau_LOCAL.class).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("libn1").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTNiveau_LOCAL.class).mWD_sLib);
							WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							fr.pcsoft.wdjava.core.types.database.b_2 rubriqueSociete = WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("societe");
							GWDPBadgeuse_DraneNor.getInstance();
							rubriqueSociete.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
							// Ajout uniquement si le code société est renseigné
							GWDPBadgeuse_DraneNor.getInstance();
							// Creation is skipped when the company code is empty.
							if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.opDiff(""))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
							}
						}
					} finally {
						if (parcTableau_stClientLocal != null) {
							parcTableau_stClientLocal.finParcours();
						}
					}
				} catch (WDErreurNonFatale | WDException erreur) {
					erreur.catch_GEN();
				}
			}
			finally {
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

		// Sets codestatut from the planning for every personnel record, or for the one matching
		// the id. determinerActionSuivante_Planning gives a status per slot, the slot covering the
		// current time decides, and the result is mapped the same way as in updateStatutEmploye.
		// With exactly one record in the file, that record becomes the application's current
		// employee.
		static public void fWD_updateStatutEmploye_Planning(WDObjet vWD_pidSalarie)
		{
			try{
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
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye_Planning"), new WDChaineU("-- INIT -- Paramètre : ").opPlus(vWD_pidSalarie), new WDEntier4(5));

			// One structure is reused for every record, carrying only sIdP and sIdPersoLocal.
			vWD_stEmploye = new GWDCSTEmployee_Local();

			vWD_iNbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel")));
			// Associative array keyed by 'sIdP||debut||fin', holding one status per slot. It is
			// replaced for each processed record.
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
			
							vWD_rRubVariableTBparcours1 = WDParcoursFactory.creerVariableParcours(vWD_tbPlanning);
							// The key variable receives each slot key, and the bounds are read
							// back from it with extraitChaine on '||'. Parts 2 and 3 of 'E1||D||F'
							// are D and F. The test is inclusive at both ends, and when several
							// slots cover the current time, the last one walked wins.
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
							// Releases the array walk even on error.
							if (vWD_parcours2!=null)
								{
								vWD_parcours2.finParcours();
								} //if
							}//try
							
						// Code statut selon l'action suivante (A et D inversés)
						if( vWD_sStatut.opEgal("A", 0))  
							{
							// The default 'I' applies when no slot covers the current time. A and
							// D are swapped as in updateStatutEmploye, while I, IA, AR and IF are
							// stored unchanged. Anything else, such as CONSULTATION or '', falls
							// back to scodeactiondernierpointage. Example: the current time inside
							// a slot with status 'AR' gives codestatut 'AR'.
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("D");
							}
						else  if( vWD_sStatut.opEgal("D", 0))  
							{
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("A");
							}
						else  if( vWD_sStatut.opEgal("I", 0))  
							{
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
							// The fallback also catches the '' returned for an empty local id.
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
					// Single record in the file: its identity fields are copied into
					// stEmployee_EnCours.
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
				// Closes the context on every path.
				finExecProcGlobale();
				}
			}
			catch(Throwable exception)
				{
				throw rethrow$(exception);
				}
		}

		/**
		* Appel de la procédure : updateStatutEmploye_Planning
		*/
		static public void fWD_updateStatutEmploye_Planning()
		{
			fWD_updateStatutEmploye_Planning(new WDChaineU(""));
		}

  // Builds, for one employee, a status for each of their planned slots in the application's
  // m_tabClDispEmp, keyed 'sIdP||sDebut||sFin'. Each status compares the last arrival clock-in
  // with the slot start: A (arrived), I (expected soon), IF (expected in more than 30 minutes), AR
  // (late) or IA (no arrival since the start). Returns '' for an empty local id.
  public static WDObjet fWD_determinerActionSuivante_Planning(WDObjet pWD_stPersonne)
  {
    try
    {
    ms_instance.initExecProcGlobale("DeterminerActionSuivante_Planning");

    try
    {
      // Status per planning slot, keyed by "sIdP||debut||fin"
      WDObjet vWD_DetermineActionSUivantePlanning = WDVarNonAllouee.ref;
      WDObjet vWD_DtDernierAccessWeb = new WDDateHeure();
      WDObjet vWD_dtJour = new WDDateHeure();
      WDObjet vWD_hHoraire = new WDHeure();
      WDObjet vWD_sDureeDepuisPointage = new WDDuree();
      WDObjet vWD_sEcartAttente = new WDDuree();
      WDObjet vWD_StatutBadgeuse = new WDChaineU();
      WDObjet vWD_bSupprUnUtil = new WDBooleen();
      WDObjet vWD_FindMatinee = new WDDateHeure();
      WDObjet vWD_FindJournee = new WDDateHeure();
      WDObjet vWD_CntNbPointageMatinee = new WDEntier4();
      WDObjet vWD_sSql = new WDChaineU();
      WDSourceDonnees vWD_Req1 = new WDSourceDonnees();
      WDObjet vWD_sSql2 = new WDChaineU();
      WDSourceDonnees vWD_Req2 = new WDSourceDonnees();
      WDObjet vWD_DelaisConsult = new WDEntier4();
      pWD_stPersonne = WDParametre.traiterParametre(pWD_stPersonne, 1, true, 0);
      try
      {
        WDException.local();
        try
        {
          if (!pWD_stPersonne.get("sIdPersoLocal").opEgal("", 0))
          {
            // The reference arrival defaults to one year ago, so without any 'A' clock-in every
            // slot that has already started reads as absent.
            vWD_DtDernierAccessWeb.setValeur(WDAPIDate.dateHeureSys());
            vWD_DtDernierAccessWeb.opDecProp(EWDPropriete.PROP_ANNEE, new WDEntier4(1));
            // The associative array is created only in the non-empty branch. The else returns ''
            // instead.
            vWD_DetermineActionSUivantePlanning = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
            vWD_dtJour.setValeur(WDAPIDate.dateHeureSys());
            vWD_hHoraire.setValeur(WDAPIDate.heureSys());
            vWD_StatutBadgeuse.setValeur("A");
            vWD_bSupprUnUtil.setValeur(true);
            vWD_FindMatinee.setValeur(vWD_dtJour);
            vWD_FindMatinee.setProp(EWDPropriete.PROP_PARTIEHEURE, "0559000");
            vWD_FindJournee.setValeur(vWD_dtJour);
            vWD_FindJournee.setProp(EWDPropriete.PROP_PARTIEHEURE, "235959000");

            // Only arrival codes are read, newest first, for the local id inserted as is.
            vWD_sSql.setValeur("select * from pointage where idPerso = %1  and codeAction='A' order by dtDernierPointage desc");
            vWD_sSql.setValeur(WDAPIChaine.chaineConstruit(vWD_sSql, pWD_stPersonne.get("sIdPersoLocal")));

            vWD_Req1.initSource("sdMaSource", "", false);
            WDAPIHF.hExecuteRequeteSQL(vWD_Req1, new WDEntier4(0), vWD_sSql);
            WDAPIHF.hLitPremier(vWD_Req1);

            // Counts today's arrivals of types other than IP. The count feeds the log line below.
            vWD_sSql2.setValeur("select * from pointage where idPerso = %1  and dtDernierPointage > '%2'  and dtDernierPointage < '%3' and sTypePointage <> 'IP' and codeAction='A' order by dtDernierPointage desc");
            vWD_sSql2.setValeur(WDAPIChaine.chaineConstruit(vWD_sSql2, new String[] {   pWD_stPersonne.get("sIdPersoLocal").getString(),   vWD_FindMatinee.getString(),   vWD_FindJournee.getString() }));

            vWD_Req2.initSource("sdMaSource2", "", false);
            WDAPIHF.hExecuteRequeteSQL(vWD_Req2, new WDEntier4(0), vWD_sSql2);
            WDAPIHF.hLitPremier(vWD_Req2);
            vWD_CntNbPointageMatinee.setValeur(WDAPIHF.hNbEnr(vWD_Req2));

            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), vWD_CntNbPointageMatinee.opPlus(" pointage(s) entre 05:59 et 23:59"),
            new WDEntier4(5));

            if (WDAPIHF.hTrouve(vWD_Req1).getBoolean())
            {
              // The newest arrival becomes the reference time for every slot of this person.
              vWD_DtDernierAccessWeb.setValeur(vWD_Req1.get("dtDernierPointage"));
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), 
              (new WDChaineU("Précédent pointage : ")).opPlus(vWD_Req1.get("dtDernierPointage")).opPlus(" => ").opPlus(WDAPIDate.dateVersChaine(vWD_Req1.get("dtDernierPointage"), "UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(vWD_Req1.get("CodeAction")).opPlus(" - ").opPlus(vWD_Req1.get("Societe")).opPlus(" - ").opPlus(pWD_stPersonne.get("sfname")),
              new WDEntier4(5));
              // The query returns only 'A' rows, so this sets the scalar status to 'D'. It is
              // overwritten for each slot below.
              if (vWD_Req1.get("CodeAction").opEgal("A", 0))
                vWD_StatutBadgeuse.setValeur("D");
              else if (vWD_Req1.get("CodeAction").opEgal("D", 0))
                vWD_StatutBadgeuse.setValeur("A");
              // Elapsed time since the last arrival, used by the consultation check, or 25 h when
              // there is none.
              vWD_sDureeDepuisPointage.setValeur(vWD_dtJour.opMoins(vWD_Req1.get("dtDernierPointage")));
              if (vWD_Req1.get("dtDernierPointage").getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(vWD_dtJour.getProp(EWDPropriete.PROP_PARTIEDATE), 0))
              {
                vWD_bSupprUnUtil.setValeur(false);
                if (vWD_CntNbPointageMatinee.opEgal(0, 0))
                  vWD_bSupprUnUtil.setValeur(true);
              }
            }
            else
            {
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), new WDChaineU("AUCUN POINTAGE EXISTANT"), new WDEntier4(5));
              vWD_sDureeDepuisPointage.setProp(EWDPropriete.PROP_ENHEURES, 25);
            }

            IWDParcours vWD_pHParcoursLib2 = null;
            try
            {
              // Every slot in the application-wide planning array is examined, and only those
              // whose sIdP equals the person's are classified.
              WDObjet vWD_tabClDispEmp = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp;
              vWD_pHParcoursLib2 = WDParcoursFactory.pourTout(vWD_tabClDispEmp, WDParcoursFactory.creerVariableParcours(vWD_tabClDispEmp), null, null, null, 0, 2);
              while (vWD_pHParcoursLib2.testParcours())
              {
                if (vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP.opEgal(pWD_stPersonne.get("sIdP"), 0))
                {
                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("-----------------------"), new WDEntier4(5));

                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), (new WDChaineU("Personne :")).opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP).opPlus(" Date heure arrivée prévue : ").
                  opPlus(WDAPIDate.dateVersChaine(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut, "HH:mm")), new WDEntier4(5));
                  WDObjet vWD_dtDebutPrevu = new WDDateHeure();
                  vWD_dtDebutPrevu.setValeur(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut);
                  WDObjet vWD_dtFinPrevue = new WDDateHeure();
                  vWD_dtFinPrevue.setValeur(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin);
                  // Gap between the planned start and now. It is negative once the start has
                  // passed, and abs() below ignores the sign.
                  vWD_sEcartAttente.setValeur(vWD_dtDebutPrevu.opMoins(WDAPIDate.dateHeureSys()));
                  // Future start: an arrival at or after the start gives 'A'; otherwise the status
                  // is 'I', or 'IF' when the start is more than 30 minutes away. Example: a start
                  // in 45 minutes gives IF, a start in 20 minutes gives I.
                  if (vWD_dtDebutPrevu.opSup(WDAPIDate.dateHeureSys()))
                  {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne attendu"), new WDEntier4(5));

                    if (vWD_DtDernierAccessWeb.opSupEgal(vWD_dtDebutPrevu))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne déja arrivée (pointage dans la plage prévu)"), new WDEntier4(5));

                      vWD_StatutBadgeuse.setValeur("A");
                    }
                    else
                    {
                      vWD_StatutBadgeuse.setValeur("I");
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Pointage en attente"), new WDEntier4(5));

                      if (WDAPIMath.abs(vWD_sEcartAttente.getProp(EWDPropriete.PROP_ENMINUTES)).opSup(30))
                      {
                        vWD_StatutBadgeuse.setValeur("IF");
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Pointage en attente, attendu dans plus de 60 minutes"), new WDEntier4(5));
                      }

                    }

                  }
                  else
                  {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne devant pointer"), new WDEntier4(5));

                    // Start already passed: an arrival after the start gives 'AR', one before it
                    // gives 'IA', and one exactly at it gives 'A'. Example: start 08:00 and
                    // arrival 08:12 gives AR; a last arrival the day before gives IA.
                    if (vWD_DtDernierAccessWeb.opDiff(vWD_dtDebutPrevu))
                    {
                      if (vWD_DtDernierAccessWeb.opSup(vWD_dtDebutPrevu))
                      {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), 
                        (new WDChaineU("Personne en retard : ")).opPlus(vWD_DtDernierAccessWeb).opPlus(" > ").opPlus(vWD_dtDebutPrevu),
                        new WDEntier4(5));
                        vWD_StatutBadgeuse.setValeur("AR");
                      }
                      else
                      {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), 
                        (new WDChaineU("Personne absente ?")).opPlus(vWD_DtDernierAccessWeb).opPlus(" < ").opPlus(vWD_dtDebutPrevu),
                        new WDEntier4(5));
                        vWD_StatutBadgeuse.setValeur("IA");
                      }

                    }
                    else
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne arrivée à l'heure"), new WDEntier4(5));
                      vWD_StatutBadgeuse.setValeur("A");
                    }

                  }

                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), 
                  (new WDChaineU("Statut de la plage horaire : ")).opPlus(pWD_stPersonne.get("sIdP")).opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin).
                  opPlus(" --> ").opPlus(vWD_StatutBadgeuse),
                  new WDEntier4(5));

                  // Stores the slot status. A second slot with the same key replaces the first.
                  vWD_DetermineActionSUivantePlanning.get(pWD_stPersonne.get("sIdP").opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin)).setValeur(vWD_StatutBadgeuse);

                  continue;
                }
              }
            }
            finally
            {
              if (vWD_pHParcoursLib2 != null)
                vWD_pHParcoursLib2.finParcours();
            }

            // Delay (in minutes) after the last badge during which only the consultation mode is offered
            vWD_DelaisConsult.setValeur(6);
            // Delay per mode: 0 for PHOTO, PHOTO_PLUS, PHOTO_TACHE and FEUILLE_DE_PRESENCE, 1 for
            // PHOTO_QRCODE, and 6 for every other mode.
            WDObjet vWD_sModeActif = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
            if (vWD_sModeActif.opEgal("PHOTO", 0))
              vWD_DelaisConsult.setValeur(0);
            else if (vWD_sModeActif.opEgal("PHOTO_PLUS", 0))
              vWD_DelaisConsult.setValeur(0);
            else if (vWD_sModeActif.opEgal("PHOTO_QRCODE", 0))
              vWD_DelaisConsult.setValeur(1);
            else if (vWD_sModeActif.opEgal("PHOTO_TACHE", 0))
              vWD_DelaisConsult.setValeur(0);
            else if (vWD_sModeActif.opEgal("FEUILLE_DE_PRESENCE", 0))
              vWD_DelaisConsult.setValeur(0);
            else
              vWD_DelaisConsult.setValeur(6);

            // When 0 < minutes < delay, the toast and the log report CONSULTATION. The value goes
            // into vWD_StatutBadgeuse only, and the returned table keeps the slot statuses.
            if (vWD_DelaisConsult.opSup(0)) 
              if ((vWD_sDureeDepuisPointage.getProp(EWDPropriete.PROP_ENMINUTES).opSup(0)) & (vWD_sDureeDepuisPointage.getProp(EWDPropriete.PROP_ENMINUTES).opInf(vWD_DelaisConsult)))
              {
                vWD_StatutBadgeuse.setValeur("CONSULTATION");
                if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal(true, 0))
                  WDAPIToast.toastAffiche((new WDChaineU("Mode consultation...(Dernier pointage < ")).opPlus(vWD_DelaisConsult).opPlus(" minutes)").getString(), 1, 2, 1);
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), 
                (new WDChaineU("On bloque le pointage et on passe en mode CONSULTATION. Durée écoulée (en minute) depuis le dernier pointage =")).opPlus(vWD_sDureeDepuisPointage.getProp(EWDPropriete.PROP_ENMINUTES)),
                new WDEntier4(5));
              }
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), (new WDChaineU("--> ")).opPlus(vWD_StatutBadgeuse), new WDEntier4(5));
          }
          else
          {
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), new WDChaineU("Employé non renseigné"), new WDEntier4(5));
            return new WDChaineU("");
          }

        }
        catch (WDException e)
        {
          e.catch_GEN();
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), (new WDChaineU("Plantage ")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));

          // An error sets the scalar status to CONSULTATION. The returned table still holds the
          // slots stored before the error.
          vWD_StatutBadgeuse.setValeur("CONSULTATION");
        }
        finally
        {
          WDException.reset();
        }
        // Both sources are released after a normal end and after the local catch.
        WDAPIHF.hAnnuleDeclaration(vWD_Req1);
        WDAPIHF.hAnnuleDeclaration(vWD_Req2);
        return vWD_DetermineActionSUivantePlanning;
      }
      catch (WDErreurNonFatale e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      catch (WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
    }
    finally
    {
      ms_instance.finExecProcGlobale();
    }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

	/**
	 * Récupère le statut de la plage horaire pour tous le personnel 
	 */
	public static WDObjet fWD_lireStatutPlagePlanningSociete( )
	{
		// Builds the slot-status table for the whole personnel file, keyed
		// 'idpersonnel||sDebut||sFin'. For each person it reads the newest arrival of type PO,
		// then classifies each of that person's planned slots with the same A, I, IF, AR and IA
		// rules as determinerActionSuivante_Planning. Unlike that method, it runs no consultation
		// check.
		final GWDCPCOL_Data_BadgeuseDraneNor cProcInstance = ms_instance;
		try
		{
			cProcInstance.initExecProcGlobale("LireStatutPlagePlanningSociete");
			try
			{
				//tableau associatif des statuts renvoyé
				WDObjet tab_statuts_local = WDVarNonAllouee.ref;
				//variables locales
				//Date : dtReference
				WDDateHeure GWDVAR_DtReference = new WDDateHeure();
				//Date : dtHeureRdv
				WDDateHeure GWDVAR_DtHeureRdv = new WDDateHeure();
				//Heure : hArriveeVrai
				WDHeure GWDVAR_HArriveeVrai = new WDHeure();
				//Durée : dEcart
				WDDuree GWDVAR_DEcart = new WDDuree();
				//Durée : dDifEnMinute
				WDDuree GWDVAR_DDifEnMinute = new WDDuree();
				//Texte : sStatut
				WDChaineU GWDVAR_SStatut = new WDChaineU();
				//Booléen : bSortieDepassee
				WDBooleen GWDVAR_BSortieDepassee = new WDBooleen();
				//Date : dtHeureDebutPlage
				WDDateHeure GWDVAR_DtHeureDebutPlage = new WDDateHeure();
				//Date : dtHeureFinPlage
				WDDateHeure GWDVAR_DtHeureFinPlage = new WDDateHeure();
				//Entier : i
				WDEntier4 GWDVAR_I = new WDEntier4();
				try
				{
					WDException.local();
					//Code : Analyse de la société concerné
					try
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("-- INIT --"),new WDEntier4(5));
						{
							tab_statuts_local = new WDTableauAssociatif( 0, new WDChaineU(""), 16, 0, 16 );
						}
						//Date de référence reculée d'un an
						{
							GWDVAR_DtReference.setValeur(WDAPIDate.dateHeureSys());
							GWDVAR_DtReference.opDecProp(EWDPropriete.PROP_ANNEE,new WDEntier4(1));
						}
						//Date du rendez-vous
						{
							GWDVAR_DtHeureRdv.setValeur(WDAPIDate.dateHeureSys());
						}
						//Heure de référence
						{
							GWDVAR_HArriveeVrai.setValeur(WDAPIDate.heureSys());
						}
						//Status par defaut
						{
							GWDVAR_SStatut.setValeur("A");
						}
						//Variable positionné quand la sortie est fortement dépassée
						{
							GWDVAR_BSortieDepassee.setValeur(true);
						}
						//Heure DEBUT : début de journée de la date du rendez-vous
						{
							GWDVAR_DtHeureDebutPlage.setValeur(GWDVAR_DtHeureRdv);
							GWDVAR_DtHeureDebutPlage.setProp(EWDPropriete.PROP_PARTIEHEURE,"000001000");
						}
						//Heure FIN : fin de journée de la date du rendez-vous
						{
							GWDVAR_DtHeureFinPlage.setValeur(GWDVAR_DtHeureRdv);
							GWDVAR_DtHeureFinPlage.setProp(EWDPropriete.PROP_PARTIEHEURE,"235959000");
						}
						//Analyse de l'ensemble du personnel
						IWDParcours parcoursPersonnel = null;
						try
						{
							parcoursPersonnel = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"),null,true);
							while (parcoursPersonnel.testParcours())
							{
								//Information : Logs
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("Analyse du planning de :").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")).opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")),new WDEntier4(5));
								//Création de la requête
								WDChaineU GWDVAR_SRequest = new WDChaineU();
								{
									//build query
									GWDVAR_SRequest.setValeur(("select * from pointage where idPerso = %1  and codeAction='A' and sTypePointage = 'PO' order by dtDernierPointage desc"));
									//Information : requête
									GWDVAR_SRequest.setValeur(WDAPIChaine.chaineConstruit(GWDVAR_SRequest,WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso")));
								}
								//Création de la source pour cette requête
								WDSourceDonnees GWDVAR_SdSource = new WDSourceDonnees("sdMaSource","",false);
								//Initialisation
								GWDVAR_DtReference.setValeur(WDAPIDate.dateHeureSys());
								// The reference is reset to one year ago for each person, so one
								// person's arrival is never reused for the next.
								GWDVAR_DtReference.opDecProp(EWDPropriete.PROP_ANNEE,new WDEntier4(1));
								//Exécution : on exécute la requête et on fait pointer l'enregistrement
								WDAPIHF.hExecuteRequeteSQL(GWDVAR_SdSource,new WDEntier4(0),GWDVAR_SRequest);
								//Pointage sur le premier enregistrement
								WDAPIHF.hLitPremier(GWDVAR_SdSource);
								// No PO arrival: the reference stays one year back, so every
								// started slot of this person reads 'IA'.
								if ((WDAPIHF.hTrouve(GWDVAR_SdSource).getBoolean() == false))
								{
									//Trouver ? Faux --> AUCUN ENREGISTREMENT TROUVE PAR LA REQUETE
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("AUCUN POINTAGE EXISTANT"),new WDEntier4(5));
									GWDVAR_DDifEnMinute.setProp(EWDPropriete.PROP_ENHEURES,25);
								}
								else
								{
									//Récupération de la date du pointage precedent
									{
										GWDVAR_DtReference.setValeur(GWDVAR_SdSource.get("dtDernierPointage"));
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("Précédent pointage : ").opPlus(GWDVAR_SdSource.get("dtDernierPointage")).opPlus(" => ").opPlus(WDAPIDate.dateVersChaine(GWDVAR_SdSource.get("dtDernierPointage"),"UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(GWDVAR_SdSource.get("CodeAction")).opPlus(" - ").opPlus(GWDVAR_SdSource.get("Societe")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")),new WDEntier4(5));
									}
								}
								// The source is released right after reading, before the planning
								// walk, and a new one is declared for the next person.
								WDAPIHF.hAnnuleDeclaration(GWDVAR_SdSource);
								IWDParcours parcoursDispEmp = null;
								try
								{
									GWDPBadgeuse_DraneNor.getInstance();
									WDObjet tabDispEmp = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp;
									parcoursDispEmp = WDParcoursFactory.pourTout(tabDispEmp, WDParcoursFactory.creerVariableParcours(tabDispEmp), null, null, null, 0, 2);
									while (parcoursDispEmp.testParcours())
									{
										// Only slots of the current personnel record are
										// classified. The other entries of the array are passed
										// over.
										if (parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP.opEgal(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"),0))
										{
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("-----------------------"),new WDEntier4(5));
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne :").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP).opPlus(" Date heure arrivée prévue : ").opPlus(WDAPIDate.dateVersChaine(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut,"HH:mm")).opPlus(" Fin : ").opPlus(WDAPIDate.dateVersChaine(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin,"HH:mm")),new WDEntier4(5));
											WDObjet dtArrivee_local = new WDDateHeure();
											{
												dtArrivee_local.setValeur(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut);
											}
											WDObjet dtSortie_local = new WDDateHeure();
											{
												dtSortie_local.setValeur(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin);
											}
											//Différence entre l'heure actuel et le rdv prévu
											GWDVAR_DEcart.setValeur(dtArrivee_local.opMoins(WDAPIDate.dateHeureSys()));
											//Début de plage prévu après l'heure actuelle
											if ((dtArrivee_local.opSup(WDAPIDate.dateHeureSys())))
											{
												GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne attendu"),new WDEntier4(5));
												//En cours de pointage
												if ((GWDVAR_DtReference.opSupEgal(dtArrivee_local)))
												{
													GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne déja arrivée (pointage dans la plage prévu)"),new WDEntier4(5));
													GWDVAR_SStatut.setValeur("A");
												}
												else
												{
													GWDVAR_SStatut.setValeur("I");
													//Arrivée attendu || retard
													GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Pointage en attente"),new WDEntier4(5));
													// More than 30 minutes before the start turns 'I'
													// into 'IF'. abs() makes the sign of the gap
													// irrelevant.
													if (WDAPIMath.abs(GWDVAR_DEcart.getProp(EWDPropriete.PROP_ENMINUTES)).opSup(30))
													{
														GWDVAR_SStatut.setValeur("IF");
														GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Pointage en attente, attendu dans plus de 60 minutes"),new WDEntier4(5));
													}
												}
											}
											else
											{
												GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne devant pointer"),new WDEntier4(5));
												//En cours de pointage
												if ((GWDVAR_DtReference.opDiff(dtArrivee_local)))
												{
													//VERIFICATION du retard
													if ((GWDVAR_DtReference.opSup(dtArrivee_local)))
													{
														//l'heure pointeur > heure de debut de plage de rdv
														GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne en retard : ").opPlus(WDAPIDate.dateVersChaine(GWDVAR_DtReference,"JJ/MM/AA HH:mm")).opPlus(" > ").opPlus(WDAPIDate.dateVersChaine(dtArrivee_local,"JJ/MM/AA HH:mm")),new WDEntier4(5));
														// The arrival came after the planned start, so the
														// slot is marked late.
														GWDVAR_SStatut.setValeur("AR");
													}
													else
													{
														GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne absente ?").opPlus(WDAPIDate.dateVersChaine(GWDVAR_DtReference,"JJ/MM/AA HH:mm")).opPlus(" < ").opPlus(WDAPIDate.dateVersChaine(dtArrivee_local,"JJ/MM/AA HH:mm")),new WDEntier4(5));
														//on signale en alerte l'absence
														GWDVAR_SStatut.setValeur("IA");
													}
												}
												else
												{
													//Arrivée a l'heure convenue
													GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne arrivée à l'heure"),new WDEntier4(5));
													GWDVAR_SStatut.setValeur("A");
												}
											}
											// Each slot's status is stored under its key just
											// below. sStatut is not reset between slots or people,
											// so the last value reaches the per-person log line.
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Statut de la plage horaire : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")).opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin).opPlus(" --> ").opPlus(GWDVAR_SStatut),new WDEntier4(5));
											//Mémorisation du statut de la plage (clé : personne||début||fin)
											tab_statuts_local.get(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin)).setValeur(GWDVAR_SStatut);
										}
									}
								}
								finally
								{
									if( parcoursDispEmp != null )
									{
										parcoursDispEmp.finParcours();
									}
								}
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("--> ").opPlus(GWDVAR_SStatut),new WDEntier4(5));
								//Fin de requête
							}
						}
						finally
						{
							if( parcoursPersonnel != null )
							{
								parcoursPersonnel.finParcours();
							}
						}
					}
					catch (WDException err)
					{
						err.catch_GEN();
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("Plantage ").opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
						}
					}
					finally
					{
						WDException.reset();
					}
					// The table is returned after a normal end and after a caught error, holding
					// the slots stored so far.
					return tab_statuts_local;
				}
				catch (WDErreurNonFatale | WDException erreurProc)
				{
					erreurProc.catch_GEN();
					return erreurProc.getValeurRetour();
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	// Same pattern for level 2 in niveau2lieu: all rows are set inactive, then existing codes are
	// reactivated and new ones are added as active rows for the application's company.
	public static void fWD_stNiveau2_TO_BDD(WDObjet sTTB)
	{
		try
		{
			ms_instance.initExecProcGlobale("stNiveau2_TO_BDD");
			try
			{
				WDObjet stTTB = WDParametre.traiterParametreTableau(sTTB, 1, false, new int[]{0},
						36 , GWDCSTNiveau_LOCAL.class);
				try
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stNiveau1_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
					while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
					}
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFactory.pourTout(
							stTTB,
							WDParcoursFactory.creerVariableParcours(stTTB),
							null, null, null,
							0, 2);
						while(parcours.testParcours())
						{
							// Composite key clefniveau2lieusoccode: the application company code
							// and the level code.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau2lieusoccode"), new WDSerie(new WDObjet[]{GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete, parcours.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode}), 524288L);
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
							{
								// Nous avons trouvé, ce n'est pas la première fois
								// nous devons  "reactiver" l'enregistrement
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								// Existing level: only bactif is restored, and the label is left
								// unchanged.
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
							}
							else
							{
								// Ce niveau n'a jamais été utilisé encore
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("coden2").setValeur(parcours.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode);
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").setValeur(parcours.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sLib);
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete);

								// Added only when the company code is non-empty.
								if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete.opDiff(""))
								{
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
								}
							}
						}
					}
					finally
					{
						if(parcours != null)
							parcours.finParcours();
					}
				}
				catch(WDErreurNonFatale | WDException merieEx_TB)
				{
					merieEx_TB.catch_GEN();
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	// Upserts equipment into materiel by (application company code, sCodeM). All descriptive
	// fields are written into the buffer, then hModifie runs when a record is found and hAjoute
	// otherwise. Unlike the place imports, nothing is deactivated first and the company code is
	// not tested for empty.
	public static void fWD_stEquipment_TO_BDD(WDObjet sTEQB)
	{
		ms_instance.initExecProcGlobale("stEquipment_TO_BDD");
		try
		{
			WDObjet stTEQB = WDParametre.traiterParametreTableau(sTEQB, 1, false, new int[]{0},
					36 , GWDCSTEquipment_LOCAL.class);
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEquipment_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));
				IWDParcours parcours = null;
				try
				{
					parcours = WDParcoursFactory.pourTout(
						stTEQB,
						WDParcoursFactory.creerVariableParcours(stTEQB),
						null, null, null,
						0, 2);
					while(parcours.testParcours())
					{
						// The fields are set after the search, so a hit overwrites the found
						// record, and a miss fills the buffer for insertion.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("materiel"), WDAPIHF.getRubriqueSansCasseNiAccent("clefsocietemat"), new WDSerie(new WDObjet[]{GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete, parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sCodeM}), 524288L);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("codesociete").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("codemateriel").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sCodeM);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("codecategorie").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sCodeC);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("designation").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sDes);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("immatriculation").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sImmat);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("marque").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sMarq);
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("materiel")).getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("materiel"));
						}
						else
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("materiel"));
						}
					}
				}
				finally
				{
					if(parcours != null)
						parcours.finParcours();
				}
			}
			catch(WDErreurNonFatale | WDException merieEx_TEQB)
			{
				merieEx_TEQB.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Returns the employee's current state rather than the next action: the code of the newest
	// clock-in, or 'D' when there is none, when the id is not an integer, or when the clock-in is
	// more than 24 hours old. It returns '' for an empty id and CONSULTATION on error.
	public static WDObjet fWD_determinerActionEnCours(WDObjet sIdPerso)
	{
		try
		{
			ms_instance.initExecProcGlobale("DeterminerActionEnCours");
			try
			{
				WDDateHeure dtMaintenant = new WDDateHeure();
				WDHeure hMaintenant = new WDHeure();
				WDDuree duEcoulee = new WDDuree();
				WDChaineU sPreCodeAct = new WDChaineU();
				WDBooleen bEstJourneeComplete = new WDBooleen();
				WDDateHeure dtPointageArriveJournee = new WDDateHeure();
				WDDateHeure dtPointageDepartJournee = new WDDateHeure();
				WDEntier4 iOrdreLocal = new WDEntier4();
				WDChaineU wdia_requestvar_1 = new WDChaineU();
				WDSourceDonnees sdMaSource = new WDSourceDonnees();
				WDObjet sIdPersoLocal = WDParametre.traiterParametre(sIdPerso, 1, true, 0);
				try
				{
					WDException.local();
					try
					{
						if(!sIdPersoLocal.get("sIdPersoLocal").opEgal("", 0))
						{
							// On récupère les informations du dernier pointage
							dtMaintenant.setValeur(WDAPIDate.dateHeureSys());
							hMaintenant.setValeur(WDAPIDate.heureSys());
							sPreCodeAct.setValeur("A");
							bEstJourneeComplete.setValeur(true);
							dtPointageArriveJournee.setValeur(dtMaintenant);
							dtPointageArriveJournee.setProp(EWDPropriete.PROP_PARTIEHEURE,"040000000");
							dtPointageDepartJournee.setValeur(dtMaintenant);
							dtPointageDepartJournee.setProp(EWDPropriete.PROP_PARTIEHEURE,"235959000");

							// The trimmed id is tested with estEntier. It is inserted unquoted
							// into the SQL, so a non-numeric id is not queried and is treated as
							// having no clock-in.
							String sIdPersoNum = sIdPersoLocal.get("sIdPersoLocal").getString().trim();
							boolean bIdNumerique = estEntier(sIdPersoNum);
							sdMaSource.initSource("sdMaSource", "", false);
							if(bIdNumerique)
							{
								// No type filter here, unlike determinerActionSuivante, so types
								// XX and IP also count.
								wdia_requestvar_1.setValeur("select * from pointage where idPerso = %1 order by dtDernierPointage desc");
								wdia_requestvar_1.setValeur( WDAPIChaine.chaineConstruit(wdia_requestvar_1, new WDChaineU(sIdPersoNum)));
								WDAPIHF.hExecuteRequeteSQL(sdMaSource, new WDEntier4(0), wdia_requestvar_1 );
								WDAPIHF.hLitPremier(sdMaSource);
							}
							if(bIdNumerique && WDAPIHF.hTrouve(sdMaSource).getBoolean())
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("Précédent pointage : ").opPlus(sdMaSource.get("dtDernierPointage")).opPlus(" => ")
								.opPlus(WDAPIDate.dateVersChaine(sdMaSource.get("dtDernierPointage"), "UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(sdMaSource.get("CodeAction")).opPlus(" - ").opPlus(sdMaSource.get("Societe")).opPlus(" - ").opPlus(sIdPersoLocal.get("sfname")), new WDEntier4(5));
								// un pointage existe
								sPreCodeAct.setValeur(sdMaSource.get("codeAction")); // On retourne cette action
								// Elapsed time since the newest clock-in. The code is returned as
								// stored, so a pause recorded as 'PL' comes back as 'PL'.
								duEcoulee.setValeur(dtMaintenant.opMoins(sdMaSource.get("dtDernierPointage")));
								if(sdMaSource.get("dtDernierPointage").getProp( EWDPropriete.PROP_PARTIEDATE).opEgal(dtMaintenant.getProp( EWDPropriete.PROP_PARTIEDATE), 0))
								{	// c'est le même jour
									bEstJourneeComplete.setValeur(false);
									if(iOrdreLocal.opEgal(0, 0))
									{
										bEstJourneeComplete.setValeur(true);
									}
								}
							}
							else
							{	// aucun pointage existant
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("AUCUN POINTAGE EXISTANT"), new WDEntier4(5));
								// No clock-in: 25 h together with 'D', so the 24-hour rule below
								// also logs the forced departure.
								duEcoulee.setProp(EWDPropriete.PROP_ENHEURES, 25);
								sPreCodeAct.setValeur("D");
							}

							// Strictly over 24 hours: a last 'A' 30 hours ago reads as 'D'.
							if (duEcoulee.getProp( EWDPropriete.PROP_ENHEURES).opSup(24))
							{
								sPreCodeAct.setValeur("D");
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("On force le statut à départ, Durée écoulée (en heure) =").opPlus(duEcoulee.getProp( EWDPropriete.PROP_ENHEURES)).opPlus(" > 24 "), new WDEntier4(5));
							}
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Determiner Action EnCours"), new WDChaineU("--> ").opPlus(sPreCodeAct), new WDEntier4(5));
						}
						else
						{	// aucun salarié défini
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("Employé non renseigné"), new WDEntier4(5));
							return new WDChaineU("");
						}
					}
					catch(WDException merieExcAna)
					{
						merieExcAna.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("Plantage ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
						sPreCodeAct.setValeur("CONSULTATION");
					}
					finally
					{
						WDException.reset();
					}
					// The source is released even when the query was never run.
					WDAPIHF.hAnnuleDeclaration(sdMaSource);
					return sPreCodeAct;
				}
				catch(WDErreurNonFatale | WDException merieEx)
				{
					merieEx.catch_GEN();
					return merieEx.getValeurRetour();
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	private static boolean estEntier(String s)
	{
		// An optional leading minus, then one or more digits, over the whole string. '42' and '-7'
		// pass; '', '4 2' and '12a' fail; null gives false.
		return s != null && s.matches("-?[0-9]+");
	}

	
	// Loads the function flags and the sync period into the application object, first from the
	// fonctionssoc codes of the first company record, then from the sfonctionspointeuse codes of
	// the given employee. Flags are only ever set to true, except HELP01 and HELP02, which cancel
	// each other for an employee, so flags set by an earlier call stay on.
	public static void fWD_initFonctionSociete(WDObjet pWD_idPersonnel)
	{
		ms_instance.initExecProcGlobale("initFonctionSociete");
		
		try {
			
			GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("initFonctionSociete"));
			
			// SOCIETE DETECTEE
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("Societe"),
				WDAPIHF.getRubriqueSansCasseNiAccent("IDSociete"));
			GWDPBadgeuse_DraneNor.getInstance();
			// The sync period is reset to 0 before reading, and it stays 0 when no SYNC code is
			// present.
			GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(0);

			
			// No company: the else logs the HF error, and no flag changes.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("Societe")).getBoolean())
			{
				// FONCTIONS SOCIETE :
				GWDPBadgeuse_DraneNor.getInstance();
				// The company code is copied into the application, where the imports and lookups
				// of this collection read it.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("societe"));
				
				// MODE DEMO ( code "DEMO")
				if (WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("societe").opEgal("DEMO", 0))
				{
					GWDPBadgeuse_DraneNor.getInstance();
					// Company code DEMO switches demo mode on; any other code switches it off.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(true);
				} // MODE NORMAL
				else
				{
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(false);
				}
				
				// A code counts when it is found anywhere in fonctionssoc, so 'GDPR01 MENU01' sets
				// both GDPR01 and MENU01. A code inside a longer word would match as well.
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("GDPR00")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR00.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("GDPR01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SECU01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_SECU01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("HELP01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("HELP02")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP02.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("CHEF01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_CHEF01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("DELETE")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DELETE.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("NOGPSQ")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSQ.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("STOR01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_STOR01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("TATOPO")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_TATOPO.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("NOFOTO")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOFOTO.setValeur(true);
					
				}
				
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("NOGPSA")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSA.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("MENU01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("WIFI01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_WIFI01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO02")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO02.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO03")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO03.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO04")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO04.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO05")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO05.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("DHS000")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DHS000.setValeur(true);
					
				}
				
				// SYNC03-> tous les 3 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC03")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					// SYNC codes are tested from 03 up to 45, each overwriting the one before, so
					// the largest present wins: 'SYNC03 SYNC15' gives 15.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(3);
					
				}
				
				// SYNC05-> tous les 5 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC05")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(5);
					
				}
				
				// SYNC07-> tous les 7 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC07")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(7);
					
				}
				
				// SYNC10-> tous les 10 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC10")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(10);
					
				}
				
				// SYNC15-> tous les 15 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC15")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(15);
					
				}
				
				// SYNC30-> tous les 30 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC30")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(30);
					
				}
				
				// SYNC45-> tous les 45 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC45")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(45);
					
				}
				
				
				// -----------------------------------------------------------------------------------------------------
				// PERSONNEL DETECTE
				if (pWD_idPersonnel.opDiff( "" ))
				{
					// Employee codes only add to the company's flags, so a company-level GDPR00
					// stays on whatever the employee has.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("Personnel"),
						WDAPIHF.getRubriqueSansCasseNiAccent("IDPersonnel"), 
						pWD_idPersonnel, 
						524288L );
					
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("Personnel")).getBoolean()==true)
					{
						
						// FONCTIONS EMPLOYE : surcharge fonctions employee
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("GDPR00")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR00.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("GDPR01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SECU01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_SECU01.setValeur(true);
							
						}
						
						// HELP01 and HELP02 exclude each other
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("HELP01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP01.setValeur(true);
							
							GWDPBadgeuse_DraneNor.getInstance();
							// HELP02 is tested after HELP01, so an employee with both codes ends
							// with HELP02 on and HELP01 off.
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP02.setValeur(false);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("HELP02")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP02.setValeur(true);
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP01.setValeur(false);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("CHEF01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_CHEF01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("DELETE")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DELETE.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("NOGPSQ")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSQ.setValeur(true);
							
						}
						
						// SYNC03-> tous les 3 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC03")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							// An employee SYNC code overrides the company period, again with the
							// largest one present winning.
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(3);
							
						}
						
						// SYNC05-> tous les 5 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC05")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(5);
							
						}
						
						// SYNC07-> tous les 7 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC07")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(7);
							
						}
						
						// SYNC10-> tous les 10 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC10")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(10);
							
						}
						
						// SYNC15-> tous les 15 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC15")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(15);
							
						}
						
						// SYNC30-> tous les 30 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC30")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(30);
							
						}
						
						// SYNC45-> tous les 45 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC45")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(45);
							
						}
						
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("STOR01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_STOR01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("TATOPO")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_TATOPO.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("NOFOTO")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOFOTO.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("MENU01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("WIFI01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_WIFI01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO02")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO02.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO03")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO03.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO04")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO04.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO05")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO05.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("DHS000")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DHS000.setValeur(true);
							
						}
						
					} // FIN PERSONNEL LOCAL NON TROUVE DANS LA BD LOCAL...!!!
					else // Erreur

					{
						
						// Employee not found: the HF error is logged, and the company flags stay
						// as read.
						GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse Dranenor"),
							new WDChaineU("bFonctionEmployee"),
							WDAPIHF.hErreurInfo( 1089 ),
							new WDEntier4( 1 ));
						
					}
					
				} // FIN FONCTION EMPLOYEE
				
				// INFO DE TRACE SYNCHRONISATION si AUTO
				GWDPBadgeuse_DraneNor.getInstance();
				// The sync period is logged only when it is positive.
				if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.opSup( 0 ))
				{
					GWDPBadgeuse_DraneNor.getInstance();
					GWDCPCPLogger.fWD_logMsg(new WDChaineU("-"),
						new WDChaineU("-"),
						(new WDChaineU("Configuration de la synchronisation automatique fixée à ").opPlus( GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise ).opPlus( " jours" )),
						new WDEntier4( 2 ));
				}
				
			}// Cloture societé
			else // Erreur

			{
				
				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse Dranenor"),
					new WDChaineU("bFonctionSociety"),
					WDAPIHF.hErreurInfo( 1089 ),
					new WDEntier4( 1 ));
			}
			
		}
			
		catch (WDErreurNonFatale expression1){ expression1.catch_GEN(); 
		} catch (WDException expression1){ expression1.catch_GEN(); 
		}

		finally
		{
			// Closes the context on every path.
			finExecProcGlobale();
		}
	} 

	/**
	 * Procedure COLLECTION "initFonctionSociete" (sans parametres)
	 */
	public static void fWD_initFonctionSociete()
	{
		// No-argument form: company functions only, because the empty id skips the employee part.
		fWD_initFonctionSociete(new WDChaineU(""));
	}

	//-Fin-Procedure

	/**
	 * Procedure COLLECTION "init_BDD_Mode_Demo_TS"
	 */
	public static void fWD_init_BDD_Mode_Demo_TS(WDObjet param_B_fromReseau)
	{
		// Variant of the demo reset. It adds company DEMO, employee EMP001, place CIR, and two
		// entries each at level 1, level 2 and level 3. It empties seven files and keeps
		// configurationspecifiquesociete.
		ms_instance.initExecProcGlobale("init_BDD_Mode_Demo_TS");

		try
		{
			WDObjet l_bOut=new WDBooleen();
			
			try
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				 
				// une fiche Societe existe déjà
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),new WDChaineU("-- init_BDD_Mode_Demo --"),new WDChaineU("Mode interrompu car une soci\u00e9t\u00e9 existe d\u00e9ja ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("loginsociete")),new WDEntier4(1));
					
					// si la société pour laquelle on veut initialiser le fonds n'est pas demo, c'est qu'une société existe déjà, on refuse l'initialisation
					if(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").opDiff("DEMO"))
					{
						// A non-DEMO company stops the procedure here, with only the log line
						// written.
						return;
					}
				}
				
				// c'est  la fiche société en mode DEMO, on initialise la société demo
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),new WDChaineU("-- Initialisation du mode DEMO --"),new WDChaineU("-"),new WDEntier4(2));
				
				// indiquer en préférence le mode demo
				WDAPIPersist.sauveParametre("MODEDEMO",new WDBooleen(true).getString());
				
				// mise en attibut de préférence des accès login mot de passe
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIPersist.sauveParametre("LOGIN",WDAPICrypt.crypte(new WDChaineU("demo"),GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIPersist.sauveParametre("PWD",WDAPICrypt.crypte(new WDChaineU("demo"),GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				
				// stocker le code skin en préférence si demo
				WDAPIPersist.sauveParametre("CODESKIN","DEMO");

				// initialiser le mode demo pour la version durant la session
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(true);
				
				// initialiser le mode loggé pour la version durant la session
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(true);
				
				// désactiver la vidéo surveillance durant la session
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVideoSurveillanceActivee.setValeur(false);
				
				// assurer la prise en compte de la gestion société en mode demo
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo.setValeur(false);
				
				// effacer tous les fichiers :
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				// Seven files are emptied; configurationspecifiquesociete is kept in this variant.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				
				// considérer la fonction terminée avec succès : 
				l_bOut.setValeur(true);
				
				////////////////////////////////////////////////////////////////////////
				// initialiser le fichier Société ()
				
				// travail sur la fiche société en mode DEMO
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
						
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur("DEMO");
				
				// Each failed add clears l_bOut, and the following adds still run.
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				
				//////////////////////////////////////////////////////////////////////
				// Initialiser le Fichier Personnel
				// travail sur la fiche personnel en mode demo, RAZ et initialisation
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP001");
				
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("JEAN");
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPOND");
				
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
				
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un objet
				////////////////////////////////////////////////////////////////////////////////
				// initialiser le fichier Lieu
				
				// travail sur la fiche Lieu en mode demo, RAZ et initialisation
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
				
				// The demo rows in lieu and in the level files are tied to company DEMO.
				WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
						
				WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux").setValeur("CIR");
				WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("liblieu").setValeur("Cr\u00e9dits imp\u00f4t recherche");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				////////////////////////////////////////////////////////////
				// initialiser le fichier Niveau1Lieu
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("coden1").setValeur("ETUDE");
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("libn1").setValeur("\u00e9tude de la solution");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("coden1").setValeur("REALISATION");
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("libn1").setValeur("R\u00e9alisation");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN2 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("coden2").setValeur("POC");
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").setValeur("Preuve de concept");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN2 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("coden2").setValeur("MVP");
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").setValeur("Produit minimum viable");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				/////////////////////////////
				// initialiser le fichier Niveau3Lieu
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				
				// accès à la rubrique Societe de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN3 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("coden3").setValeur("DOSSIER001");
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("libn3").setValeur("Dossier 001");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				
				// accès à la rubrique Societe de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN3 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("coden3").setValeur("DOSSIER002");
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("libn3").setValeur("Dossier 002");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				GWDPBadgeuse_DraneNor.getInstance();
				// The shared success flag receives the outcome. The authentication marker is
				// written only on success.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(l_bOut);
				if(l_bOut.opEgal(true,0))
				{
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPIPersist.sauveParametre("BAUTHENTIFICATION",WDAPICrypt.crypte(new WDChaineU("OK"),GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				}
				else
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),new WDChaineU("-- ECHEC Initialisation mode DEMO --").opPlus(WDAPIHF.hErreurInfo(1089)),new WDChaineU("-"),new WDEntier4(1));
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				// An error returns after catch_GEN, and the finally still closes the context.
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//-Fin-Procedure

	/**
	 * Procedure COLLECTION "init_BDD_Mode_Demo_TS" (sans parametres)
	 */
	public static void fWD_init_BDD_Mode_Demo_TS()
	{
		// No-argument form: passes false.
		fWD_init_BDD_Mode_Demo_TS(new WDBooleen(false));

	}
	//-Fin-Procedure

	
	/**
	 * Retourne le nom de la collection.
	 * @return Le nom de la collection.
	 */
	@Override
	protected String getNomCollection()
	{
		// Name under which the runtime knows this collection.
		return "COL_Data_BadgeuseDraneNor";
	}

	
	
	// Same deactivate, then reactivate or add, pattern for level 3 in niveau3lieu, keyed by
	// clefniveau3lieusoccode (application company code, code).
	@SuppressWarnings("null")
	static public void fWD_stNiveau3_TO_BDD(WDObjet maListe)
	{
		ms_instance.initExecProcGlobale("stNiveau3_TO_BDD");
		
		try {
			// The argument is replaced by its converted one-dimensional array of level structures.
			maListe=WDParametre.traiterParametreTableau(maListe,1,false,new int[]{0},36,GWDCSTNiveau_LOCAL.class);
			
			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stNiveau3_TO_BDD"),new WDChaineU("-- INIT --"),new WDEntier4(5));
				// ' Invalidation des niveaux3 existants
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean()) {
					WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				}
				
				IWDParcours pcs = null;
				try {
					pcs = WDParcoursFactory.pourTout(maListe,WDParcoursFactory.creerVariableParcours(maListe),null,null,null,0,2);
					while (pcs.testParcours())
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau3lieusoccode"),new WDSerie(new WDObjet[]{GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete,pcs.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode}),524288L);
						
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							// Existing level: only bactif is restored.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
						}
						else
						{ // ' Ajout du Niveau3
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("coden3").setValeur(pcs.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("libn3").setValeur(pcs.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sLib);
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete);
							// Ajout seulement si le code société est renseigné
							if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete.opDiff("") )
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
							}
						}
					}
				}
				finally
				{
					if (pcs!=null){
						pcs.finParcours();
					}
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				b_2 erreur = e;
				erreur.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	
	// Upserts each configuration entry of a company into configurationspecifiquesociete by
	// clefunique (company code, configuration code). An existing entry gets its coderetour
	// replaced, and a new one is added with company, code and value. An empty array returns before
	// any file work.
	@SuppressWarnings("null")
	static public void fWD_stConfigSociete_TO_BDD(WDObjet maSociete, WDObjet maConfig)
	{
		ms_instance.initExecProcGlobale("stConfigSociete_TO_BDD");
		
		try {
			maSociete=WDParametre.traiterParametreClasse(maSociete,1,false,GWDCSTSociete_Local.class,36);
			maConfig=WDParametre.traiterParametreTableau(maConfig,2,false,new int[]{0},36,GWDCSTConfigSociete_Local.class);
			
			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("-- INIT --"),new WDEntier4(5));
				if ( WDAPITableau.tableauOccurrence(maConfig).opEgal(0, 0) )
				{ // Pas de données de config, on sort de cette méthode
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("Liste des configurations vide, opération annulée"),new WDEntier4(5));
					// Returns inside the try, and the finally still closes the context.
					return;
				}
				IWDParcours pcs = null;
				try {
					pcs = WDParcoursFactory.pourTout(maConfig,WDParcoursFactory.creerVariableParcours(maConfig),null,null,null,0,2);
					while (pcs.testParcours())
					{ // ' boucle de la liste des config, check si la conf existe, update ou add si pas trouvé.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("Mémorisation : ").opPlus(maSociete.checkType( GWDCSTSociete_Local.class ).mWD_sCode).opPlus("\\").opPlus(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sCode).opPlus(" \\ ").opPlus(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sValeur),new WDEntier4(5));
						// The company code comes from the structure passed in, not from the
						// application object used by the place imports.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"), WDAPIHF.getRubriqueSansCasseNiAccent("clefunique"),new WDSerie(new WDObjet[]{maSociete.checkType( GWDCSTSociete_Local.class ).mWD_sCode,pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sCode}),524288L);
						
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete")).getBoolean() )
						{ // Modification
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("coderetour").setValeur(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sValeur);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
						}
						else
						{
							// ajout
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("coderetour").setValeur(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sValeur);
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("codeconfiguration").setValeur(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("codesociete").setValeur(maSociete.checkType( GWDCSTSociete_Local.class ).mWD_sCode);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
						}
					}
				}
				finally
				{
					if (pcs!=null){
						pcs.finParcours();
					}
				}
				// ' arret du pour tout
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("-- END --"),new WDEntier4(5));
			}
			catch (WDErreurNonFatale | WDException e) {
				b_2 erreur = e;
				erreur.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	
	// Returns the coderetour stored for (company, configuration), or '' when there is none,
	// reading the entries that stConfigSociete_TO_BDD writes. The arguments are used without
	// parameter conversion.
	static public WDObjet fWD_lireConfigurationSociete(WDObjet maSociete, WDObjet maConfig)
	{
		ms_instance.initExecProcGlobale("lireConfigurationSociete");
		
		try {
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("lireConfigurationSociete"),new WDChaineU("-"),new WDChaineU("-- INIT -- ").opPlus(maSociete).opPlus(" / ").opPlus(maConfig),new WDEntier4(5));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"), WDAPIHF.getRubriqueSansCasseNiAccent("clefunique"),new WDSerie(new WDObjet[]{maSociete,maConfig}),524288L);
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete")).getBoolean() )
			{
				// The value returned is the coderetour item of the file buffer, which holds the
				// record just found.
				return WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("coderetour");
			}
			return new WDChaineU("");
		}
		catch (WDErreurNonFatale | WDException e) {
			b_2 erreur = e;
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

  // Generic helper that lets any Throwable leave a method without a throws clause: the cast to T
  // is unchecked and erased, so the original object is thrown unchanged and checked exceptions are
  // not wrapped.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

}
