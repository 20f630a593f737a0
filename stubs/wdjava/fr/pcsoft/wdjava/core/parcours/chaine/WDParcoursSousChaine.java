// Stand-in for the runtime framework's FOR EACH STRING: the pieces of a text between separators.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursListe;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDParcoursSousChaine {
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet cle, WDObjet source, String separateur, int mode) {
		List<WDObjet> morceaux = new ArrayList<>();
		String s = source.getString();
		if (!s.isEmpty()) {
			int debut = 0, p;
			while (!separateur.isEmpty() && (p = s.indexOf(separateur, debut)) >= 0) {
				morceaux.add(new WDChaineU(s.substring(debut, p)));
				debut = p + separateur.length();
			}
			morceaux.add(new WDChaineU(s.substring(debut)));
		}
		return new WDParcoursListe(morceaux, null, variable, null);
	}
}
