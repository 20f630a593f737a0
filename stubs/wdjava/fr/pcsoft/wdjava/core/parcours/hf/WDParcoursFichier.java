// Stand-in for the runtime framework's FOR EACH over an HF file: each step reads the next record into the file's buffer
// (all records, those meeting a condition, or those whose key equals a value).
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.n_2;

public class WDParcoursFichier implements IWDParcours {
	private final k_2 fichier;
	private final List<Long> ids;
	private int indice = -1;

	private WDParcoursFichier(WDObjet fichier, n_2 cle, String condition, WDObjet valeur) {
		this.fichier = (k_2) fichier;
		ids = this.fichier.selection(cle, condition, valeur);
	}

	public static IWDParcours pourTout(WDObjet fichier, n_2 cle, boolean option) {
		return new WDParcoursFichier(fichier, cle, null, null);
	}

	public static IWDParcours pourTout(WDObjet fichier, n_2 cle, String condition, boolean option) {
		return new WDParcoursFichier(fichier, cle, condition, null);
	}

	public static IWDParcours pourTout(WDObjet fichier, n_2 cle, WDObjet valeur, int option, boolean option2) {
		return new WDParcoursFichier(fichier, cle, null, valeur);
	}

	@Override
	public boolean testParcours() {
		while (++indice < ids.size())
			if (fichier.lire(ids.get(indice)))
				return true;
		fichier.sortir();
		return false;
	}

	@Override
	public WDObjet getVariableParcours() {
		return fichier;
	}

	@Override
	public void finParcours() {
		indice = ids.size();
	}
}
