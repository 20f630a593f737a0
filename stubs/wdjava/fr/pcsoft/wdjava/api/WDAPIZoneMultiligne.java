// Stand-in for the runtime framework's multiline zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public class WDAPIZoneMultiligne {
	/** Adds a row built from the zone's row model; returns its number. */
	public static WDObjet zmlAjouteLigne(WDZoneMultiligne zml) {
		return new WDEntier4(zml.ajouterLigne());
	}

	public static void zmlSupprimeTout(WDZoneMultiligne zml) {
		zml.supprimerTout();
	}
}
