// Stand-in for the runtime framework's dialog functions: each shows an Android dialog and returns the answer.
// A modal answer can't be waited for on Android's main thread here, so the answer is taken from the answers the
// user queued before (reponses: a button's caption or value, a typed text; null cancels), else the default button.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.LinkedList;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDialogue {
	/** Answers given beforehand, used in order by the next dialogs. */
	public static final LinkedList<String> reponses = new LinkedList<>();
	static volatile String titreSuivant;

	public static void info(String message) {
		afficher(message, "OK");
	}

	public static void erreur(String message) {
		afficher(message, "OK");
	}

	public static void erreur(String message, String[] lignes) {
		afficher(message + "\n" + String.join("\n", lignes), "OK");
	}

	/** Yes (1) or no (0); the default button is yes. */
	public static WDObjet ouiNon(String question) {
		afficher(question, "Oui", "Non");
		String r = reponses.isEmpty() ? "1" : reponses.poll();
		return new WDEntier4(r != null && (r.equals("1") || r.equalsIgnoreCase("oui") || r.equalsIgnoreCase("yes")) ? 1 : 0);
	}

	/** A project dialog by number (its afficherDialogue). */
	public static WDObjet dialogue(int numero) {
		return WDProjet.getProjetCourant().afficherDialogue(numero, null);
	}

	/** A message with buttons; returns the value of the button answered (by caption or value), else the default one. */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int a, int defaut, int b, String c, int d, int image,
			WDCallback rappel, String[] parametres) {
		afficher(message, boutons);
		return new WDEntier4(bouton(boutons, valeurs, defaut));
	}

	private static int bouton(String[] boutons, int[] valeurs, int defaut) {
		String r = reponses.poll();
		for (int i = 0; r != null && i < boutons.length; i++)
			if (boutons[i].equalsIgnoreCase(r) || String.valueOf(valeurs[i]).equals(r))
				return valeurs[i];
		return valeurs[Math.max(0, Math.min(defaut, valeurs.length) - 1)];
	}

	/** An input box: the answer goes into the variable; 1 (OK), or 0 when the answer is null (cancel). */
	public static WDObjet saisie(String question, WDObjet variable) {
		afficher(question + "\n[" + variable.getString() + "]", "OK", "Annuler");
		if (reponses.isEmpty())
			return new WDEntier4(1);
		String r = reponses.poll();
		if (r == null)
			return new WDEntier4(0);
		variable.setValeur(r);
		return new WDEntier4(1);
	}

	/** A question box with buttons whose answer goes to a control (the project's afficherSaisie). */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int a, int defaut, int b, String c, int d, int image,
			WDObjet controle, String[] parametres) {
		afficher(message, boutons);
		WDEntier4 r = new WDEntier4(bouton(boutons, valeurs, defaut));
		if (controle != null)
			controle.setValeur(r);
		return r;
	}

	/** Shows the dialog in the current activity (on the main thread). */
	private static void afficher(String message, String... boutons) {
		String titre = titreSuivant;
		titreSuivant = null;
		Activity a = WDCollProcAndroid.getActiviteEnCours();
		if (a == null || a.isFinishing())
			return;
		WDChamp.surThreadPrincipal(() -> {
			AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(titre).setMessage(message).setPositiveButton(boutons[0], null);
			if (boutons.length > 1)
				b.setNegativeButton(boutons[1], null);
			b.show();
		});
	}
}
