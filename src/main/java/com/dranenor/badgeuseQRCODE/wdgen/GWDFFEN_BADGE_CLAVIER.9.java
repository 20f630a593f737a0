package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Keypad badge window that shows a clock label and a repeater listing activities with their
 * durations.
 */
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre {

	/**
	 * Clock label whose layout, font and size follow the window's layout index, and which can be
	 * restyled by a stored skin entry in init.
	 */
	class GWDLIB_HEURE extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095139523813l);
			super.setChecksum("788749671");
			super.setNom("LIB_HEURE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("13:23:00", "13:23:00"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Layout positions are applied before the plane, anchor and frame settings that
			// follow.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(new int[] { 1, 2, 3 });
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index) {
			super.appliquerAgencement(index);
			// Layouts 0 to 3 each set their own position, size and font; any other index keeps
			// only what the base class applies.
			switch (index) {
			case 3:
				super.setPositionInitiale(634, 66);
				super.setTailleInitiale(312, 107);
				// Layouts 2 and 3 use a -40 font in a 107-high box, while layouts 0 and 1 use -19
				// in a 51-high box.
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-40,2,0,1,0), 3, 0, 2236962, 0);
				break;
			case 2:
				super.setPositionInitiale(210, 105);
				super.setTailleInitiale(375, 107);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-40,2,0,1,0), 3, 0, 2236962, 0);
				break;
			case 1:
				super.setPositionInitiale(328, 59);
				super.setTailleInitiale(148, 51);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-19,2,0,1,0), 3, 0, 2236962, 0);
				break;
			case 0:
				super.setPositionInitiale(170, 2);
				super.setTailleInitiale(148, 51);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-19,2,0,1,0), 3, 0, 2236962, 0);
				break;
			}
		}

		@Override
		public void init() {
			super.init();
			WDObjet wdVarnomFenetre = new WDChaineU();
			WDObjet wdVarcleSkin = new WDChaineU();

			try {
				wdVarnomFenetre.setValeur("FEN_BADGE_CLAVIER");
				// The skin key is the window name, "||", then this control's name, for example
				// "FEN_BADGE_CLAVIER||LIB_HEURE".
				wdVarcleSkin.setValeur(wdVarnomFenetre.opPlus("||").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)));

				// Applique le skin enregistré pour ce champ, s'il existe
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).isNotNull()) {
					// Visibility is copied whenever a skin entry exists, unlike the properties
					// below, which are guarded by a positive test.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_bVisible);

					// gestion du x et du y que si la position est supérieur à 0,0
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}

					// Width, height and both colours follow the same rule as the position: a value
					// of zero or below leaves the designed value in place.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}

					// Because the test is strictly greater than 0, a stored colour of 0 is never
					// applied here.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleur);
					}

					// Gestion ancrage
					WDObjet wdVaranchor = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_sAncrage;

					// Only these two anchor names are recognised; any other value leaves the
					// current anchoring untouched.
					if (wdVaranchor.opEgal("ancreHautGauche", 0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 0);
					}
					// ANCRE DROITE
					else if (wdVaranchor.opEgal("ancreDroite", 0)) {
						// 4 is the same first value passed to setAncrageInitial for this label.
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 4);
					}
				}
			} catch (WDErreurNonFatale __WDErreurNonFatale) {
				// Errors raised while reading the skin table go to the runtime handlers here
				// instead of leaving init.
				__WDErreurNonFatale.catch_GEN();
			} catch (WDException __WDException) {
				__WDException.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		protected int getSurchargeAgencement() {
			return 3;
		}
	}

	/**
	 * Repeater listing activities; each row binds a description and a duration to two labels.
	 */
	class GWDZR_Activity extends WDZoneRepetee {

		public GWDATT_Description mWD_ATT_Description = new GWDATT_Description();
		public GWDATT_Duree mWD_ATT_Duree = new GWDATT_Duree();
		public GWDLIB_Activity_Description mWD_LIB_Activity_Description = new GWDLIB_Activity_Description();
		public GWDLIB_Activity_Duree mWD_LIB_Activity_Duree = new GWDLIB_Activity_Duree();

		@Override
		public void initialiserSousObjets() {
			// Each attribute is initialised before it is added. The labels it points to already
			// exist as fields, even though their own initialisation runs later in this method.
			super.initialiserSousObjets();
			mWD_ATT_Description.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Description);
			mWD_ATT_Duree.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Duree);
			mWD_LIB_Activity_Description.initialiserObjet();
			super.ajouterChamp("LIB_Activity_Description", mWD_LIB_Activity_Description);
			mWD_LIB_Activity_Duree.initialiserObjet();
			super.ajouterChamp("LIB_Activity_Duree", mWD_LIB_Activity_Duree);
			// Automatic attributes are created only after all explicit attributes and row controls
			// are registered.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			// In this repeater the layout is applied right after the window is set, before the
			// identity and style settings.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setQuid(3213137095139065061l);
			super.setChecksum("788303231");
			super.setNom("ZR_Activity");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", "Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(7);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8,2,0,1,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 15790320, 16777215);
			super.setImagePlusMoins("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Row sub-objects are built after listeners are enabled and before initialisation is
			// marked complete.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index) {
			super.appliquerAgencement(index);
			switch (index) {
			case 3:
				// Every layout uses 401x46 rows. Only the repeater's position and total height
				// change between layouts.
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(284, 275);
				// 255 high fits 5 full 46-pixel rows (230).
				super.setTailleInitiale(401, 255);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			case 2:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(115, 323);
				// 401 high fits 8 full rows (368).
				super.setTailleInitiale(401, 401);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			case 1:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(44, 167);
				// 297 high fits 6 full rows (276); layout 0 uses the same height.
				super.setTailleInitiale(401, 297);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			case 0:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(17, 208);
				super.setTailleInitiale(401, 297);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			}
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			try {
				// Every row selection stamps the application's last clocking time with the current
				// system date and time, whatever row is chosen.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
			} catch (WDErreurNonFatale __WDErreurNonFatale) {
				__WDErreurNonFatale.catch_GEN();
			} catch (WDException __WDException) {
				__WDException.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			// Selection is the only listener this repeater enables, which matches its
			// selectionLigne override.
			super.activerEcouteurSelection();
		}

		@Override
		protected int getSurchargeAgencement() {
			return 3;
		}

		class GWDATT_Description extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Description");
				// The description attribute drives the value of the description label in each row.
				super.setChampAssocie(GWDZR_Activity.this.mWD_LIB_Activity_Description);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Activity.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Duree extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Duree");
				// The duration attribute drives the value of the duration label in each row.
				super.setChampAssocie(GWDZR_Activity.this.mWD_LIB_Activity_Duree);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Activity.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Activity_Description extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095139261669l);
				super.setChecksum("788487527");
				super.setNom("LIB_Activity_Description");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Placed at 8,8 with width 256, this label ends at x 264. That leaves an 8-pixel
				// gap before the duration label at 272.
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(256, 30);
				super.setPlan(3);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-12,2,2,1,0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_Activity_Duree extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095139327205l);
				super.setChecksum("788553063");
				super.setNom("LIB_Activity_Duree");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé", "Libellé"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// From x 272 with width 121 the label ends at 393, which leaves 8 pixels inside
				// the 401-wide row. Its 30-pixel height at y 8 leaves 8 pixels below in the
				// 46-pixel row.
				super.setPositionInitiale(272, 8);
				super.setTailleInitiale(121, 30);
				super.setPlan(3);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-12,2,0,1,0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
	}
}
