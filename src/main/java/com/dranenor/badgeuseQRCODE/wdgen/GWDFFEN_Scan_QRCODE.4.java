package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Scan window for QR codes. It loads the background from the skin, sets up the place-level combos,
 * and shows or hides the start and stop buttons according to the society and employee functions.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public GWDCAM_QRCODE mWD_CAM_QRCODE;
	public GWDSAI_Niveau1 mWD_SAI_Niveau1;
	public GWDSAI_Niveau2 mWD_SAI_Niveau2;
	public GWDSAI_CodeChantier mWD_SAI_CodeChantier;
	public GWDBTN_ChargementClient mWD_BTN_ChargementClient;
	public GWDBTN_InformationClient mWD_BTN_InformationClient;
	public GWDBTN_RotationCamera mWD_BTN_RotationCamera;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public WDObjet vWD_gDtHeureForcee = WDVarNonAllouee.ref;
	public WDObjet vWD_gbArreterScan = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;
	public WDObjet vWD_gsTypeQRCODEAttendu = WDVarNonAllouee.ref;
	public WDObjet vWD_gnEssaiScan = WDVarNonAllouee.ref;
	public WDObjet vWD_gbQRcodeDecode = WDVarNonAllouee.ref;
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;

	/**
	 * Sets the visibility of the start and stop buttons. The HELP02 block runs after the HELP01
	 * block, so when both apply, HELP02 wins: the start button shows "PRESENT", and the stop and
	 * client-loading buttons are hidden.
	 */
	public void fWD_refreshBoutonsArriveeDepart(WDObjet  vWD_bMasquer)
	{
		initExecProcLocale("refreshBoutonsArriveeDepart");
		try {
			// Passing true hides both buttons and returns at once. No function is checked and no
			// toast is shown.
			if(vWD_bMasquer.opEgal(true, 0))
			{
				mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_SansNom1.mWD_BTN_StopTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				return;
			}
			// The single | evaluates both operands, so the employee lookup always runs, even when
			// the society function is already on.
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
				// "A" shows only the start button and "D" shows only the stop button. Any other
				// next action leaves both buttons as they were.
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
			// When this block applies, it overrides the visibility and label set by the HELP01
			// block above.
			if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true, 0) | GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP02")).getBoolean())
			{
				mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_DISP_SansNom1.mWD_BTN_DebutTacheJournee.setValeur("PRESENT");
				mWD_DISP_SansNom1.mWD_BTN_StopTacheJournee.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_BTN_ChargementClient.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_SansNom1.mWD_SAI__DetailPointage_InformationComplementaire.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			// The single & evaluates all four checks every time. The toast appears only when
			// HELP01 is off at society level while HELP01 for the employee and HELP02 at both
			// levels are on.
			if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP01")).opEgal(false, 0) & GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP01")).getBoolean() & GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("HELP02")).opEgal(true, 0) & GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionEmployee((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP , new WDChaineU("HELP02")).getBoolean())
			{
				WDAPIToast.toastAffiche(((WDObjet)new WDChaineU("Oups votre compte n'est pas configuré correctement id : ")).opPlus((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP).getString(),1,1);
			}
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Same as the overload with false, so the buttons are evaluated rather than hidden.
	 */
	public void fWD_refreshBoutonsArriveeDepart()
	{
		fWD_refreshBoutonsArriveeDepart(new WDBooleen(false));
	}

	@Override
	public void declarerGlobale(WDObjet[] _aparametres)
	{
		super.declarerGlobale(_aparametres, 0, 1);
		// The single parameter, gDtHeureForcee, is optional. When it is absent, it becomes an
		// empty string.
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
			super.ajouterVariableGlobale("gbArreterScan" , (vWD_gbArreterScan = new WDBooleen()));
			super.ajouterVariableGlobale("gsCodeFenetre" , (vWD_gsCodeFenetre = new WDChaineU()));
			super.ajouterVariableGlobale("gsTypeQRCODEAttendu" , (vWD_gsTypeQRCODEAttendu = new WDChaineU()));
			super.ajouterVariableGlobale("gnEssaiScan" , (vWD_gnEssaiScan = new WDEntier4()));
			super.ajouterVariableGlobale("gbQRcodeDecode" , (vWD_gbQRcodeDecode = new WDBooleen()));
			(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sLieuxEnCours.setValeur("");
			// Only QRCODE_TIPTOP mode sets an expected QR code type ("TA"). In every other mode,
			// gsTypeQRCODEAttendu stays empty.
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP", 0))
			{
				vWD_gsCodeFenetre.setValeur("FEN_INTERVENTION_QRCODE_TIPTOP");
				vWD_gsTypeQRCODEAttendu.setValeur("TA");
			}
			else
			{
				vWD_gsCodeFenetre.setValeur("FEN_INTERVENTION_QRCODE");
			}
			(vWD_sClef=new WDChaineU()).setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DE_FOND"));
			super.ajouterVariableGlobale("sClef",vWD_sClef);
			// Window background from the skin: image, video or RGB colour depending on the file extension
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
			{
				if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
				{
					// The extracted part is upper-cased before the checks below, so "fond.jpg" and
					// "fond.JPG" both match ".JPG".
					WDObjet local_vWD_sExtension = WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.getString(), 8));
					if(local_vWD_sExtension.opEgal(".JPG", 0) || local_vWD_sExtension.opEgal(".PNG", 0))
					{
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_IMAGEFOND,(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
					}
					else if(local_vWD_sExtension.opEgal(".MP4", 0))
					{
						(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_IMAGEFOND, "");
						(GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sFondMultimedia.setValeur(((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						// This branch stores the file name but leaves mWD_m_bFondMultimedia
						// unchanged.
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
						// An unknown extension is still applied as the background image, and it is
						// logged.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("FEN_INTERVENTION_QRCODE"), ((WDObjet)new WDChaineU("Extension fond écran non connue ")).opPlus((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier), new WDEntier4( 5));
					}
				}
			}
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
	}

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
			// When the lieu file has no records, a handler of the client-loading button runs
			// before fWD_initCombosNiveaux fills the combos.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lieu")).opEgal(0, 0))
			{
				WDAPIVM.executeTraitement(mWD_BTN_ChargementClient, 18);
			}
			// In QRCODE_TIPTOP mode, a combo is hidden only when the matching society function
			// (NOLEV1 or NOLEV2) is on, and otherwise keeps its design visibility. Other modes
			// always show both combos.
			if((GWDPBadgeuse_DraneNor.getInstance()).vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP", 0))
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
			fWD_initCombosNiveaux();
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			// Set after the base close processing, so gbArreterScan is true once the window is
			// closing.
			vWD_gbArreterScan.setValeur(true);
		}
		catch(WDErreurNonFatale | WDException exc) {
			exc.catch_GEN();
		}
	}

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

}
