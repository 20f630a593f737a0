// Helper of the loop stand-ins: walks a snapshot of elements; each step copies the element into the loop variable and
// its key into the key variable, and getVariableParcours() gives the element itself (writes through it reach the collection).
package fr.pcsoft.wdjava.core.parcours;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParcoursListe implements IWDParcours {
	private final List<WDObjet> elements;
	private final List<String> cles;
	private final WDObjet variable, cle;
	private int indice = -1;

	public WDParcoursListe(List<WDObjet> elements, List<String> cles, WDObjet variable, WDObjet cle) {
		this.elements = elements;
		this.cles = cles;
		this.variable = variable;
		this.cle = cle;
	}

	@Override
	public boolean testParcours() {
		if (++indice >= elements.size())
			return false;
		WDObjet e = elements.get(indice);
		if (variable != null && variable != e)
			variable.setValeur(e);
		if (cle != null && cles != null)
			cle.setValeur(cles.get(indice));
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return indice >= 0 && indice < elements.size() ? elements.get(indice) : variable;
	}

	@Override
	public void finParcours() {
		indice = elements.size();
	}
}
