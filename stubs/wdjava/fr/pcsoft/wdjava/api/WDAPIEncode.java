// Stand-in for the runtime framework's Décode, for the one encoding the code passes (11, Base64: the staff photos
// the server sends as text).
package fr.pcsoft.wdjava.api;

import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIEncode {
	public static WDObjet decode(WDObjet texte, int encodage) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			if (encodage != 11)
				throw new IllegalArgumentException("encodage " + encodage + " non géré");
			return new WDBuffer(Base64.getMimeDecoder().decode(texte.getString()));
		} catch (IllegalArgumentException e) {
			WDErreurManager.signalerErreur("Décodage impossible : " + e.getMessage());
			return new WDBuffer();
		}
	}
}
