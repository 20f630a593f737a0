package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * A procedure collection with a single instance, used to bracket each global procedure call.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {
   
   /*-------------------------------------*/
   /*    I N S T A N C E   U N I Q U E    */
   /*-------------------------------------*/
   private final static GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

   /**
    * Reads the society, employee and config data from the wsDraneNorBadgeuse service and copies
    * them into the local database. Several failure paths set m_bTraitementReussi to false, but
    * this procedure never sets it to true.
    */
   public static void fWD_getSocietyInformation_Server(WDObjet p_wdnTimeOut)
   {
      try {
      ms_instance.initExecProcGlobale("getSocietyInformation_Server");
      try {
         try {
            WDObjet vWD_bModeDemo = WDVarNonAllouee.ref;
            WDObjet vWD_bzJson = new WDBuffer();
            WDObjet vWD_sJsonFlux = new WDChaineU();
            WDObjet vWD_vJeton = new WDChaineU();
            WDObjet vWD_nResult = WDVarNonAllouee.ref;
            WDObjet vWD_vRep = WDVarNonAllouee.ref;
            WDObjet vWD_vSociete = WDVarNonAllouee.ref;
            WDObjet vWD_sOutput = WDVarNonAllouee.ref;
            WDException.local();
            try {
               vWD_bModeDemo = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo;
               // In demo mode the server is never queried. The call is logged at level 2 and
               // returns at once.
               if (vWD_bModeDemo.opEgal(true, 0)) {
                  {
                     GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Récupération des informations du serveur - Opération non autorisée en mode DEMO"), new WDEntier4(2));
                  }
                  return;
               }
               else {
                  // While communication is locked, the call returns after a level 5 log and leaves
                  // the failure flag untouched.
                  if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bCommunicationInterdite.opEgal(true, 0)) {
                     {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("gSendDataToServer"), new WDChaineU("Communication vérouillée"), new WDEntier4(5));
                     }
                     return;
                  }
                  else {
                     // The timeout is applied before any request is sent by this procedure.
                     WDAPIHttp.HTTPTimeout(p_wdnTimeOut);
                     {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("-"), new WDChaineU("Récupération des informations du serveur"), new WDEntier4(2));
                     }
                     // With no internet the run is marked failed and returns without a log entry.
                     if (!WDAPINet.internetConnecte().getBoolean()) {
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                        return;
                     }
                     else {
                        WDObjet vWD_stBloc = new WDInstance(new GWDCcResponse());
                        // The arrays start with no elements and are filled only by
                        // deserialisation.
                        WDTableauSimple vWD_tabStEmployee = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur() {
                           public WDObjet creerInstance() {
                              return new GWDCSTEmployee_Local();
                           }

                           public Class getClasseWD()
                           {
                              return GWDCSTEmployee_Local.class;
                           }

                           public int getTypeWL()
                           {
                              return 36;
                           }

                           public boolean isDynamique()
                           {
                              return false;
                           }
                        }, 0);
                        WDObjet vWD_stSociete = new GWDCSTSociete_Local();
                        WDObjet vWD_tbStConfig = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur() {
                           public WDObjet creerInstance() {
                              return new GWDCSTConfigSociete_Local();
                           }

                           public Class getClasseWD()
                           {
                              return GWDCSTConfigSociete_Local.class;
                           }

                           public int getTypeWL()
                           {
                              return 36;
                           }

                           public boolean isDynamique()
                           {
                              return false;
                           }
                        }, 0);
                        WDObjet vWD_stConfig = new GWDCSTConfigSociete_Local();
                        vWD_vJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON", "0"));
                        // This runs before the condition below reads m_bConnexionInternetActive.
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
                        // The call goes ahead only if IDJETON is neither "0" nor empty and the
                        // connection flag is set. A missing parameter loads as "0", so it skips
                        // the call.
                        if (vWD_vJeton.opDiff("0") & GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean() && vWD_vJeton.opDiff("")) {
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal(true, 0);
                           {
                              WDWSClientJNI vWD_tabParamMWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
                              vWD_sJsonFlux.setValeur(vWD_tabParamMWS.invoquerMethode("wpGetSocietyInformation", new WDObjet[] {vWD_vJeton, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue}));
                           }
                           // The flux is converted to UTF-8 bytes before being deserialised.
                           vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sJsonFlux).getDonneeBinaire());
                           if (fWD_bFluxJSON_Valide(vWD_sJsonFlux).getBoolean()) {
                              {
                                 WDAPISerialise.deserialise(vWD_stBloc, vWD_bzJson, 1024);
                              }
                           }
                           else {
                              // An unreadable flux is given id 404 so that the id test below takes
                              // the failure path.
                              vWD_stBloc.checkType(GWDCcResponse.class).mWD_id.setValeur(404);
                           }
                           // Id 0 means success. Any other id logs "code - Libelle" and marks the
                           // run as failed.
                           if (!vWD_stBloc.checkType(GWDCcResponse.class).mWD_id.opEgal(0, 0)) {
                              {
                                 GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), vWD_stBloc.checkType(GWDCcResponse.class).mWD_code.opPlus(" - ").opPlus(vWD_stBloc.checkType(GWDCcResponse.class).mWD_Libelle), new WDEntier4(5));
                              }
                              GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal(true, 0);
                              GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                           }
                           else {
                              {
                                 // The response carries three nested JSON strings: sValue holds
                                 // the employees, sParam1 the society and sParam2 the config.
                                 vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sValue).getDonneeBinaire());
                              }
                              if (fWD_bFluxJSON_Valide(vWD_sJsonFlux).getBoolean()) {
                                 {
                                    WDAPISerialise.deserialise(vWD_tabStEmployee, vWD_bzJson, 1024);
                                    // Employee list for the log: name, first name and function
                                    vWD_vRep = new WDChaineU();
                                    IWDParcours vWD_swParcours = null;
                                    try {
                                       // Each employee adds one line, "Name Fname Func" followed
                                       // by CRLF, to the log text.
                                       for(vWD_swParcours=WDParcoursFactory.pourTout(vWD_tabStEmployee, WDParcoursFactory.creerVariableParcours(vWD_tabStEmployee), null, null, null, 0, 2); vWD_swParcours.testParcours(); ) {
                                          vWD_vRep.opPlusEgal(vWD_swParcours.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(vWD_swParcours.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" ").opPlus(vWD_swParcours.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc).opPlus("\r\n"));
                                       }
                                    } finally {
                                       // The iterator is closed in the finally block, so it is
                                       // also released when a row throws.
                                       if (vWD_swParcours != null) {
                                          vWD_swParcours.finParcours();
                                       }
                                    }
                                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), vWD_vRep, new WDEntier4(5));
                                    vWD_vSociete = new WDChaineU();
                                    vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
                                    if (fWD_bFluxJSON_Valide(vWD_sJsonFlux).getBoolean()) {
                                       {
                                          WDAPISerialise.deserialise(vWD_stSociete, vWD_bzJson, 1024);
                                       }
                                    }
                                    // If sParam1 was not deserialised, the fields keep their
                                    // initial values and the log shows only the line breaks.
                                    vWD_vSociete.setValeur(vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sCode.opPlus("\r\n").opPlus(vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sLib).opPlus("\r\n").opPlus(vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sFunc));
                                    {
                                       GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), vWD_vSociete, new WDEntier4(5));
                                    }
                                    // An empty sParam2 leaves the config array empty, so the
                                    // config step further down is skipped.
                                    if (vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam2.opDiff("")) {
                                       {
                                          vWD_bzJson.setValeur(WDAPIChaine.chaineVersUTF8(vWD_stBloc.checkType(GWDCcResponse.class).mWD_sParam2).getDonneeBinaire());
                                          if (fWD_bFluxJSON_Valide(vWD_sJsonFlux).getBoolean()) {
                                             {
                                                WDAPISerialise.deserialise(vWD_tbStConfig, vWD_bzJson, 1024);
                                             }
                                          }
                                       }
                                    }
                                    {
                                       GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("Récupération de la configuration de la société"), new WDEntier4(5));
                                    }
                                    // The local database is written only if at least one employee
                                    // was read and the society code is not empty. Otherwise
                                    // nothing is stored and the run is marked failed.
                                    if (WDAPITableau.tableauOccurrence(vWD_tabStEmployee).opSup(0) & vWD_stSociete.checkType(GWDCSTSociete_Local.class).mWD_sCode.opDiff("")) {
                                       // The society row is written first, and the employee and
                                       // config rows are passed the same society structure.
                                       GWDCPCOL_Data_BadgeuseDraneNor.fWD_stSociety_TO_BDD(vWD_stSociete);
                                       GWDCPCOL_Data_BadgeuseDraneNor.fWD_stEmployee_TO_BDD(vWD_stSociete, vWD_tabStEmployee);
                                       // Config rows are stored only when the optional config
                                       // array has entries. fWD_initFonctionSociete runs only
                                       // after they are stored.
                                       if (vWD_tbStConfig.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                                          {
                                             GWDCPCOL_Data_BadgeuseDraneNor.fWD_stConfigSociete_TO_BDD(vWD_stSociete, vWD_tbStConfig);
                                             GWDCPCOL_Data_BadgeuseDraneNor.fWD_initFonctionSociete();
                                          }
                                       }
                                       // The skin comes from the CODESKIN parameter and falls back
                                       // to "DEMO" when it is not stored. The screen-refresh flag
                                       // is then raised.
                                       GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
                                       GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajEcranDesQuePossible.setValeur(true);
                                    }
                                    else
                                    {{
                                          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("Les données ne sont pas suffisante pour mettre à jour la BDD LOCALE"), new WDEntier4(5));
                                          GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                                       }
                                    }
                                 }
                              }
                              else {
                                 {
                                    GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
                                 }
                              }
                           }
                        }
                        else {
                           // This path only logs. It leaves m_bTraitementReussi as it was, unlike
                           // the other failure paths.
                           GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("Connexion réseau non disponible"), new WDEntier4(5));
                        }
                     }
                  }
               }
            } catch (WDException driver) {
               // Any WDException inside the body is logged at level 1 with exceptionInfo(19)
               // instead of being passed to the caller.
               driver.catch_GEN();
               GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), WDAPIVM.exceptionInfo(19), new WDEntier4(1));
            } finally {
               WDException.reset();
            }
            // "-- END --" is only logged when the inner block finishes without an early return. A
            // return from demo mode, a locked link or no internet still passes through
            // WDException.reset() but skips this line.
            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getSocietyInformation_Server"), new WDChaineU("-- END --"), new WDEntier4(5));
         } catch (WDErreurNonFatale | WDException driver) {
            driver.catch_GEN();
         }
      } finally {
         // This pairs with initExecProcGlobale and runs on every exit, including early returns and
         // exceptions.
         ms_instance.finExecProcGlobale();
      }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Uses 5000 as the timeout when the caller gives none.
    */
   public static void fWD_getSocietyInformation_Server()
   {
      fWD_getSocietyInformation_Server(new WDEntier4(5000));
   }
}
