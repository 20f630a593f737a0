// Stand-in for the runtime framework's network state function (InternetConnecté), read from Android's ConnectivityManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Any connected network that is neither Wi-Fi nor Ethernet counts as mobile (2); a missing
 * connectivity service gives 3 with an error.
 */
public class WDAPINet {
	public static WDObjet internetConnecte() {
		return new WDBooleen(etat() != 3);
	}

	/** Also runs the named procedure with the kind of connection: 1 Wi-Fi, 2 mobile, 3 none, 4 Ethernet. */
	public static WDObjet internetConnecte(WDObjet procedure) {
		int etat = etat();
		WDProjet.executerProcedure(procedure.getString(), new WDEntier4(etat));
		return new WDBooleen(etat != 3);
	}

	@SuppressWarnings("deprecation")
	private static int etat() {
		WDObjet.ErreurDetectee.setValeur(false);
		Context c = WDCollProcAndroid.getContexteApplication();
		ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			WDErreurManager.signalerErreur("État du réseau indisponible");
			return 3;
		}
		NetworkInfo n = cm.getActiveNetworkInfo();
		if (n == null || !n.isConnected())
			return 3;
		switch (n.getType()) {
			case ConnectivityManager.TYPE_WIFI: return 1;
			case ConnectivityManager.TYPE_ETHERNET: return 4;
			default: return 2;
		}
	}
}
