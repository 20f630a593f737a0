// Stand-in for the runtime framework's camera functions: the camera permission (Android's grant state, asked of the user
// when missing), the camera chosen by videoParametre, and a still photo: the image file the setting wdjava.camera.photo
// names (the camera itself is not rebuilt).
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraV2;

public class WDAPICamera {
	private static volatile String camera = "camera-back";

	/** Whether the camera permission is granted; when it is not, the user is asked (the answer counts next time). */
	public static WDObjet videoDemandePermission() {
		boolean accordee = WDAPIPermission.accordee(Manifest.permission.CAMERA);
		Activity a = WDCollProcAndroid.getActiviteEnCours();
		if (!accordee && a != null)
			a.requestPermissions(new String[] {Manifest.permission.CAMERA}, 0);
		return new WDBooleen(accordee);
	}

	/** Setting "camera": "camera-back" or "camera-front". */
	public static void videoParametre(String parametre, WDObjet valeur) {
		if (parametre.equalsIgnoreCase("camera"))
			camera = valeur.getString();
	}

	/** Takes a still photo; once the camera is done (after this call, on the main thread) the procedure runs with true and
	 *  the photo's file, or with false and "" (ErreurDetectee) without the camera permission or a photo. */
	public static void cameraPhoto(WDChampCameraV2 camera, WDProcedureInterne procedure) {
		String photo = System.getProperty(WDChampCameraV2.PHOTO, "");
		boolean prise = WDAPIPermission.accordee(Manifest.permission.CAMERA) && new File(photo).isFile();
		new Handler(Looper.getMainLooper()).post(() -> {
			WDObjet.ErreurDetectee.setValeur(false);
			if (!prise)
				WDErreurManager.signalerErreur("Aucune photo prise");
			camera.evenement(() -> procedure.executer_void(new WDBooleen(prise), new WDChaineU(prise ? photo : "")));
		});
	}
}
