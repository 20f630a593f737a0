// Stand-in for the runtime framework's persisted parameters (SauveParamètre/ChargeParamètre), kept in the
// application's SharedPreferences "WDParametres".
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist {
	private static SharedPreferences parametres() {
		Context c = WDCollProcAndroid.getContexteApplication();
		return c == null ? null : c.getSharedPreferences("WDParametres", Context.MODE_PRIVATE);
	}

	public static void sauveParametre(String nom, String valeur) {
		WDObjet.ErreurDetectee.setValeur(false);
		SharedPreferences p = parametres();
		if (p == null)
			WDErreurManager.signalerErreur("Paramètres persistants indisponibles");
		else
			p.edit().putString(nom, valeur).commit();
	}

	public static WDChaine chargeParametre(String nom, String defaut) {
		WDObjet.ErreurDetectee.setValeur(false);
		SharedPreferences p = parametres();
		if (p == null)
			WDErreurManager.signalerErreur("Paramètres persistants indisponibles");
		return new WDChaineU(p == null ? defaut : p.getString(nom, defaut));
	}

	public static WDChaine chargeParametre(String nom) {
		return chargeParametre(nom, "");
	}
}
