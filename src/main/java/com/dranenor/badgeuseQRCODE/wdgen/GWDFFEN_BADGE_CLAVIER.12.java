package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class for FEN_BADGE_CLAVIER. Each inner class sets up one control in initialiserObjet and
 * ends with terminerInitialisation, so any new setter belongs before that last call. Controls that
 * override appliquerAgencement get their geometry per layout group (0 to 3). Those that don't keep
 * one fixed position in every layout.
 */
@SuppressWarnings("all")
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre {
	/**
	 * Starts as the shared unallocated reference. The Cancel click reads it with getBoolean, so it
	 * has to be given a value before that button is used.
	 */
	public WDObjet vWD_gbFermetureFenetreAutorisee = WDVarNonAllouee.ref;

	/**
	 * Alert media control. It starts hidden and registers no listener.
	 */
	class GWDMM_Alerte extends WDChampMultimedia {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138868453l);
			super.setChecksum("788110727");
			super.setNom("MM_Alerte");
			super.setType(39);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Multimédia","Multimédia"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Only the position depends on the layout group. The size set just below is the same,
			// 43 by 39, in every layout.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setTailleInitiale(43 ,39);
			super.setPlans(new int[] {1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(4);
			super.setModeAffichage(6);
			super.setParamControles(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-11f,2,0,1f,0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2d,2d,1,1,0,null),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		protected int getSurchargeAgencement() {
			return 2;
		}

		/**
		 * There is no default branch. A group outside 0 to 3 keeps whatever position the base call
		 * left.
		 */
		@Override
		public void appliquerAgencement(int groupe) {
			super.appliquerAgencement(groupe);
			switch (groupe) {
				case 0:
					super.setPositionInitiale(2, -47);
					break;
				case 1:
					super.setPositionInitiale(342, 652);
					break;
				case 2:
					super.setPositionInitiale(-172, 609);
					break;
				case 3:
					super.setPositionInitiale(-73, 701);
					break;
			}
		}

		/**
		 * Deliberately empty, so this control registers no event listener.
		 */
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Repeated zone holding the time label and the action label side by side. Each is positioned
	 * per layout group.
	 */
	class GWDZR_Personnel extends WDZoneRepetee {

		class GWDLIB_Heure extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095138606309l);
				super.setChecksum("787832167");
				super.setNom("LIB_Heure");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
				// This is only the initial text. Nothing in this class updates it.
				super.setLibelle(WDChaineMultilangue.getString("11/12 - 10:33:00","11/12 - 10:33:00"));
				super.setNote("", WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
				super.setPlans(new int[] {1,2});
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto Condensed",-12f,2,2,1f,0f),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			protected int getSurchargeAgencement() {
				return 3;
			}

			/**
			 * Layouts 0 and 1 are identical. In every layout this label ends 8 pixels before
			 * LIB_actionRealisee starts. For example, 252 + 88 = 340 against 348, 252 + 161 = 413
			 * against 421, and 217 + 153 = 370 against 378. Keep that gap when changing a width.
			 */
			@Override
			public void appliquerAgencement(int groupe) {
				super.appliquerAgencement(groupe);
				switch (groupe) {
					case 0:
						super.setPositionInitiale(252, 5);
						super.setTailleInitiale(88, 34);
						break;
					case 1:
						super.setPositionInitiale(252, 5);
						super.setTailleInitiale(88, 34);
						break;
					case 2:
						super.setPositionInitiale(252, 5);
						super.setTailleInitiale(161, 34);
						break;
					case 3:
						super.setPositionInitiale(217, 5);
						super.setTailleInitiale(153, 34);
						break;
				}
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_actionRealisee extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095138671845l);
				super.setChecksum("787897703");
				super.setNom("LIB_actionRealisee");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Entrée","Entrée"));
				super.setNote("", WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
				super.setPlans(new int[] {1,2});
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto Condensed",-12f,2,2,1f,0f),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			protected int getSurchargeAgencement() {
				return 3;
			}

			/**
			 * Positions here are paired with LIB_Heure's widths. Moving this label without
			 * resizing that one breaks the 8-pixel gap.
			 */
			@Override
			public void appliquerAgencement(int groupe) {
				super.appliquerAgencement(groupe);
				switch (groupe) {
					case 0:
						super.setPositionInitiale(348, 5);
						super.setTailleInitiale(70, 34);
						break;
					case 1:
						super.setPositionInitiale(348, 5);
						super.setTailleInitiale(70, 34);
						break;
					case 2:
						super.setPositionInitiale(421, 5);
						super.setTailleInitiale(105, 34);
						break;
					case 3:
						super.setPositionInitiale(378, 5);
						super.setTailleInitiale(93, 34);
						break;
				}
			}

			@Override
			public void activerEcoute() {
			}
		}

	}

	/**
	 * Cancel button. It has no appliquerAgencement override, so it sits at 326,92 with size 162 by
	 * 48 in every layout.
	 */
	class GWDBTN_Annuler extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138999525l);
			super.setChecksum("788225839");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler","Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(326, 92);
			super.setTailleInitiale(162, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(27);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Pict_Cancel_16_5@dpi160.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Pict_Cancel_16_5@dpi160.png"),0,1,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2d,2d,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,15255216,2d,2d,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,14869218,2d,2d,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2d,2d,1,1,0,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},8,8,8,8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Cancel@dpi160.png?E5_3NP_8_8_8_8","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Cancel@dpi160.png?E5_3NP_8_8_8_8"),1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * The base handler runs first. The window closes only when the closing flag reads true,
		 * and otherwise the click has no further effect.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Errors raised while reading the flag or closing are handed to catch_GEN instead of
			// leaving the click handler.
			try {
				if(vWD_gbFermetureFenetreAutorisee.getBoolean()) {
					WDAPIFenetre.ferme();
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		}
	}

	/**
	 * Floating "X" button. Layout 0 gives it 60 by 60, and the other layouts give it 50 by 50.
	 */
	class GWDBTN_FLOTTANT extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095139392741l);
			super.setChecksum("788619055");
			super.setNom("BTN_FLOTTANT");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("X","X"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Anchoring and label styles for this button are set only inside the layout switch.
			// This call is the only place they get applied, so it must stay before
			// terminerInitialisation.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,1,1,null,null,null);
			super.setOpacite(100);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,6495977,105,6495977,2d,2d,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,7043328,0,8753920,2d,2d,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,12371056,3949568,12371056,2d,2d,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,6495977,105,6495977,2d,2d,1,1,0,null));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		protected int getSurchargeAgencement() {
			return 7;
		}

		/**
		 * Layout 1 uses a different anchoring value from layouts 0, 2 and 3. The label styles are
		 * the same in all four branches, so a style change has to be repeated in each one.
		 */
		@Override
		public void appliquerAgencement(int groupe) {
			super.appliquerAgencement(groupe);
			switch (groupe) {
				case 0:
					super.setPositionInitiale(255, 8);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
				case 1:
					super.setPositionInitiale(425, 4);
					super.setTailleInitiale(50, 50);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
				case 2:
					super.setPositionInitiale(538, 5);
					super.setTailleInitiale(50, 50);
					super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
				case 3:
					super.setPositionInitiale(893, 5);
					super.setTailleInitiale(50, 50);
					super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * The base handler runs before delegating to the window's fWD_initEcranINCONNU. Errors
		 * from it go to catch_GEN and do not propagate out of the click.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				fWD_initEcranINCONNU();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		}
	}

}
