// Stand-in for the runtime framework's speech synthesis: a plain stand-in (no voice is rebuilt) that keeps the last
// text it was given to read.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPISyntheseVocale {
	private static volatile String dernierTexte = "";

	public static WDObjet syntheseVocaleLitTexte(String texte, boolean interrompre) {
		dernierTexte = texte;
		return new WDBooleen(true);
	}

	/** The last text read aloud. */
	public static String getDernierTexte() {
		return dernierTexte;
	}
}
