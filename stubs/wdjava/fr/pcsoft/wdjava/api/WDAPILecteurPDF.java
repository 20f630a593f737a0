// Stand-in for the runtime framework's PDF viewer functions: opening a PDF file in the viewer control.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;

public class WDAPILecteurPDF {
	/** Shows the PDF file in the viewer (false and ErreurDetectee when it is missing or not a PDF). */
	public static WDObjet lecteurPDFOuvre(WDChampLecteurPDF lecteur, WDObjet fichier) {
		WDObjet.ErreurDetectee.setValeur(false);
		File f = WDAPIFichier.fichier(fichier.getString());
		byte[] entete = new byte[4];
		try (InputStream in = new FileInputStream(f)) {
			if (in.read(entete) == 4 && new String(entete, StandardCharsets.ISO_8859_1).equals("%PDF")) {
				lecteur.setFichier(f.getPath());
				return new WDBooleen(true);
			}
		} catch (IOException e) {
			// missing or unreadable: reported below
		}
		WDErreurManager.signalerErreur("Fichier PDF illisible : " + fichier.getString());
		return new WDBooleen(false);
	}
}
