package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	// Schedules the automatic procedure that sends the media files to the FTP server.
	public static  void fWD_medias_TO_FtpServer()
	{
		(WDProcExecutorThread.getInstance()).initExecAutoProcedure_GEN("Medias_TO_FtpServer", 1, 100L, 0, 0);
		return;
	}

	// Counts the active staff (status 'A') whose last clocking action is not 'I'.
	public static  WDObjet fWD_getNbPersonnelPresent()
	{
		ms_instance.initExecProcGlobale("getNbPersonnelPresent");
		try
		{
			WDObjet res = new WDEntier4();
			try
			{
				IWDParcours parcours = null;
				// An empty file or no matching rows returns 0.
				res.setValeur(0);

				try
				{
					parcours = WDParcoursFichier.pourTout(
						WDAPIHF.getFichierSansCasseNiAccent("personnel"),
						null,
						"CodeStatut='A'",
						true);

					while (parcours.testParcours())
					{
						// The field is read from the file's current record, which the loop moves
						// to each matching row.
						if (WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").opDiff("I"))
						{
							res.opPlusEgal(1);
						}
					}
				}
				finally
				{
					// parcours stays null if pourTout throws, so only a started loop is ended;
					// ending it here also covers exits by exception.
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}

				return res;
			}
			catch (WDErreurNonFatale | WDException exception)
			{
				b_2 erreur = exception;
				erreur.catch_GEN();
				// On error the caller gets the error's return value, not a partial count.
				return erreur.getValeurRetour();
			}
		}
	finally
	{
		// Pairs with initExecProcGlobale on every exit path.
		finExecProcGlobale();
	}
	}

}
