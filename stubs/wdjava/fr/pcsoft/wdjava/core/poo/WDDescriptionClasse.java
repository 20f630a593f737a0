// Stand-in for the runtime framework's class description (name, project) registered by a class's init().
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDDescriptionClasse {
	public WDProjet getProjet() {
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	public String getNomClasse() {
		return "";
	}
}
