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
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_BADGE_CLAVIER 
extends WDFenetre
		 {

	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	
	class GWDIMG_Depart 
	extends WDChampImage
			 {
		
		// Initialisation des informations sur le champ
		@Override
		public void initialiserObjet() {
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis()) ;
			// Applies the window's current layout index during initialisation, so position and
			// size are set before the init event reads or overrides them.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement()) ;
			super.setQuid(3213137095139720421l);
			super.setChecksum("788948559");
			super.setNom("IMG_Depart");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "")) ;
			super.setLibelle(WDChaineMultilangue.getString("", "")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("", WDChaineMultilangue.getString("", "")) ;
			super.setCurseurSouris(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(0) ;
			// This is only the initial image value. init replaces it when the skin defines a file
			// name.
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonDepart_200_200.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonDepart_200_200.png")) ;
			super.setPlans(new int[] {1, 2}) ;
			super.setTailleMin(0, 0) ;
			// 0x7FFFFFFF is Integer.MAX_VALUE, so the size has no practical upper bound.
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF) ;
			super.setVisibleInitial(false) ;
			super.setAltitude(17) ;
			super.setTransparence(1) ;
			super.setParamImage(6, 0, true, 100) ;
			super.setSymetrie(0) ;
			super.setZoneClicage(true) ;
			super.setPCodeMultitouch(false) ;
			super.setChargementEnTacheDeFond(false) ;
			super.setOrientationExif(false) ;
			super.setParamAnimation(1, 1, false, 300, true, false) ;
			super.setAnimationInitiale(false) ;
			super.setTauxParallaxe(0, 0, false) ;
			super.setPresenceLibelle(false) ;
			super.setOpacite(100) ;
			super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.00f, 2, 0, 1.0f, 0.0f), 0xFFFFFFFF, 0, 0x222222) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.00d, 2.00d, 0, 1, 0, null), 0, 0, 0, 0) ;
			super.setParamAnimationChamp(42, 1, 200) ;
			this.activerEcoute() ;
			super.terminerInitialisation() ;
		}
		// Initialisation de l'agencement
		@Override
		public void appliquerAgencement(int tai){
			super.appliquerAgencement(tai) ;
			// Only layout indexes 0 to 3 set a position, size and anchoring. Any other index keeps
			// whatever the base call set.
			switch(tai) {
				case 0:
					super.setPositionInitiale(256, 177) ;
					super.setTailleInitiale(60, 60) ;
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false) ;
					break ;
				
				case 1:
					super.setPositionInitiale(23, 147) ;
					super.setTailleInitiale(60, 60) ;
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false) ;
					break ;
				
				case 2:
					super.setPositionInitiale(297, 761) ;
					super.setTailleInitiale(100, 100) ;
					super.setAncrageInitial(1, 250, 1000, 250, 1000, 0, false) ;
					break ;
				
				case 3:
					super.setPositionInitiale(830, 496) ;
					super.setTailleInitiale(100, 100) ;
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false) ;
					break ;
				
			}
		}
		
		/**
		 * Evénement 'Initialisation' du champ 'IMG_Depart'.<br>
		 * Applique le skin éventuellement défini pour ce champ.
		 */
		@Override
		public void init() {
			super.init() ;
			WDObjet 
			vWD_sFenetre = new WDChaineU(),
			vWD_sSkinId = new WDChaineU() ;
		try {
			vWD_sFenetre.setValeur("FEN_BADGE_CLAVIER");
			// The skin key joins the window name and control name with "||", giving
			// "FEN_BADGE_CLAVIER||IMG_DEPART". It must match the key format used to fill the skin
			// table, or no skin is found.
			vWD_sSkinId.setValeur(vWD_sFenetre.opPlus("||IMG_DEPART"));
			// Forces the control visible, overriding setVisibleInitial(false). Without a skin
			// entry it stays visible; with one, the skin's visibility flag decides on the next
			// step.
			WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
			if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).isNotNull())
			{
				WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
				// Position and size come from the skin only when they are greater than 0. A value
				// of 0 or below keeps the layout position and size set in appliquerAgencement.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
				}
				// An empty background colour in the skin means keep the default colour.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
				{
					// Image du skin : chemin dans le répertoire des skins s'il existe, sinon nom de fichier tel quel
					WDObjet vWD_sRepertoire = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()));
					// The image value is the skin directory, plus the file separator, plus the
					// file name when that file exists there. Otherwise the file name is used as
					// given, so an absolute path in the skin still works.
					if (WDAPIFichier.fFichierExiste(vWD_sRepertoire.opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
					{
						WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(fr.pcsoft.wdjava.api.WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
					} else {
						WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
					}
				}
			}
			} catch(WDErreurNonFatale | WDException vWD_ex) {
				vWD_ex.catch_GEN();
			}
			
		}
		
		/**
		 * Evénement 'Clic' (bouton gauche) du champ 'IMG_Depart'.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche() ;
			WDObjet vWD_nomEtId = new WDChaineU() ;
		try {
			// The last-action time is saved as a string so it survives a restart. dateHeureSys is
			// called separately for each of the three timestamps, so they can differ by the time
			// between the calls.
			WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
			// Records the requested action before the mode check. The identified branch below
			// clears it again.
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("DEPART");
			vWD_nomEtId.setValeur("Veuillez badger pour vous identifier!");
			// The recent-actions list is refreshed only when the NOLAST society function returns
			// false. It asks for 40 entries of kind "D".
			if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
			{
				GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40), new WDChaineU("D"));
			}
			// An already identified user switches the window to plan 3, a plan this control is not
			// listed in (it is on plans 1 and 2 only), and hides the keyboard. Anyone else is
			// prompted to badge and gets the keyboard.
			if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0))
			{
				GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN, 3);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
				WDAPIDivers.clavierVisible(false);
			} else {
				mWD_LIB_NomPrenom.setValeur("BADGE - DEPART");
				mWD_LIB_HeureEnregistree.setValeur("en attente");
				WDAPIToast.toastAffiche(vWD_nomEtId.getString(), 1, 1, 1);
				fWD_initClavier();
			}
			} catch(WDErreurNonFatale | WDException vWD_ex) {
				vWD_ex.catch_GEN();
			}
			
		}
		
		/**
		 * Activer les écouteurs d'événement du contrôle 'IMG_Depart'
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic() ;
		}
		
		@Override
		protected int getSurchargeAgencement() {
			return 7 ;
		}
		
	}

}
