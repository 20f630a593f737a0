package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
    @Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
    }

    private final static GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	public static final GWDCPCOL_BadgeuseDraneNor getInstance() {
	    return ms_instance;
    }
    @Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
    }

    public static void init()
    {
		ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    public static void term() {
		ms_instance.initTerminaisonCollection();
         finTerminaisonCollection();
    }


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
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("verificationMiseAJourNecessaire", 0, 30000L, 0, 1);
    }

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
if (vWD_sClefValidation.opEgal("OK", 0)) {
	vWD_cAutorisation.setValeur(true);
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(WDAPIPersist.chargeParametre("TYPEPOINTAGE", ""));
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(true);
} else {
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(false);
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
		ms_instance.initExecProcGlobale( "bValidationAuthentification" );
		try {

WDObjet vWD_bDemo = new WDBooleen( );
try{

GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("LOGIN",  WDAPICrypt.crypte( vWD_sLogin,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("PWD",  WDAPICrypt.crypte( vWD_sMotDePasse,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
vWD_bDemo.setValeur(false);
if ((WDAPIChaine.majuscule( vWD_sLogin).opEgal("DEMO", 0)) & WDAPIChaine.majuscule( vWD_sMotDePasse).opEgal("DEMO", 0)) {
	vWD_bDemo.setValeur(true);
}
if (vWD_bDemo.opEgal(true, 0)) {
	
	{
	
	WDObjet pWD_tempo_0 = new WDChaineU("OK");
	
	
	GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte( pWD_tempo_0,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
	}
	
} else {
	
	{
	
	WDObjet pWD_tempo_1 = new WDChaineU("POK");
	
	
	GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte( pWD_tempo_1,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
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
GWDPBadgeuse_DraneNor.getInstance();vWD_sMotdePasses.setValeur(WDAPICrypt.decrypte( vWD_sMotdePasses,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
// mot de passe par défaut
vWD_sMotDePasseDefaut.setValeur("SBE");
WDAPIFenetre.titreSuivant("Authentification");
vWD_nStatut.setValeur(WDAPIDialogue.saisie(WDChaineMultilangue.getString("Veuillez renseigner le mot de passe de la pointeuse pour acc\u00e9der \u00e0 la configuration de la pointeuse", "Enter your password to go back and configure your timeclock"), vWD_sSaisie));
if (vWD_nStatut.opEgal(1, 0)) {
	if (vWD_sSaisie.opDiff(vWD_sMotdePasses) && vWD_sSaisie.opDiff(vWD_sMotDePasseDefaut)) {
		GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeAdminActive.setValeur(false);
		
	} else {
		GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeAdminActive.setValeur(true);
		vWD_bRetour.setValeur(true);
		WDObjet pWD_tempo_6 = new WDChaineU("OK");
		GWDPBadgeuse_DraneNor.getInstance();WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte( pWD_tempo_6,  GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).getString());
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
		ms_instance.initExecProcGlobale( "RazPointeuse" );
		WDObjet vWD_bRetour;
		try {
			vWD_bRetour = new WDBooleen( );


try{
WDException.local();
try {
GWDCPCPLogger.fWD_logRAZ();
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("RazPointeuse"), new WDChaineU("-- INIT --"), new WDEntier4(5));
vWD_bRetour.setValeur(false);
if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Cette action effacera toutes les donn\u00e9es de la pointeuse, voulez-vous continuer ?","This action will clear all time clock data, do you want to continue?")).opEgal(1, 0)) {
	// vide toutes les tables
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
	WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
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
	
	
	WDInstance l_gclMonApplication = new WDInstance(new GWDCcApplicationBadgeuseDraneNor( ));
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.setValeur(l_gclMonApplication);
	}
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.setValeur(false);
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur("");
	vWD_bRetour.setValeur(true);
	
	
}

GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("RazPointeuse"), new WDChaineU("-- END --"), new WDEntier4(5));



} catch (WDException e) {
e.catch_GEN();
vWD_bRetour.setValeur(false);
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("RazPointeuse"), WDAPIVM.exceptionInfo(19), new WDEntier4(1));
} finally {
WDException.reset();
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
}
