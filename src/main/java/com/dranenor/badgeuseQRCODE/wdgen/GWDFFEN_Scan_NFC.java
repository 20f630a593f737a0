/*
 * Builds FEN_Scan_NFC, a 320 by 528 window with no controls, and returns the project singleton
 * GWDPBadgeuse_DraneNor as both its project and its element set; it declares no activity class of
 * its own.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window "FEN_Scan_NFC": registered by the project; no code opens it.
 */
public class GWDFFEN_Scan_NFC extends WDFenetre {

	protected void creerChamps() {
	}

	public void initialiserObjet() {
		super.setNom("FEN_Scan_NFC");
		super.setTailleInitiale(320, 528);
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
