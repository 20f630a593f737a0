// Stand-in for the runtime framework's home-screen widget functions (the widget's display is the device area's).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.widget.ui.WDFenetreWidget;

public class WDAPIWidget {
	/** Redisplays the widget: runs its display update (the home-screen rendering plugs in here). */
	public static void widgetAffiche(WDFenetreWidget widget) {
		widget.afficherWidget();
	}

	/** Starts the app on a window. */
	public static void widgetLanceAppli(WDFenetre f, WDObjet nouvelleTache) {
		WDAPIFenetre.ouvreFille(f);
	}
}
