/*
 * Runs a window where an identified employee picks a place (and, outside one mode, two
 * sub-levels), adds an optional note, takes a photo and records it as a local "IP" clocking entry.
 * The window shares state with the project's application object: the current employee, the current
 * QR code object, the last-user-action timestamp, the skin table and the flag that asks for a
 * server push. declarerGlobale stores the optional forced-place parameter and applies the
 * background skin. init relies on that stored value when it checks the employee, locks the forced
 * place, sets which level combos are visible and restores the saved level choices. The send button
 * starts the camera with a callback that resizes and saves the JPEG, fills a fresh QR code object,
 * calls the local clocking routine and closes the window, returning the image path.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDObjetProxyGen;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraV2;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/**
 * Window class whose nested inner classes each configure one control and hold its event handlers.
 * Handlers reach window members through GWDFFEN_Photo.this, and shared data through
 * GWDPBadgeuse_DraneNor.getInstance().
 */
public class GWDFFEN_Photo extends WDFenetre {
	/**
	 * Child controls are instantiated in creerChamps and configured and attached in
	 * initialiserObjet, so they are null until creerChamps has run.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_TELECHARGER_LIEUX mWD_BTN_TELECHARGER_LIEUX;
	public GWDCAM_Photo mWD_CAM_Photo;
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public GWDSAI_CodeChantier mWD_SAI_CodeChantier;
	/**
	 * Place code passed to the window as its first parameter, or an empty string when none is
	 * given. When it is not empty, init selects that place in COMBO_LIEU and locks the combo.
	 */
	public WDObjet vWD_gsChoixLieuForce = WDVarNonAllouee.ref;
	/**
	 * Window code used as the prefix of the skin lookup key, so the background follows the skin
	 * entries stored for FEN_INTERVENTION_QRCODE.
	 */
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;
	/**
	 * Key into the application's skin table, built in declarerGlobale as the window code followed
	 * by "||IMG_DE_FOND".
	 */
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;

	// Remplace les codes rapides saisis par leur libellé
	public WDObjet fWD_saisieRapideCode( WDObjet vWD_sChaineSaisie) {
		// Expands quick codes typed in the note into their labels by scanning a small fixed
		// synonym table. It returns the rewritten, trimmed text. On a caught error it returns the
		// error's own return value, and finExecProcLocale runs on every path.
		initExecProcLocale("SaisieRapideCode");
		WDObjet header__ret;
		try{
		WDObjet vWD_sChaine;
		WDObjet vWD_tbSynonyme;
		WDVarNonAllouee vWD_varNonAllouee;
		IWDParcours parcours0;
		vWD_sChaine = new WDChaineU();
		vWD_tbSynonyme = new WDChaineU();
		vWD_varNonAllouee = WDVarNonAllouee.ref;
		try	{
		// A trailing space is appended so that a code at the very end of the text still matches a
		// table key, because every key ends with a space.
		vWD_sChaine.setValeur(vWD_sChaineSaisie.opPlus(" "));
		// Windows line breaks become spaces for the same reason: a code followed by a line break
		// can then match its space-terminated key.
		vWD_sChaine.setValeur(WDAPIChaine.remplace(vWD_sChaine, new WDChaineU("\r\n"), new WDChaineU(" ")));
		// Rebuilds the synonym variable as an associative array of strings, replacing the plain
		// string it was first initialised with.
		vWD_tbSynonyme = new WDTableauAssociatif(
		0, new WDChaineU(""),               
		16, 0,               
		16);
		// Each key includes a trailing space, so "N01" only matches as a whole token followed by a
		// separator, not as the start of "N012".
		vWD_tbSynonyme.get("N01 ").setValeur("N\u00e9ons \u00e0 changer");
		vWD_tbSynonyme.get("N02 ").setValeur("Approvisionner site en produit");
		parcours0 = null;
		try {
		WDObjet __varParcours0=WDParcoursFactory.creerVariableParcours(vWD_tbSynonyme);
		WDObjet __cleParcours0=WDParcoursFactory.creerCleParcours(vWD_tbSynonyme);
		// Walks every key/value pair of the table. __cleParcours0 holds the current key and
		// getVariableParcours the current label.
		parcours0=WDParcoursFactory.pourTout(vWD_tbSynonyme, __varParcours0,__cleParcours0, null, null, 0, 2);
		while (parcours0.testParcours())
		{
		// A position above zero means the key occurs in the text. Keys that are absent are skipped
		// and leave the text unchanged.
		if (WDAPIChaine.position(vWD_sChaine, __cleParcours0).opSup(0))
		{
		// Every occurrence of the key is replaced by its label plus ", ". For example, "N01"
		// becomes "N01 " after the appended space, then "Néons à changer, ", and the final trim
		// gives "Néons à changer,".
		vWD_sChaine.setValeur(WDAPIChaine.remplace(vWD_sChaine, __cleParcours0, parcours0.getVariableParcours().opPlus(", ")));
		}
		}
		}
		finally
		{if (parcours0!=null)
		{parcours0.finParcours();
		}
		}
		// Trims the leading and trailing spaces left over from the appended space and from the ",
		// " suffix added by the replacement.
		vWD_sChaine.setValeur(WDAPIChaine.sansEspace(vWD_sChaine));
		header__ret = vWD_sChaine;
		}
		catch(WDErreurNonFatale | WDException e_local){
			// The error is handed to the framework handler, and its return value replaces the
			// normal result.
			e_local.catch_GEN();
			return e_local.getValeurRetour();
			}
		}
		finally
		{finExecProcLocale();
		}
		return header__ret;
	}

	// Cas specifique photo : creer un pointage en local
	public void fWD_ajouterPhotoPointageointageLocal( WDObjet gsCodeAction,  WDObjet vWD_gsTypePointage,  WDObjet dHeure) {
		// Builds a local clocking entry for the current employee and sends it through
		// fWD_stPointage_TO_BDD. It runs only when an employee is loaded and that employee has a
		// non-empty IdP. The type picks the branch: "PO", "TA" or "IP". For any other type,
		// nothing is written or sent.
		initExecProcLocale("ajouterPhotoPointageointageLocal");
		try {
			try {
				// Trace
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("-- INIT --Code action : ").opPlus(gsCodeAction).opPlus(" Type : ").opPlus(vWD_gsTypePointage), new WDEntier4(5));
				// On a un personnel
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.isNotNull()) {
					// On a un matricule (Controle redondant)
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opDiff("")) {
						// The requested time is held in a date-time local, and each branch passes
						// it to fWD_stPointage_TO_BDD as the clocking timestamp.
						WDObjet vWD_dhPointage = new WDDateHeure();
						vWD_dhPointage.setValeur(dHeure);
						// Starts empty. It is filled only in the PO branch, by
						// fWD_determinerActionSuivante, from the current employee record.
						WDObjet vWD_sActionToDo = new WDChaineU();
						vWD_sActionToDo.setValeur("");
						// ce cas la : PO !
						if (vWD_gsTypePointage.opEgal("PO", 0)) {
							// Determiner la prochaine action
							vWD_sActionToDo.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours));
							// On force le type de pointage en interne :
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
							// With an empty action code the computed next action is stored.
							// Otherwise the caller's code overrides it. In both cases the PO entry
							// is then sent with a NULL QR code argument.
							if (gsCodeAction.opEgal("", 0)) {
								// On complete l'action obligatoire
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(vWD_sActionToDo);
								// Trace
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("D\u00e9terminer l'action en automatique car non renseign\u00e9e !").opPlus(vWD_sActionToDo), new WDEntier4(5));
							} else {
								// On complete l'action obligatoire
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(gsCodeAction);
								// Trace
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Pointage (PO) avec Code action forc\u00e9 ! ").opPlus(gsCodeAction), new WDEntier4(5));
							}
							// Send pointage
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours, vWD_dhPointage, WDObjet.NULL);
							// TA : Tache
						} else if (vWD_gsTypePointage.opEgal("TA", 0)) {
							// juste TA, tache
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
							// A task entry stores the caller's code as the action. The three level
							// fields are then blanked so that no levels from an earlier entry
							// remain on the record.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(gsCodeAction);
							// blanchir les niveaux
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");
							// Send pointage
							// generer avec QRCODE
							WDObjet vWD_stEmployee = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours;
							// Unlike PO, task entries are sent with the application's current QR
							// code object, so whatever that object holds at call time goes with
							// the record.
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(vWD_stEmployee, vWD_dhPointage, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);
						} else if (vWD_gsTypePointage.opEgal("IP", 0)) {
							// An IP entry is what the photo send button creates after a capture.
							// The action is set to "A" whatever code the caller passed.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("IP");
							// The caller's gsCodeAction is not used here. The photo button passes
							// "IP" for it, but the stored action is always "A".
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
							// blanchir les niveaux
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");
							// Send pointage
							// generer avec QRCODE
							WDObjet vWD_stEmployee = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours;
							// The current QR code object is sent with the entry. The photo
							// callback fills that object with the place, note and levels before
							// calling this routine, so those values go with the record.
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(vWD_stEmployee, vWD_dhPointage, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);
						}
					} else {
						// An employee record exists but its IdP is empty. This is logged at level
						// 1, and nothing is sent.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Matricule non renseign\u00e9"), new WDEntier4(1));
					}
				} else {
					// No current employee is loaded. This is logged at level 1, and no entry is
					// built.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"), new WDChaineU("ajouterPhotoPointageointageLocal"), new WDChaineU("Personnel en cours non renseign\u00e9"), new WDEntier4(1));
				}
			} catch(WDErreurNonFatale | WDException e_local){
				// Errors are handed to the framework handler and are not rethrown.
				// finExecProcLocale below still runs.
				e_local.catch_GEN();
			}
		}
		finally
		{finExecProcLocale();
		}
	}

	/**
	 * Shortcut for a PO entry with an empty action code at the current system date-time. The main
	 * routine then computes the next action automatically.
	 */
	public void fWD_ajouterPhotoPointageointageLocal() {
		WDObjet dHeure = WDAPIDate.dateHeureSys();
		fWD_ajouterPhotoPointageointageLocal(new WDChaineU(""), new WDChaineU("PO"), dHeure);
	}

	// Cas Photo qui est un Pointage
	public void fWD_ajouterPhotoPointageointageLocal( WDObjet gsCodeAction) {
		// PO entry at the current system date-time. A non-empty code overrides the computed next
		// action, and an empty one lets the main routine compute it.
		WDObjet dHeure = WDAPIDate.dateHeureSys();
		fWD_ajouterPhotoPointageointageLocal(gsCodeAction, new WDChaineU("PO"), dHeure);
	}

	// Creer un pointage en local
	public void fWD_ajouterPhotoPointageointageLocal( WDObjet gsCodeAction,  WDObjet vWD_gsTypePointage) {
		// Same as the full form, but it stamps the entry with the current system date-time. The
		// photo callback uses this form with "IP" for both arguments.
		WDObjet dHeure = WDAPIDate.dateHeureSys();
		fWD_ajouterPhotoPointageointageLocal(gsCodeAction, vWD_gsTypePointage, dHeure);
	}

	public void fWD_initCombo() {
		// Preselects the two level combos from the application's current QR code, when one is set.
		// Only the level 1 and level 2 task labels are searched for in the combos. The type,
		// treatment, level 3 and place fields are read into locals but do not affect the
		// selection.
		initExecProcLocale("initCombo");
		try{
		WDObjet typeQRCodeEnLocal;
		WDObjet conditionnementEnLocal;
		WDObjet chantier1EnLocal;
		WDObjet chantier2EnLocal;
		WDObjet chantier3EnLocal;
		WDObjet lieuEnLocal;
		WDObjet positionSelection;
		typeQRCodeEnLocal = new WDChaineU();
		conditionnementEnLocal = new WDChaineU();
		chantier1EnLocal = new WDChaineU();
		chantier2EnLocal = new WDChaineU();
		chantier3EnLocal = new WDChaineU();
		lieuEnLocal = new WDChaineU();
		positionSelection = new WDEntier4();
		try	{
		// On a un QRCODE scanné que l'on va lire ! Et recharger en local
		if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.isNotNull())
		{
		// Each QR code field is copied into a local string first, and the lookups below search the
		// combos with these locals.
		typeQRCodeEnLocal.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode);
		// Provient du QRCODE
		conditionnementEnLocal.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sCodeTraitement);
		chantier1EnLocal.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1);
		chantier2EnLocal.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2);
		chantier3EnLocal.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3);
		lieuEnLocal.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu);
		// On le positionne
		positionSelection.setValeur(WDAPIListe.listeCherche(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, chantier1EnLocal.getString()));
		// listeCherche returns a position above zero only when the label is found. A label that is
		// not found leaves the combo's current selection unchanged.
		if (positionSelection.opSup(0))
		{
		// Selection
		WDAPIListe.listeSelect(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, positionSelection.getInt());
		}
		// On le positionne
		positionSelection.setValeur(WDAPIListe.listeCherche(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu, chantier2EnLocal.getString()));
		// Same lookup for level 2, done independently, so level 2 can be selected even when the
		// level 1 label was not found.
		if (positionSelection.opSup(0))
		{
		// Selection
		WDAPIListe.listeSelect(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu, positionSelection.getInt());
		}
		}
		}
		catch(WDErreurNonFatale | WDException e_local){
			// On a caught error the method returns early, and the finally block still ends the
			// local execution context.
			e_local.catch_GEN();
			return;
			}
		}
		finally
		{finExecProcLocale();
		}
	}

	// Repositionne les combos de niveaux sur les valeurs sauvegardées
	public void fWD_initCombosNiveaux() {
		// Restores the level 1 and level 2 combo selections from persisted parameters. init calls
		// it last, and the place download button calls it again after reloading the combo
		// contents, so selections survive a list refresh.
		initExecProcLocale("initCombosNiveaux");
		try	{
		WDObjet codeNiveau1;
		WDObjet codeNiveau2;
		WDObjet positionSelection;
		codeNiveau1 = new WDChaineU();
		codeNiveau2 = new WDChaineU();
		positionSelection = new WDEntier4();
		try	{
		// Both parameters default to an empty string when they were never saved, and searching for
		// that label normally leaves the combo unselected.
		codeNiveau1.setValeur(WDAPIPersist.chargeParametre("NIVEAU1LIEU", ""));
		codeNiveau2.setValeur(WDAPIPersist.chargeParametre("NIVEAU2LIEU", ""));
		// On le positionne
		positionSelection.setValeur(WDAPIListe.listeCherche(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, codeNiveau1.getString()));
		// listeSelectPlus is given a single-element array, so only the found row is selected. If
		// the code is not found, the combo keeps its current state.
		if (positionSelection.opSup(0))
		{
		// Selection
		WDAPIListe.listeSelectPlus(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, new int[] {positionSelection.getInt()});
		}
		// On le positionne
		positionSelection.setValeur(WDAPIListe.listeCherche(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu, codeNiveau2.getString()));
		// Level 2 is restored on its own, whether or not level 1 was found.
		if (positionSelection.opSup(0))
		{
		// Selection
		WDAPIListe.listeSelectPlus(this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu, new int[] {positionSelection.getInt()});
		}
		}
		catch(WDErreurNonFatale | WDException e_local){
			e_local.catch_GEN();
			return;
			}
		}
		finally
		{finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale( WDObjet[] vWD_gsChoixLieuForce) {
	// Receives the window's parameters. The first one is the optional forced place code, and the
	// superclass call registers the parameter list before it is read.
	super.declarerGlobale(vWD_gsChoixLieuForce,0, 1);
	// A null or empty parameter array means no forced place, and the field becomes an empty
	// string. init reads that empty value as "do not lock the place combo".
	if ((vWD_gsChoixLieuForce==null?0:vWD_gsChoixLieuForce.length)>0)
	{
	this.vWD_gsChoixLieuForce=vWD_gsChoixLieuForce[0];
	}
	else
	{this.vWD_gsChoixLieuForce=new WDChaineU("");
	}
	// Registers the value as a window global under the name gsChoixLieuForce, so it can be reached
	// by name as well as through the field.
	super.ajouterVariableGlobale("gsChoixLieuForce",this.vWD_gsChoixLieuForce);
	try	{
	// Personnalisation du fond d'ecran
	// Placer en fond l'image DE_FOND !
	this.vWD_gsCodeFenetre = new WDChaineU();
	// The skin code is fixed, so this window shares its background with the
	// FEN_INTERVENTION_QRCODE skin entry.
	this.vWD_gsCodeFenetre.setValeur("FEN_INTERVENTION_QRCODE");
	super.ajouterVariableGlobale("gsCodeFenetre", this.vWD_gsCodeFenetre);
	vWD_sClef = new WDChaineU();
	// The key becomes "FEN_INTERVENTION_QRCODE||IMG_DE_FOND", the form used to index the
	// application's skin table.
	vWD_sClef.setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DE_FOND"));
	super.ajouterVariableGlobale("sClef", this.vWD_sClef);
	// Nothing is changed when no skin entry exists for the key, or when the entry has an empty
	// file name. The window then keeps the background set in initialiserObjet.
	if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
	{
	// The extension is extracted from the skin file name and upper-cased, so ".jpg" and ".JPG"
	// take the same branch.
	if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
	{
	// Trouver l'extension
	WDObjet vWD_sExtension = WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.getString(), 8));
	// JPG
	if (vWD_sExtension.opEgal(".JPG", 0)
	|| vWD_sExtension.opEgal(".PNG", 0))
	{
	// On peut recharger l'image d'origine au format NORMAL
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
	// Still images clear the multimedia background flag, so code that reads that shared flag
	// treats this background as a plain image.
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
	}
	else
	{
	// MP4 Animation
	if (vWD_sExtension.opEgal(".MP4", 0))
	{
	// For a video background, the window image is cleared and the file name is published in the
	// shared multimedia background field. The multimedia flag is not changed in this branch.
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, "");
	// A local alias to the shared application field. Setting its value writes the file name into
	// the application object itself.
	WDObjet vWD_sFondMultimedia = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sFondMultimedia;
	vWD_sFondMultimedia.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
	// Tracer
	GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN_INTERVENTION_QRCODE"), new WDChaineU("Fond d'\u00e9cran avec animation vid\u00e9o"), new WDEntier4(5));
	}
	else
	{
	// RVB
	if (vWD_sExtension.opEgal(".RVB", 0))
	{
	// An RVB entry gives a plain colour background. The image is cleared, the multimedia flag is
	// reset, and the colour comes from the entry's first parameter.
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, "");
	// The first parameter is read as "R,G,B": items 1, 2 and 3 of the comma-separated string
	// become the three components. For example, "12,34,56" sets the background colour to rvb(12,
	// 34, 56).
	GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
	// couleur R,G,B dans le parametre 1
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(
	WDAPIChaine.extraitChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 1, new WDChaineU(",")).getInt(), 
	WDAPIChaine.extraitChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 2, new WDChaineU(",")).getInt(),
	WDAPIChaine.extraitChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 3, new WDChaineU(",")).getInt()));   
	}
	else
	{
	// On peut recharger l'image d'origine au format NORMAL
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
	// Cas exceptionnel
	GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN_INTERVENTION_QRCODE"), new WDChaineU("Extension fond \u00e9cran non connue ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier), new WDEntier4(5));
	}
	}
	}
	}
	}
	}
	catch(WDErreurNonFatale | WDException e_local){
		// Skin errors are handled by the framework, and the window opens with whatever background
		// was applied before the error.
		e_local.catch_GEN();
		}
	}

	@Override
	public void init() {
		// The superclass init runs first. The steps then run in this order: the employee check,
		// the forced place, level visibility, and last the restore of saved levels, so the
		// restored selections apply to the combos as they are finally shown.
		super.init();
		try{
		// Personnel obligatoire
		if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("", 0))
		{
		// The window needs an identified employee, with a non-empty IdP on the current employee
		// record. Without one, a toast is shown and a close is requested.
		WDAPIToast.toastAffiche(new WDChaineU("Pesonnel non identifi\u00e9"));
		WDAPIFenetre.ferme();
		}
		// Lieu impose a l'ouverture
		if (vWD_gsChoixLieuForce.opDiff(""))
		{
		WDObjet positionSelection = new WDEntier4();
		// Looks up the forced place code in COMBO_LIEU. A position above zero means the code
		// exists in the list.
		positionSelection.setValeur(WDAPIListe.listeCherche(this.mWD_DISP_SansNom1.mWD_COMBO_LIEU, vWD_gsChoixLieuForce.getString()));
		if (positionSelection.opSup(0))
		{
		// When the code is found, the place is selected and the combo's state is set. The download
		// button is hidden so the locked list cannot be refreshed from the server.
		WDAPIListe.listeSelectPlus(this.mWD_DISP_SansNom1.mWD_COMBO_LIEU, new int[] {positionSelection.getInt()});
		this.mWD_DISP_SansNom1.mWD_COMBO_LIEU.setProp(EWDPropriete.PROP_ETAT, 4);
		this.mWD_BTN_TELECHARGER_LIEUX.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		else
		{
		// When the forced code is not in the list, the combo's state is reset and the download
		// button is shown, so the user can fetch the places from the server.
		this.mWD_DISP_SansNom1.mWD_COMBO_LIEU.setProp(EWDPropriete.PROP_ETAT, 0);
		this.mWD_BTN_TELECHARGER_LIEUX.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		}
		// Visibilite des niveaux selon le mode
		if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0))
		{
		// In QRCODE_TIPTOP mode, the NOLEV1 and NOLEV2 options tested by fWD_bFonctionSociety hide
		// the matching level combo. Both level combos are created hidden, so they are made visible
		// only by the other branch.
		if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLEV1")).getBoolean())
		{
		this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLEV2")).getBoolean())
		{
		this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		}
		else
		{
		// In every other mode, both level combos are shown. The photo callback then stores their
		// values as the task level 1 and level 2 labels.
		this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu.setProp(EWDPropriete.PROP_VISIBLE, true);
		this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		// Saved level selections are restored after visibility is decided.
		fWD_initCombosNiveaux();
		}
		catch(WDErreurNonFatale | WDException e_local){
			e_local.catch_GEN();
			}
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	protected void creerChamps() {
		// Only instantiates the child controls. Their properties and their attachment to the
		// window are set later, in initialiserObjet.
		this.mWD_CAM_Photo = new GWDCAM_Photo();
		this.mWD_SAI_CodeChantier = new GWDSAI_CodeChantier();
		this.mWD_BTN_TELECHARGER_LIEUX = new GWDBTN_TELECHARGER_LIEUX();
		this.mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public void initialiserObjet() {
		// Configures the window itself: identity, size, title and persistence. It then initialises
		// each child and adds it under the same name it sets on itself. The action bar is attached
		// separately, and terminerInitialisation is called last, once every child is attached.
		super.setQuid(3450307203621326672L);
		super.setChecksum("907099816");
		super.setNom("FEN_Photo");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,579);
		super.setTitre(WDChaineMultilangue.getString("Photo pour information","Photo pour information"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		// Image de fond de la fenêtre : 
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// activerEcoute is empty for the window, so the window registers no event listeners of its
		// own.
		activerEcoute();
		// Contenu fenêtre : 
		mWD_CAM_Photo.initialiserObjet();
		// The camera control is added first. The send button later passes it to cameraPhoto as the
		// capture source.
		super.ajouter("CAM_Photo", mWD_CAM_Photo);
		mWD_SAI_CodeChantier.initialiserObjet();
		super.ajouter("SAI_CodeChantier", mWD_SAI_CodeChantier);
		mWD_BTN_TELECHARGER_LIEUX.initialiserObjet();
		super.ajouter("BTN_TELECHARGER_LIEUX", mWD_BTN_TELECHARGER_LIEUX);
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		// Création de l'action bar : 
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through its own call, not through ajouter, so it is not part
		// of the named field set.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Must stay last: every child and the action bar have to be attached before initialisation
		// is finished.
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		// The window belongs to the single project instance, which also holds the shared window
		// instance returned by WDActiviteFenetre.
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	/**
	 * Left empty so that no window-level events are listened to.
	 */
	@Override // fr.pcsoft.wdjava.ui.champs.WDChamp
	public void activerEcoute() {
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public int getModeActionBar() {
		// The action bar, system bar and HF context modes all return a fixed 1 and stay the same
		// while the window is open.
		return 1;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public int getModeContexteHF() {
		return 1;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public String getNomGabarit() {
		// Name of the display template whose styles the window uses.
		return "200 ACTIVANDROID 5#WM";
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public boolean isGabaritSombre() {
		return false;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
	public boolean isMaximisee() {
		return true;
	}

	@Override // fr.pcsoft.wdjava.ui.champs.WDChamp
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * Layout container that stacks five cells: place combo, level 1 combo, level 2 combo, note
	 * field and send button. Its control fields are created when the container is constructed, so
	 * the cells can initialise them during initialiserSousObjets.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition {
		/**
		 * The place combo. The photo callback copies its value into the QR code place and into the
		 * employee label, and an empty value blocks a capture.
		 */
		public GWDCOMBO_LIEU mWD_COMBO_LIEU = new GWDCOMBO_LIEU();

		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

		public GWDCOMBO_Niveau1Lieu mWD_COMBO_Niveau1Lieu = new GWDCOMBO_Niveau1Lieu();

		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();

		public GWDCOMBO_Niveau2Lieu mWD_COMBO_Niveau2Lieu = new GWDCOMBO_Niveau2Lieu();

		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();

		public GWDSAI__DetailPointage_InformationComplementaire mWD_SAI__DetailPointage_InformationComplementaire = new GWDSAI__DetailPointage_InformationComplementaire();

		public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();

		public GWDBTN_Envoyer_Photo mWD_BTN_Envoyer_Photo = new GWDBTN_Envoyer_Photo();

		public GWDDISP_SansNom1_Cell5 mWD_DISP_SansNom1_Cell5 = new GWDDISP_SansNom1_Cell5();

		@Override // fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition
		public void initialiserSousObjets() {
			// Cells are initialised and added one by one in the order listed, and each cell
			// initialises and attaches its own control.
			super.initialiserSousObjets();
			// Cellule 1 : COMBO_LIEU
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			// Cellule 2 : COMBO_Niveau1Lieu
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
			// Cellule 3 : COMBO_Niveau2Lieu
			mWD_DISP_SansNom1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell3);
			// Cellule 4 : saisie de la note
			mWD_DISP_SansNom1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell4);
			// Cellule 5 : bouton d'envoi
			mWD_DISP_SansNom1_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell5);
		}

		@Override // fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the layout to the enclosing window instance so its controls report to that
			// window.
			super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
			// Caractéristiques du disposition : 
			super.setQuid(2461095855862305816L);
			super.setChecksum("1493452332");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(1,205);
			super.setTailleInitiale(318,366);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setNumTab(2);
			super.setTauxParallaxe(0,0,false);
			// Paramètres spécifiques du disposition : 
			super.setParamDisposition(1,0,3,4,false);
			// The layout is configured through fixed framework parameters, and cell 0 is the
			// anchored cell.
			super.setIndiceCelluleAncree(0);
			super.setOpacite(100);
			// styles pour le cadre du champ : 
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			// Paramètres d'animation du champ : 
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			// Sub-objects are created after the layout's own properties are set, and before
			// terminerInitialisation finishes the layout.
			initialiserSousObjets();

			super.terminerInitialisation();

		}

		@Override // fr.pcsoft.wdjava.ui.champs.WDChamp
		public void activerEcoute() {
		}

		/**
		 * Combo listing the places. init selects from it when a place is forced, and the download
		 * button redisplays it after a server refresh.
		 */
		class GWDCOMBO_LIEU extends WDComboFichierAccesDirect
		{
		@Override
		public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,316,48);
		super.setQuid(3450331539467240480L);
		super.setChecksum("1462216529");
		super.setNom("COMBO_LIEU");
		super.setType(10002);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setLibelle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(316,52);
		super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		// Filled from the "lieu" source, with "liblieu" as the displayed item and "codelieux" as
		// the key item. The list therefore shows labels, while searches and the stored place rely
		// on the combo's value.
		super.setSourceRemplissage("lieu","codelieux","liblieu","codelieux",true,"");
		super.setContenuInitial(WDChaineMultilangue.getString("",""));
		super.setTriee(false);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setNumTab(1);
		super.setLettreAppel(65535);
		super.setRetourneValeurProgrammation(false);
		// Not persistent, so the chosen place is not remembered between openings. Only the level
		// combos are restored, through saved parameters.
		super.setPersistant(false);
		super.setTauxParallaxe(0,0,false);
		// Gestion du libellé : 
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		// styles pour le libelle du champ : 
		super.setStyleLibelle(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F), 4, 0, 8421504);
		// styles pour le cadre du champ : 
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16756287, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
		super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 16756287, 2.0, 2.0, 1, 1, 0, null));
		// Gestion des styles de cadre pour l'élément du champ : 
		super.setStyleElement(-167772160, 16756287, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F),30);
		super.setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F));
		super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, 0, null), -201326592);
		// Une saisie de cet élément est-elle obligatoire ? 
		super.setParamSaisieObligatoire(false);
		super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
		// Gestion des indications de saisie obligatoire : 
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		activerEcoute();
		super.terminerInitialisation();
		}
		// Gestion de la sélection dans la liste : 
		@Override
		public void selectionLigne() {
			// Any row selection records the current date-time as the user's last action in the
			// shared application object.
			super.selectionLigne();
			try{

			// derniere action user
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			}
			catch(WDErreurNonFatale | WDException e_local){
				e_local.catch_GEN();
				}
		}

		@Override
		public void activerEcoute() {
			// Registers the selection listener. Without it, selectionLigne would not be triggered.
			super.activerEcouteurSelection();
		}
		}

		/**
		 * Cell that holds only COMBO_LIEU. Its initialisation attaches the combo before the cell
		 * finishes.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule {
			@Override // fr.pcsoft.wdjava.ui.champs.layout.WDCellule
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Ajout des sous-objets :
				mWD_COMBO_LIEU.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_LIEU);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Caractéristiques de la cellule : 
				super.setTailleInitiale(318, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Level 1 combo. Its value becomes the QR code's level 1 task label outside QRCODE_TIPTOP
		 * mode, and its selection is restored from the NIVEAU1LIEU parameter.
		 */
		class GWDCOMBO_Niveau1Lieu extends WDComboFichierAccesDirect
		{
		@Override
		public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,316,48);
		super.setQuid(3450331539467502639L);
		super.setChecksum("1462574688");
		super.setNom("COMBO_Niveau1Lieu");
		super.setType(10002);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setLibelle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,3);
		super.setTailleInitiale(316,52);
		super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		// Filled from the "niveau1lieu" source, with "libn1" displayed and "coden1" as the key
		// item.
		super.setSourceRemplissage("niveau1lieu","coden1","libn1","coden1",true,"");
		super.setContenuInitial(WDChaineMultilangue.getString("",""));
		super.setTriee(false);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		// Starts hidden, and only init decides whether it is shown.
		super.setVisibleInitial(false);
		super.setAltitude(1);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setNumTab(1);
		super.setLettreAppel(65535);
		super.setRetourneValeurProgrammation(false);
		super.setPersistant(false);
		super.setTauxParallaxe(0,0,false);
		// Gestion du libellé : 
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		// styles pour le libelle du champ : 
		super.setStyleLibelle(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F), 4, 0, 8421504);
		// styles pour le cadre du champ : 
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16756287, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
		super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 16756287, 2.0, 2.0, 1, 1, 0, null));
		// Gestion des styles de cadre pour l'élément du champ : 
		super.setStyleElement(-167772160, 16756287, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F),30);
		super.setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F));
		super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, 0, null), -201326592);
		// Une saisie de cet élément est-elle obligatoire ? 
		super.setParamSaisieObligatoire(false);
		super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
		// Gestion des indications de saisie obligatoire : 
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		activerEcoute();
		super.terminerInitialisation();
		}
		// Gestion de la sélection dans la liste : 
		@Override
		public void selectionLigne() {
			// Selecting a level 1 row refreshes the shared last-user-action timestamp.
			super.selectionLigne();
			try{

			// derniere action user
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			}
			catch(WDErreurNonFatale | WDException e_local){
				e_local.catch_GEN();
				}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		}

		/**
		 * Cell that holds only the level 1 combo.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule {
			@Override // fr.pcsoft.wdjava.ui.champs.layout.WDCellule
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Ajout des sous-objets :
				mWD_COMBO_Niveau1Lieu.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Niveau1Lieu);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Caractéristiques de la cellule : 
				super.setTailleInitiale(318, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Level 2 combo, filled from "niveau2lieu" and restored from the NIVEAU2LIEU parameter.
		 * Outside QRCODE_TIPTOP mode, its value becomes the level 2 task label.
		 */
		class GWDCOMBO_Niveau2Lieu extends WDComboFichierAccesDirect
		{
		@Override
		public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,316,48);
		super.setQuid(3450331539467764783L);
		super.setChecksum("1462836832");
		super.setNom("COMBO_Niveau2Lieu");
		super.setType(10002);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setLibelle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,3);
		super.setTailleInitiale(316,52);
		super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		// Displays "libn2", with "coden2" as the key item.
		super.setSourceRemplissage("niveau2lieu","coden2","libn2","coden2",true,"");
		super.setContenuInitial(WDChaineMultilangue.getString("",""));
		super.setTriee(false);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		// Hidden at creation, like level 1. init controls when it appears.
		super.setVisibleInitial(false);
		super.setAltitude(1);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setNumTab(1);
		super.setLettreAppel(65535);
		super.setRetourneValeurProgrammation(false);
		super.setPersistant(false);
		super.setTauxParallaxe(0,0,false);
		// Gestion du libellé : 
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		// styles pour le libelle du champ : 
		super.setStyleLibelle(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F), 4, 0, 8421504);
		// styles pour le cadre du champ : 
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16756287, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
		super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 16756287, 2.0, 2.0, 1, 1, 0, null));
		// Gestion des styles de cadre pour l'élément du champ : 
		super.setStyleElement(-167772160, 16756287, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F),30);
		super.setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F));
		super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, 0, null), -201326592);
		// Une saisie de cet élément est-elle obligatoire ? 
		super.setParamSaisieObligatoire(false);
		super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
		// Gestion des indications de saisie obligatoire : 
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Verdana",-8.0F,2,1,1.0F,0.0F));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		activerEcoute();
		super.terminerInitialisation();
		}
		// Gestion de la sélection dans la liste : 
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			try{

			// derniere action user
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			}
			catch(WDErreurNonFatale | WDException e_local){
				e_local.catch_GEN();
				}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		}

		class GWDDISP_SansNom1_Cell3 extends WDCellule {
			@Override // fr.pcsoft.wdjava.ui.champs.layout.WDCellule
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Ajout des sous-objets :
				mWD_COMBO_Niveau2Lieu.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Niveau2Lieu);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Caractéristiques de la cellule : 
				super.setTailleInitiale(318, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Free-text note field. Its keyboard action button expands quick codes through
		 * fWD_saisieRapideCode, and its text is copied into the QR code's additional information
		 * and the employee label when a photo is sent.
		 */
		class GWDSAI__DetailPointage_InformationComplementaire extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 315, 81);
				super.setQuid(3450331539467895871L);
				super.setChecksum("1462866448");
				super.setNom("SAI__DetailPointage_InformationComplementaire");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("Note", "Note"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 2);
				super.setTailleInitiale(315, 85);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// Caractéristiques d'une saisie masquée : 
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
				super.setEllipse(0);
				// Placeholder hint shown while the note is empty.
				super.setIndication(WDChaineMultilangue.getString("Notez une remarque si besoin.", "Notez une remarque si besoin."));
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				// The field is cleared automatically, and the note is not persistent, so every
				// opening starts with an empty note.
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				// Emploi d'un bouton contextuel : 
				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0, false);
				super.setBoutonSuppression(0);
				// Gestion du libellé : 
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				// styles pour le libelle du champ : 
				super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 3355443);
				// styles pour le cadre du champ : 
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 4, 2, 4, 1, 4, 1},new int[] {8, 8, 8, 8},-1,5,3,null), 2, 0, 0, 0);
				// Gestion des styles de cadre pour l'élément du champ : 
				super.setStyleSaisie(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null), 3355443, -16777215, "", 1);
				// Une saisie de cet élément est-elle obligatoire ? 
				super.setParamSaisieObligatoire(false, true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
				// Gestion des indications de saisie obligatoire : 
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieInvalide(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override // fr.pcsoft.wdjava.ui.champs.WDChampSaisie
			public void entreeChamp() {
				// Entering the note field counts as user activity and updates the shared
				// timestamp.
				super.entreeChamp();
				try{

				// derniere action user
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				}
				catch(WDErreurNonFatale | WDException e_local){
					e_local.catch_GEN();
					}
			}

			@Override // fr.pcsoft.wdjava.ui.champs.WDChampSaisieSimple
			public void modification() {
				// Each edit of the note also refreshes the last-user-action timestamp.
				super.modification();
				try{

				// derniere action user
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				}
				catch(WDErreurNonFatale | WDException e_local){
					e_local.catch_GEN();
					}
			}

			@Override // fr.pcsoft.wdjava.ui.champs.WDChampSaisie
			public WDObjet clicBtnActionClavier() {
				// The keyboard action button rewrites the whole note: the current text, plus a
				// space, goes through fWD_saisieRapideCode, and the expanded result becomes the
				// field's new value.
				super.clicBtnActionClavier();
				try{
				// Auto-completion
				setValeur(GWDFFEN_Photo.this.fWD_saisieRapideCode(opPlus(" ")));
				}
				catch(WDErreurNonFatale | WDException e_local){
					e_local.catch_GEN();
					return e_local.getValeurRetour();
				}
				// Normal completion returns a void marker to the framework. On error, the error's
				// return value is returned instead.
				return new WDVoid("clicBtnActionClavier");
			}

			@Override // fr.pcsoft.wdjava.ui.champs.WDChampSaisie, fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
			public void activerEcoute() {
				// Focus and modification listeners are both needed, because entreeChamp and
				// modification are what update the activity timestamp.
				super.activerEcouteurFocus();
				super.activerEcouteurModification();
			}

		}

		/**
		 * Cell that holds only the note field. Its height matches the field's initial height.
		 */
		class GWDDISP_SansNom1_Cell4 extends WDCellule {
			@Override // fr.pcsoft.wdjava.ui.champs.layout.WDCellule
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Ajout des sous-objets :
				mWD_SAI__DetailPointage_InformationComplementaire.initialiserObjet();
				super.ajouterChamp(mWD_SAI__DetailPointage_InformationComplementaire);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Caractéristiques de la cellule : 
				super.setTailleInitiale(318, 85);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The send button. It checks that a place is chosen, prepares the image path and launches
		 * the camera with an internal callback procedure, which does the rest of the work.
		 */
		class GWDBTN_Envoyer_Photo extends WDBouton
		{
		@Override
		public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
		super.setQuid(3450307289524297853L);
		super.setChecksum("904616912");
		super.setNom("BTN_Envoyer_Photo");
		super.setType(4);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setLibelle(WDChaineMultilangue.getString("Envoyer Photo", "Envoyer Photo"));
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,7);
		super.setTailleInitiale(316,73);
		super.setPlan(0);
		// Gestion des images sur les différents états du bouton : 
		super.setImageEtat(1);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
		super.setNumTab(1);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0,false);
		super.setPositionnementLibreLibelleEtImage();
		// Gestion de l'image : 
		super.setPresenceLibelle(true);
		super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
		super.setOpacite(100);
		// Gestion des styles de libellé pour le bouton : 
		super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-9.0F,2,0,1.0F,0.0F), 0, 3355443);
		super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-9.0F,2,0,1.0F,0.0F), 0, 3355443);
		super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-9.0F,2,0,1.0F,0.0F), 0, 3355443);
		// Gestion des styles de cadre pour le bouton : 
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
		super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
		super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
		super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
		// Gestion des images de fond du bouton : 
		super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1},10,10,10,20);
		super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Menu2.png?E5_3NP_20_10_10_10","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Menu2.png?E5_3NP_20_10_10_10"),1,0,1,1);
		super.setParamAnimationChamp(41,32,300);
		super.setParamAnimationChamp(42,1,200);
		super.setMarges(3,3,2);
		activerEcoute();
		super.terminerInitialisation();
		}

		@Override // WDBouton
		public void clicSurBoutonGauche() {
			// Locals are created before the local class so the callback can use them. As captured
			// references, they are changed only through setValeur.
			super.clicSurBoutonGauche();
			// Set to true once a capture is allowed. The callback fills the QR code and creates
			// the entry only when this is true.
			WDObjet vWD_bOk = new WDBooleen();
			// The proxy starts with no target, and a new image instance is attached just before
			// the camera starts. monImage is the same object seen as a WDObjet.
			WDObjetProxyGen vWD_monImageProxy = new WDObjetProxyGen();
			WDObjet vWD_monImage = vWD_monImageProxy;
			// The file name and full path are computed before the camera launches. The callback
			// writes the JPEG to sImage and passes that path when closing the window.
			WDObjet vWD_nomImage = new WDChaineU();
			WDObjet vWD_sImage = new WDChaineU();
			// Internal procedure registered as the camera callback. The framework calls it through
			// executer_void with the success flag and the captured image.
			class LocalAPI001 extends WDProcedureInterne
			{
				public void fWD_cameraPhoto_Callback( WDObjet vWD_success , WDObjet vWD_imageCapturee)
				{
				// The internal execution context opened here is closed in the finally block,
				// whatever the outcome.
				initExecProcInterne();
				try
				{
				// Parameters are normalised to the success boolean and the captured image before
				// use.
				vWD_success = WDParametre.traiterParametre(vWD_success, 1, false, 1);
				vWD_imageCapturee = WDParametre.traiterParametre(vWD_imageCapturee, 2, false, 16);
				try	{
				// vWD_imageCapturee contient l'image prise
				if (vWD_success.opEgal(true, 0))
				{
				// On success, the steps are: copy and resize the image, save the JPEG, fill the QR
				// code, create the IP entry, request a server push, then end the busy cursor,
				// yield briefly and close the window, returning the saved path.
				vWD_monImage.setValeur(vWD_imageCapturee);
				// Resizes the image to 400 by 400 with the mode given by the last argument, which
				// keeps the uploaded file small.
				WDAPIDessin.dRedimensionne(vWD_monImage, 
				400, 400, 6
				);
				// Writes the image as a JPEG with quality 80 at the temp path built before the
				// camera launched.
				WDAPIDessin.dSauveImageJPEG(vWD_monImage, 
				vWD_sImage.getString(), 80
				);
				// -> on recupere le libellé du COMBO
				if (vWD_bOk.opEgal(true, 0))
				{
				// derniere action user
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				// Replaces the shared QR code with a new, empty object, so no fields from an
				// earlier scan carry into this photo entry.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());
				// The place code is taken from COMBO_LIEU's value at capture time.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.setValeur(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU);
				// The note text becomes the QR code's additional information.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire.setValeur(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire);
				// Gérer en fonction du mode QRCODE
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0))
				{
				// blanchir les niveaux
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.setValeur("");
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.setValeur("");
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.setValeur("");
				// In QRCODE_TIPTOP mode, the label has no levels: "PHOTO - <place> - <note>".
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCh.setValeur(new WDChaineU("PHOTO - ").opPlus(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU).opPlus(" - ").opPlus(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire));
				// blanchir Pe et Ma
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sPe.setValeur("");
				// Pe and Ma are blanked in both modes, so values from an earlier entry do not go
				// with the photo.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sMa.setValeur("");
				}
				else
				{
				// en standard pas de niveau 3
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.setValeur(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu);
				// Level 2 comes from the level 2 combo. Level 3 is always blank here.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.setValeur(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu);
				// The label is "PHOTO - <place> - <level 1> - <level 2> - <note>".
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.setValeur("");
				// pour l'enregistrement en local
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCh.setValeur(new WDChaineU("PHOTO - ").opPlus(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU).opPlus(" - ").opPlus(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu).opPlus(" - ").opPlus(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu).opPlus(" - ").opPlus(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire));
				// blanchir Pe et Ma
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sPe.setValeur("");
				// Same blanking of Pe and Ma as in the other mode.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sMa.setValeur("");
				}
				// Creer le pointage en memoire en IP :
				GWDFFEN_Photo.this.fWD_ajouterPhotoPointageointageLocal(new WDChaineU("IP"), new WDChaineU("IP"));
				// The entry is created only after the QR code is fully filled, because the IP
				// branch sends the current QR code object. The success message is logged, and the
				// push-to-server flag is then set so the new entry and image can be uploaded.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("Capture r\u00e9ussie "), new WDEntier4(2));
				// lancer la tache de mise a jour car a une image
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
				}
				// desactiver le curseur attente
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Donner la main
				WDAPIVM.multitache(new WDEntier4(50));
				// et fermer la fenetre
				WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Photo, vWD_sImage);
				}
				else
				{
				// A failed capture is logged at level 1 with the framework's last error
				// information. The window stays open, so the user can try again.
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("Capture Photo"), new WDChaineU("Erreur lors de la prise de photo.\r\n").opPlus(WDAPIVM.erreurInfo()), new WDEntier4(1));
				}
				}
				catch(WDErreurNonFatale | WDException e_local){
				// Errors inside the callback are handled by the framework, and the callback
				// returns without closing the window.
				e_local.catch_GEN();
				return;
				}
				}
				finally
				{finExecProcInterne();
				}
				}
				@Override
				public String getNom()
				{
				// Name under which the framework knows the internal procedure.
				return "Cam\u00e9raPhoto_Callback";
				}
				@Override
				public void executer_void( WDObjet... param )
				{
				// The callback must receive exactly two arguments, checked by verifNbParametres,
				// before they are forwarded as success flag and image.
				verifNbParametres(param.length, 2);
				fWD_cameraPhoto_Callback(param[0], param[1]);
				}
				}
			// The procedure is wrapped in an array and declared in the current call context before
			// cameraPhoto can receive it as a callback.
			WDProcedureInterne[] tabProcInt = 
			{
			new LocalAPI001()
			};
			// Declaration must come before cameraPhoto below, which receives the same instance.
			WDAppelContexte.getContexte().declarerProcedureInterne(tabProcInt[0]);
			try{
			// An empty place value blocks the capture, and only a toast asks the user to scan or
			// choose a place.
			if (GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU.opEgal("", 0))
			{
			// Indiquer de scanner un QRCODE
			WDAPIToast.toastAffiche(new WDChaineU("Veuillez scanner un QRCODE ou choisir une valeur"));
			}
			else
			{
			// Capture is allowed only once a place exists, and a fresh image object is prepared to
			// receive the shot.
			vWD_bOk.setValeur(true);
			// A new image instance per click, so each capture writes into its own image.
			vWD_monImageProxy.setRefProxy(new WDInstance(new WDImage()));
			// Trace
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("-"), new WDChaineU("Demande capture photo "), new WDEntier4(2));
			// derniere action user
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			// The file name is the system date followed by the system time and ".jpg", so two
			// captures in the same time unit would get the same name.
			vWD_nomImage.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()).opPlus(".jpg"));
			// The full path is the application's temp directory plus "/" plus the name. The bare
			// name is kept in a shared field for the upload, and the camera then starts on
			// CAM_Photo with the callback above.
			vWD_sImage.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireTemp.opPlus(new WDChaineOptionnelle("/")).opPlus(vWD_nomImage));
			// nom image pour upload
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee.setValeur(vWD_nomImage);
			// Lancer la camera
			WDAPICamera.cameraPhoto(GWDFFEN_Photo.this.mWD_CAM_Photo, tabProcInt[0]);
			}
			}
			catch(WDErreurNonFatale | WDException e_local){
				// Errors before the camera launch are handled by the framework. No capture
				// happens, and the window stays open.
				e_local.catch_GEN();
				}
		}

		@Override
		public void activerEcoute() {
			// The click listener is required for clicSurBoutonGauche to run.
			super.activerEcouteurClic();
		}

		@Override // WDBouton
		protected void getRectLibelleSelonEtat(int vTypeEtat, WDGraphicObjects.Rect vRect) {
			// Each of the four named states and the default return the same label rectangle (24,
			// 1, 270, 67), so the label does not move between states.
			if (vTypeEtat != 1) {
				if (vTypeEtat != 2) {
					if (vTypeEtat != 3) {
						if (vTypeEtat != 4) {
							vRect.setSizeAndLocation(24, 1, 270, 67);
						} else {
							vRect.setSizeAndLocation(24, 1, 270, 67);
						}
					} else {
						vRect.setSizeAndLocation(24, 1, 270, 67);
					}
				} else {
					vRect.setSizeAndLocation(24, 1, 270, 67);
				}
			} else {
				vRect.setSizeAndLocation(24, 1, 270, 67);
			}
		}

		@Override // WDBouton
		protected void getRectImageSelonEtat(int vTypeEtat, WDGraphicObjects.Rect vRect) {
			// The image rectangle is (5, 31, 16, 16) in every state.
			if (vTypeEtat != 1) {
				if (vTypeEtat != 2) {
					if (vTypeEtat != 3) {
						if (vTypeEtat != 4) {
							vRect.setSizeAndLocation(5, 31, 16, 16);
						} else {
							vRect.setSizeAndLocation(5, 31, 16, 16);
						}
					} else {
						vRect.setSizeAndLocation(5, 31, 16, 16);
					}
				} else {
					vRect.setSizeAndLocation(5, 31, 16, 16);
				}
			} else {
				vRect.setSizeAndLocation(5, 31, 16, 16);
			}
		}

		@Override // WDBouton
		protected int getModeAffichageImage() {
			// Fixed image display mode for this button.
			return 2;
		}

		@Override // WDBouton
		protected int getTauxAncrageImageSelonEtat( int vTypeEtat, int vTypeValeur) {
			// For every state, the anchoring rate is 500 when the value type is 1, and 0
			// otherwise. For example, (3, 1) gives 500 and (3, 2) gives 0.
			if (vTypeEtat != 1) {
				if (vTypeEtat != 2) {
					if (vTypeEtat != 3) {
						if (vTypeEtat != 4) {
							if (vTypeValeur != 1) {
								return 0;
							}
							return 500;
						}
						if (vTypeValeur != 1) {
							return 0;
						}
						return 500;
					}
					if (vTypeValeur != 1) {
						return 0;
					}
					return 500;
				}
				if (vTypeValeur != 1) {
					return 0;
				}
				return 500;
			}
			if (vTypeValeur != 1) {
				return 0;
			}
			return 500;
		}

		@Override // WDBouton
		protected int getTauxAncrageLibelleSelonEtat( int vTypeEtat, int vTypeValeur) {
			// For every state, the label anchoring rate is 1000 when the value type is 2 or 3, and
			// 0 otherwise. For example, (2, 3) gives 1000 and (2, 1) gives 0.
			if (vTypeEtat != 1) {
				if (vTypeEtat != 2) {
					if (vTypeEtat != 3) {
						if (vTypeEtat != 4) {
							if (vTypeValeur != 2 && vTypeValeur != 3) {
								return 0;
							}
							return 1000;
						}
						if (vTypeValeur != 2 && vTypeValeur != 3) {
							return 0;
						}
						return 1000;
					}
					if (vTypeValeur != 2 && vTypeValeur != 3) {
						return 0;
					}
					return 1000;
				}
				if (vTypeValeur != 2 && vTypeValeur != 3) {
					return 0;
				}
				return 1000;
			}
			if (vTypeValeur != 2 && vTypeValeur != 3) {
				return 0;
			}
			return 1000;
		}
		}

		/**
		 * Last cell, holding the send button. It is 80 high so it fits the button's initial height
		 * of 73.
		 */
		class GWDDISP_SansNom1_Cell5 extends WDCellule {
			@Override // fr.pcsoft.wdjava.ui.champs.layout.WDCellule
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Ajout des sous-objets :
				mWD_BTN_Envoyer_Photo.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Envoyer_Photo);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Caractéristiques de la cellule : 
				super.setTailleInitiale(318, 80);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Button that reloads the place and level lists from the server. init hides it when a forced
	 * place was found and shows it otherwise.
	 */
	class GWDBTN_TELECHARGER_LIEUX extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
			super.setQuid(3451056277072497883L);
			super.setChecksum("1991143777");
			super.setNom("BTN_TELECHARGER_LIEUX");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(264,9);
			super.setTailleInitiale(59,40);
			super.setPlan(0);
			// Gestion des images sur les différents états du bouton : 
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			// Gestion du libellé et de l'image : 
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\cloud.png?E5","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\cloud.png?E5"),0,1,5,null,null,null);
			super.setOpacite(100);
			// Gestion des styles de libellé pour le bouton : 
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			// Gestion des styles de cadre pour le bouton : 
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			// Gestion des images de fond du bouton : 
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1},10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override // WDBouton
		public void clicSurBoutonGauche() {
			// The steps are: show the busy cursor, record activity, fetch the lists from the
			// server, redisplay the three combos, restore the saved levels, then hide the cursor
			// and confirm with a toast.
			super.clicSurBoutonGauche();
			try{
			// UN INSTANT SVP
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// derniere action user
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			// Recup liste sur serveur	
			GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyCustomerAndLevel_Server();
			// The combos are redisplayed after the server fetch so they show the refreshed source
			// data.
			WDAPIListe.listeAffiche(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU);
			WDAPIListe.listeAffiche(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu);
			WDAPIListe.listeAffiche(GWDFFEN_Photo.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu);
			// refresh
			GWDFFEN_Photo.this.fWD_initCombosNiveaux();
			// C'EST FAIT
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// The confirmation toast is shown only when every earlier step completed without
			// error.
			WDAPIToast.toastAffiche(new WDChaineU("Actualisation termin\u00e9e"));
			}
			catch(WDErreurNonFatale | WDException e_local){
				e_local.catch_GEN();
				}
		}

		@Override // fr.pcsoft.wdjava.ui.champs.WDChamp, fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		public void activerEcoute() {
				// The click listener makes clicSurBoutonGauche run.
				super.activerEcouteurClic();
		}
	}

	/**
	 * Camera preview control. It has no handlers of its own, and the send button passes it to
	 * cameraPhoto as the capture source.
	 */
	class GWDCAM_Photo extends WDChampCameraV2
	{
	@Override
	public void initialiserObjet()
	{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
	super.setQuid(3450307272341213436L);
	super.setChecksum("901410795");
	super.setNom("CAM_Photo");
	super.setType(24);
	super.setBulle(WDChaineMultilangue.getString("",""));
	super.setLibelle(WDChaineMultilangue.getString("",""));
	super.setCurseurSouris(0);
	super.setNote("",WDChaineMultilangue.getString("",""));
	super.setCouleurFond(-1);
	super.setEtatInitial(0);
	super.setPositionInitiale(1,1);
	super.setTailleInitiale(267,201);
	super.setPlan(0);
	super.setTailleMin(0,0);
	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
	super.setVisibleInitial(true);
	super.setAncrageInitial(4,1000,1000,500,1000,0,false);
	super.setParamDecodageCodeBarres(0,0,60);
	super.setTauxParallaxe(0,0,false);
	super.setPresenceLibelle(false);
	// Paramètres de la caméra : 
	super.setParamCamera(1,1);
	super.setParamPrevisualisation(2);
	// Autorisation des gestures : 
	super.setParamGesture(true,true);
	// styles pour le libelle et le cadre de la caméra : 
	super.setStyleLibelle(3355443, creerPolice_GEN("Roboto",-9.0F,2,0,1.0F,0.0F), -1, 0, 3355443);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15132390, 6710886, -1, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
	// activerEcoute is empty here, so the camera control reacts to no events directly.
	activerEcoute();
	super.terminerInitialisation();
	}

	@Override // WDChamp
	public void activerEcoute() {
	}
	}

	/**
	 * Site code field. It starts hidden, and its only behaviour is to refresh the activity
	 * timestamp on edit.
	 */
	class GWDSAI_CodeChantier extends WDChampSaisieSimple
	{
	@Override
	public void initialiserObjet()
	{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());
	super.setRectLibelle(0,2,75,40);
	super.setRectCompPrincipal(75,2,250,40);
	super.setQuid(3450333137206915564L);
	super.setChecksum("1474052401");
	super.setNom("SAI_CodeChantier");
	super.setType(20001);
	super.setBulle(WDChaineMultilangue.getString("",""));
	super.setLibelle(WDChaineMultilangue.getString("Chantier","Chantier"));
	super.setMenuContextuelSysteme();
	super.setNote("",WDChaineMultilangue.getString("",""));
	super.setCurseurSouris(0);
	super.setTaille(0);
	super.setNavigable(true);
	super.setEtatInitial(0);
	super.setPositionInitiale(424,704);
	super.setTailleInitiale(325,44);
	super.setValeurInitiale(WDChaineMultilangue.getString("",""));
	super.setPlan(1);
	super.setCadrageHorizontal(0);
	// Caractéristiques d'une saisie masquée : 
	super.setMotDePasse(false);
	super.setTypeSaisie(0);
	super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
	super.setTailleMin(0,0);
	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
	// Hidden at creation, and no code in this class makes it visible.
	super.setVisibleInitial(false);
	super.setAltitude(2);
	super.setAncrageInitial(12,1000,1000,500,0,0,false);
	super.setEllipse(0);
	super.setIndication(WDChaineMultilangue.getString("",""));
	super.setNumTab(3);
	super.setModeAscenseur(2,2);
	super.setEffacementAutomatique(false);
	super.setFinSaisieAutomatique(false);
	super.setLettreAppel(65535);
	super.setSelectionEnAffichage(true);
	super.setPersistant(false);
	super.setClavierEnSaisie(true);
	super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
	// Emploi d'un bouton contextuel : 
	super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
	super.setMiseABlancSiZero(true);
	super.setVerifieOrthographe(false);
	super.setTauxParallaxe(0,0,false);
	super.setBoutonSuppression(0);
	// Gestion du libellé : 
	super.setPresenceLibelle(true);
	super.setOpacite(100);
	// styles pour le libelle du champ : 
	super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), -2, 0, 16777215);
	// styles pour le cadre du champ : 
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
	super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 4, 2, 1, 4, 1},new int[] {8, 8, 8, 8},-1,5,1,null), 2, 0, 0, 0);
	// Gestion des styles de l'élément du champ : 
	super.setStyleSaisie(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
	super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
	// Une saisie de cet élément est-elle obligatoire ? 
	super.setParamSaisieObligatoire(false,true);
	super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
	super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
	// Gestion des indications de saisie obligatoire : 
	super.setParamIndicationSaisieObligatoire(true,false,false);
	super.setVisualisationMarkdown(false);
	super.setStyleChampErreurSaisieInvalide(null,null,255,255);
	super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
	super.setStylePictoErreurSaisieInvalide(21,141);
	super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
	super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
	super.setStylePictoErreurSaisieObligatoire(21,141);
	super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
	super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
	super.setStylePictoIndicationSaisieObligatoire(21,141);
	super.setParamAnimationChamp(42,1,200);
	activerEcoute();
	super.terminerInitialisation();
	}

	@Override // WDChampSaisieSimple
	public void modification() {
		// Each modification updates the shared last-user-action timestamp.
		super.modification();
		try{

		// derniere action user
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
		}
		catch(WDErreurNonFatale | WDException e_local){
			e_local.catch_GEN();
			}
	}

	@Override // WDChamp
	public void activerEcoute() {
			// The modification listener is what makes the handler above run.
			super.activerEcouteurModification();
	}
	}

	/**
	 * Action bar of the window, with the left button enabled and the right button disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			// Binds the bar to the enclosing window before its buttons and style are set.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Photo.this.getWDFenetreThis());

			// informations sur l'action bar : 
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			// configuration du bouton gauche : 
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			// configuration du bouton droit : 
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			// styles de l'action bar : 
			super.setStyleActionBar(16777215, 3613202, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	/**
	 * Activity class that hosts this window. The framework uses it to reach the window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override // fr.pcsoft.wdjava.ui.activite.WDActivite
		protected WDFenetre getFenetre() {
			// Returns the single FEN_Photo instance held by the project, the same instance the
			// photo callback passes when closing the window.
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Photo;
		}
	}
}
