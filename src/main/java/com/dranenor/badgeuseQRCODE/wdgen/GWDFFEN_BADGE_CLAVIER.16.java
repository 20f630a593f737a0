package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;

	// Image control that switches the keypad to delegation mode
	class GWDIMG_Delegation extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			// The control is laid out for the window's current layout index before its other
			// properties are set.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());

			super.setQuid(3213137095139851493l);
			super.setChecksum("789079631");
			super.setNom("IMG_Delegation");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BadgeDelegation.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BadgeDelegation.png"));
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			// The control starts hidden; init can make it visible through the skin's visibility
			// flag.
			super.setVisibleInitial(false);
			super.setAltitude(19);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.00f, 0.00f), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.00, 2.00, 0, 1, 0, null), 0, 0, 0, 0);

			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int pIndAgencement)
		{
			super.appliquerAgencement(pIndAgencement);

			// Only layouts 0 to 3 set a position, size and anchoring; any other index leaves these
			// as set by the base call.
			switch(pIndAgencement)
			{
				case 0:
					super.setPositionInitiale(256,246);
					super.setTailleInitiale(60,60);
					super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
					break;
				case 1:
					super.setPositionInitiale(23,291);
					super.setTailleInitiale(60,60);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					break;
				case 2:
					super.setPositionInitiale(31,748);
					super.setTailleInitiale(100,100);
					super.setAncrageInitial(1,1000,1000,1000,1000,0,false);
					break;
				case 3:
					super.setPositionInitiale(37,494);
					super.setTailleInitiale(100,100);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					break;
			}
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				vWD_gsCodeFenetre.setValeur("FEN_BADGE_CLAVIER");
				// The skin lookup key is the window code plus the control name, e.g.
				// "FEN_BADGE_CLAVIER||IMG_DELEGATION"; it must match the key under which the skin
				// entry was stored.
				vWD_sClef.setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DELEGATION"));
				// Apply the skin settings stored for this control, if any
				if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
				{
					// With no skin entry for this key, the control keeps its design-time image,
					// layout and hidden state.
					return;
				}
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_bVisible);
				// A position or size is applied only when greater than zero; zero or negative
				// keeps the value set by appliquerAgencement for the current layout.
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionX).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionX);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionY).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionY);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nLargeur).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nLargeur);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nHauteur).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nHauteur);
				}
				// An empty colour means the skin does not override the background.
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nCouleurFond).opDiff(""))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nCouleurFond);
				}
				if(!((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier).opDiff(""))
				{
					// Without a file name the initial image is kept, but the visibility, position,
					// size and colour above stay applied.
					return;
				}
				// Use the image from the skin directory when it exists there, otherwise the file name as given
				if(WDAPIFichier.fFichierExiste(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sRepertoireSkin).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier)).getString()).getBoolean())
				{
					WDContexte.getMoiMeme().setValeur(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sRepertoireSkin).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier)));
				}
				else
				{
					// The file name is used as given, so it may be a full path or one the runtime
					// resolves itself.
					WDContexte.getMoiMeme().setValeur(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier));
				}
			}
			catch(WDErreurNonFatale | WDException __WD_excp)
			{
				// A runtime error in the skin steps goes to the generic handler, and any remaining
				// steps are skipped.
				__WD_excp.catch_GEN();
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the delegation logic, whatever that logic does
			// afterwards.
			super.clicSurBoutonGauche();
			WDObjet vWD_sMessage = new WDChaineU();
			WDObjet vWD_bVigik = new WDBooleen();
			try
			{
				// The last-action time is persisted so it survives a restart, and it is also kept
				// in memory on the next line.
				WDAPIPersist.sauveParametre("DHDERNIEREACTION",WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("IMG_DELEGATION"),new WDChaineU("Choix mode délégation"),new WDEntier4(5));
				// This second write stores a timestamp taken after the log call, so the saved
				// value is at least as late as the in-memory one.
				WDAPIPersist.sauveParametre("DHDERNIEREACTION",WDAPIDate.dateHeureSys().getString());
				vWD_sMessage.setValeur("Veuillez badger pour vous identifier!");
				vWD_bVigik.setValeur(false);
				// The requested action is set before the mode check, so it becomes "DELEGATION" in
				// both branches.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("DELEGATION");
				// In IDENTIFIE mode only the last punch time is refreshed; the labels, toast and
				// keypad are left as they are.
				if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours).opEgal("IDENTIFIE",0))
				{
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
				}
				else
				{
					// Outside IDENTIFIE mode the screen shows a pending delegation, prompts the
					// user to badge, and resets the keypad.
					mWD_LIB_NomPrenom.setValeur("BADGE - DELEGATION");
					mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(vWD_sMessage.getString(),1,1,1);
					fWD_initClavier();
				}
			}
			catch(WDErreurNonFatale | WDException __WD_excp)
			{
				__WD_excp.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled; clicSurBoutonGauche depends on it being called
			// during initialisation.
			super.activerEcouteurClic();
		}
	}
}
