// Stand-in for the runtime framework's FOR EACH over arrays and associative arrays.
package fr.pcsoft.wdjava.core.parcours;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public class WDParcoursFactory {
	private static WDCollection collection(WDObjet c) {
		WDObjet v = c.getValeur();
		if (!(v instanceof WDCollection))
			throw new WDException("Parcours impossible : ce n'est pas un tableau");
		return (WDCollection) v;
	}

	public static WDObjet creerVariableParcours(WDObjet collection) {
		return collection(collection).creerElement();
	}

	public static WDObjet creerCleParcours(WDObjet collection) {
		return new WDChaineU();
	}

	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet cle, WDObjet option1, WDObjet option2, int sens, int mode) {
		WDCollection c = collection(collection);
		return new WDParcoursListe(new ArrayList<>(c.getElements()), c.getCles(), variable, cle);
	}
}
