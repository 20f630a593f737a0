/*
 * Sets up the application's project object, which the runtime builds through the nested launcher
 * class and then calls through its lifecycle hooks. The constructor only registers things: every
 * window, each internal window by name, six procedure collections, two web services and the
 * scanner component. trtInitProjet does the runtime setup: it creates and registers the shared
 * global variables, prepares the local data files, binds push and deep-link procedures and picks
 * the log level. trtActivationApplication and trtDesactivationApplication toggle a foreground flag
 * and a standby flag on the application object, and on backgrounding they save the last action
 * date and may push pending data. Both hooks read globals that only trtInitProjet creates, so
 * initialisation must run before them.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranenor.badgeuseQRCODE.R;

import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Subclass of WDProjet whose overrides the runtime calls: registration in the constructor,
 * trtInitProjet at start, the activation and deactivation hooks, resource and class declaration,
 * dialog display and fixed project settings. Static members expose the single instance and the
 * globals to the rest of the program.
 */
public class GWDPBadgeuse_DraneNor extends WDProjet {


	/*****************************************************
	Raccourci vers le composant CI_ScannerDataWedge
	******************************************************/
	public GWDCIScannerDataWedge mWD_ScannerDataWedge = new GWDCIScannerDataWedge();

	/**
	 * Holds the most recently constructed project. It is assigned only after super() returns, so
	 * it is null before the first construction, and code that runs inside the superclass
	 * constructor still sees the previous value or null.
	 */
	private static GWDPBadgeuse_DraneNor ms_instance = null;

	/**
	 * Returns ms_instance as it is and never creates a project, so a caller that runs before
	 * construction receives null and must handle that.
	 */
	public static GWDPBadgeuse_DraneNor getInstance() {
		return ms_instance;
	}

	/*****************************************************
	Constructeur
	******************************************************/
	public GWDPBadgeuse_DraneNor() {

		// In Java, field initialisers run right after super() returns and before the next
		// statement. So every window field, internal window field and the scanner component field
		// declared further down is already non-null when the registration calls below use it.
		super();

		// From this point getInstance returns this object, including for any code reached from the
		// registration calls that follow.
		ms_instance = this;

		// Declares the project languages. The two-element arrays line up with the two texts that
		// each WDChaineMultilangue.getString call in the dialog methods supplies. The values are
		// passed to the runtime as they stand.
		setLangueProjet(new int[] {1, 2}, new int[] {0, 0}, 1, false);

		// The six procedure collections are added here in the same order that initCollections
		// initialises them. terminaisonCollections releases them in exactly the reverse order.
		ajouterCollectionProcedures(GWDCPCOL_BadgeuseDraneNor.getInstance());

		ajouterCollectionProcedures(GWDCPCPLogger.getInstance());

		ajouterCollectionProcedures(GWDCPCOL_Data_BadgeuseDraneNor.getInstance());

		ajouterCollectionProcedures(GWDCPCOL_Push.getInstance());

		ajouterCollectionProcedures(GWDCPCOL_Android.getInstance());

		ajouterCollectionProcedures(GWDCPCOL_Trajet.getInstance());

		// Template colour palette made of eleven packed integer values, passed to the runtime
		// unchanged.
		setPaletteCouleurGabarit(new int[] {3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});

		// Each window is registered under a string name together with its field instance. Other
		// code finds windows by these strings, for example fenEtat("FEN_Lancement") in
		// trtActivationApplication. A renamed string therefore has to change everywhere it is
		// looked up.
		ajouterFenetre("FEN_Lancement", mWD_FEN_Lancement);

		ajouterFenetre("FEN_LOG", mWD_FEN_LOG);

		ajouterFenetre("FEN_PHOTOPOINTEUSE", mWD_FEN_PHOTOPOINTEUSE);

		ajouterFenetre("FEN_Feedback", mWD_FEN_Feedback);

		ajouterFenetre("FEN_PHOTOPOINTEUSE_QRCODE", mWD_FEN_PHOTOPOINTEUSE_QRCODE);

		ajouterFenetre("FEN_PersonnalisationMedia", mWD_FEN_PersonnalisationMedia);

		ajouterFenetre("FEN_PHOTOPOINTEUSE_PLUS", mWD_FEN_PHOTOPOINTEUSE_PLUS);

		ajouterFenetre("FEN_PHOTOPOINTEUSE_TACHE", mWD_FEN_PHOTOPOINTEUSE_TACHE);

		ajouterFenetre("FEN_FEUILLE_DE_PRESENCE", mWD_FEN_FEUILLE_DE_PRESENCE);

		ajouterFenetre("FEN_POINTAGE_ET_TACHE", mWD_FEN_POINTAGE_ET_TACHE);

		ajouterFenetre("FEN_PHOTOPOINTEUSE_IOT", mWD_FEN_PHOTOPOINTEUSE_IOT);

		ajouterFenetre("FEN_PHOTOPOINTEUSE_XXL", mWD_FEN_PHOTOPOINTEUSE_XXL);

		ajouterFenetre("FEN_BADGE_CLAVIER", mWD_FEN_BADGE_CLAVIER);

		ajouterFenetre("FEN_INTERVENTION_QRCODE", mWD_FEN_INTERVENTION_QRCODE);

		ajouterFenetre("FEN_Photo", mWD_FEN_Photo);

		ajouterFenetre("FEN_Scan_QRCODE", mWD_FEN_Scan_QRCODE);

		ajouterFenetre("FEN_INTERVENTION_QRCODE_AGENDA", mWD_FEN_INTERVENTION_QRCODE_AGENDA);

		ajouterFenetre("FEN_Confirmation", mWD_FEN_Confirmation);

		ajouterFenetre("FEN_INTERVENTION_QRCODE_TIPTOP", mWD_FEN_INTERVENTION_QRCODE_TIPTOP);

		ajouterFenetre("FEN_Navigateur", mWD_FEN_Navigateur);

		ajouterFenetre("FEN_SOLO_QRCODE", mWD_FEN_SOLO_QRCODE);

		ajouterFenetre("FEN_W_Presence", mWD_FEN_W_Presence);

		ajouterFenetre("FEN_W_Team", mWD_FEN_W_Team);

		ajouterFenetre("FEN_POPUP", mWD_FEN_POPUP);

		ajouterFenetre("FEN_Timesheet", mWD_FEN_Timesheet);

		ajouterFenetre("FEN_TIMESHEET_LIBRE", mWD_FEN_TIMESHEET_LIBRE);

		ajouterFenetre("FEN_INTERVENTION_NFC_TIPTOP", mWD_FEN_INTERVENTION_NFC_TIPTOP);

		ajouterFenetre("FEN_Scan_NFC", mWD_FEN_Scan_NFC);

		ajouterFenetre("FEN_PopUp_GPS", mWD_FEN_PopUp_GPS);

		// Internal windows are registered by name only, with no instance. Their getters below look
		// up the live instance under the same name at call time and fall back to a field instance
		// when none exists.
		ajouterFenetreInterne("FI_MENU");

		ajouterFenetreInterne("FI_CodeSecret");

		ajouterFenetreInterne("FI_SaisieTache");

		ajouterFenetreInterne("FI_DernieresActions");

		ajouterFenetreInterne("FI_PULL_TO_REFRESH");

		ajouterFenetreInterne("FI_Planning");

		// Declares two web services by name, each with its description file path.
		// declarerRessources also maps the same two description files to raw resources.
		WDWSManager.declarerWebService("wsDraneNorBadgeuse", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\wsDraneNorBadgeuse___.wdsdl");
		WDWSManager.declarerWebService("WD_Serveur_Push_BadgeuseUniverselle", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\WD_Serveur_Push_BadgeuseUniverselle.wdsdl");

		// The scanner component is registered last, after all windows and both web services have
		// been declared.
		ajouterComposantInterne(mWD_ScannerDataWedge);
	}

	/*****************************************************
	Méthodes d'accès aux fenêtre
	******************************************************/
	public GWDFFEN_Lancement getFEN_Lancement() {
		// Every window getter in this group calls checkOuverture before returning the window. Each
		// one always returns the field instance created with the project and never builds a new
		// window.
		mWD_FEN_Lancement.checkOuverture();
		return mWD_FEN_Lancement;
	}

	/**
	 * Same checkOuverture-then-return pattern as getFEN_Lancement; the other window getters down
	 * to getFEN_PopUp_GPS follow it too.
	 */
	public GWDFFEN_LOG getFEN_LOG() {
		mWD_FEN_LOG.checkOuverture();
		return mWD_FEN_LOG;
	}

	public GWDFFEN_PHOTOPOINTEUSE getFEN_PHOTOPOINTEUSE() {
		mWD_FEN_PHOTOPOINTEUSE.checkOuverture();
		return mWD_FEN_PHOTOPOINTEUSE;
	}

	public GWDFFEN_Feedback getFEN_Feedback() {
		mWD_FEN_Feedback.checkOuverture();
		return mWD_FEN_Feedback;
	}

	public GWDFFEN_PHOTOPOINTEUSE_QRCODE getFEN_PHOTOPOINTEUSE_QRCODE() {
		mWD_FEN_PHOTOPOINTEUSE_QRCODE.checkOuverture();
		return mWD_FEN_PHOTOPOINTEUSE_QRCODE;
	}

	public GWDFFEN_PersonnalisationMedia getFEN_PersonnalisationMedia() {
		mWD_FEN_PersonnalisationMedia.checkOuverture();
		return mWD_FEN_PersonnalisationMedia;
	}

	public GWDFFEN_PHOTOPOINTEUSE_PLUS getFEN_PHOTOPOINTEUSE_PLUS() {
		mWD_FEN_PHOTOPOINTEUSE_PLUS.checkOuverture();
		return mWD_FEN_PHOTOPOINTEUSE_PLUS;
	}

	public GWDFFEN_PHOTOPOINTEUSE_TACHE getFEN_PHOTOPOINTEUSE_TACHE() {
		mWD_FEN_PHOTOPOINTEUSE_TACHE.checkOuverture();
		return mWD_FEN_PHOTOPOINTEUSE_TACHE;
	}

	public GWDFFEN_FEUILLE_DE_PRESENCE getFEN_FEUILLE_DE_PRESENCE() {
		mWD_FEN_FEUILLE_DE_PRESENCE.checkOuverture();
		return mWD_FEN_FEUILLE_DE_PRESENCE;
	}

	public GWDFFEN_POINTAGE_ET_TACHE getFEN_POINTAGE_ET_TACHE() {
		mWD_FEN_POINTAGE_ET_TACHE.checkOuverture();
		return mWD_FEN_POINTAGE_ET_TACHE;
	}

	public GWDFFEN_PHOTOPOINTEUSE_IOT getFEN_PHOTOPOINTEUSE_IOT() {
		mWD_FEN_PHOTOPOINTEUSE_IOT.checkOuverture();
		return mWD_FEN_PHOTOPOINTEUSE_IOT;
	}

	public GWDFFEN_PHOTOPOINTEUSE_XXL getFEN_PHOTOPOINTEUSE_XXL() {
		mWD_FEN_PHOTOPOINTEUSE_XXL.checkOuverture();
		return mWD_FEN_PHOTOPOINTEUSE_XXL;
	}

	public GWDFFEN_BADGE_CLAVIER getFEN_BADGE_CLAVIER() {
		mWD_FEN_BADGE_CLAVIER.checkOuverture();
		return mWD_FEN_BADGE_CLAVIER;
	}

	public GWDFFEN_INTERVENTION_QRCODE getFEN_INTERVENTION_QRCODE() {
		mWD_FEN_INTERVENTION_QRCODE.checkOuverture();
		return mWD_FEN_INTERVENTION_QRCODE;
	}

	public GWDFFEN_Photo getFEN_Photo() {
		mWD_FEN_Photo.checkOuverture();
		return mWD_FEN_Photo;
	}

	public GWDFFEN_Scan_QRCODE getFEN_Scan_QRCODE() {
		mWD_FEN_Scan_QRCODE.checkOuverture();
		return mWD_FEN_Scan_QRCODE;
	}

	public GWDFFEN_INTERVENTION_QRCODE_AGENDA getFEN_INTERVENTION_QRCODE_AGENDA() {
		mWD_FEN_INTERVENTION_QRCODE_AGENDA.checkOuverture();
		return mWD_FEN_INTERVENTION_QRCODE_AGENDA;
	}

	public GWDFFEN_Confirmation getFEN_Confirmation() {
		mWD_FEN_Confirmation.checkOuverture();
		return mWD_FEN_Confirmation;
	}

	public GWDFFEN_INTERVENTION_QRCODE_TIPTOP getFEN_INTERVENTION_QRCODE_TIPTOP() {
		mWD_FEN_INTERVENTION_QRCODE_TIPTOP.checkOuverture();
		return mWD_FEN_INTERVENTION_QRCODE_TIPTOP;
	}

	public GWDFFEN_Navigateur getFEN_Navigateur() {
		mWD_FEN_Navigateur.checkOuverture();
		return mWD_FEN_Navigateur;
	}

	public GWDFFEN_SOLO_QRCODE getFEN_SOLO_QRCODE() {
		mWD_FEN_SOLO_QRCODE.checkOuverture();
		return mWD_FEN_SOLO_QRCODE;
	}

	public GWDFFEN_W_Presence getFEN_W_Presence() {
		mWD_FEN_W_Presence.checkOuverture();
		return mWD_FEN_W_Presence;
	}

	public GWDFFEN_W_Team getFEN_W_Team() {
		mWD_FEN_W_Team.checkOuverture();
		return mWD_FEN_W_Team;
	}

	public GWDFFEN_POPUP getFEN_POPUP() {
		mWD_FEN_POPUP.checkOuverture();
		return mWD_FEN_POPUP;
	}

	public GWDFFEN_Timesheet getFEN_Timesheet() {
		mWD_FEN_Timesheet.checkOuverture();
		return mWD_FEN_Timesheet;
	}

	public GWDFFEN_TIMESHEET_LIBRE getFEN_TIMESHEET_LIBRE() {
		mWD_FEN_TIMESHEET_LIBRE.checkOuverture();
		return mWD_FEN_TIMESHEET_LIBRE;
	}

	public GWDFFEN_INTERVENTION_NFC_TIPTOP getFEN_INTERVENTION_NFC_TIPTOP() {
		mWD_FEN_INTERVENTION_NFC_TIPTOP.checkOuverture();
		return mWD_FEN_INTERVENTION_NFC_TIPTOP;
	}

	public GWDFFEN_Scan_NFC getFEN_Scan_NFC() {
		mWD_FEN_Scan_NFC.checkOuverture();
		return mWD_FEN_Scan_NFC;
	}

	public GWDFFEN_PopUp_GPS getFEN_PopUp_GPS() {
		mWD_FEN_PopUp_GPS.checkOuverture();
		return mWD_FEN_PopUp_GPS;
	}

	public GWDFIFI_MENU getFI_MENU() {
		// The context object returned here is not stored. The lookup on the next line goes through
		// the static WDContexte.getFenetreInterne.
		WDAppelContexte.getContexte();
		// Looks up the internal window currently registered under "FI_MENU" and casts it to the
		// generated type. If an object of another type were stored under that name, the cast would
		// throw ClassCastException.
		GWDFIFI_MENU fenInt = (GWDFIFI_MENU)(WDContexte.getFenetreInterne("FI_MENU"));

		// When the context holds no instance, the method returns the fallback field instead, so it
		// never returns null. All six internal-window getters follow this lookup-then-fallback
		// rule with their own name.
		if (fenInt == null)
			return mWD_FI_MENU;

		return fenInt;
	}

	public GWDFIFI_CodeSecret getFI_CodeSecret() {
		WDAppelContexte.getContexte();
		GWDFIFI_CodeSecret fenInt = (GWDFIFI_CodeSecret)(WDContexte.getFenetreInterne("FI_CodeSecret"));

		if (fenInt == null)
			return mWD_FI_CodeSecret;

		return fenInt;
	}

	public GWDFIFI_SaisieTache getFI_SaisieTache() {
		WDAppelContexte.getContexte();
		GWDFIFI_SaisieTache fenInt = (GWDFIFI_SaisieTache)(WDContexte.getFenetreInterne("FI_SaisieTache"));

		if (fenInt == null)
			return mWD_FI_SaisieTache;

		return fenInt;
	}

	public GWDFIFI_DernieresActions getFI_DernieresActions() {
		WDAppelContexte.getContexte();
		GWDFIFI_DernieresActions fenInt = (GWDFIFI_DernieresActions)(WDContexte.getFenetreInterne("FI_DernieresActions"));

		if (fenInt == null)
			return mWD_FI_DernieresActions;

		return fenInt;
	}

	public GWDFIFI_PULL_TO_REFRESH getFI_PULL_TO_REFRESH() {
		WDAppelContexte.getContexte();
		GWDFIFI_PULL_TO_REFRESH fenInt = (GWDFIFI_PULL_TO_REFRESH)(WDContexte.getFenetreInterne("FI_PULL_TO_REFRESH"));

		if (fenInt == null)
			return mWD_FI_PULL_TO_REFRESH;

		return fenInt;
	}

	public GWDFIFI_Planning getFI_Planning() {
		WDAppelContexte.getContexte();
		GWDFIFI_Planning fenInt = (GWDFIFI_Planning)(WDContexte.getFenetreInterne("FI_Planning"));

		if (fenInt == null)
			return mWD_FI_Planning;

		return fenInt;
	}

	/*****************************************************
	Déclarations Globales
	******************************************************/
	public static WDObjet vWD_gbDebug = WDVarNonAllouee.ref;
	/**
	 * Every global starts as the shared WDVarNonAllouee placeholder and is replaced by a typed
	 * value only inside trtInitProjet. Code that reads a global before initialisation, or after
	 * initialisation aborted before reaching it, still gets the placeholder. Because these fields
	 * are static, every project instance shares them.
	 */
	public static WDObjet vWD_gsClefPrivee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gclResponse = WDVarNonAllouee.ref;
	public static WDObjet vWD_gclMonApplication = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbGPSPermissionAccordee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCameraPermissionAccordee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbPermissionObligatoireAccordee = WDVarNonAllouee.ref;
	public static WDObjet vWD_BIP_SIMPLE = WDVarNonAllouee.ref;
	public static WDObjet vWD_BIP_2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_BIP_3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_BIP_DECOMPTE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSport = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCompteAReboursParDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbEnModeDebug = WDVarNonAllouee.ref;
	public static WDObjet vWD_grCoachParamDuree = WDVarNonAllouee.ref;
	public static WDObjet vWD_grCoachParamDistance = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCoachDureeLast = WDVarNonAllouee.ref;
	public static WDObjet vWD_grCoachDistanceLast = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCoachMode = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCoachVoixDistance = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCoachVoixDuree = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCoachVoixRythme = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCoachVoixVitesse = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbCoachVoixCalories = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabTypeDonnee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTheme = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbEnregistrementEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbPause = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAuPremierPlan = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFCID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFCNom = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFCNiveauBatterie = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFC_Min = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFC_Max = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabFC_Seuil = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFC_Seuil_Vibration = WDVarNonAllouee.ref;

	/*****************************************************
	Déclaration de toutes les fenêtres
	******************************************************/
	public GWDFFEN_Lancement mWD_FEN_Lancement = new GWDFFEN_Lancement();

	/**
	 * Each window object is created once, when the project is constructed, and before the
	 * constructor body registers it. The getters above always return these same objects.
	 */
	public GWDFFEN_LOG mWD_FEN_LOG = new GWDFFEN_LOG();

	public GWDFFEN_PHOTOPOINTEUSE mWD_FEN_PHOTOPOINTEUSE = new GWDFFEN_PHOTOPOINTEUSE();

	public GWDFFEN_Feedback mWD_FEN_Feedback = new GWDFFEN_Feedback();

	public GWDFFEN_PHOTOPOINTEUSE_QRCODE mWD_FEN_PHOTOPOINTEUSE_QRCODE = new GWDFFEN_PHOTOPOINTEUSE_QRCODE();

	public GWDFFEN_PersonnalisationMedia mWD_FEN_PersonnalisationMedia = new GWDFFEN_PersonnalisationMedia();

	public GWDFFEN_PHOTOPOINTEUSE_PLUS mWD_FEN_PHOTOPOINTEUSE_PLUS = new GWDFFEN_PHOTOPOINTEUSE_PLUS();

	public GWDFFEN_PHOTOPOINTEUSE_TACHE mWD_FEN_PHOTOPOINTEUSE_TACHE = new GWDFFEN_PHOTOPOINTEUSE_TACHE();

	public GWDFFEN_FEUILLE_DE_PRESENCE mWD_FEN_FEUILLE_DE_PRESENCE = new GWDFFEN_FEUILLE_DE_PRESENCE();

	public GWDFFEN_POINTAGE_ET_TACHE mWD_FEN_POINTAGE_ET_TACHE = new GWDFFEN_POINTAGE_ET_TACHE();

	public GWDFFEN_PHOTOPOINTEUSE_IOT mWD_FEN_PHOTOPOINTEUSE_IOT = new GWDFFEN_PHOTOPOINTEUSE_IOT();

	public GWDFFEN_PHOTOPOINTEUSE_XXL mWD_FEN_PHOTOPOINTEUSE_XXL = new GWDFFEN_PHOTOPOINTEUSE_XXL();

	public GWDFFEN_BADGE_CLAVIER mWD_FEN_BADGE_CLAVIER = new GWDFFEN_BADGE_CLAVIER();

	public GWDFFEN_INTERVENTION_QRCODE mWD_FEN_INTERVENTION_QRCODE = new GWDFFEN_INTERVENTION_QRCODE();

	public GWDFFEN_Photo mWD_FEN_Photo = new GWDFFEN_Photo();

	public GWDFFEN_Scan_QRCODE mWD_FEN_Scan_QRCODE = new GWDFFEN_Scan_QRCODE();

	public GWDFFEN_INTERVENTION_QRCODE_AGENDA mWD_FEN_INTERVENTION_QRCODE_AGENDA = new GWDFFEN_INTERVENTION_QRCODE_AGENDA();

	public GWDFFEN_Confirmation mWD_FEN_Confirmation = new GWDFFEN_Confirmation();

	public GWDFFEN_INTERVENTION_QRCODE_TIPTOP mWD_FEN_INTERVENTION_QRCODE_TIPTOP = new GWDFFEN_INTERVENTION_QRCODE_TIPTOP();

	public GWDFFEN_Navigateur mWD_FEN_Navigateur = new GWDFFEN_Navigateur();

	public GWDFFEN_SOLO_QRCODE mWD_FEN_SOLO_QRCODE = new GWDFFEN_SOLO_QRCODE();

	public GWDFFEN_W_Presence mWD_FEN_W_Presence = new GWDFFEN_W_Presence();

	public GWDFFEN_W_Team mWD_FEN_W_Team = new GWDFFEN_W_Team();

	public GWDFFEN_POPUP mWD_FEN_POPUP = new GWDFFEN_POPUP();

	public GWDFFEN_Timesheet mWD_FEN_Timesheet = new GWDFFEN_Timesheet();

	public GWDFFEN_TIMESHEET_LIBRE mWD_FEN_TIMESHEET_LIBRE = new GWDFFEN_TIMESHEET_LIBRE();

	public GWDFFEN_INTERVENTION_NFC_TIPTOP mWD_FEN_INTERVENTION_NFC_TIPTOP = new GWDFFEN_INTERVENTION_NFC_TIPTOP();

	public GWDFFEN_Scan_NFC mWD_FEN_Scan_NFC = new GWDFFEN_Scan_NFC();

	public GWDFFEN_PopUp_GPS mWD_FEN_PopUp_GPS = new GWDFFEN_PopUp_GPS();

	/**
	 * Fallback instances for the internal windows. The FI getters return them only when the
	 * context has no instance registered under the matching name.
	 */
	public GWDFIFI_MENU mWD_FI_MENU = new GWDFIFI_MENU();

	public GWDFIFI_CodeSecret mWD_FI_CodeSecret = new GWDFIFI_CodeSecret();

	public GWDFIFI_SaisieTache mWD_FI_SaisieTache = new GWDFIFI_SaisieTache();

	public GWDFIFI_DernieresActions mWD_FI_DernieresActions = new GWDFIFI_DernieresActions();

	public GWDFIFI_PULL_TO_REFRESH mWD_FI_PULL_TO_REFRESH = new GWDFIFI_PULL_TO_REFRESH();

	public GWDFIFI_Planning mWD_FI_Planning = new GWDFIFI_Planning();

	/*****************************************************
	Initialisation du projet
	******************************************************/
	public void trtInitProjet() {

		// Automatic handling is set up with 0 and null, first for non-fatal errors and then for
		// exceptions, before the try block starts. Anything that escapes the block is caught by
		// the two handlers at its end.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{

			// Starts chronometer 1. The "init4" trace reads it without stopping it, and the final
			// trace stops it, so both traces measure time since this call.
			WDAPIChrono.chronoDebut(new WDEntier4(1));

			// The key global is created and registered before anything else runs, because the
			// LOGIN decryption on the next statement reads it through getString.
			vWD_gsClefPrivee = new WDChaineU();
			vWD_gsClefPrivee.setValeur("PRIVATE_KEY_PLACEHOLDER" );
			super.ajouterVariableGlobale("gsClefPrivee", vWD_gsClefPrivee);

			// Verbose logging level 5 is switched on in test mode, or when the saved LOGIN
			// parameter, decrypted with the private key, equals one of two fixed accounts. An
			// unsaved LOGIN yields the default, which matches neither account.
			WDObjet vWD_sLogin = WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), vWD_gsClefPrivee.getString());
			if (WDAPIVM.enModeTest().getBoolean() || vWD_sLogin.opEgal("debug.user1@mail.example" ,0)
				|| vWD_sLogin.opEgal("debug.user2@mail.example" ,0))
				GWDCPCPLogger.fWD_logSetNiveauActif(new WDEntier4(5));

			// Logged at level 5, the same level that the branch above may have just switched on.
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor" ), new WDChaineU("-- Début initialisation --" ), new WDChaineU("-" ), new WDEntier4(5));

			// WDException.local() opens a local scope for the file-preparation block. The finally
			// clause always pairs it with WDException.reset(), whether the block succeeds or
			// fails.
			WDException.local();
			try
			{

				{
					// Creates each of the four data files only if it does not exist yet. If one
					// call throws, the calls after it in this block are skipped and control goes
					// to the catch below.
					WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("personnel" ));
					WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("pointage" ));

					/*Fichier société*/
					WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("societe" ));

					WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("lieu" ));
				}
			}
			catch (WDException fWDException_local)
			{
				// After catch_GEN, the catch updates the structure of all four files, including
				// any whose creation call was skipped because an earlier call threw. A failure in
				// one of these calls propagates to the outer handlers, after the finally has run.
				fWDException_local.catch_GEN();

				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("personnel" ));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("pointage" ));

				/*Fichier société*/
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("societe" ));

				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("lieu" ));
			}
			finally
			{
				// Runs after success or failure alike, so the local scope opened before the try
				// never stays open.
				WDException.reset();
			}
			
			// gbDebug is always false at this point. Test mode is reflected only in the log level
			// and in the application object's m_bModeDebug.
			vWD_gbDebug = new WDBooleen();
			vWD_gbDebug.setValeur(false);
			super.ajouterVariableGlobale("gbDebug", vWD_gbDebug);
			// The response object and the application object are wrapped in WDInstance and
			// registered as globals. checkType then casts the wrapped value back to the
			// application class each time one of its members is needed.
			vWD_gclResponse = new WDInstance(new GWDCcResponse());
			super.ajouterVariableGlobale("gclResponse", vWD_gclResponse);
			vWD_gclMonApplication = new WDInstance(new GWDCcApplicationBadgeuseDraneNor());
			super.ajouterVariableGlobale("gclMonApplication", vWD_gclMonApplication);
			// m_bModeDebug is first forced to false and then set to true in test mode. Its value
			// after startup therefore equals enModeTest() at that moment.
			vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.setValeur(false);

			if (WDAPIVM.enModeTest().getBoolean())
				vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.setValeur(true);


			// In widget mode push handling is skipped entirely. On every other start the reception
			// procedure is bound, while activation is requested only when exeInfo("LANCEMENT")
			// differs from "NOTIF_PUSH". For example, when it returns "NOTIF_PUSH", only the
			// reception procedure is set.
			if (WDAPIVM.enModeWidget().opEgal(false ,0))
			{
				// Procedures are bound through a "collection.procedure" string. Renaming the
				// procedure in its collection without updating this string breaks the binding, and
				// the compiler cannot catch that.
				WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_Push.RéceptionNotifPush" ));

				// opDiff makes this a plain string inequality. Any launch reason other than that
				// exact value leads to a new activation request.
				if (WDAPIExe.exeInfo("LANCEMENT" ).opDiff("NOTIF_PUSH" ))
				{
					WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Push.ActivationNotifPush" ));
				}
			}


			// The deep-link procedure uses the same string binding rule as push. Unlike push, it
			// is registered in widget mode as well.
			WDAPIDivers.deepLinkProcedure(new WDChaineU("COL_BadgeuseDraneNor.DranenorDeepLink" ));

			// This end marker is logged before the permission, sound, coaching, theme and FC
			// globals below are created. Code triggered by the log therefore cannot rely on those
			// globals yet.
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor" ), new WDChaineU("-- Fin initialisation --" ), new WDChaineU("-" ), new WDEntier4(5));

			// The three permission flags keep their type's default value, since no setValeur is
			// called. The registered name "gbGPSPermissionAccordée" contains an accent that the
			// Java field name lacks, so lookups by name must use the registered spelling.
			// trtActivationApplication reads this flag before any GPS initialisation.
			vWD_gbGPSPermissionAccordee = new WDBooleen();
			super.ajouterVariableGlobale("gbGPSPermissionAccordée", vWD_gbGPSPermissionAccordee);
			vWD_gbCameraPermissionAccordee = new WDBooleen();
			super.ajouterVariableGlobale("gbCameraPermissionAccordée", vWD_gbCameraPermissionAccordee);
			vWD_gbPermissionObligatoireAccordee = new WDBooleen();
			super.ajouterVariableGlobale("gbPermissionObligatoireAccordee", vWD_gbPermissionObligatoireAccordee);
			// The four sound file names are stored as string globals. Each one is registered under
			// its Java name without the vWD_ prefix.
			vWD_BIP_SIMPLE = new WDChaineU();
			vWD_BIP_SIMPLE.setValeur("bip_1.wav" );
			super.ajouterVariableGlobale("BIP_SIMPLE", vWD_BIP_SIMPLE);
			vWD_BIP_2 = new WDChaineU();
			vWD_BIP_2.setValeur("bip_2.wav" );
			super.ajouterVariableGlobale("BIP_2", vWD_BIP_2);
			vWD_BIP_3 = new WDChaineU();
			vWD_BIP_3.setValeur("bip_3.wav" );
			super.ajouterVariableGlobale("BIP_3", vWD_BIP_3);
			vWD_BIP_DECOMPTE = new WDChaineU();
			vWD_BIP_DECOMPTE.setValeur("bip_decompte.wav" );
			super.ajouterVariableGlobale("BIP_DECOMPTE", vWD_BIP_DECOMPTE);
			// The numeric, real and boolean globals created from here without a setValeur keep
			// their type default. Several of them are registered with accents their Java names
			// lack: gnCompteAReboursParDéfaut, grCoachParamDurée and gnCoachDuréeLast.
			vWD_gnSport = new WDEntier4();
			super.ajouterVariableGlobale("gnSport", vWD_gnSport);
			vWD_gnCompteAReboursParDefaut = new WDEntier4();
			super.ajouterVariableGlobale("gnCompteAReboursParDéfaut", vWD_gnCompteAReboursParDefaut);
			vWD_gbEnModeDebug = new WDBooleen();
			super.ajouterVariableGlobale("gbEnModeDebug", vWD_gbEnModeDebug);
			vWD_grCoachParamDuree = new WDReel();
			super.ajouterVariableGlobale("grCoachParamDurée", vWD_grCoachParamDuree);
			vWD_grCoachParamDistance = new WDReel();
			super.ajouterVariableGlobale("grCoachParamDistance", vWD_grCoachParamDistance);
			vWD_gnCoachDureeLast = new WDEntier4();
			super.ajouterVariableGlobale("gnCoachDuréeLast", vWD_gnCoachDureeLast);
			vWD_grCoachDistanceLast = new WDReel();
			super.ajouterVariableGlobale("grCoachDistanceLast", vWD_grCoachDistanceLast);
			vWD_gnCoachMode = new WDEntier4();
			super.ajouterVariableGlobale("gnCoachMode", vWD_gnCoachMode);
			vWD_gbCoachVoixDistance = new WDBooleen();
			super.ajouterVariableGlobale("gbCoachVoixDistance", vWD_gbCoachVoixDistance);
			vWD_gbCoachVoixDuree = new WDBooleen();
			super.ajouterVariableGlobale("gbCoachVoixDuree", vWD_gbCoachVoixDuree);
			vWD_gbCoachVoixRythme = new WDBooleen();
			super.ajouterVariableGlobale("gbCoachVoixRythme", vWD_gbCoachVoixRythme);
			vWD_gbCoachVoixVitesse = new WDBooleen();
			super.ajouterVariableGlobale("gbCoachVoixVitesse", vWD_gbCoachVoixVitesse);
			vWD_gbCoachVoixCalories = new WDBooleen();
			super.ajouterVariableGlobale("gbCoachVoixCalories", vWD_gbCoachVoixCalories);
			// The array global is built with the same WDTableauSimple constructor arguments as
			// gtabFC_Seuil further down, so both start with the same shape and element type.
			vWD_gtabTypeDonnee = new WDTableauSimple(1, new int[] {5}, 0, 8, 0);
			super.ajouterVariableGlobale("gtabTypeDonnee", vWD_gtabTypeDonnee);
			vWD_gnTheme = new WDEntier4();
			super.ajouterVariableGlobale("gnTheme", vWD_gnTheme);
			vWD_gbEnregistrementEnCours = new WDBooleen();
			super.ajouterVariableGlobale("gbEnregistrementEnCours", vWD_gbEnregistrementEnCours);
			vWD_gbPause = new WDBooleen();
			super.ajouterVariableGlobale("gbPause", vWD_gbPause);
			// The foreground flag is the only boolean here given an explicit true.
			// trtDesactivationApplication sets it to false, and trtActivationApplication sets it
			// back to true.
			vWD_gbAuPremierPlan = new WDBooleen();
			vWD_gbAuPremierPlan.setValeur(true);
			super.ajouterVariableGlobale("gbAuPremierPlan", vWD_gbAuPremierPlan);

			// Appends the running value of chronometer 1 directly after "init4" with no separator,
			// then traces the result. The chronometer keeps running after this read.
			GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("init4" ).opPlus(WDAPIChrono.chronoValeur(new WDEntier4(1))));

			// The thread mode is set before the last group of globals is created. The value 2 is
			// passed as it stands.
			WDAPIThread.threadMode(2);

			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gsFCID = new WDChaineU();
			// Of the seven FC globals, only gsFCNom receives an explicit value; the other six keep
			// their type defaults.
			super.ajouterVariableGlobale("gsFCID", vWD_gsFCID);
			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gsFCNom = new WDChaineU();
			vWD_gsFCNom.setValeur("" );
			super.ajouterVariableGlobale("gsFCNom", vWD_gsFCNom);
			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gnFCNiveauBatterie = new WDEntier4();
			super.ajouterVariableGlobale("gnFCNiveauBatterie", vWD_gnFCNiveauBatterie);
			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gnFC_Min = new WDEntier4();
			super.ajouterVariableGlobale("gnFC_Min", vWD_gnFC_Min);
			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gnFC_Max = new WDEntier4();
			super.ajouterVariableGlobale("gnFC_Max", vWD_gnFC_Max);
			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gtabFC_Seuil = new WDTableauSimple(1, new int[] {5}, 0, 8, 0);
			super.ajouterVariableGlobale("gtabFC_Seuil", vWD_gtabFC_Seuil);
			/*Variable partagée entre toutes les fenêtres du projet*/
			vWD_gbFC_Seuil_Vibration = new WDBooleen();
			super.ajouterVariableGlobale("gbFC_Seuil_Vibration", vWD_gbFC_Seuil_Vibration);

			// chronoFin stops chronometer 1, and its result is appended to the closing trace. No
			// later code in this class reads chronometer 1.
			GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Fin déclaration projet : " ).opPlus(WDAPIChrono.chronoFin(new WDEntier4(1))));
		}
		catch (WDErreurNonFatale fWDErreurNonFatale)
		{
			// A non-fatal error is traced with erreurInfo only when catch_GEN returns true. It
			// ends initialisation without being rethrown, and every global not reached stays at
			// the placeholder.
			if (fWDErreurNonFatale.catch_GEN()) {
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Erreur dans l'init : " ).opPlus(WDAPIVM.erreurInfo()));
			}
		}
		catch (WDException fWDExceptionInitProjet)
		{
			// An exception is traced with exceptionInfo under the same catch_GEN condition. It
			// likewise ends initialisation early without being rethrown.
			if (fWDExceptionInitProjet.catch_GEN())
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Exception dans l'init : " ).opPlus(WDAPIVM.exceptionInfo()));
		}
	} // trtInitProjet

	/*****************************************************
	Code à exécuter à la désactivation de l'application.
	******************************************************/
	public void trtDesactivationApplication() {

		// The superclass hook runs first, then this class's work. Only automatic exception
		// handling is set up here, not the non-fatal error handling that trtInitProjet enables.
		super.trtDesactivationApplication();
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{

			// Depends on gbAuPremierPlan having been created by trtInitProjet. It is set to false
			// on every deactivation, including in widget mode.
			vWD_gbAuPremierPlan.setValeur(false);

			// Everything that follows in this hook is skipped in widget mode.
			if (WDAPIVM.enModeWidget().opEgal(false ,0))
			{
				//-- Initialisation des variables de veille
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor" ), new WDChaineU("-" ), new WDChaineU("Mise en arrière plan  de l'application - Debut" ), new WDEntier4(5));

				// Sets the standby flag on the application object; trtActivationApplication clears
				// it again.
				vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.setValeur(true);

				//-- Date de dernière action
				if (WDAPIDate.dateheureValide(vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur).getBoolean())
				{
					// Saves the last user action date-time as a string under "DHDERNIEREACTION",
					// but only when dateheureValide accepts it. An invalid value therefore never
					// overwrites the saved one.
					WDAPIPersist.sauveParametre("DHDERNIEREACTION", vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.getString());
				}

				// Pending data is sent only when the application object's flag equals true.
				// Otherwise nothing is sent when the app goes to the background.
				if (vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true ,0))
				{
					// Runs the send synchronously inside the deactivation hook, before the closing
					// log line. Any exception from it goes to the handlers below.
					GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer();
				}


				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor" ), new WDChaineU("-" ), new WDChaineU("Mise en arrière plan  de l'application - Fin" ), new WDEntier4(5));
			}
		}
		catch (WDException fWDExceptionDesactivationAppli)
		{
			// Unlike trtInitProjet, the exception handler comes first here. Exceptions are traced
			// when catch_GEN returns true, while non-fatal errors are only passed to catch_GEN and
			// produce no trace.
			if (fWDExceptionDesactivationAppli.catch_GEN())
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Exception dans la mise en arrière plan : " ).opPlus(WDAPIVM.exceptionInfo()));
		}
		catch (WDErreurNonFatale fWDErreurNonFataleDesactivation)
		{
			fWDErreurNonFataleDesactivation.catch_GEN();
		}
	} // trtDesactivationApplication

	/*****************************************************
	Code à exécuter à l'activation de l'application.
	******************************************************/
	public void trtActivationApplication() {

		// Mirrors deactivation: the superclass hook runs first, then the foreground flag is set to
		// true and traced on every activation, widget mode included.
		super.trtActivationApplication();
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{

			vWD_gbAuPremierPlan.setValeur(true);
			GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("mise au premier plan" ));

			if (WDAPIVM.enModeWidget().opEgal(false ,0))
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor" ), new WDChaineU("-" ), new WDChaineU("Mise au premier plan de l'application" ), new WDEntier4(5));

				// Clears the standby flag that trtDesactivationApplication set.
				vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.setValeur(false);


				// GPS is initialised again only when the state of FEN_Lancement differs from 8 and
				// the permission flag is true. Because && short-circuits, the flag is read only
				// after the state check passes. For example, with permission granted but a state
				// of 8, nothing happens.
				if (WDAPIFenetre.fenEtat(new WDChaineU("FEN_Lancement" )).opDiff(8) && vWD_gbGPSPermissionAccordee.getBoolean())
				{
					// Passes the permission global object itself rather than a copied value.
					GWDCPCOL_Trajet.fWD_gPSInitialise(vWD_gbGPSPermissionAccordee);
				}
			}


		}
		catch (WDException fWDExceptionActivationAppli)
		{
			// Same catch pattern as in deactivation: exceptions are traced, and non-fatal errors
			// are only acknowledged.
			if (fWDExceptionActivationAppli.catch_GEN())
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Exception dans la mise en premier plan : " ).opPlus(WDAPIVM.exceptionInfo()));
		}
		catch (WDErreurNonFatale fWDErreurNonFataleActivation)
		{
			fWDErreurNonFataleActivation.catch_GEN();
		}
	} // trtActivationApplication

	/*****************************************************
	Méthode retournant les différentes informations spécifiques à la plateforme.
	******************************************************/
	public int getInfoPlateforme(EWDInfoPlateforme pInfo) {

		// Returns fixed values whatever the real device is: 320 for DPI_ECRAN, 768 by 1024 for the
		// screen, 25 for each of the two bars and 48 for the action bar. Any other constant gets
		// 0. A null argument throws NullPointerException, because Java cannot switch on a null
		// enum.
		switch (pInfo) {
			case DPI_ECRAN :
				return 320;

			case LARGEUR_ECRAN :
				return 768;

			case HAUTEUR_ECRAN :
				return 1024;

			case HAUTEUR_BARRE_TITRE :
				return 25;

			case HAUTEUR_BARRE_SYSTEME :
				return 25;

			case HAUTEUR_ACTION_BAR :
				return 48;

			// Constants not listed above, for example any new EWDInfoPlateforme value, fall
			// through to 0 instead of an error.
			default :
				return 0;
		}
	} // getInfoPlateforme

	/*****************************************************
	Déclaration des ressources internes.
	******************************************************/
	@Override
	protected void declarerRessources() {

		// Each call maps a source path to a packaged resource id, with an empty third argument.
		// The runtime can then resolve an image or file by its source name to the bundled
		// resource.
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\WIDGET_GPS.PNG", R.drawable.widget_gps_199, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\WIDEGET_CLOUD.PNG", R.drawable.wideget_cloud_198, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\REFRESHOK.PNG", R.drawable.refreshok_197, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\REFRESHKO.PNG", R.drawable.refreshko_196, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MAINCLICK2_50.PNG", R.drawable.mainclick2_50_195, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\CAPTURE_WIDGET_PRESENCE.PNG", R.drawable.capture_widget_presence_194, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\TACHE.PNG", R.drawable.tache_193, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\POINTHOUR_TIMESHEET_36.PNG", R.drawable.dranenor_timesheet_36_192, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\ROTATION.PNG?E5", R.drawable.rotation_191_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PDF.PNG?E5", R.drawable.pdf_190_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\IMAGES\\PARCOURS\\ILLUS_PARCOURS.JPG", R.drawable.illus_parcours_189, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_188_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\AIDE.PNG", R.drawable.aide_187, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_readonly_186_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_MENU2.PNG?E5_3NP_20_10_10_10", R.drawable.activandroid_5_btn_menu2_185_np3_20_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.material_design_blue_grey_cbox_184_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MATERIAL DESIGN BLUE GREY_PICT_CANCEL_16_5.PNG", R.drawable.material_design_blue_grey_pict_cancel_16_5_183, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MATERIAL DESIGN BLUE GREY_BTN_MENU.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_menu_182_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MATERIAL DESIGN BLUE GREY_BTN_MENU3.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_menu3_181_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MATERIAL DESIGN BLUE GREY_BTN_MENU2.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_menu2_180_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MATERIAL DESIGN BLUE GREY_BTN_CANCEL.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_cancel_179_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_REFRESH_16_5.PNG", R.drawable.material_design_blue_grey_pict_refresh_16_5_178, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_COMBO.PNG?E5_3NP_8_8_46_8", R.drawable.activandroid_2_combo_177_np3_8_8_46_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BTN_MEDIA_CENTER.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_media_center_176_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\ACTUALISER1.PNG", R.drawable.actualiser1_175, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_VISIONPLUS_16_5.PNG", R.drawable.material_design_blue_grey_pict_visionplus_16_5_174, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_BROWSE_16_5.PNG", R.drawable.material_design_blue_grey_pict_browse_16_5_173, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\POINTHOUR_MULTISERVICES-01.JPG", R.drawable.dranenor_multiservices_01_168, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\IC_ROTATE.PNG?E2", R.drawable.ic_rotate_167_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_PICT_OK_16_5.GIF?E5", R.drawable.activandroid_2_pict_ok_16_5_166_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\UNITAG_QRCODE_STANDARD.PNG", R.drawable.unitag_qrcode_standard_165, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\UNION-JACK-1027898_640.JPG", R.drawable.union_jack_1027898_640_164, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\HOMME.PNG", R.drawable.homme_163, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GPS-OFF.PNG", R.drawable.gps_off_162, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GPS-ANIM.PNG?Moving2_L1H23T30", R.drawable.gps_anim_161_moving2_l1h23t30, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_RADIO.PNG?E12_8O", R.drawable.material_design_blue_grey_radio_160_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\FRANCE-162295_640.PNG", R.drawable.france_162295_640_159, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\CADENAS.PNG", R.drawable.cadenas_158, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_OPEN_16_5.PNG", R.drawable.material_design_blue_grey_pict_open_16_5_157, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_DELETE_16_5.PNG", R.drawable.material_design_blue_grey_pict_delete_16_5_156, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_BRW.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_brw_155_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\EMAIL.PNG?E5", R.drawable.email_154_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\DROITS.PNG?E5", R.drawable.droits_153_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GPS.PNG?E5", R.drawable.gps_152_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\ACTION.PNG", R.drawable.action_151, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\—PNGTREE—PHOTOGRAPHY LOGO_7096097.PNG", R.drawable.apngtree_photography_logo_7096097_150, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\WEB.PNG?E5", R.drawable.web_149_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\SUIVANT.PNG", R.drawable.suivant_148, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\START.PNG", R.drawable.start_147, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\REFRESH1.PNG", R.drawable.refresh1_146, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PRÉCÉDENT.PNG", R.drawable.precedent_145, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PLANNING_36.PNG", R.drawable.planning_36_144, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PAUSE.PNG", R.drawable.pause_143, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\OUTILS.PNG?E5", R.drawable.outils_142_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\MAIN BACKGROUND.PNG", R.drawable.main_background_141, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\LOGO_DRANENOR_BLEU.PNG", R.drawable.logo_dranenor_bleu_140, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_TAB_TOP.PNG?E2_3O_1NP", R.drawable.material_design_blue_grey_tab_top_139_np1_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_TABLE_COLPICT.PNG", R.drawable.material_design_blue_grey_table_colpict_138, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_BRWFORWARD_H_24_5.PNG", R.drawable.material_design_blue_grey_pict_brwforward_h_24_5_137, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX_TABLE.PNG", R.drawable.material_design_blue_grey_cbox_table_136, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_MENU3.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_menu3_135_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_MENU2.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_menu2_134_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_4_hololight_select_133_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_ROLLOVER.PNG", R.drawable.activandroid_4_hololight_rollover_132, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_BREAK_PICT.PNG?E2_4O", R.drawable.activandroid_4_hololight_break_pict_131_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_BREAK.PNG", R.drawable.activandroid_4_hololight_break_130, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\CLOUDSYNCHRO.PNG?E5", R.drawable.cloudsynchro_129_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\CLOUD.PNG?E5", R.drawable.cloud_128_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BOUSSOLE.PNG?E5", R.drawable.boussole_127_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_SAVE_16_5.PNG", R.drawable.material_design_blue_grey_pict_save_16_5_126, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_edt_readonly_125_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_blue_grey_combo_124_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PLANNING.PNG", R.drawable.planning_123, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\NOTE.PNG?E5", R.drawable.note_122_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_SELECT.GIF?E5_3NP_4_4_4_4", R.drawable.activandroid_2_select_121_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_ROLLOVER.GIF", R.drawable.activandroid_2_rollover_120, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_PICT_VISIONPLUS_16_5.GIF?E5", R.drawable.activandroid_2_pict_visionplus_16_5_119_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_PICT_CANCEL_16_5.GIF?E5", R.drawable.activandroid_2_pict_cancel_16_5_118_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_PICT_BROWSE_16_5.GIF?E5", R.drawable.activandroid_2_pict_browse_16_5_117_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_EDT_READONLY.PNG?E5_3NP_10_10_10_10", R.drawable.activandroid_2_edt_readonly_116_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10", R.drawable.activandroid_2_edt_115_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_std_114_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BTN_MENU2.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_menu2_113_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BTN_MENU.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_menu_112_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BTN_BRW.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_brw_111_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BTN_APP_MAIN.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_2_btn_app_main_110_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BREAK_PICT.GIF?E2_4O", R.drawable.activandroid_2_break_pict_109_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_BREAK.GIF", R.drawable.activandroid_2_break_108, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\FONDLANCEMENT.PNG", R.drawable.fondlancement_107, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\DOIGT.PNG", R.drawable.doigt_106, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\CAMERA.PNG", R.drawable.camera_105, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BOUTONPRESENT_200_200.PNG", R.drawable.boutonpresent_200_200_104, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BOUTONABSENT_200_200.PNG", R.drawable.boutonabsent_200_200_103, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BADGENOSTATUT.PNG", R.drawable.badgenostatut_102, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activandroid_5_btn_std_101_np3_8_8_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\FLS01051_512_1.PNG", R.drawable.fls01051_512_1_100, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\STOP.PNG", R.drawable.stop_99, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PLANNINGCONSULTATION.PNG", R.drawable.planningconsultation_98, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\INFO.PNG", R.drawable.info_97, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_96, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_CANCEL_16_5.PNG", R.drawable.material_design_blue_grey_pict_cancel_16_5_95, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_CANCEL.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_cancel_94_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_grey_break_pict_93_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_92, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BOUTONDEPART_200_200.PNG", R.drawable.boutondepart_200_200_91, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BOUTONARRIVEE_200_200.PNG", R.drawable.boutonarrivee_200_200_90, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\BADGEDELEGATION.PNG", R.drawable.badgedelegation_89, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_PICT_SAVE_16_5.PNG?E5", R.drawable.activandroid_4_holodark_pict_save_16_5_88_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_PICT_LOGOFF_16_5.PNG?E5", R.drawable.activandroid_4_holodark_pict_logoff_16_5_87_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_4_holodark_edt_readonly_86_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_holodark_btn_std_85_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK_PICT.PNG?E2_4O", R.drawable.activandroid_5_break_pict_84_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK.PNG", R.drawable.activandroid_5_break_83, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\WD_PULLTOREFRESH_ANDROID.PNG?Moving2_L1H5T50", R.drawable.wd_pulltorefresh_android_82_moving2_l1h5t50, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\IMG-CLOUD-SYNCHRONISATION.SVG", R.raw.img_cloud_synchronisation_81, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\STYLE.PNG", R.drawable.style_80, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\QRCODE.PNG", R.drawable.qrcode_79, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\DRANENOR_2022_BLANC.PNG", R.drawable.dranenor_2022_blanc_78, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PHOTO@DPI1X1.PNG", R.drawable.photo_dpi1x1_77, "");
		// The bare name and the suffixed path here point to two different resources: photo_76 and
		// photo_76_selector.
		super.ajouterFichierAssocie("PHOTO.PNG", R.drawable.photo_76, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PHOTO.PNG?E5", R.drawable.photo_76_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\PERSO.PNG", R.drawable.perso_75, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\NOTATION.PNG", R.drawable.notation_74, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\NFC ICON.PNG", R.drawable.nfc_icon_73, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\IOS_ZR_ARROW.PNG", R.drawable.ios_zr_arrow_72, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10", R.drawable.material_design_blue_grey_bg_sheet_select_71_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BG_SHEET.PNG?_3NP_10_10_10_10", R.drawable.material_design_blue_grey_bg_sheet_70_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\ASSISTANCE.PNG", R.drawable.assistance_69, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activphone_7_select_68_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_PICT_DETAIL_16_5.PNG?E5", R.drawable.activphone_7_pict_detail_16_5_67_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_PICT_CANCEL_16_5.PNG?E5", R.drawable.activphone_7_pict_cancel_16_5_66_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BTN_CANCEL.PNG?E5_3NP_8_8_8_8", R.drawable.activphone_7_btn_cancel_65_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BTN_BRW.PNG?E5_3NP_10_10_8_8", R.drawable.activphone_7_btn_brw_64_np3_10_10_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BREAK_PICT.PNG?E2_4O", R.drawable.activphone_7_break_pict_63_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BREAK.PNG", R.drawable.activphone_7_break_62, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\ACTIVPHONE 5_BREAK.GIF?_3NP_4_4_4_4", R.drawable.activphone_5_break_61_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_edt_60_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_std_59_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\01_PROJETS\\PCSOFT\\WINDEVMOBILE\\28\\BADGEUSE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_MENU.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_menu_58_np3_10_10_10_10_selector, "");
		// The two web service description files declared in the constructor are bundled as raw
		// resources under these paths.
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\WD_Serveur_Push_BadgeuseUniverselle.wdsdl", R.raw.wd_serveur_push_badgeuseuniverselle, "");
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\wsDraneNorBadgeuse___.wdsdl", R.raw.wspointhourbadgeuse___, "");
		// From here on most entries use bare file names. Several images are registered twice, once
		// by bare name and once by full path, both pointing to the same resource id, so either
		// name resolves to the same image.
		super.ajouterFichierAssocie("LOGO_LPM.jpg", R.drawable.logo_lpm_53, "");
		super.ajouterFichierAssocie("carteNFC_000000.png", R.drawable.cartenfc_000000_52, "");
		// Second registration of the same resource as the previous line, this time under its full
		// path.
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\carteNFC_000000.png", R.drawable.cartenfc_000000_52, "");
		super.ajouterFichierAssocie("carteNFC_2b3990.png", R.drawable.cartenfc_2b3990_51, "");
		super.ajouterFichierAssocie("personnels_codeStatut_3_5.png", R.drawable.personnels_codestatut_3_5_50, "");
		super.ajouterFichierAssocie("ABSENT_TKCARE.png", R.drawable.absent_tkcare_49, "");
		super.ajouterFichierAssocie("PHOTO_S_TKCARE.png", R.drawable.photo_s_tkcare_48, "");
		super.ajouterFichierAssocie("CADRE.png", R.drawable.cadre_47, "");
		super.ajouterFichierAssocie("logoZebra.png", R.drawable.logozebra_46, "");
		super.ajouterFichierAssocie("personnels_codeStatut_1_3.png", R.drawable.personnels_codestatut_1_3_45, "");
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\personnels_codeStatut_1_3.png", R.drawable.personnels_codestatut_1_3_45, "");
		super.ajouterFichierAssocie("personnels_codeStatut_6_3.png", R.drawable.personnels_codestatut_6_3_44, "");
		super.ajouterFichierAssocie("FOND_JUIN.jpg", R.drawable.fond_juin_43, "");
		super.ajouterFichierAssocie("FOND_MAI.jpg", R.drawable.fond_mai_42, "");
		super.ajouterFichierAssocie("FOND_SAE_SMB.jpg", R.drawable.fond_sae_smb_41, "");
		super.ajouterFichierAssocie("CADRE_COQUELICOT.png", R.drawable.cadre_coquelicot_40, "");
		super.ajouterFichierAssocie("FOND_JUILLET.jpg", R.drawable.fond_juillet_39, "");
		super.ajouterFichierAssocie("LOGO_WEBER.png", R.drawable.logo_weber_38, "");
		super.ajouterFichierAssocie("FOND_AOUT.jpg", R.drawable.fond_aout_37, "");
		super.ajouterFichierAssocie("Bouton incconu.png", R.drawable.bouton_incconu_36, "");
		super.ajouterFichierAssocie("FOND_KERSIA.jpg", R.drawable.fond_kersia_35, "");
		super.ajouterFichierAssocie("FOND_TKCARE.png", R.drawable.fond_tkcare_34, "");
		super.ajouterFichierAssocie("BOUSSOLE_TKCARE.png", R.drawable.boussole_tkcare_33, "");
		super.ajouterFichierAssocie("myDraneNor.png", R.drawable.mypointhour_32, "");
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\myDraneNor.png", R.drawable.mypointhour_32, "");
		super.ajouterFichierAssocie("DRANENOR_TIMESHEET_100.png", R.drawable.dranenor_timesheet_100_31, "");
		super.ajouterFichierAssocie("fond_fleur.jpg", R.drawable.fond_fleur_30, "");
		super.ajouterFichierAssocie("son_inout.mp3", R.raw.son_inout_29, "");
		super.ajouterFichierAssocie("FOND_OCTOBRE.jpg", R.drawable.fond_octobre_28, "");
		super.ajouterFichierAssocie("LOGO_TKCARE.png", R.drawable.logo_tkcare_27, "");
		super.ajouterFichierAssocie("PRESENT_TKCARE.png", R.drawable.present_tkcare_26, "");
		super.ajouterFichierAssocie("SCAN.jpg", R.drawable.scan_25, "");
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\SCAN.jpg", R.drawable.scan_25, "");
		super.ajouterFichierAssocie("img_2.jpeg", R.raw.img_2_24, "");
		super.ajouterFichierAssocie("LOGO_SAE_SMB.JPG", R.drawable.logo_sae_smb_23, "");
		super.ajouterFichierAssocie("carteNFC_3faeff.png", R.drawable.cartenfc_3faeff_22, "");
		super.ajouterFichierAssocie("LOGO_KERSIA.png", R.drawable.logo_kersia_21, "");
		super.ajouterFichierAssocie("sprite_nfc.png", R.drawable.sprite_nfc_20, "");
		super.ajouterFichierAssocie("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\sprite_nfc.png?Moving2_L5_3NP_0_0_4_4", R.drawable.sprite_nfc_20_np3_0_0_4_4_moving2_l5, "");
		super.ajouterFichierAssocie("FOND_NOVEMBRE.jpg", R.drawable.fond_novembre_19, "");
		super.ajouterFichierAssocie("DEPART_TKCARE.png", R.drawable.depart_tkcare_18, "");
		super.ajouterFichierAssocie("CHOIX_TKCARE.png", R.drawable.choix_tkcare_17, "");
		super.ajouterFichierAssocie("img_1.jpeg", R.raw.img_1_16, "");
		super.ajouterFichierAssocie("carteNFC_ff7714.png", R.drawable.cartenfc_ff7714_15, "");
		super.ajouterFichierAssocie("ARRIVEE_TKCARE.png", R.drawable.arrivee_tkcare_14, "");
		super.ajouterFichierAssocie("img_7.jpeg", R.raw.img_7_13, "");
		super.ajouterFichierAssocie("img_3.jpeg", R.raw.img_3_12, "");
		super.ajouterFichierAssocie("AdventureValley_LOGO_Q.png", R.drawable.adventurevalley_logo_q_11, "");
		super.ajouterFichierAssocie("img_5.jpeg", R.raw.img_5_10, "");
		super.ajouterFichierAssocie("img_8.jpeg", R.raw.img_8_9, "");
		super.ajouterFichierAssocie("FOND_SEPTEMBRE.jpg", R.drawable.fond_septembre_8, "");
		super.ajouterFichierAssocie("INCONNU_TKCARE.png", R.drawable.inconnu_tkcare_7, "");
		super.ajouterFichierAssocie("CADRE_TKCARE.png", R.drawable.cadre_tkcare_6, "");
		super.ajouterFichierAssocie("son_alerte.mp3", R.raw.son_alerte_5, "");
		super.ajouterFichierAssocie("img_4.jpeg", R.raw.img_4_4, "");
		super.ajouterFichierAssocie("img_6.jpeg", R.raw.img_6_3, "");
		// Registers a custom font under its family name, mapped to the bundled font file. The 0 is
		// passed as it stands.
		super.ajouterPolicePerso("Cinzel", "cinzel_variablefont_wght_54.ttf", 0);
	} // declarerRessources

	/*****************************************************
	Initialisation de la collection de classes correspondant aux objets Skin et Java.
	******************************************************/
	public void initClasses()
	{
		// Initialises the skin classes first, then the application class stored in the
		// gclMonApplication global, then the classes grouped as Java object classes.
		GWDCcObjetSkin.init();
		GWDCcmObjetSkin.init();

		// Must be initialised before trtInitProjet wraps a new instance of this class in the
		// gclMonApplication global.
		GWDCcApplicationBadgeuseDraneNor.init();

		/* classes d'objets Java */

		GWDCcJeton.init();
		GWDCcResponse.init();
		GWDCcUser.init();
		GWDCcEmployeeTimeClock.init();
		GWDCcmDataAppBadgeusePO.init();
		GWDCcEmployeeCalendar.init();
		GWDCclQRCode.init();
	} // initClasses

	/*****************************************************
	Initialisation de la collection de collections de procédures.
	******************************************************/
	public void initCollections()
	{
		// Same order in which the constructor adds the collections. terminaisonCollections undoes
		// this in reverse.
		GWDCPCOL_BadgeuseDraneNor.init();

		GWDCPCPLogger.init();

		GWDCPCOL_Data_BadgeuseDraneNor.init();

		GWDCPCOL_Push.init();

		GWDCPCOL_Android.init();

		GWDCPCOL_Trajet.init();

	} // initCollections

	/*****************************************************
	Libère la mémoire utilisée par la collection de collections de procédures.
	******************************************************/
	public void terminaisonCollections()
	{
		// Releases in exact reverse of initCollections: Trajet first and BadgeuseDraneNor last, so
		// each collection is released before the ones initialised ahead of it.
		GWDCPCOL_Trajet.term();

		GWDCPCOL_Android.term();

		GWDCPCOL_Push.term();

		GWDCPCOL_Data_BadgeuseDraneNor.term();

		GWDCPCPLogger.term();

		GWDCPCOL_BadgeuseDraneNor.term();

	} // terminaisonCollections

	/*****************************************************
	Affichage d'une boite de dialogue.
	******************************************************/
	public WDObjet afficherDialogue(int numDialogue, WDCallback callback, String... PRMsAdditionnels) {

		// Handles dialogs numbered 0 to 2, each with a message, two button captions and a pair of
		// icon resources, and sends any other number to the superclass. Each getString call gets
		// one text per project language. For 1 and 2 the second text is empty, while 0 has both.
		switch (numDialogue) {
			// Dialog 0 is the GPS-disabled prompt with its activate and ignore captions.
			case 0 :
				return WDAPIDialogue.dialogue(WDChaineMultilangue.getString("Votre GPS est désactivé. \r\nAfin de pouvoir suivre vos déplacements, veuillez l'activer dans vos paramètres.", "Your GPS is disabled.\r\nIn order to track your movement, please enable it in your settings."),
											new String[] {WDChaineMultilangue.getString("Activer", "Activate"), WDChaineMultilangue.getString("Ignorer", "Ignore")},
											new int[] {1, 2}, 0, 1, 1, "", 1,WDChaineMultilangue.getInt(R.raw.question_1720285679507507535_1_54,R.raw.question_1720285679507507535_2_55), callback, PRMsAdditionnels);


			// Dialog 1 asks whether the working day is starting. For example, afficherDialogue(1,
			// cb) shows this question with its yes and no captions and hands cb on.
			case 1 :
				return WDAPIDialogue.dialogue(WDChaineMultilangue.getString("Est-ce le début de la journée de travail ?", ""),
											new String[] {WDChaineMultilangue.getString("Oui, la journée commence !", ""), WDChaineMultilangue.getString("Non", "")},
											new int[] {1, 2}, 0, 1, 1, "", 1,WDChaineMultilangue.getInt(R.raw.question_1734642406497503105_1_169,R.raw.question_1734642406497503105_2_170), callback, PRMsAdditionnels);


			// Dialog 2 is the matching end-of-day question, with its own pair of icon resources.
			case 2 :
				return WDAPIDialogue.dialogue(WDChaineMultilangue.getString("Est-ce la fin de la journée de travail ?", ""),
											new String[] {WDChaineMultilangue.getString("Oui, c'est terminé pour aujourd'hui", ""), WDChaineMultilangue.getString("Non, j'ai d'autres taches à faire", "")},
											new int[] {1, 2}, 0, 1, 1, "", 1,WDChaineMultilangue.getInt(R.raw.question_1735203200367540256_1_171,R.raw.question_1735203200367540256_2_172), callback, PRMsAdditionnels);


			// Any number other than 0, 1 or 2 reaches the superclass unchanged, together with the
			// callback and extra parameters.
			default :
				return super.afficherDialogue(numDialogue, callback, PRMsAdditionnels);
		}
	}

	/*****************************************************
	Affichage d'une boite de dialogue.
	******************************************************/
	public WDObjet afficherSaisie(int numDialogue, WDObjet controleRappel, String... PRMsAdditionnels) {

		// Same three dialogs with identical texts, captions, values and icons, shown through
		// WDAPIDialogue.saisie with a callback control instead of a WDCallback. A text change in
		// one switch has to be repeated in the other to keep both alike.
		switch (numDialogue) {
			case 0 :
				return WDAPIDialogue.saisie(WDChaineMultilangue.getString("Votre GPS est désactivé. \r\nAfin de pouvoir suivre vos déplacements, veuillez l'activer dans vos paramètres.", "Your GPS is disabled.\r\nIn order to track your movement, please enable it in your settings."),
											new String[] {WDChaineMultilangue.getString("Activer", "Activate"), WDChaineMultilangue.getString("Ignorer", "Ignore")},
											new int[] {1, 2}, 0, 1, 1, "", 1,WDChaineMultilangue.getInt(R.raw.question_1720285679507507535_1_54,R.raw.question_1720285679507507535_2_55), controleRappel, PRMsAdditionnels);


			case 1 :
				return WDAPIDialogue.saisie(WDChaineMultilangue.getString("Est-ce le début de la journée de travail ?", ""),
											new String[] {WDChaineMultilangue.getString("Oui, la journée commence !", ""), WDChaineMultilangue.getString("Non", "")},
											new int[] {1, 2}, 0, 1, 1, "", 1,WDChaineMultilangue.getInt(R.raw.question_1734642406497503105_1_169,R.raw.question_1734642406497503105_2_170), controleRappel, PRMsAdditionnels);


			case 2 :
				return WDAPIDialogue.saisie(WDChaineMultilangue.getString("Est-ce la fin de la journée de travail ?", ""),
											new String[] {WDChaineMultilangue.getString("Oui, c'est terminé pour aujourd'hui", ""), WDChaineMultilangue.getString("Non, j'ai d'autres taches à faire", "")},
											new int[] {1, 2}, 0, 1, 1, "", 1,WDChaineMultilangue.getInt(R.raw.question_1735203200367540256_1_171,R.raw.question_1735203200367540256_2_172), controleRappel, PRMsAdditionnels);


			// As in afficherDialogue, numbers outside 0 to 2 are delegated to the superclass.
			default :
				return super.afficherSaisie(numDialogue, controleRappel, PRMsAdditionnels);
		}
	}

	/*****************************************************
	Fonctions retournant les informations du projet.
	******************************************************/
	public String getNomSociete(){
		// Fixed project identity values returned to the runtime. Each getter returns a constant
		// and does no lookup.
		return "DraneNor";
	}
	public String getNomProjet(){
		return "Badgeuse DraneNor";
	}
	public String getNomAPK(){
		return "Badgeuse DraneNor";
	}
	public String getNomConfiguration(){
		return "Badgeuse DraneNor";
	}
	public String getVersionApplication(){
		// The version string is a constant, so it changes only when this code is changed.
		return "5.5.28.0";
	}
	public int getIdNomApplication(){
		return R.string.app_name;
	}
	/**
	 * null means no WDM file is configured.
	 */
	public String getFichierWDM(){
		return null;
	}
	public String getAdresseEmail(){
		return "contact@company.example";
	}
	public String getNomAnalyse(){
		return "schedoo";
	}
	public String getMotDePasseAnalyse(){
		return "";
	}
	public int getIdIconeApplication(){
		// Both ids are compile-time R constants, so they must match resources present in the
		// package.
		return R.drawable.i_c_o_n_e________2;
	}
	public String getPackageRacine(){
		return "com.dranenor.badgeuseQRCODE";
	}

	/*****************************************************
	Fonctions retournant les constantes annotées du projet.
	******************************************************/
	public boolean isCreationAutoFichierDonnees() {
		// Fixed configuration flags read by the runtime. Each one returns a constant, so changing
		// a behaviour means editing the return value here.
		return true;
	}
	public boolean isAssistanceAutoHFActive() {
		return true;
	}
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}
	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public boolean isAffectationTableauParCopie() {
		return true;
	}
	public boolean isModeAnsi() {
		return false;
	}
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	/*****************************************************
	Receiver chargé d'intercepter le démarrage du téléphone et de lancer
	l'application.
	******************************************************/
	public static class BootReceiver extends BroadcastReceiver {

		/**
		 * Ignores the intent it receives and always starts the launcher activity, for whatever
		 * broadcast this receiver is registered for.
		 */
		public void onReceive(Context context, Intent intent) {
			Intent intStartLauncher = new Intent(context, WDLanceur.class);
			// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
			// non-activity context such as a receiver. Without it, startActivity throws.
			intStartLauncher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Adds a boolean extra so the launcher can tell that this start came through the
			// receiver.
			intStartLauncher.putExtra("EXTRA_BOOT_START", true);
			context.startActivity(intStartLauncher);
		}
	}

	/*****************************************************
	Classe héritant de la classe WDAbstractLanceur.
	******************************************************/
	public static class WDLanceur extends WDAbstractLanceur {
		/**
		 * Tells the abstract launcher which project class to build. Returning another WDProjet
		 * subclass here would start a different project.
		 */
		public Class<? extends WDProjet> getClasseProjet() {
			return GWDPBadgeuse_DraneNor.class;
		}
	}
} // Fin classe GWDPBadgeuse_DraneNor
