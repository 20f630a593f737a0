// Stand-in for the runtime framework's camera functions: the camera permission (Android's grant state, asked of the user
// when missing) and the camera chosen by videoParametre.
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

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
}
