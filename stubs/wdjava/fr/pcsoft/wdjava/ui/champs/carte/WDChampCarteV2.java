// Stand-in for the runtime framework's map control: a control on the common base; the map itself is a plain stand-in
// (no tiles are drawn) that keeps the markers added to it and the position it shows.
package fr.pcsoft.wdjava.ui.champs.carte;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCarteV2 extends WDChamp {
	private final List<WDMarqueur> marqueurs = new ArrayList<>();
	private final WDGeoPosition position = new WDGeoPosition();

	/** The markers on the map (copies of those added). */
	public List<WDMarqueur> getMarqueurs() {
		return marqueurs;
	}

	/** The position the map is centred on. */
	public WDGeoPosition getPosition() {
		return position;
	}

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
