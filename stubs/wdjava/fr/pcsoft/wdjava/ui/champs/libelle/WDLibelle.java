// Stand-in for the runtime framework's label control: a TextView whose text is the label's value (its caption).
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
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
		((TextView) v).setText(texte(val));
	}

	@Override
	public View vueAffichage(Context c, WDObjet val) {
		return super.vueAffichage(c, new WDChaineU(texte(val)));
	}

	/** The text shown: a date or time label (input type 2 or 3) shows its value through its input mask. */
	public String texte(WDObjet val) {
		Object[] type = apparence.get("TypeSaisie"), masque = apparence.get("MasqueSaisie");
		if (type == null || masque == null || val.getString().isEmpty())
			return val.getString();
		return type[0].equals(3) ? WDAPIDate.heureVersChaine(val, (String) masque[0]).getString()
				: type[0].equals(2) ? WDAPIDate.dateVersChaine(val, (String) masque[0]).getString() : val.getString();
	}
}
