// Stand-in for the runtime framework's HashChaîne on the JDK's MessageDigest, for the one algorithm the code passes (0).
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash {
	/** The digest of the text's bytes; algorithm 0 is SHA-256. */
	public static WDObjet hashChaine(int algorithme, WDObjet texte) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			if (algorithme != 0)
				throw new NoSuchAlgorithmException("algorithme " + algorithme);
			return new WDBuffer(MessageDigest.getInstance("SHA-256").digest(texte.getDonneeBinaire()));
		} catch (NoSuchAlgorithmException e) {
			WDErreurManager.signalerErreur("Hachage impossible : " + e.getMessage());
			return new WDBuffer();
		}
	}
}
