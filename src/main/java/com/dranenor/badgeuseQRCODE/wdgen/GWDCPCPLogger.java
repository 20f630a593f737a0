/*
 * Provides the application's logger as global procedures that share static settings: levels, log
 * file name, rotation count, mail fields and an in-memory buffer. init allocates these globals
 * with defaults, and initLogger, logSetFichier and logSetNiveauActif overwrite them. logMsg
 * filters each message by a level chosen from the page-name prefix, formats a timestamped line,
 * moves a file dated from an earlier day into a numbered slot, then writes the line; logErreur and
 * logDureeExecution build their text and go through logMsg. logMsgMemoire runs the same filter but
 * prepends lines to a string buffer that logRAZ clears and getLogMsgMemoire returns. Until init
 * runs, every global still holds WDVarNonAllouee.ref, so init is expected to run before any other
 * procedure.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A collection of global procedures bound to the project; one shared instance carries the runtime
 * bookkeeping, and every procedure brackets its body with initExecProcGlobale and
 * finExecProcGlobale.
 */
public class GWDCPCPLogger extends WDCollProcAndroid {
   /**
    * The single instance used by getInstance, init, term and each procedure's execution bracket.
    */
   private static final GWDCPCPLogger ms_instance = new GWDCPCPLogger();
   /**
    * General active level: a message is written only when its level is less than or equal to this
    * value, so 1 lets only ERROR through and 5 lets everything through.
    */
   public static WDObjet vWD_gLogger_nNiveauActif = WDVarNonAllouee.ref;
   /**
    * Active level for pages whose name starts with "COMPTecPO" but not "COMPTecPOInitBD".
    */
   public static WDObjet vWD_gLogger_nNiveauActifCOMPTecPO = WDVarNonAllouee.ref;
   /**
    * Active level for pages whose name starts with "COMPTecPOInitBD"; initLogger copies the
    * COMPTecPO level here when no positive value is given.
    */
   public static WDObjet vWD_gLogger_nNiveauActifCOMPTecPOInitBD = WDVarNonAllouee.ref;
   /**
    * Number of numbered slots (name_1.ext to name_N.ext) that rotation may use; init sets 5, but
    * the short initLogger overloads pass 2.
    */
   public static WDObjet vWD_gLogger_nNombreFichierLog = WDVarNonAllouee.ref;
   /**
    * Log file path used by logMsg when no explicit file is passed, and always used on mobile; set
    * by initLogger or logSetFichier.
    */
   public static WDObjet vWD_gLogger_sNomFichierLog = WDVarNonAllouee.ref;
   /**
    * Mail settings are stored by initLogger, but logMsg only reads the flag and sends nothing.
    */
   public static WDObjet vWD_gLogger_bErreurParMail = WDVarNonAllouee.ref;
   public static WDObjet vWD_gLogger_sMailSmtpServer = WDVarNonAllouee.ref;
   public static WDObjet vWD_gLogger_sMailSmtpUser = WDVarNonAllouee.ref;
   public static WDObjet vWD_gLogger_sErreurParMailDestinataire = WDVarNonAllouee.ref;
   /**
    * In-memory log, newest line first with CRLF separators, filled by logMsgMemoire and emptied by
    * logRAZ.
    */
   public static WDObjet vWD_gsLogMsgMemoire = WDVarNonAllouee.ref;

   @Override
   public WDProjet getProjet() {
      return GWDPBadgeuse_DraneNor.getInstance();
   }

   @Override
   public IWDEnsembleElement getEnsemble() {
      return GWDPBadgeuse_DraneNor.getInstance();
   }

   @Override
   protected String getNomCollection() {
      return "CPLogger";
   }

   /**
    * Same instance on every call, created when the class loads.
    */
   public static final GWDCPCPLogger getInstance() {
      return ms_instance;
   }

   /**
    * Allocates and registers every global with its default value; this must run before any logging
    * procedure reads or writes the globals.
    */
   public static void init() {
      GWDCPCPLogger instance = ms_instance;
      // Opens the declaration phase; finDeclarationCollection in the finally closes it even when a
      // declaration fails part way.
      instance.initDeclarationCollection();

      try {
         // Each global gets a typed runtime object, an initial value, and a registration under its
         // name so project code can reach it by that name.
         vWD_gLogger_nNiveauActif = new WDEntier4();
         vWD_gLogger_nNiveauActif.setValeur(1);
         instance.declarerVariableGlobale("gLogger_nNiveauActif", vWD_gLogger_nNiveauActif);
         vWD_gLogger_nNiveauActifCOMPTecPO = new WDEntier4();
         vWD_gLogger_nNiveauActifCOMPTecPO.setValeur(1);
         instance.declarerVariableGlobale("gLogger_nNiveauActifCOMPTecPO", vWD_gLogger_nNiveauActifCOMPTecPO);
         vWD_gLogger_nNiveauActifCOMPTecPOInitBD = new WDEntier4();
         vWD_gLogger_nNiveauActifCOMPTecPOInitBD.setValeur(1);
         instance.declarerVariableGlobale("gLogger_nNiveauActifCOMPTecPOInitBD", vWD_gLogger_nNiveauActifCOMPTecPOInitBD);
         vWD_gLogger_nNombreFichierLog = new WDEntier4();
         // Default of five rotation slots, used when initLogger is never called.
         vWD_gLogger_nNombreFichierLog.setValeur(5);
         instance.declarerVariableGlobale("gLogger_nNombreFichierLog", vWD_gLogger_nNombreFichierLog);
         vWD_gLogger_sNomFichierLog = new WDChaineU();
         // With an empty name and no explicit file, logMsg has no file to open until initLogger or
         // logSetFichier sets one.
         vWD_gLogger_sNomFichierLog.setValeur("");
         instance.declarerVariableGlobale("gLogger_sNomFichierLog", vWD_gLogger_sNomFichierLog);
         vWD_gLogger_bErreurParMail = new WDBooleen();
         vWD_gLogger_bErreurParMail.setValeur(false);
         instance.declarerVariableGlobale("gLogger_bErreurParMail", vWD_gLogger_bErreurParMail);
         vWD_gLogger_sMailSmtpServer = new WDChaineU();
         vWD_gLogger_sMailSmtpServer.setValeur("");
         instance.declarerVariableGlobale("gLogger_sMailSmtpServer", vWD_gLogger_sMailSmtpServer);
         vWD_gLogger_sMailSmtpUser = new WDChaineU();
         vWD_gLogger_sMailSmtpUser.setValeur("");
         instance.declarerVariableGlobale("gLogger_sMailSmtpUser", vWD_gLogger_sMailSmtpUser);
         vWD_gLogger_sErreurParMailDestinataire = new WDChaineU();
         vWD_gLogger_sErreurParMailDestinataire.setValeur("");
         instance.declarerVariableGlobale("gLogger_sErreurParMailDestinataire", vWD_gLogger_sErreurParMailDestinataire);
         vWD_gsLogMsgMemoire = new WDChaineU();
         vWD_gsLogMsgMemoire.setValeur("");
         instance.declarerVariableGlobale("gsLogMsgMemoire", vWD_gsLogMsgMemoire);
      } catch (WDErreurNonFatale | WDException e) {
         e.catch_GEN();
      } finally {
         finDeclarationCollection();
      }
   }

   /**
    * Closes the collection through the runtime's termination pair, in the same begin-then-end
    * order as init.
    */
   public static void term() {
      ms_instance.initTerminaisonCollection();
      finTerminaisonCollection();
   }

   /**
    * Stores all logger settings in the globals; later logMsg calls read them, so this usually runs
    * once at startup. Each argument is first normalised by traiterParametre with its position and
    * an expected type code (16 for strings, 8 for integers, 1 for the boolean).
    */
   public static void fWD_initLogger(
      WDObjet sNomFichierLog,
      WDObjet nNiveauActif,
      WDObjet nNiveauActifCOMPTecPO,
      WDObjet nNombreFichierLog,
      WDObjet bErreurParMail,
      WDObjet sErreurParMailDestinataire,
      WDObjet sMailSmtpServer,
      WDObjet sMailSmtpUser,
      WDObjet nNiveauActifCOMPTecPOInitBD
   ) {
      ms_instance.initExecProcGlobale("initLogger");

      try {
         sNomFichierLog = WDParametre.traiterParametre(sNomFichierLog, 1, false, 16);
         nNiveauActif = WDParametre.traiterParametre(nNiveauActif, 2, false, 8);
         nNiveauActifCOMPTecPO = WDParametre.traiterParametre(nNiveauActifCOMPTecPO, 3, false, 8);
         nNombreFichierLog = WDParametre.traiterParametre(nNombreFichierLog, 4, false, 8);
         bErreurParMail = WDParametre.traiterParametre(bErreurParMail, 5, false, 1);
         sErreurParMailDestinataire = WDParametre.traiterParametre(sErreurParMailDestinataire, 6, false, 16);
         sMailSmtpServer = WDParametre.traiterParametre(sMailSmtpServer, 7, false, 16);
         sMailSmtpUser = WDParametre.traiterParametre(sMailSmtpUser, 8, false, 16);
         nNiveauActifCOMPTecPOInitBD = WDParametre.traiterParametre(nNiveauActifCOMPTecPOInitBD, 9, false, 8);

         try {
            // Levels are copied into the shared globals, so the new settings take effect for the
            // next message logged from anywhere.
            vWD_gLogger_nNiveauActif.setValeur(nNiveauActif);
            vWD_gLogger_nNiveauActifCOMPTecPO.setValeur(nNiveauActifCOMPTecPO);
            // Without an explicit level, the InitBD pages follow the COMPTecPO level
            if (nNiveauActifCOMPTecPOInitBD.opSup(0)) {
               vWD_gLogger_nNiveauActifCOMPTecPOInitBD.setValeur(nNiveauActifCOMPTecPOInitBD);
            } else {
               vWD_gLogger_nNiveauActifCOMPTecPOInitBD.setValeur(vWD_gLogger_nNiveauActifCOMPTecPO);
            }

            vWD_gLogger_nNombreFichierLog.setValeur(nNombreFichierLog);
            vWD_gLogger_sNomFichierLog.setValeur(sNomFichierLog);
            vWD_gLogger_bErreurParMail.setValeur(bErreurParMail);
            vWD_gLogger_sErreurParMailDestinataire.setValeur(sErreurParMailDestinataire);
            vWD_gLogger_sMailSmtpServer.setValeur(sMailSmtpServer);
            vWD_gLogger_sMailSmtpUser.setValeur(sMailSmtpUser);
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Without arguments: file "application.log", all levels 1 (errors only), two rotation slots, no
    * mail, and InitBD level 0 so it follows the COMPTecPO level.
    */
   public static void fWD_initLogger() {
      fWD_initLogger(
         new WDChaineU("application.log"),
         new WDEntier4(1),
         new WDEntier4(1),
         new WDEntier4(2),
         new WDBooleen(false),
         new WDChaineU(""),
         new WDChaineU(""),
         new WDChaineU(""),
         new WDEntier4(0)
      );
   }

   /**
    * The shorter overloads each fill the missing trailing arguments with the same defaults as the
    * parameterless form and pass the given ones through.
    */
   public static void fWD_initLogger(WDObjet sNomFichierLog) {
      fWD_initLogger(
         sNomFichierLog,
         new WDEntier4(1),
         new WDEntier4(1),
         new WDEntier4(2),
         new WDBooleen(false),
         new WDChaineU(""),
         new WDChaineU(""),
         new WDChaineU(""),
         new WDEntier4(0)
      );
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif) {
      fWD_initLogger(
         sNomFichierLog, nNiveauActif, new WDEntier4(1), new WDEntier4(2), new WDBooleen(false), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDEntier4(0)
      );
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif, WDObjet nNiveauActifCOMPTecPO) {
      fWD_initLogger(sNomFichierLog, nNiveauActif, nNiveauActifCOMPTecPO, new WDEntier4(2), new WDBooleen(false), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif, WDObjet nNiveauActifCOMPTecPO, WDObjet nNombreFichierLog) {
      fWD_initLogger(sNomFichierLog, nNiveauActif, nNiveauActifCOMPTecPO, nNombreFichierLog, new WDBooleen(false), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif, WDObjet nNiveauActifCOMPTecPO, WDObjet nNombreFichierLog, WDObjet bErreurParMail) {
      fWD_initLogger(sNomFichierLog, nNiveauActif, nNiveauActifCOMPTecPO, nNombreFichierLog, bErreurParMail, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif, WDObjet nNiveauActifCOMPTecPO, WDObjet nNombreFichierLog, WDObjet bErreurParMail, WDObjet sErreurParMailDestinataire) {
      fWD_initLogger(sNomFichierLog, nNiveauActif, nNiveauActifCOMPTecPO, nNombreFichierLog, bErreurParMail, sErreurParMailDestinataire, new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif, WDObjet nNiveauActifCOMPTecPO, WDObjet nNombreFichierLog, WDObjet bErreurParMail, WDObjet sErreurParMailDestinataire, WDObjet sMailSmtpServer) {
      fWD_initLogger(sNomFichierLog, nNiveauActif, nNiveauActifCOMPTecPO, nNombreFichierLog, bErreurParMail, sErreurParMailDestinataire, sMailSmtpServer, new WDChaineU(""), new WDEntier4(0));
   }

   public static void fWD_initLogger(WDObjet sNomFichierLog, WDObjet nNiveauActif, WDObjet nNiveauActifCOMPTecPO, WDObjet nNombreFichierLog, WDObjet bErreurParMail, WDObjet sErreurParMailDestinataire, WDObjet sMailSmtpServer, WDObjet sMailSmtpUser) {
      fWD_initLogger(sNomFichierLog, nNiveauActif, nNiveauActifCOMPTecPO, nNombreFichierLog, bErreurParMail, sErreurParMailDestinataire, sMailSmtpServer, sMailSmtpUser, new WDEntier4(0));
   }

   /**
    * Logs the time elapsed between two date-times as a level-4 (PERF) message. It runs only when
    * the general level is at least 4; logMsg then applies the page's own level, so a COMPTecPO
    * page can still drop the line.
    */
   public static void fWD_logDureeExecution(WDObjet sPage, WDObjet sTraitement, WDObjet dhDebut, WDObjet dhFin) {
      ms_instance.initExecProcGlobale("logDureeExecution");

      try {
         // Tests 4 <= active level, which mirrors the filter in logMsg, so no string work is done
         // when the message would be dropped anyway.
         if (new WDEntier4(4).opInfEgal(vWD_gLogger_nNiveauActif)) {
            WDObjet sDuree = new WDChaineU();
            sDuree.setValeur(WDAPIDate.dateHeureDifference(dhDebut, dhFin));
            // Days, hours, minutes, seconds and hundredths are read at fixed positions of the difference
            WDObjet sJours = new WDChaineU();
            // val strips the leading zeros of the eight-digit day count. For a difference string
            // like "0000000102301545", the message reads "1 j 02 h 30 min 15,45 s".
            sJours.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(sDuree, 1, 8)));
            WDObjet sHeures = new WDChaineU();
            sHeures.setValeur(WDAPIChaine.milieu(sDuree, 9, 2));
            WDObjet sMinutes = new WDChaineU();
            sMinutes.setValeur(WDAPIChaine.milieu(sDuree, 11, 2));
            WDObjet sSecondes = new WDChaineU();
            sSecondes.setValeur(WDAPIChaine.milieu(sDuree, 13, 2));
            WDObjet sCentiemes = new WDChaineU();
            sCentiemes.setValeur(WDAPIChaine.milieu(sDuree, 15, 2));
            WDObjet sMessage = new WDChaineU();
            sMessage.setValeur(
               new WDChaineU("Durée execution traitement  :  ").opPlus(sJours).opPlus(" j ").opPlus(sHeures).opPlus(" h ").opPlus(sMinutes).opPlus(" min ").opPlus(sSecondes).opPlus(",").opPlus(sCentiemes).opPlus(" s")
            );
            // Written to the default log file, because this overload passes an empty file name.
            fWD_logMsg(sPage, sTraitement, sMessage, new WDEntier4(4));
         }
      } catch (WDErreurNonFatale | WDException e) {
         e.catch_GEN();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Prefixes the message with the error code, e.g. code "E12" and message "disk full" become
    * "[Code erreur COMPTecPO=E12] disk full", then logs it at the given level.
    */
   public static void fWD_logErreur(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage, WDObjet sCodeErreur, WDObjet nNiveau) {
      ms_instance.initExecProcGlobale("logErreur");

      try {
         fWD_logMsg(sPage, sTraitement, new WDChaineU("[Code erreur COMPTecPO=").opPlus(sCodeErreur).opPlus("] ").opPlus(sMessage), nNiveau);
      } catch (WDErreurNonFatale | WDException e) {
         e.catch_GEN();
      } finally {
         finExecProcGlobale();
      }
   }

   public static void fWD_logErreur(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage, WDObjet sCodeErreur) {
      // Without a level, errors are logged at 1 (ERROR), which passes any active level of 1 or
      // more.
      fWD_logErreur(sPage, sTraitement, sMessage, sCodeErreur, new WDEntier4(1));
   }

   /**
    * Maps a level number to a five-character label so the log columns line up; 2 and any value
    * outside 1 to 5 give "INFO ".
    */
   public static WDObjet fWD_logLibelleNiveau(WDObjet nNiveau) {
      ms_instance.initExecProcGlobale("logLibelleNiveau");

      WDObjet sLibelle;
      try {
         if (nNiveau.opEgal(1, 0)) {
            sLibelle = new WDChaineU("ERROR");
            return sLibelle;
         }

         if (nNiveau.opEgal(2, 0)) {
            // Trailing spaces pad the four-letter labels to the width of "ERROR" and "DEBUG".
            return new WDChaineU("INFO ");
         }

         if (nNiveau.opEgal(3, 0)) {
            return new WDChaineU("WARN ");
         }

         if (nNiveau.opEgal(4, 0)) {
            return new WDChaineU("PERF ");
         }

         if (nNiveau.opEgal(5, 0)) {
            return new WDChaineU("DEBUG");
         }

         sLibelle = new WDChaineU("INFO ");
      } catch (WDErreurNonFatale | WDException e) {
         b_2 erreur = e;
         erreur.catch_GEN();
         // On a caught error, the runtime's return value is returned instead of a label.
         return erreur.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }

      return sLibelle;
   }

   /**
    * Writes one formatted line to a log file if the page's active level allows it. It returns true
    * when a line was written, and false when the message was filtered, the file could not be
    * opened, or an exception occurred.
    */
   public static WDObjet fWD_logMsg(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage, WDObjet nNiveau, WDObjet sFichierLog) {
      ms_instance.initExecProcGlobale("logMsg");

      try {
         WDObjet bAutorise = new WDBooleen();
         WDObjet nIdFichier = new WDEntier4();
         WDObjet sFichier = new WDChaineU();

         try {
            bAutorise.setValeur(true);
            // Opens a local exception scope for the block below; the reset in the finally runs on
            // every exit path and closes it.
            WDException.local();

            try {
               // The active level depends on the page prefix
               if (sPage.opCommencePar("COMPTecPOInitBD", 0)) {
                  // Drops the message when the active level is lower than its level. Example:
                  // active level 2 with a level-5 DEBUG message sets bAutorise to false, while a
                  // level-1 ERROR message passes.
                  if (vWD_gLogger_nNiveauActifCOMPTecPOInitBD.opInf(nNiveau)) {
                     bAutorise.setValeur(false);
                  }
               } else if (sPage.opCommencePar("COMPTecPO", 0)) {
                  if (vWD_gLogger_nNiveauActifCOMPTecPO.opInf(nNiveau)) {
                     bAutorise.setValeur(false);
                  }
               } else if (vWD_gLogger_nNiveauActif.opInf(nNiveau)) {
                  bAutorise.setValeur(false);
               }

               if (bAutorise.getBoolean()) {
                  WDObjet sLigne = new WDChaineU();
                  // Line layout: "[date time] LABEL : page (traitement) - message".
                  sLigne.opPlusEgal(
                     new WDChaineU("[").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys())).opPlus("] ")
                  );
                  sLigne.opPlusEgal(fWD_logLibelleNiveau(nNiveau).opPlus(" : ").opPlus(sPage).opPlus(" (").opPlus(sTraitement).opPlus(") - ").opPlus(sMessage));
                  // Mail notification conditions are evaluated but no mail is sent
                  vWD_gLogger_bErreurParMail.getBoolean();
                  nNiveau.opEgal(1, 0);
                  WDAPIVM.enModePocket().getBoolean();

                  // Tabs and CRLF pairs become spaces so each message stays on one physical line
                  // of the file.
                  sLigne.setValeur(WDAPIChaine.remplace(sLigne, new WDChaineU("\t"), new WDChaineU(" ")));
                  sLigne.setValeur(WDAPIChaine.remplace(sLigne, new WDChaineU("\r\n"), new WDChaineU(" ")));

                  // On mobile the configured name is placed under the executable directory, and
                  // any explicit sFichierLog is ignored there; elsewhere a non-empty sFichierLog
                  // overrides the configured name for this call only.
                  boolean bMobile = WDAPIVM.enModePocket().getBoolean() | WDAPIVM.enModeAndroid().getBoolean();
                  if (bMobile) {
                     sFichier.setValeur(WDAPIFichier.fRepExe().opPlus("\\").opPlus(vWD_gLogger_sNomFichierLog));
                  } else if (sFichierLog.opEgal("", 1)) {
                     sFichier.setValeur(vWD_gLogger_sNomFichierLog);
                  } else {
                     sFichier.setValeur(sFichierLog);
                  }

                  WDObjet sDateFichier = new WDChaineU();
                  // An empty date means the file's date could not be read (for example, the file
                  // does not exist yet), and in that case no rotation is attempted.
                  sDateFichier.setValeur(WDAPIFichier.fDate(sFichier.getString()));
                  boolean bDateConnue = sDateFichier.opDiff("");
                  // A log file from a previous day is moved to a numbered file
                  if (WDAPIChaine.val(sDateFichier).opInf(WDAPIChaine.val(WDAPIDate.dateSys())) & bDateConnue) {
                     WDObjet sExtension = new WDChaineU();
                     sExtension.setValeur(WDAPIChaine.extraitChaine(sFichier, 1, new WDChaineU("."), 1));
                     WDObjet sBase = new WDChaineU();
                     // The base drops the extension and its dot: with file "app.log" and extracted
                     // extension "log", 7 - 3 - 1 = 3 characters keep "app", and the slots become
                     // "app_1.log", "app_2.log" and so on.
                     sBase.setValeur(WDAPIChaine.gauche(sFichier, WDAPIChaine.taille(sFichier).opMoins(WDAPIChaine.taille(sExtension)).opMoins(1).getInt()));
                     WDObjet sFichierRemplace = new WDChaineU();
                     sFichierRemplace.setValeur("");
                     WDObjet sDatePlusAncienne = new WDChaineU();
                     // Starting the oldest-date search at today means a slot is picked by date
                     // only if it is strictly older than today.
                     sDatePlusAncienne.setValeur(WDAPIDate.dateSys());
                     WDObjet sDateRotation = new WDChaineU();
                     WDObjet sFichierRotation = new WDChaineU();
                     sFichierRotation.setValeur("");
                     WDObjet nIndice = new WDEntier4();
                     WDObjet nMax = new WDEntier4();
                     nMax.setValeur(vWD_gLogger_nNombreFichierLog);
                     nIndice.setValeur(1);

                     // Take the first free slot, otherwise the oldest one
                     while (nIndice.opInfEgal(nMax)) {
                        sFichierRotation.setValeur(
                           sBase.opPlus("_").opPlus(nIndice).opPlus(".").opPlus(sExtension)
                        );
                        if (WDAPIFichier.fFichierExiste(sFichierRotation.getString()).getBoolean()) {
                           sDateRotation.setValeur(WDAPIFichier.fDate(sFichierRotation.getString()));
                        } else {
                           sDateRotation.setValeur("");
                        }

                        // A slot with no file, or with an unreadable date, is taken at once and
                        // the search stops.
                        if (sDateRotation.opEgal("", 1)) {
                           sFichierRemplace.setValeur(sFichierRotation);
                           break;
                        }

                        // Otherwise the slot with the earliest date seen so far is kept. Example:
                        // slots dated 10, 12 and 11 of this month leave slot 1 selected.
                        if (WDAPIChaine.val(sDateRotation).opInf(WDAPIChaine.val(sDatePlusAncienne))) {
                           sFichierRemplace.setValeur(sFichierRotation);
                           sDatePlusAncienne.setValeur(sDateRotation);
                        }

                        nIndice.opInc();
                     }

                     // If every slot is dated today, none is selected and the current file is not
                     // moved, so the new line goes into the existing file.
                     if (!sFichierRemplace.opEgal("", 1)) {
                        if (WDAPIFichier.fFichierExiste(sFichierRemplace.getString()).getBoolean()) {
                           // The chosen slot is deleted first so the rename has a free name to
                           // move the current file to.
                           WDAPIFichier.fSupprime(sFichierRemplace.getString());
                        }
                        WDAPIFichier.fRenomme(sFichier.getString(), sFichierRemplace.getString());
                     }
                  }

                  // A fresh file handle is opened for each message and closed right after writing,
                  // so no handle is kept between calls.
                  nIdFichier.setValeur(WDAPIFichier.fOuvre(sFichier, new WDEntier4(2307)));
                  // -1 means the open failed; the message is lost and the call returns false.
                  if (nIdFichier.opDiff(-1)) {
                     WDAPIFichier.fEcritLigne(nIdFichier, sLigne.getString());
                     if (WDAPIVM.enModePocket().getBoolean()) {
                        // In Pocket mode the runtime yields for 10 before the file is closed.
                        WDAPIVM.multitache(new WDEntier4(10));
                     }

                     WDAPIFichier.fFerme(nIdFichier);
                  } else {
                     bAutorise.setValeur(false);
                  }
               }
            } catch (WDException e) {
               // Logger failure: trace it in a fallback file
               e.catch_GEN();
               bAutorise.setValeur(false);
               // A handle that was already opened before the exception is closed before the
               // fallback file is opened.
               if (nIdFichier.opSup(0)) {
                  WDAPIFichier.fFerme(nIdFichier);
               }
               // The fallback file sits in the data directory and records the target file, page,
               // processing, message and exception details, so a broken log path still leaves a
               // trace.
               nIdFichier.setValeur(WDAPIFichier.fOuvre(
                  WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle("\\")).opPlus("COMPTecPO_ERREUR_GRAVE.log"), new WDEntier4(2307)
               ));
               if (nIdFichier.opDiff(-1)) {
                  WDAPIFichier.fEcritLigne(nIdFichier,
                     new WDChaineU("[").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys())).opPlus("] ")
                        .opPlus(" ERROR : CompTecPO - Erreur grave au niveau du logger, fichier :  ")
                        .opPlus(sFichier).opPlus("- Page ").opPlus(sPage).opPlus(" traitement ").opPlus(sTraitement).opPlus(" message ").opPlus(sMessage).opPlus(" ").opPlus(WDAPIVM.exceptionInfo())
                        .getString());
                  WDAPIFichier.fFerme(nIdFichier);
               }
            } finally {
               WDException.reset();
            }

            // bAutorise doubles as the result: true only when the line reached the file.
            return bAutorise;
         } catch (WDErreurNonFatale | WDException e) {
            b_2 erreur = e;
            erreur.catch_GEN();
            return erreur.getValeurRetour();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   public static WDObjet fWD_logMsg(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage) {
      // Short forms log at level 2 (INFO) to the default file.
      return fWD_logMsg(sPage, sTraitement, sMessage, new WDEntier4(2), new WDChaineU(""));
   }

   public static WDObjet fWD_logMsg(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage, WDObjet nNiveau) {
      return fWD_logMsg(sPage, sTraitement, sMessage, nNiveau, new WDChaineU(""));
   }

   /**
    * Builds the log path from a directory, a file name and an optional suffix, and stores it as
    * the default log file; levels and the other settings are left unchanged.
    */
   public static void fWD_logSetFichier(WDObjet sNomFichier, WDObjet sRepertoire, WDObjet sSuffixe) {
      ms_instance.initExecProcGlobale("logSetFichier");

      try {
         WDObjet sChemin = new WDChaineU();

         try {
            // completeRep is applied to the directory before the file name is appended, so the two
            // are joined into one path.
            sChemin.setValeur(WDAPIChaine.completeRep(sRepertoire.getString()).opPlus(sNomFichier));
            // The suffix is inserted between the file name and its extension
            if (!sSuffixe.opEgal("", 1)) {
               sChemin.setValeur(WDAPIFichier.fExtraitChemin(sChemin.getString(), 7).opPlus("_").opPlus(sSuffixe).opPlus(WDAPIFichier.fExtraitChemin(sChemin.getString(), 8)));
            }

            // Only the default name changes; on mobile logMsg still places this value under the
            // executable directory.
            vWD_gLogger_sNomFichierLog.setValeur(sChemin);
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   public static void fWD_logSetFichier(WDObjet sNomFichier, WDObjet sRepertoire) {
      // Without a suffix the path is the directory plus the file name, unchanged.
      fWD_logSetFichier(sNomFichier, sRepertoire, new WDChaineU(""));
   }

   /**
    * Changes only the general level; the COMPTecPO and COMPTecPOInitBD levels keep their values.
    */
   public static void fWD_logSetNiveauActif(WDObjet nNiveau) {
      ms_instance.initExecProcGlobale("logSetNiveauActif");

      try {
         vWD_gLogger_nNiveauActif.setValeur(nNiveau);
      } catch (WDErreurNonFatale | WDException e) {
         e.catch_GEN();
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Empties the in-memory log built by logMsgMemoire; the file log is not touched.
    */
   public static void fWD_logRAZ(WDObjet sParam) {
      ms_instance.initExecProcGlobale("logRAZ");

      try {
         new WDChaineU();

         try {
            vWD_gsLogMsgMemoire.setValeur("");
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   public static void fWD_logRAZ() {
      fWD_logRAZ(new WDChaineU(""));
   }

   /**
    * Adds a message to the in-memory log instead of a file, using the same level filter and line
    * format as logMsg.
    */
   public static void fWD_logMsgMemoire(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage, WDObjet nNiveau) {
      ms_instance.initExecProcGlobale("logMsgMemoire");

      try {
         WDObjet sLigne = new WDChaineU();
         WDObjet sTrace = new WDChaineU();
         WDObjet bAutorise = new WDBooleen();
         new WDEntier4();
         new WDChaineU();

         try {
            // In test mode the message is only traced
            if (WDAPIVM.enModeTest().opEgal(true, 0)) {
               sTrace.setValeur(new WDChaineU("[").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys())).opPlus("] "));
               sTrace.opPlusEgal(fWD_logLibelleNiveau(nNiveau).opPlus(" : ").opPlus(sPage).opPlus(" (").opPlus(sTraitement).opPlus(") - ").opPlus(sMessage));
               GWDCPCOL_BadgeuseDraneNor.fWD_trace(sTrace);
            } else {
               bAutorise.setValeur(true);
               WDException.local();

               try {
                  // Same prefix order as in logMsg: the InitBD test must come first.
                  if (sPage.opCommencePar("COMPTecPOInitBD", 0)) {
                     if (vWD_gLogger_nNiveauActifCOMPTecPOInitBD.opInf(nNiveau)) {
                        bAutorise.setValeur(false);
                     }
                  } else if (sPage.opCommencePar("COMPTecPO", 0)) {
                     if (vWD_gLogger_nNiveauActifCOMPTecPO.opInf(nNiveau)) {
                        bAutorise.setValeur(false);
                     }
                  } else if (vWD_gLogger_nNiveauActif.opInf(nNiveau)) {
                     bAutorise.setValeur(false);
                  }

                  if (bAutorise.opEgal(true, 0)) {
                     sLigne.opPlusEgal(
                        new WDChaineU("[").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys())).opPlus("] ")
                     );
                     sLigne.opPlusEgal(fWD_logLibelleNiveau(nNiveau).opPlus(" : ").opPlus(sPage).opPlus(" (").opPlus(sTraitement).opPlus(") - ").opPlus(sMessage));
                     // Newest message first
                     vWD_gsLogMsgMemoire.setValeur(sLigne.opPlus("\r\n").opPlus(vWD_gsLogMsgMemoire));
                     // Outside test mode, accepted lines are also traced after being stored.
                     GWDCPCOL_BadgeuseDraneNor.fWD_trace(sLigne);
                  }
               } catch (WDException e) {
               } finally {
                  WDException.reset();
               }
            }
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }
   }

   public static void fWD_logMsgMemoire(WDObjet sPage, WDObjet sTraitement, WDObjet sMessage) {
      // Defaults to level 2 (INFO).
      fWD_logMsgMemoire(sPage, sTraitement, sMessage, new WDEntier4(2));
   }

   /**
    * Returns the shared buffer global itself, as filled by logMsgMemoire, newest line first.
    */
   public static WDObjet fWD_getLogMsgMemoire() {
      ms_instance.initExecProcGlobale("getLogMsgMemoire");

      WDObjet sLog;
      try {
         sLog = vWD_gsLogMsgMemoire;
      } catch (WDErreurNonFatale | WDException e) {
         b_2 erreur = e;
         erreur.catch_GEN();
         return erreur.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }

      return sLog;
   }

   /**
    * Returns the general active level only, not the COMPTecPO or InitBD levels.
    */
   public static WDObjet fWD_getNiveauActif() {
      ms_instance.initExecProcGlobale("getNiveauActif");

      WDObjet nNiveau;
      try {
         nNiveau = vWD_gLogger_nNiveauActif;
      } catch (WDErreurNonFatale | WDException e) {
         b_2 erreur = e;
         erreur.catch_GEN();
         return erreur.getValeurRetour();
      } finally {
         finExecProcGlobale();
      }

      return nNiveau;
   }
}
