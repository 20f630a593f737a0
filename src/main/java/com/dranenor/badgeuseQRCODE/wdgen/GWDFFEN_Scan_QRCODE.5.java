package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window holding two combos and a note input, each in its own layout cell, plus the two fields the
 * combos hide and clear when a row is selected.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
    /**
     * COMBO_Niveau1Lieu hides and clears this field, and COMBO_Niveau2Lieu does the same to the
     * next one. Each combo touches only its own field.
     */
    public GWDSAI_Niveau1 mWD_SAI_Niveau1;
    public GWDSAI_Niveau2 mWD_SAI_Niveau2;
/**
 *
 * Element de la fenêtre - Définition de la disposition de la fenêtre
 */
    class GWDDISP_SansNom1 extends WDChampDisposition
    {
        /**
         * These controls are created along with the layout but are configured only when their cell
         * runs initialiserSousObjets.
         */
        public GWDCOMBO_Niveau1Lieu mWD_COMBO_Niveau1Lieu = new GWDCOMBO_Niveau1Lieu();
        public GWDCOMBO_Niveau2Lieu mWD_COMBO_Niveau2Lieu = new GWDCOMBO_Niveau2Lieu();
        public GWDSAI__DetailPointage_InformationComplementaire mWD_SAI__DetailPointage_InformationComplementaire = new GWDSAI__DetailPointage_InformationComplementaire();

/**
 *
 * Element de la cellule - Champ : COMBO_Niveau1Lieu (Combo)
 */
        class GWDCOMBO_Niveau1Lieu extends WDComboFichierAccesDirect
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                // Attaches the control to the enclosing window instance rather than to the layout.
                super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,2,319,48);
                super.setQuid(3450347663405927769L);
                super.setChecksum("2093774388");
                super.setNom("COMBO_Niveau1Lieu");
                super.setType(10002);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("",""));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(0,3);
                super.setTailleInitiale(319,52);
                super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                // Items come from niveau1lieu using coden1 and libn1. The combo in Cell3 mirrors
                // this with niveau2lieu, coden2 and libn2.
                super.setSourceRemplissage("niveau1lieu","coden1","libn1","coden1",true,"");
                super.setContenuInitial(WDChaineMultilangue.getString("",""));
                super.setTriee(false);
                super.setTailleMin(0,0);
                // 0x7fffffff is Integer.MAX_VALUE, so the size has no practical upper bound.
                super.setTailleMax(0x7fffffff,0x7fffffff);
                // The combo starts hidden even though its cell starts visible.
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setRetourneValeurProgrammation(false);
                // Left off because selectionLigne saves the choice itself.
                super.setPersistant(false);
                super.setTauxParallaxe(0,0,false);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f),4,0,8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16756287,2.0,2.0,0,1,0,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,16777215,8355711,16756287,2.0,2.0,1,1,0,null));
                super.setStyleElement(-167772160,16756287,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f),30);
                super.setStyleSelection(-176160768,-184549376,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f));
                super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,9451819,1048576,-234881024,2.0,2.0,1,1,0,null),9451819);
                super.setParamSaisieObligatoire(false);
                super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamIndicationSaisieObligatoire(true,false,false);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42,1,200);
                // Listeners are enabled after all properties are set and before
                // terminerInitialisation closes the setup.
                activerEcoute();
                super.terminerInitialisation();
            }

            @Override
            public void selectionLigne()
            {
                super.selectionLigne();
                try
                {
                    // The result is discarded. The call only has to run before the static
                    // vWD_gclMonApplication field is read on the next line.
                    GWDPBadgeuse_DraneNor.getInstance();
                    // Stamps the application's last-user-action date-time with the system clock.
                    // Every handler in this window does the same, so a selection, entering the
                    // note field or editing it all count as user activity.
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                    // Selecting a row hides and clears the matching input before the choice is
                    // saved. If any step throws, the catch ends the handler and the later steps
                    // are skipped, so a failure here leaves the previously saved parameter
                    // unchanged.
                    mWD_SAI_Niveau1.setProp(EWDPropriete.PROP_VISIBLE,false);
                    mWD_SAI_Niveau1.setValeur("");
                    // Built-in persistence is off for this combo, so the choice is saved here
                    // instead, under the key NIVEAU1LIEU, as the combo's current value in string
                    // form. Whatever reads the choice back must use the same key.
                    WDAPIPersist.sauveParametre("NIVEAU1LIEU",getString());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            @Override
            public void activerEcoute()
            {
                // This combo enables just the selection listener, which is what drives
                // selectionLigne.
                super.activerEcouteurSelection();
            }
        } //ffin classe : GWDCOMBO_Niveau1Lieu

        /**
         *
         * Element de la disposition - Définition de la cellule
         */
        class GWDDISP_SansNom1_Cell2 extends WDCellule
        {
            /**
             * Initialisation des sous-objets de la cellule
             */
            @Override
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                // The combo is fully configured before it is added to the cell.
                mWD_COMBO_Niveau1Lieu.initialiserObjet();
                super.ajouterChamp(mWD_COMBO_Niveau1Lieu);
            }
            /**
             * Initialisation de la cellule
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale(320, 52);
                super.setVisibleInitial(true);
                super.setTailleMax(0x7fffffff, 0x7fffffff);
                // Runs after the cell's own size and visibility are set and before
                // terminerInitialisation, so the child is in place when the cell finishes.
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        } //ffin classe : GWDDISP_SansNom1_Cell2

/**
 *
 * Element de la cellule - Champ : COMBO_Niveau2Lieu (Combo)
 */
        class GWDCOMBO_Niveau2Lieu extends WDComboFichierAccesDirect
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,2,319,48);
                super.setQuid(3450347663405993305L);
                super.setChecksum("2093839924");
                super.setNom("COMBO_Niveau2Lieu");
                super.setType(10002);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("",""));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(0,3);
                super.setTailleInitiale(319,52);
                super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setSourceRemplissage("niveau2lieu","coden2","libn2","coden2",true,"");
                super.setContenuInitial(WDChaineMultilangue.getString("",""));
                super.setTriee(false);
                super.setTailleMin(0,0);
                super.setTailleMax(0x7fffffff,0x7fffffff);
                // Starts hidden inside a visible cell, like COMBO_Niveau1Lieu.
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setRetourneValeurProgrammation(false);
                super.setPersistant(false);
                super.setTauxParallaxe(0,0,false);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f),4,0,8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16756287,2.0,2.0,0,1,0,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,16777215,8355711,16756287,2.0,2.0,1,1,0,null));
                super.setStyleElement(-167772160,16756287,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f),30);
                super.setStyleSelection(-176160768,-184549376,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f));
                super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,9451819,1048576,-234881024,2.0,2.0,1,1,0,null),9451819);
                super.setParamSaisieObligatoire(false);
                super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamIndicationSaisieObligatoire(true,false,false);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42,1,200);
                activerEcoute();
                super.terminerInitialisation();
            }

            @Override
            public void selectionLigne()
            {
                super.selectionLigne();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    // Same steps as COMBO_Niveau1Lieu, applied to mWD_SAI_Niveau2.
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                    mWD_SAI_Niveau2.setProp(EWDPropriete.PROP_VISIBLE,false);
                    mWD_SAI_Niveau2.setValeur("");
                    // Saved under NIVEAU2LIEU. This key must stay distinct from the one used by
                    // the first combo.
                    WDAPIPersist.sauveParametre("NIVEAU2LIEU",getString());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            @Override
            public void activerEcoute()
            {
                super.activerEcouteurSelection();
            }
        } //ffin classe : GWDCOMBO_Niveau2Lieu

        /**
         *
         * Element de la disposition - Définition de la cellule
         */
        class GWDDISP_SansNom1_Cell3 extends WDCellule
        {
            /**
             * Initialisation des sous-objets de la cellule
             */
            @Override
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                // Same order as in Cell2: configure the child, then add it.
                mWD_COMBO_Niveau2Lieu.initialiserObjet();
                super.ajouterChamp(mWD_COMBO_Niveau2Lieu);
            }
            /**
             * Initialisation de la cellule
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale(320, 52);
                super.setVisibleInitial(true);
                super.setTailleMax(0x7fffffff, 0x7fffffff);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        } //ffin classe : GWDDISP_SansNom1_Cell3

/**
 *
 * Element de la cellule - Champ : SAI__DetailPointage_InformationComplementaire (Saisie)
 */
        class GWDSAI__DetailPointage_InformationComplementaire extends WDChampSaisieSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,2,318,81);
                super.setQuid(3450347663406058841L);
                super.setChecksum("2093803988");
                super.setNom("SAI__DetailPointage_InformationComplementaire");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("",""));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(0,2);
                super.setTailleInitiale(318,85);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                super.setTailleMin(0,0);
                super.setTailleMax(0x7fffffff,0x7fffffff);
                // The note input also starts hidden inside a visible cell.
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,500,1000,0,false);
                super.setEllipse(0);
                // The two strings are the French and English forms of the same hint.
                super.setIndication(WDChaineMultilangue.getString("Notez une remarque si besoin.","Add a note if needed"));
                super.setNumTab(1);
                super.setModeAscenseur(2,2);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(true);
                super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(true);
                super.setTauxParallaxe(0,0,false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(false);
                super.setOpacite(100);
                super.setStyleLibelle(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f),-1,0,3355443);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,0,1,0,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt_ReadOnly.png?E5_3NP_8_8_8_8",new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1},new int[]{8, 8, 8, 8},-1,5,3,null),2,0,0,0);
                super.setStyleSaisie(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1,0,null),3355443,-16777215,"",1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamIndicationSaisieObligatoire(true,false,false);
                super.setVisualisationMarkdown(false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42,1,200);
                activerEcoute();
                super.terminerInitialisation();
            }

            /**
             * Entering the field counts as user activity.
             */
            @Override
            public void entreeChamp()
            {
                super.entreeChamp();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            @Override
            public void modification()
            {
                super.modification();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    // Each edit refreshes the stamp again, so it stays current while the user is
                    // typing.
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            @Override
            public WDObjet clicBtnActionClavier()
            {
                super.clicBtnActionClavier();
                try
                {
                    // Appends one space to the current text, passes the result through
                    // fWD_saisieRapideCode and writes its return value back into the field. An
                    // empty field sends " ".
                    setValeur(fWD_saisieRapideCode(opPlus(" ")));
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                    // On a caught error the handler returns the value carried by the exception
                    // instead of the WDVoid below.
                    return E.getValeurRetour();
                }
                return new WDVoid("clicBtnActionClavier");
            }

            @Override
            public void activerEcoute()
            {
                // These two listeners are what make entreeChamp and modification run. Dropping
                // either one stops that handler from refreshing the activity stamp.
                super.activerEcouteurFocus();
                super.activerEcouteurModification();
            }
        } //ffin classe : GWDSAI__DetailPointage_InformationComplementaire

        /**
         *
         * Element de la disposition - Définition de la cellule
         */
        class GWDDISP_SansNom1_Cell4 extends WDCellule
        {
            /**
             * Initialisation des sous-objets de la cellule
             */
            @Override
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                // Configured before it is added, as in the other cells.
                mWD_SAI__DetailPointage_InformationComplementaire.initialiserObjet();
                super.ajouterChamp(mWD_SAI__DetailPointage_InformationComplementaire);
            }
            /**
             * Initialisation de la cellule
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale(320, 85);
                super.setVisibleInitial(true);
                super.setTailleMax(0x7fffffff, 0x7fffffff);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        } //ffin classe : GWDDISP_SansNom1_Cell4

    } //ffin classe : GWDDISP_SansNom1
}
