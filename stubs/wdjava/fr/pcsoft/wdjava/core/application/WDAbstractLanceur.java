// Stand-in for the runtime framework's launcher activity: it hands the Android context over, builds and starts the
// project (resources, classes, collections, trtInitProjet), opens the first window in itself and hands a deep link
// over to the procedure declared for it. The host marks a start from a push notification with EXTRA_NOTIF_PUSH.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity {
	/** Boolean extra of the host's intent: the app is opened from a push notification (ExeInfo(exeLancement)). */
	public static final String EXTRA_NOTIF_PUSH = "WD_NOTIF_PUSH";

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDProjet p = WDActivite.preparerProjet(this, getClasseProjet());
		for (Object f : p.getFenetres().values())
			if (f instanceof WDFenetre) {
				((WDFenetre) f).ouvrir(this, null);
				break;
			}
		if (getIntent().getData() != null)
			WDAPIDivers.ouvrirLienProfond(getIntent().getData().toString());
	}
}
