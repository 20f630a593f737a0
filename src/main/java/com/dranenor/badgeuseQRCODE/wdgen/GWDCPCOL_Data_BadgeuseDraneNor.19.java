package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings({"unused"})
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	// Single instance used only to bracket each procedure with initExecProcGlobale and
	// finExecProcGlobale.
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance=new  GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	 * Procedure COLLECTION "initFonctionSociete" (sans parametres)
	 */
	public static void fWD_initFonctionSociete()
	{
		fWD_initFonctionSociete(new WDChaineU(""));
	}
	//-Fin-Procedure

	/**
	 * Procedure COLLECTION "init_BDD_Mode_Demo_TS"
	 */
	public static void fWD_init_BDD_Mode_Demo_TS(WDObjet param_B_fromReseau)
	{
		// Must be paired with finExecProcGlobale; the finally block guarantees this on every exit
		// path, including the returns.
		ms_instance.initExecProcGlobale("init_BDD_Mode_Demo_TS");

		try
		{
			WDObjet l_bOut=new WDBooleen();
			
			try
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				 
				// une fiche Societe existe déjà
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				{
					// This is logged whenever any company record exists, including DEMO, before
					// deciding whether to stop.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),new WDChaineU("-- init_BDD_Mode_Demo --"),((WDObjet)new WDChaineU("Mode interrompu car une soci\u00e9t\u00e9 existe d\u00e9ja ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("loginsociete")),new WDEntier4(1));
					
					// si la société pour laquelle on veut initialiser le fonds n'est pas demo, c'est qu'une société existe déjà, on refuse l'initialisation
					if(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").opDiff("DEMO"))
					{
						// This early exit leaves every file and preference untouched and does not
						// set mWD_m_bTraitementReussi. The finally block still runs
						// finExecProcGlobale.
						return;
					}
				}
				
				// c'est  la fiche société en mode DEMO, on initialise la société demo
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),new WDChaineU("-- Initialisation du mode DEMO --"),new WDChaineU("-"),new WDEntier4(2));
				
				// indiquer en préférence le mode demo
				WDAPIPersist.sauveParametre("MODEDEMO",new WDBooleen(true).getString());
				
				// mise en attibut de préférence des accès login mot de passe
				GWDPBadgeuse_DraneNor.getInstance();
				// Login and password are both "demo", stored encrypted with the project's private
				// key rather than in plain text.
				WDAPIPersist.sauveParametre("LOGIN",WDAPICrypt.crypte(new WDChaineU("demo"),GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIPersist.sauveParametre("PWD",WDAPICrypt.crypte(new WDChaineU("demo"),GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				
				// stocker le code skin en préférence si demo
				WDAPIPersist.sauveParametre("CODESKIN","DEMO");

				// initialiser le mode demo pour la version durant la session
				GWDPBadgeuse_DraneNor.getInstance();
				// These session flags are set before the files are reset. They stay set even if
				// the reset later fails or throws.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(true);
				
				// initialiser le mode loggé pour la version durant la session
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(true);
				
				// désactiver la vidéo surveillance durant la session
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVideoSurveillanceActivee.setValeur(false);
				
				// assurer la prise en compte de la gestion société en mode demo
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo.setValeur(false);
				
				// effacer tous les fichiers :
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				// The company file is emptied last, after the check above has read it.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				
				// considérer la fonction terminée avec succès : 
				l_bOut.setValeur(true);
				
				////////////////////////////////////////////////////////////////////////
				// initialiser le fichier Société ()
				
				// travail sur la fiche société en mode DEMO
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				
				// Must stay "DEMO": the guard at the top only allows reinitialisation when this
				// value matches, and the demo rows below use the same company code.
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
						
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur("DEMO");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				
				//////////////////////////////////////////////////////////////////////
				// Initialiser le Fichier Personnel
				// travail sur la fiche personnel en mode demo, RAZ et initialisation
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP001");
				
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("JEAN");
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPOND");
				
				// Built from the two fields just set, giving "JEAN DUPOND".
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
				
				// Import date is the system date at the time this runs.
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un objet
				////////////////////////////////////////////////////////////////////////////////
				// initialiser le fichier Lieu
				
				// travail sur la fiche Lieu en mode demo, RAZ et initialisation
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
				
				// Links the place to the DEMO company created above.
				WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
						
				WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("codelieux").setValeur("CIR");
				WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("liblieu").setValeur("Cr\u00e9dits imp\u00f4t recherche");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				////////////////////////////////////////////////////////////
				// initialiser le fichier Niveau1Lieu
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("coden1").setValeur("ETUDE");
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("libn1").setValeur("\u00e9tude de la solution");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("coden1").setValeur("REALISATION");
				WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu").getRubriqueSansCasseNiAccent("libn1").setValeur("R\u00e9alisation");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN2 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("coden2").setValeur("POC");
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").setValeur("Preuve de concept");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN2 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("coden2").setValeur("MVP");
				WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").setValeur("Produit minimum viable");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				/////////////////////////////
				// initialiser le fichier Niveau3Lieu
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				
				// accès à la rubrique Societe de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN3 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("coden3").setValeur("DOSSIER001");
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("libn3").setValeur("Dossier 001");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				
				// accès à la rubrique Societe de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
					
				// accès à la rubrique CodeN3 de la structure du fichier
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("coden3").setValeur("DOSSIER002");
				WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("libn3").setValeur("Dossier 002");
				
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean())
				{
					l_bOut.setValeur(false);
				}
				// fin d'ajout d'un élément à partir d'une nouvelle fiche
				
				GWDPBadgeuse_DraneNor.getInstance();
				// Publishes the outcome on the application object so callers can read whether the
				// reset fully succeeded.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(l_bOut);
				if(l_bOut.opEgal(true,0))
				{
					GWDPBadgeuse_DraneNor.getInstance();
					// The authentication marker is written only when every add succeeded. On
					// failure it is left as it was.
					WDAPIPersist.sauveParametre("BAUTHENTIFICATION",WDAPICrypt.crypte(new WDChaineU("OK"),GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				}
				else
				{
					// Appends the HFSQL error details to the failure log entry.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"),((WDObjet)new WDChaineU("-- ECHEC Initialisation mode DEMO --")).opPlus(WDAPIHF.hErreurInfo(1089)),new WDChaineU("-"),new WDEntier4(1));
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Preferences and session flags written before the error remain in place, and
				// mWD_m_bTraitementReussi is not updated.
				e.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	//-Fin-Procedure

	/**
	 * Procedure COLLECTION "init_BDD_Mode_Demo_TS" (sans parametres)
	 */
	public static void fWD_init_BDD_Mode_Demo_TS()
	{
		// Overload that delegates with false as the argument.
		fWD_init_BDD_Mode_Demo_TS(new WDBooleen(false));

	}
	//-Fin-Procedure

}
