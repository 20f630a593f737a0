package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures for badge checks against the local personnel file and for fetching an
 * employee's activity counters from the web service.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {

	/**
	 * The single instance only brackets each procedure between initExecProcGlobale and
	 * finExecProcGlobale.
	 */
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>CarteNFCValide</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_carteNFCValide(WDObjet vWD_tIdB) {
		// It is paired with finExecProcGlobale in the finally block, so the pair is closed on
		// every return path, including an error return.
		ms_instance.initExecProcGlobale("CarteNFCValide");
		WDObjet vWD_rId;

		try {
			WDBuffer vWD_bBuff = new WDBuffer();

			try {
				// The raw badge id is logged before cleaning.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("CarteNFCValide"), ((WDObjet) new WDChaineU("Badge : ")).opPlus(vWD_tIdB), new WDEntier4(5));

				// supprime les espaces de l'identifiant du badge
				vWD_tIdB.setValeur(WDAPIChaine.remplace(vWD_tIdB, new WDChaineU(" "), new WDChaineU("")));
				vWD_tIdB.setValeur(WDAPIChaine.sansEspace(vWD_tIdB));

				// test l'existence du badge sur la table personnel, et s'il exite envoie une réponse = ok, avec le CstEmployé, sinon 412
				vWD_rId = new WDInstance(new GWDCcResponse());
				WDObjet vWD_stEmployee_Local = new GWDCSTEmployee_Local();

				// 412 is the default, so any path that does not find the badge answers 412. Only a
				// match switches it to 0.
				vWD_rId.checkType(GWDCcResponse.class).mWD_id.setValeur(412);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("sidtagnfc"), vWD_tIdB,
						524288L);

				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
					vWD_rId.checkType(GWDCcResponse.class).mWD_id.setValeur(0);
					vWD_rId.checkType(GWDCcResponse.class).fWD_readResponseFromCode(new WDChaineU("000"), new WDChaineU("FR"));

					// This reads personnel again by idperso, which moves the current record. It
					// searches on the idperso just found, so the structure is filled from that
					// same record.
					vWD_stEmployee_Local
							.setValeur(fWD_bddEmployee_To_stEmployee(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso")));

					// serialise la structure sur le buffer, puis le transfert sur sValue
					WDAPISerialise.serialise(vWD_stEmployee_Local, vWD_bBuff, 1024);
					// On a match, sValue carries the serialized employee structure. On no match it
					// is emptied.
					vWD_rId.checkType(GWDCcResponse.class).mWD_sValue.setValeur(vWD_bBuff);

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("-"), new WDChaineU("Badge existant"), new WDEntier4(5));
				} else {
					vWD_rId.checkType(GWDCcResponse.class).mWD_id.setValeur(412);
					vWD_rId.checkType(GWDCcResponse.class).fWD_readResponseFromCode(new WDChaineU("412"), new WDChaineU("FR"));
					vWD_rId.checkType(GWDCcResponse.class).mWD_sValue.setValeur("");

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("CarteNFCValide"),
							vWD_rId.checkType(GWDCcResponse.class).fWD_readResponseFromCode(new WDChaineU("412"), new WDChaineU("FR")), new WDEntier4(5));
				}

			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				// On an error the framework's return value is returned instead of the response
				// object.
				return _e_.getValeurRetour();
			}
			return vWD_rId;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>bddEmployee_To_stEmployee</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_bddEmployee_To_stEmployee(WDObjet vWD_tIdPerso) {
		// Builds an employee structure from the personnel record whose idperso equals the
		// parameter.
		ms_instance.initExecProcGlobale("bddEmployee_To_stEmployee");
		WDObjet vWD_stEmployee;

		try {
			WDObjet vWD_pIdPerso_Local = WDParametre.traiterParametre(vWD_tIdPerso, 1, true, 0);
			try {
				// alimente la structure employé à partir de la fiche personnel trouvée sur pIdPerso_Local
				vWD_stEmployee = new GWDCSTEmployee_Local();
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idperso"), vWD_pIdPerso_Local,
						524288L);
				// When no record matches, the structure is returned with default values.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
					vWD_stEmployee.checkType(GWDCSTEmployee_Local.class).mWD_sFunc.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"));
				}

			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return vWD_stEmployee;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>bFluxJSON_Valide</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_bFluxJSON_Valide(WDObjet vWD_tFlux) {
		return fWD_bFluxJSON_Valide(vWD_tFlux, new WDChaineU(""));
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>bFluxJSON_Valide</td></tr>
	 * </table>
	 */
	public static WDObjet fWD_bFluxJSON_Valide(WDObjet vWD_tFlux, WDObjet vWD_pUUID) {
		ms_instance.initExecProcGlobale("bFluxJSON_Valide");
		WDObjet vWD_bValide;

		try {
			vWD_bValide = new WDBooleen();
			try {
				WDException.local();
				try {
					//test l'existence d'un début ({) et d'une fin (}) de JSON
					vWD_bValide.setValeur(false);
					// position returns 0 when the text is absent, so > 0 means found. Only the
					// presence of both braces is tested, not their order or nesting.
					if (WDAPIChaine.position(vWD_tFlux, new WDChaineU("{")).opSup(0)
							&& WDAPIChaine.position(vWD_tFlux, new WDChaineU("}")).opSup(0)) {
						vWD_bValide.setValeur(true);

						// si un identifiant est attendu, il doit figurer dans le flux
						if (vWD_pUUID.opDiff("") && WDAPIChaine.position(vWD_tFlux, vWD_pUUID).opEgal(0, 0)) {
							vWD_bValide.setValeur(false);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bFluxJSON_Valide"),
									((WDObjet) new WDChaineU("Flux non valide ->")).opPlus(vWD_tFlux).opPlus("<-"), new WDEntier4(1));
						}
					} else {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bFluxJSON_Valide"),
								((WDObjet) new WDChaineU("Flux non valide ->")).opPlus(vWD_tFlux).opPlus("<-"), new WDEntier4(1));
					}
				} catch (WDException _e_) {
					// en cas d'erreur, le flux est journalisé comme non vérifié
					_e_.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("bFluxJSON_Valide"), ((WDObjet) new WDChaineU("Flux non vérifié ->")).opPlus(vWD_tFlux).opPlus("<-"),
							new WDEntier4(1));
				} finally {
					WDException.reset();
				}
			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return vWD_bValide;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <table>
	 *      <tr><td>Libellé</td><td>getEmpActivity_Server</td></tr>
	 * </table>
	 */
	public static void fWD_getEmpActivity_Server() {
		ms_instance.initExecProcGlobale("getEmpActivity_Server");

		try {
			WDObjet vWD_bBufferUTF8 = new WDBuffer();
			WDBuffer vWD_bBufferIn = new WDBuffer();
			WDObjet vWD_sJSON = new WDChaineU();
			WDObjet vWD_sstEmpLocal = new WDChaineU();
			WDObjet vWD_sIdJeton_Local = new WDChaineU();
			WDObjet vWD_sLOGIN_Local = new WDChaineU();
			WDObjet vWD_sPWD_Local = new WDChaineU();
			WDObjet vWD_dCurrent = new WDDate();
			WDObjet vWD_nCurrentMonth = new WDNumerique(32, 6);
			WDObjet vWD_nCurrentYear = new WDNumerique(32, 6);
			WDObjet vWD_nNumSemaine = new WDNumerique(32, 6);

			try {
				// en mode démo, aucun appel au serveur
				GWDPBadgeuse_DraneNor.getInstance();
				// In demo mode the procedure returns before any log line or server call. The outer
				// finally still closes the procedure.
				if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
					return; //aucun traitement effectué par le serveur
				}

				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"), new WDChaineU("-- INIT --"), new WDEntier4(5));

				WDException.local();
				try {
					// vérifie le statut de la pointeuse
					WDObjet vWD_rId = new WDInstance(new GWDCcResponse());
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();

					// valorise la date
					vWD_dCurrent.setValeur(WDAPIDate.dateSys());
					vWD_nCurrentMonth.setValeur(vWD_dCurrent.getProp(EWDPropriete.PROP_MOIS));
					vWD_nCurrentYear.setValeur(vWD_dCurrent.getProp(EWDPropriete.PROP_ANNEE));
					vWD_nNumSemaine.setValeur(WDAPIDate.numeroDeSemaine(vWD_dCurrent));

					WDObjet vWD_stEmployee_Local = new GWDCSTEmployee_Local();

					// initialise les tableaux locaux
					GWDPBadgeuse_DraneNor.getInstance();
					// The three synthesis tables are emptied before the connection test. On the
					// offline, refused or error paths they stay empty rather than keeping earlier
					// figures.
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseAnnuelle);
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle);
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire);

					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean()) {
						GWDPBadgeuse_DraneNor.getInstance();
						vWD_stEmployee_Local.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);

						// serialise la structure sur le buffer, puis le transforme en chaine pour envoi sur le ws
						WDAPISerialise.serialise(vWD_stEmployee_Local, vWD_bBufferIn, 1024);
						vWD_sstEmpLocal.setValeur(vWD_bBufferIn);

						// s'authentifie auprès du serveur, puis récupère l'identifiant jeton
						GWDPBadgeuse_DraneNor.getInstance();
						// LOGIN and PWD are kept encrypted in persistent parameters and are
						// decrypted with the global key. A missing parameter loads as an empty
						// string.
						vWD_sLOGIN_Local.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
						GWDPBadgeuse_DraneNor.getInstance();
						vWD_sPWD_Local.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
						// The result of this call is not tested. The token is read from the
						// IDJETON parameter right after it.
						fWD_bValidationAuthentificationServeur(vWD_sLOGIN_Local, vWD_sPWD_Local);

						vWD_sIdJeton_Local.setValeur(WDAPIPersist.chargeParametre("IDJETON", ""));

						// invoque le WebService
						WDWSClientJNI vWD_oJNIClientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
						GWDPBadgeuse_DraneNor.getInstance();
						// The arguments go in this order: token, source, destination, language
						// code, serialized employee, year, month, ISO-style week number. Only sIdP
						// is set in the serialized structure; the other fields keep their
						// defaults.
						vWD_sJSON.setValeur(vWD_oJNIClientWS.invoquerMethode("wpGetEmpActivity_1", new WDObjet[] { vWD_sIdJeton_Local,
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource,
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination,
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue, vWD_bBufferIn,
								vWD_nCurrentYear, vWD_nCurrentMonth, vWD_nNumSemaine }));

						//convertie la chaine en UTF8  et la balance dans le buffer
						vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sJSON).getDonneeBinaire());

						// Validity is tested on the received text, but deserialization reads the
						// UTF-8 buffer built from that same text.
						if (fWD_bFluxJSON_Valide(vWD_sJSON).opEgal(true, 0)) {
							// transforme le tempon reçu en structure
							WDAPISerialise.deserialise(vWD_rId, vWD_bBufferUTF8, 1024);

							// The bitwise | evaluates both tests. Either a non-zero positive id or
							// an empty sValue counts as a refusal: the stored token is emptied and
							// the run is marked as failed.
							if (vWD_rId.checkType(GWDCcResponse.class).mWD_id.opSup(0) | vWD_rId.checkType(GWDCcResponse.class).mWD_sValue.opEgal("", 1)) {
								WDAPIPersist.sauveParametre("IDJETON", "");
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"),
										((WDObjet) new WDChaineU("Compteurs : ")).opPlus(vWD_rId.checkType(GWDCcResponse.class).mWD_Libelle), new WDEntier4(1));
								GWDPBadgeuse_DraneNor.getInstance();
								GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
										.setValeur(false);
							} else {
								// renseigne/remplie le TabSynthèse

								//récupère le tableau remplie par le serveur
								vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_rId.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseAnnuelle,
										vWD_bBufferUTF8, 1024);

								vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_rId.checkType(GWDCcResponse.class).mWD_sParam2).getDonneeBinaire());
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle,
										vWD_bBufferUTF8, 1024);

								vWD_bBufferUTF8.setValeur(WDAPIChaine.chaineVersUTF8(vWD_rId.checkType(GWDCcResponse.class).mWD_sParam3).getDonneeBinaire());
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire,
										vWD_bBufferUTF8, 1024);

							}

						} else {
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"),
									new WDChaineU("Authentification - Flux reçu non valide"), new WDEntier4(5));
							// An invalid stream also empties the stored token and marks the run as
							// failed.
							WDAPIPersist.sauveParametre("IDJETON", "");
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						}

					} else {
						// Without a connection, the server is never called and the run is marked
						// as failed.
						GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server"), new WDChaineU("Mode non connecté"), new WDEntier4(5));
						WDAPIToast.toastAffiche(new WDChaineU("Connexion internet non disponible"));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
					}
				} catch (WDException _e_) {
					// On this path mWD_m_bTraitementReussi is left unchanged; only a toast with
					// the error text is shown.
					_e_.catch_GEN();
					WDAPIToast.toastAffiche(((WDObjet) new WDChaineU("Echec de communication avec le serveur ")).opPlus(WDAPIVM.erreurInfo()));
				} finally {
					WDException.reset();
				}

				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("bValidationAuthentificationServeur"), new WDChaineU("-- END --"), new WDEntier4(5));
			} catch (WDErreurNonFatale | WDException _e_) {
				_e_.catch_GEN();
				return;
			}
		} finally {
			finExecProcGlobale();
		}
	}
}
