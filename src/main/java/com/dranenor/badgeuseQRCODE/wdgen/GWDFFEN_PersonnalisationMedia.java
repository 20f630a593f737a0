/*
 * Declares FEN_PersonnalisationMedia, a window with no controls that belongs to the single project
 * object. It passes the parameters it is opened with to the base class and has an activity class
 * that resolves to the project's mWD_FEN_PersonnalisationMedia.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window "FEN_PersonnalisationMedia": skin and display settings (menu row STYLE), opened with the menu zone as parameter.
 */
public class GWDFFEN_PersonnalisationMedia extends WDFenetre {

	protected void creerChamps() {
	}

	public void initialiserObjet() {
		super.setNom("FEN_PersonnalisationMedia");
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

	/**
	 * The window declares no fields of its own, so the opening parameters are handled entirely by
	 * the base declarerGlobale, together with the fixed values 0 and 1.
	 */
	public void declarerGlobale(WDObjet[] pAtt) {
		super.declarerGlobale(pAtt, 0, 1);
	}

	/**
	 * Fetches the window from the project on each call.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PersonnalisationMedia;
		}
	}
}
