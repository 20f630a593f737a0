/*
 * Declares FEN_PHOTOPOINTEUSE_QRCODE with a GWDZR_DerniersPointages control named
 * ZR_Personnel_DernieresActions and three image controls, each 48 by 48 at the origin and hidden
 * from the start. All four are created in creerChamps; in initialiserObjet each is initialised and
 * then registered under its name, in declaration order, before terminerInitialisation. An activity
 * class resolves to the project's mWD_FEN_PHOTOPOINTEUSE_QRCODE.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Window "FEN_PHOTOPOINTEUSE_QRCODE": secret code and QR code time clock (menu row PHOTOPOINTEUSE_QRCODE); FI_DernieresActions takes its status icons from the three hidden images.
 */
public class GWDFFEN_PHOTOPOINTEUSE_QRCODE extends WDFenetre {
	/**
	 * The field name differs from the registered control name, which is
	 * ZR_Personnel_DernieresActions here rather than the ZR_Personnel used by the other time-clock
	 * windows.
	 */
	public GWDZR_DerniersPointages mWD_ZR_Personnel_DernieresActions;
	/**
	 * The three image classes differ only in their name and picture; all share the same position,
	 * size and hidden start.
	 */
	public GWDIMG_Present mWD_IMG_Present;
	public GWDIMG_Absent mWD_IMG_Absent;
	public GWDIMG_Inconnu mWD_IMG_Inconnu;

	protected void creerChamps() {
		// Built with this window and its name; the three images are built with no arguments and
		// attach themselves in their own initialiserObjet.
		mWD_ZR_Personnel_DernieresActions = new GWDZR_DerniersPointages(getWDFenetreThis(), "ZR_Personnel_DernieresActions");
		mWD_IMG_Present = new GWDIMG_Present();
		mWD_IMG_Absent = new GWDIMG_Absent();
		mWD_IMG_Inconnu = new GWDIMG_Inconnu();
	}

	public void initialiserObjet() {
		super.setNom("FEN_PHOTOPOINTEUSE_QRCODE");
		super.setTailleInitiale(320, 528);
		activerEcoute();
		// Initialised and added before the images, so it is the first control registered on the
		// window.
		mWD_ZR_Personnel_DernieresActions.initialiserObjet();
		super.ajouter("ZR_Personnel_DernieresActions", mWD_ZR_Personnel_DernieresActions);
		// Each image is initialised before ajouter registers it, and the name given to ajouter
		// matches the one set by setNom.
		mWD_IMG_Present.initialiserObjet();
		super.ajouter("IMG_Present", mWD_IMG_Present);
		mWD_IMG_Absent.initialiserObjet();
		super.ajouter("IMG_Absent", mWD_IMG_Absent);
		mWD_IMG_Inconnu.initialiserObjet();
		super.ajouter("IMG_Inconnu", mWD_IMG_Inconnu);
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
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_QRCODE;
		}
	}

	/**
	 * Attached to the enclosing window, not to the list control, although both sit at the origin.
	 */
	class GWDIMG_Present extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PHOTOPOINTEUSE_QRCODE.this.getWDFenetreThis());
			super.setNom("IMG_Present");
			super.setType(30001);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonPresent_200_200.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonPresent_200_200.png"));
			// Starts hidden, and nothing in this window makes it visible; the same holds for
			// IMG_Absent and IMG_Inconnu.
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDIMG_Absent extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PHOTOPOINTEUSE_QRCODE.this.getWDFenetreThis());
			super.setNom("IMG_Absent");
			super.setType(30001);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonAbsent_200_200.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonAbsent_200_200.png"));
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDIMG_Inconnu extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PHOTOPOINTEUSE_QRCODE.this.getWDFenetreThis());
			super.setNom("IMG_Inconnu");
			super.setType(30001);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("Bouton incconu.png", "Bouton incconu.png"));
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
