// Stand-in for the runtime framework's VM functions: error texts, run modes, language (Nation), running code by name.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIVM {
	/** Set by the widget host while the widget's code runs. */
	public static volatile boolean modeWidget;
	/** Set by the UI layer while the application is in the background. */
	public static volatile boolean modeArrierePlan;

	public static WDObjet erreurInfo(int info) {
		return new WDChaineU(WDErreurManager.getDerniereErreur());
	}

	public static WDObjet erreurInfo() {
		return erreurInfo(0);
	}

	public static WDObjet exceptionInfo(int info) {
		return new WDChaineU(WDErreurManager.getDerniereErreur());
	}

	public static WDObjet exceptionInfo() {
		return exceptionInfo(0);
	}

	public static WDObjet enModeTest() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateur() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateurAndroid() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeEmulateurAndroid() {
		return new WDBooleen(false);
	}

	public static WDObjet enModePocket() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeAndroid() {
		return new WDBooleen(true);
	}

	public static WDObjet enModeWidget() {
		return new WDBooleen(modeWidget);
	}

	public static WDObjet enModeArrierePlan() {
		return new WDBooleen(modeArrierePlan);
	}

	/** Lets other threads run: a positive value waits that many hundredths of a second. */
	public static void multitache(WDObjet centiemes) {
		int n = centiemes.getInt();
		if (n > 0 && Looper.myLooper() != Looper.getMainLooper()) {
			try {
				Thread.sleep(n * 10L);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Language of the texts: 5 French (the first project language), 3 English. */
	public static void nation(int nation) {
		WDChaineMultilangue.setLangue(nation == 3 ? 1 : 0);
	}

	/** 2: the project's version, otherwise its name. */
	public static WDObjet projetInfo(int info) {
		WDProjet p = WDProjet.getProjetCourant();
		return new WDChaineU(p == null ? "" : info == 2 ? p.getVersionApplication() : p.getNomProjet());
	}

	/** Runs an event of a control: 18 is the click (clicSurBoutonGauche). */
	public static void executeTraitement(WDObjet champ, int traitement) {
		if (traitement != 18)
			throw new WDException("Traitement " + traitement + " non géré");
		WDChamp c = champ.checkType(WDChamp.class);
		c.evenement(c::clicSurBoutonGauche);
	}

	/** Runs the named procedure on the main thread. */
	public static void executeThreadPrincipal(WDObjet procedure) {
		String nom = procedure.getString();
		new Handler(Looper.getMainLooper()).post(() -> WDProjet.executerProcedure(nom));
	}

	public static void finProgramme(WDObjet[] parametres) {
		Activity a = WDCollProcAndroid.getActiviteEnCours();
		if (a != null)
			a.finishAffinity();
	}
}
