// Stand-in for the runtime framework's optional string ([sep] in a concatenation): added only when the left text does not end with it.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaine {
	public WDChaineOptionnelle(WDObjet s) {
		super(s.getString());
	}

	public WDChaineOptionnelle(String s) {
		super(s);
	}
}
