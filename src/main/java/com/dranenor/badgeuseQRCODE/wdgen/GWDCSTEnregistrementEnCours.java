package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;

/**
 * Structure "STEnregistrementEnCours": the trip recording returned by COL_Trajet.TrajetDonnees; it has no members.
 */
public class GWDCSTEnregistrementEnCours extends WDStructure {
	@Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
