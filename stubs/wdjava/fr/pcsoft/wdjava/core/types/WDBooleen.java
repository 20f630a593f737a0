// Stand-in for the runtime framework's boolean value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean b) {
		valeur = b;
	}

	@Override
	protected int typeValeur() {
		return T_BOOLEEN;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public long getLong() {
		return valeur ? 1 : 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getBoolean();
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v;
	}
}
