package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures of the badge reader. The shared instance only brackets each call with
 * initExecProcGlobale and finExecProcGlobale.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
	static private final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	/**
	 * Fetches the client list and the level 1 to 3 lists from the web service and replaces the
	 * matching local files. Errors are logged and never thrown to the caller.
	 */
	static public void fWD_getSocietyCustomerAndLevel_Server()
	{
		try
		{
			// This is paired with finExecProcGlobale in the outer finally, which also runs on the
			// early returns below.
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
					// This is paired with WDException.reset in the finally below, so the exception
					// state is cleared on every path.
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
						// The 5000 ms timeout is set before any network call made by this
						// procedure.
						WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("-"),new WDChaineU("Récupération des informations du serveur (liste des clients et taches de niveau 1)"),new WDEntier4(2));
						// Only this exit marks the processing as failed. The demo and
						// locked-communication exits leave m_bTraitementReussi unchanged.
						if (!WDAPINet.internetConnecte().getBoolean())
						{
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
							return;
						}
						WDInstance l_mResponse = new WDInstance(new GWDCcResponse());
						// Each array starts with zero elements and is sized by deserialisation.
						// The allocator gives the element type.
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
						fWD_bValidationAuthentificationServeur(l_sLogin,l_sMotDePasse);
						// The token is read after the authentication call. When none is stored it
						// defaults to "0", which skips the request.
						l_sJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON","0"));
						GWDPBadgeuse_DraneNor.getInstance();
						// m_bConnexionInternetActive is read right after this status check.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
						GWDPBadgeuse_DraneNor.getInstance();
						boolean l_bConnexionActive = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean();

						// The request is sent only when the token is neither "0" nor empty and the
						// connection flag is set. Otherwise the procedure ends with nothing
						// changed locally.
						if ((l_sJeton.opDiff("0") & l_bConnexionActive) && (l_sJeton.opDiff("")))
						{
							WDWSClientJNI client = WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse");
							// The parameter order is token, source, destination, language code, in
							// that exact position.
							WDObjet paramws[] = new WDObjet[4];
							paramws[0] = l_sJeton;
							GWDPBadgeuse_DraneNor.getInstance();
							paramws[1] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
							GWDPBadgeuse_DraneNor.getInstance();
							paramws[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
							GWDPBadgeuse_DraneNor.getInstance();
							paramws[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;

							l_sReponseWS.setValeur(client.invoquerMethode("wpGetSocietyCustomerAndLev",paramws));
							// The response text is turned into UTF-8 bytes because deserialisation
							// reads from a buffer.
							l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_sReponseWS).getDonneeBinaire());
							WDAPISerialise.deserialise(l_mResponse, l_bufDonnees, 1024);

							// Code retour de la réponse : 0 = succès
							if (l_mResponse.checkType(GWDCcResponse.class).mWD_id.opEgal(0,0))
							{
								// Chaîne vers tableau
								l_bufDonnees.setValeur(WDAPIChaine.chaineVersUTF8(l_mResponse.checkType(GWDCcResponse.class).mWD_sValue).getDonneeBinaire());
								// Each response field holds one serialised array: sValue holds
								// clients, and sParam1 to sParam3 hold levels 1 to 3. The shared
								// buffer is overwritten before each step.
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
						// After logging, execution falls through to the "-- END--" trace, so that
						// trace still appears after a caught error.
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
					// This catches errors raised by the logging calls outside the inner try.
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
			// Any other throwable is rethrown after the finally has run.
			throw rethrow$(undeclared);
		}
	}

}
