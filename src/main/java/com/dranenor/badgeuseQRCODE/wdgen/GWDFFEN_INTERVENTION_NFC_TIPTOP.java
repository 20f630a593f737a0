/*
 * Builds a window holding a layout that contains one cell, which in turn contains one map control.
 * Construction runs in two phases: creerChamps creates the layout, whose field initialisers create
 * the map and the cell, and then the window's initialiserObjet initialises the layout. The layout
 * initialises its cell, and the cell initialises and adds the map. Each child is therefore
 * initialised before it is added to its parent, and each parent finishes only after its children.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * Window "FEN_INTERVENTION_NFC_TIPTOP": "Tip Top" intervention by NFC (menu row NFC_TIPTOP), with the map showing where the device is.
 */
public class GWDFFEN_INTERVENTION_NFC_TIPTOP extends WDFenetre {
	/**
	 * Null until creerChamps runs; initialiserObjet dereferences it, so creerChamps has to come
	 * first.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;

	/**
	 * Only the layout is created here; the map and cell come from the layout's own field
	 * initialisers.
	 */
	protected void creerChamps() {
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	}

	/**
	 * Same order as the other windows, with the layout initialised and registered between
	 * activerEcoute and terminerInitialisation.
	 */
	public void initialiserObjet() {
		super.setNom("FEN_INTERVENTION_NFC_TIPTOP");
		super.setTailleInitiale(320, 528);
		activerEcoute();
		// The layout is fully initialised, with its cell and map, before ajouter registers it
		// under DISP_SansNom1.
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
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
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_INTERVENTION_NFC_TIPTOP;
		}
	}

	/**
	 * Layout holding the map where COL_BadgeuseDraneNor.__ActualiseCartePosition shows the device.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition {
		/**
		 * Created together with the layout and reached by the cell through the enclosing layout
		 * instance, so the layout owns this field.
		 */
		public GWDCARTE_SansNom1 mWD_CARTE_SansNom1 = new GWDCARTE_SansNom1();
		/**
		 * Created after the map field, so the map already exists when the cell's initialisation
		 * reaches for it.
		 */
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

		/**
		 * Map control at (0, 0) with size 320 by 300, the same size as its cell and layout, so it
		 * fills both.
		 */
		class GWDCARTE_SansNom1 extends WDChampCarteV2 {
			public void initialiserObjet() {
				super.initialiserObjet();
				// Attaches the map to the enclosing window instance, not to the layout or cell
				// that contain it.
				super.setFenetre(GWDFFEN_INTERVENTION_NFC_TIPTOP.this.getWDFenetreThis());
				super.setNom("CARTE_SansNom1");
				super.setType(30001);
				super.setPositionInitiale(0, 0);
				// 320 wide matches the window width; 300 tall leaves 228 of the window's 528 below
				// the map.
				super.setTailleInitiale(320, 300);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * The layout's only cell; it holds the map.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule {
			/**
			 * Initialises the map and then adds it, so the map is complete before it joins the
			 * cell.
			 */
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// The map is initialised here rather than by the window, so it must not also be
				// initialised elsewhere.
				mWD_CARTE_SansNom1.initialiserObjet();
				super.ajouterChamp(mWD_CARTE_SansNom1);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(320, 300);
				super.setVisibleInitial(true);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Initialises the single cell before adding it to the layout.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
		}

		/**
		 * Sets the layout's own properties, then builds its children, then finishes.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_INTERVENTION_NFC_TIPTOP.this.getWDFenetreThis());
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 300);
			super.setVisibleInitial(true);
			activerEcoute();
			// Runs after this layout's own properties are set and before terminerInitialisation,
			// so the cell and map exist when the layout completes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
}
