// Stand-in for the runtime framework's "no value" returned by a procedure that returns nothing.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
	public WDVoid(String nomProcedure) {
	}
}
