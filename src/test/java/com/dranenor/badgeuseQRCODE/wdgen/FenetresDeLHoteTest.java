/*
 * Opens the confirmation, timed popup and PDF browser windows straight through Ecran.ouvrir with
 * string parameters, after a fresh project start for each test. Punches are written through the
 * data procedure for a given employee and read back with raw SQL to see which row received the
 * comment. Looper idling drives the countdowns and automatic closing. The PDF test starts its own
 * stub servers and stops them in a finally block.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import stubserver.StubServers;

/** The windows the host starts with their parameters: the punch confirmation, the timed message, the PDF sheet. */
@RunWith(RobolectricTestRunner.class)
public class FenetresDeLHoteTest {
	/**
	 * The application object returned by the project start. Tests set its current employee and
	 * read its send-as-soon-as-possible flag.
	 */
	private GWDCcApplicationBadgeuseDraneNor app;

	@Before
	public void demarrer() throws Exception {
		app = Ecran.initialiserProjet();
	}

	private static View ouvrir(Class<? extends Activity> activite, String... parametres) {
		return Ecran.ouvrir(activite, parametres).getWindow().getDecorView();
	}

	private static void attendre(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static String texte(View v, String controle) {
		return ((TextView) v.findViewWithTag(controle)).getText().toString();
	}

	private static void pointer(GWDCSTEmployee_Local e, String idP, String nom, String action) {
		e.mWD_sIdP.setValeur(idP);
		// The local id is idP without its first three characters: "EMP001" gives "001".
		e.mWD_sIdPersoLocal.setValeur(idP.substring(3));
		e.mWD_sName.setValeur(nom);
		e.mWD_sFname.setValeur("Jean");
		e.mWD_sAction.setValeur(action);
		// Stamps the punch with the current time, so the latest call for an employee is their
		// newest punch.
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(e, WDDateHeure.de(LocalDateTime.now()), WDObjet.NULL);
	}

	private static String commentaire(String idP) {
		// Fails the test when the employee has no punch row.
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery("SELECT infocomplementaire FROM pointage WHERE idpersonnel = ?", new String[] {idP})) {
			assertTrue(c.moveToFirst());
			return c.getString(0);
		}
	}

	/** Shows the employee and the arrival, counts down, writes a comment into their last punch only, closes by itself. */
	@Test
	public void laConfirmationDUnPointageCommenteLeDernierPointageDeLEmployeEtSeFermeSeule() {
		// The current employee's arrival is the punch the confirmation window describes and
		// comments.
		pointer(app.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class), "EMP001", "DUPONT", "A");
		View v = ouvrir(GWDFFEN_Confirmation.WDActiviteFenetre.class);
		assertEquals("DUPONT Jean", texte(v, "LIB_Titre"));
		assertEquals("Votre pointage d'arrivée a bien été pris en compte.", texte(v, "LIB_Action"));
		// The send flag stays false while the window is open and is true once it has closed.
		assertFalse(app.mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
		attendre(5000);
		assertEquals("Fermeture automatique (16s)", texte(v, "BTN_Validation_auto"));
		// The countdown is checked on both the button text and the gauge after 5 s of looper time.
		assertEquals(25, ((ProgressBar) v.findViewWithTag("JAUGE_Jauge")).getProgress());

		WDAPIDialogue.reponses.add("Retard du train");
		v.findViewWithTag("BTN_Ajouter_commentaire").performClick();
		// A null answer, like a cancelled dialogue, leaves the comment already written unchanged.
		WDAPIDialogue.reponses.add(null);
		v.findViewWithTag("BTN_Ajouter_commentaire").performClick();
		assertEquals("Retard du train", commentaire("EMP001"));
		// A punch for another employee, made through a separate object, keeps an empty comment
		// even though an answer is queued.
		pointer(new GWDCSTEmployee_Local(), "EMP002", "MARTIN", "D");
		WDAPIDialogue.reponses.add("Oubli");
		v.findViewWithTag("BTN_Ajouter_commentaire").performClick();
		assertEquals("", commentaire("EMP002"));

		// 5000 + 15100 ms of looper time goes past the countdown, so the window has closed itself.
		attendre(15100);
		assertEquals(WDAPIFenetre.INEXISTANTE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Confirmation).getInt());
		assertTrue(app.mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
	}

	/** Title and text from the parameters; the window closes when the gauge is full, after the delay. */
	@Test
	public void unMessageMinuteAfficheSesParametresEtSeFermeJaugePleine() {
		// The parameters are title, text and delay. The window is still active at 1000 ms and gone
		// by 2100 ms.
		View v = ouvrir(GWDFFEN_POPUP.WDActiviteFenetre.class, "Rappel", "Pensez à badger", "00000200");
		assertEquals("Rappel", texte(v, "LIB_TITRE"));
		assertEquals("Pensez à badger", texte(v, "LIB_Libellé"));
		attendre(1000);
		assertEquals(WDAPIFenetre.ACTIVE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POPUP).getInt());
		attendre(1100);
		assertEquals(WDAPIFenetre.INEXISTANTE, WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POPUP).getInt());
	}

	/** A place's sheet is downloaded into the external storage folder and shown; a sheet the server lacks shows nothing. */
	@Test
	public void uneFicheEstTelechargeeEtAfficheeDansLeLecteurPDF() throws Exception {
		StubServers serveurs = StubServers.start();
		try {
			app.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur("EMP001");
			// P2 carries the file name. The stub serves L001.pdf but has no L999.pdf.
			String url = "https://www.timeclock-service.example/TIMECLOCK_WEB/FR/api/serviceFichier.awp?P1=SOC001&P2=";
			ouvrir(GWDFFEN_Navigateur.WDActiviteFenetre.class, url + "L001.pdf");
			File fiche = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "fiche.pdf");
			assertEquals(fiche.getPath(), GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Navigateur.mWD_PDF_SansNom1.getFichier());
			// The PDF bytes are decoded as ISO-8859-1 only to search for the place text.
			assertTrue(new String(Files.readAllBytes(fiche.toPath()), "ISO-8859-1").contains("Lieu : L001"));

			ouvrir(GWDFFEN_Navigateur.WDActiviteFenetre.class, url + "L999.pdf");
			// A missing sheet leaves the PDF control with an empty file.
			assertEquals("", GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Navigateur.mWD_PDF_SansNom1.getFichier());
		} finally {
			serveurs.stop();
		}
	}
}
