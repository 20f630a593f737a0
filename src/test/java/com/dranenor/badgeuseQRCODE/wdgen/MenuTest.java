/*
 * Drives the sliding menu of the launch window through Robolectric, the way a user taps it. Each
 * test starts the StubServers servers and the launch activity in demarrer. toucher opens the pane
 * with a swipe, clicks the row whose LIB_TITRE text matches, and reports which activity or address
 * Robolectric saw started. Assertions then read toasts, alert dialogs, persisted parameters
 * through parametre and table row counts through enregistrements. Location permissions are granted
 * before start-up, while camera permission and the demo flag are switched inside the tests.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static com.dranenor.badgeuseQRCODE.Ecran.appli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import stubserver.StubServers;

/** The rows of FI_MENU, the sliding pane of FEN_Lancement, tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Started before each test and stopped in arreter, so no server outlives its test.
	 */
	private StubServers serveurs;
	/**
	 * The launch activity. laBadgeuseClavierDeLaSociete reassigns it to start the app again, and
	 * menu() and toucher always read the current value.
	 */
	private Activity lancement;
	/**
	 * Robolectric's application: its shadow grants and denies permissions and queues the intents
	 * of started activities.
	 */
	private Application app;

	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		app = RuntimeEnvironment.getApplication();
		// location granted, so the GPS window (COL_Trajet.GPSInitialise) does not open over the menu at start
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_BACKGROUND_LOCATION);
		// Runs after the permission grants so that start-up already sees location as allowed.
		lancement = Ecran.demarrer();
	}

	@After
	public void arreter() {
		serveurs.stop();
	}

	/**
	 * Falls back to "?" when the parameter is absent, so a missing parameter can be told apart
	 * from one the reset empties to "".
	 */
	private static String parametre(String nom) {
		return WDAPIPersist.chargeParametre(nom, "?").getString();
	}

	/**
	 * Looked up on every call rather than cached, so it sees rows rebuilt after a login, a reset
	 * or a restart.
	 */
	private ViewGroup menu() {
		return lancement.getWindow().getDecorView().findViewWithTag("ZM_MENU");
	}

	/**
	 * The titles come in child order, which toucher relies on: the index of a title is the index
	 * of the row to click.
	 */
	private List<String> titres() {
		List<String> t = new ArrayList<>();
		for (int i = 0; i < menu().getChildCount(); i++)
			t.add(((TextView) menu().getChildAt(i).findViewWithTag("LIB_TITRE")).getText().toString());
		return t;
	}

	/**
	 * Authenticates through the server procedure directly, skipping the form, to reach the
	 * logged-in state the mode rows require.
	 */
	private static void seConnecter() {
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
	}

	/** Opens the sliding pane (a swipe from the left edge) and taps the row with that title; returns the window activity (or address) it started, if any. */
	private String toucher(String titre) {
		// The swipe comes first so the pane is open before the row is clicked.
		Ecran.glisser(lancement, 2, 250);
		menu().getChildAt(titres().indexOf(titre)).performClick();
		// Runs the tasks the click posted to the main looper, so toasts, dialogs and started
		// activities exist before they are inspected.
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(app).getNextStartedActivity();
		// An explicit intent yields the class name of the window, an implicit one such as a store
		// link yields its data string, and no intent yields null. Each call takes one intent off
		// Robolectric's queue.
		return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
	}

	@Test
	public void choisirUnMode() {
		// Before any login the row starts nothing and shows a toast, yet it still records a
		// last-action time at least 14 characters long.
		assertNull(toucher("Photopointeuse"));
		assertEquals("Veuillez vous authentifier !", ShadowToast.getTextOfLatestToast());
		assertTrue(parametre("DHDERNIEREACTION").length() >= 14);

		seConnecter();
		// With the camera denied, the mode is still recorded both in the parameters and in memory,
		// but only the refusal dialog appears.
		shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
		assertNull(toucher("Photopointeuse"));
		assertEquals("PHOTO", parametre("TYPEPOINTAGE"));
		assertEquals("PHOTO", appli().mWD_m_sModeActif.getString());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Désolé sans ces autorisations"));

		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		// The same row opens the photo window once the camera is granted.
		assertEquals(GWDFFEN_PHOTOPOINTEUSE.WDActiviteFenetre.class.getName(), toucher("Photopointeuse"));

		// Demo mode refuses the XL row and leaves the recorded mode at PHOTO. The flag is reset so
		// later steps run outside demo.
		appli().mWD_m_bModeDemo.setValeur(true);
		assertNull(toucher("Photopointeuse XL"));
		assertEquals("Désolé ce mode n'est pas disponible en mode démo", ShadowToast.getTextOfLatestToast());
		assertEquals("PHOTO", parametre("TYPEPOINTAGE"));
		appli().mWD_m_bModeDemo.setValeur(false);

		// HELP01 of the employee of the last punch sends every mode to Tip Top
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		// Makes EMP002 the employee of the last punch, so the company configuration pulled just
		// above applies to him.
		appli().mWD_m_sIdPersonnelDernierPointage.setValeur("EMP002");
		// The XL row now opens the QR code intervention window and records QRCODE_TIPTOP instead
		// of its own mode.
		assertEquals(GWDFFEN_INTERVENTION_QRCODE_TIPTOP.WDActiviteFenetre.class.getName(), toucher("Photopointeuse XL"));
		assertEquals("QRCODE_TIPTOP", parametre("TYPEPOINTAGE"));
	}

	/** Logs in with FEN_Lancement's plane 6 form; returns the plane shown then. */
	private int connexion(String login, String motDePasse) {
		// Fills and submits the login form of the window. The plane is read only afterwards, so it
		// reflects the result of the submit.
		Ecran.seConnecter(lancement, login, motDePasse);
		return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement.getPlanCourant();
	}

	/** A fresh install opens on plane 6, whose form logs the time clock in; the reset sends it back there, and the form
	 *  logs in again with a working menu. */
	@Test
	public void seConnecterPuisReinitialiserLaPointeuse() throws Exception {
		assertEquals(6, GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement.getPlanCourant());
		// A wrong password and an empty one both leave the form on plane 6. Only the right
		// password moves to plane 1, the menu plane.
		assertEquals(6, connexion("SOC001", "faux"));
		assertEquals(6, connexion("SOC001", ""));
		assertEquals(1, connexion("SOC001", "badgeuse-2024"));
		assertEquals(4, enregistrements("personnel")); // the company's staff pulled
		// Pulls places and levels, so the reset has lieu rows to either keep or clear.
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyCustomerAndLevel_Server();
		// One-byte files are put in the skin folder and the temp folder to observe which of them
		// each kind of reset deletes.
		File skin = new File(appli().mWD_m_sRepertoireSkin.getString(), "fond.png"), temp = new File(appli().mWD_m_sRepertoireTemp.getString(), "photo.jpg");
		Files.write(skin.toPath(), new byte[] {1});
		Files.write(temp.toPath(), new byte[] {1});
		// The tables that a full reset must leave empty.
		String[] fichiers = {"lieu", "niveau1lieu", "niveau2lieu", "niveau3lieu", "pointage", "personnel", "configurationspecifiquesociete", "societe"};

		// Queues the answer to the reset confirmation. "Non" gives a partial reset that keeps
		// staff, places, skin files and authentication, and stays on plane 1.
		WDAPIDialogue.reponses.add("Non");
		toucher("Initialiser pointeuse");
		assertEquals(4, enregistrements("personnel")); // EMP005 (TH0001) is not kept
		assertEquals(3, enregistrements("lieu"));
		assertTrue(skin.exists());
		assertFalse(parametre("BAUTHENTIFICATION").isEmpty());
		assertEquals(1, GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement.getPlanCourant());

		// "Oui" gives the full reset.
		WDAPIDialogue.reponses.add("Oui");
		toucher("Initialiser pointeuse");
		// Passing the table name as the assertion message names the table that failed.
		for (String f : fichiers)
			assertEquals(f, 0, enregistrements(f));
		// Each parameter is emptied to "" rather than removed, since a removed one would read "?"
		// through parametre.
		for (String p : new String[] {"LOGIN", "PWD", "BAUTHENTIFICATION", "IDJETON", "TYPEPOINTAGE", "CODEAPPLICATION", "DHDERNIEREACTION"})
			assertEquals(p, "", parametre(p));
		// The skin code goes back to DEMO while both files are deleted.
		assertEquals("DEMO", parametre("CODESKIN"));
		assertFalse(skin.exists() || temp.exists());
		// The window returns to the login plane and the menu pane is hidden.
		assertEquals(6, GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement.getPlanCourant());
		assertEquals(View.GONE, lancement.getWindow().getDecorView().findViewWithTag("FI_MENU").getVisibility());

		// Logging in again after the full reset rebuilds a working menu.
		assertEquals(1, connexion("SOC001", "badgeuse-2024"));
		assertEquals(GWDFFEN_PersonnalisationMedia.WDActiviteFenetre.class.getName(), toucher("Style")); // MENU01: the company's menu
	}

	/** SOC001 (MENU01, default mode BADGECLAVIER) is offered the keypad station as its only mode row, also on the next
	 *  start; demo mode refuses it. */
	@Test
	public void laBadgeuseClavierDeLaSociete() throws Exception {
		assertEquals(1, connexion("SOC001", "badgeuse-2024"));
		// The expected rows in display order; a single mode row for this company.
		List<String> lignes = List.of("Badgeuse clavier", "Style", "Informations techniques", "Mise à jour & Feedback", "Initialiser pointeuse");
		assertEquals(lignes, titres());
		// Starting the app again keeps the login: plane 1 and the same rows are shown without a
		// new login.
		lancement = Ecran.demarrer();
		assertEquals(1, GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement.getPlanCourant());
		assertEquals(lignes, titres());
		// Demo mode refuses the keypad row with a toast; outside demo the row opens the keypad
		// window and records BADGECLAVIER.
		appli().mWD_m_bModeDemo.setValeur(true);
		assertNull(toucher("Badgeuse clavier"));
		assertEquals("Désolé ce mode n'est pas disponible en mode démo", ShadowToast.getTextOfLatestToast());
		appli().mWD_m_bModeDemo.setValeur(false);
		assertEquals(GWDFFEN_BADGE_CLAVIER.WDActiviteFenetre.class.getName(), toucher("Badgeuse clavier"));
		assertEquals("BADGECLAVIER", parametre("TYPEPOINTAGE"));
	}

	private static int enregistrements(String fichier) {
		// Counts rows with SQL on the database under HF. The table name is concatenated, so
		// callers pass only fixed table names. try-with-resources closes the cursor.
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery("SELECT COUNT(*) FROM " + fichier, null)) {
			// The cursor must be moved onto the single COUNT row before getInt can read it.
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	@Test
	public void miseAJourEtInformationsTechniques() {
		// The update row starts an implicit view intent, so toucher returns the address, and the
		// phone vibrates for 500 ms.
		assertEquals("https://play.google.com/store/apps/details?id=com.example.badgeuse", toucher("Mise à jour & Feedback"));
		assertEquals(500, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
		// a punch with no current employee number is logged (level 1); FEN_LOG shows the memory log
		GWDCPCOL_BadgeuseDraneNor.fWD_ajouterPhotoPointageointageLocal(new WDChaineU("A"), new WDChaineU("PO"), new WDChaineU("20261217083500000"));
		// The technical information row opens FEN_LOG.
		assertEquals(GWDFFEN_LOG.WDActiviteFenetre.class.getName(), toucher("Informations techniques"));
		// FEN_LOG is opened separately through Ecran.ouvrir so that the text of its LIB_Log label
		// can be read.
		String log = ((TextView) Ecran.ouvrir(GWDFFEN_LOG.WDActiviteFenetre.class).getWindow().getDecorView().findViewWithTag("LIB_Log")).getText().toString();
		// The whole log is the failure message, which shows what was logged instead.
		assertTrue(log, log.contains("PHOTOPOINTEUSE TACHE (ajouterPhotoPointageointageLocal) - Matricule non renseigné"));
	}

	/** The timesheet menu an absent window builds acts as the full menu. */
	@Test
	public void leMenuTimesheet() {
		// Builds the timesheet menu in place of the usual one. The idle lets its rows appear
		// before titres reads them.
		GWDPBadgeuse_DraneNor.getInstance().getFI_MENU().fWD_initMenuTS();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("Timesheet", "Style", "Initialiser pointeuse", "Informations techniques", "Feedback"), titres());
		// As in the full menu, the mode row needs a login first and then the camera.
		assertNull(toucher("Timesheet"));
		assertEquals("Veuillez vous authentifier !", ShadowToast.getTextOfLatestToast());
		seConnecter();
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		// The Timesheet row opens the free timesheet window and records TS_LIBRE.
		assertEquals(GWDFFEN_TIMESHEET_LIBRE.WDActiviteFenetre.class.getName(), toucher("Timesheet"));
		assertEquals("TS_LIBRE", parametre("TYPEPOINTAGE"));
		// The shared technical information row keeps working in this menu.
		assertEquals(GWDFFEN_LOG.WDActiviteFenetre.class.getName(), toucher("Informations techniques"));
	}
}
