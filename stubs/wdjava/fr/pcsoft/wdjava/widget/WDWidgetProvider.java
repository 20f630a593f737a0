// Stand-in for the runtime framework's home-screen widget provider: on each update the widget's code runs and the
// widget is shown (AppWidgetManager); a touched control's broadcast runs its click event. The widget's code runs in
// widget mode, the project set up first when the app isn't running.
package fr.pcsoft.wdjava.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.widget.ui.WDFenetreWidget;

public abstract class WDWidgetProvider extends AppWidgetProvider {
	protected abstract WDFenetreWidget getFenetre();

	public abstract Class<? extends WDProjet> getClasseProjet();

	protected abstract Class getClasseServiceWidget();

	@Override
	public void onUpdate(Context c, AppWidgetManager gestionnaire, int[] ids) {
		executer(c, () -> getFenetre().afficherWidget());
	}

	@Override
	public void onReceive(Context c, Intent intent) {
		if (WDFenetreWidget.ACTION_CLIC.equals(intent.getAction()))
			executer(c, () -> getFenetre().cliquer(intent.getStringExtra(WDFenetreWidget.EXTRA_CHAMP)));
		else
			super.onReceive(c, intent);
	}

	private void executer(Context c, Runnable r) {
		boolean mode = WDAPIVM.modeWidget;
		WDAPIVM.modeWidget = true;
		try {
			WDCollProcAndroid.setContexteApplication(c.getApplicationContext());
			WDProjet.initialiserProjet(getClasseProjet());
			r.run();
		} finally {
			WDAPIVM.modeWidget = mode;
		}
	}
}
