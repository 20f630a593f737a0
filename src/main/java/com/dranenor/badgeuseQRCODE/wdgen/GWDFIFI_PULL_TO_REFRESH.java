/*
 * Builds FI_PULL_TO_REFRESH as a control-free internal window of 320 by 480, tied to the singleton
 * GWDPBadgeuse_DraneNor for project and element set.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window "FI_PULL_TO_REFRESH": registered by the project; no code uses it.
 */
public class GWDFIFI_PULL_TO_REFRESH extends WDFenetreInterne {
	protected void creerChamps() {
	}

	public void initialiserObjet() {
		// The base initialisation runs first, then name and size, then terminerInitialisation
		// last.
		super.initialiserObjet();
		super.setNom("FI_PULL_TO_REFRESH");
		super.setTailleInitiale(320, 480);
		activerEcoute();
		super.terminerInitialisation();
	}

	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}
}
