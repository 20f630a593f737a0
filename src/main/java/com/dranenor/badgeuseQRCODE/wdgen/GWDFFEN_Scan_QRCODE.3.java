package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// QR code scanning window: scanner callbacks and QR code verification.
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{

	public GWDBTN_ChargementClient mWD_BTN_ChargementClient;

	public GWDBTN_InformationClient mWD_BTN_InformationClient;

	public GWDDISP_SansNom1 mWD_DISP_SansNom1;

	/**
	 * Stop flag, expected QR code type and try counter, shared between the callbacks and the
	 * verification.
	 */
	public WDObjet vWD_gbArreterScan = WDVarNonAllouee.ref;

	public WDObjet vWD_gsTypeQRCODEAttendu = WDVarNonAllouee.ref;

	public WDObjet vWD_gnEssaiScan = WDVarNonAllouee.ref;

	public void fWD_ajouteLigneDansStatus(final WDObjet pWD_sMessage_LOCAL_GEN)
	{
		// Runs the status procedure through the UI-thread executor, so callbacks can log from any
		// thread.
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN("AjouteLigneDansStatus", 1, 0L, 0, 0, pWD_sMessage_LOCAL_GEN);
	}

	/**
	 * The DataWedge callbacks below only append a line to the status; none of them changes the
	 * scan state.
	 */
	public void fWD_cB_ActiverDataWedge(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_ActiverDataWedge");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Le plugin DataWedge pour le profil "))).opPlus(pWD_sProfil).opPlus(" a été activé avec succès."));
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_cB_DemarrerUnScan(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_DemarrerUnScan");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Le scanner pour le profil "))).opPlus(pWD_sProfil).opPlus(" a été démarré avec succès."));
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_cB_DesactiverDataWedge(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_DésactiverDataWedge");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Le plugin DataWedge pour le profil "))).opPlus(pWD_sProfil).opPlus(" a été désactivé avec succès."));
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_cB_Erreur(final WDObjet pWD_sObjet_LOCAL_GEN, final WDObjet pWD_sLibellé_LOCAL_GEN, final WDObjet pWD_sDétail_LOCAL_GEN)
	{
		initExecProcLocale("CB_Erreur");
		try
		{
			final WDObjet pWD_sObjet = WDParametre.traiterParametre(pWD_sObjet_LOCAL_GEN, 1, false, 16);
			final WDObjet pWD_sLibellé = WDParametre.traiterParametre(pWD_sLibellé_LOCAL_GEN, 2, false, 16);
			final WDObjet pWD_sDétail = WDParametre.traiterParametre(pWD_sDétail_LOCAL_GEN, 3, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Erreur lors de l'initialisation de "))).opPlus(pWD_sObjet).opPlus(" : ").opPlus(pWD_sLibellé));
				// Detail lines are added only when the detail is not empty.
				if (pWD_sDétail.opDiff("") )
				{
					fWD_ajouteLigneDansStatus(new WDChaineU("Détail de l'erreur: "));
					fWD_ajouteLigneDansStatus(pWD_sDétail);
				}
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_cB_Succes(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_Succes");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Scanner initialisé avec succès pour le profil: "))).opPlus(pWD_sProfil));
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_cB_SuccesNettoyer(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_SuccesNettoyer");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Scanner nettoyé avec succès pour le profil: "))).opPlus(pWD_sProfil));
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_cB_TraiteScan(final WDObjet pWD_sDonnée_LOCAL_GEN, final WDObjet pWD_sSymbologie_LOCAL_GEN)
	{
		initExecProcLocale("CB_TraiteScan");
		try
		{
			final WDObjet pWD_sDonnée = WDParametre.traiterParametre(pWD_sDonnée_LOCAL_GEN, 1, false, 16);
			final WDObjet pWD_sSymbologie = WDParametre.traiterParametre(pWD_sSymbologie_LOCAL_GEN, 2, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Donnée scannée: "))).opPlus(pWD_sDonnée));
				fWD_ajouteLigneDansStatus( ((WDObjet)(new WDChaineU("Symbology: "))).opPlus(pWD_sSymbologie));
				
				// Only QRCODE scans are checked. Any other symbology is logged and ignored.
				if (pWD_sSymbologie.opEgal("QRCODE", 0) )
				{
					final WDObjet sCodeBarres = new WDInstance(new WDCodeBarres());
					
					sCodeBarres.setProp(EWDPropriete.PROP_CONTENU, pWD_sDonnée);
					sCodeBarres.setProp(EWDPropriete.PROP_TYPECODEBARRES, 23);
					// The barcode is read before the check runs. The check does not use the
					// scanned text; it tests the application's m_clMonQRCode and m_sLieuxEnCours.
					fWD_lectureCodeBarre(sCodeBarres);
					
					fWD_verificationQRCODE();
				}
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Checks the last read QR code against the expected type and the current place, then compares
	 * the place position with the technician position. It sets the stop flag and the field and
	 * button visibility.
	 */
	public void fWD_verificationQRCODE()
	{
		initExecProcLocale("VerificationQRCODE");
		try
		{
			final WDChaineU sCode=new WDChaineU();
			
			try
			{
				// With no QR code object, only an empty toast is shown. The counter and the stop
				// flag stay unchanged.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.isNull())
				{
					WDAPIToast.toastAffiche("", 1,1, 1);
				}
				else 
				{
					// Counts every check that reaches this point, including mismatches. The count
					// is shown in the toasts and tested at 405.
					vWD_gnEssaiScan.opInc();
					
					mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_ETAT, 0);
					
					// An empty current place is treated like a wrong code and gives the same retry
					// toast.
					if ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours.opDiff("")  )
					{
						// The QR code type must equal the type the window expects.
						if ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode.opEgal(vWD_gsTypeQRCODEAttendu , 0) )
						{
								
							// The stop flag is raised before the place lookup so every later path
							// starts from a stopped scan. Only the lookup miss at 283 and the try
							// limit at 405 lower it again.
							vWD_gbArreterScan.setValeur(true);
							
							WDAPIVibration.vibrationDeclenche();
							
							// Resets the "lieu" buffer and drops any earlier filter first, so the
							// lookup is not limited by the filter left by a previous scan.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
							WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
							
							// Looks up the first "lieu" record whose codelieux equals the current
							// place. On a miss the stop flag is put back to false and the method
							// returns, which skips the NOFICH check and the try-limit check below.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("codelieux"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours,524288L).getBoolean())
							{
								// Keeps "lieu" filtered on the current place while the place combo
								// is displayed below.
								WDAPIHF.hFiltreIdentique(WDAPIHF.getFichierSansCasseNiAccent("lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("codelieux"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours);
							}
							else
							{
								WDAPIToast.toastAffiche(new WDChaineU("QRCODE non disponible dans votre base"));
								vWD_gbArreterScan.setValeur(false);
								return;
							}
							
							WDAPIListe.listeAffiche(mWD_DISP_SansNom1.mWD_COMBO_LIEU);
							
							//--Vérification de la position
							final WDObjet vListQRCODE = new WDInstance(new WDGeoPosition());
							final WDObjet vListTechnicien = new WDInstance(new WDGeoPosition());
							// These coordinates come from the record found by the lookup, so the
							// lookup and filter must stay above this line.
							vListQRCODE.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu"));
							vListQRCODE.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu"));
							
							vListTechnicien.setProp(EWDPropriete.PROP_LATITUDE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude);
							vListTechnicien.setProp(EWDPropriete.PROP_LONGITUDE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude);
							
							final WDObjet distance = new WDNumerique(32,6);
							// With the NOGPSQ society function the distance is forced to 0, so the
							// out-of-range branch can never run.
							if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOGPSQ")).opEgal(true , 0) )
							{
								distance.setValeur(0);
							}
							else 
							{
								distance.setValeur(WDAPIGeo.geoDistance(vListQRCODE, vListTechnicien));
							}
							// geoDistance gives metres, so the limit is 1 km. A distance of
							// exactly 1000 still passes, and 1000.5 fails.
							if ( distance.opSup(1000) )
							{// ECART DE 1KM
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU(""), new WDChaineU("Scan QRCODE"), ((WDObjet)(new WDChaineU("Distance > 1000 m par rapport à la position recherhée, Position QRCODE :"))).opPlus(vListQRCODE.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(",").opPlus(vListQRCODE.getProp(EWDPropriete.PROP_LONGITUDE)).opPlus(" Position technicien :").opPlus(vListTechnicien.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(",").opPlus(vListTechnicien.getProp(EWDPropriete.PROP_LONGITUDE)), new WDEntier4(1));
								// Shows the distance rounded to whole metres with the try count
								// appended. For example, 1234.6 m on the third try reads "...1235
								// mètres 3".
								WDAPIToast.toastAffiche( ((WDObjet)(new WDChaineU("Attention le QRCODE doit être disposé au bon endroit - Ecart détecté de "))).opPlus(WDAPIMath.arrondi(WDAPIGeo.geoDistance(vListQRCODE, vListTechnicien))).opPlus(" mètres ").opPlus(vWD_gnEssaiScan));
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur( ((WDObjet)(new WDChaineU( WDChaineMultilangue.getString( "ERREUR DE LOCALISATION ", "Location error ")))).opPlus("\r\n").opPlus( WDChaineMultilangue.getString( " ACTUALISEZ VOTRE LOCALISATION", " PLEASE REFRESH LOCATION")));
								
								fWD_refreshBoutonsArriveeDepart();

								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP", 0) )
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, true);
								}
								else
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
								
								// Arrêt du scan
								vWD_gbArreterScan.setValeur(true);
								
								// Replaces the bilingual text set at 311. The last write to this
								// field decides what is shown.
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur("PROBLEME LOCALISATION / QRCODE ");
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, true);
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_ETAT, 4);
								
								// With NOGPSA the location error text is cleared and the state set
								// at 329 is undone, while the map markers are still drawn.
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSA.opEgal(true , 0) )
								{
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur("");
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, true);
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_ETAT, 0);
								}

								// The single "|" evaluates both society and employee HELP02 checks
								// every time. If either is true, the field and both buttons are
								// hidden, overriding the visibility set above.
								if ( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true , 0) | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP, new WDChaineU("HELP02")).getBoolean() )
								{
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_BTN_ChargementClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
								
								// Markers for the QR code position and the current position
								WDAPICarte.carteSupprimeTout(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition);
								// One marker object is configured and added, then reconfigured for
								// the current position and added again.
								final WDObjet vMarqueur = new WDInstance(new WDMarqueur());
								vMarqueur.setProp(EWDPropriete.PROP_NOM, "--QRCODE--");
								vMarqueur.setProp(EWDPropriete.PROP_POSITION, vListQRCODE);
								vMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, "Position QRCODE");
								vMarqueur.setProp(EWDPropriete.PROP_NOTE, "");
								WDAPICarte.carteAjouteMarqueur(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition, vMarqueur);
								vMarqueur.setProp(EWDPropriete.PROP_NOM, "--VOUS ETES ICI--");
								vMarqueur.setProp(EWDPropriete.PROP_POSITION, vListTechnicien);
								vMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, "Position QRCODE");
								vMarqueur.setProp(EWDPropriete.PROP_NOTE, "");
								WDAPICarte.carteAjouteMarqueur(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition, vMarqueur);
								WDAPICarte.carteAffichePosition(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition, vListQRCODE);
								mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition.setProp(EWDPropriete.PROP_ZOOM, 20);
							}
							else
							{
								
								// MISE EN FORME
								
								fWD_refreshBoutonsArriveeDepart();
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP", 0) )
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, true);
								}
								else
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
								
								// A successful match also stops scanning.
								vWD_gbArreterScan.setValeur(true);
								
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur("");
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, true);
					
								if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true , 0) | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP, new WDChaineU("HELP02")).getBoolean())
								{
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_BTN_ChargementClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
							}
						}
						else
						{
						   WDAPIToast.toastAffiche(((WDObjet)(new WDChaineU("Le code scanné n'est pas celui attendu. Essai : "))).opPlus(vWD_gnEssaiScan).getString(), 1,1, 1);
						}
					}
					else
					{
					   WDAPIToast.toastAffiche(((WDObjet)(new WDChaineU("Le code scanné n'est pas celui attendu. Essai : "))).opPlus(vWD_gnEssaiScan).getString(), 1,1, 1);
					}
					
					// NOFICH hides the information button after either branch, overriding the
					// visibility chosen by the mode check.
					if ( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOFICH")).opEgal(true , 0) )
					{
						mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					
					WDAPIVM.multitache(new WDEntier4(100));
					// The counter is not reset in this method. Once the count passes 6 (from the
					// seventh check on), the stop flag is lowered after every check.
					if (vWD_gnEssaiScan.opSup(6) )
					{
						vWD_gbArreterScan.setValeur(false);
					}
				}
			}
			catch(final WDErreurNonFatale __WDException)
			{
				__WDException.catch_GEN();
			}
			catch(final WDException __WDException)
			{
				__WDException.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

}
