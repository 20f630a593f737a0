package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Holds the global procedure stPointage_TO_BDD. It saves one punch or action into pointage and
 * then updates the matching personnel rows.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{

/**
 * A single shared instance is used to open and close each call of the global procedure.
 */
private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

/**
 * Programme pour la procedure globale stPointage_TO_BDD();
 */
public static void fWD_stPointage_TO_BDD(WDObjet paramEmploye, WDObjet paramDateHeure, WDObjet paramQr)
{
	ms_instance.initExecProcGlobale("stPointage_TO_BDD");

	try	{

		WDObjet pEmploye = WDParametre.traiterParametreClasse(paramEmploye, 1, 1 == 1, GWDCSTEmployee_Local.class, 36);
		WDObjet pDateHeure = WDParametre.traiterParametre(paramDateHeure, 2, 1 == 1, 26);
		// pQr may be null; both QR override blocks test it before use.
		WDObjet pQr = WDParametre.traiterParametreClasse(paramQr, 3, 1 == 1, GWDCclQRCode.class, 37);

		try	{
			WDException.local();

			try	{
				try	{
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("Sauvegarde du pointage ou de l'action ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete).opPlus(" / ").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" (").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal).opPlus(") -> ").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction).opPlus(" ").opPlus(pDateHeure), new WDEntier4(2));
					// A punch is written only when both the local id and IdP are non-empty;
					// otherwise the else branch logs both values and returns, which skips the END
					// trace but still runs both finally blocks.
					if (!(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.opEgal("", 0)) & !(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("", 0))) {
						// Company and IdP are persisted before the record is written, so they stay
						// saved even if the insert fails.
						WDAPIPersist.sauveParametre("SOCIETE", GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.getString());
						WDAPIPersist.sauveParametre("DERNIER_IDPERSONNEL", pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.getString());

						//  RAZ Fichier
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointage"));

						// The buffer was cleared just above, so a field not assigned below keeps
						// its blank default rather than a value from a previous record. For
						// example, lieux stays blank when sLi is empty and no QR override applies.
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idperso").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage").setValeur(pDateHeure);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sType);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sL1);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sL2);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sL3);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codechantier").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sCh);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lstcodepersonnel").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sPe);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lstcodemateriel").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sMa);
						// Line breaks become dots, so "line1\r\nline2" is stored as "line1.line2".
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(WDAPIChaine.remplace(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sCom, new WDChaineU("\r\n"), new WDChaineU(".")));

						// lieux is set only when sLi is non-empty.
						if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sLi.opDiff("")) {
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sLi);
						}

				// Lieu et taches repris du QR code
        if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sType.opEgal("IP", 0) && pQr.isNotNull())
        {
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu);    
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1);
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(WDAPIChaine.remplace(pQr.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire, new WDChaineU("\r\n"), new WDChaineU(".")));
        }
        
        // Type "TA" with a QR code gets the same overrides as "IP".
        if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sType.opEgal("TA", 0) & pQr.isNotNull())
        {
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu);    
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1);
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").setValeur(pQr.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3);
            
            
            WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire").setValeur(WDAPIChaine.remplace(pQr.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire, new WDChaineU("\r\n"), new WDChaineU(".")));
        }
        
						//  DONNEES SUPPLEMENTAIRES
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("nom").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sName);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("prenom").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sFname);

						// Image and position are always filled here; the company settings checked
						// below blank them afterwards, so this order must be kept.
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("latitude").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("longitude").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude);
						//  INFORMATIONS NON STOCKEES SELON PARAMETRES SOCIETES
						if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("GDPR00")).opEgal(true, 0)) {
							// GDPR : ni identite, ni image, ni position
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("nom").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("prenom").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("latitude").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("longitude").setValeur(0);
						}

						// Checked independently of GDPR00: only the position goes to 0. With both
						// settings the result is the same as GDPR00 alone.
						if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("GDPR01")).opEgal(true, 0)) {
							// GDPR : pas de position
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("latitude").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("longitude").setValeur(0);
						}

						//on enregistre
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean()) {
							// On insert failure the HF error detail is logged and the success flag
							// is cleared. Neither the last-punch memory nor any personnel update
							// runs.
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("ECHEC D'ENREGISTREMENT DU POINTAGE\r\n").opPlus(WDAPIHF.hErreurInfo(1089)), new WDEntier4(1));
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
						}
						else {
							//on conserve les infos du dernier pointage
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sIdPersonnelDernierPointage.setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(pDateHeure);

							// MAJ Calendrier des interventions
							if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonctionAgenda.opEgal(true, 0)) {
								// The calendar update reads back from the pointage buffer, so it
								// sees the QR overrides and the line-break replacement rather than
								// the raw employee fields.
								GWDCPCOL_BadgeuseDraneNor.fWD_majCalendrierIntervention(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("infocomplementaire"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2"));
							}

							// Maj du personnel
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							// The employee's own row is looked up by idperso. If it is not found,
							// nothing is updated and no error is raised.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idperso"), pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal, 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);//statut
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage").setValeur(pDateHeure);
								// rcompteur1 receives the millisecond property of the punch
								// date-time.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1").setValeur(pDateHeure.getProp(EWDPropriete.PROP_MILLISECONDE));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							}
							// autres personnels de la liste
							if (pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sPe.opDiff("")) {
								IWDParcours WD_sParcours_1 = null;

								try	{
									// Each other id in sPe, split on "|", gets the same action,
									// image and date as the employee. These rows are looked up by
									// idpersonnel, not idperso.
									WD_sParcours_1 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sPe, "|", 2);

									// Boucle sur les identifiants de pEmploye.sPe separes par "|"
									while (WD_sParcours_1.testParcours()) {
										// Empty pieces are skipped, so "12||34|" updates only 12
										// and 34.
										if (WD_sParcours_1.getVariableParcours().opDiff("")) {
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), WD_sParcours_1.getVariableParcours(), 524288L);
											if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean()) {
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("codestatut").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);//statut
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").setValeur(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sAction);
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("imgdernierpointage").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee);
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtdernierpointage").setValeur(pDateHeure);
												WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("rcompteur1").setValeur(pDateHeure.getProp(EWDPropriete.PROP_MILLISECONDE));
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
											}
										}
									}
								}
								finally	{
									// Ends the iteration even when an update throws.
									if (null != WD_sParcours_1) {
										WD_sParcours_1.finParcours();
									}
								}
							}
						}
					}
					else {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("Informations absentes => IdP :").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" / IdPerso :").opPlus(pEmploye.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal), new WDEntier4(1));
						// sortie sans trace de fin
						return;
					}
				}
				catch(WDException WDE_EX)				{
					// The exception details are logged, and execution then falls through to the
					// END trace.
					WDE_EX.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), WDAPIVM.exceptionInfo(19), new WDEntier4(1));
				}
			}
			finally	{
				// Runs on every exit from the block above, including the early return.
				WDException.reset();
			}

			// Memorisation lignes d'execution
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stPointage_TO_BDD"), new WDChaineU("-- END --"), new WDEntier4(5));
		}
		catch(WDErreurNonFatale | WDException WDE_ERR)	{
			// Non-fatal errors are absorbed here, so the caller never sees them.
			WDE_ERR.catch_GEN();
		}
	}
	finally	{
		// Pairs with initExecProcGlobale and runs on every exit, including the early return.
		finExecProcGlobale();
	}

}

}
