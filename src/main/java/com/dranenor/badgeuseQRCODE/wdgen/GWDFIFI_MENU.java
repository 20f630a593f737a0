/*
 * Builds and drives the app's main menu: an internal window whose multiline zone lists the
 * available clocking modes and tools, plus a set of initially invisible picture controls that act
 * as icon sources for the rows. fWD_initMenu (or the shorter fWD_initMenuTS) empties the zone and
 * adds one row per allowed entry, asking fWD_gbMenuFonctionAutorisee for each mode. Each row's
 * code is written into the shared application array m_ta_ConfigurationMenu at the row's own index.
 * When a row is tapped, selectionLigne reads that code back, applies authentication, demo-mode and
 * permission checks, stores the chosen mode in the shared application object and the persisted
 * TYPEPOINTAGE parameter, and opens the matching window. The controls must exist (creerChamps)
 * before initialiserObjet sets them up, and a menu must be built before a tap can find a code.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIPermission;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Internal window holding the menu zone and seventeen controls, all built in creerChamps and
 * registered in initialiserObjet. Several methods here reach the shared application object through
 * the project singleton, so the window depends on that singleton being available.
 */
public class GWDFIFI_MENU extends WDFenetreInterne {
	/**
	 * Contrôle de type Zone multiligne.
	 */
	public GWDZM_MENU mWD_ZM_MENU;

	/**
	 * Multiline zone that shows the menu. Its rows are all created from the single row template
	 * GWDZM_MENU_Ligne1, and a tap on any row runs selectionLigne, which looks up the row's code
	 * in m_ta_ConfigurationMenu and acts on it.
	 */
	class GWDZM_MENU extends WDZoneMultiligne {
		/**
		 * A template instance created with the zone itself. The rows shown at run time come from
		 * creerLigneDynamique, which builds a fresh GWDZM_MENU_Ligne1 for every added row.
		 */
		public GWDZM_MENU_Ligne1 mWD_ZM_MENU_Ligne1 = new GWDZM_MENU_Ligne1();

		// Paramètres de la ligne 1
		class GWDZM_MENU_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique {
			/**
			 * Contrôle de type Libellé.
			 */
			public GWDLIB_TITRE mWD_LIB_TITRE;
			/**
			 * Contrôle de type Libellé.
			 */
			public GWDLIB_SOUS_TITRE mWD_LIB_SOUS_TITRE;
			/**
			 * Contrôle de type Image.
			 */
			public GWDIMG_Puce2 mWD_IMG_Puce2;
			/**
			 * Contrôle de type Image.
			 */
			public GWDIMG_PictoAction mWD_IMG_PictoAction;

			/**
			 * Only creates the four row controls. Their properties are set later, when
			 * initialiserSousObjets runs during the row's own initialiserObjet, so the fields are
			 * never null by the time they are configured.
			 */
			GWDZM_MENU_Ligne1() {
				super();
				mWD_LIB_TITRE = new GWDLIB_TITRE();
				mWD_LIB_SOUS_TITRE = new GWDLIB_SOUS_TITRE();
				mWD_IMG_Puce2 = new GWDIMG_Puce2();
				mWD_IMG_PictoAction = new GWDIMG_PictoAction();
			}

			/**
			 * Title label of a menu row. The fixed text set here is only the starting value:
			 * fWD_initMenu and fWD_initMenuTS replace it on every row they add, looking the label
			 * up by the name "LIB_TITRE".
			 */
			class GWDLIB_TITRE extends WDLibelle {
				/**
				 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
				 * <br>
				 * Active les écouteurs des champs de la fenêtre ou de la page.
				 */
				@Override
				public void activerEcoute() {
				}
				@Override
				public void initialiserObjet() {
					// The parent initialisation runs first. Every setter below then works on an
					// object the framework has already prepared.
					super.initialiserObjet();
					/* Déclaration des propriétés du champ */
					super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
					super.setQuid(2837096056776130330L);
					super.setChecksum("690808903");
					// This name is the key used by get("LIB_TITRE") in the menu builders. Renaming
					// it without updating those lookups would make the title assignments fail for
					// every row.
					super.setNom("LIB_TITRE");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
					super.setLibelle(WDChaineMultilangue.getString("Badgeuse","Badgeuse"));
					super.setNote("",WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					// The title sits at x 44 and y 4 with a height of 22, so it ends at y 26. The
					// subtitle starts at y 27, directly below it. Both start to the right of the
					// row icon, which spans x 8 to 38.
					super.setPositionInitiale(44, 4);
					super.setTailleInitiale(230, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
					super.setEllipse(32768);
					super.setTauxParallaxe(0, 0, false);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(2236962, -1, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					super.setParamAnimationChamp(42, 1, 200);
					super.setMiseABlancSiZero(true);
					super.setOpacite(100);
					/* Fin de la déclaration des propriétés du champ */
					activerEcoute();
					// terminerInitialisation closes the setup sequence. The framework comment that
					// follows it asks that no code be placed after this call.
					super.terminerInitialisation();
				/* Ne pas placer de code après cette ligne */
				}
			}
			/**
			 * Subtitle label of a menu row, placed under the title. The menu builders overwrite
			 * its text through the name "LIB_SOUS_TITRE", just as they do for the title.
			 */
			class GWDLIB_SOUS_TITRE extends WDLibelle {
				/**
				 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
				 * <br>
				 * Active les écouteurs des champs de la fenêtre ou de la page.
				 */
				@Override
				public void activerEcoute() {
				}
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					/* Déclaration des propriétés du champ */
					super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
					super.setQuid(2837096056776392489L);
					super.setChecksum("691071062");
					// This must stay equal to the "LIB_SOUS_TITRE" key read by the menu builders,
					// or subtitle assignments stop finding the control.
					super.setNom("LIB_SOUS_TITRE");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
					super.setLibelle(WDChaineMultilangue.getString("Lecteur NFC externe","Lecteur NFC externe"));
					super.setNote("",WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					// Starts at y 27 with a height of 16, so it ends at y 43. That keeps it inside
					// the 53-pixel row height set by the row template.
					super.setPositionInitiale(44, 27);
					super.setTailleInitiale(230, 16);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
					super.setEllipse(32768);
					super.setTauxParallaxe(0, 0, false);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(9342607, -1, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					super.setParamAnimationChamp(42, 1, 200);
					super.setMiseABlancSiZero(true);
					super.setOpacite(100);
					/* Fin de la déclaration des propriétés du champ */
					activerEcoute();
					super.terminerInitialisation();
				/* Ne pas placer de code après cette ligne */
				}
			}
			/**
			 * Trailing picture shown at the right edge of every row. The menu builders never touch
			 * it, so each row shows the same initial image.
			 */
			class GWDIMG_Puce2 extends WDChampImage {
				/**
				 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
				 * <br>
				 * Active les écouteurs des champs de la fenêtre ou de la page.
				 */
				@Override
				public void activerEcoute() {
				}
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					/* Déclaration des propriétés du champ */
					super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
					super.setQuid(2837096056776720169L);
					super.setChecksum("691401022");
					super.setNom("IMG_Puce2");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					// With y at -1 and a height of 49, the picture spans nearly the full 53-pixel
					// row. At x 295 with a width of 10, it ends at x 305, inside the zone's width
					// of 319.
					super.setPositionInitiale(295, -1);
					super.setTailleInitiale(10, 49);
					// Every dynamic row copies this fixed initial value, so all rows show the same
					// trailing picture.
					super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\iOS_ZR_Arrow.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\iOS_ZR_Arrow.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0, false);
					super.setTransparence(1);
					super.setParamImage(2097162, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0, false);
					super.setPresenceLibelle(false);
					super.setOpacite(100);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					super.setParamAnimationChamp(42, 1, 200);
					/* Fin de la déclaration des propriétés du champ */
					activerEcoute();
					super.terminerInitialisation();
				/* Ne pas placer de code après cette ligne */
				}
			}
			/**
			 * Per-row icon. fWD_initMenu assigns it from one of the window's invisible picture
			 * controls, looked up through the name "IMG_PictoAction".
			 */
			class GWDIMG_PictoAction extends WDChampImage {
				/**
				 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
				 * <br>
				 * Active les écouteurs des champs de la fenêtre ou de la page.
				 */
				@Override
				public void activerEcoute() {
				}
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					/* Déclaration des propriétés du champ */
					super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
					super.setQuid(2601625345402974139L);
					super.setChecksum("-612330894");
					// This must stay in step with the get("IMG_PictoAction") lookups in
					// fWD_initMenu, which set each row's icon.
					super.setNom("IMG_PictoAction");
					super.setType(30001);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					// The icon occupies x 8 to 38 and y 10 to 40 inside the 53-pixel row, to the
					// left of both labels, which start at x 44.
					super.setPositionInitiale(8, 10);
					super.setTailleInitiale(30, 30);
					// Starts empty. Rows that receive no icon assignment keep it empty: the extra
					// device rows in fWD_initMenu and every row added by fWD_initMenuTS.
					super.setValeurInitiale(WDChaineMultilangue.getString("",""));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
					super.setTransparence(1);
					super.setParamImage(2097158, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(true);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0, false);
					super.setPresenceLibelle(false);
					super.setOpacite(100);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					super.setParamAnimationChamp(42, 1, 200);
					/* Fin de la déclaration des propriétés du champ */
					activerEcoute();
					super.terminerInitialisation();
				/* Ne pas placer de code après cette ligne */
				}
			}
			/**
			 * Ajout des paramètres de la ligne 1 au modèle de ligne 1.
			 */
			@Override
			public void initialiserSousObjets() {
				// Each control is fully initialised before it is handed to ajouterChamp, and the
				// controls are added in a fixed order: title, subtitle, trailing picture, icon.
				super.initialiserSousObjets();
				mWD_LIB_TITRE.initialiserObjet();
				super.ajouterChamp(mWD_LIB_TITRE);
				mWD_LIB_SOUS_TITRE.initialiserObjet();
				super.ajouterChamp(mWD_LIB_SOUS_TITRE);
				mWD_IMG_Puce2.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Puce2);
				mWD_IMG_PictoAction.initialiserObjet();
				super.ajouterChamp(mWD_IMG_PictoAction);
			}
			@Override
			public void initialiserObjet() {
				// Row template setup. The row height, visibility and selection mode are set before
				// the four sub-controls are added, and terminerInitialisation runs only after all
				// of them are in place.
				super.initialiserObjet();
				/* Modèle de ligne 1 */
				super.setHauteurInitiale(53);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		@Override
		public void initialiserSousObjets() {
			// Adds nothing of its own. The row controls are created per row in
			// creerLigneDynamique, not here.
			super.initialiserSousObjets();
		}
		@Override
		protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique() {
			// Called for each row added by zmlAjouteLigne. Because it returns a new template
			// instance every time, each row owns separate LIB_TITRE, LIB_SOUS_TITRE and
			// IMG_PictoAction controls, which is what lets the builders give each row different
			// values.
			return new GWDZM_MENU_Ligne1();
		}
		@Override
		public void initialiserObjet() {
			// Zone setup: its properties come first, then listeners, then sub-objects, and
			// terminerInitialisation comes last.
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(2836988450690250300L);
			super.setChecksum("715580667");
			// This name matches the key "ZM_MENU" under which the window registers the zone in its
			// own initialiserObjet.
			super.setNom("ZM_MENU");
			super.setType(97);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Zone multiligne","Zone multiligne"));
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 2 with a width of 319, the zone ends at x 321, inside the window's width of
			// 325. It starts at y 79, below the picture placed at the top of the window.
			super.setPositionInitiale(2, 79);
			super.setTailleInitiale(319, 56);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			// Points the zone at its row template. creerLigneDynamique supplies the matching
			// GWDZM_MENU_Ligne1 for each new row.
			super.setIndiceModeleLigneDynamique(1);
			super.setTauxParallaxe(0, 0, false);
			super.setOpacite(100);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -1, -1, -1, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 1, 0, null));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 1, 0, null));
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
			// Enables the selection listener only. Without this call, tapping a row would never
			// reach selectionLigne.
			super.activerEcouteurSelection();
		}

		// Ecouteurs de sélection
		@Override
		public void selectionLigne() {
			// The parent selection handling runs first. Then three locals are created: the row's
			// code as a string, and two flags for camera and GPS that start out false.
			super.selectionLigne();
			WDObjet vWD_LV_TypePointageParDefaut = new WDChaineU();
			WDObjet vWD_LV_PermissionAccordeeCAMERA = new WDBooleen();
			WDObjet vWD_LV_PermissionAccordeeGPS = new WDBooleen();
			try {
				// The current date-time is saved as DHDERNIEREACTION before any check. Every tap
				// records it, including taps that are later refused or that have no stored code.
				WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());
				// Code de la fonction associée à la ligne sélectionnée
				GWDPBadgeuse_DraneNor.getInstance();
				// The zone itself is passed as the index into m_ta_ConfigurationMenu. The code
				// read back is therefore the one a menu builder stored at the same position as the
				// tapped row.
				vWD_LV_TypePointageParDefaut.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(this));
				// An empty code means nothing was stored for this row index. The tap is logged at
				// level 1 with the row appended to the message, and the handler stops.
				if (vWD_LV_TypePointageParDefaut.opEgal("", 0)) {
					// Erreur analyse menu
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("ZM_MENU"), new WDChaineU("Selection menu"), new WDChaineU("Erreur d'analyse du menu ").opPlus(this), new WDEntier4(1));
					return;
				}

				// Authentication gate for the clocking modes and STYLE. The check uses || and &&,
				// which short-circuit, so fWD_gbAuthentifier is called only for codes in this
				// list. INFOS, INIT, FEEDBACK, IOT and FEUILLE_DE_PRESENCE pass through without
				// it.
				if ((vWD_LV_TypePointageParDefaut.opEgal("BADGEUSE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("BADGECLAVIER", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_PLUS", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_XXL", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_QRCODE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_TACHE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("STYLE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("NFC_ZEBRA", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("QRCODE_ZEBRA", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("QRCODE_TIPTOP", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("NFC_TIPTOP", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("TS_LIBRE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("INTER_QRCODE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("QRCODE_SOLO", 0))
						&& GWDCPCOL_BadgeuseDraneNor.fWD_gbAuthentifier().opEgal(false, 0)) {
					// Veuillez vous authentifier !
					WDAPIToast.toastAffiche("Veuillez vous authentifier !", 1, 1, 1);
					// A refused mode stops here. That happens before the help overrides, so
					// authentication is always judged on the code that was tapped.
					return;
				}

				// Les fonctions d'aide HELP01 / HELP02 / HELP03 imposent le mode de pointage
				if (vWD_LV_TypePointageParDefaut.opEgal("BADGEUSE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("BADGECLAVIER", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_PLUS", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_XXL", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_QRCODE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_TACHE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("NFC_ZEBRA", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("QRCODE_ZEBRA", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("QRCODE_TIPTOP", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("NFC_TIPTOP", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("TS_LIBRE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("INTER_QRCODE", 0)
						|| vWD_LV_TypePointageParDefaut.opEgal("QRCODE_SOLO", 0)) {
					// The company-wide HELP02 flag is computed first. The non-short-circuit | on
					// the next line then still evaluates the employee check.
					boolean bHelp02Societe = GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true, 0);
					GWDPBadgeuse_DraneNor.getInstance();
					// The employee check uses the staff identifier of the last clocking,
					// m_sIdPersonnelDernierPointage. If either HELP02 flag is true, the mode
					// becomes QRCODE_TIPTOP.
					if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelDernierPointage, new WDChaineU("HELP02")).getBoolean() | bHelp02Societe) {
						vWD_LV_TypePointageParDefaut.setValeur("QRCODE_TIPTOP");
					}
					// HELP01 leads to the same result as HELP02. If either or both are set, the
					// outcome is QRCODE_TIPTOP.
					boolean bHelp01Societe = GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP01")).opEgal(true, 0);
					GWDPBadgeuse_DraneNor.getInstance();
					if (bHelp01Societe | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelDernierPointage, new WDChaineU("HELP01")).getBoolean()) {
						vWD_LV_TypePointageParDefaut.setValeur("QRCODE_TIPTOP");
					}
					// HELP03 is tested last, so it wins. For example, with HELP01 and HELP03 both
					// enabled, the code first becomes QRCODE_TIPTOP and then TS_LIBRE, and the
					// TS_LIBRE branch runs.
					boolean bHelp03Societe = GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP03")).opEgal(true, 0);
					GWDPBadgeuse_DraneNor.getInstance();
					if (bHelp03Societe | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelDernierPointage, new WDChaineU("HELP03")).getBoolean()) {
						vWD_LV_TypePointageParDefaut.setValeur("TS_LIBRE");
					}
				}

				if (vWD_LV_TypePointageParDefaut.opEgal("BADGEUSE", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("BADGECLAVIER", 0)) {
					// Keypad mode is refused with a toast in demo mode. Otherwise, the mode is
					// recorded and the keypad window opens.
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("BADGECLAVIER");
						GWDPBadgeuse_DraneNor.getInstance();
						// The persisted TYPEPOINTAGE is read back from m_sModeActif, which was set
						// just above. The stored parameter therefore always equals the active mode
						// string.
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						GWDPBadgeuse_DraneNor.getInstance();
						// The hub and card-reader detection flags are cleared before the keypad
						// window opens, so that window starts with both at 0.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bHubDetecte.setValeur(0);
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bLecteurCarteDetecte.setValeur(0);
						WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER);
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE", 0)) {
					// The plain photo mode has no demo-mode gate. It logs the request at level 5
					// and goes straight to the permission checks.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("ZM_MENU"), new WDChaineU("Selection menu"), new WDChaineU("Demande ouverture du mode PHOTOPOINTEUSE"), new WDEntier4(5));
					GWDPBadgeuse_DraneNor.getInstance();
					// The active mode is stored as "PHOTO", not as the menu code. The same short
					// form is what fWD_gbMenuFonctionAutorisee compares the default clocking type
					// against.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("PHOTO");
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
					// The camera flag takes the result of the video permission request.
					vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
					// The GPS flag becomes true only when gpsEtat reports 1 after
					// gpsInitParametre. Any other state leaves it false.
					WDAPIGPS.gpsInitParametre(4);
					if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
						vWD_LV_PermissionAccordeeGPS.setValeur(true);
					}
					// In test mode both flags are forced true, so the window opens without real
					// permissions.
					if (WDAPIVM.enModeTest().getBoolean()) {
						vWD_LV_PermissionAccordeeCAMERA.setValeur(true);
						vWD_LV_PermissionAccordeeGPS.setValeur(true);
					}
					// opMult multiplies the two booleans as 1 and 0. For example, camera true and
					// GPS false gives 1 × 0 = 0, so the info dialog is shown instead of the
					// window. Only true × true opens it.
					if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
						WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE);
					} else {
						WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_PLUS", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// Unlike the plain photo mode, this mode is gated by demo mode and has no
					// test-mode override. A missing permission blocks it even in test mode.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("PHOTO_PLUS");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_PLUS);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_XXL", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// XXL mode: a demo gate, then the usual mode recording and permission
					// requests.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("PHOTO_XXL");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						// The | with enModeTest means test mode opens the window even when a
						// permission is missing. The permission requests above still run first.
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean() | WDAPIVM.enModeTest().getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_XXL);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_QRCODE", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// & binds the two tests without short-circuit. Demo mode refuses this mode
					// only outside test mode, so a demo build run in test mode still proceeds.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)
							& !WDAPIVM.enModeTest().getBoolean()) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("PHOTO_QRCODE");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						// Test mode forces both camera and GPS true here, as in the plain photo
						// mode.
						if (WDAPIVM.enModeTest().getBoolean()) {
							vWD_LV_PermissionAccordeeCAMERA.setValeur(true);
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_QRCODE);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("PHOTOPOINTEUSE_TACHE", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// Task mode follows the PLUS pattern: a demo gate, then camera and GPS must
					// both be granted, with no test-mode override.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("PHOTO_TACHE");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POINTAGE_ET_TACHE);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("INTER_QRCODE", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// INTER_QRCODE: a demo gate, mode recording, then camera and GPS checks.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("INTER_QRCODE");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						// Test mode forces only the GPS flag here. The camera request must still
						// succeed for the product below to be true.
						if (WDAPIVM.enModeTest().getBoolean()) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_INTERVENTION_QRCODE);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("QRCODE_TIPTOP", 0)) {
					// The sliding-window visibility call runs before the demo check. It takes
					// effect even when the demo toast then refuses the mode.
					WDAPIFenetre.fenCoulissanteVisible(0, new WDBooleen(true).getInt());
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("QRCODE_TIPTOP");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						// Two permission objects are built from permissionListe, one for
						// approximate and one for precise location.
						WDObjet vWD_LV_PermissionAccordeeLocalisationAproximative = new WDInstance(new WDPermission());
						vWD_LV_PermissionAccordeeLocalisationAproximative.setValeur(WDAPIPermission.permissionListe("COARSE_LOCATION"));
						WDObjet vWD_LV_PermissionAccordeeLocalisationPrecise = new WDInstance(new WDPermission());
						vWD_LV_PermissionAccordeeLocalisationPrecise.setValeur(WDAPIPermission.permissionListe("FINE_LOCATION"));
						// The GPS flag starts as the logical AND of both location permissions. For
						// example, approximate granted and precise denied gives false, unless the
						// GPS state or test mode below turns it true.
						vWD_LV_PermissionAccordeeGPS.setValeur(vWD_LV_PermissionAccordeeLocalisationAproximative.getProp(EWDPropriete.PROP_ACCORDE).getBoolean()
								&& vWD_LV_PermissionAccordeeLocalisationPrecise.getProp(EWDPropriete.PROP_ACCORDE).getBoolean());
						// This path calls gpsInitParametre with a second argument, unlike the
						// photo modes. A gpsEtat of 1 afterwards still overrides the permission
						// result.
						WDAPIGPS.gpsInitParametre(4, 74);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						// Test mode forces GPS only. The camera permission must still be granted.
						if (WDAPIVM.enModeTest().getBoolean()) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_INTERVENTION_QRCODE_TIPTOP);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("NFC_TIPTOP", 0)) {
					// This mode has no demo gate and no permission checks. It changes
					// sliding-window visibility, records NFC_TIPTOP as the active mode, and opens
					// its window directly.
					WDAPIFenetre.fenCoulissanteVisible(0, new WDBooleen(true).getInt());
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("NFC_TIPTOP");
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
					WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_INTERVENTION_NFC_TIPTOP);
				} else if (vWD_LV_TypePointageParDefaut.opEgal("TS_LIBRE", 0)) {
					// TS_LIBRE has no demo gate. It uses the same two-permission location check as
					// QRCODE_TIPTOP, then the GPS-state and test-mode overrides.
					WDAPIFenetre.fenCoulissanteVisible(0, new WDBooleen(true).getInt());
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("TS_LIBRE");
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
					vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
					WDObjet vWD_LV_PermissionAccordeeLocalisationAproximative = new WDInstance(new WDPermission());
					vWD_LV_PermissionAccordeeLocalisationAproximative.setValeur(WDAPIPermission.permissionListe("COARSE_LOCATION"));
					WDObjet vWD_LV_PermissionAccordeeLocalisationPrecise = new WDInstance(new WDPermission());
					vWD_LV_PermissionAccordeeLocalisationPrecise.setValeur(WDAPIPermission.permissionListe("FINE_LOCATION"));
					vWD_LV_PermissionAccordeeGPS.setValeur(vWD_LV_PermissionAccordeeLocalisationAproximative.getProp(EWDPropriete.PROP_ACCORDE).getBoolean()
							&& vWD_LV_PermissionAccordeeLocalisationPrecise.getProp(EWDPropriete.PROP_ACCORDE).getBoolean());
					WDAPIGPS.gpsInitParametre(4, 74);
					if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
						vWD_LV_PermissionAccordeeGPS.setValeur(true);
					}
					if (WDAPIVM.enModeTest().getBoolean()) {
						vWD_LV_PermissionAccordeeGPS.setValeur(true);
					}
					if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
						WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_TIMESHEET_LIBRE);
					} else {
						WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("QRCODE_ZEBRA", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("QRCODE_ZEBRA");
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
					vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
					WDAPIGPS.gpsInitParametre(4);
					if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
						vWD_LV_PermissionAccordeeGPS.setValeur(true);
					}
					if (WDAPIVM.enModeTest().getBoolean()) {
						vWD_LV_PermissionAccordeeGPS.setValeur(true);
					}
					// La fenêtre de ce mode n'est pas incluse dans la configuration
					WDErreurManager.erreurGeneration("Erreur sur l'objet: FI_MENU.ZM_MENU\r\n\tTraitement : S\u00e9lection (clic) d'une ligne dans ZM_MENU (33)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_PHOTOPOINTEUSE_QRCODE_ZEBRA' ne fait pas partie de la configuration 'Badgeuse DraneNor'.\r\n\tLigne : 318, Colonne : 21\r\n\r\n");
				} else if (vWD_LV_TypePointageParDefaut.opEgal("NFC_ZEBRA", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("NFC_ZEBRA");
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
					// Only an NFCEtat of 1 passes. Any other value shows the toast asking the user
					// to turn NFC on.
					if (WDAPINFC.NFCEtat().opEgal(1, 0)) {
						// La fenêtre de ce mode n'est pas incluse dans la configuration
						WDErreurManager.erreurGeneration("Erreur sur l'objet: FI_MENU.ZM_MENU\r\n\tTraitement : S\u00e9lection (clic) d'une ligne dans ZM_MENU (33)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_BADGE_NFC_ZEBRA' ne fait pas partie de la configuration 'Badgeuse DraneNor'.\r\n\tLigne : 335, Colonne : 22\r\n\r\n");
					} else {
						WDAPIToast.toastAffiche(new WDChaineU("Veuillez activer le NFC. Sans cette autorisation l'application ne peut pas se lancer."));
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("IOT", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// IOT is refused only when demo mode is on and test mode is off. Both sides of
					// & are evaluated.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0) & WDAPIVM.enModeTest().opEgal(false, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("IOT");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						// As in XXL, test mode opens the window regardless of the permission
						// product.
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean() | WDAPIVM.enModeTest().opEgal(true, 0)) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PHOTOPOINTEUSE_IOT);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("QRCODE_SOLO", 0)) {
					// This is true when the personnel file holds more than one record, so 0 or 1
					// records gives false.
					boolean bPlusieursPersonnels = WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel")).opSup(1);
					GWDPBadgeuse_DraneNor.getInstance();
					// & binds tighter than |, so this reads as several records OR (demo AND not
					// test). For example, 3 personnel records refuse the mode even with demo off,
					// and 1 record refuses it only in demo outside test mode.
					if (bPlusieursPersonnels
							| GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0) & WDAPIVM.enModeTest().opEgal(false, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("QRCODE_SOLO");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						// Solo badge mode opens without any camera or GPS check once it is
						// allowed.
						WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_SOLO_QRCODE);
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("FEUILLE_DE_PRESENCE", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// FEUILLE_DE_PRESENCE: a demo gate, then the same camera-and-GPS product as
					// the plain photo modes, with no test-mode override.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.setValeur("FEUILLE_DE_PRESENCE");
						GWDPBadgeuse_DraneNor.getInstance();
						WDAPIPersist.sauveParametre("TYPEPOINTAGE", GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString());
						vWD_LV_PermissionAccordeeCAMERA.setValeur(WDAPICamera.videoDemandePermission());
						WDAPIGPS.gpsInitParametre(4);
						if (WDAPIGPS.gpsEtat().opEgal(1, 0)) {
							vWD_LV_PermissionAccordeeGPS.setValeur(true);
						}
						if (vWD_LV_PermissionAccordeeCAMERA.opMult(vWD_LV_PermissionAccordeeGPS).getBoolean()) {
							WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_FEUILLE_DE_PRESENCE);
						} else {
							WDAPIDialogue.info("Désolé sans ces autorisations (GPS, CAMERA), cette fonction ne peut pas se lancer.");
						}
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("STYLE", 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0)) {
						// Désolé ce mode n'est pas disponible en mode démo
						// Sorry this mode is not available in demo mode
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Désolé ce mode n'est pas disponible en mode démo","Sorry this mode is not available in demo mode"), 0, 1, 1);
					} else {
						// STYLE does not change the active mode. It opens the customisation window
						// with the zone passed as its parameter.
						WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PersonnalisationMedia, new WDObjet[]{this});
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("INIT", 0)) {
					// The reset runs first. Only when fWD_razPointeuse reports true does the
					// handler switch the plan and change sliding-window visibility.
					if (GWDCPCOL_BadgeuseDraneNor.fWD_razPointeuse().opEgal(true, 0)) {
						GWDPBadgeuse_DraneNor.getInstance();
						// The stored active plan and the launch window's PROP_PLAN are set to the
						// same value, 6, which keeps the two in step.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nPlanActif.setValeur(6);
						GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement.setProp(EWDPropriete.PROP_PLAN, 6);
						WDAPIFenetre.fenCoulissanteVisible(0, new WDBooleen(false).getInt());
					}
				} else if (vWD_LV_TypePointageParDefaut.opEgal("INFOS", 0)) {
					// Opens the log window with no authentication, demo or permission check.
					WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_LOG);
				} else if (vWD_LV_TypePointageParDefaut.opEgal("FEEDBACK", 0)) {
					// The phone vibrates first. The store code then depends on the STOR01 function
					// flag: false selects the first code, anything else the second.
					WDAPIVibration.vibrationDeclenche();
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_STOR01.opEgal(false, 0)) {
						GWDCPCOL_BadgeuseDraneNor.fWD_ouvreStore(new WDChaineU("GOOGLE"));
					} else {
						GWDCPCOL_BadgeuseDraneNor.fWD_ouvreStore(new WDChaineU("DRANENOR_GOOGLE"));
					}
				}
			} catch (WDErreurNonFatale | WDException erreurWD) {
				// Both error kinds are handed to catch_GEN. The early returns above leave the
				// handler before reaching this point, without going through it.
				erreurWD.catch_GEN();
			}
		}
	} // GWDZM_MENU
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_NFC_TIPTOP mWD_IMG_NFC_TIPTOP;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_PHOTOPOINTEUSE mWD_IMG_PHOTOPOINTEUSE;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_PHOTOPOINTEUSE_PLUS mWD_IMG_PHOTOPOINTEUSE_PLUS;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_PHOTOPOINTEUSE_XXL mWD_IMG_PHOTOPOINTEUSE_XXL;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_QRCODE_TIPTOP mWD_IMG_QRCODE_TIPTOP;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_TS_LIBRE mWD_IMG_TS_LIBRE;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_PHOTOPOINTEUSE_QRCODE mWD_IMG_PHOTOPOINTEUSE_QRCODE;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_PHOTOPOINTEUSE_TACHE mWD_IMG_PHOTOPOINTEUSE_TACHE;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_INTER_QRCODE mWD_IMG_INTER_QRCODE;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_BADGECLAVIER mWD_IMG_BADGECLAVIER;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_QRCODE_SOLO mWD_IMG_QRCODE_SOLO;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_STYLE mWD_IMG_STYLE;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_INIT mWD_IMG_INIT;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_INFO mWD_IMG_INFO;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_FEEDBACK mWD_IMG_FEEDBACK;
	/**
	 * Contrôle de type Image.
	 */
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;

	/**
	 * Invisible icon source for the NFC_TIPTOP row. fWD_initMenu copies it into that row's
	 * IMG_PictoAction when the row is added.
	 */
	class GWDIMG_NFC_TIPTOP extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601625727656135289L);
			super.setChecksum("-611258999");
			super.setNom("IMG_NFC_TIPTOP");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// A negative y places this picture above the top edge of the window. Together with
			// setVisibleInitial(false), that keeps it out of view; it only supplies an image to
			// the rows.
			super.setPositionInitiale(215, -38);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\NFC icon.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\NFC icon.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the PHOTOPOINTEUSE row, assigned by fWD_initMenu.
	 */
	class GWDIMG_PHOTOPOINTEUSE extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601626264529007187L);
			super.setChecksum("-609298976");
			super.setNom("IMG_PHOTOPOINTEUSE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Like the other icon sources, it sits above the window at a negative y, 30 by 30 to
			// match the row icon's size.
			super.setPositionInitiale(47, -41);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\photo@dpi1x1.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\photo@dpi1x1.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the PHOTOPOINTEUSE_PLUS row. Its initial image is the same one used by the
	 * XXL icon source.
	 */
	class GWDIMG_PHOTOPOINTEUSE_PLUS extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601626453508267587L);
			super.setChecksum("-608599556");
			super.setNom("IMG_PHOTOPOINTEUSE_PLUS");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(91, -40);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\photo@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\photo@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the PHOTOPOINTEUSE_XXL row. It shares its initial image with the PLUS icon
	 * source.
	 */
	class GWDIMG_PHOTOPOINTEUSE_XXL extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601626526523383948L);
			super.setChecksum("-607927210");
			super.setNom("IMG_PHOTOPOINTEUSE_XXL");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(132, -40);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\photo@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\photo@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the QRCODE_TIPTOP row added when the authorisation check allows it. The
	 * extra row added on the detected terminal gets no icon.
	 */
	class GWDIMG_QRCODE_TIPTOP extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601626603833403287L);
			super.setChecksum("-607319181");
			super.setNom("IMG_QRCODE_TIPTOP");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(175, -40);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the TS_LIBRE row in fWD_initMenu. fWD_initMenuTS adds its own TS_LIBRE row
	 * without any icon.
	 */
	class GWDIMG_TS_LIBRE extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601626779927824757L);
			super.setChecksum("-606556806");
			super.setNom("IMG_TS_LIBRE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(255, -38);
			super.setTailleInitiale(30, 30);
			// This is the same initial image used by the QRCODE_TIPTOP, PHOTOPOINTEUSE_QRCODE,
			// PHOTOPOINTEUSE_TACHE, INTER_QRCODE, BADGECLAVIER and QRCODE_SOLO icon sources.
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the PHOTOPOINTEUSE_QRCODE row.
	 */
	class GWDIMG_PHOTOPOINTEUSE_QRCODE extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601626977496956337L);
			super.setChecksum("-605920796");
			super.setNom("IMG_PHOTOPOINTEUSE_QRCODE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(298, -39);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the PHOTOPOINTEUSE_TACHE row.
	 */
	class GWDIMG_PHOTOPOINTEUSE_TACHE extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601627080576850489L);
			super.setChecksum("-605241724");
			super.setNom("IMG_PHOTOPOINTEUSE_TACHE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(340, -38);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the INTER_QRCODE row.
	 */
	class GWDIMG_INTER_QRCODE extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601627179361711418L);
			super.setChecksum("-604628580");
			super.setNom("IMG_INTER_QRCODE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(384, -39);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the BADGECLAVIER row, which fWD_initMenu can offer on any device.
	 */
	class GWDIMG_BADGECLAVIER extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601627269556700478L);
			super.setChecksum("-603952715");
			super.setNom("IMG_BADGECLAVIER");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(426, -39);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the QRCODE_SOLO row.
	 */
	class GWDIMG_QRCODE_SOLO extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601628205860247992L);
			super.setChecksum("-603275511");
			super.setNom("IMG_QRCODE_SOLO");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(467, -39);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\qrcode@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(12);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the STYLE row, which fWD_initMenu adds only outside demo mode.
	 */
	class GWDIMG_STYLE extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601628945052432199L);
			super.setChecksum("-145466044");
			super.setNom("IMG_STYLE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(579, -39);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\style@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\style@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(13);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the INFOS row. That row is added both in the normal menu and in the fallback
	 * menu shown after an error.
	 */
	class GWDIMG_INFO extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601629554939241294L);
			super.setChecksum("-144012839");
			super.setNom("IMG_INFO");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(659, -38);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\assistance@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\assistance@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(15);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the FEEDBACK row.
	 */
	class GWDIMG_FEEDBACK extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601629705263787483L);
			super.setChecksum("-143321975");
			super.setNom("IMG_FEEDBACK");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(699, -38);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\notation@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\notation@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Icon source for the INIT row.
	 */
	class GWDIMG_INIT extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601629280060614709L);
			super.setChecksum("-144732544");
			super.setNom("IMG_INIT");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(618, -38);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\perso@dpi1x.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\perso@dpi1x.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			// Altitudes follow the declaration order except for this one. INIT uses 14, while the
			// INFO and FEEDBACK sources declared before it use 15 and 16.
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * The only visible picture of the window besides the menu zone, placed at its top-left corner.
	 */
	class GWDIMG_SansNom2 extends WDChampImage {
		/**
		 * Fonction d'activation des écouteurs des champs de la fenêtre ou de la page.
		 * <br>
		 * Active les écouteurs des champs de la fenêtre ou de la page.
		 */
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			/* Déclaration des propriétés du champ */
			super.setFenetreInterne(GWDFIFI_MENU.this.getWDFenetreInterneThis());
			super.setQuid(2601631097305571101L);
			super.setChecksum("329058063");
			super.setNom("IMG_SansNom2");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// It spans y 6 to 62, which ends above the menu zone starting at y 79, so the two do
			// not overlap.
			super.setPositionInitiale(6, 6);
			super.setTailleInitiale(227, 56);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\DraneNor_2022_blanc.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\DraneNor_2022_blanc.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			/* Fin de la déclaration des propriétés du champ */
			activerEcoute();
			super.terminerInitialisation();
			/* Ne pas placer de code après cette ligne */
		}
	}
	/**
	 * Initialisation des menus.
	 */
	public void fWD_initMenu() {
		// Rebuilds the full menu. Rows and codes are cleared, the device is detected, then rows
		// are added in a fixed order: photo and camera modes, TS_LIBRE, QRCODE_SOLO, BADGECLAVIER,
		// device-specific rows, STYLE, INFOS, FEEDBACK, INIT. Row order is menu order, and every
		// row's code is written at the same index in m_ta_ConfigurationMenu for selectionLigne.
		// initExecProcLocale is always paired with finExecProcLocale through the finally block.
		initExecProcLocale("initMenu");
		try {
			WDObjet vWD_LOC_Inutilise = new WDBooleen();
			WDObjet vWD_LOC_NoMenu = new WDEntier4();
			WDObjet vWD_LOC_InfoAppareil = new WDChaineU();
			WDObjet vWD_LOC_EstUnesZebra = new WDBooleen();
			WDObjet vWD_LOC_EstUnesZebraTerminal = new WDBooleen();
			WDObjet vWD_LOC_MonSkin = new WDChaineU();
			try {
				// Company functions are loaded before the local error scope opens. A failure here
				// goes to the outer catch, so the menu gets no fallback INFOS row in that case.
				GWDCPCOL_Data_BadgeuseDraneNor.fWD_initFonctionSociete();
				// WDException.local() here and WDException.reset() in the finally block bracket
				// the row-building code. Errors raised inside it are taken by the inner catch.
				WDException.local();
				try {
					// The zone and m_ta_ConfigurationMenu are emptied together. Each new row's
					// index then lines up with the code stored at the same index.
					WDAPIZoneMultiligne.zmlSupprimeTout(mWD_ZM_MENU);
					GWDPBadgeuse_DraneNor.getInstance();
					WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu);
					// Builds a device description from two sysInfoAppareil values. The detection
					// below searches it after converting it to upper case.
					vWD_LOC_InfoAppareil.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 | %2"), WDAPISys.sysInfoAppareil(2).opPlus(WDAPISys.sysInfoAppareil(1))));
					GWDPBadgeuse_DraneNor.getInstance();
					// The shared device flag is reset before detection, so it reflects only this
					// call and not an earlier menu build.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAppareilZebra.setValeur(false);
					// Détection d'un appareil Zebra
					if (WDAPIChaine.position(WDAPIChaine.majuscule(vWD_LOC_InfoAppareil), new WDChaineU("ZEBRA")).opSup(0)) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("TYPE DE MACHINE ZEBRA"), new WDChaineU("-"), vWD_LOC_InfoAppareil, new WDEntier4(5));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAppareilZebra.setValeur(true);
						vWD_LOC_EstUnesZebra.setValeur(true);
					}
					// Terminaux Zebra EC55 / TC26
					if (WDAPIChaine.position(WDAPIChaine.majuscule(vWD_LOC_InfoAppareil), new WDChaineU("ZEBRA")).opSup(0)
							& (WDAPIChaine.position(WDAPIChaine.majuscule(vWD_LOC_InfoAppareil), new WDChaineU("EC55")).opSup(0)
							| WDAPIChaine.position(WDAPIChaine.majuscule(vWD_LOC_InfoAppareil), new WDChaineU("TC26")).opSup(0))) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("TYPE DE MACHINE ZEBRA"), new WDChaineU("-"), vWD_LOC_InfoAppareil, new WDEntier4(5));
						vWD_LOC_EstUnesZebraTerminal.setValeur(true);
						vWD_LOC_EstUnesZebra.setValeur(true);
					}
					vWD_LOC_EstUnesZebra.opEgal(false, 0);
					// On a detected device, every row from PHOTOPOINTEUSE to TS_LIBRE is
					// skipped. QRCODE_SOLO and BADGECLAVIER below are still offered.
					if (vWD_LOC_EstUnesZebra.opEgal(false, 0)) {
						// Fonction Photo
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("PHOTOPOINTEUSE")).opEgal(true, 0)) {
							// Every row follows the same steps: zmlAjouteLigne returns the new
							// row's index, the title and subtitle are set on that row, the code
							// goes into m_ta_ConfigurationMenu at the same index, and the icon is
							// copied from the window's invisible picture.
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Photopointeuse","Picture mode"));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Lecteur = Camera","Reader = Camera"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("PHOTOPOINTEUSE");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_PHOTOPOINTEUSE);
						}
						// Fonction Photo PLUS
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("PHOTOPOINTEUSE_PLUS")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Photopointeuse XL","Picture mode XL"));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Lecteur = Camera","Reader = Camera"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("PHOTOPOINTEUSE_PLUS");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_PHOTOPOINTEUSE_PLUS);
						}
						// Fonction Photo XXL
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("PHOTOPOINTEUSE_XXL")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Photopointeuse XXL","Picture mode XXL"));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Lecteur = Camera","Reader = Camera"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("PHOTOPOINTEUSE_XXL");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_PHOTOPOINTEUSE_XXL);
						}
						// SECURITE TIPTOP
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("NFC_TIPTOP")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							// This title and "Tip Top" below are plain strings, so they are not
							// translated, unlike the titles that use WDChaineMultilangue pairs.
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("DraneNor SECURITY");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("NFC","QRCODE / Picture"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("NFC_TIPTOP");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_NFC_TIPTOP);
						}
						// TipTop
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("QRCODE_TIPTOP")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Tip Top");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("QRCODE / Photo","QRCODE / Picture"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("QRCODE_TIPTOP");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_QRCODE_TIPTOP);
						}
						// Fonction code secret et qr code
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("PHOTOPOINTEUSE_QRCODE")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Code secret & QR CODE","Secret code & QR CODE"));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Lecteur = Camera","Reader = Camera"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("PHOTOPOINTEUSE_QRCODE");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_PHOTOPOINTEUSE_QRCODE);
						}
						// Fonction pointages et tâches
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("PHOTOPOINTEUSE_TACHE")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Pointatges et Taches","Timeclock and task"));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Code secret / Accès libre","Secret code / free access"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("PHOTOPOINTEUSE_TACHE");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_PHOTOPOINTEUSE_TACHE);
						}
						// Fonction INTERVENTION QRCODE
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("INTER_QRCODE")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Intervention client","Customer intervention"));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("QRCODE / Photo","QRCODE / Picture"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("INTER_QRCODE");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_INTER_QRCODE);
						}
						// Fonction Timesheet
						if (fWD_gbMenuFonctionAutorisee(new WDChaineU("TS_LIBRE")).opEgal(true, 0)) {
							vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Timesheet");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Choix / Photo","QRCODE / Picture"));
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("TS_LIBRE");
							mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_TS_LIBRE);
						}
					}
					// Fonction solo QRCODE
					if (fWD_gbMenuFonctionAutorisee(new WDChaineU("QRCODE_SOLO")).opEgal(true, 0)) {
						vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Badge");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur("QRCODE");
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("QRCODE_SOLO");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_QRCODE_SOLO);
					}
					// Fonction badgeuse clavier
					if (fWD_gbMenuFonctionAutorisee(new WDChaineU("BADGECLAVIER")).opEgal(true, 0)) {
						vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Badgeuse clavier","Keypad timeclock"));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Lecteur = Badge","Reader = Badge"));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("BADGECLAVIER");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_BADGECLAVIER);
					}

					// The terminal row stores the QRCODE_TIPTOP code without asking
					// fWD_gbMenuFonctionAutorisee. A tap on it takes the QRCODE_TIPTOP branch of
					// selectionLigne, including its demo and permission checks.
					if (vWD_LOC_EstUnesZebraTerminal.opEgal(true, 0)) {
						vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Tip Top");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("QRCODE / Photo / ZEBRA","QRCODE / Picture / ZEBRA"));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("QRCODE_TIPTOP");
					}

					// A detected device gets two more rows, one per scan code, neither with an
					// icon. On a terminal, this makes three device rows in total, counting the one
					// above.
					if (vWD_LOC_EstUnesZebra.opEgal(true, 0)) {
						vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("SCAN ZEBRA");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur("QR CODE");
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("QRCODE_ZEBRA");
						vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("SCAN ZEBRA");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur("NFC");
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("NFC_ZEBRA");
					}

					// Fonction STYLE
					vWD_LOC_MonSkin.setValeur(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
					GWDPBadgeuse_DraneNor.getInstance();
					// The STYLE row appears only when demo mode is off. selectionLigne also
					// refuses STYLE in demo mode, so the two stay consistent.
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(false, 0)) {
						vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Style");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Nom de la pointeuse et affichage","Name of timeclock and style"));
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("STYLE");
						mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_STYLE);
					}

					// Fonction INFOS LOG
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Informations techniques","Technical notes"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur("Logs");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("INFOS");
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_INFO);
					// Fonction FEEDBACK
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Mise à jour & Feedback","Update & Feedback"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Votre avis compte !","Your opinion counts"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("FEEDBACK");
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_FEEDBACK);
					// Fonction INIT
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Initialiser pointeuse","Initialize your timeclock"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Pointages, comptes, styles","Delete all informations"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("INIT");
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_INIT);
				} catch (WDException __WD_localError) {
					// En cas d'erreur, seul le menu des informations techniques est proposé
					__WD_localError.catch_GEN();
					// The error details from erreurInfo are logged at level 1. Rows added before
					// the failure stay in the zone, because the catch does not clear it.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("initMenu"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
					// Fallback: a single INFOS row is appended after any partial rows, so the log
					// window stays reachable.
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Informations techniques","Technical notes"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur("Logs");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("INFOS");
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("IMG_PictoAction").setValeur(mWD_IMG_INFO);
				} finally {
					// Runs on success and on error alike, closing the local error scope opened
					// before the inner try.
					WDException.reset();
				}
			} catch (WDErreurNonFatale | WDException __WD_localError) {
				// Catches failures raised outside the local scope, such as one from
				// fWD_initFonctionSociete.
				__WD_localError.catch_GEN();
			}
		} finally {
			// Always paired with initExecProcLocale("initMenu"), because it sits in the finally
			// block.
			finExecProcLocale();
		}
	}
	/**
	 * Initialisation du menu réduit (Timesheet).
	 */
	public void fWD_initMenuTS() {
		// Builds the reduced menu. The tracking name passed here, "initMenuTS", is matched by
		// finExecProcLocale in the finally block.
		initExecProcLocale("initMenuTS");
		try {
			WDObjet vWD_LOC_NoMenu = new WDEntier4();
			WDObjet vWD_LOC_InfoAppareil = new WDChaineU();
			WDObjet vWD_LOC_EstUnesZebra = new WDBooleen();
			WDObjet vWD_LOC_EstUnesZebra2 = new WDBooleen();
			WDObjet vWD_LOC_MonSkin = new WDChaineU();
			try {
				WDException.local();
				try {
					// Only the zone is cleared, not m_ta_ConfigurationMenu. The five rows
					// overwrite the first five codes, and any later entries left from a fuller
					// menu have no row to reach them.
					WDAPIZoneMultiligne.zmlSupprimeTout(mWD_ZM_MENU);
					vWD_LOC_InfoAppareil.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 | %2"), WDAPISys.sysInfoAppareil(2).opPlus(WDAPISys.sysInfoAppareil(1))));
					// Fonction Timesheet
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Timesheet");
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Choix / Photo","QRCODE / Picture"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("TS_LIBRE");
					// Fonction STYLE
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Style");
					vWD_LOC_MonSkin.setValeur(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Nom de la pointeuse et affichage","Name of timeclock and style"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("STYLE");
					// Fonction INIT
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Initialiser pointeuse","initialize your timeclock"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Pointages, comptes, styles","Delete all informations"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("INIT");
					// Fonction INFOS LOG
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur(WDChaineMultilangue.getString("Informations techniques","Technical notes"));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur("Logs");
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("INFOS");
					// Fonction FEEDBACK
					vWD_LOC_NoMenu.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_MENU));
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_TITRE").setValeur("Feedback");
					mWD_ZM_MENU.get(vWD_LOC_NoMenu).get("LIB_SOUS_TITRE").setValeur(WDChaineMultilangue.getString("Votre avis compte !","Your opinion counts"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_ta_ConfigurationMenu.get(vWD_LOC_NoMenu).setValeur("FEEDBACK");
				} catch (WDException __WD_localError) {
					// Errors are logged at level 1, but no fallback row is added. The zone keeps
					// whichever rows were added before the failure.
					__WD_localError.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("initMenu"), WDAPIVM.erreurInfo(19), new WDEntier4(1));
				} finally {
					WDException.reset();
				}
			} catch (WDErreurNonFatale | WDException __WD_localError) {
				__WD_localError.catch_GEN();
				// Returns after the outer catch. The finally block still runs finExecProcLocale.
				return;
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Retourne vrai si la fonction est disponible dans le menu
	 * Gestion des autorisations sur certains modes de pointages
	 */
	public WDObjet fWD_gbMenuFonctionAutorisee(WDObjet vWD_PC_CodeMenu) {
		// Decides whether fWD_initMenu may show a menu code. fWD_initMenu calls it up to eleven
		// times per build: nine codes on a non-detected device, plus QRCODE_SOLO and BADGECLAVIER
		// everywhere.
		initExecProcLocale("gbMenuFonctionAutorisee");
		try {
			GWDPBadgeuse_DraneNor.getInstance();
			// Builds a level-5 log message with the MENU01 flag, the requested code and the
			// default clocking type. One entry is written per call.
			WDObjet vWD_LOC_Message = new WDChaineU("INIT - MENU01 ? ")
					.opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01)
					.opPlus(" | Code menu demandée : ").opPlus(vWD_PC_CodeMenu).opPlus(" | Type par défaut : ");
			GWDPBadgeuse_DraneNor.getInstance();
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Initialisation MENU"), new WDChaineU("gbMenuFonctionAutorisee"),
					vWD_LOC_Message.opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut),
					new WDEntier4(5));
			// Recherche du CODE MENU à afficher
			GWDPBadgeuse_DraneNor.getInstance();
			boolean bMenu01 = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.opEgal(true, 0);
			GWDPBadgeuse_DraneNor.getInstance();
			// Restricted mode applies when MENU01 is true and a default clocking type is set. &
			// evaluates both sides, and an empty default falls through to the open rules below.
			if (bMenu01 & GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opDiff("")) {
				// Seul le mode de pointage par défaut est proposé
				if (!vWD_PC_CodeMenu.opEgal("PHOTO", 0) && !vWD_PC_CodeMenu.opEgal("PHOTOPOINTEUSE", 0)) {
					// The mapping uses the short mode names that selectionLigne stores in
					// m_sModeActif. For example, a default of "PHOTO_XXL" allows
					// PHOTOPOINTEUSE_XXL, while PHOTOPOINTEUSE, QRCODE_SOLO and BADGECLAVIER get
					// false.
					if (vWD_PC_CodeMenu.opEgal("PHOTOPOINTEUSE_PLUS", 0)) {
						GWDPBadgeuse_DraneNor.getInstance();
						if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("PHOTO_PLUS", 0)) {
							return new WDBooleen(true);
						}
					} else {
						if (vWD_PC_CodeMenu.opEgal("PHOTOPOINTEUSE_XXL", 0)) {
							GWDPBadgeuse_DraneNor.getInstance();
							if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("PHOTO_XXL", 0)) {
								return new WDBooleen(true);
							}
						} else {
							if (vWD_PC_CodeMenu.opEgal("QRCODE_TIPTOP", 0)) {
								GWDPBadgeuse_DraneNor.getInstance();
								if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("QRCODE_TIPTOP", 0)) {
									return new WDBooleen(true);
								}
							} else {
								if (vWD_PC_CodeMenu.opEgal("NFC_TIPTOP", 0)) {
									// NFC_TIPTOP is refused in restricted mode, whatever the
									// default type is.
									return new WDBooleen(false);
								} else {
									if (vWD_PC_CodeMenu.opEgal("TS_LIBRE", 0)) {
										GWDPBadgeuse_DraneNor.getInstance();
										if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("TS_LIBRE", 0)) {
											return new WDBooleen(true);
										}
									} else {
										if (vWD_PC_CodeMenu.opEgal("PHOTOPOINTEUSE_QRCODE", 0)) {
											GWDPBadgeuse_DraneNor.getInstance();
											if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("PHOTO_QRCODE", 0)) {
												return new WDBooleen(true);
											}
										} else {
											if (vWD_PC_CodeMenu.opEgal("PHOTOPOINTEUSE_TACHE", 0)) {
												GWDPBadgeuse_DraneNor.getInstance();
												if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("PHOTO_TACHE", 0)) {
													return new WDBooleen(true);
												}
											} else {
												if (vWD_PC_CodeMenu.opEgal("INTER_QRCODE", 0)) {
													GWDPBadgeuse_DraneNor.getInstance();
													if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("INTER_QRCODE", 0)) {
														return new WDBooleen(true);
													}
												} else {
													if (vWD_PC_CodeMenu.opEgal("BADGECLAVIER", 0)) {
														GWDPBadgeuse_DraneNor.getInstance();
														if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("BADGECLAVIER", 0)) {
															return new WDBooleen(true);
														}
													} else {
														if (vWD_PC_CodeMenu.opEgal("QRCODE_SOLO", 0)) {
															GWDPBadgeuse_DraneNor.getInstance();
															if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("QRCODE_SOLO", 0)) {
																return new WDBooleen(true);
															}
														} else {
															// Codes outside the mapping are refused in
															// restricted mode.
															return new WDBooleen(false);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				} else {
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTypePointageParDefaut.opEgal("PHOTO", 0)) {
						return new WDBooleen(true);
					}
				}
				// Reached when a mapped code does not match the default type. The answer is false.
				return new WDBooleen(false);
			}
			// AUTORISATION QRCODE NFC
			if (vWD_PC_CodeMenu.opEgal("NFC_TIPTOP", 0)) {
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		} catch (WDErreurNonFatale | WDException __WD_localError) {
			__WD_localError.catch_GEN();
			// On error, the method returns whatever value the caught exception carries. The
			// caller's opEgal(true, 0) test then decides whether the row is added.
			return __WD_localError.getValeurRetour();
		} finally {
			finExecProcLocale();
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] pValeurs) {
		// The window declares no parameters: both counts passed to declarerGlobale are 0.
		super.declarerGlobale(pValeurs, 0, 0);
		if (pValeurs != null) {
		}
	}
	@Override
	protected void creerChamps() {
		// Creates every control object. initialiserObjet dereferences each of these fields, so
		// they must exist before it runs.
		mWD_ZM_MENU = new GWDZM_MENU();
		mWD_IMG_NFC_TIPTOP = new GWDIMG_NFC_TIPTOP();
		mWD_IMG_PHOTOPOINTEUSE = new GWDIMG_PHOTOPOINTEUSE();
		mWD_IMG_PHOTOPOINTEUSE_PLUS = new GWDIMG_PHOTOPOINTEUSE_PLUS();
		mWD_IMG_PHOTOPOINTEUSE_XXL = new GWDIMG_PHOTOPOINTEUSE_XXL();
		mWD_IMG_QRCODE_TIPTOP = new GWDIMG_QRCODE_TIPTOP();
		mWD_IMG_TS_LIBRE = new GWDIMG_TS_LIBRE();
		mWD_IMG_PHOTOPOINTEUSE_QRCODE = new GWDIMG_PHOTOPOINTEUSE_QRCODE();
		mWD_IMG_PHOTOPOINTEUSE_TACHE = new GWDIMG_PHOTOPOINTEUSE_TACHE();
		mWD_IMG_INTER_QRCODE = new GWDIMG_INTER_QRCODE();
		mWD_IMG_BADGECLAVIER = new GWDIMG_BADGECLAVIER();
		mWD_IMG_QRCODE_SOLO = new GWDIMG_QRCODE_SOLO();
		mWD_IMG_STYLE = new GWDIMG_STYLE();
		mWD_IMG_INIT = new GWDIMG_INIT();
		mWD_IMG_INFO = new GWDIMG_INFO();
		mWD_IMG_FEEDBACK = new GWDIMG_FEEDBACK();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
	}
	/* Déclaration de la fenêtre */
	@Override
	public void initialiserObjet() {
		// Window setup: its own properties come first, then each control is initialised and
		// registered by name, and terminerInitialisation comes last.
		super.initialiserObjet();
		super.setQuid(2836988450690184764L);
		super.setChecksum("715485491");
		super.setNom("FI_MENU");
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		// At 325 wide, the window leaves room for the menu zone, which spans x 2 to 321.
		super.setTailleInitiale(325, 800);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(3613202);
		activerEcoute();
		// Each control is initialised before ajouter registers it. The registration names are the
		// same as the setNom values set inside each control.
		mWD_ZM_MENU.initialiserObjet();
		super.ajouter("ZM_MENU", mWD_ZM_MENU);
		mWD_IMG_NFC_TIPTOP.initialiserObjet();
		super.ajouter("IMG_NFC_TIPTOP", mWD_IMG_NFC_TIPTOP);
		mWD_IMG_PHOTOPOINTEUSE.initialiserObjet();
		super.ajouter("IMG_PHOTOPOINTEUSE", mWD_IMG_PHOTOPOINTEUSE);
		mWD_IMG_PHOTOPOINTEUSE_PLUS.initialiserObjet();
		super.ajouter("IMG_PHOTOPOINTEUSE_PLUS", mWD_IMG_PHOTOPOINTEUSE_PLUS);
		mWD_IMG_PHOTOPOINTEUSE_XXL.initialiserObjet();
		super.ajouter("IMG_PHOTOPOINTEUSE_XXL", mWD_IMG_PHOTOPOINTEUSE_XXL);
		mWD_IMG_QRCODE_TIPTOP.initialiserObjet();
		super.ajouter("IMG_QRCODE_TIPTOP", mWD_IMG_QRCODE_TIPTOP);
		mWD_IMG_TS_LIBRE.initialiserObjet();
		super.ajouter("IMG_TS_LIBRE", mWD_IMG_TS_LIBRE);
		mWD_IMG_PHOTOPOINTEUSE_QRCODE.initialiserObjet();
		super.ajouter("IMG_PHOTOPOINTEUSE_QRCODE", mWD_IMG_PHOTOPOINTEUSE_QRCODE);
		mWD_IMG_PHOTOPOINTEUSE_TACHE.initialiserObjet();
		super.ajouter("IMG_PHOTOPOINTEUSE_TACHE", mWD_IMG_PHOTOPOINTEUSE_TACHE);
		mWD_IMG_INTER_QRCODE.initialiserObjet();
		super.ajouter("IMG_INTER_QRCODE", mWD_IMG_INTER_QRCODE);
		mWD_IMG_BADGECLAVIER.initialiserObjet();
		super.ajouter("IMG_BADGECLAVIER", mWD_IMG_BADGECLAVIER);
		mWD_IMG_QRCODE_SOLO.initialiserObjet();
		super.ajouter("IMG_QRCODE_SOLO", mWD_IMG_QRCODE_SOLO);
		mWD_IMG_STYLE.initialiserObjet();
		super.ajouter("IMG_STYLE", mWD_IMG_STYLE);
		mWD_IMG_INIT.initialiserObjet();
		super.ajouter("IMG_INIT", mWD_IMG_INIT);
		mWD_IMG_INFO.initialiserObjet();
		super.ajouter("IMG_INFO", mWD_IMG_INFO);
		mWD_IMG_FEEDBACK.initialiserObjet();
		super.ajouter("IMG_FEEDBACK", mWD_IMG_FEEDBACK);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		super.terminerInitialisation();
	}
	@Override
	public WDProjet getProjet() {
		// Both project accessors return the same singleton, which also owns the shared application
		// object used throughout the menu code.
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	@Override
	public void activerEcoute() {}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}

}
