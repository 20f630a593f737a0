package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	/**
	 * Procédure gSendDataToServer
	 */
	public static void fWD_gSendDataToServer_autoWX()
	{
		try
		{
			ms_instance.initExecProcGlobale("gSendDataToServer");
			try
			{
				WDObjet bCorrespondanceValide = new WDBooleen();
				fWD_trace(new WDChaineU("SendDataToServer"));
				// Demo mode and locked communication return before the retry flag or
				// FORCE_SYNCHRONISATION are touched, so any earlier retry request stays as it was.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0))
				{
					return;
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bCommunicationInterdite.opEgal(true, 0))
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Communication vérouillée"), new WDEntier4(5));
					return;
				}
				// Starts as false and becomes true on every failure path, so after the attempt it
				// means "retry needed" rather than "data matched".
				bCorrespondanceValide.setValeur(false);
				WDException.local();
				try
				{
					// -- INIT --
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("-- INIT --"), new WDEntier4(5));
					// Cleared before the attempt so that a stale request cannot survive. The final
					// value is written once the outcome is known.
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean())
					{
						WDObjet clSocietySent = new GWDCSTSociete_Local();
						// Starts with zero elements and is replaced wholesale by the query result.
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
						// Captured before the records are read, so records created while the send
						// is running fall after the saved date and are picked up by the next run
						// instead of being skipped.
						WDObjet clDateEnvoi = new WDDateHeure();
						clDateEnvoi.setValeur(WDAPIDate.dateHeureSys());
						WDObjet bTimeClockEnCours = new WDChaineA();
						WDObjet sSocietySent = new WDChaineA();
						WDObjet sRetourWS = new WDChaineU();
						WDObjet nBufferRetour = new WDBuffer();
						WDObjet clDateDefaut = new WDDateHeure();
						WDObjet clDateSynchro = new WDDateHeure();
						clDateDefaut.setValeur(WDAPIDate.dateHeureSys());
						// On soustrait 15 jours pour le dernier envoi
						clDateDefaut.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(15));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Avant date : "), new WDEntier4(5));
						// With no stored send date, the default of 15 days back is used. This is
						// the first send after install or after the parameter is cleared.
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
							clDateSynchro.setValeur(WDAPIDate.dateHeureSys());
							clDateSynchro.setProp(EWDPropriete.PROP_HEURE, 0);
							clDateSynchro.setProp(EWDPropriete.PROP_MINUTE, 0);
							clDateSynchro.opDecProp(EWDPropriete.PROP_JOUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise);
							clDateTo.setValeur(clDateSynchro);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("On force l'envoi des pointages depuis la date : ").opPlus(WDAPIDate.dateVersChaine(clDateTo, "JJ/MM/AAAA")), new WDEntier4(5));
						}
						// On va récupérer tous les pointages
						clTimeClockSent.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stPointage(clDateTo));
						clSocietySent.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stSociety());
						// With nothing to send, no request is made. The retry flag stays false and
						// the stored date is left unchanged.
						if (!(WDAPITableau.tableauOccurrence(clTimeClockSent).opSup(0)))
						{
							// Tout a été envoyé, pas la peine de balancer une requete au serveur pour ça
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Aucun pointage a renvoyer"), new WDEntier4(5));
						}
						else
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), WDAPITableau.tableauOccurrence(clTimeClockSent).opPlus(" pointage(s) à renvoyer !"), new WDEntier4(5));
							WDAPISerialise.serialise(clSocietySent, nBufferSociety, 1024);
							sSocietySent.setValeur(nBufferSociety);
							WDAPISerialise.serialise(clTimeClockSent, nBufferTimeClock, 1024);
							bTimeClockEnCours.setValeur(nBufferTimeClock);
							WDObjet nLogin = new WDChaineU();
							WDObjet nMotDePasse = new WDChaineU();
							nLogin.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							nMotDePasse.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							fWD_bValidationAuthentificationServeur(nLogin, nMotDePasse);
							bAuthentifiant.setValeur(WDAPIPersist.chargeParametre("IDJETON", ""));
							// The token and both serialised payloads must all be non-empty. The
							// non-short-circuit & evaluates every test.
							if (bAuthentifiant.opDiff("") & sSocietySent.opDiff("") & bTimeClockEnCours.opDiff(""))
							{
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
								// The reply is turned into UTF-8 bytes because deserialise reads
								// from a buffer, not from a string.
								nBufferRetour.setValeur(WDAPIChaine.chaineVersUTF8(sRetourWS).getDonneeBinaire());
								if (fWD_bFluxJSON_Valide(sRetourWS).opEgal(true, 0))
								{
									// Preset to -1 so that a reply whose deserialisation leaves
									// the id unset is not mistaken for success, which is id 0.
									clResponse.checkType(GWDCcResponse.class).mWD_id.setValeur(-1);
									WDAPISerialise.deserialise(clResponse, nBufferRetour, 1024);
									if (clResponse.checkType(GWDCcResponse.class).mWD_id.opEgal(0, 0))
									{
										// Tout s'est bien passé, on mémorise la date de cet envoi
										WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI", clDateEnvoi.getString());
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Envoi de réussi ").opPlus(WDAPITableau.tableauOccurrence(clTimeClockSent)).opPlus(" pointage(s)"), new WDEntier4(5));
									}
									else
									{
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Echec de l'envoi des données"), new WDEntier4(1));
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
						// Media upload runs for these modes whenever the connection is active,
						// whatever the outcome of the time-clock send. Its own failures end up in
						// the catch below.
						if ((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_PLUS", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_QRCODE", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_TACHE", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("INTER_QRCODE", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0)|GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("TS_LIBRE", 0)))
						{
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_medias_TO_FtpServer();
						}
					}
					else
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("-"), new WDChaineU("Pas de connexion internet, donc on n'envoie pas les données vers le serveur"), new WDEntier4(2));
						// Having no connection counts as a failure, so the send is retried later.
						bCorrespondanceValide.setValeur(true);
					}
				}
				// En cas d'erreur, l'envoi sera retenté plus tard
				catch (WDException e_MESSAGE)
				{
					e_MESSAGE.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("SendDataToServer"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
					// Any platform error during the send is logged and turned into a retry request
					// instead of being propagated.
					bCorrespondanceValide.setValeur(true);
				}
				finally
				{
					WDException.reset();
				}
				// The retry flag cleared at the start is set again here from the outcome: true
				// after a server rejection, invalid reply, missing token or credentials, no
				// connection, or a caught error.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(bCorrespondanceValide);
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0))
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("FORCER LA SYNCHRONISATION au prochain lancement"), new WDEntier4(1));
					// Persisted so that a retry is still requested after the app restarts.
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
				// Always runs, pairing with initExecProcGlobale even on the early returns.
				finExecProcGlobale();
			}
		}
		catch (Throwable e)
		{
			// Errors the inner handlers did not absorb are passed on through rethrow$.
			throw rethrow$(e);
		}
	}

}
