// Stand-in for the runtime framework's sleep setting (sysMiseEnVeille): a plain stand-in (the device's power management
// is not rebuilt) that keeps the last value asked for each kind of sleep.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPIBatterie {
	private static final Map<Integer, Integer> REGLAGES = new ConcurrentHashMap<>();

	public static void sysMiseEnVeille(int type, int valeur) {
		REGLAGES.put(type, valeur);
	}

	/** The last value asked for that kind of sleep (null when never asked). */
	public static Integer getMiseEnVeille(int type) {
		return REGLAGES.get(type);
	}
}
