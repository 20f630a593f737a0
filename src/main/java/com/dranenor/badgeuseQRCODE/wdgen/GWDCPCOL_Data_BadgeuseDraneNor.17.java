package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Global procedures that write level and equipment arrays to the local database and work out the
 * current punch action. One shared instance is used to open and close each procedure call.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	 * Synchronizes niveau2lieu with the given array for the current company. Levels in the array
	 * end up active, and all others end up inactive.
	 */
	public static void fWD_stNiveau2_TO_BDD(WDObjet sTTB)
	{
		try
		{
			ms_instance.initExecProcGlobale("stNiveau2_TO_BDD");
			try
			{
				WDObjet stTTB = WDParametre.traiterParametreTableau(sTTB, 1, false, new int[]{0},
						36 , GWDCSTNiveau_LOCAL.class);
				try
				{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stNiveau1_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));
					// All niveau2lieu rows are deactivated first, and only those present in the
					// incoming array are reactivated below. This order is what leaves missing
					// levels inactive; reversing it would switch every row off.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
					while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
					}
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFactory.pourTout(
							stTTB,
							WDParcoursFactory.creerVariableParcours(stTTB),
							null, null, null,
							0, 2);
						while(parcours.testParcours())
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau2lieusoccode"), new WDSerie(new WDObjet[]{GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete, parcours.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode}), 524288L);
							// An existing row is only reactivated; its libn2 is not refreshed from
							// the incoming label.
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
							{
								// Nous avons trouvé, ce n'est pas la première fois
								// nous devons  "reactiver" l'enregistrement
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
							}
							else
							{
								// Ce niveau n'a jamais été utilisé encore
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("coden2").setValeur(parcours.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode);
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").setValeur(parcours.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sLib);
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete);

								// A new level is stored only when a company code is set. With an
								// empty code, an unknown level is silently not added.
								if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete.opDiff(""))
								{
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
								}
							}
						}
					}
					finally
					{
						if(parcours != null)
							parcours.finParcours();
					}
				}
				catch(WDErreurNonFatale | WDException merieEx_TB)
				{
					merieEx_TB.catch_GEN();
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Inserts or updates one materiel row per array element, keyed by company code and
	 * codemateriel. Rows absent from the array are left untouched.
	 */
	public static void fWD_stEquipment_TO_BDD(WDObjet sTEQB)
	{
		ms_instance.initExecProcGlobale("stEquipment_TO_BDD");
		try
		{
			WDObjet stTEQB = WDParametre.traiterParametreTableau(sTEQB, 1, false, new int[]{0},
					36 , GWDCSTEquipment_LOCAL.class);
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEquipment_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));
				IWDParcours parcours = null;
				try
				{
					parcours = WDParcoursFactory.pourTout(
						stTEQB,
						WDParcoursFactory.creerVariableParcours(stTEQB),
						null, null, null,
						0, 2);
					while(parcours.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("codesociete").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("codemateriel").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sCodeM);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("codecategorie").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sCodeC);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("designation").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sDes);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("immatriculation").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sImmat);
						WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("marque").setValeur(parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sMarq);
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("materiel"), WDAPIHF.getRubriqueSansCasseNiAccent("clefsocietemat"), new WDSerie(new WDObjet[]{GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete, parcours.getVariableParcours().checkType( GWDCSTEquipment_LOCAL.class ).mWD_sCodeM}), 524288L);
						// Found means a row already exists for this company and equipment code, so
						// it is modified rather than added a second time.
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("materiel")).getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("materiel"));
						}
						else
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("materiel"));
						}
					}
				}
				finally
				{
					if(parcours != null)
						parcours.finParcours();
				}
			}
			catch(WDErreurNonFatale | WDException merieEx_TEQB)
			{
				merieEx_TEQB.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the action code to apply for this person's next punch. Empty id gives "". A previous
	 * punch older than 24 hours, or none at all, gives "D". Otherwise it gives that punch's
	 * codeAction, or "CONSULTATION" if the query fails.
	 */
	public static WDObjet fWD_determinerActionEnCours(WDObjet sIdPerso)
	{
		try
		{
			ms_instance.initExecProcGlobale("DeterminerActionEnCours");
			try
			{
				WDDateHeure dtMaintenant = new WDDateHeure();
				WDHeure hMaintenant = new WDHeure();
				WDDuree duEcoulee = new WDDuree();
				WDChaineU sPreCodeAct = new WDChaineU();
				WDBooleen bEstJourneeComplete = new WDBooleen();
				WDDateHeure dtPointageArriveJournee = new WDDateHeure();
				WDDateHeure dtPointageDepartJournee = new WDDateHeure();
				WDEntier4 iOrdreLocal = new WDEntier4();
				WDChaineU wdia_requestvar_1 = new WDChaineU();
				WDSourceDonnees sdMaSource = new WDSourceDonnees();
				WDObjet sIdPersoLocal = WDParametre.traiterParametre(sIdPerso, 1, true, 0);
				try
				{
					WDException.local();
					try
					{
						// An empty id returns "" without reading any punch.
						if(!sIdPersoLocal.get("sIdPersoLocal").opEgal("", 0))
						{
							// On récupère les informations du dernier pointage
							dtMaintenant.setValeur(WDAPIDate.dateHeureSys());
							hMaintenant.setValeur(WDAPIDate.heureSys());
							sPreCodeAct.setValeur("A");
							bEstJourneeComplete.setValeur(true);
							dtPointageArriveJournee.setValeur(dtMaintenant);
							dtPointageArriveJournee.setProp(EWDPropriete.PROP_PARTIEHEURE,"040000000");
							dtPointageDepartJournee.setValeur(dtMaintenant);
							dtPointageDepartJournee.setProp(EWDPropriete.PROP_PARTIEHEURE,"235959000");

							String sIdPersoNum = sIdPersoLocal.get("sIdPersoLocal").getString().trim();
							// The id is inserted into the SQL text only after it matches an
							// optional minus followed by digits. A non-numeric id skips the query
							// and is treated as having no previous punch, so it yields "D".
							boolean bIdNumerique = estEntier(sIdPersoNum);
							sdMaSource.initSource("sdMaSource", "", false);
							if(bIdNumerique)
							{
								// Descending order makes the first row read the latest punch for
								// this person.
								wdia_requestvar_1.setValeur("select * from pointage where idPerso = %1 order by dtDernierPointage desc");
								wdia_requestvar_1.setValeur( WDAPIChaine.chaineConstruit(wdia_requestvar_1, new WDChaineU(sIdPersoNum)));
								WDAPIHF.hExecuteRequeteSQL(sdMaSource, new WDEntier4(0), wdia_requestvar_1 );
								WDAPIHF.hLitPremier(sdMaSource);
							}
							if(bIdNumerique && WDAPIHF.hTrouve(sdMaSource).getBoolean())
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("Précédent pointage : ").opPlus(sdMaSource.get("dtDernierPointage")).opPlus(" => ")
								.opPlus(WDAPIDate.dateVersChaine(sdMaSource.get("dtDernierPointage"), "UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(sdMaSource.get("CodeAction")).opPlus(" - ").opPlus(sdMaSource.get("Societe")).opPlus(" - ").opPlus(sIdPersoLocal.get("sfname")), new WDEntier4(5));
								// un pointage existe
								sPreCodeAct.setValeur(sdMaSource.get("codeAction")); // On retourne cette action
								duEcoulee.setValeur(dtMaintenant.opMoins(sdMaSource.get("dtDernierPointage")));
								// The calendar date of the last punch is compared, not the elapsed
								// time: 23:50 yesterday and 00:10 today count as different days.
								if(sdMaSource.get("dtDernierPointage").getProp( EWDPropriete.PROP_PARTIEDATE).opEgal(dtMaintenant.getProp( EWDPropriete.PROP_PARTIEDATE), 0))
								{	// c'est le même jour
									bEstJourneeComplete.setValeur(false);
									if(iOrdreLocal.opEgal(0, 0))
									{
										bEstJourneeComplete.setValeur(true);
									}
								}
							}
							else
							{	// aucun pointage existant
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("AUCUN POINTAGE EXISTANT"), new WDEntier4(5));
								// 25 hours guarantees the check below also forces "D" when no
								// punch exists.
								duEcoulee.setProp(EWDPropriete.PROP_ENHEURES, 25);
								sPreCodeAct.setValeur("D");
							}

							// The comparison is strictly greater than 24. A last punch 26 hours
							// ago returns "D" even if its code was "A", while exactly 24 hours
							// keeps the previous code.
							if (duEcoulee.getProp( EWDPropriete.PROP_ENHEURES).opSup(24))
							{
								sPreCodeAct.setValeur("D");
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("On force le statut à départ, Durée écoulée (en heure) =").opPlus(duEcoulee.getProp( EWDPropriete.PROP_ENHEURES)).opPlus(" > 24 "), new WDEntier4(5));
							}
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Determiner Action EnCours"), new WDChaineU("--> ").opPlus(sPreCodeAct), new WDEntier4(5));
						}
						else
						{	// aucun salarié défini
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("Employé non renseigné"), new WDEntier4(5));
							return new WDChaineU("");
						}
					}
					catch(WDException merieExcAna)
					{
						merieExcAna.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionEnCours"), new WDChaineU("Plantage ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
						// Any query or read error makes the caller receive "CONSULTATION" instead
						// of an action code.
						sPreCodeAct.setValeur("CONSULTATION");
					}
					finally
					{
						WDException.reset();
					}
					// The query source is released before returning. The empty-id path returns
					// earlier and never ran a query.
					WDAPIHF.hAnnuleDeclaration(sdMaSource);
					return sPreCodeAct;
				}
				catch(WDErreurNonFatale | WDException merieEx)
				{
					merieEx.catch_GEN();
					// The value returned after an error is the one set by the error handling, not
					// sPreCodeAct.
					return merieEx.getValeurRetour();
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	private static boolean estEntier(String s)
	{
		// Null and empty give false. "12" and "-3" match, while "+3", "1.5" and " 12" do not; the
		// caller trims first.
		return s != null && s.matches("-?[0-9]+");
	}

}
