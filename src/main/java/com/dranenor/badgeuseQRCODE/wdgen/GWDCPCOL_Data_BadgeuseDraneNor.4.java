package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{

	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	 * Copies the company data from the parameter into the local "societe" table
	 * (update if the company exists, insert otherwise) and stores the default punch mode.
	 */
	public static void fWD_stSociety_TO_BDD(WDObjet objet) {
		// Each call opens a global-procedure context on the shared instance; the finally block
		// closes it even if a step throws.
		ms_instance.initExecProcGlobale("stSociety_TO_BDD");
		try {
			// --- DECLARATION + PARAMETRES ET ATTRIBUTS
			WDObjet vWD_pbScoOK = new WDBooleen();
			// The argument is taken as a GWDCSTSociete_Local in IN/OUT mode, so each checkType
			// call below reads the same object.
			WDObjet vWD_pcST = WDParametre.traiterParametreClasse(objet, 1, true, GWDCSTSociete_Local.class, 36); // <CSTSociete Local> - Paramètre  en IN/OUT

			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));
				vWD_pbScoOK.setValeur(true);

				// Positions the current "societe" record on the company code; hTrouve then picks
				// update (found) or insert (not found).
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("societe"), vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sCode, 524288L); // HLitRecherchePremier("societe","societe",pcSociety.mWD_sCode)
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
					// Update branch: the key field "societe" is not rewritten, only the four data
					// fields.
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sLib); // societe.societe.libellesociete = pcSociety.mWD_sLib
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sFunc); // societe.societe.fonctionssoc = pcSociety.mWD_sFunc
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nbheureintervalmax").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_xAD); // societe.societe.nbheureintervalmax = pcSociety.mWD_xAD
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // societe.societe.smodeaffichagesoc = pcSociety.mWD_sMod
					// Known punch modes are kept as the default punch mode
					if (WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("INTER_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("BADGECLAVIER", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_XXL", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_PLUS", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_TACHE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("QRCODE_TIPTOP", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC_TIPTOP", 0)) {

						// The saved "TYPEPOINTAGE" parameter and the application's default punch
						// mode are always set to the same value; keep both writes together.
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod.getString()); // SauveParamètre("TYPEPOINTAGE", pcSociety.mWD_sMod)

						// getInstance is called before every access to vWD_gclMonApplication in
						// this procedure.
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // gclMonApplication.mWD_m_sTypePointageParDefaut = pcSociety.mWD_sMod
					} else {

						WDAPIPersist.sauveParametre("TYPEPOINTAGE", ""); // SauveParamètre("TYPEPOINTAGE", "")

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(""); // gclMonApplication.mWD_m_sTypePointageParDefaut = ""
					}

					// In this branch the punch mode is saved before hModifie runs, so it stays
					// stored even when the record write fails.
					if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
						// The write failure is logged with level 1, and both the application flag
						// and the local flag are cleared. No exception is raised.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false); // gclMonApplication.mWD_m_bTraitementReussi = FAUX
						vWD_pbScoOK.setValeur(false); // pcScoOK = FAUX
					}
				} else {
					// Insert branch: the key field is filled here because no record was found for
					// this code.
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sCode); // societe.societe.societe = pcSociety.mWD_sCode
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sLib); // societe.societe.libellesociete = pcSociety.mWD_sLib
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sFunc); // societe.societe.fonctionssoc = pcSociety.mWD_sFunc
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nbheureintervalmax").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_xAD); // societe.societe.nbheureintervalmax = pcSociety.mWD_xAD
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // societe.societe.smodeaffichagesoc = pcSociety.mWD_sMod

					// Here the punch mode is handled only after hAjoute succeeds. If the insert
					// fails, "TYPEPOINTAGE" and the default punch mode keep their previous values.
					if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false); // gclMonApplication.mWD_m_bTraitementReussi = FAUX
						vWD_pbScoOK.setValeur(false); // pcScoOK = FAUX
					} else if (WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("INTER_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("BADGECLAVIER", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_XXL", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_PLUS", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_QRCODE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("PHOTO_TACHE", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("QRCODE_TIPTOP", 0)
							| WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("smodeaffichagesoc").opEgal("NFC_TIPTOP", 0)) {

						WDAPIPersist.sauveParametre("TYPEPOINTAGE", vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod.getString()); // SauveParamètre("TYPEPOINTAGE", pcSociety.mWD_sMod)

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(vWD_pcST.checkType(GWDCSTSociete_Local.class).mWD_sMod); // gclMonApplication.mWD_m_sTypePointageParDefaut = pcSociety.mWD_sMod
					} else {

						WDAPIPersist.sauveParametre("TYPEPOINTAGE", ""); // SauveParamètre("TYPEPOINTAGE", "")

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.setValeur(""); // gclMonApplication.mWD_m_sTypePointageParDefaut = ""
					}
				}
				// Reached on both the update and the insert paths, including after a failed write,
				// since failures only set flags.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stSociety_TO_BDD"), new WDChaineU("-- END--"), new WDEntier4(5));
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		} finally {
			finExecProcGlobale();
		}
	}
}
