package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * Global procedures for reading the device position, refreshing the intervention map and raising
 * zone-entry notifications.
 */
public class GWDCPCOL_BadgeuseDraneNor extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid {

	/**
	 * Single instance that supplies the execution context for initExecProcGlobale and
	 * finExecProcGlobale in the static procedures.
	 */
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	/**
	 * Refreshes the map from the last known GPS position, stores the coordinates on the
	 * application object and may notify the nearest client zone.
	 */
	static public void fWD___ActualiseCartePosition()
	{
		ms_instance.initExecProcGlobale("__ActualiseCartePosition");
		try {
			fWD_trace( new WDChaineU( "actualisation de la carte" ));
			if( GWDPBadgeuse_DraneNor.getInstance().vWD_gbGPSPermissionAccordee.opEgal( true, 0 ))
			{
				WDVarNonAllouee ref_positionActuelle=WDVarNonAllouee.ref;
				fr.pcsoft.wdjava.core.WDObjet positionActuelle = new WDInstance(new WDGeoPosition());
				// Local error mode around the last-position call; failure can surface either as an
				// exception or through ErreurDetectee, so both are checked below.
				fr.pcsoft.wdjava.core.erreur.WDException.local();
				boolean bPositionImposible;
				s_erreurInterne1 : 
				{
					try {
						positionActuelle.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsDernierePosition());
						bPositionImposible = false;
					} catch(fr.pcsoft.wdjava.core.erreur.WDException __WD_localException) {
						__WD_localException.catch_GEN();
						bPositionImposible = true;
						fWD_trace( new WDChaineU( "pas de dernière position connue" ));
					} finally {
						fr.pcsoft.wdjava.core.erreur.WDException.reset();
					}
				}
				// Continues only when neither failure path fired; otherwise nothing is stored and
				// the map is left as it was.
				if (( (bPositionImposible==false) && (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean()==false) ))
				{
					fWD_trace( (new WDChaineU( "dernière position : " ).opPlus( positionActuelle.getProp(EWDPropriete.PROP_LATITUDE) )).opPlus( "  " ).opPlus( positionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) ));
					// A position with no valid fix updates neither the stored coordinates nor the
					// map.
					if( positionActuelle.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean() )
					{
						WDVarNonAllouee ref_positionPrecedente=WDVarNonAllouee.ref;
						new WDInstance(new WDGeoPosition());
						WDVarNonAllouee ref_marquer=WDVarNonAllouee.ref;
						fr.pcsoft.wdjava.core.WDObjet marquer = new WDInstance(new WDMarqueur());
						fr.pcsoft.wdjava.core.WDObjet bNotifier = new WDBooleen();
						fr.pcsoft.wdjava.core.WDObjet dtDuree = new WDDuree();
						marquer.setProp(EWDPropriete.PROP_NOM,  "--VOUS--" );
						marquer.setProp(EWDPropriete.PROP_POSITION, positionActuelle );
						marquer.setProp(EWDPropriete.PROP_DESCRIPTION,  WDChaineMultilangue.getString( "Vous êtes ici !","You are here !" ) );
						marquer.setProp(EWDPropriete.PROP_NOTE,  "" );
						// The stored coordinates are updated whether or not the map below is
						// redrawn.
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( positionActuelle.getProp(EWDPropriete.PROP_LATITUDE) );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( positionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) );
						if( fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_INTERVENTION_NFC_TIPTOP ).opDiff( 8 ) )
						{
							fWD_trace( new WDChaineU( "affiche la carte" ));
							// Clearing first leaves the "--VOUS--" marker as the only one on the
							// map after each refresh.
							fr.pcsoft.wdjava.api.WDAPICarte.carteSupprimeTout( GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1 );
							fr.pcsoft.wdjava.api.WDAPICarte.carteAjouteMarqueur( GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1, marquer );
							fr.pcsoft.wdjava.api.WDAPICarte.carteAffichePosition( GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1, positionActuelle );
							// Zoom is set after centring on the position.
							GWDPBadgeuse_DraneNor.getInstance().getFEN_INTERVENTION_NFC_TIPTOP().mWD_DISP_SansNom1.mWD_CARTE_SansNom1.setProp(EWDPropriete.PROP_ZOOM,  19 );
						}
						WDVarNonAllouee ref_cnsLocalisation=WDVarNonAllouee.ref;
						fr.pcsoft.wdjava.core.allocation.IWDAllocateur allocCnsLocalisation = new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
							public fr.pcsoft.wdjava.core.WDObjet creerInstance() { return new GWDCSTClient_LOCAL(); }
							public int getTypeWL() { return 36; }
							public java.lang.Class<?> getClasseWD() { return GWDCSTClient_LOCAL.class; }
							public boolean isDynamique() { return false; }
						};
						// Associative array keyed by string, holding GWDCSTClient_LOCAL entries;
						// its contents are replaced by the search result on the next line.
						final fr.pcsoft.wdjava.core.WDObjet cnsLocalisation = new WDTableauAssociatif( 0, new WDChaineU( "" ), 16, 0, allocCnsLocalisation);
						cnsLocalisation.setValeur( fWD_rechercherTaClientDepuisLocalisation( positionActuelle ) );
						fWD_trace( (cnsLocalisation.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus( " clients à moins de 1000 mètres" ));
						bNotifier.setValeur( true );
						// An empty result leaves the zone state and throttle time untouched, so
						// leaving every zone does not reset the previous zone.
						if( cnsLocalisation.getProp(EWDPropriete.PROP_OCCURRENCE).opSup( 0 ) )
						{
							fr.pcsoft.wdjava.core.parcours.IWDParcours cnsLocalisation_infos=null;
							try {
								cnsLocalisation_infos = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(cnsLocalisation, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(cnsLocalisation), null, null, null, 0, 2);
								// A single test rather than a loop: only the first entry in
								// iteration order is considered; any other nearby clients are
								// ignored on this call.
								if (cnsLocalisation_infos.testParcours()) {
									WDVarNonAllouee ref_notification=WDVarNonAllouee.ref;
									fr.pcsoft.wdjava.core.WDObjet notification = new WDInstance(new WDNotification());
									notification.setProp(EWDPropriete.PROP_TITRE, (new WDChaineU( "Zone intervention :" )).opPlus( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sLib ) );
									notification.setProp(EWDPropriete.PROP_MESSAGE, (( (new WDChaineU( "Distance estimée : " )).opPlus( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_nDistanceMetre ))).opPlus( " mètres" ) );
									notification.setProp(EWDPropriete.PROP_VIBRATION, true );
									notification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true );
									// The current zone is written before the comparison below, so
									// it always holds the first entry's code, whether or not a
									// notification follows.
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours.setValeur( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode );
									// Zone state machine: the same zone as last time never
									// notifies. With an empty previous zone, the zone is stored
									// silently. Otherwise the previous zone is cleared and a
									// notification is allowed. Example: previous "A", now "B"
									// notifies and clears previous; the next call in "B" stays
									// silent and stores "B".
									if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours.opEgal( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent, 0 ) )
									{
										bNotifier.setValeur( false );
									}
									else if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent.opEgal( "", 0 ) )
									{
										bNotifier.setValeur( false );
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent.setValeur( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours );
									}
									else
									{
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreePrecedent.setValeur( "" );
										bNotifier.setValeur( true );
									}
									// The 15-minute throttle overrides the zone decision, but only
									// once a valid notification time exists. Example: last
									// notified at 10:00, now 10:12 gives 12 minutes, so no
									// notification.
									if( fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dtDerniereNotificationZoneEntree ).getBoolean() )
									{
										dtDuree.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dtDerniereNotificationZoneEntree ) );
										if( dtDuree.getProp(EWDPropriete.PROP_ENMINUTES).opInf( 15 ) )
										{
											bNotifier.setValeur( false );
										}
									}
									if( bNotifier.opEgal( true, 0 ) )
									{
										// The throttle time is stamped only when a notification is
										// actually sent, so suppressed calls never extend the
										// 15-minute window.
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dtDerniereNotificationZoneEntree.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys() );
										fr.pcsoft.wdjava.api.WDAPINotification.notifAjoute(notification);
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sZoneEntreeEnCours.setValeur( cnsLocalisation_infos.getVariableParcours().checkType(GWDCSTClient_LOCAL.class).mWD_sCode );
									}
								}
							} finally {
								// Ends the iteration even when an error is thrown inside the
								// block.
								if (cnsLocalisation_infos!=null) {
									cnsLocalisation_infos.finParcours();
								}
							}
						}
					}
				}
			}
			else
			{
				// Without GPS permission nothing is read, stored or shown.
				fWD_trace( new WDChaineU( "Permission refusée" ));
			}
		} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __WD_Erreur) {
			__WD_Erreur.catch_GEN();
		} catch(fr.pcsoft.wdjava.core.erreur.WDException __WD_localException) {
			__WD_localException.catch_GEN();
		} finally {
			// Always paired with initExecProcGlobale, including when an error was caught.
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the current GPS fix, falling back to the last known position, and finally to
	 * latitude and longitude 0 when both fail.
	 */
	static public fr.pcsoft.wdjava.core.WDObjet fWD__LirePositionMobile()
	{
		ms_instance.initExecProcGlobale("_LirePositionMobile");
		try {
			fr.pcsoft.wdjava.core.WDObjet result;
			WDVarNonAllouee ref_dtDureeDepuisDernierEnvoi=WDVarNonAllouee.ref;
			WDVarNonAllouee ref_bGPSRéaspirerPosition=WDVarNonAllouee.ref;
			WDVarNonAllouee ref_bGPSDernierePositionImpossible=WDVarNonAllouee.ref;
			new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet bGPSRéaspirerPosition = new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet bGPSDernierePositionImpossible = new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet dtDureeDepuisDernierEnvoi = new WDDuree();
			s_erreurInterne1 : 
			{
				try {
					fWD_trace( new WDChaineU( "_LirePositionMobile" ));
					fr.pcsoft.wdjava.core.WDObjet objGeoPositionActuelle = new WDInstance(new WDGeoPosition());
					fr.pcsoft.wdjava.core.WDObjet objGeoPositionDerniereConnu = new WDInstance(new WDGeoPosition());
					fr.pcsoft.wdjava.core.WDObjet objGeoPositionAGarder = new WDInstance(new WDGeoPosition());
					if( ((fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS ))).getBoolean())
					{
						dtDureeDepuisDernierEnvoi.setValeur( fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS ) );
					}
					else
					{
						// With no valid previous retrieval time, the elapsed duration is set to 10
						// days.
						dtDureeDepuisDernierEnvoi.setProp(EWDPropriete.PROP_ENJOURS,  10 );
					}
					objGeoPositionActuelle.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsRecuperePosition());
					// Failure is read from ErreurDetectee rather than from an exception, and it
					// triggers the fallback to the last known position.
					if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean()) {
						bGPSRéaspirerPosition.setValeur( true );
					}
					else
					{
						objGeoPositionAGarder.setValeur( objGeoPositionActuelle );
						GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSRécupèrePosition Latitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LATITUDE) ), new WDEntier4( 5 ) );
						GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSRécupèrePosition Longitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) ), new WDEntier4( 5 ) );
						// Debug mode also shows each coordinate in a blocking dialog.
						if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean() )
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSRécupèrePosition Latitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LATITUDE) )).getString() );
							fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSRécupèrePosition Longitude : " )).opPlus( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) )).getString() );
						}
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LATITUDE) );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( objGeoPositionActuelle.getProp(EWDPropriete.PROP_LONGITUDE) );
						// The stored time is the fix's measurement date, not the system time, so
						// the next elapsed duration counts from when the fix was taken.
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS.setValeur( objGeoPositionActuelle.getProp(EWDPropriete.PROP_DATEMESURE) );
					}
					if( (bGPSRéaspirerPosition.opEgal( true, 0 )) )
					{
						objGeoPositionDerniereConnu.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsDernierePosition());
						if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean()) {
							bGPSDernierePositionImpossible.setValeur( true );
						}
						else
						{
							objGeoPositionAGarder.setValeur( objGeoPositionDerniereConnu );
							GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSDernièrePosition le : " )).opPlus( fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_DATEMESURE), "JJ/MM/AA HH:mm" ) ), new WDEntier4( 5 ) );
							GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSDernièrePosition Latitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LATITUDE) ), new WDEntier4( 5 ) );
							GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), (new WDChaineU( "GPSDernièrePosition Longitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LONGITUDE) ), new WDEntier4( 5 ) );
							if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean() )
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSDernièrePosition le : " )).opPlus( fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_DATEMESURE), "JJ/MM/AA HH:mm" ) )).getString() );
								fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSDernièrePosition Latitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LATITUDE) )).getString() );
								fr.pcsoft.wdjava.api.WDAPIDialogue.info( ((new WDChaineU( "GPSDernièrePosition Longitude : " )).opPlus( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LONGITUDE) )).getString() );
							}
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LATITUDE) );
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_LONGITUDE) );
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereRecuperationGPS.setValeur( objGeoPositionDerniereConnu.getProp(EWDPropriete.PROP_DATEMESURE) );
						}
					}
					// Both the current and the last known position failed
					if( (bGPSRéaspirerPosition.opEgal( true, 0 )) & (bGPSDernierePositionImpossible.opEgal( true, 0 )) )
					{
						GWDCPCPLogger.fWD_logMsgMemoire( new WDChaineU( "-" ), new WDChaineU( "_LirePositionMobile" ), new WDChaineU( "Aucune position récupérée : " ), new WDEntier4( 5 ) );
						if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDebug.getBoolean() )
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info( "Aucune position récupérée : " );
						}
						// The returned position and the stored strings become 0/0. The last
						// retrieval time keeps its previous value.
						objGeoPositionAGarder.setProp(EWDPropriete.PROP_LATITUDE,  0 );
						objGeoPositionAGarder.setProp(EWDPropriete.PROP_LONGITUDE,  0 );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude.setValeur( "0" );
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude.setValeur( "0" );
					}
					// Holds the current fix if it succeeded, otherwise the last known position,
					// otherwise the 0/0 position.
					result = objGeoPositionAGarder ;
				} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __WD_Erreur) {
					__WD_Erreur.catch_GEN();
					// On a caught error the procedure returns the error's return value instead of
					// a position.
					result = __WD_Erreur.getValeurRetour();
				} catch(fr.pcsoft.wdjava.core.erreur.WDException __WD_localException) {
					__WD_localException.catch_GEN();
					result = __WD_localException.getValeurRetour();
				} 
			}
			return result ;
		} finally {
			finExecProcGlobale();
		}
	}


}
