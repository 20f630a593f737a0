// Stand-in for the runtime framework's timer executor of automatic procedures (runs on the main thread, like WL timers).
package fr.pcsoft.wdjava.core.application.executor;

public class WDProcExecutorTimer extends WDProcExecutorUIThread {
	private static final WDProcExecutorTimer INSTANCE = new WDProcExecutorTimer();

	public static WDProcExecutorTimer getInstance() {
		return INSTANCE;
	}
}
