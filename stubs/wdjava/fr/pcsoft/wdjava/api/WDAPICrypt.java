// Stand-in for the runtime framework's Crypte/Décrypte: AES-GCM (JDK) with a key derived from the password text, the
// result as Base64 text; only this stand-in reads what it writes.
package fr.pcsoft.wdjava.api;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICrypt {
	public static WDObjet crypte(WDObjet texte, String cle) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes(iv);
			byte[] c = chiffre(Cipher.ENCRYPT_MODE, cle, iv).doFinal(texte.getString().getBytes(StandardCharsets.UTF_8));
			return new WDChaineU(Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + c.length).put(iv).put(c).array()));
		} catch (GeneralSecurityException e) {
			WDErreurManager.signalerErreur("Cryptage impossible : " + e.getMessage());
			return new WDChaineU("");
		}
	}

	/** The plain text; "" for an empty text, or for one not encrypted with this key (ErreurDetectee set). */
	public static WDObjet decrypte(WDObjet texte, String cle) {
		WDObjet.ErreurDetectee.setValeur(false);
		if (texte.getString().isEmpty())
			return new WDChaineU("");
		try {
			byte[] b = Base64.getDecoder().decode(texte.getString());
			if (b.length < 28)
				throw new GeneralSecurityException("texte trop court");
			byte[] clair = chiffre(Cipher.DECRYPT_MODE, cle, java.util.Arrays.copyOf(b, 12)).doFinal(b, 12, b.length - 12);
			return new WDChaineU(new String(clair, StandardCharsets.UTF_8));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			WDErreurManager.signalerErreur("Décryptage impossible : " + e.getMessage());
			return new WDChaineU("");
		}
	}

	private static Cipher chiffre(int mode, String cle, byte[] iv) throws GeneralSecurityException {
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		byte[] k = MessageDigest.getInstance("SHA-256").digest(cle.getBytes(StandardCharsets.UTF_8));
		c.init(mode, new SecretKeySpec(k, "AES"), new GCMParameterSpec(128, iv));
		return c;
	}
}
