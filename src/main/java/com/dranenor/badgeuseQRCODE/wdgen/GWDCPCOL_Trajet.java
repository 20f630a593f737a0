/*
 * Tracks a journey from GPS fixes and keeps its figures in the static globals below: distance,
 * average and instantaneous speed, pace, and the last position. gPSInitialise checks the location
 * permissions, then registers _ChangementEtatGPS and _RecuperePosition with the GPS service by
 * their names as strings. Each fix sent to _RecuperePosition updates the shared position and map,
 * and while recording is on and not paused it adds distance and recomputes the speeds. init must
 * run before any procedure, because until then every global is the unallocated placeholder. Each
 * procedure runs between initExecProcGlobale and finExecProcGlobale, and the finally block ends
 * the context even on an early return.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIPermission;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDCPCOL_Trajet extends WDCollProcAndroid
{
	/**
	 * The single instance that every static procedure uses to declare globals and to open and
	 * close its execution context.
	 */
	private static final GWDCPCOL_Trajet ms_instance = new GWDCPCOL_Trajet();

	/**
	 * Each global holds WDVarNonAllouee.ref until init puts a new typed value in it. The
	 * coordinates start at 0, which _RecuperePosition reads as no previous position.
	 */
	public static WDObjet vWD_gnGPSEtatActuel = WDVarNonAllouee.ref;
	public static WDObjet vWD_grLatitudeCourante = WDVarNonAllouee.ref;
	public static WDObjet vWD_grLongitudeCourante = WDVarNonAllouee.ref;
	/**
	 * The reference point for instantaneous speed, kept apart from the current position and moved
	 * only when a new speed sample is taken.
	 */
	public static WDObjet vWD_grLatitudeInstantaneePrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_grLongitudeInstantaneePrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIDChrono = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnDuree = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnChronoDernierReleve = WDVarNonAllouee.ref;
	/**
	 * Total distance in km, built up from geoDistance results divided by 1000.
	 */
	public static WDObjet vWD_grDistance = WDVarNonAllouee.ref;
	public static WDObjet vWD_grVitesseInstantanee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRythmeInstantane = WDVarNonAllouee.ref;
	public static WDObjet vWD_grVitesseMoyenne = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRythmeMoyen = WDVarNonAllouee.ref;
	public static WDObjet vWD_grAncienneVitesseMoyenne = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnAncienRythmeMoyen = WDVarNonAllouee.ref;
	public static WDObjet vWD_grAncienneVitesseInstantanee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnAncienRythmeInstantane = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCalories = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFrequenceCardiaqueCourante = WDVarNonAllouee.ref;
	public static WDObjet vWD_grAltitudeCourante = WDVarNonAllouee.ref;
	/**
	 * The distance from the last recorded current position to the newest fix, before any division
	 * by 1000.
	 */
	public static WDObjet vWD_grDifferenceDernierePosition = WDVarNonAllouee.ref;
	/**
	 * The latest fix, stored even when no recording is running, so the map can still follow the
	 * device.
	 */
	public static WDObjet vWD_gPositionAcquise = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNotification = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIDTrajet = WDVarNonAllouee.ref;

	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public static final GWDCPCOL_Trajet getInstance()
	{
		return ms_instance;
	}

	/**
	 * Registers each global under its accented WLanguage name, which is the name other procedures
	 * look it up by. finDeclarationCollection is in finally so the declaration phase closes even
	 * if a declaration fails.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();

		try
		{
			ms_instance.declarerVariableGlobale("gnGPSEtatActuel",vWD_gnGPSEtatActuel = new WDEntier4());
			ms_instance.declarerVariableGlobale("grLatitudeCourante",vWD_grLatitudeCourante = new WDReel());
			ms_instance.declarerVariableGlobale("grLongitudeCourante",vWD_grLongitudeCourante = new WDReel());
			ms_instance.declarerVariableGlobale("grLatitudeInstantanéePrécédente",vWD_grLatitudeInstantaneePrecedente = new WDReel());
			ms_instance.declarerVariableGlobale("grLongitudeInstantanéePrécédente",vWD_grLongitudeInstantaneePrecedente = new WDReel());
			ms_instance.declarerVariableGlobale("gnIDChrono",vWD_gnIDChrono = new WDEntier4());
			ms_instance.declarerVariableGlobale("gnDurée",vWD_gnDuree = new WDEntier4());
			ms_instance.declarerVariableGlobale("gnChronoDernierRelevé",vWD_gnChronoDernierReleve = new WDEntier4());
			ms_instance.declarerVariableGlobale("grDistance",vWD_grDistance = new WDReel());
			ms_instance.declarerVariableGlobale("grVitesseInstantanée",vWD_grVitesseInstantanee = new WDReel());
			ms_instance.declarerVariableGlobale("gnRythmeInstantané",vWD_gnRythmeInstantane = new WDEntier4());
			ms_instance.declarerVariableGlobale("grVitesseMoyenne",vWD_grVitesseMoyenne = new WDReel());
			ms_instance.declarerVariableGlobale("gnRythmeMoyen",vWD_gnRythmeMoyen = new WDEntier4());
			ms_instance.declarerVariableGlobale("grAncienneVitesseMoyenne",vWD_grAncienneVitesseMoyenne = new WDReel());
			ms_instance.declarerVariableGlobale("gnAncienRythmeMoyen",vWD_gnAncienRythmeMoyen = new WDEntier4());
			ms_instance.declarerVariableGlobale("grAncienneVitesseInstantanée",vWD_grAncienneVitesseInstantanee = new WDReel());
			ms_instance.declarerVariableGlobale("gnAncienRythmeInstantané",vWD_gnAncienRythmeInstantane = new WDEntier4());
			ms_instance.declarerVariableGlobale("gnCalories",vWD_gnCalories = new WDEntier4());
			ms_instance.declarerVariableGlobale("gnFréquenceCardiaqueCourante",vWD_gnFrequenceCardiaqueCourante = new WDEntier4());
			ms_instance.declarerVariableGlobale("grAltitudeCourante",vWD_grAltitudeCourante = new WDReel());
			ms_instance.declarerVariableGlobale("grDifferenceDernierePosition",vWD_grDifferenceDernierePosition = new WDReel());
			ms_instance.declarerVariableGlobale("gPositionAcquise",vWD_gPositionAcquise = new WDInstance(new WDGeoPosition()));
			ms_instance.declarerVariableGlobale("gNotification",vWD_gNotification = new WDInstance(new WDNotification()));
			ms_instance.declarerVariableGlobale("gnIDTrajet",vWD_gnIDTrajet = new WDEntier4());
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			ms_instance.finDeclarationCollection();
		}
	}

	/**
	 * Only opens and closes the termination phase of the collection.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		ms_instance.finTerminaisonCollection();
	}

	/**
	 * Builds a new GWDCSTEnregistrementEnCours on every call. On a caught error it returns
	 * whatever value the error handler supplies.
	 */
	public static WDObjet fWD_trajetDonnees()
	{
		WDObjet result = WDVarNonAllouee.ref;
		ms_instance.initExecProcGlobale("TrajetDonnées");

		try
		{
			result = new GWDCSTEnregistrementEnCours();
		}
		catch(WDErreurNonFatale|WDException e)
		{
			b_2 catch_ = e;
			catch_.catch_GEN();
			result = catch_.getValeurRetour();
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		
		return result;		
	}

	/**
	 * Only checks the parameter. The two calls before try set the automatic handling of non-fatal
	 * errors and exceptions for this procedure.
	 */
	public static void fWD_coachVerifie(WDObjet param_bServiceActive)
	{
		ms_instance.initExecProcGlobale("CoachVérifie");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDAppelContexte.getContexte().activerGestionAutoException(0,null);

		try
		{
			param_bServiceActive = WDParametre.traiterParametre(param_bServiceActive,1,false,1);

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Calls the one-argument form with false.
	 */
	public static void fWD_coachVerifie()
	{
		GWDCPCOL_Trajet.fWD_coachVerifie(new WDBooleen(false));
	}

	public static void fWD_pauseAutoVerifie()
	{
		ms_instance.initExecProcGlobale("PauseAutoVérifie");

		try
		{
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Both parameters go through traiterParametre at positions 1 and 2 before use.
	 */
	public static void fWD_trajetPause(WDObjet param_bPause, WDObjet param_bInterface)
	{
		ms_instance.initExecProcGlobale("TrajetPause");

		try
		{
			param_bPause = WDParametre.traiterParametre(param_bPause,1,true,1);
			param_bInterface = WDParametre.traiterParametre(param_bInterface,2,true,1);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_trajetPause()
	{
		// With no arguments this toggles the pause: it passes the opposite of the project flag
		// gbPause, and true for the interface flag.
		GWDCPCOL_Trajet.fWD_trajetPause(new WDBooleen(!GWDPBadgeuse_DraneNor.getInstance().vWD_gbPause.getBoolean()),new WDBooleen(true));
	}

	/**
	 * Keeps the requested pause value and passes true for the interface flag.
	 */
	public static void fWD_trajetPause(WDObjet param_bPause)
	{
		GWDCPCOL_Trajet.fWD_trajetPause(param_bPause,new WDBooleen(true));
	}

	public static void fWD_trajetStop()
	{
		ms_instance.initExecProcGlobale("TrajetStop");

		try
		{
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_trajetStart()
	{
		ms_instance.initExecProcGlobale("TrajetStart");

		try
		{
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Handles a GPS state value, either from the service callback registered in gPSInitialise or
	 * from direct calls. States 1 and 5 show the "on" image, and states 2, 3 and 4 show the "off"
	 * image.
	 */
	public static void fWD__ChangementEtatGPS(WDObjet param_nEtat)
	{
		ms_instance.initExecProcGlobale("_ChangementEtatGPS");

		try
		{
			// A repeated state returns at once. The state is stored before the window check, so a
			// change that arrives while FEN_LANCEMENT is closed is recorded, and the same state
			// arriving later will not refresh the images.
			if (vWD_gnGPSEtatActuel.opEgal(param_nEtat, 0)) return; 
			vWD_gnGPSEtatActuel.setValeur(param_nEtat);
			// The images belong to FEN_LANCEMENT, so nothing is touched unless uITelDispo reports
			// that window as available.
			if (GWDCPCOL_Trajet.fWD_uITelDispo().getBoolean())
			{
				//Traiter l'affichage des images d'état du GPS
				if (param_nEtat.opEgal(1, 0))
				{
					// State 1 is traced as the provider being activated.
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, true);
					//-- - -> Fournisseur GPS activé
					GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("fournisseur activé"));
				}
				else if (param_nEtat.opEgal(2, 0))
				{
					// State 2 is the only one that may ask the user for anything.
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, false);
					// The dialog is not shown in the simulator or while the app runs in the
					// background. The single & evaluates both sides.
					if (!WDAPIVM.enModeSimulateur().getBoolean() & !WDAPIVM.enModeArrierePlan().getBoolean())
					{
						//-- - -> Android : fournisseur GPS désactivé
						if (WDAPIDialogue.dialogue(0).opEgal(1, 0))
						{
							// Runs only when the dialog returns 1. The Java procedure is called by
							// name on the main thread.
							WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_Android.JAVA_ActiveGPSWL"));
						}
					}
				}
				else if (param_nEtat.opEgal(3, 0))
				{
					// States 3 and 4 show the same image pair as state 2 but never prompt.
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
				else if (param_nEtat.opEgal(4, 0))
				{
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
				else if (param_nEtat.opEgal(5, 0))
				{
					// _RecuperePosition sends state 5 after each fix, so a received position
					// always switches the image to "on".
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDPBadgeuse_DraneNor.getInstance().getFEN_Lancement().mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Reports whether FEN_LANCEMENT's fenEtat differs from 8. gPSInitialise treats that same value
	 * 8 as the state of a window that must be opened with ouvreFille.
	 */
	public static WDObjet fWD_uITelDispo()
	{
		WDObjet result = WDVarNonAllouee.ref;
		ms_instance.initExecProcGlobale("UITelDispo");

		try
		{
			result = new WDBooleen(WDAPIFenetre.fenEtat(new WDChaineU("FEN_LANCEMENT")).opDiff(8));
		}
		catch(WDErreurNonFatale|WDException e)
		{
			b_2 catch_ = e;
			catch_.catch_GEN();
			result = catch_.getValeurRetour();
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		
		return result;		
	}

	/**
	 * The notification is only checked as a WDNotification. The action then toggles the pause
	 * through the no-argument trajetPause.
	 */
	public static void fWD_notifTrajetPause(WDObjet param_gNotification)
	{
		ms_instance.initExecProcGlobale("NotifTrajetPause");

		try
		{
			param_gNotification = WDParametre.traiterParametreClasse(param_gNotification,1,false,WDNotification.class,111);
			try
			{
				GWDCPCOL_Trajet.fWD_trajetPause();
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * The notification is checked as a WDNotification, then trajetStop runs. Its errors are
	 * handled here so they do not escape the notification callback.
	 */
	public static void fWD_notifTrajetStop(WDObjet param_gNotification)
	{
		ms_instance.initExecProcGlobale("NotifTrajetStop");

		try
		{
			param_gNotification = WDParametre.traiterParametreClasse(param_gNotification,1,false,WDNotification.class,111);
			try
			{
				GWDCPCOL_Trajet.fWD_trajetStop();
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Only checks that the parameter is a WDGeoPosition.
	 */
	public static void fWD__RafraichirCarte_old(WDObjet param_locPosition)
	{
		ms_instance.initExecProcGlobale("_RafraichirCarte_old");

		try
		{
			param_locPosition = WDParametre.traiterParametreClasse(param_locPosition,1,false,WDGeoPosition.class,111);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * The GPS tracking callback named in gPSInitialise. The name string there must match this
	 * procedure's name and the collection name.
	 */
	public static void fWD__RecuperePosition(WDObjet param_locPosition)
	{
		ms_instance.initExecProcGlobale("_RecuperePosition");

		try
		{
			// Holds the chrono reading, which the divisions by 1000 and 60000 below treat as
			// milliseconds. It stays 0 when no chrono is running.
			WDObjet vLF_nIDStation = new WDEntier4();
			param_locPosition = WDParametre.traiterParametreClasse(param_locPosition,1,false,WDGeoPosition.class,111);
			try
			{
				// Traces the fix and copies its coordinates into the application object, whatever
				// the recording state.
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("_RecuperePosition : ").opPlus(param_locPosition.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(",").opPlus(param_locPosition.getProp(EWDPropriete.PROP_LONGITUDE)));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LATITUDE));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LONGITUDE));
				// The chrono is read only when gnIDChrono is positive. Otherwise the average speed
				// below falls back to 0.
				if (vWD_gnIDChrono.opSup(0))
				{
					vLF_nIDStation.setValeur(WDAPIChrono.chronoValeur(vWD_gnIDChrono));
				}
				
				// The fix is stored before the map refresh, which runs next and can read it.
				vWD_gPositionAcquise.setValeur(param_locPosition);
				GWDCPCOL_BadgeuseDraneNor.fWD___ActualiseCartePosition();
				// State 5 marks that a position was received.
				GWDCPCOL_Trajet.fWD__ChangementEtatGPS(new WDEntier4(5));
				// The gap is measured from the last recorded position, which changes only while
				// recording. After a pause, the first fix accepted covers everything moved during
				// the pause.
				if (vWD_grLatitudeCourante.opDiff(0) || vWD_grLongitudeCourante.opDiff(0))
				{
					WDObjet vLF_locPrecedent = new WDInstance(new WDGeoPosition());
					vLF_locPrecedent.setProp(EWDPropriete.PROP_LATITUDE, vWD_grLatitudeCourante);
					vLF_locPrecedent.setProp(EWDPropriete.PROP_LONGITUDE, vWD_grLongitudeCourante);
					vWD_grDifferenceDernierePosition.setValeur(WDAPIGeo.geoDistance(vLF_locPrecedent,param_locPosition));
				}
				
				// Outside a recording, or while paused, the method stops here. Distance, position
				// and speeds keep their values.
				if (!GWDPBadgeuse_DraneNor.getInstance().vWD_gbEnregistrementEnCours.getBoolean()) return; 
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gbPause.getBoolean()) return; 
				//Calculer la distance
				vWD_grDistance.opPlusEgal(vWD_grDifferenceDernierePosition.opDiv(1000));
				// The current position moves only after its gap has been added to the distance, so
				// the next fix is measured from here.
				vWD_grLatitudeCourante.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LATITUDE));
				vWD_grLongitudeCourante.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LONGITUDE));
				vWD_grAltitudeCourante.setValeur(param_locPosition.getProp(EWDPropriete.PROP_ALTITUDE));
				//On attend une durée d'au moins 100 avant de valider les données
				if (vWD_gnDuree.opSup(100))
				{
					// The previous average and pace are kept before being overwritten, and this
					// happens only once gnDuree is above 100.
					vWD_grAncienneVitesseMoyenne.setValeur(vWD_grVitesseMoyenne);
					vWD_gnAncienRythmeMoyen.setValeur(vWD_gnRythmeMoyen);
					//Vitesse moyenne
					//M (km/h) = (D (km) * 3600) / T (sec)
					if (vLF_nIDStation.opSup(1000))
					{
						// Distance in km times 3600, divided by the whole seconds. For example,
						// 2.5 km after 900000 ms gives 2.5*3600/900 = 10. Readings of 1000 ms or
						// less give 0, which avoids a division by zero.
						vWD_grVitesseMoyenne.setValeur((vWD_grDistance.opMult(3600)).opDiv(WDAPIMath.partieEntiere(vLF_nIDStation.opDiv(1000))));
					}
					else
					{
						//Pour éviter une division par zéro
						vWD_grVitesseMoyenne.setValeur(0);
					}
					
					//Allure moyenne
					//R = 360000 / V (km/h)
					if (vWD_grVitesseMoyenne.opSup(0))
					{
						// 360000 divided by the speed. At 10 this gives 36000. A speed of 0 gives
						// a pace of 0 and no division.
						vWD_gnRythmeMoyen.setValeur(new WDEntier4(360000).opDiv(vWD_grVitesseMoyenne));
					}
					else
					{
						vWD_gnRythmeMoyen.setValeur(0);
					}
					
					// A reference point of 0,0 means none is set yet, so the else branch only
					// seeds it with this fix and its chrono reading.
					if (vWD_grLatitudeInstantaneePrecedente.opDiff(0) || vWD_grLongitudeInstantaneePrecedente.opDiff(0))
					{
						WDObjet vLF_locInstantane = new WDInstance(new WDGeoPosition());
						vLF_locInstantane.setProp(EWDPropriete.PROP_LATITUDE, vWD_grLatitudeInstantaneePrecedente);
						vLF_locInstantane.setProp(EWDPropriete.PROP_LONGITUDE, vWD_grLongitudeInstantaneePrecedente);
						WDObjet vLF_grDistanceInstantanee = new WDReel();
						vLF_grDistanceInstantanee.setValeur(WDAPIGeo.geoDistance(vLF_locInstantane,param_locPosition));
						// A new instantaneous sample is taken only after moving more than 10 from
						// the reference point, or after more than 5000 ms. Smaller changes keep
						// the previous speed.
						if (vLF_grDistanceInstantanee.opSup(10) || (vLF_nIDStation.opMoins(vWD_gnChronoDernierReleve)).opSup(5000))
						{
							vWD_grAncienneVitesseInstantanee.setValeur(vWD_grVitesseInstantanee);
							vWD_gnAncienRythmeInstantane.setValeur(vWD_gnRythmeInstantane);
							
							// When the chrono gap is not positive, as when no chrono is running,
							// the old speed stays and no division happens.
							if ((vLF_nIDStation.opMoins(vWD_gnChronoDernierReleve)).opSup(0))
							{
								// Metres times 3600 over milliseconds gives km/h. For example, 15
								// m over 6000 ms gives 15*3600/6000 = 9.
								vWD_grVitesseInstantanee.setValeur((vLF_grDistanceInstantanee.opMult(3600)).opDiv((vLF_nIDStation.opMoins(vWD_gnChronoDernierReleve))));
							}
							
							if (vWD_grVitesseInstantanee.opSup(0))
							{
								// Same pace formula as the average. At 9 this gives 40000.
								vWD_gnRythmeInstantane.setValeur((new WDEntier4(360000)).opDiv(vWD_grVitesseInstantanee));
							}
							else
							{
								vWD_gnRythmeInstantane.setValeur(0);
							}
							
							// The chrono reading and the fix become the new reference for the next
							// sample.
							vWD_gnChronoDernierReleve.setValeur(vLF_nIDStation);
							vWD_grLatitudeInstantaneePrecedente.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LATITUDE));
							vWD_grLongitudeInstantaneePrecedente.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LONGITUDE));
						}
					}
					else
					{
						vWD_gnChronoDernierReleve.setValeur(vLF_nIDStation);
						vWD_grLatitudeInstantaneePrecedente.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LATITUDE));
						vWD_grLongitudeInstantaneePrecedente.setValeur(param_locPosition.getProp(EWDPropriete.PROP_LONGITUDE));
					}
					
					WDObjet vLF_TailleGPXSauvegarde = new WDEntier4();
					vLF_TailleGPXSauvegarde.setValeur((vLF_nIDStation.opDiv(60000)));
				}
				
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Starts location tracking. Unless forced or in the simulator, it first requires all three
	 * location permissions and stops if one is missing.
	 */
	public static void fWD_gPSInitialise(WDObjet param_bForce)
	{
		ms_instance.initExecProcGlobale("GPSInitialise");

		try
		{
			param_bForce = WDParametre.traiterParametre(param_bForce,1,false,1);
			try
			{
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("GPSInitialise... Force ? ").opPlus(param_bForce));
				// Passing true, or running in the simulator, skips the permission check and sets
				// the granted flag directly.
				if (param_bForce.opEgal(false, 0) && WDAPIVM.enModeSimulateur().opEgal(false, 0))
				{
					WDObjet vLF_locPermissionGPS = new WDInstance(new WDPermission());
					vLF_locPermissionGPS.setValeur(WDAPIPermission.permissionListe("COARSE_LOCATION"));
					WDObjet vLF_locPermissionOpenGPS = new WDInstance(new WDPermission());
					vLF_locPermissionOpenGPS.setValeur(WDAPIPermission.permissionListe("FINE_LOCATION"));
					WDObjet vLF_locPermissionOpenGPS_BG = new WDInstance(new WDPermission());
					vLF_locPermissionOpenGPS_BG.setValeur(WDAPIPermission.permissionListe("BACKGROUND_LOCATION"));
					WDObjet vLF_bPermissionGPS_OK = new WDBooleen();
					// The check passes only if coarse, fine and background location are all
					// granted.
					vLF_bPermissionGPS_OK.setValeur(vLF_locPermissionGPS.getProp(EWDPropriete.PROP_ACCORDE).getBoolean() && vLF_locPermissionOpenGPS.getProp(EWDPropriete.PROP_ACCORDE).getBoolean() && vLF_locPermissionOpenGPS_BG.getProp(EWDPropriete.PROP_ACCORDE).getBoolean());
					GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Permissions accordées (localisation, loc. précise, loc. arrière plan ? ").opPlus(vLF_bPermissionGPS_OK));
					if (vLF_bPermissionGPS_OK.opEgal(false, 0))
					{
						// The project-wide flag records the refusal before returning.
						GWDPBadgeuse_DraneNor.getInstance().vWD_gbGPSPermissionAccordee.setValeur(false);
						if (WDAPIVM.enModeArrierePlan().opEgal(false, 0))
						{
							//Afficher la fenêtre de gestion de la localisation
							if (WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PopUp_GPS).opEgal(8, 0))
							{
								// The popup is opened as a child window only when its fenEtat is
								// 8. Otherwise its fenEtat is set to 2048. In the background no
								// window is touched.
								WDAPIFenetre.ouvreFille(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PopUp_GPS);
							}
							else
							{
								WDAPIFenetre.fenEtat(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_PopUp_GPS, new WDEntier4(2048));
							}
							
						}
						
						// Returns before any GPS setup, so no state or position callbacks are
						// registered until a later call succeeds.
						return ;
					}
					
				}
				
				// From here on the GPS service is configured. The current state is applied at
				// once, then further state changes arrive through the callback.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gbGPSPermissionAccordee.setValeur(true);
				//-- - Initialisation du service de géolocalisation
				WDAPIGPS.gpsInitParametre(4, 138);
				//-- - Obtention de l'état actuel du GPS
				GWDCPCOL_Trajet.fWD__ChangementEtatGPS(WDAPIGPS.gpsEtat());
				//-- - Activation de l'action déclenchée automatiquement à chaque changement d'état du service géoloc
				WDAPIGPS.gpsEtat(new WDChaineU("COL_Trajet._ChangementEtatGPS"));
				//-- - Lancer le suivi du déplacement
				GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("Activation du suivi du déplacement..."));
				// Tracking calls _RecuperePosition by name, with the arguments 3 and 2.0.
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("COL_Trajet._RecuperePosition"), new WDEntier4(3), 2.0);
				// A forced start also refreshes the map at once, without waiting for the first
				// fix.
				if (param_bForce.getBoolean())
				{
					GWDCPCOL_BadgeuseDraneNor.fWD___ActualiseCartePosition();
				}
				
			}
			catch(WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Calls the one-argument form with false, so the permission check runs.
	 */
	public static void fWD_gPSInitialise()
	{
		GWDCPCOL_Trajet.fWD_gPSInitialise(new WDBooleen(false));
	}

	/**
	 * This name is the prefix of the callback strings given to the GPS service,
	 * "COL_Trajet._ChangementEtatGPS" and "COL_Trajet._RecuperePosition".
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_Trajet";
	}
}
