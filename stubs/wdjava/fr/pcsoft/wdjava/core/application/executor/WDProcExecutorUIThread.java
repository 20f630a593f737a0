// Stand-in for the runtime framework's executor of automatic procedures on the main (UI) thread, through Android's main looper.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

public class WDProcExecutorUIThread extends WDProcExecutor {
	private static final WDProcExecutorUIThread INSTANCE = new WDProcExecutorUIThread();
	private Handler handler;

	public static WDProcExecutorUIThread getInstance() {
		return INSTANCE;
	}

	private synchronized Handler handler() {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		return handler;
	}

	@Override
	protected Object planifier(Runnable r, long premier, long periode) {
		Runnable[] tache = new Runnable[1];
		tache[0] = () -> {
			if (periode > 0)
				handler().postDelayed(tache[0], periode);
			r.run();
		};
		handler().postDelayed(tache[0], premier);
		return tache;
	}

	@Override
	protected void annuler(Object tache) {
		Runnable r = ((Runnable[]) tache)[0];
		((Runnable[]) tache)[0] = () -> {
		};
		handler().removeCallbacks(r);
	}
}
