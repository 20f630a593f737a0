// Stand-in for the runtime framework's error manager: raises generation errors and keeps the last handled error's text.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager {
	private static volatile String derniereErreur = "";

	public static void erreurGeneration(String message) {
		throw new WDException(message);
	}

	static void setDerniereErreur(Throwable e) {
		derniereErreur = e.getMessage() == null ? e.toString() : e.getMessage();
	}

	/** Text of the last error handled by catch_GEN ("" when none). */
	public static String getDerniereErreur() {
		return derniereErreur;
	}
}
