// Stand-in for the runtime framework's indirection {"NAME", type}: a project global, a window, or a control of the
// current window; "WIN.CTRL" walks down through get(name) of each container.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDIndirection {
	public static WDObjet get(WDObjet nom, int type) {
		String[] parties = nom.getString().split("\\.");
		WDProjet projet = WDProjet.getProjetCourant();
		Object o = projet == null ? null : projet.getVariableGlobale(parties[0]);
		if (o == null && projet != null)
			o = projet.getFenetre(parties[0]);
		if (o == null && WDContexte.getFenetreEnCours() instanceof WDObjet)
			o = ((WDObjet) WDContexte.getFenetreEnCours()).get(new WDChaineU(parties[0]));
		for (int i = 1; i < parties.length && o instanceof WDObjet; i++)
			o = ((WDObjet) o).get(new WDChaineU(parties[i]));
		if (!(o instanceof WDObjet))
			throw new WDErreurNonFatale("Élément inconnu : " + nom.getString());
		return (WDObjet) o;
	}
}
