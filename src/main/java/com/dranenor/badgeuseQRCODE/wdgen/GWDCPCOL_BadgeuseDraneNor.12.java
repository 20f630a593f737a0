package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

/**
 * Global procedures for the DraneNor badge reader: employee rights checks and the reading and
 * updating of the DraneNor calendar's appointments.
 */
public class GWDCPCOL_BadgeuseDraneNor
        extends WDCollProcAndroid
{
	/**
	 * The single instance only opens the execution context of each global procedure; every
	 * procedure here is static.
	 */
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

/**
 * Two-argument form that checks the element against the employee's functions.
 */
public static WDObjet fWD_bFonctionEmployee(WDObjet param1, WDObjet param2)
  {
    return fWD_bFonctionEmployee(param1,param2, new WDChaineU("FUNCTIONS"));
  }

/**
 * Returns true when the employee record is found and the column chosen by vWD_sObjetFonc contains
 * vWD_sElement. Any kind other than FUNCTIONS, ROLES or MODES leaves the result false.
 */
public static WDObjet fWD_bFonctionEmployee(WDObjet vWD_sIDPersPntHor, WDObjet vWD_sElement, WDObjet vWD_sObjetFonc)
  {
    // Paired with finExecProcGlobale in the finally block, which runs on every exit, including the
    // early returns.
    ms_instance.initExecProcGlobale("bFonctionEmployee");

    WDObjet __WD_FONCTION_RETOUR__;

    try {  // TryAllways
      __WD_FONCTION_RETOUR__=new WDBooleen();
      try { // Try
        __WD_FONCTION_RETOUR__.setValeur(false);
        // An empty ID returns false at once, with no lookup and no log entry.
        if (vWD_sIDPersPntHor.opEgal("",0)) {
          return(new WDBooleen(false));
        }
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), vWD_sIDPersPntHor, 524288L);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
          {
            WDObjet __WD_ATEST1 = vWD_sObjetFonc;
            if (__WD_ATEST1.opEgal("FUNCTIONS",0)) {
              {
                // The check is plain substring containment, so an element that is only part of a
                // longer stored code also matches.
                if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"), vWD_sElement).opSup(0)) {
                  __WD_FONCTION_RETOUR__.setValeur(true);
                }
              }
            }
            else if (__WD_ATEST1.opEgal("ROLES",0)) {
              {
                if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("srolespointeuse"), vWD_sElement).opSup(0)) {
                  __WD_FONCTION_RETOUR__.setValeur(true);
                }
              }
            }
            else if (__WD_ATEST1.opEgal("MODES",0)) {
              {
                if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("smodesautorisespointeuse"), vWD_sElement).opSup(0)) {
                  __WD_FONCTION_RETOUR__.setValeur(true);
                }
              }
            }
          }
        }
        else {
          // When the record is not found the result stays false and the lookup error is logged at
          // level 1.
          GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("bFonctionEmployee"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
        }
        {
          WDObjet __WD_ATEST2 = vWD_sElement;
          if (__WD_ATEST2.opEgal("CHEF01",0)) {
            {
              __WD_FONCTION_RETOUR__.opEgal(true,0);
            }
          }
          else if (__WD_ATEST2.opEgal("DELEG",0)) {
            {
              __WD_FONCTION_RETOUR__.opEgal(true,0);
            }
          }
        }
      }
      catch(WDErreurNonFatale | WDException expCatch) { // Catch bloc
        // On error the value prepared by the catch handler is returned instead of the boolean.
        expCatch.catch_GEN();
        return(expCatch.getValeurRetour());
      }
    }
    finally { // Terminaison
      finExecProcGlobale();
    }
    return(__WD_FONCTION_RETOUR__);
  }

/**
 * Loads today's appointments from the DraneNor calendar into the application's current, next and
 * previous appointment fields.
 */
public static void fWD_initCalendrier()
  {
    try {
      ms_instance.initExecProcGlobale("initCalendrier");

      try {  // TryAllways
        WDVarNonAllouee ref = WDVarNonAllouee.ref;

        WDObjet vWD_bDraneNor=new WDBooleen();
        WDObjet vWD_dDebut=new WDDate();
        WDObjet vWD_dFin=new WDDate();
        WDObjet vWD_ListeCalendrier=null;
        WDObjet vWD_ListeRDV=null;

        try { // Try
          // REcherche du calendrier du pointeur
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Initialisation du calendrier"), new WDEntier4(5));
          vWD_ListeCalendrier = new WDTableauSimple(1,new int[] {0},0, new IWDAllocateur() {public WDObjet creerInstance() {return new WDAgenda();} public Class getClasseWD() {return WDAgenda.class;} public int getTypeWL() {return 111;} public boolean isDynamique() {return false;}},0);
          vWD_ListeCalendrier.setValeur(WDAPIAgenda.RendezVousListeCalendrier());
          // With no calendar on the device this returns before any field is touched, so the three
          // appointment fields keep their earlier values.
          if (WDAPITableau.tableauOccurrence(vWD_ListeCalendrier).opEgal(0,0)) {
            return;
          }
          vWD_bDraneNor.setValeur(false);
          vWD_dDebut.setValeur(WDAPIDate.dateSys());
          // The search window covers the system date plus one day on each side. For example, on
          // the 10th it runs from the 9th to the 11th.
          vWD_dDebut.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
          vWD_dFin.setValeur(WDAPIDate.dateSys());
          vWD_dFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
          IWDParcours vWD_forcollparcourscompt1= null;
          try {
            vWD_forcollparcourscompt1=  WDParcoursFactory.pourTout(vWD_ListeCalendrier,WDParcoursFactory.creerVariableParcours(vWD_ListeCalendrier),null,null,null,0,2);
            while (vWD_forcollparcourscompt1.testParcours()) {
              // Names are compared in upper case, so "DraneNor" and "dranenor" both match. The
              // loop stops at the first match.
              if (WDAPIChaine.majuscule(vWD_forcollparcourscompt1.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opEgal("DRANENOR",0)) {
                vWD_bDraneNor.setValeur(true);
                break;
              }
            } // End of For Each
          }
          finally {
            if (vWD_forcollparcourscompt1 != null) {
              vWD_forcollparcourscompt1.finParcours();
            }
          }
          if (vWD_bDraneNor.opEgal(true,0)) {
            WDVarNonAllouee ref1 = WDVarNonAllouee.ref;
            vWD_ListeRDV = new WDTableauSimple(1,new int[] {0},0, new IWDAllocateur() {public WDObjet creerInstance() {return new WDRendezVous();} public Class getClasseWD() {return WDRendezVous.class;} public int getTypeWL() {return 111;} public boolean isDynamique() {return false;}},0);
            vWD_ListeRDV.setValeur(WDAPIAgenda.rendezVousListe(new WDChaineU("DraneNor"), vWD_dDebut, vWD_dFin));
            IWDParcours vWD_forcollparcourscompt2= null;
            try {
              vWD_forcollparcourscompt2=  WDParcoursFactory.pourTout(vWD_ListeRDV,WDParcoursFactory.creerVariableParcours(vWD_ListeRDV),null,null,null,0,2);
              while (vWD_forcollparcourscompt2.testParcours()) {
                // pour chaque rendez-vous en cours du jour, placer les RDV dans les bonnes variables  RDV En Cours / Prochain RDV / RDV Précédent
                if ((vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).opInfEgal(WDAPIDate.dateHeureSys())) & (vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opSupEgal(WDAPIDate.dateHeureSys()))) {
                  GWDPBadgeuse_DraneNor.getInstance();
                  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.setValeur(vWD_forcollparcourscompt2.getVariableParcours());
                }
                if ((vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).opSupEgal(WDAPIDate.dateHeureSys())) & (vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opSupEgal(WDAPIDate.dateHeureSys()))) {
                  GWDPBadgeuse_DraneNor.getInstance();
                  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvSuivant.setValeur(vWD_forcollparcourscompt2.getVariableParcours());
                }
                if ((vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).opInfEgal(WDAPIDate.dateHeureSys())) & (vWD_forcollparcourscompt2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opInfEgal(WDAPIDate.dateHeureSys()))) {
                  GWDPBadgeuse_DraneNor.getInstance();
                  GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvPrecedent.setValeur(vWD_forcollparcourscompt2.getVariableParcours());
                }
              } // End of For Each
            }
            finally {
              if (vWD_forcollparcourscompt2 != null) {
                vWD_forcollparcourscompt2.finParcours();
              }
            }
          }
          GWDPBadgeuse_DraneNor.getInstance();
          // These log lines also run when no DraneNor calendar exists and then show whatever
          // titles the fields already held.
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), ((WDObjet) new WDChaineU("Rendez-vous en cours : ")).opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_TITRE)), new WDEntier4(5));
          GWDPBadgeuse_DraneNor.getInstance();
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), ((WDObjet) new WDChaineU("Rendez-vous suivant : ")).opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvSuivant.getProp(EWDPropriete.PROP_TITRE)), new WDEntier4(5));
          GWDPBadgeuse_DraneNor.getInstance();
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), ((WDObjet) new WDChaineU("Rendez-vous précédent : ")).opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvPrecedent.getProp(EWDPropriete.PROP_TITRE)), new WDEntier4(5));
        }
        catch(WDErreurNonFatale | WDException expCatch) { // Catch bloc
          expCatch.catch_GEN();
        }
      }
      finally { // Terminaison
        finExecProcGlobale();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

/**
 * Rewrites the JSON block in the current appointment's content with the intervention data, marks
 * the title and saves the appointment.
 */
public static void fWD_majCalendrierIntervention(WDObjet vWD_sModeVue, WDObjet vWD_sRetouRouDescription, WDObjet vWD_sParamDateHeure, WDObjet vWD_sParamClient, WDObjet vWD_sParamType, WDObjet vWD_sParamAgence)
  {
    try {
      ms_instance.initExecProcGlobale("majCalendrierIntervention");

      try {  // TryAllways
        WDObjet vWD_iDebutChaine=new WDEntier4();
        WDObjet vWD_iFinChaine=new WDEntier4();
        WDObjet vWD_sChaine=new WDChaineU();
        WDVarNonAllouee ref = WDVarNonAllouee.ref;
        WDObjet vWD_e_Instance;

        try { // Try
          // Refreshes the current appointment first, so the edit targets the appointment running
          // now.
          fWD_initCalendrier();
          // Extraction du bloc JSON entre accolades du contenu du rendez-vous en cours
          GWDPBadgeuse_DraneNor.getInstance();
          vWD_iDebutChaine.setValeur(WDAPIChaine.position(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), new WDChaineU("{"), 0));
          GWDPBadgeuse_DraneNor.getInstance();
          // The search for "}" starts at the opening brace, so it finds the first closing brace
          // after it. A nested object would end the block early.
          vWD_iFinChaine.setValeur(WDAPIChaine.position(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), new WDChaineU("}"), vWD_iDebutChaine.getInt()));
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN  PHOTOPOINTEUSE  --"), ((WDObjet) new WDChaineU("Position :  ")).opPlus(vWD_iDebutChaine).opPlus(" - ").opPlus(vWD_iFinChaine), new WDEntier4(5));
          vWD_e_Instance=new WDInstance(new WDJSON());
          // If either brace is missing the appointment is left unchanged and nothing is saved.
          if (!vWD_iDebutChaine.opSup(0) || !vWD_iFinChaine.opSup(0)) {
            return;
          }
          GWDPBadgeuse_DraneNor.getInstance();
          vWD_sChaine.setValeur(WDAPIChaine.milieu(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), vWD_iDebutChaine.getInt(), vWD_iFinChaine.getInt()));
          WDException.local();
          try {
            try {
              // The block is parsed before the content is touched. If parsing fails, the catch
              // below only logs "Flux incorrect agenda" and the content stays as it was.
              vWD_e_Instance.setValeur(vWD_sChaine);
              // Retrait de l'ancien bloc JSON du contenu
              GWDPBadgeuse_DraneNor.getInstance();
              WDObjet vWD_rdvEnCours = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours;
              GWDPBadgeuse_DraneNor.getInstance();
              // The old block is removed before the rebuilt one is appended, so the content never
              // holds two copies. Every occurrence of the block text is removed.
              vWD_rdvEnCours.setProp(EWDPropriete.PROP_CONTENU, WDAPIChaine.remplace(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU), vWD_sChaine, new WDChaineU("")));
              vWD_e_Instance.get("agence").setValeur(vWD_sParamAgence);
              vWD_e_Instance.get("client").setValeur(vWD_sParamClient);
              vWD_e_Instance.get("typeIntervention").setValeur(vWD_sParamType);
              vWD_e_Instance.get("remarque").setValeur(vWD_sRetouRouDescription);
              // Mode "A" records the start and EN_COURS, and mode "D" records the end and TERMINE.
              // Any other mode updates only agency, client, type and remark.
              if (vWD_sModeVue.opEgal("A",0)) {
                vWD_e_Instance.get("debut").setValeur(vWD_sParamDateHeure);
                vWD_e_Instance.get("statut").setValeur("EN_COURS");
              }
              else if (vWD_sModeVue.opEgal("D",0)) {
                vWD_e_Instance.get("fin").setValeur(vWD_sParamDateHeure);
                vWD_e_Instance.get("statut").setValeur("TERMINE");
              }
              // Ajout du nouveau bloc JSON au contenu
              GWDPBadgeuse_DraneNor.getInstance();
              vWD_rdvEnCours = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours;
              GWDPBadgeuse_DraneNor.getInstance();
              // The rebuilt JSON is appended at the end of the content, so the block moves after
              // any text that followed it.
              vWD_rdvEnCours.setProp(EWDPropriete.PROP_CONTENU, GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_CONTENU).opPlus(vWD_e_Instance));
              GWDPBadgeuse_DraneNor.getInstance();
              vWD_rdvEnCours = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours;
              GWDPBadgeuse_DraneNor.getInstance();
              // Every "*" in the title becomes "[PO]".
              vWD_rdvEnCours.setProp(EWDPropriete.PROP_TITRE, WDAPIChaine.remplace(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours.getProp(EWDPropriete.PROP_TITRE), new WDChaineU("*"), new WDChaineU("[PO]")));
              GWDPBadgeuse_DraneNor.getInstance();
              // A failed save is only logged. The in-memory appointment keeps the changes, and the
              // caller is not told.
              if (!WDAPIAgenda.RendezVousModifie(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_RdvEnCours).getBoolean()) {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), ((WDObjet) new WDChaineU("Problème de sauvegarde du rendez-vous")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
              }
              else {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("rendez-vous MODIFIE"), new WDEntier4(5));
              }
            }
            catch(WDException expJSON) {
              expJSON.catch_GEN();
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("initCalendrier"), new WDChaineU("Flux incorrect agenda"), new WDEntier4(1));
            }
          }
          finally {
            WDException.reset();
          }
        }
        catch(WDErreurNonFatale | WDException expCatch) { // Catch bloc
          expCatch.catch_GEN();
        }
      }
      finally { // Terminaison
        finExecProcGlobale();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

}
