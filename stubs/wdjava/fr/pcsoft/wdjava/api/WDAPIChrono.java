// Stand-in for the runtime framework's stopwatches (ChronoDébut, ChronoValeur, ChronoFin), by number.
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDAPIChrono {
	private static final Map<Integer, Long> debuts = new ConcurrentHashMap<>();

	public static void chronoDebut(WDObjet numero) {
		debuts.put(numero.getInt(), SystemClock.elapsedRealtime());
	}

	/** The time since the stopwatch started (0 if it did not). */
	public static WDObjet chronoValeur(WDObjet numero) {
		Long d = debuts.get(numero.getInt());
		return WDDuree.deMs(d == null ? 0 : SystemClock.elapsedRealtime() - d);
	}

	public static WDObjet chronoFin(WDObjet numero) {
		WDObjet r = chronoValeur(numero);
		debuts.remove(numero.getInt());
		return r;
	}
}
