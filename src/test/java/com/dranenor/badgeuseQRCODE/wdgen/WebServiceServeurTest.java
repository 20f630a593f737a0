/*
 * Robolectric tests of the login and punch-sending procedures against stub HTTP servers, checked
 * through persisted parameters, the application's fields and the store the stubs keep. Before each
 * test fresh stubs start, the project is initialised again, demo mode is turned off and the active
 * mode cleared. After each test the stubs stop and the wdjava.http.redirect property is cleared,
 * since one test points it at a stopped server.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static com.dranenor.badgeuseQRCODE.Ecran.appli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import stubserver.StubServers;

/** The server jobs (login, sending punches) through the project's own procedures, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceServeurTest {
	private StubServers serveurs;

	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		Ecran.initialiserProjet();
		appli().mWD_m_bModeDemo.setValeur(false);
		appli().mWD_m_sModeActif.setValeur("");
	}

	@After
	public void arreter() {
		// Null when the test has already stopped the servers itself.
		if (serveurs != null)
			serveurs.stop();
		System.clearProperty("wdjava.http.redirect");
	}

	private static String parametre(String nom) {
		return WDAPIPersist.chargeParametre(nom, "").getString();
	}

	private static String decrypte(String nom) {
		// These parameters are stored encrypted with the project's private key; this reads one
		// back as plain text.
		return WDAPICrypt.decrypte(WDAPIPersist.chargeParametre(nom, ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString();
	}

	private static void authentifier(String login, String motDePasse) {
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU(login), new WDChaineU(motDePasse));
	}

	/** Logs in, pulls the company and its staff, and records one punch of the staff member with badge 04A1B2C3D4. */
	private static LocalDateTime pointerLocalement() {
		authentifier("SOC001", "badgeuse-2024");
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		appli().mWD_m_stEmployee_EnCours.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(new WDChaineU("04A1B2C3D4")));
		LocalDateTime quand = LocalDateTime.now().minusHours(1).withNano(0);
		GWDCPCOL_BadgeuseDraneNor.fWD_ajouterPhotoPointageointageLocal(new WDChaineU(""), new WDChaineU("PO"), WDDateHeure.de(quand));
		return quand;
	}

	@Test
	public void authentificationStockeLeJetonEtLEtatPuisLesEffaceSurRefus() {
		authentifier("SOC001", "badgeuse-2024");
		String jeton = parametre("IDJETON");
		// The token saved under IDJETON is one the stub issued, and the application field holds
		// the same value.
		assertTrue(serveurs.store().tokens().contains(jeton));
		assertEquals(jeton, appli().mWD_m_sCodeJetonServeur.getString());
		assertEquals("OK", decrypte("BAUTHENTIFICATION"));
		assertEquals("SOC001", decrypte("LOGIN"));

		// A wrong password clears the token both in storage and in memory, leaves the state POK
		// and the processing flag false.
		authentifier("SOC001", "mauvais");
		assertEquals("", parametre("IDJETON"));
		assertEquals("", appli().mWD_m_sCodeJetonServeur.getString());
		assertEquals("POK", decrypte("BAUTHENTIFICATION"));
		assertFalse(appli().mWD_m_bTraitementReussi.getBoolean());
	}

	@Test
	public void pointagesEnvoyesSontDetenusParLeServeurEtLaDateEstSauvee() {
		LocalDateTime quand = pointerLocalement();
		GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer_autoWX();
		String dhpo = quand.format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"));
		// The server's punch date uses dashes, e.g. 2025-03-01-08-00-00.
		assertTrue(serveurs.store().punches().stream().anyMatch(p -> p.optString("sIdP").equals("EMP001") && p.optString("sDHPO").equals(dhpo)));
		assertFalse(parametre("DH_DERNIER_ENVOI").isEmpty());
		// A successful send records its time and clears the pending-send flag.
		assertFalse(appli().mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
	}

	@Test
	public void serveurArreteLEnvoiEstARetenter() {
		pointerLocalement();
		String adresse = serveurs.httpAddress();
		serveurs.stop();
		serveurs = null;
		System.setProperty("wdjava.http.redirect", adresse); // still this machine, where nothing answers now
		// With nothing answering, the send fails: the pending flag stays up, FORCE_SYNCHRONISATION
		// is saved true and no send time is stored.
		GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer_autoWX();
		assertTrue(appli().mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
		assertTrue(WDAPIPersist.chargeParametre("FORCE_SYNCHRONISATION", "").getBoolean());
		assertEquals("", parametre("DH_DERNIER_ENVOI"));
	}
}
