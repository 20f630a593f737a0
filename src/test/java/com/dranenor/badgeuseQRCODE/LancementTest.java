/*
 * Runs the app under Robolectric through the Ecran helper and checks two ways it can start. From
 * its launcher, a saved debug login sets the log level, the local tables and globals exist, and
 * FEN_Lancement shows a menu pane that a swipe opens and closes. From a single window's activity,
 * the project must be set up first, and the window then opens with the intent's parameters.
 */
package com.dranenor.badgeuseQRCODE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranenor.badgeuseQRCODE.wdgen.GWDCPCPLogger;
import com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor;
import com.dranenor.badgeuseQRCODE.wdgen.GWDFFEN_POPUP;
import com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;

@RunWith(RobolectricTestRunner.class)
public class LancementTest {
	/** The launcher builds the project, trtInitProjet creates the HF files and the globals, FEN_Lancement opens with its menu. */
	@Test
	public void leLanceurOuvreFenLancementAvecLeMenuDUneInstallationNeuve() throws Exception {
		WDCollProcAndroid.setContexteApplication(RuntimeEnvironment.getApplication());
		// Written before Ecran.demarrer, which clears only the project and the open windows, so
		// the start finds this saved, encrypted login; the same key is asserted as gsClefPrivee
		// below.
		WDAPIPersist.sauveParametre("LOGIN", WDAPICrypt.crypte(new WDChaineU("debug.user1@mail.example"), "PRIVATE_KEY_PLACEHOLDER").getString());
		Activity a = Ecran.demarrer();
		assertEquals(5, GWDCPCPLogger.vWD_gLogger_nNiveauActif.getInt()); // a debug account's saved login: verbose log

		List<String> tables = new ArrayList<>();
		// Lists the tables of the underlying SQLite base; names are lowercased for comparison, and
		// containsAll lets other tables exist.
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
			while (c.moveToNext())
				tables.add(c.getString(0).toLowerCase());
		}
		assertTrue(tables.toString(), tables.containsAll(List.of("personnel", "pointage", "societe", "lieu")));
		assertEquals("PRIVATE_KEY_PLACEHOLDER", GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString());
		assertTrue(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class) != null);

		assertEquals(WDAPIFenetre.ACTIVE, WDAPIFenetre.fenEtat(new WDChaineU("fen_lancement")).getInt());
		View volet = a.getWindow().getDecorView().findViewWithTag("FI_MENU");
		assertEquals(View.GONE, volet.getVisibility());
		// Five steps of 49.6 pixels: x goes 2, 51.6, 101.2, 150.8, 200.4, 250, at mid height.
		Ecran.glisser(a, 2, 250); // from the left edge: the menu pane opens
		assertEquals(View.VISIBLE, volet.getVisibility());
		ViewGroup menu = a.getWindow().getDecorView().findViewWithTag("ZM_MENU");
		List<String> titres = new ArrayList<>();
		for (int i = 0; i < menu.getChildCount(); i++)
			titres.add(((TextView) menu.getChildAt(i).findViewWithTag("LIB_TITRE")).getText().toString());
		// Compared in child order and spelled exactly as the labels show them, so reordering or
		// renaming a menu row breaks this test.
		assertEquals(List.of("Photopointeuse", "Photopointeuse XL", "Photopointeuse XXL", "Tip Top", "Code secret & QR CODE",
				"Pointatges et Taches", "Intervention client", "Timesheet", "Badge", "Badgeuse clavier", "Style", "Informations techniques",
				"Mise à jour & Feedback", "Initialiser pointeuse"), titres);
		Ecran.glisser(a, 250, 20); // and the swipe back closes it
		assertEquals(View.GONE, volet.getVisibility());
	}

	/** A window's own activity started by the host sets the project up first, then opens its window with the intent's parameters. */
	@Test
	public void uneActiviteDeFenetreDemarreeParLHoteOuvreSaFenetreApresLeProjet() throws Exception {
		// Clears the project without creating a new one, so the activity below starts with no
		// project, as when the host starts it first.
		Ecran.oublierDemarrage();
		// The strings land in extras P1, P2 and P3; P1 is the title checked on LIB_TITRE.
		Activity a = Ecran.ouvrir(GWDFFEN_POPUP.WDActiviteFenetre.class, "Titre hôte", "Message de l'hôte", "500");

		assertTrue(WDProjet.getProjetCourant() instanceof GWDPBadgeuse_DraneNor);
		assertEquals(WDAPIFenetre.ACTIVE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POPUP).getInt());
		View titre = a.getWindow().getDecorView().findViewWithTag("LIB_TITRE");
		assertEquals("Titre hôte", ((TextView) titre).getText().toString());
	}
}
