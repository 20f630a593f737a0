// Stand-in for the runtime framework's NumériqueVersChaîne with C-like formats ("02d", "02x", ".2f").
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum {
	public static WDObjet numeriqueVersChaine(WDObjet nombre, String format) {
		char type = format.isEmpty() ? 'd' : format.charAt(format.length() - 1);
		boolean entier = "dxXo".indexOf(type) >= 0;
		return new WDChaineU(String.format(Locale.ROOT, "%" + format, entier ? (Object) nombre.getLong() : (Object) nombre.getDouble()));
	}
}
