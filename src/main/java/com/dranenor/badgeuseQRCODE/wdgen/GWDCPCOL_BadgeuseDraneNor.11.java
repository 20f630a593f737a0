package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPermission;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures of the badge terminal. Each procedure starts with initExecProcGlobale on the
 * shared instance and ends with finExecProcGlobale in a finally block, so the two stay paired on
 * every return or exception.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {
    private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();


    /**
     * Fetches the current employee's planning slots from the web service into m_tabClDispEmp. In
     * demo mode it only logs. Offline, it only marks the processing as failed.
     */
    public static  void fWD_getEmpPlanning ()
    {
		ms_instance.initExecProcGlobale( "getEmpPlanning");
		try
		{
			WDObjet vWD_sReponseEnBytes = new WDBuffer(); // Réponse du Serveur en Bytes ;
			WDObjet vWD_sReponse = new WDChaineU(); // Réponse du SERVEUR ;
			WDObjet vWD_sJeton = new WDChaineU(); // Jeton par défaut ;
			WDObjet vWD_dtDebut = new WDDateHeure(); // Date début d'interrogation Planning ;
			WDObjet vWD_dtFin = new WDDateHeure(); // Date Fin d'interrogation Planning ;
			WDObjet vWD_sDebut = new WDChaineU();
			WDObjet vWD_sFin = new WDChaineU();
			WDObjet vWD_sLogin = new WDChaineU(); // Login récupéré ;
			WDObjet vWD_sMotdePasse = new WDChaineU(); // Mot de passe récupéré ;
			try
			{
				WDException.local();
				// Vrai quand le traitement se termine par l'alerte de fin de récupération
				boolean bAfficheFin = false;
				try
				{
					// Demo mode stops here with no server call and no end toast, because
					// bAfficheFin stays false.
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal( true, 0 ))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor") ,new WDChaineU("-") ,new WDChaineU("Récupération des informations du serveur - Opération non autorisée en mode DEMO") ,new WDEntier4(2));
					}
					else
					{
						// The 5000 ms timeout is set before the connectivity check and the web
						// service call that follow.
						WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor") ,new WDChaineU("-") ,new WDChaineU("Récupération des informations du serveur (liste des plages du planning)") ,new WDEntier4(2));
						if (WDAPINet.internetConnecte().getBoolean())
						{
							WDObjet wd_exchange = new WDInstance(new GWDCcResponse());
							WDObjet vWD_oTabEmpPlanning = new WDTableauSimple(1 ,new int[] {0 } , 0 ,new IWDAllocateur() {
								@Override
								public WDObjet creerInstance()
								{
									return new GWDCSTDispEmp_LOCAL();
								}
								@Override
								public Class<?> getClasseWD()
								{
									return GWDCSTDispEmp_LOCAL.class;
								}
								@Override
								public int getTypeWL()
								{
									return 36;
								}
								@Override
								public boolean isDynamique()
								{
									return false;
								}
							}, 0);
							vWD_dtDebut.setValeur(WDAPIDate.dateHeureSys());
							vWD_dtFin.setValeur(vWD_dtDebut);
							vWD_dtDebut.opDecProp( EWDPropriete.PROP_HEURE,new WDEntier4(1));
							vWD_dtFin.setProp( EWDPropriete.PROP_PARTIEHEURE,"235900");
							vWD_sDebut.setValeur(vWD_dtDebut);
							vWD_sFin.setValeur(vWD_dtFin);
							// LOGIN and PWD are stored encrypted in the persistent parameters and
							// are decrypted with the application key. They must have been saved
							// with the same key.
							vWD_sLogin.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN",""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							vWD_sMotdePasse.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD",""), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
							fWD_bValidationAuthentificationServeur(vWD_sLogin, vWD_sMotdePasse);
							// "0" is the default when no token has been stored.
							vWD_sJeton.setValeur(WDAPIPersist.chargeParametre("IDJETON","0"));
							// The status check runs before m_bConnexionInternetActive is read on
							// the next line.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
							boolean bConnexionActive = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean();
							// The call needs a stored token that is neither "0" nor empty, plus an
							// active connection flag. Without them nothing is fetched, but the end
							// toast still follows.
							if ((vWD_sJeton.opDiff("0") & bConnexionActive) && vWD_sJeton.opDiff(""))
							{
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal( true, 0 ))
								{
									WDAPIToast.toastAffiche("Récupération des informations du serveur", 0, 2, 1);
								}
								WDWSClientJNI wh_proxy = WDWSManager.getClientWS("wsDraneNorBadgeuse", "wsDraneNorBadgeuse");
								vWD_sReponse.setValeur(wh_proxy.invoquerMethode("wpGetEmpPlanning",new WDObjet[] {vWD_sJeton ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sSource ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sDestination ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeLangue ,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP ,new WDEntier4(31)}));
								// The reply string is converted to UTF-8 bytes because deserialise
								// reads from a buffer.
								vWD_sReponseEnBytes.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sReponse).getDonneeBinaire());
								WDAPISerialise.deserialise(wd_exchange, vWD_sReponseEnBytes , 1024) ;
								// An id of 0 marks success, and only then is sParam1 deserialized
								// into m_tabClDispEmp. Any other id leaves the list unchanged.
								if (wd_exchange.checkType(GWDCcResponse.class).mWD_id.opEgal( 0, 0 ))
								{
									vWD_sReponseEnBytes.setValeur(WDAPIChaine.chaineVersUTF8(wd_exchange.checkType(GWDCcResponse.class).mWD_sParam1).getDonneeBinaire());
									WDAPISerialise.deserialise(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabClDispEmp , vWD_sReponseEnBytes , 1024) ;
								}
							}
							// Set even when no call was made, so a missing token still ends with
							// the end toast.
							bAfficheFin = true;
						}
						else
						{
							// Offline: the failure flag is set and no end toast is shown.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur( false );
						}
					}
				}
				catch (WDException exception)
				{
					// A WD error during the fetch is swallowed here and still ends with the end
					// toast.
					bAfficheFin = true;
				}
				catch (Throwable exception)
				{
					// Clears the local error state before any other throwable is rethrown.
					WDException.reset(  ) ;
					throw rethrow$(exception);
				}
				WDException.reset(  ) ;
				if (bAfficheFin && GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.opEgal( true, 0 ))
				{
					WDAPIToast.toastAffiche("Récupération des informations du serveur terminée", 0, 2, 1);
				}
			}
			catch (WDErreurNonFatale|WDException erreur)
			{
				b_2 erreurWD = erreur;
				erreurWD.catch_GEN();
			}
		}
		finally
		{
			// Runs on every exit path, including the rethrow above.
			finExecProcGlobale() ;
		}
	}


    /**
     * Returns true only when the camera and location are both usable. The society functions can
     * cut the check short: GDPR00 returns true without asking for anything, and GDPR01 lets the
     * camera permission alone decide.
     */
    public static  WDObjet fWD_verifierAccesMateriel ( )
    {
		ms_instance.initExecProcGlobale( "VerifierAccesMateriel");
		try
		{
			WDObjet vWD_ogAccordeVideo = new WDBooleen();
			WDObjet vWD_ogAccordePosition = new WDBooleen(); // Indicateur de succès de la demande ;

			try
			{
				// Demande du consentement AIPD
				if (fWD_bFonctionSociety(new WDChaineU("GDPR00")).opEgal( true, 0 ))
				{
					return new WDBooleen( true );
				}
				vWD_ogAccordeVideo.setValeur(WDAPICamera.videoDemandePermission());

				if (fWD_bFonctionSociety(new WDChaineU("GDPR01")).opEgal( true, 0 ))
				{
					return vWD_ogAccordeVideo;
				}
				// s'assure de deux permissions de localisation gps
				WDObjet vWD_opPermissionCoarse = new WDInstance( new WDPermission());
				vWD_opPermissionCoarse.setValeur(WDAPIPermission.permissionListe("COARSE_LOCATION"));
				WDObjet vWD_opPermissionLong = new WDInstance( new WDPermission());
				vWD_opPermissionLong.setValeur(WDAPIPermission.permissionListe("FINE_LOCATION"));
				// Location counts as granted only when both the coarse and the fine permissions
				// are granted.
				vWD_ogAccordePosition.setValeur(vWD_opPermissionCoarse.getProp( EWDPropriete.PROP_ACCORDE).getBoolean() && vWD_opPermissionLong.getProp( EWDPropriete.PROP_ACCORDE).getBoolean());
				// Un GPS actif vaut accord de position
				WDAPIGPS.gpsInitParametre(4);
				// An active GPS (state 1) grants position even when the location permissions are
				// missing.
				if (WDAPIGPS.gpsEtat().opEgal( 1, 0 ))
				{
					vWD_ogAccordePosition.setValeur( true );
				}

				// opMult on two booleans acts as a logical AND, so both the camera and position
				// must be granted.
				if ((vWD_ogAccordeVideo.opMult(vWD_ogAccordePosition)).getBoolean())
				{
					return new WDBooleen( true );
				}
				else
				{
					return new WDBooleen( false );
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				b_2 erreurWD = erreur;
				erreurWD.catch_GEN();
				// On a WD error the procedure returns the value supplied by the error handler, not
				// a computed boolean.
				return erreurWD.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}


	/**
	 * Recherche le salarié associé à une carte NFC, d'abord sur l'identifiant complet
	 * puis sur ses 11 premiers caractères.
	 *
	 * @param vP_cCodeCarte code lu sur la carte
	 * @return les données du salarié, identifiants à "0" si la carte est inconnue
	 */
    public static  WDObjet fWD_carteNFCValide_1 (WDObjet vP_cCodeCarte )
    {
		ms_instance.initExecProcGlobale( "CarteNFCValide_1");
		WDObjet vWD_oDonneeSalarie;
		try
		{
			WDObjet vWD_sIdCarte11 = new WDChaineU(); // Identifiant de la carte limité à 11 caractères ;
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("CarteNFCValide") ,new WDChaineU("Analyse Carte").opPlus(vP_cCodeCarte) ,new WDEntier4(5));
				// Création d'un objet vide pour transférer une fois qu'il est identifié par l'interface;
				vWD_oDonneeSalarie = new GWDCSTEmployee_Local();
				// Inner spaces are removed first, then sansEspace strips what remains at the ends.
				vP_cCodeCarte.setValeur(WDAPIChaine.remplace(vP_cCodeCarte,new WDChaineU(" "),new WDChaineU("")));
				vP_cCodeCarte.setValeur(WDAPIChaine.sansEspace(vP_cCodeCarte));
				// Truncation runs after cleanup, so "12 34567890ABCD" becomes "1234567890ABCD" and
				// then "1234567890A". A code shorter than 11 characters stays whole.
				vWD_sIdCarte11.setValeur(WDAPIChaine.gauche(vP_cCodeCarte,11));
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("CarteNFCValide") ,new WDChaineU("Badge origine : ").opPlus(vP_cCodeCarte) ,new WDEntier4(5));
				// The first lookup uses the full cleaned code. The 11-character lookup runs only
				// when this one finds nothing. The cleaned code also overwrites the parameter's
				// value.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),WDAPIHF.getRubriqueSansCasseNiAccent("sidtagnfc"),vP_cCodeCarte, 524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
				{
					// The same seven fields are copied in the 11-character branch, so a change
					// here must be repeated there.
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
					vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFunc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"));
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge existant").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc")).opPlus(" => ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")).opPlus(" sId : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")) ,new WDEntier4(5));
				}
				else
				{	// Vérification de CARTE en 11 caractères
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge origine inconnu") ,new WDEntier4(5));
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),WDAPIHF.getRubriqueSansCasseNiAccent("sidtagnfc"),vWD_sIdCarte11, 524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
					{
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idperso"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFname.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom"));
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFunc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge existant (11 Car.) ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc")).opPlus(" => ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet")).opPlus(" sId : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel")) ,new WDEntier4(5));
					}
					else
					{	// La carte est inconnue : aucun enregistrement trouvé
						// Only these three fields are set. The others keep the defaults of the
						// freshly created GWDCSTEmployee_Local.
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sSoc.setValeur("");
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.setValeur("0");
						vWD_oDonneeSalarie.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sIdP.setValeur("0");
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor") ,new WDChaineU("-") ,new WDChaineU("Badge 11 Car. inconnu") ,new WDEntier4(5));
					}
				}
			}
			catch (WDErreurNonFatale|WDException erreur)
			{
				b_2 erreurWD = erreur;
				erreurWD.catch_GEN();
				return erreurWD.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
		// Returns either the fields of the matched record or the unknown-card values set above.
		return vWD_oDonneeSalarie;
	}
}
