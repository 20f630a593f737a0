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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	class GWDIMG_PAUSE_LIBRE extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			// The layout is applied before the remaining properties, using the window's current
			// layout index.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setQuid(3420084708397425370L);
			super.setChecksum("826066438");
			super.setNom("IMG_PAUSE_LIBRE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\stop.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\stop.png"));
			// The field belongs to planes 1 and 2, so it stays available when a click switches the
			// window to plane 2.
			super.setPlans(new int[] { 1, 2 });
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The field starts hidden, and init decides whether it becomes visible.
			super.setVisibleInitial(false);
			super.setAltitude(22);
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
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			// The click listener must be registered before terminerInitialisation for clicks to
			// reach clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Each layout index has its own position and anchoring, while the size stays 100 by 121.
		 * An index without a case keeps only the base layout.
		 */
		public void appliquerAgencement(int quTypeAgencement)
		{
			super.appliquerAgencement(quTypeAgencement);
			switch (quTypeAgencement)
			{
				case 0:
					super.setPositionInitiale(-117, 748);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
					break;
				case 2:
					super.setPositionInitiale(174, 749);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(1, 1000, 1000, 500, 1000, 0, false);
					break;
				case 3:
					super.setPositionInitiale(830, 373);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
					break;
				case 1:
					super.setPositionInitiale(-37, 748);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
					break;
			}
		}
		
		protected int getSurchargeAgencement()
		{
			return 7;
		}
		
		// Applies the skin settings registered for this field, if any
		public void init()
		{
			super.init();
			WDObjet sNomObjetFenetre = new WDChaineU();
			WDObjet sNomObjet = new WDChaineU();
			try
			{
				sNomObjetFenetre.setValeur("FEN_BADGE_CLAVIER");
				sNomObjet.setValeur(sNomObjetFenetre.opPlus("||IMG_PAUSE_LIBRE"));
				// The persisted parameter "Mode_XX_PL" sets visibility first, defaulting to false.
				// A skin entry, when present, then overrides it.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, WDAPIPersist.chargeParametre("Mode_XX_PL", new WDBooleen(false).getString()));
				// Skin entries are keyed by window name, "||" and field name, for example
				// "FEN_BADGE_CLAVIER||IMG_PAUSE_LIBRE". Renaming either the window or the field
				// breaks the lookup.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					// A skin position or size is applied only when it is greater than 0, so 0 or a
					// negative value keeps the layout set by appliquerAgencement.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}
					// The background colour is applied only when it differs from the empty string.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
					{
						// The skin file name is first resolved inside the skin directory using the
						// platform separator.
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							// If no file exists at the joined path, the bare file name from the
							// skin entry is used as the image value.
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
					}
				}
			}
			catch (WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch (WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		/**
		 * Click handler that starts a free pause: it records activity time and then either
		 * continues directly or waits for a badge.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet sMessage = new WDChaineU();
			try
			{
				// Activity timestamps are updated before the mode check, so every click counts as
				// user activity, even when already identified.
				WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
				// This marks the pending action so that the next badge read is treated as a free
				// pause.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("PAUSE_LIBRE");
				sMessage.setValeur("Veuillez badger pour vous identifier!");
				// The last 40 actions with code "PL" are listed unless the "NOLAST" society
				// function returns true.
				if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40), new WDChaineU("PL"));
				}
				// An identified user skips badging. The window moves to plane 2, the pending
				// action is cleared and the keyboard is hidden.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0))
				{
					GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN, 2);
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
					WDAPIDivers.clavierVisible(false);
				}
				else
				{
					// The user is not identified yet, so the labels show a pending pause, a toast
					// asks for a badge and the keypad is reset to wait for it.
					mWD_LIB_NomPrenom.setValeur("BADGE - PAUSE");
					mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(sMessage.getString(), 1, 1, 1);
					fWD_initClavier();
				}
			}
			catch (WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch (WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// The activity always shows the single window instance held by the project object.
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER;
		}
	}
}
