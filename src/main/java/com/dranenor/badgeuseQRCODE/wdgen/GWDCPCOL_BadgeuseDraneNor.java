/*
 * Global procedures of an Android time-clock app: local and server authentication, an admin
 * password check, a factory reset, server sync of staff, sites, activity summaries, planning and
 * clock-ins, badge and card lookups, GPS and calendar handling, and clock-ins created from deep
 * links. Each procedure opens its work with initExecProcGlobale and closes it with
 * finExecProcGlobale on the singleton ms_instance. The procedures share state through the
 * application object vWD_gclMonApplication and through persisted parameters such as LOGIN, PWD,
 * IDJETON and BAUTHENTIFICATION. Most server procedures first refresh IDJETON through
 * fWD_bValidationAuthentificationServeur, then call a web method, screen the reply with
 * fWD_bFluxJSON_Valide and deserialise a GWDCcResponse in which id 0 means success.
 */
package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPermission;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures for the DraneNor badge reader: employee rights checks and the reading and
 * updating of the DraneNor calendar's appointments.
 */
/**
 * Cette classe contient tous les traitements de la procédure collection COL_BadgeuseDraneNor
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
    /**
     * getProjet and getEnsemble both return the same project singleton, so the runtime treats that
     * one object as the owning project and as the set of elements this collection of procedures
     * belongs to.
     */
    @Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
    }

   /*-------------------------------------*/
   /*    I N S T A N C E   U N I Q U E    */
   /*-------------------------------------*/
    private final static GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	/**
	 * The single instance is created when the class loads and no other is built. Every static
	 * procedure opens and closes its execution frame on this object, so callers never need an
	 * instance of their own.
	 */
	public static final GWDCPCOL_BadgeuseDraneNor getInstance() {
	    return ms_instance;
    }

    @Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
    }

    /**
     * Declaration start and end must run in this order. initDeclarationCollection is called on the
     * singleton and the static finDeclarationCollection closes it; term repeats the same pairing
     * for shutdown.
     */
    public static void init()
    {
		ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    /**
     * Shutdown counterpart of init. The termination frame is opened on the singleton and closed
     * with the static finTerminaisonCollection, in the same order as the declaration pair.
     */
    public static void term() {
		ms_instance.initTerminaisonCollection();
         finTerminaisonCollection();
    }


    /**
     * Body that the periodic scheduler set up in fWD_verificationMiseAJourNecessaire runs. It only
     * clears m_bMajPointagesServeurDesQuePossible when that flag is set and sends nothing itself.
     * A WD error goes to catch_GEN and the procedure returns early, while finally still closes the
     * execution frame.
     */
    public static void fWD_verificationMiseAJourNecessaire_autoWX( )
    {
		ms_instance.initExecProcGlobale( "verificationMiseAJourNecessaire" );
		try {
			if ( ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bMajPointagesServeurDesQuePossible.opEgal( true, 0 ) ) ) {
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bMajPointagesServeurDesQuePossible.setValeur( false );
			}
		}
		catch( WDErreurNonFatale | WDException erreur ) {
			erreur.catch_GEN();
			return;
		}
		finally {
			finExecProcGlobale();
		}
    }

    /**
    * Procédure automatique : lance verificationMiseAJourNecessaire toutes les 30000 ms.
    */
    public static void fWD_verificationMiseAJourNecessaire( )
    {
		// Hands the _autoWX body to WDProcExecutorThread under the name
		// "verificationMiseAJourNecessaire". The executor runs that body; this method itself does
		// no work.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("verificationMiseAJourNecessaire", 0, 30000L, 0, 1);
    }

    /**
     * Returns whether the device is marked as authenticated. The state lives in the persisted
     * BAUTHENTIFICATION parameter, encrypted with the project's private key. This function
     * decrypts it and copies the result into m_bAuthentifier on the application object, so later
     * screens can read the flag without decrypting again.
     */
    public static WDObjet fWD_gbAuthentifier( )
    {
		ms_instance.initExecProcGlobale( "gbAuthentifier" );
		WDObjet vWD_cAutorisation;
		try {

vWD_cAutorisation = new WDBooleen( );
WDObjet vWD_sClefValidation = new WDChaineU( );
try{

vWD_cAutorisation.setValeur(false);
WDChaine vWD_sClefCryptee = WDAPIPersist.chargeParametre("BAUTHENTIFICATION", "");
vWD_sClefValidation.setValeur(WDAPICrypt.decrypte( vWD_sClefCryptee,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
// Only the exact decrypted text "OK" grants authorisation. Three procedures write it:
// fWD_bValidationAuthentification for the DEMO pair, fWD_bValidationMotDePasse after a correct
// admin password, and fWD_bValidationAuthentificationServeur after the server accepts a login.
// "POK", or the empty value fWD_razPointeuse leaves, both lead to the else branch.
if (vWD_sClefValidation.opEgal("OK", 0)) {
	vWD_cAutorisation.setValeur(true);
	// The default clock-in type is loaded from TYPEPOINTAGE only when authorisation succeeds. A
	// device that is not authenticated keeps whatever m_sTypePointageParDefaut already held.
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(WDAPIPersist.chargeParametre("TYPEPOINTAGE", ""));
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(true);
} else {
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(false);
}

}catch (WDErreurNonFatale | WDException erreur) {
// On a WD error the caller gets the error's own return value instead of vWD_cAutorisation, and the
// outer finally still ends the execution frame.
b_2 e = erreur;
e.catch_GEN();
return e.getValeurRetour();
}
		}
		finally {
			finExecProcGlobale();
		}
		return( vWD_cAutorisation );
    }


    /**
    * Enregistre le login et le mot de passe chiffrés.
    * Le compte "DEMO" / "DEMO" est authentifié d'office ; tout autre compte est marqué non authentifié.
    * @param vWD_sLogin
    * @param vWD_sMotDePasse
    */
    public static void fWD_bValidationAuthentification( final WDObjet vWD_sLogin ,  final WDObjet vWD_sMotDePasse )
    {
		// Stores the typed login and password, each encrypted with the private key, then sets
		// BAUTHENTIFICATION to "OK" or "POK". The credentials are saved before the account is
		// tested. Any pair typed here therefore replaces the LOGIN and PWD that later server
		// procedures decrypt and send.
		ms_instance.initExecProcGlobale( "bValidationAuthentification" );
		try {

WDObjet vWD_bDemo = new WDBooleen( );
try{

GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("LOGIN",  WDAPICrypt.crypte( vWD_sLogin,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("PWD",  WDAPICrypt.crypte( vWD_sMotDePasse,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
vWD_bDemo.setValeur(false);
// Both inputs are upper-cased before they are compared, so "demo" and "Demo" also count. The
// single & evaluates both comparisons, and the demo flag is true only when both match.
if ((WDAPIChaine.majuscule( vWD_sLogin).opEgal("DEMO", 0)) & WDAPIChaine.majuscule( vWD_sMotDePasse).opEgal("DEMO", 0)) {
	vWD_bDemo.setValeur(true);
}
if (vWD_bDemo.opEgal(true, 0)) {
	
	{
	
	
	
	// For the demo pair the encrypted "OK" makes fWD_gbAuthentifier return true on its next check,
	// without any server call.
	GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte( new WDChaineU("OK"),  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
	}
	
} else {
	
	{
	
	
	
	// Every other pair is marked "POK". fWD_gbAuthentifier then reports the device as not
	// authenticated until a server login or the admin password writes "OK".
	GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte( new WDChaineU("POK"),  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
	}
	
}


}catch (WDErreurNonFatale | WDException e) {
e.catch_GEN();
return;
}

		}
		finally {
			finExecProcGlobale();
		}
    }

    /**
    * Cette procédure est appelée en demandant le mot de passe pour acceder à l'administration. Si le bon mot de passe est saisi, la procédure 
    * retourne égal à vrai pour pouvoir accéder à la fenetre de paramétrage de la pointeuse. Sinon elle retourne égal à faux.
    */
    public static WDObjet fWD_bValidationMotDePasse( )
    {
		// Prompts for the admin password and returns true when it is accepted, switching
		// m_bModeAdminActive to match. The password saved under PWD is accepted, and so is a fixed
		// default while no PWD value is saved.
		ms_instance.initExecProcGlobale( "bValidationMotDePasse" );
		WDObjet vWD_bRetour;
		try {
			vWD_bRetour = new WDBooleen( );

WDObjet vWD_sSaisie = new WDChaineU( );
WDObjet vWD_sMotdePasses = new WDChaineU( );
WDObjet vWD_sMotDePasseDefaut = new WDChaineU( );
WDObjet vWD_nStatut = new WDEntier4( );
try{

GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bValidationMotDePasse"), new WDChaineU("-- INIT --"), new WDEntier4(5));
vWD_bRetour.setValeur(false);
// récupération du mot de passe de la pointeuse
vWD_sMotdePasses.setValeur(WDAPIPersist.chargeParametre("PWD", "KJQSJDUEJZJEJND"));
// The fallback given to chargeParametre applies only when PWD was never saved. Whatever is loaded
// is decrypted in place with the private key, so the comparison below works on plain text. The
// typed entry itself is never encrypted.
GWDPBadgeuse_DraneNor.getInstance();vWD_sMotdePasses.setValeur(WDAPICrypt.decrypte( vWD_sMotdePasses,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
// mot de passe par défaut
vWD_sMotDePasseDefaut.setValeur("SBE");
WDAPIFenetre.titreSuivant("Authentification");
vWD_nStatut.setValeur(WDAPIDialogue.saisie(WDChaineMultilangue.getString("Veuillez renseigner le mot de passe de la pointeuse pour acc\u00e9der \u00e0 la configuration de la pointeuse", "Enter your password to go back and configure your timeclock"), vWD_sSaisie));
// saisie returns a status. Status 1 leads to the password check and status 0 switches admin mode
// off. Any other status leaves m_bModeAdminActive as it was, and the function still returns false.
if (vWD_nStatut.opEgal(1, 0)) {
	// Access is refused when the entry differs from the stored password and also either differs
	// from the default or a non-empty PWD is saved. After fWD_razPointeuse empties PWD, typing the
	// default makes the second part false || false, so the whole test fails and access is granted.
	// Once PWD holds a value, only a match with that value opens the configuration.
	if (vWD_sSaisie.opDiff(vWD_sMotdePasses) && (vWD_sSaisie.opDiff(vWD_sMotDePasseDefaut) || WDAPIPersist.chargeParametre("PWD", "").opDiff(""))) {
		GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeAdminActive.setValeur(false);
		
	} else {
		GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeAdminActive.setValeur(true);
		vWD_bRetour.setValeur(true);
		// Accepting the admin password also writes the encrypted "OK" to BAUTHENTIFICATION, so
		// from then on the device counts as authenticated for fWD_gbAuthentifier.
		GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte( new WDChaineU("OK"),  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
	}
} else {
	if (vWD_nStatut.opEgal(0, 0)) {
		GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeAdminActive.setValeur(false);
	}
}

}catch (WDErreurNonFatale | WDException erreur) {
b_2 e = erreur;
e.catch_GEN();
return e.getValeurRetour();
}
		}
		finally {
			finExecProcGlobale();
		}
		return( vWD_bRetour );
    }


    /**
    * Cette procèdure ramène la pointeuse en mode usine. En clair elle efface toutes les données de la pointeuse et donc toutes les données de pointages non envoyées au serveur ;
    * Une confirmation est demandée.
    */
    public static WDObjet fWD_razPointeuse( )
    {
		// Factory reset behind a confirmation dialog. It returns true only when the user confirmed
		// and every step ran without a WD error. Any other answer returns false and changes
		// nothing.
		ms_instance.initExecProcGlobale( "RazPointeuse" );
		WDObjet vWD_bRetour;
		try {
			vWD_bRetour = new WDBooleen( );


try{
// WDException.local() opens a scope in which WD errors reach the inner catch instead of escaping.
// The reset in finally closes that scope, so the inner catch can log the failure and force the
// return value back to false.
WDException.local();
try {
// The memory log is wiped first, so this reset's INIT and END lines are the first entries of the
// new log.
GWDCPCPLogger.fWD_logRAZ();
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("RazPointeuse"), new WDChaineU("-- INIT --"), new WDEntier4(5));
vWD_bRetour.setValeur(false);
// Only answer 1 of the yes/no dialog runs the wipe. Any other answer skips straight to the END log
// line and returns false.
if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Cette action effacera toutes les donn\u00e9es de la pointeuse, voulez-vous continuer ?","This action will clear all time clock data, do you want to continue?")).opEgal(1, 0)) {
	// vide toutes les tables
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
	// Local clock-ins are deleted along with the sites, task levels, staff, company configuration
	// and company rows. Any clock-ins not yet sent to the server are lost at this step.
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
	// The company field fonctionssoc is blanked in the current record buffer before the company
	// table is emptied.
	WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur("");
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("societe"));
	// suppression des paramètres
	//--> d'authentification
	WDAPIPersist.sauveParametre("PWD", "");
	WDAPIPersist.sauveParametre("LOGIN", "");
	WDAPIPersist.sauveParametre("BAUTHENTIFICATION", "");
	//--> de personnalisation
	WDAPIPersist.sauveParametre("CODESKIN", "DEMO");
	//--> de synchronisation
	WDAPIPersist.sauveParametre("DHDERNIEREACTION", "");
	// DH_DERNIER_ENVOI is set to the current time instead of being emptied. The next
	// fWD_gSendDataToServer run therefore starts from the moment of the reset and does not fall
	// back to its 15-day default window.
	WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI", WDAPIDate.dateHeureSys().getString());
	WDAPIPersist.sauveParametre("IDJETON", "");
	//--> des derniers pointages de l'utilisateur
	WDAPIPersist.sauveParametre("DHDERNIERPOINTAGE", "");
	WDAPIPersist.sauveParametre("TYPEPOINTAGE", "");
	WDAPIPersist.sauveParametre("IDPERSOCONNECTE", "");
	WDAPIPersist.sauveParametre("DERNIERNIV1", "");
	WDAPIPersist.sauveParametre("DERNIERNIV2", "");
	WDAPIPersist.sauveParametre("DERNIERNIV3", "");
	//--> de localisation
	WDAPIPersist.sauveParametre("LATITUDETAG", "");
	WDAPIPersist.sauveParametre("LONGITUDETAG", "");
	//--> d'installation
	WDAPIPersist.sauveParametre("CODEAPPLICATION", "");
	WDAPIPersist.sauveParametre("CODEINSTALLATION", "");
	// MODEDEMO and VIDEOSURVEILLANCE are stored as the text of a false boolean. This is the same
	// text form fWD_bFonctionSociety uses when it writes VIDEOSURVEILLANCE as true.
	WDAPIPersist.sauveParametre("MODEDEMO", new WDBooleen(false).getString());
	WDAPIPersist.sauveParametre("VIDEOSURVEILLANCE", new WDBooleen(false).getString());
	// vide le répertoire des skins
	if (WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.getString()).getBoolean()) {
		WDAPIFichier.fSupprime(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.*").getString());
		
	}
	// vide le répertoire temp
	if (WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean()) {
		WDAPIFichier.fSupprime(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.*").getString());
		
	}
	// réinitialisation de l'objet application global
	{
	
	
	// A fresh application object replaces the global one and drops every in-memory flag. The two
	// fields set just after therefore apply to the new object, not to the discarded one.
	WDInstance l_gclMonApplication = new WDInstance(new GWDCcApplicationBadgeuseDraneNor( ));
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.setValeur(l_gclMonApplication);
	}
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.setValeur(false);
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur("");
	// Success is recorded last, so a WD error in any earlier step reaches the inner catch while
	// the return value is still false.
	vWD_bRetour.setValeur(true);
	
	
}

// Logged on both the confirmed and the refused path, because it sits after the if block.
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("RazPointeuse"), new WDChaineU("-- END --"), new WDEntier4(5));



} catch (WDException e) {
e.catch_GEN();
vWD_bRetour.setValeur(false);
// The error text comes from exceptionInfo and is logged at level 1, whereas the routine INIT and
// END lines use level 5.
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("RazPointeuse"), WDAPIVM.exceptionInfo(19), new WDEntier4(1));
} finally {
WDException.reset();
}
}catch (WDErreurNonFatale | WDException erreur) {
b_2 e = erreur;
e.catch_GEN();
// A WD error outside the local scope ends the procedure with the error's return value instead of
// vWD_bRetour.
return e.getValeurRetour();
}
		}
		finally {
			finExecProcGlobale();
		}
		return( vWD_bRetour );
    }

    /**
    * Procédure sans traitement.
    */
    public static void fWD_basculeModeAttentePointage( )
    {
		ms_instance.initExecProcGlobale( "basculeModeAttentePointage" );
		try {

		}
		finally {
			finExecProcGlobale();
		}
    }

/**
 * Logs in on the server with the given pair and reports the outcome through shared state, not a
 * return value: IDJETON, BAUTHENTIFICATION, LOGIN, PWD, m_sCodeJetonServeur and
 * m_bTraitementReussi. Other server procedures call this first and then read IDJETON, so its side
 * effects are their precondition.
 */
public static void fWD_bValidationAuthentificationServeur(WDObjet pWD_sLogin, WDObjet pWD_spassword)
{
    ms_instance.initExecProcGlobale("bValidationAuthentificationServeur");
    try {
    WDObjet pWD_sResultatWS = new WDBuffer();
    WDObjet pWD_sResultatWSChaine = new WDChaineU();
    // Each argument is replaced by the value WDParametre.traiterParametre gives for its position.
    // The rest of the procedure works on those processed values.
    pWD_sLogin = WDParametre.traiterParametre(pWD_sLogin, 1, true, 16);
    pWD_spassword = WDParametre.traiterParametre(pWD_spassword, 2, true, 16);

    WDException.local();
    try {

    GWDPBadgeuse_DraneNor.getInstance();
    // In demo mode the procedure returns at once and changes nothing. IDJETON keeps any older
    // value, and callers go on with it.
    if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
        return ;
    }

    // Test mode skips the connectivity check. Otherwise internetConnecte receives the name of
    // fWD__setEtatConnexionInternet in this collection, the procedure that turns a connection code
    // into a label.
    if (	 WDAPIVM.enModeTest().getBoolean()
			||  WDAPINet.internetConnecte(
				new WDChaineU("COL_BadgeuseDraneNor._setEtatConnexionInternet"))
					.getBoolean()) {


		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
				new WDChaineU("bValidationAuthentificationServeur"),
				new WDChaineU("-- INIT --").opPlus(pWD_sLogin),
				new WDEntier4(5));


    	WDObjet stcRsWS = new WDInstance(new GWDCcResponse());
    	
        GWDPBadgeuse_DraneNor.getInstance();
        // The status check runs before m_bConnexionInternetActive is read, so the branch below
        // depends on the flag as that call leaves it.
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
        GWDPBadgeuse_DraneNor.getInstance();

		if (	GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean()) {
								

				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
						new WDChaineU("bValidationAuthentificationServeur"),
						new WDChaineU("-- Demande d'authentification --"),
						new WDEntier4(5));
				
				// A client is fetched from WDWSManager on every call; this class keeps no client
				// between calls.
				WDWSClientJNI c = WDWSManager.getClientWS("wsDraneNorBadgeuse",
					"wsDraneNorBadgeuse");
				// Paramètres : login, mot de passe, source, destination, code langue
				WDObjet[] tabParametres = new WDObjet[5];
				// The web method takes five positional values in this order: login, password,
				// source, destination and language code. The last three come from the application
				// object.
				tabParametres[0] = pWD_sLogin;
				tabParametres[1] = pWD_spassword;
				GWDPBadgeuse_DraneNor.getInstance();
				tabParametres[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
				GWDPBadgeuse_DraneNor.getInstance();
				tabParametres[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
				GWDPBadgeuse_DraneNor.getInstance();
				tabParametres[4] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
				pWD_sResultatWSChaine.setValeur(c.invoquerMethode("wpAuthentification", tabParametres));
				
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
						new WDChaineU("bValidationAuthentificationServeur"),
						new WDChaineU("-- Réponse : -->").opPlus(pWD_sResultatWSChaine).opPlus("<"),
						new WDEntier4(5));
				
				// The reply is kept in two forms. The string feeds the JSON check and the log
				// lines; the UTF-8 buffer feeds deserialise.
				pWD_sResultatWS.setValeur(WDAPIChaine.chaineVersUTF8(pWD_sResultatWSChaine).getDonneeBinaire());
				if (fWD_bFluxJSON_Valide(pWD_sResultatWSChaine).opEgal(true, 0)) {
					 // Flux JSON valide (deserialisation de la réponse dans un format de réponse standard)
					  WDAPISerialise.deserialise(stcRsWS, pWD_sResultatWS, 1024);
					  // The server refuses the login when the response id is positive or the value
					  // that carries the token is empty; the single | evaluates both tests.
					  // Example: id 0 with a non-empty value is accepted, while id 0 with an empty
					  // value, or id 3 with any value, is refused.
					  if (	 stcRsWS.checkType(GWDCcResponse.class).mWD_id.opSup(0) |  stcRsWS.checkType(GWDCcResponse.class).mWD_sValue.opEgal("",1)) {
						// Authentification refusée
						  WDChaineU sEtatAuthentification = new WDChaineU("POK");
						  GWDPBadgeuse_DraneNor.getInstance();
						  // A refusal writes "POK" and empties IDJETON. fWD_gbAuthentifier then
						  // reports the device as not authenticated, and callers that read IDJETON
						  // find no token.
						  WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte(sEtatAuthentification, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
						  WDAPIPersist.sauveParametre("IDJETON","");
						
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeJetonServeur.setValeur("");
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
								new WDChaineU("bValidationAuthentificationServeur"),
								new WDChaineU("!!! Echec authentification ").opPlus(pWD_sLogin),
								new WDEntier4(1));

					} else {

						  // Sauvegarder le Login et pwd de l'utilisateur
						  GWDPBadgeuse_DraneNor.getInstance();
						  // LOGIN and PWD are rewritten only when the server accepts the pair, so
						  // a rejected attempt leaves the last accepted credentials on the device.
						  WDAPIPersist.sauveParametre("LOGIN",  WDAPICrypt.crypte(pWD_sLogin, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
						  GWDPBadgeuse_DraneNor.getInstance();
						  WDAPIPersist.sauveParametre("PWD",  WDAPICrypt.crypte(pWD_spassword, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
						  // The token is stored in IDJETON exactly as received, whereas LOGIN and
						  // PWD are encrypted. The same value is also kept in m_sCodeJetonServeur.
						  WDAPIPersist.sauveParametre("IDJETON",stcRsWS.checkType(GWDCcResponse.class).mWD_sValue.getString());
						  WDChaineU sEtatAuthentification = new WDChaineU("OK");
						  GWDPBadgeuse_DraneNor.getInstance();
						  WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte(sEtatAuthentification, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
						  GWDPBadgeuse_DraneNor.getInstance();
						  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(true);
						  GWDPBadgeuse_DraneNor.getInstance();
						  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeJetonServeur.setValeur(stcRsWS.checkType(GWDCcResponse.class).mWD_sValue);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
									new WDChaineU("bValidationAuthentificationServeur"),
									stcRsWS.checkType(GWDCcResponse.class).mWD_Libelle,
									new WDEntier4(5));

					 }
				} else {
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
							new WDChaineU("bValidationAuthentificationServeur"),
							new WDChaineU("Authentification - Flux reçu non valide ").opPlus(pWD_sLogin),
							new WDEntier4(1));
					

					if( pWD_sLogin.opEgal("utilisateur.test@exemple.example", 0) ) {

						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
								new WDChaineU("bValidationAuthentificationServeur"),
								pWD_sLogin,
								new WDEntier4(1));
					}
					
					// A reply that fails the JSON check empties the token but leaves
					// BAUTHENTIFICATION as it was. A malformed answer therefore does not change
					// whether the device counts as authenticated.
					WDAPIPersist.sauveParametre("IDJETON","");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeJetonServeur.setValeur("");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);

				}
			} else {
				
				
				// The status check reported no active connection. Only the failure flag is set;
				// IDJETON and BAUTHENTIFICATION stay untouched, and the END line is still logged.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
						new WDChaineU("bValidationAuthentificationServeur"),
						new WDChaineU("Mode non connecté"),
						new WDEntier4(5));

				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
			}
    } else {
    	GWDPBadgeuse_DraneNor.getInstance();
    	GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
    	// Sans connexion ni mode test : sortie sans trace de fin
    	return ;
    }

        } 
        catch (WDException exception )
        {
    	// A WD error during the exchange empties only the in-memory token m_sCodeJetonServeur. The
    	// persisted IDJETON keeps its previous value, so callers that read the parameter next may
    	// still send an older token.
    	exception.catch_GEN();
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
				new WDChaineU("bValidationAuthentificationServeur"),
			    new WDChaineU("Echec de communication avec le serveur").opPlus(WDAPIVM.exceptionInfo(19)),
			    new WDEntier4(1));

			    GWDPBadgeuse_DraneNor.getInstance();
			    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
			    GWDPBadgeuse_DraneNor.getInstance();
			    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeJetonServeur.setValeur("");
    
}
        finally
        {
            WDException.reset();
        }


	// Reached after every branch that did not return, including the local catch, so failures also
	// sit between INIT and END lines in the memory log.
	GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
			new WDChaineU("bValidationAuthentificationServeur"),
			new WDChaineU("-- END --"),
			new WDEntier4(5));

                return ;
    }
    catch (WDErreurNonFatale | WDException erreur) {
      // Errors raised outside the local scope, for example while the parameters are processed, go
      // to catch_GEN, and the procedure then returns normally.
      erreur.catch_GEN();
    } finally {
      finExecProcGlobale();
    }
  }

   /**
    * Reads the society, employee and config data from the wsDraneNorBadgeuse service and copies
    * them into the local database. Several failure paths set m_bTraitementReussi to false, but
    * this procedure never sets it to true.
    */
   public static void fWD_getSocietyInformation_Server(WDObjet p_wdnTimeOut)
   {
      // The outer try turns any Throwable into an unchecked throw through rethrow$, so callers
      // need no throws clause. The inner layers handle WD errors, first in the local scope and
      // then through catch_GEN.
      try {
      ms_instance.initExecProcGlobale("getSocietyInformation_Server");
      try {
         try {
            WDObjet vWD_bModeDemo = WDVarNonAllouee.ref;
            WDObjet vWD_bzJson = new WDBuffer();
            WDObjet vWD_sJsonFlux = new WDChaineU();
            WDObjet vWD_vJeton = new WDChaineU();
            WDObjet vWD_nResult = WDVarNonAllouee.ref;
            WDObjet vWD_vRep = WDVarNonAllouee.ref;
            WDObjet vWD_vSociete = WDVarNonAllouee.ref;
            WDObjet vWD_sOutput = WDVarNonAllouee.ref;
            WDException.local();
            try {
               // The demo flag is read once into a local. The three gates that follow (demo mode,
               // communication lock, no network) each return before any web call is made.
               vWD_bModeDemo = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo;
               if (vWD_bModeDemo.opEgal(true, 0)) {
                  {
                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Récupération des informations du serveur - Opération non autorisée en mode DEMO"), new WDEntier4(2));
                  }
                  return;
               }
               else {
                  // The communication lock stops the fetch without touching m_bTraitementReussi.
                  // Its log line reuses the label of fWD_gSendDataToServer.
                  if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bCommunicationInterdite.opEgal(true, 0)) {
                     {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Communication vérouillée"), new WDEntier4(5));
                     }
                     return;
                  }
                  else {
                     // The timeout comes from the caller; the overload without parameters passes
                     // 5000.
                     WDAPIHttp.HTTPTimeout(p_wdnTimeOut);
                     {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Récupération des informations du serveur"), new WDEntier4(2));
                     }
                     // Without a connection the failure flag is set and the procedure returns
                     // inside the local scope, so the END log line is skipped.
                     if (!WDAPINet.internetConnecte().getBoolean()) {
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                        return;
                     }
                     else {
                        WDObjet vWD_stBloc = new WDInstance(new GWDCcResponse());
                        // The typed arrays are built with an allocator, so deserialise can create
                        // one GWDCSTEmployee_Local for each element it reads. The configuration
                        // array below works the same way with GWDCSTConfigSociete_Local.
                        WDTableauSimple vWD_tabStEmployee = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur() {
                           public WDObjet creerInstance() {
                              return new GWDCSTEmployee_Local();
                           }

                           public Class getClasseWD()
                           {
                              return GWDCSTEmployee_Local.class;
                           }

                           public int getTypeWL()
                           {
                              return 36;
                           }

                           public boolean isDynamique()
                           {
                              return false;
                           }
                        }, 0);
                        WDObjet vWD_stSociete = new GWDCSTSociete_Local();
                        WDObjet vWD_tbStConfig = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur() {
                           public WDObjet creerInstance() {
                              return new GWDCSTConfigSociete_Local();
                           }

                           public Class getClasseWD()
                           {
                              return GWDCSTConfigSociete_Local.class;
                           }

                           public int getTypeWL()
                           {
                              return 36;
                           }

                           public boolean isDynamique()
                           {
                              return false;
                           }
                        }, 0);
                        WDObjet vWD_stConfig = new GWDCSTConfigSociete_Local();
                        // The token saved by the last server login is used as it is. Unlike the
                        // other fetches, this procedure does not log in again first, so it depends
                        // on an earlier call to fWD_bValidationAuthentificationServeur.
                        vWD_vJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON", "0"));
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
                        // The call runs only when three tests pass. The token must not be "0", the
                        // fallback when IDJETON was never saved. It must not be empty, the value a
                        // refused login writes. And the status check must report an active
                        // connection. Otherwise the else branch only logs.
                        if (vWD_vJeton.opDiff("0") & GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean() && vWD_vJeton.opDiff("")) {
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);
                           {
                              WDWSClientJNI vWD_tabParamMWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
                              // wpGetSocietyInformation takes the token, source, destination and
                              // language code, in that order.
                              vWD_sJsonFlux.setValeur(vWD_tabParamMWS.invoquerMethode("wpGetSocietyInformation", new WDObjet[] {vWD_vJeton, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue}));
                           }
                           vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sJsonFlux).getDonneeBinaire());
                           if (fWD_bFluxJSON_Valide(vWD_sJsonFlux).getBoolean()) {
                              {
                                 WDAPISerialise.deserialise(vWD_stBloc, vWD_bzJson, 1024);
                              }
                           }
                           else {
                              // A reply that is not JSON gets id 404, so it takes the error branch
                              // just below like any non-zero id from the server.
                              vWD_stBloc.checkType(GWDCcResponse.class).mWD_id.setValeur(404);
                           }
                           // Any id other than 0 counts as an error. The server's code and label
                           // are logged and m_bTraitementReussi is set to false.
                           if (!vWD_stBloc.checkType(GWDCcResponse.class).mWD_id.opEgal(0, 0)) {
                              {
                                 GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), vWD_stBloc.checkType(GWDCcResponse.class).mWD_code.opPlus(" - ").opPlus(vWD_stBloc.checkType(GWDCcResponse.class).mWD_Libelle), new WDEntier4(5));
                              }
                              GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);
                              GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                           }
                           else {
                              {
                                 // The reply nests three JSON strings: sValue holds the employee
                                 // array, sParam1 the company and sParam2 the optional company
                                 // configuration. Each string is checked and converted to UTF-8
                                 // before it is deserialised.
                                 vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sValue).getDonneeBinaire());
                              }
                              if (fWD_bFluxJSON_Valide(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sValue).getBoolean()) {
                                 {
                                    WDAPISerialise.deserialise(vWD_tabStEmployee, vWD_bzJson, 1024);
                                    // Employee list for the log: name, first name and function
                                    vWD_vRep = new WDChaineU();
                                    IWDParcours vWD_swParcours = null;
                                    try {
                                       // Builds one log line per employee: name, first name and
                                       // function separated by spaces and ended with CR LF. The
                                       // traversal is closed in finally even if a step fails.
                                       for(vWD_swParcours=WDParcoursFactory.pourTout(vWD_tabStEmployee, WDParcoursFactory.creerVariableParcours(vWD_tabStEmployee), null, null, null, 0, 2); vWD_swParcours.testParcours(); ) {
                                          vWD_vRep.opPlusEgal(vWD_swParcours.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(vWD_swParcours.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" ").opPlus(vWD_swParcours.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc).opPlus("\r\n"));
                                       }
                                    } finally {
                                       if (vWD_swParcours != null) {
                                          vWD_swParcours.finParcours();
                                       }
                                    }
                                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), vWD_vRep, new WDEntier4(5));
                                    vWD_vSociete = new WDChaineU();
                                    // If sParam1 is not valid JSON, the company structure stays
                                    // empty and its code stays "", so the update guard further
                                    // down fails.
                                    vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
                                    if (fWD_bFluxJSON_Valide(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam1).getBoolean()) {
                                       {
                                          WDAPISerialise.deserialise(vWD_stSociete, vWD_bzJson, 1024);
                                       }
                                    }
                                    vWD_vSociete.setValeur(vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sCode.opPlus("\r\n").opPlus(vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sLib).opPlus("\r\n").opPlus(vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sFunc));
                                    {
                                       GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), vWD_vSociete, new WDEntier4(5));
                                    }
                                    // The configuration is optional. An empty sParam2 leaves
                                    // vWD_tbStConfig with no elements, and the configuration steps
                                    // below are skipped.
                                    if (vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam2.opDiff("")) {
                                       {
                                          vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam2).getDonneeBinaire());
                                          if (fWD_bFluxJSON_Valide(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam2).getBoolean()) {
                                             {
                                                WDAPISerialise.deserialise(vWD_tbStConfig, vWD_bzJson, 1024);
                                             }
                                          }
                                       }
                                    }
                                    {
                                       GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("Récupération de la configuration de la société"), new WDEntier4(5));
                                    }
                                    // The local database is rewritten only when at least one
                                    // employee arrived and the company has a code; the single &
                                    // evaluates both tests. Otherwise the failure flag is set and
                                    // nothing local changes.
                                    if (WDAPITableau.tableauOccurrence(vWD_tabStEmployee).opSup(0) & vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sCode.opDiff("")) {
                                       // The writes go in this order: the company, then the
                                       // employees linked to it, then the configuration together
                                       // with fWD_initFonctionSociete, but only when configuration
                                       // rows arrived.
                                       GWDCPCOL_Data_BadgeuseDraneNor.fWD_stSociety_TO_BDD(vWD_stSociete);
                                       GWDCPCOL_Data_BadgeuseDraneNor.fWD_stEmployee_TO_BDD(vWD_stSociete, vWD_tabStEmployee);
                                       if (vWD_tbStConfig.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                                          {
                                             GWDCPCOL_Data_BadgeuseDraneNor.fWD_stConfigSociete_TO_BDD(vWD_stSociete, vWD_tbStConfig);
                                             GWDCPCOL_Data_BadgeuseDraneNor.fWD_initFonctionSociete();
                                          }
                                       }
                                       // The skin is reloaded from CODESKIN, with "DEMO" as the
                                       // fallback, and m_bMajEcranDesQuePossible asks the screen
                                       // to refresh as soon as it can.
                                       GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
                                       GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajEcranDesQuePossible.setValeur(true);
                                    }
                                    else
                                    {{
                                          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("Les données ne sont pas suffisante pour mettre à jour la BDD LOCALE"), new WDEntier4(5));
                                          GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                                       }
                                    }
                                 }
                              }
                              else {
                                 {
                                    // When the employee JSON fails the check, only the failure
                                    // flag is set; the company and the configuration are never
                                    // read.
                                    GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                                 }
                              }
                           }
                        }
                        else {
                           // Reached both when the token is missing and when the connection is
                           // inactive; m_bTraitementReussi is not changed on this path.
                           GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("Connexion réseau non disponible"), new WDEntier4(5));
                        }
                     }
                  }
               }
            } catch (WDException driver) {
               driver.catch_GEN();
               // A WD error in the local scope is logged at level 1, and the procedure then
               // continues to the END line.
               GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), WDAPIVM.exceptionInfo(19), new WDEntier4(1));
            } finally {
               WDException.reset();
            }
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("-- END --"), new WDEntier4(5));
         } catch (WDErreurNonFatale | WDException driver) {
            driver.catch_GEN();
         }
      } finally {
         ms_instance.finExecProcGlobale();
      }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Overload with no parameters that uses a 5000 HTTP timeout.
    */
   public static void fWD_getSocietyInformation_Server()
   {
      fWD_getSocietyInformation_Server(new WDEntier4(5000));
   }

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>CarteNFCValide</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_carteNFCValide(WDObjet vWD_tIdB) {
		// Looks up a badge in the local staff table and returns a GWDCcResponse. A known badge
		// gives id 0 with the serialised employee in sValue; an unknown one gives id 412 with an
		// empty sValue. The argument object itself is rewritten without its spaces.
		ms_instance.initExecProcGlobale("CarteNFCValide");
		WDObjet vWD_rId;

		try {
			WDBuffer vWD_bBuff = new WDBuffer();

			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("CarteNFCValide"), new WDChaineU("Badge : ").opPlus(vWD_tIdB), new WDEntier4(5));

				// supprime les espaces de l'identifiant du badge
				vWD_tIdB.setValeur(WDAPIChaine.remplace(vWD_tIdB, new WDChaineU(" "), new WDChaineU("")));
				// After the spaces inside the identifier are removed, sansEspace strips any white
				// space left around it. Example: " 04 A1 B2 " becomes "04A1B2". Because setValeur
				// writes into the parameter, the object passed in changes too.
				vWD_tIdB.setValeur(WDAPIChaine.sansEspace(vWD_tIdB));

				// test l'existence du badge sur la table personnel, et s'il exite envoie une réponse = ok, avec le CstEmployé, sinon 412
				vWD_rId = new WDInstance(new GWDCcResponse());
				WDObjet vWD_stEmployee_Local = new GWDCSTEmployee_Local();

				// 412 is set before the search, so any path that does not reach the found branch
				// keeps the not-found code.
				vWD_rId.checkType(GWDCcResponse.class).mWD_id.setValeur(412);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("sidtagnfc"), vWD_tIdB,
						524288L);

				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
					vWD_rId.checkType(GWDCcResponse.class).mWD_id.setValeur(0);
					// The response's own method fills its text from code "000" in language "FR".
					vWD_rId.checkType(GWDCcResponse.class).fWD_readResponseFromCode(new WDChaineU("000"), new WDChaineU("FR"));

					// The employee structure is rebuilt from the found record's idperso through
					// fWD_bddEmployee_To_stEmployee, which searches the staff table again on that
					// key.
					vWD_stEmployee_Local
							.setValeur(fWD_bddEmployee_To_stEmployee(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso")));

					// serialise la structure sur le buffer, puis le transfert sur sValue
					WDAPISerialise.serialise(vWD_stEmployee_Local, vWD_bBuff, 1024);
					// The structure was serialised into a buffer, and the buffer is now assigned
					// to sValue, so the caller gets the employee as JSON text inside the response.
					vWD_rId.checkType(GWDCcResponse.class).mWD_sValue.setValeur(vWD_bBuff);

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("-"), new WDChaineU("Badge existant"), new WDEntier4(5));
				} else {
					vWD_rId.checkType(GWDCcResponse.class).mWD_id.setValeur(412);
					vWD_rId.checkType(GWDCcResponse.class).fWD_readResponseFromCode(new WDChaineU("412"), new WDChaineU("FR"));
					vWD_rId.checkType(GWDCcResponse.class).mWD_sValue.setValeur("");

					// readResponseFromCode is called a second time to produce the text for the log
					// line.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("CarteNFCValide"),
							vWD_rId.checkType(GWDCcResponse.class).fWD_readResponseFromCode(new WDChaineU("412"), new WDChaineU("FR")), new WDEntier4(5));
				}

			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return vWD_rId;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>bddEmployee_To_stEmployee</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_bddEmployee_To_stEmployee(WDObjet vWD_tIdPerso) {
		// Builds a GWDCSTEmployee_Local from the staff record whose idperso equals the argument.
		// Seven fields are copied: company, local id, staff id, badge id, name, first name and
		// functions. When no record matches, the structure is returned with its default values and
		// no error is raised.
		ms_instance.initExecProcGlobale("bddEmployee_To_stEmployee");
		WDObjet vWD_stEmployee;

		try {
			WDObjet vWD_pIdPerso_Local = WDParametre.traiterParametre(vWD_tIdPerso, 1, true, 0);
			try {
				// alimente la structure employé à partir de la fiche personnel trouvée sur pIdPerso_Local
				vWD_stEmployee = new GWDCSTEmployee_Local();
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idperso"), vWD_pIdPerso_Local,
						524288L);
				// The search uses the processed parameter and the idperso key; a miss leaves every
				// field of the new structure at its default.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sFunc.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"));
				}

			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return vWD_stEmployee;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>bFluxJSON_Valide</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_bFluxJSON_Valide(WDObjet vWD_tFlux) {
		// The empty identifier skips the identifier test, so only the brace test applies.
		return fWD_bFluxJSON_Valide(vWD_tFlux, new WDChaineU(""));
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>bFluxJSON_Valide</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_bFluxJSON_Valide(WDObjet vWD_tFlux, WDObjet vWD_pUUID) {
		// Returns true when the text contains both an opening and a closing brace and, if an
		// identifier is given, contains that identifier too. A WD error inside the check is logged
		// as not verified, and the value reached so far is returned.
		ms_instance.initExecProcGlobale("bFluxJSON_Valide");
		WDObjet vWD_bValide;

		try {
			vWD_bValide = new WDBooleen();
			try {
				WDException.local();
				try {
					//test l'existence d'un début ({) et d'une fin (}) de JSON
					vWD_bValide.setValeur(false);
					// The test only looks for each brace, not for their order or balance.
					// Examples: {"id":0} is valid, "ERROR 500" is not, and "}{" passes because
					// both characters occur.
					if (WDAPIChaine.position(vWD_tFlux, new WDChaineU("{")).opSup(0)
							&& WDAPIChaine.position(vWD_tFlux, new WDChaineU("}")).opSup(0)) {
						vWD_bValide.setValeur(true);

						// si un identifiant est attendu, il doit figurer dans le flux
						if (vWD_pUUID.opDiff("") && WDAPIChaine.position(vWD_tFlux, vWD_pUUID).opEgal(0, 0)) {
							// With an identifier, the text must also contain it. Example:
							// identifier "A1" keeps {"id":"A1"} valid, while {"id":"B2"} turns the
							// result back to false and is logged.
							vWD_bValide.setValeur(false);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bFluxJSON_Valide"),
									new WDChaineU("Flux non valide ->").opPlus(vWD_tFlux).opPlus("<-"), new WDEntier4(1));
						}
					} else {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bFluxJSON_Valide"),
								new WDChaineU("Flux non valide ->").opPlus(vWD_tFlux).opPlus("<-"), new WDEntier4(1));
					}
				} catch (WDException _e_) {
					// en cas d'erreur, le flux est journalisé comme non vérifié
					_e_.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bFluxJSON_Valide"), new WDChaineU("Flux non vérifié ->").opPlus(vWD_tFlux).opPlus("<-"),
							new WDEntier4(1));
				} finally {
					WDException.reset();
				}
			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return vWD_bValide;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>getEmpActivity_Server</td></tr>
	 * </table>
	 */
	public static void fWD_getEmpActivity_Server() {
		// Fetches the current employee's annual, monthly and weekly summaries for today and stores
		// them in m_tabSyntheseAnnuelle, m_tabSyntheseMensuelle and m_tabSyntheseHebdomadaire. On
		// the failure paths the tables stay empty or IDJETON is emptied, and m_bTraitementReussi
		// is set to false.
		ms_instance.initExecProcGlobale("getEmpActivity_Server");

		try {
			WDObjet vWD_bBufferUTF8 = new WDBuffer();
			WDBuffer vWD_bBufferIn = new WDBuffer();
			WDObjet vWD_sJSON = new WDChaineU();
			WDObjet vWD_sstEmpLocal = new WDChaineU();
			WDObjet vWD_sIdJeton_Local = new WDChaineU();
			WDObjet vWD_sLOGIN_Local = new WDChaineU();
			WDObjet vWD_sPWD_Local = new WDChaineU();
			WDObjet vWD_dCurrent = new WDDate();
			WDObjet vWD_nCurrentMonth = new WDNumerique(32, 6);
			WDObjet vWD_nCurrentYear = new WDNumerique(32, 6);
			WDObjet vWD_nNumSemaine = new WDNumerique(32, 6);

			try {
				// en mode démo, aucun appel au serveur
				GWDPBadgeuse_DraneNor.getInstance();
				// Demo mode returns before the INIT log line and before the summary tables are
				// cleared, so the tables keep their earlier content.
				if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
					return; //aucun traitement effectué par le serveur
				}

				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"), new WDChaineU("-- INIT --"), new WDEntier4(5));

				WDException.local();
				try {
					// vérifie le statut de la pointeuse
					WDObjet vWD_rId = new WDInstance(new GWDCcResponse());
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();

					// valorise la date
					vWD_dCurrent.setValeur(WDAPIDate.dateSys());
					// Month, year and week number are taken from today's date and sent with the
					// request.
					vWD_nCurrentMonth.setValeur(vWD_dCurrent.getProp(EWDPropriete.PROP_MOIS));
					vWD_nCurrentYear.setValeur(vWD_dCurrent.getProp(EWDPropriete.PROP_ANNEE));
					vWD_nNumSemaine.setValeur(WDAPIDate.numeroDeSemaine(vWD_dCurrent));

					WDObjet vWD_stEmployee_Local = new GWDCSTEmployee_Local();

					// initialise les tableaux locaux
					GWDPBadgeuse_DraneNor.getInstance();
					// The three summary tables are emptied before the network is tried. A later
					// failure therefore leaves them empty instead of holding the previous figures.
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseAnnuelle);
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle);
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire);

					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean()) {
						GWDPBadgeuse_DraneNor.getInstance();
						// Only the current employee's staff id is copied into a fresh structure.
						// Every other field keeps its default when the structure is serialised and
						// sent.
						vWD_stEmployee_Local.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);

						// serialise la structure sur le buffer, puis le transforme en chaine pour envoi sur le ws
						WDAPISerialise.serialise(vWD_stEmployee_Local, vWD_bBufferIn, 1024);
						vWD_sstEmpLocal.setValeur(vWD_bBufferIn);

						// s'authentifie auprès du serveur, puis récupère l'identifiant jeton
						GWDPBadgeuse_DraneNor.getInstance();
						// The stored credentials are decrypted and used to log in again, which
						// refreshes IDJETON. The token is read back from the parameter right after
						// the login.
						vWD_sLOGIN_Local.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
						GWDPBadgeuse_DraneNor.getInstance();
						vWD_sPWD_Local.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
						fWD_bValidationAuthentificationServeur(vWD_sLOGIN_Local, vWD_sPWD_Local);

						vWD_sIdJeton_Local.setValeur(WDAPIPersist.chargeParametre("IDJETON", ""));

						// invoque le WebService
						WDWSClientJNI vWD_oJNIClientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
						GWDPBadgeuse_DraneNor.getInstance();
						// wpGetEmpActivity_1 takes eight values: token, source, destination,
						// language code, the serialised employee buffer, year, month and week
						// number.
						vWD_sJSON.setValeur(vWD_oJNIClientWS.invoquerMethode("wpGetEmpActivity_1", new WDObjet[] { vWD_sIdJeton_Local,
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource,
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination,
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue, vWD_bBufferIn,
								vWD_nCurrentYear, vWD_nCurrentMonth, vWD_nNumSemaine }));

						//convertie la chaine en UTF8  et la balance dans le buffer
						vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sJSON).getDonneeBinaire());

						if (fWD_bFluxJSON_Valide(vWD_sJSON).opEgal(true, 0)) {
							// transforme le tempon reçu en structure
							WDAPISerialise.deserialise(vWD_rId, vWD_bBufferUTF8, 1024);

							// The same refusal rule as the login applies. A positive id or an
							// empty value empties IDJETON, logs the server label and sets the
							// failure flag.
							if (vWD_rId.checkType(GWDCcResponse.class).mWD_id.opSup(0) | vWD_rId.checkType(GWDCcResponse.class).mWD_sValue.opEgal("", 1)) {
								WDAPIPersist.sauveParametre("IDJETON", "");
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"),
										new WDChaineU("Compteurs : ").opPlus(vWD_rId.checkType(GWDCcResponse.class).mWD_Libelle), new WDEntier4(1));
								GWDPBadgeuse_DraneNor.getInstance();
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
										.setValeur(false);
							} else {
								// renseigne/remplie le TabSynthèse

								//récupère le tableau remplie par le serveur
								vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_rId.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
								// sParam1 fills the annual table, sParam2 the monthly table and
								// sParam3 the weekly table. Each one is converted to UTF-8 just
								// before it is deserialised.
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseAnnuelle,
										vWD_bBufferUTF8, 1024);

								vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_rId.checkType(GWDCcResponse.class).mWD_sParam2).getDonneeBinaire());
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle,
										vWD_bBufferUTF8, 1024);

								vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_rId.checkType(GWDCcResponse.class).mWD_sParam3).getDonneeBinaire());
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire,
										vWD_bBufferUTF8, 1024);

							}

						} else {
							// A reply that is not JSON also empties IDJETON, so no token from this
							// exchange stays stored.
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"),
									new WDChaineU("Authentification - Flux reçu non valide"), new WDEntier4(5));
							WDAPIPersist.sauveParametre("IDJETON", "");
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						}

					} else {
						GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"), new WDChaineU("Mode non connecté"), new WDEntier4(5));
						// Without a connection the user sees a toast and the failure flag is set;
						// the tables stay empty from the clearing above.
						WDAPIToast.toastAffiche(new WDChaineU("Connexion internet non disponible"));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
					}
				} catch (WDException _e_) {
					_e_.catch_GEN();
					// A WD error is shown by toast with erreurInfo, and the procedure still
					// reaches the END log line.
					WDAPIToast.toastAffiche(new WDChaineU("Echec de communication avec le serveur ").opPlus(WDAPIVM.erreurInfo()));
				} finally {
					WDException.reset();
				}

				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("bValidationAuthentificationServeur"), new WDChaineU("-- END --"), new WDEntier4(5));
			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return;
			}
		} finally {
			finExecProcGlobale();
		}
	}

   /**
    * Mémorise la position reçue (ou, à défaut, la dernière position connue)
    * et l'écrit dans le log mémoire.
    */
   public static void fWD__RecuperePosition(WDObjet ipos_position)
   {
      ms_instance.initExecProcGlobale("_RécupèrePosition");
      try
      {
         // Paramètres fixes
         final WDObjet pos_position = WDParametre.traiterParametreClasse(ipos_position, 1, false, WDGeoPosition.class,
               111);

         try {
            // PROP_POSITIONVALIDE decides which source is used. In debug mode each branch also
            // shows a toast.
            if (pos_position.getProp(EWDPropriete.PROP_POSITIONVALIDE).opEgal(true,0)) {
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                           .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean()) {

                  WDAPIToast.toastAffiche(new WDChaineU(" _RécupèrePosition -> Lat : ").opPlus(pos_position.getProp(EWDPropriete.PROP_LATITUDE)).
                        opPlus(" Long : ").opPlus(pos_position.getProp(EWDPropriete.PROP_LONGITUDE)));
               }

               // chaineConstruit with "%1" turns the numeric coordinate into text before it is
               // stored in the string field.
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                     GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur(WDAPIChaine.chaineConstruit(
                     new WDChaineU("%1"), pos_position.getProp(EWDPropriete.PROP_LATITUDE)));

               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                     GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur(WDAPIChaine.chaineConstruit(
                     new WDChaineU("%1"), pos_position.getProp(EWDPropriete.PROP_LONGITUDE)));

               // The retrieval time is updated only on this branch. After a fallback, the log's
               // "Last update" still shows the time of the last valid position.
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(
                     GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS.setValeur(WDAPIDate.dateHeureSys());

            } else {

               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                           .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean()) {

                  WDAPIToast.toastAffiche(new WDChaineU(
                        "_RécupèrePosition - Récupère la dernière position connue"));
               }

               final WDVarNonAllouee pos_dernierePosition = WDVarNonAllouee.ref;
			   WDObjet dernierePosition = new WDInstance(new WDGeoPosition());
               // gpsDernierePosition supplies the last known position. Whether that worked is read
               // from WDObjet.ErreurDetectee right after the call.
               dernierePosition.setValeur(WDAPIGPS.gpsDernierePosition());

               if ((WDObjet.ErreurDetectee.opEgal((false),0)))
               {
                  // The coordinates are overwritten only when no error was detected. Otherwise the
                  // previous strings stay, and the log below repeats them.
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                        GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur(WDAPIChaine.chaineConstruit(
                        new WDChaineU("%1"), dernierePosition.getProp(EWDPropriete.PROP_LATITUDE)));

                 GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                        GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur(WDAPIChaine.chaineConstruit(
                        new WDChaineU("%1"), dernierePosition.getProp(EWDPropriete.PROP_LONGITUDE)));

               }

            }

            // Logs latitude, longitude, the minimum time and minimum distance that trigger the
            // GPS, and the last retrieval time formatted as JJ/MM/AA HH:mm.
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Récupération position"),
                  new WDChaineU("-"),
                  new WDChaineU("-> ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude)
                        .opPlus(" / ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude)
                        .opPlus(" Tps mini : ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nTempsMinimalDeclenchementGPS)
                        .opPlus(" Distance mini : ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nDistanceMinimalDeclenchementGPS)
                        .opPlus(" Last update : ")
                        .opPlus(WDAPIDate.dateHeureVersChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS, "JJ/MM/AA HH:mm")),
               new WDEntier4(2));

         } catch (final WDErreurNonFatale err_signalee) {
            err_signalee.catch_GEN();
         } catch (final WDException err_signalee) {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Indique si la fonction, le rôle ou le mode demandé est autorisé pour la
    * société.
    *
    * @return Le type est déterminé dynamiquement
    */
   public static WDObjet fWD_bFonctionSociety(WDObjet pt_nomfonction,WDObjet pt_entreeType)
   {
      // Checks whether a name appears in one of three lists of the company record: FUNCTIONS reads
      // fonctionssoc, ROLES reads srolessoc and MODES reads modeautorisessoc. Any other type
      // leaves the result false. A match on VIDEO, NOCOUN or NOCAM also switches an application
      // flag. Every call that finds a record copies the company code into m_sCodeSociete.
      ms_instance.initExecProcGlobale("bFonctionSociety");
      try
      {
         final WDObjet pl_setValeur_bFonctionSociety = new WDBooleen();
         try
         {

            pl_setValeur_bFonctionSociety.setValeur((false));

            // Only the first company record in idsociete order is read, so any further record
            // never affects the answer.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"),
                  WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"));

            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
            {
               // Memorise dans la variable globale le code de la
               // société
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.
                     <GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).
                     mWD_m_sCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").
                           getRubriqueSansCasseNiAccent("societe"));

               if (pt_entreeType.opEgal(("FUNCTIONS"),0))
               {
                  // The test is a substring search, not an exact match. Example: with fonctionssoc
                  // "VIDEO;NOCAM", the name "NOCAM" is found at position 7, which is above 0, so
                  // the function is on; the name "CAM" would match as well.
                  if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
                           pt_nomfonction).opSup(0))
                  {
                     pl_setValeur_bFonctionSociety.setValeur((true));
                  }
               }
               else
               {
                  if (pt_entreeType.opEgal(("ROLES"),0))
                  {
                     if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("srolessoc"),
                              pt_nomfonction).opSup(0))
                     {
                        pl_setValeur_bFonctionSociety.setValeur((true));
                     }
                  }
                  else
                  {
                     if (pt_entreeType.opEgal(("MODES"),0))
                     {
                        if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("modeautorisessoc"),
                                 pt_nomfonction).opSup(0))
                        {
                           pl_setValeur_bFonctionSociety.setValeur((true));
                        }
                     }

                  }
               }

               // Three names carry side effects. VIDEO turns on video surveillance and persists
               // it, NOCOUN hides the counter button and NOCAM hides the camera. These flags are
               // only ever set to true here; a disabled function leaves them as they were.
               if (pt_nomfonction.opEgal(("VIDEO"),0))
               {
                  // Indique si la fonction est activée
                  if (pl_setValeur_bFonctionSociety.opEgal((true),0))
                  {
                     GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.
                           <GWDCcApplicationBadgeuseDraneNor> checkType(GWDCcApplicationBadgeuseDraneNor.class).
                           mWD_m_bVideoSurveillanceActivee.setValeur(true);
                     // VIDEOSURVEILLANCE is written as the text of a true boolean, the counterpart
                     // of the false value fWD_razPointeuse writes.
                     WDAPIPersist.sauveParametre("VIDEOSURVEILLANCE",(new WDBooleen(true)).getString());

                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Horloge Demo"),
                           new WDChaineU("Fonction : "), pt_nomfonction.opPlus(" : OK"), new WDEntier4(5));
                  }
                  return pl_setValeur_bFonctionSociety;
               }
               else if (pt_nomfonction.opEgal(("NOCOUN"),0))
               {
                  // Indique si la fonction est activée
                  if (pl_setValeur_bFonctionSociety.opEgal((true),0))
                  {
                     GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.
                           checkType(GWDCcApplicationBadgeuseDraneNor.class).
                           mWD_m_bMasqueBoutonCompteur.setValeur(true);

                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Horloge Demo"),
                           new WDChaineU("Fonction : "), pt_nomfonction.opPlus(" : OK"), new WDEntier4(5));
                  }
                  return pl_setValeur_bFonctionSociety;
               }
               else if (pt_nomfonction.opEgal(("NOCAM"),0))
               {
                  // Indique si la fonction est activée
                  if (pl_setValeur_bFonctionSociety.opEgal((true),0))
                  {
                     GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                           GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMasqueLaCamera.setValeur(true);

                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Horloge Demo"),
                           new WDChaineU("Fonction : "), pt_nomfonction.opPlus(" : OK"), new WDEntier4(5));
                  }
                  return pl_setValeur_bFonctionSociety;
               }

               return pl_setValeur_bFonctionSociety;

            }
            else
            {
               // With no company record, the HF error text is logged and false is returned;
               // m_sCodeSociete keeps its previous value.
               GWDCPCPLogger.fWD_logMsg(new WDChaineU("Horloge Demo"),
                     new WDChaineU("bFonctionSociety"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
               return (new WDBooleen(false));
            }
         }
         catch (final WDErreurNonFatale err_signalee)
         {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
            // A WD error returns the error's own return value instead of the boolean.
            return err_attrapee.getValeurRetour();
         }
         catch (final WDException err_signalee)
         {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
            return err_attrapee.getValeurRetour();
         }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   /**
    * Indique si la fonction demandée est autorisée pour la société.
    */
   public static WDObjet fWD_bFonctionSociety(WDObjet pt_nomfonction)
   {
      // Short form that checks the FUNCTIONS list.
      return fWD_bFonctionSociety(pt_nomfonction, new WDChaineU("FUNCTIONS"));
   }

   /**
    * Envoie les informations de l'appareil et le log mémoire par le web service.
    */
   public static void fWD_envoyerLog()
   {
      // Sends a diagnostic report through the web method wpSendMessage. The report is an HTML
      // header with Android, device, project and installation details, followed by the memory log.
      ms_instance.initExecProcGlobale("envoyerLog");
      try
      {
         final WDObjet p_message = new WDChaineU();
         final WDObjet pl_mailHtml = new WDChaineU();

         try
         {
            // The company buffer is reset and the first record is read. The code is copied only
            // when a record is found; otherwise m_sCodeSociete keeps its earlier value.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));

            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
            {
               // Memorise dans la variable globale le code de la
               // société
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.
                     setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe"));
            }

            // Each line ends with a BR tag so the text renders as HTML. Rows of dashes separate
            // the device block from the project block.
            pl_mailHtml.opPlusEgal("<BR><BR>");
            pl_mailHtml.opPlusEgal("- IDENTIFIANT : -<BR>");
            // sysVersionAndroid is called with 1 for the version line and with 6 for the API level
            // line.
            pl_mailHtml.opPlusEgal(new WDChaineU("- VERSION ANDROID : ").opPlus(WDAPISys.sysVersionAndroid(1)).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- API LEVEL : ").opPlus(WDAPISys.sysVersionAndroid(6)).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- AUTRE : ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sInfoDeviceComplementaire).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(" -------------------------------------------------------------------------- <BR>");
            pl_mailHtml.opPlusEgal(new WDChaineU("- SOCIETE : ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- INFO PROJET : ").opPlus(WDAPIVM.projetInfo(2)).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- VERSION : ").opPlus(WDAPIExe.exeInfo("VERSION")).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- TYPE ECRAN : ").opPlus(WDAPIDivers.typeEcran()).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- CODE INSTALLATION : ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(new WDChaineU("- VIDEOSURVEILLANCE : ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVideoSurveillanceActivee).opPlus("<BR>"));
            // Next, CR LF pairs in the memory log become BR tags so the body keeps its line
            // structure. The service receives a fixed recipient, the subject "PLANTAGE", the value
            // "1" and the message, and its boolean answer decides the toast. The memory log is
            // cleared only when the send succeeds.
            pl_mailHtml.opPlusEgal(" -------------------------------------------------------------------------- <BR>");

            // Ajoute le contenu du log mémoire, sauts de ligne convertis en <BR>
            p_message.setValeur(pl_mailHtml.opPlus("\r\n").opPlus(WDAPIChaine.remplace(GWDCPCPLogger.vWD_gsLogMsgMemoire,
                  new WDChaineU("\r\n"), new WDChaineU("<BR>"))));

            // Envoi du rapport au développeur
            if (WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse").invoquerMethode("wpSendMessage",
                  new WDChaineU("dev@mailbox.example"), new WDChaineU("PLANTAGE"),
                  new WDChaineU("1"), p_message).getBoolean())
            {
               // Le message a été envoyé
               WDAPIToast.toastAffiche("Message envoyé", 1, 1, 1);

               // Vide le log mémoire
               GWDCPCPLogger.fWD_logRAZ();
            }
            else
            {
               // A failed send keeps the memory log intact, so a later call sends the same entries
               // together with any new ones.
               WDAPIToast.toastAffiche("Echec de l'envoi du message", 1, 1, 1);
            }

         }
         catch (final WDErreurNonFatale err_signalee)
         {
            err_signalee.catch_GEN();
         }
         catch (final WDException err_signalee)
         {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
         }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

	/**
	 * Procédure gSendDataToServer
	 */
	public static void fWD_gSendDataToServer_autoWX()
	{
		// Body of the periodic send that fWD_gSendDataToServer sets up. It collects clock-ins from
		// a start date, logs in again, posts them with the company to wpSaveTimeClock_1, then
		// uploads media in the photo and QR modes. bCorrespondanceValide ends true when a retry is
		// needed; it is copied into m_bMajPointagesServeurDesQuePossible and persisted as
		// FORCE_SYNCHRONISATION.
		try
		{
			ms_instance.initExecProcGlobale("gSendDataToServer");
			try
			{
				WDObjet bCorrespondanceValide = new WDBooleen();
				// The trace runs before the demo and lock checks, so every scheduled run leaves a
				// trace line even when it does nothing else.
				fWD_trace(new WDChaineU("SendDataToServer"));
				// Demo mode and the communication lock both return before the retry flag is
				// touched, so they neither request nor cancel a retry.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0))
				{
					return;
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bCommunicationInterdite.opEgal(true, 0))
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Communication vérouillée"), new WDEntier4(5));
					return;
				}
				bCorrespondanceValide.setValeur(false);
				WDException.local();
				try
				{
					// -- INIT --
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("-- INIT --"), new WDEntier4(5));
					// The retry flag is cleared here at the start and set again at the end from
					// bCorrespondanceValide.
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean())
					{
						WDObjet clSocietySent = new GWDCSTSociete_Local();
						WDObjet clTimeClockSent = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance()
							{
								return new GWDCSTTimeClock_Local();
							}

							@Override
							public Class getClasseWD()
							{
								return GWDCSTTimeClock_Local.class;
							}

							@Override
							public int getTypeWL()
							{
								return 36;
							}

							@Override
							public boolean isDynamique()
							{
								return false;
							}
						}, 0);
						// Variable contenant le retour de la méthode webservice
						WDObjet clResponse = new WDInstance(new GWDCcResponse());
						WDBuffer nBufferTimeClock = new WDBuffer();
						WDBuffer nBufferSociety = new WDBuffer();
						WDObjet bAuthentifiant = new WDChaineU();
						WDObjet clDateTo = new WDDateHeure();
						WDObjet clDateEnvoi = new WDDateHeure();
						// The send time is taken here, before the clock-ins are read. It is the
						// value saved as DH_DERNIER_ENVOI after a successful send.
						clDateEnvoi.setValeur(WDAPIDate.dateHeureSys());
						WDObjet bTimeClockEnCours = new WDChaineA();
						WDObjet sSocietySent = new WDChaineA();
						WDObjet sRetourWS = new WDChaineU();
						WDObjet nBufferRetour = new WDBuffer();
						WDObjet clDateDefaut = new WDDateHeure();
						WDObjet clDateSynchro = new WDDateHeure();
						// Default lower bound: now minus 15 days, used when no previous send was
						// recorded.
						clDateDefaut.setValeur(WDAPIDate.dateHeureSys());
						// On soustrait 15 jours pour le dernier envoi
						clDateDefaut.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(15));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Avant date : "), new WDEntier4(5));
						// When a previous send time was recorded, it becomes the lower bound.
						// fWD_razPointeuse sets it to the time of the reset.
						if (!WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", "").opEgal("", 0))
						{
							clDateTo.setValeur(WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", clDateDefaut.getString()));
						}
						else
						{
							// initialise l'envoi pour la première fois
							clDateTo.setValeur(clDateDefaut);
						}
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Après date"), new WDEntier4(5));
						// Fonctionnement pour la synchronisation
						if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.opSup(0))
						{
							// A positive m_nJourSynchronise overrides both choices with midnight N
							// days back. Example: N = 3 at 14:20 gives 00:00 three days before
							// today, whatever DH_DERNIER_ENVOI holds.
							clDateSynchro.setValeur(WDAPIDate.dateHeureSys());
							clDateSynchro.setProp(EWDPropriete.PROP_HEURE, 0);
							clDateSynchro.setProp(EWDPropriete.PROP_MINUTE, 0);
							clDateSynchro.opDecProp(EWDPropriete.PROP_JOUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise);
							clDateTo.setValeur(clDateSynchro);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("On force l'envoi des pointages depuis la date : ").opPlus(WDAPIDate.dateVersChaine(clDateTo, "JJ/MM/AAAA")), new WDEntier4(5));
						}
						// On va récupérer tous les pointages
						clTimeClockSent.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stPointage(clDateTo));
						// The clock-ins from clDateTo on and the local company record are both
						// built into structures by the data collection.
						clSocietySent.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stSociety());
						// With nothing to send, no request is made and bCorrespondanceValide stays
						// false, so no retry is requested; the media upload below still runs.
						if (!(WDAPITableau.tableauOccurrence(clTimeClockSent).opSup(0)))
						{
							// Tout a été envoyé, pas la peine de balancer une requete au serveur pour ça
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Aucun pointage a renvoyer"), new WDEntier4(5));
						}
						else
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), WDAPITableau.tableauOccurrence(clTimeClockSent).opPlus(" pointage(s) à renvoyer !"), new WDEntier4(5));
							// Both structures are serialised into buffers. Assigning a buffer to a
							// WDChaineA gives the text form that the call outside test mode sends.
							WDAPISerialise.serialise(clSocietySent, nBufferSociety, 1024);
							sSocietySent.setValeur(nBufferSociety);
							WDAPISerialise.serialise(clTimeClockSent, nBufferTimeClock, 1024);
							bTimeClockEnCours.setValeur(nBufferTimeClock);
							WDObjet nLogin = new WDChaineU();
							WDObjet nMotDePasse = new WDChaineU();
							nLogin.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							nMotDePasse.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							// Logging in again refreshes IDJETON just before it is read. A refused
							// login leaves it empty; a failed exchange leaves the older value.
							fWD_bValidationAuthentificationServeur(nLogin, nMotDePasse);
							bAuthentifiant.setValeur(WDAPIPersist.chargeParametre("IDJETON", ""));
							// The request is made only when the token, the company text and the
							// clock-in text are all non-empty; the single & evaluates every test.
							// Any failure here is logged and requests a retry.
							if (bAuthentifiant.opDiff("") & sSocietySent.opDiff("") & bTimeClockEnCours.opDiff(""))
							{
								// Outside test mode the serialised texts are sent; in test mode
								// the raw buffers go instead. The six positions are the same in
								// both cases: token, source, destination, language, company and
								// clock-ins.
								if (!WDAPIVM.enModeTest().getBoolean())
								{
									WDWSClientJNI clientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
									WDObjet[] nTableauParam = new WDObjet[6];
									nTableauParam[0] = bAuthentifiant;
									nTableauParam[1] = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
									nTableauParam[2] = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
									nTableauParam[3] = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
									nTableauParam[4] = sSocietySent;
									nTableauParam[5] = bTimeClockEnCours;
									sRetourWS.setValeur(clientWS.invoquerMethode("wpSaveTimeClock_1", nTableauParam));
								}
								else
								{
									// En mode test, on envoie directement les buffers
									WDWSClientJNI clientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
									WDObjet[] parametres = new WDObjet[6];
									parametres[0] = bAuthentifiant;
									parametres[1] = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
									parametres[2] = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
									parametres[3] = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
									parametres[4] = nBufferSociety;
									parametres[5] = nBufferTimeClock;
									sRetourWS.setValeur(clientWS.invoquerMethode("wpSaveTimeClock_1", parametres));
								}
								nBufferRetour.setValeur(WDAPIChaine.chaineVersUTF8(sRetourWS).getDonneeBinaire());
								if (fWD_bFluxJSON_Valide(sRetourWS).opEgal(true, 0))
								{
									// The id is preset to -1, so a reply whose deserialised form
									// leaves id unset counts as a failure, not as a success.
									clResponse.checkType(GWDCcResponse.class).mWD_id.setValeur(-1);
									WDAPISerialise.deserialise(clResponse, nBufferRetour, 1024);
									if (clResponse.checkType(GWDCcResponse.class).mWD_id.opEgal(0, 0))
									{
										// Tout s'est bien passé, on mémorise la date de cet envoi
										WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI", clDateEnvoi.getString());
										// Only an id of 0 records the send time, and the next run
										// uses the time this run started as its lower bound.
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Envoi de réussi ").opPlus(WDAPITableau.tableauOccurrence(clTimeClockSent)).opPlus(" pointage(s)"), new WDEntier4(5));
									}
									else
									{
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Echec de l'envoi des données"), new WDEntier4(1));
										// A server refusal, an invalid reply, a missing token, no
										// connection and a WD error all set bCorrespondanceValide,
										// which requests a retry.
										bCorrespondanceValide.setValeur(true);
									}
								}
								else
								{
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("! Sauvegarde - Flux reçu non valide !"), new WDEntier4(1));
									bCorrespondanceValide.setValeur(true);
								}
							}
							else
							{
								// Jetons ne sont plus valide
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Jeton non valide, envoie annulé"), new WDEntier4(1));
								bCorrespondanceValide.setValeur(true);
							}
						}
						// Media are uploaded in seven modes: PHOTO, PHOTO_PLUS, PHOTO_QRCODE,
						// PHOTO_TACHE, INTER_QRCODE, QRCODE_TIPTOP and TS_LIBRE. This runs whether
						// or not the clock-ins were sent, provided the connection check passed.
						if ((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_PLUS", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_QRCODE", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_TACHE", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("INTER_QRCODE", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("TS_LIBRE", 0)))
						{
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_medias_TO_FtpServer();
						}
					}
					else
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("-"), new WDChaineU("Pas de connexion internet, donc on n'envoie pas les données vers le serveur"), new WDEntier4(2));
						bCorrespondanceValide.setValeur(true);
					}
				}
				// En cas d'erreur, l'envoi sera retenté plus tard
				catch (WDException e_MESSAGE)
				{
					e_MESSAGE.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("SendDataToServer"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
					bCorrespondanceValide.setValeur(true);
				}
				finally
				{
					WDException.reset();
				}
				// The retry flag takes this run's outcome. A true value is also written as
				// FORCE_SYNCHRONISATION so the retry survives a restart; a false value clears it.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(bCorrespondanceValide);
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0))
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("FORCER LA SYNCHRONISATION au prochain lancement"), new WDEntier4(1));
					WDAPIPersist.sauveParametre("FORCE_SYNCHRONISATION", new WDBooleen(true).getString());
				}
				else
				{
					WDAPIPersist.sauveParametre("FORCE_SYNCHRONISATION", new WDBooleen(false).getString());
				}
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("-- END --"), new WDEntier4(5));
			}
			catch (WDErreurNonFatale | WDException e_GEN)
			{
				e_GEN.catch_GEN();
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch (Throwable e)
		{
			throw rethrow$(e);
		}
	}

public static void fWD_gSendDataToServer() {
	// Registers the _autoWX body with the executor under "gSendDataToServer", with 33000 ms among
	// its arguments. The executor runs the send; this method does not.
	WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("gSendDataToServer", 1, 33000L, 0, 8);
}

/**
 * Plays the error sound on the media control named by the argument. It uses son_alerte.mp3 from
 * the skin folder when that file exists there, and otherwise a file of the same name given without
 * a folder.
 */
public static void fWD_jouerAlerteERROR(WDObjet MM_Alerte) {
	ms_instance.initExecProcGlobale("jouerAlerteERROR");
	try {
		{
			// Plays the skin's sound when present, otherwise the bundled one
			GWDPBadgeuse_DraneNor.getInstance();
			WDObjet sCheminSon=GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_alerte.mp3");
			if (WDAPIFichier.fFichierExiste(sCheminSon.getString()).opEgal(true, 0)) {
				// WDIndirection.get turns the control's name into the control before playback; the
				// overload without parameters passes "MM_Alerte".
				WDObjet alerte=WDIndirection.get(MM_Alerte, 4);
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIMediaPlayer.multimediaJoue(alerte, GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_alerte.mp3").getString());
			} else {
				WDAPIMediaPlayer.multimediaJoue(WDIndirection.get(MM_Alerte, 4), "son_alerte.mp3");
			}
		}
	} catch(WDErreurNonFatale erreurNonFatale) {
		erreurNonFatale.catch_GEN();
	} catch(WDException erreur) {
		erreur.catch_GEN();
	} finally {
		finExecProcGlobale();
	}
}

/**
 * Plays the sound on the control named MM_Alerte.
 */
public static void fWD_jouerAlerteERROR() {
	fWD_jouerAlerteERROR(new WDChaineU("MM_Alerte"));
}

/**
 * Same lookup as fWD_jouerAlerteERROR but with son_inout.mp3. Any sound still playing on the
 * control is stopped first in both branches, so clock-ins in quick succession restart the sound.
 */
public static void fWD_jouerAlerteINOUT(WDObjet MM_Alerte) {
	ms_instance.initExecProcGlobale("JouerAlerteINOUT");
	try {
		{
			GWDPBadgeuse_DraneNor.getInstance();
			WDObjet sCheminSon=GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_inout.mp3");
			if (WDAPIFichier.fFichierExiste(sCheminSon.getString()).opEgal(true, 0)) {
				WDAPIMediaPlayer.multimediaArret(MM_Alerte);
				WDObjet alerte=WDIndirection.get(MM_Alerte, 4);
				GWDPBadgeuse_DraneNor.getInstance();
				sCheminSon=GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_inout.mp3");
				WDAPIMediaPlayer.multimediaJoue(alerte, sCheminSon.getString());
			} else {
				WDAPIMediaPlayer.multimediaArret(MM_Alerte);
				WDAPIMediaPlayer.multimediaJoue(WDIndirection.get(MM_Alerte, 4), "son_inout.mp3");
			}
		}
	} catch(WDErreurNonFatale erreurNonFatale) {
		erreurNonFatale.catch_GEN();
	} catch(WDException erreur) {
		erreur.catch_GEN();
	} finally {
		finExecProcGlobale();
	}
}

/**
 * Plays the sound on the control named MM_Alerte.
 */
public static void fWD_jouerAlerteINOUT() {
	fWD_jouerAlerteINOUT(new WDChaineU("MM_Alerte"));
}

/**
 * Adds a staff record by hand once the admin password is given: the entry must be non-empty and
 * equal the decrypted PWD. Next come a name prompt and a first-name prompt; cancelling any of
 * these prompts adds nothing.
 */
public static void fWD_bAjouterPersonnel() {
	ms_instance.initExecProcGlobale("bAjouterPersonnel");
	try {
		{
			WDObjet password=new WDChaineU();
			WDChaineU nom=new WDChaineU();
			WDChaineU prenom=new WDChaineU();
			try {
				if ( WDAPIDialogue.saisie(WDChaineMultilangue.getString("Veuillez renseigner le mot de passe de la pointeuse pour accéder à la configuration de la pointeuse","Enter your password to go back and configure your timeclock"), password).getBoolean()) {
					WDObjet motDePasseStocke = new WDChaineU();
					motDePasseStocke.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
					// An empty entry is refused even when PWD is empty, so this path cannot open
					// before a password is stored. Unlike fWD_bValidationMotDePasse, no default is
					// accepted here.
					if (password.opDiff("") && password.opEgal(motDePasseStocke, 0)) {
						if ( WDAPIDialogue.saisie("Veuillez renseigner le nom", nom).getBoolean()) {
							if ( WDAPIDialogue.saisie("Veuillez renseigner le prénom", prenom).getBoolean()) {
								// The record buffer is reset first, so fields not set below take
								// their defaults.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
								// The staff id is the current time as AAAAMMJJHHmmSS, 14 digits.
								// Two records added within the same second get the same id.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSS"));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur("");
								// The name is stored in capitals. The first name gets a capital
								// first letter and lower case after it. Example: name "abc" and
								// first name "xYZ" give "ABC", "Xyz" and the full name "ABC Xyz".
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.majuscule(nom));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(prenom, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(prenom, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(((WDAPIChaine.majuscule(nom).opPlus(" ")).opPlus(WDAPIChaine.majuscule(WDAPIChaine.gauche(prenom, 1)))).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(prenom, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse").setValeur("");
								// dtimportation holds today's date. The badge, functions and
								// password fields are stored empty, so the new person has no badge
								// until one is assigned.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("motdepasse").setValeur("");
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							}
						}
					}
				}
			} catch(WDErreurNonFatale erreurNonFatale) {
				erreurNonFatale.catch_GEN();
			} catch(WDException erreur) {
				erreur.catch_GEN();
			}
		}
	} finally {
		finExecProcGlobale();
	}
}

	/**
	 * Downloads the customer list and the level-1 to level-3 task lists and replaces the matching
	 * local tables with them. It logs in again first and needs a token that is neither "0" nor
	 * empty.
	 */
	static public void fWD_getSocietyCustomerAndLevel_Server()
	{
		try
		{
			ms_instance.initExecProcGlobale("getSocietyCustomerAndLevel_Server");
			try
			{
				WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
				WDObjet l_bufDonnees = new WDBuffer();
				WDObjet l_sReponseWS = new WDChaineU();
				WDObjet l_sJeton = new WDChaineU();
				WDVarNonAllouee varNonAllouee1 = WDVarNonAllouee.ref;
				WDVarNonAllouee varNonAllouee2 = WDVarNonAllouee.ref;
				WDVarNonAllouee varNonAllouee3 = WDVarNonAllouee.ref;
				WDVarNonAllouee varNonAllouee4 = WDVarNonAllouee.ref;
				WDVarNonAllouee varNonAllouee5 = WDVarNonAllouee.ref;
				WDVarNonAllouee varNonAllouee6 = WDVarNonAllouee.ref;
				WDObjet l_sLogin = new WDChaineU();
				WDObjet l_sMotDePasse = new WDChaineU();
				try
				{
					WDException.local();
					try
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("getSocietyCustomerAndLevel_Server"),new WDChaineU("-- INIT--"),new WDEntier4(5));
						GWDPBadgeuse_DraneNor.getInstance();
						// Early exits below skip the "-- END--" trace
						if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true,0))
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),new WDChaineU("Récupération des informations du serveur - Opération non autorisée en mode DEMO"),new WDEntier4(2));
							return;
						}
						GWDPBadgeuse_DraneNor.getInstance();
						if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bCommunicationInterdite.opEgal(true,0))
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("gSendDataToServer"),new WDChaineU("Communication vérouillée"),new WDEntier4(5));
							return;
						}
						// The HTTP timeout for this download is fixed at 5000.
						WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),new WDChaineU("Récupération des informations du serveur (liste des clients et taches de niveau 1)"),new WDEntier4(2));
						// Without a connection the failure flag is set and the procedure returns
						// before any login.
						if (!WDAPINet.internetConnecte().getBoolean())
						{
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
							return;
						}
						WDInstance l_mResponse = new WDInstance(new GWDCcResponse());
						// The customer array and the three level arrays are filled from the reply
						// below. Each allocator tells deserialise which structure to build for
						// every element.
						WDTableauSimple l_mtlclsClient = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {
		public WDObjet creerInstance() {
			return new GWDCSTClient_LOCAL();
		}
		public Class getClasseWD() {
			return GWDCSTClient_LOCAL.class;
		}
		public int getTypeWL() {
			return 36;
		}
		public boolean isDynamique() {
				return false;
		}
	},0);
						WDTableauSimple l_mtlclsNiveau1 = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {
		public WDObjet creerInstance() {
			return new GWDCSTNiveau_LOCAL();
		}
		public Class getClasseWD() {
			return GWDCSTNiveau_LOCAL.class;
		}
		public int getTypeWL() {
			return 36;
		}
		public boolean isDynamique() {
				return false;
		}
	},0);
						WDTableauSimple l_mtlclsNiveau2 = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {
		public WDObjet creerInstance() {
			return new GWDCSTNiveau_LOCAL();
		}
		public Class getClasseWD() {
			return GWDCSTNiveau_LOCAL.class;
		}
		public int getTypeWL() {
			return 36;
		}
		public boolean isDynamique() {
				return false;
		}
	},0);
						WDTableauSimple l_mtlclsNiveau3 = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {
		public WDObjet creerInstance() {
			return new GWDCSTNiveau_LOCAL();
		}
		public Class getClasseWD() {
			return GWDCSTNiveau_LOCAL.class;
		}
		public int getTypeWL() {
			return 36;
		}
		public boolean isDynamique() {
				return false;
		}
	},0);
						WDTableauSimple l_mtlclsNiveau4 = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {
		public WDObjet creerInstance() {
			return new GWDCSTNiveau_LOCAL();
		}
		public Class getClasseWD() {
			return GWDCSTNiveau_LOCAL.class;
		}
		public int getTypeWL() {
			return 36;
		}
		public boolean isDynamique() {
				return false;
		}
	},0);
						WDTableauSimple l_mtlclsEquipment = new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur() {
		public WDObjet creerInstance() {
			return new GWDCSTEquipment_LOCAL();
		}
		public Class getClasseWD() {
			return GWDCSTEquipment_LOCAL.class;
		}
		public int getTypeWL() {
			return 36;
		}
		public boolean isDynamique() {
				return false;
		}
	},0);
						// Stored credentials are decrypted with the private key
						WDChaine l_sLoginCrypte = WDAPIPersist.chargeParametre("LOGIN","");
						GWDPBadgeuse_DraneNor.getInstance();
						l_sLogin.setValeur(WDAPICrypt.decrypte(l_sLoginCrypte,GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
						WDChaine l_sMotDePasseCrypte = WDAPIPersist.chargeParametre("PWD","");
						GWDPBadgeuse_DraneNor.getInstance();
						l_sMotDePasse.setValeur(WDAPICrypt.decrypte(l_sMotDePasseCrypte,GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
						// The login refreshes IDJETON, which is then read with "0" as the fallback
						// for a token that was never saved.
						fWD_bValidationAuthentificationServeur(l_sLogin,l_sMotDePasse);
						l_sJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON","0"));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
						GWDPBadgeuse_DraneNor.getInstance();
						boolean l_bConnexionActive = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean();

						// Same gate as fWD_getSocietyInformation_Server: the token must be neither
						// "0" nor empty and the connection must be active. Otherwise nothing is
						// downloaded and no error is logged.
						if ((l_sJeton.opDiff("0") & l_bConnexionActive) && (l_sJeton.opDiff("")))
						{
							WDWSClientJNI client = WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse");
							WDObjet paramws[] = new WDObjet[4];
							paramws[0] = l_sJeton;
							GWDPBadgeuse_DraneNor.getInstance();
							paramws[1] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
							GWDPBadgeuse_DraneNor.getInstance();
							paramws[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
							GWDPBadgeuse_DraneNor.getInstance();
							paramws[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;

							// wpGetSocietyCustomerAndLev takes the token, source, destination and
							// language code.
							l_sReponseWS.setValeur(client.invoquerMethode("wpGetSocietyCustomerAndLev",paramws));
							l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_sReponseWS).getDonneeBinaire());
							WDAPISerialise.deserialise(l_mResponse, l_bufDonnees, 1024);

							// Code retour de la réponse : 0 = succès
							if (l_mResponse.checkType(GWDCcResponse.class).mWD_id.opEgal(0,0))
							{
								// Chaîne vers tableau
								l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_mResponse.checkType(GWDCcResponse.class).mWD_sValue).getDonneeBinaire());
								// On id 0, sValue holds the customers, and sParam1, sParam2 and
								// sParam3 hold the three task levels. Each nested string is
								// converted to UTF-8 and deserialised into its array.
								WDAPISerialise.deserialise(l_mtlclsClient, l_bufDonnees, 1024);
								l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_mResponse.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
								WDAPISerialise.deserialise(l_mtlclsNiveau1, l_bufDonnees, 1024);
								l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_mResponse.checkType(GWDCcResponse.class).mWD_sParam2).getDonneeBinaire());
								WDAPISerialise.deserialise(l_mtlclsNiveau2, l_bufDonnees, 1024);
								l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_mResponse.checkType(GWDCcResponse.class).mWD_sParam3).getDonneeBinaire());
								WDAPISerialise.deserialise(l_mtlclsNiveau3, l_bufDonnees, 1024);
								// Remplace le contenu du fichier local si des données ont été reçues
								if (WDAPITableau.tableauOccurrence(l_mtlclsClient).opSup(0))
								{
									// A table is emptied and refilled only when its array received
									// at least one element; an empty list keeps the local rows.
									// Example: if customers arrive but level 2 is empty, lieu is
									// replaced and niveau2lieu keeps its old rows.
									WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_stClient_TO_BDD(l_mtlclsClient);
								}
								if (WDAPITableau.tableauOccurrence(l_mtlclsNiveau1).opSup(0))
								{
									WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_stNiveau1_TO_BDD(l_mtlclsNiveau1);
								}
								if (WDAPITableau.tableauOccurrence(l_mtlclsNiveau2).opSup(0))
								{
									WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_stNiveau2_TO_BDD(l_mtlclsNiveau2);
								}
								if (WDAPITableau.tableauOccurrence(l_mtlclsNiveau3).opSup(0))
								{
									WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_stNiveau3_TO_BDD(l_mtlclsNiveau3);
								}
							}
						}
					}
					catch (WDException err)
					{
						// A WD error is logged with erreurInfo, and the END line still follows.
						err.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("getSocietyCustomerAndLevel_Server"),WDAPIVM.erreurInfo(19),new WDEntier4(1));
					}
					finally
					{
						WDException.reset();
					}
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("getSocietyCustomerAndLevel_Server"),new WDChaineU("-- END--"),new WDEntier4(5));
				}
				catch (WDErreurNonFatale | WDException erreur)
				{
					erreur.catch_GEN();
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

    /**
     * Returns the code of the nearest active site within 1000 of the given position, or an empty
     * string when no site qualifies. Sites come from the lieu table. A site counts only when it is
     * active and both of its coordinates are non-zero.
     */
    public static WDObjet fWD_rechercherClientDepuisLocalisation(WDObjet pSituation) {
        try {
            ms_instance.initExecProcGlobale("rechercherClientDepuisLocalisation");
            try {
                WDObjet vWD_Entrepriseclient = new WDChaineU();
                WDObjet vWD_distance = new WDEntier4();
                WDObjet vWD_locSituation = WDParametre.traiterParametreClasse(pSituation, 1, true, WDGeoPosition.class, 111);
                try {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                            new WDChaineU("Rechercher client depuis la localisation, lat : ")
                            .opPlus(vWD_locSituation.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(" long : ")
                            .opPlus(vWD_locSituation.getProp(EWDPropriete.PROP_LONGITUDE)), new WDChaineU(""),
                            new WDEntier4(2));

                    // A zero latitude or a zero longitude counts as no position, and "" is
                    // returned at once.
                    if (vWD_locSituation.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0, 0)
                            | vWD_locSituation.getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0, 0)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                new WDChaineU("rechercherClientDepuisLocalisation"),
                                new WDChaineU("Pas de localisation lat=0 ou long=0"), new WDEntier4(5));
                        return new WDChaineU("");
                    }

                    WDObjet vWD_posLieu = new WDInstance(new WDGeoPosition());
                    WDObjet vWD_gWDObjetSociete_local = new GWDCSTSociete_Local();
                    WDTableauSimple vWD_WDLocalTabClientPourDeterminationLocalisation = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                        @Override
                        public WDObjet creerInstance() {
                            return new GWDCSTSociete_Local();
                        }

                        @Override
                        public Class getClasseWD() {
                            return GWDCSTSociete_Local.class;
                        }

                        @Override
                        public int getTypeWL() {
                            return 36;
                        }

                        @Override
                        public boolean isDynamique() {
                            return false;
                        }
                    }, 0);

                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                            new WDChaineU("rechercherClientDepuisLocalisation"),
                            new WDChaineU("Lieux enregistr\u00e9s : ")
                            .opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lieu"))),
                            new WDEntier4(5));

                    // Calcul de la distance vers chaque lieu actif ayant des coordonnées
                    IWDParcours parcoursLieu = null;
                    try {
                        parcoursLieu = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"), null, true);
                        while (parcoursLieu.testParcours()) {
                            // A site with either stored coordinate at 0 counts as not located and
                            // is skipped.
                            boolean coordonneesRenseignees = WDAPIHF.getFichierSansCasseNiAccent("lieu")
                                    .getRubriqueSansCasseNiAccent("latittudelieu").opDiff(0)
                                    & WDAPIHF.getFichierSansCasseNiAccent("lieu")
                                    .getRubriqueSansCasseNiAccent("longitudelieu").opDiff(0);
                            if (WDAPIHF.getFichierSansCasseNiAccent("lieu")
                                    .getRubriqueSansCasseNiAccent("bactif").opEgal(true, 0) & coordonneesRenseignees) {
                                vWD_posLieu.setProp(EWDPropriete.PROP_LATITUDE,
                                        WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu"));
                                vWD_posLieu.setProp(EWDPropriete.PROP_LONGITUDE,
                                        WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu"));

                                // geoDistance is called with option 1. The result is rounded to
                                // whole units for the log and for the stored value, and the test
                                // below compares it with 1000.
                                vWD_distance.setValeur(WDAPIGeo.geoDistance(vWD_locSituation, vWD_posLieu, 1));
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                        new WDChaineU("rechercherClientDepuisLocalisation"),
                                        new WDChaineU("Lieux analys\u00e9 : ")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux"))
                                        .opPlus(" Distance : ").opPlus(WDAPIMath.arrondi(vWD_distance, 0))
                                        .opPlus(" lat = ")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu"))
                                        .opPlus(" long = ")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu")),
                                        new WDEntier4(5));
                                // Negative distances are left out. The same structure is refilled
                                // and appended for each site that passes.
                                if (vWD_distance.opSupEgal(0)) {
                                    vWD_gWDObjetSociete_local.checkType(GWDCSTSociete_Local.class).mWD_nDistanceMetre
                                            .setValeur(WDAPIMath.arrondi(vWD_distance, 0));
                                    vWD_gWDObjetSociete_local.checkType(GWDCSTSociete_Local.class).mWD_sCode
                                            .setValeur(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux"));
                                    WDAPITableau.tableauAjoute(vWD_WDLocalTabClientPourDeterminationLocalisation, vWD_gWDObjetSociete_local);
                                }
                            }
                        }
                    } finally {
                        if (parcoursLieu != null) {
                            parcoursLieu.finParcours();
                        }
                    }

                    // Je trie mon tableau sur la distance croissante
                    if (WDAPITableau.tableauOccurrence(vWD_WDLocalTabClientPourDeterminationLocalisation).opSup(0)) {
                        // Sorting ascending on nDistanceMetre puts the nearest site first.
                        WDAPITableau.tableauTrie(vWD_WDLocalTabClientPourDeterminationLocalisation, 4, new WDChaineU("+nDistanceMetre"));
                    }

                    // Seul le lieu le plus proche est retenu, s'il est à 1 km au plus
                    IWDParcours parcoursSociete = null;
                    try {
                        parcoursSociete = WDParcoursFactory.pourTout(vWD_WDLocalTabClientPourDeterminationLocalisation,
                                WDParcoursFactory.creerVariableParcours(vWD_WDLocalTabClientPourDeterminationLocalisation),
                                null, null, null, 0, 2);
                        // Only the first element is examined. Example: sites at 340 and 1200 give
                        // the first site's code; if the nearest is at 1200, the code is emptied
                        // and the distance is logged as 0.
                        if (parcoursSociete.testParcours()) {
                            vWD_Entrepriseclient.setValeur(parcoursSociete.getVariableParcours().checkType(GWDCSTSociete_Local.class).mWD_sCode);
                            vWD_distance.setValeur(parcoursSociete.getVariableParcours().checkType(GWDCSTSociete_Local.class).mWD_nDistanceMetre);
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                    new WDChaineU("rechercherClientDepuisLocalisation"),
                                    new WDChaineU("Analyse Lieux : ").opPlus(vWD_Entrepriseclient),
                                    new WDEntier4(5));
                            boolean distancePositive = vWD_distance.opSupEgal(0);
                            if (!(vWD_distance.opInfEgal(1000) & distancePositive)) {
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                        new WDChaineU("rechercherClientDepuisLocalisation"),
                                        new WDChaineU("Localisation du client non conforme (> \u00e0 1 km)"),
                                        new WDEntier4(5));
                                vWD_Entrepriseclient.setValeur("");
                                vWD_distance.setValeur(0);
                            }
                        }
                    } finally {
                        if (parcoursSociete != null) {
                            parcoursSociete.finParcours();
                        }
                    }

                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                            new WDChaineU("rechercherClientDepuisLocalisation"),
                            new WDChaineU("Client retenu ? ->").opPlus(vWD_Entrepriseclient)
                            .opPlus("<- Distance en m\u00e8tre : ").opPlus(vWD_distance), new WDEntier4(5));
                    return vWD_Entrepriseclient;
                } catch (WDErreurNonFatale | WDException erreur) {
                    b_2 erreurWL = erreur;
                    erreurWL.catch_GEN();
                    return erreurWL.getValeurRetour();
                }
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Downloads the company's planning slots for the period from one hour before now to 23:59
     * today into m_tabClDispEmp. It also writes the raw slot JSON to planning.json in the
     * executable's folder. In demo mode it only logs.
     */
    public static void fWD_getSocietyDispEmpPlanning() {
        try {
            ms_instance.initExecProcGlobale("getSocietyDispEmpPlanning");
            try {
                try {
                    WDObjet vWD_bufReponse = new WDBuffer();
                    WDObjet vWD_lResult = new WDChaineU();
                    WDObjet vWD_nIdentifiant = new WDChaineU();
                    WDObjet vWD_dettemp = new WDDateHeure();
                    WDObjet vWD_finTemp = new WDDateHeure();
                    WDObjet vWD_sDebut = new WDChaineU();
                    WDObjet vWD_sFin = new WDChaineU();
                    WDObjet vWD_login = new WDChaineU();
                    WDObjet vWD_password = new WDChaineU();
                    WDException.local();

                    // Indique si le message de fin de récupération doit être proposé
                    boolean traitementTermine = false;
                    try {
                        GWDPBadgeuse_DraneNor.getInstance();
                        boolean modeDemo = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
                                .opEgal(true, 0);
                        // Demo mode only logs. traitementTermine stays false, so the end toast is
                        // not shown.
                        if (modeDemo) {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                    new WDChaineU("-"),
                                    new WDChaineU("R\u00e9cup\u00e9ration des informations du serveur - Op\u00e9ration non autoris\u00e9e en mode DEMO"),
                                    new WDEntier4(2));
                        } else {
                            // The HTTP timeout for this download is fixed at 5000.
                            WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                    new WDChaineU("-"),
                                    new WDChaineU("R\u00e9cup\u00e9ration des informations du serveur (liste des plages du planning)"),
                                    new WDEntier4(2));
                            if (WDAPINet.internetConnecte().getBoolean()) {
                                WDObjet vWD_clReponse = new WDInstance(new GWDCcResponse());
                                new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                                    @Override
                                    public WDObjet creerInstance() {
                                        return new GWDCSTDispEmp_LOCAL();
                                    }

                                    @Override
                                    public Class getClasseWD() {
                                        return GWDCSTDispEmp_LOCAL.class;
                                    }

                                    @Override
                                    public int getTypeWL() {
                                        return 36;
                                    }

                                    @Override
                                    public boolean isDynamique() {
                                        return false;
                                    }
                                }, 0);

                                // Période demandée : d'une heure avant maintenant jusqu'à la fin de la journée
                                vWD_dettemp.setValeur(WDAPIDate.dateHeureSys());
                                // Example: at 14:20 the start becomes 13:20 and the end 23:59:00
                                // of the same day; both are sent as text.
                                vWD_finTemp.setValeur(vWD_dettemp);
                                vWD_dettemp.opDecProp(EWDPropriete.PROP_HEURE, new WDEntier4(1));
                                vWD_finTemp.setProp(EWDPropriete.PROP_PARTIEHEURE, "235900");
                                vWD_sDebut.setValeur(vWD_dettemp);
                                vWD_sFin.setValeur(vWD_finTemp);

                                WDChaine loginCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                vWD_login.setValeur(WDAPICrypt.decrypte(loginCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                WDChaine passwordCrypte = WDAPIPersist.chargeParametre("PWD", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                vWD_password.setValeur(WDAPICrypt.decrypte(passwordCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                // Logging in again refreshes IDJETON, which is read right after
                                // with "0" as the fallback.
                                fWD_bValidationAuthentificationServeur(vWD_login, vWD_password);

                                vWD_nIdentifiant.setValeur(WDAPIPersist.chargeParametre("IDJETON", "0"));
                                GWDPBadgeuse_DraneNor.getInstance();
                                GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
                                        .fWD_verifierStatutPointeuse();
                                GWDPBadgeuse_DraneNor.getInstance();
                                boolean connexionActive = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
                                        .getBoolean();
                                // The token must be neither "0" nor empty and the connection must
                                // be active; although & and && are mixed, all three tests must
                                // pass.
                                if (vWD_nIdentifiant.opDiff("0") & connexionActive && vWD_nIdentifiant.opDiff("")) {
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
                                            .opEgal(true, 0)) {
                                        // The start toast appears only when
                                        // m_bAfficheAlerteInfoPersonnel is set, and the same flag
                                        // controls the end toast.
                                        WDAPIToast.toastAffiche("R\u00e9cup\u00e9ration des informations du serveur", 0, 2, 1);
                                    }
                                    WDWSClientJNI clientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
                                    WDObjet[] parametresWS = new WDObjet[6];
                                    parametresWS[0] = vWD_nIdentifiant;
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    parametresWS[1] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    parametresWS[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    parametresWS[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
                                    parametresWS[4] = vWD_sDebut;
                                    parametresWS[5] = vWD_sFin;
                                    // wpGetSocietyPlanning takes the token, source, destination,
                                    // language code, start and end.
                                    vWD_lResult.setValeur(clientWS.invoquerMethode("wpGetSocietyPlanning", parametresWS));

                                    // Décoder la réponse du Web Service
                                    vWD_bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(vWD_lResult).getDonneeBinaire());
                                    WDAPISerialise.deserialise(vWD_clReponse, vWD_bufReponse, 1024);
                                    // On id 0, the nested sValue becomes the planning table and is
                                    // also written to planning.json, replacing the previous file.
                                    // Any other id leaves both as they were.
                                    if (vWD_clReponse.checkType(GWDCcResponse.class).mWD_id.opEgal(0, 0)) {
                                        vWD_bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(vWD_clReponse.checkType(GWDCcResponse.class).mWD_sValue)
                                                .getDonneeBinaire());
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp,
                                                vWD_bufReponse, 1024);
                                        // The file goes to the executable's folder under a fixed
                                        // name, so each successful download overwrites the
                                        // previous file.
                                        WDAPIFichier.fSauveBuffer(WDAPIFichier.fRepExe()
                                                .opPlus(WDAPIFichier.fSep()).opPlus("planning.json")
                                                .getString(), vWD_bufReponse);
                                    }
                                }
                                // Set after the connected branch even when the token check failed,
                                // so the end toast can appear without any download having
                                // happened.
                                traitementTermine = true;
                            } else {
                                GWDPBadgeuse_DraneNor.getInstance();
                                // Without a connection only the failure flag is set;
                                // traitementTermine stays false and no end toast is shown.
                                GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                        .setValeur(false);
                            }
                        }
                    } catch (WDException exception) {
                        // A WDException is logged and marks the processing as failed, so the
                        // "terminée" toast is not shown.
                        exception.catch_GEN();
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyDispEmpPlanning"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
                        GWDPBadgeuse_DraneNor.getInstance();
                        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                    } catch (Throwable erreur) {
                        // Any other Throwable resets the local error scope before it is thrown on.
                        WDException.reset();
                        throw erreur;
                    }

                    // The scope is reset here on the normal path, since this block has no finally.
                    WDException.reset();
                    if (traitementTermine) {
                        GWDPBadgeuse_DraneNor.getInstance();
                        if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
                                .opEgal(true, 0)) {
                            WDAPIToast.toastAffiche("R\u00e9cup\u00e9ration des informations du serveur termin\u00e9e", 0, 2, 1);
                        }
                    }
                } catch (WDErreurNonFatale | WDException erreur) {
                    b_2 erreurWL = erreur;
                    erreurWL.catch_GEN();
                }
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Charge depuis le serveur les synthèses d'activité de l'employé en cours.
     *
     * @param wdParamgetEmpActivity date de référence
     * @param wdParamsymbEmployeSel employé sélectionné
     */
    public static void fWD_getEmpAllActivity(WDObjet wdParamgetEmpActivity, WDObjet wdParamsymbEmployeSel) {
        // Downloads the current employee's monthly summary and planning slots for the month and
        // year of the given date, filling m_tabSyntheseMensuelle and m_tabClDispEmp. The
        // selected-employee argument is sent as the last web-method value.
        try {
            ms_instance.initExecProcGlobale("getEmpAllActivity");
            try {
                WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
                WDObjet bufReponse = new WDBuffer();
                WDObjet bufEmploye = new WDBuffer();
                WDObjet sReponse = new WDChaineU();
                WDObjet sEmploye = new WDChaineU();
                WDObjet sJeton = new WDChaineU();
                WDObjet sLogin = new WDChaineU();
                WDObjet sMotDePasse = new WDChaineU();
                WDObjet dDateReference = new WDDate();
                WDObjet nMois = new WDEntier4();
                WDObjet nAnnee = new WDEntier4();
                WDObjet nSemaine = new WDEntier4();
                WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
                try {
                    GWDPBadgeuse_DraneNor.getInstance();
                    if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
                            .opEgal(true, 0)) {
                        return;
                    }
                    GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server_Year"), new WDChaineU("-- INIT --"), new WDEntier4(5));
                    WDException.local();
                    try {
                        try {
                            WDObjet clReponse = new WDInstance(new GWDCcResponse());
                            // This download uses a 7000 HTTP timeout, longer than the 5000 the
                            // other downloads use.
                            WDAPIHttp.HTTPTimeout(new WDEntier4(7000));
                            GWDPBadgeuse_DraneNor.getInstance();
                            GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
                                    .fWD_verifierStatutPointeuse();
                            // The month and year of the reference date are sent. The week number
                            // is computed from the same date.
                            dDateReference.setValeur(wdParamgetEmpActivity);
                            nMois.setValeur(dDateReference.getProp(EWDPropriete.PROP_MOIS));
                            nAnnee.setValeur(dDateReference.getProp(EWDPropriete.PROP_ANNEE));
                            nSemaine.setValeur(WDAPIDate.numeroDeSemaine(dDateReference));
                            WDObjet stEmploye = new GWDCSTEmployee_Local();
                            GWDPBadgeuse_DraneNor.getInstance();
                            // Four tables are emptied before the connection test, so any failure
                            // leaves them empty.
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseAnnuelle);
                            GWDPBadgeuse_DraneNor.getInstance();
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle);
                            GWDPBadgeuse_DraneNor.getInstance();
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire);
                            GWDPBadgeuse_DraneNor.getInstance();
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp);
                            GWDPBadgeuse_DraneNor.getInstance();
                            if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
                                    .getBoolean()) {
                                WDObjet sIdPEmploye = stEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP;
                                GWDPBadgeuse_DraneNor.getInstance();
                                sIdPEmploye.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
                                        .checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
                                WDObjet sIdP = new WDChaineU();
                                GWDPBadgeuse_DraneNor.getInstance();
                                // The current employee's staff id is copied both into the employee
                                // structure and into sIdP; sIdP is the value the web method
                                // receives.
                                sIdP.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
                                        .checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
                                WDAPISerialise.serialise(stEmploye, bufEmploye, 1024);
                                sEmploye.setValeur(bufEmploye);
                                // Identifiants enregistrés chiffrés avec la clef privée de l'application
                                WDChaine sLoginCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                sLogin.setValeur(WDAPICrypt.decrypte(sLoginCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                WDChaine sMotDePasseCrypte = WDAPIPersist.chargeParametre("PWD", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                sMotDePasse.setValeur(WDAPICrypt.decrypte(sMotDePasseCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                // Logging in again refreshes IDJETON just before it is read. This
                                // procedure makes the call without testing the token first.
                                fWD_bValidationAuthentificationServeur(sLogin, sMotDePasse);
                                sJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON", ""));
                                WDWSClientJNI clientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse",
                                        "wsDraneNorBadgeuse");
                                // wpGetEmpAllActivity takes eight values: token, source,
                                // destination, language code, staff id, year, month and the
                                // selected-employee argument.
                                WDObjet[] parametres = new WDObjet[8];
                                parametres[0] = sJeton;
                                GWDPBadgeuse_DraneNor.getInstance();
                                parametres[1] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
                                GWDPBadgeuse_DraneNor.getInstance();
                                parametres[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
                                GWDPBadgeuse_DraneNor.getInstance();
                                parametres[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
                                parametres[4] = sIdP;
                                parametres[5] = nAnnee;
                                parametres[6] = nMois;
                                parametres[7] = wdParamsymbEmployeSel;
                                sReponse.setValeur(clientWS.invoquerMethode("wpGetEmpAllActivity", parametres));
                                bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(sReponse).getDonneeBinaire());
                                if (fWD_bFluxJSON_Valide(sReponse).opEgal(true, 0)) {
                                    WDAPISerialise.deserialise(clReponse, bufReponse, 1024);
                                    // Un identifiant positif ou une valeur vide signale une erreur du serveur
                                    if (clReponse.checkType(GWDCcResponse.class).mWD_id.opSup(0)
                                            | clReponse.checkType(GWDCcResponse.class).mWD_sValue.opEgal("", 1)) {
                                        WDAPIPersist.sauveParametre("IDJETON", "");
                                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                                new WDChaineU("getEmpActivity_Server"),
                                                new WDChaineU("Compteurs : ")
                                                        .opPlus(clReponse.checkType(GWDCcResponse.class).mWD_Libelle),
                                                new WDEntier4(1));
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                                .setValeur(false);
                                    }
                                    else {
                                        // On success, sParam1 fills the monthly table and sParam2
                                        // the planning slots. The annual and weekly tables stay
                                        // empty from the clearing above.
                                        bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(clReponse.checkType(GWDCcResponse.class).mWD_sParam1)
                                                .getDonneeBinaire());
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle,
                                                bufReponse, 1024);
                                        bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(clReponse.checkType(GWDCcResponse.class).mWD_sParam2)
                                                .getDonneeBinaire());
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp,
                                                bufReponse, 1024);
                                    }
                                }
                                else {
                                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                            new WDChaineU("bValidationAuthentificationServeur"),
                                            new WDChaineU("Authentification - Flux re\u00e7u non valide "),
                                            new WDEntier4(5));
                                    // An invalid reply empties IDJETON and sets the failure flag;
                                    // the log line reuses the login procedure's label.
                                    WDAPIPersist.sauveParametre("IDJETON", "");
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                            .setValeur(false);
                                }
                            }
                            else {
                                GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"),
                                        new WDChaineU("getEmpActivity_Server"),
                                        new WDChaineU("Mode non connect\u00e9"), new WDEntier4(5));
                                // Without a connection the user sees a toast and the failure flag
                                // is set.
                                WDAPIToast.toastAffiche(new WDChaineU("Connexion internet non disponible"));
                                GWDPBadgeuse_DraneNor.getInstance();
                                GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                        .setValeur(false);
                            }
                        }
                        catch (WDException erreurLocale) {
                            erreurLocale.catch_GEN();
                            // A WD error is shown by toast, and m_bTraitementReussi is not changed
                            // on this path.
                            WDAPIToast.toastAffiche(new WDChaineU("Echec de communication avec le serveur ")
                                    .opPlus(WDAPIVM.erreurInfo()));
                        }
                    }
                    catch (Throwable erreurInattendue) {
                        WDException.reset();
                        throw erreurInattendue;
                    }
                    WDException.reset();
                    GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"),
                            new WDChaineU("bValidationAuthentificationServeur"), new WDChaineU("-- END --"),
                            new WDEntier4(5));
                }
                catch (WDErreurNonFatale | WDException erreurCapturee) {
                    b_2 erreur = erreurCapturee;
                    erreur.catch_GEN();
                }
            }
            finally {
                finExecProcGlobale();
            }
        }
        catch (Throwable erreurNonDeclaree) {
            throw rethrow$(erreurNonDeclaree);
        }
    }


    public static  void fWD_getEmpPlanning ()
    {
		// Downloads the current employee's planning slots into m_tabClDispEmp. The gates match
		// fWD_getSocietyDispEmpPlanning, but this procedure calls wpGetEmpPlanning, reads sParam1
		// of the reply and writes no file.
		ms_instance.initExecProcGlobale( "getEmpPlanning");
		try
		{
			WDObjet vWD_sReponseEnBytes = new WDBuffer(); // Réponse du Serveur en Bytes ;
			WDObjet vWD_sReponse = new WDChaineU(); // Réponse du SERVEUR ;
			WDObjet vWD_sJeton = new WDChaineU(); // Jeton par défaut ;
			WDObjet vWD_dtDebut = new WDDateHeure(); // Date début d'interrogation Planning ;
			WDObjet vWD_dtFin = new WDDateHeure(); // Date Fin d'interrogation Planning ;
			WDObjet vWD_sDebut = new WDChaineU();
			WDObjet vWD_sFin = new WDChaineU();
			WDObjet vWD_sLogin = new WDChaineU(); // Login récupéré ;
			WDObjet vWD_sMotdePasse = new WDChaineU(); // Mot de passe récupéré ;
			try
			{
				WDException.local();
				// Vrai quand le traitement se termine par l'alerte de fin de récupération
				boolean bAfficheFin = false;
				try
				{
					// Demo mode only logs. bAfficheFin stays false, so no end toast is shown.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal( true, 0 ))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor") ,new WDChaineU("-") ,new WDChaineU("Récupération des informations du serveur - Opération non autorisée en mode DEMO") ,new WDEntier4(2));
					}
					else
					{
						WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor") ,new WDChaineU("-") ,new WDChaineU("Récupération des informations du serveur (liste des plages du planning)") ,new WDEntier4(2));
						if (WDAPINet.internetConnecte().getBoolean())
						{
							WDObjet wd_exchange = new WDInstance(new GWDCcResponse());
							WDObjet vWD_oTabEmpPlanning = new WDTableauSimple(1 ,new int[] {0 } , 0 ,new IWDAllocateur() {
								@Override
								public WDObjet creerInstance()
								{
									return new GWDCSTDispEmp_LOCAL();
								}
								@Override
								public Class<?> getClasseWD()
								{
									return GWDCSTDispEmp_LOCAL.class;
								}
								@Override
								public int getTypeWL()
								{
									return 36;
								}
								@Override
								public boolean isDynamique()
								{
									return false;
								}
							}, 0);
							// The same window as in fWD_getSocietyDispEmpPlanning is computed: one
							// hour before now up to 23:59:00 today.
							vWD_dtDebut.setValeur(WDAPIDate.dateHeureSys());
							vWD_dtFin.setValeur(vWD_dtDebut);
							vWD_dtDebut.opDecProp( EWDPropriete.PROP_HEURE,new WDEntier4(1));
							vWD_dtFin.setProp( EWDPropriete.PROP_PARTIEHEURE,"235900");
							vWD_sDebut.setValeur(vWD_dtDebut);
							vWD_sFin.setValeur(vWD_dtFin);
							vWD_sLogin.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN",""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							vWD_sMotdePasse.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD",""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							fWD_bValidationAuthentificationServeur(vWD_sLogin, vWD_sMotdePasse);
							vWD_sJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON","0"));
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
							boolean bConnexionActive = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean();
							if ((vWD_sJeton.opDiff("0") & bConnexionActive) && vWD_sJeton.opDiff(""))
							{
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal( true, 0 ))
								{
									WDAPIToast.toastAffiche("Récupération des informations du serveur", 0, 2, 1);
								}
								WDWSClientJNI wh_proxy = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
								// wpGetEmpPlanning takes the token, source, destination, language
								// code, the current employee's staff id and the value 31.
								vWD_sReponse.setValeur(wh_proxy.invoquerMethode("wpGetEmpPlanning",new WDObjet[] {vWD_sJeton ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP ,new WDEntier4(31)}));
								vWD_sReponseEnBytes.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sReponse).getDonneeBinaire());
								WDAPISerialise.deserialise(wd_exchange, vWD_sReponseEnBytes , 1024) ;
								// Only id 0 updates the table. Any other id leaves it unchanged
								// and sets no flag.
								if (wd_exchange.checkType(GWDCcResponse.class).mWD_id.opEgal( 0, 0 ))
								{
									vWD_sReponseEnBytes.setValeur(WDAPIChaine.chaineVersUTF8(wd_exchange.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
									WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp , vWD_sReponseEnBytes , 1024) ;
								}
							}
							// Reached whenever a connection existed, whether or not the token
							// check passed, so from here the end toast depends only on
							// m_bAfficheAlerteInfoPersonnel.
							bAfficheFin = true;
						}
						else
						{
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur( false );
						}
					}
				}
				catch (WDException exception)
				{
					// A WD error during the fetch is logged, marks the processing as failed and
					// shows no end toast.
					exception.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpPlanning"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur( false );
				}
				catch (Throwable exception)
				{
					WDException.reset(  ) ;
					throw rethrow$(exception);
				}
				WDException.reset(  ) ;
				if (bAfficheFin && GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal( true, 0 ))
				{
					WDAPIToast.toastAffiche("Récupération des informations du serveur terminée", 0, 2, 1);
				}
			}
			catch (WDErreurNonFatale|WDException erreur)
			{
				b_2 erreurWD = erreur;
				erreurWD.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}


    public static  WDObjet fWD_verifierAccesMateriel ( )
    {
		// Returns true when the device may use both the camera and the position, after checking
		// two company functions first. GDPR00 grants access without asking for anything, and
		// GDPR01 returns the camera permission result alone.
		ms_instance.initExecProcGlobale( "VerifierAccesMateriel");
		try
		{
			WDObjet vWD_ogAccordeVideo = new WDBooleen();
			WDObjet vWD_ogAccordePosition = new WDBooleen(); // Indicateur de succès de la demande ;

			try
			{
				// Demande du consentement AIPD
				if (fWD_bFonctionSociety(new WDChaineU("GDPR00")).opEgal( true, 0 ))
				{
					return new WDBooleen( true );
				}
				// GDPR00 has already returned above, before any permission prompt. From here the
				// camera permission is requested and its result is kept.
				vWD_ogAccordeVideo.setValeur(WDAPICamera.videoDemandePermission());

				if (fWD_bFonctionSociety(new WDChaineU("GDPR01")).opEgal( true, 0 ))
				{
					return vWD_ogAccordeVideo;
				}
				// s'assure de deux permissions de localisation gps
				WDObjet vWD_opPermissionCoarse = new WDInstance( new WDPermission());
				vWD_opPermissionCoarse.setValeur(WDAPIPermission.permissionListe("COARSE_LOCATION"));
				WDObjet vWD_opPermissionLong = new WDInstance( new WDPermission());
				vWD_opPermissionLong.setValeur(WDAPIPermission.permissionListe("FINE_LOCATION"));
				// Position counts as granted only when both the coarse and the fine location
				// permissions are granted.
				vWD_ogAccordePosition.setValeur(vWD_opPermissionCoarse.getProp( EWDPropriete.PROP_ACCORDE).getBoolean() && vWD_opPermissionLong.getProp( EWDPropriete.PROP_ACCORDE).getBoolean());
				// Un GPS actif vaut accord de position
				WDAPIGPS.gpsInitParametre(4);
				// A GPS that reports state 1 after initialisation also counts as granted, whatever
				// the permission list said.
				if (WDAPIGPS.gpsEtat().opEgal( 1, 0 ))
				{
					vWD_ogAccordePosition.setValeur( true );
				}

				// opMult on two booleans is true only when both are true, so access needs both the
				// camera and the position.
				if ((vWD_ogAccordeVideo.opMult(vWD_ogAccordePosition)).getBoolean())
				{
					return new WDBooleen( true );
				}
				else
				{
					return new WDBooleen( false );
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				b_2 erreurWD = erreur;
				erreurWD.catch_GEN();
				return erreurWD.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}


	/**
	 * Recherche le salarié associé à une carte NFC, d'abord sur l'identifiant complet
	 * puis sur ses 11 premiers caractères.
	 *
	 * @param vP_cCodeCarte code lu sur la carte
	 * @return les données du salarié, identifiants à "0" si la carte est inconnue
	 */
    public static  WDObjet fWD_carteNFCValide_1 (WDObjet vP_cCodeCarte )
    {
		// Finds the employee for an NFC card code. The full code is tried first and then its first
		// 11 characters, so a reader that returns extra characters still matches a badge stored in
		// the short form. An unknown card returns a structure with company "" and both ids set to
		// "0".
		ms_instance.initExecProcGlobale( "CarteNFCValide_1");
		WDObjet vWD_oDonneeSalarie;
		try
		{
			WDObjet vWD_sIdCarte11 = new WDChaineU(); // Identifiant de la carte limité à 11 caractères ;
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("CarteNFCValide") ,new WDChaineU("Analyse Carte").opPlus(vP_cCodeCarte) ,new WDEntier4(5));
				// Création d'un objet vide pour transférer une fois qu'il est identifié par l'interface;
				vWD_oDonneeSalarie = new GWDCSTEmployee_Local();
				// Spaces inside the code are removed and the white space around it is stripped;
				// the object passed in is rewritten as well.
				vP_cCodeCarte.setValeur(WDAPIChaine.remplace(vP_cCodeCarte,new WDChaineU(" "),new WDChaineU("")));
				vP_cCodeCarte.setValeur(WDAPIChaine.sansEspace(vP_cCodeCarte));
				// Example: "04 A1 B2 C3 D4 E5 F6" becomes "04A1B2C3D4E5F6", 14 characters, and its
				// short form is "04A1B2C3D4E". A code of 11 characters or fewer gives the same
				// text for both searches.
				vWD_sIdCarte11.setValeur(WDAPIChaine.gauche(vP_cCodeCarte,11));
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("CarteNFCValide") ,new WDChaineU("Badge origine : ").opPlus(vP_cCodeCarte) ,new WDEntier4(5));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),WDAPIHF.getRubriqueSansCasseNiAccent("sidtagnfc"),vP_cCodeCarte, 524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
				{
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFunc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"));
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge existant").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc")).opPlus(" => ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")).opPlus(" sId : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")) ,new WDEntier4(5));
				}
				else
				{	// Vérification de CARTE en 11 caractères
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge origine inconnu") ,new WDEntier4(5));
					// Second search, on the 11-character form, in the same staff table and badge
					// field.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),WDAPIHF.getRubriqueSansCasseNiAccent("sidtagnfc"),vWD_sIdCarte11, 524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
					{
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFunc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge existant (11 Car.) ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc")).opPlus(" => ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")).opPlus(" sId : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")) ,new WDEntier4(5));
					}
					else
					{	// La carte est inconnue : aucun enregistrement trouvé
						// For an unknown card only the company and the two ids are set; the other
						// fields keep their defaults.
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur("");
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur("0");
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur("0");
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge 11 Car. inconnu") ,new WDEntier4(5));
					}
				}
			}
			catch (WDErreurNonFatale|WDException erreur)
			{
				b_2 erreurWD = erreur;
				erreurWD.catch_GEN();
				return erreurWD.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
		return vWD_oDonneeSalarie;
	}

/**
 * Short form that checks the FUNCTIONS list.
 */
public static WDObjet fWD_bFonctionEmployee(WDObjet param1, WDObjet param2)
  {
    return fWD_bFonctionEmployee(param1,param2, new WDChaineU("FUNCTIONS"));
  }

public static WDObjet fWD_bFonctionEmployee(WDObjet vWD_sIDPersPntHor, WDObjet vWD_sElement, WDObjet vWD_sObjetFonc)
  {
    // Checks whether a staff record lists an element among its functions, roles or modes.
    // FUNCTIONS reads sfonctionspointeuse, ROLES srolespointeuse and MODES
    // smodesautorisespointeuse. The record is found by idpersonnel. An unknown type or an unknown
    // person gives false.
    ms_instance.initExecProcGlobale("bFonctionEmployee");

    WDObjet __WD_FONCTION_RETOUR__;

    try {  // TryAllways
      __WD_FONCTION_RETOUR__=new WDBooleen();
      try { // Try
        __WD_FONCTION_RETOUR__.setValeur(false);
        // An empty staff id returns false at once, before any read.
        if (vWD_sIDPersPntHor.opEgal("",0)) {
          return(new WDBooleen(false));
        }
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), vWD_sIDPersPntHor, 524288L);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
          {
            WDObjet __WD_ATEST1 = vWD_sObjetFonc;
            if (__WD_ATEST1.opEgal("FUNCTIONS",0)) {
              {
                // A substring test, as in fWD_bFonctionSociety. Example: element "VIDEO" is found
                // in "VIDEO;NOCAM" at position 1, so the result becomes true.
                if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"), vWD_sElement).opSup(0)) {
                  __WD_FONCTION_RETOUR__.setValeur(true);
                }
              }
            }
            else if (__WD_ATEST1.opEgal("ROLES",0)) {
              {
                if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("srolespointeuse"), vWD_sElement).opSup(0)) {
                  __WD_FONCTION_RETOUR__.setValeur(true);
                }
              }
            }
            else if (__WD_ATEST1.opEgal("MODES",0)) {
              {
                if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("smodesautorisespointeuse"), vWD_sElement).opSup(0)) {
                  __WD_FONCTION_RETOUR__.setValeur(true);
                }
              }
            }
          }
        }
        else {
          // A missing record logs the HF error text at level 1, and the result stays false.
          GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("bFonctionEmployee"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
        }
        {
          WDObjet __WD_ATEST2 = vWD_sElement;
          if (__WD_ATEST2.opEgal("CHEF01",0)) {
            {
              __WD_FONCTION_RETOUR__.opEgal(true,0);
            }
          }
          else if (__WD_ATEST2.opEgal("DELEG",0)) {
            {
              __WD_FONCTION_RETOUR__.opEgal(true,0);
            }
          }
        }
      }
      catch(WDErreurNonFatale | WDException expCatch) { // Catch bloc
        expCatch.catch_GEN();
        return(expCatch.getValeurRetour());
      }
    }
    finally { // Terminaison
      finExecProcGlobale();
    }
    return(__WD_FONCTION_RETOUR__);
  }

/**
 * Loads today's appointments from the DraneNor calendar into the application's current, next and
 * previous appointment fields.
 */
public static void fWD_initCalendrier()
  {
    try {
      // The appointment window runs from yesterday to tomorrow, not just today, and each
      // appointment is classed against the current time. With no calendar on the device at all,
      // the procedure returns before the calendar-name search.
      ms_instance.initExecProcGlobale("initCalendrier");

      try {  // TryAllways
        WDVarNonAllouee ref = WDVarNonAllouee.ref;

        WDObjet vWD_bDraneNor=new WDBooleen();
        WDObjet vWD_dDebut=new WDDate();
        WDObjet vWD_dFin=new WDDate();
        WDObjet vWD_ListeCalendrier=null;
        WDObjet vWD_ListeRDV=null;

        try { // Try
          // REcherche du calendrier du pointeur
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Initialisation du calendrier"), new WDEntier4(5));
          // The allocator lets the array hold WDAgenda objects, and the device's calendar list is
          // copied into it.
          vWD_ListeCalendrier = new WDTableauSimple(1,new int[] {0},0, new IWDAllocateur() {public WDObjet creerInstance() {return new WDAgenda();} public Class getClasseWD() {return WDAgenda.class;} public int getTypeWL() {return 111;} public boolean isDynamique() {return false;}},0);
          vWD_ListeCalendrier.setValeur(WDAPIAgenda.RendezVousListeCalendrier());
          // With no calendar at all, the procedure ends here and none of the three appointment
          // fields is touched.
          if (WDAPITableau.tableauOccurrence(vWD_ListeCalendrier).opEgal(0,0)) {
            return;
          }
          vWD_bDraneNor.setValeur(false);
          // The window runs from yesterday's date to tomorrow's date.
          vWD_dDebut.setValeur(WDAPIDate.dateSys());
          vWD_dDebut.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
          vWD_dFin.setValeur(WDAPIDate.dateSys());
          vWD_dFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
          IWDParcours vWD_forcollparcourscompt1= null;
          try {
            vWD_forcollparcourscompt1=  WDParcoursFactory.pourTout(vWD_ListeCalendrier,WDParcoursFactory.creerVariableParcours(vWD_ListeCalendrier),null,null,null,0,2);
            while (vWD_forcollparcourscompt1.testParcours()) {
              // Names are compared in upper case, so "DraneNor" and "dranenor" both match. The
              // loop stops at the first match.
              if (WDAPIChaine.majuscule(vWD_forcollparcourscompt1.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opEgal("DRANENOR",0)) {
                vWD_bDraneNor.setValeur(true);
                break;
              }
            } // End of For Each
          }
          finally {
            if (vWD_forcollparcourscompt1 != null) {
              vWD_forcollparcourscompt1.finParcours();
            }
          }
          if (vWD_bDraneNor.opEgal(true,0)) {
            WDVarNonAllouee ref1 = WDVarNonAllouee.ref;
            vWD_ListeRDV = new WDTableauSimple(1,new int[] {0},0, new IWDAllocateur() {public WDObjet creerInstance() {return new WDRendezVous();} public Class getClasseWD() {return WDRendezVous.class;} public int getTypeWL() {return 111;} public boolean isDynamique() {return false;}},0);
            // Appointments are listed by the calendar's name for that window; the name given is
            // the mixed-case form of the one the loop matched.
            vWD_ListeRDV.setValeur(WDAPIAgenda.rendezVousListe(new WDChaineU("DraneNor"), vWD_dDebut, vWD_dFin));
            IWDParcours vWD_forcollparcourscompt2= null;
            try {
              vWD_forcollparcourscompt2=  WDParcoursFactory.pourTout(vWD_ListeRDV,WDParcoursFactory.creerVariableParcours(vWD_ListeRDV),null,null,null,0,2);
              while (vWD_forcollparcourscompt2.testParcours()) {
                // pour chaque rendez-vous en cours du jour, placer les RDV dans les bonnes variables  RDV En Cours / Prochain RDV / RDV Précédent
                if ((vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).opInfEgal(WDAPIDate.dateHeureSys())) & (vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opSupEgal(WDAPIDate.dateHeureSys()))) {
                  // In progress means it started at or before now and ends at or after now.
                  // Example at 10:00: 09:00 to 11:00 qualifies. Each later match overwrites the
                  // field, so the last match in list order wins.
                  GWDPBadgeuse_DraneNor.getInstance();
                  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.setValeur(vWD_forcollparcourscompt2.getVariableParcours());
                }
                if ((vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).opSupEgal(WDAPIDate.dateHeureSys())) & (vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opSupEgal(WDAPIDate.dateHeureSys()))) {
                  // Next means it starts at or after now. An appointment that starts exactly now
                  // is therefore both in progress and next.
                  GWDPBadgeuse_DraneNor.getInstance();
                  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvSuivant.setValeur(vWD_forcollparcourscompt2.getVariableParcours());
                }
                if ((vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).opInfEgal(WDAPIDate.dateHeureSys())) & (vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opInfEgal(WDAPIDate.dateHeureSys()))) {
                  // Previous means it ended at or before now. Example at 10:00: 08:00 to 09:00
                  // qualifies, and so does one ending exactly at 10:00, which is then also in
                  // progress.
                  GWDPBadgeuse_DraneNor.getInstance();
                  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvPrecedent.setValeur(vWD_forcollparcourscompt2.getVariableParcours());
                }
              } // End of For Each
            }
            finally {
              if (vWD_forcollparcourscompt2 != null) {
                vWD_forcollparcourscompt2.finParcours();
              }
            }
          }
          GWDPBadgeuse_DraneNor.getInstance();
          // These log lines also run when no DraneNor calendar exists and then show whatever
          // titles the fields already held.
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Rendez-vous en cours : ").opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_TITRE)), new WDEntier4(5));
          GWDPBadgeuse_DraneNor.getInstance();
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Rendez-vous suivant : ").opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvSuivant.getProp(EWDPropriete.PROP_TITRE)), new WDEntier4(5));
          GWDPBadgeuse_DraneNor.getInstance();
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Rendez-vous précédent : ").opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvPrecedent.getProp(EWDPropriete.PROP_TITRE)), new WDEntier4(5));
        }
        catch(WDErreurNonFatale | WDException expCatch) { // Catch bloc
          expCatch.catch_GEN();
        }
      }
      finally { // Terminaison
        finExecProcGlobale();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

public static void fWD_majCalendrierIntervention(WDObjet vWD_sModeVue, WDObjet vWD_sRetouRouDescription, WDObjet vWD_sParamDateHeure, WDObjet vWD_sParamClient, WDObjet vWD_sParamType, WDObjet vWD_sParamAgence)
  {
    try {
      // Updates the JSON block kept in the current appointment's text. It reloads the calendar and
      // cuts the first brace-delimited block out of the content. It then sets agency, customer,
      // type and remark, plus start or end and status according to the view mode. Finally it
      // appends the block again, replaces "*" in the title by "[PO]" and saves the appointment.
      ms_instance.initExecProcGlobale("majCalendrierIntervention");

      try {  // TryAllways
        WDObjet vWD_iDebutChaine=new WDEntier4();
        WDObjet vWD_iFinChaine=new WDEntier4();
        WDObjet vWD_sChaine=new WDChaineU();
        WDVarNonAllouee ref = WDVarNonAllouee.ref;
        WDObjet vWD_e_Instance;

        try { // Try
          fWD_initCalendrier();
          // Extraction du bloc JSON entre accolades du contenu du rendez-vous en cours
          GWDPBadgeuse_DraneNor.getInstance();
          // The closing brace is searched from the opening brace's position, so the block runs
          // from the first "{" to the first "}" after it; the block cannot contain a nested
          // object.
          vWD_iDebutChaine.setValeur(WDAPIChaine.position(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), new WDChaineU("{"), 0));
          GWDPBadgeuse_DraneNor.getInstance();
          vWD_iFinChaine.setValeur(WDAPIChaine.position(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), new WDChaineU("}"), vWD_iDebutChaine.getInt()));
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN  PHOTOPOINTEUSE  --"), new WDChaineU("Position :  ").opPlus(vWD_iDebutChaine).opPlus(" - ").opPlus(vWD_iFinChaine), new WDEntier4(5));
          vWD_e_Instance=new WDInstance(new WDJSON());
          // If the content has no opening or no closing brace, the procedure returns without
          // changing anything.
          if (!vWD_iDebutChaine.opSup(0) || !vWD_iFinChaine.opSup(0)) {
            return;
          }
          GWDPBadgeuse_DraneNor.getInstance();
          // The length is end minus start plus one, so both braces are included. Example: content
          // 'Note {"a":1}' has "{" at 6 and "}" at 12, giving 7 characters, '{"a":1}'.
          vWD_sChaine.setValeur(WDAPIChaine.milieu(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), vWD_iDebutChaine.getInt(), vWD_iFinChaine.getInt() - vWD_iDebutChaine.getInt() + 1));
          WDException.local();
          try {
            try {
              // Parsing happens inside the local scope, so malformed text reaches the catch below,
              // which logs "Flux incorrect agenda" and leaves the appointment unsaved.
              vWD_e_Instance.setValeur(vWD_sChaine);
              // Retrait de l'ancien bloc JSON du contenu
              GWDPBadgeuse_DraneNor.getInstance();
              WDObjet vWD_rdvEnCours = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours;
              GWDPBadgeuse_DraneNor.getInstance();
              // The old block is removed from the content before the updated one is appended, so
              // the content ends up with a single block.
              vWD_rdvEnCours.setProp(EWDPropriete.PROP_CONTENU, WDAPIChaine.remplace(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), vWD_sChaine, new WDChaineU("")));
              vWD_e_Instance.get("agence").setValeur(vWD_sParamAgence);
              vWD_e_Instance.get("client").setValeur(vWD_sParamClient);
              vWD_e_Instance.get("typeIntervention").setValeur(vWD_sParamType);
              vWD_e_Instance.get("remarque").setValeur(vWD_sRetouRouDescription);
              // Mode "A" writes the start time and status EN_COURS; mode "D" writes the end time
              // and TERMINE. Any other mode changes neither field.
              if (vWD_sModeVue.opEgal("A",0)) {
                vWD_e_Instance.get("debut").setValeur(vWD_sParamDateHeure);
                vWD_e_Instance.get("statut").setValeur("EN_COURS");
              }
              else if (vWD_sModeVue.opEgal("D",0)) {
                vWD_e_Instance.get("fin").setValeur(vWD_sParamDateHeure);
                vWD_e_Instance.get("statut").setValeur("TERMINE");
              }
              // Ajout du nouveau bloc JSON au contenu
              GWDPBadgeuse_DraneNor.getInstance();
              vWD_rdvEnCours = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours;
              GWDPBadgeuse_DraneNor.getInstance();
              // The JSON object is appended at the end of the remaining text, wherever the old
              // block stood.
              vWD_rdvEnCours.setProp(EWDPropriete.PROP_CONTENU, GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU).opPlus(vWD_e_Instance));
              GWDPBadgeuse_DraneNor.getInstance();
              vWD_rdvEnCours = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours;
              GWDPBadgeuse_DraneNor.getInstance();
              // Every "*" in the title becomes "[PO]"; a title without a star stays the same.
              vWD_rdvEnCours.setProp(EWDPropriete.PROP_TITRE, WDAPIChaine.remplace(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_TITRE), new WDChaineU("*"), new WDChaineU("[PO]")));
              GWDPBadgeuse_DraneNor.getInstance();
              // RendezVousModifie saves the change, and a false result is logged with erreurInfo.
              if (!WDAPIAgenda.RendezVousModifie(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours).getBoolean()) {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Problème de sauvegarde du rendez-vous").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
              }
              else {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("rendez-vous MODIFIE"), new WDEntier4(5));
              }
            }
            catch(WDException expJSON) {
              expJSON.catch_GEN();
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Flux incorrect agenda"), new WDEntier4(1));
            }
          }
          finally {
            WDException.reset();
          }
        }
        catch(WDErreurNonFatale | WDException expCatch) { // Catch bloc
          expCatch.catch_GEN();
        }
      }
      finally { // Terminaison
        finExecProcGlobale();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

    public static void fWD_gInitGPS()
    {
          // Starts the GPS unless both GDPR00 and GDPR01 are active for the company; in test mode
          // it does nothing. If the GPS reports any state other than 1 it only logs; otherwise the
          // state goes to the trajectory collection's handler. In both cases that handler is then
          // registered by name with gpsEtat.
          ms_instance.initExecProcGlobale("gInitGPS");
          try
          {
            // Each part is true when its function is active, so the GPS stays off only when both
            // are active; either one alone does not stop it.
            if ((!fWD_bFonctionSociety(
                              new WDChaineU("GDPR00")).opEgal(false, 0) && !fWD_bFonctionSociety(
                              new WDChaineU("GDPR01")).opEgal(
                              false, 0))) { // Pour  la conformité GDPR
                  GWDCPCPLogger.
                                fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
                                                  new WDChaineU("-"),
                                                  new WDChaineU("Desactivation du GPS suite au paramétrage GDPR "),
                                                  new WDEntier4(5));

              } else if (!WDAPIVM.enModeTest().getBoolean()) {
                  // The parameters are passed to gpsInitParametre as they stand.
                  WDAPIGPS.gpsInitParametre(4, 65);
                  if (WDAPIGPS.gpsEtat().opDiff(1)) {
                      // Le GPS ne fonctionne pas
                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
                                                      new WDChaineU("-"),
                                                      new WDChaineU("Le GPS n'est pas en état de fonctionner. Veuillez l'activer pour avoir accès à cette application."),
                                                      new WDEntier4(1));

                    } else {
                      GWDCPCOL_Trajet.fWD__ChangementEtatGPS(WDAPIGPS.gpsEtat());
                    }
                  // gpsEtat receives the handler's name so later state changes reach it; this runs
                  // in both branches.
                  WDAPIGPS.gpsEtat(new WDChaineU("COL_Trajet._ChangementEtatGPS"));
                }
            } catch (WDErreurNonFatale b_) {
                  b_.catch_GEN();
              } catch (WDException b_) {
                  b_.catch_GEN();
              } finally {
                  finExecProcGlobale();
              }
            return;
      }

      
        
      public static void fWD__setEtatConnexionInternet(
                              fr.pcsoft.wdjava.core.WDObjet etatConnexionInternet)
      {
          // Turns a connection code into the label stored in m_sEtatConnexionInternet: 1 gives
          // Wifi, 2 Mobile, 3 Non connecte and 4 Ethernet. Any other code leaves the label
          // unchanged. fWD_bValidationAuthentificationServeur passes this procedure's name to
          // internetConnecte.
          ms_instance.initExecProcGlobale("_setEtatConnexionInternet");
          try
          {
            if (etatConnexionInternet.opEgal(3, 0))
                GWDPBadgeuse_DraneNor.getInstance().
                                                     vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                     mWD_m_sEtatConnexionInternet.
                                                                                  setValeur("Non connecte");
            else if (etatConnexionInternet.opEgal(4, 0))
                     GWDPBadgeuse_DraneNor.getInstance().
                                                        vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                        mWD_m_sEtatConnexionInternet.
                                                                                     setValeur("Ethernet");
            else if (etatConnexionInternet.opEgal(2, 0))
                     GWDPBadgeuse_DraneNor.getInstance().
                                                        vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                        mWD_m_sEtatConnexionInternet.
                                                                                     setValeur("Mobile");
            else if (etatConnexionInternet.opEgal(1, 0))
                     GWDPBadgeuse_DraneNor.getInstance().
                                                        vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                        mWD_m_sEtatConnexionInternet.
                                                                                     setValeur("Wifi");
          }
            // Gestion des exceptions
            catch (WDErreurNonFatale b_) {
                  b_.catch_GEN();
              } catch (WDException b_) {
                  b_.catch_GEN();
              } finally {
                  finExecProcGlobale();
              }
            return;
      }

      
    
    /**
     * Rechercher ta client depuis la localisation
     */
    public static WDObjet fWD_rechercherTaClientDepuisLocalisation(
                              WDObjet pLocalisation)
      {
        try
        {
          // Returns an associative array, keyed by site code, of the active located sites within a
          // distance limit of the position. The limit is 1000 by default and becomes 10, 50, 100,
          // 200 or 500 when ALIO01 to ALIO05 are set on the application object.
          ms_instance.initExecProcGlobale("rechercherTaClientDepuisLocalisation");
          try
          {
              WDChaineU sCodeClientSelectionne = new WDChaineU();
              WDEntier4 nDistance = new WDEntier4();
              WDEntier4 nDistanceSeuilRetenu = new WDEntier4();

                  WDObjet véxWGWorkLoc = WDParametre.
                                                     traiterParametreClasse(pLocalisation,
                                                                            1,
                                                                            true,
                                                                            WDGeoPosition.class,
                                                                            111);
                  // debut_region codeUtilisateur
                  GWDCPCPLogger.
                                fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                  new WDChaineU("Rechercher client depuis la localisation, lat : ").
                                                                opPlus(
                                                                                  véxWGWorkLoc.getProp(EWDPropriete.PROP_LATITUDE)
                                                                                              ).
                                                                opPlus(
                                                                                  " long : ").
                                                                opPlus(
                                                                                  véxWGWorkLoc.getProp(EWDPropriete.PROP_LONGITUDE)),
                                                  new WDChaineU(""), new WDEntier4(2));

                  // Recherche le client le plus proche dans un rayon de 1km autour de la localisation en paramètre
                  nDistanceSeuilRetenu.setValeur(1000); // Par défaut

                  // debut_region Variable locale
                  WDObjet vWorkLocalisationClient = new WDInstance(new WDGeoPosition());
                  // This one structure is refilled for every site that passes and is appended to
                  // the array each time.
                  WDObjet recClient_LOCAL = new GWDCSTClient_LOCAL();
                  WDTableauSimple tabClientLOCAL = new WDTableauSimple(1,
                                                                       new int[]{
                                                                                       0},
                                                                       0,
                                                                       new IWDAllocateur(){
                                                                               public WDObjet creerInstance()
                                                                               {
                                                                                           return new GWDCSTClient_LOCAL();
                                                                                   }

                                                                               public int getTypeWL()
                                                                               {
                                                                                           return 36;
                                                                                   }

                                                                               public Class getClasseWD()
                                                                               {
                                                                                           return GWDCSTClient_LOCAL.class;
                                                                                   }

                                                                               public boolean isDynamique()
                                                                               {
                                                                                           return false;
                                                                                   }
                                                                           }, 0);
                  // The result is keyed by site code, each value a GWDCSTClient_LOCAL. It is
                  // returned even when empty.
                  WDTableauAssociatif prResultatRechercherTaClientLocal = new WDTableauAssociatif(0,
                                                                                                  new WDChaineU(""),
                                                                                                  16,
                                                                                                  0,new IWDAllocateur(){
                                                                                                          public WDObjet creerInstance()
                                                                                                          {
                                                                                                                      return new GWDCSTClient_LOCAL();
                                                                                                              }

                                                                                                          public int getTypeWL()
                                                                                                          {
                                                                                                                      return 36;
                                                                                                              }

                                                                                                          public Class getClasseWD()
                                                                                                          {
                                                                                                                      return GWDCSTClient_LOCAL.class;
                                                                                                              }

                                                                                                          public boolean isDynamique()
                                                                                                          {
                                                                                                                      return false;
                                                                                                              }
                                                                                              } );
                  // fin_region Variable locale

                  // Chargement de la distance eligible en fonction du paramétrage ALIO

                  GWDPBadgeuse_DraneNor.getInstance();
                  // The five checks run in order and each later one overrides the earlier, so with
                  // ALIO01 and ALIO04 both set the limit is 200.
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO01.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(10);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO02.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(50);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO03.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(100);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO04.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(200);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO05.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(500);

                    }

                  // Test si la position n'est pas nulle en lat ou en long
                  if (véxWGWorkLoc.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0, 0) | véxWGWorkLoc.getProp(EWDPropriete.PROP_LONGITUDE).
                                                                                                     opEgal(0, 0)) {
                      // pas de geolocalisation
                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Pas de localisation lat=0 ou long=0"),
                                                      new WDEntier4(5));
                      // A zero latitude or longitude returns the empty array at once.
                      return prResultatRechercherTaClientLocal;

                    }

                  // The local scope routes WD errors from the scan to the catch below, which
                  // empties the result.
                  WDException.local();

                  try
                  {
                  try
                  {
                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Lieux enregistrés : ").
                                                                    opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lieu"))),
                                                      new WDEntier4(5));

                      IWDParcours parcoursClients = null;
                      try
                      {
                          // Récupére les lieux les plus proches
                          parcoursClients = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"),
                                                                       null,
                                                                       true);
                          while (parcoursClients.testParcours())
                          {
                              // A site with either coordinate at 0 counts as not located and is
                              // skipped, and so is any inactive site.
                              boolean bCoordonneesRenseignees = WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu").opDiff(
                                                                                                                                    0) & WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                                             "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                                                  "longitudelieu").opDiff(
                                                                                                                                                                                                                                          0);
                              // Seuls les lieux actifs et géolocalisés sont analysés
                              if (WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").opEgal(true, 0) & bCoordonneesRenseignees) {

                                  // calcule la distance entre la localisation et le lieu
                                  vWorkLocalisationClient.setProp(EWDPropriete.PROP_LATITUDE,
                                                                  WDAPIHF.getFichierSansCasseNiAccent("lieu").
                                                                                                              getRubriqueSansCasseNiAccent("latittudelieu"));
                                  vWorkLocalisationClient.setProp(EWDPropriete.PROP_LONGITUDE,
                                                                  WDAPIHF.getFichierSansCasseNiAccent("lieu").
                                                                                                              getRubriqueSansCasseNiAccent("longitudelieu"));
                                  nDistance.setValeur(WDAPIGeo.geoDistance(véxWGWorkLoc,
                                                                           vWorkLocalisationClient,
                                                                           1));
                                  GWDCPCPLogger.
                                                fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                                  new WDChaineU("rechercherClientDepuisLocalisation"),
                                                                  new WDChaineU("Lieux analysé : ").
                                                                                opPlus(
                                                                                                  WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                      "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                           "codelieux")).
                                                                                opPlus(
                                                                                                  " Distance : ").
                                                                                opPlus(
                                                                                                  WDAPIMath.arrondi(nDistance,
                                                                                                                    0)).
                                                                                opPlus(
                                                                                                  " lat = ").
                                                                                opPlus(
                                                                                                  WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                      "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                           "latittudelieu")).
                                                                                opPlus(
                                                                                                  " long = ").
                                                                                opPlus(
                                                                                                  WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                      "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                           "longitudelieu")),
                                                                  new WDEntier4(5));
                                  // Negative distances are dropped. The structure gets the code,
                                  // label, both coordinates and the rounded distance before it is
                                  // appended.
                                  if (nDistance.opSupEgal(0)) {
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_nDistanceMetre.setValeur(WDAPIMath.arrondi(nDistance,
                                                                                                                                          0));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_sCode.setValeur(
                                                                                                                      WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                          "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                               "codelieux"));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_sLib.setValeur(
                                                                                                                     WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                         "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                              "liblieu"));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_xLa.setValeur(
                                                                                                                    WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                        "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                             "latittudelieu"));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_xLo.setValeur(
                                                                                                                    WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                        "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                             "longitudelieu"));
                                      WDAPITableau.tableauAjoute(tabClientLOCAL,
                                                                 recClient_LOCAL);
                                    }
                                }
                            }

                        } finally {
                          if (parcoursClients != null) {
                              parcoursClients.finParcours();
                            }
                        }
                      // Sorting ascending on nDistanceMetre lets the loop below stop at the first
                      // site beyond the limit.
                      if (WDAPITableau.tableauOccurrence(tabClientLOCAL).opSup(0)) {
                          // Classe le tableau par ordre croissant
                          WDAPITableau.tableauTrie(tabClientLOCAL,
                                                   4,
                                                   new WDChaineU("+nDistanceMetre"));

                        }

                      IWDParcours parcoursClient = null;
                      try
                      {
                          // Parcours les lieux retenus, du plus proche au plus éloigné
                          parcoursClient = WDParcoursFactory.pourTout(tabClientLOCAL,
                                                                      WDParcoursFactory.creerVariableParcours(tabClientLOCAL),
                                                                      null,
                                                                      null,
                                                                      null,
                                                                      0,
                                                                      2);
                          while (parcoursClient.testParcours())
                          {
                              // Traitements exécutés pour l'enregistrement courant
                              // debut_region Traitement principal

                              sCodeClientSelectionne.setValeur(parcoursClient.getVariableParcours().
                                                                                                    checkType(GWDCSTClient_LOCAL.class).mWD_sCode);
                              nDistance.setValeur(parcoursClient.getVariableParcours().
                                                                                      checkType(GWDCSTClient_LOCAL.class).mWD_nDistanceMetre);
                              // Vérifier la distance
                              GWDCPCPLogger.
                                            fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                              new WDChaineU("rechercherClientDepuisLocalisation"),
                                                              new WDChaineU("Analyse Lieux : ").
                                                                            opPlus(sCodeClientSelectionne),
                                                              new WDEntier4(5));
                              // A site is kept when its code is non-empty, its distance lies
                              // between 0 and the limit, and the element is not null. Example with
                              // a limit of 100 and sorted distances 40, 60, 80 and 150: the first
                              // three are added under their codes, and the loop breaks at 150.
                              if (sCodeClientSelectionne.opDiff(
                                                                            "")
                                  && (nDistance.opSupEgal(0) && (nDistance.opInfEgal(
                                                                                             nDistanceSeuilRetenu) && parcoursClient.
                                                                                                                                    getVariableParcours().
                                                                                                                                    isNotNull()))) {
                                  // Writing through get with the code creates or replaces that
                                  // code's entry, so a duplicate code keeps a single entry, the
                                  // last one written.
                                  prResultatRechercherTaClientLocal.get(sCodeClientSelectionne).
                                                                                                setValeur(parcoursClient.
                                                                                                                        getVariableParcours());
                                } else {
                                  GWDCPCPLogger.
                                                fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                                  new WDChaineU("rechercherClientDepuisLocalisation"),
                                                                  new WDChaineU("Localisation du client non conforme (> à [%nDistanceSeuilRetenu%] mètres)"),
                                                                  new WDEntier4(5));
                                  // The reset values appear in the final log line, and the break
                                  // ends the scan, since every later site is farther away.
                                  sCodeClientSelectionne.setValeur("");
                                  nDistance.setValeur(0);
                                  // arrêt au premier lieu non conforme
                                  break;
                                }
                              // fin_region Traitement principal
                            }

                        } finally {
                          if (parcoursClient != null) {
                              parcoursClient.finParcours();
                            }
                        }

                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Client retenu ? ->").
                                                                    opPlus(
                                                                                    sCodeClientSelectionne).
                                                                    opPlus(
                                                                                    "<- Distance en mètre : ").
                                                                    opPlus(
                                                                                    nDistance),
                                                      new WDEntier4(5));
                      // fin_region codeUtilisateur
                    }
                  catch (WDException e)
                  {
                      // On a WD error the partial result is cleared, so the caller gets an empty
                      // array rather than part of the list.
                      e.catch_GEN();

                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Echec recherche client"),
                                                      new WDEntier4(1));
                      // debut_region Erreur
                      WDAPICollection.supprimeTout(prResultatRechercherTaClientLocal);
                      // fin_region Erreur
                    }
                  } finally {
                      WDException.reset();
                  }
                  // Returned after the scope is reset; the caller gets the array even when it is
                  // empty.
                  return prResultatRechercherTaClientLocal;
          }
          catch (WDErreurNonFatale | WDException b_)
          {
              b_.catch_GEN();
              return b_.getValeurRetour();

          } finally {
              finExecProcGlobale();
          }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
        }

	/**
	 ****************************************<br> Role : Action : Par appel externe, crée le compte DraneNor depuis le QRCODE client<br>
	 *
	 * @param param1 : strAccountCode
	 * @param param2 : strDBCode
	 * @param param3 : strPrivateKey
	 * @param param4 : strDBProxy
	 * @param param5 : strDBUser
	 * @param param6 : strDBPwd
	 * @return : vrai si un login et un mot de passe automatiques ont été récupérés<br>
	 */
	public static WDObjet fWD_setAccountFromQRCODE(WDObjet param1,
			WDObjet param2, WDObjet param3, WDObjet param4, WDObjet param5,
			WDObjet param6) {
		try {
			// Creates an account on the server from QR-code data and keeps the returned automatic
			// login and password in temporary fields. It returns true only when the server answers
			// id 0 and both values are non-empty. Demo mode, no connection and WD errors give
			// false.
			ms_instance.initExecProcGlobale("setAccountFromQRCODE");
			try {
				// Declaration des variables locales à la procédure
				WDObjet vWD_m_bBadgeuseQRCode = new WDBooleen();
				WDObjet vWD_st_ProcRetour = WDVarNonAllouee.ref;
				WDObjet vWD_bufReponse = new WDBuffer();
				WDObjet vWD_sReponse = new WDChaineU();
				WDObjet vWD_tsLanguage = new WDChaineU();
				WDObjet vWD_tsDateDebutValidite = new WDDateHeure();
				WDObjet vWD_tsDateFinValidite = new WDDateHeure();
				WDObjet vWD_sDateDebutValidite = new WDChaineU();
				WDObjet vWD_sDateFinValidite = new WDChaineU();
				WDObjet vWD_tsUtilisateur = new WDChaineU();
				WDObjet vWD_tsPassword = new WDChaineU();
				// ----------------- TRAITEMENT DES PARAMETRES -------------------
				WDObjet vWD_strAccountCode = WDParametre.traiterParametre(param1, 1,
						false, 16);
				WDObjet vWD_strDBCode = WDParametre.traiterParametre(param2, 2,
						false, 16);
				WDObjet vWD_strPrivateKey = WDParametre.traiterParametre(param3, 3,
						false, 16);
				WDObjet vWD_strDBProxy = WDParametre.traiterParametre(param4, 4,
						false, 16);
				WDObjet vWD_strDBUser = WDParametre.traiterParametre(param5, 5,
						false, 16);
				WDObjet vWD_strDBPwd = WDParametre.traiterParametre(param6, 6,
						false, 16);

				try {
					// ----------------- CORPS DE LA PROCEDURE -----------------
					WDException.local();
					try {
						if (GWDPBadgeuse_DraneNor
								.getInstance()
								.vWD_gclMonApplication
								.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
								.opEgal(true, 0)) {
							GWDCPCPLogger
									.fWD_logMsgMemoire(
											new WDChaineU("Badgeuse DraneNor"),
											new WDChaineU("-"),
											new WDChaineU("Création compte DraneNor depuis QRCODE Client"),
											new WDEntier4(2));
							// Demo mode returns false before the timeout is set.
							return new WDBooleen(false);
						}
						// The HTTP timeout is fixed at 5000.
						WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
						GWDCPCPLogger
								.fWD_logMsgMemoire(
										new WDChaineU("Badgeuse DraneNor"),
										new WDChaineU("-"),
										new WDChaineU("Création compte DraneNor depuis QRCODE Client"),
										new WDEntier4(2));
						// Without a connection the else branch sets the failure flag and returns
						// false before the end toast.
						if (WDAPINet.internetConnecte().getBoolean()) {
							vWD_st_ProcRetour = new WDInstance(new GWDCcResponse());
							vWD_tsDateDebutValidite
									.setValeur(WDAPIDate.dateHeureSys());
							vWD_tsDateFinValidite
									.setValeur(vWD_tsDateDebutValidite);
							vWD_tsDateDebutValidite.opDecProp(
									EWDPropriete.PROP_HEURE, new WDEntier4(1));
							vWD_tsDateFinValidite.setProp(
									EWDPropriete.PROP_PARTIEHEURE, "235900");
							vWD_sDateDebutValidite.setValeur(vWD_tsDateDebutValidite);
							vWD_sDateFinValidite.setValeur(vWD_tsDateFinValidite);
							WDChaine vWD_sLoginApp = WDAPIPersist
									.chargeParametre("LOGIN", "");

							vWD_tsUtilisateur
									.setValeur(WDAPICrypt
											.decrypte(
													vWD_sLoginApp,
													GWDPBadgeuse_DraneNor
															.getInstance().vWD_gsClefPrivee
															.getString()));
							WDChaine vWD_sPasswordApp = WDAPIPersist
									.chargeParametre("PWD", "");
							vWD_tsPassword
									.setValeur(WDAPICrypt
											.decrypte(
													vWD_sPasswordApp,
													GWDPBadgeuse_DraneNor
															.getInstance().vWD_gsClefPrivee
															.getString()));
							vWD_tsLanguage.setValeur(1);
							// The status check runs right before the connection flag is read in
							// the test below.
							GWDPBadgeuse_DraneNor
									.getInstance()
									.vWD_gclMonApplication
									.checkType(
											GWDCcApplicationBadgeuseDraneNor.class)
									.fWD_verifierStatutPointeuse();
							if (GWDPBadgeuse_DraneNor
									.getInstance().vWD_gclMonApplication
									.checkType(
											GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
									.getBoolean()
									& vWD_tsLanguage.opDiff("0")
									&& vWD_tsLanguage.opDiff("")) {
								if (GWDPBadgeuse_DraneNor
										.getInstance().vWD_gclMonApplication
										.checkType(
												GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
										.opEgal(true, 0)) {
									WDAPIToast.toastAffiche(
											"Récupération des informations du serveur",
											0, 2, 1);
								}

								WDWSClientJNI vWD_wdWSDraneNorBadgeuseClient = WDWSManager
										.getClientWS("wsDraneNorBadgeuse",
												"wsDraneNorBadgeuse");
								// wpCreateEmpFromCustomerQRCODE takes the six QR values in order,
								// then a fixed string, the source, the destination and the
								// language "FR".
								vWD_sReponse
										.setValeur(vWD_wdWSDraneNorBadgeuseClient
												.invoquerMethode(
														"wpCreateEmpFromCustomerQRCODE",
														new WDObjet[] {
																vWD_strAccountCode,
																vWD_strDBCode,
																vWD_strPrivateKey,
																vWD_strDBProxy,
																vWD_strDBUser,
																vWD_strDBPwd,
																new WDChaineU(
																		"1234"),
																GWDPBadgeuse_DraneNor
																		.getInstance().vWD_gclMonApplication
																		.checkType(
																				GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource,
																GWDPBadgeuse_DraneNor
																		.getInstance().vWD_gclMonApplication
																		.checkType(
																				GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination,
																new WDChaineU(
																		"FR") }));
								// La réponse du service est désérialisée dans l'objet réponse
								vWD_bufReponse
										.setValeur(WDAPIChaine
												.chaineVersUTF8(vWD_sReponse)
												.getDonneeBinaire());
								// The reply is deserialised directly, without the JSON check that
								// other procedures apply first.
								WDAPISerialise.deserialise(vWD_st_ProcRetour,
										vWD_bufReponse, 1024);
								if (vWD_st_ProcRetour.checkType(
										GWDCcResponse.class).mWD_id.opEgal(0, 0)) {
									// On id 0, sParam1, sParam2 and sParam3 are stored as the
									// login, the password and the account-creation code, each
									// converted to UTF-8.
									GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLoginAutomatiqueTemp
											.setValeur(WDAPIChaine
													.chaineVersUTF8(vWD_st_ProcRetour
															.checkType(GWDCcResponse.class).mWD_sParam1));
									GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sPasswordAutomatiqueTemp
											.setValeur(WDAPIChaine
													.chaineVersUTF8(vWD_st_ProcRetour
															.checkType(GWDCcResponse.class).mWD_sParam2));
									GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeRetourCreationCompte
											.setValeur(WDAPIChaine
													.chaineVersUTF8(vWD_st_ProcRetour
															.checkType(GWDCcResponse.class).mWD_sParam3));
									// Success requires both temporary values to be non-empty; the
									// single & evaluates both tests.
									if (GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLoginAutomatiqueTemp
											.opDiff("")
											& GWDPBadgeuse_DraneNor
													.getInstance().vWD_gclMonApplication
													.checkType(
															GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sPasswordAutomatiqueTemp
													.opDiff("")) {
										vWD_m_bBadgeuseQRCode.setValeur(true);

									}
								}

							}
						} else {
							// The offline path resets mWD_m_bTraitementReussi. Like the demo
							// exit, it returns before the completion toast.
							GWDPBadgeuse_DraneNor
									.getInstance().vWD_gclMonApplication
									.checkType(
											GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
									.setValeur(false);
							return new WDBooleen(false);
						}
					} catch (WDException e) {
						// Exception journalisée : le traitement est marqué en échec
						e.catch_GEN();
						// A WD error logs erreurInfo, sets the failure flag and returns false,
						// which skips the end toast.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("setAccountFromQRCODE"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						return new WDBooleen(false);
					} finally {
						WDException.reset();
					}

					// The end toast also appears when the connection flag was off and no call was
					// made, because that path falls through to here.
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
							.opEgal(true, 0)) {
						WDAPIToast.toastAffiche(
								"Récupération des informations du serveur terminée",
								0, 2, 1);
					}

					// Stays false unless the success test above set it.
					return vWD_m_bBadgeuseQRCode;
				} catch (WDErreurNonFatale | WDException erreur) {
					erreur.catch_GEN();
					return erreur.getValeurRetour();
				}
			} finally {
				finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 ****************************************<br> Role : Procedure : Passe en mode solo si un seul personnel est enregistré et charge cet employé comme employé en cours<br>
	 */
	public static void fWD_bModeLancementSolo() {
		// Switches to solo mode when the staff table holds exactly one record, and loads that
		// record into m_stEmployee_EnCours: staff id, local id, name, first name, company and
		// password. With any other count, solo mode stays off and the count is logged.
		ms_instance.initExecProcGlobale("bModeLancementSolo");
		try {
			// ----------------- CORPS DE LA PROCEDURE -----------------
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
					.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo
					.setValeur(false);

			// on charge l'employee solo dans le sous objet employee
			// et on met vrai à la case Solo
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel"))
					.opEgal(1, 0)) {
				// Solo mode was cleared first, so if the read below finds no record it stays
				// false.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"),
						new WDChaineU("Lancement en mode Solo"), new WDChaineU(""),
						new WDEntier4(5));
				WDAPIHF.hLitPremier(WDAPIHF
						.getFichierSansCasseNiAccent("personnel"));
				if (WDAPIHF.hTrouve(
						WDAPIHF.getFichierSansCasseNiAccent("personnel"))
						.getBoolean()) {
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo
							.setValeur(true);
					// The staff id is also kept in m_sIdPersonnelSolo, which fWD_dranenorDeepLink
					// uses for the clock-ins it creates.
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelSolo
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("idpersonnel"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sIdP
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("idpersonnel"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("idperso"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sName
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("nom"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sFname
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("prenom"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sSoc
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("societe"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sPwd
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("motdepasse"));

				}
			} else {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("bModeLancementSolo"),
						new WDChaineU("bModeLancementSolo"), new WDChaineU(
								"Utilisateur TEAM - Nb utilisateur : ")
								.opPlus(WDAPIHF
										.hNbEnr(WDAPIHF
												.getFichierSansCasseNiAccent("personnel"))),
						new WDEntier4(5));
			}
		} catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 ****************************************<br> Role : Procedure : Permet de réaliser une trace utilisateur<br>
	 *
	 * @param param1 : sMessage Chaine : message à tracer
	 */
	public static void fWD_trace(WDObjet param1) {
		// Writes the processed message to the trace output; a WD error goes to catch_GEN and the
		// procedure returns.
		ms_instance.initExecProcGlobale("Trace");
		try {
			// ----------------- TRAITEMENT DES PARAMETRES -------------------
			WDObjet vWD_sMessage = WDParametre.traiterParametre(param1, 1, true,
					16);
			// ----------------- CORPS DE LA PROCEDURE -----------------

			try {
				WDAPITrace.trace(vWD_sMessage);
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 ****************************************<br> Role : Fonction : DateHeureUTC<br>
	 *
	 * @return : WD Type (Date and Time)<br>
	 */
	public static WDObjet fWD_dateHeureUTC() {
		// Converts the current local date and time to UTC with DateHeureLocaleVersUTC.
		ms_instance.initExecProcGlobale("DateHeureUTC");
		try {
			// ----------------- CORPS DE LA PROCEDURE -----------------
			return WDAPIDate.DateHeureLocaleVersUTC(WDAPIDate.dateHeureSys());
		} catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 ****************************************<br> Role : Fonction : DateUTC<br>
	 *
	 * @return : WD Type (Date)<br>
	 */
	public static WDObjet fWD_dateUTC() {
		// Declaration des variables locales à la procédure
		WDObjet vWD_dtRetour = null;
		WDObjet vWD_dhTmp = null;

		// Takes the date part of fWD_dateHeureUTC, so near midnight the result can differ from the
		// local date. Example: in a zone one hour ahead of UTC, 00:30 local time gives the
		// previous day.
		ms_instance.initExecProcGlobale("DateUTC");
		try {
			vWD_dtRetour = new WDDate();
			vWD_dhTmp = new WDDateHeure();
			// ----------------- CORPS DE LA PROCEDURE -----------------
			try {
				vWD_dhTmp.setValeur(fWD_dateHeureUTC());
				vWD_dtRetour.setValeur(vWD_dhTmp.getProp(EWDPropriete.PROP_PARTIEDATE));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return vWD_dtRetour;
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD___ActualiseCartePosition()
	{
		// Refreshes the map and the zone state from the last known GPS position, but only when
		// location permission is granted. It places a "--VOUS--" marker, stores the coordinates,
		// finds nearby customers with fWD_rechercherTaClientDepuisLocalisation and may raise an
		// entry notification for the first one.
		ms_instance.initExecProcGlobale("__ActualiseCartePosition");
		try {
			fWD_trace( new WDChaineU( "actualisation de la carte" ));
			// vWD_gbGPSPermissionAccordee on the project gates the whole refresh; without it only
			// a trace line is written.
			if( GWDPBadgeuse_DraneNor.getInstance().vWD_gbGPSPermissionAccordee.opEgal( true, 0 ))
			{
				WDVarNonAllouee ref_positionActuelle=WDVarNonAllouee.ref;
				fr.pcsoft.wdjava.core.WDObjet positionActuelle = new WDInstance(new WDGeoPosition());
				fr.pcsoft.wdjava.core.erreur.WDException.local();
				boolean bPositionImposible;
				s_erreurInterne1 : 
				{
					try {
						// A WD error while reading the last position is caught here and marks the
						// position as impossible. The framework's error flag is also checked
						// before the position is used.
						positionActuelle.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsDernierePosition());
						bPositionImposible = false;
					} catch(fr.pcsoft.wdjava.core.erreur.WDException __WD_localException) {
						__WD_localException.catch_GEN();
						bPositionImposible = true;
						fWD_trace( new WDChaineU( "pas de dernière position connue" ));
					} finally {
						fr.pcsoft.wdjava.core.erreur.WDException.reset();
					}
				}
				if (( (bPositionImposible==false) && (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean()==false) ))
				{
					fWD_trace( (new WDChaineU( "dernière position : " ).opPlus( positionActuelle.getProp(EWDPropriete.PROP_LATITUDE) )).opPlus( "  " ).opPlus( positionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) ));
					// A position flagged as not valid skips everything below, including the
					// coordinate update.
					if( positionActuelle.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean() )
					{
						WDVarNonAllouee ref_positionPrecedente=WDVarNonAllouee.ref;
						new WDInstance(new WDGeoPosition());
						WDVarNonAllouee ref_marquer=WDVarNonAllouee.ref;
						fr.pcsoft.wdjava.core.WDObjet marquer = new WDInstance(new WDMarqueur());
						fr.pcsoft.wdjava.core.WDObjet bNotifier = new WDBooleen();
						fr.pcsoft.wdjava.core.WDObjet dtDuree = new WDDuree();
						// The marker is named "--VOUS--", placed at the position, and given a
						// bilingual description and an empty note.
						marquer.setProp(EWDPropriete.PROP_NOM,  "--VOUS--" );
						marquer.setProp(EWDPropriete.PROP_POSITION, positionActuelle );
						marquer.setProp(EWDPropriete.PROP_DESCRIPTION,  WDChaineMultilangue.getString( "Vous êtes ici !","You are here !" ) );
						marquer.setProp(EWDPropriete.PROP_NOTE,  "" );
						// The coordinates are stored as they come, without the text formatting
						// that fWD__RecuperePosition applies.
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( positionActuelle.getProp(EWDPropriete.PROP_LATITUDE) );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( positionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) );
						// The map is redrawn only when the window state is not 8. All markers are
						// removed, the new one is added, the map is centred on the position and
						// the zoom is set to 19.
						if( fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_INTERVENTION_NFC_TIPTOP ).opDiff( 8 ) )
						{
							fWD_trace( new WDChaineU( "affiche la carte" ));
							fr.pcsoft.wdjava.api.WDAPICarte.carteSupprimeTout( GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1 );
							fr.pcsoft.wdjava.api.WDAPICarte.carteAjouteMarqueur( GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1, marquer );
							fr.pcsoft.wdjava.api.WDAPICarte.carteAffichePosition( GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1, positionActuelle );
							GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1.setProp(EWDPropriete.PROP_ZOOM,  19 );
						}
						WDVarNonAllouee ref_cnsLocalisation=WDVarNonAllouee.ref;
						fr.pcsoft.wdjava.core.allocation.IWDAllocateur allocCnsLocalisation = new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
							public fr.pcsoft.wdjava.core.WDObjet creerInstance() { return new GWDCSTClient_LOCAL(); }
							public int getTypeWL() { return 36; }
							public java.lang.Class<?> getClasseWD() { return GWDCSTClient_LOCAL.class; }
							public boolean isDynamique() { return false; }
						};
						final fr.pcsoft.wdjava.core.WDObjet cnsLocalisation = new WDTableauAssociatif( 0, new WDChaineU( "" ), 16, 0, allocCnsLocalisation);
						// The search result replaces the local array, and its occurrence count
						// goes to the trace.
						cnsLocalisation.setValeur( fWD_rechercherTaClientDepuisLocalisation( positionActuelle ) );
						fWD_trace( (cnsLocalisation.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus( " clients à moins de 1000 mètres" ));
						bNotifier.setValeur( true );
						if( cnsLocalisation.getProp(EWDPropriete.PROP_OCCURRENCE).opSup( 0 ) )
						{
							fr.pcsoft.wdjava.core.parcours.IWDParcours cnsLocalisation_infos=null;
							try {
								cnsLocalisation_infos = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(cnsLocalisation, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(cnsLocalisation), null, null, null, 0, 2);
								// Only the first entry the traversal yields is considered for a
								// notification.
								if (cnsLocalisation_infos.testParcours()) {
									WDVarNonAllouee ref_notification=WDVarNonAllouee.ref;
									fr.pcsoft.wdjava.core.WDObjet notification = new WDInstance(new WDNotification());
									notification.setProp(EWDPropriete.PROP_TITRE, (new WDChaineU( "Zone intervention :" )).opPlus( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sLib ) );
									notification.setProp(EWDPropriete.PROP_MESSAGE, (( (new WDChaineU( "Distance estimée : " )).opPlus( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_nDistanceMetre ))).opPlus( " mètres" ) );
									notification.setProp(EWDPropriete.PROP_VIBRATION, true );
									notification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true );
									// The current zone is recorded first, then compared. Same zone
									// as the previous one: no notification. No previous zone: the
									// current one becomes previous, without notification. A
									// different previous zone: previous is cleared and a
									// notification is allowed. Example: entering A from nothing
									// stores A silently; moving to B clears previous and may
									// notify; the next refresh in B stores B silently.
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours.setValeur( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode );
									if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours.opEgal( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent, 0 ) )
									{
										bNotifier.setValeur( false );
									}
									else if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent.opEgal( "", 0 ) )
									{
										bNotifier.setValeur( false );
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent.setValeur( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours );
									}
									else
									{
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent.setValeur( "" );
										bNotifier.setValeur( true );
									}
									// Even when allowed, a notification is suppressed within 15
									// minutes of the last one. Example: last at 10:00 and now
									// 10:10 gives 10 minutes, below 15, so none is sent; at 10:20
									// it may go out.
									if( fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dtDerniereNotificationZoneEntree ).getBoolean() )
									{
										dtDuree.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dtDerniereNotificationZoneEntree ) );
										if( dtDuree.getProp(EWDPropriete.PROP_ENMINUTES).opInf( 15 ) )
										{
											bNotifier.setValeur( false );
										}
									}
									if( bNotifier.opEgal( true, 0 ) )
									{
										// The notification time is recorded before the
										// notification is added, and the current zone is set again
										// afterwards.
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dtDerniereNotificationZoneEntree.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys() );
										fr.pcsoft.wdjava.api.WDAPINotification.notifAjoute(notification);
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours.setValeur( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode );
									}
								}
							} finally {
								if (cnsLocalisation_infos!=null) {
									cnsLocalisation_infos.finParcours();
								}
							}
						}
					}
				}
			}
			else
			{
				// Without permission only a trace line is written.
				fWD_trace( new WDChaineU( "Permission refusée" ));
			}
		} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __WD_Erreur) {
			__WD_Erreur.catch_GEN();
		} catch(fr.pcsoft.wdjava.core.erreur.WDException __WD_localException) {
			__WD_localException.catch_GEN();
		} finally {
			finExecProcGlobale();
		}
	}

	static public fr.pcsoft.wdjava.core.WDObjet fWD__LirePositionMobile()
	{
		// Returns a position: a fresh GPS reading when gpsRecuperePosition works, otherwise the
		// last known position, otherwise one with latitude and longitude 0. The chosen values are
		// also stored in m_sLatittude and m_sLongitude. For a real reading,
		// m_dhDerniereRecuperationGPS takes its measurement time.
		ms_instance.initExecProcGlobale("_LirePositionMobile");
		try {
			fr.pcsoft.wdjava.core.WDObjet result;
			WDVarNonAllouee ref_dtDureeDepuisDernierEnvoi=WDVarNonAllouee.ref;
			WDVarNonAllouee ref_bGPSRéaspirerPosition=WDVarNonAllouee.ref;
			WDVarNonAllouee ref_bGPSDernierePositionImpossible=WDVarNonAllouee.ref;
			new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet bGPSRéaspirerPosition = new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet bGPSDernierePositionImpossible = new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet dtDureeDepuisDernierEnvoi = new WDDuree();
			s_erreurInterne1 : 
			{
				try {
					fWD_trace( new WDChaineU( "_LirePositionMobile" ));
					fr.pcsoft.wdjava.core.WDObjet objGeoPositionActuelle = new WDInstance(new WDGeoPosition());
					fr.pcsoft.wdjava.core.WDObjet objGeoPositionDerniereConnu = new WDInstance(new WDGeoPosition());
					fr.pcsoft.wdjava.core.WDObjet objGeoPositionAGarder = new WDInstance(new WDGeoPosition());
					if( ((fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS ))).getBoolean())
					{
						dtDureeDepuisDernierEnvoi.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS ) );
					}
					else
					{
						dtDureeDepuisDernierEnvoi.setProp(EWDPropriete.PROP_ENJOURS,  10 );
					}
					// Failure is read from WDObjet.ErreurDetectee after the call, not caught as an
					// exception.
					objGeoPositionActuelle.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsRecuperePosition());
					if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean()) {
						bGPSRéaspirerPosition.setValeur( true );
					}
					else
					{
						objGeoPositionAGarder.setValeur( objGeoPositionActuelle );
						GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSRécupèrePosition Latitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LATITUDE) ), new WDEntier4( 5 ) );
						GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSRécupèrePosition Longitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) ), new WDEntier4( 5 ) );
						// In debug mode each coordinate is also shown in an info dialog.
						if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean() )
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSRécupèrePosition Latitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LATITUDE) )).getString() );
							fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSRécupèrePosition Longitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) )).getString() );
						}
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LATITUDE) );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS.setValeur( objGeoPositionActuelle.getProp(EWDPropriete.PROP_DATEMESURE) );
					}
					if( (bGPSRéaspirerPosition.opEgal( true, 0 )) )
					{
						// The last known position is requested only when the fresh reading failed.
						objGeoPositionDerniereConnu.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsDernierePosition());
						if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean()) {
							bGPSDernierePositionImpossible.setValeur( true );
						}
						else
						{
							objGeoPositionAGarder.setValeur( objGeoPositionDerniereConnu );
							GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSDernièrePosition le : " )).opPlus( fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_DATEMESURE), "JJ/MM/AA HH:mm" ) ), new WDEntier4( 5 ) );
							GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSDernièrePosition Latitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LATITUDE) ), new WDEntier4( 5 ) );
							GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSDernièrePosition Longitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LONGITUDE) ), new WDEntier4( 5 ) );
							if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean() )
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSDernièrePosition le : " )).opPlus( fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_DATEMESURE), "JJ/MM/AA HH:mm" ) )).getString() );
								fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSDernièrePosition Latitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LATITUDE) )).getString() );
								fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSDernièrePosition Longitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LONGITUDE) )).getString() );
							}
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LATITUDE) );
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LONGITUDE) );
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS.setValeur( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_DATEMESURE) );
						}
					}
					// Both the current and the last known position failed
					if( (bGPSRéaspirerPosition.opEgal( true, 0 )) & (bGPSDernierePositionImpossible.opEgal( true, 0 )) )
					{
						GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), new WDChaineU( "Aucune position récupérée : " ), new WDEntier4( 5 ) );
						if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean() )
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info( "Aucune position récupérée : " );
						}
						// When both sources fail, the returned position gets zero coordinates and
						// the stored strings become "0". fWD_rechercherTaClientDepuisLocalisation
						// treats zero coordinates as no position.
						objGeoPositionAGarder.setProp(EWDPropriete.PROP_LATITUDE,  0 );
						objGeoPositionAGarder.setProp(EWDPropriete.PROP_LONGITUDE,  0 );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( "0" );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( "0" );
					}
					// The result is the kept position object; a WD error returns the error's value
					// instead.
					result = objGeoPositionAGarder ;
				} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __WD_Erreur) {
					__WD_Erreur.catch_GEN();
					result = __WD_Erreur.getValeurRetour();
				} catch(fr.pcsoft.wdjava.core.erreur.WDException __WD_localException) {
					__WD_localException.catch_GEN();
					result = __WD_localException.getValeurRetour();
				} 
			}
			return result ;
		} finally {
			finExecProcGlobale();
		}
	}

	// True when the version published for the store is newer than the running one (Android only)
	public static WDObjet fWD_bMajApplicationStoreAndroidDisponible(){
		// On Android, checks whether a newer store version is published. It fetches a version text
		// over HTTP and compares it with the running executable's VERSION through
		// versionPlusRecente. On other platforms it returns false without any request.
		ms_instance.initExecProcGlobale("bMajApplicationStoreAndroidDisponible");
		try
		{
			WDObjet vWD_bMAJ = new WDChaineU();
			WDObjet vWD_reponseHTTPRequete = new WDBooleen();
			try
			{
				if (WDAPIVM.enModeAndroid().opEgal(true,0))
				{
					// The request returns a boolean; only a true result lets the answer body fill
					// vWD_bMAJ.
					vWD_reponseHTTPRequete.setValeur(WDAPIHttp.HTTPRequete("https://www.vendor.example/versionStoreAndroid.txt"));
					if (vWD_reponseHTTPRequete.opEgal(true,0))
					{
						// The answer body is converted from ANSI to Unicode before the comparison.
						vWD_bMAJ.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
					}
					// Compares each dotted part numerically, so "2.10" on the server against a
					// running "2.9" gives true. This runs even when the request failed and vWD_bMAJ
					// was never filled.
					if (versionPlusRecente(vWD_bMAJ.getString(), WDAPIExe.exeInfo("VERSION").getString()))
					{
						return new WDBooleen(true);
					}
					return new WDBooleen(false);
				}
				return new WDBooleen(false);
			} catch(WDErreurNonFatale | WDException __WD_e) {b_2 erreur = __WD_e; erreur.catch_GEN(); return erreur.getValeurRetour();}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	
	public static WDObjet fWD_ouvreStore(WDObjet p1){
		// Opens one of several fixed addresses with the associated application, chosen by the type
		// parameter; any unrecognised type opens the last address. It returns the boolean
		// lanceAppliAssociee gives, or false when nothing ran.
		ms_instance.initExecProcGlobale("OuvreStore");
		try
		{
			WDObjet vWD_security = new WDChaineU();
			WDObjet vWD_googlePlay = new WDChaineU();
			WDObjet vWD_urlGooleTS = new WDChaineU();
			WDObjet vWD_appleStore = new WDChaineU();
			WDObjet vWD_gestionnaire = new WDChaineU();
			WDObjet vWD_siteWeb = new WDChaineU();
			WDObjet vok = new WDBooleen();
			// The type is processed as parameter 1 before it is compared.
			WDObjet pTypeOuverture = WDParametre.traiterParametre(p1, 1, false, 0x10);
			try
			{
				vWD_security.setValeur("https://play.google.com/store/apps/details?id=com.example.security");
				vWD_googlePlay.setValeur("https://play.google.com/store/apps/details?id=com.example.badgeuse");
				vWD_urlGooleTS.setValeur("https://play.google.com/store/apps/details?id=com.example.ts");
				vWD_appleStore.setValeur("https://itunes.apple.com/fr/app/badgeuse-app/idAPPLE_APP_ID?l=fr&ls=1&mt=8");
				vWD_gestionnaire.setValeur("https://www.manager.example/WDBAAS");
				vWD_siteWeb.setValeur("https://www.vendor.example");
				vok.setValeur(false);
				// Four literal keys are compared in order and the first match wins; the final else
				// handles every other value.
				if (pTypeOuverture.opEgal("SECURITY",0))
				{
					vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_security.getString()));
				}
				else
				{
					if (pTypeOuverture.opEgal("GOOGLE",0))
					{
						vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_googlePlay.getString()));
					}
					else
					{
						if (pTypeOuverture.opEgal("APPLE",0))
						{
							vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_appleStore.getString()));
						}
						else
						{
							// "DRANENOR_GOOGLE" opens the vWD_gestionnaire URL, not a Play Store
							// page.
							if (pTypeOuverture.opEgal("DRANENOR_GOOGLE",0))
							{
								vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_gestionnaire.getString()));
							}
							else
							{
								vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_siteWeb.getString()));
							}
						}
					}
				}
			} catch(WDErreurNonFatale | WDException __WD_e) {b_2 erreur = __WD_e; erreur.catch_GEN(); return erreur.getValeurRetour();}
			return vok;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Traite un lien profond : lit les paramètres clé=valeur du lien et crée les pointages demandés
	static public WDObjet fWD_dranenorDeepLink(WDObjet param_lien)
	{
		// Handles a deep link whose path is a list of key=value pairs separated by "&". Key "a"
		// selects the action. "init" only shows a toast, "AC0002" records an arrival now and a
		// departure d hours later, and "AC0001" records an arrival and a departure at the s and e
		// times. Actions run only in solo mode. The function returns true unless a WD error
		// occurs.
		ms_instance.initExecProcGlobale("DranenorDeepLink");
		WDBooleen vWD_lRetour;
		try
		{
			WDObjet vWD_sFilepath = new WDChaineU();
			WDVarNonAllouee vWD_vaNonAllouee = WDVarNonAllouee.ref;
			WDObjet vWD_pParam = new WDChaineU();
			WDObjet vWD_pClientCode = new WDChaineU();
			WDObjet vWD_pSansEtAvant = new WDEntier4();
			WDObjet vWD_pActionParam = new WDChaineU();
			try
			{
				fWD_trace(new WDChaineU("Appel DeepLink"));
				// The path part is extracted from the link before it is split.
				vWD_sFilepath.setValeur(WDAPIDiversSTD.urlExtraitChemin(param_lien.getString(), 256));
				WDObjet vWD_vaTabParam = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
				IWDParcours vWD_ParcoursSousChaine1 = null;
				try
				{
					// Each "&"-separated piece is visited in turn and becomes one entry of the
					// associative array.
					vWD_ParcoursSousChaine1=WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_sFilepath, "&", 2);
					while (vWD_ParcoursSousChaine1.testParcours())
					{
						// The key is the text before the first "=" and the value the text after
						// it. Example: "c=AB12" has "=" at position 2, so the key is the single
						// character "c" and the value is the last 6 − 2 = 4 characters, "AB12". A
						// repeated key keeps its last value.
						vWD_pSansEtAvant.setValeur(WDAPIChaine.position(vWD_ParcoursSousChaine1.getVariableParcours(), new WDChaineU("=")));
						vWD_pParam.setValeur(WDAPIChaine.gauche(vWD_ParcoursSousChaine1.getVariableParcours(), vWD_pSansEtAvant.opMoins(1).getInt()));
						vWD_pClientCode.setValeur(WDAPIChaine.droite(vWD_ParcoursSousChaine1.getVariableParcours(), WDAPIChaine.taille(vWD_ParcoursSousChaine1.getVariableParcours()).opMoins(vWD_pSansEtAvant).getInt()));
						vWD_vaTabParam.get(vWD_pParam).setValeur(vWD_pClientCode);
					}
				}
				finally
				{
					if(vWD_ParcoursSousChaine1 != null)
						vWD_ParcoursSousChaine1.finParcours();
				}
				vWD_pActionParam.setValeur(vWD_vaTabParam.get(new WDChaineU("a")));
	
				// Solo mode is recomputed from the staff table for every link, so the actions run
				// only while exactly one staff record exists.
				fWD_bModeLancementSolo();
				if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bModeSolo.getBoolean() == true)
				{
					// The company functions are initialised for the solo person, who also becomes
					// the person of the last clock-in.
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_initFonctionSociete((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sIdPersonnelSolo);
					((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sIdPersonnelDernierPointage).setValeur((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sIdPersonnelSolo);
	
					if(vWD_pActionParam.opEgal(new WDChaineU("init"), 0))
					{
						// "init" only displays the n and p values; nothing is stored.
						WDAPIToast.toastAffiche(((((new WDChaineU("Action : init "))).opPlus(vWD_vaTabParam.get(new WDChaineU("n")))).opPlus((new WDChaineU(" ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("p"))).getString(), 1, 1, 1);
					}
					else if(vWD_pActionParam.opEgal(new WDChaineU("AC0002"), 0))
					{
						//C'est une création de pointages
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sNomDerniereImageCapturee.setValeur((new WDChaineU("")));
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sInfoComplementaire.setValeur((new WDChaineU("")));
	
						// Mode-specific labels and the in-memory QR code are filled only for
						// QRCODE_TIPTOP and TS_LIBRE. In any other mode the clock-ins are written
						// with the fresh, empty QR code object.
						WDObjet vWD_pModeEnCours= (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sModeActif;
						if(vWD_pModeEnCours.opEgal(new WDChaineU("QRCODE_TIPTOP"), 0))
						{
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur(((new WDChaineU("TIP TOP - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
							// The site label is the prefix plus the code plus each non-empty level
							// label. Example: c "C1", l1 "T1", l2 empty and l3 "T3" give "TIP TOP
							// - C1 - T1 - T3".
							if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
							if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
							if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
							// On reconstruit le QRCODE EN MEMOIRE
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
						}
						else if(vWD_pModeEnCours.opEgal(new WDChaineU("TS_LIBRE"), 0))
						{
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur(((new WDChaineU("TS - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
							if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
							if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
							if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
							// On reconstruit le QRCODE EN MEMOIRE
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
						}
	
						// The arrival time is now with seconds and milliseconds set to zero.
						// Example: 14:20:37.512 becomes 14:20:00.000.
						WDObjet vWD_pDHPointage= new WDDateHeure();
						vWD_pDHPointage.setValeur(WDAPIDate.dateHeureSys());
						vWD_pDHPointage.setProp(EWDPropriete.PROP_SECONDE, (new WDEntier4(0)).getInt());
						vWD_pDHPointage.setProp(EWDPropriete.PROP_MILLISECONDE, (new WDEntier4(0)).getInt());
	
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("A"));
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
						// The arrival is written with action "A" and type "TA", together with the
						// rebuilt QR code.
						GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pDHPointage, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
						WDObjet vWD_pDHPointageDepart = new WDDateHeure();
						vWD_pDHPointageDepart.setValeur(vWD_pDHPointage);
						// The departure is the arrival plus the value of d in hours. Example: an
						// arrival at 14:20 with d "3" gives 17:20.
						vWD_pDHPointageDepart.opIncProp(EWDPropriete.PROP_HEURE, vWD_vaTabParam.get(new WDChaineU("d")));
	
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("D"));
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
						GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pDHPointageDepart, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(false);
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
	
						// Both clock-ins are stored locally, m_bMajPointagesServeurDesQuePossible
						// asks for a server send, and the alert flag is switched off again.
						WDAPIToast.toastAffiche(((new WDChaineU("Action : Création de plage horaire pour le code client : "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))).getString(), 1, 1, 1);
					}
					else if(vWD_pActionParam.opEgal(new WDChaineU("AC0001"), 0))
					{
						//C'est une création de pointages
						if(vWD_vaTabParam.get(new WDChaineU("c")).opDiff(new WDChaineU("")) && vWD_vaTabParam.get(new WDChaineU("s")).opDiff(new WDChaineU("")) && vWD_vaTabParam.get(new WDChaineU("e")).opDiff(new WDChaineU("")))
						{
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sNomDerniereImageCapturee.setValeur((new WDChaineU("")));
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sInfoComplementaire.setValeur((new WDChaineU("")));
	
							// AC0001 runs only when c, s and e are all non-empty; otherwise
							// nothing is written and the function still returns true.
							WDObjet vWD_pNouveauPointage= new WDDateHeure();
							WDObjet vWD_pModeEnCours= (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sModeActif;
							if(vWD_pModeEnCours.opEgal(new WDChaineU("QRCODE_TIPTOP"), 0))
							{
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur(((new WDChaineU("TIP TOP - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
								if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
								if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
								if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
								// On reconstruit le QRCODE EN MEMOIRE
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
	
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
							}
							else if(vWD_pModeEnCours.opEgal(new WDChaineU("TS_LIBRE"), 0))
							{
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur(((new WDChaineU("TS - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
								if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
								if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
								if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal(((new WDChaineU(" - "))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
	
								// On reconstruit le QRCODE EN MEMOIRE
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
							}
	
	
							// Date au format JJMMAA sur 6 caractères, puis heure HHMM complétée en HHMMSSCCC
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate((WDAPIChaine.gauche(vWD_vaTabParam.get(new WDChaineU("s")), 6)).getString(), "JJMMAA"));
							// The time part is the last four characters of s, HHMM, followed by
							// five zeros, giving HHMMSSCCC. Example: s ending in "1430" gives
							// "143000000", that is 14:30:00.000.
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIChaine.droite(vWD_vaTabParam.get(new WDChaineU("s")), 4).opPlus((new WDChaineU("00000"))));
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("A"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pNouveauPointage, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
							// The same date-time object is reused for the departure and built from
							// e in the same way.
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate((WDAPIChaine.gauche(vWD_vaTabParam.get(new WDChaineU("e")), 6)).getString(), "JJMMAA"));
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIChaine.droite(vWD_vaTabParam.get(new WDChaineU("e")), 4).opPlus((new WDChaineU("00000"))));
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_SECONDE, (new WDEntier4(0)).getInt());
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_MILLISECONDE, (new WDEntier4(0)).getInt());
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("D"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
							// The departure is written with action "D" and type "TA".
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pNouveauPointage, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(false);
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
	
							WDAPIToast.toastAffiche(((new WDChaineU("Action : Création de plage horaire pour le code client : "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))).getString(), 1, 1, 1);
	
						}
	
					}
				}
				else
				{
					// Outside solo mode only a toast is shown, and the function still returns
					// true.
					WDAPIToast.toastAffiche(((new WDChaineU("Désolé cette fonctionnalité n'est disponible qu'en mo "))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))).getString(), 1, 1, 1);
				}
				// Reached on every path that raised no WD error, whichever action ran.
				vWD_lRetour = new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				b_2 erreurGen = erreur;
				erreurGen.catch_GEN();
				return erreurGen.getValeurRetour();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD_lRetour;
	}

  /**
   * <p>ajouterPhotoPointageointageLocal</p>. 
   * Procédure globale : ajouterPhotoPointageointageLocal<br>
   * <br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal(final WDObjet p_sAction, final WDObjet p_sType, final WDObjet p_dhDateHeure)
  {
    // Records a local clock-in for the current employee at the given time. Type "PO" uses the
    // given action, or the one fWD_determinerActionSuivante proposes when the action is empty, and
    // no QR code. "TA" uses the given action and the current QR code, while "IP" forces action "A"
    // with that QR code. Any other type writes nothing.
    ms_instance.initExecProcGlobale("ajouterPhotoPointageointageLocal");
    try {
      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), (new WDChaineU("-- INIT --Code action : ").opPlus(p_sAction)).opPlus(" Type : ").opPlus(p_sType), new WDEntier4(5));
      
      // Nothing is written when there is no current employee or its staff id is empty; each of
      // these cases is logged at level 1.
      if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).isNotNull())
      {
        if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opDiff(""))
        {
          final WDObjet vWD_dhDateHeure = new WDDateHeure();
          vWD_dhDateHeure.setValeur(p_dhDateHeure);
          final WDObjet vWD_sAction = new WDChaineU();
          vWD_sAction.setValeur("");
          
          if(p_sType.opEgal("PO", 0))
          {
            // The next action is computed for every PO clock-in, even when an explicit action is
            // given, and is used only when the action argument is empty.
            vWD_sAction.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours));
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
            
            if(p_sAction.opEgal("", 0))
            {
              (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(vWD_sAction);
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Déterminer l'action en automatique car non renseignée !").opPlus(vWD_sAction), new WDEntier4(5));
            }
            else
            {
              (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(p_sAction);
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Pointage (PO) avec Code action forcé ! ").opPlus(p_sAction), new WDEntier4(5));
            }
            // PO clock-ins are written with WDObjet.NULL in place of the QR code object.
            GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhDateHeure, WDObjet.NULL);

          }
          else if(p_sType.opEgal("TA", 0))
          {
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(p_sAction);
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");
            // The three level labels are cleared before a TA clock-in is written with the current
            // QR code.
            GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhDateHeure, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);

          }
          else if(p_sType.opEgal("IP", 0))
          {
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("IP");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
            (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours).checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");
            // IP always records action "A", whatever action was passed, again after clearing the
            // three level labels.
            GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhDateHeure, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);

          }
        }
        else
        {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Matricule non renseigné"), new WDEntier4(1));

        }
      }
      else
      {
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Personnel en cours non renseigné"), new WDEntier4(1));

      }
    }
    catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException ___WD_ERREUR__)
    {
      ___WD_ERREUR__.catch_GEN();
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * <p>ajouterPhotoPointageointageLocal</p>.<br><br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal()
  {
    // Defaults: empty action, type PO and the current time. The empty action lets the next action
    // be chosen automatically.
    fWD_ajouterPhotoPointageointageLocal(
 new WDChaineU(""), new WDChaineU("PO"), WDAPIDate.dateHeureSys());
  }

  /**
   * <p>ajouterPhotoPointageointageLocal</p>.<br><br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal(final WDObjet vWD_p_sAction)
  {
    // Uses the given action, type PO and the current time.
    fWD_ajouterPhotoPointageointageLocal(
      vWD_p_sAction, new WDChaineU("PO"), WDAPIDate.dateHeureSys());
  }

  /**
   * <p>ajouterPhotoPointageointageLocal</p>.<br><br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal(final WDObjet vWD_p_sAction, final WDObjet vWD_p_sType)
  {
    // Uses the given action and type with the current time.
    fWD_ajouterPhotoPointageointageLocal(
      vWD_p_sAction, vWD_p_sType, WDAPIDate.dateHeureSys());
  }

  /**
   * <p>getServerHour</p>. 
   * Procédure globale : getServerHour<br>
   * <br>
   */
  public static void fWD_getServerHour()
  {
    // Reads the server date and time into m_dhServeurmyDraneNor when the DHS000 function is on.
    // m_bTraitementReussi is set to false first and becomes true only when the reply's id is 0.
    ms_instance.initExecProcGlobale("getServerHour");
    try {
      final WDBooleen vWD_bFonction_DHS000 = new WDBooleen();
      WDObjet vWD_clMonObjet = WDVarNonAllouee.ref;
      final WDObjet vWD_cMonBuff = new WDBuffer();
      final WDObjet vWD_sMonObjetJSON = new WDChaineU();
      final WDObjet vWD_dhJour = new WDDateHeure();
      final WDObjet vWD_dhHeure = new WDDateHeure();
      
      try
      {
        WDException.local();
        try
        {
          (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi).setValeur(false);
          // With DHS000 off the procedure logs and returns, and the flag stays false.
          if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DHS000).opEgal(false, 0))
          {
            GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Fonction de récupération de l'heure du serveur non activée"), new WDEntier4(2));
            return;
          }

          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Récupération des informations du serveur - Heure"), new WDEntier4(2));
          if(WDAPINet.internetConnecte().getBoolean())
          {
            vWD_clMonObjet = new WDInstance(new GWDCcResponse());
            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
            if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive).getBoolean())
            {
              if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel).opEgal(true, 0))
              {
                WDAPIToast.toastAffiche("Récupération des informations de l'heure du serveur", 0, 2, 1);
              }

              // wpGetHour is called without parameters, so no token or login is involved.
              vWD_sMonObjetJSON.setValeur(WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse").invoquerMethode("wpGetHour",null));

              vWD_cMonBuff.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sMonObjetJSON).getDonneeBinaire());
              WDAPISerialise.deserialise(vWD_clMonObjet, vWD_cMonBuff, 1024);
              if((vWD_clMonObjet.checkType(GWDCcResponse.class).mWD_id).opEgal(0, 0))
              {
                (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhServeurmyDraneNor).setValeur(vWD_clMonObjet.checkType(GWDCcResponse.class).mWD_sParam1);
                // The same sParam1 text that was just stored as the server date and time is
                // logged.
                GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Date / Heure : ").opPlus(vWD_clMonObjet.checkType(GWDCcResponse.class).mWD_sParam1), new WDEntier4(2));
                (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi).setValeur(true);
              }
              else
              {
                (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi).setValeur(false);
              }
            }
          }
          else
          {
            // Without internet only a log line is written, and the flag stays false.
            GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Internet non disponible"), new WDEntier4(2));
          }
        }
        catch(fr.pcsoft.wdjava.core.erreur.WDException ___WD_ERREUR__)
        {
          ___WD_ERREUR__.catch_GEN();
          GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Echec de la récupération de l'heure du serveur ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
          (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi).setValeur(false);

        }
        finally
        {
          WDException.reset();
        }
      }
      catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException ___WD_ERREUR____1)
      {
        ___WD_ERREUR____1.catch_GEN();
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  @Override	
  protected String getNomCollection()	
  {	
    // Name of this collection. The procedure name passed to internetConnecte uses it as a prefix
    // before the procedure's own name.
    return "COL_BadgeuseDraneNor";	
  }

  /**
   * Compares two dotted versions part by part and returns true when the first is newer. Non-digits
   * are removed from each part, and a missing or empty part counts as 0. Examples: "1.2" against
   * "1.2.0" is equal, so false; "2.1b" against "2.1" becomes 2.1 against 2.1, also false. A part
   * of 19 or more digits makes Long.parseLong throw NumberFormatException.
   */
  private static boolean versionPlusRecente(String sVersionA, String sVersionB)
  {
    String[] tabA = sVersionA.trim().split("\\.");
    String[] tabB = sVersionB.trim().split("\\.");
    for (int i = 0; i < Math.max(tabA.length, tabB.length); i++) {
      String sA = i < tabA.length ? tabA[i].replaceAll("\\D", "") : "";
      String sB = i < tabB.length ? tabB[i].replaceAll("\\D", "") : "";
      long nA = sA.isEmpty() ? 0 : Long.parseLong(sA);
      long nB = sB.isEmpty() ? 0 : Long.parseLong(sB);
      if (nA != nB) {
        return nA > nB;
      }
    }
    return false;
  }

  /**
   * Throws the given Throwable unchanged. T is inferred as an unchecked type at the call site, so
   * checked exceptions pass through without a throws clause. It never returns; the
   * RuntimeException return type only lets callers write throw rethrow$(e).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
