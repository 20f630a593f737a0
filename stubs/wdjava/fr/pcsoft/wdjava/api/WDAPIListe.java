// Stand-in for the runtime framework's list functions on file combos: fill from the HF file, search, select.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;

public class WDAPIListe {
	/** (Re)fills the combo from its file, through the file's filter; its first row is selected. */
	public static void listeAffiche(WDComboFichierAccesDirect combo) {
		combo.charger();
		combo.selectionner(1);
	}

	/** The row whose memorised (else displayed) value is the text; -1 when none. */
	public static WDObjet listeCherche(WDComboFichierAccesDirect combo, String texte) {
		return new WDEntier4(combo.rechercher(texte));
	}

	public static void listeSelect(WDComboFichierAccesDirect combo, int ligne) {
		combo.selectionner(ligne);
	}

	public static void listeSelectPlus(WDComboFichierAccesDirect combo, int[] lignes) {
		combo.selectionner(lignes.length > 0 ? lignes[0] : 0);
	}
}
