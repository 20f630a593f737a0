// Stand-in for the runtime framework's associative array: reading a missing key of a simple element type creates it with
// the default value; for an allocated element type it gives a Null slot that an assignment fills.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/**
 * Keeps elements by text key in insertion order. Reading a missing key of a simple type adds that
 * key, set to defaut when defaut has text. With an allocator, reading a missing key returns a Null
 * slot, and the element is added only when the slot is written, type-checked or indexed.
 * Assignment copies each element of another associative array.
 */
public class WDTableauAssociatif extends WDCollection {
	private final Map<String, WDObjet> elements = new LinkedHashMap<>();
	private final WDObjet defaut;

	public WDTableauAssociatif(int option, WDObjet defaut, int typeCle, int option2, int typeElement) {
		super(null, typeElement);
		this.defaut = defaut;
	}

	public WDTableauAssociatif(int option, WDObjet defaut, int typeCle, int option2, IWDAllocateur allocateur) {
		super(allocateur, allocateur.getTypeWL());
		this.defaut = defaut;
	}

	@Override
	public List<WDObjet> getElements() {
		return new ArrayList<>(elements.values());
	}

	@Override
	public List<String> getCles() {
		return new ArrayList<>(elements.keySet());
	}

	@Override
	public int getOccurrence() {
		return elements.size();
	}

	@Override
	public void supprimerTout() {
		elements.clear();
	}

	public void ajouter(String cle, WDObjet element) {
		elements.put(cle, element);
	}

	@Override
	public WDObjet get(WDObjet cle) {
		String k = cle.getString();
		WDObjet e = elements.get(k);
		if (e != null)
			return e;
		if (allocateur != null)
			return new Emplacement(k);
		e = creerElement();
		if (defaut != null && !defaut.getString().isEmpty())
			e.setValeur(defaut);
		elements.put(k, e);
		return e;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet src = v.getValeur();
		if (!(src instanceof WDTableauAssociatif))
			throw new WDException("Affectation impossible d'une valeur à un tableau associatif");
		if (src == this)
			return;
		elements.clear();
		for (Map.Entry<String, WDObjet> x : ((WDTableauAssociatif) src).elements.entrySet()) {
			WDObjet e = creerElement();
			e.setValeur(x.getValue());
			elements.put(x.getKey(), e);
		}
	}

	/** The element of a key not yet in the array: Null until it is written. */
	private class Emplacement extends WDObjet {
		private final String cle;
		private WDObjet element;

		Emplacement(String cle) {
			this.cle = cle;
		}

		private WDObjet creer() {
			if (element == null) {
				element = elements.get(cle);
				if (element == null) {
					element = creerElement();
					elements.put(cle, element);
				}
			}
			return element;
		}

		@Override
		public WDObjet getValeur() {
			return element != null ? element.getValeur() : this;
		}

		@Override
		public boolean isNull() {
			return element == null;
		}

		@Override
		public void setValeur(WDObjet v) {
			creer().setValeur(v);
		}

		@Override
		public <T> T checkType(Class<T> c) {
			return creer().checkType(c);
		}

		@Override
		public WDObjet get(WDObjet k) {
			return creer().get(k);
		}
	}
}
