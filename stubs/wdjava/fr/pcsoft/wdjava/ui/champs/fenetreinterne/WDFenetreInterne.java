// Stand-in for the runtime framework's internal window: a window shown inside another one (a sliding pane), or on
// its own in an activity when opened by name; the instances built by the project are known by name.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre {
	private static final Map<String, WDFenetreInterne> connues = new ConcurrentHashMap<>();

	public WDFenetreInterne() {
	}

	@Override
	protected void construire() {
		super.construire();
		connues.put(souple(nom), this);
	}

	public WDFenetreInterne getWDFenetreInterneThis() {
		return this;
	}

	/** The internal window of that name built last (ignoring case and accents), or null. */
	public static WDFenetreInterne trouver(String n) {
		return n == null ? null : connues.get(souple(n));
	}
}
