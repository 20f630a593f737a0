package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
  private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

  /**
   * Works out, for each planning slot of the person matching pWD_stPersonne.sIdP, the expected
   * badge status. It returns an associative array keyed "sIdP||debut||fin", or an empty string
   * when sIdPersoLocal is empty.
   */
  public static WDObjet fWD_determinerActionSuivante_Planning(WDObjet pWD_stPersonne)
  {
    try
    {
    // Paired with finExecProcGlobale in the outer finally, so it runs on every exit path,
    // including the early empty-string return.
    ms_instance.initExecProcGlobale("DeterminerActionSuivante_Planning");

    try
    {
      // Status per planning slot, keyed by "sIdP||debut||fin"
      WDObjet vWD_DetermineActionSUivantePlanning = WDVarNonAllouee.ref;
      WDObjet vWD_DtDernierAccessWeb = new WDDateHeure();
      WDObjet vWD_dtJour = new WDDateHeure();
      WDObjet vWD_hHoraire = new WDHeure();
      WDObjet vWD_sDureeDepuisPointage = new WDDuree();
      WDObjet vWD_sEcartAttente = new WDDuree();
      WDObjet vWD_StatutBadgeuse = new WDChaineU();
      WDObjet vWD_bSupprUnUtil = new WDBooleen();
      WDObjet vWD_FindMatinee = new WDDateHeure();
      WDObjet vWD_FindJournee = new WDDateHeure();
      WDObjet vWD_CntNbPointageMatinee = new WDEntier4();
      WDObjet vWD_sSql = new WDChaineU();
      WDSourceDonnees vWD_Req1 = new WDSourceDonnees();
      WDObjet vWD_sSql2 = new WDChaineU();
      WDSourceDonnees vWD_Req2 = new WDSourceDonnees();
      WDObjet vWD_DelaisConsult = new WDEntier4();
      pWD_stPersonne = WDParametre.traiterParametre(pWD_stPersonne, 1, true, 0);
      try
      {
        WDException.local();
        try
        {
          if (!pWD_stPersonne.get("sIdPersoLocal").opEgal("", 0))
          {
            vWD_DtDernierAccessWeb.setValeur(WDAPIDate.dateHeureSys());
            vWD_DtDernierAccessWeb.opDecProp(EWDPropriete.PROP_ANNEE, new WDEntier4(1));
            vWD_DetermineActionSUivantePlanning = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
            vWD_dtJour.setValeur(WDAPIDate.dateHeureSys());
            vWD_hHoraire.setValeur(WDAPIDate.heureSys());
            vWD_StatutBadgeuse.setValeur("A");
            vWD_bSupprUnUtil.setValeur(true);
            vWD_FindMatinee.setValeur(vWD_dtJour);
            // Together with the next bound, this limits the second query to today, between the
            // morning bound and the last second of the day.
            vWD_FindMatinee.setProp(EWDPropriete.PROP_PARTIEHEURE, "0559000");
            vWD_FindJournee.setValeur(vWD_dtJour);
            vWD_FindJournee.setProp(EWDPropriete.PROP_PARTIEHEURE, "235959000");

            vWD_sSql.setValeur("select * from pointage where idPerso = %1  and codeAction='A' order by dtDernierPointage desc");
            // The id replaces %1 unquoted, while the dates in the second query are wrapped in
            // quotes.
            vWD_sSql.setValeur(WDAPIChaine.chaineConstruit(vWD_sSql, pWD_stPersonne.get("sIdPersoLocal")));

            vWD_Req1.initSource("sdMaSource", "", false);
            WDAPIHF.hExecuteRequeteSQL(vWD_Req1, new WDEntier4(0), vWD_sSql);
            // Rows are sorted newest first, so the current row is the latest arrival ('A') badge.
            // hTrouve below tells whether one exists.
            WDAPIHF.hLitPremier(vWD_Req1);

            vWD_sSql2.setValeur("select * from pointage where idPerso = %1  and dtDernierPointage > '%2'  and dtDernierPointage < '%3' and sTypePointage <> 'IP' and codeAction='A' order by dtDernierPointage desc");
            vWD_sSql2.setValeur(WDAPIChaine.chaineConstruit(vWD_sSql2, new String[] {   pWD_stPersonne.get("sIdPersoLocal").getString(),   vWD_FindMatinee.getString(),   vWD_FindJournee.getString() }));

            vWD_Req2.initSource("sdMaSource2", "", false);
            WDAPIHF.hExecuteRequeteSQL(vWD_Req2, new WDEntier4(0), vWD_sSql2);
            WDAPIHF.hLitPremier(vWD_Req2);
            // Counts today's arrival badges inside the window, leaving out type IP. Here the count
            // only feeds the log and vWD_bSupprUnUtil.
            vWD_CntNbPointageMatinee.setValeur(WDAPIHF.hNbEnr(vWD_Req2));

            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), vWD_CntNbPointageMatinee.opPlus(" pointage(s) entre 05:59 et 23:59"),
            new WDEntier4(5));

            if (WDAPIHF.hTrouve(vWD_Req1).getBoolean())
            {
              // The real last arrival replaces the one-year-back default used in the slot
              // comparisons.
              vWD_DtDernierAccessWeb.setValeur(vWD_Req1.get("dtDernierPointage"));
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), 
              (new WDChaineU("Précédent pointage : ")).opPlus(vWD_Req1.get("dtDernierPointage")).opPlus(" => ").opPlus(WDAPIDate.dateVersChaine(vWD_Req1.get("dtDernierPointage"), "UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(vWD_Req1.get("CodeAction")).opPlus(" - ").opPlus(vWD_Req1.get("Societe")).opPlus(" - ").opPlus(pWD_stPersonne.get("sfname")),
              new WDEntier4(5));
              if (vWD_Req1.get("CodeAction").opEgal("A", 0))
                vWD_StatutBadgeuse.setValeur("D");
              else if (vWD_Req1.get("CodeAction").opEgal("D", 0))
                vWD_StatutBadgeuse.setValeur("A");
              // Time since the last arrival, used later for the consultation window.
              vWD_sDureeDepuisPointage.setValeur(vWD_dtJour.opMoins(vWD_Req1.get("dtDernierPointage")));
              if (vWD_Req1.get("dtDernierPointage").getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(vWD_dtJour.getProp(EWDPropriete.PROP_PARTIEDATE), 0))
              {
                vWD_bSupprUnUtil.setValeur(false);
                if (vWD_CntNbPointageMatinee.opEgal(0, 0))
                  vWD_bSupprUnUtil.setValeur(true);
              }
            }
            else
            {
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), new WDChaineU("AUCUN POINTAGE EXISTANT"), new WDEntier4(5));
              // With no badge at all, 25 hours is far above any consultation delay (6 minutes at
              // most), so CONSULTATION can't trigger from it.
              vWD_sDureeDepuisPointage.setProp(EWDPropriete.PROP_ENHEURES, 25);
            }

            IWDParcours vWD_pHParcoursLib2 = null;
            try
            {
              WDObjet vWD_tabClDispEmp = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp;
              vWD_pHParcoursLib2 = WDParcoursFactory.pourTout(vWD_tabClDispEmp, WDParcoursFactory.creerVariableParcours(vWD_tabClDispEmp), null, null, null, 0, 2);
              while (vWD_pHParcoursLib2.testParcours())
              {
                // Only planning entries of this person are kept. Every other entry of
                // mWD_m_tabClDispEmp is skipped.
                if (vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP.opEgal(pWD_stPersonne.get("sIdP"), 0))
                {
                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("-----------------------"), new WDEntier4(5));

                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), (new WDChaineU("Personne :")).opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP).opPlus(" Date heure arrivée prévue : ").
                  opPlus(WDAPIDate.dateVersChaine(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut, "HH:mm")), new WDEntier4(5));
                  WDObjet vWD_dtDebutPrevu = new WDDateHeure();
                  vWD_dtDebutPrevu.setValeur(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut);
                  WDObjet vWD_dtFinPrevue = new WDDateHeure();
                  vWD_dtFinPrevue.setValeur(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin);
                  // Positive when the slot starts in the future. Its absolute value in minutes is
                  // tested below.
                  vWD_sEcartAttente.setValeur(vWD_dtDebutPrevu.opMoins(WDAPIDate.dateHeureSys()));
                  if (vWD_dtDebutPrevu.opSup(WDAPIDate.dateHeureSys()))
                  {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne attendu"), new WDEntier4(5));

                    // The slot has not started yet, but an arrival at or after its start still
                    // counts as arrived.
                    if (vWD_DtDernierAccessWeb.opSupEgal(vWD_dtDebutPrevu))
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne déja arrivée (pointage dans la plage prévu)"), new WDEntier4(5));

                      vWD_StatutBadgeuse.setValeur("A");
                    }
                    else
                    {
                      vWD_StatutBadgeuse.setValeur("I");
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Pointage en attente"), new WDEntier4(5));

                      if (WDAPIMath.abs(vWD_sEcartAttente.getProp(EWDPropriete.PROP_ENMINUTES)).opSup(30))
                      {
                        vWD_StatutBadgeuse.setValeur("IF");
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Pointage en attente, attendu dans plus de 60 minutes"), new WDEntier4(5));
                      }

                    }

                  }
                  else
                  {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne devant pointer"), new WDEntier4(5));

                    // The slot has started. An arrival exactly at the start gives A, a later one
                    // gives AR, and an earlier one (or none) gives IA.
                    if (vWD_DtDernierAccessWeb.opDiff(vWD_dtDebutPrevu))
                    {
                      if (vWD_DtDernierAccessWeb.opSup(vWD_dtDebutPrevu))
                      {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), 
                        (new WDChaineU("Personne en retard : ")).opPlus(vWD_DtDernierAccessWeb).opPlus(" > ").opPlus(vWD_dtDebutPrevu),
                        new WDEntier4(5));
                        vWD_StatutBadgeuse.setValeur("AR");
                      }
                      else
                      {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), 
                        (new WDChaineU("Personne absente ?")).opPlus(vWD_DtDernierAccessWeb).opPlus(" < ").opPlus(vWD_dtDebutPrevu),
                        new WDEntier4(5));
                        vWD_StatutBadgeuse.setValeur("IA");
                      }

                    }
                    else
                    {
                      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), new WDChaineU("Personne arrivée à l'heure"), new WDEntier4(5));
                      vWD_StatutBadgeuse.setValeur("A");
                    }

                  }

                  GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Analyse du planning"), 
                  (new WDChaineU("Statut de la plage horaire : ")).opPlus(pWD_stPersonne.get("sIdP")).opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin).
                  opPlus(" --> ").opPlus(vWD_StatutBadgeuse),
                  new WDEntier4(5));

                  // Every branch above sets the status again, so no status leaks from one slot to
                  // the next. A slot with the same key overwrites the earlier entry.
                  vWD_DetermineActionSUivantePlanning.get(pWD_stPersonne.get("sIdP").opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(vWD_pHParcoursLib2.getVariableParcours().checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin)).setValeur(vWD_StatutBadgeuse);

                  continue;
                }
              }
            }
            finally
            {
              if (vWD_pHParcoursLib2 != null)
                vWD_pHParcoursLib2.finParcours();
            }

            // Delay (in minutes) after the last badge during which only the consultation mode is offered
            vWD_DelaisConsult.setValeur(6);
            WDObjet vWD_sModeActif = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif;
            if (vWD_sModeActif.opEgal("PHOTO", 0))
              vWD_DelaisConsult.setValeur(0);
            else if (vWD_sModeActif.opEgal("PHOTO_PLUS", 0))
              vWD_DelaisConsult.setValeur(0);
            else if (vWD_sModeActif.opEgal("PHOTO_QRCODE", 0))
              vWD_DelaisConsult.setValeur(1);
            else if (vWD_sModeActif.opEgal("PHOTO_TACHE", 0))
              vWD_DelaisConsult.setValeur(0);
            else if (vWD_sModeActif.opEgal("FEUILLE_DE_PRESENCE", 0))
              vWD_DelaisConsult.setValeur(0);
            else
              vWD_DelaisConsult.setValeur(6);

            // The window applies only to a positive delay, and only when the elapsed minutes are
            // strictly between 0 and the delay. Example: delay 6, last arrival 4 minutes ago gives
            // CONSULTATION. At 6 minutes it does not.
            if (vWD_DelaisConsult.opSup(0)) 
              if ((vWD_sDureeDepuisPointage.getProp(EWDPropriete.PROP_ENMINUTES).opSup(0)) & (vWD_sDureeDepuisPointage.getProp(EWDPropriete.PROP_ENMINUTES).opInf(vWD_DelaisConsult)))
              {
                vWD_StatutBadgeuse.setValeur("CONSULTATION");
                if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal(true, 0))
                  WDAPIToast.toastAffiche((new WDChaineU("Mode consultation...(Dernier pointage < ")).opPlus(vWD_DelaisConsult).opPlus(" minutes)").getString(), 1, 2, 1);
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), 
                (new WDChaineU("On bloque le pointage et on passe en mode CONSULTATION. Durée écoulée (en minute) depuis le dernier pointage =")).opPlus(vWD_sDureeDepuisPointage.getProp(EWDPropriete.PROP_ENMINUTES)),
                new WDEntier4(5));
              }
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), (new WDChaineU("--> ")).opPlus(vWD_StatutBadgeuse), new WDEntier4(5));
          }
          else
          {
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), new WDChaineU("Employé non renseigné"), new WDEntier4(5));
            return new WDChaineU("");
          }

        }
        catch (WDException e)
        {
          // Any WinDev error in the analysis is logged at level 1 and switches the status to
          // CONSULTATION. Execution then goes on to release the queries and return the array.
          e.catch_GEN();
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("DeterminerActionSuivante_Planning"), (new WDChaineU("Plantage ")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));

          vWD_StatutBadgeuse.setValeur("CONSULTATION");
        }
        finally
        {
          // Ends the local error scope opened by WDException.local, whether or not an error was
          // caught.
          WDException.reset();
        }
        // Releases both query sources on the normal and caught-error paths. The empty-id return
        // above leaves before any query is run.
        WDAPIHF.hAnnuleDeclaration(vWD_Req1);
        WDAPIHF.hAnnuleDeclaration(vWD_Req2);
        // The array holds only the per-slot statuses. A slot-free person gets an empty array.
        return vWD_DetermineActionSUivantePlanning;
      }
      catch (WDErreurNonFatale e)
      {
        // Non-fatal WinDev errors return the value the error carries instead of the array.
        e.catch_GEN();
        return e.getValeurRetour();
      }
      catch (WDException e)
      {
        e.catch_GEN();
        return e.getValeurRetour();
      }
    }
    finally
    {
      ms_instance.finExecProcGlobale();
    }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

}
