// Stand-in for the runtime framework's decimal value (digits before/after the point are not enforced).
package fr.pcsoft.wdjava.core.types;

public class WDNumerique extends WDReel {
	public WDNumerique(int chiffresEntiers, int chiffresDecimaux) {
	}
}
