package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// Sets up the demo mode: checks for an existing company, stores the demo settings,
// clears and refills the data tables with sample staff, and logs the outcome.
public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	/**
	 * When the flag is true, seven extra staff (EMP002 to EMP008) are added. Otherwise only EMP001
	 * is added.
	 */
	public static void fWD_init_BDD_Mode_Demo(WDObjet vWD_pbAjouterPersonnelsSupplementaires)
	{
		// Paired with finExecProcGlobale in the finally block, which also runs on the early return
		// taken when a non-demo company exists.
		ms_instance.initExecProcGlobale("init_BDD_Mode_Demo");
		try {
			WDObjet vWD_L_PHOTO = new WDBuffer();
			WDObjet vWD_L_REUSSITE = new WDBooleen();
			try {
				// ---------------------------------------
				//   FICHIERS SOCIETE - PERSONNEL - USERS
				// ---------------------------------------
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				// Only the first record of societe is read. If one exists it is logged, and the
				// setup stops unless its societe field is "DEMO". A "DEMO" company, or an empty
				// file, lets the reset below run.
				if (((WDObjet) WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe"))).getBoolean()) 
				{
					// This is logged at level 1 even when the company is "DEMO" and the setup goes
					// on.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("-- init_BDD_Mode_Demo --"), ((WDObjet) ((WDObjet) new WDChaineU("Mode interrompu car une société existe déja ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("loginsociete"))), new WDEntier4(1));
					
					// On ne réinjecte pas les paramètres si le log soc. n'est pas demo et qu'il y a déjà une société
					if(( (WDObjet) WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe")).opDiff("DEMO"))
						return;
				}
				
				// Indication que l'application est en mode DEMO
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"), new WDChaineU("-- Initialisation du mode DEMO --"), new WDChaineU("-"), new WDEntier4(2));
				// The demo settings are written before any table is cleared. If an insert fails
				// later, they stay saved anyway.
				WDAPIPersist.sauveParametre("MODEDEMO", new WDBooleen(true).getString());
				
				// Utilisateur pour le login demo est "demo" par defaut
				// --------------------------------------------------
				GWDPBadgeuse_DraneNor.getInstance();
				// LOGIN and PWD are both encrypted with the same private key, so whatever reads
				// them back must decrypt with that key.
				WDAPIPersist.sauveParametre("LOGIN", WDAPICrypt.crypte(new WDChaineU("demo"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIPersist.sauveParametre("PWD", WDAPICrypt.crypte(new WDChaineU("demo"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				WDAPIPersist.sauveParametre("CODESKIN", "DEMO" );
				
				GWDPBadgeuse_DraneNor.getInstance();
				// These four flags are set before the data is injected, and they stay set even if
				// an insert below fails.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.setValeur(true);
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAuthentifier.setValeur(true);
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVideoSurveillanceActivee.setValeur(false);
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo.setValeur(false);
	
				// RAZ des fichiers en début d'injection
				// ---------------------------------------
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
				// All eight tables are cleared, including societe, whose first record was checked
				// above. The return values are not checked, so a failed clear does not change
				// L_REUSSITE.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau1lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau2lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
				
				// Injection FICHIER SOCIETE
				// --------------------------
				vWD_L_REUSSITE.setValeur(true);
				
				// Clears the record buffer so that values from the societe record read at the top
				// do not carry into the new record.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe").setValeur("DEMO");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("libellesociete").setValeur("DEMO");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("fonctionssoc").setValeur("MENU01");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("modeautorisessoc").setValeur("PHOTO");
				
				// A failed insert only clears the success flag. The steps that follow still run
				// and later records are still added.
				if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe"))).getBoolean()) {
					vWD_L_REUSSITE.setValeur(false);
				}
	
				// Injection DU PERSONNEL
				// -----------------------------------
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP001");
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("JEANNE");
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPOND");
				// Built from nom, a space and prenom, e.g. "JEANNE" + " " + "DUPOND" gives "JEANNE
				// DUPOND".
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");

				// The same buffer holds each photo in turn. Each image is read from its own file
				// just before that record is added.
				vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_1.jpeg").getDonneeBinaire()));
				WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
				
				if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
					vWD_L_REUSSITE.setValeur(false);
				}
	
				// Groups with the flag set: EMP001 to EMP004 in Groupe 1, EMP005 and EMP006 in
				// Groupe 2, EMP007 and EMP008 in Groupe 3, eight staff in all.
				if (vWD_pbAjouterPersonnelsSupplementaires.opEgal(true, 0)) {
					// Each extra record starts from a cleared buffer, so no field or photo from
					// the previous employee is reused.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP002");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("LEA");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPOND");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");
					
					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_2.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP003");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("MARIE");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("LEGRAND");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_3.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
	
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP004");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("TOM");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("FLEUR");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 1");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_4.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP005");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("MEGANE");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DUPUIS");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 2");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_5.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
	
	
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP006");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("HAKIM");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("DOUX");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 2");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_6.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP007");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("THOMAS");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("GIER");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 3");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_7.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur("EMP008");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur("LOUIS");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur("LEGRAND");
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom")));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur("Groupe 3");

					vWD_L_PHOTO.setValeur((WDAPIFichier.fChargeBuffer("img_8.jpeg").getDonneeBinaire()));
					WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(vWD_L_PHOTO);
					
					if (! ((WDObjet) WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"))).getBoolean()) {
						vWD_L_REUSSITE.setValeur(false);
					}
					
					// Leaves the personnel buffer empty after the last insert.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
				}
				
				GWDPBadgeuse_DraneNor.getInstance();
				// The application object gets the overall result, which is true only if the
				// societe insert and every personnel insert succeeded.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(vWD_L_REUSSITE);
	
				// ---------------------------------
				// BILAN FINAL
				// ---------------------------------
				if (vWD_L_REUSSITE.opEgal(true, 0)) {
					GWDPBadgeuse_DraneNor.getInstance();
					// BAUTHENTIFICATION is written, encrypted with the same private key, only when
					// every insert succeeded. On failure it is left as it was.
					WDAPIPersist.sauveParametre("BAUTHENTIFICATION", WDAPICrypt.crypte(new WDChaineU("OK"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
				} else {
					// On failure nothing is undone: the tables keep whatever records were
					// inserted, and the demo settings stay saved.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse Dranenor"), ((WDObjet) ((WDObjet) new WDChaineU("-- ECHEC Initialisation mode DEMO --")).opPlus(WDAPIHF.hErreurInfo(1089))), new WDChaineU("-"), new WDEntier4(1));
				}
			} catch(WDErreurNonFatale vWD_e) {
				// Errors raised inside the setup are handled here rather than passed to the
				// caller. Any records already inserted and any settings already saved stay in
				// place.
				vWD_e.catch_GEN();
			} catch(WDException vWD_e) {
				vWD_e.catch_GEN();
			}
		} finally {
			finExecProcGlobale();
		}
	
	}
	
}
