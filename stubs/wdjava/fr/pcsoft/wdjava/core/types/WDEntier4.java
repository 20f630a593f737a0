// Stand-in for the runtime framework's 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	protected long valeur;

	public WDEntier4() {
	}

	public WDEntier4(int n) {
		valeur = n;
	}

	protected long borner(long n) {
		return (int) n;
	}

	@Override
	protected int typeValeur() {
		return T_ENTIER;
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		valeur = borner(x instanceof WDReel ? (long) x.getDouble() : x.getLong());
	}

	@Override
	public void setValeur(int v) {
		valeur = v;
	}
}
