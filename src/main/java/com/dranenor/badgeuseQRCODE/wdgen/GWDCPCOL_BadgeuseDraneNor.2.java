package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
	private final static GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

public static void fWD_bValidationAuthentificationServeur(WDObjet pWD_sLogin, WDObjet pWD_spassword)
{
    ms_instance.initExecProcGlobale("bValidationAuthentificationServeur");
    try {
    WDObjet pWD_sResultatWS = new WDBuffer();
    WDObjet pWD_sResultatWSChaine = new WDChaineU();
    pWD_sLogin = WDParametre.traiterParametre(pWD_sLogin, 1, true, 16);
    pWD_spassword = WDParametre.traiterParametre(pWD_spassword, 2, true, 16);

    WDException.local();
    try {

    GWDPBadgeuse_DraneNor.getInstance();
    if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
        return ;
    }

    if (	 WDAPIVM.enModeTest().getBoolean()
			||  WDAPINet.internetConnecte(
				new WDChaineU("COL_BadgeuseDraneNor._setEtatConnexionInternet"))
					.getBoolean()) {


		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
				new WDChaineU("bValidationAuthentificationServeur"),
				((WDObjet) new WDChaineU("-- INIT --")).opPlus(pWD_sLogin),
				new WDEntier4(5));


    	WDObjet stcRsWS = new WDInstance(new GWDCcResponse());
    	
        GWDPBadgeuse_DraneNor.getInstance();
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
        GWDPBadgeuse_DraneNor.getInstance();

		if (	GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean()) {
								

				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
						new WDChaineU("bValidationAuthentificationServeur"),
						new WDChaineU("-- Demande d'authentification --"),
						new WDEntier4(5));
				
				WDWSClientJNI c = WDWSManager.getClientWS("wsDraneNorBadgeuse",
					"wsDraneNorBadgeuse");
				// Paramètres : login, mot de passe, source, destination, code langue
				WDObjet[] tabParametres = new WDObjet[5];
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
						((WDObjet) new WDChaineU("-- Réponse : -->")).opPlus(pWD_sResultatWSChaine).opPlus("<"),
						new WDEntier4(5));
				
				pWD_sResultatWS.setValeur(WDAPIChaine.chaineVersUTF8(pWD_sResultatWSChaine).getDonneeBinaire());
				if (fWD_bFluxJSON_Valide(pWD_sResultatWSChaine).opEgal(true, 0)) {
					 // Flux JSON valide (deserialisation de la réponse dans un format de réponse standard)
					  WDAPISerialise.deserialise(stcRsWS, pWD_sResultatWS, 1024);
					  if (	 stcRsWS.checkType(GWDCcResponse.class).mWD_id.opSup(0) |  stcRsWS.checkType(GWDCcResponse.class).mWD_sValue.opEgal("",1)) {
						// Authentification refusée
						  WDChaineU sEtatAuthentification = new WDChaineU("POK");
						  GWDPBadgeuse_DraneNor.getInstance();
						  WDAPIPersist.sauveParametre("BAUTHENTIFICATION",  WDAPICrypt.crypte(sEtatAuthentification, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
						  WDAPIPersist.sauveParametre("IDJETON","");
						
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeJetonServeur.setValeur("");
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
								new WDChaineU("bValidationAuthentificationServeur"),
								((WDObjet) new WDChaineU("!!! Echec authentification ")).opPlus(pWD_sLogin),
								new WDEntier4(1));

					} else {

						  // Sauvegarder le Login et pwd de l'utilisateur
						  GWDPBadgeuse_DraneNor.getInstance();
						  WDAPIPersist.sauveParametre("LOGIN",  WDAPICrypt.crypte(pWD_sLogin, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
						  GWDPBadgeuse_DraneNor.getInstance();
						  WDAPIPersist.sauveParametre("PWD",  WDAPICrypt.crypte(pWD_spassword, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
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
							((WDObjet) new WDChaineU("Authentification - Flux reçu non valide ")).opPlus(pWD_sLogin),
							new WDEntier4(1));
					

					if( pWD_sLogin.opEgal("utilisateur.test@exemple.example", 0) ) {

						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
								new WDChaineU("bValidationAuthentificationServeur"),
								pWD_sLogin,
								new WDEntier4(1));
					}
					
					WDAPIPersist.sauveParametre("IDJETON","");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeJetonServeur.setValeur("");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);

				}
			} else {
				
				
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
    	exception.catch_GEN();
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
				new WDChaineU("bValidationAuthentificationServeur"),
			    ((WDObjet) new WDChaineU("Echec de communication avec le serveur")).opPlus(WDAPIVM.exceptionInfo(19)),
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


	GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
			new WDChaineU("bValidationAuthentificationServeur"),
			new WDChaineU("-- END --"),
			new WDEntier4(5));

                return ;
    }
    catch (WDErreurNonFatale | WDException erreur) {
      erreur.catch_GEN();
    } finally {
      finExecProcGlobale();
    }
  }



}
