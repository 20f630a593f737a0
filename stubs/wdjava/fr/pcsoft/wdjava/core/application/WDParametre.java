// Stand-in for the runtime framework's parameter handling at procedure entry: an argument of another type than the
// declared one (1 boolean, 8 integer, 16 string, 26 date-time, 28 buffer) is converted into a new variable of that type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDParametre {
	/** A new variable of a WL type code (a string for codes the project does not use). */
	public static WDObjet creerVariable(int type) {
		switch (type) {
			case 1: return new WDBooleen();
			case 8: return new WDEntier4();
			case 26: return new WDDateHeure();
			case 28: return new WDBuffer();
			default: return new WDChaineU();
		}
	}

	private static boolean estDuType(WDObjet v, int type) {
		switch (type) {
			case 1: return v instanceof WDBooleen;
			case 8: return v instanceof WDEntier4;
			case 16: return v instanceof WDChaine;
			case 26: return v instanceof WDDateHeure;
			case 28: return v instanceof WDBuffer;
			default: return true;
		}
	}

	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean option, int type) {
		if (parametre == null)
			return WDObjet.NULL;
		if (type == 0 || estDuType(parametre, type))
			return parametre;
		WDObjet r = creerVariable(type);
		r.setValeur(parametre);
		return r;
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean option, Class<?> classe, int type) {
		return parametre == null ? WDObjet.NULL : parametre;
	}

	public static WDObjet traiterParametreTableau(WDObjet parametre, int rang, boolean option, int[] dimensions, int type, Class<?> classe) {
		return parametre == null ? WDObjet.NULL : parametre;
	}
}
