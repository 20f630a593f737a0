/*
 * Shows a window with one text control, which the window's init fills with the string returned by
 * GWDCPCPLogger.fWD_getLogMsgMemoire. The control is created in creerChamps, initialised and
 * registered in initialiserObjet, and only written in init, so init relies on the first two steps
 * having run.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window "FEN_LOG": technical information and logs (menu row INFOS); opening it shows the memory log (CPLogger.getLogMsgMemoire,
 * newest line first) in its read-only multi-line text.
 */
public class GWDFFEN_LOG extends WDFenetre {
	/**
	 * Null until creerChamps runs.
	 */
	public GWDLIB_Log mWD_LIB_Log;

	protected void creerChamps() {
		mWD_LIB_Log = new GWDLIB_Log();
	}

	public void initialiserObjet() {
		super.setNom("FEN_LOG");
		super.setTailleInitiale(320, 528);
		activerEcoute();
		// Initialised before ajouter registers it under LIB_Log.
		mWD_LIB_Log.initialiserObjet();
		super.ajouter("LIB_Log", mWD_LIB_Log);
		super.terminerInitialisation();
	}

	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	/**
	 * Runs super.init before filling the text, so the base set-up is done even if reading the log
	 * fails.
	 */
	public void init() {
		super.init();
		try {
			// The text is a snapshot taken when init runs; later log lines appear only when init
			// runs again.
			mWD_LIB_Log.setValeur(GWDCPCPLogger.fWD_getLogMsgMemoire());
		} catch (WDErreurNonFatale | WDException e) {
			// Errors from reading or setting the log go to catch_GEN instead of leaving init.
			e.catch_GEN();
		}
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_LOG;
		}
	}

	class GWDLIB_Log extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LOG.this.getWDFenetreThis());
			super.setNom("LIB_Log");
			super.setType(3);
			// Position 8 and size 304 by 512 leave an 8-unit margin on every side of the 320 by
			// 528 window: 8 + 304 + 8 = 320 and 8 + 512 + 8 = 528.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 512);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
