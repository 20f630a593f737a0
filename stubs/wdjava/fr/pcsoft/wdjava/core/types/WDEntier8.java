// Stand-in for the runtime framework's 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDEntier4 {
	public WDEntier8() {
	}

	public WDEntier8(long n) {
		valeur = n;
	}

	@Override
	protected long borner(long n) {
		return n;
	}
}
