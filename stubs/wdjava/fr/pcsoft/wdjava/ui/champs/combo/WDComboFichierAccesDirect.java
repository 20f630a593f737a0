// Stand-in for the runtime framework's combo filled from an HF file: rows of (displayed, memorised) item values
// shown in a Spinner; its value is the memorised value of the selected row ("" when none).
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDComboFichierAccesDirect extends WDChamp {
	/** Source: file, browse item (the order), displayed item, memorised item. */
	protected String fichier = "", rubriqueParcours = "", rubriqueAffichee = "", rubriqueMemorisee = "";
	private final List<String[]> elements = new ArrayList<>();
	private int selection;
	private String invite = "";

	public void setSourceRemplissage(String fichier, String rubriqueParcours, String affichee, String memorisee, boolean b, String filtre) {
		this.fichier = fichier;
		this.rubriqueParcours = rubriqueParcours;
		rubriqueAffichee = affichee;
		rubriqueMemorisee = memorisee;
	}

	@Override
	public void setValeurInitiale(String v) {
		invite = v;
	}

	public void setContenuInitial(String c) {
		garder("ContenuInitial", c);
	}

	public void setTriee(boolean b) {
		garder("Triee", b);
	}

	public void setRetourneValeurProgrammation(boolean b) {
		garder("RetourneValeurProgrammation", b);
	}

	/** Fills the rows from the source file, through the file's filter. */
	public void charger() {
		List<String[]> l = new ArrayList<>();
		for (WDObjet[] r : WDAPIHF.getFichierSansCasseNiAccent(fichier).lister(rubriqueParcours, rubriqueAffichee, rubriqueMemorisee))
			l.add(new String[] {r[0].getString(), r[1].getString()});
		remplir(l);
	}

	/** A combo bound to a file fills itself when its window opens. */
	@Override
	public void initialiserTout() {
		try {
			charger();
		} catch (b_2 e) {
			e.catch_GEN();
		}
		super.initialiserTout();
	}

	/** Replaces the rows with (displayed, memorised) pairs; the selection is cleared. */
	public void remplir(List<String[]> lignes) {
		elements.clear();
		elements.addAll(lignes);
		selection = 0;
		if (vue != null)
			surThreadPrincipal(() -> ((Spinner) vue).setAdapter(adaptateur(vue.getContext())));
	}

	/** Selects a row (1-based; 0 none). */
	public void selectionner(int n) {
		selection = n >= 1 && n <= elements.size() ? n : 0;
		afficher();
	}

	/** The row whose memorised (else displayed) value is the text; -1 when none. */
	public int rechercher(String texte) {
		for (int k = 1; k >= 0; k--)
			for (int i = 0; i < elements.size(); i++)
				if (elements.get(i)[k].equals(texte))
					return i + 1;
		return -1;
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(selection > 0 ? elements.get(selection - 1)[1] : "");
	}

	@Override
	public void setValeur(WDObjet v) {
		int i = rechercher(v.getString());
		selectionner(i > 0 ? i : 0);
	}

	private ArrayAdapter<String> adaptateur(Context c) {
		List<String> l = new ArrayList<>();
		l.add(invite);
		for (String[] e : elements)
			l.add(e[0]);
		return new ArrayAdapter<>(c, android.R.layout.simple_spinner_item, l);
	}

	@Override
	protected View creerVue(Context c) {
		Spinner s = new Spinner(c, Spinner.MODE_DROPDOWN);
		s.setAdapter(adaptateur(c));
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> a, View v, int position, long id) {
				if (position == selection)
					return;
				selection = position;
				if ((ecouteurs & SELECTION) != 0)
					evenement(WDComboFichierAccesDirect.this::selectionLigne);
			}

			@Override
			public void onNothingSelected(AdapterView<?> a) {
			}
		});
		return s;
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		Spinner s = (Spinner) v;
		if (s.getSelectedItemPosition() != selection && selection < s.getCount())
			s.setSelection(selection);
	}
}
