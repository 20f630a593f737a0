package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window that reads QR codes from the camera and lets the user reload location data or open the
 * client sheet while scanning is paused.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
  /**
   * Scan gate: while it holds true, every decoded barcode is dropped without being read or
   * verified.
   */
  public fr.pcsoft.wdjava.core.WDObjet vWD_gbArreterScan = WDVarNonAllouee.ref;
  /**
   * Scan attempt counter; a data reload resets it to 0.
   */
  public fr.pcsoft.wdjava.core.WDObjet vWD_gnEssaiScan = WDVarNonAllouee.ref;
  /*Déclaration fiche windev*/ public GWDDISP_SansNom1 mWD_DISP_SansNom1;
  /*Déclaration bouton windev*/ public GWDBTN_InformationClient mWD_BTN_InformationClient;

  /**
   * Button that builds the client sheet URL from the company code and current location, then loads
   * that sheet.
   */
  class GWDBTN_InformationClient extends WDBouton
  {
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
      super.setQuid(2460643595564992498L);
      super.setChecksum("1252246882");
      super.setNom("BTN_InformationClient");
      super.setType(4);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(262, 73);
      super.setTailleInitiale(60, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      // Starts hidden; a data reload hides it again.
      super.setVisibleInitial(false);
      super.setAltitude(6);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\pdf@dpi1x.png?E5", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\pdf@dpi1x.png?E5"), 0, 1, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);
      activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute() { super.activerEcouteurClic(); }
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      fr.pcsoft.wdjava.core.WDObjet vWD_lAdresseChamp = new WDChaineU();
      fr.pcsoft.wdjava.core.WDObjet vWD_lCodeLieu = new WDChaineU();
      try {
        // Gestion de la date et heure de la dernière action faîte par l'utilisateur
        GWDPBadgeuse_DraneNor.getInstance();
        // Records this click as the user's latest action on the shared application object.
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());	
        
        GWDPBadgeuse_DraneNor.getInstance();
        vWD_lAdresseChamp.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete));
        GWDPBadgeuse_DraneNor.getInstance();
        vWD_lCodeLieu.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours);
        
        // Only the CR LF pair is removed here; a lone CR or LF stays in the code.
        vWD_lCodeLieu.setValeur(WDAPIChaine.remplace(vWD_lCodeLieu, new WDChaineU("\r\n"), new WDChaineU("")));
        // Tabs are removed too, so the location code reaches the URL without these characters.
        vWD_lCodeLieu.setValeur(WDAPIChaine.remplace(vWD_lCodeLieu, new WDChaineU("\t"), new WDChaineU("")));
        GWDPBadgeuse_DraneNor.getInstance();
        // The company code fills P1 and the cleaned location code fills P2, with ".pdf" appended,
        // e.g. P2=L01.pdf for a location code "L01".
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("https://www.timeclock-service.example/TIMECLOCK_WEB/FR/api/serviceFichier.awp?P1=%1&P2=%2.pdf"), new String[]{GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.getString(), vWD_lCodeLieu.getString()}));
        GWDPBadgeuse_DraneNor.getInstance();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_Scan_QRCODE"), ((WDObjet) new WDChaineU("Appel de la fiche pdf client : ")).opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient), new WDEntier4(5));
        // The URL is stored on the application object and logged before the sheet is loaded.
        GWDFFEN_Scan_QRCODE.this.fWD_chargeFiche();
      }
      catch(WDErreurNonFatale|WDException e) {
        e.catch_GEN();
      }
    }
  }

  /**
   * Button that reloads company, customer and location data from the server and refreshes the
   * location combos.
   */
  class GWDBTN_ChargementClient extends WDBouton
  {
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
      super.setQuid(3451055864754427449L);
      super.setChecksum("1989933663");
      super.setNom("BTN_ChargementClient");
      super.setType(4);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(262, 14);
      super.setTailleInitiale(60, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\cloud.png?E5", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\cloud.png?E5"), 0, 1, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);
      activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute() { super.activerEcouteurClic(); }
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      try {
        // The hourglass covers the whole reload; it is switched off only after the combos are
        // refreshed.
        WDAPIDivers.sablier(new WDBooleen(true).getInt());
        WDAPIVibration.vibrationDeclenche();
        
        // Scanning is paused first, so no code is read against data that is being replaced.
        GWDFFEN_Scan_QRCODE.this.vWD_gbArreterScan.setValeur(true);
        // A reload restarts the attempt count from zero.
        GWDFFEN_Scan_QRCODE.this.vWD_gnEssaiScan.setValeur(0);
        
        // Gestion de la date et heure de la dernière action faîte par l'utilisateur
        GWDPBadgeuse_DraneNor.getInstance();
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
        
        GWDFFEN_Scan_QRCODE.this.fWD_refreshBoutonsArriveeDepart(new WDBooleen(true));
        
        // The client sheet button is hidden until a new scan brings it back.
        GWDFFEN_Scan_QRCODE.this.mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
        
        // The server fetch comes before the combos are redisplayed, so they show the reloaded
        // data.
        GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyCustomerAndLevel_Server();
        
        GWDPBadgeuse_DraneNor.getInstance();
        // In QRCODE_TIPTOP mode only the location combo is redisplayed, and the level combos are
        // not initialised.
        if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP",0)) {
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU);
        } else {        
          // refresh des combos des lieux
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU);
          // Outside QRCODE_TIPTOP mode both level combos are redisplayed and then initialised
          // again.
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu);
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu);
          
          // init des niveaux
          GWDFFEN_Scan_QRCODE.this.fWD_initCombosNiveaux();
        }
        WDAPIDivers.sablier(new WDBooleen(false).getInt());
        
        WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Actualisation des données terminée - Vous pouvez scanner le QRCODE", "Refresh data is finished. You can scan your QRCODE")));
        
        // Scanning resumes only at the end, after the hourglass is off and the user has been told
        // to scan.
        GWDFFEN_Scan_QRCODE.this.vWD_gbArreterScan.setValeur(false);
      }
      catch(WDErreurNonFatale|WDException e) {
        e.catch_GEN();
      }
    }
  }

  /**
   * Camera field that decodes barcodes and passes each result to the window's read and check
   * steps.
   */
  class GWDCAM_QRCODE extends WDChampCameraV2
  {
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
      super.setQuid(3450347663405731161L);
      super.setChecksum("2093486340");
      super.setNom("CAM_QRCODE");
      super.setType(24);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCouleurFond(-1);
      super.setEtatInitial(0);
      super.setPositionInitiale(1, 1);
      super.setTailleInitiale(256, 198);
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
      super.setParamDecodageCodeBarres(2, 23, 80);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setParamCamera(1, 1);
      super.setParamPrevisualisation(2);
      super.setParamGesture(true, true);
      super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 3355443);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15132390, 6710886, -1, 2., 2., 1, 1, 0, null), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute() { }
    // Registers fWD_decodageCodeBarres as the callback run after each decoded barcode
    public fr.pcsoft.wdjava.core.WDObjet decodageCodeBarres() {
      setCallbackPCodeDecodage("fWD_decodageCodeBarres");
      return new WDVoid("fWD_decodageCodeBarres");
    }
    public fr.pcsoft.wdjava.core.WDObjet fWD_decodageCodeBarres(fr.pcsoft.wdjava.core.WDObjet vWD_pCodeBarres) {
      // Converts the incoming value to a barcode object before it is used.
      vWD_pCodeBarres = WDParametre.traiterParametreClasse(vWD_pCodeBarres, 1, false, WDCodeBarres.class, 111);
      try {
        // While a reload is running, a decoded code is ignored and the callback ends normally.
        if (GWDFFEN_Scan_QRCODE.this.vWD_gbArreterScan.opEgal(true, 0))
        return new WDVoid("fWD_decodageCodeBarres");
        
        // The barcode is read first, because the check that follows runs on the read result.
        GWDFFEN_Scan_QRCODE.this.fWD_lectureCodeBarre(vWD_pCodeBarres);
        GWDFFEN_Scan_QRCODE.this.fWD_verificationQRCODE();
      }
      catch(WDErreurNonFatale|WDException e) {
        e.catch_GEN();
        // After an error the callback returns the error's value, not the empty result of a normal
        // run.
        return e.getValeurRetour();
      }
      return new WDVoid("fWD_decodageCodeBarres");
    }
  }
}
