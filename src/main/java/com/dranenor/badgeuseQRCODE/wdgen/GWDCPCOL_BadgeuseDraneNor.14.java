package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {
	/**
	 * Single instance through which all static procedures open and close their execution context.
	 */
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	/**
	 ****************************************<br> Role : Action : Par appel externe, crée le compte DraneNor depuis le QRCODE client<br>
	 *
	 * @param param1 : strAccountCode
	 * @param param2 : strDBCode
	 * @param param3 : strPrivateKey
	 * @param param4 : strDBProxy
	 * @param param5 : strDBUser
	 * @param param6 : strDBPwd
	 * @return : vrai si un login et un mot de passe automatiques ont été récupérés<br>
	 */
	public static WDObjet fWD_setAccountFromQRCODE(WDObjet param1,
			WDObjet param2, WDObjet param3, WDObjet param4, WDObjet param5,
			WDObjet param6) {
		try {
			ms_instance.initExecProcGlobale("setAccountFromQRCODE");
			try {
				// Declaration des variables locales à la procédure
				WDObjet vWD_m_bBadgeuseQRCode = new WDBooleen();
				WDObjet vWD_st_ProcRetour = WDVarNonAllouee.ref;
				WDObjet vWD_bufReponse = new WDBuffer();
				WDObjet vWD_sReponse = new WDChaineU();
				WDObjet vWD_tsLanguage = new WDChaineU();
				WDObjet vWD_tsDateDebutValidite = new WDDateHeure();
				WDObjet vWD_tsDateFinValidite = new WDDateHeure();
				WDObjet vWD_sDateDebutValidite = new WDChaineU();
				WDObjet vWD_sDateFinValidite = new WDChaineU();
				WDObjet vWD_tsUtilisateur = new WDChaineU();
				WDObjet vWD_tsPassword = new WDChaineU();
				// ----------------- TRAITEMENT DES PARAMETRES -------------------
				WDObjet vWD_strAccountCode = WDParametre.traiterParametre(param1, 1,
						false, 16);
				WDObjet vWD_strDBCode = WDParametre.traiterParametre(param2, 2,
						false, 16);
				WDObjet vWD_strPrivateKey = WDParametre.traiterParametre(param3, 3,
						false, 16);
				WDObjet vWD_strDBProxy = WDParametre.traiterParametre(param4, 4,
						false, 16);
				WDObjet vWD_strDBUser = WDParametre.traiterParametre(param5, 5,
						false, 16);
				WDObjet vWD_strDBPwd = WDParametre.traiterParametre(param6, 6,
						false, 16);

				try {
					// ----------------- CORPS DE LA PROCEDURE -----------------
					WDException.local();
					try {
						// In demo mode no network call is made and the result is always false. The
						// completion toast is not shown on this exit.
						if (GWDPBadgeuse_DraneNor
								.getInstance()
								.vWD_gclMonApplication
								.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
								.opEgal(true, 0)) {
							GWDCPCPLogger
									.fWD_logMsgMemoire(
											new WDChaineU("Badgeuse DraneNor"),
											new WDChaineU("-"),
											new WDChaineU("Création compte DraneNor depuis QRCODE Client"),
											new WDEntier4(2));
							return new WDBooleen(false);
						}
						// The 5000 timeout applies to the web service call made further down.
						WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
						GWDCPCPLogger
								.fWD_logMsgMemoire(
										new WDChaineU("Badgeuse DraneNor"),
										new WDChaineU("-"),
										new WDChaineU("Création compte DraneNor depuis QRCODE Client"),
										new WDEntier4(2));
						if (WDAPINet.internetConnecte().getBoolean()) {
							vWD_st_ProcRetour = new WDInstance(new GWDCcResponse());
							// Start time is now minus one hour and end time is today at 23:59:00.
							// For example, at 14:30 the start is 13:30 and the end is 23:59:00.
							// End is copied before start is decremented, so at 00:30 the start
							// becomes 23:30 of the previous day while the end stays on today's
							// date.
							vWD_tsDateDebutValidite
									.setValeur(WDAPIDate.dateHeureSys());
							vWD_tsDateFinValidite
									.setValeur(vWD_tsDateDebutValidite);
							vWD_tsDateDebutValidite.opDecProp(
									EWDPropriete.PROP_HEURE, new WDEntier4(1));
							vWD_tsDateFinValidite.setProp(
									EWDPropriete.PROP_PARTIEHEURE, "235900");
							vWD_sDateDebutValidite.setValeur(vWD_tsDateDebutValidite);
							vWD_sDateFinValidite.setValeur(vWD_tsDateFinValidite);
							// LOGIN and PWD default to an empty string when not stored. Both are
							// decrypted with the global private key.
							WDChaine vWD_sLoginApp = WDAPIPersist
									.chargeParametre("LOGIN", "");

							vWD_tsUtilisateur
									.setValeur(WDAPICrypt
											.decrypte(
													vWD_sLoginApp,
													GWDPBadgeuse_DraneNor
															.getInstance().vWD_gsClefPrivee
															.getString()));
							WDChaine vWD_sPasswordApp = WDAPIPersist
									.chargeParametre("PWD", "");
							vWD_tsPassword
									.setValeur(WDAPICrypt
											.decrypte(
													vWD_sPasswordApp,
													GWDPBadgeuse_DraneNor
															.getInstance().vWD_gsClefPrivee
															.getString()));
							// Since the language is set to 1 here, both text tests below hold.
							// Whether the server is called then depends only on
							// mWD_m_bConnexionInternetActive.
							vWD_tsLanguage.setValeur(1);
							// Runs before mWD_m_bConnexionInternetActive is read just below, so
							// the test sees the state left by this call.
							GWDPBadgeuse_DraneNor
									.getInstance()
									.vWD_gclMonApplication
									.checkType(
											GWDCcApplicationBadgeuseDraneNor.class)
									.fWD_verifierStatutPointeuse();
							if (GWDPBadgeuse_DraneNor
									.getInstance().vWD_gclMonApplication
									.checkType(
											GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
									.getBoolean()
									& vWD_tsLanguage.opDiff("0")
									&& vWD_tsLanguage.opDiff("")) {
								if (GWDPBadgeuse_DraneNor
										.getInstance().vWD_gclMonApplication
										.checkType(
												GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
										.opEgal(true, 0)) {
									WDAPIToast.toastAffiche(
											"Récupération des informations du serveur",
											0, 2, 1);
								}

								// The argument order must match wpCreateEmpFromCustomerQRCODE: the
								// six QR code values, a fixed code, the application source and
								// destination, then a fixed string.
								WDWSClientJNI vWD_wdWSDraneNorBadgeuseClient = WDWSManager
										.getClientWS("wsDraneNorBadgeuse",
												"wsDraneNorBadgeuse");
								vWD_sReponse
										.setValeur(vWD_wdWSDraneNorBadgeuseClient
												.invoquerMethode(
														"wpCreateEmpFromCustomerQRCODE",
														new WDObjet[] {
																vWD_strAccountCode,
																vWD_strDBCode,
																vWD_strPrivateKey,
																vWD_strDBProxy,
																vWD_strDBUser,
																vWD_strDBPwd,
																new WDChaineU(
																		"1234"),
																GWDPBadgeuse_DraneNor
																		.getInstance().vWD_gclMonApplication
																		.checkType(
																				GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource,
																GWDPBadgeuse_DraneNor
																		.getInstance().vWD_gclMonApplication
																		.checkType(
																				GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination,
																new WDChaineU(
																		"FR") }));
								// La réponse du service est désérialisée dans l'objet réponse
								vWD_bufReponse
										.setValeur(WDAPIChaine
												.chaineVersUTF8(vWD_sReponse)
												.getDonneeBinaire());
								// Fills the GWDCcResponse instance from the UTF-8 bytes of the
								// service reply. The caller only gets true if mWD_id is 0 and both
								// temporary credentials are non-empty.
								WDAPISerialise.deserialise(vWD_st_ProcRetour,
										vWD_bufReponse, 1024);
								// An id of 0 is the only case where the three temporary values are
								// copied. The return code in mWD_sParam3 is stored even when the
								// login or password comes back empty.
								if (vWD_st_ProcRetour.checkType(
										GWDCcResponse.class).mWD_id.opEgal(0, 0)) {
									GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLoginAutomatiqueTemp
											.setValeur(WDAPIChaine
													.chaineVersUTF8(vWD_st_ProcRetour
															.checkType(GWDCcResponse.class).mWD_sParam1));
									GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sPasswordAutomatiqueTemp
											.setValeur(WDAPIChaine
													.chaineVersUTF8(vWD_st_ProcRetour
															.checkType(GWDCcResponse.class).mWD_sParam2));
									GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeRetourCreationCompte
											.setValeur(WDAPIChaine
													.chaineVersUTF8(vWD_st_ProcRetour
															.checkType(GWDCcResponse.class).mWD_sParam3));
									if (GWDPBadgeuse_DraneNor
											.getInstance().vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLoginAutomatiqueTemp
											.opDiff("")
											& GWDPBadgeuse_DraneNor
													.getInstance().vWD_gclMonApplication
													.checkType(
															GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sPasswordAutomatiqueTemp
													.opDiff("")) {
										vWD_m_bBadgeuseQRCode.setValeur(true);

									}
								}

							}
						} else {
							// Only the offline path resets mWD_m_bTraitementReussi. Like the demo
							// exit, it returns before the completion toast.
							GWDPBadgeuse_DraneNor
									.getInstance().vWD_gclMonApplication
									.checkType(
											GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
									.setValeur(false);
							return new WDBooleen(false);
						}
					} catch (WDException e) {
						// Exception traitée localement : le traitement se poursuit
					} finally {
						WDException.reset();
					}

					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
							.opEgal(true, 0)) {
						WDAPIToast.toastAffiche(
								"Récupération des informations du serveur terminée",
								0, 2, 1);
					}

					// True only when the service returned id 0 with a non-empty login and
					// password.
					return vWD_m_bBadgeuseQRCode;
				} catch (WDErreurNonFatale | WDException erreur) {
					erreur.catch_GEN();
					return erreur.getValeurRetour();
				}
			} finally {
				// Pairs with initExecProcGlobale on every exit, including the early returns.
				finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 ****************************************<br> Role : Procedure : Passe en mode solo si un seul personnel est enregistré et charge cet employé comme employé en cours<br>
	 */
	public static void fWD_bModeLancementSolo() {
		ms_instance.initExecProcGlobale("bModeLancementSolo");
		try {
			// ----------------- CORPS DE LA PROCEDURE -----------------
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
					.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo
					.setValeur(false);

			// on charge l'employee solo dans le sous objet employee
			// et on met vrai à la case Solo
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel"))
					.opEgal(1, 0)) {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"),
						new WDChaineU("Lancement en mode Solo"), new WDChaineU(""),
						new WDEntier4(5));
				// hTrouve guards against the first read failing even though the count was 1.
				WDAPIHF.hLitPremier(WDAPIHF
						.getFichierSansCasseNiAccent("personnel"));
				if (WDAPIHF.hTrouve(
						WDAPIHF.getFichierSansCasseNiAccent("personnel"))
						.getBoolean()) {
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo
							.setValeur(true);
					// idpersonnel is copied both to the solo id and to the current employee's
					// mWD_sIdP.
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelSolo
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("idpersonnel"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sIdP
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("idpersonnel"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("idperso"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sName
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("nom"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sFname
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("prenom"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sSoc
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("societe"));
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(
									GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
							.checkType(GWDCSTEmployee_Local.class).mWD_sPwd
							.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("personnel")
									.getRubriqueSansCasseNiAccent("motdepasse"));

				}
			} else {
				// Reached when the personnel file has zero records or more than one. The count is
				// logged.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("bModeLancementSolo"),
						new WDChaineU("bModeLancementSolo"), new WDChaineU(
								"Utilisateur TEAM - Nb utilisateur : ")
								.opPlus(WDAPIHF
										.hNbEnr(WDAPIHF
												.getFichierSansCasseNiAccent("personnel"))),
						new WDEntier4(5));
			}
		} catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 ****************************************<br> Role : Procedure : Permet de réaliser une trace utilisateur<br>
	 *
	 * @param param1 : sMessage Chaine : message à tracer
	 */
	public static void fWD_trace(WDObjet param1) {
		ms_instance.initExecProcGlobale("Trace");
		try {
			// ----------------- TRAITEMENT DES PARAMETRES -------------------
			WDObjet vWD_sMessage = WDParametre.traiterParametre(param1, 1, true,
					16);
			// ----------------- CORPS DE LA PROCEDURE -----------------

			try {
				// Trace failures are handled by catch_GEN and do not propagate.
				WDAPITrace.trace(vWD_sMessage);
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 ****************************************<br> Role : Fonction : DateHeureUTC<br>
	 *
	 * @return : WD Type (Date and Time)<br>
	 */
	public static WDObjet fWD_dateHeureUTC() {
		ms_instance.initExecProcGlobale("DateHeureUTC");
		try {
			// ----------------- CORPS DE LA PROCEDURE -----------------
			return WDAPIDate.DateHeureLocaleVersUTC(WDAPIDate.dateHeureSys());
		} catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 ****************************************<br> Role : Fonction : DateUTC<br>
	 *
	 * @return : WD Type (Date)<br>
	 */
	public static WDObjet fWD_dateUTC() {
		// Declaration des variables locales à la procédure
		WDObjet vWD_dtRetour = null;
		WDObjet vWD_dhTmp = null;

		ms_instance.initExecProcGlobale("DateUTC");
		try {
			vWD_dtRetour = new WDDate();
			vWD_dhTmp = new WDDateHeure();
			// ----------------- CORPS DE LA PROCEDURE -----------------
			try {
				// The date part comes from the UTC time, so it can differ from the local date near
				// midnight. For example, 00:30 local at UTC+2 is 22:30 UTC, so the previous day is
				// returned.
				vWD_dhTmp.setValeur(fWD_dateHeureUTC());
				vWD_dtRetour.setValeur(vWD_dhTmp.getProp(EWDPropriete.PROP_PARTIEDATE));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				// On error the framework's return value is used instead of vWD_dtRetour.
				return erreur.getValeurRetour();
			}
			return vWD_dtRetour;
		} finally {
			finExecProcGlobale();
		}
	}
}
