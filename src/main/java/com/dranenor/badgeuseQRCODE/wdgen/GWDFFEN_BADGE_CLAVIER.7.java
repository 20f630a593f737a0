package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Badge keypad window: nested image and label controls, with their layout,
 * initialisation and event handling.
 */
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{

	/**
	 * Classe du champ LIB_UidDerniereCarteLue
	 */
	class GWDLIB_UidDerniereCarteLue extends WDLibelle
	{
		/**
		 * Initialisation order: attach to this window, set identity and text, apply the current
		 * layout, set plans and style, register listeners, and call terminerInitialisation last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138802917l);
			super.setChecksum("788028775");
			super.setNom("LIB_UidDerniereCarteLue");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(new int[] { 1, 2 });
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(49152, -1, creerPolice_GEN("Roboto Light", -7.0f, 2, 2, 1.0f, 0.0f), 3, 0,
					2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Called with the enclosing window's layout index. Indexes 0 to 3 set position, size and
		 * anchoring. Any other index leaves only what super.appliquerAgencement applied.
		 */
		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch (index)
			{
				case 0 :
					super.setPositionInitiale(2, 505);
					super.setTailleInitiale(147, 21);
					super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0, false);
					break;
				case 1 :
					super.setPositionInitiale(2, 297);
					super.setTailleInitiale(248, 21);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					break;
				case 2 :
					super.setPositionInitiale(2, 869);
					super.setTailleInitiale(326, 21);
					super.setAncrageInitial(1, 1000, 1000, 500, 1000, 0, false);
					break;
				case 3 :
					super.setPositionInitiale(8, 722);
					super.setTailleInitiale(213, 29);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					break;
			}
		}

		/**
		 * Sets the label text at init from the reader name, the application version and the
		 * installation code. For example, version "2.1" and code "X9" give "NFC ACR  - v2.1 - X9",
		 * with two spaces because the first argument already ends in one.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Affiche le lecteur, la version de l'application et le code d'installation
				WDContexte.getMoiMeme()
						.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - v%2 - %3"),
								new String[] {
										"NFC ACR ",
										WDAPIExe.exeInfo("VERSION").getString(),
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
												.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation
												.getString() }));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Any error while building the text ends here, and the text is not set.
				e.catch_GEN();
			}
		}

		/**
		 * Left empty so labels register no listeners; only IMG_BADGE_NFC registers a click
		 * listener.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}
	}

	/**
	 * Classe du champ LIB_NomPrenom
	 */
	class GWDLIB_NomPrenom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138016485l);
			super.setChecksum("787242343");
			super.setNom("LIB_NomPrenom");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Jean Martin", "Jean Martin"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(new int[] { 1, 2, 3 });
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			// The maximum size here is 134217727 (2^27 - 1), not the Integer.MAX_VALUE used on the
			// other controls.
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Unlike the other label, the text style is set for each layout, so the font size follows
		 * the layout: -13 for layouts 0 and 1, -24 for 2 and -32 for 3.
		 */
		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch (index)
			{
				case 0 :
					super.setPositionInitiale(2, 121);
					super.setTailleInitiale(310, 45);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -13.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
				case 1 :
					super.setPositionInitiale(2, 122);
					super.setTailleInitiale(470, 35);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -13.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
				case 2 :
					super.setPositionInitiale(13, 220);
					super.setTailleInitiale(572, 63);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -24.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
				case 3 :
					super.setPositionInitiale(8, 181);
					super.setTailleInitiale(938, 84);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -32.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
			}
		}

		/**
		 * Overrides this label's settings from the skin entry keyed "FEN_BADGE_CLAVIER||" plus the
		 * control name, e.g. "FEN_BADGE_CLAVIER||LIB_NomPrenom". When no entry exists, the design
		 * settings stay as they are.
		 */
		@Override
		public void init()
		{
			super.init();
			WDObjet vWL_swdmiSkinCourant = new WDChaineU();
			WDObjet vWL_swdmiSkinCourantObject = new WDChaineU();
			try
			{
				// Applique au champ les réglages du skin courant, s'il en définit pour lui
				vWL_swdmiSkinCourant.setValeur("FEN_BADGE_CLAVIER");
				vWL_swdmiSkinCourantObject
						.setValeur(vWL_swdmiSkinCourant.opPlus("||").opPlus(
								WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)));
				// Visibility is copied whenever an entry exists. Each numeric setting below is
				// copied only when it is greater than 0, so zero or a negative value keeps the
				// design value, and a skin cannot set any of them to 0.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
						.get(vWL_swdmiSkinCourantObject).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(
							EWDPropriete.PROP_VISIBLE,
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
									.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
									.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_bVisible
									);
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_X,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_Y,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_LARGEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_HAUTEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_COULEURFOND,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleur
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_COULEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleur
										);
					}
					// Only "ancreHautGauche" (anchor 0) and "ancreDroite" (anchor 4) are acted on.
					// Any other value keeps the anchoring set by appliquerAgencement.
					WDObjet vWL_sAncrage = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_sAncrage;
					if (vWL_sAncrage.opEgal("ancreHautGauche", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 0);
					}
					else if (vWL_sAncrage.opEgal("ancreDroite", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 4);
					}
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// An error in any step stops the remaining ones, so the skin may be only partly
				// applied.
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}
	}

	/**
	 * Classe du champ IMG_BADGE_NFC
	 */
	class GWDIMG_BADGE_NFC extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setQuid(3213137095139458277l);
			super.setChecksum("788686415");
			super.setNom("IMG_BADGE_NFC");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setValeurInitiale(
					WDChaineMultilangue
							.getString(
									"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\sprite_nfc.png?Moving2_L5_3NP_0_0_4_4",
									"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\sprite_nfc.png?Moving2_L5_3NP_0_0_4_4"));
			super.setPlans(new int[] { 1, 2 });
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(5, 1, false, 300, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch (index)
			{
				case 0 :
					super.setPositionInitiale(72, 177);
					super.setTailleInitiale(176, 132);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
				case 1 :
					super.setPositionInitiale(11, 111);
					super.setTailleInitiale(100, 100);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
				case 2 :
					super.setPositionInitiale(53, 347);
					super.setTailleInitiale(512, 188);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
				case 3 :
					super.setPositionInitiale(231, 337);
					super.setTailleInitiale(512, 188);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
			}
		}

		/**
		 * Full refresh on click. The steps run in order, and an error in any of them skips the
		 * rest, including the final fWD_initClavier.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Recharge le skin, vérifie la pointeuse puis synchronise avec le serveur si possible
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.fWD_verifierStatutPointeuse();
				// The last-pointage time is set to the system date and time before any network
				// step, so it is updated even when the connection flag is off.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse
						.setValeur(WDAPIDate.dateHeureSys());
				// The recent actions are listed, with 40 as argument, only when the society
				// function NOLAST returns false.
				if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40));
				}

				// Local data is sent before anything is fetched from the server. The value 20000
				// is passed to fWD_getDataFromServer as given.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
						.getBoolean())
				{
					WDAPIToast.toastAffiche("Mise \u00e0 jour en cours", 1, 2, 1);
					GWDFFEN_BADGE_CLAVIER.this.fWD_sendDataToServer();
					GWDFFEN_BADGE_CLAVIER.this.fWD_getDataFromServer(new WDEntier4(20000));
				}
				else
				{
					WDAPIToast.toastAffiche("La connexion \u00e0 internet n'est pas disponible", 1, 2, 1);
				}
				// Runs after both the online and the offline branch.
				GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
			}
			catch (WDErreurNonFatale | WDException ex_WL)
			{
				ex_WL.catch_GEN();
			}
		}

		/**
		 * Runs on press, so fWD_initClavier is called here as well as at the end of a successful
		 * click.
		 */
		@Override
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			try
			{
				GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
				// Relance l'animation de l'image
				setProp(EWDPropriete.PROP_ANIMATION, false);
				setProp(EWDPropriete.PROP_ANIMATION, true);
			}
			catch (WDErreurNonFatale | WDException ex_WL)
			{
				ex_WL.catch_GEN();
			}
		}

		/**
		 * Registers the click listener that the press and click handlers above depend on.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}
	}

}
