// Stand-in for the runtime framework's looper: rows of attribute values (added as tab-separated text, in attribute
// order), shown as a vertical list of rows whose controls show the attributes bound to them, with breaks; its value
// is the selected row; sort, pull-to-refresh and swipe gestures.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp {
	/** Last touch position over a looper (for the gesture functions). */
	public static volatile float gesteX, gesteY;
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<String[]> lignes = new ArrayList<>();
	private WDRuptureZR ruptureHaut, ruptureBas;
	private String attributRupture;
	private boolean pullToRefresh, rafraichissementVisible;
	private float departX, departY;

	public WDZoneRepetee() {
		valeur = new WDEntier4();
	}

	// ---- declaration and hooks
	public void ajouterAttributZR(WDAttributZR a) {
		attributs.add(a);
	}

	public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String attribut) {
		ruptureHaut = haut;
		ruptureBas = bas;
		attributRupture = attribut;
	}

	public void creerAttributAuto() {
	}

	public void setPullToRefresh(String image, int couleur) {
		pullToRefresh = true;
	}

	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) {
		garder("Swipe", a, b, c, d, e, f, g);
	}

	public WDObjet raffraichissementPTR() {
		return vide("raffraichissementPTR");
	}

	public WDObjet swipe() {
		return vide("swipe");
	}

	protected boolean isModeMultiColonne() {
		return false;
	}

	// ---- rows
	/** Adds a row from tab-separated values, in attribute order; returns its number. */
	public int ajouterLigne(String valeurs) {
		lignes.add(valeurs.split("\t", -1));
		afficher();
		return lignes.size();
	}

	public void supprimerTout() {
		lignes.clear();
		valeur.setValeur(0);
		afficher();
	}

	/** The value of an attribute (by name) in a row (1-based); "" when the row has none. */
	public String valeur(int ligne, String attribut) {
		return cellule(lignes.get(ligne - 1), indiceAttribut(attribut));
	}

	/** The value of the i-th attribute (0-based) in a row; "" when the row gives none. */
	private static String cellule(String[] ligne, int i) {
		return i < ligne.length ? ligne[i] : "";
	}

	/** Sorts the rows: "+ATT_A;-ATT_B" (ascending unless "-"), numbers as numbers. */
	public void trier(String criteres) {
		Comparator<String[]> tri = (a, b) -> 0;
		for (String c : criteres.split(";")) {
			String t = c.trim();
			boolean desc = t.startsWith("-");
			int i = indiceAttribut(t.replaceAll("^[+-]", ""));
			Comparator<String[]> un = (a, b) -> comparer(new WDChaineU(cellule(a, i)), new WDChaineU(cellule(b, i)));
			tri = tri.thenComparing(desc ? un.reversed() : un);
		}
		lignes.sort(tri);
		afficher();
	}

	private int indiceAttribut(String nomAttribut) {
		for (int i = 0; i < attributs.size(); i++)
			if (souple(attributs.get(i).getNom()).equals(souple(nomAttribut)))
				return i;
		return Integer.MAX_VALUE;
	}

	public void setRafraichissementVisible(boolean b) {
		rafraichissementVisible = b;
		afficher();
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(lignes.size()) : super.getProp(p);
	}

	// ---- view
	@Override
	protected View creerVue(Context c) {
		LinearLayout l = new LinearLayout(c) {
			@Override
			public boolean dispatchTouchEvent(MotionEvent e) {
				geste(e);
				return super.dispatchTouchEvent(e);
			}
		};
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	private void geste(MotionEvent e) {
		gesteX = e.getX();
		gesteY = e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			departX = e.getX();
			departY = e.getY();
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			float dx = e.getX() - departX, dy = e.getY() - departY;
			if (pullToRefresh && dy > 100 && dy > Math.abs(dx))
				evenement(this::raffraichissementPTR);
			else if (balayageHorizontal(dx, dy))
				evenement(this::swipe);
		}
	}

	@Override
	protected void placer(WDChamp f, Context c) {
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		LinearLayout l = (LinearLayout) v;
		Context c = l.getContext();
		l.removeAllViews();
		if (rafraichissementVisible)
			l.addView(new ProgressBar(c));
		int rupture = attributRupture == null ? -1 : indiceAttribut(attributRupture);
		for (int i = 0; i < lignes.size(); i++) {
			String[] ligne = lignes.get(i);
			if (rupture >= 0 && ruptureHaut != null && ruptureHaut.estVisible() && (i == 0 || differe(lignes.get(i - 1), ligne, rupture)))
				l.addView(vueLigne(c, ruptureHaut, ligne, ruptureHaut.getNom()));
			View r = vueLigne(c, this, ligne, nom + "[" + (i + 1) + "]");
			int n = i + 1;
			r.setOnClickListener(x -> selectionner(n));
			r.setSelected(n == valeur.getInt());
			l.addView(r);
			if (rupture >= 0 && ruptureBas != null && ruptureBas.estVisible() && (i == lignes.size() - 1 || differe(ligne, lignes.get(i + 1), rupture)))
				l.addView(vueLigne(c, ruptureBas, ligne, ruptureBas.getNom()));
		}
	}

	private static boolean differe(String[] a, String[] b, int i) {
		return !cellule(a, i).equals(cellule(b, i));
	}

	/** A row: each control of the row model showing the attribute bound to it (empty when the row gives none), else its own value. */
	private View vueLigne(Context c, WDChamp modele, String[] ligne, String etiquette) {
		FrameLayout r = new FrameLayout(c);
		r.setTag(etiquette);
		for (WDChamp f : modele.getFils()) {
			WDObjet v = f.getValeur();
			for (int i = 0; i < attributs.size(); i++)
				if (attributs.get(i).champ == f && f.estValeur(attributs.get(i).propriete))
					v = new WDChaineU(cellule(ligne, i));
			View x = f.vueAffichage(c, v);
			x.setTag(f.getNom());
			x.setVisibility(f.estVisible() ? View.VISIBLE : View.GONE);
			r.addView(x, f.parametresVue());
		}
		return r;
	}

	/** Selects a row (1-based) as a user's tap does, running selectionLigne. */
	public void selectionner(int ligne) {
		valeur.setValeur(ligne);
		afficher();
		if ((ecouteurs & SELECTION) != 0)
			evenement(this::selectionLigne);
	}
}
