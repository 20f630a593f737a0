// Stand-in for the runtime framework's window functions: open a window in its own activity (ouvreFille), close it
// with a returned value, its state (1 open, 8 not open), the sliding panes, the next dialog's title.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
	public static final int ACTIVE = 1, INEXISTANTE = 8;

	public static void ouvreFille(WDFenetre f) {
		ouvreFille(f, null);
	}

	/** Starts the window's activity, which opens it with these parameters (non-modal: returns at once). */
	public static void ouvreFille(WDFenetre f, WDObjet[] parametres) {
		Activity a = WDCollProcAndroid.getActiviteEnCours();
		Context c = a != null ? a : WDCollProcAndroid.getContexteApplication();
		Intent i = WDActivite.intention(c, f);
		if (a == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (f.estOuverte() && f.getActivite() != null)
			i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		else
			f.preparerOuverture(parametres);
		c.startActivity(i);
	}

	/** Closes the current window. */
	public static WDObjet ferme() {
		Object f = WDContexte.getFenetreEnCours();
		if (!(f instanceof WDFenetre))
			throw new WDErreurNonFatale("Aucune fenêtre à fermer");
		return ((WDFenetre) f).fermer(null);
	}

	public static WDObjet ferme(WDFenetre f) {
		return f.fermer(null);
	}

	public static WDObjet ferme(WDFenetre f, WDObjet retour) {
		return f.fermer(retour);
	}

	public static WDObjet fenEtat(WDFenetre f) {
		return new WDEntier4(f != null && f.estOuverte() ? ACTIVE : INEXISTANTE);
	}

	/** The state of a window by name (ignoring case). */
	public static WDObjet fenEtat(WDObjet nom) {
		return fenEtat(nom instanceof WDFenetre ? (WDFenetre) nom : WDFenetre.trouver(nom.getString()));
	}

	/** Changes a window's state: an open window is brought back to the front. */
	public static void fenEtat(WDFenetre f, WDObjet etat) {
		if (f.estOuverte())
			ouvreFille(f);
	}

	/** Shows (1) or hides (0) the left (0) or right (1) sliding pane of the current window. */
	public static void fenCoulissanteVisible(int cote, int visible) {
		Object f = WDContexte.getFenetreEnCours();
		if (f instanceof WDFenetre)
			((WDFenetre) f).getFenetreHote().afficherVolet(cote, visible != 0);
	}

	public static void titreSuivant(String titre) {
		WDAPIDialogue.titreSuivant = titre;
	}
}
