// Stand-in for the runtime framework's list of values [a, b, ...] (a composite key given to a search).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
	private final WDObjet[] valeurs;

	public WDSerie(WDObjet[] valeurs) {
		this.valeurs = valeurs;
	}

	public WDObjet[] getValeurs() {
		return valeurs;
	}
}
