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
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;

	/**
	 * Info image of the badge keypad window: its setup, skin-driven display and tap handling.
	 */
	class GWDIMG_INFO extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());

			setQuid(3213137095139917029L);
			setChecksum("789145167");
			setNom("IMG_INFO");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(278 , 449);
			setTailleInitiale(40 , 40);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\info.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\info.png"));
			setPlan(2);
			setTailleMin(0 , 0);
			setTailleMax(Integer.MAX_VALUE , Integer.MAX_VALUE);
			// Hidden by default; only init() can show it, and only when a skin entry is registered
			// for this field.
			setVisibleInitial(false);
			setAltitude(20);
			setAncrageInitial(5 , 1000 , 1000 , 1000 , 1000 , 0 , false);
			setTransparence(1);
			setParamImage(6 , 0 , true , 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1 , 1 , false ,300 , true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0 , 0 , false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0x222222 , creerPolice_GEN("Roboto" , -8.0F , 2 , 0 , 1.0F , 0.0F) , -1 , 0 , 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 , 0xe1e1e1 , 0x616161 , -1 , 2.0 , 2.0 , 0 , 1 , 0 , null) , 0 , 0 , 0 , 0);
			setParamAnimationChamp(42 , 1 , 200);

			activerEcoute();

			terminerInitialisation();
		}

		/**
		 * Applies this field's registered skin overrides after the base initialisation.
		 */
		@Override
		public void init()
		{
			super.init();
			WDObjet wDChaineU1 = new WDChaineU();
			WDObjet wDChaineU2 = new WDChaineU();
			try 
			{

				wDChaineU1.setValeur("FEN_BADGE_CLAVIER");
				// The skin table key is the window name, "||" and the field name, giving
				// "FEN_BADGE_CLAVIER||IMG_INFO".
				wDChaineU2.setValeur(wDChaineU1.opPlus("||IMG_INFO"));
				// Apply the skin settings registered for this field, if any
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).isNotNull())
				{
					// Visibility is copied whenever an entry exists. The position and size below
					// are applied only when positive, so a zero or negative value keeps the
					// designed layout.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}
					// An empty colour string leaves the designed background unchanged.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
					{
						// Prefer the image from the skin directory; otherwise use the file name as given
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
					}
				}
			}
			catch (WDErreurNonFatale|WDException e)
			{
				// Any error goes to the runtime handler and stops the remaining skin settings from
				// being applied. Settings applied before the error remain in effect.
				e.catch_GEN();
			}

		}

		/**
		 * Tap handler: marks user activity, then branches on the current mode.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wDChaineU1 = new WDChaineU();
			try 
			{

				// The last-action time is written to persistent parameters as well as kept in
				// memory on the application object.
				WDAPIPersist.sauveParametre("DHDERNIEREACTION" , WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				// This stays set only outside "IDENTIFIE" mode, because that branch clears it
				// again.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("INFO");
				wDChaineU1.setValeur("Veuillez badger pour v\u00e9rifier votre badge !");
				// In "IDENTIFIE" mode a tap records a punch time, moves the window to plane 2,
				// clears the pending action and hides the keyboard. In any other mode "INFO" stays
				// pending and the user is prompted to badge.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0))
				{
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
					// Plane 2 is also the plane this image is placed on.
					GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN , 2);
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
					WDAPIDivers.clavierVisible(false);
				}
				else
				{
					GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_NomPrenom.setValeur("BADGE - INFO");
					GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(wDChaineU1.getString(), 1 , 1 , 1);
				}
			}
			catch (WDErreurNonFatale|WDException e)
			{
				// On error, the steps already done are kept, such as the saved action time and the
				// pending action.
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is registered for this field.
			super.activerEcouteurClic();
		}
	}
}
