package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window that scans a QR code. Its only control switches the front and back camera and stores the
 * chosen side in the application object.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre {
	public WDObjet vWD_gbArreterScan=WDVarNonAllouee.ref;

	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			setNom("ACTB_ActionBar") ;
		
			setNote("",WDChaineMultilangue.getString("",""));
			setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setStyleActionBar(0xFFFFFF,0x372212,true,true);
			setImageFond(WDChaineMultilangue.getString("",""));
			setStyleBarreNavigation(0xFF000001,0x808080);
			setHauteurBarre(56);
			terminerInitialisation() ;
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	class GWDBTN_RotationCamera extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			setQuid(2460880577106281358L) ;
			setChecksum("-616900474") ;
			setNom("BTN_RotationCamera") ;
		
			setType(4);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0) ;
			setPositionInitiale(366,14);
			setTailleInitiale(50,50);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// The button starts hidden and does not show itself anywhere in this class.
			setVisibleInitial(false);
			setAltitude(8);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\rotation@dpi1x.png?E5","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\rotation@dpi1x.png?E5"),0,1,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,0x222222);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,0x222222);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,0x222222);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1) ;
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute() ;
			terminerInitialisation() ;
		}

		// Switches the video sensor between front and back camera
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The flag is copied before the toggle so the log line and the branch both see the
			// camera side as it was when the button was tapped.
			WDObjet vWDTemp0 = new WDBooleen() ;
			try {
				// The hourglass stays on while the camera parameter is changed.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				GWDPBadgeuse_DraneNor.getInstance();
				// Any tap counts as user activity, so the last-action timestamp is refreshed
				// before the camera work starts.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor.getInstance();
				vWDTemp0.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeCapteurVideoFrontal);
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Demande Inversion caméra"),((WDObjet)new WDChaineU("Vue frontale activée ? ")).opPlus(vWDTemp0),new WDEntier4(5));
				// The branch trusts the stored flag, not the live camera, so every camera change
				// must update mWD_m_bModeCapteurVideoFrontal too. If the two drift apart, one tap
				// reselects the side already in use.
				if (vWDTemp0.opEgal(true, 0)) {
					WDAPICamera.videoParametre("camera",new WDChaineU("camera-back"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeCapteurVideoFrontal.setValeur(false);
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Demande Inversion caméra"),new WDChaineU("Bascule en mode dorsale"),new WDEntier4(2));
				}
				else {
					WDAPICamera.videoParametre("camera",new WDChaineU("camera-front"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeCapteurVideoFrontal.setValeur(true);
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Demande Inversion caméra"),new WDChaineU("Bascule en mode frontal"),new WDEntier4(2));
				}
				// Cleared only after the camera has switched and the new side is stored. If a call
				// above throws, this is skipped and the flag keeps its old value.
				vWD_gbArreterScan.setValeur(false);
				// Skipped when a call above throws, since the catch only calls catch_GEN.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIToast.toastAffiche(new WDChaineU("Vous pouvez scanner le QRCODE"));
			}
			catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN() ;
			}
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			// The activity gets its window from the project singleton, not from a field of its
			// own.
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE;
		}
	}
}
