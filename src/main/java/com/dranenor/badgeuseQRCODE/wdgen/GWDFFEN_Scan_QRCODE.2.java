package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Gère la récupération des codes barres et QR codes
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
public GWDDISP_SansNom1 mWD_DISP_SansNom1;

public WDObjet vWD_gbQRcodeDecode = WDVarNonAllouee.ref;

public void fWD_lectureCodeBarre(WDObjet vWDP_codeBarre)
{
try
{
initExecProcLocale("LectureCodeBarre");
try
{
	WDVarNonAllouee vWDV_nonAllouee=WDVarNonAllouee.ref;
	vWDP_codeBarre=WDParametre.traiterParametreClasse(vWDP_codeBarre, 1, true, WDCodeBarres.class, 111);
	try
	{
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("-- INIT --"), new WDEntier4(5));
// Permet de décoder les données issue d'une lecture laser
WDObjet vWDL_clQRcode= new WDInstance(new GWDCclQRCode());
// Mémorise le type de l'action encours (TA ou autre)
GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sTacheEnCours.setValeur("");
// The flag stays false unless the TA branch runs to the end. Any other type, a failed decode or an
// error inside the TA branch leaves it false.
vWD_gbQRcodeDecode.setValeur(false);
if (WDObjet.ErreurDetectee.opEgal(false, 0))
{
// The raw content must be set before fWD_decoderFlux, which fills the type and fields read below.
vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodageComplet.setValeur(vWDP_codeBarre.getProp(EWDPropriete.PROP_CONTENU));
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Contenu : ").opPlus(vWDP_codeBarre.getProp(EWDPropriete.PROP_CONTENU)), new WDEntier4(5));
vWDL_clQRcode.checkType(GWDCclQRCode.class).fWD_decoderFlux();
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Type : ").opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode), new WDEntier4(5));
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sTypeQRcode.opEgal("TA", 0))
{
try
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Code traitement TA, code lieu : ").opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu), new WDEntier4(5));
// "=" reprend la dernière valeur mémorisée, "?" par défaut
if (vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu.opEgal("=", 0))
{
// "?" is the value used when no place has been remembered yet.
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
// Runs after the "=" replacements, so the stored task holds the resolved values. The format is
// "TA;code;niv1;niv2;niv3;lieu;;matricule", with an empty field between lieu and matricule. For
// example, code X1, levels A/B/C, lieu L and matricule M give "TA;X1;A;B;C;L;;M".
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
// Only a real value is saved. "?" (the default when nothing is stored), "=" (the reuse marker) and
// empty never overwrite the remembered value. The non-short-circuit & still evaluates all three
// comparisons.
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
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Intervention QRCODE"), new WDChaineU("Lecteur code barre"), new WDChaineU("Fin traitement tache, client : ").opPlus(vWDL_clQRcode.checkType(GWDCclQRCode.class).mWD_m_sCodeLieu), new WDEntier4(5));
vWD_gbQRcodeDecode.setValeur(true);
}
catch(WDErreurNonFatale __WD_ERREUR)
{
// Returning here skips the later saves and the END log, and the flag stays false.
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
// This is paired with initExecProcLocale and runs on every exit, including the early returns in
// the catch blocks.
finExecProcLocale();
}
}
catch (Throwable undeclared$)
{
// Exceptions not handled above are rethrown to the caller.
throw rethrow$(undeclared$);
}
}
/**
 * Scans the whole "pointage" file from the first record. It looks for an "A"/"TA" record with the
 * same place and three levels whose dtdernierpointage is under 12 hours before vWDP_dateHeure. It
 * returns "" when none is found and the error's return value on error.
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
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
{
// bContinuerRecherche is set to true once a match is found. After that the condition fails, so
// only the first qualifying record in read order sets the result, although the loop still reads to
// the end.
if (vWDL_bContinuerRecherche.opEgal(false, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("codeaction").opEgal("A", 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("stypepointage").opEgal("TA", 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("lieux").opEgal(vWDP_lieu, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau1").opEgal(vWDP_niveau1, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau2").opEgal(vWDP_niveau2, 0) && WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("slibelleniveau3").opEgal(vWDP_niveau3, 0))
{
// Retourne la durré du pointage
vWDL_dDuree.setValeur(vWDP_dateHeure.opMoins(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage")));
// The comparison is strict, so a gap of exactly 12 hours does not count. For example, dateHeure
// 14:30 and dtdernierpointage 09:15 give 5h15, which returns " - Durée : 05:15". Matches of 12
// hours or more are ignored and the search continues.
if (vWDL_dDuree.getProp(EWDPropriete.PROP_ENHEURES).opInf(12))
{
// Limite de 12h entre le dernier poitage et le pointage entré
vWDL_sRetour.setValeur(new WDChaineU(" - Durée : ").opPlus(WDAPIDate.dureeVersChaine(vWDL_dDuree, new WDChaineU("HH:MM"))));
// Signale que l'on ne doit pas continuer la recherche
vWDL_bContinuerRecherche.setValeur(true);
}
}
// Without this read the loop never ends.
WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
}
// On retourne le temps en HH:MM
}
catch(WDErreurNonFatale __WD_ERREUR)
{
__WD_ERREUR.catch_GEN();
return(__WD_ERREUR.getValeurRetour());
}catch (WDException __WD_EXCEPTION)
{
__WD_EXCEPTION.catch_GEN();
return(__WD_EXCEPTION.getValeurRetour());
}
return(vWDL_sRetour);
}
finally
{
finExecProcLocale();
}
}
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
// A result greater than 0 means the saved value was found. Otherwise the combo selection is left
// unchanged.
vWDL_iPos.setValeur(WDAPIListe.listeCherche(mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, vWDL_sReponse.getString()));
if (vWDL_iPos.opSup(0))
{
WDAPIListe.listeSelectPlus(mWD_DISP_SansNom1.mWD_COMBO_Niveau1Lieu, new int[]{vWDL_iPos.getInt()});
}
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
 * Downloads the client sheet from mWD_m_sURLFicheClient to fiche.pdf in external storage, then
 * opens it with the associated application.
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
// Lets pending display events run so the toast appears before the blocking HTTP request.
WDAPIVM.multitache(new WDEntier4(-1));
vWDL_sFile.setValeur(WDAPIStorage.sysRepStockageExterne(1, 1).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("fiche.pdf"));
if (WDAPIHttp.HTTPRequete(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient.getString()).getBoolean())
{
// The old file is removed only after a successful request. A failed download therefore keeps the
// previous fiche.pdf, and a failed delete is not checked.
WDAPIFichier.fSupprime(vWDL_sFile.getString());
vWDL_bFile.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
// The file is opened only if it was saved. Each failure is logged at level 1, while progress is
// logged at level 5.
if (!WDAPIFichier.fSauveBuffer(vWDL_sFile.getString(), vWDL_bFile).getBoolean())
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Echec de sauvergarde du fichier - ").opPlus(WDAPIVM.erreurInfo(1)), new WDEntier4(1));
}else if (!WDAPIDiversSTD.lanceAppliAssociee(vWDL_sFile.getString()).getBoolean())
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Echec de lancement de l application - ").opPlus(WDAPIVM.erreurInfo(1)), new WDEntier4(1));
}
}else
{
GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("FEN_SCAN_QRCODE"), new WDChaineU("Echec de récupération de la fiche ->").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sURLFicheClient).opPlus("<-"), new WDEntier4(1));
}
// This toast is shown whether or not the download, save or launch succeeded.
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
 * This only logs the decoded line under "ZEBRA" and does not change any display.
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
}
