// Stand-in for the runtime framework's Unicode string value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
	public WDChaineU() {
	}

	public WDChaineU(String s) {
		super(s);
	}
}
