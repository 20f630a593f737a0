package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{

  public WDObjet fWD_bImageLecteurNFCvisible()
  {
    WDObjet ResultatRetour;
initExecProcLocale("bImageLecteurNFCvisible");
    try
    {
      ResultatRetour=new WDBooleen();
      try {
      WDException.local();
      try
      {

        ResultatRetour.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeStatutCarteNFC.opEgal("",(new WDEntier4(0)).getInt()));
        // Any one of these marks the reader as not ready: an empty or "KO" NFC status, no hub
        // detected, or no card reader detected.
        ResultatRetour.setValeur(((( ResultatRetour.getBoolean()) | ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeStatutCarteNFC.opEgal("KO",(new WDEntier4(0)).getInt()))) | ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bHubDetecte.opEgal(false, 0))) | ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bLecteurCarteDetecte.opEgal(false, 0)));
        // The flag is inverted here, so the image is visible only when none of the not-ready
        // conditions hold.
        if(ResultatRetour.getBoolean())
        {
          ResultatRetour.setValeur(false);
        }
        else
        {
          ResultatRetour.setValeur(true);
        } // finSi

      }
      catch (WDException doException)
      {
        doException.catch_GEN();
        // An exception always hides the image.
        ResultatRetour.setValeur(false);
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("bImageLecteurNFCvisible"),(new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
      }
      finally
      {
        WDException.reset();
      } // finEssaie
      }
      catch (WDErreurNonFatale | WDException _chaineError)
      {
        _chaineError.catch_GEN();
        return _chaineError.getValeurRetour();
      }
    }
    finally
    {
 finExecProcLocale();
    }
    return ResultatRetour;
  }

  public void fWD_activerModeBackground(WDObjet nCodeTacheBis)
  {
initExecProcLocale("activerModeBackground");
    try
    {
      WDParametre.traiterParametre(nCodeTacheBis, 1, false, 1);
      try {
      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("activerModeBackground"),new WDChaineU("Désactivation"),new WDEntier4(5));
      }
      catch (WDErreurNonFatale | WDException _chaineError)
      {
        _chaineError.catch_GEN();
        return;
      }
    }
    finally
    {
    finExecProcLocale();
    }
  }

  public void fWD_gereNotification()
  {
initExecProcLocale("gereNotification");
    try {
      WDException.local();
      try
      {
        while(true)
        {
          if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bModeBackGroundActif.getBoolean()) break;
          fWD_afficheNotification();
          WDAPIChrono.chronoDebut(new WDEntier4(1));
          // Wait until the configured period (in seconds) has elapsed
          while(true)
          {
            // The background flag is checked again inside the wait, so clearing it stops the loop
            // without waiting for the full period.
            if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bModeBackGroundActif.getBoolean()) break;
            // The timer value is in milliseconds and m_nPeriodicite is in seconds. With a period
            // of 30, this wait ends once 30000 ms have passed.
            if(!(( ((WDObjet) WDAPIChrono.chronoValeur(new WDEntier4(1))).opDiv(1000)).opInf( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_nPeriodicite))) break;
            // Control is yielded between checks so other events, including the one that clears the
            // flag, can run while this loop waits.
            WDAPIVM.multitache(new WDEntier4(50));
          }
          // The timer is stopped at the end of each cycle and restarted at the top of the next, so
          // each period is counted from after the notification is shown.
          WDAPIChrono.chronoFin(new WDEntier4(1));
        }
      }
      catch (WDException doException)
      {
        doException.catch_GEN();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("gereNotification"),(new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
      }
      finally
      {
        WDException.reset();
      } // finEssaie
    }
    catch (WDErreurNonFatale | WDException _chaineError)
    {
      _chaineError.catch_GEN();
      return;
    }
    finally
    {
 finExecProcLocale();
    }
  }

  public void fWD_afficheNotification()
  {
initExecProcLocale("AfficheNotification");
    finExecProcLocale();
  }

  public void fWD_sendDataToServer1()
  {
WDObjet vl_strToken;
WDObjet vl_stPointage;
WDObjet vl_stSociety;
WDObjet vl_stAuthenticationForServer;
WDObjet vl_oEnvoiDateUTC;
WDObjet vl_dD_PreviousUpdate;
WDObjet vl_RsTestServeur;
WDObjet vl_dDSauvegarde;
WDObjet vl_tBinarySociety;
WDObjet vl_tBinaryPointage;
boolean vl_bModeTest;
try {
initExecProcLocale("SendDataToServer1");
try {
  WDVarNonAllouee _chaineVarFautive1 = WDVarNonAllouee.ref ;
  WDVarNonAllouee _chaineVarFautive2 = WDVarNonAllouee.ref ;
  WDVarNonAllouee _chaineVarFautive3 = WDVarNonAllouee.ref ;
    vl_stAuthenticationForServer=new WDBuffer();
    vl_strToken=new WDChaineU();
    vl_dD_PreviousUpdate=new WDDateHeure();
    vl_oEnvoiDateUTC=new WDDateHeure();
    vl_stPointage=new WDChaineU();
    vl_stSociety=new WDChaineU();
    vl_RsTestServeur=new WDChaineU();
    vl_tBinarySociety=new WDBuffer();
    vl_dDSauvegarde=new WDBuffer();
    vl_tBinaryPointage=new WDBuffer();
    try
    {
      WDException.local();
      try
      {
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("-- INIT --"),new WDEntier4(2));
        if(WDAPIPersist.chargeParametre("LOGIN",(new WDChaineU("")).getString()).opEgal("utilisateur@badgeuse.example", 0))
        {
          WDAPIToast.toastAffiche(new WDChaineU("Préparation d'envoi des données au serveur")); // Affichage toast pour info
        }
        final WDObjet vl_TSTSociety=new GWDCSTSociete_Local();
        final WDObjet vl_ListedePointage=new WDTableauSimple ( 1,
        new int[] {
            0} , 0, new IWDAllocateur() {
        @Override
        public  WDObjet creerInstance() {
        return  new GWDCSTTimeClock_Local() ;
        } 
        @Override
        public  Class <?> getClasseWD() {
        return GWDCSTTimeClock_Local.class ;
        } 
        @Override
        public int  getTypeWL() {
        return  0x24 ;
        } 
        @Override
        public boolean  isDynamique() {
        return  false ;
        }
        }, 0 );
        final WDObjet vl_Response=new WDInstance(new GWDCcResponse());
        // The send time is taken before the records are queried and is saved as DH_DERNIER_ENVOI
        // only after a successful send, so the next run starts from this moment rather than from
        // the end of the upload.
        vl_oEnvoiDateUTC.setValeur(WDAPIDate.dateHeureSys()); // Date et heure d'envoi
        // With no saved send date, the window starts 10 days before now. For example, a first run
        // at 15:00 sends every record since 15:00 ten days earlier.
        if(WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI",(new WDChaineU("")).getString()).opEgal("", 0))
        {
          vl_dD_PreviousUpdate.setValeur(WDAPIDate.dateHeureSys()); // Date et heure dernier envoi
          vl_dD_PreviousUpdate.opDecProp(EWDPropriete.PROP_JOUR,new WDEntier4(10)); // On compte 10 jours en arrière pour récupérer les pointages les plus récents
        }
        else
        {
          vl_dD_PreviousUpdate.setValeur(WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI",(new WDChaineU("")).getString()));
        }
        vl_ListedePointage.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stPointage(vl_dD_PreviousUpdate));
        vl_TSTSociety.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stSociety()); // Compilation des données de la société
        // An empty record list only writes a log entry: the server is not called and
        // DH_DERNIER_ENVOI is not updated.
        if(!WDAPITableau.tableauOccurrence(vl_ListedePointage).opSup(0))
        {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("Aucun pointage a renvoyer"),new WDEntier4(5));
        }
        else
        {
          WDAPISerialise.serialise(vl_TSTSociety,vl_dDSauvegarde,1024);
          vl_stSociety.setValeur(vl_dDSauvegarde);
          WDAPISerialise.serialise(vl_ListedePointage,vl_tBinaryPointage,1024);
          vl_stPointage.setValeur(vl_tBinaryPointage);
          final WDObjet vl_sLoginServeurWS=new WDChaineU();
          final WDObjet vl_sMDPServeurWS=new WDChaineU();
          vl_sLoginServeurWS.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN",(new WDChaineU("")).getString()), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
          vl_sMDPServeurWS.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD",(new WDChaineU("")).getString()), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
          GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(vl_sLoginServeurWS ,vl_sMDPServeurWS);
          // The token is read only after the authentication call, so whatever that call left in
          // IDJETON is what gets sent.
          vl_strToken.setValeur(WDAPIPersist.chargeParametre("IDJETON",(new WDChaineU("")).getString()));
          // Nothing is sent unless the token and both serialised payloads are non-empty. No error
          // is logged when this check fails.
          if((vl_strToken.opDiff("") & vl_stSociety.opDiff("")) & vl_stPointage.opDiff(""))
          {
            vl_bModeTest = WDAPIVM.enModeTest().getBoolean();
            // Test mode sends the raw serialisation buffers, while normal mode sends the same data
            // copied into strings.
            if(vl_bModeTest)
            {
              vl_RsTestServeur.setValeur(WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse").invoquerMethode("wpSaveTimeClock_1",new WDObjet[] {
                           vl_strToken ,
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sSource ,
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sDestination ,
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeLangue ,
                           vl_dDSauvegarde ,
                           vl_tBinaryPointage
              } ));
            }
            else
            {
              vl_RsTestServeur.setValeur(WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse").invoquerMethode("wpSaveTimeClock_1",new WDObjet[] {
                  vl_strToken ,
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sSource ,
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sDestination ,
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeLangue ,
                  vl_stSociety ,
                  vl_stPointage
              } ));
            }
            // The reply is converted to UTF-8 bytes because deserialise reads from a buffer, not a
            // string.
            vl_tBinarySociety.setValeur(WDAPIChaine.chaineVersUTF8(vl_RsTestServeur).getDonneeBinaire());
            if(GWDCPCOL_BadgeuseDraneNor.fWD_bFluxJSON_Valide(vl_RsTestServeur).opEgal(true, 0))
            {
              // The id is preset to -1 so that a response whose deserialisation leaves id unset is
              // never mistaken for the success code 0.
              vl_Response.checkType(GWDCcResponse.class ).mWD_id.setValeur(-1);
              WDAPISerialise.deserialise(vl_Response,vl_tBinarySociety,1024);
              // Only id 0 counts as success. Any other id leaves DH_DERNIER_ENVOI and the local
              // records untouched, so the same records are sent again next time.
              if(vl_Response.checkType(GWDCcResponse.class ).mWD_id.opEgal(0, 0))
              {
                WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI",vl_oEnvoiDateUTC.getString());
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),new WDChaineU("SendDataToServer"),(new WDChaineU("Envoi de ")).opPlus(WDAPITableau.tableauOccurrence(vl_ListedePointage)).opPlus(" pointage(s)"),new WDEntier4(5));
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),new WDChaineU("SendDataToServer"),vl_stPointage,new WDEntier4(5));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
                // Records are deleted only after the send date has been saved and the server
                // confirmed id 0. They are never deleted on a failed or invalid response.
                GWDCPCOL_Data_BadgeuseDraneNor.fWD_effacerPointagesSynchronises(); // Supprime l'ensemble des enregistrements qui ont été transmis au serveur
              }
              else
              {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("Echec de l'envoi des données"),new WDEntier4(1));
              }
            }
            else
            {
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("Sauvegarde - Flux reçu non valide"),new WDEntier4(1));
            }
          } // finSi
        } // finSi
      }
      catch (WDException doException)
      {
        // Any failure during the send is logged and absorbed, so the caller is never told that the
        // upload failed.
        doException.catch_GEN();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),(new WDChaineU("Echec d'envoi des informations vers le serveur ")).opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
      }
      finally
      {
        WDException.reset();
      } // finEssaie
    }
    catch (WDErreurNonFatale | WDException _chaineError)
    {
      _chaineError.catch_GEN();
      return;
    }
}
finally
{
 finExecProcLocale();
}
} catch (Throwable undeclared) {
  throw rethrow$(undeclared);
}
  }

  public WDObjet fWD_azertyToQwerty(WDObjet sCodeOrigine)
  {
WDObjet vl_s1Caractere;
WDObjet vl_sCaractereCalcul;
WDObjet ResultatRetour;
initExecProcLocale("AzertyToQwerty");
    try
    {
      ResultatRetour=new WDChaineU();
      vl_sCaractereCalcul=new WDChaineU();
      vl_s1Caractere=new WDChaineU();
      try {
      // In test mode the code is returned unchanged, with no conversion and no log entry.
      if(WDAPIVM.enModeTest().getBoolean())
      {
        return sCodeOrigine;
      }
      // Positions are 1-based and the upper bound is inclusive, so every character is visited. An
      // empty code yields an empty result.
      for (WDObjet doIterator=new WDEntier4(1);doIterator.opInfEgal(WDAPIChaine.taille(sCodeOrigine));doIterator.opInc())
      {
        vl_s1Caractere.setValeur(WDAPIChaine.milieu(sCodeOrigine,doIterator.getInt(),1));
        // Only A, Z, Q, M and ? are remapped, one way. For example "AZQM?" becomes "QWA;M", and W
        // is left as W rather than mapped back to Z.
        if(vl_s1Caractere.opEgal("A", 0))
        {
          vl_sCaractereCalcul.setValeur("Q");
        }
        else 
        {
          if(vl_s1Caractere.opEgal("Z", 0))
          {
            vl_sCaractereCalcul.setValeur("W");
          }
          else 
          {
            if(vl_s1Caractere.opEgal("Q", 0))
            {
              vl_sCaractereCalcul.setValeur("A");
            }
            else 
            {
              if(vl_s1Caractere.opEgal("M", 0))
              {
                vl_sCaractereCalcul.setValeur(";");
              }
              else 
              {
                if(vl_s1Caractere.opEgal("?", 0))
                {
                  vl_sCaractereCalcul.setValeur("M");
                }
                else
                {
                  vl_sCaractereCalcul.setValeur(vl_s1Caractere);
                }
              }
            }
          }
        }
        ResultatRetour.opPlusEgal(vl_sCaractereCalcul);
      }
      // finPour
      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode BADGECLAVIER"),new WDChaineU("AzertyToQwerty"),(new WDChaineU("Code origine ")).opPlus(sCodeOrigine).opPlus(" Code convertit :").opPlus(ResultatRetour),new WDEntier4(5));
      }
      catch (WDErreurNonFatale | WDException _chaineError)
      {
        _chaineError.catch_GEN();
        return _chaineError.getValeurRetour();
      }
    }
    finally
    {
    finExecProcLocale();
    }
    return ResultatRetour;
  }

}
