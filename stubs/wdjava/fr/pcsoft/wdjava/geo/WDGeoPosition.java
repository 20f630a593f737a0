// Stand-in for the runtime framework's geographic position (geoPosition): latitude, longitude and altitude in degrees and
// metres, whether it is a valid fix and when it was measured, read and written as properties.
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet {
	private double latitude, longitude, altitude;
	private boolean valide;
	private WDObjet dateMesure = new WDDateHeure();

	public WDGeoPosition() {
	}

	/** The position of an Android fix. */
	public WDGeoPosition(Location l) {
		latitude = l.getLatitude();
		longitude = l.getLongitude();
		altitude = l.getAltitude();
		valide = true;
		dateMesure = WDDateHeure.de(LocalDateTime.ofInstant(Instant.ofEpochMilli(l.getTime()), ZoneId.systemDefault()));
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		if (!(x instanceof WDGeoPosition)) {
			super.setValeur(v);
			return;
		}
		WDGeoPosition p = (WDGeoPosition) x;
		latitude = p.latitude;
		longitude = p.longitude;
		altitude = p.altitude;
		valide = p.valide;
		dateMesure = p.dateMesure;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_LATITUDE: return WDReel.de(latitude);
			case PROP_LONGITUDE: return WDReel.de(longitude);
			case PROP_ALTITUDE: return WDReel.de(altitude);
			case PROP_POSITIONVALIDE: return new WDBooleen(valide);
			case PROP_DATEMESURE: return dateMesure;
			default: return super.getProp(p);
		}
	}

	/** Coordinates set by the code make a valid position. */
	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_LATITUDE: latitude = v.getDouble(); valide = true; break;
			case PROP_LONGITUDE: longitude = v.getDouble(); valide = true; break;
			case PROP_ALTITUDE: altitude = v.getDouble(); break;
			default: super.setProp(p, v);
		}
	}
}
