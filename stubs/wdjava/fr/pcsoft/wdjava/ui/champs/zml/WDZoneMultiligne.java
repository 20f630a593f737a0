// Stand-in for the runtime framework's multiline zone: rows built from the row model (creerLigneDynamique), each
// with its own controls, shown one under the other; its value is the selected row (a tap runs selectionLigne).
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneMultiligne extends WDChamp {
	/** A row of the zone, holding its own controls. */
	public static class LigneZMLDynamique extends WDChamp {
	}

	public WDZoneMultiligne() {
		valeur = new WDEntier4();
	}

	protected LigneZMLDynamique creerLigneDynamique() {
		return null;
	}

	public void setIndiceModeleLigneDynamique(int i) {
		garder("IndiceModeleLigneDynamique", i);
	}

	/** Adds a row built from the row model; returns its number. */
	public int ajouterLigne() {
		LigneZMLDynamique l = creerLigneDynamique();
		l.initialiserObjet();
		l.setFenetre(fenetre);
		ajouterFils(null, l);
		int n = fils.size();
		if (vue != null)
			surThreadPrincipal(() -> placer(l, vue.getContext()));
		l.initialiserTout();
		return n;
	}

	public void supprimerTout() {
		fils.clear();
		valeur.setValeur(0);
		if (vue != null)
			surThreadPrincipal(((LinearLayout) vue)::removeAllViews);
	}

	@Override
	public WDObjet get(WDObjet cle) {
		if (!estNombreTexte(cle.getString()))
			return super.get(cle);
		int n = cle.getInt();
		if (n < 1 || n > fils.size())
			throw new WDErreurNonFatale("Ligne " + n + " inexistante dans " + nom);
		return fils.get(n - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(fils.size()) : super.getProp(p);
	}

	@Override
	protected View creerVue(Context c) {
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	@Override
	protected void placer(WDChamp f, Context c) {
		View r = f.construireVue(c);
		int n = fils.indexOf(f) + 1;
		r.setTag(nom + "[" + n + "]");
		r.setOnClickListener(x -> selectionner(n));
		((LinearLayout) vue).addView(r, new LinearLayout.LayoutParams(-1, -2));
	}

	/** Selects a row (1-based) as a user's tap does, running selectionLigne. */
	public void selectionner(int ligne) {
		valeur.setValeur(ligne);
		if ((ecouteurs & SELECTION) != 0)
			evenement(this::selectionLigne);
	}
}
