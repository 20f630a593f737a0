// Stand-in for the runtime framework's map functions: markers and the shown position, kept by the map control.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

public class WDAPICarte {
	/** Adds a copy of the marker (the code may change and add the same marker again). */
	public static WDObjet carteAjouteMarqueur(WDChampCarteV2 carte, WDObjet marqueur) {
		WDMarqueur m = new WDMarqueur();
		m.setValeur(marqueur);
		carte.getMarqueurs().add(m);
		return new WDBooleen(true);
	}

	public static WDObjet carteSupprimeTout(WDChampCarteV2 carte) {
		carte.getMarqueurs().clear();
		return new WDBooleen(true);
	}

	/** Centres the map on a position. */
	public static WDObjet carteAffichePosition(WDChampCarteV2 carte, WDObjet position) {
		carte.getPosition().setValeur(position);
		return new WDBooleen(true);
	}
}
