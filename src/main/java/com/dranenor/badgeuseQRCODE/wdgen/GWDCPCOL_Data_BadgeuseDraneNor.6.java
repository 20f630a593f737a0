package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();


/**
 * Reads pointages from POINTAGE into an array of GWDCSTTimeClock_Local, starting 8 hours before
 * the given date.
 */
public static WDObjet fWD_bDD_TO_stPointage(WDObjet hereDate) {
    ms_instance.initExecProcGlobale("BDD_TO_stPointage");
    try {
      WDSourceDonnees vWD_SD = new WDSourceDonnees();
      WDObjet herePersonnel = WDVarNonAllouee.ref;
      WDObjet herePointages = WDVarNonAllouee.ref;
      WDObjet hereNo = new WDChaineU();
      try {
        vWD_SD.initSource("REQ_SD",
           "",
           false);
        // The array starts with zero elements and grows only through tableauAjoute.
        herePointages = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur(){
          public WDObjet creerInstance() { return new GWDCSTTimeClock_Local(); }
          public Class getClasseWD() { return GWDCSTTimeClock_Local.class; }
          public int getTypeWL() {return 36;}
          public boolean isDynamique() { return false; }
        },0);
        // One structure is refilled for every kept row and then appended to the array.
        WDObjet herePointage = new GWDCSTTimeClock_Local();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),
           new WDChaineU("BDD_TO_stPointage"),
           new WDChaineU("-- INIT --"),
           new WDEntier4(5));
        // Move the start date back by 8 hours before building the query
        hereDate.opDecProp(EWDPropriete.PROP_HEURE, new WDEntier4(8));
        // The %1 placeholder receives the date after the 8-hour shift.
        hereNo.setValeur("SELECT  * FROM POINTAGE  where dtDernierPointage >= \'%1\'" );
        hereNo.setValeur(WDAPIChaine.chaineConstruit(hereNo,hereDate));
        if (WDAPIHF.hExecuteRequeteSQL(vWD_SD,new WDEntier4(0),hereNo).getBoolean()) {
          WDAPIHF.hLitPremier(vWD_SD);
          while (!(WDAPIHF.hEnDehors(vWD_SD).getBoolean())) {
            // Filtering happens here rather than in SQL, so the query returns every row at or
            // after the shifted date and only unarchived rows whose type is not "XX" are kept.
            if ((vWD_SD.get("bArchive").opEgal(false,0) & vWD_SD.get("sTypePointage").opDiff("XX"))) {
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sIdP.setValeur(vWD_SD.get("IdPersonnel"));
              // The badge id is always left blank for rows read from this table.
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sIdB.setValeur("");
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sAction.setValeur(vWD_SD.get("CodeAction"));
              // Joins the date part and the time part into one string of six dash-separated
              // fields: year, month, day, hour, minute, second.
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sDHPO.setValeur(((WDObjet) WDAPIDate.dateVersChaine(vWD_SD.get("dtDernierPointage"),"AAAA-MM-JJ")).opPlus(WDAPIDate.dateVersChaine(vWD_SD.get("dtDernierPointage"),"-HH-mm-SS")));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sType.setValeur(vWD_SD.get("sTypePointage"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sImg.setValeur(vWD_SD.get("imgDernierPointage"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_xLa.setValeur(vWD_SD.get("latitude"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sCl.setValeur(vWD_SD.get("lieux"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_xLo.setValeur(vWD_SD.get("longitude"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sL1.setValeur(vWD_SD.get("sLibelleNiveau1"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sL2.setValeur(vWD_SD.get("sLibelleNiveau2"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sL3.setValeur(vWD_SD.get("sLibelleNiveau3"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sInfoC.setValeur(vWD_SD.get("InfoComplementaire"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sCh.setValeur(vWD_SD.get("CodeChantier"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sPe.setValeur(vWD_SD.get("LstCodePersonnel"));
              herePointage.checkType(GWDCSTTimeClock_Local.class).mWD_sMa.setValeur(vWD_SD.get("LstCodeMateriel"));
              WDAPITableau.tableauAjoute(herePointages, herePointage);
            }
            // Advancing sits outside the filter so that skipped rows still move the cursor;
            // placing it inside would loop forever on the first archived row.
            WDAPIHF.hLitSuivant(vWD_SD);
          }
        } else {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),
             new WDChaineU("BDD_TO_stPointage"),
             WDAPIHF.hErreurInfo(),
             new WDEntier4(1));
          // A failed query is logged and still returns the array, which is empty at this point, so
          // callers cannot tell failure from no rows.
          return herePointages;
        }
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),
           new WDChaineU("BDD_TO_stPointage"),
           new WDChaineU("-- END --"),
           new WDEntier4(5));
        return herePointages;
      } catch (WDErreurNonFatale | WDException error) {
        // Non-fatal and WinDev errors go to the runtime handler, and its return value replaces the
        // array.
        b_2 erreurWD = error;
        erreurWD.catch_GEN();
        return erreurWD.getValeurRetour();
      }
    } finally {
      // Runs on every exit, including the early return and the error path, so each
      // initExecProcGlobale is always paired.
      finExecProcGlobale();
    }
  }



/**
 * Builds a GWDCSTSociete_Local from the first record of the societe file, adding device and
 * application details.
 */
public static WDObjet fWD_bDD_TO_stSociety() {
    ms_instance.initExecProcGlobale("BDD_TO_stSociety");
    try {
      WDObjet hereSociety = WDVarNonAllouee.ref;
      try {
        hereSociety = new GWDCSTSociete_Local();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
           new WDChaineU("BDD_TO_stSociety"),
           new WDChaineU("-- INIT --"),
           new WDEntier4(5));
        // The buffer is reset first, so a missed read leaves no stale field values behind.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
        // When no record is found, the empty structure is returned after logging.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
          hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sCode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe"));
          // Seven parts are joined: three Android version values, the executable version, the
          // device identifier, the active mode and the connection state.
          hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sInfoA.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("BUA-%1-Version %2-%3-%4-%5-%6-%7"),new String[]{WDAPISys.sysVersionAndroid(1).getString(),WDAPISys.sysVersionAndroid(3).getString(),WDAPISys.sysVersionAndroid(6).getString(),WDAPIExe.exeInfo("VERSION").getString(),WDAPISys.sysIdentifiant().getString(),GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.getString(),GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sEtatConnexionInternet.getString()}));
          hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sUID.setValeur(((WDObjet) new WDChaineU("BUA - ")).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation));
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"),
             new WDChaineU("Info android "),
             hereSociety.checkType(GWDCSTSociete_Local.class).mWD_sInfoA,
             new WDEntier4(5));
        } else {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
             new WDChaineU("BDD_TO_stSociety"),
             new WDChaineU("Société non trouvée"),
             new WDEntier4(1));
        }
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
           new WDChaineU("BDD_TO_stSociety"),
           new WDChaineU("-- END --"),
           new WDEntier4(5));
        return hereSociety;
      } catch (WDErreurNonFatale | WDException error) {
        b_2 erreurWD = error;
        erreurWD.catch_GEN();
        return erreurWD.getValeurRetour();
      }
    } finally {
      finExecProcGlobale();
    }
  }



}
