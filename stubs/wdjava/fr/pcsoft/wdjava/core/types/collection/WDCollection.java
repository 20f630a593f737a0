// Helper of the array stand-ins: what arrays and associative arrays share (elements, keys, creation of an element).
package fr.pcsoft.wdjava.core.types.collection;

import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public abstract class WDCollection extends WDObjet {
	protected final IWDAllocateur allocateur;
	protected final int typeElement;

	protected WDCollection(IWDAllocateur allocateur, int typeElement) {
		this.allocateur = allocateur;
		this.typeElement = typeElement;
	}

	/** A new element of the declared type. */
	public WDObjet creerElement() {
		return allocateur != null ? allocateur.creerInstance() : WDParametre.creerVariable(typeElement);
	}

	public abstract List<WDObjet> getElements();

	/** The keys in element order, or null for a simple array. */
	public abstract List<String> getCles();

	public abstract void supprimerTout();

	public int getOccurrence() {
		return getElements().size();
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(getOccurrence()) : super.getProp(p);
	}
}
