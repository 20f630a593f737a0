// Stand-in for the runtime framework's executor of automatic procedures in a background thread.
package fr.pcsoft.wdjava.core.application.executor;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WDProcExecutorThread extends WDProcExecutor {
	private static final WDProcExecutorThread INSTANCE = new WDProcExecutorThread();
	private final ScheduledThreadPoolExecutor executeur = new ScheduledThreadPoolExecutor(2, r -> {
		Thread t = new Thread(r, "WDProcExecutorThread");
		t.setDaemon(true);
		return t;
	});

	public static WDProcExecutorThread getInstance() {
		return INSTANCE;
	}

	@Override
	protected Object planifier(Runnable r, long premier, long periode) {
		return periode > 0 ? executeur.scheduleWithFixedDelay(r, premier, periode, TimeUnit.MILLISECONDS)
				: executeur.schedule(r, premier, TimeUnit.MILLISECONDS);
	}

	@Override
	protected void annuler(Object tache) {
		((Future<?>) tache).cancel(false);
	}
}
