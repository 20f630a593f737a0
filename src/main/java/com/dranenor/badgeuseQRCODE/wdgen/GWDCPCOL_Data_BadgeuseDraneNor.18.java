package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Reads the company and employee records and copies their function flags
 * and synchronisation settings into the application.
 */
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	/**
	 * Single instance whose only job here is to open and close the global-procedure execution
	 * context around initFonctionSociete.
	 */
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance=new GWDCPCOL_Data_BadgeuseDraneNor();
	
	/**
	 * Applies the company's function codes, then any extra codes on the employee identified by
	 * pWD_idPersonnel, to the application object. Function flags are only ever raised to true
	 * here, apart from the HELP01/HELP02 pair on the employee. A flag set by an earlier call
	 * therefore stays true even if the code is no longer present. The sync period and demo mode,
	 * by contrast, are assigned on every successful company read.
	 */
	public static void fWD_initFonctionSociete(WDObjet pWD_idPersonnel)
	{
		// Must stay paired with finExecProcGlobale in the finally block, so every exit path closes
		// the context it opened.
		ms_instance.initExecProcGlobale("initFonctionSociete");
		
		try {
			
			GWDCPCOL_BadgeuseDraneNor.fWD_trace(new WDChaineU("initFonctionSociete"));
			
			// SOCIETE DETECTEE
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("Societe"),
				WDAPIHF.getRubriqueSansCasseNiAccent("IDSociete"));
			// getInstance is called before every access to vWD_gclMonApplication in this method.
			// Keep that pairing when adding a new flag.
			GWDPBadgeuse_DraneNor.getInstance();
			// The sync period is reset before the company lookup. If no company record is found it
			// stays at 0, and the automatic-sync log below is skipped.
			GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(0);

			
			// Only the first Societe record in IDSociete order is used. If there is none, no flag,
			// demo mode or employee lookup is applied at all.
			if (((WDObjet)WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("Societe"))).getBoolean())
			{
				// FONCTIONS SOCIETE :
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("societe"));
				
				// MODE DEMO ( code "DEMO")
				if (((WDObjet)WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("societe")).opEgal("DEMO", 0))
				{
					// Demo mode is decided only by an exact comparison of the societe field with
					// "DEMO". Both branches assign it, so it never keeps a value from a previous
					// call.
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(true);
				} // MODE NORMAL
				else
				{
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(false);
				}
				
				// Each code is found by substring search in fonctionssoc, and a position above 0
				// means it was found. The codes need no separator or fixed order in the field. A
				// code also matches when it sits inside a longer token, so "GDPR001" contains and
				// matches GDPR00.
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("GDPR00")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR00.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("GDPR01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SECU01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_SECU01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("HELP01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("HELP02")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP02.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("CHEF01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_CHEF01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("DELETE")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DELETE.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("NOGPSQ")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSQ.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("STOR01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_STOR01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("TATOPO")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_TATOPO.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("NOFOTO")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOFOTO.setValeur(true);
					
				}
				
				
				// NOGPSA can only be raised from the company field. The employee section never
				// checks for it.
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("NOGPSA")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSA.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("MENU01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("WIFI01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_WIFI01.setValeur(true);
					
				}
				
				// ALIO01 to ALIO05 are independent flags. Any combination of them can be raised at
				// once.
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO01")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO01.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO02")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO02.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO03")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO03.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO04")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO04.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("ALIO05")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO05.setValeur(true);
					
				}
				
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("DHS000")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DHS000.setValeur(true);
					
				}
				
				// SYNC03-> tous les 3 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC03")).opSup( 0 ))
				{
					
					// The SYNC checks run from the shortest to the longest period, and each match
					// overwrites the previous one, so the last matching code wins. For example,
					// "SYNC07 SYNC15" in the field ends with a 15-day period, not 7. The order of
					// these blocks therefore decides the result when several codes are present.
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(3);
					
				}
				
				// SYNC05-> tous les 5 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC05")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(5);
					
				}
				
				// SYNC07-> tous les 7 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC07")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(7);
					
				}
				
				// SYNC10-> tous les 10 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC10")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(10);
					
				}
				
				// SYNC15-> tous les 15 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC15")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(15);
					
				}
				
				// SYNC30-> tous les 30 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC30")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(30);
					
				}
				
				// SYNC45-> tous les 45 jours
				if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Societe").getRubriqueSansCasseNiAccent("fonctionssoc"),
					new WDChaineU("SYNC45")).opSup( 0 ))
				{
					
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(45);
					
				}
				
				
				// -----------------------------------------------------------------------------------------------------
				// PERSONNEL DETECTE
				if (pWD_idPersonnel.opDiff( "" ))
				{
					// The employee is read only when an identifier was passed. An empty identifier
					// skips this whole section and keeps the company-level result.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("Personnel"),
						WDAPIHF.getRubriqueSansCasseNiAccent("IDPersonnel"), 
						pWD_idPersonnel, 
						524288L );
					
					// Codes found in sfonctionspointeuse are added on top of the company flags.
					// They can raise a flag the company did not grant, but, apart from
					// HELP01/HELP02, they never lower one.
					if (((WDObjet)WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("Personnel"))).getBoolean()==true)
					{
						
						// FONCTIONS EMPLOYE : surcharge fonctions employee
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("GDPR00")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR00.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("GDPR01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_GDPR01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SECU01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_SECU01.setValeur(true);
							
						}
						
						// HELP01 and HELP02 exclude each other
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("HELP01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP01.setValeur(true);
							
							// Clearing the other help flag here is what lets an employee code
							// override a company setting where both HELP flags are true. The
							// company section does not enforce this exclusion.
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP02.setValeur(false);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("HELP02")).opSup( 0 ))
						{
							
							// This check runs after HELP01, so when an employee has both codes,
							// HELP02 ends up true and HELP01 false.
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP02.setValeur(true);
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_HELP01.setValeur(false);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("CHEF01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_CHEF01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("DELETE")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DELETE.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("NOGPSQ")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSQ.setValeur(true);
							
						}
						
						// SYNC03-> tous les 3 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC03")).opSup( 0 ))
						{
							
							// Employee SYNC codes overwrite the company period, with the same
							// last-match-wins order. For example, a company SYNC30 with an
							// employee SYNC05 gives 5. An employee with no SYNC code keeps the
							// company value.
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(3);
							
						}
						
						// SYNC05-> tous les 5 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC05")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(5);
							
						}
						
						// SYNC07-> tous les 7 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC07")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(7);
							
						}
						
						// SYNC10-> tous les 10 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC10")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(10);
							
						}
						
						// SYNC15-> tous les 15 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC15")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(15);
							
						}
						
						// SYNC30-> tous les 30 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC30")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(30);
							
						}
						
						// SYNC45-> tous les 45 jours
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("SYNC45")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.setValeur(45);
							
						}
						
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("STOR01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_STOR01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("TATOPO")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_TATOPO.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("NOFOTO")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOFOTO.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("MENU01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_MENU01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("WIFI01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_WIFI01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO01")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO01.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO02")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO02.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO03")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO03.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO04")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO04.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("ALIO05")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_ALIO05.setValeur(true);
							
						}
						
						if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("Personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse"),
							new WDChaineU("DHS000")).opSup( 0 ))
						{
							
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_DHS000.setValeur(true);
							
						}
						
					} // FIN PERSONNEL LOCAL NON TROUVE DANS LA BD LOCAL...!!!
					else // Erreur

					{
						
						// An identifier that is given but not found in the local Personnel file is
						// only logged. The company flags and sync period already applied remain,
						// and execution continues to the sync log below.
						GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse Dranenor"),
							new WDChaineU("bFonctionEmployee"),
							((WDObjet)WDAPIHF.hErreurInfo( 1089 )),
							new WDEntier4( 1 ));
						
					}
					
				} // FIN FONCTION EMPLOYEE
				
				// INFO DE TRACE SYNCHRONISATION si AUTO
				GWDPBadgeuse_DraneNor.getInstance();
				// A period above 0 means at least one SYNC code matched, at company or employee
				// level. With no SYNC code the period stays at the 0 set before the lookup, and
				// nothing is logged.
				if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise.opSup( 0 ))
				{
					GWDPBadgeuse_DraneNor.getInstance();
					// The message is built from the final period after both levels have been
					// applied. With SYNC15 as the last match, it ends in "fixée à 15 jours".
					GWDCPCPLogger.fWD_logMsg(new WDChaineU("-"),
						new WDChaineU("-"),
						((WDObjet)(((WDObjet)(new WDChaineU("Configuration de la synchronisation automatique fixée à ")).opPlus( GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_nJourSynchronise )).opPlus( " jours" ))),
						new WDEntier4( 2 ));
				}
				
			}// Cloture societé
			else // Erreur

			{
				
				// This branch only logs. The sync period stays 0, and the function flags and demo
				// mode keep whatever values they held before the call.
				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse Dranenor"),
					new WDChaineU("bFonctionSociety"),
					((WDObjet)WDAPIHF.hErreurInfo( 1089 )),
					new WDEntier4( 1 ));
			}
			
		}
			
		catch (WDErreurNonFatale expression1){ expression1.catch_GEN(); 
		} catch (WDException expression1){ expression1.catch_GEN(); 
		}

		finally
		{
			// Always runs, including after a caught WDErreurNonFatale or WDException, so the
			// execution context opened by initExecProcGlobale is always closed.
			finExecProcGlobale();
		}
	} 
	
}
