package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Keypad badging window. Each control is an inner class that configures itself in
 * initialiserObjet() and places itself per layout index in appliquerAgencement().
 */
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	/**
	 * Label "LIB_NomPrenom".
	 */
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;

	/**
	 * Label "LIB_HeureEnregistree".
	 */
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;

	/**
	 * Label "LIB_SansNom1".
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs first so that the setters below act on an initialised
			// control.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super
					.setQuid(3213137095139589349L);
			super.setChecksum("788815207");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",
					"0")));
			super.setLibelle(WDChaineMultilangue.getString("Compteurs", "Compteurs"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The position for the window's current layout is applied during initialisation. Later
			// layout changes call appliquerAgencement again.
			this.appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super
					.setAncrageInitial(0, 1000,
							1000, 1000,
							1000, 0, false);
			super
					.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, this
					.creerPolice_GEN("Roboto",
							-16.0f,
							2, 0,
							1.0f, 0f), 3,
					0, 2236962, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,
					14803425, 6381921, -1,
					2d, 2d, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			// The label shows blank rather than a zero value.
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			this.activerEcoute();

			// This must stay the last call, after every property has been set.
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			// Layouts 0 to 2 keep the same 160x44 size and only move the label. Layout 3 widens it
			// to 450x52. Any other index has no case, so the position and size are left as they
			// were.
			switch (indexAgencement)
			{
				case 0 :
				{
					super.setPositionInitiale(2, 81);
					super.setTailleInitiale(160, 44);
				}
				break;
				case 1 :
				{
					super.setPositionInitiale(85, 2);
					super.setTailleInitiale(160, 44);
				}
				break;
				case 2 :
				{
					super.setPositionInitiale(210, 7);
					super.setTailleInitiale(160, 44);
				}
				break;
				case 3 :
				{
					super.setPositionInitiale(176, 5);
					super.setTailleInitiale(450, 52);
				}
				break;
			}
		}

		/**
		 * Intentionally empty. The label reacts to no events.
		 */
		@Override
		public void activerEcoute()
		{}

		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}
	}

	/**
	 * Champ image "IMG_Arrivee".
	 */
	class GWDIMG_Arrivee extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			// Here the layout is applied before the other properties, unlike the label, where it
			// comes near the end.
			this.appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super
					.setQuid(3213137095139654885L);
			super.setChecksum("788883023");
			super.setNom("IMG_Arrivee");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super
					.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonArrivee_200_200.png",
							"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonArrivee_200_200.png"));
			// The image belongs to plans 1 and 2 only.
			super.setPlans(new int[]{1, 2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The image starts hidden. init() makes it visible unless the skin says otherwise.
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,
					this.creerPolice_GEN("Roboto",
							-8.0f,
							2, 0, 1.0f,
							0f), -1, 0,
					2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,
					14803425, 6381921, -1,
					2d, 2d, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			// Layouts 0 and 1 use a 60x60 image. Layouts 2 and 3 use 100x100 with their own
			// anchoring.
			switch (indexAgencement)
			{
				case 0 :
				{
					super.setPositionInitiale(5, 177);
					super.setTailleInitiale(60, 60);
					super
							.setAncrageInitial(0, 1000,
									1000,
									1000,
									1000, 0, false);
				}
				break;
				case 1 :
				{
					super.setPositionInitiale(23, 79);
					super.setTailleInitiale(60, 60);
					super
							.setAncrageInitial(0, 1000,
									1000,
									1000,
									1000, 0, false);
				}
				break;
				case 2 :
				{
					super.setPositionInitiale(54, 761);
					super.setTailleInitiale(100, 100);
					super
							.setAncrageInitial(1, 250, 1000,
									0, 1000,
									0, false);
				}
				break;
				case 3 :
				{
					super.setPositionInitiale(830, 271);
					super.setTailleInitiale(100, 100);
					super
							.setAncrageInitial(4, 1000, 1000,
									500,
									1000, 0, false);
				}
				break;
			}
		}

		@Override
		public void init()
		{
			// The base init runs before the skin overrides, so those overrides win over the
			// designer values.
			super.init();
			WDObjet vWD_l_varSpecificSkinApply = new WDChaineU();
			WDObjet vWD_l_vciptAttributClicImageSsBouton = new WDChaineU();
			try
			{
				vWD_l_varSpecificSkinApply.setValeur("FEN_BADGE_CLAVIER");
				// Skin key: window name followed by the control name
				vWD_l_vciptAttributClicImageSsBouton
						.setValeur(vWD_l_varSpecificSkinApply
								.opPlus("||IMG_ARRIVEE"));
				// The control is shown by default, so with no skin entry for the key it stays
				// visible at its layout position.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,
						true);
				// Skin overrides apply only when the application's skin table holds an entry for
				// "FEN_BADGE_CLAVIER||IMG_ARRIVEE".
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
						GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
						.get(vWD_l_vciptAttributClicImageSsBouton).isNotNull())
				{
					WDContexte.getMoiMeme()
							.setProp(
									EWDPropriete.PROP_VISIBLE,
									GWDPBadgeuse_DraneNor
											.getInstance()
											.vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
											.get(vWD_l_vciptAttributClicImageSsBouton)
											.checkType(
													GWDCcObjetSkin.class).mWD_m_bVisible);
					// Position and size are overridden only by values above 0. A value of 0 or
					// below keeps the layout's value. The same rule applies to Y, width and height
					// below.
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_X,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nPositionX);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_Y,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nPositionY);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_LARGEUR,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nLargeur);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_HAUTEUR,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nHauteur);
					// An empty colour in the skin leaves the background unchanged.
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond
							.opDiff(""))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_COULEURFOND,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					// An empty file name keeps the current image.
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier
							.opDiff(""))
					{
						// The file is looked up in the skin directory, for example skin dir +
						// fSep() + "arrivee.png". If the file exists there, the full path is used.
						// Otherwise the bare file name is assigned as it stands.
						if (WDAPIFichier
								.fFichierExiste(
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin
												.opPlus(
														new WDChaineOptionnelle(
																fr.pcsoft.wdjava.api.WDAPIFichier
																		.fSep()))
												.opPlus(
														GWDPBadgeuse_DraneNor
																.getInstance()
																.vWD_gclMonApplication
																.checkType(
																		GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
																.get(vWD_l_vciptAttributClicImageSsBouton)
																.checkType(
																		GWDCcObjetSkin.class).mWD_m_sNomFichier)
												.getString()).getBoolean())
							WDContexte
									.getMoiMeme()
									.setValeur(
											GWDPBadgeuse_DraneNor
													.getInstance()
													.vWD_gclMonApplication
													.checkType(
															GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin
													.opPlus(
															new WDChaineOptionnelle(
																	fr.pcsoft.wdjava.api.WDAPIFichier
																			.fSep())).opPlus(
													GWDPBadgeuse_DraneNor
															.getInstance()
															.vWD_gclMonApplication
															.checkType(
																	GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
															.get(vWD_l_vciptAttributClicImageSsBouton)
															.checkType(
																	GWDCcObjetSkin.class).mWD_m_sNomFichier));
						else
							WDContexte
									.getMoiMeme()
									.setValeur(
											GWDPBadgeuse_DraneNor
													.getInstance()
													.vWD_gclMonApplication
													.checkType(
															GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
													.get(vWD_l_vciptAttributClicImageSsBouton)
													.checkType(
															GWDCcObjetSkin.class).mWD_m_sNomFichier);
					}
				}

			}
			catch (WDErreurNonFatale e)
			{
				// Errors raised while applying the skin are handled here and do not stop the
				// window from opening.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the arrival logic.
			super.clicSurBoutonGauche();
			WDObjet vWD_l_var_msg = new WDChaineU();
			try
			{
				// The time of the last user action is saved persistently as a string and also held
				// in memory below. Each dateHeureSys() call reads the clock separately, so the
				// stored values can differ slightly.
				WDAPIPersist
						.sauveParametre("DHDERNIEREACTION",
								WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur
						.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse
						.setValeur(WDAPIDate.dateHeureSys());
				// The requested action is set before branching. In identified mode it is cleared
				// again straight away.
				GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee
						.setValeur("ARRIVEE");
				// This message is only used by the toast in the non-identified branch.
				vWD_l_var_msg.setValeur("Veuillez badger pour vous identifier!");
				// The recent actions are listed only when the "NOLAST" society option is false.
				if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(
						new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(
							new WDEntier4(40), new WDChaineU("A"));
				}
				// An already identified user goes straight to plan 2 with the keyboard hidden.
				// Otherwise the labels show a pending arrival and the keypad is reset for badging.
				if (GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
						.opEgal("IDENTIFIE", 0))
				{
					GWDPBadgeuse_DraneNor
							.getInstance()
							.mWD_FEN_BADGE_CLAVIER
							.setProp(EWDPropriete.PROP_PLAN,
									2);
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee
							.setValeur("");
					WDAPIDivers.clavierVisible(false);
				}
				else
				{
					mWD_LIB_NomPrenom.setValeur("BADGE - ARRIVEE");
					mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(vWD_l_var_msg.getString(),
							1,
							1,
							1);
					fWD_initClavier();
				}

			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			// Only a click listener is registered, which drives clicSurBoutonGauche().
			super.activerEcouteurClic();
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}
	}

}
