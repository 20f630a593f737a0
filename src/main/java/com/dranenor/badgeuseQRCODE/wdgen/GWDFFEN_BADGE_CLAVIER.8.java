package com.dranenor.badgeuseQRCODE.wdgen;

public class GWDFFEN_BADGE_CLAVIER extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
    /**
     * Starts unallocated. LIB_DATE_HEURE builds its skin key from this value, so whatever it holds
     * when that label's init runs decides which skin entry the label reads.
     */
    public fr.pcsoft.wdjava.core.WDObjet vWD_gsCodeFenetre = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

    /**
     * Label on plane 1 only. Its text is the fixed "Heure enregistrée..." caption. init() lets an
     * application skin entry override its visibility, position, size and background colour.
     */
    class GWDLIB_HeureEnregistree extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
    {
        /**
         * Initialisation de l'objet
         */
        @Override
        public void initialiserObjet()
        {
            // The base initialisation runs first. terminerInitialisation runs last, after every
            // property setter, so the label is only finalised once fully configured.
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
            super.setQuid(3213137095138737381l);
            super.setChecksum("787963239");
            super.setNom("LIB_HeureEnregistree");
            super.setType(3);
            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Heure enregistrée...", "Heure enregistrée..."));
            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // Placement depends on the window's current layout index. See appliquerAgencement for
            // the layouts handled.
            appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
            super.setPlan(1);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setEllipse(0);
            super.setTauxParallaxe(0,0,false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(/*options*/16777215,2236962,/*police*/
            creerPolice_GEN("Roboto",-13.0F,2,0,1.0F,0.0F),3,10,2236962,0);
            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,2236962,2.0,2.0,0,1,0,null),0,0,0,0);
            super.setParamAnimationChamp(42,1,200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);

            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Placements et redimensionnement de l'objet
         * @param agencement int : symbolic identifier of screen layout
         */
        @Override
        public void appliquerAgencement(int agencement)
        {
            super.appliquerAgencement(agencement);
            // Only layout indices 0 to 3 have a placement. Any other index keeps whatever the base
            // appliquerAgencement set.
            switch(agencement)
            {

                case 0:
                    super.setPositionInitiale(2,208);
                    super.setTailleInitiale(310,39);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 1:
                    super.setPositionInitiale(211,112);
                    super.setTailleInitiale(261,35);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 2:
                    super.setPositionInitiale(80,344);
                    super.setTailleInitiale(438,117);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 3:
                    super.setPositionInitiale(255,276);
                    super.setTailleInitiale(438,117);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;
            }
        }

        /**
         * Initialisation de l'objet après sa création.
         * Applique le skin de l'application s'il en définit un pour ce libellé.
         */
        @Override
        public void init()
        {
            // Skin overrides come after the base init and after layout placement, so a skin value
            // replaces the designed position and size.
            super.init();
            fr.pcsoft.wdjava.core.WDObjet qc = new fr.pcsoft.wdjava.core.types.WDChaineU();
            fr.pcsoft.wdjava.core.WDObjet idSkin = new fr.pcsoft.wdjava.core.types.WDChaineU();
            try
            {
                qc.setValeur("FEN_BADGE_CLAVIER");
                // Skin key is window name, "||", then a control code. Here that gives
                // "FEN_BADGE_CLAVIER||LIB_HEUREMEMORISEE". An entry keyed by this control's own
                // name LIB_HeureEnregistree is not used.
                idSkin.setValeur(qc.opPlus("||LIB_HEUREMEMORISEE"));

                // When the skin table has no non-null entry for the key, the label keeps every
                // designed property unchanged.
                if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).isNotNull()==true)
                {
                    // Visibility is copied from the skin entry whenever the entry exists, with no
                    // condition. An entry present but not visible hides the label.
                    fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_bVisible
                    );

                    // X, Y, width and height are applied only when strictly greater than 0. A zero
                    // or negative value in the skin keeps the layout value.
                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur);
                    }

                    // Background colour is applied whenever it differs from the empty string. This
                    // is a different test from the "> 0" used on the date label.
                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff("")){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond);
                    }
                }
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale exc)
            {
                // Non-fatal errors have their own clause before the general WDException one. Both
                // go to catch_GEN, so neither of these leaves init. An error partway through skips
                // the remaining overrides.
                exc.catch_GEN();
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDException exc)
            {
                exc.catch_GEN();
            }


        }
        /**
         * Active la classe d'écoute de l'objet
         */
        @Override
        public void activerEcoute()
        {

        }
        /**
         * Retourne l'identifiant symbolique d'agencement à utiliser
         */
        @Override
        protected int getSurchargeAgencement()
        {
            // Always returns 7, whatever the screen.
            return 7;
        }
    }

    /**
     * Label on planes 1 and 2 showing the current system date and time. Its designed caption is
     * only a placeholder, replaced in init(). Skin overrides work as for LIB_HeureEnregistree,
     * plus foreground colour and anchoring.
     */
    class GWDLIB_DATE_HEURE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
    {
        /**
         * Initialisation de l'objet
         */
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
            super.setQuid(3213137095138082021l);
            super.setChecksum("787307879");
            super.setNom("LIB_DATE_HEURE");
            super.setType(3);
            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("13/01/2005 - 16:53", "13/01/2005 - 16:53"));
            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
            // Unlike LIB_HeureEnregistree, this label belongs to two planes, 1 and 2.
            super.setPlans(new int[]{1,2});
            super.setCadrageHorizontal(2);
            super.setCadrageVertical(2);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setEllipse(0);
            super.setTauxParallaxe(0,0,false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(/*options*/16777215,-1,/*police*/
            creerPolice_GEN("Roboto Light",-11.0F,2,2,1.0F,0.0F),3,0,8421504,0);
            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,0,null),0,0,0,0);
            super.setParamAnimationChamp(42,1,200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);

            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Placements et redimensionnement de l'objet
         * @param agencement int : symbolic identifier of screen layout
         */
        @Override
        public void appliquerAgencement(int agencement)
        {
            super.appliquerAgencement(agencement);
            switch(agencement)
            {

                case 0:
                    super.setPositionInitiale(2,83);
                    super.setTailleInitiale(310,30);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 1:
                    super.setPositionInitiale(107,6);
                    super.setTailleInitiale(367,37);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 2:
                    super.setPositionInitiale(210,7);
                    super.setTailleInitiale(375,93);
                    super.setAncrageInitial(8,1000,1000,500,1000,0, false);
                    break;

                case 3:
                    super.setPositionInitiale(494,5);
                    super.setTailleInitiale(446,56);
                    super.setAncrageInitial(4,1000,1000,1000,1000,0, false);
                    break;
            }
        }

        /**
         * Initialisation de l'objet après sa création.
         * Applique le skin de l'application s'il en définit un pour ce libellé.
         */
        @Override
        public void init()
        {
            // As in the other label, skin values are applied after base init and layout placement,
            // so they override the design.
            super.init();
            fr.pcsoft.wdjava.core.WDObjet qc = new fr.pcsoft.wdjava.core.types.WDChaineU();
            fr.pcsoft.wdjava.core.WDObjet idSkin = new fr.pcsoft.wdjava.core.types.WDChaineU();
            // The date text is set inside this same try, after the skin block. If any skin lookup
            // throws, the label keeps its placeholder caption.
            try
            {
                qc.setValeur("FEN_BADGE_CLAVIER");
                // The key prefix comes from vWD_gsCodeFenetre, not from qc. qc is assigned but not
                // read. The key is that field's value followed by "||LIB_DATE_HEURE".
                idSkin.setValeur(vWD_gsCodeFenetre.opPlus("||LIB_DATE_HEURE"));

                // With no non-null skin entry, all overrides are skipped but the date text below
                // is still written.
                if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).isNotNull()==true)
                {
                    fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_bVisible
                    );

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur);
                    }

                    // Background colour, and foreground colour below, apply only when greater than
                    // 0. A zero colour in the skin keeps the designed one.
                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleur);
                    }

                    // Only two anchor names are recognised: "ancreHautGauche" sets anchor 0 and
                    // "ancreDroite" sets anchor 4. Any other value, including empty, leaves the
                    // anchor from appliquerAgencement.
                    fr.pcsoft.wdjava.core.WDObjet ancrage = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_sAncrage;
                    // After any skin handling, the label's value is overwritten with the current
                    // system date, " - ", then the time. The shape is day/month/year then
                    // hours:minutes, like the designed placeholder. It is read once at init and
                    // does not refresh by itself here.
                    if(ancrage.opEgal("ancreHautGauche", 0))
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANCRAGE, 0);
                    else if(ancrage.opEgal("ancreDroite", 0))
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANCRAGE, 4);
                }
                //Mettre la date et l'heure du système dans cette étiquette
                fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(
                fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),
                fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("JJ/MM/AAAA", "JJ/MM/AAAA")).
                opPlus(" - ").
                opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.heureSys(),
                fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("HH:MM", "HH:MM"))
                )
                );
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale exc)
            {
                // Same handling as the other label: both error kinds go to catch_GEN and init
                // returns normally.
                exc.catch_GEN();
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDException exc)
            {
                exc.catch_GEN();
            }


        }
        /**
         * Active la classe d'écoute de l'objet
         */
        @Override
        public void activerEcoute()
        {

        }
        /**
         * Retourne l'identifiant symbolique d'agencement à utiliser
         */
        @Override
        protected int getSurchargeAgencement()
        {
            // Always returns 7, the same as LIB_HeureEnregistree.
            return 7;
        }
    }
}
