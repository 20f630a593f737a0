/*
 * Keeps application-wide state in one object: mode and feature flags, codes, folder paths, GPS
 * thresholds, dates, a GWDCSTEmployee_Local record, three WDRendezVous objects, a GWDCclQRCode
 * instance, and tables of skin objects, GWDCcEmployeeTimeClock and GWDCcEmployeeCalendar elements,
 * planning slots and map markers. The constructor runs fWD_init, which sets the skin and temp
 * folders and restores values kept through WDAPIPersist. fWD_chargerSkin replaces the skin table,
 * fWD_getCodeSociete fills m_sCodeSociete from the first company record,
 * fWD_verifierStatutPointeuse refreshes the connection flag, and fWD_hashMotDePasse turns text
 * into hex. The runtime reaches all 99 members by lower-cased name or by position.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

/**
 * Class "cApplicationBadgeuseDraneNor" (global gclMonApplication): the time clock's state shared by every window and procedure.
 */
public class GWDCcApplicationBadgeuseDraneNor extends WDClasse {
	/**
	 * All flags from here to m_bFonction_WIFI01 are WDBooleen, and none gets a value in its
	 * declaration. The only flags this class writes are m_bModeDemo, m_bVideoSurveillanceActivee
	 * and m_bConnexionInternetActive.
	 */
	public WDObjet mWD_m_bModeDebug = new WDBooleen();
	public WDObjet mWD_m_bModeDemo = new WDBooleen();
	public WDObjet mWD_m_bModeSolo = new WDBooleen();
	public WDObjet mWD_m_bModeAdminActive = new WDBooleen();
	public WDObjet mWD_m_bModeBackGroundActif = new WDBooleen();
	public WDObjet mWD_m_bModeCapteurVideoFrontal = new WDBooleen();
	public WDObjet mWD_m_bAuthentifier = new WDBooleen();
	public WDObjet mWD_m_bTraitementReussi = new WDBooleen();
	public WDObjet mWD_m_bCommunicationInterdite = new WDBooleen();
	/**
	 * Written by fWD_verifierStatutPointeuse. Between calls it keeps the last result, so it can be
	 * stale.
	 */
	public WDObjet mWD_m_bConnexionInternetActive = new WDBooleen();
	public WDObjet mWD_m_bVeilleActivee = new WDBooleen();
	public WDObjet mWD_m_bMajPointagesServeurDesQuePossible = new WDBooleen();
	public WDObjet mWD_m_bMajEcranDesQuePossible = new WDBooleen();
	public WDObjet mWD_m_bAfficheAlerteInfoPersonnel = new WDBooleen();
	public WDObjet mWD_m_bAffichageFenetreConfirmation = new WDBooleen();
	public WDObjet mWD_m_bVideoSurveillanceActivee = new WDBooleen();
	public WDObjet mWD_m_bMasqueBoutonCompteur = new WDBooleen();
	public WDObjet mWD_m_bMasqueLaCamera = new WDBooleen();
	public WDObjet mWD_m_bFondMultimedia = new WDBooleen();
	public WDObjet mWD_m_bFichierImageEnAttente = new WDBooleen();
	public WDObjet mWD_m_bAppareilZebra = new WDBooleen();
	public WDObjet mWD_m_bHubDetecte = new WDBooleen();
	public WDObjet mWD_m_bLecteurCarteDetecte = new WDBooleen();
	public WDObjet mWD_m_bFonctionAgenda = new WDBooleen();
	/**
	 * The m_bFonction_* flags are plain members with no logic here, and nothing in this class sets
	 * them.
	 */
	public WDObjet mWD_m_bFonction_ALIO01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_ALIO02 = new WDBooleen();
	public WDObjet mWD_m_bFonction_ALIO03 = new WDBooleen();
	public WDObjet mWD_m_bFonction_ALIO04 = new WDBooleen();
	public WDObjet mWD_m_bFonction_ALIO05 = new WDBooleen();
	public WDObjet mWD_m_bFonction_CHEF01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_DELETE = new WDBooleen();
	public WDObjet mWD_m_bFonction_DHS000 = new WDBooleen();
	public WDObjet mWD_m_bFonction_GDPR00 = new WDBooleen();
	public WDObjet mWD_m_bFonction_GDPR01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_HELP01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_HELP02 = new WDBooleen();
	public WDObjet mWD_m_bFonction_MENU01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_NOFOTO = new WDBooleen();
	public WDObjet mWD_m_bFonction_NOGPSA = new WDBooleen();
	public WDObjet mWD_m_bFonction_NOGPSQ = new WDBooleen();
	public WDObjet mWD_m_bFonction_SECU01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_STOR01 = new WDBooleen();
	public WDObjet mWD_m_bFonction_TATOPO = new WDBooleen();
	public WDObjet mWD_m_bFonction_WIFI01 = new WDBooleen();
	/**
	 * m_sSource starts as "BUA" and m_sCodeLangue as "FR"; these are the only text members given a
	 * starting value.
	 */
	public WDObjet mWD_m_sSource = new WDChaineU("BUA");
	public WDObjet mWD_m_sDestination = new WDChaineU();
	public WDObjet mWD_m_sCodeLangue = new WDChaineU("FR");
	public WDObjet mWD_m_sCodeJetonServeur = new WDChaineU();
	public WDObjet mWD_m_sEtatConnexionInternet = new WDChaineU();
	/**
	 * Set only by fWD_getCodeSociete; it holds no code until that method runs and finds a record.
	 */
	public WDObjet mWD_m_sCodeSociete = new WDChaineU();
	/**
	 * Filled by fWD_init from the kept CODEINSTALLATION value, or created and saved there when
	 * that value is empty.
	 */
	public WDObjet mWD_m_sCodeInstallation = new WDChaineU();
	public WDObjet mWD_m_sInfoDeviceComplementaire = new WDChaineU();
	public WDObjet mWD_m_sIdPersonnelSolo = new WDChaineU();
	public WDObjet mWD_m_sIdPersonnelDernierPointage = new WDChaineU();
	public WDObjet mWD_m_sTypePointageParDefaut = new WDChaineU();
	/**
	 * Restored by fWD_init from the kept TYPEPOINTAGE value; it is empty when nothing was saved.
	 */
	public WDObjet mWD_m_sModeActif = new WDChaineU();
	public WDObjet mWD_m_sModeEnCours = new WDChaineU();
	public WDObjet mWD_m_sActionDemandee = new WDChaineU();
	public WDObjet mWD_m_sCodeStatutCarteNFC = new WDChaineU();
	public WDObjet mWD_m_sLieuxEnCours = new WDChaineU();
	public WDObjet mWD_m_sTacheEnCours = new WDChaineU();
	public WDObjet mWD_m_sURLFicheClient = new WDChaineU();
	public WDObjet mWD_m_sNomDerniereImageCapturee = new WDChaineU();
	public WDObjet mWD_m_sFondMultimedia = new WDChaineU();
	/**
	 * These two are text members, unlike the real-typed xLa and xLo of the structures. Both
	 * lookups use the spelling m_sLatittude, so the runtime name must keep it.
	 */
	public WDObjet mWD_m_sLatittude = new WDChaineU();
	public WDObjet mWD_m_sLongitude = new WDChaineU();
	public WDObjet mWD_m_sZoneEntreeEnCours = new WDChaineU();
	public WDObjet mWD_m_sZoneEntreePrecedent = new WDChaineU();
	public WDObjet mWD_m_sLoginAutomatiqueTemp = new WDChaineU();
	public WDObjet mWD_m_sPasswordAutomatiqueTemp = new WDChaineU();
	public WDObjet mWD_m_sCodeRetourCreationCompte = new WDChaineU();
	/**
	 * Both folder paths are rebuilt from the data folder in fWD_init, and the skin path again in
	 * fWD_chargerSkin.
	 */
	public WDObjet mWD_m_sRepertoireSkin = new WDChaineU();
	public WDObjet mWD_m_sRepertoireTemp = new WDChaineU();
	/**
	 * None of these integer members is written by this class.
	 */
	public WDObjet mWD_m_nJourSynchronise = new WDEntier4();
	public WDObjet mWD_m_nPeriodicite = new WDEntier4();
	public WDObjet mWD_m_nPlanActif = new WDEntier4();
	public WDObjet mWD_m_NbPersonnelPresent = new WDEntier4();
	/**
	 * These are the only integer members given a starting value: 3 here and 2 for
	 * m_nDistanceMinimalDeclenchementGPS.
	 */
	public WDObjet mWD_m_nTempsMinimalDeclenchementGPS = new WDEntier4(3);
	public WDObjet mWD_m_nDistanceMinimalDeclenchementGPS = new WDEntier4(2);
	/**
	 * The date and date-time members start with no value given, and this class never writes them.
	 */
	public WDObjet mWD_m_dhDerniereActionUtilisateur = new WDDateHeure();
	public WDObjet mWD_m_dhDernierPointagePointeuse = new WDDateHeure();
	public WDObjet mWD_m_dhDerniereRecuperationGPS = new WDDateHeure();
	public WDObjet mWD_m_dtDerniereNotificationZoneEntree = new WDDateHeure();
	public WDObjet mWD_m_dhServeurmyDraneNor = new WDDateHeure();
	public WDObjet mWD_m_DateAffichageCompteur = new WDDate();
	/**
	 * One structure instance shared by everyone who reaches it through this object, so a change by
	 * one caller is seen by all.
	 */
	public WDObjet mWD_m_stEmployee_EnCours = new GWDCSTEmployee_Local();
	/**
	 * WDInstance wraps an object created at construction, so this member holds an object from the
	 * start.
	 */
	public WDObjet mWD_m_clMonQRCode = new WDInstance(new GWDCclQRCode());
	/**
	 * Three separate WDRendezVous objects, each wrapped in its own WDInstance.
	 */
	public WDObjet mWD_m_RdvEnCours = new WDInstance(new WDRendezVous());
	public WDObjet mWD_m_RdvSuivant = new WDInstance(new WDRendezVous());
	public WDObjet mWD_m_RdvPrecedent = new WDInstance(new WDRendezVous());
	/**
	 * An associative table keyed by text, whose allocator creates GWDCcObjetSkin elements.
	 * fWD_chargerSkin assigns it the whole table returned by
	 * GWDCcmObjetSkin.fWD_initTabObjetSkinDemo.
	 */
	public WDObjet mWD_m_taClObjectSkin = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCcObjetSkin();} public Class getClasseWD() {return GWDCcObjetSkin.class;} public int getTypeWL() {return 37;} public boolean isDynamique() {return false;}});
	/**
	 * Text-keyed like the skin table, but created with no allocator for its elements.
	 */
	public WDObjet mWD_m_ta_ConfigurationMenu = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
	/**
	 * Each WDTableauSimple here has one dimension of initial size 0, so it starts empty and grows
	 * as callers add elements. This allocator creates GWDCcEmployeeTimeClock elements and reports
	 * 37 as the type code, as do the other tables of class elements.
	 */
	public WDObjet mWD_m_tabPointagePersonne = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCcEmployeeTimeClock();} public Class getClasseWD() {return GWDCcEmployeeTimeClock.class;} public int getTypeWL() {return 37;} public boolean isDynamique() {return false;}}, 0);
	/**
	 * Same element type as m_tabPointagePersonne but a separate table, so filling one does not
	 * change the other.
	 */
	public WDObjet mWD_m_tabDerniersPointages = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCcEmployeeTimeClock();} public Class getClasseWD() {return GWDCcEmployeeTimeClock.class;} public int getTypeWL() {return 37;} public boolean isDynamique() {return false;}}, 0);
	/**
	 * The three summary tables share the element class GWDCcEmployeeCalendar but are independent
	 * tables.
	 */
	public WDObjet mWD_m_tabSyntheseAnnuelle = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCcEmployeeCalendar();} public Class getClasseWD() {return GWDCcEmployeeCalendar.class;} public int getTypeWL() {return 37;} public boolean isDynamique() {return false;}}, 0);
	public WDObjet mWD_m_tabSyntheseMensuelle = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCcEmployeeCalendar();} public Class getClasseWD() {return GWDCcEmployeeCalendar.class;} public int getTypeWL() {return 37;} public boolean isDynamique() {return false;}}, 0);
	public WDObjet mWD_m_tabSyntheseHebdomadaire = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCcEmployeeCalendar();} public Class getClasseWD() {return GWDCcEmployeeCalendar.class;} public int getTypeWL() {return 37;} public boolean isDynamique() {return false;}}, 0);
	/**
	 * This is the only table of structures; its allocator reports 36 rather than the 37 used by
	 * the class tables.
	 */
	public WDObjet mWD_m_tabClDispEmp = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new GWDCSTDispEmp_LOCAL();} public Class getClasseWD() {return GWDCSTDispEmp_LOCAL.class;} public int getTypeWL() {return 36;} public boolean isDynamique() {return false;}}, 0);
	/**
	 * Elements are WDMarqueur map markers, with type code 111.
	 */
	public WDObjet mWD_m_tabTabGeolocalisationPointeurs = new WDTableauSimple(1, new int[] {0}, 0,
			new IWDAllocateur() {public WDObjet creerInstance() {return new WDMarqueur();} public Class getClasseWD() {return WDMarqueur.class;} public int getTypeWL() {return 111;} public boolean isDynamique() {return false;}}, 0);

	/**
	 * A static description shared by all instances. It returns the project singleton for both
	 * project and element set and gives the class name the runtime uses; init registers it.
	 */
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		public WDProjet getProjet() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse() {
			// This is the class name given to the runtime, not the Java class name, so runtime
			// lookups by name use this text.
			return "cApplicationBadgeuseDraneNor";
		}
	};

	/**
	 * fWD_init runs after super() and the field initialisers, so every member it writes to already
	 * exists.
	 */
	public GWDCcApplicationBadgeuseDraneNor() {
		super();
		initExecConstructeurClasse();
		// trtInitProjet and RazPointeuse only create the object: its folders and kept settings are set here
		fWD_init();
		finExecConstructeurClasse();
	}

	/**
	 * getProjet and getEnsemble both return the project singleton, as DESC does.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	/**
	 * Returns the static DESC, so every instance shares one description.
	 */
	@Override
	public WDDescriptionClasse getDescription() {
		return DESC;
	}

	/**
	 * Declares the class to the runtime: initDeclarationClasse with DESC is followed directly by
	 * finDeclarationClasse.
	 */
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	/**
	 * Returns the field object itself, so writing to the result changes this instance; unlisted
	 * names go to WDClasse.
	 */
	@Override
	protected WDObjet getMembreByName(String pStrNomMembreLC) {
		// The name arrives lower-cased.
		switch (pStrNomMembreLC) {
			case "m_bmodedebug": return mWD_m_bModeDebug;
			case "m_bmodedemo": return mWD_m_bModeDemo;
			case "m_bmodesolo": return mWD_m_bModeSolo;
			case "m_bmodeadminactive": return mWD_m_bModeAdminActive;
			case "m_bmodebackgroundactif": return mWD_m_bModeBackGroundActif;
			case "m_bmodecapteurvideofrontal": return mWD_m_bModeCapteurVideoFrontal;
			case "m_bauthentifier": return mWD_m_bAuthentifier;
			case "m_btraitementreussi": return mWD_m_bTraitementReussi;
			case "m_bcommunicationinterdite": return mWD_m_bCommunicationInterdite;
			case "m_bconnexioninternetactive": return mWD_m_bConnexionInternetActive;
			case "m_bveilleactivee": return mWD_m_bVeilleActivee;
			case "m_bmajpointagesserveurdesquepossible": return mWD_m_bMajPointagesServeurDesQuePossible;
			case "m_bmajecrandesquepossible": return mWD_m_bMajEcranDesQuePossible;
			case "m_baffichealerteinfopersonnel": return mWD_m_bAfficheAlerteInfoPersonnel;
			case "m_baffichagefenetreconfirmation": return mWD_m_bAffichageFenetreConfirmation;
			case "m_bvideosurveillanceactivee": return mWD_m_bVideoSurveillanceActivee;
			case "m_bmasqueboutoncompteur": return mWD_m_bMasqueBoutonCompteur;
			case "m_bmasquelacamera": return mWD_m_bMasqueLaCamera;
			case "m_bfondmultimedia": return mWD_m_bFondMultimedia;
			case "m_bfichierimageenattente": return mWD_m_bFichierImageEnAttente;
			case "m_bappareilzebra": return mWD_m_bAppareilZebra;
			case "m_bhubdetecte": return mWD_m_bHubDetecte;
			case "m_blecteurcartedetecte": return mWD_m_bLecteurCarteDetecte;
			case "m_bfonctionagenda": return mWD_m_bFonctionAgenda;
			case "m_bfonction_alio01": return mWD_m_bFonction_ALIO01;
			case "m_bfonction_alio02": return mWD_m_bFonction_ALIO02;
			case "m_bfonction_alio03": return mWD_m_bFonction_ALIO03;
			case "m_bfonction_alio04": return mWD_m_bFonction_ALIO04;
			case "m_bfonction_alio05": return mWD_m_bFonction_ALIO05;
			case "m_bfonction_chef01": return mWD_m_bFonction_CHEF01;
			case "m_bfonction_delete": return mWD_m_bFonction_DELETE;
			case "m_bfonction_dhs000": return mWD_m_bFonction_DHS000;
			case "m_bfonction_gdpr00": return mWD_m_bFonction_GDPR00;
			case "m_bfonction_gdpr01": return mWD_m_bFonction_GDPR01;
			case "m_bfonction_help01": return mWD_m_bFonction_HELP01;
			case "m_bfonction_help02": return mWD_m_bFonction_HELP02;
			case "m_bfonction_menu01": return mWD_m_bFonction_MENU01;
			case "m_bfonction_nofoto": return mWD_m_bFonction_NOFOTO;
			case "m_bfonction_nogpsa": return mWD_m_bFonction_NOGPSA;
			case "m_bfonction_nogpsq": return mWD_m_bFonction_NOGPSQ;
			case "m_bfonction_secu01": return mWD_m_bFonction_SECU01;
			case "m_bfonction_stor01": return mWD_m_bFonction_STOR01;
			case "m_bfonction_tatopo": return mWD_m_bFonction_TATOPO;
			case "m_bfonction_wifi01": return mWD_m_bFonction_WIFI01;
			case "m_ssource": return mWD_m_sSource;
			case "m_sdestination": return mWD_m_sDestination;
			case "m_scodelangue": return mWD_m_sCodeLangue;
			case "m_scodejetonserveur": return mWD_m_sCodeJetonServeur;
			case "m_setatconnexioninternet": return mWD_m_sEtatConnexionInternet;
			case "m_scodesociete": return mWD_m_sCodeSociete;
			case "m_scodeinstallation": return mWD_m_sCodeInstallation;
			case "m_sinfodevicecomplementaire": return mWD_m_sInfoDeviceComplementaire;
			case "m_sidpersonnelsolo": return mWD_m_sIdPersonnelSolo;
			case "m_sidpersonneldernierpointage": return mWD_m_sIdPersonnelDernierPointage;
			case "m_stypepointagepardefaut": return mWD_m_sTypePointageParDefaut;
			case "m_smodeactif": return mWD_m_sModeActif;
			case "m_smodeencours": return mWD_m_sModeEnCours;
			case "m_sactiondemandee": return mWD_m_sActionDemandee;
			case "m_scodestatutcartenfc": return mWD_m_sCodeStatutCarteNFC;
			case "m_slieuxencours": return mWD_m_sLieuxEnCours;
			case "m_stacheencours": return mWD_m_sTacheEnCours;
			case "m_surlficheclient": return mWD_m_sURLFicheClient;
			case "m_snomderniereimagecapturee": return mWD_m_sNomDerniereImageCapturee;
			case "m_sfondmultimedia": return mWD_m_sFondMultimedia;
			case "m_slatittude": return mWD_m_sLatittude;
			case "m_slongitude": return mWD_m_sLongitude;
			case "m_szoneentreeencours": return mWD_m_sZoneEntreeEnCours;
			case "m_szoneentreeprecedent": return mWD_m_sZoneEntreePrecedent;
			case "m_sloginautomatiquetemp": return mWD_m_sLoginAutomatiqueTemp;
			case "m_spasswordautomatiquetemp": return mWD_m_sPasswordAutomatiqueTemp;
			case "m_scoderetourcreationcompte": return mWD_m_sCodeRetourCreationCompte;
			case "m_srepertoireskin": return mWD_m_sRepertoireSkin;
			case "m_srepertoiretemp": return mWD_m_sRepertoireTemp;
			case "m_njoursynchronise": return mWD_m_nJourSynchronise;
			case "m_nperiodicite": return mWD_m_nPeriodicite;
			case "m_nplanactif": return mWD_m_nPlanActif;
			// Keys are the exact lower-cased member names, so m_NbPersonnelPresent is looked up as
			// "m_nbpersonnelpresent".
			case "m_nbpersonnelpresent": return mWD_m_NbPersonnelPresent;
			case "m_ntempsminimaldeclenchementgps": return mWD_m_nTempsMinimalDeclenchementGPS;
			case "m_ndistanceminimaldeclenchementgps": return mWD_m_nDistanceMinimalDeclenchementGPS;
			case "m_dhderniereactionutilisateur": return mWD_m_dhDerniereActionUtilisateur;
			case "m_dhdernierpointagepointeuse": return mWD_m_dhDernierPointagePointeuse;
			case "m_dhderniererecuperationgps": return mWD_m_dhDerniereRecuperationGPS;
			case "m_dtdernierenotificationzoneentree": return mWD_m_dtDerniereNotificationZoneEntree;
			case "m_dhserveurmydranenor": return mWD_m_dhServeurmyDraneNor;
			case "m_dateaffichagecompteur": return mWD_m_DateAffichageCompteur;
			case "m_stemployee_encours": return mWD_m_stEmployee_EnCours;
			case "m_clmonqrcode": return mWD_m_clMonQRCode;
			case "m_rdvencours": return mWD_m_RdvEnCours;
			case "m_rdvsuivant": return mWD_m_RdvSuivant;
			case "m_rdvprecedent": return mWD_m_RdvPrecedent;
			case "m_taclobjectskin": return mWD_m_taClObjectSkin;
			case "m_ta_configurationmenu": return mWD_m_ta_ConfigurationMenu;
			case "m_tabpointagepersonne": return mWD_m_tabPointagePersonne;
			case "m_tabdernierspointages": return mWD_m_tabDerniersPointages;
			case "m_tabsyntheseannuelle": return mWD_m_tabSyntheseAnnuelle;
			case "m_tabsynthesemensuelle": return mWD_m_tabSyntheseMensuelle;
			case "m_tabsynthesehebdomadaire": return mWD_m_tabSyntheseHebdomadaire;
			case "m_tabcldispemp": return mWD_m_tabClDispEmp;
			case "m_tabtabgeolocalisationpointeurs": return mWD_m_tabTabGeolocalisationPointeurs;
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	/**
	 * Positions follow declaration order, 0 to 98. Adding a member needs a new case here, a new
	 * name case above and a larger offset in the default branch.
	 */
	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_m_bModeDebug, "m_bModeDebug");
			case 1: return membre(pMembre, mWD_m_bModeDemo, "m_bModeDemo");
			case 2: return membre(pMembre, mWD_m_bModeSolo, "m_bModeSolo");
			case 3: return membre(pMembre, mWD_m_bModeAdminActive, "m_bModeAdminActive");
			case 4: return membre(pMembre, mWD_m_bModeBackGroundActif, "m_bModeBackGroundActif");
			case 5: return membre(pMembre, mWD_m_bModeCapteurVideoFrontal, "m_bModeCapteurVideoFrontal");
			case 6: return membre(pMembre, mWD_m_bAuthentifier, "m_bAuthentifier");
			case 7: return membre(pMembre, mWD_m_bTraitementReussi, "m_bTraitementReussi");
			case 8: return membre(pMembre, mWD_m_bCommunicationInterdite, "m_bCommunicationInterdite");
			case 9: return membre(pMembre, mWD_m_bConnexionInternetActive, "m_bConnexionInternetActive");
			case 10: return membre(pMembre, mWD_m_bVeilleActivee, "m_bVeilleActivee");
			case 11: return membre(pMembre, mWD_m_bMajPointagesServeurDesQuePossible, "m_bMajPointagesServeurDesQuePossible");
			case 12: return membre(pMembre, mWD_m_bMajEcranDesQuePossible, "m_bMajEcranDesQuePossible");
			case 13: return membre(pMembre, mWD_m_bAfficheAlerteInfoPersonnel, "m_bAfficheAlerteInfoPersonnel");
			case 14: return membre(pMembre, mWD_m_bAffichageFenetreConfirmation, "m_bAffichageFenetreConfirmation");
			case 15: return membre(pMembre, mWD_m_bVideoSurveillanceActivee, "m_bVideoSurveillanceActivee");
			case 16: return membre(pMembre, mWD_m_bMasqueBoutonCompteur, "m_bMasqueBoutonCompteur");
			case 17: return membre(pMembre, mWD_m_bMasqueLaCamera, "m_bMasqueLaCamera");
			case 18: return membre(pMembre, mWD_m_bFondMultimedia, "m_bFondMultimedia");
			case 19: return membre(pMembre, mWD_m_bFichierImageEnAttente, "m_bFichierImageEnAttente");
			case 20: return membre(pMembre, mWD_m_bAppareilZebra, "m_bAppareilZebra");
			case 21: return membre(pMembre, mWD_m_bHubDetecte, "m_bHubDetecte");
			case 22: return membre(pMembre, mWD_m_bLecteurCarteDetecte, "m_bLecteurCarteDetecte");
			case 23: return membre(pMembre, mWD_m_bFonctionAgenda, "m_bFonctionAgenda");
			case 24: return membre(pMembre, mWD_m_bFonction_ALIO01, "m_bFonction_ALIO01");
			case 25: return membre(pMembre, mWD_m_bFonction_ALIO02, "m_bFonction_ALIO02");
			case 26: return membre(pMembre, mWD_m_bFonction_ALIO03, "m_bFonction_ALIO03");
			case 27: return membre(pMembre, mWD_m_bFonction_ALIO04, "m_bFonction_ALIO04");
			case 28: return membre(pMembre, mWD_m_bFonction_ALIO05, "m_bFonction_ALIO05");
			case 29: return membre(pMembre, mWD_m_bFonction_CHEF01, "m_bFonction_CHEF01");
			case 30: return membre(pMembre, mWD_m_bFonction_DELETE, "m_bFonction_DELETE");
			case 31: return membre(pMembre, mWD_m_bFonction_DHS000, "m_bFonction_DHS000");
			case 32: return membre(pMembre, mWD_m_bFonction_GDPR00, "m_bFonction_GDPR00");
			case 33: return membre(pMembre, mWD_m_bFonction_GDPR01, "m_bFonction_GDPR01");
			case 34: return membre(pMembre, mWD_m_bFonction_HELP01, "m_bFonction_HELP01");
			case 35: return membre(pMembre, mWD_m_bFonction_HELP02, "m_bFonction_HELP02");
			case 36: return membre(pMembre, mWD_m_bFonction_MENU01, "m_bFonction_MENU01");
			case 37: return membre(pMembre, mWD_m_bFonction_NOFOTO, "m_bFonction_NOFOTO");
			case 38: return membre(pMembre, mWD_m_bFonction_NOGPSA, "m_bFonction_NOGPSA");
			case 39: return membre(pMembre, mWD_m_bFonction_NOGPSQ, "m_bFonction_NOGPSQ");
			case 40: return membre(pMembre, mWD_m_bFonction_SECU01, "m_bFonction_SECU01");
			case 41: return membre(pMembre, mWD_m_bFonction_STOR01, "m_bFonction_STOR01");
			case 42: return membre(pMembre, mWD_m_bFonction_TATOPO, "m_bFonction_TATOPO");
			case 43: return membre(pMembre, mWD_m_bFonction_WIFI01, "m_bFonction_WIFI01");
			case 44: return membre(pMembre, mWD_m_sSource, "m_sSource");
			case 45: return membre(pMembre, mWD_m_sDestination, "m_sDestination");
			case 46: return membre(pMembre, mWD_m_sCodeLangue, "m_sCodeLangue");
			case 47: return membre(pMembre, mWD_m_sCodeJetonServeur, "m_sCodeJetonServeur");
			case 48: return membre(pMembre, mWD_m_sEtatConnexionInternet, "m_sEtatConnexionInternet");
			case 49: return membre(pMembre, mWD_m_sCodeSociete, "m_sCodeSociete");
			case 50: return membre(pMembre, mWD_m_sCodeInstallation, "m_sCodeInstallation");
			case 51: return membre(pMembre, mWD_m_sInfoDeviceComplementaire, "m_sInfoDeviceComplementaire");
			case 52: return membre(pMembre, mWD_m_sIdPersonnelSolo, "m_sIdPersonnelSolo");
			case 53: return membre(pMembre, mWD_m_sIdPersonnelDernierPointage, "m_sIdPersonnelDernierPointage");
			case 54: return membre(pMembre, mWD_m_sTypePointageParDefaut, "m_sTypePointageParDefaut");
			case 55: return membre(pMembre, mWD_m_sModeActif, "m_sModeActif");
			case 56: return membre(pMembre, mWD_m_sModeEnCours, "m_sModeEnCours");
			case 57: return membre(pMembre, mWD_m_sActionDemandee, "m_sActionDemandee");
			case 58: return membre(pMembre, mWD_m_sCodeStatutCarteNFC, "m_sCodeStatutCarteNFC");
			case 59: return membre(pMembre, mWD_m_sLieuxEnCours, "m_sLieuxEnCours");
			case 60: return membre(pMembre, mWD_m_sTacheEnCours, "m_sTacheEnCours");
			case 61: return membre(pMembre, mWD_m_sURLFicheClient, "m_sURLFicheClient");
			case 62: return membre(pMembre, mWD_m_sNomDerniereImageCapturee, "m_sNomDerniereImageCapturee");
			case 63: return membre(pMembre, mWD_m_sFondMultimedia, "m_sFondMultimedia");
			case 64: return membre(pMembre, mWD_m_sLatittude, "m_sLatittude");
			case 65: return membre(pMembre, mWD_m_sLongitude, "m_sLongitude");
			case 66: return membre(pMembre, mWD_m_sZoneEntreeEnCours, "m_sZoneEntreeEnCours");
			case 67: return membre(pMembre, mWD_m_sZoneEntreePrecedent, "m_sZoneEntreePrecedent");
			case 68: return membre(pMembre, mWD_m_sLoginAutomatiqueTemp, "m_sLoginAutomatiqueTemp");
			case 69: return membre(pMembre, mWD_m_sPasswordAutomatiqueTemp, "m_sPasswordAutomatiqueTemp");
			case 70: return membre(pMembre, mWD_m_sCodeRetourCreationCompte, "m_sCodeRetourCreationCompte");
			case 71: return membre(pMembre, mWD_m_sRepertoireSkin, "m_sRepertoireSkin");
			case 72: return membre(pMembre, mWD_m_sRepertoireTemp, "m_sRepertoireTemp");
			case 73: return membre(pMembre, mWD_m_nJourSynchronise, "m_nJourSynchronise");
			case 74: return membre(pMembre, mWD_m_nPeriodicite, "m_nPeriodicite");
			case 75: return membre(pMembre, mWD_m_nPlanActif, "m_nPlanActif");
			case 76: return membre(pMembre, mWD_m_NbPersonnelPresent, "m_NbPersonnelPresent");
			case 77: return membre(pMembre, mWD_m_nTempsMinimalDeclenchementGPS, "m_nTempsMinimalDeclenchementGPS");
			case 78: return membre(pMembre, mWD_m_nDistanceMinimalDeclenchementGPS, "m_nDistanceMinimalDeclenchementGPS");
			case 79: return membre(pMembre, mWD_m_dhDerniereActionUtilisateur, "m_dhDerniereActionUtilisateur");
			case 80: return membre(pMembre, mWD_m_dhDernierPointagePointeuse, "m_dhDernierPointagePointeuse");
			case 81: return membre(pMembre, mWD_m_dhDerniereRecuperationGPS, "m_dhDerniereRecuperationGPS");
			case 82: return membre(pMembre, mWD_m_dtDerniereNotificationZoneEntree, "m_dtDerniereNotificationZoneEntree");
			case 83: return membre(pMembre, mWD_m_dhServeurmyDraneNor, "m_dhServeurmyDraneNor");
			case 84: return membre(pMembre, mWD_m_DateAffichageCompteur, "m_DateAffichageCompteur");
			case 85: return membre(pMembre, mWD_m_stEmployee_EnCours, "m_stEmployee_EnCours");
			case 86: return membre(pMembre, mWD_m_clMonQRCode, "m_clMonQRCode");
			case 87: return membre(pMembre, mWD_m_RdvEnCours, "m_RdvEnCours");
			case 88: return membre(pMembre, mWD_m_RdvSuivant, "m_RdvSuivant");
			case 89: return membre(pMembre, mWD_m_RdvPrecedent, "m_RdvPrecedent");
			case 90: return membre(pMembre, mWD_m_taClObjectSkin, "m_taClObjectSkin");
			case 91: return membre(pMembre, mWD_m_ta_ConfigurationMenu, "m_ta_ConfigurationMenu");
			case 92: return membre(pMembre, mWD_m_tabPointagePersonne, "m_tabPointagePersonne");
			case 93: return membre(pMembre, mWD_m_tabDerniersPointages, "m_tabDerniersPointages");
			case 94: return membre(pMembre, mWD_m_tabSyntheseAnnuelle, "m_tabSyntheseAnnuelle");
			case 95: return membre(pMembre, mWD_m_tabSyntheseMensuelle, "m_tabSyntheseMensuelle");
			case 96: return membre(pMembre, mWD_m_tabSyntheseHebdomadaire, "m_tabSyntheseHebdomadaire");
			case 97: return membre(pMembre, mWD_m_tabClDispEmp, "m_tabClDispEmp");
			case 98: return membre(pMembre, mWD_m_tabTabGeolocalisationPointeurs, "m_tabTabGeolocalisationPointeurs");
			// There are 99 local members, so index 99 reaches the parent as 0 and index 101 as 2.
			default: return super.getMembreByIndex(pIndex - 99, pMembre);
		}
	}

	/**
	 * Uses the same fixed settings for every member: an instance member, serialisable, with no
	 * serialisation name or mapping, copy options 0, not associated and not a unique key. The Java
	 * name is "mWD_" plus the runtime name, so "m_sSource" becomes "mWD_m_sSource". Always returns
	 * true.
	 */
	private static boolean membre(WDClasse.Membre pMembre, WDObjet pRef, String pNomWL) {
		pMembre.m_refMembre = pRef; pMembre.m_strNomMembre = "mWD_" + pNomWL; pMembre.m_bStatique = false;
		pMembre.m_strNomMembreWL = pNomWL; pMembre.m_bSerialisable = true; pMembre.m_strNomSerialisation = null;
		pMembre.m_strMapping = null; pMembre.m_nOptCopie = 0; pMembre.m_nOptCopieEltTableau = 0;
		pMembre.m_bAssocie = false; pMembre.m_bCleUnique = false;
		return true;
	}

	/**
	 * Returns 1 for every instance, as each structure in this package does.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * Sets the skin and temp folders under the data folder and reloads the installation code, the demo
	 * mode and the video surveillance flag that the time clock keeps between runs.
	 */
	public void fWD_init() {
		// Every method opens with initExecMethodeClasse and closes with finExecMethodeClasse in
		// finally, so the pair stays balanced even when an error is caught.
		initExecMethodeClasse("init");
		try {
			// The path is the data folder, the platform separator and "skin"; a data folder
			// "/data/app" with separator "/" gives "/data/app/skin". The temp path below is built
			// the same way.
			mWD_m_sRepertoireSkin.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("skin"));
			mWD_m_sRepertoireTemp.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("temp"));
			// Each folder is created only when missing, so repeated starts leave existing skin and
			// temp files in place.
			if (!WDAPIFichier.fRepertoireExiste(mWD_m_sRepertoireSkin.getString()).getBoolean())
				WDAPIFichier.fRepCree(mWD_m_sRepertoireSkin.getString());
			if (!WDAPIFichier.fRepertoireExiste(mWD_m_sRepertoireTemp.getString()).getBoolean())
				WDAPIFichier.fRepCree(mWD_m_sRepertoireTemp.getString());
			// RazPointeuse empties CODEINSTALLATION: a new code is made on the next start
			mWD_m_sCodeInstallation.setValeur(WDAPIPersist.chargeParametre("CODEINSTALLATION", ""));
			// A missing parameter loads as the default "", so this branch runs on the first start
			// or after the value was emptied.
			if (mWD_m_sCodeInstallation.opEgal("", 0)) {
				// The code is the system identifier, a hyphen and the current date-time text;
				// identifier "A1B2" gives "A1B2-" followed by that text.
				mWD_m_sCodeInstallation.setValeur(WDAPISys.sysIdentifiant().getString() + "-" + WDAPIDate.dateHeureSys().getString());
				// The parameter is saved only on this branch, so fWD_init never rewrites an
				// existing code.
				WDAPIPersist.sauveParametre("CODEINSTALLATION", mWD_m_sCodeInstallation.getString());
			}
			// The flag is true only when the kept text equals the text form of a true boolean; a
			// missing MODEDEMO gives "" and so false.
			mWD_m_bModeDemo.setValeur(WDAPIPersist.chargeParametre("MODEDEMO", "").opEgal(new WDBooleen(true).getString(), 0));
			// Read the same way as MODEDEMO: true only on an exact match with the text of a true
			// boolean.
			mWD_m_bVideoSurveillanceActivee.setValeur(WDAPIPersist.chargeParametre("VIDEOSURVEILLANCE", "").opEgal(new WDBooleen(true).getString(), 0));
			// The mode the menu last chose (saved in TYPEPOINTAGE) is the active mode of a window the host restarts
			mWD_m_sModeActif.setValeur(WDAPIPersist.chargeParametre("TYPEPOINTAGE", ""));
		} catch (WDErreurNonFatale e) {
			// Errors are handled by catch_GEN and the method returns normally, so a failure
			// part-way leaves the earlier members set and the later ones unchanged.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Loads the skin table of the given skin code (its files are extracted into the skin folder, where
	 * the windows read them).
	 */
	public void fWD_chargerSkin(WDObjet pWD_sCodeSkin) {
		initExecMethodeClasse("chargerSkin");
		try {
			// The argument is passed through WDParametre.traiterParametre, and only the result is
			// used below.
			WDObjet vWD_sCodeSkin = WDParametre.traiterParametre(pWD_sCodeSkin, 1, true, 0);
			// Recomputes the path fWD_init sets and creates the folder when missing, so this
			// method does not depend on fWD_init having succeeded.
			mWD_m_sRepertoireSkin.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("skin"));
			if (!WDAPIFichier.fRepertoireExiste(mWD_m_sRepertoireSkin.getString()).getBoolean())
				WDAPIFichier.fRepCree(mWD_m_sRepertoireSkin.getString());
			// A new loader object is made for each call, and only the table it returns is kept.
			WDObjet vWD_clSkin = new WDInstance(new GWDCcmObjetSkin());
			// Assigns the returned table to m_taClObjectSkin, so it holds what
			// fWD_initTabObjetSkinDemo built for this skin code.
			mWD_m_taClObjectSkin.setValeur(vWD_clSkin.checkType(GWDCcmObjetSkin.class).fWD_initTabObjetSkinDemo(vWD_sCodeSkin));
			// Logs the skin code once the table is assigned, with the method name as context and
			// the level argument 5.
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("chargerSkin"), vWD_sCodeSkin, new WDEntier4(5));
		} catch (WDErreurNonFatale e) {
			// Errors are reported by catch_GEN, and the skin table keeps whatever value it had
			// when the failure came.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Company code of the first company record (the one bFonctionSociety reads), kept in m_sCodeSociete.
	 */
	public WDObjet fWD_getCodeSociete() {
		initExecMethodeClasse("getCodeSociete");
		try {
			// Reads the first record of the company file, ordered by the key idsociete; only this
			// method writes m_sCodeSociete in this class.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"));
			// When no record exists m_sCodeSociete is left as it was, so a later call after the
			// file was emptied still returns the old code.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				mWD_m_sCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("societe"));
			// Returns the member object itself rather than a new value, so callers share
			// m_sCodeSociete.
			return mWD_m_sCodeSociete;
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			// On an error, the value from e.getValeurRetour() is returned instead of the member.
			return e.getValeurRetour();
		} catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Refreshes the internet connection flag that the server procedures test before calling.
	 */
	public void fWD_verifierStatutPointeuse() {
		initExecMethodeClasse("verifierStatutPointeuse");
		try {
			// Overwrites the flag on each call with the current internet state; nothing here
			// caches or retries.
			mWD_m_bConnexionInternetActive.setValeur(WDAPINet.internetConnecte());
		} catch (WDErreurNonFatale e) {
			// On an error the flag keeps its previous value.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Lower-case hexadecimal hash of the text (UTF-8); it names the account's folders on the media server.
	 */
	public WDObjet fWD_hashMotDePasse(WDObjet pWD_sTexte) {
		initExecMethodeClasse("hashMotDePasse");
		try {
			WDObjet vWD_sTexte = WDParametre.traiterParametre(pWD_sTexte, 1, true, 0);
			// The binary hash is kept in a buffer so each byte can be read by position in the
			// loop.
			WDObjet vWD_bHash = new WDBuffer();
			WDObjet vWD_sRet = new WDChaineU();
			// The text is converted to UTF-8 before hashing, so the same characters always give
			// the same bytes; the first argument, 0, selects the hash algorithm.
			vWD_bHash.setValeur(WDAPIHash.hashChaine(0, WDAPIChaine.chaineVersUTF8(vWD_sTexte)).getDonneeBinaire());
			// Indexes run from 1 to the buffer size inclusive. Each byte becomes two lower-case
			// hex digits, so 10 gives "0a" and 255 gives "ff", and a 32-byte hash yields 64
			// characters.
			for (WDObjet vWD_n = new WDEntier4(1); vWD_n.opInfEgal(WDAPIChaine.taille(vWD_bHash)); vWD_n.opInc())
				vWD_sRet.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(vWD_bHash.extraireSousElement(vWD_n.getInt())), "02x"));
			// With an empty buffer the loop never runs, and the result keeps its initial value.
			return vWD_sRet;
		} catch (WDErreurNonFatale e) {
			// On an error the method returns e.getValeurRetour() instead of the partial string.
			e.catch_GEN();
			return e.getValeurRetour();
		} catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}
}
