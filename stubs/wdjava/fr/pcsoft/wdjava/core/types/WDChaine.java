// Stand-in for the runtime framework's string value (base of the Unicode and ANSI strings).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet {
	protected String valeur = "";

	public WDChaine() {
	}

	public WDChaine(String s) {
		valeur = s == null ? "" : s;
	}

	@Override
	protected int typeValeur() {
		return T_CHAINE;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? "" : v.getString();
	}

	@Override
	public void setValeur(String v) {
		valeur = v == null ? "" : v;
	}
}
