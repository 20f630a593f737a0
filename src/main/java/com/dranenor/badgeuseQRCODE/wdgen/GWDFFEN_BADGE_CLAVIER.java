package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre {
	public GWDMM_FondEcran mWD_MM_FondEcran;
	public GWDZR_Personnel mWD_ZR_Personnel;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDSAI_UID mWD_SAI_UID;
	public GWDLIB_UidDerniereCarteLue mWD_LIB_UidDerniereCarteLue;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	public GWDIMG_BADGE_NFC mWD_IMG_BADGE_NFC;
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;
	public GWDMM_Alerte mWD_MM_Alerte;
	public GWDIMG_Delegation mWD_IMG_Delegation;
	public GWDIMG_Arrivee mWD_IMG_Arrivee;
	public GWDIMG_Depart mWD_IMG_Depart;
	public GWDIMG_PAUSE_LIBRE mWD_IMG_PAUSE_LIBRE;
	public GWDIMG_INFO mWD_IMG_INFO;
	public GWDIMG_CONSULTATION mWD_IMG_CONSULTATION;
	public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
	public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE;
	public GWDIMG_LOGO_SOCIETE mWD_IMG_LOGO_SOCIETE;
	public GWDLIB_HEURE mWD_LIB_HEURE;
	public GWDLIB_DATE_HEURE1 mWD_LIB_DATE_HEURE1;
	public GWDZR_Activity mWD_ZR_Activity;
	/**
	 * These three fields start as the shared unallocated reference until assigned.
	 */
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;
	public WDObjet vWD_gbFermetureFenetreAutorisee = WDVarNonAllouee.ref;
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;

	/**
	 * Shows or hides the full-screen background media. It is always hidden in the simulator.
	 * Otherwise its visibility follows m_bFondMultimedia, it is placed at 0,0 at the window's
	 * size, and playback starts only for a non-empty path to an existing file. A missing path or
	 * file hides it.
	 */
	public void fWD_animationFondEcran() {
		initExecProcLocale("animationFondEcran");
		try {
			// Declared outside the try and empty until the configured path is copied in.
			WDObjet cheminFondEcran = new WDChaineU();
			try {
				WDException.local();
				try {
					//SI EnModeSimulateur() ALORS
					if (WDAPIVM.enModeSimulateur().getBoolean()) {
						//mWD_MM_FondEcran..Visible = Faux
						this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
						// Skips sizing and playback, but the finally blocks still run.
						return;
					} else {
						//mWD_MM_FondEcran..Visible = pc_DraneNor.vWD_gclMonApplication.m_bFondMultimedia
						GWDMM_FondEcran fondEcran = this.mWD_MM_FondEcran;
						EWDPropriete propriete = EWDPropriete.PROP_VISIBLE;
						// The returned instance is discarded; only the static field read on the
						// next line is used.
						GWDPBadgeuse_DraneNor.getInstance();
						fondEcran.setProp(propriete, GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia);
						//mWD_MM_FondEcran..X = 0
						this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_X, 0);
						//mWD_MM_FondEcran..Y = 0
						this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_Y, 0);
						//mWD_MM_FondEcran..Hauteur = pc_DraneNor.mWD_FEN_BADGE_CLAVIER..Hauteur
						this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.getProp(EWDPropriete.PROP_HAUTEUR));
						//mWD_MM_FondEcran..Largeur = pc_DraneNor.mWD_FEN_BADGE_CLAVIER..Largeur
						this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.getProp(EWDPropriete.PROP_LARGEUR));
						//SI MultimédiaEtat(mWD_MM_FondEcran) = 3 : rien de plus à faire
						if (WDAPIMediaPlayer.multimediaEtat(this.mWD_MM_FondEcran).opEgal(3, 0)) {
							// With state 3 the visibility and size just set are kept and playback
							// is not relaunched.
							return;
						} else {
							//sCheminFondEcran = pc_DraneNor.vWD_gclMonApplication.m_sFondMultimedia
							GWDPBadgeuse_DraneNor.getInstance();
							cheminFondEcran.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sFondMultimedia);
							//SI sCheminFondEcran <> "" ALORS
							if (cheminFondEcran.opDiff("")) {
								//sCheminFichier est une Chaîne = sCheminFondEcran
								WDObjet cheminFichier = new WDChaineU();
								cheminFichier.setValeur(cheminFondEcran);
								//SI fFichierExiste( sCheminFichier ) ALORS
								if (WDAPIFichier.fFichierExiste(cheminFichier.getString()).getBoolean()) {
									//journalise "Fichier : " + sCheminFondEcran
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), ((WDObjet) new WDChaineU("Fichier : ")).opPlus(cheminFondEcran), new WDEntier4(5));
									//SI MultimédiaEtat(mWD_MM_FondEcran) <> 3 OU MultimédiaEtat(mWD_MM_FondEcran) <> 1 ALORS
									if (!WDAPIMediaPlayer.multimediaEtat(this.mWD_MM_FondEcran).opEgal(3, 0)
											| !WDAPIMediaPlayer.multimediaEtat(this.mWD_MM_FondEcran).opEgal(1, 0)) {
										//SI fFichierExiste( sCheminFichier ) ALORS
										if (WDAPIFichier.fFichierExiste(cheminFichier.getString()).getBoolean()) {
											//mWD_MM_FondEcran..Visible = Vrai
											this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, true);
											//MultimédiaJoue(mWD_MM_FondEcran, sCheminFichier, 1)
											WDAPIMediaPlayer.multimediaJoue(this.mWD_MM_FondEcran, cheminFichier.getString(), 1);
											//journalise "Lancement du fichier " + sCheminFondEcran
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), ((WDObjet) new WDChaineU("Lancement du fichier ")).opPlus(cheminFondEcran), new WDEntier4(5));
										} else {
											//journalise "Fichier vidéo non trouvé " + sCheminFichier
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), ((WDObjet) new WDChaineU("Fichier vidéo non trouvé ")).opPlus(cheminFichier), new WDEntier4(1));
											//mWD_MM_FondEcran..Visible = Faux
											this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
										}
									}
								} else {
									//mWD_MM_FondEcran..Visible = Faux
									this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
							} else {
								//mWD_MM_FondEcran..Visible = Faux
								this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
							}
						}
					}
				} catch (WDException e) {
					// The error is handled and logged here, so callers never see a failure from
					// this method.
					e.catch_GEN();
					//journalise "Exception grave :" + ErreurInfo(19)
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), ((WDObjet) new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				} finally {
					// Pairs with WDException.local() and also runs on the early returns.
					WDException.reset();
				}
			} catch (WDErreurNonFatale | WDException e) {
				// Catches failures raised while handling the inner exception, so nothing escapes
				// the method.
				e.catch_GEN();
			}
		} finally {
			// Pairs with initExecProcLocale on every path, including the early returns and caught
			// exceptions.
			finExecProcLocale();
		}
	}
}
