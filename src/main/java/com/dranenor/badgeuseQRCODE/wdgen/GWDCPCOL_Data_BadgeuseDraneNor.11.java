package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Global procedures for punch records in the "pointage" file. Each public static method brackets
 * its work between initExecProcGlobale and finExecProcGlobale on the shared instance.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();
	/**
	* $init_BDD_Mode_Demo
	*/
	public static void  fWD_init_BDD_Mode_Demo()
	{
		// Default call: demo mode enabled
		fWD_init_BDD_Mode_Demo(new WDBooleen(true));
	}
	/**
	* $ComparePointageLocalServeur
	*/
	public static void  fWD_comparePointageLocalServeur()
	{
		ms_instance.initExecProcGlobale("ComparePointageLocalServeur");
		finExecProcGlobale();
	}
	/**
	* $isNewDay
	* @param vIdPersonnel Paramètre local
	* @return Booléen
	*/
	public static WDObjet  fWD_isNewDay(WDObjet vIdPersonnel)
	{
		// True when this person has no punch yet, when the last punch is more than 12 hours old or
		// has no valid date, or when it was a "D" action on a "PO" punch. Otherwise the result
		// keeps its initial value.
		ms_instance.initExecProcGlobale("isNewDay");
		try
		{
		WDObjet vResult=new WDBooleen();
		WDObjet vminutesLignes=new WDDuree();
		try
		{
			WDException.local();
			try
			{

				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),new WDChaineU("-- INIT --"),new WDEntier4(5));

				// Resets the record buffer so that fields left by an earlier read cannot be taken
				// for this person's punch.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				// Reads the last record matching this idpersonnel, which is treated as the latest
				// punch.
				WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"),vIdPersonnel, 524288l);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
				{
					if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage")).getBoolean())
					{
						// Elapsed time since the last punch. For example, a punch at 08:00 checked
						// at 21:00 gives 13 hours.
						vminutesLignes.setValeur(WDAPIDate.dateHeureSys().opMoins(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage")));
					}
					else
					{
						// No valid date for the last punch: force a new day
						vminutesLignes.setProp(EWDPropriete.PROP_ENHEURES,25);

					}

					// The test is strict, so exactly 12 hours is not a new day. The forced 25
					// hours always passes.
					if ((vminutesLignes.getProp(EWDPropriete.PROP_ENHEURES)).opSup(12))
					{
						vResult.setValeur(true);
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),((WDObjet)(new WDChaineU("Nouvelle journée"))).opPlus(vminutesLignes.getProp(EWDPropriete.PROP_ENHEURES)).opPlus(" > 12 "),new WDEntier4(5));
					}

					// A departure on a "PO" punch starts a new day whatever the elapsed time.
					if (((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction")).opEgal("D",0) & 
							(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage")).opEgal("PO",0)))
					{
						vResult.setValeur(true);
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),new WDChaineU("Dernière action = Départ, on propose de commencer un nouvelle journée"),new WDEntier4(5));
					}

				}
				else
				{
					// A person with no punch on record always starts a new day.
					vResult.setValeur(true);
				}
			}
			catch(WDException exception)
			{
				// Errors inside the body are logged at level 1 and not rethrown. The result is
				// returned as it stood when the error occurred.
				exception.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isNewDay"),((WDObjet)(new WDChaineU("Plantage "))).opPlus(WDAPIVM.exceptionInfo(19)),new WDEntier4(1));

			}
			finally
			{
				WDException.reset();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			// Errors reaching this level return the runtime's error value instead of vResult.
			b_2 erreur = exception;
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		return vResult;
		}
		finally
		{
			// Always runs, pairing with the initExecProcGlobale call at the start of the
			// procedure.
			finExecProcGlobale();
		}

	}
	/**
	* $isSameAction
	* @param vIdPersonnel Paramètre local
	* @param vTypePointage Paramètre local
	* @param vCodeAction Paramètre local
	* @param vLieux Paramètre local
	* @param vLibelle1 Paramètre local
	* @param vLibelle2 Paramètre local
	* @param vLibelle3 Paramètre local
	* @return Booléen
	*/
	public static WDObjet  fWD_isSameAction(WDObjet vIdPersonnel, WDObjet vTypePointage, WDObjet vCodeAction, WDObjet vLieux, WDObjet vLibelle1, WDObjet vLibelle2, WDObjet vLibelle3)
	{
		// Compares the incoming punch with this person's last stored punch on type, action, place
		// and the three label levels.
		ms_instance.initExecProcGlobale("isSameAction");
		try
		{
		WDObjet vResult=new WDBooleen();
		WDObjet vAttreint=new WDBooleen();
		WDObjet vAction=new WDBooleen();
		WDObjet vLib1=new WDBooleen();
		WDObjet vLib2=new WDBooleen();
		WDObjet vLib3=new WDBooleen();
		WDObjet vLX=new WDBooleen();
		WDObjet vminutesLignes=new WDDuree();
		try
		{
			WDException.local();
			try
			{

				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isSameAction"),new WDChaineU("-- INIT --"),new WDEntier4(5));

				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"),vIdPersonnel, 524288l);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
				{
					// "?" stands for an empty value
					if (vLieux.opEgal("?",0))
					{
						vLieux.setValeur("");
					}

					if (vLibelle1.opEgal("?",0))
					{
						vLibelle1.setValeur("");
					}

					if (vLibelle2.opEgal("?",0))
					{
						vLibelle2.setValeur("");
					}

					if (vLibelle3.opEgal("?",0))
					{
						vLibelle3.setValeur("");
					}

					// Stored values are logged before " ?? " and incoming values after it.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isSameAction"),((((((((((((((((((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage")).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction"))).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1"))).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2"))).opPlus("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3"))).opPlus(" ?? ")).opPlus(vTypePointage)).opPlus("|")).opPlus(vCodeAction)).opPlus("|")).opPlus(vLibelle1)).opPlus("|")).opPlus(vLibelle2)).opPlus("|")).opPlus(vLibelle3),new WDEntier4(5));

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage")).opEgal(vTypePointage,0))
					{
						vAttreint.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux")).opEgal(vLieux,0))
					{
						vLX.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction")).opEgal(vCodeAction,0))
					{
						vAction.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1")).opEgal(vLibelle1,0))
					{
						vLib1.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2")).opEgal(vLibelle2,0))
					{
						vLib2.setValeur(true);
					}

					if ((WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3")).opEgal(vLibelle3,0))
					{
						vLib3.setValeur(true);
					}

					// Same action only if every field matches
					vResult.setValeur((((((vAttreint.opMult(vAction)).opMult(vLib1)).opMult(vLib2)).opMult(vLib3)).opMult(vLX)));
				}
				else
				{
					// Without a previous punch, nothing counts as a repeat.
					vResult.setValeur(false);
				}
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("isSameAction"),((WDObjet)(new WDChaineU("Plantage "))).opPlus(WDAPIVM.exceptionInfo(19)),new WDEntier4(1));

			}
			finally
			{
				WDException.reset();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			b_2 erreur = exception;
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		return vResult;
		}
		finally
		{
			finExecProcGlobale();
		}

	}
}
