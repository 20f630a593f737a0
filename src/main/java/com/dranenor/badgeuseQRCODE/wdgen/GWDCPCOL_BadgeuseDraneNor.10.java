package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * This is a global procedure collection. The single static instance only brackets each procedure
 * with initExecProcGlobale and finExecProcGlobale.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {
    private final static GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

    /**
     * Charge depuis le serveur les synthèses d'activité de l'employé en cours.
     *
     * @param wdParamgetEmpActivity date de référence
     * @param wdParamsymbEmployeSel employé sélectionné
     */
    public static void fWD_getEmpAllActivity(WDObjet wdParamgetEmpActivity, WDObjet wdParamsymbEmployeSel) {
        // This loads the current employee's monthly summary and availability table from the server
        // for the month and year of the reference date. On failure mWD_m_bTraitementReussi is set
        // to false, except when a communication exception is caught, where only a toast is shown.
        try {
            // This is paired with finExecProcGlobale in the finally block, so every exit,
            // including the demo return and exceptions, closes the global procedure context.
            ms_instance.initExecProcGlobale("getEmpAllActivity");
            try {
                WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
                WDObjet bufReponse = new WDBuffer();
                WDObjet bufEmploye = new WDBuffer();
                WDObjet sReponse = new WDChaineU();
                WDObjet sEmploye = new WDChaineU();
                WDObjet sJeton = new WDChaineU();
                WDObjet sLogin = new WDChaineU();
                WDObjet sMotDePasse = new WDChaineU();
                WDObjet dDateReference = new WDDate();
                WDObjet nMois = new WDEntier4();
                WDObjet nAnnee = new WDEntier4();
                WDObjet nSemaine = new WDEntier4();
                WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
                try {
                    GWDPBadgeuse_DraneNor.getInstance();
                    // Demo mode returns before any logging, table clearing or network call; the
                    // outer finally still runs, so finExecProcGlobale is called on this path too.
                    if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
                            .opEgal(true, 0)) {
                        return;
                    }
                    GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("getEmpActivity_Server_Year"), new WDChaineU("-- INIT --"), new WDEntier4(5));
                    // This opens a local error scope. WDException.reset() closes it on both the
                    // normal path and the rethrow path.
                    WDException.local();
                    try {
                        try {
                            WDObjet clReponse = new WDInstance(new GWDCcResponse());
                            // The HTTP timeout is set in milliseconds before the web service call,
                            // so 7000 allows 7 seconds.
                            WDAPIHttp.HTTPTimeout(new WDEntier4(7000));
                            GWDPBadgeuse_DraneNor.getInstance();
                            GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
                                    .fWD_verifierStatutPointeuse();
                            dDateReference.setValeur(wdParamgetEmpActivity);
                            // Only the month and year of the reference date are sent to the
                            // server.
                            nMois.setValeur(dDateReference.getProp(EWDPropriete.PROP_MOIS));
                            nAnnee.setValeur(dDateReference.getProp(EWDPropriete.PROP_ANNEE));
                            nSemaine.setValeur(WDAPIDate.numeroDeSemaine(dDateReference));
                            WDObjet stEmploye = new GWDCSTEmployee_Local();
                            GWDPBadgeuse_DraneNor.getInstance();
                            // The four summary tables are emptied before the connection check.
                            // Offline, on a server error, on an invalid response or after a caught
                            // exception they stay empty, and only the monthly table and
                            // mWD_m_tabClDispEmp are refilled on success.
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseAnnuelle);
                            GWDPBadgeuse_DraneNor.getInstance();
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle);
                            GWDPBadgeuse_DraneNor.getInstance();
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire);
                            GWDPBadgeuse_DraneNor.getInstance();
                            WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp);
                            GWDPBadgeuse_DraneNor.getInstance();
                            if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
                                    .getBoolean()) {
                                WDObjet sIdPEmploye = stEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP;
                                GWDPBadgeuse_DraneNor.getInstance();
                                sIdPEmploye.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
                                        .checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
                                WDObjet sIdP = new WDChaineU();
                                GWDPBadgeuse_DraneNor.getInstance();
                                sIdP.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
                                        .checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
                                WDAPISerialise.serialise(stEmploye, bufEmploye, 1024);
                                sEmploye.setValeur(bufEmploye);
                                // Identifiants enregistrés chiffrés avec la clef privée de l'application
                                WDChaine sLoginCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                // The stored login and password are decrypted with
                                // vWD_gsClefPrivee. A missing parameter is loaded as an empty
                                // string.
                                sLogin.setValeur(WDAPICrypt.decrypte(sLoginCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                WDChaine sMotDePasseCrypte = WDAPIPersist.chargeParametre("PWD", "");
                                GWDPBadgeuse_DraneNor.getInstance();
                                sMotDePasse.setValeur(WDAPICrypt.decrypte(sMotDePasseCrypte,
                                        GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));
                                // IDJETON is read only after this call, so any token this
                                // validation persists is the one sent to the server.
                                fWD_bValidationAuthentificationServeur(sLogin, sMotDePasse);
                                sJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON", ""));
                                WDWSClientJNI clientWS = WDWSManager.getClientWS("wsDraneNorBadgeuse",
                                        "wsDraneNorBadgeuse");
                                // The eight arguments are positional and must match the
                                // wpGetEmpAllActivity signature: token, source, destination,
                                // language code, employee id, year, month, then the selected
                                // employee.
                                WDObjet[] parametres = new WDObjet[8];
                                parametres[0] = sJeton;
                                GWDPBadgeuse_DraneNor.getInstance();
                                parametres[1] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource;
                                GWDPBadgeuse_DraneNor.getInstance();
                                parametres[2] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination;
                                GWDPBadgeuse_DraneNor.getInstance();
                                parametres[3] = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue;
                                parametres[4] = sIdP;
                                parametres[5] = nAnnee;
                                parametres[6] = nMois;
                                parametres[7] = wdParamsymbEmployeSel;
                                sReponse.setValeur(clientWS.invoquerMethode("wpGetEmpAllActivity", parametres));
                                // The response text is converted to UTF-8 bytes because
                                // deserialise reads from a buffer, not a string.
                                bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(sReponse).getDonneeBinaire());
                                // The response is deserialised only when fWD_bFluxJSON_Valide
                                // accepts it. Otherwise the token is cleared and the call is
                                // marked as failed.
                                if (fWD_bFluxJSON_Valide(sReponse).opEgal(true, 0)) {
                                    WDAPISerialise.deserialise(clReponse, bufReponse, 1024);
                                    // Un identifiant positif ou une valeur vide signale une erreur du serveur
                                    if (clReponse.checkType(GWDCcResponse.class).mWD_id.opSup(0)
                                            | clReponse.checkType(GWDCcResponse.class).mWD_sValue.opEgal("", 1)) {
                                        // Blanking the stored token means the next read of IDJETON
                                        // returns the empty default.
                                        WDAPIPersist.sauveParametre("IDJETON", "");
                                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                                new WDChaineU("getEmpActivity_Server"),
                                                ((WDObjet) new WDChaineU("Compteurs : "))
                                                        .opPlus(clReponse.checkType(GWDCcResponse.class).mWD_Libelle),
                                                new WDEntier4(1));
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                                .setValeur(false);
                                    }
                                    else {
                                        // sParam1 and sParam2 each carry a serialised table and
                                        // are decoded one after the other into the same buffer.
                                        // Each deserialise must run before the buffer is
                                        // overwritten.
                                        bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(clReponse.checkType(GWDCcResponse.class).mWD_sParam1)
                                                .getDonneeBinaire());
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseMensuelle,
                                                bufReponse, 1024);
                                        bufReponse.setValeur(WDAPIChaine.chaineVersUTF8(clReponse.checkType(GWDCcResponse.class).mWD_sParam2)
                                                .getDonneeBinaire());
                                        GWDPBadgeuse_DraneNor.getInstance();
                                        WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp,
                                                bufReponse, 1024);
                                    }
                                }
                                else {
                                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),
                                            new WDChaineU("bValidationAuthentificationServeur"),
                                            new WDChaineU("Authentification - Flux re\u00e7u non valide "),
                                            new WDEntier4(5));
                                    WDAPIPersist.sauveParametre("IDJETON", "");
                                    GWDPBadgeuse_DraneNor.getInstance();
                                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                            .setValeur(false);
                                }
                            }
                            else {
                                GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"),
                                        new WDChaineU("getEmpActivity_Server"),
                                        new WDChaineU("Mode non connect\u00e9"), new WDEntier4(5));
                                WDAPIToast.toastAffiche(new WDChaineU("Connexion internet non disponible"));
                                GWDPBadgeuse_DraneNor.getInstance();
                                GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi
                                        .setValeur(false);
                            }
                        }
                        catch (WDException erreurLocale) {
                            erreurLocale.catch_GEN();
                            WDAPIToast.toastAffiche(((WDObjet) new WDChaineU("Echec de communication avec le serveur "))
                                    .opPlus(WDAPIVM.erreurInfo()));
                        }
                    }
                    catch (Throwable erreurInattendue) {
                        WDException.reset();
                        throw erreurInattendue;
                    }
                    WDException.reset();
                    GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"),
                            new WDChaineU("bValidationAuthentificationServeur"), new WDChaineU("-- END --"),
                            new WDEntier4(5));
                }
                catch (WDErreurNonFatale | WDException erreurCapturee) {
                    b_2 erreur = erreurCapturee;
                    erreur.catch_GEN();
                }
            }
            finally {
                finExecProcGlobale();
            }
        }
        catch (Throwable erreurNonDeclaree) {
            throw rethrow$(erreurNonDeclaree);
        }
    }

}
