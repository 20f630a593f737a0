// Stand-in for the runtime framework's thread functions the code calls: pause, mode, and the state of a named thread
// (the code starts none, so every name is unknown).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIThread {
	/** State of a thread by name: -1, no such thread. */
	public static WDObjet threadEtat(String nom) {
		return new WDEntier4(-1);
	}

	/** The threads' mode of sharing: every thread here runs freely, so nothing changes. */
	public static void threadMode(int mode) {
	}

	public static void threadPause(WDObjet duree) {
		try {
			Thread.sleep(Math.max(0, duree.getLong()));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
