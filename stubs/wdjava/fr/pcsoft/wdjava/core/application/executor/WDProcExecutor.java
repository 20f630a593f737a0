// Helper of the executor stand-ins: runs fWD_<name>_autoWX of the registered collection or window (WDProjet.executerProcedure)
// once after the delay (first int 1) or repeatedly (0: first run after the initial delay if given, else the period, in ms).
// A new request in a non-zero mode replaces the pending one of the same name; arreter/arreterTout stop them.
package fr.pcsoft.wdjava.core.application.executor;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDProcExecutor {
	private final Map<String, List<Object>> taches = new ConcurrentHashMap<>();

	/** Schedules r after premier ms, then every periode ms when periode is positive; returns a handle for annuler. */
	protected abstract Object planifier(Runnable r, long premier, long periode);

	protected abstract void annuler(Object tache);

	public void initExecAutoProcedure_GEN(String nom, int uneFois, long delai, int premierDelai, int mode, WDObjet... parametres) {
		if (mode != 0)
			arreter(nom);
		Runnable r = () -> {
			try {
				WDProjet.executerProcedure(nom + "_autoWX", parametres);
			} catch (Throwable t) {
				Log.e("WDProcExecutor", nom, t);
			}
		};
		long premier = uneFois != 0 ? delai : premierDelai > 0 ? premierDelai : delai;
		taches.computeIfAbsent(nom, k -> new ArrayList<>()).add(planifier(r, premier, uneFois != 0 ? 0 : Math.max(1, delai)));
	}

	public void arreter(String nom) {
		List<Object> l = taches.remove(nom);
		if (l != null)
			for (Object t : l)
				annuler(t);
	}

	public void arreterTout() {
		for (String nom : new ArrayList<>(taches.keySet()))
			arreter(nom);
	}
}
