// Stand-in for the runtime framework's label control: a TextView whose text is the label's value (its caption).
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
	@Override
	public boolean estValeur(EWDPropriete p) {
		return p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_LIBELLE;
	}

	@Override
	protected View creerVue(Context c) {
		return new TextView(c);
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		((TextView) v).setText(val.getString());
	}
}
