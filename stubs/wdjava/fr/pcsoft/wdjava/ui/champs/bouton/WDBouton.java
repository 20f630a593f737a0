// Stand-in for the runtime framework's button control: an Android Button showing its caption (its value); a click
// runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

public class WDBouton extends WDChamp {
	@Override
	public boolean estValeur(EWDPropriete p) {
		return p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_LIBELLE;
	}

	@Override
	protected View creerVue(Context c) {
		return new Button(c);
	}

	@Override
	protected void brancher(View v) {
		v.setOnClickListener(x -> evenement(this::clicSurBoutonGauche));
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		((Button) v).setText(val.getString());
	}

	// layout hooks of the button's caption and image (look only)
	protected void getRectLibelleSelonEtat(int etat, WDGraphicObjects.Rect r) {
	}

	protected void getRectImageSelonEtat(int etat, WDGraphicObjects.Rect r) {
	}

	protected int getModeAffichageImage() {
		return 0;
	}

	protected int getTauxAncrageImageSelonEtat(int etat, int type) {
		return 0;
	}

	protected int getTauxAncrageLibelleSelonEtat(int etat, int type) {
		return 0;
	}
}
