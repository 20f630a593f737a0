/*
 * Checks the QR code intervention window and the place photo window, each opened through
 * Ecran.ouvrir as the host opens them, with the StubServers servers running. Camera input is given
 * through the system properties wdjava.camera.codes, a list of image files joined by the path
 * separator, and wdjava.camera.photo, both set before a window opens and cleared in arreter.
 * qrcode draws, with zxing, a real PNG of the stream that GWDCclQRCode generates, so the window
 * decodes what the app itself encodes. Outcomes are read from visible buttons, toasts, persisted
 * parameters, and pointage rows flattened by lignes.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static com.dranenor.badgeuseQRCODE.Ecran.appli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.dranenor.badgeuseQRCODE.Ecran;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import stubserver.StubServers;

/** Interventions by a place's QR code (FEN_Scan_QRCODE) and place photos (FEN_Photo), each started by the host. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeEtPhotoTest {
	/**
	 * Holds the QR images and the photo; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();
	private StubServers serveurs;

	/** The company logged in, staff member EMP002 (HELP01) badged in, the menu's Tip Top mode, a position beside place L001. */
	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		Ecran.initialiserProjet();
		// The camera is granted up front, since both windows use it.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		appli().mWD_m_bModeDemo.setValeur(false);
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("SOC001"), new WDChaineU("badgeuse-2024"));
		GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
		// The response for this card becomes the current employee, who is then the idpersonnel on
		// every punch row.
		appli().mWD_m_stEmployee_EnCours.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(new WDChaineU("04B2C3D4E5")));
		// The mode is set both in memory and in the persisted parameters.
		appli().mWD_m_sModeActif.setValeur("QRCODE_TIPTOP");
		WDAPIPersist.sauveParametre("TYPEPOINTAGE", "QRCODE_TIPTOP");
		// The position is given as text coordinates and recorded as the current position. The
		// distance checks compare each scanned place against it.
		WDGeoPosition ici = new WDGeoPosition();
		ici.setProp(EWDPropriete.PROP_LATITUDE, new WDChaineU("50.6290"));
		ici.setProp(EWDPropriete.PROP_LONGITUDE, new WDChaineU("3.0570"));
		GWDCPCOL_BadgeuseDraneNor.fWD__RecuperePosition(ici);
	}

	@After
	public void arreter() {
		serveurs.stop();
		// Cleared so that the next test's windows do not see this test's images.
		System.clearProperty("wdjava.camera.codes");
		System.clearProperty("wdjava.camera.photo");
	}

	/**
	 * The window object held by the project, used to reach its controls and procedures from
	 * outside.
	 */
	private static GWDFFEN_Scan_QRCODE scan() {
		return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE;
	}

	private static void attendre() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A PNG of the QR code that cQRCode.GenererFlux builds for a place of the company. */
	private String qrcode(String type, String lieu) throws Exception {
		// The type, company and place are set before fWD_genererFlux, whose full stream in
		// m_sCodageComplet is what gets encoded.
		GWDCclQRCode code = new GWDCclQRCode();
		code.mWD_m_sTypeQRcode.setValeur(type);
		code.mWD_m_sSocietePersonnel.setValeur("SOC001");
		code.mWD_m_sCodeLieu.setValeur(lieu);
		code.fWD_genererFlux();
		BitMatrix m = new QRCodeWriter().encode(code.mWD_m_sCodageComplet.getString(), BarcodeFormat.QR_CODE, 300, 300);
		Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		// A true module of the matrix becomes an opaque black pixel, a false one opaque white.
		for (int x = 0; x < 300; x++)
			for (int y = 0; y < 300; y++)
				b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
		// newFile gives a unique name, so several codes in one test do not overwrite each other.
		File f = dossier.newFile();
		try (FileOutputStream o = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		return f.getPath();
	}

	/** The host starts FEN_Scan_QRCODE; the camera then sees the images given. */
	private static Activity ouvrirScan(String... images) {
		// With no image, the property is empty, so the camera sees nothing until a test calls
		// presenterImage.
		System.setProperty("wdjava.camera.codes", String.join(File.pathSeparator, images));
		return Ecran.ouvrir(GWDFFEN_Scan_QRCODE.WDActiviteFenetre.class);
	}

	private static View vue(Activity a, String nom) {
		return a.getWindow().getDecorView().findViewWithTag(nom);
	}

	/**
	 * Only VISIBLE counts; INVISIBLE and GONE both give false.
	 */
	private static boolean visible(Activity a, String nom) {
		return vue(a, nom).getVisibility() == View.VISIBLE;
	}

	private static void cliquer(Activity a, String nom) {
		// The idle after the click lets the handlers that the click posted run before the checks.
		vue(a, nom).performClick();
		attendre();
	}

	/**
	 * Each row becomes its columns joined by '|'. A NULL after the first column would show as the
	 * text "null", so "||" in the expectations means an empty string.
	 */
	private static List<String> lignes(String sql) {
		List<String> l = new ArrayList<>();
		try (Cursor c = WDAnalyseHF.get().getBase().rawQuery(sql, null)) {
			while (c.moveToNext()) {
				StringBuilder s = new StringBuilder(c.getString(0));
				for (int i = 1; i < c.getColumnCount(); i++)
					s.append('|').append(c.getString(i));
				l.add(s.toString());
			}
		}
		return l;
	}

	@Test
	public void unLieuConnuAProximiteMontreLeBoutonQueLeProchainPointageDemande() throws Exception {
		// A TA code of a known place near the position selects that place in the combo and
		// persists it as DERNIERLIEU.
		Activity a = ouvrirScan(qrcode("TA", "L001"));

		assertEquals("L001", scan().mWD_DISP_SansNom1.mWD_COMBO_LIEU.getString());
		assertEquals("L001", WDAPIPersist.chargeParametre("DERNIERLIEU", "").getString());
		// With no intervention open, start is shown and stop is hidden; client information is
		// offered as well.
		assertTrue(visible(a, "BTN_DebutTacheJournee"));
		assertFalse(visible(a, "BTN_StopTacheJournee"));
		assertTrue(visible(a, "BTN_InformationClient"));
	}

	@Test
	public void unCodeDAutreTypeUnLieuInconnuOuTropLoinSontSignales() throws Exception {
		// Opened with no image so that the three codes can be presented one after another.
		Activity a = ouvrirScan();

		// A code of type PO is refused, and the toast counts the attempt, 1 here.
		scan().mWD_CAM_QRCODE.presenterImage(qrcode("PO", "L001"));
		attendre();
		assertEquals("Le code scanné n'est pas celui attendu. Essai : 1", ShadowToast.getTextOfLatestToast());
		scan().mWD_CAM_QRCODE.presenterImage(qrcode("TA", "L999"));
		attendre();
		assertEquals("QRCODE non disponible dans votre base", ShadowToast.getTextOfLatestToast());
		// L003 exists but is too far from the position. The toast gives the gap, and the note
		// field is pre-filled with the location problem label, trailing space included.
		scan().mWD_CAM_QRCODE.presenterImage(qrcode("TA", "L003"));
		attendre();
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Attention le QRCODE doit être disposé au bon endroit - Ecart détecté de "));
		assertEquals("PROBLEME LOCALISATION / QRCODE ", ((EditText) vue(a, "SAI__DetailPointage_InformationComplementaire")).getText().toString());
	}

	@Test
	public void debutPuisFinDIntervention() throws Exception {
		Activity a = ouvrirScan(qrcode("TA", "L001"));
		((EditText) vue(a, "SAI__DetailPointage_InformationComplementaire")).setText("N01");
		// Starting the intervention closes the window.
		cliquer(a, "BTN_DebutTacheJournee");
		assertEquals(WDAPIFenetre.INEXISTANTE, WDAPIFenetre.fenEtat(scan()).getInt());

		// Scanning the same place again shows stop, because an intervention is open there.
		a = ouvrirScan(qrcode("TA", "L001"));
		assertTrue(visible(a, "BTN_StopTacheJournee"));
		cliquer(a, "BTN_StopTacheJournee");
		assertEquals(WDAPIFenetre.INEXISTANTE, WDAPIFenetre.fenEtat(scan()).getInt());

		// One A row and then one D row for the place. In the first, the quick code N01 is stored
		// as its label followed by a comma.
		assertEquals(List.of("EMP002|A|TA|L001||Néons à changer,", "EMP002|D|TA|L001||"),
				lignes("SELECT idpersonnel, codeaction, stypepointage, lieux, slibelleniveau1, infocomplementaire FROM pointage ORDER BY idpointage"));
		// The new punches are flagged to be sent to the server as soon as possible.
		assertTrue(appli().mWD_m_bMajPointagesServeurDesQuePossible.getBoolean());
	}

	@Test
	public void lesLieuxEtNiveauxSontCeuxQueLeServeurEnvoie() throws Exception {
		// Opening the window fills the place and level tables with what the server sends.
		Activity a = ouvrirScan();
		List<String> lieux = List.of("L001|Siège Lille", "L002|Entrepôt Roubaix", "L003|Client Arras");
		assertEquals(lieux, lignes("SELECT codelieux, liblieu FROM lieu ORDER BY codelieux"));
		assertEquals(List.of("N1-ETU|Etude", "N1-REA|Réalisation"), lignes("SELECT coden1, libn1 FROM niveau1lieu ORDER BY coden1"));
		assertEquals(List.of("N2-MVP|Version minimale", "N2-POC|Prototype"), lignes("SELECT coden2, libn2 FROM niveau2lieu ORDER BY coden2"));
		assertEquals(List.of("N3-D01|Dossier 001", "N3-D02|Dossier 002"), lignes("SELECT coden3, libn3 FROM niveau3lieu ORDER BY coden3"));

		// A stale label is restored by the reload button, which then shows its toast.
		WDAnalyseHF.get().getBase().execSQL("UPDATE lieu SET liblieu = 'ancien' WHERE codelieux = 'L002'");
		cliquer(a, "BTN_ChargementClient");
		assertEquals(lieux, lignes("SELECT codelieux, liblieu FROM lieu ORDER BY codelieux"));
		assertEquals("Actualisation des données terminée - Vous pouvez scanner le QRCODE", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void laFicheDuClientEstTelechargeeEtOuverte() throws Exception {
		Activity a = ouvrirScan(qrcode("TA", "L001"));
		// Clears earlier intents so that the next one taken is the viewer started by the click.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		cliquer(a, "BTN_InformationClient");

		Intent vue = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// A PDF view intent on a downloaded file. ISO-8859-1 maps each byte to one character, so
		// the header and text can be searched.
		assertEquals(Intent.ACTION_VIEW, vue.getAction());
		assertEquals("application/pdf", vue.getType());
		String fiche = new String(Files.readAllBytes(new File(vue.getData().getPath()).toPath()), "ISO-8859-1");
		assertTrue(fiche, fiche.startsWith("%PDF") && fiche.contains("Lieu : L001"));
	}

	@Test
	public void laToucheDActionDuClavierDeveloppeLesCodesRapides() throws Exception {
		Activity a = ouvrirScan(qrcode("TA", "L001"));
		EditText note = (EditText) vue(a, "SAI__DetailPointage_InformationComplementaire");
		// On Done each code is replaced by its label in the order typed, each label ending with a
		// comma.
		note.setText("N02 N01");
		note.onEditorAction(EditorInfo.IME_ACTION_DONE);
		attendre();
		assertEquals("Approvisionner site en produit, Néons à changer,", note.getText().toString());
	}

	@Test
	public void leScannerPasseLeCodeLuALaMemeVerification() throws Exception {
		// Hands the scanner path a stream generated without a company, and it is accepted for L001
		// as a camera scan would be.
		Activity a = ouvrirScan();
		GWDCclQRCode code = new GWDCclQRCode();
		code.mWD_m_sTypeQRcode.setValeur("TA");
		code.mWD_m_sCodeLieu.setValeur("L001");
		code.fWD_genererFlux();
		scan().fWD_cB_TraiteScan(code.mWD_m_sCodageComplet, new WDChaineU("QRCODE"));
		attendre();
		assertEquals("L001", scan().mWD_DISP_SansNom1.mWD_COMBO_LIEU.getString());
		assertTrue(visible(a, "BTN_DebutTacheJournee"));
	}

	@Test
	public void laDetectionGardeLeDernierCodeQueLaCameraVoit() throws Exception {
		ouvrirScan();
		scan().mWD_CAM_QRCODE.presenterImage(qrcode("TA", "L001"));
		// Detection starts after the image is presented, and fWD_lectureQRCode keeps the last code
		// read in the static field that the decode below reads.
		new GWDCclQRCode().fWD_initDetection(new WDChaineU("FEN_Scan_QRCODE.CAM_QRCODE"), new WDChaineU(""));
		GWDCclQRCode.fWD_lectureQRCode();
		GWDCclQRCode lu = new GWDCclQRCode();
		lu.mWD_m_sCodageComplet.setValeur(GWDCclQRCode.mWD_sDernierCodeLuSurLaCarte);
		lu.fWD_decoderFlux();
		assertEquals("L001", lu.mWD_m_sCodeLieu.getString());
	}

	@Test
	public void unePhotoDuLieuEstEnregistreeEtSonCheminRetourne() throws Exception {
		// A blank 1200 by 800 PNG stands as the camera's photo.
		Bitmap b = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
		File photo = dossier.newFile("photo.png");
		try (FileOutputStream o = new FileOutputStream(photo)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.setProperty("wdjava.camera.photo", photo.getPath());
		Activity a = Ecran.ouvrir(GWDFFEN_Photo.WDActiviteFenetre.class);
		// Downloads places before one is chosen; the idle after the selection lets its handler
		// run.
		cliquer(a, "BTN_TELECHARGER_LIEUX");
		assertEquals("Actualisation terminée", ShadowToast.getTextOfLatestToast());
		((Spinner) vue(a, "COMBO_LIEU")).setSelection(2);
		attendre();
		cliquer(a, "BTN_Envoyer_Photo");
		attendre();

		GWDFFEN_Photo fen = GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Photo;

		// Sending closes the window, and its return value is the path of the saved photo.
		assertEquals(WDAPIFenetre.INEXISTANTE, WDAPIFenetre.fenEtat(fen).getInt());
		String chemin = fen.getValeur().getString();
		String nom = new File(chemin).getName();
		// One IP row for the chosen place, L002, naming the photo file.
		assertEquals(List.of("EMP002|A|IP|L002|" + nom), lignes("SELECT idpersonnel, codeaction, stypepointage, lieux, imgdernierpointage FROM pointage"));
		byte[] jpeg = Files.readAllBytes(new File(chemin).toPath());
		// The saved file starts with the JPEG start-of-image bytes and is scaled to a width of
		// 400, a third of the 1200 source.
		assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
		assertEquals(400, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
	}
}
