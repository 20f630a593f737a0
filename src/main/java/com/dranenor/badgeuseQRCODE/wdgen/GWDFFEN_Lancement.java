/*
 * Builds the start-up window, with a pair of GPS status images, login and password fields and a
 * connect button, and with FI_MENU attached as its sliding side pane. On init it asks
 * GWDCPCOL_BadgeuseDraneNor whether the device is authenticated, builds the menu, and picks plane
 * 1 if authenticated or plane 6, which holds the three login controls, if not; it then starts the
 * GPS. The button sends the typed credentials to the server and, once authenticated, loads the
 * company data, rebuilds the menu and switches to plane 1.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window "FEN_Lancement": the first window; FI_MENU is its left sliding pane; opening it starts the GPS (COL_Trajet.GPSInitialise),
 * whose state COL_Trajet shows in its two images. Plane 6 sets the time clock up (a fresh install, or after the INIT reset):
 * the company login and password, checked by the server as getDataFromServer does.
 */
public class GWDFFEN_Lancement extends WDFenetre {
	/**
	 * The five controls are created in creerChamps and then initialised and registered in this
	 * declaration order.
	 */
	public GWDIMG_Etat_GPS mWD_IMG_Etat_GPS;
	public GWDIMG_Etat_GPS_On mWD_IMG_Etat_GPS_On;
	public GWDSAI_Login mWD_SAI_Login;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBTN_Connexion mWD_BTN_Connexion;

	protected void creerChamps() {
		mWD_IMG_Etat_GPS = new GWDIMG_Etat_GPS();
		mWD_IMG_Etat_GPS_On = new GWDIMG_Etat_GPS_On();
		mWD_SAI_Login = new GWDSAI_Login();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
	}

	public void initialiserObjet() {
		super.setNom("FEN_Lancement");
		super.setTailleInitiale(320, 528);
		// Attached in slot 0; init and the button both reach it through getFI_MENU on the project
		// to call fWD_initMenu.
		super.setFenetreInterneCoulissante(0, "FI_MENU");
		activerEcoute();
		mWD_IMG_Etat_GPS.initialiserObjet();
		super.ajouter("IMG_Etat_GPS", mWD_IMG_Etat_GPS);
		mWD_IMG_Etat_GPS_On.initialiserObjet();
		super.ajouter("IMG_Etat_GPS_On", mWD_IMG_Etat_GPS_On);
		mWD_SAI_Login.initialiserObjet();
		super.ajouter("SAI_Login", mWD_SAI_Login);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", mWD_BTN_Connexion);
		super.terminerInitialisation();
	}

	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public void init() {
		super.init();
		try {
			// Authenticating loads the saved default mode, which the menu needs to apply MENU01
			boolean bAuthentifie = GWDCPCOL_BadgeuseDraneNor.fWD_gbAuthentifier().getBoolean();
			// The menu is built whether or not authentication succeeded; if this call throws, the
			// plane is not set.
			GWDPBadgeuse_DraneNor.getInstance().getFI_MENU().fWD_initMenu();
			// Not authenticated yet (a fresh install, or after a reset): plane 6 asks for the login
			super.setProp(EWDPropriete.PROP_PLAN, bAuthentifie ? 1 : 6);
		} catch (WDErreurNonFatale | WDException e) {
			// Any error from authentication, menu building or the plane change is handed to
			// catch_GEN, and execution continues to the GPS start.
			e.catch_GEN();
		}
		// Placed outside the try, so the GPS starts even when the steps above failed; an exception
		// from this call is not handled by this method.
		GWDCPCOL_Trajet.fWD_gPSInitialise();
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement;
		}
	}

	class GWDIMG_Etat_GPS extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("IMG_Etat_GPS");
			super.setType(30001);
			super.setPositionInitiale(284, 8);
			super.setTailleInitiale(28, 28);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-OFF.PNG", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-OFF.PNG"));
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDIMG_Etat_GPS_On extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("IMG_Etat_GPS_On");
			super.setType(30001);
			super.setPositionInitiale(284, 8);
			super.setTailleInitiale(28, 28);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-ANIM.PNG?Moving2_L1H23T30", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\GPS-ANIM.PNG?Moving2_L1H23T30"));
			// Shares position (284, 8) and size 28 by 28 with IMG_Etat_GPS, so it sits exactly
			// over it; only the off image starts visible.
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Login extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("SAI_Login");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Identifiant", "Login"));
			super.setPositionInitiale(16, 160);
			super.setTailleInitiale(288, 48);
			// Plane 6 only, so this field appears when init finds no authentication.
			super.setPlan(6);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_MotDePasse extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Mot de passe", "Password"));
			super.setPositionInitiale(16, 216);
			super.setTailleInitiale(288, 48);
			super.setPlan(6);
			// Masks the typed characters; the button still reads the value with getValeur.
			super.setMotDePasse(true);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Authenticates the time clock with the typed login and password, then, when the server accepted them, loads the
	 * company information, builds the menu and goes to plane 1 (as getDataFromServer does with the saved ones).
	 */
	class GWDBTN_Connexion extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lancement.this.getWDFenetreThis());
			super.setNom("BTN_Connexion");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Connexion", "Log in"));
			// Starts at y 280, 16 units below the password field's bottom edge (216 + 48 = 264),
			// while the login and password fields are 8 apart (160 + 48 = 208).
			super.setPositionInitiale(16, 280);
			super.setTailleInitiale(288, 48);
			super.setPlan(6);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Replaces the default listener set-up with a click listener; activerEcoute in
		 * initialiserObjet dispatches to this override.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// The return value is not used; success is read back from fWD_gbAuthentifier on
				// the next line.
				GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(mWD_SAI_Login.getValeur(), mWD_SAI_MotDePasse.getValeur());
				if (GWDCPCOL_BadgeuseDraneNor.fWD_gbAuthentifier().getBoolean()) {
					// Loads the company data before the menu is rebuilt, so the menu is built
					// after that data has arrived.
					GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(new WDEntier4(5000));
					GWDPBadgeuse_DraneNor.getInstance().getFI_MENU().fWD_initMenu();
					// Qualified with GWDFFEN_Lancement.this so the plane change applies to the
					// window, not to this button.
					GWDFFEN_Lancement.this.setProp(EWDPropriete.PROP_PLAN, 1);
				}
			} catch (WDErreurNonFatale | WDException e) {
				// On an error the remaining steps are skipped; for example, a failure while
				// loading company data leaves the menu unbuilt and the plane unchanged.
				e.catch_GEN();
			}
		}
	}
}
