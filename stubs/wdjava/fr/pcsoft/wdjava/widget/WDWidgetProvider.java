// Stand-in for the runtime framework's home-screen widget provider: names the widget window, project and service
// (the AppWidgetManager updates are the device area's).
package fr.pcsoft.wdjava.widget;

import android.appwidget.AppWidgetProvider;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.widget.ui.WDFenetreWidget;

public abstract class WDWidgetProvider extends AppWidgetProvider {
	protected abstract WDFenetreWidget getFenetre();

	public abstract Class<? extends WDProjet> getClasseProjet();

	protected abstract Class getClasseServiceWidget();
}
