/*
 * Declares FEN_PHOTOPOINTEUSE_TACHE, a window with no controls attached to the single project
 * object, and with no nested activity class.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window "FEN_PHOTOPOINTEUSE_TACHE": registered by the project; the menu opens FEN_POINTAGE_ET_TACHE instead.
 */
public class GWDFFEN_PHOTOPOINTEUSE_TACHE extends WDFenetre {

	protected void creerChamps() {
	}

	/**
	 * Name, size, listening, then terminerInitialisation, the same order as every window in this
	 * package.
	 */
	public void initialiserObjet() {
		super.setNom("FEN_PHOTOPOINTEUSE_TACHE");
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
