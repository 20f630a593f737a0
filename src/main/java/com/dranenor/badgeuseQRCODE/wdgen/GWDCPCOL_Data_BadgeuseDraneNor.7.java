package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.n_2;

/**
 * Global procedures that recompute each employee's status code in the "personnel" file from the
 * latest server and local clock-in dates.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor
        extends WDCollProcAndroid
{
  private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();
  
  /**
   * Processes every employee when the id is empty, otherwise only the record whose idpersonnel
   * matches. Each processed record is written back with hModifie. Errors are logged and do not
   * propagate to the caller.
   */
  public static void fWD_updateStatutEmploye(final WDObjet wDP_sIdPersonnel) {
    ms_instance.initExecProcGlobale("updateStatutEmploye");
    try {
      // Variables locales allouees
      WDVarNonAllouee wDVAR_WDUEC = WDVarNonAllouee.ref;
      final WDChaineU wDVAR_sStatut = new WDChaineU();
      final WDDateHeure wDVAR_DtActionServeur = new WDDateHeure();
      final WDDateHeure wDVAR_DtActionLocal = new WDDateHeure();
      final WDDateHeure wDVAR_DtActionRech = new WDDateHeure();
      final WDBooleen wDVAR_bPointageServeur = new WDBooleen();
      final WDBooleen wDVAR_bPointageLocal = new WDBooleen();
      final WDDuree wDVAR_DdTpsEcoule = new WDDuree();
      final WDBooleen wDVAR_bIgnorer = new WDBooleen();
      final WDEntier4 wDVAR_iNbEmploye = new WDEntier4();
      final WDEntier4 wDVAR_iMaxHeuresTravailles = new WDEntier4();
      final WDBooleen wDVAR_bMajForcee = new WDBooleen();
      
      try
      {
        WDException.local();
        try
        {
          try
          {
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                "updateStatutEmploye"), wDP_sIdPersonnel, (WDObjet)new WDEntier4(5));
            
            final WDObjet wDVAR_CESLocal = new GWDCSTEmployee_Local();
            
            // The count is taken once, before the loop. It is used both for the early exit and for
            // the single-employee step after the loop.
            wDVAR_iNbEmploye.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personnel")));
            
            // A full refresh of more than 50 employees is skipped unless the society function
            // "UPDATE" is enabled. With 50 or fewer employees, or when an id is given, processing
            // always runs. The return still passes through the finally blocks, so the exception
            // state is reset and the global procedure is closed.
            if ((wDP_sIdPersonnel.opEgal("", 0)) && (wDVAR_iNbEmploye.opSup(50)))
            {
              if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("UPDATE")).opEgal(false, 0))
              {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                  new WDChaineU("updateStatutEmploye"), 
                  new WDChaineU(
                  "Optimisation, on ne fait pas l'actualisation de tous les salari\351es"), 
                  (WDObjet)new WDEntier4(5));
                
                return;
              }
            }
            
            // The default maximum is 10 hours of work before a status is forced to "I".
            wDVAR_iMaxHeuresTravailles.setValeur(10);
            wDVAR_bMajForcee.setValeur(true);
            
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
              "updateStatutEmploye"), wDVAR_iNbEmploye.opPlus(" employ\351(s)"), (WDObjet)new WDEntier4(2));
            
            IWDParcours wDVAR_pPersonnel = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"), null, true);
            try {
              while (wDVAR_pPersonnel.testParcours()) {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), 
                  (WDObjet)new WDChaineU("-- Mise \340 jour statut de ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")), 
                  (WDObjet)new WDEntier4(5));
                
                // A company name containing "LPM", in any case, raises the maximum to 12 hours.
                if (WDAPIChaine.position(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe")), new WDChaineU("LPM")).opSup(0))
                {
                  wDVAR_iMaxHeuresTravailles.setValeur(12);
                }
                
                // The flag being true means the record is processed. It only turns false when an
                // id was given and this record's id differs.
                wDVAR_bIgnorer.setValeur(true);
                if ((wDP_sIdPersonnel.opDiff("")) && 
                  (WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").opDiff(wDP_sIdPersonnel)))
                {
                  wDVAR_bIgnorer.setValeur(false);
                }
                
                if (wDVAR_bIgnorer.opEgal(true, 0)) {
                  wDVAR_bPointageLocal.setValeur(false);
                  wDVAR_bPointageServeur.setValeur(false);
                  
                  wDVAR_CESLocal.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
                  wDVAR_CESLocal.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
                  // The next expected action is the opposite of the current state. "A" maps to "D"
                  // and "D" maps to "A", while "I" stays "I". Any other value falls back to the
                  // server's last action code.
                  wDVAR_sStatut.setValeur(fWD_determinerActionSuivante(wDVAR_CESLocal));
                  
                  if (wDVAR_sStatut.opEgal("A", 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("D");
                  }
                  else if (wDVAR_sStatut.opEgal("D", 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("A");
                  }
                  else if (wDVAR_sStatut.opEgal("I", 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                  }
                  else
                  {
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
                  }
                  
                  // An invalid or empty date leaves that source flagged as absent, so it plays no
                  // part in the comparisons below.
                  if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage")).getBoolean())
                  {
                    wDVAR_DtActionServeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage"));
                    // Milliseconds are cleared on both dates so they compare at second precision.
                    // This guarantees that exactly one of the >, < and = branches below runs.
                    wDVAR_DtActionServeur.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
                    wDVAR_bPointageServeur.setValeur(true);
                  }
                  
                  if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage")).getBoolean())
                  {
                    wDVAR_DtActionLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage"));
                    wDVAR_DtActionLocal.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
                    wDVAR_bPointageLocal.setValeur(true);
                  }
                  
                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                    "updateStatutEmploye"), ((WDObjet)new WDChaineU(" Serveur ? ")).opPlus(wDVAR_bPointageServeur).opPlus(" Local ? ").opPlus(wDVAR_bPointageLocal), (WDObjet)new WDEntier4(5));
                  
                  // Neither date is valid. None of the later branches run in this case, so "I" is
                  // the final status.
                  if (wDVAR_bPointageServeur.opEgal(0, 0) & 
                    wDVAR_bPointageLocal.opEgal(0, 0))
                  {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                      "updateStatutEmploye"), new WDChaineU(
                      "Pointages serveur et local inexistant"), (WDObjet)new WDEntier4(5));
                    WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                  }
                  
                  // Multiplying the two booleans is greater than 0 only when both dates are valid.
                  if (wDVAR_bPointageServeur.opMult(wDVAR_bPointageLocal).opSup(0)) {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                      "updateStatutEmploye"), new WDChaineU(
                      "Pointage serveur et Pointage local"), (WDObjet)new WDEntier4(5));
                    
                    // The server is more recent, so its action code wins over the status derived
                    // above.
                    if (wDVAR_DtActionServeur.opSup(wDVAR_DtActionLocal))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Pointage serveur > Pointage local"), 
                        (WDObjet)new WDEntier4(5));
                      
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        ((WDObjet)WDAPIDate.dateVersChaine(wDVAR_DtActionServeur, "JJJ JJ MMM \340 HH:mm")).opPlus(" > ").opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm")), (WDObjet)new WDEntier4(5));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(((WDObjet)new WDChaineU("Autre pointeuse  : ")).opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionServeur, "JJJ JJ MMM \340 HH:mm")));
                      
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionServeur));
                      // The comparison is strict. For example, a last action at 07:00 with the
                      // clock now at 18:00 gives 11 h, which exceeds 10 and forces "I". Under the
                      // 12-hour limit it would not.
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), (WDObjet)new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                      }
                    }
                    
                    // The local action is more recent, so the status derived from the next action
                    // is kept.
                    if (wDVAR_DtActionServeur.opInf(wDVAR_DtActionLocal))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Pointage serveur < Pointage local"), 
                        (WDObjet)new WDEntier4(5));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm"));
                      wDVAR_DtActionRech.setValeur(wDVAR_DtActionLocal);
                      // The millisecond part is set from rcompteur1 rather than zero. The search
                      // key therefore matches a pointage whose date carries that counter in its
                      // milliseconds.
                      wDVAR_DtActionRech.setProp(EWDPropriete.PROP_MILLISECONDE, WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1"));
                      
                      k_2 fpointage = WDAPIHF.getFichierSansCasseNiAccent("pointage");
                      n_2 rpointagepersonne = WDAPIHF.getRubriqueSansCasseNiAccent("pointagepersonne");
                      
                      // The key is built from the employee id, the action date and the
                      // application's company code. Only the first match is read.
                      WDAPIHF.hLitRecherchePremier(fpointage, rpointagepersonne, new WDSerie(new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"), wDVAR_DtActionRech, 
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete }), 524288L);
                      
                      // When a matching record is found, its place is appended to the info text on
                      // a new line. When none is found, the info holds only the date.
                      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
                      {
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").opPlusEgal(((WDObjet)new WDChaineU("\r\n")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux")));
                      }
                      
                      // This elapsed time is measured from the local date. Past the maximum, the
                      // status is forced to "I".
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionLocal));
                      wDVAR_bMajForcee.setValeur(false);
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), (WDObjet)new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                        wDVAR_bMajForcee.setValeur(true);
                      }
                    }
                    
                    // When both dates are equal, the status from the next action stays and the
                    // info is labelled as the last action.
                    if (wDVAR_DtActionServeur.opEgal(wDVAR_DtActionLocal, 0))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Pointage serveur = Pointage local"), 
                        (WDObjet)new WDEntier4(5));
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(((WDObjet)new WDChaineU("Derni\350re action  : ")).opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm")));
                      wDVAR_bMajForcee.setValeur(false);
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionLocal));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), (WDObjet)new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                        wDVAR_bMajForcee.setValeur(true);
                      }
                    }
                  }
                  else
                  {
                    // Only the server date is valid. The status takes the server's last action
                    // code, and the info names the other clock.
                    if (wDVAR_bPointageServeur.opEgal(true, 0))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Action serveur uniquement"), 
                        (WDObjet)new WDEntier4(5));
                      // This overrides the status derived from the next action.
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage"));
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(((WDObjet)new WDChaineU("Autre pointeuse : ")).opPlus(WDAPIDate.dateVersChaine(wDVAR_DtActionServeur, "JJJ JJ MMM \340 HH:mm")));
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionServeur));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), (WDObjet)new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                      }
                    }
                    
                    // Only the local date is valid. The status from the next action is kept, and
                    // the place lookup is the same as in the local-more-recent case.
                    if (wDVAR_bPointageLocal.opEgal(true, 0))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), 
                        new WDChaineU("updateStatutEmploye"), 
                        new WDChaineU("Action locale uniquement"), 
                        (WDObjet)new WDEntier4(5));
                      
                      WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").setValeur(WDAPIDate.dateVersChaine(wDVAR_DtActionLocal, "JJJ JJ MMM \340 HH:mm"));
                      wDVAR_DtActionRech.setValeur(wDVAR_DtActionLocal);
                      wDVAR_DtActionRech.setProp(EWDPropriete.PROP_MILLISECONDE, WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1"));
                      
                      k_2 fpointage = WDAPIHF.getFichierSansCasseNiAccent("pointage");
                      n_2 rpointagepersonne = WDAPIHF.getRubriqueSansCasseNiAccent("pointagepersonne");
                      
                      WDAPIHF.hLitRecherchePremier(fpointage, rpointagepersonne, new WDSerie(new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"), wDVAR_DtActionRech, 
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete }), 524288L);
                      
                      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
                      {
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sinfopointhourserveur").opPlusEgal(((WDObjet)new WDChaineU("\r\n")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux")));
                      }
                      
                      wDVAR_DdTpsEcoule.setValeur(WDAPIDate.dateHeureSys().opMoins(wDVAR_DtActionLocal));
                      if (wDVAR_DdTpsEcoule.getProp(EWDPropriete.PROP_ENHEURES).opSup(wDVAR_iMaxHeuresTravailles)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU(
                          "Temps \351coul\351 > Temps travail max. => on force le statut sur inconnu"), (WDObjet)new WDEntier4(5));
                        
                        WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur("I");
                      }
                    }
                  }
                  
                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU(
                    "updateStatutEmploye"), 
                    ((WDObjet)new WDChaineU("Statut de la personne m\351moris\351 : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut")), (WDObjet)new WDEntier4(5));
                  
                  // A failed write is only logged at level 1. The loop continues with the next
                  // employee.
                  if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), 
                      ((WDObjet)new WDChaineU("Probl\350me d'enregistrement du personnel \r\n")).opPlus(WDAPIVM.erreurInfo(19)), (WDObjet)new WDEntier4(1));
                  }
                }
              }
            }
            finally
            {
              // Ending the iteration is required even if the loop throws.
              if (wDVAR_pPersonnel != null) {
                wDVAR_pPersonnel.finParcours();
              }
            }
            
            // With exactly one employee in the file, that employee becomes the application's
            // current employee. This happens regardless of the id that was passed.
            if (wDVAR_iNbEmploye.opEgal(1, 0)) {
              WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
              if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
              {
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
              }
            }
            
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), new WDChaineU("Fin d'analyse du statut"), (WDObjet)new WDEntier4(5));
          }
          catch (WDException e) {
            // Any error inside the processing ends the whole run, not just the current record. It
            // is logged together with the requested id and the error details.
            e.catch_GEN();
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("updateStatutEmploye"), 
              ((WDObjet)new WDChaineU("ECHEC DE LA MISE A JOUR DU STATUT de :")).opPlus(wDP_sIdPersonnel).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo(19)), (WDObjet)new WDEntier4(1));
          }
        }
        finally {
          // The local exception state must be reset on every exit path, including the early
          // return.
          WDException.reset();
        }
      } catch (WDErreurNonFatale | WDException erreurWD)
      {
        erreurWD.catch_GEN();
      }
    }
    finally
    {
      // This always closes the global procedure call opened at entry.
      finExecProcGlobale();
    }
  }
  
  /**
   * The empty id makes this overload refresh all employees, subject to the more-than-50 limit.
   */
  public static void fWD_updateStatutEmploye()
  {
    fWD_updateStatutEmploye(new WDChaineU(""));
  }
  
}
