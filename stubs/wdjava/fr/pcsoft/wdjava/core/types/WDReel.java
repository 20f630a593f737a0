// Stand-in for the runtime framework's real value.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet {
	protected double valeur;

	public WDReel() {
	}

	public static WDReel de(double d) {
		WDReel r = new WDReel();
		r.valeur = d;
		return r;
	}

	@Override
	protected int typeValeur() {
		return T_REEL;
	}

	@Override
	public String getString() {
		if (Double.isNaN(valeur) || Double.isInfinite(valeur))
			return Double.toString(valeur);
		return BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public long getLong() {
		return (long) valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getDouble();
	}

	@Override
	public void setValeur(double v) {
		valeur = v;
	}
}
