package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures for the badge terminal. The single static instance frames each call with
 * initExecProcGlobale and finExecProcGlobale.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {
    private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

    /**
     * Returns the lieu code of the nearest active place within 1000 metres of pSituation, or ""
     * when there is no position, no candidate, or the nearest one is too far.
     */
    public static WDObjet fWD_rechercherClientDepuisLocalisation(WDObjet pSituation) {
        try {
            ms_instance.initExecProcGlobale("rechercherClientDepuisLocalisation");
            try {
                WDObjet vWD_Entrepriseclient = new WDChaineU();
                WDObjet vWD_distance = new WDEntier4();
                // pSituation is taken as a WDGeoPosition.
                WDObjet vWD_locSituation = WDParametre.traiterParametreClasse(pSituation, 1, true, WDGeoPosition.class, 111);
                try {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                            ((WDObjet) new WDChaineU("Rechercher client depuis la localisation, lat : "))
                            .opPlus(vWD_locSituation.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(" long : ")
                            .opPlus(vWD_locSituation.getProp(EWDPropriete.PROP_LONGITUDE)), new WDChaineU(""),
                            new WDEntier4(2));

                    // A single zero coordinate is enough to count as "no position", because either
                    // test alone triggers the return. A real fix on the equator or the prime
                    // meridian therefore also returns "".
                    if (vWD_locSituation.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0, 0)
                            | vWD_locSituation.getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0, 0)) {
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                new WDChaineU("rechercherClientDepuisLocalisation"),
                                new WDChaineU("Pas de localisation lat=0 ou long=0"), new WDEntier4(5));
                        return new WDChaineU("");
                    }

                    WDObjet vWD_posLieu = new WDInstance(new WDGeoPosition());
                    WDObjet vWD_gWDObjetSociete_local = new GWDCSTSociete_Local();
                    // The array starts empty, and its allocator builds GWDCSTSociete_Local
                    // elements.
                    WDTableauSimple vWD_WDLocalTabClientPourDeterminationLocalisation = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                        @Override
                        public WDObjet creerInstance() {
                            return new GWDCSTSociete_Local();
                        }

                        @Override
                        public Class getClasseWD() {
                            return GWDCSTSociete_Local.class;
                        }

                        @Override
                        public int getTypeWL() {
                            return 36;
                        }

                        @Override
                        public boolean isDynamique() {
                            return false;
                        }
                    }, 0);

                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                            new WDChaineU("rechercherClientDepuisLocalisation"),
                            ((WDObjet) new WDChaineU("Lieux enregistr\u00e9s : "))
                            .opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lieu"))),
                            new WDEntier4(5));

                    // Calcul de la distance vers chaque lieu actif ayant des coordonnées
                    IWDParcours parcoursLieu = null;
                    try {
                        parcoursLieu = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"), null, true);
                        while (parcoursLieu.testParcours()) {
                            // Coordinates count as set only when both latitude and longitude
                            // differ from 0. Places missing either one are skipped without a log
                            // line.
                            boolean coordonneesRenseignees = WDAPIHF.getFichierSansCasseNiAccent("lieu")
                                    .getRubriqueSansCasseNiAccent("latittudelieu").opDiff(0)
                                    & WDAPIHF.getFichierSansCasseNiAccent("lieu")
                                    .getRubriqueSansCasseNiAccent("longitudelieu").opDiff(0);
                            if (WDAPIHF.getFichierSansCasseNiAccent("lieu")
                                    .getRubriqueSansCasseNiAccent("bactif").opEgal(true, 0) & coordonneesRenseignees) {
                                vWD_posLieu.setProp(EWDPropriete.PROP_LATITUDE,
                                        WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu"));
                                vWD_posLieu.setProp(EWDPropriete.PROP_LONGITUDE,
                                        WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu"));

                                // The position object is reused; its latitude and longitude are
                                // overwritten for each place before the distance is computed.
                                vWD_distance.setValeur(WDAPIGeo.geoDistance(vWD_locSituation, vWD_posLieu, 1));
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                        new WDChaineU("rechercherClientDepuisLocalisation"),
                                        ((WDObjet) new WDChaineU("Lieux analys\u00e9 : "))
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux"))
                                        .opPlus(" Distance : ").opPlus(WDAPIMath.arrondi(vWD_distance, 0))
                                        .opPlus(" lat = ")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu"))
                                        .opPlus(" long = ")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu")),
                                        new WDEntier4(5));
                                // A negative distance is never added to the array, so only places
                                // with a usable distance can be selected.
                                if (vWD_distance.opSupEgal(0)) {
                                    vWD_gWDObjetSociete_local.checkType(GWDCSTSociete_Local.class).mWD_nDistanceMetre
                                            .setValeur(WDAPIMath.arrondi(vWD_distance, 0));
                                    vWD_gWDObjetSociete_local.checkType(GWDCSTSociete_Local.class).mWD_sCode
                                            .setValeur(WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux"));
                                    // One entry is added per active place with coordinates and a
                                    // non-negative distance.
                                    WDAPITableau.tableauAjoute(vWD_WDLocalTabClientPourDeterminationLocalisation, vWD_gWDObjetSociete_local);
                                }
                            }
                        }
                    } finally {
                        // The file browse is always closed, even when the loop throws.
                        if (parcoursLieu != null) {
                            parcoursLieu.finParcours();
                        }
                    }

                    // Je trie mon tableau sur la distance croissante
                    if (WDAPITableau.tableauOccurrence(vWD_WDLocalTabClientPourDeterminationLocalisation).opSup(0)) {
                        // Ascending sort on nDistanceMetre puts the nearest place first, which is
                        // the only element read below.
                        WDAPITableau.tableauTrie(vWD_WDLocalTabClientPourDeterminationLocalisation, 4, new WDChaineU("+nDistanceMetre"));
                    }

                    // Seul le lieu le plus proche est retenu, s'il est à 1 km au plus
                    IWDParcours parcoursSociete = null;
                    try {
                        parcoursSociete = WDParcoursFactory.pourTout(vWD_WDLocalTabClientPourDeterminationLocalisation,
                                WDParcoursFactory.creerVariableParcours(vWD_WDLocalTabClientPourDeterminationLocalisation),
                                null, null, null, 0, 2);
                        // Only the first, nearest element is examined. With an empty array the
                        // loop body never runs and the result stays "".
                        if (parcoursSociete.testParcours()) {
                            vWD_Entrepriseclient.setValeur(parcoursSociete.getVariableParcours().checkType(GWDCSTSociete_Local.class).mWD_sCode);
                            vWD_distance.setValeur(parcoursSociete.getVariableParcours().checkType(GWDCSTSociete_Local.class).mWD_nDistanceMetre);
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                    new WDChaineU("rechercherClientDepuisLocalisation"),
                                    ((WDObjet) new WDChaineU("Analyse Lieux : ")).opPlus(vWD_Entrepriseclient),
                                    new WDEntier4(5));
                            boolean distancePositive = vWD_distance.opSupEgal(0);
                            // A place is kept only if its distance is from 0 to 1000 inclusive.
                            // For example, 1000 is kept and 1001 is rejected. On rejection both
                            // the code and the distance are reset, so the caller gets "".
                            if (!(vWD_distance.opInfEgal(1000) & distancePositive)) {
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                                        new WDChaineU("rechercherClientDepuisLocalisation"),
                                        new WDChaineU("Localisation du client non conforme (> \u00e0 1 km)"),
                                        new WDEntier4(5));
                                vWD_Entrepriseclient.setValeur("");
                                vWD_distance.setValeur(0);
                            }
                        }
                    } finally {
                        // The array browse is always closed, even when reading the element throws.
                        if (parcoursSociete != null) {
                            parcoursSociete.finParcours();
                        }
                    }

                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),
                            new WDChaineU("rechercherClientDepuisLocalisation"),
                            ((WDObjet) new WDChaineU("Client retenu ? ->")).opPlus(vWD_Entrepriseclient)
                            .opPlus("<- Distance en m\u00e8tre : ").opPlus(vWD_distance), new WDEntier4(5));
                    return vWD_Entrepriseclient;
                } catch (WDErreurNonFatale | WDException erreur) {
                    // A WLanguage error is handled here, and its return value becomes the
                    // procedure's result.
                    b_2 erreurWL = erreur;
                    erreurWL.catch_GEN();
                    return erreurWL.getValeurRetour();
                }
            } finally {
                // This runs on every exit, including the early return, so every init is matched by
                // an end.
                finExecProcGlobale();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches the planning ranges from the server and stores them in mWD_m_tabClDispEmp and in
     * planning.json. It never runs in demo mode or without an internet connection.
     */
    public static void fWD_getSocietyDispEmpPlanning() {
        try {
            ms_instance.initExecProcGlobale("getSocietyDispEmpPlanning");
            try {
                try {
                    WDObjet vWD_bufReponse = new WDBuffer();
                    WDObjet vWD_lResult = new WDChaineU();
                    WDObjet vWD_nIdentifiant = new WDChaineU();
                    WDObjet vWD_dettemp = new WDDateHeure();
                    WDObjet vWD_finTemp = new WDDateHeure();
                    WDObjet vWD_sDebut = new WDChaineU();
                    WDObjet vWD_sFin = new WDChaineU();
                    WDObjet vWD_login = new WDChaineU();
                    WDObjet vWD_password = new WDChaineU();
                    // The local error mode opened here is closed by WDException.reset() on both
                    // the normal path and the rethrow path.
                    WDException.local();

                    // Indique si le message de fin de récupération doit être proposé
                    boolean traitementTermine = false;
                    try {
                        GWDPBadgeuse_DraneNor.getInstance();
                        boolean modeDemo = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
                                .opEgal(true, 0);
                        // In demo mode nothing is fetched and no toast is shown.
                        if (modeDemo) {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                    new WDChaineU("-"),
                                    new WDChaineU("R\u00e9cup\u00e9ration des informations du serveur - Op\u00e9ration non autoris\u00e9e en mode DEMO"),
                                    new WDEntier4(2));
                        } else {
                            // The timeout is set before the first network request of this
                            // procedure, so it applies to the web service call.
                            WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                    new WDChaineU("-"),
                                    new WDChaineU("R\u00e9cup\u00e9ration des informations du serveur (liste des plages du planning)"),
                                    new WDEntier4(2));
                            if (WDAPINet.internetConnecte().getBoolean()) {
                                WDObjet vWD_clReponse = new WDInstance(new GWDCcResponse());
                                new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                                    @Override
                                    public WDObjet creerInstance() {
                                        return new GWDCSTDispEmp_LOCAL();
                                    }

                                    @Override
                                    public Class getClasseWD() {
                                        return GWDCSTDispEmp_LOCAL.class;
                                    }

                                    @Override
                                    public int getTypeWL() {
                                        return 36;
                                    }

                                    @Override
                                    public boolean isDynamique() {
                                        return false;
                                    }
                                }, 0);

                                // Période demandée : d'une heure avant maintenant jusqu'à la fin de la journée
                                vWD_dettemp.setValeur(WDAPIDate.dateHeureSys());
                                // The end copy is taken before the hour is removed, so the end
                                // always stays on today's date. For example, at 00:30 the start
                                // becomes 23:30 of the previous day and the end becomes 23:59:00
                                // today.
                                vWD_finTemp.setValeur(vWD_dettemp);
                                vWD_dettemp.opDecProp(EWDPropriete.PROP_HEURE, new WDEntier4(1));
                                vWD_finTemp.setProp(EWDPropriete.PROP_PARTIEHEURE, "235900");
                                vWD_sDebut.setValeur(vWD_dettemp);
                                vWD_sFin.setValeur(vWD_finTemp);

                                // LOGIN and PWD are stored encrypted and decrypted with
                                // vWD_gsClefPrivee. A missing parameter is loaded as "".
                                WDChaine loginCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                vWD_login.setValeur(WDAPICrypt.decrypte(loginCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                WDChaine passwordCrypte = WDAPIPersist.chargeParametre("PWD", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                vWD_password.setValeur(WDAPICrypt.decrypte(passwordCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                fWD_bValidationAuthentificationServeur(vWD_login, vWD_password);

                                vWD_nIdentifiant.setValeur(WDAPIPersist.chargeParametre("IDJETON", "0"));
                                GWDPBadgeuse_DraneNor.getInstance();
                                // The printer status check runs before
                                // mWD_m_bConnexionInternetActive is read on the next lines.
                                // Swapping the two would read the flag before the check.
                                GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
                                        .fWD_verifierStatutPointeuse();
                                GWDPBadgeuse_DraneNor.getInstance();
                                boolean connexionActive = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
                                        .getBoolean();
                                // The service is called only when the token is neither "0" nor ""
                                // and the connection flag is true. "0" is also the default when
                                // IDJETON was never stored.
                                if (vWD_nIdentifiant.opDiff("0") & connexionActive && vWD_nIdentifiant.opDiff("")) {
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
                                            .opEgal(true, 0)) {
                                        // The toast is shown only when personal info alerts are
                                        // enabled, matching the completion toast below.
                                        WDAPIToast.toastAffiche("R\u00e9cup\u00e9ration des informations du serveur", 0, 2, 1);
                                    }
                                    WDWSClientJNI clientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
                                    // The order must match what wpGetSocietyPlanning expects:
                                    // token, source, destination, language code, start, end.
                                    WDObjet[] parametresWS = new WDObjet[6];
                                    parametresWS[0] = vWD_nIdentifiant;
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    parametresWS[1] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    parametresWS[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    parametresWS[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
                                    parametresWS[4] = vWD_sDebut;
                                    parametresWS[5] = vWD_sFin;
                                    vWD_lResult.setValeur(clientWS.invoquerMethode("wpGetSocietyPlanning", parametresWS));

                                    // Décoder la réponse du Web Service
                                    vWD_bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(vWD_lResult).getDonneeBinaire());
                                    WDAPISerialise.deserialise(vWD_clReponse, vWD_bufReponse, 1024);
                                    // Only a response with id 0 replaces mWD_m_tabClDispEmp and
                                    // writes planning.json. Any other id leaves both untouched,
                                    // yet the completion toast can still appear.
                                    if (vWD_clReponse.checkType(GWDCcResponse.class).mWD_id.opEgal(0, 0)) {
                                        vWD_bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(vWD_clReponse.checkType(GWDCcResponse.class).mWD_sValue)
                                                .getDonneeBinaire());
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp,
                                                vWD_bufReponse, 1024);
                                        // The same buffer that filled mWD_m_tabClDispEmp is saved,
                                        // so the file and the array hold the same data.
                                        WDAPIFichier.fSauveBuffer(((WDObjet) WDAPIFichier.fRepExe())
                                                .opPlus(WDAPIFichier.fSep()).opPlus("planning.json")
                                                .getString(), vWD_bufReponse);
                                    }
                                }
                                traitementTermine = true;
                            } else {
                                GWDPBadgeuse_DraneNor.getInstance();
                                // Offline: the processing is flagged as failed and no toast is
                                // shown.
                                GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                        .setValeur(false);
                            }
                        }
                    } catch (WDException exception) {
                        // A WDException still counts as finished, so the "terminée" toast is shown
                        // even when the call failed.
                        traitementTermine = true;
                    } catch (Throwable erreur) {
                        // Reset the local error mode before letting an unexpected error propagate.
                        WDException.reset();
                        throw erreur;
                    }

                    WDException.reset();
                    if (traitementTermine) {
                        GWDPBadgeuse_DraneNor.getInstance();
                        if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel
                                .opEgal(true, 0)) {
                            WDAPIToast.toastAffiche("R\u00e9cup\u00e9ration des informations du serveur termin\u00e9e", 0, 2, 1);
                        }
                    }
                } catch (WDErreurNonFatale | WDException erreur) {
                    // Errors are only handled here; this procedure returns nothing.
                    b_2 erreurWL = erreur;
                    erreurWL.catch_GEN();
                }
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
