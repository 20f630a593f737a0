// Stand-in for the runtime framework's system timers: an internal procedure run periodically on Android's main looper
// (interval: a duration, or a number of hundredths of a second), stopped by its number.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPITimer {
	private static final Map<Long, Runnable> timers = new ConcurrentHashMap<>();
	private static Handler handler;

	private static synchronized Handler handler() {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		return handler;
	}

	public static WDObjet timerSys(WDProcedureInterne procedure, WDObjet intervalle, long numero) {
		finTimerSys((int) numero);
		long ms = Math.max(1, intervalle.getValeur() instanceof WDDuree ? intervalle.getLong() : intervalle.getLong() * 10);
		Runnable[] tache = new Runnable[1];
		tache[0] = () -> {
			if (timers.get(numero) != tache[0])
				return;
			handler().postDelayed(tache[0], ms);
			try {
				procedure.executer_void();
			} catch (b_2 e) {
				e.catch_GEN();
			}
		};
		timers.put(numero, tache[0]);
		handler().postDelayed(tache[0], ms);
		return new WDEntier4((int) numero);
	}

	public static void finTimerSys(int numero) {
		Runnable r = timers.remove((long) numero);
		if (r != null)
			handler().removeCallbacks(r);
	}
}
