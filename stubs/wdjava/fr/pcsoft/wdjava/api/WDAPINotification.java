// Stand-in for the runtime framework's local notifications, shown by Android's NotificationManager: the notification's
// title and message, its content as the expanded text, vibration, and the app opened when it is touched.
package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPINotification {
	private static int dernierNumero;

	/** Shows the notification; returns its number (0 and ErreurDetectee when notifications are off). */
	public static WDObjet notifAjoute(WDObjet notification) {
		WDObjet.ErreurDetectee.setValeur(false);
		Context c = WDCollProcAndroid.getContexteApplication();
		NotificationManager nm = c == null ? null : c.getSystemService(NotificationManager.class);
		if (nm == null || !nm.areNotificationsEnabled()) {
			WDErreurManager.signalerErreur("Notifications désactivées");
			return new WDEntier4(0);
		}
		boolean vibration = notification.getProp(EWDPropriete.PROP_VIBRATION).getBoolean();
		String canal = vibration ? "notifications_vibration" : "notifications";
		if (nm.getNotificationChannel(canal) == null) {
			NotificationChannel nc = new NotificationChannel(canal, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
			nc.enableVibration(vibration);
			nm.createNotificationChannel(nc);
		}
		int numero = ++dernierNumero, icone = c.getApplicationInfo().icon;
		String contenu = notification.getProp(EWDPropriete.PROP_CONTENU).getString();
		Notification.Builder b = new Notification.Builder(c, canal).setSmallIcon(icone != 0 ? icone : android.R.drawable.ic_dialog_info)
				.setContentTitle(notification.getProp(EWDPropriete.PROP_TITRE).getString())
				.setContentText(notification.getProp(EWDPropriete.PROP_MESSAGE).getString()).setAutoCancel(true);
		if (!contenu.isEmpty())
			b.setStyle(new Notification.BigTextStyle().bigText(contenu));
		Intent lancement = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		if (notification.getProp(EWDPropriete.PROP_ACTIVEAPPLICATION).getBoolean() && lancement != null)
			b.setContentIntent(PendingIntent.getActivity(c, numero, lancement, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		nm.notify(numero, b.build());
		return new WDEntier4(numero);
	}
}
