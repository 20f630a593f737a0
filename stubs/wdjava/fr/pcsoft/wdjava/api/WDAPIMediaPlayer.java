// Stand-in for the runtime framework's multimedia functions: play, state and stop on a multimedia control (given, or
// named in the current window), whose plain stand-in keeps what it plays.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

public class WDAPIMediaPlayer {
	private static WDChampMultimedia champ(WDObjet c) {
		return (c instanceof WDChampMultimedia ? c : WDIndirection.get(c, 4)).checkType(WDChampMultimedia.class);
	}

	/** Plays a media file, or a file of the project by its name (false and ErreurDetectee when there is neither). */
	public static WDObjet multimediaJoue(WDObjet controle, String fichier) {
		WDObjet.ErreurDetectee.setValeur(false);
		WDProjet p = WDProjet.getProjetCourant();
		if (!WDAPIFichier.fichier(fichier).isFile() && (p == null || p.getIdFichierAssocie(fichier) == 0)) {
			WDErreurManager.signalerErreur("Média introuvable : " + fichier);
			return new WDBooleen(false);
		}
		champ(controle).jouer(fichier);
		return new WDBooleen(true);
	}

	public static WDObjet multimediaJoue(WDObjet controle, String fichier, int mode) {
		return multimediaJoue(controle, fichier);
	}

	/** 0 nothing loaded, 1 stopped, 2 paused, 3 playing. */
	public static WDObjet multimediaEtat(WDChampMultimedia controle) {
		return new WDEntier4(controle.getEtat());
	}

	public static WDObjet multimediaArret(WDObjet controle) {
		champ(controle).arreter();
		return new WDBooleen(true);
	}
}
