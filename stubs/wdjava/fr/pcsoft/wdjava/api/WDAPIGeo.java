// Stand-in for the runtime framework's geographic functions: the distance between two positions, in metres, on the
// WGS84 ellipsoid (Android's Location.distanceBetween).
package fr.pcsoft.wdjava.api;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIGeo {
	public static WDObjet geoDistance(WDObjet position1, WDObjet position2) {
		float[] d = new float[1];
		Location.distanceBetween(position1.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), position1.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(),
				position2.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), position2.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), d);
		return WDReel.de(d[0]);
	}

	/** The same distance; the method argument changes nothing on this ellipsoid. */
	public static WDObjet geoDistance(WDObjet position1, WDObjet position2, int methode) {
		return geoDistance(position1, position2);
	}
}
