// Stand-in for the runtime framework's drawing functions on Android bitmaps. An image value gives its encoded picture
// (PNG, JPEG...) through getDonneeBinaire() and takes a new one through setValeur(byte[]).
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDessin {
	/** A colour as the language writes it: red + 256 × green + 65536 × blue. */
	public static WDObjet rvb(int rouge, int vert, int bleu) {
		return new WDEntier4(rouge + (vert << 8) + (bleu << 16));
	}

	/** Resizes the image to largeur × hauteur. */
	public static WDObjet dRedimensionne(WDObjet image, int largeur, int hauteur, int mode) {
		WDObjet.ErreurDetectee.setValeur(false);
		Bitmap b = bitmap(image);
		if (b == null)
			return new WDBooleen(false);
		image.setValeur(encoder(Bitmap.createScaledBitmap(b, largeur, hauteur, true), Bitmap.CompressFormat.PNG, 100));
		return new WDBooleen(true);
	}

	public static WDObjet dSauveImageJPEG(WDObjet image, String fichier, int qualite) {
		return new WDBooleen(sauver(image, fichier, Bitmap.CompressFormat.JPEG, qualite) != null);
	}

	/** Saves the image as PNG into a file, or into the buffer returned for "*EN MEMOIRE*". */
	public static WDObjet dSauveImagePNG(WDObjet image, String fichier) {
		byte[] octets = sauver(image, fichier, Bitmap.CompressFormat.PNG, 100);
		return new WDBuffer(octets != null && fichier.equalsIgnoreCase("*EN MEMOIRE*") ? octets : new byte[0]);
	}

	/** The encoded picture, written to the file unless it is "*EN MEMOIRE*"; null on failure. */
	private static byte[] sauver(WDObjet image, String fichier, Bitmap.CompressFormat format, int qualite) {
		WDObjet.ErreurDetectee.setValeur(false);
		Bitmap b = bitmap(image);
		if (b == null)
			return null;
		byte[] octets = encoder(b, format, qualite);
		try {
			if (!fichier.equalsIgnoreCase("*EN MEMOIRE*"))
				Files.write(WDAPIFichier.fichier(fichier).toPath(), octets);
			return octets;
		} catch (IOException e) {
			WDErreurManager.signalerErreur("Enregistrement de l'image " + fichier + " impossible : " + e.getMessage());
			return null;
		}
	}

	private static Bitmap bitmap(WDObjet image) {
		byte[] octets = image.getValeur().getDonneeBinaire();
		Bitmap b = octets.length == 0 ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length);
		if (b == null)
			WDErreurManager.signalerErreur("Image vide ou illisible");
		return b;
	}

	private static byte[] encoder(Bitmap b, Bitmap.CompressFormat format, int qualite) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(format, qualite, out);
		return out.toByteArray();
	}
}
