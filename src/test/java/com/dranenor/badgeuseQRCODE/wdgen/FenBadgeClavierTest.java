/*
 * Drives the keypad badge window under Robolectric. Setup starts the stub servers, saves the
 * badge-and-keypad mode, starts the project, authenticates and pulls the company's staff. Each
 * test then opens the window and simulates badges by typing UIDs into SAI_UID, clicks image
 * controls found by tag, and advances the main looper so the window's timers run. Waiting is
 * simulated by moving the last-user-action time and the saved last-action parameter into the past.
 * Assertions read the current plane, labels, looping-zone rows, the alert sound file, toasts and
 * the local pointage table via raw SQL. Teardown stops every timer and thread executor so no
 * scheduled work reaches the next test.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static com.dranenor.badgeuseQRCODE.Ecran.appli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import stubserver.StubServers;

/** The keypad badge station (FEN_BADGE_CLAVIER), started by the host, with the staff pulled from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FenBadgeClavierTest {
	/**
	 * Two badge UIDs. Once the staff is pulled, the tests expect MARIE to resolve to EMP001
	 * "DURAND Marie" and PAUL to EMP002 "MARTIN Paul".
	 */
	private static final String MARIE = "04A1B2C3D4", PAUL = "04B2C3D4E5";
	private StubServers serveurs;
	/**
	 * Set by ouvrir. Every view lookup goes through its decor view, so vue, texte, badger and
	 * cliquer need ouvrir to have run first.
	 */
	private Activity station;

	@Before
	public void demarrer() throws Exception {
		// Must come before the authentication and staff pull below, which call these servers.
		serveurs = StubServers.start();
		// Gives the framework the Robolectric application as its context before any parameter is
		// saved or the project starts.
		WDCollProcAndroid.setContexteApplication(RuntimeEnvironment.getApplication());
		WDAPIPersist.sauveParametre("TYPEPOINTAGE", "BADGECLAVIER"); // the mode the menu chose before, restored at start
		Ecran.initialiserProjet();
		// The same password is the one that closes the station in the pinch test, where other
		// answers are refused.
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
		// Pulls company information and staff into the local base. Tests that change staff on the
		// server call this again to re-pull before opening.
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
	}

	@After
	public void arreter() {
		// Stopping both executors ends the window's timers and background sends, which would
		// otherwise keep firing across tests.
		WDProcExecutorTimer.getInstance().arreterTout();
		WDProcExecutorThread.getInstance().arreterTout();
		// Drops dialogue answers a test queued but the window never consumed.
		WDAPIDialogue.reponses.clear();
		serveurs.stop();
	}

	private static GWDFFEN_BADGE_CLAVIER fenetre() {
		// The window instance held by the project singleton. Its plane, zones and media control
		// are read directly rather than through views.
		return GWDPBadgeuse_DraneNor.getInstance().getFEN_BADGE_CLAVIER();
	}

	private void ouvrir() {
		station = Ecran.ouvrir(GWDFFEN_BADGE_CLAVIER.WDActiviteFenetre.class);
		// Idles 300 ms of looper time so the opening code and first timer ticks run before any
		// assertion.
		attendre(300);
	}

	private static void attendre(int ms) {
		// Advances only the main looper's clock, running posted tasks and timers due in that span.
		// Background threads get no extra real time from this.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private View vue(String nom) {
		// Controls carry their name as view tag, so the name is the lookup key.
		return station.getWindow().getDecorView().findViewWithTag(nom);
	}

	private String texte(String nom) {
		return ((TextView) vue(nom)).getText().toString();
	}

	private void badger(String uid) {
		((EditText) vue("SAI_UID")).setText(uid);
		attendre(200);
	}

	private void cliquer(String nom) {
		vue(nom).performClick();
		attendre(100);
	}

	/** Time passes: the last user action and the last saved action go back by that many seconds. */
	private static void vieillir(int secondes) {
		// For example, vieillir(6) sets both stamps to now minus 6 s. The 600 ms idle then lets
		// the window's timers see that much inactivity.
		WDDateHeure avant = WDDateHeure.de(LocalDateTime.now().minusSeconds(secondes));
		appli().mWD_m_dhDerniereActionUtilisateur.setValeur(avant);
		WDAPIPersist.sauveParametre("DHDERNIEREACTION", avant.getString());
		attendre(600);
	}

	/** The punches of the local file, oldest first: "idpersonnel type action time". */
	private static List<String> pointages() {
		List<String> l = new ArrayList<>();
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery(
				"SELECT idpersonnel, stypepointage, codeaction, dtdernierpointage FROM pointage ORDER BY idpointage", null)) {
			while (c.moveToNext())
				l.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3).substring(8, 14));
		}
		return l;
	}

	private static String son() {
		// The file of the alert media control. Tests only compare its suffix to tell the in/out
		// sound from the alert sound.
		return fenetre().mWD_MM_Alerte.getFichier();
	}

	/** The server gives staff member EMP002 another name (then function); the station sees it once it pulls. */
	private void changerSurLeServeur(String cle, String valeur) throws Exception {
		// Edits the stub server's staff JSON in place. Nothing changes locally until the station
		// pulls again.
		for (JSONObject e : serveurs.store().staff())
			if (e.getString("sIdP").equals("EMP002"))
				e.put(cle, valeur);
	}

	private static String nomLocal() {
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery("SELECT nom FROM personnel WHERE idpersonnel = 'EMP002'", null)) {
			// Null when EMP002 has no local row.
			return c.moveToNext() ? c.getString(0) : null;
		}
	}

	private static void horsLigne() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the station's connectivity check reports offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Two fingers move apart on the view. */
	private static void pincer(View v) {
		MotionEvent.PointerProperties[] doigts = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		doigts[1].id = 1;
		// Putting pointer index 1 in the index bits makes POINTER_DOWN and POINTER_UP refer to the
		// second finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_UP};
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < actions.length; i++) {
			MotionEvent.PointerCoords[] position = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
			// The first finger stays at the origin. The second sits at (60,60) for the first two
			// events, then jumps to (700,700), so the distance between fingers grows.
			position[1].x = position[1].y = i < 2 ? 60 : 700;
			// The first and last events carry one pointer; the three middle ones carry both.
			int n = i == 0 || i == 4 ? 1 : 2;
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], n, doigts, position, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		attendre(100);
	}

	/** A finger pulls the view down. */
	private static void tirer(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The finger travels from y=10 to y=300 within 100 ms, a downward drag on the view.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
		attendre(100);
	}

	@Test
	public void laStationSOuvreSurLAttenteAvecLHorlogeLesPresentsEtLesDernieresActions() {
		// Gives Marie a punch of type PO, action A, dated one hour ago. She then counts as present
		// and appears in the recent actions when the window opens.
		GWDCSTEmployee_Local marie = GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(new WDChaineU(MARIE)).checkType(GWDCSTEmployee_Local.class);
		marie.mWD_sType.setValeur("PO");
		marie.mWD_sAction.setValeur("A");
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(marie, WDDateHeure.de(LocalDateTime.now().minusHours(1)), WDObjet.NULL);
		ouvrir();

		// Plane 2 is the waiting screen, plane 1 the badge result, plane 3 the counters.
		assertEquals(2, fenetre().getPlanCourant());
		assertEquals("Badge ou Action", texte("LIB_NomPrenom"));
		assertTrue(texte("LIB_HEURE"), texte("LIB_HEURE").matches("\\d\\d:\\d\\d:\\d\\d"));
		assertTrue(texte("LIB_DATE_HEURE"), texte("LIB_DATE_HEURE").endsWith("\r\n1 personne présente"));
		assertTrue(texte("LIB_DATE_HEURE1"), texte("LIB_DATE_HEURE1").startsWith("maj : 0:J 0:0:"));
		assertEquals("DURAND Marie", fenetre().mWD_ZR_Personnel.valeur(1, "ATT_NomPrenom"));
	}

	@Test
	public void unBadgeConnuEnregistreLActionSuivanteEtUnInconnuRien() {
		ouvrir();
		// With no action chosen, the next action alternates: the first badge records an arrival,
		// the second a departure.
		badger(MARIE);
		assertEquals(1, fenetre().getPlanCourant());
		assertEquals("DURAND Marie", texte("LIB_NomPrenom"));
		assertTrue(texte("LIB_HeureEnregistree"), texte("LIB_HeureEnregistree").matches("Heure enregistrée : \\d\\d:\\d\\d:\\d\\d"));
		assertTrue(son().endsWith("son_inout.mp3"));
		assertEquals("Arrivée", fenetre().mWD_ZR_Personnel.valeur(1, "ATT_ActionRealisee"));
		badger(MARIE);
		assertEquals("Départ", fenetre().mWD_ZR_Personnel.valeur(1, "ATT_ActionRealisee"));

		// An unknown UID plays the alert and adds no row, hence only two punches below.
		badger("0499999999");
		assertEquals("BADGE INCONNU", texte("LIB_NomPrenom"));
		assertTrue(son().endsWith("son_alerte.mp3"));
		List<String> p = pointages();
		assertEquals(2, p.size());
		assertTrue(p.toString(), p.get(0).startsWith("EMP001 PO A") && p.get(1).startsWith("EMP001 PO D"));
	}

	@Test
	public void uneActionChoisiePuisUnBadgeEstEnregistreeEtUnePauseEnCoursRefusee() {
		// Enables the free pause action, which the test expects to record as type XX, action PL.
		WDAPIPersist.sauveParametre("Mode_XX_PL", "1");
		ouvrir();
		// Choosing Départ before badging forces that action instead of the alternating one.
		cliquer("IMG_Depart");
		assertEquals("BADGE - DEPART", texte("LIB_NomPrenom"));
		badger(MARIE);
		// Six seconds of inactivity return the screen to waiting so the next action can be chosen.
		vieillir(6);
		cliquer("IMG_PAUSE_LIBRE");
		badger(MARIE);
		vieillir(6);
		// A second pause while one is running is refused with a message and no third row.
		cliquer("IMG_PAUSE_LIBRE");
		badger(MARIE);
		assertEquals("Pause déja activée", texte("LIB_HeureEnregistree"));
		List<String> p = pointages();
		assertEquals(2, p.size());
		assertTrue(p.toString(), p.get(0).startsWith("EMP001 PO D") && p.get(1).startsWith("EMP001 XX PL"));
	}

	@Test
	public void unBadgeDeFonctionMY008EstSeulementLu() throws Exception {
		changerSurLeServeur("sFunc", "MY008");
		// Re-pulls so the local staff carries the MY008 function before the badge is read.
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		ouvrir();
		badger(PAUL);
		assertEquals("MARTIN Paul", texte("LIB_NomPrenom"));
		assertTrue(pointages().isEmpty());
	}

	@Test
	public void lesCompteursDuBadgeSAffichentSurLePlan3EtLaCroixRamneALAttente() {
		// The consultation and delegation tests set this skin code before opening.
		WDAPIPersist.sauveParametre("CODESKIN", "SAESMB");
		ouvrir();
		cliquer("IMG_CONSULTATION");
		assertEquals("BADGE - CONSULTATION", texte("LIB_NomPrenom"));
		badger(MARIE);
		// The consultation badge leads to the counters plane instead of recording a punch.
		assertEquals(3, fenetre().getPlanCourant());
		assertEquals("Heures travaillées", fenetre().mWD_ZR_Activity.valeur(1, "ATT_Description"));
		assertEquals("Pointages", fenetre().mWD_ZR_Activity.valeur(2, "ATT_Description"));
		// The floating button returns to waiting without recording anything.
		cliquer("BTN_FLOTTANT");
		assertEquals(2, fenetre().getPlanCourant());
		assertEquals("Badge ou Action", texte("LIB_NomPrenom"));
		assertTrue(pointages().isEmpty());
	}

	@Test
	public void laDelegationEnregistreDeuxPointagesQuandLaFonctionLePermetSinonRefus() throws Exception {
		// Gives EMP002 (Paul) the DELEG function and re-pulls. Marie keeps her own function and is
		// refused.
		changerSurLeServeur("sFunc", "DELEG");
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		WDAPIPersist.sauveParametre("CODESKIN", "SAESMB");
		ouvrir();
		cliquer("IMG_Delegation");
		badger(PAUL);
		assertEquals("Délégation prise en compte", ShadowToast.getTextOfLatestToast());
		cliquer("IMG_Delegation");
		badger(MARIE);
		assertEquals("Fonction non autorisée", ShadowToast.getTextOfLatestToast());
		assertTrue(son().endsWith("son_alerte.mp3"));
		List<String> p = pointages();
		assertEquals(2, p.size());
		// One accepted delegation writes two rows for Paul: a TA arrival, then a PO departure
		// stamped 160000.
		assertTrue(p.toString(), p.get(0).startsWith("EMP002 TA A") && p.get(1).equals("EMP002 PO D 160000"));
	}

	@Test
	public void laMinuterieEnvoieLesPointagesEtReprendLeServeurToutSeule() throws Exception {
		ouvrir();
		badger(MARIE);
		changerSurLeServeur("sName", "MARTINEZ");
		// The last send is dated 125 s ago, and vieillir(130) then ages the last action past it,
		// so the station's timer pulls and sends by itself.
		String envoi = WDDateHeure.de(LocalDateTime.now().minusSeconds(125)).getString();
		WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI", envoi);
		vieillir(130);
		assertEquals("MARTINEZ", nomLocal());
		// Polls up to 450 × 100 ms of real time until the send thread rewrites DH_DERNIER_ENVOI.
		for (int i = 0; i < 450 && WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", "").getString().equals(envoi); i++)
			Thread.sleep(100); // the send runs on its thread after its delay
		attendre(200);
		String aujourdhui = LocalDateTime.now().toLocalDate().toString();
		// The server must hold a punch for EMP001 dated today, proving the local punch was sent.
		assertTrue(serveurs.store().punches().stream().anyMatch(e -> e.optString("sIdP").equals("EMP001") && e.optString("sDHPO").startsWith(aujourdhui)));
		assertTrue(texte("LIB_DATE_HEURE1"), texte("LIB_DATE_HEURE1").matches("maj : 0:J 0:0:\\d+ "));
	}

	@Test
	public void lEcranRevientALAttente5sApresLeBadgeEt15sSurLesCompteurs() {
		WDAPIPersist.sauveParametre("CODESKIN", "SAESMB");
		ouvrir();
		// Aging before the badge starts the 5 s count from the badge itself, not from the opening.
		vieillir(10);
		badger(MARIE);
		attendre(600);
		// Still on plane 1 600 ms after the badge; after 6 s of inactivity it is back on plane 2.
		assertEquals(1, fenetre().getPlanCourant());
		vieillir(6);
		assertEquals(2, fenetre().getPlanCourant());
		cliquer("IMG_CONSULTATION");
		badger(MARIE);
		vieillir(6);
		// The counters plane survives 6 s and only returns to waiting after 16 s.
		assertEquals(3, fenetre().getPlanCourant());
		vieillir(16);
		assertEquals(2, fenetre().getPlanCourant());
	}

	@Test
	public void leRafraichissementALaMainEnvoieEtReprendEnLigneSinonPrevient() throws Exception {
		ouvrir();
		changerSurLeServeur("sName", "MARTINEZ");
		// a staff member the server no longer lists, stamped by an earlier pull with the largest offset
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
		WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP009");
		// The import date lies 100 days ahead, the largest stamp, on a staff member the server
		// does not list.
		WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDDate.de(LocalDate.now().plusDays(100)));
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean());
		cliquer("IMG_BADGE_NFC");
		assertEquals("Mise à jour en cours", ShadowToast.getTextOfLatestToast());
		assertEquals("MARTINEZ", nomLocal());
		// After the refresh, only the four server staff remain, so EMP009 was removed.
		assertEquals(4, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getInt()); // the four it lists
		horsLigne();
		cliquer("IMG_LOGO_SOCIETE");
		tirer(vue("ZR_Personnel"));
		// Three toasts in all: the update message, then the offline message last, after the logo
		// click and the pull on the zone.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("La connexion à internet n'est pas disponible", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lePincementSurLeLogoAvecLeMotDePasseFermeLaStationSinonElleResteOuverte() {
		ouvrir();
		for (String refuse : new String[] {"faux", "SBE"}) { // the default password only serves before the time clock has its own
			WDAPIDialogue.reponses.add(refuse);
			pincer(vue("IMG_LOGO_SOCIETE"));
			// Both refused passwords leave the window active.
			assertEquals(WDAPIFenetre.ACTIVE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER).getInt());
		}
		WDAPIDialogue.reponses.add("badgeuse-2024");
		pincer(vue("IMG_LOGO_SOCIETE"));
		assertEquals(WDAPIFenetre.INEXISTANTE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER).getInt());
		assertTrue(station.isFinishing());
		// After closing, the mode is set by hand and 6 s pass. It staying IDENTIFIE shows no timer
		// of the closed window reset it.
		appli().mWD_m_sModeEnCours.setValeur("IDENTIFIE");
		vieillir(6);
		assertEquals("IDENTIFIE", appli().mWD_m_sModeEnCours.getString()); // its timers stopped with it
	}
}
