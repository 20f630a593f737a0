// Stand-in for the runtime framework's permission functions: Android's grant state of a permission named as the
// language names it ("CAMERA", "FINE_LOCATION" for android.permission.ACCESS_FINE_LOCATION, ...).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;

public class WDAPIPermission {
	/** The permission object (..Nom, ..Accordé) of one permission. */
	public static WDObjet permissionListe(String nom) {
		return new WDPermission(nom, accordee(nom));
	}

	/** Whether the app holds the permission; a short name gets "android.permission." (and "ACCESS_" for locations). */
	public static boolean accordee(String nom) {
		String android = nom.contains(".") ? nom : "android.permission." + (nom.endsWith("_LOCATION") ? "ACCESS_" : "") + nom;
		Context c = WDCollProcAndroid.getContexteApplication();
		return c != null && c.checkSelfPermission(android) == PackageManager.PERMISSION_GRANTED;
	}
}
