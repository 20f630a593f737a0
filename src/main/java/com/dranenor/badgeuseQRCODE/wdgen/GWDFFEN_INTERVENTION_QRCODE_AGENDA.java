/*
 * Declares FEN_INTERVENTION_QRCODE_AGENDA, a window with no controls attached to the single
 * project object, and with no nested activity class.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window "FEN_INTERVENTION_QRCODE_AGENDA": registered by the project; no code opens it.
 */
public class GWDFFEN_INTERVENTION_QRCODE_AGENDA extends WDFenetre {

	protected void creerChamps() {
	}

	/**
	 * Follows the package's fixed order: name, size, listening, then terminerInitialisation.
	 */
	public void initialiserObjet() {
		super.setNom("FEN_INTERVENTION_QRCODE_AGENDA");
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
