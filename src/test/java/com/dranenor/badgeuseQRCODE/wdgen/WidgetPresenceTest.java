/*
 * Robolectric tests of the home-screen presence widget, drawn by its provider while no activity
 * runs. Before each test stub servers start, the project is initialised with demo mode off and the
 * widget manager is fetched; afterwards the language goes back to index 0, since one test switches
 * it. afficher creates one widget and lets the provider draw it, toucher clicks a control and
 * returns the redrawn view, and texte and image read that view. The tests cover the solo-mode
 * text, the refusal when there are several staff, the language button, the sync button's send and
 * the control that opens the launcher window.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static com.dranenor.badgeuseQRCODE.Ecran.appli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranenor.badgeuseQRCODE.Ecran;
import com.dranenor.badgeuseQRCODE.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import stubserver.StubServers;

/** The home-screen presence widget (FEN_W_Presence) as the host starts it through its provider. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPresenceTest {
	/**
	 * Computed once when the class loads, an hour back and cut to the minute, so the HH:mm and
	 * dd/MM HH:mm texts the tests build match what the widget shows.
	 */
	private static final LocalDateTime POINTAGE = LocalDateTime.now().minusHours(1).withSecond(0).withNano(0);
	private StubServers serveurs;
	private AppWidgetManager gestionnaire;
	private int id;

	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		WDCollProcAndroid.setActiviteEnCours(null); // the app is not running: only the widget is
		Ecran.initialiserProjet();
		appli().mWD_m_bModeDemo.setValeur(false);
		gestionnaire = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
	}

	@After
	public void arreter() {
		serveurs.stop();
		WDChaineMultilangue.setLangue(0);
	}

	/** The staff member EMP001 logs in with her own login (one employee on the device), in photo mode, and punches an hour ago. */
	private static void soloAvecUnPointage() {
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("marie.durand@societe.example"), new WDChaineU("marie-2024"));
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		// Photo mode, which the widget shows on its mode line.
		WDAPIPersist.sauveParametre("TYPEPOINTAGE", "PHOTO");
		appli().mWD_m_stEmployee_EnCours.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(new WDChaineU("04A1B2C3D4")));
		GWDCPCOL_BadgeuseDraneNor.fWD_ajouterPhotoPointageointageLocal(new WDChaineU(""), new WDChaineU("PO"), WDDateHeure.de(POINTAGE));
		// The last send is set 30 minutes before the punch; the first test expects the widget to
		// show that time with the KO sync icon.
		WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI", WDDateHeure.de(POINTAGE.minusMinutes(30)).getString());
	}

	/** The home screen shows the widget: its provider is updated. */
	private View afficher() {
		// One widget of the provider with the _200 layout; [0] is its id, kept in the field for
		// later redraws.
		id = shadowOf(gestionnaire).createWidgets(GWDFFEN_W_Presence.WidgetProvider.class, R.layout.layoutgwdffen_w_presence_200, 1)[0];
		// Running the main looper lets the provider's update draw the views before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(gestionnaire).getViewFor(id);
	}

	/** The user touches a control of the widget; what the home screen shows then. */
	private View toucher(View widget, int champ) {
		// Clicks the control in the drawn view, then fetches the view again, since the provider
		// redraws the widget.
		widget.findViewById(champ).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(gestionnaire).getViewFor(id);
	}

	private static String texte(View w, int champ) {
		return ((TextView) w.findViewById(champ)).getText().toString();
	}

	private static int image(View w, int champ) {
		// Compares the resource id the drawable was made from, such as R.drawable.refreshko_196.
		return shadowOf(((ImageView) w.findViewById(champ)).getDrawable()).getCreatedFromResId();
	}

	private static String hhmm(LocalDateTime t) {
		return t.format(DateTimeFormatter.ofPattern("HH:mm"));
	}

	@Test
	public void enModeSoloLeWidgetMontreLEmployeSonDernierPointageEtLaSynchroKo() {
		soloAvecUnPointage();
		View w = afficher();
		assertEquals("Mode Photopointeuse\r\n DURAND Marie (marie.durand@societe.example)\r\n Dernière action : "
				+ POINTAGE.format(DateTimeFormatter.ofPattern("dd/MM HH:mm")), texte(w, R.id.FEN_W_Presence_LIB_infoApplication_id1));
		// The hour label shows the last send time, 30 minutes before the punch.
		assertEquals(hhmm(POINTAGE.minusMinutes(30)), texte(w, R.id.FEN_W_Presence_LIB_Heure_id9));
		assertEquals(R.drawable.refreshko_196, image(w, R.id.FEN_W_Presence_IMG_bSynchro_id5));
	}

	@Test
	public void avecPlusieursEmployesLeWidgetEstReserveAuModeSolo() {
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		// This company login brings several staff, so the widget refuses to show presence.
		assertEquals("Désolé ce widget est réservé au mode SOLO", texte(afficher(), R.id.FEN_W_Presence_LIB_infoApplication_id1));
	}

	@Test
	public void leBoutonDeLangueSauveLaLangueEtRedessineLeWidgetEnAnglais() {
		soloAvecUnPointage();
		View w = toucher(afficher(), R.id.FEN_W_Presence_BTN_Langue_id6);
		assertEquals("EN", WDAPIPersist.chargeParametre("LANGUE", "").getString());
		// Language index 1 is English: the button now reads EN and the mode line is translated.
		assertEquals(1, WDChaineMultilangue.getLangue());
		assertEquals("EN", texte(w, R.id.FEN_W_Presence_BTN_Langue_id6));
		assertTrue(texte(w, R.id.FEN_W_Presence_LIB_infoApplication_id1), texte(w, R.id.FEN_W_Presence_LIB_infoApplication_id1).startsWith("Mode Picture mode\r\n"));
	}

	@Test
	public void leNuageEnvoieLesPointagesAuServeurEtLaSynchroDevientOk() throws InterruptedException {
		soloAvecUnPointage();
		String envoi = WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", "").getString();
		toucher(afficher(), R.id.FEN_W_Presence_IMG_bSynchro_id5);
		// At most 400 waits of 100 ms, 40 s in all, for DH_DERNIER_ENVOI to change from its value
		// before the touch.
		for (int i = 0; i < 400 && WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", "").getString().equals(envoi); i++)
			Thread.sleep(100); // the send runs on the executor thread
		String dhpo = POINTAGE.format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"));
		assertTrue(serveurs.store().punches().stream().anyMatch(p -> p.optString("sIdP").equals("EMP001") && p.optString("sDHPO").equals(dhpo)));
		// An explicit update broadcast for this widget id makes the provider redraw with the new
		// send time.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.setClass(RuntimeEnvironment.getApplication(), GWDFFEN_W_Presence.WidgetProvider.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.refreshok_197, image(shadowOf(gestionnaire).getViewFor(id), R.id.FEN_W_Presence_IMG_bSynchro_id5));
	}

	@Test
	public void laMainLanceLAppliSurFenLancement() {
		toucher(afficher(), R.id.FEN_W_Presence_IMG_Action_id3);
		// Touching the hand control starts the launcher window's activity, and FEN_Lancement
		// becomes active.
		assertTrue(Ecran.ouvrirSuivante() instanceof GWDFFEN_Lancement.WDActiviteFenetre);
		assertEquals(WDAPIFenetre.ACTIVE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement).getInt());
	}
}
