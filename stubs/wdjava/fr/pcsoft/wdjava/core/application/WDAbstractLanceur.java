// Stand-in for the runtime framework's launcher activity: it hands the Android context over and starts the project.
// (Opening the first window belongs to the UI layer.)
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDCollProcAndroid.setContexteApplication(getApplicationContext());
		WDCollProcAndroid.setActiviteEnCours(this);
		WDProjet.initialiserProjet(getClasseProjet());
	}
}
