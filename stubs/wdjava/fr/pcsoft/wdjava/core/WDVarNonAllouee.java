// Stand-in for the runtime framework's "not yet allocated" variable: the value a global holds before its declaration runs.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public void setValeur(WDObjet v) {
		throw new WDException("Variable non allouée");
	}

	@Override
	public boolean isNull() {
		return true;
	}
}
