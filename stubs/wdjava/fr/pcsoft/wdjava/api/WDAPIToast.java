// Stand-in for the runtime framework's toast function: an Android toast (duration 1 is long).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIToast {
	/**
	 * Both alignments are ignored, leaving Android's default place, unlike the framework, which
	 * positions the toast by them.
	 */
	public static void toastAffiche(String message, int duree, int cadrageVertical, int cadrageHorizontal) {
		Context c = WDCollProcAndroid.getActiviteEnCours() != null ? WDCollProcAndroid.getActiviteEnCours() : WDCollProcAndroid.getContexteApplication();
		if (c != null)
			WDChamp.surThreadPrincipal(() -> Toast.makeText(c, message, duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
	}

	public static void toastAffiche(String message, int duree, int cadrageVertical) {
		toastAffiche(message, duree, cadrageVertical, 1);
	}

	public static void toastAffiche(String message) {
		toastAffiche(message, 0, 2, 1);
	}

	public static void toastAffiche(WDObjet message) {
		toastAffiche(message.getString());
	}

	public static void toastAffiche(WDObjet message, int duree, int cadrageVertical, int cadrageHorizontal) {
		toastAffiche(message.getString(), duree, cadrageVertical, cadrageHorizontal);
	}
}
