/*
 * Downloads a PDF from a URL passed as the window's first parameter and shows it in a PDF reader
 * control, built on the wdjava window framework. declarerGlobale stores the parameter in gsURL,
 * registers it and, when it is not empty, calls fWD_chargeFiche. That method writes the HTTP
 * response into one fixed file in external storage and opens it in the reader. init closes the
 * window when the current employee has an empty identifier. creerChamps must run before
 * initialiserObjet, which configures and registers the three control instances it creates.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDFFEN_Navigateur extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	/**
	 * Starts hidden (setVisibleInitial(false)); its only behaviour here is refreshing the
	 * application's last-user-action timestamp when its content changes.
	 */
	public GWDSAI_CodeChantier mWD_SAI_CodeChantier;

	/**
	 * Reader control that fWD_chargeFiche fills once the file is saved.
	 */
	public GWDPDF_SansNom1 mWD_PDF_SansNom1;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Holds the unallocated reference until declarerGlobale assigns the first window parameter, or
	 * null when no parameter was passed.
	 */
	public WDObjet vWD_gsURL = WDVarNonAllouee.ref;

	/**
	 * Returns nothing: success shows the PDF, a failed save shows an error dialog, and a failed
	 * HTTP request ends the method with no message at all.
	 */
	public void fWD_chargeFiche() {
		// Paired with finExecProcLocale in the finally block, so the procedure context is closed
		// even when an exception leaves the method.
		initExecProcLocale("chargeFiche");
		try {
			// Déclaration des variables de la procédure
			WDObjet vLOC_gbTemp = new WDBuffer();
			WDObjet vLOC_gsCheminFichier = new WDChaineU();

			// Code de la procédure
			try {
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Chargement en cours", 1, 2);
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-1));
				// The path is the external storage directory, the platform separator and the fixed
				// name "fiche.pdf". For a directory "/storage/x" this gives
				// "/storage/x/fiche.pdf", and each download overwrites the previous file.
				vLOC_gsCheminFichier.setValeur(fr.pcsoft.wdjava.api.WDAPIStorage.sysRepStockageExterne(1,1).opPlus(new WDChaineOptionnelle(fr.pcsoft.wdjava.api.WDAPIFichier.fSep())).opPlus("fiche.pdf"));
				/* SI HTTPRequête(gsURL)
				 */
				if(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(vWD_gsURL.getString()).getBoolean())
				{
					// Read only after HTTPRequete reported success, so the result belongs to this
					// request.
					vLOC_gbTemp.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
					/* SI NON fSauveBuffer(vLOC_gsCheminFichier, vLOC_gbTemp)
					 */
					if(!fr.pcsoft.wdjava.api.WDAPIFichier.fSauveBuffer(vLOC_gsCheminFichier.getString(),vLOC_gbTemp).getBoolean())
					{
						/* Erreur(ErreurInfo())
						 */
						fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1).getString());
					}
					else {
						// Runs only when fSauveBuffer succeeded, so the reader never opens a file
						// that was not written by this call.
						fr.pcsoft.wdjava.api.WDAPILecteurPDF.lecteurPDFOuvre(mWD_PDF_SansNom1, vLOC_gsCheminFichier);
					}
				}
			}
			// Gestion des erreurs
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				// Non-fatal errors raised anywhere in the download are handed to the framework's
				// generic handler instead of leaving the method.
				e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
				// Other framework exceptions get the same generic handling.
				e.catch_GEN();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window's opening parameters; only the first is used.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] p)
	{
		super.declarerGlobale(p, 1, 1);

		// A null array is treated as zero parameters, and parameters after the first are ignored.
		int i = p != null ? p.length : 0;
		if ( i > 0 )
			vWD_gsURL = p[0];
		else
			vWD_gsURL = null;

		// Registered under the name "gsURL" so that window code can look the global up by name.
		super.ajouterVariableGlobale("gsURL", vWD_gsURL);

		try
		{
			{
				/* SI gsURL <> "" ALORS chargeFiche()
				 */
				if(vWD_gsURL.opDiff("")) {
					// The download starts only when the URL differs from the empty string, so
					// opening the window without a URL just shows the empty reader.
					fWD_chargeFiche();
				}
			}
		}
		catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) { e.catch_GEN(); }
		catch(final fr.pcsoft.wdjava.core.erreur.WDException        e) { e.catch_GEN(); }
	}

	/**
	 * Guards the window: when the current employee's identifier is empty, a toast is shown and the
	 * window closes.
	 */
	@Override
	public void init() {
		super.init();

		// Reaches the employee through the project singleton's application object; checkType casts
		// each level to the expected class.
		try {
			/* SI vgclMonApplication..mstEmployee_EnCours..sIdP = "" ALORS
			 */
			if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("",0)) {
				/* Toast("Pesonnel non identifié")
				 */
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineU("Pesonnel non identifié"));
				/* Ferme()
				 */
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
		}
		// Gestion des erreurs
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			e.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
			e.catch_GEN();
		}
	}
	/**
	 * Only creates the instances; their properties are set later in initialiserObjet, which needs
	 * these fields to be non-null.
	 */
	@Override
	protected void creerChamps() {
		mWD_SAI_CodeChantier = new GWDSAI_CodeChantier();
		mWD_PDF_SansNom1 = new GWDPDF_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties first, then initialises each control and registers it, and
	 * ends with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2460640412875258030L);
		super.setChecksum("1140663194");

		super.setNom("FEN_Navigateur");

		super.setType(1);

		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));

		super.setCouleur(0);


		super.setCouleurFond(0);

		super.setPositionInitiale(0, 0);


		// Window size is 367 by 702, which the PDF control's position and size are laid out
		// against.
		super.setTailleInitiale(367, 702);

		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Lecteur PDF","Lecteur PDF"));


		super.setTailleMin(-1, -1);

		super.setTailleMax(20000, 20000);

		super.setVisibleInitial(true);

		super.setPositionFenetre(1);





		super.setPersistant(true);



		super.setGFI(true);



		super.setAnimationFenetre(0);

		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), 4, 0, 1);

		super.setCouleurTexteAutomatique(-201326592);




		super.setCouleurBarreSysteme(-16777215);


		super.setCopieEcranAutorisee(true);

		// activerEcoute is empty for this window, so no window-level listener is installed.
		activerEcoute();
		mWD_SAI_CodeChantier.initialiserObjet();
		// Each control is initialised before it is added, so the window receives fully configured
		// controls.
		super.ajouter("SAI_CodeChantier", mWD_SAI_CodeChantier);
		mWD_PDF_SansNom1.initialiserObjet();
		super.ajouter("PDF_SansNom1", mWD_PDF_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through its own registration call rather than ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Finalisation de l'initialisation de la fenêtre
		super.terminerInitialisation();
	}

	/**
	 * Input field whose modification event records user activity.
	 */
	class GWDSAI_CodeChantier extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		@Override
		public void modification() {
			super.modification();


			// Stores the current system date-time in the application object as the moment of the
			// last user action.
			try {
				/* dhDernièreActionUtilisateur = MaintenantSys()
				 */
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
			}
			// Gestion des erreurs
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
			}
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the control to the enclosing window instance.
			super.setFenetre(GWDFFEN_Navigateur.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 75, 40);
			// The label occupies x 0 to 75 and the main part starts at 75 with width 269, so 75 +
			// 269 = 344, matching the initial width set below.
			super.setRectCompPrincipal(75, 2, 269, 40);

			super.setQuid(2460640412875716782L);
			super.setChecksum("1133735849");

			super.setNom("SAI_CodeChantier");

			super.setType(20001);

			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));

			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Chantier","Chantier"));

			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);









			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(429, 601);


			super.setTailleInitiale(344, 44);

			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));

			super.setPlan(1);

			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			// Hidden at start; nothing in this window makes it visible.
			super.setVisibleInitial(false);

			super.setAltitude(1);

			super.setAncrageInitial(12, 1000, 1000, 500, 0, 0, false);

			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(1);

			super.setModeAscenseur(2, 2);


			super.setEffacementAutomatique(false);

			super.setFinSaisieAutomatique(false);

			super.setLettreAppel(65535);



			super.setSelectionEnAffichage(true);
			super.setPersistant(false);

			super.setClavierEnSaisie(true);

			super.setMasqueAffichage(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);

			super.setTauxParallaxe(0, 0, false);

			super.setBoutonSuppression(0);

			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 16777215);

			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 4, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, -1, 5, 1, null), 2, 0, 0, 0);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Only the modification listener is enabled, which is what makes modification() fire.
			super.activerEcouteurModification();
		}
	}
	/**
	 * Reader control that fills most of the window.
	 */
	class GWDPDF_SansNom1 extends fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Navigateur.this.getWDFenetreThis());

			super.setQuid(2460640975614540269L);
			super.setChecksum("1231901147");

			super.setNom("PDF_SansNom1");

			super.setType(128);

			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(8, 8);


			// Placed at 8,8 with size 351 by 686: 8 + 351 = 359 and 8 + 686 = 694, leaving an
			// 8-pixel margin against the 367 by 702 window.
			super.setTailleInitiale(351, 686);

			super.setPlan(1);





			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(2);

			super.setAncrageInitial(0, 1000, 1000, 1000, 0, 0, false);

			super.setLettreAppel(0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleFond(15329769);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listeners: the control handles no events in this code.
		 */
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Action bar using the standard layout, since isBarrePersonnalisee returns false.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar {
		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Navigateur.this.getWDFenetreThis());

			super.setNom("ACTB_ActionBar");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			// The left button is enabled and the right one disabled.
			super.setParamBoutonGauche(true, 1, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215, 16756287, true, true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));

			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
	}

	/**
	 * Both getProjet and getEnsemble return the same project singleton.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public String getNomGabarit() {
		return "200 ACTIVANDROID 5#WM";
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	/**
	 * Empty, so the activerEcoute call in initialiserObjet installs nothing at window level.
	 */
	@Override
	public void activerEcoute() {
	}


	/**
	 * Android activity hosting this window; getFenetre hands back the instance the project
	 * singleton keeps in mWD_FEN_Navigateur, so the activity and the project share one window
	 * object.
	 */
	public static class WDActiviteFenetre
	extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Navigateur;
		}
	}

}
