// Stand-in for the runtime framework's looper functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
	/** Adds a row of tab-separated values (in attribute order); returns its number. */
	public static WDObjet zoneRepeteeAjoute(WDObjet zr, String valeurs) {
		return new WDEntier4(zr.checkType(WDZoneRepetee.class).ajouterLigne(valeurs));
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zr) {
		zr.checkType(WDZoneRepetee.class).supprimerTout();
	}

	public static void zoneRepeteeAffiche(WDObjet zr) {
		zr.checkType(WDZoneRepetee.class).afficher();
	}

	public static void zoneRepeteeRafraichissementVisible(WDObjet zr, boolean visible) {
		zr.checkType(WDZoneRepetee.class).setRafraichissementVisible(visible);
	}

	public static void zoneRepeteeTrie(WDObjet zr, WDObjet criteres) {
		zr.checkType(WDZoneRepetee.class).trier(criteres.getString());
	}
}
