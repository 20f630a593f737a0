/*
 * Push-notification procedures for the project. On registration, persisted user and device
 * settings are read, the stored login is decrypted with the project key, and everything is sent
 * with the registration id to the push web service. An empty id means registration failed, and the
 * supplied error text is logged instead. Incoming notifications are only logged, as the message
 * and content joined by a space. Each procedure runs inside an initExecProcGlobale and
 * finExecProcGlobale bracket.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_Push extends WDCollProcAndroid
{
	private static final GWDCPCOL_Push  ms_instance=new GWDCPCOL_Push();
	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public static final GWDCPCOL_Push getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static void fWD_activationNotifPush(WDObjet pWD_pLP_Regid, WDObjet pWD_pLP_ErrMsg)
	{
		ms_instance.initExecProcGlobale("ActivationNotifPush");
		try
		{
			WDObjet vLP_InfoPerso=new WDChaineU();
			WDObjet vLP_Societe=new WDChaineU();
			WDObjet vLP_IDPersonnel=new WDChaineU();
			WDObjet vLP_Login=new WDChaineU();
			WDObjet vLP_MODEACTIF=new WDChaineU();
			WDObjet vLP_INFO_DEVICE=new WDChaineU();
			WDObjet vLP_bConnexionAuSite=new WDBooleen();
			WDObjet vLP_Regid=WDParametre.traiterParametre(pWD_pLP_Regid, 1, false, 28);
			WDObjet vLP_ErrMsg=WDParametre.traiterParametre(pWD_pLP_ErrMsg, 2, false, 16);
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Example Terminal"), new WDChaineU("-- ActivationNotifPush --"), new WDChaineU("-"), new WDEntier4(5));
				// Missing settings load as empty strings, so registration still goes ahead with
				// blank fields rather than failing.
				vLP_InfoPerso.setValeur(WDAPIPersist.chargeParametre("INFO_PERSO", ""));
				vLP_Societe.setValeur(WDAPIPersist.chargeParametre("SOCIETE", ""));
				vLP_IDPersonnel.setValeur(WDAPIPersist.chargeParametre("DERNIER_IDPERSONNEL", ""));
				// The decryption key is the string held in GWDPBadgeuse_DraneNor.vWD_gsClefPrivee,
				// so that field must be set before this runs.
				vLP_Login.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
				vLP_MODEACTIF.setValeur(WDAPIPersist.chargeParametre("MODEACTIF", ""));
				vLP_INFO_DEVICE.setValeur(WDAPIPersist.chargeParametre("INFO_DEVICE", ""));
				// Example: an id of "" has length 0 and takes the else branch, logging the error
				// text; any non-empty id is sent to the service.
				if((WDAPIChaine.taille(vLP_Regid).opSup(0)))
				{
					// Argument order must match the service method's signature: id, personal info,
					// company, staff id, login, mode, device info.
					WDWSManager.getClientWS("WD_Serveur_Push_BadgeuseUniverselle", "WD_Serveur_Push_BadgeuseUniverselle").invoquerMethode("AjouteIdentifiantAndroid", 
							vLP_Regid, 
							vLP_InfoPerso, 
							vLP_Societe, 
							vLP_IDPersonnel, 
							vLP_Login, 
							vLP_MODEACTIF, 
							vLP_INFO_DEVICE);
					// Web-service failures are not thrown here; they are detected through the
					// global error flag and only logged.
					if(WDObjet.ErreurDetectee.getBoolean())
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Example Terminal"), new WDChaineU("-- ActivationNotifPush --"), new WDChaineU("Echec de l'appel au service Web ").opPlus(WDAPIVM.erreurInfo()), new WDEntier4(1));
					}
				}
				else
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Example Terminal"), new WDChaineU("-- ActivationNotifPush --"), new WDChaineU("Erreur d\u2019enregistrement : ").opPlus(vLP_ErrMsg), new WDEntier4(1));
				}
			}
			catch(WDErreurNonFatale e)
			{
				if(e.catch_GEN())
				{
					return;
				}
			}
			catch(WDException e)
			{
				if(e.catch_GEN())
				{
					return;
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_receptionNotifPush(WDObjet pWD_pLP_Notif)
	{
		ms_instance.initExecProcGlobale("R\u00e9ceptionNotifPush");
		try
		{
			// The parameter is treated as a WDNotification object so that its message and content
			// properties can be read.
			WDObjet vLP_Notif=WDParametre.traiterParametreClasse(pWD_pLP_Notif, 1, false, WDNotification.class, 111);
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Example Terminal"), new WDChaineU("-- R\u00e9ceptionNotifPush --"), vLP_Notif.getProp(EWDPropriete.PROP_MESSAGE).opPlus(" ").opPlus(vLP_Notif.getProp(EWDPropriete.PROP_CONTENU)), new WDEntier4(5));
			}
			catch(WDErreurNonFatale e)
			{
				if(e.catch_GEN())
				{
					return;
				}
			}
			catch(WDException e)
			{
				if(e.catch_GEN())
				{
					return;
				}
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
		return "COL_Push";
	}
}
