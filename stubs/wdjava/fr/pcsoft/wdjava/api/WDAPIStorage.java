// Stand-in for the runtime framework's sysRepStockageExterne: the app's folder on external storage.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIStorage {
	/**
	 * Both arguments are ignored in this stub, unlike the framework, where they choose the storage
	 * and the kind of folder.
	 */
	public static WDObjet sysRepStockageExterne(int numero, int type) {
		WDObjet.ErreurDetectee.setValeur(false);
		Context c = WDCollProcAndroid.getContexteApplication();
		File f = c == null ? null : c.getExternalFilesDir(null);
		if (f == null) {
			WDErreurManager.signalerErreur("Stockage externe indisponible");
			return new WDChaineU("");
		}
		return new WDChaineU(f.getAbsolutePath());
	}
}
