// Stand-in for the runtime framework's window activity: a window's own activity (or the generic one, naming its
// window in an extra) sets the project up if needed, then opens its window with the parameters ouvreFille handed
// over, else the intent's string extras P1, P2...; also follows the app's activities (activation, current activity).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity {
	/** Extra naming the window the generic activity opens. */
	public static final String EXTRA_FENETRE = "WD_FENETRE";
	private static Application suivie;
	private static int demarrees;
	private static boolean arrierePlan;

	protected WDFenetre getFenetre() {
		return WDFenetre.trouver(getIntent().getStringExtra(EXTRA_FENETRE));
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		preparerProjet(this, null);
		WDFenetre f = getFenetre();
		if (f == null) {
			finish();
			return;
		}
		WDObjet[] p = f.prendreParametres();
		f.ouvrir(this, p != null ? p : parametres(getIntent()));
	}

	/** The intent's string extras P1, P2... as window parameters. */
	public static WDObjet[] parametres(Intent i) {
		List<WDObjet> p = new ArrayList<>();
		for (int n = 1; i.getStringExtra("P" + n) != null; n++)
			p.add(new WDChaineU(i.getStringExtra("P" + n)));
		return p.toArray(new WDObjet[0]);
	}

	/** The intent that opens a window: its own activity (WDActiviteFenetre), else the generic one. */
	public static Intent intention(Context c, WDFenetre f) {
		Class<?> classe = WDActivite.class;
		try {
			Class<?> propre = Class.forName(f.getClass().getName() + "$WDActiviteFenetre");
			if (WDActivite.class.isAssignableFrom(propre))
				classe = propre;
		} catch (ClassNotFoundException e) {
			// no activity of its own: the generic one
		}
		return new Intent(c, classe).putExtra(EXTRA_FENETRE, f.getNom());
	}

	/**
	 * Hands the Android context over and builds the project if it isn't (the project class given, else the one the
	 * app's launcher activity names), then follows the app's activities.
	 */
	public static WDProjet preparerProjet(Activity a, Class<? extends WDProjet> classe) {
		WDCollProcAndroid.setContexteApplication(a.getApplicationContext());
		WDCollProcAndroid.setActiviteEnCours(a);
		suivre(a.getApplication());
		WDProjet p = WDProjet.getProjetCourant();
		if (classe == null && p != null)
			return p;
		try {
			if (classe == null) {
				Intent i = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
				classe = ((WDAbstractLanceur) Class.forName(i.getComponent().getClassName()).getDeclaredConstructor().newInstance()).getClasseProjet();
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Lanceur introuvable", e);
		}
		return WDProjet.initialiserProjet(classe);
	}

	private static void proteger(Runnable r) {
		try {
			r.run();
		} catch (b_2 e) {
			e.catch_GEN();
			Log.e("WDActivite", "", e);
		}
	}

	private static WDFenetre fenetreDe(Activity a) {
		for (WDFenetre f : WDFenetre.getOuvertes())
			if (f.getActivite() == a && f.getFenetreHote() == f)
				return f;
		return null;
	}

	/** Activation and deactivation of the app, the current activity and window, a window's display update and close. */
	private static synchronized void suivre(Application app) {
		if (app == suivie)
			return;
		suivie = app;
		demarrees = 0;
		arrierePlan = false;
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityStarted(Activity a) {
				if (demarrees++ > 0 || !arrierePlan)
					return;
				arrierePlan = WDAPIVM.modeArrierePlan = false;
				WDProjet p = WDProjet.getProjetCourant();
				if (p != null)
					proteger(p::trtActivationApplication);
				for (WDFenetre f : WDFenetre.getOuvertes())
					f.evenement(f::trtActivationApplication);
			}

			@Override
			public void onActivityStopped(Activity a) {
				if (--demarrees > 0)
					return;
				arrierePlan = WDAPIVM.modeArrierePlan = true;
				WDProjet p = WDProjet.getProjetCourant();
				if (p != null)
					proteger(p::trtDesactivationApplication);
			}

			@Override
			public void onActivityResumed(Activity a) {
				WDCollProcAndroid.setActiviteEnCours(a);
				WDFenetre f = fenetreDe(a);
				if (f != null) {
					WDContexte.setFenetreEnCours(f);
					f.evenement(f::demandeMAJAffichage);
				}
			}

			@Override
			public void onActivityDestroyed(Activity a) {
				WDFenetre f = fenetreDe(a);
				if (f != null)
					f.fermer(null);
				if (WDCollProcAndroid.getActiviteEnCours() == a)
					WDCollProcAndroid.setActiviteEnCours(null);
			}

			@Override
			public void onActivityCreated(Activity a, Bundle b) {
			}

			@Override
			public void onActivityPaused(Activity a) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity a, Bundle b) {
			}
		});
	}
}
