package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Cette classe contient tous les traitements de la procédure collection COL_BadgeuseDraneNor
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
	/**
	 * This single shared instance carries the execution context opened and closed by every
	 * procedure in this collection.
	 */
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

    public static void fWD_gInitGPS()
    {
          // This is paired with finExecProcGlobale in the finally, so the context is closed on
          // every exit.
          ms_instance.initExecProcGlobale("gInitGPS");
          try
          {
            // GPS is turned off only when both GDPR00 and GDPR01 are not false. If either one is
            // false, the GPS branch below is taken.
            if ((!fWD_bFonctionSociety(
                              new WDChaineU("GDPR00")).opEgal((boolean)false, 0) && !fWD_bFonctionSociety(
                              new WDChaineU("GDPR01")).opEgal(
                              (boolean)false, 0))) { // Pour  la conformité GDPR
                  GWDCPCPLogger.
                                fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
                                                  new WDChaineU("-"),
                                                  new WDChaineU("Desactivation du GPS suite au paramétrage GDPR "),
                                                  new WDEntier4(5));

              } else if (!WDAPIVM.enModeTest().getBoolean()) {
                  // Outside test mode only; in test mode this procedure does nothing besides the
                  // GDPR check.
                  WDAPIGPS.gpsInitParametre(4, 65);
                  // Any state other than 1 is treated as not working and only logged at level 1.
                  if (WDAPIGPS.gpsEtat().opDiff(1)) {
                      // Le GPS ne fonctionne pas
                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),
                                                      new WDChaineU("-"),
                                                      new WDChaineU("Le GPS n'est pas en état de fonctionner. Veuillez l'activer pour avoir accès à cette application."),
                                                      new WDEntier4(1));

                    } else {
                      // The current state is passed on once, and only when it equals 1.
                      GWDCPCOL_Trajet.fWD__ChangementEtatGPS(WDAPIGPS.gpsEtat());
                    }
                  // This runs whether or not the state check above succeeded, so the named
                  // COL_Trajet procedure is set up even when GPS is currently not working.
                  WDAPIGPS.gpsEtat(new WDChaineU("COL_Trajet._ChangementEtatGPS"));
                }
            } catch (WDErreurNonFatale b_) {
                  b_.catch_GEN();
              } catch (WDException b_) {
                  b_.catch_GEN();
              } finally {
                  finExecProcGlobale();
              }
            return;
      }
      
        
      public static void fWD__setEtatConnexionInternet(
                              fr.pcsoft.wdjava.core.WDObjet etatConnexionInternet)
      {
          // Every branch below passes through the finally, so finExecProcGlobale runs even when no
          // code matches.
          ms_instance.initExecProcGlobale("_setEtatConnexionInternet");
          try
          {
            // Only the codes 1 to 4 change the stored state. Any other value leaves the previous
            // text in place.
            if (etatConnexionInternet.opEgal(3, 0))
                GWDPBadgeuse_DraneNor.getInstance().
                                                     vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                     mWD_m_sEtatConnexionInternet.
                                                                                  setValeur("Non connecte");
            else if (etatConnexionInternet.opEgal(4, 0))
                     GWDPBadgeuse_DraneNor.getInstance().
                                                        vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                        mWD_m_sEtatConnexionInternet.
                                                                                     setValeur("Ethernet");
            else if (etatConnexionInternet.opEgal(2, 0))
                     GWDPBadgeuse_DraneNor.getInstance().
                                                        vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                        mWD_m_sEtatConnexionInternet.
                                                                                     setValeur("Mobile");
            else if (etatConnexionInternet.opEgal(1, 0))
                     GWDPBadgeuse_DraneNor.getInstance().
                                                        vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
                                                        mWD_m_sEtatConnexionInternet.
                                                                                     setValeur("Wifi");
          }
            // Gestion des exceptions
            catch (WDErreurNonFatale b_) {
                  b_.catch_GEN();
              } catch (WDException b_) {
                  b_.catch_GEN();
              } finally {
                  finExecProcGlobale();
              }
            return;
      }
      
    
    /**
     * Rechercher ta client depuis la localisation
     */
    public static WDObjet fWD_rechercherTaClientDepuisLocalisation(
                              WDObjet pLocalisation)
      {
        try
        {
          // Placed inside the outer try so that the finally below always pairs with it.
          ms_instance.initExecProcGlobale("rechercherTaClientDepuisLocalisation");
          try
          {
              WDChaineU sCodeClientSelectionne = new WDChaineU();
              WDEntier4 nDistance = new WDEntier4();
              WDEntier4 nDistanceSeuilRetenu = new WDEntier4();

                  // Converts the parameter to a WDGeoPosition, which is then used for the
                  // coordinates and the distance.
                  WDObjet véxWGWorkLoc = WDParametre.
                                                     traiterParametreClasse(pLocalisation,
                                                                            1,
                                                                            true,
                                                                            WDGeoPosition.class,
                                                                            111);
                  // debut_region codeUtilisateur
                  GWDCPCPLogger.
                                fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                  new WDChaineU("Rechercher client depuis la localisation, lat : ").
                                                                opPlus(
                                                                                  véxWGWorkLoc.getProp(EWDPropriete.PROP_LATITUDE)
                                                                                              ).
                                                                opPlus(
                                                                                  " long : ").
                                                                opPlus(
                                                                                  véxWGWorkLoc.getProp(EWDPropriete.PROP_LONGITUDE)),
                                                  new WDChaineU(""), new WDEntier4(2));

                  // Recherche le client le plus proche dans un rayon de 1km autour de la localisation en paramètre
                  nDistanceSeuilRetenu.setValeur(1000); // Par défaut

                  // debut_region Variable locale
                  WDObjet vWorkLocalisationClient = new WDInstance(new WDGeoPosition());
                  // One record is reused for every place that qualifies; its fields are
                  // overwritten on each pass before tableauAjoute.
                  WDObjet recClient_LOCAL = new GWDCSTClient_LOCAL();
                  // Every element of this table is created as a GWDCSTClient_LOCAL by the
                  // allocator below.
                  WDTableauSimple tabClientLOCAL = new WDTableauSimple(1,
                                                                       new int[]{
                                                                                       0},
                                                                       0,
                                                                       new IWDAllocateur(){
                                                                               public WDObjet creerInstance()
                                                                               {
                                                                                           return (WDObjet) new GWDCSTClient_LOCAL();
                                                                                   }

                                                                               public int getTypeWL()
                                                                               {
                                                                                           return 36;
                                                                                   }

                                                                               public Class getClasseWD()
                                                                               {
                                                                                           return GWDCSTClient_LOCAL.class;
                                                                                   }

                                                                               public boolean isDynamique()
                                                                               {
                                                                                           return false;
                                                                                   }
                                                                           }, 0);
                  // This is the returned collection, keyed by place code. Its elements are created
                  // as GWDCSTClient_LOCAL.
                  WDTableauAssociatif prResultatRechercherTaClientLocal = new WDTableauAssociatif(0,
                                                                                                  new WDChaineU(""),
                                                                                                  16,
                                                                                                  0,new IWDAllocateur(){
                                                                                                          public WDObjet creerInstance()
                                                                                                          {
                                                                                                                      return (WDObjet) new GWDCSTClient_LOCAL();
                                                                                                              }

                                                                                                          public int getTypeWL()
                                                                                                          {
                                                                                                                      return 36;
                                                                                                              }

                                                                                                          public Class getClasseWD()
                                                                                                          {
                                                                                                                      return GWDCSTClient_LOCAL.class;
                                                                                                              }

                                                                                                          public boolean isDynamique()
                                                                                                          {
                                                                                                                      return false;
                                                                                                              }
                                                                                              } );
                  // fin_region Variable locale

                  // Chargement de la distance eligible en fonction du paramétrage ALIO

                  GWDPBadgeuse_DraneNor.getInstance();
                  // The ALIO flags are checked in this order and each true flag overwrites the
                  // threshold, so the last true one decides. For example, ALIO01 and ALIO03 both
                  // true gives 100, not 10. With no flag set, the threshold stays at 1000.
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO01.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(10);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO02.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(50);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO03.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(100);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO04.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(200);

                    }

                  GWDPBadgeuse_DraneNor.getInstance();
                  if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO05.opEgal(true, 0)) {
                      nDistanceSeuilRetenu.setValeur(500);

                    }

                  // Test si la position n'est pas nulle en lat ou en long
                  if (véxWGWorkLoc.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0, 0) | véxWGWorkLoc.getProp(EWDPropriete.PROP_LONGITUDE).
                                                                                                     opEgal(0, 0)) {
                      // pas de geolocalisation
                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Pas de localisation lat=0 ou long=0"),
                                                      new WDEntier4(5));
                      // This returns before WDException.local, so no reset is needed here. The
                      // outer finally still calls finExecProcGlobale.
                      return prResultatRechercherTaClientLocal;

                    }

                  // This must be paired with WDException.reset in the finally below. It covers
                  // every exit from this point, including the normal return.
                  WDException.local();

                  try
                  {
                  try
                  {
                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Lieux enregistrés : ").
                                                                    opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lieu"))),
                                                      new WDEntier4(5));

                      IWDParcours parcoursClients = null;
                      try
                      {
                          // Récupére les lieux les plus proches
                          parcoursClients = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"),
                                                                       null,
                                                                       true);
                          while (parcoursClients.testParcours())
                          {
                              // Both coordinates must be non-zero. A place lying on the equator or
                              // the prime meridian is treated as not geolocated.
                              boolean bCoordonneesRenseignees = WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu").opDiff(
                                                                                                                                    0) & WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                                             "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                                                  "longitudelieu").opDiff(
                                                                                                                                                                                                                                          0);
                              // Seuls les lieux actifs et géolocalisés sont analysés
                              if (WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("bactif").opEgal(true, 0) & bCoordonneesRenseignees) {

                                  // calcule la distance entre la localisation et le lieu
                                  vWorkLocalisationClient.setProp(EWDPropriete.PROP_LATITUDE,
                                                                  WDAPIHF.getFichierSansCasseNiAccent("lieu").
                                                                                                              getRubriqueSansCasseNiAccent("latittudelieu"));
                                  vWorkLocalisationClient.setProp(EWDPropriete.PROP_LONGITUDE,
                                                                  WDAPIHF.getFichierSansCasseNiAccent("lieu").
                                                                                                              getRubriqueSansCasseNiAccent("longitudelieu"));
                                  // This is the distance between the given position and the
                                  // current place. It is compared against the threshold in metres
                                  // later on.
                                  nDistance.setValeur(WDAPIGeo.geoDistance(véxWGWorkLoc,
                                                                           vWorkLocalisationClient,
                                                                           1));
                                  GWDCPCPLogger.
                                                fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                                  new WDChaineU("rechercherClientDepuisLocalisation"),
                                                                  new WDChaineU("Lieux analysé : ").
                                                                                opPlus(
                                                                                                  WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                      "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                           "codelieux")).
                                                                                opPlus(
                                                                                                  " Distance : ").
                                                                                opPlus(
                                                                                                  WDAPIMath.arrondi(nDistance,
                                                                                                                    0)).
                                                                                opPlus(
                                                                                                  " lat = ").
                                                                                opPlus(
                                                                                                  WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                      "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                           "latittudelieu")).
                                                                                opPlus(
                                                                                                  " long = ").
                                                                                opPlus(
                                                                                                  WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                      "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                           "longitudelieu")),
                                                                  new WDEntier4(5));
                                  // Negative distances are never added to the table.
                                  if (nDistance.opSupEgal(0)) {
                                      // The distance is rounded to a whole number before it is
                                      // stored, so the sort and the threshold test both use whole
                                      // metres.
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_nDistanceMetre.setValeur(WDAPIMath.arrondi(nDistance,
                                                                                                                                          0));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_sCode.setValeur(
                                                                                                                      WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                          "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                               "codelieux"));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_sLib.setValeur(
                                                                                                                     WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                         "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                              "liblieu"));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_xLa.setValeur(
                                                                                                                    WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                        "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                             "latittudelieu"));
                                      recClient_LOCAL.checkType(GWDCSTClient_LOCAL.class).mWD_xLo.setValeur(
                                                                                                                    WDAPIHF.getFichierSansCasseNiAccent(
                                                                                                                                                        "lieu").getRubriqueSansCasseNiAccent(
                                                                                                                                                                                             "longitudelieu"));
                                      WDAPITableau.tableauAjoute(tabClientLOCAL,
                                                                 recClient_LOCAL);
                                    }
                                }
                            }

                        } finally {
                          // The scan of the lieu file is closed even when an exception leaves the
                          // loop.
                          if (parcoursClients != null) {
                              parcoursClients.finParcours();
                            }
                        }
                      // Sorting is skipped when no place qualified; the walk below then does
                      // nothing.
                      if (WDAPITableau.tableauOccurrence(tabClientLOCAL).opSup(0)) {
                          // Classe le tableau par ordre croissant
                          WDAPITableau.tableauTrie(tabClientLOCAL,
                                                   4,
                                                   new WDChaineU("+nDistanceMetre"));

                        }

                      // This walks tabClientLOCAL after the sort, nearest first.
                      IWDParcours parcoursClient = null;
                      try
                      {
                          // Parcours les lieux retenus, du plus proche au plus éloigné
                          parcoursClient = WDParcoursFactory.pourTout(tabClientLOCAL,
                                                                      WDParcoursFactory.creerVariableParcours(tabClientLOCAL),
                                                                      null,
                                                                      null,
                                                                      null,
                                                                      0,
                                                                      2);
                          while (parcoursClient.testParcours())
                          {
                              // Traitements exécutés pour l'enregistrement courant
                              // debut_region Traitement principal

                              sCodeClientSelectionne.setValeur(parcoursClient.getVariableParcours().
                                                                                                    checkType(GWDCSTClient_LOCAL.class).mWD_sCode);
                              // nDistance now holds the stored, rounded value, not the last one
                              // computed in the scan above.
                              nDistance.setValeur(parcoursClient.getVariableParcours().
                                                                                      checkType(GWDCSTClient_LOCAL.class).mWD_nDistanceMetre);
                              // Vérifier la distance
                              GWDCPCPLogger.
                                            fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                              new WDChaineU("rechercherClientDepuisLocalisation"),
                                                              new WDChaineU("Analyse Lieux : ").
                                                                            opPlus(sCodeClientSelectionne),
                                                              new WDEntier4(5));
                              // Only entries with a non-empty code and a distance from 0 up to the
                              // threshold are added, keyed by code. Because the table is sorted,
                              // the first entry over the threshold means every later one is too.
                              // An empty code also ends the walk. Example: threshold 100, places
                              // at 30, 150, 60 and 80 metres are walked as 30, 60, 80, 150, so
                              // three places are returned and the loop stops at 150.
                              if (sCodeClientSelectionne.opDiff(
                                                                            "")
                                  && (nDistance.opSupEgal(0) && (nDistance.opInfEgal(
                                                                                             nDistanceSeuilRetenu) && parcoursClient.
                                                                                                                                    getVariableParcours().
                                                                                                                                    isNotNull()))) {
                                  // If two places share a code, the one assigned last wins, which
                                  // after the sort is the farther one.
                                  prResultatRechercherTaClientLocal.get(sCodeClientSelectionne).
                                                                                                setValeur(parcoursClient.
                                                                                                                        getVariableParcours());
                                } else {
                                  GWDCPCPLogger.
                                                fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                                  new WDChaineU("rechercherClientDepuisLocalisation"),
                                                                  new WDChaineU("Localisation du client non conforme (> à [%nDistanceSeuilRetenu%] mètres)"),
                                                                  new WDEntier4(5));
                                  // After a break, the final log shows an empty code and 0. When
                                  // the loop ends normally, it shows the last accepted place,
                                  // which is the farthest within the threshold.
                                  sCodeClientSelectionne.setValeur("");
                                  nDistance.setValeur(0);
                                  // arrêt au premier lieu non conforme
                                  break;
                                }
                              // fin_region Traitement principal
                            }

                        } finally {
                          // Needed because the loop above can end through break as well as through
                          // an exception.
                          if (parcoursClient != null) {
                              parcoursClient.finParcours();
                            }
                        }

                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Client retenu ? ->").
                                                                    opPlus(
                                                                                    sCodeClientSelectionne).
                                                                    opPlus(
                                                                                    "<- Distance en mètre : ").
                                                                    opPlus(
                                                                                    nDistance),
                                                      new WDEntier4(5));
                      // fin_region codeUtilisateur
                    }
                  catch (WDException e)
                  {
                      // On any failure the partially filled result is emptied, so callers get
                      // either a complete result or an empty one, never part of one.
                      e.catch_GEN();

                      GWDCPCPLogger.
                                    fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                                      new WDChaineU("rechercherClientDepuisLocalisation"),
                                                      new WDChaineU("Echec recherche client"),
                                                      new WDEntier4(1));
                      // debut_region Erreur
                      WDAPICollection.supprimeTout(prResultatRechercherTaClientLocal);
                      // fin_region Erreur
                    }
                  } finally {
                      // This runs on every path after WDException.local, including the return just
                      // below.
                      WDException.reset();
                  }
                  return prResultatRechercherTaClientLocal;
          }
          catch (WDErreurNonFatale | WDException b_)
          {
              b_.catch_GEN();
              // On an error that was not handled inside, the value returned is the one held by the
              // error, not the collection.
              return b_.getValeurRetour();

          } finally {
              finExecProcGlobale();
          }
        }
        catch (Throwable undeclared$)
        {
            // Any other Throwable is passed through rethrow$ instead of being returned as a value.
            throw rethrow$(undeclared$);
        }
        }

}
