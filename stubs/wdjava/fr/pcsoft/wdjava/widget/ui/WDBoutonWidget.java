// Stand-in for the runtime framework's button of a home-screen widget: a button with its view id in the widget layout.
package fr.pcsoft.wdjava.widget.ui;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

public class WDBoutonWidget extends WDBouton {
	public int getViewId() {
		return 0;
	}
}
