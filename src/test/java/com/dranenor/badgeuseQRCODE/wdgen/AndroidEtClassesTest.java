/*
 * Checks the COL_Android procedures and methods of GWDCcResponse and GWDCcmObjetSkin against
 * Robolectric shadows. Each test gets a fresh project and an open FEN_BADGE_CLAVIER, whose
 * activity serves as the current window and context. The power manager is read from it, a switch
 * is added to its ZR_Personnel view, and its window, action bar and started intents are inspected.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The COL_Android procedures and the class methods that only absent windows call. */
@RunWith(RobolectricTestRunner.class)
public class AndroidEtClassesTest {
	private Activity activite;

	@Before
	public void demarrer() throws Exception {
		Ecran.initialiserProjet();
		activite = Ecran.ouvrir(GWDFFEN_BADGE_CLAVIER.WDActiviteFenetre.class);
	}

	@Test
	public void leTexteEstLuAvecLeFocusAudio() throws Exception {
		GWDCPCOL_Android.fWD_syntheseVocaleLitTexteFocus(new WDChaineU("Bonjour Marie"));
		// Polls at most 50 times 100 ms, about 5 seconds, since the spoken text may be recorded
		// after the call returns.
		for (int i = 0; i < 50 && !WDAPISyntheseVocale.getDernierTexte().equals("Bonjour Marie"); i++)
			Thread.sleep(100);
		assertEquals("Bonjour Marie", WDAPISyntheseVocale.getDernierTexte());
	}

	@Test
	public void lEconomieDEnergieEstCelleDuTelephone() {
		// The same shadow is toggled both ways, so the result must follow the phone's setting
		// rather than a fixed value.
		shadowOf((PowerManager) activite.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
		assertTrue(GWDCPCOL_Android.fWD_economieEnergieActive().getBoolean());
		shadowOf((PowerManager) activite.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(false);
		assertFalse(GWDCPCOL_Android.fWD_economieEnergieActive().getBoolean());
	}

	@Test
	public void lesAidesJavaAgissentSurLaFenetreEnCours() throws Exception {
		Switch interrupteur = new Switch(activite);
		((ViewGroup) WDCollProcAndroid.getView("ZR_Personnel")).addView(interrupteur);
		// Finds the named view in the current window and tints the switch under it, the one added
		// to ZR_Personnel just above.
		assertTrue(GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur("ZR_Personnel", "#FF0000"));
		// The thumb in the checked state takes the given red; the track in the default state is
		// black.
		assertEquals(Color.RED, interrupteur.getThumbTintList().getColorForState(new int[] {android.R.attr.state_checked}, 0));
		assertEquals(Color.BLACK, interrupteur.getTrackTintList().getColorForState(new int[0], 0));
		// A name with no view in the window returns false instead of failing.
		assertFalse(GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur("INT_Absent", "#FF0000"));

		GWDCPCOL_Android.JAVA_StatusBarChangeCouleurIcone();
		// Exactly the light-status-bar flag, with no other system UI flag set.
		assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activite.getWindow().getDecorView().getSystemUiVisibility());
		// The action bar container is looked up by the platform's own id name.
		View barre = activite.getWindow().getDecorView().findViewById(activite.getResources().getIdentifier("action_bar_container", "id", "android"));
		GWDCPCOL_Android.JAVA_ActionBarSupprimeOmbre();
		assertEquals(0f, barre.getElevation(), 0);
		GWDCPCOL_Android.JAVA_OuvreAppInformation();
		Intent page = shadowOf(activite).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", page.getAction());
		assertEquals("package:com.dranenor.badgeuseQRCODE", page.getDataString());
	}

	@Test
	public void laPhotoEstRedresseeSelonSonOrientationExif() throws Exception {
		// A 40 by 20 JPEG tagged as rotated 90 degrees; the output goes to a separate path.
		File photo = new File(activite.getFilesDir(), "photo.jpg"), vignette = new File(activite.getFilesDir(), "vignette.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(photo.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();

		assertTrue(GWDCPCOL_Android.JAVA_TraitePhotoExif(photo.getPath(), vignette.getPath()));
		Bitmap redressee = BitmapFactory.decodeFile(vignette.getPath());
		// Width and height swap, 40 by 20 becoming 20 by 40, showing the rotation was applied.
		assertEquals(20, redressee.getWidth());
		assertEquals(40, redressee.getHeight());
	}

	@Test
	public void uneReponseSeRemplitSelonLeCodeEtUnStyleConnuExiste() {
		GWDCcResponse reponse = new GWDCcResponse();
		reponse.fWD_setResponse(new WDEntier4(4), new WDChaineU("result"), new WDChaineU("FR"));
		assertEquals(4, reponse.mWD_id.getInt());
		// The id 4 is kept as an int and as a three-digit code, 004; the label is whatever
		// readResponseFromCode gives for that code.
		assertEquals("004", reponse.mWD_code.getString());
		assertEquals(reponse.fWD_readResponseFromCode(new WDChaineU("004"), new WDChaineU("FR")).getString(), reponse.mWD_Libelle.getString());
		// The two-argument form with 404 returns the message itself.
		assertEquals("NOK - 404 - ERROR Server not response ", reponse.fWD_setResponse(new WDEntier4(404), new WDChaineU("chaine")).getString());
		reponse.fWD_initResponseOk();
		assertEquals(-1, reponse.mWD_id.getInt());
		assertEquals("OK", reponse.mWD_Libelle.getString());

		GWDCcmObjetSkin skin = new GWDCcmObjetSkin();
		assertTrue(skin.fWD_bStyleExiste(new WDChaineU("lpm")).getBoolean());
		assertFalse(skin.fWD_bStyleExiste(new WDChaineU("BLEU")).getBoolean());
	}
}
