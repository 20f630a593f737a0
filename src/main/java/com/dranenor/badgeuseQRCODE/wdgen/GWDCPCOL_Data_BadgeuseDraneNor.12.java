package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Generated procedure collection: downloads skin files from the FTP server
 * and deletes clock-in records older than 24 hours.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	/*
	 *  Nom WinDev de la procédure : get_SkinFilesFromServer
	 *  Signature de la procédure : get_SkinFilesFromServer ( <Valeur> WDObjet <vWD_skin> )
	 */
	public static void fWD_get_SkinFilesFromServer(final WDObjet vWD_skin )
	{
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
				
				// The whole download runs only outside demo mode; in demo mode the procedure
				// returns without logging anything.
				if (!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true,0))
				{
					WDException.local()  ;
					try
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("get_SkinFilesFromServer"), new WDChaineU("-- INIT --"), new WDEntier4(5))  ;
						vWD_connecte.setValeur(WDAPINet.internetConnecte())  ;
						// With no internet connection only the INIT line is logged: no connection
						// attempt and no END line.
						if (vWD_connecte.opEgal(true,0))
						{
							//Ok réseau
							if (!WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
							{
								if (!WDAPIFichier.fRepCree(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
								{
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Création du répertoire local impossible ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
									// Returning here still runs both finally blocks, so
									// WDException.reset and finExecProcGlobale are not skipped.
									return;
								}
							}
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
							WDChaine vWD_l = WDAPIPersist.chargeParametre("LOGIN","");
							// The stored LOGIN parameter is decrypted with the private key, and
							// the hash of the result names the per-account folder on the server.
							vWD_mdp.setValeur(WDAPICrypt.decrypte(vWD_l,GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()))  ;
							vWD_rep.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)))  ;
							// Every remote folder and the local zip path are built from that hash,
							// so they depend on the same stored LOGIN parameter.
							if (WDAPIVM.enModeSimulateur().getBoolean())
							{
								//en mode simulateur les chemins utilisent le séparateur Windows
								vWD_rep.setValeur(new WDChaineU("\\").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)).opPlus("\\skins"))  ;
								// Local zip path: the skin directory, then the skin name plus
								// ".zip". A skin "blue" gives <skin dir>\blue.zip here and <skin
								// dir>/blue.zip on a device.
								vWD_NomFichier.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus("\\").opPlus(vWD_skin).opPlus(".zip"))  ;
							}
							else
							{
								vWD_rep.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)).opPlus("/skins"))  ;
								vWD_NomFichier.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus("/").opPlus(vWD_skin).opPlus(".zip"))  ;
							}
							if (WDAPIFtp.ftpRepEnCours(vWD_netok.getInt(),(vWD_rep.getString())).getBoolean())
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Connexion au serveur réussie"), new WDEntier4(5))  ;
							}
							else
							{
								// The dialog appears only in the Android simulator; elsewhere the
								// failed directory change is only logged and the procedure carries
								// on.
								if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
								{
									WDAPIDialogue.info("Changement de répertoire impossible !");
								}
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Changement de répertoire impossible !").opPlus(WDAPIVM.erreurInfo(1)), new WDEntier4(1))  ;
							}
							// -1 is the failed-connection value tested here; no download is
							// attempted then.
							if (vWD_netok.opEgal(-1,0))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Echec de la connexion ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
								vWD_blActif.setValeur(false)  ;
							}
							else
							{
								vWD_rep.setValeur(new WDChaineU("\\").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(vWD_mdp)).opPlus("\\skins").opPlus("\\").opPlus(vWD_skin).opPlus(".zip"))  ;
								vWD_recupere.setValeur(WDAPIFtp.ftpRecupere(vWD_netok.getInt(),(vWD_rep.getString()),(vWD_NomFichier.getString())))  ;
								if (vWD_recupere.opEgal(true,0))
								{
									// Extraction runs only when the download reported success and
									// the zip actually exists on disk.
									if (WDAPIFichier.fFichierExiste(vWD_NomFichier.getString()).getBoolean())
									{
										//décompresser le fichier copié du serveur seulement s'il a bien été récupéré
										if (!WDAPIZip.zipExtraitTout(vWD_NomFichier,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin).getBoolean())
										{
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Echec de l'extraction ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1))  ;
										}
										// The zip is deleted whether or not extraction succeeded,
										// so no archive is left in the skin directory.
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
						// A WDException raised during the download is logged and swallowed, so the
						// caller sees a normal return.
						vWD_e.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Medias_TO_SERVER"), WDAPIVM.exceptionInfo(19), new WDEntier4(1))  ;
					}
					finally
					{
						 WDException.reset();
					}
				}
			}
			catch (WDErreurNonFatale | WDException vWD_sortirProc)
			{
				// Non-fatal errors end the procedure quietly; finExecProcGlobale still runs.
				vWD_sortirProc.catch_GEN();
			}
			finally
			{
				finExecProcGlobale() ;
			}
		}
		catch (Throwable vWD_thrown)
		{
			// Any other throwable is passed to the caller through rethrow$.
			throw rethrow$(vWD_thrown);
		}
	}
	/*
	 *  Nom WinDev de la procédure : EffacerPointagesSynchronises
	 *  Signature de la procédure : EffacerPointagesSynchronises ()
	 */
	public static void fWD_effacerPointagesSynchronises()
	{
		// Deletes clock-in rows older than 24 hours. Init runs before the try, so
		// finExecProcGlobale runs only once init has returned.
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
					// Limit is now minus 24 hours: run at 10:00, rows before 10:00 the previous
					// day are deleted. The comparison is strict, so a row dated exactly at the
					// limit is kept.
					vWD_dtLimite.opDecProp(EWDPropriete.PROP_HEURE,new WDEntier4(24))  ;
					vWD_sSQL.setValeur(WDAPIChaine.chaineConstruit(vWD_sSQL,vWD_dtLimite))  ;
					vWD_Donnees.initSource("sdSSource","",false)  ;
					// The counts before and after the delete are logged to show how many rows were
					// removed.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("EffacerPointagesSynchronises"), WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("pointage")).opPlus(" pointage(s) avant nettoyage"), new WDEntier4(5))  ;
					// A failed query is only logged and not raised, and the second count is still
					// logged.
					if (!WDAPIHF.hExecuteRequeteSQL(vWD_Donnees, new WDEntier4(0),vWD_sSQL).getBoolean())
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1))  ;
					}
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("EffacerPointagesSynchronises"), WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("pointage")).opPlus(" pointage(s) aprés nettoyage"), new WDEntier4(5))  ;
				}
				catch (WDException vWD_e)
				{
					vWD_e.catch_GEN();
					// Exceptions from the cleanup are logged and swallowed, so callers never see a
					// failure.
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
}
