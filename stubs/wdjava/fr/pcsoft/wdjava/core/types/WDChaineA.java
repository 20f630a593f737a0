// Stand-in for the runtime framework's ANSI string value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine {
	public WDChaineA() {
	}
}
