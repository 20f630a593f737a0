/*
 * Builds FI_SaisieTache as an empty internal window of 320 by 480 whose project and element set
 * are the singleton GWDPBadgeuse_DraneNor.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window "FI_SaisieTache": registered by the project; no code uses it.
 */
public class GWDFIFI_SaisieTache extends WDFenetreInterne {
	protected void creerChamps() {
	}

	public void initialiserObjet() {
		// Base initialisation comes before the name and size, as in the other internal windows.
		super.initialiserObjet();
		super.setNom("FI_SaisieTache");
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
