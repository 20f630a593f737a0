/*
 * Builds FEN_TIMESHEET_LIBRE as a control-free 320 by 528 window tied to the project singleton
 * GWDPBadgeuse_DraneNor for project and element set.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window "FEN_TIMESHEET_LIBRE": free timesheet (menu row TS_LIBRE).
 */
public class GWDFFEN_TIMESHEET_LIBRE extends WDFenetre {

	protected void creerChamps() {
	}

	public void initialiserObjet() {
		super.setNom("FEN_TIMESHEET_LIBRE");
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

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			// Gives the activity the project's existing field, so the activity and the project
			// share one window object.
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_TIMESHEET_LIBRE;
		}
	}
}
