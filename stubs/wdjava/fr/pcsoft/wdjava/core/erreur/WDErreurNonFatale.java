// Stand-in for the runtime framework's non-fatal WL error (unchecked; sibling of WDException).
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends b_2 {
	public WDErreurNonFatale() {
	}

	public WDErreurNonFatale(String message) {
		super(message);
	}
}
