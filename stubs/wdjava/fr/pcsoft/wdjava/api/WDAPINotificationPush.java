// Stand-in for the runtime framework's push notifications: registering answers (on the main thread, as the push service
// would) with this installation's id as the registration id; a received push is handed in through recevoirNotifPush.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINotificationPush {
	private static volatile String procedureReception;

	/** Remembers the procedure that a received push runs. */
	public static void notifPushProcedure(WDObjet procedure) {
		procedureReception = procedure.getString();
	}

	/** Registers for pushes: the procedure then runs with the registration id and an error text ("" on success). */
	public static void notifPushActive(WDObjet procedure) {
		String nom = procedure.getString();
		new Handler(Looper.getMainLooper()).post(() -> {
			String id = WDAPISys.identifiant();
			WDProjet.executerProcedure(nom, new WDChaineU(id), new WDChaineU(id.isEmpty() ? "Identifiant de l'appareil indisponible" : ""));
		});
	}

	/** Entry point for the host (or a test) delivering a push: runs the procedure given to notifPushProcedure with the
	 *  notification (a notification object whose Titre, Message and Contenu the procedure reads). False if none is set. */
	public static boolean recevoirNotifPush(WDObjet notification) {
		String nom = procedureReception;
		if (nom == null)
			return false;
		WDProjet.executerProcedure(nom, notification);
		return true;
	}
}
