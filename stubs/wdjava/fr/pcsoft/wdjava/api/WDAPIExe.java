// Stand-in for the runtime framework's ExeInfo: the app's version, and how it was started (here always by the user:
// the push stand-in never starts the app).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
	public static WDObjet exeInfo(String info) {
		WDProjet p = WDProjet.getProjetCourant();
		switch (info.toUpperCase()) {
			case "VERSION": return new WDChaineU(p == null ? "" : p.getVersionApplication());
			case "LANCEMENT": return new WDChaineU("NORMAL");
			default: return new WDChaineU("");
		}
	}
}
