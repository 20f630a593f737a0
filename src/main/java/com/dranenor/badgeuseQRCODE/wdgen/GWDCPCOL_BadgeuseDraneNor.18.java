package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds global procedures; ms_instance exists only so each procedure can open and close its
 * global-execution context with initExecProcGlobale and finExecProcGlobale.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
  private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();
  /**
   * <p>ajouterPhotoPointageointageLocal</p>. 
   * Procédure globale : ajouterPhotoPointageointageLocal<br>
   * <br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal(final WDObjet p_sAction, final WDObjet p_sType, final WDObjet p_dhDateHeure)
  {
    // Must stay paired with finExecProcGlobale in the finally block, so the context is closed on
    // every return and exception path.
    ms_instance.initExecProcGlobale("ajouterPhotoPointageointageLocal");
    try {
      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), ((WDObjet)(((WDObjet)(new WDChaineU("-- INIT --Code action : ")).opPlus(p_sAction))).opPlus(" Type : ")).opPlus(p_sType), new WDEntier4(5));
      
      // No current employee means nothing is recorded and only an error line is logged.
      if(((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).isNotNull())
      {
        // An empty sIdP also skips recording. The employee object is left untouched.
        if(((WDObjet)(((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sIdP)).opDiff(""))
        {
          final WDObjet vWD_dhDateHeure = new WDDateHeure();
          vWD_dhDateHeure.setValeur(p_dhDateHeure);
          final WDObjet vWD_sAction = new WDChaineU();
          vWD_sAction.setValeur("");
          
          // A type other than PO, TA or IP records nothing and logs nothing.
          if(p_sType.opEgal("PO", 0))
          {
            // The next action is computed before sType and sAction are overwritten, so
            // determinerActionSuivante sees the employee's values from before this call. Moving
            // the two setValeur calls above it would change what it reads.
            vWD_sAction.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours));
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
            
            // An empty action means "choose automatically"; any other value is stored as given,
            // even if it differs from the computed one.
            if(p_sAction.opEgal("", 0))
            {
              ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(vWD_sAction);
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), ((WDObjet)(new WDChaineU("Déterminer l'action en automatique car non renseignée !"))).opPlus(vWD_sAction), new WDEntier4(5));
            }
            else
            {
              ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(p_sAction);
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), ((WDObjet)(new WDChaineU("Pointage (PO) avec Code action forcé ! "))).opPlus(p_sAction), new WDEntier4(5));
            }
            // PO passes NULL where TA and IP pass m_clMonQRCode, so no QR code is stored with a
            // plain punch.
            GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhDateHeure, WDObjet.NULL);

          }
          else if(p_sType.opEgal("TA", 0))
          {
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(p_sAction);
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");
            GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhDateHeure, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);

          }
          else if(p_sType.opEgal("IP", 0))
          {
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("IP");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
            ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours)).checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");
            GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhDateHeure, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);

          }
        }
        else
        {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Matricule non renseigné"), new WDEntier4(1));

        }
      }
      else
      {
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Personnel en cours non renseigné"), new WDEntier4(1));

      }
    }
    catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException ___WD_ERREUR__)
    {
      // Both error types are handled here and not rethrown, so callers never see a failure from
      // this procedure.
      ___WD_ERREUR__.catch_GEN();
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  /**
   * <p>ajouterPhotoPointageointageLocal</p>.<br><br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal()
  {
    // Defaults: automatic action, type PO, and the system date-time at the moment of the call.
    fWD_ajouterPhotoPointageointageLocal(
 new WDChaineU(""), new WDChaineU("PO"), WDAPIDate.dateHeureSys());
  }
  /**
   * <p>ajouterPhotoPointageointageLocal</p>.<br><br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal(final WDObjet vWD_p_sAction)
  {
    // Same defaults as above except the action, which is forced by the caller.
    fWD_ajouterPhotoPointageointageLocal(
      vWD_p_sAction, new WDChaineU("PO"), WDAPIDate.dateHeureSys());
  }
  /**
   * <p>ajouterPhotoPointageointageLocal</p>.<br><br>
   */
  public static void fWD_ajouterPhotoPointageointageLocal(final WDObjet vWD_p_sAction, final WDObjet vWD_p_sType)
  {
    // Only the date-time is defaulted, taken when this overload runs.
    fWD_ajouterPhotoPointageointageLocal(
      vWD_p_sAction, vWD_p_sType, WDAPIDate.dateHeureSys());
  }
  /**
   * <p>getServerHour</p>. 
   * Procédure globale : getServerHour<br>
   * <br>
   */
  public static void fWD_getServerHour()
  {
    ms_instance.initExecProcGlobale("getServerHour");
    try {
      final WDBooleen vWD_bFonction_DHS000 = new WDBooleen();
      WDObjet vWD_clMonObjet = WDVarNonAllouee.ref;
      final WDObjet vWD_cMonBuff = new WDBuffer();
      final WDObjet vWD_sMonObjetJSON = new WDChaineU();
      final WDObjet vWD_dhJour = new WDDateHeure();
      final WDObjet vWD_dhHeure = new WDDateHeure();
      
      try
      {
        // Starts a local error scope; it is closed by WDException.reset in the inner finally on
        // every path.
        WDException.local();
        try
        {
          ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi)).setValeur(false);
          // m_bTraitementReussi was set to false just above. This early return, the offline path
          // and any non-zero id all leave it false. Only id 0 sets it true.
          if(((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DHS000)).opEgal(false, 0))
          {
            GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Fonction de récupération de l'heure du serveur non activée"), new WDEntier4(2));
            // The finally blocks still run: WDException.reset and finExecProcGlobale.
            return;
          }

          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Récupération des informations du serveur - Heure"), new WDEntier4(2));
          // When offline, only a log line is written and the flag stays false.
          if(WDAPINet.internetConnecte().getBoolean())
          {
            vWD_clMonObjet = new WDInstance(new GWDCcResponse());
            // m_bConnexionInternetActive is read right after this call. If it is false, nothing is
            // logged and the flag stays false.
            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
            if(((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive)).getBoolean())
            {
              if(((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel)).opEgal(true, 0))
              {
                WDAPIToast.toastAffiche("Récupération des informations de l'heure du serveur", 0, 2, 1);
              }

              vWD_sMonObjetJSON.setValeur(WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse").invoquerMethode("wpGetHour",null));

              // The JSON string is turned into UTF-8 bytes because deserialise reads a buffer, not
              // a string.
              vWD_cMonBuff.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sMonObjetJSON).getDonneeBinaire());
              WDAPISerialise.deserialise(vWD_clMonObjet, vWD_cMonBuff, 1024);
              // id 0 is treated as success. The server hour arrives as text in sParam1 and is
              // assigned to a date-time member.
              if(((WDObjet)(vWD_clMonObjet.checkType(GWDCcResponse.class).mWD_id)).opEgal(0, 0))
              {
                ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhServeurmyDraneNor)).setValeur(vWD_clMonObjet.checkType(GWDCcResponse.class).mWD_sParam1);
                GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), ((WDObjet)(new WDChaineU("Date / Heure : "))).opPlus(vWD_clMonObjet.checkType(GWDCcResponse.class).mWD_sParam1), new WDEntier4(2));
                ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi)).setValeur(true);
              }
              else
              {
                ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi)).setValeur(false);
              }
            }
          }
          else
          {
            GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Internet non disponible"), new WDEntier4(2));
          }
        }
        catch(fr.pcsoft.wdjava.core.erreur.WDException ___WD_ERREUR__)
        {
          // Only WDException is caught here. It is logged with the error detail and leaves the
          // flag false. WDErreurNonFatale goes to the outer catch, which does not log it.
          ___WD_ERREUR__.catch_GEN();
          GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), ((WDObjet)(new WDChaineU("Echec de la récupération de l'heure du serveur "))).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
          ((WDObjet)(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi)).setValeur(false);

        }
        finally
        {
          WDException.reset();
        }
      }
      catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException ___WD_ERREUR____1)
      {
        ___WD_ERREUR____1.catch_GEN();
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  @Override	
  protected String getNomCollection()	
  {	
    return "COL_BadgeuseDraneNor";	
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
