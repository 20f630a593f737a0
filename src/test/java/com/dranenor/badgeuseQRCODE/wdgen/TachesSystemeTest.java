/*
 * Robolectric tests of the jobs the app runs from Android's entry points: the launcher started
 * plainly or from a link, pause and resume, the boot broadcast, push registration and reception,
 * GPS fixes and the file logger. Before each test fresh stub servers start and
 * Ecran.oublierDemarrage clears the recorded start; after it the servers stop. A test launches
 * through lancer, then calls the project's procedures directly to log in and load data. Results
 * are read back from the local pointage table, persisted parameters, the stub store, notifications
 * and toasts. Sends that run on the executor thread are awaited by polling against a deadline.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static com.dranenor.badgeuseQRCODE.Ecran.appli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.notification.WDNotification;
import stubserver.StubServers;

import com.dranenor.badgeuseQRCODE.Ecran;

/** The jobs the system starts (background and foreground, deep link, push, GPS zones, boot, logs), each from its host's start. */
@RunWith(RobolectricTestRunner.class)
public class TachesSystemeTest {
	/**
	 * Distinct from the statically imported appli(): plain appli is the Robolectric Android
	 * application, while appli() returns the object whose mWD_ fields the tests set and read.
	 */
	private final Application appli = RuntimeEnvironment.getApplication();
	/**
	 * Matches the digits of the dtdernierpointage column, e.g. 20250301080000000 is 2025-03-01
	 * 08:00:00.000.
	 */
	private static final DateTimeFormatter AAAAMMJJHHMMSSCCC = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
	private StubServers serveurs;

	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		// Done before every test so a launch starts with no recorded start, the same step the push
		// test uses to stand for a new process.
		Ecran.oublierDemarrage();
	}

	@After
	public void arreter() {
		serveurs.stop();
	}

	/** Starts the launcher as the host does: from the home screen, or with a link its intent filter takes. */
	private ActivityController<GWDPBadgeuse_DraneNor.WDLanceur> lancer(String lien) {
		// With no link the intent is a plain ACTION_MAIN; with one it is a browsable ACTION_VIEW,
		// as a browser would send.
		Intent i = lien == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(lien)).addCategory(Intent.CATEGORY_BROWSABLE);
		if (lien != null)
			assertEquals(GWDPBadgeuse_DraneNor.WDLanceur.class.getName(), appli.getPackageManager().resolveActivity(i, 0).activityInfo.name);
		// setup() runs create, start and resume; idling the main looper then runs what those
		// callbacks posted before the caller checks state.
		ActivityController<GWDPBadgeuse_DraneNor.WDLanceur> c = Robolectric.buildActivity(GWDPBadgeuse_DraneNor.WDLanceur.class, i).setup();
		ShadowLooper.idleMainLooper();
		return c;
	}

	private void autoriserGps() {
		// Background location is granted along with fine and coarse; the no-permission test grants
		// none and gets the GPS pop-up instead.
		shadowOf(appli).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_BACKGROUND_LOCATION);
	}

	/** The company, its staff and places from the server, as the settings windows pull them. */
	private static void chargerSociete() {
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyCustomerAndLevel_Server();
	}

	/** The punches of the local database: "idpersonnel codeaction dtdernierpointage" each. */
	private static List<String> pointages() {
		List<String> l = new ArrayList<>();
		// Rows come in idpointage order and every cell is read as text, so the date column comes
		// back as the 17 digits AAAAMMJJHHMMSSCCC parses.
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery("SELECT idpersonnel, codeaction, dtdernierpointage FROM pointage ORDER BY idpointage", null)) {
			while (c.moveToNext())
				l.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
		}
		return l;
	}

	/** A kiosk of one employee (solo mode): the single personnel record, as the import writes it. */
	private static void employeUnique() {
		// hRaz clears the record buffer so no value from an earlier read or add goes into the new
		// row; each call adds one more personnel row.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
		WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe").setValeur("SOC001");
		WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP001");
		WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("DURAND");
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean());
	}

	@Test
	public void enArrierePlanLaDerniereActionEstSauveeEtLesPointagesEnvoyes_auRetourLeGpsEstRelance() throws Exception {
		autoriserGps();
		ActivityController<GWDPBadgeuse_DraneNor.WDLanceur> lanceur = lancer(null);
		chargerSociete();
		appli().mWD_m_stEmployee_EnCours.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(new WDChaineU("04A1B2C3D4")));
		// One local punch an hour old, the flag asking for a send, and a last user action one
		// minute after the punch: the state the background step acts on.
		LocalDateTime quand = LocalDateTime.now().minusHours(1).withNano(0);
		GWDCPCOL_BadgeuseDraneNor.fWD_ajouterPhotoPointageointageLocal(new WDChaineU(""), new WDChaineU("PO"), WDDateHeure.de(quand));
		appli().mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
		appli().mWD_m_dhDerniereActionUtilisateur.setValeur(WDDateHeure.de(quand.plusMinutes(1)));

		// Going to the background must clear the foreground flag and persist the last-action time
		// under DHDERNIEREACTION.
		lanceur.pause().stop();
		assertEquals(false, GWDPBadgeuse_DraneNor.getInstance().vWD_gbAuPremierPlan.getBoolean());
		assertEquals(appli().mWD_m_dhDerniereActionUtilisateur.getString(), WDAPIPersist.chargeParametre("DHDERNIEREACTION", "").getString());
		// The server holds punch times in this dashed form, e.g. 2025-03-01-08-00-00, unlike the
		// digits of the local table.
		String dhpo = quand.format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"));
		long fin = System.currentTimeMillis() + 45_000; // the send runs 33 s later, on the executor thread
		// Polls the stub store every 200 ms for the punch of EMP001 at that time; the assert fails
		// once the 45 s deadline has passed.
		while (serveurs.store().punches().stream().noneMatch(p -> p.optString("sIdP").equals("EMP001") && p.optString("sDHPO").equals(dhpo))) {
			assertTrue("pointage non envoyé", System.currentTimeMillis() < fin);
			Thread.sleep(200);
		}

		Location ici = new Location(LocationManager.GPS_PROVIDER); // known to the device meanwhile, not sent to the app
		ici.setLatitude(50.3);
		ici.setLongitude(2.8);
		ici.setTime(System.currentTimeMillis());
		shadowOf(appli.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
		// Coming back to the foreground restarts the GPS, which picks up the last known fix:
		// latitude 50.3 reaches the app's latitude field as the text 50.3.
		lanceur.start().resume();
		assertEquals(true, GWDPBadgeuse_DraneNor.getInstance().vWD_gbAuPremierPlan.getBoolean());
		assertEquals("50.3", appli().mWD_m_sLatittude.getString());
	}

	@Test
	public void sansPermissionDeLocalisationLaFenetreGpsSOuvreEtLeGpsNeDemarrePasMemeAuRetour() {
		ActivityController<GWDPBadgeuse_DraneNor.WDLanceur> lanceur = lancer(null);
		// With no location permission, starting the launcher opens the GPS pop-up window as the
		// next activity.
		assertEquals(GWDFFEN_PopUp_GPS.WDActiviteFenetre.class.getName(), shadowOf(appli).getNextStartedActivity().getComponent().getClassName());
		lanceur.pause().stop();
		lanceur.start().resume();
		// After a full stop and restart the permission flag is still false and no location
		// listener has been registered.
		assertFalse(GWDPBadgeuse_DraneNor.vWD_gbGPSPermissionAccordee.getBoolean());
		assertTrue(shadowOf(appli.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void unLienProfondEnModeSoloPointeLaPlageEtLeveLEnvoi() {
		lancer(null);
		employeUnique();
		// Cut to the minute so the punch time, which may carry seconds, can be checked to lie
		// between this moment and now.
		LocalDateTime avant = LocalDateTime.now().withSecond(0).withNano(0);
		// Action AC0002 with d=2 and place L001; the rows expected below are a first punch and a
		// second exactly two hours later.
		lancer("dranenor://badgeuse?a=AC0002&d=2&c=L001");

		List<String> p = pointages();
		assertEquals(2, p.size());
		// Each row reads "EMP001 A <time>": the id, a space, the code and a space take 9
		// characters, so substring(9) is the 17-digit time and substring(0, 8) is "EMP001 A".
		LocalDateTime arrivee = LocalDateTime.parse(p.get(0).substring(9), AAAAMMJJHHMMSSCCC);
		assertEquals("EMP001 A", p.get(0).substring(0, 8));
		assertFalse(arrivee.isBefore(avant) || arrivee.isAfter(LocalDateTime.now()));
		// The code-D row is the first time plus the 2 hours of d, in the table's form, e.g.
		// 20250301080000000 gives 20250301100000000.
		assertEquals("EMP001 D " + arrivee.plusHours(2).format(AAAAMMJJHHMMSSCCC), p.get(1));
		assertTrue(appli().mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
		assertEquals("Action : Création de plage horaire pour le code client : L001", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unLienProfondPointeLeDebutEtLaFinDonnees_horsModeSoloIlEstRefuse() {
		lancer(null);
		employeUnique();
		// Here the link gives both times: the expected rows read s=0103250800 as 20250301080000000
		// and e=0103251215 as 20250301121500000.
		lancer("dranenor://badgeuse?a=AC0001&c=L002&s=0103250800&e=0103251215");
		assertEquals(List.of("EMP001 A 20250301080000000", "EMP001 D 20250301121500000"), pointages());

		employeUnique(); // a second employee: no longer solo
		// Cleared so the refused link below can be shown to leave the send flag down.
		appli().mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
		lancer("dranenor://badgeuse?a=AC0001&c=L002&s=0203250800&e=0203251215");
		// Still the 2 rows of the first link: the refused one added none.
		assertEquals(2, pointages().size());
		assertFalse(appli().mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Désolé cette fonctionnalité"));
	}

	@Test
	public void auDemarrageLAppareilSInscritAuxPushAvecLesDetailsSauves_unPushRecuEstJournalise() throws Exception {
		lancer(null);
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
		// Saved as an earlier run would leave them; the next start reads them for its push
		// registration.
		WDAPIPersist.sauveParametre("SOCIETE", "SOC001");
		WDAPIPersist.sauveParametre("DERNIER_IDPERSONNEL", "EMP002");
		Ecran.oublierDemarrage(); // a new process
		lancer(null);

		List<org.json.JSONObject> inscriptions = serveurs.store().pushRegistrations();
		// One registration from the second start, carrying company SOC001, staff EMP002 from
		// DERNIER_IDPERSONNEL and the login used at authentication.
		assertEquals(1, inscriptions.size());
		assertEquals("SOC001 EMP002 SOC001", inscriptions.get(0).optString("societe") + " " + inscriptions.get(0).optString("idPersonnel") + " "
				+ inscriptions.get(0).optString("login"));

		// opened from a push notification: the reception procedure is registered, push is not activated again
		WDAPIPersist.sauveParametre("DERNIER_IDPERSONNEL", "EMP003");
		Ecran.oublierDemarrage();
		// EXTRA_NOTIF_PUSH marks this start as coming from a push notification.
		Robolectric.buildActivity(GWDPBadgeuse_DraneNor.WDLanceur.class, new Intent(Intent.ACTION_MAIN).putExtra(WDAbstractLanceur.EXTRA_NOTIF_PUSH, true)).setup();
		ShadowLooper.idleMainLooper();
		assertEquals("EMP002", serveurs.store().pushRegistrations().get(0).optString("idPersonnel"));

		// Level 5 is made active before the push arrives so the reception line is kept in the
		// memory log.
		GWDCPCPLogger.fWD_logSetNiveauActif(new WDEntier4(5));
		WDNotification n = new WDNotification();
		n.setProp(EWDPropriete.PROP_MESSAGE, new WDChaineU("Planning modifié"));
		n.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU("semaine 12"));
		assertTrue(WDAPINotificationPush.recevoirNotifPush(new WDInstance(n)));
		// The newest line comes first; it ends with the procedure marker, then the message and the
		// content joined by a space.
		assertTrue(GWDCPCPLogger.fWD_getLogMsgMemoire().getString().split("\r\n")[0].endsWith("(-- RéceptionNotifPush --) - Planning modifié semaine 12"));
	}

	/** A fix of the device's GPS, n steps of 4 s after the first (the tracking takes one every 3 s at most). */
	private void position(double latitude, double longitude, int n) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setAccuracy(5);
		// Wall time and elapsed realtime both move n × 4 s ahead, e.g. n = 3 puts the fix 12 000
		// ms and 12 000 000 000 ns after now, so successive fixes stay apart by more than the 3 s
		// minimum.
		l.setTime(System.currentTimeMillis() + n * 4000L);
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + n * 4_000_000_000L);
		// simulateLocation delivers the fix to the registered listeners; idling runs the app's
		// handling before the caller asserts.
		shadowOf(appli.getSystemService(LocationManager.class)).simulateLocation(l);
		ShadowLooper.idleMainLooper();
	}

	private static boolean visible(fr.pcsoft.wdjava.ui.champs.WDChamp image) {
		// Only VISIBLE counts; GONE and INVISIBLE both read as hidden.
		return image.getVue().getVisibility() == View.VISIBLE;
	}

	@Test
	public void lesPositionsSuiventLeGpsEtSignalentLEntreeDansUneZoneDIntervention() {
		autoriserGps();
		lancer(null);
		chargerSociete(); // ALIO03: zones of 100 m around the places
		GWDFFEN_Lancement fen = GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement();
		LocationManager lm = appli.getSystemService(LocationManager.class);
		// Turning the provider off shows the plain state icon and hides the On icon; turning it on
		// swaps them back.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		ShadowLooper.idleMainLooper();
		assertTrue(visible(fen.mWD_IMG_Etat_GPS) && !visible(fen.mWD_IMG_Etat_GPS_On));
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		ShadowLooper.idleMainLooper();
		assertTrue(!visible(fen.mWD_IMG_Etat_GPS) && visible(fen.mWD_IMG_Etat_GPS_On));

		position(50.6946, 3.1746, 1); // Entrepôt Roubaix, 44 m away: the first zone is only noted
		assertEquals("50.6946", appli().mWD_m_sLatittude.getString());
		position(50.6297, 3.0573, 2); // Siège Lille, 55 m away
		position(50.6946, 3.1746, 3);
		position(50.6297, 3.0574, 4); // Lille again within 15 minutes
		List<String> notifications = new ArrayList<>();
		for (Notification n : shadowOf(appli.getSystemService(NotificationManager.class)).getAllNotifications())
			notifications.add(n.extras.getString(Notification.EXTRA_TITLE) + " | " + n.extras.getString(Notification.EXTRA_TEXT));
		// Four fixes leave one notification: the first Roubaix fix raises none, the Lille fix
		// raises one with its 55 m, and the two later fixes add none.
		assertEquals(List.of("Zone intervention :Siège Lille | Distance estimée : 55 mètres"), notifications);
	}

	@Test
	public void auDemarrageDuTelephoneLeRecepteurLanceLApplication() {
		// The boot broadcast goes to the app's boot receiver, which is expected to start the
		// launcher.
		appli.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		// The next activity started must be the launcher, with FEN_Lancement active afterwards.
		assertEquals(GWDPBadgeuse_DraneNor.WDLanceur.class.getName(), Ecran.ouvrirSuivante().getClass().getName());
		assertEquals(WDAPIFenetre.ACTIVE, WDAPIFenetre.fenEtat(new WDChaineU("FEN_Lancement")).getInt());
	}

	@Test
	public void leJournalFichierRecoitLesLignesDuNiveauActifEtChangeDeFichierChaqueJour() throws Exception {
		lancer(null);
		// The log goes to badgeuse.log in the directory fRepExe returns, with 2 as the active
		// level.
		GWDCPCPLogger.fWD_initLogger(new WDChaineU("badgeuse.log"), new WDEntier4(2));
		GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(new WDChaineU("INCONNU"), new WDChaineU("CHEF01"));
		GWDCPCOL_BadgeuseDraneNor.fWD_getServerHour();
		GWDCPCOL_BadgeuseDraneNor.fWD_getEmpActivity_Server();
		File journal = new File(WDAPIFichier.fRepExe().getString(), "badgeuse.log");
		List<String> lignes = Files.readAllLines(journal.toPath());
		// The three calls leave exactly two lines at level 2.
		assertEquals(2, lignes.size());

		// Backdating the file by 86 400 000 ms, one day, makes the next write treat it as the
		// previous day's file.
		assertTrue(journal.setLastModified(System.currentTimeMillis() - 86_400_000L));
		GWDCPCOL_BadgeuseDraneNor.fWD_getServerHour();
		// The two earlier lines move unchanged to badgeuse_1.log, and the new badgeuse.log holds
		// only the line of this call.
		assertEquals(lignes, Files.readAllLines(new File(journal.getParent(), "badgeuse_1.log").toPath()));
		assertEquals(1, Files.readAllLines(journal.toPath()).size());
	}
}
