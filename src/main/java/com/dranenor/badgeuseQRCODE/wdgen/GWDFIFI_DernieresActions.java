/*
 * Shows the current employee's time-clock entries in an internal window. Entries are read from the
 * pointage data file into a list held on the application object, durations are computed on that
 * list in place, and each entry then becomes a row of a repeated zone grouped by day.
 * declarerGlobale takes the host window name as its one optional parameter and, when it is
 * non-empty, runs fWD_initZR_PointagesPersonnel, which loads the list, calls
 * fWD_initIntervallePointages to compute durations and reorder it, then copies it into the zone.
 * The list is shared state, so loading, computing and display must run in that order. The nested
 * classes declare the zone, its day break, its controls and the attributes that bind row values to
 * them.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window holding a single repeated zone; the host window name kept in gPsFen is used as
 * the prefix when the row images are looked up on that window.
 */
public class GWDFIFI_DernieresActions extends WDFenetreInterne
{
	/**
	 * Repeated zone built in creerChamps, then set up and registered in initialiserObjet; each
	 * refresh empties it and refills it from the shared list.
	 */
	public GWDZR_PointagesPersonnel mWD_ZR_PointagesPersonnel;

	/**
	 * Host window name: the first parameter given to declarerGlobale, or an empty string when
	 * there is none; it is an unallocated reference until declarerGlobale runs.
	 */
	public WDObjet vWD_gPsFen = WDVarNonAllouee.ref;

	/**
	 * Rebuilds the shared list and the zone for the current employee, using __WD_gPsFen as the
	 * prefix of the image lookups. A non-fatal or WinDev error goes to catch_GEN and ends the
	 * method at that point, so the zone may be left empty or partly filled.
	 */
	public void fWD_initZR_PointagesPersonnel(WDObjet __WD_gPsFen) {
		// Paired with finExecProcLocale in the outer finally, so the local procedure context is
		// closed on every exit, the early returns included.
		initExecProcLocale("initZR_PointagesPersonnel");
		try{

			WDEntier4 LD_iNoLstVide = new WDEntier4();
			WDVarNonAllouee LD_sedDateDebutISO = WDVarNonAllouee.ref;
			WDVarNonAllouee LD_sedDateFinISO = WDVarNonAllouee.ref;
			WDVarNonAllouee LD_dChronoFin = WDVarNonAllouee.ref;

			WDObjet LD_sLibelleNiveaux = new WDChaineU();
			WDObjet LD_sImage = new WDChaineU();

			try{
				// Logs the start with the window name appended to the tag, e.g. '-- INIT
				// --FEN_PHOTOPOINTEUSE_QRCODE' when the no-argument overload is used.
				GWDCPCPLogger.fWD_logMsg(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("Dernières actions"), new WDChaineU("-- INIT --").opPlus(__WD_gPsFen), new WDEntier4(5));

				//Aucun employé en cours -> rien à afficher
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.isNull())
				{
					// Returns before any clearing, so the previous list and zone content stay as
					// they were when no employee is set.
					return;
				}

				//Récupère les pointages de l'employé en cours
				WDObjet LOC_CmpPointage = new WDInstanceDynamique(GWDCcEmployeeTimeClock.class);
				// Cleared before the read so that repeated calls do not pile up entries from
				// earlier runs.
				WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne);//Init le tableau des pointages du personnel

				IWDParcours LOC_Parcours_4 = null;
				try{
					//Parcours des pointages dont idpersonnel correspond à l'employé en cours
					LOC_Parcours_4 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP, 1, true);

					// Each pass is one pointage record whose idpersonnel equals the employee's
					// mWD_sIdP; the emptiness check above tests mWD_sIdPersoLocal, a different
					// field.
					while (LOC_Parcours_4.testParcours()){
						// Puts a new instance in LOC_CmpPointage before its fields are filled, so
						// no value from the previous record carries over into this one.
						LOC_CmpPointage.setValeur(new GWDCcEmployeeTimeClock());
						//Récupère les informations
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_nIdPointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idpointage"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sIdPersonnel.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idpersonnel"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sIdPerso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("idperso"));
						// The action code drives both the row image and the pairing in
						// fWD_initIntervallePointages: A for arrival, D for departure; any other
						// code only gets the unknown image.
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sCodeAction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_slieux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sLibelleNiveau1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sLibelleNiveau2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sLibelleNiveau3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3"));
						// The date-time and the date both come from the dtdernierpointage column;
						// the date field is the one the week filter, the day total and the day
						// break compare.
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDateHeurePointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage"));
						LOC_CmpPointage.checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDatePointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage"));
						// Only the fields read above are set from the file; the duration fields
						// shown in the zone are filled afterwards by fWD_initIntervallePointages.
						WDAPITableau.tableauAjoute(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne, LOC_CmpPointage);//Ajoute un pointage au tableau
					}
				}
				finally{
					// finParcours runs even if a record read throws, ending the file browse before
					// the catch below handles the error.
					if (LOC_Parcours_4 != null) {
						LOC_Parcours_4.finParcours();
					}
				}

				WDObjet LOC_rPositionGPS = new WDInstance(new WDGeoPosition());
				WDObjet LOC_Marqueur = new WDInstance(new WDMarqueur());

				//Calcule les durées entre les pointages
				fWD_initIntervallePointages(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sSoc);

				//Vide le tableau de géolocalisation
				WDAPITableau.tableauSupprimeTout(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabTabGeolocalisationPointeurs);

				// The zone is emptied only after the durations are computed and the list re-sorted
				// by descending IdPointage, so the rows below are added in that order, highest id
				// first.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_PointagesPersonnel);//Vide la zone répétée

				//Remplit la zone repetee depuis le tableau des pointages
				IWDParcours LOC_Parcours_5 = null;
				try{
					// Walks the shared list in its current order, binding L_src to each element in
					// turn.
					LOC_Parcours_5 = WDParcoursFactory.pourTout(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne, WDParcoursFactory.creerVariableParcours(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne), null, null, null, 0, 2);

					while (LOC_Parcours_5.testParcours()){
						LD_sImage.setValeur("");
						WDObjet L_src = LOC_Parcours_5.getVariableParcours();

						//Image selon le code action (A = arrivée, D = départ)
						if (L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sCodeAction.opEgal("A", 0))
						{
							// Resolves the image by indirection on the host window: with gPsFen
							// 'FEN_PHOTOPOINTEUSE_QRCODE' the name read is
							// 'FEN_PHOTOPOINTEUSE_QRCODE.IMG_Present'. An A row gets this one, a D
							// row IMG_Absent and any other code, empty included, IMG_Inconnu.
							LD_sImage.setValeur(WDIndirection.get(__WD_gPsFen.opPlus(".IMG_Present"), 4));
						}
						else if (L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sCodeAction.opEgal("D", 0))
						{
							LD_sImage.setValeur(WDIndirection.get(__WD_gPsFen.opPlus(".IMG_Absent"), 4));
						}
						else
						{
							LD_sImage.setValeur(WDIndirection.get(__WD_gPsFen.opPlus(".IMG_Inconnu"), 4));
						}

						// Declared fresh for each row and never filled, so the last tab-separated
						// value of the row is always empty.
						WDChaineU LD_sTempsRetard = new WDChaineU();

						// Non-short-circuit | evaluates both sides; the label is built when either
						// the place or the level-1 label is set, e.g. place 'Atelier' with an
						// empty level 1 gives 'Atelier ' with the trailing space from the '%1 %2'
						// pattern.
						if ( L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_slieux.opDiff("") | L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sLibelleNiveau1.opDiff(""))
						{
							LD_sLibelleNiveaux.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 %2"), new String[] {L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_slieux.getString(), L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sLibelleNiveau1.getString()}));
						}
						else
						{
							// Cleared explicitly because LD_sLibelleNiveaux is declared once for
							// the whole method and would otherwise keep the previous row's label.
							LD_sLibelleNiveaux.setValeur("");
						}

						// One row from a tab-separated string of 14 values, in the same order as
						// the 14 attributes registered in initialiserSousObjets; the two duration
						// strings are those written by fWD_initIntervallePointages.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_PointagesPersonnel, 
						L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sNomComplet.opPlus("\t").opPlus(LD_sImage).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDateHeurePointage).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDatePointage).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sCodeAction).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_nIdPointage).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcoule).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcouleJour).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sIdPerso).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sInfoComplementaire).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_slieux).opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTache).opPlus("\t").opPlus(LD_sLibelleNiveaux).opPlus("\t").opPlus(LD_sTempsRetard).getString());

						//Prépare le marqueur du pointage
						LOC_rPositionGPS.setProp(EWDPropriete.PROP_LATITUDE, L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_rlatitude);
						LOC_rPositionGPS.setProp(EWDPropriete.PROP_LONGITUDE, L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_rLongitude);
						LOC_Marqueur.setProp(EWDPropriete.PROP_POSITION, LOC_rPositionGPS);
						LOC_Marqueur.setProp(EWDPropriete.PROP_NOM, L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_nIdMotifPointage);
						LOC_Marqueur.setProp(EWDPropriete.PROP_DESCRIPTION, L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_sNomComplet.opPlus("\t").opPlus(L_src.checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDateHeurePointage));
					}
				}
				finally{
					if (LOC_Parcours_5 != null) {
						LOC_Parcours_5.finParcours();
					}
				}

				// Forces the zone to redraw with all the rows just added.
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PointagesPersonnel);

			}catch (WDErreurNonFatale | WDException e) {
				// Hands the error to the generic handler and skips the display step;
				// finExecProcLocale still runs in the outer finally.
				e.catch_GEN();
				return;
			}

		} finally {
			finExecProcLocale();
		}

	}
	/**
	 * Same refresh with the fixed name FEN_PHOTOPOINTEUSE_QRCODE as the prefix for the image
	 * lookups.
	 */
	public void fWD_initZR_PointagesPersonnel() {
		fWD_initZR_PointagesPersonnel(new WDChaineU("FEN_PHOTOPOINTEUSE_QRCODE"));
	}


	/**
	 * Computes work durations on the shared list in place and leaves it sorted by descending
	 * IdPointage. The two parameters only gate the run: if either is empty nothing is computed or
	 * sorted, and their values are not used otherwise. Each departure paired with the arrival
	 * before it gets its interval, and a running per-day total is written to departures and to
	 * arrivals that follow earlier work on the same day.
	 */
	public void fWD_initIntervallePointages(WDObjet __WD_sIdPerso, WDObjet __WD_sNumSociete) {
		// Paired with finExecProcLocale in the finally at the end, which closes the local context
		// on the early return too.
		initExecProcLocale("InitIntervallePointages");
		try{

			//*** Variables de la procédure

			WDObjet LOC_dtJour = new WDDate();
			WDObjet LOC_dddPrciereEntree = new WDDate();
			WDObjet LOC_dDateRef = new WDDate();
			// Start of the open work interval; after each computed departure it is set to the
			// value 20000101, which keeps a second departure from pairing until a new arrival
			// overwrites it.
			WDObjet LOC_dtPointagePrecedent = new WDDateHeure();
			WDObjet LOC_dtPointageCourrant = new WDDateHeure();
			WDObjet LOC_sTempsDifferentiel = new WDChaineU();
			WDObjet LOC_nTempsIntervalEcoule = new WDDuree();
			// Running total for the current day; reset to zero whenever an entry's date differs
			// from the date of the entry browsed before it.
			WDObjet LOC_nDureeJourReelle = new WDDuree();
			WDObjet LOC_nDureeSemaine = new WDDuree();
			// Incremented at the top of each pass, so it is 1 on the first element;
			// get(LOC_Indice2) then addresses the element being read, as WinDev arrays start at 1.
			WDObjet LOC_Indice2 = new WDEntier4();
			WDObjet LOC_dJourCourant = new WDDate();
			// Date of the previously browsed entry, set on every pass, skipped entries included;
			// it starts as an empty date, so the first eligible entry always starts a new day.
			WDObjet LOC_dJourPrecedent = new WDDate();
			WDObjet LOC_bACalculer = new WDBooleen();


			//*** Corps de la procédure

			try{
				// Non-short-circuit |: if the person id or the company number is empty the method
				// returns before sorting, so the list keeps its loading order.
				if (__WD_sIdPerso.opEgal("", 0) | __WD_sNumSociete.opEgal("", 0))
				{
					//Paramètres non renseignés -> Rien
					return;
				}

				//Date du jour moins 15 jours
				LOC_dtJour.setValeur(WDAPIDate.dateSys());
				LOC_dtJour.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(15));

				//Tri tableau
				WDAPITableau.tableauTrie(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne, 4, new WDChaineU("+m_sIdPerso;+m_nIdPointage"));

				//Bornes de la semaine en cours
				LOC_dddPrciereEntree.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys()));
				// The list has just been sorted ascending on m_sIdPerso then m_nIdPointage, the
				// order in which arrivals are paired with departures below. Of the two week bounds
				// only the first day is compared in the loop; there is no upper bound check.
				LOC_dDateRef.setValeur(WDAPIDate.dernierJourDeLaSemaine(WDAPIDate.dateSys()));

				IWDParcours LOC_Parcours_6 = null;
				try {
					// getVariableParcours() returns the element being read, while the writes below
					// go through get(LOC_Indice2) on the shared list.
					LOC_Parcours_6 = WDParcoursFactory.pourTout(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne, WDParcoursFactory.creerVariableParcours(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne), null, null, null, 0, 2);
					while (LOC_Parcours_6.testParcours()){
						LOC_Indice2.opInc();
						// Every entry is eligible for computing unless its type excludes it just
						// below.
						LOC_bACalculer.setValeur(true);

						//Les pointages de type I ou PD n'entrent pas dans le calcul
						if (LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTypePointage.opEgal("I", 0) | LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTypePointage.opEgal("PD", 0))
						{
							LOC_bACalculer.setValeur(false);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_nTempsIntervalEcoule.setValeur(0);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcoule.setValeur("00:00:00");
						}

						//Seuls les pointages de la semaine en cours sont calculés
						if (!LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDatePointage.opInf(LOC_dddPrciereEntree) & LOC_bACalculer.opEgal(true, 0))
						{
							// Reached only for eligible entries dated on or after the first day of
							// the current week; earlier entries keep their duration fields
							// untouched.
							LOC_dJourCourant.setValeur(LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDatePointage);
							// Only dates are compared, so entries at any times on the same
							// calendar day share one running total.
							if (!LOC_dJourCourant.opEgal(LOC_dJourPrecedent, 0)) LOC_nDureeJourReelle.setValeur(0);//Nouveau jour : le cumul de la journée repart de zéro
							WDObjet LOC_sCodeAction = LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_sCodeAction;

							if (LOC_sCodeAction.opEgal("A", 0))
							{
								//Arrivée : mémorise l'heure de début
								LOC_dtPointagePrecedent.setValeur(LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDateHeurePointage);

								// An arrival after earlier work on the same day shows the total so
								// far: after 08:00 to 12:00, an arrival at 13:00 gets 04:00:00.
								// The first arrival of a day, with a total of 0, writes nothing. A
								// later arrival without a departure between simply replaces the
								// stored start.
								if (LOC_nDureeJourReelle.opSup(0))
								{
									// Hours are days × 24 plus hours, so totals past one day do
									// not wrap: 1 day, 2 h, 5 min, 7 s gives 26:05:07; each part
									// is padded to two digits by the 02d format.
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcouleJour.setValeur(WDAPINum.numeriqueVersChaine(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_JOUR).opMult(24).opPlus(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_HEURE)), "02d").opPlus(":").opPlus(WDAPINum.numeriqueVersChaine(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_MINUTE), "02d")).opPlus(":").opPlus(WDAPINum.numeriqueVersChaine(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_SECONDE), "02d")));
								}
							}
							else if (LOC_sCodeAction.opEgal("D", 0) && LOC_dtPointagePrecedent.opDiff("20000101"))
							{
								//Départ : durée écoulée depuis l'arrivée
								LOC_dtPointageCourrant.setValeur(LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDateHeurePointage);
								// The difference between the stored arrival and this departure
								// comes back as a string and is turned into a duration on the next
								// line.
								LOC_sTempsDifferentiel.setValeur(WDAPIDate.dateHeureDifference(LOC_dtPointagePrecedent, LOC_dtPointageCourrant));
								LOC_nTempsIntervalEcoule.setValeur(WDAPIDate.chaineVersDuree(LOC_sTempsDifferentiel.getString(), new WDEntier4(1)));

								// A positive interval is stored both as a duration and as text in
								// the same hours:minutes:seconds format used for the day total.
								if (LOC_nTempsIntervalEcoule.opSup(0))
								{
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_nTempsIntervalEcoule.setValeur(LOC_nTempsIntervalEcoule);
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcoule.setValeur(WDAPINum.numeriqueVersChaine(LOC_nTempsIntervalEcoule.getProp(EWDPropriete.PROP_JOUR).opMult(24).opPlus(LOC_nTempsIntervalEcoule.getProp(EWDPropriete.PROP_HEURE)), "02d").opPlus(":").opPlus(WDAPINum.numeriqueVersChaine(LOC_nTempsIntervalEcoule.getProp(EWDPropriete.PROP_MINUTE), "02d")).opPlus(":").opPlus(WDAPINum.numeriqueVersChaine(LOC_nTempsIntervalEcoule.getProp(EWDPropriete.PROP_SECONDE), "02d")));
								}
								else
								{
									// A non-positive interval, such as a departure stamped before
									// its arrival, is zeroed so it adds nothing to the day total
									// and is stored as '00:00:00'.
									LOC_nTempsIntervalEcoule.setValeur(0);
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_nTempsIntervalEcoule.setValeur(0);
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcoule.setValeur("00:00:00");
								}

								//Cumul de la journée si même jour que le pointage précédent
								if (LOC_dJourCourant.opEgal(LOC_dJourPrecedent, 0))
								{
									// Added only when this departure shares its date with the
									// previous browsed entry. Arrival 13:00 and departure 17:30
									// add 4 h 30 min to an existing 4 h, written below as
									// 08:30:00. A departure whose previous entry falls on another
									// day keeps the total reset to 0.
									LOC_nDureeJourReelle.opPlusEgal(LOC_nTempsIntervalEcoule);
								}
								// Written on every computed departure, so each departure row
								// carries the day total including its own interval.
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_nTempsIntervalEcouleJour.setValeur(LOC_nDureeJourReelle);
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne.get(LOC_Indice2).checkType(GWDCcEmployeeTimeClock.class).mWD_m_sTempsIntervalEcouleJour.setValeur(WDAPINum.numeriqueVersChaine(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_JOUR).opMult(24).opPlus(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_HEURE)), "02d").opPlus(":").opPlus(WDAPINum.numeriqueVersChaine(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_MINUTE), "02d")).opPlus(":").opPlus(WDAPINum.numeriqueVersChaine(LOC_nDureeJourReelle.getProp(EWDPropriete.PROP_SECONDE), "02d")));

								if (LOC_nTempsIntervalEcoule.opSup(0))
								{
									LOC_nDureeSemaine.opPlusEgal(LOC_nTempsIntervalEcoule);
								}

								//Réinitialise l'heure d'arrivée
								LOC_dtPointagePrecedent.setValeur("20000101");
							}
						}

						LOC_dJourPrecedent.setValeur(LOC_Parcours_6.getVariableParcours().checkType(GWDCcEmployeeTimeClock.class).mWD_m_dDatePointage);
					}
				}
				finally{
					if (LOC_Parcours_6 != null) {
						LOC_Parcours_6.finParcours();
					}
				}

				// Reverses to descending IdPointage, the order in which
				// fWD_initZR_PointagesPersonnel adds the rows; it is skipped if an error ends the
				// loop, leaving the ascending order.
				WDAPITableau.tableauTrie(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabPointagePersonne, 4, new WDChaineU("-m_nIdPointage"));

			}
			catch (WDErreurNonFatale | WDException e) {
				// An error ends the computation; entries already processed keep their values and
				// later ones keep what they had.
				e.catch_GEN();
			}

		} finally {
			finExecProcLocale();
		}
	}


	/**
	 * Receives the parameters when the internal window is opened; only the first, the host window
	 * name, is used, and the zone is filled right away only when that name is non-empty.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pRefParam) {
		// Paramètres
		super.declarerGlobale(pRefParam, 0, 1);

		if ((pRefParam != null ? pRefParam.length : 0) > 0) {
			vWD_gPsFen = pRefParam[0];
		} else {
			// With no parameter gPsFen becomes an empty string, which skips the initial fill below
			// and leaves the zone empty.
			vWD_gPsFen = new WDChaineU("");
		}

		//Ajout de la variable à la carte
		super.ajouterVariableGlobale("gPsFen", vWD_gPsFen);

		try{
			if (vWD_gPsFen.opDiff("")) {
				fWD_initZR_PointagesPersonnel(vWD_gPsFen);
			}
		}catch (WDErreurNonFatale | WDException e) {
			// Catches what escapes the fill, so an error there does not propagate out of
			// declarerGlobale.
			e.catch_GEN();
		}
	}

	/**
	 * Builds the zone object, whose constructor creates all its sub-controls and attributes;
	 * initialiserObjet dereferences mWD_ZR_PointagesPersonnel, so this must run first.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZR_PointagesPersonnel = new GWDZR_PointagesPersonnel();
	}

	/**
	 * Sets the window's design properties, then initialises the zone and registers it under
	 * 'ZR_PointagesPersonnel' before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();

		super.setQuid(2888445113889165963L);

		super.setChecksum("782867730");

		super.setNom("FI_DernieresActions");

		super.setMenuContextuelSysteme();

		super.setNote("", WDChaineMultilangue.getString("", ""));

		// The 356 × 480 window size equals the zone's own initial size at position 0, 0, so the
		// zone covers the whole window.
		super.setTailleInitiale(356, 480);

		super.setTailleMin(0, 0);

		super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

		super.setCouleurFond(-1);

		activerEcoute();

		// The zone must be initialised before it is added by name, so its controls and attributes
		// exist when it is registered.
		mWD_ZR_PointagesPersonnel.initialiserObjet();
		super.ajouter("ZR_PointagesPersonnel", mWD_ZR_PointagesPersonnel);

		super.terminerInitialisation();
	}

	/**
	 * Both this and getEnsemble return the project singleton, which also holds the application
	 * object with the shared lists used above.
	 */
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

	/**
	 * Empty: this window attaches no event listeners.
	 */
	@Override
	public void activerEcoute() {

	}

	@Override
	public int getModeContexteHF() {
		return 3;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	 /**
	  * The repeated zone: one 356 × 34 row per pointage, grouped by date under a break header that
	  * shows the day and the day total. The constructor creates all parts up front so that the
	  * attribute classes can reference controls before any of them is initialised.
	  */
	 class GWDZR_PointagesPersonnel extends WDZoneRepetee {
		public GWDZR_PointagesPersonnel() {
			super();
			mWD_ATT_NomPrenom = new GWDATT_NomPrenom();
			mWD_ATT_PhotoPrise = new GWDATT_PhotoPrise();
			mWD_ATT_DateHeurePointage = new GWDATT_DateHeurePointage();
			mWD_ATT_Date = new GWDATT_Date();
			mWD_ATT_CodeAction = new GWDATT_CodeAction();
			mWD_ATT_IdPointage = new GWDATT_IdPointage();
			mWD_ATT_sDuree = new GWDATT_sDuree();
			mWD_ATT_sDureeJour = new GWDATT_sDureeJour();
			mWD_ATT_IdPerso = new GWDATT_IdPerso();
			mWD_ATT_InfoComplementaire = new GWDATT_InfoComplementaire();
			mWD_ATT_Lieux = new GWDATT_Lieux();
			mWD_ATT_Tache = new GWDATT_Tache();
			mWD_ATT_LibelleNiveau1 = new GWDATT_LibelleNiveau1();
			mWD_ATT_TypeImageEdition = new GWDATT_TypeImageEdition();
			mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
			mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
			mWD_IMG_PhotoAction = new GWDIMG_PhotoAction();
			mWD_LIB_DateHeurePointage = new GWDLIB_DateHeurePointage();
			mWD_LIB_sDureeIntervalEcoule = new GWDLIB_sDureeIntervalEcoule();
			mWD_BTN_SupprimerPointageListe = new GWDBTN_SupprimerPointageListe();
			mWD_BTN_ZR_ModifierPointage = new GWDBTN_ZR_ModifierPointage();
			mWD_LIB_libelleNiveau1 = new GWDLIB_libelleNiveau1();
		}

		/**
		 * Header of the date break, shown above each group of rows sharing one ATT_Date value.
		 */
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = null;

		/**
		 * Holds the day label and the day-total label; its own initialiserObjet calls
		 * initialiserSousObjets to set up and register both.
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR {
			public GWDRUPT_HautRupture1() {
				super();
				mWD_LIB_JourPointage = new GWDLIB_JourPointage();
				mWD_LIB_sDureeIntervalEcouleJour = new GWDLIB_sDureeIntervalEcouleJour();
			}


			public GWDLIB_JourPointage mWD_LIB_JourPointage = null;

			/**
			 * Shows the date of the break group; ATT_Date feeds it.
			 */
			class GWDLIB_JourPointage extends WDLibelle {
				public GWDLIB_JourPointage() {
					super();
				}

				// DeclaLibRubrique
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();

					super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

					super.setQuid(2888498212615633224L);

					super.setChecksum("828653682");

					super.setNom("LIB_JourPointage");

					super.setType(3);

					super.setBulle(WDChaineMultilangue.getString("", ""));

					super.setTypeSaisie(2);

					// The value is stored as year-month-day digits and displayed through the long
					// mask below, with the weekday and month written out.
					super.setFormatMemorise("AAAAMMJJ");

					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("Jjjj JJ Mmmm AAAA", "Jjjj JJ Mmmm AAAA")));

					super.setLibelle(WDChaineMultilangue.getString("Jour pointage", "Jour pointage"));

					super.setNote("", WDChaineMultilangue.getString("", ""));

					super.setCurseurSouris(0);

					super.setEtatInitial(0);

					super.setPositionInitiale(30, 7);

					super.setTailleInitiale(187, 18);

					super.setPlan(0);

					super.setCadrageHorizontal(0);

					super.setCadrageVertical(1);

					super.setTailleMin(0, 0);

					super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

					super.setVisibleInitial(true);

					super.setAltitude(1);

					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

					super.setEllipse(0);

					super.setTauxParallaxe(0, 0, false);

					super.setPresenceLibelle(true);

					super.setStyleLibelle(197379, -1, creerPolice_GEN("Times New Roman", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 197379, 0);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

					super.setParamAnimationChamp(42, 1, 200);

					// Shows nothing instead of a zero value.
					super.setMiseABlancSiZero(true);

					super.setOpacite(100);

					activerEcoute();

					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {

				}

			}

			public GWDLIB_sDureeIntervalEcouleJour mWD_LIB_sDureeIntervalEcouleJour = null;

			/**
			 * Shows, in the break header, the day total text routed by ATT_sDureeJour.
			 */
			class GWDLIB_sDureeIntervalEcouleJour extends WDLibelle {
				public GWDLIB_sDureeIntervalEcouleJour() {
					super();
				}

				// DeclaLibRubrique
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();

					super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

					super.setQuid(2888498212615698760L);

					super.setChecksum("828719218");

					super.setNom("LIB_sDureeIntervalEcouleJour");

					super.setType(3);

					super.setBulle(WDChaineMultilangue.getString("", ""));

					super.setTypeSaisie(0);

					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));

					super.setLibelle(WDChaineMultilangue.getString("Time", "Time"));

					super.setNote("", WDChaineMultilangue.getString("", ""));

					super.setCurseurSouris(0);

					super.setEtatInitial(0);

					super.setPositionInitiale(219, 3);

					super.setTailleInitiale(93, 27);

					super.setPlan(0);

					super.setCadrageHorizontal(1);

					super.setCadrageVertical(1);

					super.setTailleMin(0, 0);

					super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

					super.setVisibleInitial(true);

					super.setAltitude(2);

					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

					super.setEllipse(0);

					super.setTauxParallaxe(0, 0, false);

					super.setPresenceLibelle(true);

					super.setStyleLibelle(197379, -1, creerPolice_GEN("Times New Roman", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 197379, 0);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

					super.setParamAnimationChamp(42, 1, 200);

					super.setMiseABlancSiZero(true);

					super.setOpacite(100);

					activerEcoute();

					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {

				}

			}

			/**
			 * Each label is initialised before it is registered by name on the break.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_LIB_JourPointage.initialiserObjet();
				super.ajouterChamp("LIB_JourPointage", mWD_LIB_JourPointage);
				mWD_LIB_sDureeIntervalEcouleJour.initialiserObjet();
				super.ajouterChamp("LIB_sDureeIntervalEcouleJour", mWD_LIB_sDureeIntervalEcouleJour);
			}

			// DeclaRupture
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				// Binds the break to the enclosing zone instance before its children are set up.
				super.setZoneRepetee(GWDZR_PointagesPersonnel.this);

				super.setNom("RUPT_HautRupture1");

				super.setHauteur(18);

				super.setVisibleInitial(true);

				super.setToujoursVisible(false);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\ActivPhone 5_Break.gif?_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4,4,4,4}, 12191554, 1, 1, null));

				// Unlike the row controls, which the zone sets up, the break sets up its own
				// children here, before terminerInitialisation.
				initialiserSousObjets();

				super.terminerInitialisation();
			}

		}

		public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1 = null;

		/**
		 * Footer of the date break; hidden at start and holding no controls.
		 */
		class GWDRUPT_BasRupture1 extends WDRuptureZR {
			public GWDRUPT_BasRupture1() {
				super();
			}


			// DeclaRupture
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setZoneRepetee(GWDZR_PointagesPersonnel.this);

				super.setNom("RUPT_BasRupture1");

				super.setHauteur(12);

				super.setVisibleInitial(false);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\ActivPhone 5_Break.gif?_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4,4,4,4}, 10053959, 1, 1, null));

				super.terminerInitialisation();
			}

		}

		public GWDIMG_PhotoAction mWD_IMG_PhotoAction = null;

		/**
		 * Row image control; ATT_PhotoPrise puts into it the image chosen from the action code.
		 */
		class GWDIMG_PhotoAction extends WDChampImage {
			public GWDIMG_PhotoAction() {
				super();
			}

			// DeclaChampImage
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

				super.setQuid(2888498212615829832L);

				super.setChecksum("828852570");

				super.setNom("IMG_PhotoAction");

				super.setType(30001);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setLibelle(WDChaineMultilangue.getString("", ""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setNavigable(false);

				super.setEtatInitial(0);

				super.setPositionInitiale(5, 2);

				super.setTailleInitiale(30, 30);

				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));

				super.setPlan(0);

				super.setTailleMin(0, 0);

				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

				super.setVisibleInitial(true);

				super.setAltitude(1);

				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

				super.setTransparence(1);

				// Image display settings passed as the design set them.
				super.setParamImage(6, 0, true, 100);

				super.setSymetrie(0);

				super.setZoneClicage(true);

				super.setPCodeMultitouch(false);

				super.setChargementEnTacheDeFond(true);

				super.setOrientationExif(false);

				super.setParamAnimation(1, 1, false, 300, true, false);

				super.setAnimationInitiale(false);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(false);

				super.setOpacite(100);

				super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 197379);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		public GWDLIB_DateHeurePointage mWD_LIB_DateHeurePointage = null;

		/**
		 * Row label showing only the time of the pointage.
		 */
		class GWDLIB_DateHeurePointage extends WDLibelle {
			public GWDLIB_DateHeurePointage() {
				super();
			}

			// DeclaLibRubrique
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

				super.setQuid(2888498212615895368L);

				super.setChecksum("828915826");

				super.setNom("LIB_DateHeurePointage");

				super.setType(3);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(2);

				// Stored as a 14-digit date-time and shown through the HH:mm:SS mask, so a value
				// with hour 14, minute 30 and second 5 displays 14:30:05.
				super.setFormatMemorise("AAAAMMJJHHmmSS");

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:mm:SS", "HH:mm:SS")));

				super.setLibelle(WDChaineMultilangue.getString("10:34:59", "10:34:59"));

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setEtatInitial(0);

				super.setPositionInitiale(40, 2);

				super.setTailleInitiale(65, 30);

				super.setPlan(0);

				super.setCadrageHorizontal(0);

				super.setCadrageVertical(1);

				super.setTailleMin(0, 0);

				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

				super.setVisibleInitial(true);

				super.setAltitude(2);

				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

				super.setEllipse(0);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(true);

				super.setStyleLibelle(197379, -1, creerPolice_GEN("Times New Roman", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 197379, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

				super.setParamAnimationChamp(42, 1, 200);

				super.setMiseABlancSiZero(true);

				super.setOpacite(100);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		public GWDLIB_sDureeIntervalEcoule mWD_LIB_sDureeIntervalEcoule = null;

		/**
		 * Row label for the interval text that ATT_sDuree routes from the row string.
		 */
		class GWDLIB_sDureeIntervalEcoule extends WDLibelle {
			public GWDLIB_sDureeIntervalEcoule() {
				super();
			}

			// DeclaLibRubrique
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

				super.setQuid(2888498212615960904L);

				super.setChecksum("828981362");

				super.setNom("LIB_sDureeIntervalEcoule");

				super.setType(3);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));

				super.setLibelle(WDChaineMultilangue.getString("Temps ecoulé", "Temps ecoulé"));

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setEtatInitial(0);

				super.setPositionInitiale(224, 2);

				super.setTailleInitiale(93, 30);

				super.setPlan(0);

				super.setCadrageHorizontal(1);

				super.setCadrageVertical(1);

				super.setTailleMin(0, 0);

				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

				super.setVisibleInitial(true);

				super.setAltitude(3);

				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

				super.setEllipse(0);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(true);

				super.setStyleLibelle(197379, -1, creerPolice_GEN("Times New Roman", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 197379, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

				super.setParamAnimationChamp(42, 1, 200);

				super.setMiseABlancSiZero(true);

				super.setOpacite(100);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		public GWDBTN_SupprimerPointageListe mWD_BTN_SupprimerPointageListe = null;

		/**
		 * Row delete button, hidden at start; no click handling is attached in this class.
		 */
		class GWDBTN_SupprimerPointageListe extends WDBouton {
			public GWDBTN_SupprimerPointageListe() {
				super();
			}

			// DeclaBoutonImage
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

				super.setQuid(2888498212616026440L);

				super.setChecksum("829047354");

				super.setNom("BTN_SupprimerPointageListe");

				super.setType(4);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setLibelle(WDChaineMultilangue.getString("", ""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(316, 2);

				super.setTailleInitiale(37, 32);

				super.setPlan(0);

				super.setImageEtat(5);

				super.setImageFondEtat(5);

				super.setTailleMin(0, 0);

				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

				super.setVisibleInitial(false);

				super.setAltitude(4);

				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

				// Second in tab order, after the modify button, which has 1.
				super.setNumTab(2);

				super.setLettreAppel(65535);

				super.setTypeBouton(0);

				super.setTypeActionPredefinie(0);

				super.setBoutonOnOff(false);

				super.setTauxParallaxe(0, 0, false);

				super.setLibelleVAlign(1);

				super.setLibelleHAlign(2);

				super.setPresenceLibelle(false);

				super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Pict_Cancel_16_5.png?E5", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Pict_Cancel_16_5.png?E5"), 0, 1, 5, null, null, null);

				super.setOpacite(100);

				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 0, 197379);

				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 0, 197379);

				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 0, 197379);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 2, 2, 1, 1, 0, null));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 15255216, 2, 2, 1, 1, 0, null));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 14277081, 2, 2, 1, 1, 0, null));

				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 2, 2, 1, 1, 0, null));

				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);

				super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_BTN_Cancel.png?E5_3NP_8_8_8_8", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_BTN_Cancel.png?E5_3NP_8_8_8_8"), 1, 0, 1, 1);

				super.setParamAnimationChamp(41, 32, 300);

				super.setParamAnimationChamp(42, 1, 200);

				super.setMarges(3, 3, 2);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		public GWDBTN_ZR_ModifierPointage mWD_BTN_ZR_ModifierPointage = null;

		/**
		 * Row modify button, hidden at start; its image property is driven per row by
		 * ATT_TypeImageEdition.
		 */
		class GWDBTN_ZR_ModifierPointage extends WDBouton {
			public GWDBTN_ZR_ModifierPointage() {
				super();
			}

			// DeclaBoutonImage
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

				super.setQuid(2888498212616091976L);

				super.setChecksum("829112890");

				super.setNom("BTN_ZR_ModifierPointage");

				super.setType(4);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setLibelle(WDChaineMultilangue.getString("", ""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(189, 2);

				super.setTailleInitiale(37, 32);

				super.setPlan(0);

				super.setImageEtat(5);

				super.setImageFondEtat(5);

				super.setTailleMin(0, 0);

				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

				super.setVisibleInitial(false);

				super.setAltitude(5);

				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

				super.setNumTab(1);

				super.setLettreAppel(65535);

				super.setTypeBouton(0);

				super.setTypeActionPredefinie(0);

				super.setBoutonOnOff(false);

				super.setTauxParallaxe(0, 0, false);

				super.setLibelleVAlign(1);

				super.setLibelleHAlign(2);

				super.setPresenceLibelle(false);

				super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Pict_Detail_16_5.png?E5", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Pict_Detail_16_5.png?E5"), 0, 1, 5, null, null, null);

				super.setOpacite(100);

				super.setStyleLibelleRepos(8736562, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 0, 197379);

				super.setStyleLibelleSurvol(8736562, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 0, 197379);

				super.setStyleLibelleEnfonce(8736562, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 0, 197379);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 2, 2, 1, 1, 0, null));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 15255216, 2, 2, 1, 1, 0, null));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 14277081, 2, 2, 1, 1, 0, null));

				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 2, 2, 1, 1, 0, null));

				super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1}, 8, 8, 10, 10);

				super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Btn_Brw.png?E5_3NP_10_10_8_8", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Btn_Brw.png?E5_3NP_10_10_8_8"), 1, 0, 1, 1);

				super.setParamAnimationChamp(41, 32, 300);

				super.setParamAnimationChamp(42, 1, 200);

				super.setMarges(3, 3, 2);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		public GWDLIB_libelleNiveau1 mWD_LIB_libelleNiveau1 = null;

		/**
		 * Row label for the combined place and level-1 text routed by ATT_LibelleNiveau1.
		 */
		class GWDLIB_libelleNiveau1 extends WDLibelle {
			public GWDLIB_libelleNiveau1() {
				super();
			}

			// DeclaLibRubrique
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

				super.setQuid(2888498212616157512L);

				super.setChecksum("829177970");

				super.setNom("LIB_libelleNiveau1");

				super.setType(3);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));

				super.setLibelle(WDChaineMultilangue.getString("Libelle niveau 1", "Libelle niveau 1"));

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setEtatInitial(0);

				super.setPositionInitiale(107, 2);

				super.setTailleInitiale(81, 30);

				super.setPlan(0);

				super.setCadrageHorizontal(1);

				super.setCadrageVertical(1);

				super.setTailleMin(0, 0);

				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

				super.setVisibleInitial(true);

				super.setAltitude(6);

				// Anchoring code differs from the other row labels, so this label follows the row
				// width differently when the zone is resized.
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);

				super.setEllipse(0);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(true);

				super.setStyleLibelle(3421236, -1, creerPolice_GEN("Times New Roman", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 197379, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

				super.setParamAnimationChamp(42, 1, 200);

				super.setMiseABlancSiZero(true);

				super.setOpacite(100);

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		public GWDATT_NomPrenom mWD_ATT_NomPrenom = null;

		/**
		 * Full name attribute: bound to the p_sNomComplet member of the gtabPointagePersonne
		 * variable and tied to no control.
		 */
		class GWDATT_NomPrenom extends WDAttributZR {
			public GWDATT_NomPrenom() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_NomPrenom");

				super.setLiaisonVariable(":gtabPointagePersonne.p_sNomComplet");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_PhotoPrise mWD_ATT_PhotoPrise = null;

		/**
		 * Routes the image value of each row into IMG_PhotoAction.
		 */
		class GWDATT_PhotoPrise extends WDAttributZR {
			public GWDATT_PhotoPrise() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_PhotoPrise");

				super.setChampAssocie(mWD_IMG_PhotoAction);

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_DateHeurePointage mWD_ATT_DateHeurePointage = null;

		/**
		 * Routes the row's date-time into LIB_DateHeurePointage, whose mask keeps only the time.
		 */
		class GWDATT_DateHeurePointage extends WDAttributZR {
			public GWDATT_DateHeurePointage() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_DateHeurePointage");

				super.setChampAssocie(mWD_LIB_DateHeurePointage);

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_Date mWD_ATT_Date = null;

		/**
		 * Bound both to the list variable's p_dDatePointage and to the break's day label;
		 * declarerLiaisonRupture keys the break on this attribute.
		 */
		class GWDATT_Date extends WDAttributZR {
			public GWDATT_Date() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_Date");

				super.setLiaisonVariable(":gtabPointagePersonne.p_dDatePointage");

				// Reaches into the header break, so the header must already be constructed, which
				// the zone constructor ensures.
				super.setChampAssocie(mWD_RUPT_HautRupture1.mWD_LIB_JourPointage);

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_CodeAction mWD_ATT_CodeAction = null;

		/**
		 * No control is associated, so the action code is kept per row only as a value.
		 */
		class GWDATT_CodeAction extends WDAttributZR {
			public GWDATT_CodeAction() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_CodeAction");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_IdPointage mWD_ATT_IdPointage = null;

		/**
		 * Holds the pointage id per row without displaying it.
		 */
		class GWDATT_IdPointage extends WDAttributZR {
			public GWDATT_IdPointage() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_IdPointage");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_sDuree mWD_ATT_sDuree = null;

		/**
		 * Routes the row's interval text into LIB_sDureeIntervalEcoule.
		 */
		class GWDATT_sDuree extends WDAttributZR {
			public GWDATT_sDuree() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_sDuree");

				super.setChampAssocie(mWD_LIB_sDureeIntervalEcoule);

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_sDureeJour mWD_ATT_sDureeJour = null;

		/**
		 * Routes the day-total text into the break header's label, so the header shows a value
		 * taken from the rows of its group.
		 */
		class GWDATT_sDureeJour extends WDAttributZR {
			public GWDATT_sDureeJour() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_sDureeJour");

				super.setChampAssocie(mWD_RUPT_HautRupture1.mWD_LIB_sDureeIntervalEcouleJour);

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_IdPerso mWD_ATT_IdPerso = null;

		/**
		 * Holds the person id per row without displaying it.
		 */
		class GWDATT_IdPerso extends WDAttributZR {
			public GWDATT_IdPerso() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_IdPerso");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_InfoComplementaire mWD_ATT_InfoComplementaire = null;

		/**
		 * Holds the extra information per row without displaying it.
		 */
		class GWDATT_InfoComplementaire extends WDAttributZR {
			public GWDATT_InfoComplementaire() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_InfoComplementaire");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_Lieux mWD_ATT_Lieux = null;

		/**
		 * Holds the raw place per row; the displayed place text goes through ATT_LibelleNiveau1
		 * instead.
		 */
		class GWDATT_Lieux extends WDAttributZR {
			public GWDATT_Lieux() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_Lieux");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_Tache mWD_ATT_Tache = null;

		/**
		 * Holds the task per row without displaying it.
		 */
		class GWDATT_Tache extends WDAttributZR {
			public GWDATT_Tache() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_Tache");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_LibelleNiveau1 mWD_ATT_LibelleNiveau1 = null;

		/**
		 * Routes the combined place and level-1 text into LIB_libelleNiveau1.
		 */
		class GWDATT_LibelleNiveau1 extends WDAttributZR {
			public GWDATT_LibelleNiveau1() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_LibelleNiveau1");

				super.setChampAssocie(mWD_LIB_libelleNiveau1);

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_TypeImageEdition mWD_ATT_TypeImageEdition = null;

		/**
		 * Sets the IMAGE property of the modify button rather than its value, so the value held
		 * for the row becomes that button's image.
		 */
		class GWDATT_TypeImageEdition extends WDAttributZR {
			public GWDATT_TypeImageEdition() {
				super();
			}

			// DeclaAttribut
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setNom("ATT_TypeImageEdition");

				super.setChampAssocie(mWD_BTN_ZR_ModifierPointage);

				super.setProprieteAssocie(EWDPropriete.PROP_IMAGE);

				GWDZR_PointagesPersonnel.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		// DeclaZoneRep
		@Override
		public void initialiserSousObjets() {
			// Each attribute is initialised then registered, in this order, which is also the
			// order of the tab-separated values added by fWD_initZR_PointagesPersonnel.
			super.initialiserSousObjets();

			mWD_ATT_NomPrenom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomPrenom);
			mWD_ATT_PhotoPrise.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PhotoPrise);
			mWD_ATT_DateHeurePointage.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateHeurePointage);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_CodeAction.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CodeAction);
			mWD_ATT_IdPointage.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdPointage);
			mWD_ATT_sDuree.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_sDuree);
			mWD_ATT_sDureeJour.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_sDureeJour);
			mWD_ATT_IdPerso.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdPerso);
			mWD_ATT_InfoComplementaire.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_InfoComplementaire);
			mWD_ATT_Lieux.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Lieux);
			mWD_ATT_Tache.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Tache);
			mWD_ATT_LibelleNiveau1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LibelleNiveau1);
			mWD_ATT_TypeImageEdition.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TypeImageEdition);
			// The two breaks are initialised here but not added with ajouterChamp; they are
			// attached to the zone by declarerLiaisonRupture at the end.
			mWD_RUPT_HautRupture1.initialiserObjet();
			mWD_RUPT_BasRupture1.initialiserObjet();
			mWD_IMG_PhotoAction.initialiserObjet();
			super.ajouterChamp("IMG_PhotoAction", mWD_IMG_PhotoAction);
			mWD_LIB_DateHeurePointage.initialiserObjet();
			super.ajouterChamp("LIB_DateHeurePointage", mWD_LIB_DateHeurePointage);
			mWD_LIB_sDureeIntervalEcoule.initialiserObjet();
			super.ajouterChamp("LIB_sDureeIntervalEcoule", mWD_LIB_sDureeIntervalEcoule);
			mWD_BTN_SupprimerPointageListe.initialiserObjet();
			super.ajouterChamp("BTN_SupprimerPointageListe", mWD_BTN_SupprimerPointageListe);
			mWD_BTN_ZR_ModifierPointage.initialiserObjet();
			super.ajouterChamp("BTN_ZR_ModifierPointage", mWD_BTN_ZR_ModifierPointage);
			mWD_LIB_libelleNiveau1.initialiserObjet();
			super.ajouterChamp("LIB_libelleNiveau1", mWD_LIB_libelleNiveau1);
			creerAttributAuto();  // Création des attributs automatiques
			// Links header and footer as one break keyed on ATT_Date, so consecutive rows with the
			// same date fall under one header; it runs last, once the breaks and ATT_Date are set
			// up.
			super.declarerLiaisonRupture(mWD_RUPT_HautRupture1, mWD_RUPT_BasRupture1, "ATT_Date");
		}

		// DeclaZoneRep
		@Override
		public void initialiserObjet() {
			// Must follow construction, since the attributes read control references set in the
			// constructor; it calls initialiserSousObjets itself before terminerInitialisation.
			super.initialiserObjet();

			super.setFenetreInterne(GWDFIFI_DernieresActions.this.getWDFenetreInterneThis());

			// Row rectangle of 356 × 34, matching the display parameters and the window width, so
			// the rows stack in a single column.
			super.setRectCompPrincipal(0, 0, 356, 34);

			super.setQuid(2888498212614584648L);

			super.setChecksum("827617418");

			super.setNom("ZR_PointagesPersonnel");

			super.setType(30);

			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", "Zone répétée"));

			super.setMenuContextuelSysteme();

			super.setNote("", WDChaineMultilangue.getString("", ""));

			super.setCurseurSouris(0);

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(0, 0);

			super.setTailleInitiale(356, 480);

			super.setValeurInitiale("");

			super.setPlan(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(1);

			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);

			super.setNumTab(1);

			super.setModeAscenseur(1, 1);

			super.setModeSelection(99);

			super.setSaisieEnCascade(false);

			super.setLettreAppel(65535);

			super.setEnregistrementSortieLigne(false);

			super.setPersistant(false);

			// Same 356 × 34 row size as the row rectangle above; changing one without the other
			// would misplace the row controls.
			super.setParamAffichage(0, 0, 1, 356, 34);

			super.setBtnEnrouleDeroule(true);

			super.setScrollRapide(false, null);

			super.setDeplacementParDnd(0);

			super.setSwipe(0, "", false, false, "", false, false);

			super.setRecyclageChamp(true);

			super.setTauxParallaxe(0, 0, false);

			super.setPresenceLibelle(false);

			super.setStyleLibelle(197379, creerPolice_GEN("Verdana", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 197379);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);

			super.setStyleSeparateurVerticaux(true, -1);

			super.setStyleSeparateurHorizontaux(3, -1);

			super.setDessinerLigneVide(false);

			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {4,4,4,4}, 14277081, 5, 1, null));

			super.setCouleurCellule(14737632, 12632256, 16777215, 14277081, 15066597);

			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {4,4,4,4}, -1, 5, 0, null));

			super.setImagePlusMoins("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");

			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();

			// Children are set up only after the zone's own properties, since the attributes and
			// breaks attach to this already configured zone.
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

}
