// Stand-in for the runtime framework's vibration function, on Android's Vibrator.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVibration {
	/** Length of a vibration, in milliseconds. */
	private static final int DUREE = 500;

	/** Vibrates once (false and ErreurDetectee when the device has no vibrator). */
	public static WDObjet vibrationDeclenche() {
		WDObjet.ErreurDetectee.setValeur(false);
		Context c = WDCollProcAndroid.getContexteApplication();
		Vibrator v = c == null ? null : c.getSystemService(Vibrator.class);
		if (v == null || !v.hasVibrator()) {
			WDErreurManager.signalerErreur("Pas de vibreur sur l'appareil");
			return new WDBooleen(false);
		}
		v.vibrate(VibrationEffect.createOneShot(DUREE, VibrationEffect.DEFAULT_AMPLITUDE));
		return new WDBooleen(true);
	}
}
