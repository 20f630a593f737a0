// Stand-in for the runtime framework's system information functions, read from Android's Build, Settings and resources.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys {
	/** 1 the version's name (e.g. "15"), 3 its build, 6 the API level. */
	public static WDObjet sysVersionAndroid(int info) {
		switch (info) {
			case 6: return new WDEntier4(Build.VERSION.SDK_INT);
			case 3: return new WDChaineU(Build.VERSION.INCREMENTAL);
			default: return new WDChaineU(Build.VERSION.RELEASE);
		}
	}

	/** 1 the model, 2 the maker. */
	public static WDObjet sysInfoAppareil(int info) {
		return new WDChaineU(info == 2 ? Build.MANUFACTURER : Build.MODEL);
	}

	public static WDObjet sysIdentifiant() {
		return new WDChaineU(identifiant());
	}

	/** Width of the screen in pixels. */
	public static WDObjet sysXRes() {
		Context c = WDCollProcAndroid.getContexteApplication();
		return new WDEntier4(c == null ? 0 : c.getResources().getDisplayMetrics().widthPixels);
	}

	/** The device's Android id, or else an id made once for this installation. */
	public static String identifiant() {
		Context c = WDCollProcAndroid.getContexteApplication();
		if (c == null)
			return "";
		String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id != null && !id.isEmpty())
			return id;
		SharedPreferences p = c.getSharedPreferences("wdjava", Context.MODE_PRIVATE);
		id = p.getString("installation", null);
		if (id == null)
			p.edit().putString("installation", id = UUID.randomUUID().toString()).commit();
		return id;
	}
}
