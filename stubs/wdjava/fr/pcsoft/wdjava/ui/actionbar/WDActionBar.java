// Stand-in for the runtime framework's action bar of a window: its title goes to the activity's bar; the rest is look.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
	public boolean isBarrePersonnalisee() {
		return false;
	}

	public void setParamBoutonGauche(boolean actif, int type, String image, String libelle) {
		garder("BoutonGauche", actif, type, image, libelle);
	}

	public void setParamBoutonDroit(boolean actif, int type, String image, String libelle) {
		garder("BoutonDroit", actif, type, image, libelle);
	}

	public void setStyleActionBar(int a, int b, boolean c, boolean d) {
		garder("StyleActionBar", a, b, c, d);
	}

	public void setStyleBarreNavigation(int a, int b) {
		garder("StyleBarreNavigation", a, b);
	}

	public void setHauteurBarre(int h) {
		garder("HauteurBarre", h);
	}
}
