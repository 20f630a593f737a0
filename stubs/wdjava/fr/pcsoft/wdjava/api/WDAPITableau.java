// Stand-in for the runtime framework's array functions (TableauOccurrence, TableauAjoute, TableauSupprimeTout, TableauTrie).
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {
	static WDCollection collection(WDObjet t) {
		WDObjet v = t.getValeur();
		if (!(v instanceof WDCollection))
			throw new WDException("Ce n'est pas un tableau");
		return (WDCollection) v;
	}

	public static WDObjet tableauOccurrence(WDObjet tableau) {
		return new WDEntier4(collection(tableau).getOccurrence());
	}

	public static void tableauSupprimeTout(WDObjet tableau) {
		collection(tableau).supprimerTout();
	}

	/** Adds a copy of the value at the end; returns its index. */
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur) {
		WDCollection c = collection(tableau);
		if (!(c instanceof WDTableauSimple))
			throw new WDException("TableauAjoute sur un tableau associatif");
		return new WDEntier4(((WDTableauSimple) c).ajouter(valeur));
	}

	/** Sorts on members "+m1;-m2" (ascending/descending), or on the values when no member is given. */
	public static void tableauTrie(WDObjet tableau, int option, WDObjet criteres) {
		WDCollection c = collection(tableau);
		List<WDObjet> elements = c.getElements();
		String[] cles = criteres.getString().isEmpty() ? new String[] {""} : criteres.getString().split(";");
		List<WDObjet> tri = new ArrayList<>(elements);
		tri.sort((a, b) -> {
			for (String cle : cles) {
				String k = cle.trim();
				boolean desc = k.startsWith("-") || k.isEmpty() && (option & 2) != 0;
				String nom = k.replaceFirst("^[+-]", "");
				WDObjet x = membre(a, nom), y = membre(b, nom);
				int r = x.opInf(y) ? -1 : x.opEgal(y, 0) ? 0 : 1;
				if (r != 0)
					return desc ? -r : r;
			}
			return 0;
		});
		elements.clear();
		elements.addAll(tri);
	}

	private static WDObjet membre(WDObjet e, String nom) {
		WDObjet v = e.getValeur();
		if (nom.isEmpty() || !(v instanceof WDClasse))
			return v;
		WDObjet m = ((WDClasse) v).getMembre(nom);
		if (m == null)
			throw new WDException("Membre inconnu : " + nom);
		return m;
	}
}
