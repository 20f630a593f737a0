// Stand-in for the runtime framework's camera control: a control on the common base; the camera is a plain stand-in
// (no preview). A decoding camera (decoding mode other than 0) is shown, when its window opens, the image files the
// setting wdjava.camera.codes names (separated by the path separator) and runs its decoding event with each barcode
// it reads (ZXing); presenterImage shows it one more. The image last shown is the camera's value (its current frame).
// A still photo (cameraPhoto) is the image file wdjava.camera.photo names.
package fr.pcsoft.wdjava.ui.champs.camera;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCameraV2 extends WDChamp {
	/** Settings (system properties): the image files the decoding camera sees, the image file a still photo is. */
	public static final String IMAGES_CODES = "wdjava.camera.codes", PHOTO = "wdjava.camera.photo";
	private int modeDecodage;
	private String procedureDecodage;

	/** Event run with a decoded barcode. */
	public WDObjet decodageCodeBarres() {
		return vide("decodageCodeBarres");
	}

	public void setParamDecodageCodeBarres(int mode, int types, int c) {
		modeDecodage = mode;
		garder("ParamDecodageCodeBarres", mode, types, c);
	}

	public void setParamCamera(int a, int b) {
		garder("ParamCamera", a, b);
	}

	public void setParamPrevisualisation(int a) {
		garder("ParamPrevisualisation", a);
	}

	public void setCallbackPCodeDecodage(String procedure) {
		procedureDecodage = procedure;
	}

	/** When its window opens, a decoding camera registers its event, then (after the opening) sees the images of the setting. */
	@Override
	public void initialiserTout() {
		super.initialiserTout();
		if (modeDecodage == 0)
			return;
		evenement(this::decodageCodeBarres);
		String images = System.getProperty(IMAGES_CODES, "");
		if (!images.isEmpty())
			new Handler(Looper.getMainLooper()).post(() -> {
				for (String f : images.split(File.pathSeparator))
					presenterImage(f);
			});
	}

	/** Shows the camera an image file: the barcode it holds runs the decoding event; false when it holds none. */
	public boolean presenterImage(String fichier) {
		try {
			valeur = new WDBuffer(Files.readAllBytes(new File(fichier).toPath()));
		} catch (IOException e) {
			valeur = new WDBuffer(new byte[0]);
		}
		WDCodeBarres code = WDAPICodeBarres.decoder(BitmapFactory.decodeFile(fichier));
		if (code == null)
			return false;
		evenement(() -> {
			if (procedureDecodage != null)
				for (Method m : getClass().getMethods())
					if (m.getName().equalsIgnoreCase(procedureDecodage) && m.getParameterCount() == 1) {
						m.setAccessible(true);
						WDProjet.invoquer(m, this, new Object[] {code});
						return;
					}
		});
		return true;
	}
}
