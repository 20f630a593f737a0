/*
 * Shows a confirmation screen after a badge clocking: a title with the current employee's name, a
 * message picked from the employee's action code, and a gauge that fills on a countdown before the
 * window closes. demandeMAJAffichage fills the texts and flags when the display is refreshed. The
 * auto-close button's init arms system timer 1, which calls an internal countdown procedure that
 * advances the gauge, rewrites the button label and triggers the button when the gauge is full.
 * The comment button can hold back that closing through the window flag
 * gbStopFermeturePourAjoutCommentaire while it writes a comment into the last clocking record.
 * Both buttons, the countdown and the close handler also drive the application's server-update
 * flag m_bMajPointagesServeurDesQuePossible. That flag is turned off while the window is shown and
 * turned back on by the countdown, a saved comment, or closing in NFC_ZEBRA mode.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window object for the confirmation screen. Its controls are inner classes, so each one reaches
 * the window's other controls and its flag through GWDFFEN_Confirmation.this.
 */
public class GWDFFEN_Confirmation extends WDFenetre {
  /**
   * One field per control, filled by creerChamps and initialised later, in a fixed order, by
   * initialiserObjet.
   */
  public GWDIMG_SansNom1 mWD_IMG_SansNom1;
  public GWDLIB_Titre mWD_LIB_Titre;
  public GWDBTN_Validation_auto mWD_BTN_Validation_auto;
  public GWDJAUGE_Jauge mWD_JAUGE_Jauge;
  public GWDLIB_Action mWD_LIB_Action;
  public GWDBTN_Ajouter_commentaire mWD_BTN_Ajouter_commentaire;
  /**
   * Holds the unallocated placeholder until declarerGlobale replaces it with a boolean set to
   * false. The countdown and the comment button read and write it, so they rely on that
   * replacement having run first.
   */
  public WDObjet vWD_gbStopFermeturePourAjoutCommentaire = WDVarNonAllouee.ref;

  /**
   * Only builds the control objects. Their properties are set afterwards in initialiserObjet,
   * which calls initialiserObjet on each of these instances.
   */
  protected void creerChamps() {
    mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
    mWD_LIB_Titre = new GWDLIB_Titre();
    mWD_BTN_Validation_auto = new GWDBTN_Validation_auto();
    mWD_JAUGE_Jauge = new GWDJAUGE_Jauge();
    mWD_LIB_Action = new GWDLIB_Action();
    mWD_BTN_Ajouter_commentaire = new GWDBTN_Ajouter_commentaire();
  }

  /**
   * Binds the Android activity to the single window instance held by the project object, not to a
   * new GWDFFEN_Confirmation.
   */
  public static class WDActiviteFenetre extends WDActivite { 
    protected WDFenetre getFenetre() {
      return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Confirmation;
    }
  }

  @Override
  public void initialiserObjet() {
    // Two layouts are declared, and their order gives indices 0 and 1, the two cases handled by
    // appliquerAgencement below.
    declarerAgencement(0,320,320,360,650,160,2);
    declarerAgencement(0,593,537,800,1280,216,2);
    setQuid(2439768808318930439l);
    setChecksum("603918558");
    setNom("FEN_Confirmation");
    setType(1);
    setBulle(WDChaineMultilangue.getString("",""));
    setMenuContextuelSysteme();
    setCurseurSouris(0);
    setNote("",WDChaineMultilangue.getString("",""));
    setCouleur(0);
    setCouleurFond(16777215);
    setAgencementEnEdition(0);
    // Applies the current layout's position and size before the remaining window properties are
    // set, so the window starts at the size matching that layout.
    appliquerAgencement(getIndexAgencement());
    setTitre(WDChaineMultilangue.getString("Confirmation","Confirmation"));
    setTailleMin(-1,-1);
    setTailleMax(20000,20000);
    setVisibleInitial(true);
    setPositionFenetre(5);
    setPersistant(true);
    setGFI(true);
    setAnimationFenetre(0);
    setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
    setCouleurTexteAutomatique(-201326592);
    setCouleurBarreSysteme(-16777215);
    setCopieEcranAutorisee(true);
    // Each child is initialised before it is added under its own name, and terminerInitialisation
    // runs only after all six are in place. A control added before its initialiserObjet would be
    // registered without its properties.
    activerEcoute();
    mWD_IMG_SansNom1.initialiserObjet();
    ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
    mWD_LIB_Titre.initialiserObjet();
    ajouter("LIB_Titre",mWD_LIB_Titre);
    mWD_BTN_Validation_auto.initialiserObjet();
    ajouter("BTN_Validation_auto",mWD_BTN_Validation_auto);
    mWD_JAUGE_Jauge.initialiserObjet();
    ajouter("JAUGE_Jauge",mWD_JAUGE_Jauge);
    mWD_LIB_Action.initialiserObjet();
    ajouter("LIB_Action",mWD_LIB_Action);
    mWD_BTN_Ajouter_commentaire.initialiserObjet();
    ajouter("BTN_Ajouter_commentaire",mWD_BTN_Ajouter_commentaire);
    terminerInitialisation();
  }

  @Override
  public void appliquerAgencement(int _iNumAgencement) {
    super.appliquerAgencement(_iNumAgencement);
    switch(_iNumAgencement) {
      case 0 :
        setPositionInitiale(0, 0);
        setTailleInitiale(320, 320);
      break;
      case 1 :
        setPositionInitiale(0, 0);
        setTailleInitiale(593, 537);
      break;
    }
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public WDProjet getProjet() {
    return GWDPBadgeuse_DraneNor.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPBadgeuse_DraneNor.getInstance();
  }

  @Override
  public String getNomGabarit() {
    return "200 ACTIVANDROID 5#WM";
  }

  @Override
  protected int getSurchargeAgencement() {
    return 1;
  }

  /**
   * La fenêtre a-t-elle une barre de titre ?
   * <ul>
   * <li><code><font face="Courier New">vrai</font></code>=Une barre de titre est présente
   * <li><code><font face="Courier New">faux</font></code>=Pas de barre de titre
   * </ul>
   */
  public boolean isAvecBarreDeTitre() {
    return false;
  }

  /**
   * Indique si la fenêtre est souhaitée maximisée à son ouverture.
   */
  public boolean isMaximisee() {
    return false;
  }

  /**
   * La fenêtre a-t-elle des ascenseurs automatiques ?
   */
  public boolean isAvecAscenseurAuto() {
    return true;
  }

  /**
   * Indique dans quelle unité la taille de la fenêtre est définie.
   * <ul>
   * <li><code><font face="Courier New">vrai</font></code>: L'unité est logique
   * <li><code><font face="Courier New">faux</font></code>: L'unité est physique
   * </ul>
   */
  public boolean isUniteAffichageLogique() {
    return false;
  }

  /**
   * La fenêtre ignore-t-elle le mode nuit ?
   * <ul>
   * <li><code><font face="Courier New">vrai</font></code>=Mode nuit ignoré
   * <li><code><font face="Courier New">faux</font></code>=Mode nuit non ignoré
   * </ul>
   */
  public boolean isIgnoreModeNuit() {
    return false;
  }

  /**
   * La fenêtre utilise-t-elle un gabarit sombre ?
   */
  public boolean isGabaritSombre() {
    return false;
  }

  /**
   * L'action bar est-elle masquée automatiquement ?
   */
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  /**
   * Image shown at the top of the window. It has no handlers, since its activerEcoute is empty.
   */
  class GWDIMG_SansNom1 extends WDChampImage {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Confirmation.this.getWDFenetreThis());
      // The window's current layout index is applied first, so the position and size from the
      // switch below are in place before the other properties.
      appliquerAgencement(GWDFFEN_Confirmation.this.getIndexAgencement());
      setQuid(2439768919991841859l);
      setChecksum("604163947");
      setNom("IMG_SansNom1");
      setType(0x7531);
      setBulle(WDChaineMultilangue.getString("",""));
      setLibelle(WDChaineMultilangue.getString("",""));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("",""));
      setCurseurSouris(0);
      setNavigable(false);
      setEtatInitial(0);
      setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\FLS01051_512_1@dpi1x.png",
   "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\FLS01051_512_1@dpi1x.png"));
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(1);
      setAncrageInitial(4,1000,1000,500,1000,0,false);
      setTransparence(1);
      setParamImage(0x200006,0,true,100);
      setSymetrie(0);
      setZoneClicage(true);
      setPCodeMultitouch(false);
      setChargementEnTacheDeFond(false);
      setOrientationExif(false);
      setParamAnimation(1,1,false,300,true,false);
      setAnimationInitiale(false);
      setTauxParallaxe(0,0,false);
      setPresenceLibelle(false);
      setOpacite(100);
      setStyleLibelle(6841183,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,0);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      setParamAnimationChamp(42,1,200);
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Layout 1 places the image at 229,8 with size 135x62, against 117,4 and 74x35 in layout 0. An
     * unknown index keeps whatever the parent applied.
     */
    public void appliquerAgencement(int _iNumAgencement) {
      super.appliquerAgencement(_iNumAgencement);
      switch(_iNumAgencement) {
        case 0 :
          setPositionInitiale(117, 4);
          setTailleInitiale(74, 35);
        break;
        case 1 :
          setPositionInitiale(229, 8);
          setTailleInitiale(135, 62);
        break;
      }
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }

    public void activerEcoute() {
    }

  }

  /**
   * Label showing the employee's full name. demandeMAJAffichage overwrites its value, so the
   * pattern set as its caption is only the starting text.
   */
  class GWDLIB_Titre extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Confirmation.this.getWDFenetreThis());
      setQuid(2439768919992104003l);
      setChecksum("604423811");
      setNom("LIB_Titre");
      setType(3);
      setBulle(WDChaineMultilangue.getString("",""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
      setLibelle(WDChaineMultilangue.getString("%1 %2","%1 %2"));
      setNote("",WDChaineMultilangue.getString("",""));
      setCurseurSouris(0);
      setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Confirmation.this.getIndexAgencement());
      setPlan(0);
      setCadrageHorizontal(1);
      setCadrageVertical(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(2);
      setAncrageInitial(4,1000,1000,500,1000,0,false);
      setEllipse(0);
      setTauxParallaxe(0,0,false);
      setPresenceLibelle(true);
      setStyleLibelle(6841183,-1,creerPolice_GEN("Roboto",-13,2,1,1,0),3,0,0,3);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2,2,0,1,0,null),0,0,0,0);
      setParamAnimationChamp(42,1,200);
      setMiseABlancSiZero(true);
      setOpacite(100);
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Keeps the title's height at 41 in both layouts and only widens it, from 306 to 577.
     */
    public void appliquerAgencement(int _iNumAgencement) {
      super.appliquerAgencement(_iNumAgencement);
      switch(_iNumAgencement) {
        case 0 :
          setPositionInitiale(7, 51);
          setTailleInitiale(306, 41);
        break;
        case 1 :
          setPositionInitiale(8, 84);
          setTailleInitiale(577, 41);
        break;
      }
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }

    public void activerEcoute() {
    }

  }

  /**
   * Button that shows the countdown in its label and closes the window, either when pressed or
   * when the countdown reaches the gauge's maximum.
   */
  class GWDBTN_Validation_auto extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Confirmation.this.getWDFenetreThis());
      setQuid(2439774117631649874l);
      setChecksum("1333543188");
      setNom("BTN_Validation_auto");
      setType(4);
      setBulle(WDChaineMultilangue.getString("",""));
      setLibelle(WDChaineMultilangue.getString("Fermeture automatique","Fermeture automatique"));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("",""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Confirmation.this.getIndexAgencement());
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(3);
      setAncrageInitial(4,1000,1000,500,1000,0,false);
      setNumTab(2);
      setLettreAppel(0xffff);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0,false);
      setLibelleVAlign(1);
      setLibelleHAlign(1);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
      setOpacite(100);
      setStyleLibelleRepos(0x333333,creerPolice_GEN("Roboto",-9,2,0,1,0),0,3355443);
      setStyleLibelleSurvol(0x333333,creerPolice_GEN("Roboto",-9,2,0,1,0),0,3355443);
      setStyleLibelleEnfonce(0x333333,creerPolice_GEN("Roboto",-9,2,0,1,0),0,3355443);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2,2,1,1,0,null));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2,2,1,1,0,null));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2,2,1,1,0,null));
      setCadreGrise(WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2,2,1,1,0,null));
      setImageFond9Images(new int[] {0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1},10,10,8,8);
      setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10"),1,0,1,1);
      setParamAnimationChamp(41,32,300);
      setParamAnimationChamp(42,1,200);
      setMarges(3,3,2);
      activerEcoute();
      terminerInitialisation();
    }

    public void appliquerAgencement(int _iNumAgencement) {
      super.appliquerAgencement(_iNumAgencement);
      switch(_iNumAgencement) {
        case 0 :
          setPositionInitiale(62, 230);
          setTailleInitiale(206, 41);
        break;
        case 1 :
          setPositionInitiale(193, 357);
          setTailleInitiale(206, 48);
        break;
      }
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }

    @Override
    public void init() {
      super.init();
      // Both durations are captured by the internal procedure below, so the total stays available
      // to every timer tick after init returns.
      WDObjet vWD_duDureeCompteur = new WDDuree();
      WDObjet dWD_duInterval = new WDDuree();
      // Compte à rebours avant la fermeture automatique de la fenêtre
      WDProcedureInterne pie_CompteARebours = new WDProcedureInterne() {
        // Each call advances the gauge by one step and recomputes the remaining time from the
        // gauge's position. When the gauge reaches its maximum and no comment is being entered, it
        // sets the server-update flag and triggers this button.
        public void fWD_compteARebours() {
          // initExecProcInterne and the finExecProcInterne in the finally block bracket every run,
          // including the early return taken after an error.
          initExecProcInterne();
          try {
            WDObjet dWD_duDureeRestante = new WDDuree();
            try {
              GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.opInc();
              // Remaining time is the total minus the fraction of the gauge filled, multiplied by
              // the total. With bounds 0 and 100 and the gauge at 25, it is total - 0.25 * total,
              // which is three quarters of the total.
              dWD_duDureeRestante.setValeur(vWD_duDureeCompteur.opMoins(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.opDiv(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMAX).opMoins(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMIN))).opMult(vWD_duDureeCompteur)));
              // The label is rebuilt from the text saved in Note, so the suffix never piles up.
              // One is added to the whole seconds left: with 7.4 s remaining it reads "label
              // (8s)", and it only reads "(1s)" during the last second.
              GWDFFEN_Confirmation.this.mWD_BTN_Validation_auto.setProp(EWDPropriete.PROP_LIBELLE,GWDFFEN_Confirmation.this.mWD_BTN_Validation_auto.getProp(EWDPropriete.PROP_NOTE).opPlus(" (").opPlus(new WDEntier4(1).opPlus(WDAPIMath.partieEntiere(dWD_duDureeRestante.getProp(EWDPropriete.PROP_ENSECONDES)))).opPlus(WDChaineMultilangue.getString("s)","s)")));
              // The test uses >= rather than ==. If a comment held the closing back while the
              // gauge was already full, the first tick after the flag is cleared still closes. The
              // & evaluates both sides before combining them.
              if((GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.opSupEgal(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMAX)) & GWDFFEN_Confirmation.this.vWD_gbStopFermeturePourAjoutCommentaire.opEgal(false, 0))) {
                // The server-update flag is raised before the button is triggered, so server sync
                // is re-enabled even if the handlers that follow fail.
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
                WDAPIVM.executeTraitement(GWDFFEN_Confirmation.this.mWD_BTN_Validation_auto,18);
              }
            }
            catch(WDErreurNonFatale | WDException e) {
              // The error is passed to the runtime's handler and the tick ends without touching
              // the label or closing. The timer keeps running, so the next tick tries again.
              e.catch_GEN();
              return;
            }
          }
          finally {
            finExecProcInterne();
          }
        }
        @Override
        public void executer_void(WDObjet ... p) {
          // The timer calls the procedure without arguments, and any other argument count is
          // rejected here.
          verifNbParametres(p.length,0);
          fWD_compteARebours();
        }
        @Override
        public String getNom() {
          return "CompteARebours";
        }
      };
      // Registers the procedure in the current call context so that WDAPITimer.timerSys can call
      // it by reference.
      WDAppelContexte.getContexte().declarerProcedureInterne(pie_CompteARebours);
      try {
        // Total countdown length, parsed from the runtime's duration string. Changing it changes
        // both the tick interval and the remaining-time display.
        vWD_duDureeCompteur.setValeur(new WDDuree("0000002000"));
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setProp(EWDPropriete.PROP_BORNEMIN,0);
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setProp(EWDPropriete.PROP_BORNEMAX,100);
        // Unqualified getProp here reads this button's colour, so the gauge takes the button's
        // colour.
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setProp(EWDPropriete.PROP_COULEURJAUGE,getProp(EWDPropriete.PROP_COULEUR));
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setProp(EWDPropriete.PROP_OPACITE,50);
        // Interval = total / (max - min) = total / 100. Each tick advances the gauge by one, so
        // 100 ticks span the whole total duration.
        dWD_duInterval.setValeur(vWD_duDureeCompteur.opDiv(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMAX).opMoins(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMIN))));
        // Saves the button's original caption in its own Note. Every tick builds its label from
        // this, and a click restores the caption from it.
        setProp(EWDPropriete.PROP_NOTE,getProp(EWDPropriete.PROP_LIBELLE));
        // The timer is armed under id 1. The click handler stops id 1, so the two must stay in
        // step.
        WDAPITimer.timerSys(pie_CompteARebours,dWD_duInterval,1L);
        // The gauge restarts at its minimum after the timer is armed. The first tick then moves it
        // to 1 and shows almost the full remaining time.
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setValeur(GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMIN));
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setProp(EWDPropriete.PROP_VISIBLE,true);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }

    /**
     * Manual or triggered close. The timer is stopped first so that no tick runs against a closed
     * window.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      try {
        WDAPITimer.finTimerSys(1);
        // Puts back the plain caption saved in Note and hides the gauge, so the button does not
        // show a stale "(Ns)" suffix.
        setProp(EWDPropriete.PROP_LIBELLE,getProp(EWDPropriete.PROP_NOTE));
        GWDFFEN_Confirmation.this.mWD_JAUGE_Jauge.setProp(EWDPropriete.PROP_VISIBLE,false);
        // Closes the project's window instance, which runs fermetureFenetre below.
        WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Confirmation);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }

    public void activerEcoute() {
      activerEcouteurClic();
    }

  }

  /**
   * Progress gauge driven by the countdown. Its bounds are reset to 0 and 100 in the auto-close
   * button's init.
   */
  class GWDJAUGE_Jauge extends WDJauge {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Confirmation.this.getWDFenetreThis());
      // The gauge's main component area matches the fixed 156x8 size set below.
      setRectCompPrincipal(0,0,156,8);
      setQuid(2439774117631780946l);
      setChecksum("1333676996");
      setNom("JAUGE_Jauge");
      setType(10);
      setBulle(WDChaineMultilangue.getString("",""));
      setLibelle(WDChaineMultilangue.getString("Jauge","Jauge"));
      setNote("",WDChaineMultilangue.getString("",""));
      setCurseurSouris(0);
      setNavigable(false);
      setEtatInitial(0);
      // This switch only moves the gauge, so the size set on the next line applies to both
      // layouts.
      appliquerAgencement(GWDFFEN_Confirmation.this.getIndexAgencement());
      setTailleInitiale(156,8);
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(134217727,134217727);
      setVisibleInitial(true);
      setAltitude(4);
      setAncrageInitial(0,1000,1000,1000,1000,0,false);
      setNumTab(-1);
      setParamJauge(0,100,30,false,false);
      setImage("",1,0,1);
      setImageFond("",1,0,1);
      setStyleJauge(-1,-1,13941760,-1,true);
      setTauxParallaxe(0,0,false);
      setPresenceLibelle(false);
      setStyleLibelle(0x333333,creerPolice_GEN("Roboto",-9,2,0,1,0),-1,0,0x333333);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,0x666666,-1,2,2,0,1,0,null),0,0,0,0);
      setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null));
      setParamAnimationChamp(21,1202,300);
      setParamAnimationChamp(42,1,200);
      activerEcoute();
      terminerInitialisation();
    }

    public void appliquerAgencement(int _iNumAgencement) {
      super.appliquerAgencement(_iNumAgencement);
      switch(_iNumAgencement) {
        case 0 :
          setPositionInitiale(81, 284);
        break;
        case 1 :
          setPositionInitiale(92, 309);
        break;
      }
    }

    @Override
    protected int getSurchargeAgencement() {
      return 2;
    }

    public void activerEcoute() {
    }

  }

  /**
   * Label for the message about the clocking. demandeMAJAffichage always replaces the caption
   * pattern set here.
   */
  class GWDLIB_Action extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Confirmation.this.getWDFenetreThis());
      setQuid(2439784341615327507l);
      setChecksum("-999909031");
      setNom("LIB_Action");
      setType(3);
      setBulle(WDChaineMultilangue.getString("",""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
      setLibelle(WDChaineMultilangue.getString("Votre pointage %1 a bien été pris en compte.","Votre pointage %1 a bien été pris en compte."));
      setNote("",WDChaineMultilangue.getString("",""));
      setCurseurSouris(0);
      setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Confirmation.this.getIndexAgencement());
      setPlan(0);
      setCadrageHorizontal(0);
      setCadrageVertical(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(5);
      setAncrageInitial(4,1000,1000,500,1000,0,false);
      setEllipse(0);
      setTauxParallaxe(0,0,false);
      setPresenceLibelle(true);
      setStyleLibelle(6841183,-1,creerPolice_GEN("Roboto",-11,2,0,1,0),3,0,0,3);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2,2,0,1,0,null),0,0,0,0);
      setParamAnimationChamp(42,1,200);
      setMiseABlancSiZero(true);
      setOpacite(100);
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Layout 1 almost doubles the message height, 136 against 73, leaving room for the longer
     * messages.
     */
    public void appliquerAgencement(int _iNumAgencement) {
      super.appliquerAgencement(_iNumAgencement);
      switch(_iNumAgencement) {
        case 0 :
          setPositionInitiale(4, 92);
          setTailleInitiale(312, 73);
        break;
        case 1 :
          setPositionInitiale(8, 143);
          setTailleInitiale(577, 136);
        break;
      }
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }

    public void activerEcoute() {
    }

  }

  /**
   * Button that lets the employee attach a comment to the last clocking. It starts hidden, and
   * demandeMAJAffichage shows it only for recognised action codes.
   */
  class GWDBTN_Ajouter_commentaire extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Confirmation.this.getWDFenetreThis());
      setQuid(2452437935539586772l);
      setChecksum("797990211");
      setNom("BTN_Ajouter_commentaire");
      setType(4);
      setBulle(WDChaineMultilangue.getString("",""));
      setLibelle(WDChaineMultilangue.getString("Ajouter commentaire","Ajouter commentaire"));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("",""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Confirmation.this.getIndexAgencement());
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(false);
      setAltitude(6);
      setAncrageInitial(4,1000,1000,500,1000,0,false);
      setNumTab(1);
      setLettreAppel(0xffff);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0,false);
      setLibelleVAlign(1);
      setLibelleHAlign(1);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
      setOpacite(100);
      setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-11,2,0,1,0),0,0x222222);
      setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-11,2,0,1,0),0,0x222222);
      setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-11,2,0,1,0),0,0x222222);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2,2,1,1,0,null));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2,2,1,1,0,null));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2,2,1,1,0,null));
      setCadreGrise(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2,2,1,1,0,null));
      setImageFond9Images(new int[] {0x1,0x2,0x1,0x2,0x2,0x2,0x1,0x2,0x1},10,10,10,10);
      setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu@dpi160.png?E5_3NP_10_10_10_10","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
      setParamAnimationChamp(41,32,300);
      setParamAnimationChamp(42,1,200);
      setMarges(3,3,2);
      activerEcoute();
      terminerInitialisation();
    }

    public void appliquerAgencement(int _iNumAgencement) {
      super.appliquerAgencement(_iNumAgencement);
      switch(_iNumAgencement) {
        case 0 :
          setPositionInitiale(36, 173);
          setTailleInitiale(247, 46);
        break;
        case 1 :
          setPositionInitiale(141, 288);
          setTailleInitiale(309, 60);
        break;
      }
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }

    /**
     * While the input dialog is open, the countdown must not close the window and server sync is
     * paused. Both flags are set before the dialog and reset according to its result.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      WDObjet vl_withUser = new WDEntier4();
      WDChaineU vl_commentaire = new WDChaineU();
      try {
        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
        GWDFFEN_Confirmation.this.vWD_gbStopFermeturePourAjoutCommentaire.setValeur(true);
        // The dialog result decides the branch. Result 1 writes the comment, result 0 only clears
        // the stop flag, and any other result leaves both flags as set above.
        vl_withUser.setValeur(WDAPIDialogue.saisie("Veuillez renseigner votre commentaire",vl_commentaire));
        if(vl_withUser.opEgal(1, 0)) {
          // Reads the last record of "pointage" by the key idpointage, which is the one with the
          // highest idpointage.
          WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("idpointage"));
          if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean()) {
            // The comment is written only if that last record belongs to the current employee. If
            // the last record is someone else's, nothing is written and no message is shown.
            if(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idpersonnel").opEgal(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP, 0)) {
              WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(vl_commentaire);
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
            }
          }
          // Sync is re-enabled and the stop flag cleared even when no record was modified. A
          // countdown that is already full then closes the window on its next tick.
          GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
          GWDFFEN_Confirmation.this.vWD_gbStopFermeturePourAjoutCommentaire.setValeur(false);
        }
        else if(vl_withUser.opEgal(0, 0)) {
          // Result 0 only clears the stop flag. The server-update flag set to false above is not
          // restored in this branch.
          GWDFFEN_Confirmation.this.vWD_gbStopFermeturePourAjoutCommentaire.setValeur(false);
        }
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }

    public void activerEcoute() {
      activerEcouteurClic();
    }

  }

  @Override
  public void declarerGlobale(WDObjet [] _vWD_GLOBALE) {
    super.declarerGlobale(_vWD_GLOBALE,0,0);
    int _n=(_vWD_GLOBALE==null?0:_vWD_GLOBALE.length);
    try {
      GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE,false);
      vWD_gbStopFermeturePourAjoutCommentaire = new WDBooleen();
      vWD_gbStopFermeturePourAjoutCommentaire.setValeur(false);
      // Registering the variable under this name makes it a window global visible to the runtime,
      // in addition to the Java field.
      super.ajouterVariableGlobale("gbStopFermeturePourAjoutCommentaire", this.vWD_gbStopFermeturePourAjoutCommentaire);
    }
    catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    }
  }

  @Override
  public void fermetureFenetre() {
    super.fermetureFenetre();
    try {
      GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAffichageFenetreConfirmation.setValeur(false);
      if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("NFC_ZEBRA", 0)) {
        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
      }
    }
    catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    }
  }

  @Override
  public void demandeMAJAffichage() {
    super.demandeMAJAffichage();
    WDObjet vl_sAction = new WDChaineU();
    try {
      GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
      GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAffichageFenetreConfirmation.setValeur(true);
      GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("");
      // Stores the current system date-time as a persistent parameter under DHDERNIEREACTION, so
      // it is still available after the application restarts.
      WDAPIPersist.sauveParametre("DHDERNIEREACTION",WDAPIDate.dateHeureSys().getString());
      vl_sAction.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
      // In NFC_ZEBRA mode an empty action code is treated as AUTO. Because of &&, the action is
      // only compared when the mode matches.
      if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("NFC_ZEBRA", 0) && vl_sAction.opEgal("", 0))) {
        vl_sAction.setValeur("AUTO");
      }
      // Title is the employee's name, a space, then the first name, e.g. name "Martin" and first
      // name "Lea" give "Martin Lea".
      GWDFFEN_Confirmation.this.mWD_LIB_Titre.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
      // Action codes A, D, AUTO and DATE_NON_VALIDE each show a confirmation and the comment
      // button. Any other code, including an empty one outside NFC_ZEBRA mode, shows a warning and
      // hides the button.
      if(vl_sAction.opEgal("A", 0)) {
        GWDFFEN_Confirmation.this.mWD_LIB_Action.setValeur("Votre pointage d'arrivée a bien été pris en compte.");
        GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE, true);
      }
      else if(vl_sAction.opEgal("D", 0)) {
        GWDFFEN_Confirmation.this.mWD_LIB_Action.setValeur("Votre pointage de départ a bien été pris en compte.");
        GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE, true);
      }
      else if(vl_sAction.opEgal("AUTO", 0)) {
        GWDFFEN_Confirmation.this.mWD_LIB_Action.setValeur("Votre pointage a bien été pris en compte.");
        GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE, true);
      }
      else if(vl_sAction.opEgal("DATE_NON_VALIDE", 0)) {
        GWDFFEN_Confirmation.this.mWD_LIB_Action.setValeur("Votre pointage a bien été pris en compte.");
        GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE, true);
      }
      else {
        GWDFFEN_Confirmation.this.mWD_LIB_Action.setValeur("Attention, ceci n'est ni un départ ni une arrivée");
        GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE, false);
      }
      // Checked last so that it overrides whatever the action code chose. With ATTENTE requested,
      // the waiting message always wins and commenting is disabled.
      if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.opEgal("ATTENTE", 0)) {
        GWDFFEN_Confirmation.this.mWD_LIB_Action.setValeur("Veuillez attendre quelques secondes avant de présenter votre badge");
        GWDFFEN_Confirmation.this.mWD_BTN_Ajouter_commentaire.setProp(EWDPropriete.PROP_VISIBLE, false);
      }
    }
    catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    }
  }

  /**
   * The window itself listens to no events. Only the two buttons enable click listening.
   */
  public void activerEcoute() {
  }

}
