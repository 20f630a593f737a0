package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
    private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

    // Sends the media files waiting in the temporary directory to the FTP server
    public static void fWD_medias_TO_FtpServer_autoWX()
    {
        try
        {
            ms_instance.initExecProcGlobale("Medias_TO_FtpServer");
            try
            {
                WDObjet debutTraitement = new WDBooleen();
                WDObjet internetOk = new WDBooleen();
                WDObjet ftpLogin = new WDChaineU();
                WDObjet ftpMotDePasse = new WDChaineU();
                WDObjet envoiReussi = new WDBooleen();
                WDObjet connexionFtp = new WDEntier4();
                WDObjet repCourant = new WDChaineU();
                WDObjet codeSociete = new WDChaineU();
                WDObjet cheminDistant = new WDChaineU();
                WDObjet fichiersRestants = new WDChaineU();
                debutTraitement.setValeur(true);
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                        new WDChaineU("Medias_TO_SERVER"), new WDChaineU("-- INIT --"), new WDEntier4(5));
                if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0))
                {
                    return;
                }
                if (WDAPIVM.enModeEmulateurAndroid().getBoolean())
                {
                    return;
                }
                if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR00.opEgal(true, 0))
                {
                    GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                            new WDChaineU("Medias_TO_SERVER"), new WDChaineU("NIVEAU GDPR MAXIMUM - PAS DE PHOTO A ENVOYER"), new WDEntier4(5));
                    return;
                }
                WDException.local();
                try
                {
                    try
                    {
                        internetOk.setValeur(WDAPINet.internetConnecte());
                        if (!internetOk.opEgal(true, 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Pas de connexion internet"), new WDEntier4(1));
                            return;
                        }
                        if (!WDAPIFichier.fRepertoireExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
                        {
                            if (!WDAPIFichier.fRepCree(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()).getBoolean())
                            {
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                        new WDChaineU("Medias_TO_SERVER"),
                                        new WDChaineU("Création du répertoire local ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp).opPlus(" impossible ").opPlus(WDAPIVM.erreurInfo(19)),
                                        new WDEntier4(1));
                                return;
                            }
                        }
                        if (WDAPIFichier.fListeFichier(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.opPlus(WDAPIFichier.fSep()).opPlus("*.*").getString()).opEgal("", 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("Aucun média à envoyer"), new WDEntier4(5));
                            return;
                        }
                        ftpLogin.setValeur("FTP_USER_PLACEHOLDER");
                        ftpMotDePasse.setValeur("FTP_PASSWORD_PLACEHOLDER");
                        connexionFtp.setValeur(WDAPIFtp.ftpConnecte("ftp.media-server.example", ftpLogin.getString(), ftpMotDePasse.getString(), 21, new WDBooleen(true).getInt()));
                        repCourant.setValeur(WDAPIFtp.ftpRepEnCours(connexionFtp.getInt()));
                        if (connexionFtp.opEgal(-1, 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                    new WDChaineU("Echec de communication avec le serveur pour envoyer les médias"), new WDEntier4(1));
                        }

                        WDChaine loginCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
                        codeSociete.setValeur(WDAPICrypt.decrypte(loginCrypte, GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));

                        // The saved login differs from the company code: the company code is used instead
                        if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.opDiff(codeSociete))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                    new WDChaineU("==> "), new WDChaineU("Accès en mode SOLO "), new WDEntier4(5));
                            codeSociete.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
                        }
                        cheminDistant.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(codeSociete)));
                        if (WDAPIVM.enModeSimulateur().getBoolean())
                        {
                            cheminDistant.setValeur(new WDChaineU("\\").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(codeSociete)));
                        }
                        else
                        {
                            cheminDistant.setValeur(new WDChaineU("/").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(codeSociete)));
                        }
                        if (!WDAPIFtp.ftpRepEnCours(connexionFtp.getInt(), cheminDistant.getString()).getBoolean())
                        {
                            boolean lChangement = WDAPIVM.enModeSimulateurAndroid().getBoolean();
                            if (lChangement)
                            {
                                WDAPIDialogue.info("Changement de répertoire impossible !");
                            }
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"),
                                    new WDChaineU("Changement de répertoire impossible !").opPlus(WDAPIVM.erreurInfo(1)).opPlus(" ").opPlus(cheminDistant),
                                    new WDEntier4(1));
                        }
                        else
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Connexion au serveur réussie"), new WDEntier4(5));
                        }
                        if (connexionFtp.opEgal(-1, 0))
                        {
                            GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                    new WDChaineU("Medias_TO_SERVER"), new WDChaineU("Echec de la connexion ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
                            envoiReussi.setValeur(false);
                        }
                        else
                        {
                            envoiReussi.setValeur(WDAPIFtp.ftpEnvoie(connexionFtp.getInt(), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString(), cheminDistant.getString(), new WDChaineU("")));
                            if (envoiReussi.opEgal(true, 0))
                            {
                                WDAPIFichier.fSupprime(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.opPlus("\\*.*").getString());
                            }
                            else
                            {
                                if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
                                {
                                    WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
                                }
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                        new WDChaineU("Medias_TO_SERVER"),
                                        new WDChaineU("Echec de l'envoi ").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
                                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"), new WDChaineU("Medias_TO_SERVER"),
                                        new WDChaineU(" => Source").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp).opPlus(" vers ").opPlus(cheminDistant).opPlus(" <= "), new WDEntier4(1));
                            }
                        }
                        fichiersRestants.setValeur(WDAPIFichier.fListeFichier(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.getString()));
                        if (fichiersRestants.opDiff(""))
                        {
                            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFichierImageEnAttente.setValeur(true);
                        }
                        else
                        {
                            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFichierImageEnAttente.setValeur(false);
                        }
                    }
                    catch (WDException e)
                    {
                        e.catch_GEN();
                        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                                new WDChaineU("Medias_TO_SERVER"),
                                ((WDObjet) WDAPIVM.exceptionInfo(19)).opPlus(" ").opPlus(cheminDistant), new WDEntier4(1));
                    }
                }
                finally
                {
                    WDException.reset();
                }
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Terminal Badge"),
                        new WDChaineU("Medias_TO_SERVER"), new WDChaineU("-- END --"), new WDEntier4(5));
            }
            catch (WDErreurNonFatale | WDException e)
            {
                e.catch_GEN();
            }
            finally
            {
                finExecProcGlobale();
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
