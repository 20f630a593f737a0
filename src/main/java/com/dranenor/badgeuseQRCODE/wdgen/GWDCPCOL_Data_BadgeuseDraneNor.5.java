package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	public static WDObjet fWD_determinerActionSuivante(WDObjet vWD_p_sIdPersoLocal) {
		try {
			ms_instance.initExecProcGlobale("DeterminerActionSuivante");
			try {
				WDObjet vWD_dtDateHeureActuelle = new WDDateHeure();
				WDObjet vWD_tHeureActuelle = new WDHeure();
				WDObjet vWD_dtDureePointage = new WDDuree();
				WDObjet vWD_sAction = new WDChaineU();
				WDObjet vWD_bPremierPointage = new WDBooleen();
				WDObjet vWD_stDebutJournee = new WDDateHeure();
				WDObjet vWD_dtDerniereDateJournee = new WDDateHeure();
				WDObjet vWD_nNbPointage = new WDEntier4();
				WDObjet vWD_sRequete1 = new WDChaineU();
				WDSourceDonnees vWD_mySource1 = new WDSourceDonnees();
				WDObjet vWD_sRequete2 = new WDChaineU();
				WDSourceDonnees vWD_mySource2 = new WDSourceDonnees();
				WDObjet vWD_nTempsIntervalConsultationEnMinute = new WDEntier4();
				WDObjet vWD_nHeureDebutActionAutomatique = new WDEntier4();
				WDObjet vWD_p_sIdPersoLocal_dup = WDParametre.traiterParametre(vWD_p_sIdPersoLocal,1,true,0);
				try
				{
					WDException.local();
					try
					{
						if(!vWD_p_sIdPersoLocal_dup.get("sIdPersoLocal").opEgal("",0))
						{
							vWD_dtDateHeureActuelle.setValeur(WDAPIDate.dateHeureSys());
							vWD_tHeureActuelle.setValeur(WDAPIDate.heureSys());
							vWD_sAction.setValeur("A");
							vWD_bPremierPointage.setValeur(true);
							// Bornes de la journée en cours : 04:00:00 et 23:59:59
							vWD_stDebutJournee.setValeur(vWD_dtDateHeureActuelle);
							vWD_stDebutJournee.setProp(EWDPropriete.PROP_PARTIEHEURE, "040000000");
							vWD_dtDerniereDateJournee.setValeur(vWD_dtDateHeureActuelle);
							vWD_dtDerniereDateJournee.setProp(EWDPropriete.PROP_PARTIEHEURE, "235959000");
							// Dernier pointage de l'employé
							vWD_sRequete1.setValeur("select * from pointage where idPerso = %1 and sTypePointage <> 'XX' order by dtDernierPointage desc");
							vWD_sRequete1.setValeur(WDAPIChaine.chaineConstruit(vWD_sRequete1,vWD_p_sIdPersoLocal_dup.get("sIdPersoLocal")));
							WDSourceDonnees MySource = (WDSourceDonnees) vWD_mySource1;
							vWD_mySource1.initSource("sdMaSource", "", false);
							WDAPIHF.hExecuteRequeteSQL(vWD_mySource1, new WDEntier4(0), vWD_sRequete1);
							WDAPIHF.hLitPremier(vWD_mySource1);
							//on recherche en fonction du pointage de l'employe les pointages ayant eu lieu entre aujourd'hui 4h et ce soir 23h59
							vWD_sRequete2.setValeur("select * from pointage where idPerso = %1  and dtDernierPointage > '%2'  and dtDernierPointage < '%3' and sTypePointage <> 'IP' and sTypePointage <> 'XX' order by dtDernierPointage desc");
							vWD_sRequete2.setValeur(WDAPIChaine.chaineConstruit(vWD_sRequete2,new String[]{vWD_p_sIdPersoLocal_dup.get("sIdPersoLocal").getString(),vWD_stDebutJournee.getString(),vWD_dtDerniereDateJournee.getString()}));
							WDSourceDonnees MySource2 = (WDSourceDonnees) vWD_mySource2;
							vWD_mySource2.initSource("sdMaSource2", "", false);
							WDAPIHF.hExecuteRequeteSQL(vWD_mySource2, new WDEntier4(0), vWD_sRequete2);
							WDAPIHF.hLitPremier(vWD_mySource2);
							//On compte le nombre de pointages sur la période
							vWD_nNbPointage.setValeur(WDAPIHF.hNbEnr(vWD_mySource2));
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),((WDObjet) vWD_nNbPointage.opPlus(" pointage(s) entre 04:00 et 23:59, pour ")).opPlus(vWD_p_sIdPersoLocal_dup.get("sfname")),new WDEntier4(5));
							if(WDAPIHF.hTrouve(vWD_mySource1).getBoolean())
							{
								//Le dernier pointage existe, on regarde son type
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),((WDObjet) ((WDObjet) ((WDObjet) ((WDObjet) ((WDObjet) ((WDObjet) ((WDObjet) new WDChaineU("Précédent pointage : ").opPlus(vWD_mySource1.get("dtDernierPointage"))).opPlus(" => ")).opPlus(WDAPIDate.dateVersChaine(vWD_mySource1.get("dtDernierPointage"),"UseDateRelativeDurationMask"))).opPlus(" Action : ")).opPlus(vWD_mySource1.get("CodeAction"))).opPlus(" - ")).opPlus(vWD_mySource1.get("Societe"))).opPlus(" - ").opPlus(vWD_p_sIdPersoLocal_dup.get("sfname")),new WDEntier4(5));
								if(vWD_mySource1.get("CodeAction").opEgal("A",0))
								{
									vWD_sAction.setValeur("D");
								}
								else
								{
									if(vWD_mySource1.get("CodeAction").opEgal("D",0))
									{
										vWD_sAction.setValeur("A");
									}
									else
									{
										vWD_sAction.setValeur("A");

									}
								}
								vWD_dtDureePointage.setValeur(vWD_dtDateHeureActuelle.opMoins(vWD_mySource1.get("dtDernierPointage")));
								if(vWD_mySource1.get("dtDernierPointage").getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_PARTIEDATE),0))
								{//si le dernier pointage a eu lieu a une date identique a la date actuelle
									vWD_bPremierPointage.setValeur(false);
									if(vWD_nNbPointage.opEgal(0,0))
									{
										vWD_bPremierPointage.setValeur(true);
									}
								}
							}
							else
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("AUCUN POINTAGE EXISTANT"),new WDEntier4(5));
								// Sans pointage précédent, la durée écoulée est fixée au-delà de 24h
								vWD_dtDureePointage.setProp(EWDPropriete.PROP_ENHEURES, 25);
							}
							if(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENHEURES).opSup(24))
							{
								vWD_sAction.setValeur("A");
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),((WDObjet) new WDChaineU("On force le nouveau à l'arrivée, Durée écoulée (en heure) =").opPlus(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENHEURES))).opPlus(" > 24 "),new WDEntier4(5));
							}
							vWD_nHeureDebutActionAutomatique.setValeur(4);
							if(WDAPIChaine.position(WDAPIChaine.majuscule(vWD_p_sIdPersoLocal_dup.get("sSoc")),new WDChaineU("LPM")).opSup(0))
							{
								vWD_nHeureDebutActionAutomatique.setValeur(5);
							}
							if(vWD_bPremierPointage.opEgal(true,0) & vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSup(vWD_nHeureDebutActionAutomatique))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("On force le nouveau à l'arrivée, Premier pointage et plus de 6 heure"),new WDEntier4(5));
								vWD_sAction.setValeur("A");
							}
							// Fonctions de l'employé forçant l'arrivée à partir d'une heure (STARxx) ou le départ jusqu'à une heure (STOPxx)
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STAR22")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSupEgal(22))
								{
									vWD_sAction.setValeur("A");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STAR20")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSupEgal(20))
								{
									vWD_sAction.setValeur("A");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STAR18")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opSupEgal(18))
								{
									vWD_sAction.setValeur("A");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STOP09")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opInfEgal(9))
								{
									vWD_sAction.setValeur("D");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STOP07")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opInfEgal(7))
								{
									vWD_sAction.setValeur("D");
								}
							}
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(vWD_p_sIdPersoLocal_dup.get("sIdP"),new WDChaineU("STOP05")).getBoolean())
							{
								if(vWD_dtDateHeureActuelle.getProp(EWDPropriete.PROP_HEURE).opInfEgal(5))
								{
									vWD_sAction.setValeur("D");
								}
							}
							GWDPBadgeuse_DraneNor.getInstance();
							// Délai (en minutes) pendant lequel un nouveau pointage passe en consultation, selon le mode actif
							if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("BADGECLAVIER",0))
							{
								vWD_nTempsIntervalConsultationEnMinute.setValeur(6);
							}
							else
							{
								if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("PHOTO_QRCODE",0))
								{
									vWD_nTempsIntervalConsultationEnMinute.setValeur(1);
								}
								else
								{
									vWD_nTempsIntervalConsultationEnMinute.setValeur(0);
								}
							}
							if(vWD_nTempsIntervalConsultationEnMinute.opSup(0))
							{
								if(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENMINUTES).opSup(0) & vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENMINUTES).opInf(vWD_nTempsIntervalConsultationEnMinute))
								{
									vWD_sAction.setValeur("CONSULTATION");
									GWDPBadgeuse_DraneNor.getInstance();
									if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal(true,0))
									{
										WDAPIToast.toastAffiche(((WDObjet) ((WDObjet) new WDChaineU("Mode consultation...(Dernier pointage < ").opPlus(vWD_nTempsIntervalConsultationEnMinute)).opPlus(" minutes)")).getString(),1,2,1);
									}
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("On bloque le pointage et on passe en mode CONSULTATION. Durée écoulée (en minute) depuis le dernier pointage =").opPlus(vWD_dtDureePointage.getProp(EWDPropriete.PROP_ENMINUTES)),new WDEntier4(5));
								}
							}
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("--> ").opPlus(vWD_sAction),new WDEntier4(5));
						}
						else
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("Employé non renseigné"),new WDEntier4(5));
							return new WDChaineU("");
						}
					}
					catch(WDException e)
					{
						e.catch_GEN();
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("DeterminerActionSuivante"),new WDChaineU("Plantage ").opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
						vWD_sAction.setValeur("CONSULTATION");
					}
					finally
					{
						WDException.reset();
					}
					WDAPIHF.hAnnuleDeclaration(vWD_mySource1);
					WDAPIHF.hAnnuleDeclaration(vWD_mySource2);
					return vWD_sAction;
				}
				catch(WDErreurNonFatale | WDException erreur)
				{
					b_2 vWD_erreur = erreur;
					vWD_erreur.catch_GEN();
					return vWD_erreur.getValeurRetour();
				}
			}
			finally
			{
				ms_instance.finExecProcGlobale();
			}
		}
		catch(Throwable erreurNonDeclaree)
		{
			throw rethrow$(erreurNonDeclaree);
		}
	}

}
