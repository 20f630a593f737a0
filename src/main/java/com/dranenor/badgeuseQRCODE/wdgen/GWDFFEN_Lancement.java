package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Window "FEN_Lancement": the first window; FI_MENU is its left sliding pane; opening it starts the GPS (COL_Trajet.GPSInitialise),
 * whose state COL_Trajet shows in its two images.
 */
public class GWDFFEN_Lancement extends WDFenetre {
	public GWDIMG_Etat_GPS mWD_IMG_Etat_GPS;
	public GWDIMG_Etat_GPS_On mWD_IMG_Etat_GPS_On;

	protected void creerChamps() {
		mWD_IMG_Etat_GPS = new GWDIMG_Etat_GPS();
		mWD_IMG_Etat_GPS_On = new GWDIMG_Etat_GPS_On();
	}

	public void initialiserObjet() {
		super.setNom("FEN_Lancement");
		super.setTailleInitiale(320, 528);
		super.setFenetreInterneCoulissante(0, "FI_MENU");
		activerEcoute();
		mWD_IMG_Etat_GPS.initialiserObjet();
		super.ajouter("IMG_Etat_GPS", mWD_IMG_Etat_GPS);
		mWD_IMG_Etat_GPS_On.initialiserObjet();
		super.ajouter("IMG_Etat_GPS_On", mWD_IMG_Etat_GPS_On);
		super.terminerInitialisation();
	}

	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public void init() {
		super.init();
		try {
			GWDPBadgeuse_DraneNor.getInstance().getFI_MENU().fWD_initMenu();
		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
		}
		GWDCPCOL_Trajet.fWD_gPSInitialise();
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement;
		}
	}

	class GWDIMG_Etat_GPS extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("IMG_Etat_GPS");
			super.setType(30001);
			super.setPositionInitiale(284, 8);
			super.setTailleInitiale(28, 28);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-OFF.PNG", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-OFF.PNG"));
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDIMG_Etat_GPS_On extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("IMG_Etat_GPS_On");
			super.setType(30001);
			super.setPositionInitiale(284, 8);
			super.setTailleInitiale(28, 28);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-ANIM.PNG?Moving2_L1H23T30", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-ANIM.PNG?Moving2_L1H23T30"));
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
