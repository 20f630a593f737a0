// Stand-in for the runtime framework's map control (markers and position; their behaviour is the device area's): a
// control on the common base with its settings and its cluster event.
package fr.pcsoft.wdjava.ui.champs.carte;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCarteV2 extends WDChamp {
	public WDObjet trtMiseAJourCluster() {
		return vide("trtMiseAJourCluster");
	}

	public void setCallbackPCodeMajCluster(String procedure) {
		garder("CallbackPCodeMajCluster", procedure);
	}

	public void setFenetreInternePopup(String fenetreInterne) {
		garder("FenetreInternePopup", fenetreInterne);
	}

	public void setImageMarqueur(String image) {
		garder("ImageMarqueur", image);
	}
}
