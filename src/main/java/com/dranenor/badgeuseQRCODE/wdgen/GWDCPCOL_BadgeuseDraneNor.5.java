package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * A collection of global procedures. Each public method brackets its body between
 * initExecProcGlobale and finExecProcGlobale on the shared instance.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{

   /**
    * This instance is used only to open and close the execution context of each procedure.
    */
   private final static GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

   /**
    * Mémorise la position reçue (ou, à défaut, la dernière position connue)
    * et l'écrit dans le log mémoire.
    */
   public static void fWD__RecuperePosition(WDObjet ipos_position)
   {
      ms_instance.initExecProcGlobale("_RécupèrePosition");
      try
      {
         // Paramètres fixes
         final WDObjet pos_position = WDParametre.traiterParametreClasse(ipos_position, 1, false, WDGeoPosition.class,
               111);

         try {
            // A valid fix replaces the coordinates and the retrieval time. Otherwise the last
            // position known to the device is used instead.
            if (pos_position.getProp(EWDPropriete.PROP_POSITIONVALIDE).opEgal(true,0)) {
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                           .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean()) {

                  WDAPIToast.toastAffiche(((WDObjet) new WDChaineU(" _RécupèrePosition -> Lat : ")).opPlus(pos_position.getProp(EWDPropriete.PROP_LATITUDE)).
                        opPlus(" Long : ").opPlus(pos_position.getProp(EWDPropriete.PROP_LONGITUDE)));
               }

               // Coordinates are stored as strings built from the "%1" pattern. Later logging
               // concatenates them as text.
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                     GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur(WDAPIChaine.chaineConstruit(
                     new WDChaineU("%1"), pos_position.getProp(EWDPropriete.PROP_LATITUDE)));

               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                     GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur(WDAPIChaine.chaineConstruit(
                     new WDChaineU("%1"), pos_position.getProp(EWDPropriete.PROP_LONGITUDE)));

               // Only a valid fix refreshes this timestamp. The fallback branch leaves it
               // unchanged, so "Last update" in the log is the time of the last valid fix.
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(
                     GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS.setValeur(WDAPIDate.dateHeureSys());

            } else {

               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                           .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean()) {

                  WDAPIToast.toastAffiche(new WDChaineU(
                        "_RécupèrePosition - Récupère la dernière position connue"));
               }

               final WDVarNonAllouee pos_dernierePosition = WDVarNonAllouee.ref;
			   // A fresh geo position object receives the last known position so that its latitude
			   // and longitude can be read the same way.
			   WDObjet dernierePosition = new WDInstance(new WDGeoPosition());
               dernierePosition.setValeur(WDAPIGPS.gpsDernierePosition());

               // This checks whether reading the last known position failed. If it did, latitude
               // and longitude keep whatever they held before, and the log below reports those
               // values.
               if ((WDObjet.ErreurDetectee.opEgal((false),0)))
               {
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                        GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur(WDAPIChaine.chaineConstruit(
                        new WDChaineU("%1"), dernierePosition.getProp(EWDPropriete.PROP_LATITUDE)));

                 GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                        GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur(WDAPIChaine.chaineConstruit(
                        new WDChaineU("%1"), dernierePosition.getProp(EWDPropriete.PROP_LONGITUDE)));

               }

            }

            // This log runs in both branches. It reports the coordinates currently stored, even
            // when the fallback left them untouched.
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Récupération position"),
                  new WDChaineU("-"),
                  ((WDObjet) new WDChaineU("-> "))
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude)
                        .opPlus(" / ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude)
                        .opPlus(" Tps mini : ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nTempsMinimalDeclenchementGPS)
                        .opPlus(" Distance mini : ")
                        .opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nDistanceMinimalDeclenchementGPS)
                        .opPlus(" Last update : ")
                        .opPlus(WDAPIDate.dateHeureVersChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
                              .<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS, "JJ/MM/AA HH:mm")),
               new WDEntier4(2));

         } catch (final WDErreurNonFatale err_signalee) {
            // Errors are handled by the generic handler and swallowed. The procedure returns
            // nothing, so callers cannot tell it failed.
            err_signalee.catch_GEN();
         } catch (final WDException err_signalee) {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
         }
      } finally {
         // This runs on every exit path, including returns and exceptions. It closes the call
         // opened by initExecProcGlobale.
         finExecProcGlobale();
      }
   }

   /**
    * Indique si la fonction, le rôle ou le mode demandé est autorisé pour la
    * société.
    *
    * @return Le type est déterminé dynamiquement
    */
   public static WDObjet fWD_bFonctionSociety(WDObjet pt_nomfonction,WDObjet pt_entreeType)
   {
      ms_instance.initExecProcGlobale("bFonctionSociety");
      try
      {
         final WDObjet pl_setValeur_bFonctionSociety = new WDBooleen();
         try
         {

            // Defaults to false. It stays false for an entry type other than the three handled,
            // and for a name that is not found in the matching field.
            pl_setValeur_bFonctionSociety.setValeur((false));

            // Only the first company record in "idsociete" order is consulted. The stored company
            // code comes from that record.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"),
                  WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"));

            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
            {
               // Memorise dans la variable globale le code de la
               // société
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.
                     <GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).
                     mWD_m_sCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").
                           getRubriqueSansCasseNiAccent("societe"));

               if (pt_entreeType.opEgal(("FUNCTIONS"),0))
               {
                  // Position above 0 means the name appears anywhere in the field. It is a
                  // substring test, so "CAM" would also match a field holding only "NOCAM".
                  if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
                           pt_nomfonction).opSup(0))
                  {
                     pl_setValeur_bFonctionSociety.setValeur((true));
                  }
               }
               else
               {
                  if (pt_entreeType.opEgal(("ROLES"),0))
                  {
                     if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("srolessoc"),
                              pt_nomfonction).opSup(0))
                     {
                        pl_setValeur_bFonctionSociety.setValeur((true));
                     }
                  }
                  else
                  {
                     if (pt_entreeType.opEgal(("MODES"),0))
                     {
                        if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("modeautorisessoc"),
                                 pt_nomfonction).opSup(0))
                        {
                           pl_setValeur_bFonctionSociety.setValeur((true));
                        }
                     }

                  }
               }

               // These side effects are chosen by name only, whatever the entry type. A "VIDEO"
               // query under ROLES or MODES that succeeds also turns video surveillance on.
               if (pt_nomfonction.opEgal(("VIDEO"),0))
               {
                  // Indique si la fonction est activée
                  if (pl_setValeur_bFonctionSociety.opEgal((true),0))
                  {
                     GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.
                           <GWDCcApplicationBadgeuseDraneNor> checkType(GWDCcApplicationBadgeuseDraneNor.class).
                           mWD_m_bVideoSurveillanceActivee.setValeur(true);
                     // The flag is also persisted under "VIDEOSURVEILLANCE" as the boolean's
                     // string form. This procedure only ever sets these flags to true and never
                     // resets them.
                     WDAPIPersist.sauveParametre("VIDEOSURVEILLANCE",(new WDBooleen(true)).getString());

                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Horloge Demo"),
                           new WDChaineU("Fonction : "), pt_nomfonction.opPlus(" : OK"), new WDEntier4(5));
                  }
                  return pl_setValeur_bFonctionSociety;
               }
               else if (pt_nomfonction.opEgal(("NOCOUN"),0))
               {
                  // Indique si la fonction est activée
                  if (pl_setValeur_bFonctionSociety.opEgal((true),0))
                  {
                     GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.
                           checkType(GWDCcApplicationBadgeuseDraneNor.class).
                           mWD_m_bMasqueBoutonCompteur.setValeur(true);

                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Horloge Demo"),
                           new WDChaineU("Fonction : "), pt_nomfonction.opPlus(" : OK"), new WDEntier4(5));
                  }
                  return pl_setValeur_bFonctionSociety;
               }
               else if (pt_nomfonction.opEgal(("NOCAM"),0))
               {
                  // Indique si la fonction est activée
                  if (pl_setValeur_bFonctionSociety.opEgal((true),0))
                  {
                     GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
                           GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMasqueLaCamera.setValeur(true);

                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Horloge Demo"),
                           new WDChaineU("Fonction : "), pt_nomfonction.opPlus(" : OK"), new WDEntier4(5));
                  }
                  return pl_setValeur_bFonctionSociety;
               }

               return pl_setValeur_bFonctionSociety;

            }
            else
            {
               GWDCPCPLogger.fWD_logMsg(new WDChaineU("Horloge Demo"),
                     new WDChaineU("bFonctionSociety"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
               // Without a company record the result is false and the stored company code is left
               // unchanged. The file error details are logged.
               return (new WDBooleen(false));
            }
         }
         catch (final WDErreurNonFatale err_signalee)
         {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
            // On error the caller gets the value chosen by the error handling, which need not be
            // false.
            return err_attrapee.getValeurRetour();
         }
         catch (final WDException err_signalee)
         {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
            return err_attrapee.getValeurRetour();
         }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   /**
    * Indique si la fonction demandée est autorisée pour la société.
    */
   public static WDObjet fWD_bFonctionSociety(WDObjet pt_nomfonction)
   {
      // With no type given, the name is looked up among the company's functions.
      return fWD_bFonctionSociety(pt_nomfonction, new WDChaineU("FUNCTIONS"));
   }

   /**
    * Envoie les informations de l'appareil et le log mémoire par le web service.
    */
   public static void fWD_envoyerLog()
   {
      ms_instance.initExecProcGlobale("envoyerLog");
      try
      {
         final WDObjet p_message = new WDChaineU();
         final WDObjet pl_mailHtml = new WDChaineU();

         try
         {
            // The report is still built when no company record is found. In that case it uses the
            // company code already in memory.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));

            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
            {
               // Memorise dans la variable globale le code de la
               // société
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.
                     setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe"));
            }

            pl_mailHtml.opPlusEgal("<BR><BR>");
            pl_mailHtml.opPlusEgal("- IDENTIFIANT : -<BR>");
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- VERSION ANDROID : "))).opPlus(WDAPISys.sysVersionAndroid(1)).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- API LEVEL : "))).opPlus(WDAPISys.sysVersionAndroid(6)).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- AUTRE : "))).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sInfoDeviceComplementaire).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(" -------------------------------------------------------------------------- <BR>");
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- SOCIETE : "))).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- INFO PROJET : "))).opPlus(WDAPIVM.projetInfo(2)).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- VERSION : "))).opPlus(WDAPIExe.exeInfo("VERSION")).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- TYPE ECRAN : "))).opPlus(WDAPIDivers.typeEcran()).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- CODE INSTALLATION : "))).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(((WDObjet) (new WDChaineU("- VIDEOSURVEILLANCE : "))).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVideoSurveillanceActivee).opPlus("<BR>"));
            pl_mailHtml.opPlusEgal(" -------------------------------------------------------------------------- <BR>");

            // Ajoute le contenu du log mémoire, sauts de ligne convertis en <BR>
            p_message.setValeur(pl_mailHtml.opPlus("\r\n").opPlus(WDAPIChaine.remplace(GWDCPCPLogger.vWD_gsLogMsgMemoire,
                  new WDChaineU("\r\n"), new WDChaineU("<BR>"))));

            // Envoi du rapport au développeur
            if (WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse").invoquerMethode("wpSendMessage",
                  new WDChaineU("dev@mailbox.example"), new WDChaineU("PLANTAGE"),
                  new WDChaineU("1"), p_message).getBoolean())
            {
               // Le message a été envoyé
               WDAPIToast.toastAffiche("Message envoyé", 1, 1, 1);

               // Vide le log mémoire
               GWDCPCPLogger.fWD_logRAZ();
            }
            else
            {
               WDAPIToast.toastAffiche("Message envoyé", 1, 1, 1);
            }

         }
         catch (final WDErreurNonFatale err_signalee)
         {
            err_signalee.catch_GEN();
         }
         catch (final WDException err_signalee)
         {
            final b_2 err_attrapee = err_signalee;
            err_attrapee.catch_GEN();
         }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

}
