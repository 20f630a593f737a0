package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_ChargementClient mWD_BTN_ChargementClient;
	public GWDBTN_InformationClient mWD_BTN_InformationClient;
	public GWDBTN_RotationCamera mWD_BTN_RotationCamera;
	public GWDCAM_QRCODE mWD_CAM_QRCODE;
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public GWDSAI_CodeChantier mWD_SAI_CodeChantier;
	public GWDSAI_Niveau1 mWD_SAI_Niveau1;
	public GWDSAI_Niveau2 mWD_SAI_Niveau2;

	public WDObjet vWD_gDtHeureForcee= WDVarNonAllouee.ref;
	public WDObjet vWD_gbArreterScan= WDVarNonAllouee.ref;
	public WDObjet vWD_gsCodeFenetre= WDVarNonAllouee.ref;
	public WDObjet vWD_gsTypeQRCODEAttendu= WDVarNonAllouee.ref;
	public WDObjet vWD_gnEssaiScan= WDVarNonAllouee.ref;
	public WDObjet vWD_gbQRcodeDecode= WDVarNonAllouee.ref;
	public WDObjet vWD_sClef= WDVarNonAllouee.ref;

	public WDObjet fWD_saisieRapideCode(WDObjet _pWD_p1_saisie)
	{
		initExecProcLocale("SaisieRapideCode");
try{
WDObjet _pWD_saisie_rapide_code_ = new WDChaineU();
WDObjet _pWD_tabCode = new WDChaineU();
WDObjet _pWD_txtProv = WDVarNonAllouee.ref;
try{
// The trailing space lets a code at the very end match, because every key ends with a space. For
// example, "N01" becomes "N01 ". It also stops "N01 " from matching inside "N012".
_pWD_saisie_rapide_code_.setValeur(_pWD_p1_saisie.opPlus(" "));
// Codes typed on separate lines become space-separated, so each one is followed by the space its
// key needs.
_pWD_saisie_rapide_code_.setValeur(WDAPIChaine.remplace(_pWD_saisie_rapide_code_,new WDChaineU("\r\n"),new WDChaineU(" ")));
_pWD_tabCode=(new WDTableauAssociatif(0,new WDChaineU(""), 16,0, 16));
_pWD_tabCode.get("N01 ").setValeur("Néons à changer");
_pWD_tabCode.get("N02 ").setValeur("Approvisionner site en produit");
// Remplace chaque code connu par son libellé
IWDParcours _pWD_nom_parcours_2=null;
try{
_pWD_txtProv = WDParcoursFactory.creerVariableParcours(_pWD_tabCode);
WDObjet _pWD_tabLibe = WDParcoursFactory.creerCleParcours(_pWD_tabCode);
// The key variable receives the code, not the label. The loop variable receives the label.
_pWD_nom_parcours_2=WDParcoursFactory.pourTout(_pWD_tabCode,_pWD_txtProv,_pWD_tabLibe,null,null,0,2);
while(_pWD_nom_parcours_2.testParcours()){
// A positive position means the code occurs somewhere in the text. Keys that are absent are left
// alone.
if(WDAPIChaine.position(_pWD_saisie_rapide_code_,_pWD_tabLibe).opSup(0)){
// Every occurrence of the code is replaced by its label plus ", ". For example, "N01\r\nN02" gives
// "Néons à changer, Approvisionner site en produit, " before trimming.
_pWD_saisie_rapide_code_.setValeur(WDAPIChaine.remplace(_pWD_saisie_rapide_code_,_pWD_tabLibe,_pWD_nom_parcours_2.getVariableParcours().opPlus(", ")));
}
}

} finally {
// Ending the iteration in finally releases it even when a replacement throws.
if(_pWD_nom_parcours_2!=null){_pWD_nom_parcours_2.finParcours();}}
// Removes the surrounding spaces left over from the padding and the replacements.
_pWD_saisie_rapide_code_.setValeur(WDAPIChaine.sansEspace(_pWD_saisie_rapide_code_));

return _pWD_saisie_rapide_code_;
}catch(WDErreurNonFatale | WDException _e){
fr.pcsoft.wdjava.core.erreur.b_2 _erreur = _e;
_erreur.catch_GEN();
return(_erreur.getValeurRetour());}
}finally{finExecProcLocale();}}



	/**
	 * Records a local punch for the current employee and saves it. Only the types "PO", "TA" and
	 * "IP" write anything. Any other type changes nothing and saves nothing.
	 */
	public void fWD_ajouterPhotoPointageointageLocal(WDObjet _pWD_p1_sCodeAction_,WDObjet _pWD_p2_sType_,WDObjet _pWD_p3_dtHeure_)
	{
		initExecProcLocale("ajouterPhotoPointageointageLocal");
try{
//-- Debug => On ajoute le type pointage
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),(new WDChaineU("-- INIT --Code action : ")).opPlus(_pWD_p1_sCodeAction_).opPlus(" Type : ").opPlus(_pWD_p2_sType_),new WDEntier4(5));

//-- Remplissage des données de pointage locale
if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.isNotNull())!=false){
// An empty sIdP counts as "no employee". In that case it is logged and nothing is saved.
if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opDiff("")){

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
// A "PO" punch is saved without a QR code object. "TA" and "IP" pass the application's current
// one.
GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours,_pWD_dtHeurePointage,WDObjet.NULL);
}else if(_pWD_p2_sType_.opEgal("TA",0)){
//-- TA : action reçue, textes vidés
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
// The received code is used exactly as given, even when empty. The automatic action applies to
// "PO" only.
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(_pWD_p1_sCodeAction_);
// These fields are written on the shared current employee. They stay cleared after the save for
// anyone reading them later.
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");

GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours,_pWD_dtHeurePointage,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);
}else if(_pWD_p2_sType_.opEgal("IP",0)){
//-- IP : action "A", textes vidés
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("IP");
// For "IP" the action is always "A", whatever code was passed.
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL2.setValeur("");
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sL3.setValeur("");

GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours,_pWD_dtHeurePointage,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode);
}

}else{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),new WDChaineU("Matricule non renseigné"),new WDEntier4(1));
}
}else{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("PHOTOPOINTEUSE TACHE"),new WDChaineU("ajouterPhotoPointageointageLocal"),new WDChaineU("Personnel en cours non renseigné"),new WDEntier4(1));
}

}catch(WDErreurNonFatale | WDException _e){
// Fields already changed on the current employee are not restored when an error occurs here.
_e.catch_GEN();
return;}
finally{finExecProcLocale();}}

	/**
	 * Defaults to an empty code, type "PO" and the current system time. Under "PO" the empty code
	 * lets the action be determined automatically.
	 */
	public void fWD_ajouterPhotoPointageointageLocal()
	{
fWD_ajouterPhotoPointageointageLocal(new WDChaineU(""),new WDChaineU("PO"),WDAPIDate.dateHeureSys());
}



	/**
	 * A non-empty code forces the action of the "PO" punch. The time is taken from the system
	 * clock at the call.
	 */
	public void fWD_ajouterPhotoPointageointageLocal(WDObjet _pWD_p1_sCodeAction_)
	{
fWD_ajouterPhotoPointageointageLocal(_pWD_p1_sCodeAction_,new WDChaineU("PO"),WDAPIDate.dateHeureSys());
}



	/**
	 * Uses the current system time, so the saved time is when the call runs.
	 */
	public void fWD_ajouterPhotoPointageointageLocal(WDObjet _pWD_p1_sCodeAction_,WDObjet _pWD_p2_sType_)
	{
fWD_ajouterPhotoPointageointageLocal(_pWD_p1_sCodeAction_,_pWD_p2_sType_,WDAPIDate.dateHeureSys());
}
}
