// Stand-in for the runtime framework's home-screen widget window: a window whose controls are shown on the home
// screen (by their view ids in the widget layout); afficherWidget is where the home-screen rendering plugs in.
package fr.pcsoft.wdjava.widget.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreWidget extends WDFenetre {
	public void trtMiseAJourWidget() {
	}

	public int getViewId() {
		return 0;
	}

	public Class getClasseWidgetProvider() {
		return null;
	}

	protected int getWidgetLayoutId() {
		return 0;
	}

	protected int getFenetreLayoutId() {
		return 0;
	}

	protected int getJaugeId() {
		return 0;
	}

	protected int getLibErreurId() {
		return 0;
	}

	/** A widget is shown whenever the home screen shows it: never "not open". */
	@Override
	public void checkOuverture() {
	}

	/** Renders the widget on the home screen (the device area's AppWidgetManager rendering). */
	public void afficherWidget() {
	}
}
