/*
 * Runs the place-scanning screen, where an employee scans a QR code or picks a place and then
 * records the start or end of an intervention. A decoded code comes from the camera callback
 * fWD_decodageCodeBarres or from the scanner plugin callback fWD_cB_TraiteScan. Both call
 * fWD_lectureCodeBarre, which decodes the code into the application's QR code object and place,
 * and then fWD_verificationQRCODE, which looks the place up in the lieu file, checks the GPS
 * distance and sets up the buttons. The start and stop buttons build the labels and call
 * fWD_ajouterPhotoPointageointageLocal to write the record. The window global gbArreterScan gates
 * every scan, and the globals only hold values once declarerGlobale has run.
 */
package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraV2;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Gère la récupération des codes barres et QR codes
 */
// QR code scanning window: scanner callbacks and QR code verification.
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
	/**
	 * Controls of the window. creerChamps instantiates each one, and initialiserObjet then
	 * initialises it and registers it under its name, so none of them may be touched before both
	 * steps have run. The layout's own controls live inside GWDDISP_SansNom1.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDBTN_ChargementClient mWD_BTN_ChargementClient;

  /*Déclaration bouton windev*/ public GWDBTN_InformationClient mWD_BTN_InformationClient;

	public GWDBTN_RotationCamera mWD_BTN_RotationCamera;

	public GWDCAM_QRCODE mWD_CAM_QRCODE;

  /*Déclaration fiche windev*/ public GWDDISP_SansNom1 mWD_DISP_SansNom1;

	public GWDSAI_CodeChantier mWD_SAI_CodeChantier;

	public GWDSAI_Niveau1 mWD_SAI_Niveau1;

	public GWDSAI_Niveau2 mWD_SAI_Niveau2;

	/**
	 * Date heure forcée du pointage (vide si aucune)
	 */
	public WDObjet vWD_gDtHeureForcee= WDVarNonAllouee.ref;

	/**
	 * Scan gate. While it is true, the camera callback returns at once and fWD_cB_TraiteScan skips
	 * the code. It is set true by an accepted place, by the start and stop buttons, by the data
	 * refresh and on window close. It is set back to false when the place is missing from the lieu
	 * file, after a record is written, at the end of the refresh, after the camera switch and once
	 * more than six tries were counted.
	 */
	public WDObjet vWD_gbArreterScan= WDVarNonAllouee.ref;

	/**
	 * Window code chosen in declarerGlobale from the active mode; here its only use is as the
	 * prefix of the skin key sClef.
	 */
	public WDObjet vWD_gsCodeFenetre= WDVarNonAllouee.ref;

	/**
	 * QR code type a scan must carry to be accepted by fWD_verificationQRCODE. declarerGlobale
	 * sets it to TA only in QRCODE_TIPTOP mode; in the other mode it keeps the value it was
	 * created with.
	 */
	public WDObjet vWD_gsTypeQRCODEAttendu= WDVarNonAllouee.ref;

	/**
	 * Number of verifications since the last data refresh. fWD_verificationQRCODE increments it
	 * for every non-null QR code object and shows it in its toasts; BTN_ChargementClient resets it
	 * to 0.
	 */
	public WDObjet vWD_gnEssaiScan= WDVarNonAllouee.ref;

	/**
	 * True only when the last fWD_lectureCodeBarre call fully processed a TA code. It is reset to
	 * false at the start of every read, so fWD_verificationQRCODE cannot accept a decode left over
	 * from an earlier scan.
	 */
	public WDObjet vWD_gbQRcodeDecode= WDVarNonAllouee.ref;

	/**
	 * Key into the application's skin table, made of the window code plus '||IMG_DE_FOND', for
	 * example 'FEN_INTERVENTION_QRCODE||IMG_DE_FOND'.
	 */
	public WDObjet vWD_sClef= WDVarNonAllouee.ref;

	/**
	 * Replaces shortcut codes typed in a note with their labels and returns the trimmed text. The
	 * text gets a trailing space and loses its line breaks, then each table key (a code followed
	 * by a space) is swapped for its label plus ', '. Example: 'N02' from the note field arrives
	 * as 'N02 ', becomes 'N02  ', then 'Approvisionner site en produit,  ', and finally
	 * 'Approvisionner site en produit,'. Called by the note field's keyboard action button and by
	 * both the start and stop buttons.
	 */
	public WDObjet fWD_saisieRapideCode(WDObjet _pWD_p1_saisie)
	{
		initExecProcLocale("SaisieRapideCode");
try{
WDObjet _pWD_saisie_rapide_code_ = new WDChaineU();
WDObjet _pWD_tabCode = new WDChaineU();
WDObjet _pWD_txtProv = WDVarNonAllouee.ref;
try{
// The extra space lets a code at the very end of the text match its key, which carries its own
// trailing space. Callers already append one space, so the text ends with two.
_pWD_saisie_rapide_code_.setValeur(_pWD_p1_saisie.opPlus(" "));
// A code typed at the end of a line is followed by CRLF rather than a space, so line breaks become
// spaces before matching.
_pWD_saisie_rapide_code_.setValeur(WDAPIChaine.remplace(_pWD_saisie_rapide_code_,new WDChaineU("\r\n"),new WDChaineU(" ")));
// Keys hold the code plus a space and values hold the label. The trailing space stops N01 from
// matching inside a longer token: 'N010 ' does not contain 'N01 '.
_pWD_tabCode=(new WDTableauAssociatif(0,new WDChaineU(""), 16,0, 16));
_pWD_tabCode.get("N01 ").setValeur("Néons à changer");
_pWD_tabCode.get("N02 ").setValeur("Approvisionner site en produit");
// Remplace chaque code connu par son libellé
IWDParcours _pWD_nom_parcours_2=null;
try{
// The traversal exposes each value (the label) through the traversal variable and each key (code
// plus space) through _pWD_tabLibe, which the loop body uses as the search string.
_pWD_txtProv = WDParcoursFactory.creerVariableParcours(_pWD_tabCode);
WDObjet _pWD_tabLibe = WDParcoursFactory.creerCleParcours(_pWD_tabCode);
_pWD_nom_parcours_2=WDParcoursFactory.pourTout(_pWD_tabCode,_pWD_txtProv,_pWD_tabLibe,null,null,0,2);
while(_pWD_nom_parcours_2.testParcours()){
// Position gives 0 when the key is absent, so only codes present in the text are rewritten. A note
// without any code comes back unchanged apart from the trim.
if(WDAPIChaine.position(_pWD_saisie_rapide_code_,_pWD_tabLibe).opSup(0)){
_pWD_saisie_rapide_code_.setValeur(WDAPIChaine.remplace(_pWD_saisie_rapide_code_,_pWD_tabLibe,_pWD_nom_parcours_2.getVariableParcours().opPlus(", ")));
}
}

} finally {
// finParcours releases the traversal even when a replacement throws.
if(_pWD_nom_parcours_2!=null){_pWD_nom_parcours_2.finParcours();}}
// Trims the spaces added above and the ones left after the last ', '.
_pWD_saisie_rapide_code_.setValeur(WDAPIChaine.sansEspace(_pWD_saisie_rapide_code_));

return _pWD_saisie_rapide_code_;
}catch(WDErreurNonFatale | WDException _e){
// Any error in the steps above goes to catch_GEN, and the method returns the value that handler
// provides instead of the text. finExecProcLocale in the finally closes, on every path, the frame
// opened by initExecProcLocale.
fr.pcsoft.wdjava.core.erreur.b_2 _erreur = _e;
_erreur.catch_GEN();
return(_erreur.getValeurRetour());}
}finally{finExecProcLocale();}}



	/**
	 * Writes one clocking record, through fWD_stPointage_TO_BDD, for the employee loaded on the
	 * application object. The type decides the action. PO uses the given code or, when it is
	 * empty, the action computed by fWD_determinerActionSuivante. TA uses the given code, and IP
	 * always uses A. TA and IP clear sL1, sL2 and sL3 and pass the application's QR code object,
	 * while PO passes NULL. The three shorter overloads fill in an empty code, type PO and the
	 * current date-time.
	 */
	public void fWD_ajouterPhotoPointageointageLocal(WDObjet _pWD_p1_sCodeAction_,WDObjet _pWD_p2_sType_,WDObjet _pWD_p3_dtHeure_)
	{
		initExecProcLocale("ajouterPhotoPointageointageLocal");
try{
//-- Debug => On ajoute le type pointage
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),(new WDChaineU("-- INIT --Code action : ")).opPlus(_pWD_p1_sCodeAction_).opPlus(" Type : ").opPlus(_pWD_p2_sType_),new WDEntier4(5));

//-- Remplissage des données de pointage locale
if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.isNotNull())!=false){
if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opDiff("")){

// The caller's date-time is copied into a local value that is passed to the write. A type other
// than PO, TA or IP matches no branch below, so nothing is written and nothing is logged.
WDObjet _pWD_dtHeurePointage = new WDDateHeure();
_pWD_dtHeurePointage.setValeur(_pWD_p3_dtHeure_);

WDObjet _pWD_sActionAuto = new WDChaineU();
_pWD_sActionAuto.setValeur("");

// En fonction du type de pointage

if(_pWD_p2_sType_.opEgal("PO",0)){
//-- PO : Pointage

//-- Si c'est un pointage déterminer l'action (Arrivé,depart,chantier, ou autre)
_pWD_sActionAuto.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours));

// Type pointage
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
// Code Action correspondant au badge
if(_pWD_p1_sCodeAction_.opEgal("",0)){
//-- Si Code action est vide déterminer l'autre action (Arrivé,depart,chantier, ou autre)
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(_pWD_sActionAuto);
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),(new WDChaineU("Déterminer l'action en automatique car non renseignée !")).opPlus(_pWD_sActionAuto),new WDEntier4(5));
}else{
//-- Sinon action forcée par le code action reçu
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(_pWD_p1_sCodeAction_);
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),(new WDChaineU("Pointage (PO) avec Code action forcé ! ")).opPlus(_pWD_p1_sCodeAction_),new WDEntier4(5));
}
// PO records pass NULL where TA and IP pass the application's QR code object.
GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours,_pWD_dtHeurePointage,WDObjet.NULL);
}else if(_pWD_p2_sType_.opEgal("TA",0)){
//-- TA : action reçue, textes vidés
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
// TA keeps the caller's code action, such as A from the start button or D from the stop button,
// and clears the three text fields before writing.
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(_pWD_p1_sCodeAction_);
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");

// The QR code object passed here is the one the start or stop button filled just before calling,
// with the place taken from COMBO_LIEU.
GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours,_pWD_dtHeurePointage,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);
}else if(_pWD_p2_sType_.opEgal("IP",0)){
//-- IP : action "A", textes vidés
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("IP");
// IP ignores the code action argument and always records action A.
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");

GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours,_pWD_dtHeurePointage,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);
}

}else{
// An employee is loaded but has no sIdP: only a log line is written, no record.
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),new WDChaineU("Matricule non renseigné"),new WDEntier4(1));
}
}else{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),new WDChaineU("Personnel en cours non renseigné"),new WDEntier4(1));
}

}catch(WDErreurNonFatale | WDException _e){
// Errors are handed to catch_GEN and the method returns; the finally still closes the local frame.
_e.catch_GEN();
return;}
finally{finExecProcLocale();}}

	/**
	 * Overload for an automatic clocking now: the code action is empty, so the action comes from
	 * fWD_determinerActionSuivante, and the type is PO.
	 */
	public void fWD_ajouterPhotoPointageointageLocal()
	{
fWD_ajouterPhotoPointageointageLocal(new WDChaineU(""),new WDChaineU("PO"),WDAPIDate.dateHeureSys());
}



	/**
	 * Overload for a PO clocking now with a forced code action.
	 */
	public void fWD_ajouterPhotoPointageointageLocal(WDObjet _pWD_p1_sCodeAction_)
	{
fWD_ajouterPhotoPointageointageLocal(_pWD_p1_sCodeAction_,new WDChaineU("PO"),WDAPIDate.dateHeureSys());
}



	/**
	 * Overload that records the given code and type at the current date-time; the start button
	 * uses it when no forced time was passed to the window.
	 */
	public void fWD_ajouterPhotoPointageointageLocal(WDObjet _pWD_p1_sCodeAction_,WDObjet _pWD_p2_sType_)
	{
fWD_ajouterPhotoPointageointageLocal(_pWD_p1_sCodeAction_,_pWD_p2_sType_,WDAPIDate.dateHeureSys());
}

/**
 * Decodes one read code into a new QR code object. For a TA code it resolves '=' fields from
 * remembered values, stores the task string, the place and the QR object on the application, and
 * sets gbQRcodeDecode. For every type it then remembers the place and level values that are real.
 * fWD_verificationQRCODE must run afterwards, since it reads what this method leaves on the
 * application and in gbQRcodeDecode.
 */
public void fWD_lectureCodeBarre(WDObjet vWDP_codeBarre)
{
try
{
initExecProcLocale("LectureCodeBarre");
try
{
	WDVarNonAllouee vWDV_nonAllouee=WDVarNonAllouee.ref;
	// The argument must be a WDCodeBarres; traiterParametreClasse checks it before PROP_CONTENU is
	// read.
	vWDP_codeBarre=WDParametre.traiterParametreClasse(vWDP_codeBarre, 1, true, WDCodeBarres.class, 111);
	try
	{
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("-- INIT --"), new WDEntier4(5));
// Permet de décoder les données issue d'une lecture laser
WDObjet vWDL_clQRcode= new WDInstance(new GWDCclQRCode());
// Mémorise le type de l'action encours (TA ou autre)
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTacheEnCours.setValeur("");
// The task string and this flag are reset first, so a code of another type leaves them empty and
// false and the following verification rejects it.
vWD_gbQRcodeDecode.setValeur(false);
// Decoding is skipped when the framework's error indicator is already set; the method then only
// writes its END log.
if (WDObjet.ErreurDetectee.opEgal(false, 0))
{
// The full content is copied into m_sCodageComplet, and fWD_decoderFlux splits it into the type,
// place, levels and other fields read below.
vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodageComplet.setValeur(vWDP_codeBarre.getProp(EWDPropriete.PROP_CONTENU));
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Contenu : ").opPlus(vWDP_codeBarre.getProp(EWDPropriete.PROP_CONTENU)), new WDEntier4(5));
vWDL_clQRcode.checkType(GWDCclQRCode.class).fWD_decoderFlux();
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Type : ").opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode), new WDEntier4(5));
// Only TA codes change the application's task, place and QR object; other types only update the
// remembered values further down.
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode.opEgal("TA", 0))
{
try
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Code traitement TA, code lieu : ").opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu), new WDEntier4(5));
// "=" reprend la dernière valeur mémorisée, "?" par défaut
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opEgal("=", 0))
{
// A field equal to '=' takes the value remembered from an earlier scan, or '?' when none was
// saved. Example: level 1 set to '=' with DERNIERNIV1 saved as 'Hall' becomes 'Hall'. The three
// levels below follow the same rule.
vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.setValeur(WDAPIPersist.chargeParametre("DERNIERLIEU", "?"));
}
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opEgal("=", 0))
{
vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.setValeur(WDAPIPersist.chargeParametre("DERNIERNIV1", "?"));
}
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opEgal("=", 0))
{
vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.setValeur(WDAPIPersist.chargeParametre("DERNIERNIV2", "?"));
}
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opEgal("=", 0))
{
vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.setValeur(WDAPIPersist.chargeParametre("DERNIERNIV3", "?"));
}
// Task string of eight fields separated by ';', the seventh always empty. Example: code C1, levels
// H, P and empty, place L5 and matricule M9 give 'TA;C1;H;P;;L5;;M9'.
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTacheEnCours.setValeur(new WDChaineU("TA;")
.opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeTraitement)
.opPlus(";")
.opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1)
.opPlus(";")
.opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2)
.opPlus(";")
.opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3)
.opPlus(";")
.opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu)
.opPlus(";")
.opPlus(";")
.opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sMatriculePersonnel));
// Mémorise le code lieu sur l'application
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours.setValeur(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu);
// The place was just copied to m_sLieuxEnCours, which fWD_verificationQRCODE requires to be
// non-empty and searches in the lieu file. A value is remembered only when it is real: '', '?' and
// '=' are never saved, so a later '=' resolves either to a real value or to the '?' default.
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERLIEU", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.getString());
}
// On sauvegarde la dernière action
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERNIV1", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.getString());
}
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERNIV2", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.getString());
}
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERNIV3", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.getString());
}
// La classe global contient l'objet clMonQRCode
// On initialise mon objet QR code à vide
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());
//On alimente le QR code
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.setValeur(vWDL_clQRcode);
// Logged once the application's QR code object holds the decoded instance.
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Fin traitement tache, client : ").opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu), new WDEntier4(5));
// Set only after the application's QR code object has received the decoded instance, because
// fWD_verificationQRCODE reads both together.
vWD_gbQRcodeDecode.setValeur(true);
}
catch(WDErreurNonFatale __WD_ERREUR)
{
// An error inside the TA block returns before the saves below and before the END log, with
// gbQRcodeDecode still false.
__WD_ERREUR.catch_GEN();
return;
}
catch (WDException __WD_EXCEPTION)
{
__WD_EXCEPTION.catch_GEN();
return;
}
}
// On sauvegarde dernier lieux, niveau1, niveau2 et niveau3
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opDiff("=")))
{
// These saves run for every decoded type, so a code of another type that carries a place or levels
// still updates the values a later '=' resolves to.
WDAPIPersist.sauveParametre("DERNIERLIEU", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.getString());
}
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERNIV1", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.getString());
}
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERNIV2", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.getString());
}
if ((vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opDiff(""))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opDiff("?"))&(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.opDiff("=")))
{
WDAPIPersist.sauveParametre("DERNIERNIV3", vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.getString());
}
}
// Reached only when no error was raised above; every error handler returns before it.
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("-- END --"), new WDEntier4(5));
	}
	catch(WDErreurNonFatale __WD_ERREUR)
	{
	__WD_ERREUR.catch_GEN();
	return;
	}
	catch (WDException __WD_EXCEPTION)
	{
	__WD_EXCEPTION.catch_GEN();
	return;
	}
}
finally
{
finExecProcLocale();
}
}
catch (Throwable undeclared$)
{
// Any throwable escaping the local frame is rethrown unchanged through rethrow$, so checked
// exceptions pass without being declared.
throw rethrow$(undeclared$);
}
}

/**
 * Returns ' - Durée : HH:MM' for the first pointage record, in file order, that has action A, type
 * TA, the same place and the same three level labels, and whose dtdernierpointage lies less than
 * 12 hours before the given date-time; otherwise it returns the empty string. Example: a record at
 * 08:00 and a call at 10:30 give ' - Durée : 02:30', while a record 13 hours older is skipped and
 * the search goes on.
 */
public WDObjet fWD_dureeIntervention(WDObjet vWDP_dateHeure, WDObjet vWDP_lieu, WDObjet vWDP_niveau1, WDObjet vWDP_niveau2, WDObjet vWDP_niveau3)
{
// Permet de calculer la durre d'un pointage à partir du dernier et de s'assurer qu'il n'existe pas d'autre pointage avec les mêmes données
initExecProcLocale("dureeIntervention");
try
{
WDObjet vWDL_dDuree= new WDDuree();
WDObjet vWDL_sRetour= new WDChaineU();
WDObjet vWDL_bContinuerRecherche= new WDBooleen();
try
{
// Reading starts at the first record and moves on with hLitSuivant until hEnDehors reports the end
// of the file.
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
{
// The flag test comes first, so once a result is kept no later record is compared.
if (vWDL_bContinuerRecherche.opEgal(false, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction").opEgal("A", 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage").opEgal("TA", 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").opEgal(vWDP_lieu, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").opEgal(vWDP_niveau1, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").opEgal(vWDP_niveau2, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").opEgal(vWDP_niveau3, 0))
{
// Retourne la durré du pointage
vWDL_dDuree.setValeur(vWDP_dateHeure.opMoins(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage")));
// Only a gap under 12 hours counts; a larger one leaves the flag false, so a later record can
// still match.
if (vWDL_dDuree.getProp(EWDPropriete.PROP_ENHEURES).opInf(12))
{
// Limite de 12h entre le dernier poitage et le pointage entré
vWDL_sRetour.setValeur(new WDChaineU(" - Durée : ").opPlus(WDAPIDate.dureeVersChaine(vWDL_dDuree, new WDChaineU("HH:MM"))));
// Signale que l'on ne doit pas continuer la recherche
vWDL_bContinuerRecherche.setValeur(true);
}
}
// Reading goes on to the end of the file even after a match; the flag only keeps later records
// from replacing the result.
WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
}
// On retourne le temps en HH:MM
}
catch(WDErreurNonFatale __WD_ERREUR)
{
__WD_ERREUR.catch_GEN();
// On error, the value from the handler is returned instead of the duration text.
return(__WD_ERREUR.getValeurRetour());
}catch (WDException __WD_EXCEPTION)
{
__WD_EXCEPTION.catch_GEN();
return(__WD_EXCEPTION.getValeurRetour());
}
// Stays empty unless a record under 12 hours was found.
return(vWDL_sRetour);
}
finally
{
finExecProcLocale();
}
}

/**
 * Re-selects, in the two level combos, the entries that their selection handlers saved under
 * NIVEAU1LIEU and NIVEAU2LIEU. Called from init and after a data refresh, once the combos have
 * been filled.
 */
public void fWD_initCombosNiveaux()
{
initExecProcLocale("initCombosNiveaux");
try
{
WDObjet vWDL_sReponse= new WDChaineU();
WDObjet vWDL_sReponse2= new WDChaineU();
WDObjet vWDL_iPos= new WDEntier4();
try
{
// Permet de mettre en place les combos reprenant les niveaux de taches en cour et en memoire.
vWDL_sReponse.setValeur(WDAPIPersist.chargeParametre("NIVEAU1LIEU", ""));
vWDL_sReponse2.setValeur(WDAPIPersist.chargeParametre("NIVEAU2LIEU", ""));
// listeCherche gives the 1-based index of the saved value, or 0 or less when it is absent, for
// example when nothing was saved. In that case the combo's selection is left as it is.
vWDL_iPos.setValeur(WDAPIListe.listeCherche(mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, vWDL_sReponse.getString()));
if (vWDL_iPos.opSup(0))
{
WDAPIListe.listeSelectPlus(mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, new int[]{vWDL_iPos.getInt()});
}
// Same lookup for level 2, run even when level 1 found nothing.
vWDL_iPos.setValeur(WDAPIListe.listeCherche(mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu, vWDL_sReponse2.getString()));
if (vWDL_iPos.opSup(0))
{
WDAPIListe.listeSelectPlus(mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu, new int[]{vWDL_iPos.getInt()});
}
}
catch(WDErreurNonFatale __WD_ERREUR)
{
__WD_ERREUR.catch_GEN();
return;
}catch (WDException __WD_EXCEPTION)
{
__WD_EXCEPTION.catch_GEN();
return;
}
}
finally
{
finExecProcLocale();
}
}

/**
 * Downloads the document at m_sURLFicheClient, saves it as fiche.pdf in external storage and opens
 * it with the associated application. BTN_InformationClient sets the address just before calling,
 * so this method depends on that order. Each failure is logged, and the end toast is still shown.
 */
public void fWD_chargeFiche()
{
initExecProcLocale("chargeFiche");
try
{
WDObjet vWDL_bFile= new WDBuffer();
WDObjet vWDL_sFile= new WDChaineU();
try
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Téléchargement du fichier ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient), new WDEntier4(5));
WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Chargement en cours", "Download in progress"), 1, 2);
// Lets the first toast display before the HTTP request starts.
WDAPIVM.multitache(new WDEntier4(-1));
// Target path: the external storage directory, the platform separator, then fiche.pdf. The same
// name is reused on every call.
vWDL_sFile.setValeur(WDAPIStorage.sysRepStockageExterne(1, 1).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("fiche.pdf"));
if (WDAPIHttp.HTTPRequete(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient.getString()).getBoolean())
{
// The previous copy is removed before the new content is written, so a failed save leaves no older
// document to open.
WDAPIFichier.fSupprime(vWDL_sFile.getString());
vWDL_bFile.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
// Opening is attempted only when the save succeeded; each failure logs the framework's error text.
if (!WDAPIFichier.fSauveBuffer(vWDL_sFile.getString(), vWDL_bFile).getBoolean())
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Echec de sauvergarde du fichier - ").opPlus(WDAPIVM.erreurInfo(1)), new WDEntier4(1));
}else if (!WDAPIDiversSTD.lanceAppliAssociee(vWDL_sFile.getString()).getBoolean())
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Echec de lancement de l application - ").opPlus(WDAPIVM.erreurInfo(1)), new WDEntier4(1));
}
}else
{
// A request failure logs the address between '->' and '<-', so stray spaces around it are visible.
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Echec de récupération de la fiche ->").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient).opPlus("<-"), new WDEntier4(1));
}
// Shown on success and failure alike; only an exception skips it.
WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Traitement terminé", "Treatment is finished"), 1, 2);
WDAPIVM.multitache(new WDEntier4(-1));
}
catch(WDErreurNonFatale __WD_ERREUR)
{
__WD_ERREUR.catch_GEN();
return;
}catch (WDException __WD_EXCEPTION)
{
__WD_EXCEPTION.catch_GEN();
return;
}
}
finally
{
finExecProcLocale();
}
}

/**
 * Body of the AjouteLigneDansStatus procedure: it checks its single argument and writes it to the
 * memory log, changing no control.
 */
public void fWD_ajouteLigneDansStatus_autoWX(WDObjet vWDP_ligne)
{
initExecProcLocale("AjouteLigneDansStatus");
try
{
// Phrase de décodage du QR
vWDP_ligne=WDParametre.traiterParametre(vWDP_ligne, 1, false, 16);
try
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("ZEBRA"), new WDChaineU("Décodage carte"), vWDP_ligne, new WDEntier4(5));
}
catch(WDErreurNonFatale __WD_ERREUR)
{
__WD_ERREUR.catch_GEN();
return;
}catch (WDException __WD_EXCEPTION)
{
__WD_EXCEPTION.catch_GEN();
return;
}
}
finally
{
finExecProcLocale();
}
}

	/**
	 * Hands the message to the UI-thread executor under the procedure name AjouteLigneDansStatus
	 * instead of writing it directly. The scanner plugin callbacks below post their status lines
	 * this way.
	 */
	public void fWD_ajouteLigneDansStatus(final WDObjet pWD_sMessage_LOCAL_GEN)
	{
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN("AjouteLigneDansStatus", 1, 0L, 0, 0, pWD_sMessage_LOCAL_GEN);
	}

	/**
	 * Scanner plugin callback for the activation of a profile; it posts one status line naming the
	 * profile.
	 */
	public void fWD_cB_ActiverDataWedge(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_ActiverDataWedge");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( new WDChaineU("Le plugin DataWedge pour le profil ").opPlus(pWD_sProfil).opPlus(" a été activé avec succès."));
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
	 * Scanner plugin callback for a started scan; it posts one status line naming the profile.
	 */
	public void fWD_cB_DemarrerUnScan(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_DemarrerUnScan");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( new WDChaineU("Le scanner pour le profil ").opPlus(pWD_sProfil).opPlus(" a été démarré avec succès."));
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
	 * Scanner plugin callback for a deactivated profile; it posts one status line.
	 */
	public void fWD_cB_DesactiverDataWedge(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_DésactiverDataWedge");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( new WDChaineU("Le plugin DataWedge pour le profil ").opPlus(pWD_sProfil).opPlus(" a été désactivé avec succès."));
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
	 * Scanner plugin error callback. It posts the object and label, and, when a detail is given,
	 * two more lines with a heading and the detail.
	 */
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
				fWD_ajouteLigneDansStatus( new WDChaineU("Erreur lors de l'initialisation de ").opPlus(pWD_sObjet).opPlus(" : ").opPlus(pWD_sLibellé));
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

	/**
	 * Scanner plugin callback for a successful initialisation; it posts one status line naming the
	 * profile.
	 */
	public void fWD_cB_Succes(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_Succes");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( new WDChaineU("Scanner initialisé avec succès pour le profil: ").opPlus(pWD_sProfil));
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
	 * Scanner plugin callback for a successful cleanup; it posts one status line naming the
	 * profile.
	 */
	public void fWD_cB_SuccesNettoyer(final WDObjet pWD_sProfil_LOCAL_GEN)
	{
		initExecProcLocale("CB_SuccesNettoyer");
		try
		{
			final WDObjet pWD_sProfil = WDParametre.traiterParametre(pWD_sProfil_LOCAL_GEN, 1, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( new WDChaineU("Scanner nettoyé avec succès pour le profil: ").opPlus(pWD_sProfil));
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
	 * Scanner plugin callback for one read. It posts the data and symbology as status lines. For a
	 * QRCODE symbology while scanning is not stopped, it then wraps the data in a barcode object
	 * and runs the same read-then-verify pair as the camera callback.
	 */
	public void fWD_cB_TraiteScan(final WDObjet pWD_sDonnée_LOCAL_GEN, final WDObjet pWD_sSymbologie_LOCAL_GEN)
	{
		initExecProcLocale("CB_TraiteScan");
		try
		{
			final WDObjet pWD_sDonnée = WDParametre.traiterParametre(pWD_sDonnée_LOCAL_GEN, 1, false, 16);
			final WDObjet pWD_sSymbologie = WDParametre.traiterParametre(pWD_sSymbologie_LOCAL_GEN, 2, false, 16);
			try
			{
				fWD_ajouteLigneDansStatus( new WDChaineU("Donnée scannée: ").opPlus(pWD_sDonnée));
				fWD_ajouteLigneDansStatus( new WDChaineU("Symbology: ").opPlus(pWD_sSymbologie));
				
				// Only QRCODE scans are checked, and only while scanning is not stopped. Any other
				// scan is logged and ignored.
				if (pWD_sSymbologie.opEgal("QRCODE", 0) && !vWD_gbArreterScan.opEgal(true, 0) )
				{
					// A barcode object is built so that fWD_lectureCodeBarre receives the same
					// kind of argument as it does from the camera.
					final WDObjet sCodeBarres = new WDInstance(new WDCodeBarres());
					
					sCodeBarres.setProp(EWDPropriete.PROP_CONTENU, pWD_sDonnée);
					// Type 23 matches the value given to the camera control's
					// setParamDecodageCodeBarres.
					sCodeBarres.setProp(EWDPropriete.PROP_TYPECODEBARRES, 23);
					fWD_lectureCodeBarre(sCodeBarres);
					
					// Verification must follow the read, because it uses the QR object, place and
					// gbQRcodeDecode that the read has just set.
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
	 * Accepts the last read only when a place is set, the code was decoded and its type equals
	 * gsTypeQRCODEAttendu. An accepted place is searched in the lieu file, and the file is
	 * filtered to it. The place's stored position is then compared with the employee's position.
	 * Beyond 1000 m the screen shows a location error with both markers on the map; otherwise it
	 * is prepared for the start or stop button. Every counted try ends with the NOFICH check, a
	 * pause and the tries limit, unless the place is missing from the file.
	 */
	public void fWD_verificationQRCODE()
	{
		initExecProcLocale("VerificationQRCODE");
		try
		{
			final WDChaineU sCode=new WDChaineU();
			
			try
			{
				// A null QR code object gives a toast and ends the check without counting a try.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.isNull())
				{
					WDAPIToast.toastAffiche("", 1,1, 1);
				}
				else 
				{
					// Counted before any test, so rejected codes count as tries too.
					vWD_gnEssaiScan.opInc();
					
					// The note field's state is reset to 0 here; the distance error path sets it
					// to 4 further down.
					mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_ETAT, 0);
					
					// In this window m_sLieuxEnCours is set only by a TA read and is cleared when
					// the window declares its globals, so a verification before any TA read is
					// rejected here.
					if ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours.opDiff("")  )
					{
						// The code just read must have been decoded, and the QR code type must
						// equal the type the window expects.
						if ( vWD_gbQRcodeDecode.opEgal(true, 0) && GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode.opEgal(vWD_gsTypeQRCODEAttendu , 0) )
						{
								
							// Scanning is stopped before the file work and the distance check, so
							// further reads are ignored while the screen is prepared.
							vWD_gbArreterScan.setValeur(true);
							
							WDAPIVibration.vibrationDeclenche();
							
							// Resetting the lieu file and removing any filter makes the search run
							// over all places, even when an earlier accepted scan left a filter.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
							WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("lieu"));
							
							// Finding the place leaves the current record on it, and the file is
							// then filtered to that code. The position read below comes from this
							// record.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("codelieux"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours,524288L).getBoolean())
							{
								WDAPIHF.hFiltreIdentique(WDAPIHF.getFichierSansCasseNiAccent("lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("codelieux"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours);
							}
							else
							{
								// Place missing from the file: a toast, scanning re-enabled and a
								// return, which also skips the NOFICH check and the tries limit.
								WDAPIToast.toastAffiche(new WDChaineU("QRCODE non disponible dans votre base"));
								vWD_gbArreterScan.setValeur(false);
								return;
							}
							
							// COMBO_LIEU is filled from the lieu file, so redisplaying it after
							// the filter shows the scanned place.
							WDAPIListe.listeAffiche(mWD_DISP_SansNom1.mWD_COMBO_LIEU);
							
							//--Vérification de la position
							final WDObjet vListQRCODE = new WDInstance(new WDGeoPosition());
							final WDObjet vListTechnicien = new WDInstance(new WDGeoPosition());
							// The place position comes from the current lieu record, and the
							// employee's from m_sLatittude and m_sLongitude on the application
							// object.
							vListQRCODE.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("latittudelieu"));
							vListQRCODE.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("lieu").getRubriqueSansCasseNiAccent("longitudelieu"));
							
							vListTechnicien.setProp(EWDPropriete.PROP_LATITUDE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLatittude);
							vListTechnicien.setProp(EWDPropriete.PROP_LONGITUDE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLongitude);
							
							final WDObjet distance = new WDNumerique(32,6);
							// With the NOGPSQ society function the distance is forced to 0, so the
							// check below always passes.
							if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOGPSQ")).opEgal(true , 0) )
							{
								distance.setValeur(0);
							}
							else 
							{
								distance.setValeur(WDAPIGeo.geoDistance(vListQRCODE, vListTechnicien));
							}
							// The comparison is strict: 1250 m takes the error path, while exactly
							// 1000 m and 800 m take the normal path.
							if ( distance.opSup(1000) )
							{// ECART DE 1KM
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU(""), new WDChaineU("Scan QRCODE"), new WDChaineU("Distance > 1000 m par rapport à la position recherhée, Position QRCODE :").opPlus(vListQRCODE.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(",").opPlus(vListQRCODE.getProp(EWDPropriete.PROP_LONGITUDE)).opPlus(" Position technicien :").opPlus(vListTechnicien.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(",").opPlus(vListTechnicien.getProp(EWDPropriete.PROP_LONGITUDE)), new WDEntier4(1));
								// The toast recomputes the distance, rounds it and appends the try
								// count.
								WDAPIToast.toastAffiche( new WDChaineU("Attention le QRCODE doit être disposé au bon endroit - Ecart détecté de ").opPlus(WDAPIMath.arrondi(WDAPIGeo.geoDistance(vListQRCODE, vListTechnicien))).opPlus(" mètres ").opPlus(vWD_gnEssaiScan));
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur( (new WDChaineU( WDChaineMultilangue.getString( "ERREUR DE LOCALISATION ", "Location error "))).opPlus("\r\n").opPlus( WDChaineMultilangue.getString( " ACTUALISEZ VOTRE LOCALISATION", " PLEASE REFRESH LOCATION")));
								
								// The start and stop buttons are set from the next action and the
								// HELP01/HELP02 functions, even when the location is wrong.
								fWD_refreshBoutonsArriveeDepart();

								// BTN_InformationClient is shown only in QRCODE_TIPTOP mode, here
								// and in the normal path.
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0) )
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, true);
								}
								else
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
								
								// Arrêt du scan
								vWD_gbArreterScan.setValeur(true);
								
								// This text replaces the bilingual message set a few lines above,
								// and the field is put in state 4.
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur("PROBLEME LOCALISATION / QRCODE ");
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, true);
								mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_ETAT, 4);
								
								// With m_bFonction_NOGPSA true, the error text is cleared and the
								// field goes back to state 0, while the map below is still filled.
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFonction_NOGPSA.opEgal(true , 0) )
								{
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setValeur("");
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, true);
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_ETAT, 0);
								}

								// HELP02, for the society or for this employee, hides the note
								// field and both client buttons. The two tests are joined with a
								// non-short-circuit '|', so both calls always run.
								if ( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true , 0) | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP, new WDChaineU("HELP02")).getBoolean() )
								{
									mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_BTN_ChargementClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
								
								// Markers for the QR code position and the current position
								WDAPICarte.carteSupprimeTout(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition);
								// One marker object is filled for the QR code and added, then
								// refilled for the employee and added again. The map is then
								// centred on the QR code position.
								final WDObjet vMarqueur = new WDInstance(new WDMarqueur());
								vMarqueur.setProp(EWDPropriete.PROP_NOM, "--QRCODE--");
								vMarqueur.setProp(EWDPropriete.PROP_POSITION, vListQRCODE);
								vMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, "Position QRCODE");
								vMarqueur.setProp(EWDPropriete.PROP_NOTE, "");
								WDAPICarte.carteAjouteMarqueur(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition, vMarqueur);
								vMarqueur.setProp(EWDPropriete.PROP_NOM, "--VOUS ETES ICI--");
								vMarqueur.setProp(EWDPropriete.PROP_POSITION, vListTechnicien);
								vMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, "Position technicien");
								vMarqueur.setProp(EWDPropriete.PROP_NOTE, "");
								WDAPICarte.carteAjouteMarqueur(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition, vMarqueur);
								WDAPICarte.carteAffichePosition(mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition, vListQRCODE);
								mWD_DISP_SansNom1.mWD_CARTE_VerificationPosition.setProp(EWDPropriete.PROP_ZOOM, 20);
							}
							else
							{
								
								// MISE EN FORME
								
								fWD_refreshBoutonsArriveeDepart();
								// Same information button rule as on the error path.
								if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0) )
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, true);
								}
								else
								{
									mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
								
								// Normal path: scanning stays stopped, and the note field is
								// emptied and shown unless HELP02 hides it just below.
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
						   // The decoded type differs from the expected one, or nothing was
						   // decoded: a toast with the current try number.
						   WDAPIToast.toastAffiche(new WDChaineU("Le code scanné n'est pas celui attendu. Essai : ").opPlus(vWD_gnEssaiScan).getString(), 1,1, 1);
						}
					}
					else
					{
					   // No place set yet: the same toast.
					   WDAPIToast.toastAffiche(new WDChaineU("Le code scanné n'est pas celui attendu. Essai : ").opPlus(vWD_gnEssaiScan).getString(), 1,1, 1);
					}
					
					// NOFICH hides the information button whatever the outcome above.
					if ( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOFICH")).opEgal(true , 0) )
					{
						mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					
					WDAPIVM.multitache(new WDEntier4(100));
					// From the seventh verification on (seven being the first count above 6), each
					// pass ends with scanning re-enabled, even after an accepted code, until
					// BTN_ChargementClient resets the counter.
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

	/**
	 * Shows or hides the start and stop buttons. With bMasquer true, both are hidden and nothing
	 * else changes. Otherwise HELP01 shows BTN_ChargementClient and picks the button from the next
	 * action. HELP02 is tested afterwards, so its settings win when both apply: it shows the start
	 * button labelled PRESENT and hides the stop button, BTN_ChargementClient and the note field.
	 */
	public void fWD_refreshBoutonsArriveeDepart(WDObjet  vWD_bMasquer)
	{
		initExecProcLocale("refreshBoutonsArriveeDepart");
		try {
			if(vWD_bMasquer.opEgal(true, 0))
			{
				mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_SansNom1.mWD_BTN_StopTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				return;
			}
			// HELP01 counts when it is on for the society or for the current employee; both calls
			// always run.
			if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP01")).opEgal(true, 0) | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP01")).getBoolean())
			{
				mWD_BTN_ChargementClient.setProp(EWDPropriete.PROP_VISIBLE,true);
				WDObjet local_vWD_sActionSuivante = new WDChaineU();
				local_vWD_sActionSuivante.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours));
				WDObjet local_vWD_bFlag1 = new WDBooleen();
				WDObjet local_vWD_bFlag2 = new WDBooleen();
				WDObjet local_vWD_bFlag3 = new WDBooleen();
				WDObjet local_vWD_bFlag4 = new WDBooleen();
				WDObjet local_vWD_bFlag5 = new WDBooleen();
				WDObjet local_vWD_bFlag6 = new WDBooleen();
				local_vWD_bFlag1.setValeur(true);
				local_vWD_bFlag2.setValeur(true);
				local_vWD_bFlag3.setValeur(true);
				local_vWD_bFlag4.setValeur(true);
				local_vWD_bFlag5.setValeur(true);
				local_vWD_bFlag6.setValeur(true);
				// Next action A shows only the start button, and D only the stop button; any other
				// value leaves both as they were.
				if(local_vWD_sActionSuivante.opEgal("A", 0))
				{
					mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,true);
					mWD_DISP_SansNom1.mWD_BTN_StopTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
				else if(local_vWD_sActionSuivante.opEgal("D", 0))
				{
					mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_DISP_SansNom1.mWD_BTN_StopTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
			}
			if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true, 0) | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP02")).getBoolean())
			{
				mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setValeur("PRESENT");
				mWD_DISP_SansNom1.mWD_BTN_StopTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_BTN_ChargementClient.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			// Toast only when HELP01 is off for the society but on for the employee and HELP02 is
			// on for both. The '&' operators evaluate all four calls.
			if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP01")).opEgal(false, 0) & GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP01")).getBoolean() & GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true, 0) & GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP02")).getBoolean())
			{
				WDAPIToast.toastAffiche(new WDChaineU("Oups votre compte n'est pas configuré correctement id : ").opPlus((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP).getString(),1,1);
			}
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_refreshBoutonsArriveeDepart()
	{
		// Default call: the buttons are not forced hidden.
		fWD_refreshBoutonsArriveeDepart(new WDBooleen(false));
	}

	/**
	 * Receives the window's optional parameter and creates its globals. It then picks the window
	 * code and expected type from the active mode and applies the skin background stored under
	 * sClef.
	 */
	@Override
	public void declarerGlobale(WDObjet[] _aparametres)
	{
		super.declarerGlobale(_aparametres, 0, 1);
		// Only the first parameter is used, as the forced date-time for the start button. Without
		// it, gDtHeureForcee is an empty string, which the start button tests for.
		int _parametres_length =  _aparametres != null ? _aparametres.length : 0;
		if(_parametres_length > 0)
		{
			vWD_gDtHeureForcee = _aparametres[0];
		}
		else
		{
			vWD_gDtHeureForcee = new WDChaineU("");
		}
		super.ajouterVariableGlobale("gDtHeureForcee",vWD_gDtHeureForcee);
		try
		{
			// The scan gate, window code, expected type, try counter and decode flag are
			// registered with fresh values. m_sLieuxEnCours is then cleared, so no place from an
			// earlier session passes fWD_verificationQRCODE before a new TA read.
			super.ajouterVariableGlobale("gbArreterScan" , (vWD_gbArreterScan = new WDBooleen()));
			super.ajouterVariableGlobale("gsCodeFenetre" , (vWD_gsCodeFenetre = new WDChaineU()));
			super.ajouterVariableGlobale("gsTypeQRCODEAttendu" , (vWD_gsTypeQRCODEAttendu = new WDChaineU()));
			super.ajouterVariableGlobale("gnEssaiScan" , (vWD_gnEssaiScan = new WDEntier4()));
			super.ajouterVariableGlobale("gbQRcodeDecode" , (vWD_gbQRcodeDecode = new WDBooleen()));
			(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours.setValeur("");
			// QRCODE_TIPTOP mode expects TA codes and uses its own window code; the other mode
			// only sets the window code.
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0))
			{
				vWD_gsCodeFenetre.setValeur("FEN_INTERVENTION_QRCODE_TIPTOP");
				vWD_gsTypeQRCODEAttendu.setValeur("TA");
			}
			else
			{
				vWD_gsCodeFenetre.setValeur("FEN_INTERVENTION_QRCODE");
			}
			(vWD_sClef=new WDChaineU()).setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DE_FOND"));
			// sClef is built from the code just chosen, so the skin entry differs between the two
			// modes.
			super.ajouterVariableGlobale("sClef",vWD_sClef);
			// Window background from the skin: image, video or RGB colour depending on the file extension
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
			{
				// Nothing changes when the skin entry is missing or has no file name.
				if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
				{
					WDObjet local_vWD_sExtension = WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.getString(), 8));
					// The upper-cased extension decides the background. .JPG or .PNG sets an
					// image. .MP4 clears the image and stores the file name as the multimedia
					// background. .RVB clears the image and builds a colour from the first three
					// comma-separated numbers of m_sParametre1, so '30,60,90' gives rvb(30,60,90).
					// Any other extension is still used as an image and is logged.
					if(local_vWD_sExtension.opEgal(".JPG", 0) || local_vWD_sExtension.opEgal(".PNG", 0))
					{
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_IMAGEFOND,(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
					}
					else if(local_vWD_sExtension.opEgal(".MP4", 0))
					{
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_IMAGEFOND, "");
						(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sFondMultimedia.setValeur(((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN_INTERVENTION_QRCODE"), new WDChaineU("Fond d'écran avec animation vidéo"), new WDEntier4( 5));
					}
					else if(local_vWD_sExtension.opEgal(".RVB", 0))
					{
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_IMAGEFOND, "");
						(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(WDAPIChaine.extraitChaine((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 1, new WDChaineU(",")).getInt(), WDAPIChaine.extraitChaine((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 2, new WDChaineU(",")).getInt(), WDAPIChaine.extraitChaine((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 3, new WDChaineU(",")).getInt()));
					}
					else
					{
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_IMAGEFOND,(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN_INTERVENTION_QRCODE"), new WDChaineU("Extension fond écran non connue ").opPlus((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier), new WDEntier4( 5));
					}
				}
			}
		}
		catch(WDErreurNonFatale | WDException exc) {
			// An error skips the remaining steps, leaving later globals and the background as they
			// were at that point.
			exc.catch_GEN();
		}
	}

	/**
	 * Startup checks. The window is closed when no employee is identified, the
	 * BTN_ChargementClient processing runs when the lieu file has no record, the level combos are
	 * set for the mode, and the saved levels are re-selected.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("", 0))
			{
				WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Pesonnel non identifié","Unknown user")));
				WDAPIFenetre.ferme();
			}
			// With no place record, the BTN_ChargementClient processing is run, which fetches
			// server data and refills the combos.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lieu")).opEgal(0, 0))
			{
				WDAPIVM.executeTraitement(mWD_BTN_ChargementClient, 18);
			}
			// Both level combos start hidden, so in QRCODE_TIPTOP mode they stay hidden whatever
			// NOLEV1 and NOLEV2 say; only the other mode shows them.
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0))
			{
				if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLEV1")).getBoolean())
				{
					mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
				if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLEV2")).getBoolean())
				{
					mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			}
			else
			{
				mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			// Runs after the visibility choice, so the saved levels are selected in both modes.
			fWD_initCombosNiveaux();
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
	}

	/**
	 * Stops scanning when the window closes, so a late camera or scanner callback does nothing.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			vWD_gbArreterScan.setValeur(true);
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
	}

	/**
	 * Creates the controls; initialiserObjet relies on every field assigned here.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_CAM_QRCODE = new GWDCAM_QRCODE();
		mWD_SAI_Niveau1 = new GWDSAI_Niveau1();
		mWD_SAI_Niveau2 = new GWDSAI_Niveau2();
		mWD_SAI_CodeChantier = new GWDSAI_CodeChantier();
		mWD_BTN_ChargementClient = new GWDBTN_ChargementClient();
		mWD_BTN_InformationClient = new GWDBTN_InformationClient();
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_BTN_RotationCamera = new GWDBTN_RotationCamera();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Names the window and turns on its listeners, then initialises and registers each control and
	 * the action bar before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Scan_QRCODE");
		super.setType(1);
		super.setTailleInitiale(320, 692);
		activerEcoute();
		mWD_CAM_QRCODE.initialiserObjet();
		super.ajouter("CAM_QRCODE", mWD_CAM_QRCODE);
		mWD_SAI_Niveau1.initialiserObjet();
		super.ajouter("SAI_Niveau1", mWD_SAI_Niveau1);
		mWD_SAI_Niveau2.initialiserObjet();
		super.ajouter("SAI_Niveau2", mWD_SAI_Niveau2);
		mWD_SAI_CodeChantier.initialiserObjet();
		super.ajouter("SAI_CodeChantier", mWD_SAI_CodeChantier);
		mWD_BTN_ChargementClient.initialiserObjet();
		super.ajouter("BTN_ChargementClient", mWD_BTN_ChargementClient);
		mWD_BTN_InformationClient.initialiserObjet();
		super.ajouter("BTN_InformationClient", mWD_BTN_InformationClient);
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		mWD_BTN_RotationCamera.initialiserObjet();
		super.ajouter("BTN_RotationCamera", mWD_BTN_RotationCamera);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * The project and the element set are both the project singleton.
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
 *
 * Element de la fenêtre - Définition de la disposition de la fenêtre
 */
    class GWDDISP_SansNom1 extends WDChampDisposition
    {
        /**
         * The layout's controls are created with the layout object; the cell classes initialise
         * them and add them to their cells.
         */
        public GWDCOMBO_Niveau1Lieu mWD_COMBO_Niveau1Lieu = new GWDCOMBO_Niveau1Lieu();

        public GWDCOMBO_Niveau2Lieu mWD_COMBO_Niveau2Lieu = new GWDCOMBO_Niveau2Lieu();

        public GWDSAI__DetailPointage_InformationComplementaire mWD_SAI__DetailPointage_InformationComplementaire = new GWDSAI__DetailPointage_InformationComplementaire();

/**
 *
 * Element de la cellule - Champ : COMBO_Niveau1Lieu (Combo)
 */
        class GWDCOMBO_Niveau1Lieu extends WDComboFichierAccesDirect
        {
            /**
             * Level 1 combo, filled from the niveau1lieu file. It is hidden at start and shown by
             * init only outside QRCODE_TIPTOP mode.
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,2,319,48);
                super.setQuid(3450347663405927769L);
                super.setChecksum("2093774388");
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
                super.setTailleInitiale(319,52);
                super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setSourceRemplissage("niveau1lieu","coden1","libn1","coden1",true,"");
                super.setContenuInitial(WDChaineMultilangue.getString("",""));
                super.setTriee(false);
                super.setTailleMin(0,0);
                super.setTailleMax(0x7fffffff,0x7fffffff);
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setRetourneValeurProgrammation(false);
                super.setPersistant(false);
                super.setTauxParallaxe(0,0,false);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f),4,0,8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16756287,2.0,2.0,0,1,0,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,16777215,8355711,16756287,2.0,2.0,1,1,0,null));
                super.setStyleElement(-167772160,16756287,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f),30);
                super.setStyleSelection(-176160768,-184549376,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f));
                super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,9451819,1048576,-234881024,2.0,2.0,1,1,0,null),9451819);
                super.setParamSaisieObligatoire(false);
                super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamIndicationSaisieObligatoire(true,false,false);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42,1,200);
                activerEcoute();
                super.terminerInitialisation();
            }

            /**
             * On selection, stamps the last user action, hides and clears SAI_Niveau1, and saves
             * the selected value under NIVEAU1LIEU, which fWD_initCombosNiveaux re-selects next
             * time.
             */
            @Override
            public void selectionLigne()
            {
                super.selectionLigne();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                    mWD_SAI_Niveau1.setProp(EWDPropriete.PROP_VISIBLE,false);
                    mWD_SAI_Niveau1.setValeur("");
                    WDAPIPersist.sauveParametre("NIVEAU1LIEU",getString());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            /**
             * Only the selection listener is turned on, so selectionLigne is the combo's only
             * handler.
             */
            @Override
            public void activerEcoute()
            {
                super.activerEcouteurSelection();
            }
        } //ffin classe : GWDCOMBO_Niveau1Lieu

        /**
         *
         * Element de la disposition - Définition de la cellule
         */
        class GWDDISP_SansNom1_Cell2 extends WDCellule
        {
            /**
             * Initialisation des sous-objets de la cellule
             */
            @Override
            public void initialiserSousObjets()
            {
                // The cell initialises its single control and adds it; initialiserObjet calls this
                // before terminerInitialisation.
                super.initialiserSousObjets();
                mWD_COMBO_Niveau1Lieu.initialiserObjet();
                super.ajouterChamp(mWD_COMBO_Niveau1Lieu);
            }
            /**
             * Initialisation de la cellule
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale(320, 52);
                super.setVisibleInitial(true);
                super.setTailleMax(0x7fffffff, 0x7fffffff);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        } //ffin classe : GWDDISP_SansNom1_Cell2

/**
 *
 * Element de la cellule - Champ : COMBO_Niveau2Lieu (Combo)
 */
        class GWDCOMBO_Niveau2Lieu extends WDComboFichierAccesDirect
        {
            /**
             * Level 2 combo, filled from niveau2lieu, with the same start state and mode rule as
             * the level 1 combo.
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,2,319,48);
                super.setQuid(3450347663405993305L);
                super.setChecksum("2093839924");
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
                super.setTailleInitiale(319,52);
                super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setSourceRemplissage("niveau2lieu","coden2","libn2","coden2",true,"");
                super.setContenuInitial(WDChaineMultilangue.getString("",""));
                super.setTriee(false);
                super.setTailleMin(0,0);
                super.setTailleMax(0x7fffffff,0x7fffffff);
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setRetourneValeurProgrammation(false);
                super.setPersistant(false);
                super.setTauxParallaxe(0,0,false);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f),4,0,8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16756287,2.0,2.0,0,1,0,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,16777215,8355711,16756287,2.0,2.0,1,1,0,null));
                super.setStyleElement(-167772160,16756287,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f),30);
                super.setStyleSelection(-176160768,-184549376,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1.0f,0.0f));
                super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,9451819,1048576,-234881024,2.0,2.0,1,1,0,null),9451819);
                super.setParamSaisieObligatoire(false);
                super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamIndicationSaisieObligatoire(true,false,false);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(16777215,creerPolice_GEN("Verdana",-8.0f,2,1,1.0f,0.0f));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42,1,200);
                activerEcoute();
                super.terminerInitialisation();
            }

            /**
             * On selection, stamps the last user action, hides and clears SAI_Niveau2, and saves
             * the value under NIVEAU2LIEU.
             */
            @Override
            public void selectionLigne()
            {
                super.selectionLigne();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                    mWD_SAI_Niveau2.setProp(EWDPropriete.PROP_VISIBLE,false);
                    mWD_SAI_Niveau2.setValeur("");
                    WDAPIPersist.sauveParametre("NIVEAU2LIEU",getString());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            @Override
            public void activerEcoute()
            {
                super.activerEcouteurSelection();
            }
        } //ffin classe : GWDCOMBO_Niveau2Lieu

        /**
         *
         * Element de la disposition - Définition de la cellule
         */
        class GWDDISP_SansNom1_Cell3 extends WDCellule
        {
            /**
             * Initialisation des sous-objets de la cellule
             */
            @Override
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                // Same pattern as the level 1 cell, for the level 2 combo.
                mWD_COMBO_Niveau2Lieu.initialiserObjet();
                super.ajouterChamp(mWD_COMBO_Niveau2Lieu);
            }
            /**
             * Initialisation de la cellule
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale(320, 52);
                super.setVisibleInitial(true);
                super.setTailleMax(0x7fffffff, 0x7fffffff);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        } //ffin classe : GWDDISP_SansNom1_Cell3

/**
 *
 * Element de la cellule - Champ : SAI__DetailPointage_InformationComplementaire (Saisie)
 */
        class GWDSAI__DetailPointage_InformationComplementaire extends WDChampSaisieSimple
        {
            /**
             * Note field, hidden at start. fWD_verificationQRCODE shows it and sets its state and
             * text, and both buttons pass its text through fWD_saisieRapideCode.
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,2,318,81);
                super.setQuid(3450347663406058841L);
                super.setChecksum("2093803988");
                super.setNom("SAI__DetailPointage_InformationComplementaire");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("",""));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(0,2);
                super.setTailleInitiale(318,85);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                super.setTailleMin(0,0);
                super.setTailleMax(0x7fffffff,0x7fffffff);
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,500,1000,0,false);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Notez une remarque si besoin.","Add a note if needed"));
                super.setNumTab(1);
                super.setModeAscenseur(2,2);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(true);
                super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(true);
                super.setTauxParallaxe(0,0,false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(false);
                super.setOpacite(100);
                super.setStyleLibelle(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f),-1,0,3355443);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,0,1,0,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt_ReadOnly.png?E5_3NP_8_8_8_8",new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1},new int[]{8, 8, 8, 8},-1,5,3,null),2,0,0,0);
                super.setStyleSaisie(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1,0,null),3355443,-16777215,"",1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
                super.setParamIndicationSaisieObligatoire(true,false,false);
                super.setVisualisationMarkdown(false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42,1,200);
                activerEcoute();
                super.terminerInitialisation();
            }

            /**
             * Entering the field counts as user activity.
             */
            @Override
            public void entreeChamp()
            {
                super.entreeChamp();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            /**
             * Each change counts as user activity.
             */
            @Override
            public void modification()
            {
                super.modification();
                try
                {
                    GWDPBadgeuse_DraneNor.getInstance();
                    GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                }
            }

            /**
             * Keyboard action button: replaces the field's text with the result of
             * fWD_saisieRapideCode, so 'N01' becomes 'Néons à changer,'.
             */
            @Override
            public WDObjet clicBtnActionClavier()
            {
                super.clicBtnActionClavier();
                try
                {
                    setValeur(fWD_saisieRapideCode(opPlus(" ")));
                }
                catch (WDErreurNonFatale | WDException E)
                {
                    E.catch_GEN();
                    return E.getValeurRetour();
                }
                return new WDVoid("clicBtnActionClavier");
            }

            /**
             * The focus and modification listeners match the two handlers above.
             */
            @Override
            public void activerEcoute()
            {
                super.activerEcouteurFocus();
                super.activerEcouteurModification();
            }
        } //ffin classe : GWDSAI__DetailPointage_InformationComplementaire

        /**
         *
         * Element de la disposition - Définition de la cellule
         */
        class GWDDISP_SansNom1_Cell4 extends WDCellule
        {
            /**
             * Initialisation des sous-objets de la cellule
             */
            @Override
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                // The cell holds only the note field.
                mWD_SAI__DetailPointage_InformationComplementaire.initialiserObjet();
                super.ajouterChamp(mWD_SAI__DetailPointage_InformationComplementaire);
            }
            /**
             * Initialisation de la cellule
             */
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale(320, 85);
                super.setVisibleInitial(true);
                super.setTailleMax(0x7fffffff, 0x7fffffff);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        } //ffin classe : GWDDISP_SansNom1_Cell4

		public GWDCOMBO_LIEU mWD_COMBO_LIEU = new GWDCOMBO_LIEU();

		public GWDBTN_DebutTacheJournee mWD_BTN_DebutTacheJournee = new GWDBTN_DebutTacheJournee();

		/**
		 * Start button, hidden at start; fWD_refreshBoutonsArriveeDepart shows it.
		 */
		class GWDBTN_DebutTacheJournee extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
				super.setQuid(3450348492343525700L);
				super.setChecksum("2102583824");
				super.setNom("BTN_DebutTacheJournee");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("Début de l'intervention","Start work"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,2);
				super.setTailleInitiale(319,73);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,500,1000,0,false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,1,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-11.0f,2,0,1.0F,0.0F),0,2236962);
				super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-11.0f,2,0,1.0F,0.0F),0,2236962);
				super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-11.0f,2,0,1.0F,0.0F),0,2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu3@dpi160.png?E5_3NP_10_10_10_10",
						"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu3@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			/**
			 * Records the start of an intervention at the chosen place and closes the window;
			 * COMBO_LIEU must hold a value. It replaces the application's QR code object with a
			 * fresh one filled from the combos and note, and builds sCh. It then writes a TA
			 * record with action A at the forced time or now, flags the records for server update,
			 * re-enables scanning and closes the window.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Enregistrer le pointage puis fermer la fenetre du choix du QRCODE
				WDObjet vWD_l_sAction = new WDChaineU();
				WDObjet vWD_l_dtHeurePtg = new WDDateHeure();

				try
				{
					// No place chosen: a toast and a return before any state changes.
					if(GWDDISP_SansNom1.this.mWD_COMBO_LIEU.opEgal("", 0))
					{
						// Toaster
						WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Veuillez scanner un QRCODE ou choisir une valeur","Please scan a QRCODE or choose a value")));
						return;
					}
					// Stopper le scan
					vWD_gbArreterScan.setValeur(true);
					// Libérer le clavier
					WDAPIDivers.clavierVisible(false);

					// Copier les données du détail dans le QRCODE
					GWDPBadgeuse_DraneNor.getInstance();
					// m_bAfficheAlerteInfoPersonnel stays true until the record is written and is
					// reset afterwards.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_bAfficheAlerteInfoPersonnel
					.setValeur(true)
					;

					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_dhDerniereActionUtilisateur
					.setValeur(WDAPIDate.dateHeureSys())					//dernière action utilisateur
					;

					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_sNomDerniereImageCapturee
					.setValeur("")											//Raz de l'image capturée
					; 

					// Raz du QRCODE
					GWDPBadgeuse_DraneNor.getInstance();
					// A fresh object discards every field decoded from the scan; only what is
					// copied below reaches the record.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_clMonQRCode
					.setValeur(new GWDCclQRCode())
					; 
					
					// Alimenter l'info complémentaire
					GWDPBadgeuse_DraneNor.getInstance();
					// The note is stored after its shortcut codes are turned into labels; sCh
					// below uses the raw note.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
					.mWD_m_sInfoComplementaire
					.setValeur(fWD_saisieRapideCode(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire.opPlus(" ")))
					;

					GWDPBadgeuse_DraneNor.getInstance();
					// QRCODE_TIPTOP mode keeps only the place and clears the three levels; the
					// other mode takes levels 1 and 2 from the combos.
					if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP", 0))
					{
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sCodeLieu.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_LIEU);

						// Raz des libellé Niveau 1,2,3
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau1.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau2.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau3.setValeur("");

						// The label is the fixed prefix plus the place, with the note added only
						// when one was typed.
						if(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire.opDiff(""))
						{
							// Libellé du pointage TIP TOP = TIP TOP + LIEU + info complémentaire si saisie
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
							.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
							.mWD_sCh.setValeur(new WDChaineU("TIP TOP - ").opPlus(GWDDISP_SansNom1.this.mWD_COMBO_LIEU).opPlus(" - ").opPlus(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire));
						}
						else
						{
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
							.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
							.mWD_sCh.setValeur(new WDChaineU("TIP TOP - ").opPlus(GWDDISP_SansNom1.this.mWD_COMBO_LIEU));
						}

						// -----
						// RAZ PE et MA
						// -----
						GWDPBadgeuse_DraneNor.getInstance();
						// sPe and sMa are cleared in both modes before the write.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sPe.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sMa.setValeur("");
					}
					else
					{
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sCodeLieu.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_LIEU);

						// Libellés Niveau 1,2 repris des combos, Raz du niveau 3
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau1.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_Niveau1Lieu);
						
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau2.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_Niveau2Lieu);
						
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau3.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						// The label parts are joined with ' - ' whether they are empty or not:
						// place L5, levels H and P and an empty note give 'INTERVENTION - L5 - H -
						// P - '.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sCh.setValeur(new WDChaineU("INTERVENTION - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_COMBO_LIEU)
								.opPlus(" - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_COMBO_Niveau1Lieu)
								.opPlus(" - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_COMBO_Niveau2Lieu)
								.opPlus(" - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire)
								);

						// -----
						// RAZ PE et MA
						// -----
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sPe.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sMa.setValeur("");
					}

					GWDPBadgeuse_DraneNor.getInstance();
					vWD_l_sAction.setValeur(
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
							.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
							.mWD_sIdP);
					vWD_l_dtHeurePtg.setValeur(WDAPIDate.dateHeureSys());

					// Retirer une minute à l'heure du pointage
					vWD_l_dtHeurePtg.opDecProp(EWDPropriete.PROP_MINUTE, new WDEntier4(1));

					// A comme action spéciale ; avec l'heure forcée si elle est renseignée
					if (vWD_gDtHeureForcee.opDiff(""))
					{
						// gDtHeureForcee, the window parameter, is used as the record time when it
						// is not empty; otherwise the overload takes the current date-time.
						fWD_ajouterPhotoPointageointageLocal(new WDChaineU("A"), new WDChaineU("TA"), vWD_gDtHeureForcee);
					}
					else	fWD_ajouterPhotoPointageointageLocal(new WDChaineU("A"), new WDChaineU("TA"));

					//  RAZ des indicateurs
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_bAfficheAlerteInfoPersonnel
					.setValeur(false)
					;

					GWDPBadgeuse_DraneNor.getInstance();
					// Set after the write, so that the new record can be sent to the server.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_bMajPointagesServeurDesQuePossible								//Le pointage ayant été ajouté on permet une synchronisation
					.setValeur(true)
					;

					// Scanning is re-enabled before the window is closed.
					vWD_gbArreterScan.setValeur(false); // RAZ pour ceux qui veulent lancer plusieurs scans

					// Closes the project's instance of this window.
					WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE);
				}
				catch(WDErreurNonFatale|WDException e)
				{
					//Traitement des exceptions sur les non fatales et les exceptions
					e.catch_GEN();
				}
			}

		}

		/**
		 * Cell 5 holds the start button.
		 */
		class GWDDISP_SansNom1_Cell5 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,73);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				GWDDISP_SansNom1.this.mWD_BTN_DebutTacheJournee.initialiserObjet();
				super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_DebutTacheJournee);

			}

		}

		public GWDBTN_StopTacheJournee mWD_BTN_StopTacheJournee=new GWDBTN_StopTacheJournee();

		public GWDCARTE_VerificationPosition mWD_CARTE_VerificationPosition=new GWDCARTE_VerificationPosition();

		/**
		 * Stop button, hidden at start. It follows the same flow as the start button but records
		 * action D.
		 */
		class GWDBTN_StopTacheJournee extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
				setQuid(3450348492343656788L);
				setChecksum("2102714912");
				setNom("BTN_StopTacheJournee");
				setType(4);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("FIn de l'intervention","Stop work"));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(0,-1);
				setTailleInitiale(319,73);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(9,1000,1000,500,1000,0,false);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0f,2,0,1.0f,0.0f),0,2236962);
				setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-11.0f,2,0,1.0f,0.0f),0,2236962);
				setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-11.0f,2,0,1.0f,0.0f),0,2236962);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0,2.0,1,1,0,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0,2.0,1,1,0,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0,2.0,1,1,0,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0,2.0,1,1,0,null));
				setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu@dpi160.png?E5_3NP_10_10_10_10","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				setMarges(3,3,2);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Records the end of an intervention. The checks and state changes are those of the
			 * start button, with these differences: the label always ends with ' - ' plus the
			 * note, the record is TA with action D, the time is the current date-time minus one
			 * minute, and gDtHeureForcee is not used.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_idP= new WDChaineU();
				WDObjet vWD_dhFinPointage= new WDDateHeure();
				try
				{
					// Si COMBO_LIEU n'est pas renseigné
					if (mWD_COMBO_LIEU.opEgal("",0))
					{
						// Texte('Veuillez scanner un QRCODE ou choisir une valeur')
						WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Veuillez scanner un QRCODE ou choisir une valeur","Veuillez scanner un QRCODE ou choisir une valeur")));
					}
					else
					{
						// Varglbl(gbArreterScan) <- Vrai
						vWD_gbArreterScan.setValeur(true);

						// ClavierVisible(Faux)
						WDAPIDivers.clavierVisible(false);

						// PBadgeuse_DraneNor.mWD_m_bAfficheAlerteInfoPersonnel <- Vrai
						GWDPBadgeuse_DraneNor.getInstance();
						// As for the start button, this flag stays true only around the write.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);

						// PBadgeuse_DraneNor.mWD_m_dhDerniereActionUtilisateur <- DateHeureSys()
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());

						// PBadgeuse_DraneNor.mWD_m_sNomDerniereImageCapturee <- Chaîne('')
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee.setValeur("");

						// PBadgeuse_DraneNor.mWD_m_clMonQRCode <- nouveau CclQRCode
						GWDPBadgeuse_DraneNor.getInstance();
						// The fresh QR object drops the decoded fields, as for the start button.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());

						// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sInfoComplementaire <- saisieRapideCode(SAI__DetailPointage_InformationComplementaire + ' ')
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire.setValeur(fWD_saisieRapideCode(mWD_SAI__DetailPointage_InformationComplementaire.opPlus(" ")));

						// Si PBadgeuse_DraneNor.mWD_m_sModeActif='QRCODE_TIPTOP'
						GWDPBadgeuse_DraneNor.getInstance();
						if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP",0))
						{
							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sCodeLieu <- COMBO_LIEU
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.setValeur(mWD_COMBO_LIEU);

							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sLibelleTacheNiveau1 <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sLibelleTacheNiveau2 <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sLibelleTacheNiveau3 <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sCh <- 'TIP TOP - ' + COMBO_LIEU + ' - ' + SAI__DetailPointage_InformationComplementaire
							GWDPBadgeuse_DraneNor.getInstance();
							// Here the note is appended even when empty, so the label can end with
							// ' - '.
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCh.setValeur(new WDChaineU("TIP TOP - ").opPlus(mWD_COMBO_LIEU).opPlus(" - ").opPlus(mWD_SAI__DetailPointage_InformationComplementaire));

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sPe <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sPe.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sMa <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sMa.setValeur("");

						}
						else
						{
							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sCodeLieu <- COMBO_LIEU
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.setValeur(mWD_COMBO_LIEU);

							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sLibelleTacheNiveau1 <- COMBO_Niveau1Lieu
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau1.setValeur(mWD_COMBO_Niveau1Lieu);

							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sLibelleTacheNiveau2 <- COMBO_Niveau2Lieu
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau2.setValeur(mWD_COMBO_Niveau2Lieu);

							// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sLibelleTacheNiveau3 <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sCh <- 'INTERVENTION - ' + COMBO_LIEU + ' - ' + COMBO_Niveau1Lieu + ' - ' + COMBO_Niveau2Lieu + ' - ' + SAI__DetailPointage_InformationComplementaire
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCh.setValeur(new WDChaineU("INTERVENTION - ").opPlus(mWD_COMBO_LIEU).opPlus(" - ").opPlus(mWD_COMBO_Niveau1Lieu).opPlus(" - ").opPlus(mWD_COMBO_Niveau2Lieu).opPlus(" - ").opPlus(mWD_SAI__DetailPointage_InformationComplementaire));

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sPe <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sPe.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sMa <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sMa.setValeur("");

						}
						// idP <- PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sIdP
						GWDPBadgeuse_DraneNor.getInstance();
						// The end time passed below is the current date-time minus one minute:
						// 17:00:30 becomes 16:59:30.
						vWD_idP.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);

						// dhFinPointage <- DateHeureSys()
						vWD_dhFinPointage.setValeur(WDAPIDate.dateHeureSys());

						// dhFinPointage..Minute -= 1
						vWD_dhFinPointage.opDecProp(EWDPropriete.PROP_MINUTE,new WDEntier4(1));

						// ajouterPhotoPointageointageLocal('D','TA',dhFinPointage)
						fWD_ajouterPhotoPointageointageLocal(new WDChaineU("D"),new WDChaineU("TA"),vWD_dhFinPointage);

						// PBadgeuse_DraneNor.mWD_m_bAfficheAlerteInfoPersonnel <- Faux
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(false);

						// PBadgeuse_DraneNor.mWD_m_bMajPointagesServeurDesQuePossible <- Vrai
						GWDPBadgeuse_DraneNor.getInstance();
						// After the write, the server update is requested, scanning is re-enabled
						// and the window is closed.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);

						// Varglbl(gbArreterScan) <- Faux
						vWD_gbArreterScan.setValeur(false);

						// Ferme(PBadgeuse_DraneNor::FEN_Scan_QRCODE)
						WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE);
					}
				}
				catch(WDErreurNonFatale | WDException erreur)
				{
					erreur.catch_GEN();
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		class GWDDISP_SansNom1_Cell6 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Cell 6 holds the stop button.
				mWD_BTN_StopTacheJournee.initialiserObjet();
				ajouterChamp(mWD_BTN_StopTacheJournee);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320,73);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		/**
		 * Map used on the distance error path for the two markers; it turns on no listener.
		 */
		class GWDCARTE_VerificationPosition extends WDChampCarteV2
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
				setQuid(2574897842861575147L);
				setChecksum("1013682109");
				setNom("CARTE_VerificationPosition");
				setType(30001);
				setBulle(WDChaineMultilangue.getString("",""));
				setLibelle(WDChaineMultilangue.getString("Carte","MapView"));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(0,0);
				setTailleInitiale(320,100);
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,0,false);
				setPersistant(false);
				setImageMarqueur("");
				setParamGesture(true,true,true,true);
				setParamAffichage(1,true,false,false);
				setTauxParallaxe(0,0,false);
				setFenetreInternePopup("");
				setPresenceLibelle(false);
				setStyleLibelle(3355443,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f),-1,0,3355443);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

			/**
			 * Registers fWD_trtMiseAJourCluster by name as the cluster-update callback.
			 */
			@Override
			public WDObjet trtMiseAJourCluster()
			{
				setCallbackPCodeMajCluster("fWD_trtMiseAJourCluster");
				return(new WDVoid("fWD_trtMiseAJourCluster"));
			}

			/**
			 * Cluster callback: it only checks that its argument is an array of WDMarqueur and
			 * returns nothing.
			 */
			public WDObjet fWD_trtMiseAJourCluster(WDObjet tabMarqueurs)
			{
				// Contrôle du paramètre : tableau de marqueurs
				WDParametre.traiterParametreTableau(tabMarqueurs,1,false,new int[] {0},111,WDMarqueur.class);
				return(new WDVoid("fWD_trtMiseAJourCluster"));
			}

		}

		class GWDDISP_SansNom1_Cell7 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Cell 7 holds the map.
				mWD_CARTE_VerificationPosition.initialiserObjet();
				ajouterChamp(mWD_CARTE_VerificationPosition);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320,100);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}


		/**
		 * Place combo, filled from the lieu file; a read QR code selects its place here.
		 */
		class GWDCOMBO_LIEU extends WDComboFichierAccesDirect
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
				super.setNom("COMBO_LIEU");
				super.setType(10002);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(319,52);
				super.setValeurInitiale(WDChaineMultilangue.getString("Choix","Choix"));
				super.setSourceRemplissage("lieu","codelieux","liblieu","codelieux",true,"");
				super.setVisibleInitial(true);
				super.setPersistant(false);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Selecting a place counts as user activity; the start and stop buttons read the
			 * combo's value.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				try
				{
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				}
				catch (WDErreurNonFatale | WDException E)
				{
					E.catch_GEN();
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}
		}

		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Cell 1 holds the place combo.
				mWD_COMBO_LIEU.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_LIEU);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();
		public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();
		public GWDDISP_SansNom1_Cell5 mWD_DISP_SansNom1_Cell5 = new GWDDISP_SansNom1_Cell5();
		public GWDDISP_SansNom1_Cell6 mWD_DISP_SansNom1_Cell6 = new GWDDISP_SansNom1_Cell6();
		public GWDDISP_SansNom1_Cell7 mWD_DISP_SansNom1_Cell7 = new GWDDISP_SansNom1_Cell7();

		/**
		 * Cells in display order: place, level 1, level 2, note, start button, stop button, map.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
			mWD_DISP_SansNom1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell3);
			mWD_DISP_SansNom1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell4);
			mWD_DISP_SansNom1_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell5);
			mWD_DISP_SansNom1_Cell6.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell6);
			mWD_DISP_SansNom1_Cell7.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell7);
		}

		/**
		 * Sets the layout's name and parameters, then builds the seven cells before
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setPositionInitiale(1,205);
			super.setTailleInitiale(320,487);
			super.setVisibleInitial(true);
			super.setParamDisposition(1,0,3,4,false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

    } //ffin classe : GWDDISP_SansNom1

  /**
   * Information button, hidden at start. fWD_verificationQRCODE shows it only in QRCODE_TIPTOP
   * mode, and NOFICH or HELP02 hide it.
   */
  class GWDBTN_InformationClient extends WDBouton
  {
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
      super.setQuid(2460643595564992498L);
      super.setChecksum("1252246882");
      super.setNom("BTN_InformationClient");
      super.setType(4);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(262, 73);
      super.setTailleInitiale(60, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(false);
      super.setAltitude(6);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\pdf@dpi1x.png?E5", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\pdf@dpi1x.png?E5"), 0, 1, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);
      activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute() { super.activerEcouteurClic(); }
    /**
     * Builds the document address from the society code and the current place, then downloads and
     * opens the document through fWD_chargeFiche.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      fr.pcsoft.wdjava.core.WDObjet vWD_lAdresseChamp = new WDChaineU();
      fr.pcsoft.wdjava.core.WDObjet vWD_lCodeLieu = new WDChaineU();
      try {
        // Gestion de la date et heure de la dernière action faîte par l'utilisateur
        GWDPBadgeuse_DraneNor.getInstance();
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());	
        
        GWDPBadgeuse_DraneNor.getInstance();
        vWD_lAdresseChamp.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_hashMotDePasse(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete));
        GWDPBadgeuse_DraneNor.getInstance();
        vWD_lCodeLieu.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours);
        
        // Line breaks and tabs are removed from the place code so that they do not end up in the
        // address.
        vWD_lCodeLieu.setValeur(WDAPIChaine.remplace(vWD_lCodeLieu, new WDChaineU("\r\n"), new WDChaineU("")));
        vWD_lCodeLieu.setValeur(WDAPIChaine.remplace(vWD_lCodeLieu, new WDChaineU("\t"), new WDChaineU("")));
        GWDPBadgeuse_DraneNor.getInstance();
        // chaineConstruit replaces %1 with the society code and %2 with the cleaned place code.
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("https://www.timeclock-service.example/TIMECLOCK_WEB/FR/api/serviceFichier.awp?P1=%1&P2=%2.pdf"), new String[]{GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete.getString(), vWD_lCodeLieu.getString()}));
        GWDPBadgeuse_DraneNor.getInstance();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_Scan_QRCODE"), new WDChaineU("Appel de la fiche pdf client : ").opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient), new WDEntier4(5));
        // fWD_chargeFiche reads m_sURLFicheClient, so it must be called after the address is set.
        GWDFFEN_Scan_QRCODE.this.fWD_chargeFiche();
      }
      catch(WDErreurNonFatale|WDException e) {
        e.catch_GEN();
      }
    }
  }

  /**
   * Data refresh button, visible at start; it refreshes server data and the combos.
   */
  class GWDBTN_ChargementClient extends WDBouton
  {
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
      super.setQuid(3451055864754427449L);
      super.setChecksum("1989933663");
      super.setNom("BTN_ChargementClient");
      super.setType(4);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(262, 14);
      super.setTailleInitiale(60, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\cloud.png?E5", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\cloud.png?E5"), 0, 1, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 2., 2., 0, 1, 0, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);
      activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute() { super.activerEcouteurClic(); }
    /**
     * Blocks scanning while data are refreshed. It stops scanning, resets the try counter, hides
     * the start, stop and information buttons, and fetches society, customer and level data from
     * the server. It then refills the combos and re-enables scanning with a toast. If a step
     * throws, the handler runs and the remaining steps, including removing the hourglass and
     * re-enabling scanning, are skipped.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      try {
        WDAPIDivers.sablier(new WDBooleen(true).getInt());
        WDAPIVibration.vibrationDeclenche();
        
        GWDFFEN_Scan_QRCODE.this.vWD_gbArreterScan.setValeur(true);
        // The only reset of the counter, so fWD_verificationQRCODE counts from 0 again.
        GWDFFEN_Scan_QRCODE.this.vWD_gnEssaiScan.setValeur(0);
        
        // Gestion de la date et heure de la dernière action faîte par l'utilisateur
        GWDPBadgeuse_DraneNor.getInstance();
        GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
        
        // Passing true hides both the start and stop buttons until the next verification shows
        // them.
        GWDFFEN_Scan_QRCODE.this.fWD_refreshBoutonsArriveeDepart(new WDBooleen(true));
        
        GWDFFEN_Scan_QRCODE.this.mWD_BTN_InformationClient.setProp(EWDPropriete.PROP_VISIBLE, false);
        
        // Server data are fetched before the combos are redisplayed, so the combos show the new
        // records.
        GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyCustomerAndLevel_Server();
        
        GWDPBadgeuse_DraneNor.getInstance();
        // Both modes redisplay COMBO_LIEU; only the other mode also refills the two level combos
        // and re-selects the saved levels.
        if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeActif.opEgal("QRCODE_TIPTOP",0)) {
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU);
        } else {        
          // refresh des combos des lieux
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_LIEU);
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu);
          WDAPIListe.listeAffiche(GWDFFEN_Scan_QRCODE.this.mWD_DISP_SansNom1.mWD_COMBO_Niveau2Lieu);
          
          // init des niveaux
          GWDFFEN_Scan_QRCODE.this.fWD_initCombosNiveaux();
        }
        WDAPIDivers.sablier(new WDBooleen(false).getInt());
        
        WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Actualisation des données terminée - Vous pouvez scanner le QRCODE", "Refresh data is finished. You can scan your QRCODE")));
        
        // Scanning resumes only after every refresh step has succeeded.
        GWDFFEN_Scan_QRCODE.this.vWD_gbArreterScan.setValeur(false);
      }
      catch(WDErreurNonFatale|WDException e) {
        e.catch_GEN();
      }
    }
  }

  /**
   * Camera control that decodes barcodes and hands each result to fWD_decodageCodeBarres.
   */
  class GWDCAM_QRCODE extends WDChampCameraV2
  {
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
      super.setQuid(3450347663405731161L);
      super.setChecksum("2093486340");
      super.setNom("CAM_QRCODE");
      super.setType(24);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCouleurFond(-1);
      super.setEtatInitial(0);
      super.setPositionInitiale(1, 1);
      super.setTailleInitiale(256, 198);
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
      super.setParamDecodageCodeBarres(2, 23, 80);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setParamCamera(1, 1);
      super.setParamPrevisualisation(2);
      super.setParamGesture(true, true);
      super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 3355443);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15132390, 6710886, -1, 2., 2., 1, 1, 0, null), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute() { }
    // Registers fWD_decodageCodeBarres as the callback run after each decoded barcode
    public fr.pcsoft.wdjava.core.WDObjet decodageCodeBarres() {
      setCallbackPCodeDecodage("fWD_decodageCodeBarres");
      return new WDVoid("fWD_decodageCodeBarres");
    }
    /**
     * Decoded barcode callback: ignored while gbArreterScan is true; otherwise it reads and then
     * verifies, the same pair the scanner plugin callback uses.
     */
    public fr.pcsoft.wdjava.core.WDObjet fWD_decodageCodeBarres(fr.pcsoft.wdjava.core.WDObjet vWD_pCodeBarres) {
      vWD_pCodeBarres = WDParametre.traiterParametreClasse(vWD_pCodeBarres, 1, false, WDCodeBarres.class, 111);
      try {
        if (GWDFFEN_Scan_QRCODE.this.vWD_gbArreterScan.opEgal(true, 0))
        return new WDVoid("fWD_decodageCodeBarres");
        
        // The read must come first, because verification reads the QR object and flag that the
        // read sets.
        GWDFFEN_Scan_QRCODE.this.fWD_lectureCodeBarre(vWD_pCodeBarres);
        GWDFFEN_Scan_QRCODE.this.fWD_verificationQRCODE();
      }
      catch(WDErreurNonFatale|WDException e) {
        e.catch_GEN();
        return e.getValeurRetour();
      }
      return new WDVoid("fWD_decodageCodeBarres");
    }
  }

	// Déclaration de la classe SAI_Niveau1
	class GWDSAI_Niveau1 extends WDChampSaisieSimple
	{
		/**
		 * Level 1 input, hidden at start and with no listener; the level 1 combo hides and clears
		 * it on selection.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Les propriétés communes
			this.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			this.setRectCompPrincipal(0, 2, 93, 40);
			this.setQuid(3450347663406124377L);
			this.setChecksum("2093869524");
			// Les autres propriétés
			this.setNom("SAI_Niveau1");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", ""));
			this.setLibelle(WDChaineMultilangue.getString("", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(467, 674);
			this.setTailleInitiale(93, 44);
			this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(false);
			this.setAltitude(2);
			this.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("", ""));
			this.setNumTab(5);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0, 0, false);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 0x222222);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{0x1, 0x4, 0x1, 0x2, 0x4, 0x2, 0x1, 0x4, 0x1}, new int[]{0x8, 0x8, 0x8, 0x8}, 0xFFFFFFFF, 5, 1, null), 2, 0, 0, 0);
			this.setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0x859300, 0x51300, 0x859300, 2.0, 2.0, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setVisualisationMarkdown(false);
			this.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieInvalide(0x15, 0x8D);
			this.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
			this.setParamAnimationChamp(42, 1, 200);
			// Procédures attachées
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Déclaration de la classe SAI_Niveau2
	class GWDSAI_Niveau2 extends WDChampSaisieSimple
	{
		/**
		 * Level 2 input, hidden at start; the level 2 combo hides and clears it on selection.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Les propriétés communes
			this.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			this.setRectCompPrincipal(0, 2, 93, 40);
			this.setQuid(3450347663406189913L);
			this.setChecksum("2093935060");
			// Les autres propriétés
			this.setNom("SAI_Niveau2");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", ""));
			this.setLibelle(WDChaineMultilangue.getString("", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(470, 734);
			this.setTailleInitiale(93, 44);
			this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(false);
			this.setAltitude(3);
			this.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("", ""));
			this.setNumTab(6);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0, 0, false);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 0x222222);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{0x1, 0x4, 0x1, 0x2, 0x4, 0x2, 0x1, 0x4, 0x1}, new int[]{0x8, 0x8, 0x8, 0x8}, 0xFFFFFFFF, 5, 1, null), 2, 0, 0, 0);
			this.setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0x859300, 0x51300, 0x859300, 2.0, 2.0, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setVisualisationMarkdown(false);
			this.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieInvalide(0x15, 0x8D);
			this.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
			this.setParamAnimationChamp(42, 1, 200);
			// Procédures attachées
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Déclaration de la classe SAI_CodeChantier
	class GWDSAI_CodeChantier extends WDChampSaisieSimple
	{
		/**
		 * Site code input, hidden at start; its only handler stamps user activity on change.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Les propriétés communes
			this.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			this.setRectLibelle(0, 2, 75, 40);
			this.setRectCompPrincipal(75, 2, 228, 40);
			this.setQuid(3450347663406255449L);
			this.setChecksum("2094000596");
			// Les autres propriétés
			this.setNom("SAI_CodeChantier");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", ""));
			this.setLibelle(WDChaineMultilangue.getString("Chantier", "Chantier"));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(432, 800);
			this.setTailleInitiale(303, 44);
			this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(false);
			this.setAltitude(4);
			this.setAncrageInitial(12, 1000, 1000, 500, 0, 0, false);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("", ""));
			this.setNumTab(7);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(false);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(false);
			this.setTauxParallaxe(0, 0, false);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(true);
			this.setOpacite(100);
			this.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -2, 0, 0xFFFFFF);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{0x1, 0x4, 0x1, 0x2, 0x4, 0x2, 0x1, 0x4, 0x1}, new int[]{0x8, 0x8, 0x8, 0x8}, 0xFFFFFFFF, 5, 1, null), 2, 0, 0, 0);
			this.setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0x859300, 0x51300, 0x859300, 2.0, 2.0, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setVisualisationMarkdown(false);
			this.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieInvalide(0x15, 0x8D);
			this.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
			this.setParamAnimationChamp(42, 1, 200);
			// Procédures attachées
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Mémorise l'heure de la dernière action de l'utilisateur
			try
			{
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			this.activerEcouteurModification();
		}

	}

	/**
	 * Action bar with its left button enabled and its right button disabled; the bar is not
	 * custom.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			setNom("ACTB_ActionBar") ;
		
			setNote("",WDChaineMultilangue.getString("",""));
			setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			setStyleActionBar(0xFFFFFF,0x372212,true,true);
			setImageFond(WDChaineMultilangue.getString("",""));
			setStyleBarreNavigation(0xFF000001,0x808080);
			setHauteurBarre(56);
			terminerInitialisation() ;
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	/**
	 * Camera switch button, hidden at start.
	 */
	class GWDBTN_RotationCamera extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			setQuid(2460880577106281358L) ;
			setChecksum("-616900474") ;
			setNom("BTN_RotationCamera") ;
		
			setType(4);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0) ;
			setPositionInitiale(366,14);
			setTailleInitiale(50,50);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(8);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\rotation@dpi1x.png?E5","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\rotation@dpi1x.png?E5"),0,1,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,0x222222);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,0x222222);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,0x222222);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,0x222222,0,0xFFFFFFFF,2d,2d,0,1,0,null));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1) ;
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute() ;
			terminerInitialisation() ;
		}

		// Switches the video sensor between front and back camera
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWDTemp0 = new WDBooleen() ;
			try {
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor.getInstance();
				// The current flag is read before it is changed, so the log and the branch use the
				// mode in force before the switch.
				vWDTemp0.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeCapteurVideoFrontal);
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Demande Inversion caméra"),new WDChaineU("Vue frontale activée ? ").opPlus(vWDTemp0),new WDEntier4(5));
				// When front mode is active, the camera switches to the back and false is stored;
				// otherwise it switches to the front and true is stored.
				if (vWDTemp0.opEgal(true, 0)) {
					WDAPICamera.videoParametre("camera",new WDChaineU("camera-back"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeCapteurVideoFrontal.setValeur(false);
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Demande Inversion caméra"),new WDChaineU("Bascule en mode dorsale"),new WDEntier4(2));
				}
				else {
					WDAPICamera.videoParametre("camera",new WDChaineU("camera-front"));
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeCapteurVideoFrontal.setValeur(true);
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"),new WDChaineU("Demande Inversion caméra"),new WDChaineU("Bascule en mode frontal"),new WDEntier4(2));
				}
				// Scanning is re-enabled after the switch, whatever its state before.
				vWD_gbArreterScan.setValeur(false);
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIToast.toastAffiche(new WDChaineU("Vous pouvez scanner le QRCODE"));
			}
			catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN() ;
			}
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Activity class for this window; it returns the project's instance of the window.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE;
		}
	}

  /**
   * Rethrows any throwable without declaring it: the unchecked cast to T lets the compiler accept
   * checked exceptions.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
