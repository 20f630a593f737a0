// Stand-in for the runtime framework's maths functions (Arrondi, PartieEntière, Abs).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Rounds half away from zero, floors to an integer, and negates negatives.
 */
public class WDAPIMath {
	public static WDObjet arrondi(WDObjet nombre, int decimales) {
		return WDReel.de(BigDecimal.valueOf(nombre.getDouble()).setScale(decimales, RoundingMode.HALF_UP).doubleValue());
	}

	public static WDObjet arrondi(WDObjet nombre) {
		return arrondi(nombre, 0);
	}

	public static WDObjet partieEntiere(WDObjet nombre) {
		return new WDEntier8((long) Math.floor(nombre.getDouble()));
	}

	public static WDObjet abs(WDObjet nombre) {
		return nombre.getValeur().opInf(0) ? nombre.getValeur().opMult(-1) : nombre.getValeur();
	}
}
