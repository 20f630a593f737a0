package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Window where a badge UID typed into SAI_UID is turned into a punch, together with the clock, the
 * last-sync label and the present-staff count.
 */
public class GWDFFEN_BADGE_CLAVIER extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {

	public GWDIMG_BADGE_NFC mWD_IMG_BADGE_NFC;
	public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE;
	public GWDLIB_DATE_HEURE1 mWD_LIB_DATE_HEURE1;
	public GWDLIB_HEURE mWD_LIB_HEURE;
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	public GWDLIB_UidDerniereCarteLue mWD_LIB_UidDerniereCarteLue;
	public GWDSAI_UID mWD_SAI_UID;

	/**
	 * One refresh tick. In order it shows the time since the last send, puts the device to sleep
	 * when idle, pushes and pulls server data, handles a scanned UID, and redraws the clock. Each
	 * step reads state left by the step before, so keep the order.
	 */
	public void fWD_refreshDateHeure_autoWX() {
		initExecProcLocale("refreshDateHeure");
		try {
			WDObjet WD_v_jDateEnvoi0 = new fr.pcsoft.wdjava.core.types.WDDuree();
			WDObjet WD_v_JDerniereAction0 = new fr.pcsoft.wdjava.core.types.WDDuree();
			WDObjet WD_v_dhDate = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			WDObjet WD_v_dhDerniereAction = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			WDObjet WD_v_HeureCourante = new fr.pcsoft.wdjava.core.types.WDHeure();
			WDObjet WD_v_bClignote = WDVarNonAllouee.ref;
			WDObjet WD_v_jBuffer = new fr.pcsoft.wdjava.core.types.WDBuffer();
			WDObjet WD_v_nMinute = WDVarNonAllouee.ref;
			WDObjet WD_v_dhDateTmp = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			WDObjet WD_v_sUid = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet WD_v_stEmployeeLocal = new fr.pcsoft.wdjava.core.types.WDBooleen();


			try {
				WD_v_HeureCourante.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
				fr.pcsoft.wdjava.core.erreur.WDException.local();
				try {
					// If a key was never saved, it defaults to the current time, which gives a gap
					// near zero instead of an error. Invalid stored values are also reset to now
					// below.
					WD_v_dhDate.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString()));
					WD_v_dhDerniereAction.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("DHDERNIEREACTION",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString()));
					if(!fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide(WD_v_dhDate).getBoolean()) {
						WD_v_dhDate.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
					}
					if(!fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide(WD_v_dhDerniereAction).getBoolean()) {
						WD_v_dhDerniereAction.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
					}
					// Elapsed time since the last send. Sent at 09:58:30 and now 10:05:00 gives 0
					// J 0:6:30, which is 6 in minutes.
					WD_v_jDateEnvoi0.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins(WD_v_dhDate));
					WD_v_JDerniereAction0.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins(WD_v_dhDerniereAction));
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) {
						// The trailing asterisk marks a push that is still pending. The format is
						// otherwise the same as the else branch.
						mWD_LIB_DATE_HEURE1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU("maj : %1:J %2:%3:%4 *"),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_JOUR).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_HEURE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_MINUTE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_SECONDE).getString()));
					}
					else {
						mWD_LIB_DATE_HEURE1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU("maj : %1:J %2:%3:%4 "),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_JOUR).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_HEURE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_MINUTE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_SECONDE).getString()));
					}
					// The colour checks run in sequence and a later match overrides an earlier
					// one. With a push pending, exactly 5 minutes matches neither the first nor
					// the second test, so the previous colour stays. Over 60 minutes both later
					// tests match, and the last one wins.
					if( (WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENMINUTES).opInf(5)) | (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(false, 0)) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,10092441);
					}
					if(WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(5) && (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,4699135);
					}
					if(WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(60) && (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,10066431);
					}
					// A zero-second gap wins over every other colour. This happens when the stored
					// send time falls in the current second, including when it was missing or
					// invalid and reset to now.
					if(WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENSECONDES).opEgal(0, 0) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,10066431);
					}

				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException WDErreurLocale) {
					WDErreurLocale.catch_GEN();
					// On any failure, the label shows the raw stored value, or the fallback text
					// when the key was never saved.
					mWD_LIB_DATE_HEURE1.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI","Aucune mise à jour effectuée"));
				}
				finally {
					fr.pcsoft.wdjava.core.erreur.WDException.reset();
				}

				// A failure in this second scope is logged at level 1, and the rest of the tick is
				// skipped. The sync label set above is kept.
				fr.pcsoft.wdjava.core.erreur.WDException.local();
				try {
					// A pending action expires after more than one minute without a card.
					if(WD_v_JDerniereAction0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(1) ) {
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
					}
					// Outside test mode, this sleep request is repeated on every tick once more
					// than 4 minutes have passed without a card.
					if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean() && (WD_v_JDerniereAction0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(4)) ) {
						fr.pcsoft.wdjava.api.WDAPIBatterie.sysMiseEnVeille(2,1);
						fr.pcsoft.wdjava.api.WDAPIBatterie.sysMiseEnVeille(1,1);
					}
					boolean wd_test_cond = (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) && (WD_v_JDerniereAction0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(1));
					// A sync needs three things: a push pending, more than one minute since the
					// last card, and a non-empty UID field.
					if(wd_test_cond & mWD_SAI_UID.opDiff("")) {
						// Synchronisation avec le serveur uniquement à certaines minutes
						WDObjet wd_v_prop_minute = WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_MINUTE);
						// The minute tested is the minute component of the time since the last
						// send, not the wall clock. After 1 h 05 min this reads 5, so it matches.
						// Clearing the flag at the end limits this to one run until the flag is
						// set again.
						if((wd_v_prop_minute.opEgal(2, 0)) || (wd_v_prop_minute.opEgal(5, 0)) || (wd_v_prop_minute.opEgal(7, 0)) || (wd_v_prop_minute.opEgal(10, 0)) || (wd_v_prop_minute.opEgal(15, 0)) || (wd_v_prop_minute.opEgal(20, 0)) || (wd_v_prop_minute.opEgal(25, 0)) || (wd_v_prop_minute.opEgal(30, 0)) || (wd_v_prop_minute.opEgal(35, 0)) || (wd_v_prop_minute.opEgal(40, 0)) || (wd_v_prop_minute.opEgal(45, 0)) || (wd_v_prop_minute.opEgal(50, 0)) || (wd_v_prop_minute.opEgal(55, 0)) || (wd_v_prop_minute.opEgal(59, 0))) {
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Actualisation des données vers le serveur"),new WDEntier4(2));

							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
							if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.opEgal(true, 0) ) {
								fWD_sendDataToServer();
								WDObjet wd_v_prop_heure = WD_v_HeureCourante.getProp(EWDPropriete.PROP_HEURE);
								// At hours 10, 15 and 23 the fetch passes 20000. At every other
								// hour it uses the default.
								if(!wd_v_prop_heure.opEgal(10, 0) && !wd_v_prop_heure.opEgal(15, 0) && !wd_v_prop_heure.opEgal(23, 0)) {
									fWD_getDataFromServer();
								}
								else {
									fWD_getDataFromServer(new WDEntier4(20000));
								}
								// With a current employee, only that employee's status is updated.
								// Otherwise the overload with no argument is called.
								if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opDiff("") ) {
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_updateStatutEmploye(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
								}
								else {
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_updateStatutEmploye();
								}
							}
							// The flag is cleared even when there was no connection, so a failed
							// attempt is not retried until a punch or the 06:00/13:00 trigger sets
							// it again.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("FIN"),new WDEntier4(5));
						}
					}

					WDObjet WD_v_resultat = new WDInstance(new GWDCcResponse());
					WDObjet WD_v_stEmployeeLocale = new GWDCSTEmployee_Local();
					mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_VISIBLE,true);
					// Input of 7 characters or fewer is left in the field, so later keystrokes can
					// add to it before it is processed.
					if( (mWD_SAI_UID.opDiff("")) & (fr.pcsoft.wdjava.api.WDAPIChaine.taille(mWD_SAI_UID).opSup(7))) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("RefreshDateHeure"),((WDObjet) new WDChaineU("Carte a analyser => ")).opPlus(mWD_SAI_UID),new WDEntier4(5));
						// Under society option BADG01, the UID goes through the AZERTY-to-QWERTY
						// conversion before lookup.
						if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("BADG01")).getBoolean()) {
							WD_v_sUid.setValeur(fWD_azertyToQwerty(mWD_SAI_UID));
						}
						else {
							WD_v_sUid.setValeur(mWD_SAI_UID);
						}
						// The field is cleared before the lookup so the next tick does not process
						// the same card a second time.
						mWD_SAI_UID.setValeur("");
						WD_v_stEmployeeLocale.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(WD_v_sUid));
						// An id of "0" means the UID matched no employee.
						if(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.opDiff("0")) {
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),((WDObjet) new WDChaineU("Décodage de la carte de ")).opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName).opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.chaineVersUTF8(WD_v_resultat.checkType(GWDCcResponse.class).mWD_sValue)),new WDEntier4(2));
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajEcranDesQuePossible.setValeur(false);

							mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
							// One timestamp is shared by every record written for this scan.
							// Saving it as DHDERNIEREACTION resets the idle timer that the next
							// tick measures.
							WD_v_dhDateTmp.setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));

							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.setValeur(WD_v_stEmployeeLocale);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WD_v_dhDateTmp);
							fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("DHDERNIEREACTION",WD_v_dhDateTmp.getString());

							mWD_LIB_UidDerniereCarteLue.setValeur(((WDObjet) new WDChaineU("NFC ACR -")).opPlus(WD_v_sUid).opPlus("-").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU(" v%1"),((WDObjet) WDAPIExe.exeInfo("VERSION")).opPlus("-").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation))));
							// A function containing MY008 replaces any pending action with INFO,
							// so the card is only read and no punch is written.
							if(WDAPIChaine.position(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFunc,new WDChaineU("MY008")).opSup(0)) {
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("INFO");
							}

							// When sleep mode is active, the first scan only wakes the screen. No
							// punch is written and the pending action is kept.
							if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.opEgal(false, 0)) {
								fWD_initEcranIDENTIFIE(new WDBooleen(false));

								WDObjet WD_v_sActionDemandee = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee;
								if(WD_v_sActionDemandee.opEgal("COMPTEURS", 0) ) {
									mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
									fWD_initEcranCOMPTEURS();
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");

								}
								else if(WD_v_sActionDemandee.opEgal("DELEGATION", 0) ) {
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Demande de délégation"),new WDEntier4(2));
									WDObjet WD_v_bAutorise = new WDBooleen();
									// Delegation is allowed only when the employee's function
									// string contains the function code of the delegation skin
									// object.
									if(fr.pcsoft.wdjava.api.WDAPIChaine.position(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFunc,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get("FEN_BADGE_CLAVIER||IMG_DELEGATION").checkType(GWDCcObjetSkin.class).mWD_m_sFonction).opSup(0)) {
										WD_v_bAutorise.setValeur(true);
									}
									if(WD_v_bAutorise.opEgal(true, 0) ) {
										mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
										fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Délégation prise en compte",0,1,1);
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("DELEG");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("Délégation");
										// Delegation writes two records for the same day:
										// TA/A/DELEG at the scan time, then PO/D with the time
										// part forced to 16:00:00. The date is changed only after
										// the first write. Swapping the two writes would stamp
										// both records at 16:00.
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);

										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("D");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("");
										WD_v_dhDateTmp.setProp(EWDPropriete.PROP_PARTIEHEURE,"160000");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Fonction non autorisée",1,1,1);
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Demande de délégation refusée"),new WDEntier4(2));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteERROR();
									}
								}
								else if(WD_v_sActionDemandee.opEgal("ARRIVEE", 0) ) {
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									mWD_SAI_UID.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action forcée : ARRIVEE"),new WDEntier4(2));

									WDObjet WD_v_etat = new fr.pcsoft.wdjava.core.types.WDChaineU();
									WD_v_etat.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(WD_v_stEmployeeLocale));

									// CONSULTATION means no punch is written. Only the message
									// changes.
									if(WD_v_etat.opDiff("CONSULTATION")) {
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp, WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(((WDObjet) new WDChaineU("Heure enregistrée : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Mode consultation activé");
									}
								}
								else if(WD_v_sActionDemandee.opEgal("PAUSE_LIBRE", 0) ) {
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									mWD_SAI_UID.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action forcée : PAUSE LIBRE"),new WDEntier4(2));
									WDObjet WD_v_etat0 = new fr.pcsoft.wdjava.core.types.WDChaineU();
									WD_v_etat0.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionEnCours(WD_v_stEmployeeLocale));

									if(WD_v_etat0.opDiff("PL")) {
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("XX");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("PL");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("PAUSE LIBRE");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp, WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(((WDObjet) new WDChaineU("Heure enregistrée : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										// Unlike the other punches, a free pause leaves the push
										// flag false, so it waits for a later trigger before it is
										// sent.
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Pause déja activée");
									}
								}
								else if(WD_v_sActionDemandee.opEgal("DEPART", 0) ) {
									mWD_SAI_UID.setValeur("");
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action forcée : DEAPRT"),new WDEntier4(2));
									WDObjet WD_v_etat1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
									WD_v_etat1.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(WD_v_stEmployeeLocale));

									if(WD_v_etat1.opDiff("CONSULTATION")) {
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("D");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(((WDObjet) new WDChaineU("Heure enregistrée : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Mode consultation activé");
									}
								}
								else if(WD_v_sActionDemandee.opEgal("INFO", 0) ) {
									mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Lecture de la carte uniquement : INFO"),new WDEntier4(2));
								}
								else {
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),((WDObjet) new WDChaineU("Pas d'action demandée... Code action reçu : ")).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee),new WDEntier4(5));
									mWD_LIB_HeureEnregistree.setValeur("Action attendue");
									WDObjet WD_v_etat2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
									WD_v_etat2.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(WD_v_stEmployeeLocale));

									// A next action of "I" is stored as an arrival ("A").
									if(WD_v_etat2.opEgal("I", 0)) {
										WD_v_etat2.setValeur("A");
									}
									if(WD_v_etat2.opDiff("CONSULTATION")) {
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),((WDObjet) new WDChaineU("Mémorisation de l'action : ")).opPlus(WD_v_etat2),new WDEntier4(2));
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(WD_v_etat2);
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(((WDObjet) new WDChaineU("Heure enregistrée : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Mode consultation activé");
									}
								}
							}
							else {
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("Sortie du mode veille de l'appareil"),new WDEntier4(5));
								fWD_initEcranIDENTIFIE(new WDBooleen(true));
							}
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.setValeur(false);
							// Unless option NOLAST is set, the latest actions are listed again
							// after each recognised card.
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0)) {
								GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(100));
							}
						}
						else {
							fWD_initEcranINCONNU();
							mWD_LIB_NomPrenom.setValeur("BADGE INCONNU");
							mWD_LIB_HeureEnregistree.setValeur("Echec de lecture de la carte ");
							mWD_LIB_UidDerniereCarteLue.setValeur(((WDObjet) new WDChaineU("NFC ACR -")).opPlus(WD_v_sUid).opPlus("-").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU(" v%1"),((WDObjet) WDAPIExe.exeInfo("VERSION")).opPlus("-").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation))));
							GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteERROR();
						}
					}
					if(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_SAI_UID),11).opEgal("00 00 00 00", 0)) {
						fWD_initEcranINCONNU();
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
						mWD_LIB_UidDerniereCarteLue.setValeur(((WDObjet) new WDChaineU("NFC ACR -")).opPlus(mWD_SAI_UID).opPlus("-").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU(" v%1"),((WDObjet) fr.pcsoft.wdjava.api.WDAPIExe.exeInfo("VERSION")).opPlus("-").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation))));
						mWD_LIB_NomPrenom.setValeur("BADGE INCONNU");
						mWD_LIB_HeureEnregistree.setValeur("Echec de lecture de la carte");
						mWD_SAI_UID.setValeur("");
						GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteERROR();

						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.setValeur(false);
						if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0)) {
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(10));
						}
					}
					// The first six characters are HHMMSS, so this fires only when a tick lands on
					// 06:00:00 or 13:00:00. It clears the in-memory log and schedules a push.
					if( (fr.pcsoft.wdjava.api.WDAPIChaine.gauche(WD_v_HeureCourante,6).opEgal("130000", 0))  | (fr.pcsoft.wdjava.api.WDAPIChaine.gauche(WD_v_HeureCourante,6).opEgal("060000", 0))) {
						GWDCPCPLogger.vWD_gsLogMsgMemoire.setValeur("");

						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("Mise à jour automatique"),new WDEntier4(2));
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
					}

					this.mWD_LIB_DATE_HEURE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"JJJ JJ MMM AAAA"));
					this.mWD_LIB_HEURE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS"));
					// Exactly one present adds the singular line, more than one adds the plural,
					// and zero adds nothing.
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent.opEgal(1, 0)) {
						mWD_LIB_DATE_HEURE.setValeur(mWD_LIB_DATE_HEURE.opPlus("\r\n").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent).opPlus(" personne présente"));
					}
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent.opSup(1)) {
						mWD_LIB_DATE_HEURE.setValeur(mWD_LIB_DATE_HEURE.opPlus("\r\n").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent).opPlus(" personnes présentes"));
					}
					// The keyboard is set up again only when no partial UID is waiting in the
					// field.
					if(mWD_SAI_UID.opEgal("", 0)) {
						fWD_initClavier();
					}
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException WDErreurLocale0) {
					WDErreurLocale0.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),((WDObjet) new WDChaineU("Exception grave :")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19)),new WDEntier4(1));
				}
				finally {
					fr.pcsoft.wdjava.core.erreur.WDException.reset();
				}

			}
			catch(WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}


		} finally {
			// Must pair with initExecProcLocale on every path, including exceptions.
			finExecProcLocale();
		}
	}


}
