// Stand-in for the runtime framework's PDF viewer control: a control on the common base; the viewer is a plain
// stand-in (no page is drawn) that keeps the file it shows.
package fr.pcsoft.wdjava.ui.champs.pdf;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampLecteurPDF extends WDChamp {
	private String fichier = "";

	/** The PDF file shown ("" before one is opened). */
	public String getFichier() {
		return fichier;
	}

	public void setFichier(String f) {
		fichier = f;
	}
}
