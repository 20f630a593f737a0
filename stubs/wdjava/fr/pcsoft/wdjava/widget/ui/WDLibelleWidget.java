// Stand-in for the runtime framework's label of a home-screen widget: a label with its view id in the widget layout.
package fr.pcsoft.wdjava.widget.ui;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class WDLibelleWidget extends WDLibelle {
	public int getViewId() {
		return 0;
	}
}
