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
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/*
 * Badge keypad window, with its consultation image field and the handling of that field's
 * setup and clicks.
 */
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
   public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
   public GWDLIB_NomPrenom mWD_LIB_NomPrenom;

   class GWDIMG_CONSULTATION extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {

         super.initialiserObjet();
         super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
         // The window's current layout index is applied first, so the position and size for that
         // layout are in place before the remaining settings.
         appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
         super.setQuid(3213137095139785957L);
         super.setChecksum("789014095");
         super.setNom("IMG_CONSULTATION");
         super.setType(30001);
         super.setBulle(WDChaineMultilangue.getString("", ""));
         super.setLibelle(WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\planningConsultation.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\planningConsultation.png"));
         // The field belongs to planes 1 and 2 only.
         super.setPlans(new int[]{1,2});
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         // The field starts hidden; init() can make it visible through the skin's visibility
         // setting.
         super.setVisibleInitial(false);
         super.setAltitude(18);
         super.setTransparence(1);
         super.setParamImage(6, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 2236962);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         // Only the click listener is registered, which is what lets clicSurBoutonGauche run.
         activerEcoute();
         super.terminerInitialisation();
      }


      @Override
      public void appliquerAgencement(int _nNumAgencement)
      {
         super.appliquerAgencement(_nNumAgencement);
         // Only layouts 0 to 3 set a position and size here; any other index keeps whatever the
         // base call applied.
         switch(_nNumAgencement)
         {
            case 0 :
            {
               super.setPositionInitiale(5, 246);
               super.setTailleInitiale(60, 60);
               super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
               break;
            }
            case 1 :
            {
               super.setPositionInitiale(23, 223);
               super.setTailleInitiale(60, 60);
               super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
               break;
            }
            case 2 :
            {
               super.setPositionInitiale(426, 761);
               super.setTailleInitiale(100, 100);
               super.setAncrageInitial(1, 250, 1000, 500, 1000, 0, false);
               break;
            }
            case 3 :
            {
               super.setPositionInitiale(830, 604);
               super.setTailleInitiale(100, 100);
               super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
               break;
            }
         }
      }


      // Applies the skin settings (visibility, position, size, image) defined for this field.
      @Override
      public void init()
      {
         super.init();
         WDObjet wd_l_skin = new WDChaineU();
         WDObjet wd_l_cle = new WDChaineU();

         try {
            wd_l_skin.setValeur("FEN_BADGE_CLAVIER");
            // The lookup key is the window name, "||" and the field name, so this field is found
            // under "FEN_BADGE_CLAVIER||IMG_CONSULTATION" in the skin table.
            wd_l_cle.setValeur(wd_l_skin.opPlus("||IMG_CONSULTATION"));
            // Without a skin entry for that key, the field keeps the visibility, geometry and
            // image set in initialiserObjet and appliquerAgencement.
            if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).isNotNull()) {
               WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
               // Position and size are applied only when strictly positive, so a skin value of 0
               // or less keeps the layout's value for that coordinate.
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
               }
               // An empty file name leaves the current image unchanged.
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff("")) {
                  // The path is the skin directory, the platform separator and the stored name;
                  // for example, directory "skins" and name "c.png" give "skins" + separator +
                  // "c.png".
                  if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean()) {
                     WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
                  } else {
                     // When no file exists at that path, the stored name is assigned unchanged,
                     // without the skin directory.
                     WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
                  }
               }
            }
         } catch (WDErreurNonFatale | WDException e) {
            // An error hands control to the runtime handler, and any skin settings after the
            // failing step are not applied.
            e.catch_GEN();
         }
      }


      // Requests the counters view: shown directly for an identified user, otherwise a badge is asked for.
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();
         WDObjet wd_s_message = new WDChaineU();

         try {
            // The time of the last action is kept both as a persistent parameter, in string form,
            // and in the application object below.
            WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());

            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());

            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());

            // The requested action is set before the mode check, so it stays pending for a user
            // who still has to badge; the identified branch clears it again.
            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("COMPTEURS");
            wd_s_message.setValeur("Veuillez badger pour vous identifier!");
            // The comparison uses option 0 against the exact value "IDENTIFIE".
            if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0)) {
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
               // This window moves to plane 3; this field is only placed on planes 1 and 2, so it
               // no longer shows there.
               GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN, 3);
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
               WDAPIDivers.clavierVisible(false);
            } else {
               // The labels show the consultation request while the toast asks the user to badge.
               GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_NomPrenom.setValeur("BADGE - CONSULTATION");
               GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_HeureEnregistree.setValeur("en attente");
               WDAPIToast.toastAffiche(wd_s_message.getString(), 1, 1, 1);
               GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
            }
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      }


      @Override
      public void activerEcoute()
      {

         super.activerEcouteurClic();
      }


      @Override
      protected int getSurchargeAgencement()
      {
         return 7;
      }


   }

}
