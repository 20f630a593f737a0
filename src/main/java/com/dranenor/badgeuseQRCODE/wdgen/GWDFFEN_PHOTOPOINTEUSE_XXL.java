/*
 * Declares FEN_PHOTOPOINTEUSE_XXL with a single GWDZR_DerniersPointages control named
 * ZR_Personnel. The control is created with this window in creerChamps, then initialised and
 * registered under that name in initialiserObjet. An activity class resolves to the project's
 * mWD_FEN_PHOTOPOINTEUSE_XXL.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window "FEN_PHOTOPOINTEUSE_XXL": extra-large photo time clock (menu row PHOTOPOINTEUSE_XXL, mode PHOTO_XXL).
 */
public class GWDFFEN_PHOTOPOINTEUSE_XXL extends WDFenetre {
	/**
	 * The window's only control; it is null until creerChamps runs.
	 */
	public GWDZR_DerniersPointages mWD_ZR_Personnel;

	protected void creerChamps() {
		// The name given here is given again to ajouter; the two must stay in step if either
		// changes.
		mWD_ZR_Personnel = new GWDZR_DerniersPointages(getWDFenetreThis(), "ZR_Personnel");
	}

	public void initialiserObjet() {
		super.setNom("FEN_PHOTOPOINTEUSE_XXL");
		super.setTailleInitiale(320, 528);
		activerEcoute();
		mWD_ZR_Personnel.initialiserObjet();
		super.ajouter("ZR_Personnel", mWD_ZR_Personnel);
		super.terminerInitialisation();
	}

	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_XXL;
		}
	}
}
