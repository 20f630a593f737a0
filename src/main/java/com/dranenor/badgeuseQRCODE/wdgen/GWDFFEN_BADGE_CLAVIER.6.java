package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window FEN_BADGE_CLAVIER. It is maximised, has no title bar, declares four layouts and holds a
 * UID entry field that keeps the on-screen keyboard hidden.
 */
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	public GWDMM_FondEcran mWD_MM_FondEcran;
	public GWDIMG_LOGO_SOCIETE mWD_IMG_LOGO_SOCIETE;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE;
	public GWDZR_Personnel mWD_ZR_Personnel;
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	public GWDLIB_UidDerniereCarteLue mWD_LIB_UidDerniereCarteLue;
	public GWDMM_Alerte mWD_MM_Alerte;
	public GWDLIB_DATE_HEURE1 mWD_LIB_DATE_HEURE1;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDZR_Activity mWD_ZR_Activity;
	public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
	public GWDIMG_BADGE_NFC mWD_IMG_BADGE_NFC;
	public GWDLIB_HEURE mWD_LIB_HEURE;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDIMG_Arrivee mWD_IMG_Arrivee;
	public GWDIMG_Depart mWD_IMG_Depart;
	public GWDIMG_CONSULTATION mWD_IMG_CONSULTATION;
	public GWDIMG_Delegation mWD_IMG_Delegation;
	public GWDIMG_INFO mWD_IMG_INFO;
	public GWDSAI_UID mWD_SAI_UID;
	public GWDIMG_PAUSE_LIBRE mWD_IMG_PAUSE_LIBRE;
	/**
	 * Background multimedia control. It starts hidden at 1x1 and does not override
	 * appliquerAgencement, so it stays at 0,0 in every layout.
	 */
	class GWDMM_FondEcran extends WDChampMultimedia
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095137885413l);
			super.setChecksum("787127687");
			super.setNom("MM_FondEcran");
			super.setType(39);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Multim\u00e9dia","Multim\u00e9dia"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(1,1);
			super.setPlans(1,2,3);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setModeAffichage(3);
			super.setParamControles(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto", -11.0f, 2, 0,1,0f),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0f,2.0f,0,1,0,null),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Date and time label whose position and size change with the layout index.
	 */
	class GWDLIB_DATE_HEURE1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138933989l);
			super.setChecksum("788159847");
			super.setNom("LIB_DATE_HEURE1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("13/01/2005 - 16:53","13/01/2005 - 16:53"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The layout must be applied before the visibility and anchoring settings that follow,
			// using the index of the enclosing window.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(1,2);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			// 134217727 is 2^27 − 1, a lower cap than the 2147483647 (Integer.MAX_VALUE) used by
			// the other controls.
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5,0,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(49152,-1,creerPolice_GEN("Roboto Light", -7.0f, 2, 2,1,0f),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0f,2.0f,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			// The label is left blank when its value is zero.
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nOrientation)
		{
			super.appliquerAgencement(nOrientation);
			switch(nOrientation)
			{
				case 0:
					super.setPositionInitiale(181,497);
					super.setTailleInitiale(137,29);
				break;
				case 1:
					super.setPositionInitiale(248,289);
					super.setTailleInitiale(230,29);
				break;
				case 2:
					super.setPositionInitiale(361,861);
					super.setTailleInitiale(230,29);
				break;
				case 3:
					super.setPositionInitiale(716,722);
					super.setTailleInitiale(230,29);
				break;
			}
		}
		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDSAI_UID extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setRectLibelle(0,2,1,2);
			super.setRectCompPrincipal(1,2,4,2);
			super.setQuid(3213138525386772034l);
			super.setChecksum("811888201");
			super.setNom("SAI_UID");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("UID","UID"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Only the position depends on the layout here. The size set on the next line applies
			// to every layout.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setTailleInitiale(5,6);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlans(1,2,3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(1,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(5);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f),4,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0f,2.0f,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,5,1,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0f,2.0f,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nOrientation)
		{
			super.appliquerAgencement(nOrientation);
			// As in the window, there is no default branch, so an unknown index leaves the
			// position unchanged.
			switch(nOrientation)
			{
				case 0:
					super.setPositionInitiale(118,339);
				break;
				case 1:
					super.setPositionInitiale(118,291);
				break;
				case 2:
					super.setPositionInitiale(344,-82);
				break;
				case 3:
					super.setPositionInitiale(13,653);
				break;
			}
		}
		@Override
		protected int getSurchargeAgencement()
		{
			return 2;
		}
		/**
		 * The superclass entry handling runs first, then the keyboard is hidden.
		 */
		@Override
		public void entreeChamp()
		{
			super.entreeChamp();
			try
			{
				// Keep the on-screen keyboard hidden when the UID field gets focus
				WDAPIDivers.clavierVisible(false);
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		/**
		 * Among the controls in this window, only this field registers a listener; the others
		 * leave activerEcoute empty. entreeChamp depends on focus events reaching it.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
	}
	/**
	 * This runs on every application activation, not only when the window is built, so
	 * fWD_initClavier is repeated each time.
	 */
	@Override
	public void trtActivationApplication()
	{
		super.trtActivationApplication();
		try
		{
			fWD_initClavier();
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	/**
	 * Creates every control object. initialiserObjet dereferences each of these fields, so it must
	 * run only after this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_MM_FondEcran=new GWDMM_FondEcran();
		mWD_IMG_LOGO_SOCIETE=new GWDIMG_LOGO_SOCIETE();
		mWD_LIB_NomPrenom=new GWDLIB_NomPrenom();
		mWD_LIB_DATE_HEURE=new GWDLIB_DATE_HEURE();
		mWD_ZR_Personnel=new GWDZR_Personnel();
		mWD_LIB_HeureEnregistree=new GWDLIB_HeureEnregistree();
		mWD_LIB_UidDerniereCarteLue=new GWDLIB_UidDerniereCarteLue();
		mWD_MM_Alerte=new GWDMM_Alerte();
		mWD_LIB_DATE_HEURE1=new GWDLIB_DATE_HEURE1();
		mWD_BTN_Annuler=new GWDBTN_Annuler();
		mWD_ZR_Activity=new GWDZR_Activity();
		mWD_BTN_FLOTTANT=new GWDBTN_FLOTTANT();
		mWD_IMG_BADGE_NFC=new GWDIMG_BADGE_NFC();
		mWD_LIB_HEURE=new GWDLIB_HEURE();
		mWD_LIB_SansNom1=new GWDLIB_SansNom1();
		mWD_IMG_Arrivee=new GWDIMG_Arrivee();
		mWD_IMG_Depart=new GWDIMG_Depart();
		mWD_IMG_CONSULTATION=new GWDIMG_CONSULTATION();
		mWD_IMG_Delegation=new GWDIMG_Delegation();
		mWD_IMG_INFO=new GWDIMG_INFO();
		mWD_SAI_UID=new GWDSAI_UID();
		mWD_IMG_PAUSE_LIBRE=new GWDIMG_PAUSE_LIBRE();
	}
	@Override
	public void initialiserObjet()
	{
		// These four width and height pairs match the sizes appliquerAgencement sets for layout
		// indexes 0 to 3 (320x528, 480x320, 593x892, 948x753). Changing one list needs the
		// matching change in the other.
		declarerAgencement(0,320,528,360,650,160,0);
		declarerAgencement(0,480,320,360,650,160,1);
		declarerAgencement(0,593,892,800,1280,216,0);
		declarerAgencement(0,948,753,800,1280,216,1);
		super.setQuid(3213137095137819799l);
		super.setChecksum("792644298");
		super.setNom("FEN_BADGE_CLAVIER");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		setAgencementEnEdition(0);
		// Each child's initialiserObjet reads this window's getIndexAgencement, so the window's
		// own layout setup has to stay ahead of the child initialisation below.
		appliquerAgencement(getIndexAgencement());
		super.setTitre(WDChaineMultilangue.getString("Badgeuse DraneNor","Badgeuse DraneNor"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised before it is registered with ajouter. The name given to
		// ajouter repeats the one the control passes to setNom, so keep both strings equal when
		// renaming.
		mWD_MM_FondEcran.initialiserObjet();
		super.ajouter("MM_FondEcran",mWD_MM_FondEcran);
		mWD_IMG_LOGO_SOCIETE.initialiserObjet();
		super.ajouter("IMG_LOGO_SOCIETE",mWD_IMG_LOGO_SOCIETE);
		mWD_LIB_NomPrenom.initialiserObjet();
		super.ajouter("LIB_NomPrenom",mWD_LIB_NomPrenom);
		mWD_LIB_DATE_HEURE.initialiserObjet();
		super.ajouter("LIB_DATE_HEURE",mWD_LIB_DATE_HEURE);
		mWD_ZR_Personnel.initialiserObjet();
		super.ajouter("ZR_Personnel",mWD_ZR_Personnel);
		mWD_LIB_HeureEnregistree.initialiserObjet();
		super.ajouter("LIB_HeureEnregistree",mWD_LIB_HeureEnregistree);
		mWD_LIB_UidDerniereCarteLue.initialiserObjet();
		super.ajouter("LIB_UidDerniereCarteLue",mWD_LIB_UidDerniereCarteLue);
		mWD_MM_Alerte.initialiserObjet();
		super.ajouter("MM_Alerte",mWD_MM_Alerte);
		mWD_LIB_DATE_HEURE1.initialiserObjet();
		super.ajouter("LIB_DATE_HEURE1",mWD_LIB_DATE_HEURE1);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_ZR_Activity.initialiserObjet();
		super.ajouter("ZR_Activity",mWD_ZR_Activity);
		mWD_BTN_FLOTTANT.initialiserObjet();
		super.ajouter("BTN_FLOTTANT",mWD_BTN_FLOTTANT);
		mWD_IMG_BADGE_NFC.initialiserObjet();
		super.ajouter("IMG_BADGE_NFC",mWD_IMG_BADGE_NFC);
		mWD_LIB_HEURE.initialiserObjet();
		super.ajouter("LIB_HEURE",mWD_LIB_HEURE);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_IMG_Arrivee.initialiserObjet();
		super.ajouter("IMG_Arrivee",mWD_IMG_Arrivee);
		mWD_IMG_Depart.initialiserObjet();
		super.ajouter("IMG_Depart",mWD_IMG_Depart);
		mWD_IMG_CONSULTATION.initialiserObjet();
		super.ajouter("IMG_CONSULTATION",mWD_IMG_CONSULTATION);
		mWD_IMG_Delegation.initialiserObjet();
		super.ajouter("IMG_Delegation",mWD_IMG_Delegation);
		mWD_IMG_INFO.initialiserObjet();
		super.ajouter("IMG_INFO",mWD_IMG_INFO);
		mWD_SAI_UID.initialiserObjet();
		super.ajouter("SAI_UID",mWD_SAI_UID);
		mWD_IMG_PAUSE_LIBRE.initialiserObjet();
		super.ajouter("IMG_PAUSE_LIBRE",mWD_IMG_PAUSE_LIBRE);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int nOrientation)
	{
		super.appliquerAgencement(nOrientation);
		// There is no default branch. An index outside 0 to 3 keeps whatever position and size the
		// superclass call left.
		switch(nOrientation)
		{
			case 0:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(320,528);
			break;
			case 1:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(480,320);
			break;
			case 2:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(593,892);
			break;
			case 3:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(948,753);
			break;
		}
	}
	@Override
	protected int getSurchargeAgencement()
	{
		return 1;
	}
	/**
	 * getEnsemble and getProjet both return the same project singleton, so the window's element
	 * set and its project are one object.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	/**
	 * Together with no title bar and no automatic scrollbar, this makes the window fill the
	 * screen. The controls therefore have to fit within each declared layout size.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
}
