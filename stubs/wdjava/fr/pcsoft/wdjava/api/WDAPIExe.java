// Stand-in for the runtime framework's ExeInfo: the app's version, and how it was started (from a push notification when
// the host started the current activity with the boolean extra WDAbstractLanceur.EXTRA_NOTIF_PUSH, else normally; the push
// stand-in posts no notification).
package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
	public static WDObjet exeInfo(String info) {
		WDProjet p = WDProjet.getProjetCourant();
		switch (info.toUpperCase()) {
			case "VERSION": return new WDChaineU(p == null ? "" : p.getVersionApplication());
			case "LANCEMENT":
				Activity a = WDCollProcAndroid.getActiviteEnCours();
				return new WDChaineU(a != null && a.getIntent().getBooleanExtra(WDAbstractLanceur.EXTRA_NOTIF_PUSH, false) ? "NOTIF_PUSH" : "NORMAL");
			default: return new WDChaineU("");
		}
	}
}
