package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCcmObjetSkin extends WDClasse
{
	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	public WDObjet mWD_m_sListeActions = new WDChaineU();

	public WDObjet fWD_bStyleExiste(WDObjet pWD_p_NomStyle)
	{
		initExecMethodeClasse("bStyleExiste");
		try
		{
						{
							WDObjet vWD_dbStyleExiste = new WDBooleen();
							vWD_dbStyleExiste.setValeur(false);
							// Upper-casing first makes the match case-insensitive, so "demo" and
							// "Demo" both count as the "DEMO" style.
							pWD_p_NomStyle = WDAPIChaine.majuscule(pWD_p_NomStyle);

							// Only these fixed names count as existing styles; any other name
							// returns false, so a new style must be added to this list.
							if(pWD_p_NomStyle.opEgal("DEMO", 0) || pWD_p_NomStyle.opEgal("SAESMB", 0) || pWD_p_NomStyle.opEgal("LPM", 0) || pWD_p_NomStyle.opEgal("SCSP", 0) || pWD_p_NomStyle.opEgal("ECOLE", 0) || pWD_p_NomStyle.opEgal("GARDERIE", 0) || pWD_p_NomStyle.opEgal("WEBER", 0) || pWD_p_NomStyle.opEgal("ADV", 0) || pWD_p_NomStyle.opEgal("KERSIA", 0) || pWD_p_NomStyle.opEgal("MAI", 0) || pWD_p_NomStyle.opEgal("JUIN", 0) || pWD_p_NomStyle.opEgal("JUILLET", 0) || pWD_p_NomStyle.opEgal("AOUT", 0) || pWD_p_NomStyle.opEgal("SEPTEMBRE", 0) || pWD_p_NomStyle.opEgal("OCTOBRE", 0) || pWD_p_NomStyle.opEgal("NOVEMBRE", 0) || pWD_p_NomStyle.opEgal("TKCARE", 0) || pWD_p_NomStyle.opEgal("NOIR", 0))
							{
								vWD_dbStyleExiste.setValeur(true);
							}
							return vWD_dbStyleExiste;
						}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			// On a caught error the caller gets the runtime's error value instead of a boolean.
			return e.getValeurRetour();
		}
		finally
		{
			// The finally block pairs with the initExecMethodeClasse call on every path, including
			// the early return.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getListeAction()
	{
		initExecMethodeClasse("getListeAction");
		try
		{
			return mWD_m_sListeActions;
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_download_Pack_IHM(WDObjet pWD_p_sUrlPack)
	{
		initExecMethodeClasse("download_Pack_IHM");
		try
		{
						{
							WDObjet vWD_SESSION_FTP = new WDEntier4();
							vWD_SESSION_FTP.setValeur(WDAPIFtp.ftpConnecte("ftp.cdrom.com","GUEST",""));

							// A session value of -1 means the connection failed, so no transfer is
							// attempted.
							if(vWD_SESSION_FTP.opEgal(-1, 0))
							{
								WDAPIDialogue.erreur("La connexion au serveur n'a pas pu être établie");
							}
							else
							{
								if(WDAPIFtp.ftpRecupere(vWD_SESSION_FTP.getInt(),"/autoexec.bat","C:\\Temp\\").opEgal(true, 0))
								{
									WDAPIDialogue.info("Transfert terminé");
								}
								else
								{
									WDAPIDialogue.erreur("Echec du transfert");
								}
							}
						}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
