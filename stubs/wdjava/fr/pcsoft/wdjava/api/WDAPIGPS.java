// Stand-in for the runtime framework's GPS functions, on Android's LocationManager: the provider (the device's GPS, else
// its network location), its state (1 enabled, 2 disabled) with a procedure called by name when it changes, tracking that
// calls a procedure by name with each new position, the last known position and a fresh one. Positions need a location
// permission, as on the device.
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS {
	/** How long gpsRecuperePosition waits for a fix, in seconds. */
	private static final int DELAI_POSITION = 10;
	private static volatile String fournisseur = LocationManager.GPS_PROVIDER;
	private static volatile String procedureEtat;
	/** The context the state receiver is registered on (a new application context registers it again). */
	private static Context contexteEtat;
	private static LocationListener suivi;

	private static LocationManager gestionnaire() {
		Context c = WDCollProcAndroid.getContexteApplication();
		return c == null ? null : (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
	}

	/** The location manager, or null (failure reported) when no location permission is granted. */
	private static LocationManager gestionnaireAutorise() {
		if (WDAPIPermission.accordee(Manifest.permission.ACCESS_FINE_LOCATION) || WDAPIPermission.accordee(Manifest.permission.ACCESS_COARSE_LOCATION))
			return gestionnaire();
		WDErreurManager.signalerErreur("Permission de localisation non accordée");
		return null;
	}

	/** Chooses the provider: the device's GPS, else its network location (the method and criteria choose nothing more). */
	public static void gpsInitParametre(int methode) {
		LocationManager lm = gestionnaire();
		fournisseur = lm != null && !lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)
				&& lm.getAllProviders().contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
	}

	public static void gpsInitParametre(int methode, int criteres) {
		gpsInitParametre(methode);
	}

	/** 1 when the provider is enabled, 2 when it is disabled. */
	public static WDObjet gpsEtat() {
		LocationManager lm = gestionnaire();
		return new WDEntier4(lm != null && lm.isProviderEnabled(fournisseur) ? 1 : 2);
	}

	/** The state, and from now on the procedure named is called with the new state whenever the provider is switched. */
	public static WDObjet gpsEtat(WDObjet procedure) {
		procedureEtat = procedure.getString();
		Context c = WDCollProcAndroid.getContexteApplication();
		if (c != null && c != contexteEtat) {
			contexteEtat = c;
			c.registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context contexte, Intent intent) {
					String nom = intent.getStringExtra(LocationManager.EXTRA_PROVIDER_NAME), p = procedureEtat;
					if ((nom == null || nom.equals(fournisseur)) && p != null && !p.isEmpty())
						WDProjet.executerProcedure(p, gpsEtat());
				}
			}, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
		}
		return gpsEtat();
	}

	/** Calls the procedure named with each new position (a geoPosition), at most every intervalle seconds and once
	 *  moved distance metres; replaces the tracking started before. */
	public static WDObjet gpsSuitDeplacement(WDObjet procedure, WDObjet intervalle, double distance) {
		WDObjet.ErreurDetectee.setValeur(false);
		LocationManager lm = gestionnaireAutorise();
		if (lm == null)
			return new WDBooleen(false);
		if (suivi != null)
			lm.removeUpdates(suivi);
		String nom = procedure.getString();
		suivi = l -> WDProjet.executerProcedure(nom, new WDGeoPosition(l));
		lm.requestLocationUpdates(fournisseur, intervalle.getLong() * 1000, (float) distance, suivi, Looper.getMainLooper());
		return new WDBooleen(true);
	}

	/** The most recent position known to the device (an invalid position and ErreurDetectee when there is none). */
	public static WDObjet gpsDernierePosition() {
		WDObjet.ErreurDetectee.setValeur(false);
		LocationManager lm = gestionnaireAutorise();
		if (lm == null)
			return new WDGeoPosition();
		Location derniere = null;
		for (String f : lm.getAllProviders()) {
			Location l = lm.getLastKnownLocation(f);
			if (l != null && (derniere == null || l.getTime() > derniere.getTime()))
				derniere = l;
		}
		if (derniere != null)
			return new WDGeoPosition(derniere);
		WDErreurManager.signalerErreur("Aucune position connue");
		return new WDGeoPosition();
	}

	/** A fresh position from the provider, waited for (an invalid position and ErreurDetectee when none comes). */
	public static WDObjet gpsRecuperePosition() {
		WDObjet.ErreurDetectee.setValeur(false);
		LocationManager lm = gestionnaireAutorise();
		if (lm == null)
			return new WDGeoPosition();
		if (lm.isProviderEnabled(fournisseur)) {
			CompletableFuture<Location> position = new CompletableFuture<>();
			lm.getCurrentLocation(fournisseur, null, Runnable::run, position::complete);
			try {
				Location l = position.get(DELAI_POSITION, TimeUnit.SECONDS);
				if (l != null)
					return new WDGeoPosition(l);
			} catch (Exception e) {
				// no fix in time: reported below
			}
		}
		WDErreurManager.signalerErreur("Position GPS indisponible");
		return new WDGeoPosition();
	}
}
