// Stand-in for the runtime framework's call context: the stack of running procedures (per thread), the automatic error
// handling switches, and the internal procedures declared by name.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class WDAppelContexte {
	private static final WDAppelContexte CONTEXTE = new WDAppelContexte();
	private static final ThreadLocal<ArrayDeque<String>> PILE = ThreadLocal.withInitial(ArrayDeque::new);
	private final Map<String, WDProcedureInterne> procedures = new ConcurrentHashMap<>();

	public static WDAppelContexte getContexte() {
		return CONTEXTE;
	}

	public void activerGestionAutoErreurNonFatale(int mode, Object procedure) {
	}

	public void activerGestionAutoException(int mode, Object procedure) {
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure) {
		procedures.put(WDObjet.souple(procedure.getNom()), procedure);
	}

	/** An internal procedure declared under that name (ignoring case and accents), or null. */
	public WDProcedureInterne getProcedureInterne(String nom) {
		return procedures.get(WDObjet.souple(nom));
	}

	public static void entrer(String traitement) {
		PILE.get().push(traitement);
	}

	public static void sortir() {
		PILE.get().poll();
	}

	/** The name of the running procedure or method ("" outside any). */
	public static String getTraitementEnCours() {
		String s = PILE.get().peek();
		return s == null ? "" : s;
	}
}
