// Stand-in for the runtime framework's error manager: raises generation errors and keeps the last handled error's text.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager {
	private static volatile String derniereErreur = "";

	public static void erreurGeneration(String message) {
		throw new WDException(message);
	}

	/** For a WL function that fails without raising: sets ErreurDetectee and the text ErreurInfo gives. */
	public static void signalerErreur(String message) {
		derniereErreur = message;
		fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.setValeur(true);
	}

	static void setDerniereErreur(Throwable e) {
		derniereErreur = e.getMessage() == null ? e.toString() : e.getMessage();
	}

	/** Text of the last error handled by catch_GEN ("" when none). */
	public static String getDerniereErreur() {
		return derniereErreur;
	}
}
