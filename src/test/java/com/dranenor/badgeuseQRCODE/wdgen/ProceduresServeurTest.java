/*
 * Calls the server procedures of COL_BadgeuseDraneNor and COL_Data_BadgeuseDraneNor directly,
 * against the StubServers servers started before each test and stopped after it. demarrer sets up
 * the project, turns demo mode off and logs SOC001 in, so each test starts from an authenticated
 * session. Results are read from the members of the project object, from files the procedures
 * write, and from the servers' store, which records the messages and staff it receives and serves
 * the store version the tests set.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import stubserver.StubServers;

/** The public server procedures that only absent windows call, against the stub servers. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresServeurTest {
	/**
	 * Gives each test its own running servers and access to their recorded store.
	 */
	private StubServers serveurs;
	private GWDCcApplicationBadgeuseDraneNor app;

	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		app = Ecran.initialiserProjet();
		// Demo mode is switched off before the server login, so the procedures below run in normal
		// mode.
		app.mWD_m_bModeDemo.setValeur(false);
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
	}

	@After
	public void arreter() {
		serveurs.stop();
	}

	@Test
	public void laConfigurationDeLaSocieteSeLitEtLHeureDuServeurEstReprise() {
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		// The configuration read is keyed by company and item. A company that was not pulled,
		// SOC002 here, gives "".
		assertEquals("04:00", GWDCPCOL_Data_BadgeuseDraneNor.fWD_lireConfigurationSociete(new WDChaineU("SOC001"), new WDChaineU("HEURE_DEBUT_JOURNEE")).getString());
		assertEquals("", GWDCPCOL_Data_BadgeuseDraneNor.fWD_lireConfigurationSociete(new WDChaineU("SOC002"), new WDChaineU("HEURE_DEBUT_JOURNEE")).getString());

		GWDCPCOL_BadgeuseDraneNor.fWD_getServerHour(); // the company has DHS000
		assertTrue(app.mWD_m_bTraitementReussi.getBoolean());
		// The first 14 characters are parsed as yyyyMMddHHmmss and must lie within 60 seconds of
		// the local clock, either way.
		LocalDateTime serveur = LocalDateTime.parse(app.mWD_m_dhServeurmyDraneNor.getString().substring(0, 14), java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
		assertTrue(Duration.between(serveur, LocalDateTime.now()).abs().getSeconds() < 60);
	}

	@Test
	public void leJournalEnvoyeEstVideQuandLeServeurLAccepte() {
		// Puts a level-1 message into the memory log, which the send then mails.
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse"), new WDChaineU("lecteur"), new WDChaineU("panne du lecteur"), new WDEntier4(1));
		GWDCPCOL_BadgeuseDraneNor.fWD_envoyerLog();
		// The servers record the sent mail: the subject is PLANTAGE and the body carries the
		// message and the version line.
		JSONObject message = serveurs.store().messages().get(0);
		assertEquals("PLANTAGE", message.optString("subject"));
		assertTrue(message.optString("body").contains("panne du lecteur"));
		assertTrue(message.optString("body").contains("- VERSION : 5.5.28.0<BR>"));
		// The memory log is emptied once the server accepts the send.
		assertEquals("", GWDCPCPLogger.vWD_gsLogMsgMemoire.getString());
	}

	@Test
	public void unQRCodeClientCreeUnCompteEtUnAutreEstRefuse() {
		// A valid key creates an account. The sixth staff record, index 5, is the new one, and its
		// login and password land in the temporary members with return code 201.
		assertTrue(GWDCPCOL_BadgeuseDraneNor.fWD_setAccountFromQRCODE(new WDChaineU("SOC001"), new WDChaineU("BASE01"), new WDChaineU("CLE-QR-0001"),
				new WDChaineU(""), new WDChaineU("qrclient"), new WDChaineU("qr-secret")).getBoolean());
		JSONObject cree = serveurs.store().staff().get(5);
		assertEquals(cree.optString("login"), app.mWD_m_sLoginAutomatiqueTemp.getString());
		assertEquals(cree.optString("password"), app.mWD_m_sPasswordAutomatiqueTemp.getString());
		assertEquals("201", app.mWD_m_sCodeRetourCreationCompte.getString());

		// A wrong key returns false, and the staff count stays at 6, so no second account is
		// created.
		assertFalse(GWDCPCOL_BadgeuseDraneNor.fWD_setAccountFromQRCODE(new WDChaineU("SOC001"), new WDChaineU("BASE01"), new WDChaineU("FAUSSE-CLE"),
				new WDChaineU(""), new WDChaineU("qrclient"), new WDChaineU("qr-secret")).getBoolean());
		assertEquals(6, serveurs.store().staff().size());
	}

	@Test
	public void lesPlanningsDeLaSocieteEtDeLEmployeSontRepris() throws Exception {
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyDispEmpPlanning();
		// the company's slots from an hour ago to the end of today (seed: today 08-12 and 13:30-17 for EMP001, 06-14 for EMP002)
		LocalDateTime depuis = LocalDateTime.now().minusHours(1);
		// Counts the seeded slot ends that are not before one hour ago. At 13:30, for example, the
		// threshold is 12:30, so 12:00 drops out while 17:00 and 14:00 stay, which gives 2.
		long attendus = Stream.of("12:00", "17:00", "14:00").filter(fin -> !LocalDate.now().atTime(java.time.LocalTime.parse(fin)).isBefore(depuis)).count();
		assertEquals(attendus, WDAPITableau.tableauOccurrence(app.mWD_m_tabClDispEmp).getInt());
		// The same slots are written as a JSON array to planning.json in the app's files folder.
		String fichier = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "planning.json").toPath()), StandardCharsets.UTF_8);
		assertEquals(attendus, new org.json.JSONArray(fichier).length());

		// Sets the current employee, whose planning fWD_getEmpPlanning fetches.
		app.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur("EMP002");
		GWDCPCOL_BadgeuseDraneNor.fWD_getEmpPlanning(); // today's and tomorrow's slots of EMP002
		WDTableauSimple plages = (WDTableauSimple) app.mWD_m_tabClDispEmp;
		assertEquals(2, WDAPITableau.tableauOccurrence(plages).getInt());
		// The array is indexed from 1 here, so get(1) and get(2) are the two slots. The second one
		// starts tomorrow at 0600.
		assertEquals("EMP002", plages.get(1).checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP.getString());
		assertTrue(plages.get(2).checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut.getString().startsWith(
				LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "0600"));
	}

	@Test
	public void leLieuActifLePlusProcheAMoinsDUnKilometreEstRetenu() {
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyCustomerAndLevel_Server();
		// A position a few hundred metres from the first place resolves to L001.
		assertEquals("L001", GWDCPCOL_BadgeuseDraneNor.fWD_rechercherClientDepuisLocalisation(position(50.6320, 3.0600)).getString());
		assertEquals("", GWDCPCOL_BadgeuseDraneNor.fWD_rechercherClientDepuisLocalisation(position(50.3500, 2.8500)).getString()); // 8 km from Arras
	}

	/**
	 * Wraps an Android Location with only latitude and longitude set into the position type the
	 * procedure takes.
	 */
	private static WDGeoPosition position(double latitude, double longitude) {
		Location l = new Location("gps");
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		return new WDGeoPosition(l);
	}

	@Test
	public void uneVersionPlusRecenteSurLeStoreEstSignalee() throws Exception {
		assertFalse(GWDCPCOL_BadgeuseDraneNor.fWD_bMajApplicationStoreAndroidDisponible().getBoolean()); // same version as the app
		serveurs.store().storeVersion("5.6");
		// 5.6 is newer than the app's 5.5.28.0.
		assertTrue(GWDCPCOL_BadgeuseDraneNor.fWD_bMajApplicationStoreAndroidDisponible().getBoolean());
		serveurs.store().storeVersion("5.10"); // each dotted part is compared as a number
		// Compared part by part, 10 beats 5 in the second part, although "5.10" sorts before "5.5"
		// as text.
		assertTrue(GWDCPCOL_BadgeuseDraneNor.fWD_bMajApplicationStoreAndroidDisponible().getBoolean());
	}

	@Test
	public void leSkinEstTelechargeDuServeurFtpEtDecompresse() throws Exception {
		// the skin server's folder of the account: /<hash of the login>/skins/<skin>.zip
		Path zip = serveurs.ftpFolder().resolve("skins").resolve(app.fWD_hashMotDePasse(new WDChaineU("SOC001")).getString()).resolve("skins/BLEU.zip");
		Files.createDirectories(zip.getParent());
		// A zip with one 3-byte entry is enough to check the extraction.
		try (OutputStream out = Files.newOutputStream(zip); ZipOutputStream z = new ZipOutputStream(out)) {
			z.putNextEntry(new ZipEntry("fond_bleu.png"));
			z.write(new byte[] {1, 2, 3});
		}
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_get_SkinFilesFromServer(new WDChaineU("BLEU"));
		File skin = new File(app.mWD_m_sRepertoireSkin.getString());
		// The entry is extracted at its full length into the skin folder, and the downloaded
		// archive is deleted afterwards.
		assertEquals(3, new File(skin, "fond_bleu.png").length());
		assertFalse(new File(skin, "BLEU.zip").exists());
	}
}
