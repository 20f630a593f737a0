// Stand-in for the runtime framework's UI context: the current control (MoiMême), the current window and the open
// internal windows. The UI layer sets them.
package fr.pcsoft.wdjava.core.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDContexte {
	private static volatile WDObjet moiMeme = WDObjet.NULL;
	private static volatile Object fenetreEnCours;
	private static final Map<String, Object> fenetresInternes = new ConcurrentHashMap<>();

	public static WDObjet getMoiMeme() {
		return moiMeme;
	}

	public static void setMoiMeme(WDObjet champ) {
		moiMeme = champ == null ? WDObjet.NULL : champ;
	}

	public static Object getFenetreEnCours() {
		return fenetreEnCours;
	}

	public static void setFenetreEnCours(Object fenetre) {
		fenetreEnCours = fenetre;
	}

	/** The open internal window registered under that name (ignoring case), or null. */
	public static Object getFenetreInterne(String nom) {
		return fenetresInternes.get(WDObjet.souple(nom));
	}

	/** Registers (or with null, removes) an open internal window. */
	public static void setFenetreInterne(String nom, Object fenetre) {
		if (fenetre == null)
			fenetresInternes.remove(WDObjet.souple(nom));
		else
			fenetresInternes.put(WDObjet.souple(nom), fenetre);
	}
}
