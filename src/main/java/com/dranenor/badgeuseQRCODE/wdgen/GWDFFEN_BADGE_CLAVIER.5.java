package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	public GWDMM_FondEcran mWD_MM_FondEcran;
	public GWDSAI_UID mWD_SAI_UID;
	public WDObjet vWD_gbFermetureFenetreAutorisee = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;
	
	public WDObjet fWD_qwertyToAzerty(WDObjet pWD_psCodeRecu)
	{
		initExecProcLocale("QwertyToAzerty");
		try
		{
			try
			{
				WDObjet vWD_sCode = new WDChaineU();
				WDObjet vWD_gsCodeRecu = new WDChaineU();
				WDObjet vWD_sCurrent = new WDChaineU();
				// Walks the code one character at a time with 1-based positions up to the length
				// inclusive. An empty code skips the loop and returns an empty string. Example:
				// "QWA," becomes "AZQM", and "B7" passes through unchanged.
				for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(WDAPIChaine.taille(pWD_psCodeRecu)); vWD_i.opInc())
				{
					vWD_sCurrent.setValeur(WDAPIChaine.milieu(pWD_psCodeRecu, vWD_i.getInt(), 1));
					if (vWD_sCurrent.opEgal("Q", 0))
					{
						vWD_gsCodeRecu.setValeur("A");
					}
					else if (vWD_sCurrent.opEgal("W", 0))
					{
						vWD_gsCodeRecu.setValeur("Z");
					}
					else if (vWD_sCurrent.opEgal("A", 0))
					{
						vWD_gsCodeRecu.setValeur("Q");
					}
					else if (vWD_sCurrent.opEgal(",", 0))
					{
						vWD_gsCodeRecu.setValeur("M");
					}
					else if (vWD_sCurrent.opEgal("M", 0))
					{
						vWD_gsCodeRecu.setValeur(",");
					}
					else
					{
						vWD_gsCodeRecu.setValeur(vWD_sCurrent);
					}
					vWD_sCode.opPlusEgal(vWD_gsCodeRecu);
				}
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode BADGECLAVIER"), new WDChaineU("QwertyToAzerty"), ((WDObjet) new WDChaineU("Code origine ")).opPlus(pWD_psCodeRecu).opPlus(" Code convertit :").opPlus(vWD_sCode), new WDEntier4(5));
				return vWD_sCode;
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				// On error the caller gets the error's return value instead of the converted code.
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_initClavier()
	{
		initExecProcLocale("initClavier");
		try
		{
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("Initialisation clavier"), new WDChaineU(""), new WDEntier4(1));
			// Makes the field visible, empties it and focuses it, then hides the on-screen
			// keyboard. Keystrokes land in the field without the soft keyboard showing. Runs on
			// init and on every display refresh, so a partly typed code is discarded each time.
			mWD_SAI_UID.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_SAI_UID.setValeur("");
			WDAPIDivers.donneFocus(mWD_SAI_UID);
			WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_UID);
			WDAPIDivers.clavierVisible(false);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_filterPersonnelParStatut(WDObjet pWD_sStatutTravail)
	{
		initExecProcLocale("filterPersonnelParStatut");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void runAutoProc(){
		fWD_refreshDateHeure();
		fWD_refrehIHM();
	}
	
	public void declarerGlobale(WDObjet[] pValeurs)
	{
		super.declarerGlobale(pValeurs,0,0);
		if (pValeurs != null && pValeurs.length > 0)
		{
		}
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("Fenêtre badge clavier"), new WDChaineU("-- INIT --"), new WDEntier4(5));
			WDAPIVM.nation(5);
			// When the DELETE company function is on, the user is told the application is blocked
			// and this window is closed.
			if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("DELETE")).opEgal(true, 0))
			{
				WDAPIDialogue.erreur("Votre application est bloquée volontairement, contactez votre responsable");
				WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER);
			}
			WDChaine vWD_lsLoginFromFichierParam = WDAPIPersist.chargeParametre("LOGIN", "");
			if (WDAPICrypt.decrypte(vWD_lsLoginFromFichierParam, GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).opEgal("debug.user@example.com", 0))
			{
				// The log level is raised to 5 only when it is currently below 2. A level already
				// at 2 or higher is kept.
				if (GWDCPCPLogger.vWD_gLogger_nNiveauActif.opInf(2))
				{
					GWDCPCPLogger.vWD_gLogger_nNiveauActif.setValeur(5);
				}
			}
			// With no stored skin code, the "DEMO" skin is loaded.
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
			vWD_gbFermetureFenetreAutorisee = new WDBooleen();
			vWD_gbFermetureFenetreAutorisee.setValeur(false);
			super.ajouterVariableGlobale("gbFermetureFenetreAutorisee", vWD_gbFermetureFenetreAutorisee);
			vWD_gsCodeFenetre = new WDChaineU();
			vWD_gsCodeFenetre.setValeur("FEN_BADGE_CLAVIER");
			super.ajouterVariableGlobale("gsCodeFenetre", vWD_gsCodeFenetre);
			vWD_sClef = new WDChaineU();
			// The key is "FEN_BADGE_CLAVIER||IMG_DE_FOND". It must match the entry name in the
			// skin table loaded just above, so the skin has to be loaded before this lookup.
			vWD_sClef.setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DE_FOND"));
			super.ajouterVariableGlobale("sClef", vWD_sClef);
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_getCodeSociete();
			if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
			{
				// Each of position and size is applied only when it is above zero. Zero or
				// negative keeps the window's designed value.
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
				{
					WDObjet vWD_MPAC_sExtension = WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.getString(), 8));
					// The extension is uppercased before comparing, so ".jpg" and ".JPG" take the
					// same branch. A still image hides the multimedia background control and
					// clears the multimedia flag.
					if (vWD_MPAC_sExtension.opEgal(".JPG", 0) || vWD_MPAC_sExtension.opEgal(".PNG", 0))
					{
						// Looks for the file in the skin folder first. If it is not there, the
						// bare file name is used as the background as given.
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
						mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
					}
					else if (vWD_MPAC_sExtension.opEgal(".RVB", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, "");
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
						// The first parameter holds "r,g,b" with 1-based parts. For example,
						// "255,128,0" gives rvb(255, 128, 0). The image is cleared first so the
						// plain colour shows.
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(WDAPIChaine.extraitChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 1, new WDChaineU(",")).getInt(), WDAPIChaine.extraitChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 2, new WDChaineU(",")).getInt(), WDAPIChaine.extraitChaine(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sParametre1, 3, new WDChaineU(",")).getInt()));
					}
					else
					{
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
						// An unknown extension is still applied as an image, but it is logged. The
						// multimedia flag and the background control are left as they were.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("Init Fen Badgage"), ((WDObjet) new WDChaineU("Extension fond écran non connue ")).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier), new WDEntier4(5));
					}
				}
			}
		}
		catch(WDException vWD_QC_p1)
		{
			// An exception handled here clears the badge field and ends the program with a fixed
			// exit code.
			if (vWD_QC_p1.catch_GEN())
			{
				mWD_SAI_UID.setValeur("");
				WDAPIVM.finProgramme(new WDObjet[]{new WDEntier8(-2147483644L)});
			}
		}
		catch(WDErreurNonFatale vWD_QC_p1)
		{
			vWD_QC_p1.catch_GEN();
		}
	}
	
	public void init()
	{
		super.init();
		try
		{
			fWD_initEcranINCONNU();
			// The last 10 actions are listed only when the NOLAST company function is off.
			if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
			{
				GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(10));
			}
			WDAPIGPS.gpsInitParametre(4, 65);
			// Outside test mode, an inactive GPS only raises an error dialog and opening
			// continues. When the state is 1, the trajectory handler is called once directly with
			// the current state.
			if (WDAPIGPS.gpsEtat().opDiff(1))
			{
				if (WDAPIVM.enModeTest().getBoolean()==false)
				{
					WDAPIDialogue.erreur("Le GPS n'est pas en état de fonctionner.", new String[]{"Veuillez l'activer pour avoir accès à cette application."});
				}
			}
			else
			{
				GWDCPCOL_Trajet.fWD__ChangementEtatGPS(WDAPIGPS.gpsEtat());
			}
			// Registers the same handler by name for later GPS state changes.
			WDAPIGPS.gpsEtat(new WDChaineU("COL_Trajet._ChangementEtatGPS"));
			// The last user-action time starts at the moment the window opens.
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			fWD_initClavier();
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("Fin initialisation NFC"), new WDEntier4(2));
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
	
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		try
		{
			// Re-clears and refocuses the badge field on each display refresh.
			fWD_initClavier();
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
	
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	
}
