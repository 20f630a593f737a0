// Stand-in for the runtime framework's global procedure collection: procedure brackets, collection globals, and the
// Android activity/context the UI layer hands over (setActiviteEnCours / setContexteApplication).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.function.Function;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public abstract class WDCollProcAndroid implements IWDEnsembleElement {
	private static volatile Activity activite;
	private static volatile Context contexte;
	/** Finds the Android view of a control by name; the UI layer may set it (else the view id of that name is used). */
	public static volatile Function<String, View> vues;

	public WDProjet getProjet() {
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	protected String getNomCollection() {
		return getClass().getSimpleName();
	}

	public void initExecProcGlobale(String nom) {
		WDAppelContexte.entrer(nom);
	}

	public static void finExecProcGlobale() {
		WDAppelContexte.sortir();
	}

	/** The collection keeps its globals in its own fields; nothing reads them by name. */
	public void declarerVariableGlobale(String nom, WDObjet valeur) {
	}

	public void initDeclarationCollection() {
	}

	public static void finDeclarationCollection() {
	}

	public void initTerminaisonCollection() {
	}

	public static void finTerminaisonCollection() {
	}

	public static Activity getActiviteEnCours() {
		return activite;
	}

	public static void setActiviteEnCours(Activity a) {
		activite = a;
		if (a != null && contexte == null)
			contexte = a.getApplicationContext();
	}

	public static Context getContexteApplication() {
		if (contexte == null) {
			try {
				contexte = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			} catch (ReflectiveOperationException | RuntimeException e) {
				return null;
			}
		}
		return contexte;
	}

	public static void setContexteApplication(Context c) {
		contexte = c;
	}

	public static View getView(String nom) {
		Function<String, View> f = vues;
		View v = f == null ? null : f.apply(nom);
		if (v != null)
			return v;
		Activity a = activite;
		if (a == null)
			return null;
		int id = a.getResources().getIdentifier(nom, "id", a.getPackageName());
		return id == 0 ? null : a.findViewById(id);
	}
}
