package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Holds the global procedures of the Data_BadgeuseDraneNor collection; every call runs on the
 * single shared instance below.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	 * Récupère le statut de la plage horaire pour tous le personnel 
	 */
	public static WDObjet fWD_lireStatutPlagePlanningSociete( )
	{
		final GWDCPCOL_Data_BadgeuseDraneNor cProcInstance = ms_instance;
		try
		{
			cProcInstance.initExecProcGlobale("LireStatutPlagePlanningSociete");
			try
			{
				//tableau associatif des statuts renvoyé
				WDObjet tab_statuts_local = WDVarNonAllouee.ref;
				//variables locales
				//Date : dtReference
				WDDateHeure GWDVAR_DtReference = new WDDateHeure();
				//Date : dtHeureRdv
				WDDateHeure GWDVAR_DtHeureRdv = new WDDateHeure();
				//Heure : hArriveeVrai
				WDHeure GWDVAR_HArriveeVrai = new WDHeure();
				//Durée : dEcart
				WDDuree GWDVAR_DEcart = new WDDuree();
				//Durée : dDifEnMinute
				WDDuree GWDVAR_DDifEnMinute = new WDDuree();
				//Texte : sStatut
				WDChaineU GWDVAR_SStatut = new WDChaineU();
				//Booléen : bSortieDepassee
				WDBooleen GWDVAR_BSortieDepassee = new WDBooleen();
				//Date : dtHeureDebutPlage
				WDDateHeure GWDVAR_DtHeureDebutPlage = new WDDateHeure();
				//Date : dtHeureFinPlage
				WDDateHeure GWDVAR_DtHeureFinPlage = new WDDateHeure();
				//Entier : i
				WDEntier4 GWDVAR_I = new WDEntier4();
				try
				{
					WDException.local();
					//Code : Analyse de la société concerné
					try
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("-- INIT --"),new WDEntier4(5));
						{
							// The array starts empty, so it is returned as-is when nothing is
							// stored before the end or before an error.
							tab_statuts_local = new WDTableauAssociatif( 0, new WDChaineU(""), 16, 0, 16 );
						}
						//Date de référence reculée d'un an
						{
							GWDVAR_DtReference.setValeur(WDAPIDate.dateHeureSys());
							// One year is subtracted from the current date and time; the same
							// value is set again for each person in the loop.
							GWDVAR_DtReference.opDecProp(EWDPropriete.PROP_ANNEE,new WDEntier4(1));
						}
						//Date du rendez-vous
						{
							GWDVAR_DtHeureRdv.setValeur(WDAPIDate.dateHeureSys());
						}
						//Heure de référence
						{
							GWDVAR_HArriveeVrai.setValeur(WDAPIDate.heureSys());
						}
						//Status par defaut
						{
							GWDVAR_SStatut.setValeur("A");
						}
						//Variable positionné quand la sortie est fortement dépassée
						{
							GWDVAR_BSortieDepassee.setValeur(true);
						}
						//Heure DEBUT : début de journée de la date du rendez-vous
						{
							GWDVAR_DtHeureDebutPlage.setValeur(GWDVAR_DtHeureRdv);
							GWDVAR_DtHeureDebutPlage.setProp(EWDPropriete.PROP_PARTIEHEURE,"000001000");
						}
						//Heure FIN : fin de journée de la date du rendez-vous
						{
							GWDVAR_DtHeureFinPlage.setValeur(GWDVAR_DtHeureRdv);
							GWDVAR_DtHeureFinPlage.setProp(EWDPropriete.PROP_PARTIEHEURE,"235959000");
						}
						//Analyse de l'ensemble du personnel
						IWDParcours parcoursPersonnel = null;
						try
						{
							parcoursPersonnel = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"),null,true);
							while (parcoursPersonnel.testParcours())
							{
								//Information : Logs
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("Analyse du planning de :").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")).opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")),new WDEntier4(5));
								//Création de la requête
								WDChaineU GWDVAR_SRequest = new WDChaineU();
								{
									//build query
									GWDVAR_SRequest.setValeur(("select * from pointage where idPerso = %1  and codeAction='A' and sTypePointage = 'PO' order by dtDernierPointage desc"));
									//Information : requête
									GWDVAR_SRequest.setValeur(WDAPIChaine.chaineConstruit(GWDVAR_SRequest,WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso")));
								}
								//Création de la source pour cette requête
								WDSourceDonnees GWDVAR_SdSource = new WDSourceDonnees("sdMaSource","",false);
								//Initialisation
								GWDVAR_DtReference.setValeur(WDAPIDate.dateHeureSys());
								// The reference is reset to one year ago for each person, so a
								// person with no punch is compared against a date far in the past
								// and never inherits the previous person's last punch.
								GWDVAR_DtReference.opDecProp(EWDPropriete.PROP_ANNEE,new WDEntier4(1));
								//Exécution : on exécute la requête et on fait pointer l'enregistrement
								WDAPIHF.hExecuteRequeteSQL(GWDVAR_SdSource,new WDEntier4(0),GWDVAR_SRequest);
								//Pointage sur le premier enregistrement
								WDAPIHF.hLitPremier(GWDVAR_SdSource);
								// Only the most recent 'A'/'PO' punch is read, because the query
								// sorts by dtDernierPointage descending.
								if ((WDAPIHF.hTrouve(GWDVAR_SdSource).getBoolean() == false))
								{
									//Trouver ? Faux --> AUCUN ENREGISTREMENT TROUVE PAR LA REQUETE
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("AUCUN POINTAGE EXISTANT"),new WDEntier4(5));
									GWDVAR_DDifEnMinute.setProp(EWDPropriete.PROP_ENHEURES,25);
								}
								else
								{
									//Récupération de la date du pointage precedent
									{
										GWDVAR_DtReference.setValeur(GWDVAR_SdSource.get("dtDernierPointage"));
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("Précédent pointage : ").opPlus(GWDVAR_SdSource.get("dtDernierPointage")).opPlus(" => ").opPlus(WDAPIDate.dateVersChaine(GWDVAR_SdSource.get("dtDernierPointage"),"UseDateRelativeDurationMask")).opPlus(" Action : ").opPlus(GWDVAR_SdSource.get("CodeAction")).opPlus(" - ").opPlus(GWDVAR_SdSource.get("Societe")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")),new WDEntier4(5));
									}
								}
								IWDParcours parcoursDispEmp = null;
								try
								{
									GWDPBadgeuse_DraneNor.getInstance();
									// The project instance is obtained first, and the slot array
									// is then read from its application object.
									WDObjet tabDispEmp = GWDPBadgeuse_DraneNor.vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp;
									parcoursDispEmp = WDParcoursFactory.pourTout(tabDispEmp, WDParcoursFactory.creerVariableParcours(tabDispEmp), null, null, null, 0, 2);
									while (parcoursDispEmp.testParcours())
									{
										// Only slots whose mWD_sIdP equals the current person's
										// idpersonnel are evaluated. The whole slot array is
										// scanned once per person.
										if (parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP.opEgal(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"),0))
										{
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("-----------------------"),new WDEntier4(5));
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne :").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sIdP).opPlus(" Date heure arrivée prévue : ").opPlus(WDAPIDate.dateVersChaine(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut,"HH:mm")).opPlus(" Fin : ").opPlus(WDAPIDate.dateVersChaine(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin,"HH:mm")),new WDEntier4(5));
											WDObjet dtArrivee_local = new WDDateHeure();
											{
												dtArrivee_local.setValeur(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut);
											}
											WDObjet dtSortie_local = new WDDateHeure();
											{
												dtSortie_local.setValeur(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin);
											}
											//Différence entre l'heure actuel et le rdv prévu
											GWDVAR_DEcart.setValeur(dtArrivee_local.opMoins(WDAPIDate.dateHeureSys()));
											//Début de plage prévu après l'heure actuelle
											if ((dtArrivee_local.opSup(WDAPIDate.dateHeureSys())))
											{
												GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne attendu"),new WDEntier4(5));
												//En cours de pointage
												if ((GWDVAR_DtReference.opSupEgal(dtArrivee_local)))
												{
													GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne déja arrivée (pointage dans la plage prévu)"),new WDEntier4(5));
													GWDVAR_SStatut.setValeur("A");
												}
												else
												{
													GWDVAR_SStatut.setValeur("I");
													//Arrivée attendu || retard
													GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Pointage en attente"),new WDEntier4(5));
													// The threshold here is 30 minutes. For example, a
													// start at 10:00 checked at 9:20 gives an ecart of
													// +40 minutes, so the status moves from "I" to "IF";
													// at 9:45 (+15) it stays "I".
													if (WDAPIMath.abs(GWDVAR_DEcart.getProp(EWDPropriete.PROP_ENMINUTES)).opSup(30))
													{
														GWDVAR_SStatut.setValeur("IF");
														GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Pointage en attente, attendu dans plus de 60 minutes"),new WDEntier4(5));
													}
												}
											}
											else
											{
												GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne devant pointer"),new WDEntier4(5));
												//En cours de pointage
												if ((GWDVAR_DtReference.opDiff(dtArrivee_local)))
												{
													//VERIFICATION du retard
													if ((GWDVAR_DtReference.opSup(dtArrivee_local)))
													{
														//l'heure pointeur > heure de debut de plage de rdv
														GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne en retard : ").opPlus(WDAPIDate.dateVersChaine(GWDVAR_DtReference,"JJ/MM/AA HH:mm")).opPlus(" > ").opPlus(WDAPIDate.dateVersChaine(dtArrivee_local,"JJ/MM/AA HH:mm")),new WDEntier4(5));
														// The last punch is later than the planned start, so
														// the arrival is late.
														GWDVAR_SStatut.setValeur("AR");
													}
													else
													{
														// The last punch is earlier than the start. This
														// includes the case with no punch at all, where the
														// reference is one year back, so a past slot with no
														// punch ends up as "IA".
														GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne absente ?").opPlus(WDAPIDate.dateVersChaine(GWDVAR_DtReference,"JJ/MM/AA HH:mm")).opPlus(" < ").opPlus(WDAPIDate.dateVersChaine(dtArrivee_local,"JJ/MM/AA HH:mm")),new WDEntier4(5));
														//on signale en alerte l'absence
														GWDVAR_SStatut.setValeur("IA");
													}
												}
												else
												{
													//Arrivée a l'heure convenue
													GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Personne arrivée à l'heure"),new WDEntier4(5));
													// Only a punch exactly equal to the planned start
													// reaches this branch.
													GWDVAR_SStatut.setValeur("A");
												}
											}
											// After this log, the status is stored under
											// person||start||end. Two slots with the same person,
											// start and end share one key, so the later one
											// overwrites the earlier.
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Analyse du planning"),new WDChaineU("Statut de la plage horaire : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")).opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin).opPlus(" --> ").opPlus(GWDVAR_SStatut),new WDEntier4(5));
											//Mémorisation du statut de la plage (clé : personne||début||fin)
											tab_statuts_local.get(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sDebut).opPlus("||").opPlus(parcoursDispEmp.getVariableParcours().<GWDCSTDispEmp_LOCAL>checkType(GWDCSTDispEmp_LOCAL.class).mWD_sFin)).setValeur(GWDVAR_SStatut);
										}
									}
								}
								finally
								{
									// The slot traversal is closed even when an exception leaves
									// the loop early.
									if( parcoursDispEmp != null )
									{
										parcoursDispEmp.finParcours();
									}
								}
								// This logs the status of the last slot evaluated, which can come
								// from an earlier person if this one matched no slot.
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("--> ").opPlus(GWDVAR_SStatut),new WDEntier4(5));
								//Fin de requête
							}
						}
						finally
						{
							// The personnel traversal is closed on every exit path.
							if( parcoursPersonnel != null )
							{
								parcoursPersonnel.finParcours();
							}
						}
					}
					catch (WDException err)
					{
						// Errors during the analysis are logged at level 1 and swallowed, so the
						// caller still receives every status stored before the failure.
						err.catch_GEN();
						{
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("LireStatutPlagePlanning"),new WDChaineU("Plantage ").opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
						}
					}
					finally
					{
						// The local exception state armed above is cleared whether the analysis
						// succeeds or fails.
						WDException.reset();
					}
					return tab_statuts_local;
				}
				catch (WDErreurNonFatale | WDException erreurProc)
				{
					erreurProc.catch_GEN();
					// On a non-fatal or procedure error, the procedure's error return value is
					// returned instead of the status array.
					return erreurProc.getValeurRetour();
				}
			}
			finally
			{
				// Ends the global procedure context opened at the start, on every path.
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}
}
