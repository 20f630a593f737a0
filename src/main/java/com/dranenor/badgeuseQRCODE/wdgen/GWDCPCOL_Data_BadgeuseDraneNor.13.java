package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.n_2;

/**
 * These global procedures sync the locally received client and level lists into the lieu and
 * niveau1lieu files. Each one deactivates everything, then reactivates or creates one record per
 * input element.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid {

	/**
	 * Instance permettant de stocker les informations de la collection.
	 */
	static final private GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	 * Procédure globale "stClient_TO_BDD"
	 */
	static public void fWD_stClient_TO_BDD(WDObjet param_stClientLocal)
	{
		try {
			ms_instance.initExecProcGlobale("stClient_TO_BDD");
			try {
				// On traite le paramètre sous forme de tableau
				WDObjet tabParam_stClientLocal = WDParametre.traiterParametreTableau(param_stClientLocal, 1, false, new int[] {0}, 36, GWDCSTClient_LOCAL.class);
				try {
					// The logged count is the number of occurrences in the input array.
					GWDCPCPLogger.fWD_logMsgMemoire(
							new WDChaineU("Badgeuse DraneNor"),
							new WDChaineU("stClient_TO_BDD"),
							((WDObjet) new WDChaineU("-- INIT -- Nb client : ")).opPlus(tabParam_stClientLocal.getProp(EWDPropriete.PROP_OCCURRENCE)),
							new WDEntier4(5));

					// Tous les lieux passent à inactif
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
					// Every lieu in the file is deactivated, whatever its société, before the
					// input is read. This must run before the loop so that only codes present in
					// the input end up active. An empty input array therefore leaves every lieu
					// inactive.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("lieu")).getBoolean()) {
						WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
					}

					IWDParcours parcTableau_stClientLocal = null;
					try {
						parcTableau_stClientLocal = WDParcoursFactory.pourTout(tabParam_stClientLocal, WDParcoursFactory.creerVariableParcours(tabParam_stClientLocal), null, null, null, 0, 2);
						while (parcTableau_stClientLocal.testParcours()) {
							// Vérification du lieu dans la BDD (clé société + code lieu)
							k_2 fichierLieu = WDAPIHF.getFichierSansCasseNiAccent("lieu");
							// The search key combines the société code with the input's lieu code,
							// so the same code under another société is not matched.
							n_2 rubriqueCle = WDAPIHF.getRubriqueSansCasseNiAccent("cleflieusoccode");
							WDObjet[] valeursCle = new WDObjet[2];
							GWDPBadgeuse_DraneNor.getInstance();
							valeursCle[0] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete;
							valeursCle[1] = parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode;
							WDAPIHF.hLitRecherchePremier(fichierLieu, rubriqueCle, new WDSerie(valeursCle), 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lieu")).getBoolean()) {
								// Réactivation du lieu et mise à jour de ses coordonnées
								WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLa);
								WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLo);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
								// A matching record is reactivated and gets the input's
								// coordinates. Its libellé is left unchanged, and no new record is
								// created. With duplicate codes in the input, the later
								// occurrence's coordinates win.
								continue;
							}
							// Création du lieu complet
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("liblieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sLib);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLa);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_xLo);
							WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							fr.pcsoft.wdjava.core.types.database.b_2 rubriqueSociete = WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("societe");
							GWDPBadgeuse_DraneNor.getInstance();
							rubriqueSociete.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
							// Ajout uniquement si le code société est renseigné
							GWDPBadgeuse_DraneNor.getInstance();
							// With an empty company code, no new lieu is added, but existing
							// records found under an empty société key are still reactivated
							// above.
							if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.opDiff(""))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
							}
						}
					} finally {
						// The iteration is released even when a database call throws.
						if (parcTableau_stClientLocal != null) {
							parcTableau_stClientLocal.finParcours();
						}
					}
				} catch (WDErreurNonFatale | WDException erreur) {
					// Errors are handled here and not passed on. Records already deactivated or
					// modified before the error keep their new state.
					erreur.catch_GEN();
				}
			}
			finally {
				// Paired with initExecProcGlobale; this runs on every exit path.
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			// Any other Throwable is rethrown to the caller unchanged.
			throw rethrow$(undeclared$);
		}

	}

	/**
	 * Procédure globale "stNiveau1_TO_BDD"
	 */
	public static void fWD_stNiveau1_TO_BDD(WDObjet param_stClientLocal)
	{
		try {
			ms_instance.initExecProcGlobale("stNiveau1_TO_BDD");
			try {
				// On traite le paramètre sous forme de tableau
				WDObjet tabParam_stClientLocal = WDParametre.traiterParametreTableau(param_stClientLocal, 1, false, new int[] {0}, 36, GWDCSTNiveau_LOCAL.class);
				try {
					GWDCPCPLogger.fWD_logMsgMemoire(
							new WDChaineU("Badgeuse DraneNor"),
							new WDChaineU("stNiveau1_TO_BDD"),
							new WDChaineU("-- INIT --"),
							new WDEntier4(5));

					// Désactivation de tous les enregistrements
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
					// Every niveau1lieu record is deactivated before the input is read. Any code
					// absent from the input stays inactive, and an empty input leaves the whole
					// file inactive.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
					}

					IWDParcours parcTableau_stClientLocal = null;
					try {
						parcTableau_stClientLocal = WDParcoursFactory.pourTout(tabParam_stClientLocal, WDParcoursFactory.creerVariableParcours(tabParam_stClientLocal), null, null, null, 0, 2);
						while (parcTableau_stClientLocal.testParcours()) {
							// Vérification du niveau dans la BDD (clé société + code niveau)
							k_2 fichierNiveau = WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu");
							// The search key combines the société code with the input's niveau
							// code, so the same code under another société is not matched.
							n_2 rubriqueCle = WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau1lieusoccode");
							WDObjet[] valeursCle = new WDObjet[2];
							GWDPBadgeuse_DraneNor.getInstance();
							valeursCle[0] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete;
							valeursCle[1] = parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTNiveau_LOCAL.class).mWD_sCode;
							WDAPIHF.hLitRecherchePremier(fichierNiveau, rubriqueCle, new WDSerie(valeursCle), 524288L);

							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean()) {
								// le record du n1 a été trouvé, on l'active
								WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
								// An existing niveau 1 only gets its bactif flag set. Unlike lieu,
								// no other field is refreshed, including its libellé.
								continue;
							}
							// Création du niveau 1 complet
							WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("coden1").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTNiveau_LOCAL.class).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("libn1").setValeur(parcTableau_stClientLocal.getVariableParcours().checkType(GWDCSTNiveau_LOCAL.class).mWD_sLib);
							WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							fr.pcsoft.wdjava.core.types.database.b_2 rubriqueSociete = WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("societe");
							GWDPBadgeuse_DraneNor.getInstance();
							rubriqueSociete.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
							// Ajout uniquement si le code société est renseigné
							GWDPBadgeuse_DraneNor.getInstance();
							// With an empty company code, no new niveau 1 is added, but existing
							// records are still reactivated above.
							if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.opDiff(""))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
							}
						}
					} finally {
						// The iteration is released even when a database call throws.
						if (parcTableau_stClientLocal != null) {
							parcTableau_stClientLocal.finParcours();
						}
					}
				} catch (WDErreurNonFatale | WDException erreur) {
					// Errors are handled here and not passed on. Partial deactivation and updates
					// remain in place.
					erreur.catch_GEN();
				}
			}
			finally {
				// Paired with initExecProcGlobale; this runs on every exit path.
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			// Any other Throwable is rethrown to the caller unchanged.
			throw rethrow$(undeclared$);
		}

	}
}
