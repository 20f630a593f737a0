package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * La classe de la fenêtre.
 */
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	// Les libellés :
	/** Libellé du nom et prénom de la personne */
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	/** Libellé de l'heure enregistrée */
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	// Les champs image :
	/** Image du badge NFC */
	public GWDIMG_BADGE_NFC mWD_IMG_BADGE_NFC;
	// Les zones répétées :
	/** ZR Activité de l'employé*/
	public GWDZR_Activity mWD_ZR_Activity;

	/**
	 * Procédure qui met à jour le date/heure dans le pied de la fenetre.
	 */
	public void fWD_refreshDateHeure()
	{
		// Scheduled on the shared timer executor; this method returns at once and the refresh runs
		// later.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("refreshDateHeure", 0, 100L, 100, 1);
	}

	/**
	 * Procédure utilisée lors d'un pointage
	 */
	public void fWD_ajouterPointageLocal(WDObjet DeltaHeure)
	{
		initExecProcLocale("ajouterPointageLocal");
		try	{
			// DeltaHeure must be a GWDCcEmployeeTimeClock instance; the check runs before anything
			// is displayed.
			WDParametre.traiterParametreClasse(DeltaHeure, 1, false, GWDCcEmployeeTimeClock.class, 37);
			try {
				WDException.local();
				try {
					WDAPIToast.toastAffiche(new WDChaineU("Ajouter Pointage"));
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("ajouterPointageLocal"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure permettant de rafraichir l'écran en fonction de la date/heure de la dernière action utilisateur
	 */
	public void fWD_refrehIHM_autoWX()
	{
		// This name matches the one scheduled by fWD_refrehIHM, so the timer runs this body;
		// renaming one side without the other breaks the link.
		initExecProcLocale("refrehIHM");
		try
		{
			WDObjet mDeltaTempsInterdiction = new WDDuree();
			WDObjet mDeltaAction = new WDEntier4();
			try	{
				// WDException.local() must run before the inner try so its catch handles errors
				// raised here; reset() in finally clears that state on every exit path.
				WDException.local();
				try {
					// Délai (en secondes) avant le retour à l'écran d'attente selon le mode en cours
					WDObjet sModeEnCours = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours;
					// Only COMPTEURS gets the longer 15 second delay; INVITE and every other mode,
					// including an empty one, get 5 seconds.
					if(sModeEnCours.opEgal("INVITE",0))
					{
						mDeltaAction.setValeur(5);
					}
					else
					{
						if(sModeEnCours.opEgal("COMPTEURS",0))
						{
							mDeltaAction.setValeur(15);
						}
						else
						{
							mDeltaAction.setValeur(5);
						}
					}
					// An all-zero last clock-in goes straight back to the waiting screen without
					// any elapsed time being computed or compared.
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse
							.opEgal("0000000000",0))
					{
						fWD_initEcranINCONNU();
					}
					else
					{
						// Elapsed time is measured from the last user action when that date-time
						// is valid, and otherwise from the last clock-in, so the timeout still
						// applies before any action has been recorded.
						if(WDAPIDate.dateheureValide(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur)
									.getBoolean())
						{
							mDeltaTempsInterdiction.setValeur(WDAPIDate.dateHeureSys()
											.opMoins(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur));
						}
						else
						{
							mDeltaTempsInterdiction.setValeur(WDAPIDate.dateHeureSys()
											.opMoins(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse));
						}
						// The comparison is strict: in COMPTEURS mode, an action at 10:00:00
						// checked at 10:00:15 keeps the screen, but at 10:00:16 (16 > 15) it
						// returns to the waiting screen.
						if(mDeltaTempsInterdiction.getProp(EWDPropriete.PROP_ENSECONDES)
										.opSup(mDeltaAction))
						{
							// Retour à l'écran d'attente
							fWD_initEcranINCONNU();
						}
					}
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					// Errors in the body are logged with their error information and then
					// swallowed, so the timer keeps running after a failed check.
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("refrehIHM"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			// Always paired with initExecProcLocale, even on early return.
			finExecProcLocale();
		}
	}

	/**
	 * Procédure permettant de rafraichir l'écran en fonction de la date/heure de la dernière action utilisateur
	 */
	public void fWD_refrehIHM()
	{
		// The timer calls the procedure registered under "refrehIHM" rather than running the check
		// inline, so the screen timeout is re-evaluated repeatedly without blocking the caller.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("refrehIHM", 0, 500L, 500, 1);
	}

	/**
	 * Procédure qui alimente l'écran et les objets selon une action par défaut
	 */
	public void fWD_initEcranINCONNU()
	{
		initExecProcLocale("initEcranINCONNU");
		try
		{
			WDException.local();
			try	{
				GWDCPCOL_Data_BadgeuseDraneNor.fWD_getNbPersonnelPresent();
				// The window plane changed here goes together with the INCONNU mode set below; the
				// timeout check reads only the mode string.
				GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN,2);
				mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_ANIMATION,true);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
								.setValeur("INCONNU");
				// The requested action is cleared so that no pending action carries over to the
				// next badge.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee
								.setValeur("");
			
				// The on-screen keyboard is hidden when returning to the waiting screen.
				WDAPIDivers.clavierVisible(false);
			
				mWD_LIB_NomPrenom.setValeur("Badge ou Action");
				mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			// EN CAS D'EXCEPTION
			catch (WDException e) {
				e.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranINCONNU"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
			}
			finally {
				WDException.reset();
			}
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui alimente l'écran et les objets selon une action par défaut
	 */
	public void fWD_initEcranIDENTIFIE(WDObjet SaisieManuelle)
	{
		initExecProcLocale("initEcranIDENTIFIE");
		try
		{
			WDException.local();
			try	{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranConsultation"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
								.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ")
								.opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
								.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFunc), new WDEntier4(5));
			
				GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN,1);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
								.setValeur("IDENTIFIE");
			
				// With manual entry, the badge image stays visible and the time label is reused
				// for the prompt; otherwise only the recorded-time label is shown.
				if(SaisieManuelle.opEgal(true,0))
				{
					mWD_LIB_HeureEnregistree.setValeur("Badge ou Action");
					mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				else
				{
					mWD_LIB_HeureEnregistree.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
			// EN CAS D'EXCEPTION
			catch (WDException e) {
				e.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranIDENTIFIE"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
			}
			finally {
				WDException.reset();
			}
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui alimente l'écran et les objets selon une action par défaut
	 */
	public void fWD_initEcranIDENTIFIE()
	{
		// Defaults to badge entry, not manual entry.
		fWD_initEcranIDENTIFIE(new WDBooleen(false));
	}

	/**
	 * Procédure qui envoie les données non envoyées au site distant.
	 */
	public void fWD_sendDataToServer()
	{
		initExecProcLocale("SendDataToServer");
		try
		{
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
			WDVarNonAllouee refNonAllouee3 = WDVarNonAllouee.ref;
			WDBuffer mBufferExecution = new WDBuffer();
			WDBuffer mBufferEntree = new WDBuffer();
			WDBuffer mBufferSortie = new WDBuffer();
			WDBuffer mBufferRetour = new WDBuffer();
			WDChaineU mNomService = new WDChaineU();
			WDDateHeure mdhDebut = new WDDateHeure();
			WDDateHeure mdhFin = new WDDateHeure();
			WDChaineU mNomSource = new WDChaineU();
			WDChaineU mNomDestination = new WDChaineU();
			WDChaineU mMessage = new WDChaineU();
			WDBuffer mBufferErreur = new WDBuffer();
			try {
				// Rien n'est envoyé en mode démo
				if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
								.opEgal(true,0))
				{
					// The return inside try still runs finExecProcLocale through the outer
					// finally.
					return;
				}
				// Envoi des pointage au serveur
				GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer();
			}
			// EN CAS D'EXCEPTION
			catch(WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure permettant d'initialiser l'écran des compteurs
	 */
	public void fWD_initEcranCOMPTEURS()
	{
		initExecProcLocale("initEcranCOMPTEURS");
		try
		{
			try	{
				WDException.local();
				try {
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
									.setValeur("COMPTEURS");
					// The last-action time is persisted on entering this screen, under the same
					// key as in fWD_initModeDelegation.
					WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys()
									.getString());
					// Rows are cleared before loading so repeated visits to the counter screen do
					// not pile up duplicates, and so demo mode shows an empty list.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Activity);
				
					GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN,3);
					fWD_animationFondEcran();
				
					// Server counters are fetched only outside demo mode; demo mode shows a toast
					// instead.
					if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
									.opEgal(true,0))
					{
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						GWDCPCOL_BadgeuseDraneNor.fWD_getEmpActivity_Server();
					
						// Mise à jour de l'interface utilisateur avec les compteurs
						IWDParcours parcours = null;
						try
						{
							WDObjet mWD_m_tabSyntheseHebdomadaire = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire;
							// The loop is released in the finally below even if adding a row fails
							// part way.
							parcours = WDParcoursFactory.pourTout(mWD_m_tabSyntheseHebdomadaire, WDParcoursFactory.creerVariableParcours(mWD_m_tabSyntheseHebdomadaire), null, null, null, 0, 2);
							while(parcours.testParcours())
							{
								// Each row is the counter label, a tab, then its value, for
								// example "Congés" and 12 give "Congés\t12".
								WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Activity, parcours.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_sLibelleCompteur
										.opPlus("\t")
										.opPlus(parcours.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_nValCompteur)
										.getString());
							}
						}
						finally
						{
							if(parcours != null)
							{
								parcours.finParcours();
							}
						}
						WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Activity);
						// The hourglass shown before the server call is hidden only once the list
						// has been displayed.
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}
					else
					{
						WDAPIToast.toastAffiche("Informations non disponibles en mode demo", 0, 1);
					}
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranCOMPTEURS"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui authentifie l'application auprès du serveur et charge les informations de la société
	 */
	public void fWD_getDataFromServer(WDObjet NumeroSocietePointeuse)
	{
		initExecProcLocale("getDataFromServer");
		try
		{
			WDObjet mLogin = new WDChaineU();
			WDObjet mMotDePasse = new WDChaineU();
			try	{
				WDException.local();
				try {
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("-"), new WDChaineU("Get data from server"), new WDEntier4(2));	
			
					// Décodage des identifiants de connexion au serveur
					mLogin.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""),GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee
									.getString()));
					mMotDePasse.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""),GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee
									.getString()));
					// Authentication is attempted before the company information is loaded.
					GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(mLogin, mMotDePasse);
					
					// Chargement des informations liés à la société
					GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(NumeroSocietePointeuse);
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("getDataFromServer"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui authentifie l'application auprès du serveur et charge les informations de la société
	 */
	public void fWD_getDataFromServer()
	{
		// Without an argument, the company number passed on is 5000.
		fWD_getDataFromServer(new WDEntier4(5000));
	}

	/**
	 * Procédure qui passe l'interface utilisateur en mode délégation
	 */
	public void fWD_initModeDelegation()
	{
		initExecProcLocale("InitModeDelegation");
		try
		{
			WDException.local();
			try	{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("InitModeDelegation"), new WDChaineU("Mode délégation traité"), new WDEntier4(5));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
								.setValeur("DELEGATION");
			
				// Persisting the action time here lets the delegation mode be timed from this
				// moment.
				WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys()
								.getString());
				fWD_animationFondEcran();
			}
			// EN CAS D'EXCEPTION
			catch (WDException e) {
				e.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("InitModeDelegation"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
			}
			finally {
				WDException.reset();
			}
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

}
