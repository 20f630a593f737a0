// Stand-in for the runtime framework's collection functions (SupprimeTout).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICollection {
	public static void supprimeTout(WDObjet collection) {
		WDAPITableau.collection(collection).supprimerTout();
	}
}
