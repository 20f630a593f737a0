// Stand-in for the runtime framework's multimedia control: a control on the common base; playback is a plain stand-in
// (no sound or video is decoded) that keeps the media it plays and its state.
package fr.pcsoft.wdjava.ui.champs.multimedia;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampMultimedia extends WDChamp {
	/** Playback states, as multimediaEtat returns them. */
	public static final int AUCUN = 0, ARRET = 1, PAUSE = 2, LECTURE = 3;
	private String fichier = "";
	private int etat = AUCUN;

	/** The media played last ("" before any). */
	public String getFichier() {
		return fichier;
	}

	public int getEtat() {
		return etat;
	}

	public void jouer(String f) {
		fichier = f;
		etat = LECTURE;
	}

	public void arreter() {
		if (etat != AUCUN)
			etat = ARRET;
	}
}
