// Stand-in for the runtime framework's internal component registered with the project.
package fr.pcsoft.wdjava.core.application;

public abstract class WDComposantInterne implements IWDEnsembleElement {
	public WDProjet getProjet() {
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	public String getNomAnalyse() {
		return "";
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public String getNomComposant() {
		return "";
	}

	public int getModeContexteHF() {
		return 0;
	}
}
