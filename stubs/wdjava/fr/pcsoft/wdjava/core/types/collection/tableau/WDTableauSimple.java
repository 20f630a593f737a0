// Stand-in for the runtime framework's array: 1-based elements made by the allocator or the element type; reading past
// the end of the array extends it; assignment copies the elements.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public class WDTableauSimple extends WDCollection {
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int option, IWDAllocateur allocateur, int option2) {
		super(allocateur, allocateur.getTypeWL());
		remplir(tailles);
	}

	public WDTableauSimple(int nbDimensions, int[] tailles, int option, int typeElement, int option2) {
		super(null, typeElement);
		remplir(tailles);
	}

	private void remplir(int[] tailles) {
		int n = 1;
		for (int t : tailles)
			n *= t;
		for (int i = 0; i < n; i++)
			elements.add(creerElement());
	}

	@Override
	public List<WDObjet> getElements() {
		return elements;
	}

	@Override
	public List<String> getCles() {
		return null;
	}

	@Override
	public void supprimerTout() {
		elements.clear();
	}

	/** Adds a copy of the value as a new last element; returns its index. */
	public int ajouter(WDObjet v) {
		WDObjet e = creerElement();
		e.setValeur(v);
		elements.add(e);
		return elements.size();
	}

	@Override
	public WDObjet get(WDObjet indice) {
		int i = indice.getInt();
		if (i < 1)
			throw new WDException("Indice " + i + " invalide");
		while (elements.size() < i)
			elements.add(creerElement());
		return elements.get(i - 1);
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet src = v.getValeur();
		if (!(src instanceof WDCollection))
			throw new WDException("Affectation impossible d'une valeur à un tableau");
		if (src == this)
			return;
		elements.clear();
		for (WDObjet e : ((WDCollection) src).getElements())
			ajouter(e);
	}
}
