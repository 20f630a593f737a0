// Stand-in for the runtime framework's miscellaneous UI functions: soft keyboard, focus, busy cursor, screen type
// and the deep-link procedure (run by the launcher with the link it was opened with).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers {
	private static volatile String procedureLien;

	public static void clavierVisible(boolean visible) {
		Activity a = WDCollProcAndroid.getActiviteEnCours();
		View v = a == null ? null : a.getCurrentFocus();
		if (v == null)
			return;
		InputMethodManager m = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (visible)
			m.showSoftInput(v, 0);
		else
			m.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public static void sablier(int actif) {
	}

	/** Screen size class of the device (1 small to 4 extra large). */
	public static WDObjet typeEcran() {
		Context c = WDCollProcAndroid.getContexteApplication();
		return new WDEntier4(c == null ? 0 : c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
	}

	public static void donneFocus(WDChamp champ) {
		if (champ.getVue() != null)
			WDChamp.surThreadPrincipal(() -> champ.getVue().requestFocus());
	}

	public static void donneFocusEtRetourUtilisateur(WDChamp champ) {
		donneFocus(champ);
	}

	/** The procedure that receives the deep links the app is opened with. */
	public static void deepLinkProcedure(WDObjet procedure) {
		procedureLien = procedure.getString();
	}

	public static void ouvrirLienProfond(String lien) {
		if (procedureLien != null && !procedureLien.isEmpty())
			WDProjet.executerProcedure(procedureLien, new WDChaineU(lien));
	}
}
