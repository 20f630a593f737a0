/*
 * Drives the badge keypad screen of a time-clock application. Two timer procedures, started by
 * runAutoProc, keep polling the SAI_UID field: one turns a card code into clock-in records through
 * GWDCPCOL_Data_BadgeuseDraneNor and pushes pending records to the server at selected minutes, and
 * the other sends the screen back to the idle plane once a short delay has passed. Clicks on the
 * action images only store a request (ARRIVEE, DEPART, PAUSE_LIBRE, DELEGATION, COMPTEURS, INFO)
 * in the shared application object, and the next card read carries that request out. The screen
 * switches between plane 1 (identified), plane 2 (idle) and plane 3 (counters), and each nested
 * control declares which planes it appears on. State shared across calls lives in the application
 * object reached through GWDPBadgeuse_DraneNor.getInstance() and in persisted parameters such as
 * DHDERNIEREACTION and DH_DERNIER_ENVOI. Controls also read skin entries keyed by window name,
 * "||" and control name.
 */
package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPIMultitouch;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * La classe de la fenêtre.
 */
/**
 * Badge keypad window: nested image and label controls, with their layout,
 * initialisation and event handling.
 */
/*
 * Badge keypad window, with its consultation image field and the handling of that field's
 * setup and clicks.
 */
@SuppressWarnings("all")
public class GWDFFEN_BADGE_CLAVIER extends WDFenetre {
	/**
	 * Background video control. It is designed at 1×1 and hidden; fWD_animationFondEcran stretches
	 * it to the window size and starts playback at run time. declarerGlobale hides it and clears
	 * the application's multimedia flag when the skin supplies an image or colour background
	 * instead, so the video and a skin background are never both active.
	 */
	public GWDMM_FondEcran mWD_MM_FondEcran;

	/**
	 * Repeated zone listing recent clock-in rows (name, time, action), shown on planes 1 and 2.
	 * Its pull-to-refresh handler runs a full status check and server sync before it reloads the
	 * recent actions.
	 */
	public GWDZR_Personnel mWD_ZR_Personnel;

	/**
	 * Cancel button, declared on plane 1 only. A tap closes the window only once
	 * gbFermetureFenetreAutorisee has been set true, which only the logo's pinch handler does.
	 */
	public GWDBTN_Annuler mWD_BTN_Annuler;

	/**
	 * Entry field that collects the card code keystrokes. On each timer tick
	 * fWD_refreshDateHeure_autoWX reads it, and it empties the field once a code longer than seven
	 * characters has been taken. fWD_initClavier keeps the field focused with the on-screen
	 * keyboard hidden, so the next code always lands here.
	 */
	public GWDSAI_UID mWD_SAI_UID;

	/**
	 * Footer label showing the reader tag, the last UID read, the application version and the
	 * installation code. Its init writes a first version of the text, and each card read rewrites
	 * it with the new UID.
	 */
	public GWDLIB_UidDerniereCarteLue mWD_LIB_UidDerniereCarteLue;

	/**
	 * Heading label for the counters view, declared on plane 3 only, so it appears together with
	 * the ZR_Activity list and disappears when the idle or identified plane is shown.
	 */
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;

	// Les libellés :
	/** Libellé du nom et prénom de la personne */
	/**
	 * Label "LIB_NomPrenom".
	 */
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;

	// Les champs image :
	/** Image du badge NFC */
	public GWDIMG_BADGE_NFC mWD_IMG_BADGE_NFC;

	/** Libellé de l'heure enregistrée */
	/**
	 * Label "LIB_HeureEnregistree".
	 */
	public GWDLIB_HeureEnregistree mWD_LIB_HeureEnregistree;

	/**
	 * Small multimedia control declared hidden on planes 1 and 2. Its per-layout positions are set
	 * in its appliquerAgencement override.
	 */
	public GWDMM_Alerte mWD_MM_Alerte;

	/**
	 * Delegation image, declared on plane 2 only and hidden until its skin entry makes it visible.
	 * A click stores a DELEGATION request that waits for the next card read.
	 */
	public GWDIMG_Delegation mWD_IMG_Delegation;

	/**
	 * Arrival image. A click stores the ARRIVEE request, and fWD_refreshDateHeure_autoWX records
	 * the arrival at the next card read, provided that read comes within the one-minute expiry of
	 * requests.
	 */
	public GWDIMG_Arrivee mWD_IMG_Arrivee;

	/**
	 * Departure image. A click stores the DEPART request, which the next card read turns into a
	 * departure record, unless the next-action lookup answers CONSULTATION.
	 */
	public GWDIMG_Depart mWD_IMG_Depart;

	/**
	 * Free-pause image. Its starting visibility comes from the persisted Mode_XX_PL parameter
	 * before any skin entry is applied, and a click stores the PAUSE_LIBRE request.
	 */
	public GWDIMG_PAUSE_LIBRE mWD_IMG_PAUSE_LIBRE;

	/**
	 * Info image, on plane 2 only. A click stores an INFO request, so the next card only shows the
	 * holder's name and writes no record.
	 */
	public GWDIMG_INFO mWD_IMG_INFO;

	/**
	 * Counters image. A click stores the COMPTEURS request, and the next card read then switches
	 * to plane 3 and loads the weekly summary from the server.
	 */
	public GWDIMG_CONSULTATION mWD_IMG_CONSULTATION;

	/**
	 * Floating button declared on plane 3 only. A click sends the screen back to the idle state
	 * without waiting for the counters timeout.
	 */
	public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;

	/**
	 * Date label. refreshDateHeure rewrites it on every tick and adds a second line with the
	 * number of people present whenever that number is at least one.
	 */
	public GWDLIB_DATE_HEURE mWD_LIB_DATE_HEURE;

	/**
	 * Company logo image shown on all planes. Besides taking its picture from the skin, it forces
	 * a server sync on click and can unlock window closing through a pinch gesture.
	 */
	public GWDIMG_LOGO_SOCIETE mWD_IMG_LOGO_SOCIETE;

	/**
	 * Clock label rewritten with the system time, formatted HH:MM:SS, on every refreshDateHeure
	 * tick.
	 */
	public GWDLIB_HEURE mWD_LIB_HEURE;

	/**
	 * Label showing how long ago the last successful send happened. refreshDateHeure colours it
	 * from that age and from whether records are still waiting to be pushed.
	 */
	public GWDLIB_DATE_HEURE1 mWD_LIB_DATE_HEURE1;

	// Les zones répétées :
	/** ZR Activité de l'employé*/
	public GWDZR_Activity mWD_ZR_Activity;

	/**
	 * Window code used as the prefix of skin keys. declarerGlobale assigns FEN_BADGE_CLAVIER to it
	 * and registers it as a window global, and IMG_Delegation.init assigns the same value again
	 * before it builds its own key.
	 */
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;

	/**
	 * Gate for closing the window. It is false after declarerGlobale and becomes true only in the
	 * logo's scale handler, either in solo mode or after a validated password. BTN_Annuler checks
	 * it before it closes.
	 */
	public WDObjet vWD_gbFermetureFenetreAutorisee = WDVarNonAllouee.ref;

	/**
	 * Skin key shared by several handlers. declarerGlobale sets it to the window background key,
	 * then the logo and delegation init methods overwrite it with their own keys, so its value at
	 * any moment depends on which of these ran last.
	 */
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;

	/**
	 * Plays the looping background video in the multimedia control when the application settings
	 * enable it and the file exists, and hides the control otherwise. It is called when the
	 * counters screen or delegation mode is entered. Errors are logged and swallowed, so a missing
	 * or unreadable file never interrupts the mode change that called it.
	 */
	public void fWD_animationFondEcran() {
		// Opens the procedure context. The outer finally always closes it with finExecProcLocale,
		// including on the early returns inside the nested try blocks below.
		initExecProcLocale("animationFondEcran");
		try {
			WDObjet cheminFondEcran = new WDChaineU();
			try {
				WDException.local();
				try {
					//SI EnModeSimulateur() ALORS
					if (WDAPIVM.enModeSimulateur().getBoolean()) {
						//mWD_MM_FondEcran..Visible = Faux
						this.mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
						// In the simulator the video control is only hidden, and the method ends
						// before it reads any setting or touches any file.
						return;
					} else {
						//mWD_MM_FondEcran..Visible = pc_DraneNor.vWD_gclMonApplication.m_bFondMultimedia
						GWDMM_FondEcran fondEcran = this.mWD_MM_FondEcran;
						EWDPropriete propriete = EWDPropriete.PROP_VISIBLE;
						GWDPBadgeuse_DraneNor.getInstance();
						// Visibility first follows the m_bFondMultimedia flag. declarerGlobale
						// clears that flag when the skin defines an image or an RVB colour
						// background, which keeps the video hidden in those cases.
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
							// A multimedia state of 3 ends the procedure here. The control keeps
							// the size and visibility just set, and no file is checked or played
							// again.
							return;
						} else {
							//sCheminFondEcran = pc_DraneNor.vWD_gclMonApplication.m_sFondMultimedia
							GWDPBadgeuse_DraneNor.getInstance();
							// The video path is read from the application settings on every call,
							// so a changed setting takes effect the next time counters or
							// delegation mode is entered.
							cheminFondEcran.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sFondMultimedia);
							//SI sCheminFondEcran <> "" ALORS
							if (cheminFondEcran.opDiff("")) {
								//sCheminFichier est une Chaîne = sCheminFondEcran
								WDObjet cheminFichier = new WDChaineU();
								// A separate string copy of the path is what the file check and
								// the playback call receive. The original is only used in log
								// messages.
								cheminFichier.setValeur(cheminFondEcran);
								//SI fFichierExiste( sCheminFichier ) ALORS
								if (WDAPIFichier.fFichierExiste(cheminFichier.getString()).getBoolean()) {
									//journalise "Fichier : " + sCheminFondEcran
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), new WDChaineU("Fichier : ").opPlus(cheminFondEcran), new WDEntier4(5));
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
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), new WDChaineU("Lancement du fichier ").opPlus(cheminFondEcran), new WDEntier4(5));
										} else {
											//journalise "Fichier vidéo non trouvé " + sCheminFichier
											GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), new WDChaineU("Fichier vidéo non trouvé ").opPlus(cheminFichier), new WDEntier4(1));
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
					// Inner handler: the error is logged with the detail returned by
					// WDAPIVM.erreurInfo, and the method then ends normally, leaving the control
					// in whatever state it had reached.
					e.catch_GEN();
					//journalise "Exception grave :" + ErreurInfo(19)
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("animationFondEcran"), new WDChaineU("Exception grave :").opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				} finally {
					// Ends the local exception scope opened by WDException.local(), whether the
					// block above completed or an error was caught.
					WDException.reset();
				}
			} catch (WDErreurNonFatale | WDException e) {
				// Outer handler for errors raised outside the local scope. They are only reported
				// through catch_GEN, with no log line.
				e.catch_GEN();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Timer body run by fWD_refreshDateHeure. On each tick it refreshes the footer labels, may
	 * push and pull data at selected minutes, and, when SAI_UID holds a card code, identifies the
	 * holder and records the requested or the next expected action. It is the only place in this
	 * window that turns a stored click request (m_sActionDemandee) into a record, so a click on an
	 * action image only takes effect at the following card read.
	 */
	public void fWD_refreshDateHeure_autoWX() {
		initExecProcLocale("refreshDateHeure");
		try {
			// Duration since the last successful send. Its day, hour, minute and second parts feed
			// the footer label, its colour and the sync schedule below.
			WDObjet WD_v_jDateEnvoi0 = new fr.pcsoft.wdjava.core.types.WDDuree();
			// Duration since the last user action, read from the persisted DHDERNIEREACTION. It
			// drives the one-minute expiry of requests, the four-minute sleep rule and the sync
			// guard.
			WDObjet WD_v_JDerniereAction0 = new fr.pcsoft.wdjava.core.types.WDDuree();
			WDObjet WD_v_dhDate = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			WDObjet WD_v_dhDerniereAction = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			WDObjet WD_v_HeureCourante = new fr.pcsoft.wdjava.core.types.WDHeure();
			WDObjet WD_v_bClignote = WDVarNonAllouee.ref;
			WDObjet WD_v_jBuffer = new fr.pcsoft.wdjava.core.types.WDBuffer();
			WDObjet WD_v_nMinute = WDVarNonAllouee.ref;
			WDObjet WD_v_dhDateTmp = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			WDObjet WD_v_sUid = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet WD_v_stEmployeeLocal = new fr.pcsoft.wdjava.core.types.WDBooleen();


			try {
				// The time of day is captured once, so the hour tests for the fetch size and the
				// 06:00 and 13:00 checks all see the same value within one tick.
				WD_v_HeureCourante.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
				fr.pcsoft.wdjava.core.erreur.WDException.local();
				try {
					// Both timestamps default to the current time when their parameter is absent,
					// so a first run sees a zero elapsed time instead of failing on a missing
					// value.
					WD_v_dhDate.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString()));
					WD_v_dhDerniereAction.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("DHDERNIEREACTION",fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().getString()));
					// A stored value that does not parse as a date-time is also replaced by the
					// current time, which again gives an elapsed time of about zero.
					if(!fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide(WD_v_dhDate).getBoolean()) {
						WD_v_dhDate.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
					}
					if(!fr.pcsoft.wdjava.api.WDAPIDate.dateheureValide(WD_v_dhDerniereAction).getBoolean()) {
						WD_v_dhDerniereAction.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
					}
					// Example: a last send at 09:50:00 and a current time of 10:07:30 give a
					// duration of 0 days 00:17:30, with a minute part of 17.
					WD_v_jDateEnvoi0.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins(WD_v_dhDate));
					WD_v_JDerniereAction0.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys().opMoins(WD_v_dhDerniereAction));
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) {
						// The trailing asterisk marks that records are waiting for the server.
						// With the 0 days 00:17:30 example and a pending push, the label reads
						// "maj : 0J 0:17:30 *"; without a pending push the asterisk is left out.
						mWD_LIB_DATE_HEURE1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU("maj : %1:J %2:%3:%4 *"),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_JOUR).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_HEURE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_MINUTE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_SECONDE).getString()));
					}
					else {
						mWD_LIB_DATE_HEURE1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU("maj : %1:J %2:%3:%4 "),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_JOUR).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_HEURE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_MINUTE).getString(),WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_SECONDE).getString()));
					}
					// The colour rules run in order, so a later matching rule replaces an earlier
					// one. Less than five minutes since the send, or no pending push, selects the
					// first colour.
					if( (WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENMINUTES).opInf(5)) | (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(false, 0)) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,10092441);
					}
					// More than five minutes since the send with records still pending selects the
					// second colour.
					if(WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(5) && (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,4699135);
					}
					// Beyond sixty minutes with records pending, this replaces the previous colour
					// with a third one. For example, 90 minutes matches both this rule and the
					// five-minute rule, and ends with the third colour.
					if(WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(60) && (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,10066431);
					}
					// A duration under one second, as seen right after both timestamps defaulted
					// to the current time, also gets the third colour.
					if(WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_ENSECONDES).opEgal(0, 0) ) {
						mWD_LIB_DATE_HEURE1.setProp(EWDPropriete.PROP_COULEUR,10066431);
					}

				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException WDErreurLocale) {
					WDErreurLocale.catch_GEN();
					// If anything in the block fails, the label falls back to the raw stored send
					// time, or to a fixed no-update text when no send time has ever been stored.
					mWD_LIB_DATE_HEURE1.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI","Aucune mise à jour effectuée"));
				}
				finally {
					fr.pcsoft.wdjava.core.erreur.WDException.reset();
				}

				fr.pcsoft.wdjava.core.erreur.WDException.local();
				try {
					// A click request older than one minute is dropped. The image click handlers
					// save DHDERNIEREACTION, so the minute counts from the click, and a forgotten
					// button press does not apply to a later card.
					if(WD_v_JDerniereAction0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(1) ) {
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
					}
					// After more than four minutes without action, and outside test mode, two
					// device sleep settings are applied through WDAPIBatterie.sysMiseEnVeille on
					// every tick while the delay lasts.
					if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean() && (WD_v_JDerniereAction0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(4)) ) {
						fr.pcsoft.wdjava.api.WDAPIBatterie.sysMiseEnVeille(2,1);
						fr.pcsoft.wdjava.api.WDAPIBatterie.sysMiseEnVeille(1,1);
					}
					// The pending flag is set after arrival, departure, default and delegation
					// records, and by the 06:00 and 13:00 checks below. It is cleared at the end
					// of a scheduled sync attempt.
					boolean wd_test_cond = (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.opEgal(true, 0)) && (WD_v_JDerniereAction0.getProp(EWDPropriete.PROP_ENMINUTES).opSup(1));
					// A sync needs three things: a push pending, more than one minute since the
					// last card, and an empty UID field (no card being read).
					if(wd_test_cond & mWD_SAI_UID.opEgal("", 0)) {
						// Synchronisation avec le serveur uniquement à certaines minutes
						WDObjet wd_v_prop_minute = WD_v_jDateEnvoi0.getProp(EWDPropriete.PROP_MINUTE);
						// The minute tested is the minute part of the time since the last send,
						// not the minute of the clock. A send 1 h 07 min ago gives 7 and triggers
						// a sync, whereas 1 h 08 min gives 8 and the sync waits for a later listed
						// minute.
						if((wd_v_prop_minute.opEgal(2, 0)) || (wd_v_prop_minute.opEgal(5, 0)) || (wd_v_prop_minute.opEgal(7, 0)) || (wd_v_prop_minute.opEgal(10, 0)) || (wd_v_prop_minute.opEgal(15, 0)) || (wd_v_prop_minute.opEgal(20, 0)) || (wd_v_prop_minute.opEgal(25, 0)) || (wd_v_prop_minute.opEgal(30, 0)) || (wd_v_prop_minute.opEgal(35, 0)) || (wd_v_prop_minute.opEgal(40, 0)) || (wd_v_prop_minute.opEgal(45, 0)) || (wd_v_prop_minute.opEgal(50, 0)) || (wd_v_prop_minute.opEgal(55, 0)) || (wd_v_prop_minute.opEgal(59, 0))) {
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Actualisation des données vers le serveur"),new WDEntier4(2));

							// The terminal status check runs first, and the connection flag read
							// right after it decides whether any network call is made during this
							// sync.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
							if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.opEgal(true, 0) ) {
								fWD_sendDataToServer();
								WDObjet wd_v_prop_heure = WD_v_HeureCourante.getProp(EWDPropriete.PROP_HEURE);
								// At hours 10, 15 and 23 the fetch passes 20000 instead of the
								// 5000 used by the parameterless overload. For example, a sync at
								// 15:xx uses 20000 and a sync at 14:xx uses 5000.
								if(!wd_v_prop_heure.opEgal(10, 0) && !wd_v_prop_heure.opEgal(15, 0) && !wd_v_prop_heure.opEgal(23, 0)) {
									fWD_getDataFromServer();
								}
								else {
									fWD_getDataFromServer(new WDEntier4(20000));
								}
								// When an employee is still held from the last card, that person's
								// status is updated by id; otherwise the parameterless form of
								// fWD_updateStatutEmploye is called.
								if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opDiff("") ) {
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_updateStatutEmploye(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
								}
								else {
									GWDCPCOL_Data_BadgeuseDraneNor.fWD_updateStatutEmploye();
								}
							}
							// The pending flag is cleared after the attempt whether or not the
							// connection was available. The next scheduled push then waits for a
							// new record or for the 06:00 or 13:00 trigger.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("FIN"),new WDEntier4(5));
						}
					}

					WDObjet WD_v_resultat = new WDInstance(new GWDCcResponse());
					WDObjet WD_v_stEmployeeLocale = new GWDCSTEmployee_Local();
					// The NFC prompt image is made visible on every tick, before any card
					// handling, so a code read while it was hidden brings it back.
					mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_VISIBLE,true);
					// Only codes longer than seven characters are processed. A shorter partial
					// read stays in the field, and more keystrokes can complete it before a later
					// tick takes it.
					if( (mWD_SAI_UID.opDiff("")) & (fr.pcsoft.wdjava.api.WDAPIChaine.taille(mWD_SAI_UID).opSup(7))) {
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("RefreshDateHeure"),new WDChaineU("Carte a analyser => ").opPlus(mWD_SAI_UID),new WDEntier4(5));
						// Companies with the BADG01 function get the code converted from an AZERTY
						// reading, so "Q1A2" becomes "A1Q2". In test mode the conversion returns
						// the code unchanged.
						if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("BADG01")).getBoolean()) {
							WD_v_sUid.setValeur(fWD_azertyToQwerty(mWD_SAI_UID));
						}
						else {
							WD_v_sUid.setValeur(mWD_SAI_UID);
						}
						// The field is emptied before the lookup, so the next tick does not
						// process the same code twice, even when the lookup below throws.
						mWD_SAI_UID.setValeur("");
						// The returned employee has sIdPersoLocal set to "0" when the card is not
						// recognised; any other value is treated as a known person.
						WD_v_stEmployeeLocale.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide_1(WD_v_sUid));
						if(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sIdPersoLocal.opDiff("0")) {
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Décodage de la carte de ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName).opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.chaineVersUTF8(WD_v_resultat.checkType(GWDCcResponse.class).mWD_sValue)),new WDEntier4(2));
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajEcranDesQuePossible.setValeur(false);

							mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
							// Clock-in timestamp for this read, built from the system date plus
							// the time of day. Every record written below uses it, apart from the
							// 16:00 departure of a delegation.
							WD_v_dhDateTmp.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));

							// The identified employee becomes the application's current one. The
							// status update in the sync above and the log line of
							// initEcranIDENTIFIE read it from there.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.setValeur(WD_v_stEmployeeLocale);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WD_v_dhDateTmp);
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WD_v_dhDateTmp);
							// Persisting the action time resets the one-minute and four-minute
							// counts computed at the top of the next tick, and it also gives
							// refrehIHM a fresh in-memory action time.
							fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("DHDERNIEREACTION",WD_v_dhDateTmp.getString());

							// Footer example: UID 04A1B2 with version 2.1 and installation code X
							// gives "NFC ACR -04A1B2- v2.1-X".
							mWD_LIB_UidDerniereCarteLue.setValeur(new WDChaineU("NFC ACR -").opPlus(WD_v_sUid).opPlus("-").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU(" v%1"),WDAPIExe.exeInfo("VERSION").opPlus("-").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation))));
							// Employees whose function list contains MY008 are switched to INFO
							// whatever button was pressed, so in this method their card reads show
							// the name and record nothing.
							if(WDAPIChaine.position(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFunc,new WDChaineU("MY008")).opSup(0)) {
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("INFO");
							}

							// The dispatch on the requested action only runs when the device was
							// not in sleep. A card read during sleep only shows the identified
							// screen and consumes no request.
							if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.opEgal(false, 0)) {
								// Plane 1 is shown before the dispatch. COMPTEURS then moves on to
								// plane 3, and the other branches stay on plane 1.
								fWD_initEcranIDENTIFIE(new WDBooleen(false));

								WDObjet WD_v_sActionDemandee = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee;
								if(WD_v_sActionDemandee.opEgal("COMPTEURS", 0) ) {
									mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
									// Counters view: plane 3, the background video, and the weekly
									// counters loaded from the server into ZR_Activity.
									fWD_initEcranCOMPTEURS();
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");

								}
								else if(WD_v_sActionDemandee.opEgal("DELEGATION", 0) ) {
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Demande de délégation"),new WDEntier4(2));
									WDObjet WD_v_bAutorise = new WDBooleen();
									// The request is authorised when the employee's function list
									// contains the function code configured on the
									// FEN_BADGE_CLAVIER||IMG_DELEGATION skin entry. Without a
									// match the request is refused and an error alert plays.
									if(fr.pcsoft.wdjava.api.WDAPIChaine.position(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFunc,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get("FEN_BADGE_CLAVIER||IMG_DELEGATION").checkType(GWDCcObjetSkin.class).mWD_m_sFonction).opSup(0)) {
										WD_v_bAutorise.setValeur(true);
									}
									if(WD_v_bAutorise.opEgal(true, 0) ) {
										mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
										fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Délégation prise en compte",0,1,1);
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("TA");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("DELEG");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("Délégation");
										// First record: a delegation arrival (type TA, action A)
										// stamped with the time of the card read.
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);

										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("D");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sL1.setValeur("");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("");
										// Second record: a departure on the same date with the
										// time part forced to 16:00:00. A card read at 09:12
										// therefore yields an arrival at 09:12 and a departure at
										// 16:00 on the same day.
										WD_v_dhDateTmp.setProp(EWDPropriete.PROP_PARTIEHEURE,"160000");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);
										// Both delegation records then wait for the next scheduled
										// push.
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Fonction non autorisée",1,1,1);
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Demande de délégation refusée"),new WDEntier4(2));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteERROR();
									}
								}
								else if(WD_v_sActionDemandee.opEgal("ARRIVEE", 0) ) {
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									mWD_SAI_UID.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action forcée : ARRIVEE"),new WDEntier4(2));

									WDObjet WD_v_etat = new fr.pcsoft.wdjava.core.types.WDChaineU();
									// The arrival is recorded unless the next-action lookup
									// answers CONSULTATION. In that case nothing is written and
									// the label reports consultation mode.
									WD_v_etat.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(WD_v_stEmployeeLocale));

									if(WD_v_etat.opDiff("CONSULTATION")) {
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("A");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp, WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(new WDChaineU("Heure enregistrée : ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Mode consultation activé");
									}
								}
								else if(WD_v_sActionDemandee.opEgal("PAUSE_LIBRE", 0) ) {
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									mWD_SAI_UID.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action forcée : PAUSE LIBRE"),new WDEntier4(2));
									WDObjet WD_v_etat0 = new fr.pcsoft.wdjava.core.types.WDChaineU();
									// The pause uses the action in progress instead of the next
									// one, so a second pause request while PL is active writes
									// nothing and only shows a message.
									WD_v_etat0.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionEnCours(WD_v_stEmployeeLocale));

									if(WD_v_etat0.opDiff("PL")) {
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("XX");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("PL");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sCom.setValeur("PAUSE LIBRE");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp, WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(new WDChaineU("Heure enregistrée : ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										// Unlike the arrival and departure records, a pause record
										// leaves the pending flag false.
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Pause déja activée");
									}
								}
								else if(WD_v_sActionDemandee.opEgal("DEPART", 0) ) {
									mWD_SAI_UID.setValeur("");
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action forcée : DEAPRT"),new WDEntier4(2));
									WDObjet WD_v_etat1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
									// The departure follows the same rule as the arrival: recorded
									// with action D unless the next-action lookup answers
									// CONSULTATION.
									WD_v_etat1.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(WD_v_stEmployeeLocale));

									if(WD_v_etat1.opDiff("CONSULTATION")) {
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur("D");
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(new WDChaineU("Heure enregistrée : ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Mode consultation activé");
									}
								}
								else if(WD_v_sActionDemandee.opEgal("INFO", 0) ) {
									// INFO only shows the holder's name and clears the request. No
									// record is written and no alert is played.
									mWD_LIB_NomPrenom.setValeur(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sFname));
									GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Lecture de la carte uniquement : INFO"),new WDEntier4(2));
								}
								else {
									// No button request: the next expected action is recorded,
									// which is how a plain card read clocks a person in or out.
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Pas d'action demandée... Code action reçu : ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee),new WDEntier4(5));
									mWD_LIB_HeureEnregistree.setValeur("Action attendue");
									WDObjet WD_v_etat2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
									WD_v_etat2.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(WD_v_stEmployeeLocale));

									if(WD_v_etat2.opEgal("I", 0)) {
										WD_v_etat2.setValeur("A");
									}
									if(WD_v_etat2.opDiff("CONSULTATION")) {
										GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("-"),new WDChaineU("Mémorisation de l'action : ").opPlus(WD_v_etat2),new WDEntier4(2));
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sType.setValeur("PO");
										WD_v_stEmployeeLocale.checkType(GWDCSTEmployee_Local.class).mWD_sAction.setValeur(WD_v_etat2);
										GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(WD_v_stEmployeeLocale,WD_v_dhDateTmp,WDObjet.NULL);
										mWD_LIB_HeureEnregistree.setValeur(new WDChaineU("Heure enregistrée : ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
										GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteINOUT();
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
									}
									else {
										mWD_LIB_HeureEnregistree.setValeur("Mode consultation activé");
									}
								}
							}
							else {
								// Card read while sleep was active: the identified screen is shown
								// with the badge prompt, and the request, if any, is not consumed
								// here.
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("Sortie du mode veille de l'appareil"),new WDEntier4(5));
								fWD_initEcranIDENTIFIE(new WDBooleen(true));
							}
							// The sleep flag is cleared after any recognised card, so the next
							// read runs the normal dispatch.
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.setValeur(false);
							if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0)) {
								// The recent-actions list is reloaded with argument 100 unless the
								// company has the NOLAST function. Failed reads pass 10, and the
								// image clicks pass 40.
								GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(100));
							}
						}
						else {
							// Unknown card: idle screen, error texts, the footer with the rejected
							// UID, and an error alert.
							fWD_initEcranINCONNU();
							mWD_LIB_NomPrenom.setValeur("BADGE INCONNU");
							mWD_LIB_HeureEnregistree.setValeur("Echec de lecture de la carte ");
							mWD_LIB_UidDerniereCarteLue.setValeur(new WDChaineU("NFC ACR -").opPlus(WD_v_sUid).opPlus("-").opPlus(WDAPIChaine.chaineConstruit(new WDChaineU(" v%1"),WDAPIExe.exeInfo("VERSION").opPlus("-").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation))));
							GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteERROR();
						}
					}
					// A code whose first eleven characters, after trimming, read as four zero
					// groups is treated as a failed reader read, with the same texts and alert as
					// an unknown card.
					if(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_SAI_UID),11).opEgal("00 00 00 00", 0)) {
						fWD_initEcranINCONNU();
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
						mWD_LIB_UidDerniereCarteLue.setValeur(new WDChaineU("NFC ACR -").opPlus(mWD_SAI_UID).opPlus("-").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU(" v%1"),fr.pcsoft.wdjava.api.WDAPIExe.exeInfo("VERSION").opPlus("-").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation))));
						mWD_LIB_NomPrenom.setValeur("BADGE INCONNU");
						mWD_LIB_HeureEnregistree.setValeur("Echec de lecture de la carte");
						mWD_SAI_UID.setValeur("");
						GWDCPCOL_BadgeuseDraneNor.fWD_jouerAlerteERROR();

						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bVeilleActivee.setValeur(false);
						if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0)) {
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(10));
						}
					}
					// At exactly 13:00:00 or 06:00:00, taken from the first six characters of the
					// time string, the in-memory log is emptied and a push is flagged.
					if( (fr.pcsoft.wdjava.api.WDAPIChaine.gauche(WD_v_HeureCourante,6).opEgal("130000", 0))  | (fr.pcsoft.wdjava.api.WDAPIChaine.gauche(WD_v_HeureCourante,6).opEgal("060000", 0))) {
						GWDCPCPLogger.vWD_gsLogMsgMemoire.setValeur("");

						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("Mise à jour automatique"),new WDEntier4(2));
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
					}

					// The date and clock labels are rewritten on every tick from the system clock,
					// whatever happened with the card above.
					this.mWD_LIB_DATE_HEURE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"JJJ JJ MMM AAAA"));
					this.mWD_LIB_HEURE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS"));
					// One person present gives the singular text and more than one the plural,
					// while zero adds nothing. For example, 3 adds a second line "3 personnes
					// présentes".
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent.opEgal(1, 0)) {
						mWD_LIB_DATE_HEURE.setValeur(mWD_LIB_DATE_HEURE.opPlus("\r\n").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent).opPlus(" personne présente"));
					}
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent.opSup(1)) {
						mWD_LIB_DATE_HEURE.setValeur(mWD_LIB_DATE_HEURE.opPlus("\r\n").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent).opPlus(" personnes présentes"));
					}
					// With no code waiting, focus is put back on SAI_UID on every tick, so the
					// next card is captured even after a click moved the focus.
					if(mWD_SAI_UID.opEgal("", 0)) {
						fWD_initClavier();
					}
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException WDErreurLocale0) {
					WDErreurLocale0.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("refreshDateHeure"),new WDChaineU("Exception grave :").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19)),new WDEntier4(1));
				}
				finally {
					fr.pcsoft.wdjava.core.erreur.WDException.reset();
				}

			}
			catch(WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}


		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui met à jour le date/heure dans le pied de la fenetre.
	 */
	public void fWD_refreshDateHeure()
	{
		// Registers fWD_refreshDateHeure_autoWX as a repeating timer procedure named
		// refreshDateHeure, with period value 100. runAutoProc starts it together with
		// fWD_refrehIHM.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("refreshDateHeure", 0, 100L, 100, 1);
	}

	/**
	 * Procédure utilisée lors d'un pointage
	 */
	public void fWD_ajouterPointageLocal(WDObjet DeltaHeure)
	{
		initExecProcLocale("ajouterPointageLocal");
		try	{
			// The argument is checked against GWDCcEmployeeTimeClock before the body runs. The
			// body itself only shows a toast, and errors are logged under the procedure name.
			WDParametre.traiterParametreClasse(DeltaHeure, 1, false, GWDCcEmployeeTimeClock.class, 37);
			try {
				WDException.local();
				try {
					WDAPIToast.toastAffiche(new WDChaineU("Ajouter Pointage"));
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("ajouterPointageLocal"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure permettant de rafraichir l'écran en fonction de la date/heure de la dernière action utilisateur
	 */
	public void fWD_refrehIHM_autoWX()
	{
		// Timer body run by fWD_refrehIHM. It returns the screen to the idle state once the delay
		// set for the current mode has passed since the last user action or the last clock-in.
		initExecProcLocale("refrehIHM");
		try
		{
			WDObjet mDeltaTempsInterdiction = new WDDuree();
			WDObjet mDeltaAction = new WDEntier4();
			try	{
				WDException.local();
				try {
					// Délai (en secondes) avant le retour à l'écran d'attente selon le mode en cours
					WDObjet sModeEnCours = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours;
					// INVITE and any other mode get 5, and only COMPTEURS gets 15, so the counters
					// view stays open three times longer than the other screens.
					if(sModeEnCours.opEgal("INVITE",0))
					{
						mDeltaAction.setValeur(5);
					}
					else
					{
						if(sModeEnCours.opEgal("COMPTEURS",0))
						{
							mDeltaAction.setValeur(15);
						}
						else
						{
							mDeltaAction.setValeur(5);
						}
					}
					// A last clock-in value equal to the all-zero date string means nothing has
					// happened yet, and the idle screen is forced without any delay check.
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse
							.opEgal("0000000000",0))
					{
						fWD_initEcranINCONNU();
					}
					else
					{
						// The last user action is preferred. When it is not a valid date-time, the
						// delay is measured from the last clock-in time instead.
						if(WDAPIDate.dateheureValide(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur)
									.getBoolean())
						{
							mDeltaTempsInterdiction.setValeur(WDAPIDate.dateHeureSys()
											.opMoins(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur));
						}
						else
						{
							mDeltaTempsInterdiction.setValeur(WDAPIDate.dateHeureSys()
											.opMoins(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse));
						}
						// Example: in COMPTEURS mode, an action 16 s ago exceeds 15 and the screen
						// goes back to idle, while at 15 s it waits because the test is strictly
						// greater. The reset is repeated on every tick while the delay stays
						// exceeded.
						if(mDeltaTempsInterdiction.getProp(EWDPropriete.PROP_ENSECONDES)
										.opSup(mDeltaAction))
						{
							// Retour à l'écran d'attente
							fWD_initEcranINCONNU();
						}
					}
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("refrehIHM"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure permettant de rafraichir l'écran en fonction de la date/heure de la dernière action utilisateur
	 */
	public void fWD_refrehIHM()
	{
		// Registers fWD_refrehIHM_autoWX as a repeating timer procedure named refrehIHM, with
		// period value 500.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("refrehIHM", 0, 500L, 500, 1);
	}

	/**
	 * Procédure qui alimente l'écran et les objets selon une action par défaut
	 */
	public void fWD_initEcranINCONNU()
	{
		// Idle screen. It refreshes the present count, shows plane 2 with the animated NFC image,
		// and clears both the mode and the request. The timers, the floating button, unknown or
		// failed cards and init all call it.
		initExecProcLocale("initEcranINCONNU");
		try
		{
			WDException.local();
			try	{
				// The present count read here is what refreshDateHeure appends to the date label
				// on the following ticks.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_NbPersonnelPresent.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_getNbPersonnelPresent());
				// Plane 2 holds every action image, including delegation and info, while controls
				// declared on plane 3 only, such as ZR_Activity, are hidden.
				GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN,2);
				mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_ANIMATION,true);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
								.setValeur("INCONNU");
				// Clearing the request here means that a button pressed just before a timeout is
				// forgotten and does not apply to the next card.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee
								.setValeur("");
			
				WDAPIDivers.clavierVisible(false);
			
				mWD_LIB_NomPrenom.setValeur("Badge ou Action");
				mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			// EN CAS D'EXCEPTION
			catch (WDException e) {
				e.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranINCONNU"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
			}
			finally {
				WDException.reset();
			}
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui alimente l'écran et les objets selon une action par défaut
	 */
	public void fWD_initEcranIDENTIFIE(WDObjet SaisieManuelle)
	{
		// Identified screen, shown on plane 1. With SaisieManuelle true (a card read during sleep)
		// the badge prompt is shown again; with false, the recorded-time label is made visible so
		// the dispatch result can be read.
		initExecProcLocale("initEcranIDENTIFIE");
		try
		{
			WDException.local();
			try	{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranConsultation"), GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
								.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ")
								.opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours
								.<GWDCSTEmployee_Local>checkType(GWDCSTEmployee_Local.class).mWD_sFunc), new WDEntier4(5));
			
				// Plane 1 is the only plane LIB_HeureEnregistree is declared on, so the dispatch
				// messages are only visible from here.
				GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN,1);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
								.setValeur("IDENTIFIE");
			
				if(SaisieManuelle.opEgal(true,0))
				{
					mWD_LIB_HeureEnregistree.setValeur("Badge ou Action");
					mWD_IMG_BADGE_NFC.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				else
				{
					mWD_LIB_HeureEnregistree.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
			// EN CAS D'EXCEPTION
			catch (WDException e) {
				e.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranIDENTIFIE"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
			}
			finally {
				WDException.reset();
			}
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui alimente l'écran et les objets selon une action par défaut
	 */
	public void fWD_initEcranIDENTIFIE()
	{
		// Default overload: the identified screen without the badge prompt, the same as passing
		// false.
		fWD_initEcranIDENTIFIE(new WDBooleen(false));
	}

	/**
	 * Procédure qui envoie les données non envoyées au site distant.
	 */
	public void fWD_sendDataToServer()
	{
		// Pushes unsent records through GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer unless
		// demo mode is on. The scheduled sync, the logo and NFC image taps and the list's
		// pull-to-refresh all call it.
		initExecProcLocale("SendDataToServer");
		try
		{
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
			WDVarNonAllouee refNonAllouee3 = WDVarNonAllouee.ref;
			WDBuffer mBufferExecution = new WDBuffer();
			WDBuffer mBufferEntree = new WDBuffer();
			WDBuffer mBufferSortie = new WDBuffer();
			WDBuffer mBufferRetour = new WDBuffer();
			WDChaineU mNomService = new WDChaineU();
			WDDateHeure mdhDebut = new WDDateHeure();
			WDDateHeure mdhFin = new WDDateHeure();
			WDChaineU mNomSource = new WDChaineU();
			WDChaineU mNomDestination = new WDChaineU();
			WDChaineU mMessage = new WDChaineU();
			WDBuffer mBufferErreur = new WDBuffer();
			try {
				// Rien n'est envoyé en mode démo
				if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
								.opEgal(true,0))
				{
					// Demo mode sends nothing and returns early. The finally block still closes
					// the procedure context.
					return;
				}
				// Envoi des pointage au serveur
				GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer();
			}
			// EN CAS D'EXCEPTION
			catch(WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure permettant d'initialiser l'écran des compteurs
	 */
	public void fWD_initEcranCOMPTEURS()
	{
		// Counters screen: plane 3, the background video, and, outside demo mode, the weekly
		// summary from the server listed in ZR_Activity. It is entered from the COMPTEURS request
		// handled in refreshDateHeure.
		initExecProcLocale("initEcranCOMPTEURS");
		try
		{
			try	{
				WDException.local();
				try {
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
									.setValeur("COMPTEURS");
					// Resets the persisted action time that refreshDateHeure uses for its
					// one-minute request expiry and four-minute sleep rule.
					WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys()
									.getString());
					// The zone is emptied first, so rows from a previous person never mix with the
					// new ones, even when the server call below fails.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Activity);
				
					GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN,3);
					fWD_animationFondEcran();
				
					if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo
									.opEgal(true,0))
					{
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						// The server fetch completes before the loop below reads
						// m_tabSyntheseHebdomadaire, and the hourglass stays on until the finally
						// block.
						GWDCPCOL_BadgeuseDraneNor.fWD_getEmpActivity_Server();
					
						// Mise à jour de l'interface utilisateur avec les compteurs
						IWDParcours parcours = null;
						try
						{
							WDObjet mWD_m_tabSyntheseHebdomadaire = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_tabSyntheseHebdomadaire;
							// Iterates over every element of the weekly summary array, each read
							// as a GWDCcEmployeeCalendar.
							parcours = WDParcoursFactory.pourTout(mWD_m_tabSyntheseHebdomadaire, WDParcoursFactory.creerVariableParcours(mWD_m_tabSyntheseHebdomadaire), null, null, null, 0, 2);
							while(parcours.testParcours())
							{
								// Each row is a label, a tab and a value, for example
								// "Heures\t35". The tab separates the values for the zone's two
								// attributes, description and duration.
								WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Activity, parcours.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_sLibelleCompteur
										.opPlus("\t")
										.opPlus(parcours.getVariableParcours().checkType(GWDCcEmployeeCalendar.class).mWD_m_nValCompteur)
										.getString());
							}
						}
						finally
						{
							if(parcours != null)
							{
								// finParcours runs in the finally block, so the iteration is
								// released even when adding a row fails.
								parcours.finParcours();
							}
						}
						WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Activity);
					}
					else
					{
						// Demo mode shows a toast instead of loading counters, and the list stays
						// empty.
						WDAPIToast.toastAffiche("Informations non disponibles en mode demo", 0, 1);
					}
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("initEcranCOMPTEURS"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					// The hourglass shown before the server call is hidden once the list has been
					// displayed or loading has failed.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui authentifie l'application auprès du serveur et charge les informations de la société
	 */
	public void fWD_getDataFromServer(WDObjet NumeroSocietePointeuse)
	{
		// Decrypts the stored LOGIN and PWD parameters with the application's private key,
		// authenticates, then loads the company information, passing NumeroSocietePointeuse
		// through unchanged.
		initExecProcLocale("getDataFromServer");
		try
		{
			WDObjet mLogin = new WDChaineU();
			WDObjet mMotDePasse = new WDChaineU();
			try	{
				WDException.local();
				try {
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("-"), new WDChaineU("Get data from server"), new WDEntier4(2));	
			
					// Décodage des identifiants de connexion au serveur
					mLogin.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""),GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee
									.getString()));
					mMotDePasse.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD", ""),GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee
									.getString()));
					GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(mLogin, mMotDePasse);
					
					// Chargement des informations liés à la société
					GWDCPCOL_BadgeuseDraneNor.fWD_getSocietyInformation_Server(NumeroSocietePointeuse);
				}
				// EN CAS D'EXCEPTION
				catch (WDException e) {
					e.catch_GEN();
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("getDataFromServer"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
				}
				finally {
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure qui authentifie l'application auprès du serveur et charge les informations de la société
	 */
	public void fWD_getDataFromServer()
	{
		// The parameterless overload passes 5000. The scheduled sync at hours 10, 15 and 23 and
		// the logo and NFC image taps pass 20000 instead.
		fWD_getDataFromServer(new WDEntier4(5000));
	}

	/**
	 * Procédure qui passe l'interface utilisateur en mode délégation
	 */
	public void fWD_initModeDelegation()
	{
		// Switches the mode to DELEGATION, stamps the persisted action time and starts the
		// background video. The displayed plane is not changed.
		initExecProcLocale("InitModeDelegation");
		try
		{
			WDException.local();
			try	{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("InitModeDelegation"), new WDChaineU("Mode délégation traité"), new WDEntier4(5));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
								.setValeur("DELEGATION");
			
				WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys()
								.getString());
				fWD_animationFondEcran();
			}
			// EN CAS D'EXCEPTION
			catch (WDException e) {
				e.catch_GEN();
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("InitModeDelegation"), (new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)), new WDEntier4(1));
			}
			finally {
				WDException.reset();
			}
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

  /**
   * Tells whether the NFC reader image should be shown. It answers true only when the card status
   * code is neither empty nor KO and both the hub and the card reader were detected.
   */
  public WDObjet fWD_bImageLecteurNFCvisible()
  {
    WDObjet ResultatRetour;
initExecProcLocale("bImageLecteurNFCvisible");
    try
    {
      ResultatRetour=new WDBooleen();
      try {
      WDException.local();
      try
      {

        ResultatRetour.setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeStatutCarteNFC.opEgal("",(new WDEntier4(0)).getInt()));
        // Any single failing condition makes the combined test true, and the result is then
        // inverted. For example, status OK with the hub found and the reader missing gives false.
        ResultatRetour.setValeur(((( ResultatRetour.getBoolean()) | ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeStatutCarteNFC.opEgal("KO",(new WDEntier4(0)).getInt()))) | ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bHubDetecte.opEgal(false, 0))) | ( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bLecteurCarteDetecte.opEgal(false, 0)));
        if(ResultatRetour.getBoolean())
        {
          ResultatRetour.setValeur(false);
        }
        else
        {
          ResultatRetour.setValeur(true);
        } // finSi

      }
      catch (WDException doException)
      {
        doException.catch_GEN();
        // An error during the checks also answers false, after logging the error detail.
        ResultatRetour.setValeur(false);
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("bImageLecteurNFCvisible"),(new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
      }
      finally
      {
        WDException.reset();
      } // finEssaie
      }
      catch (WDErreurNonFatale | WDException _chaineError)
      {
        _chaineError.catch_GEN();
        return _chaineError.getValeurRetour();
      }
    }
    finally
    {
 finExecProcLocale();
    }
    return ResultatRetour;
  }

  /**
   * Validates the task code argument and logs a deactivation message. Nothing else is changed.
   */
  public void fWD_activerModeBackground(WDObjet nCodeTacheBis)
  {
initExecProcLocale("activerModeBackground");
    try
    {
      WDParametre.traiterParametre(nCodeTacheBis, 1, false, 1);
      try {
      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("activerModeBackground"),new WDChaineU("Désactivation"),new WDEntier4(5));
      }
      catch (WDErreurNonFatale | WDException _chaineError)
      {
        _chaineError.catch_GEN();
        return;
      }
    }
    finally
    {
    finExecProcLocale();
    }
  }

  /**
   * Loop that runs as long as m_bModeBackGroundActif stays true. Each round it shows a
   * notification, then waits m_nPeriodicite seconds on stopwatch 1 while yielding, and repeats.
   * Turning the flag off ends both loops at their next check.
   */
  public void fWD_gereNotification()
  {
initExecProcLocale("gereNotification");
    try {
      WDException.local();
      try
      {
        while(true)
        {
          if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bModeBackGroundActif.getBoolean()) break;
          fWD_afficheNotification();
          // Stopwatch 1 is restarted at the start of each round and stopped by chronoFin once the
          // wait ends.
          WDAPIChrono.chronoDebut(new WDEntier4(1));
          // Wait until the configured period (in seconds) has elapsed
          while(true)
          {
            if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bModeBackGroundActif.getBoolean()) break;
            // Example: with m_nPeriodicite set to 30, the inner loop exits once the stopwatch
            // value divided by 1000 reaches 30.
            if(!(( WDAPIChrono.chronoValeur(new WDEntier4(1)).opDiv(1000)).opInf( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_nPeriodicite))) break;
            // Yields to pending events between checks, so the wait does not block the interface.
            WDAPIVM.multitache(new WDEntier4(50));
          }
          WDAPIChrono.chronoFin(new WDEntier4(1));
        }
      }
      catch (WDException doException)
      {
        doException.catch_GEN();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("gereNotification"),(new WDChaineU("Exception grave :")).opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
      }
      finally
      {
        WDException.reset();
      } // finEssaie
    }
    catch (WDErreurNonFatale | WDException _chaineError)
    {
      _chaineError.catch_GEN();
      return;
    }
    finally
    {
 finExecProcLocale();
    }
  }

  public void fWD_afficheNotification()
  {
initExecProcLocale("AfficheNotification");
    finExecProcLocale();
  }

  /**
   * Push routine: it collects records since the last successful send, serialises them with the
   * company data, and sends them to the wpSaveTimeClock_1 web method with the stored token. When
   * the response carries id 0, it stores the send time, clears the pending flag and deletes the
   * synchronised records.
   */
  public void fWD_sendDataToServer1()
  {
WDObjet vl_strToken;
WDObjet vl_stPointage;
WDObjet vl_stSociety;
WDObjet vl_stAuthenticationForServer;
WDObjet vl_oEnvoiDateUTC;
WDObjet vl_dD_PreviousUpdate;
WDObjet vl_RsTestServeur;
WDObjet vl_dDSauvegarde;
WDObjet vl_tBinarySociety;
WDObjet vl_tBinaryPointage;
boolean vl_bModeTest;
try {
// The procedure context is opened inside the outer try, so any unexpected Throwable from this body
// reaches the final catch and is passed on by rethrow$.
initExecProcLocale("SendDataToServer1");
try {
  WDVarNonAllouee _chaineVarFautive1 = WDVarNonAllouee.ref ;
  WDVarNonAllouee _chaineVarFautive2 = WDVarNonAllouee.ref ;
  WDVarNonAllouee _chaineVarFautive3 = WDVarNonAllouee.ref ;
    vl_stAuthenticationForServer=new WDBuffer();
    vl_strToken=new WDChaineU();
    vl_dD_PreviousUpdate=new WDDateHeure();
    vl_oEnvoiDateUTC=new WDDateHeure();
    vl_stPointage=new WDChaineU();
    vl_stSociety=new WDChaineU();
    vl_RsTestServeur=new WDChaineU();
    vl_tBinarySociety=new WDBuffer();
    vl_dDSauvegarde=new WDBuffer();
    vl_tBinaryPointage=new WDBuffer();
    try
    {
      WDException.local();
      try
      {
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("-- INIT --"),new WDEntier4(2));
        if(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN",(new WDChaineU("")).getString()), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).opEgal("utilisateur@badgeuse.example", 0))
        {
          WDAPIToast.toastAffiche(new WDChaineU("Préparation d'envoi des données au serveur")); // Affichage toast pour info
        }
        final WDObjet vl_TSTSociety=new GWDCSTSociete_Local();
        // Typed array of GWDCSTTimeClock_Local records. The allocator lets the framework create
        // elements of that class when the array is filled.
        final WDObjet vl_ListedePointage=new WDTableauSimple ( 1,
        new int[] {
            0} , 0, new IWDAllocateur() {
        @Override
        public  WDObjet creerInstance() {
        return  new GWDCSTTimeClock_Local() ;
        } 
        @Override
        public  Class <?> getClasseWD() {
        return GWDCSTTimeClock_Local.class ;
        } 
        @Override
        public int  getTypeWL() {
        return  0x24 ;
        } 
        @Override
        public boolean  isDynamique() {
        return  false ;
        }
        }, 0 );
        final WDObjet vl_Response=new WDInstance(new GWDCcResponse());
        // The send time is taken before the records are read and stored only on success, so the
        // next run starts from the moment this one began.
        vl_oEnvoiDateUTC.setValeur(WDAPIDate.dateHeureSys()); // Date et heure d'envoi
        if(WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI",(new WDChaineU("")).getString()).opEgal("", 0))
        {
          vl_dD_PreviousUpdate.setValeur(WDAPIDate.dateHeureSys()); // Date et heure dernier envoi
          // With no previous send, the window starts ten days back, so a first run on the 20th
          // collects records from the 10th on.
          vl_dD_PreviousUpdate.opDecProp(EWDPropriete.PROP_JOUR,new WDEntier4(10)); // On compte 10 jours en arrière pour récupérer les pointages les plus récents
        }
        else
        {
          vl_dD_PreviousUpdate.setValeur(WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI",(new WDChaineU("")).getString()));
        }
        vl_ListedePointage.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stPointage(vl_dD_PreviousUpdate));
        vl_TSTSociety.setValeur(GWDCPCOL_Data_BadgeuseDraneNor.fWD_bDD_TO_stSociety()); // Compilation des données de la société
        // Nothing is serialised or sent when no record was found. The method only logs that there
        // is nothing to send.
        if(!WDAPITableau.tableauOccurrence(vl_ListedePointage).opSup(0))
        {
          GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("Aucun pointage a renvoyer"),new WDEntier4(5));
        }
        else
        {
          // Company data and records are serialised into binary buffers, and the string copies
          // made next are what the call outside test mode sends.
          WDAPISerialise.serialise(vl_TSTSociety,vl_dDSauvegarde,1024);
          vl_stSociety.setValeur(vl_dDSauvegarde);
          WDAPISerialise.serialise(vl_ListedePointage,vl_tBinaryPointage,1024);
          vl_stPointage.setValeur(vl_tBinaryPointage);
          final WDObjet vl_sLoginServeurWS=new WDChaineU();
          final WDObjet vl_sMDPServeurWS=new WDChaineU();
          vl_sLoginServeurWS.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN",(new WDChaineU("")).getString()), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
          vl_sMDPServeurWS.setValeur(WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("PWD",(new WDChaineU("")).getString()), GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()));
          // The token is read from the parameters only after this authentication step, and an
          // empty token skips the web call.
          GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(vl_sLoginServeurWS ,vl_sMDPServeurWS);
          vl_strToken.setValeur(WDAPIPersist.chargeParametre("IDJETON",(new WDChaineU("")).getString()));
          // The token and both serialised strings must all be non-empty before the web method is
          // called.
          if((vl_strToken.opDiff("") & vl_stSociety.opDiff("")) & vl_stPointage.opDiff(""))
          {
            vl_bModeTest = WDAPIVM.enModeTest().getBoolean();
            if(vl_bModeTest)
            {
              // Test mode sends the binary buffers themselves; otherwise the string copies of the
              // same buffers are sent.
              vl_RsTestServeur.setValeur(WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse").invoquerMethode("wpSaveTimeClock_1",new WDObjet[] {
                           vl_strToken ,
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sSource ,
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sDestination ,
                           GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeLangue ,
                           vl_dDSauvegarde ,
                           vl_tBinaryPointage
              } ));
            }
            else
            {
              vl_RsTestServeur.setValeur(WDWSManager.getClientWS("wsDraneNorBadgeuse","wsDraneNorBadgeuse").invoquerMethode("wpSaveTimeClock_1",new WDObjet[] {
                  vl_strToken ,
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sSource ,
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sDestination ,
                  GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeLangue ,
                  vl_stSociety ,
                  vl_stPointage
              } ));
            }
            // The reply text is converted to UTF-8 bytes, so it can be deserialised into the
            // response object once it passes the JSON check.
            vl_tBinarySociety.setValeur(WDAPIChaine.chaineVersUTF8(vl_RsTestServeur).getDonneeBinaire());
            if(GWDCPCOL_BadgeuseDraneNor.fWD_bFluxJSON_Valide(vl_RsTestServeur).opEgal(true, 0))
            {
              // id is preset to -1, so a reply without an id field counts as a failure and not as
              // a success.
              vl_Response.checkType(GWDCcResponse.class ).mWD_id.setValeur(-1);
              WDAPISerialise.deserialise(vl_Response,vl_tBinarySociety,1024);
              // Only id 0 counts as success. Any other value logs a failure and keeps the records.
              if(vl_Response.checkType(GWDCcResponse.class ).mWD_id.opEgal(0, 0))
              {
                WDAPIPersist.sauveParametre("DH_DERNIER_ENVOI",vl_oEnvoiDateUTC.getString());
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),new WDChaineU("SendDataToServer"),(new WDChaineU("Envoi de ")).opPlus(WDAPITableau.tableauOccurrence(vl_ListedePointage)).opPlus(" pointage(s)"),new WDEntier4(5));
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("BadgeuseDraneNor"),new WDChaineU("SendDataToServer"),vl_stPointage,new WDEntier4(5));
                GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(false);
                // Records are deleted only after the success has been stored, so a failed send
                // keeps them for the next run.
                GWDCPCOL_Data_BadgeuseDraneNor.fWD_effacerPointagesSynchronises(); // Supprime l'ensemble des enregistrements qui ont été transmis au serveur
              }
              else
              {
                GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("Echec de l'envoi des données"),new WDEntier4(1));
              }
            }
            else
            {
              GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),new WDChaineU("Sauvegarde - Flux reçu non valide"),new WDEntier4(1));
            }
          } // finSi
        } // finSi
      }
      catch (WDException doException)
      {
        doException.catch_GEN();
        GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("SendDataToServer"),(new WDChaineU("Echec d'envoi des informations vers le serveur ")).opPlus(WDAPIVM.erreurInfo(19)),new WDEntier4(1));
      }
      finally
      {
        WDException.reset();
      } // finEssaie
    }
    catch (WDErreurNonFatale | WDException _chaineError)
    {
      _chaineError.catch_GEN();
      return;
    }
}
finally
{
 finExecProcLocale();
}
} catch (Throwable undeclared) {
  // rethrow$ throws the caught Throwable again, unchanged and without a declaration.
  throw rethrow$(undeclared);
}
  }

  /**
   * Converts a code read through an AZERTY layout, character by character: A and Q swap, Z becomes
   * W, M becomes a semicolon and ? becomes M; every other character is kept. In test mode the code
   * is returned unchanged. For example, "AZ?1" gives "QWM1".
   */
  public WDObjet fWD_azertyToQwerty(WDObjet sCodeOrigine)
  {
WDObjet vl_s1Caractere;
WDObjet vl_sCaractereCalcul;
WDObjet ResultatRetour;
initExecProcLocale("AzertyToQwerty");
    try
    {
      ResultatRetour=new WDChaineU();
      vl_sCaractereCalcul=new WDChaineU();
      vl_s1Caractere=new WDChaineU();
      try {
      if(WDAPIVM.enModeTest().getBoolean())
      {
        return sCodeOrigine;
      }
      // Positions are 1-based and run up to the code length, so an empty code gives an empty
      // result.
      for (WDObjet doIterator=new WDEntier4(1);doIterator.opInfEgal(WDAPIChaine.taille(sCodeOrigine));doIterator.opInc())
      {
        vl_s1Caractere.setValeur(WDAPIChaine.milieu(sCodeOrigine,doIterator.getInt(),1));
        if(vl_s1Caractere.opEgal("A", 0))
        {
          vl_sCaractereCalcul.setValeur("Q");
        }
        else 
        {
          if(vl_s1Caractere.opEgal("Z", 0))
          {
            vl_sCaractereCalcul.setValeur("W");
          }
          else 
          {
            if(vl_s1Caractere.opEgal("Q", 0))
            {
              vl_sCaractereCalcul.setValeur("A");
            }
            else 
            {
              if(vl_s1Caractere.opEgal("M", 0))
              {
                vl_sCaractereCalcul.setValeur(";");
              }
              else 
              {
                if(vl_s1Caractere.opEgal("?", 0))
                {
                  vl_sCaractereCalcul.setValeur("M");
                }
                else
                {
                  vl_sCaractereCalcul.setValeur(vl_s1Caractere);
                }
              }
            }
          }
        }
        // Each mapped character is appended, so the result has the same length as the input.
        ResultatRetour.opPlusEgal(vl_sCaractereCalcul);
      }
      // finPour
      GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode BADGECLAVIER"),new WDChaineU("AzertyToQwerty"),(new WDChaineU("Code origine ")).opPlus(sCodeOrigine).opPlus(" Code convertit :").opPlus(ResultatRetour),new WDEntier4(5));
      }
      catch (WDErreurNonFatale | WDException _chaineError)
      {
        _chaineError.catch_GEN();
        return _chaineError.getValeurRetour();
      }
    }
    finally
    {
    finExecProcLocale();
    }
    return ResultatRetour;
  }

	
	/**
	 * Reverse mapping: Q and A swap, W becomes Z, and a comma and M swap. For example, "QW,5"
	 * gives "AZM5". Unlike azertyToQwerty it has no test-mode shortcut, and it logs every
	 * conversion.
	 */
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
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode BADGECLAVIER"), new WDChaineU("QwertyToAzerty"), new WDChaineU("Code origine ").opPlus(pWD_psCodeRecu).opPlus(" Code convertit :").opPlus(vWD_sCode), new WDEntier4(5));
				return vWD_sCode;
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * Prepares SAI_UID for the next code: visible, emptied and focused, with the on-screen
	 * keyboard hidden, so keystrokes go to the field without covering the screen. It runs on every
	 * idle tick and after most clicks.
	 */
	public void fWD_initClavier()
	{
		initExecProcLocale("initClavier");
		try
		{
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("Initialisation clavier"), new WDChaineU(""), new WDEntier4(1));
			mWD_SAI_UID.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Emptying the field here discards any partial code of seven characters or fewer that
			// was still in it.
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

	
	/**
	 * Starts the two window timers: refreshDateHeure for card reading and sync, and refrehIHM for
	 * the idle timeout.
	 */
	public void runAutoProc(){
		fWD_refreshDateHeure();
		fWD_refrehIHM();
	}

	
	/**
	 * Window global declaration. It checks the company lock, adjusts logging for a debug account,
	 * loads the skin, declares gbFermetureFenetreAutorisee, gsCodeFenetre and sClef, and then
	 * applies the skin entry for the window background.
	 */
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
			// A company with the DELETE function gets a blocking message, and the window is
			// closed.
			if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("DELETE")).opEgal(true, 0))
			{
				WDAPIDialogue.erreur("Votre application est bloquée volontairement, contactez votre responsable");
				WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER);
			}
			WDChaine vWD_lsLoginFromFichierParam = WDAPIPersist.chargeParametre("LOGIN", "");
			// When the decrypted login equals a fixed account value, a log level below 2 is raised
			// to 5. A level of 2 or more is kept.
			if (WDAPICrypt.decrypte(vWD_lsLoginFromFichierParam, GWDPBadgeuse_DraneNor.getInstance().vWD_gsClefPrivee.getString()).opEgal("debug.user@example.com", 0))
			{
				if (GWDCPCPLogger.vWD_gLogger_nNiveauActif.opInf(2))
				{
					GWDCPCPLogger.vWD_gLogger_nNiveauActif.setValeur(5);
				}
			}
			// The skin code comes from the CODESKIN parameter, or DEMO when it is absent. The skin
			// fills m_taClObjectSkin, which every control's init reads.
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
			vWD_gbFermetureFenetreAutorisee = new WDBooleen();
			vWD_gbFermetureFenetreAutorisee.setValeur(false);
			super.ajouterVariableGlobale("gbFermetureFenetreAutorisee", vWD_gbFermetureFenetreAutorisee);
			vWD_gsCodeFenetre = new WDChaineU();
			vWD_gsCodeFenetre.setValeur("FEN_BADGE_CLAVIER");
			super.ajouterVariableGlobale("gsCodeFenetre", vWD_gsCodeFenetre);
			vWD_sClef = new WDChaineU();
			// Background skin key, e.g. "FEN_BADGE_CLAVIER||IMG_DE_FOND".
			vWD_sClef.setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DE_FOND"));
			super.ajouterVariableGlobale("sClef", vWD_sClef);
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_getCodeSociete();
			// Only strictly positive position and size values from the skin override the designed
			// ones, so a zero leaves the window as designed.
			if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
			{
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
					// Upper-cased extension of the skin file name, so "fond.png" matches ".PNG".
					WDObjet vWD_MPAC_sExtension = WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.getString(), 8));
					if (vWD_MPAC_sExtension.opEgal(".JPG", 0) || vWD_MPAC_sExtension.opEgal(".PNG", 0))
					{
						// The file is looked for in the skin directory first; if it is not there,
						// the name is used as given.
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
						// An image background replaces the video: the control is hidden and the
						// multimedia flag is cleared, so fWD_animationFondEcran keeps the control
						// hidden afterwards.
						mWD_MM_FondEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
					}
					else if (vWD_MPAC_sExtension.opEgal(".RVB", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, "");
						GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bFondMultimedia.setValeur(false);
						// A .RVB entry means a plain colour built from the first three
						// comma-separated numbers of sParametre1. For example, "30,60,90" gives
						// rvb(30,60,90).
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
						// Any other extension is still applied as an image, and the unknown
						// extension is logged.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"), new WDChaineU("Init Fen Badgage"), new WDChaineU("Extension fond écran non connue ").opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier), new WDEntier4(5));
					}
				}
			}
		}
		catch(WDException vWD_QC_p1)
		{
			// When catch_GEN returns true, the UID field is emptied and the program ends with a
			// fixed exit code.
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

	
	/**
	 * Window initialisation: idle screen, recent actions, GPS check, callback registration,
	 * starting action timestamp, and focus on SAI_UID.
	 */
	public void init()
	{
		super.init();
		try
		{
			fWD_initEcranINCONNU();
			if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
			{
				GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(10));
			}
			// The GPS parameters are set before its state is read.
			WDAPIGPS.gpsInitParametre(4, 65);
			// Any state other than 1 shows an error outside test mode. State 1 is passed to the
			// trajectory handler straight away.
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
			// Registers COL_Trajet._ChangementEtatGPS by name, so later GPS state changes reach
			// the same handler that received the initial state.
			WDAPIGPS.gpsEtat(new WDChaineU("COL_Trajet._ChangementEtatGPS"));
			// Setting the action time to now gives refrehIHM a valid last-action time from the
			// very first tick.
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
		// Each display refresh puts the focus back on SAI_UID.
		super.demandeMAJAffichage();
		try
		{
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

	/**
	 * Full-window video control: it is declared at 1×1 and hidden on planes 1 to 3, and only
	 * fWD_animationFondEcran resizes and shows it.
	 */
	class GWDMM_FondEcran extends WDChampMultimedia
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095137885413l);
			super.setChecksum("787127687");
			super.setNom("MM_FondEcran");
			super.setType(39);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Multim\u00e9dia","Multim\u00e9dia"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(1,1);
			// It is listed on all three planes, so the video stays behind every screen state once
			// it is shown.
			super.setPlans(1,2,3);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setModeAffichage(3);
			super.setParamControles(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto", -11.0f, 2, 0,1,0f),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0f,2.0f,0,1,0,null),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Footer label for the time since the last send. refreshDateHeure rewrites its text and colour
	 * on every tick.
	 */
	class GWDLIB_DATE_HEURE1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138933989l);
			super.setChecksum("788159847");
			super.setNom("LIB_DATE_HEURE1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("13/01/2005 - 16:53","13/01/2005 - 16:53"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Position and size come from the current layout index, one of the four layouts the
			// window declares.
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(1,2);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5,0,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(49152,-1,creerPolice_GEN("Roboto Light", -7.0f, 2, 2,1,0f),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0f,2.0f,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nOrientation)
		{
			super.appliquerAgencement(nOrientation);
			// There is one case per declared layout, and an index outside 0 to 3 keeps the base
			// class values.
			switch(nOrientation)
			{
				case 0:
					super.setPositionInitiale(181,497);
					super.setTailleInitiale(137,29);
				break;
				case 1:
					super.setPositionInitiale(248,289);
					super.setTailleInitiale(230,29);
				break;
				case 2:
					super.setPositionInitiale(361,861);
					super.setTailleInitiale(230,29);
				break;
				case 3:
					super.setPositionInitiale(716,722);
					super.setTailleInitiale(230,29);
				break;
			}
		}
		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Code entry field: no soft keyboard on focus, contents cleared automatically, and present on
	 * planes 1 to 3, so reading continues whatever screen is shown.
	 */
	class GWDSAI_UID extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setRectLibelle(0,2,1,2);
			super.setRectCompPrincipal(1,2,4,2);
			super.setQuid(3213138525386772034l);
			super.setChecksum("811888201");
			super.setNom("SAI_UID");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("UID","UID"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setTailleInitiale(5,6);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlans(1,2,3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(1,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(5);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f),4,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0f,2.0f,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,5,1,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0f,2.0f,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto", -8.0f, 2, 0,1,0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nOrientation)
		{
			super.appliquerAgencement(nOrientation);
			switch(nOrientation)
			{
				case 0:
					super.setPositionInitiale(118,339);
				break;
				case 1:
					super.setPositionInitiale(118,291);
				break;
				case 2:
					// In layout 2 the field is placed at a negative y, above the window's top
					// edge.
					super.setPositionInitiale(344,-82);
				break;
				case 3:
					super.setPositionInitiale(13,653);
				break;
			}
		}
		@Override
		protected int getSurchargeAgencement()
		{
			return 2;
		}
		@Override
		public void entreeChamp()
		{
			super.entreeChamp();
			try
			{
				// Keep the on-screen keyboard hidden when the UID field gets focus
				WDAPIDivers.clavierVisible(false);
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// Focus events are listened to, so entreeChamp runs each time the field gets focus.
			super.activerEcouteurFocus();
		}
	}

	@Override
	public void trtActivationApplication()
	{
		// When the application returns to the foreground, the UID field is focused again.
		super.trtActivationApplication();
		try
		{
			fWD_initClavier();
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Creates each control instance. initialiserObjet later initialises and registers them, so
		// both methods must name the same set of controls.
		mWD_MM_FondEcran=new GWDMM_FondEcran();
		mWD_IMG_LOGO_SOCIETE=new GWDIMG_LOGO_SOCIETE();
		mWD_LIB_NomPrenom=new GWDLIB_NomPrenom();
		mWD_LIB_DATE_HEURE=new GWDLIB_DATE_HEURE();
		mWD_ZR_Personnel=new GWDZR_Personnel();
		mWD_LIB_HeureEnregistree=new GWDLIB_HeureEnregistree();
		mWD_LIB_UidDerniereCarteLue=new GWDLIB_UidDerniereCarteLue();
		mWD_MM_Alerte=new GWDMM_Alerte();
		mWD_LIB_DATE_HEURE1=new GWDLIB_DATE_HEURE1();
		mWD_BTN_Annuler=new GWDBTN_Annuler();
		mWD_ZR_Activity=new GWDZR_Activity();
		mWD_BTN_FLOTTANT=new GWDBTN_FLOTTANT();
		mWD_IMG_BADGE_NFC=new GWDIMG_BADGE_NFC();
		mWD_LIB_HEURE=new GWDLIB_HEURE();
		mWD_LIB_SansNom1=new GWDLIB_SansNom1();
		mWD_IMG_Arrivee=new GWDIMG_Arrivee();
		mWD_IMG_Depart=new GWDIMG_Depart();
		mWD_IMG_CONSULTATION=new GWDIMG_CONSULTATION();
		mWD_IMG_Delegation=new GWDIMG_Delegation();
		mWD_IMG_INFO=new GWDIMG_INFO();
		mWD_SAI_UID=new GWDSAI_UID();
		mWD_IMG_PAUSE_LIBRE=new GWDIMG_PAUSE_LIBRE();
	}

	/**
	 * Declares the four layouts, sets the window properties, then initialises and registers each
	 * control in turn. terminerInitialisation comes last.
	 */
	@Override
	public void initialiserObjet()
	{
		// Layouts 0 and 1 are 320×528 and 480×320, and layouts 2 and 3 are 593×892 and 948×753,
		// matching the sizes set in appliquerAgencement.
		declarerAgencement(0,320,528,360,650,160,0);
		declarerAgencement(0,480,320,360,650,160,1);
		declarerAgencement(0,593,892,800,1280,216,0);
		declarerAgencement(0,948,753,800,1280,216,1);
		super.setQuid(3213137095137819799l);
		super.setChecksum("792644298");
		super.setNom("FEN_BADGE_CLAVIER");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre(WDChaineMultilangue.getString("Badgeuse DraneNor","Badgeuse DraneNor"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_MM_FondEcran.initialiserObjet();
		super.ajouter("MM_FondEcran",mWD_MM_FondEcran);
		mWD_IMG_LOGO_SOCIETE.initialiserObjet();
		super.ajouter("IMG_LOGO_SOCIETE",mWD_IMG_LOGO_SOCIETE);
		mWD_LIB_NomPrenom.initialiserObjet();
		super.ajouter("LIB_NomPrenom",mWD_LIB_NomPrenom);
		mWD_LIB_DATE_HEURE.initialiserObjet();
		super.ajouter("LIB_DATE_HEURE",mWD_LIB_DATE_HEURE);
		mWD_ZR_Personnel.initialiserObjet();
		super.ajouter("ZR_Personnel",mWD_ZR_Personnel);
		mWD_LIB_HeureEnregistree.initialiserObjet();
		super.ajouter("LIB_HeureEnregistree",mWD_LIB_HeureEnregistree);
		mWD_LIB_UidDerniereCarteLue.initialiserObjet();
		super.ajouter("LIB_UidDerniereCarteLue",mWD_LIB_UidDerniereCarteLue);
		mWD_MM_Alerte.initialiserObjet();
		super.ajouter("MM_Alerte",mWD_MM_Alerte);
		mWD_LIB_DATE_HEURE1.initialiserObjet();
		super.ajouter("LIB_DATE_HEURE1",mWD_LIB_DATE_HEURE1);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_ZR_Activity.initialiserObjet();
		super.ajouter("ZR_Activity",mWD_ZR_Activity);
		mWD_BTN_FLOTTANT.initialiserObjet();
		super.ajouter("BTN_FLOTTANT",mWD_BTN_FLOTTANT);
		mWD_IMG_BADGE_NFC.initialiserObjet();
		super.ajouter("IMG_BADGE_NFC",mWD_IMG_BADGE_NFC);
		mWD_LIB_HEURE.initialiserObjet();
		super.ajouter("LIB_HEURE",mWD_LIB_HEURE);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_IMG_Arrivee.initialiserObjet();
		super.ajouter("IMG_Arrivee",mWD_IMG_Arrivee);
		mWD_IMG_Depart.initialiserObjet();
		super.ajouter("IMG_Depart",mWD_IMG_Depart);
		mWD_IMG_CONSULTATION.initialiserObjet();
		super.ajouter("IMG_CONSULTATION",mWD_IMG_CONSULTATION);
		mWD_IMG_Delegation.initialiserObjet();
		super.ajouter("IMG_Delegation",mWD_IMG_Delegation);
		mWD_IMG_INFO.initialiserObjet();
		super.ajouter("IMG_INFO",mWD_IMG_INFO);
		mWD_SAI_UID.initialiserObjet();
		super.ajouter("SAI_UID",mWD_SAI_UID);
		mWD_IMG_PAUSE_LIBRE.initialiserObjet();
		super.ajouter("IMG_PAUSE_LIBRE",mWD_IMG_PAUSE_LIBRE);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerAgencement(int nOrientation)
	{
		super.appliquerAgencement(nOrientation);
		switch(nOrientation)
		{
			case 0:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(320,528);
			break;
			case 1:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(480,320);
			break;
			case 2:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(593,892);
			break;
			case 3:
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(948,753);
			break;
		}
	}

	@Override
	protected int getSurchargeAgencement()
	{
		return 1;
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The element set and the project are both the same project singleton.
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public boolean isMaximisee()
	{
		// The window opens maximised, without a title bar or automatic scroll bars.
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * Classe du champ LIB_UidDerniereCarteLue
	 */
	class GWDLIB_UidDerniereCarteLue extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138802917l);
			super.setChecksum("788028775");
			super.setNom("LIB_UidDerniereCarteLue");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(new int[] { 1, 2 });
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(49152, -1, creerPolice_GEN("Roboto Light", -7.0f, 2, 2, 1.0f, 0.0f), 3, 0,
					2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch (index)
			{
				case 0 :
					super.setPositionInitiale(2, 505);
					super.setTailleInitiale(147, 21);
					super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0, false);
					break;
				case 1 :
					super.setPositionInitiale(2, 297);
					super.setTailleInitiale(248, 21);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					break;
				case 2 :
					super.setPositionInitiale(2, 869);
					super.setTailleInitiale(326, 21);
					super.setAncrageInitial(1, 1000, 1000, 500, 1000, 0, false);
					break;
				case 3 :
					super.setPositionInitiale(8, 722);
					super.setTailleInitiale(213, 29);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					break;
			}
		}

		/**
		 * Initial footer text, e.g. "NFC ACR  - v2.1 - X". refreshDateHeure later replaces it with
		 * a format that also includes the last UID read.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Affiche le lecteur, la version de l'application et le code d'installation
				WDContexte.getMoiMeme()
						.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - v%2 - %3"),
								new String[] {
										"NFC ACR ",
										WDAPIExe.exeInfo("VERSION").getString(),
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
												.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeInstallation
												.getString() }));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}
	}

	/**
	 * Classe du champ LIB_NomPrenom
	 */
	class GWDLIB_NomPrenom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138016485l);
			super.setChecksum("787242343");
			super.setNom("LIB_NomPrenom");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Jean Martin", "Jean Martin"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(new int[] { 1, 2, 3 });
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch (index)
			{
				case 0 :
					super.setPositionInitiale(2, 121);
					super.setTailleInitiale(310, 45);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -13.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
				case 1 :
					super.setPositionInitiale(2, 122);
					super.setTailleInitiale(470, 35);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -13.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
				case 2 :
					super.setPositionInitiale(13, 220);
					super.setTailleInitiale(572, 63);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -24.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
				case 3 :
					super.setPositionInitiale(8, 181);
					super.setTailleInitiale(938, 84);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -32.0f, 2, 1, 1.0f, 0.0f),
							3, 10, 2236962, 0);
					break;
			}
		}

		/**
		 * Skin override keyed by the window name and this control's own name, e.g.
		 * FEN_BADGE_CLAVIER||LIB_NomPrenom. Visibility always comes from the entry, while
		 * position, size and colours apply only when positive.
		 */
		@Override
		public void init()
		{
			super.init();
			WDObjet vWL_swdmiSkinCourant = new WDChaineU();
			WDObjet vWL_swdmiSkinCourantObject = new WDChaineU();
			try
			{
				// Applique au champ les réglages du skin courant, s'il en définit pour lui
				vWL_swdmiSkinCourant.setValeur("FEN_BADGE_CLAVIER");
				vWL_swdmiSkinCourantObject
						.setValeur(vWL_swdmiSkinCourant.opPlus("||").opPlus(
								WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)));
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
						.get(vWL_swdmiSkinCourantObject).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(
							EWDPropriete.PROP_VISIBLE,
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
									.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
									.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_bVisible
									);
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_X,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_Y,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_LARGEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_HAUTEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_COULEURFOND,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond
										);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleur
							.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(
								EWDPropriete.PROP_COULEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_nCouleur
										);
					}
					WDObjet vWL_sAncrage = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWL_swdmiSkinCourantObject).checkType(GWDCcObjetSkin.class).mWD_m_sAncrage;
					// Only two anchor names are recognised. Any other value keeps the designed
					// anchoring.
					if (vWL_sAncrage.opEgal("ancreHautGauche", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 0);
					}
					else if (vWL_sAncrage.opEgal("ancreDroite", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 4);
					}
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}
	}

	/**
	 * Classe du champ IMG_BADGE_NFC
	 */
	class GWDIMG_BADGE_NFC extends WDChampImage
	{
		/**
		 * Animated NFC prompt image on planes 1 and 2. initEcranINCONNU turns its animation on,
		 * and refreshDateHeure makes it visible on every tick.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setQuid(3213137095139458277l);
			super.setChecksum("788686415");
			super.setNom("IMG_BADGE_NFC");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setValeurInitiale(
					WDChaineMultilangue
							.getString(
									"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\sprite_nfc.png?Moving2_L5_3NP_0_0_4_4",
									"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\sprite_nfc.png?Moving2_L5_3NP_0_0_4_4"));
			super.setPlans(new int[] { 1, 2 });
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(5, 1, false, 300, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch (index)
			{
				case 0 :
					super.setPositionInitiale(72, 177);
					super.setTailleInitiale(176, 132);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
				case 1 :
					super.setPositionInitiale(11, 111);
					super.setTailleInitiale(100, 100);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
				case 2 :
					super.setPositionInitiale(53, 347);
					super.setTailleInitiale(512, 188);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
				case 3 :
					super.setPositionInitiale(231, 337);
					super.setTailleInitiale(512, 188);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1,
							0, 2236962);
					break;
			}
		}

		/**
		 * Tap on the prompt: it reloads the skin, checks the terminal and stamps the clock-in
		 * time. When online it pushes and pulls data (size 20000), otherwise it shows a toast, and
		 * it then refocuses SAI_UID.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Recharge le skin, vérifie la pointeuse puis synchronise avec le serveur si possible
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.fWD_verifierStatutPointeuse();
				// Stamping the last clock-in time restarts the fallback delay that refrehIHM uses
				// when no valid user action time exists.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse
						.setValeur(WDAPIDate.dateHeureSys());
				if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40));
				}

				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive
						.getBoolean())
				{
					WDAPIToast.toastAffiche("Mise \u00e0 jour en cours", 1, 2, 1);
					GWDFFEN_BADGE_CLAVIER.this.fWD_sendDataToServer();
					GWDFFEN_BADGE_CLAVIER.this.fWD_getDataFromServer(new WDEntier4(20000));
				}
				else
				{
					WDAPIToast.toastAffiche("La connexion \u00e0 internet n'est pas disponible", 1, 2, 1);
				}
				GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
			}
			catch (WDErreurNonFatale | WDException ex_WL)
			{
				ex_WL.catch_GEN();
			}
		}

		@Override
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			try
			{
				// A press refocuses the field and restarts the animation by switching it off and
				// on again.
				GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
				// Relance l'animation de l'image
				setProp(EWDPropriete.PROP_ANIMATION, false);
				setProp(EWDPropriete.PROP_ANIMATION, true);
			}
			catch (WDErreurNonFatale | WDException ex_WL)
			{
				ex_WL.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}
	}

    /**
     * Status label of the identified screen (plane 1). It shows the recorded time or a message
     * from the card dispatch, such as consultation mode or a pause already active.
     */
    class GWDLIB_HeureEnregistree extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
    {
        /**
         * Initialisation de l'objet
         */
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
            super.setQuid(3213137095138737381l);
            super.setChecksum("787963239");
            super.setNom("LIB_HeureEnregistree");
            super.setType(3);
            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Heure enregistrée...", "Heure enregistrée..."));
            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
            super.setPlan(1);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setEllipse(0);
            super.setTauxParallaxe(0,0,false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(/*options*/16777215,2236962,/*police*/
            creerPolice_GEN("Roboto",-13.0F,2,0,1.0F,0.0F),3,10,2236962,0);
            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,2236962,2.0,2.0,0,1,0,null),0,0,0,0);
            super.setParamAnimationChamp(42,1,200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);

            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Placements et redimensionnement de l'objet
         * @param agencement int : symbolic identifier of screen layout
         */
        @Override
        public void appliquerAgencement(int agencement)
        {
            super.appliquerAgencement(agencement);
            switch(agencement)
            {

                case 0:
                    super.setPositionInitiale(2,208);
                    super.setTailleInitiale(310,39);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 1:
                    super.setPositionInitiale(211,112);
                    super.setTailleInitiale(261,35);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 2:
                    super.setPositionInitiale(80,344);
                    super.setTailleInitiale(438,117);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 3:
                    super.setPositionInitiale(255,276);
                    super.setTailleInitiale(438,117);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;
            }
        }

        /**
         * Initialisation de l'objet après sa création.
         * Applique le skin de l'application s'il en définit un pour ce libellé.
         */
        @Override
        public void init()
        {
            super.init();
            fr.pcsoft.wdjava.core.WDObjet qc = new fr.pcsoft.wdjava.core.types.WDChaineU();
            fr.pcsoft.wdjava.core.WDObjet idSkin = new fr.pcsoft.wdjava.core.types.WDChaineU();
            try
            {
                qc.setValeur("FEN_BADGE_CLAVIER");
                // This label's skin entry is looked up under LIB_HEUREMEMORISEE, not under its own
                // name.
                idSkin.setValeur(qc.opPlus("||LIB_HEUREMEMORISEE"));

                if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).isNotNull()==true)
                {
                    fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_bVisible
                    );

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur);
                    }

                    // The background colour is applied whenever it is non-empty, whereas the name
                    // label requires a positive value.
                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff("")){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond);
                    }
                }
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale exc)
            {
                exc.catch_GEN();
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDException exc)
            {
                exc.catch_GEN();
            }


        }
        /**
         * Active la classe d'écoute de l'objet
         */
        @Override
        public void activerEcoute()
        {

        }
        /**
         * Retourne l'identifiant symbolique d'agencement à utiliser
         */
        @Override
        protected int getSurchargeAgencement()
        {
            return 7;
        }
    }

    /**
     * Date label on planes 1 and 2. Its init writes the date with hours and minutes, and
     * refreshDateHeure later replaces that text.
     */
    class GWDLIB_DATE_HEURE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
    {
        /**
         * Initialisation de l'objet
         */
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
            super.setQuid(3213137095138082021l);
            super.setChecksum("787307879");
            super.setNom("LIB_DATE_HEURE");
            super.setType(3);
            super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("13/01/2005 - 16:53", "13/01/2005 - 16:53"));
            super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
            super.setPlans(new int[]{1,2});
            super.setCadrageHorizontal(2);
            super.setCadrageVertical(2);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setEllipse(0);
            super.setTauxParallaxe(0,0,false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(/*options*/16777215,-1,/*police*/
            creerPolice_GEN("Roboto Light",-11.0F,2,2,1.0F,0.0F),3,0,8421504,0);
            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,0,null),0,0,0,0);
            super.setParamAnimationChamp(42,1,200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);

            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Placements et redimensionnement de l'objet
         * @param agencement int : symbolic identifier of screen layout
         */
        @Override
        public void appliquerAgencement(int agencement)
        {
            super.appliquerAgencement(agencement);
            switch(agencement)
            {

                case 0:
                    super.setPositionInitiale(2,83);
                    super.setTailleInitiale(310,30);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 1:
                    super.setPositionInitiale(107,6);
                    super.setTailleInitiale(367,37);
                    super.setAncrageInitial(4,1000,1000,500,1000,0, false);
                    break;

                case 2:
                    super.setPositionInitiale(210,7);
                    super.setTailleInitiale(375,93);
                    super.setAncrageInitial(8,1000,1000,500,1000,0, false);
                    break;

                case 3:
                    super.setPositionInitiale(494,5);
                    super.setTailleInitiale(446,56);
                    super.setAncrageInitial(4,1000,1000,1000,1000,0, false);
                    break;
            }
        }

        /**
         * Initialisation de l'objet après sa création.
         * Applique le skin de l'application s'il en définit un pour ce libellé.
         */
        @Override
        public void init()
        {
            super.init();
            fr.pcsoft.wdjava.core.WDObjet qc = new fr.pcsoft.wdjava.core.types.WDChaineU();
            fr.pcsoft.wdjava.core.WDObjet idSkin = new fr.pcsoft.wdjava.core.types.WDChaineU();
            try
            {
                qc.setValeur("FEN_BADGE_CLAVIER");
                // The key is built from the window global gsCodeFenetre rather than from a
                // literal.
                idSkin.setValeur(vWD_gsCodeFenetre.opPlus("||LIB_DATE_HEURE"));

                if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).isNotNull()==true)
                {
                    fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_bVisible
                    );

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionX);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(
                        fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nPositionY);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nLargeur);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nHauteur);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleurFond);
                    }

                    if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleur.opSup(0)){
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,
                        GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                        mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_nCouleur);
                    }

                    fr.pcsoft.wdjava.core.WDObjet ancrage = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).
                    mWD_m_taClObjectSkin.get(idSkin).checkType(com.dranenor.badgeuseQRCODE.wdgen.GWDCcObjetSkin.class).mWD_m_sAncrage;
                    if(ancrage.opEgal("ancreHautGauche", 0))
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANCRAGE, 0);
                    else if(ancrage.opEgal("ancreDroite", 0))
                        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANCRAGE, 4);
                }
                //Mettre la date et l'heure du système dans cette étiquette
                fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(
                fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),
                fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("JJ/MM/AAAA", "JJ/MM/AAAA")).
                opPlus(" - ").
                opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.heureSys(),
                fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("HH:MM", "HH:MM"))
                )
                );
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale exc)
            {
                exc.catch_GEN();
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDException exc)
            {
                exc.catch_GEN();
            }


        }
        /**
         * Active la classe d'écoute de l'objet
         */
        @Override
        public void activerEcoute()
        {

        }
        /**
         * Retourne l'identifiant symbolique d'agencement à utiliser
         */
        @Override
        protected int getSurchargeAgencement()
        {
            return 7;
        }
    }

	/**
	 * Large clock label on all three planes. Its skin key uses the control's own name.
	 */
	class GWDLIB_HEURE extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095139523813l);
			super.setChecksum("788749671");
			super.setNom("LIB_HEURE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("13:23:00", "13:23:00"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlans(new int[] { 1, 2, 3 });
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index) {
			super.appliquerAgencement(index);
			// Layouts 2 and 3 share a larger font than layouts 0 and 1.
			switch (index) {
			case 3:
				super.setPositionInitiale(634, 66);
				super.setTailleInitiale(312, 107);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-40,2,0,1,0), 3, 0, 2236962, 0);
				break;
			case 2:
				super.setPositionInitiale(210, 105);
				super.setTailleInitiale(375, 107);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-40,2,0,1,0), 3, 0, 2236962, 0);
				break;
			case 1:
				super.setPositionInitiale(328, 59);
				super.setTailleInitiale(148, 51);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-19,2,0,1,0), 3, 0, 2236962, 0);
				break;
			case 0:
				super.setPositionInitiale(170, 2);
				super.setTailleInitiale(148, 51);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-19,2,0,1,0), 3, 0, 2236962, 0);
				break;
			}
		}

		@Override
		public void init() {
			super.init();
			WDObjet wdVarnomFenetre = new WDChaineU();
			WDObjet wdVarcleSkin = new WDChaineU();

			try {
				wdVarnomFenetre.setValeur("FEN_BADGE_CLAVIER");
				wdVarcleSkin.setValeur(wdVarnomFenetre.opPlus("||").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)));

				// Applique le skin enregistré pour ce champ, s'il existe
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).isNotNull()) {
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_bVisible);

					// gestion du x et du y que si la position est supérieur à 0,0
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}

					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.opSup(0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_nCouleur);
					}

					// Gestion ancrage
					WDObjet wdVaranchor = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wdVarcleSkin).<GWDCcObjetSkin>checkType(GWDCcObjetSkin.class).mWD_m_sAncrage;

					if (wdVaranchor.opEgal("ancreHautGauche", 0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 0);
					}
					// ANCRE DROITE
					else if (wdVaranchor.opEgal("ancreDroite", 0)) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE, 4);
					}
				}
			} catch (WDErreurNonFatale __WDErreurNonFatale) {
				__WDErreurNonFatale.catch_GEN();
			} catch (WDException __WDException) {
				__WDException.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		protected int getSurchargeAgencement() {
			return 3;
		}
	}

	/**
	 * Counters list of plane 3. Each row shows a description and a duration, bound through two
	 * attributes.
	 */
	class GWDZR_Activity extends WDZoneRepetee {

		public GWDATT_Description mWD_ATT_Description = new GWDATT_Description();
		public GWDATT_Duree mWD_ATT_Duree = new GWDATT_Duree();
		public GWDLIB_Activity_Description mWD_LIB_Activity_Description = new GWDLIB_Activity_Description();
		public GWDLIB_Activity_Duree mWD_LIB_Activity_Duree = new GWDLIB_Activity_Duree();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_Description.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Description);
			mWD_ATT_Duree.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Duree);
			mWD_LIB_Activity_Description.initialiserObjet();
			super.ajouterChamp("LIB_Activity_Description", mWD_LIB_Activity_Description);
			mWD_LIB_Activity_Duree.initialiserObjet();
			super.ajouterChamp("LIB_Activity_Duree", mWD_LIB_Activity_Duree);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setQuid(3213137095139065061l);
			super.setChecksum("788303231");
			super.setNom("ZR_Activity");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", "Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(7);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8,2,0,1,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 15790320, 16777215);
			super.setImagePlusMoins("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int index) {
			super.appliquerAgencement(index);
			switch (index) {
			case 3:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(284, 275);
				super.setTailleInitiale(401, 255);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			case 2:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(115, 323);
				super.setTailleInitiale(401, 401);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			case 1:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(44, 167);
				super.setTailleInitiale(401, 297);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			case 0:
				super.setRectCompPrincipal(0, 0, 401, 46);
				super.setPositionInitiale(17, 208);
				super.setTailleInitiale(401, 297);
				super.setParamAffichage(0, 0, 1, 401, 46);
				break;
			}
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			try {
				// Selecting a row stamps the last clock-in time, which refrehIHM falls back on
				// when no valid user action time exists.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.<GWDCcApplicationBadgeuseDraneNor>checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
			} catch (WDErreurNonFatale __WDErreurNonFatale) {
				__WDErreurNonFatale.catch_GEN();
			} catch (WDException __WDException) {
				__WDException.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}

		@Override
		protected int getSurchargeAgencement() {
			return 3;
		}

		class GWDATT_Description extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Description");
				// The description attribute writes into the value of LIB_Activity_Description.
				super.setChampAssocie(GWDZR_Activity.this.mWD_LIB_Activity_Description);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Activity.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Duree extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Duree");
				super.setChampAssocie(GWDZR_Activity.this.mWD_LIB_Activity_Duree);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Activity.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Activity_Description extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095139261669l);
				super.setChecksum("788487527");
				super.setNom("LIB_Activity_Description");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(256, 30);
				super.setPlan(3);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-12,2,2,1,0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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

		class GWDLIB_Activity_Duree extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095139327205l);
				super.setChecksum("788553063");
				super.setNom("LIB_Activity_Duree");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé", "Libellé"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(272, 8);
				super.setTailleInitiale(121, 30);
				super.setPlan(3);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto",-12,2,0,1,0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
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
	}

	class GWDIMG_LOGO_SOCIETE extends WDChampImage
	{


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());

			super.setQuid(3213137095137950949L);
			super.setChecksum("787179087");
			super.setNom("IMG_LOGO_SOCIETE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Compteurs", "Compteurs"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\myDraneNor.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\myDraneNor.png"));
			super.setPlans(new int[]{1, 2, 3});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(10, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int pIndexAgencement)
		{
			super.appliquerAgencement(pIndexAgencement);
			switch (pIndexAgencement)
			{
			case 0 :
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(112, 73);
				break;
			case 1 :
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(75, 57);
				break;
			case 2 :
				super.setPositionInitiale(6, 7);
				super.setTailleInitiale(196, 146);
				break;
			case 3 :
				super.setPositionInitiale(6, 5);
				super.setTailleInitiale(162, 107);
				break;
			default :
				break;
			}

		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				// Reuses the window's shared sClef as the key, e.g.
				// FEN_BADGE_CLAVIER||IMG_LOGO_SOCIETE, overwriting the background key stored by
				// declarerGlobale.
				vWD_sClef.setValeur(vWD_gsCodeFenetre.opPlus("||")
						.opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)));
				// Bloc de test pour la propriété visible
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
						.isNotNull())
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,
							GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
									.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
									.checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					// Bloc de test pour la propriété : X
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
							.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}
					// Bloc de test pour la propriété : Y
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
							.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}
					// Bloc de test pour la propriété : Largeur
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
							.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}
					// Bloc de test pour la propriété : Hauteur
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
							.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR,
								GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
										.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}
					// Affectation du fichier, si renseigné
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef)
							.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
					{
						if (WDAPIFichier
								.fFichierExiste(
										GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
												.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin
												.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep()))
												.opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
														.checkType(
																GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
																		.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier)
												.getString())
								.getBoolean())
						{
							WDContexte
								.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
										.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin
										.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep()))
										.opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
												.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
									.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
									.get(vWD_sClef).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
					}
				}

			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * Manual sync from the logo: it reloads the skin, checks the terminal, stamps the time,
		 * pushes and pulls when online, and then clears the NFC status code. In test mode a
		 * validated password also closes the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
				.checkType(GWDCcApplicationBadgeuseDraneNor.class)
				.fWD_verifierStatutPointeuse();
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
				.checkType(GWDCcApplicationBadgeuseDraneNor.class)
				.mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());

				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean())
				{
					fWD_sendDataToServer();
					fWD_getDataFromServer(new WDEntier4(20000));
				}
				else
				{
					WDAPIToast.toastAffiche("La connexion à internet n'est pas disponible",
							1, 2, 1);
				}
				// RAZ de la valeur de la variable ...
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeStatutCarteNFC.setValeur("");

				if (WDAPIVM.enModeTest().getBoolean())
				{
					if (GWDCPCOL_BadgeuseDraneNor.fWD_bValidationMotDePasse().getBoolean())
					{
						WDAPIFenetre.ferme();
					}
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void scale()
		{
			// Pinch gesture on the logo. Solo mode allows closing straight away, otherwise the
			// password check decides. The result is kept in gbFermetureFenetreAutorisee, which
			// also unlocks BTN_Annuler.
			super.scale();
			try
			{

				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeSolo.getBoolean())
				{
					vWD_gbFermetureFenetreAutorisee.setValeur(true);
				}
				else
				{
					vWD_gbFermetureFenetreAutorisee
							.setValeur(GWDCPCOL_BadgeuseDraneNor.fWD_bValidationMotDePasse());
				}

				if (vWD_gbFermetureFenetreAutorisee.getBoolean())
				{
					WDAPIFenetre.ferme();
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
			// Gesture listening is what routes the pinch to scale.
			super.activerEcouteurGesteMultitouch();
		}
	}

	/**
	 * Recent clock-ins list on planes 1 and 2, with name, time and action columns, plus two
	 * attributes with no control that only hold each row's record id and date-time.
	 */
	class GWDZR_Personnel extends WDZoneRepetee
	{

		class GWDATT_NomPrenom extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_NomPrenom");
				super.setChampAssocie(GWDZR_Personnel.this.mWD_LIB_NomPrenom);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Personnel.this.activerEcoute();
				super.terminerInitialisation();
			}

		}



		class GWDATT_DateHeure extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_DateHeure");
				super.setChampAssocie(GWDZR_Personnel.this.mWD_LIB_Heure);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Personnel.this.activerEcoute();
				super.terminerInitialisation();
			}

		}



		class GWDATT_ActionRealisee extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_ActionRealisee");
				super.setChampAssocie(GWDZR_Personnel.this.mWD_LIB_actionRealisee);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Personnel.this.activerEcoute();
				super.terminerInitialisation();
			}

		}



		/**
		 * This attribute has no associated control; it only carries a value per row.
		 */
		class GWDATT_IdPointage extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_IdPointage");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Personnel.this.activerEcoute();
				super.terminerInitialisation();
			}

		}



		class GWDATT_DtHeure extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_DtHeure");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Personnel.this.activerEcoute();
				super.terminerInitialisation();
			}

		}



		public GWDATT_NomPrenom mWD_ATT_NomPrenom = new GWDATT_NomPrenom();

		public GWDATT_DateHeure mWD_ATT_DateHeure = new GWDATT_DateHeure();

		public GWDATT_ActionRealisee mWD_ATT_ActionRealisee = new GWDATT_ActionRealisee();

		public GWDATT_IdPointage mWD_ATT_IdPointage = new GWDATT_IdPointage();

		public GWDATT_DtHeure mWD_ATT_DtHeure = new GWDATT_DtHeure();

		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();

		public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();

		public GWDLIB_actionRealisee mWD_LIB_actionRealisee = new GWDLIB_actionRealisee();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_ATT_NomPrenom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomPrenom);

			mWD_ATT_DateHeure.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateHeure);

			mWD_ATT_ActionRealisee.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ActionRealisee);

			mWD_ATT_IdPointage.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IdPointage);

			mWD_ATT_DtHeure.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DtHeure);

			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);

			mWD_LIB_Heure.initialiserObjet();
			super.ajouterChamp("LIB_Heure", mWD_LIB_Heure);

			mWD_LIB_actionRealisee.initialiserObjet();
			super.ajouterChamp("LIB_actionRealisee", mWD_LIB_actionRealisee);

			creerAttributAuto();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public WDObjet raffraichissementPTR() 
		{
			// Pull-to-refresh: it shows the refresh indicator and syncs when online, reloads the
			// recent actions (40) unless NOLAST, hides the indicator and refocuses SAI_UID.
			super.raffraichissementPTR();
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("NFC"), new WDChaineU("-"), new WDChaineU("Demande de rafraîchissement des informations du personnel"), new WDEntier4(2));
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(this, true);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
				if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean())
				{
					GWDFFEN_BADGE_CLAVIER.this.fWD_sendDataToServer();
					// Uses the 5000 overload, unlike the logo and NFC image taps.
					GWDFFEN_BADGE_CLAVIER.this.fWD_getDataFromServer();
				}
				else
				{
					WDAPIToast.toastAffiche("La connexion à internet n'est pas disponible", 1, 2, 1);
				}
				if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40));
				}
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(this, false);
				GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch(WDException _e_)
			{
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR");
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public WDObjet swipe() 
		{
			super.swipe();
			try
			{
				// Compares the gesture position with half the screen width; the result is not used.
				WDAPIMultitouch.gestePosX(WDAPIMultitouch.gestePointeurEncours().getInt()).opInfEgal(WDAPISys.sysXRes().opDiv(2));
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch(WDException _e_)
			{
				_e_.catch_GEN();
				return _e_.getValeurRetour();
			}
			return new WDVoid("swipe");
		}

		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		class GWDLIB_NomPrenom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				setQuid(3213137095138540773L);
				setChecksum("787766631");
				setNom("LIB_NomPrenom");
				setType(3);
				setBulle(WDChaineMultilangue.getString("",""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Nom Prenom","Nom Prenom"));
				setNote("", WDChaineMultilangue.getString("",""));
				setCurseurSouris(0);
				setEtatInitial(0);
				appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
				setPlans(new int[]{1,2});
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setEllipse(0);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto Condensed",-12.0F,2,2,1.0F,0.0F),3,0,2236962,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			protected int getSurchargeAgencement()
			{
				return 3;
			}

			@Override
			public void appliquerAgencement(int vIndexAgencement)
			{
				super.appliquerAgencement(vIndexAgencement);
				switch(vIndexAgencement) 
				{
					case 0:
						setPositionInitiale(8,5);
						setTailleInitiale(236,34);
					break;
					case 1:
						setPositionInitiale(8,5);
						setTailleInitiale(236,34);
					break;
					case 2:
						setPositionInitiale(8,5);
						setTailleInitiale(236,34);
					break;
					case 3:
						setPositionInitiale(8,5);
						setTailleInitiale(201,34);
					break;
					default:
					break;
				}
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			setQuid(3213137095138147557L);
			setChecksum("787385727");
			setNom("ZR_Personnel");
			setType(30);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("Zone répétée","Zone répétée"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setValeurInitiale("");
			setPlans(new int[]{1,2});
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setNumTab(3);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(false);
			setPersistant(false);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(1, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setStyleSeparateurVerticaux(false,-1);
			setStyleSeparateurHorizontaux(0,-1);
			setDessinerLigneVide(false);
			setPullToRefresh("",-1);
			setCouleurCellule(-1,-1,2171169,11318861,16777215);
			setImagePlusMoins("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int vIndexAgencement)
		{
			super.appliquerAgencement(vIndexAgencement);
			switch(vIndexAgencement) 
			{
				case 2:
					setRectCompPrincipal(0,0,534,47);
					setPositionInitiale(30,543);
					setTailleInitiale(538,197);
					setAncrageInitial(10,1000,1000,500,1000,0,false);
					setParamAffichage(0,2,1,534,47);
					setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				break;
				case 0:
					setRectCompPrincipal(0,0,534,47);
					setPositionInitiale(0,314);
					setTailleInitiale(455,152);
					setAncrageInitial(4,1000,1000,500,1000,0,false);
					setParamAffichage(0,2,1,534,47);
					setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				break;
				case 1:
					setRectCompPrincipal(0,0,534,47);
					setPositionInitiale(124,165);
					setTailleInitiale(348,124);
					setAncrageInitial(4,1000,1000,500,1000,0,false);
					setParamAffichage(0,2,1,534,47);
					setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				break;
				case 3:
					setRectCompPrincipal(0,0,534,47);
					setPositionInitiale(229,596);
					setTailleInitiale(542,205);
					setAncrageInitial(5,1000,1000,500,1000,0,false);
					setParamAffichage(0,2,1,534,47);
					setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				break;
				default:
				break;
			}
		}

		@Override
		public void init()
		{
			super.init();
			WDObjet vWD_NomActuel = new WDChaineU();
			WDObjet vWD_nom = new WDChaineU();
			try
			{
				vWD_NomActuel.setValeur("FEN_BADGE_CLAVIER");
				// The skin key is ZR_DERNIERSPOINTAGES, not the zone's own name. The zone is made
				// visible first, so a missing entry leaves it shown.
				vWD_nom.setValeur(vWD_NomActuel.opPlus("||ZR_DERNIERSPOINTAGES"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
				// Applies the skin settings stored for this zone, if any
				if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}
					WDObjet vWD_ancrage = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_sAncrage;
					if(vWD_ancrage.opEgal("ancreHautGauche", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE,0);
					}
					else if(vWD_ancrage.opEgal("ancreDroite", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE,4);
					}
					else if(vWD_ancrage.opEgal("ancreBas", 0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ANCRAGE,1);
					}
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException _e_)
			{
				_e_.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		class GWDLIB_Heure extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095138606309l);
				super.setChecksum("787832167");
				super.setNom("LIB_Heure");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("11/12 - 10:33:00","11/12 - 10:33:00"));
				super.setNote("", WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
				super.setPlans(new int[] {1,2});
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto Condensed",-12f,2,2,1f,0f),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			protected int getSurchargeAgencement() {
				return 3;
			}

			@Override
			public void appliquerAgencement(int groupe) {
				super.appliquerAgencement(groupe);
				switch (groupe) {
					case 0:
						super.setPositionInitiale(252, 5);
						super.setTailleInitiale(88, 34);
						break;
					case 1:
						super.setPositionInitiale(252, 5);
						super.setTailleInitiale(88, 34);
						break;
					case 2:
						super.setPositionInitiale(252, 5);
						super.setTailleInitiale(161, 34);
						break;
					case 3:
						super.setPositionInitiale(217, 5);
						super.setTailleInitiale(153, 34);
						break;
				}
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_actionRealisee extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
				super.setQuid(3213137095138671845l);
				super.setChecksum("787897703");
				super.setNom("LIB_actionRealisee");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Entrée","Entrée"));
				super.setNote("", WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
				super.setPlans(new int[] {1,2});
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto Condensed",-12f,2,2,1f,0f),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			protected int getSurchargeAgencement() {
				return 3;
			}

			@Override
			public void appliquerAgencement(int groupe) {
				super.appliquerAgencement(groupe);
				switch (groupe) {
					case 0:
						super.setPositionInitiale(348, 5);
						super.setTailleInitiale(70, 34);
						break;
					case 1:
						super.setPositionInitiale(348, 5);
						super.setTailleInitiale(70, 34);
						break;
					case 2:
						super.setPositionInitiale(421, 5);
						super.setTailleInitiale(105, 34);
						break;
					case 3:
						super.setPositionInitiale(378, 5);
						super.setTailleInitiale(93, 34);
						break;
				}
			}

			@Override
			public void activerEcoute() {
			}
		}



	}

	/**
	 * Hidden multimedia control. In three of the four layouts it is placed at negative
	 * coordinates.
	 */
	class GWDMM_Alerte extends WDChampMultimedia {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138868453l);
			super.setChecksum("788110727");
			super.setNom("MM_Alerte");
			super.setType(39);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Multimédia","Multimédia"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setTailleInitiale(43 ,39);
			super.setPlans(new int[] {1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(4);
			super.setModeAffichage(6);
			super.setParamControles(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-11f,2,0,1f,0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2d,2d,1,1,0,null),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		protected int getSurchargeAgencement() {
			return 2;
		}

		@Override
		public void appliquerAgencement(int groupe) {
			super.appliquerAgencement(groupe);
			switch (groupe) {
				case 0:
					super.setPositionInitiale(2, -47);
					break;
				case 1:
					super.setPositionInitiale(342, 652);
					break;
				case 2:
					super.setPositionInitiale(-172, 609);
					break;
				case 3:
					super.setPositionInitiale(-73, 701);
					break;
			}
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_Annuler extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095138999525l);
			super.setChecksum("788225839");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler","Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(326, 92);
			super.setTailleInitiale(162, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(27);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Pict_Cancel_16_5@dpi160.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Pict_Cancel_16_5@dpi160.png"),0,1,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2d,2d,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,15255216,2d,2d,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,14869218,2d,2d,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2d,2d,1,1,0,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},8,8,8,8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Cancel@dpi160.png?E5_3NP_8_8_8_8","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Cancel@dpi160.png?E5_3NP_8_8_8_8"),1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Closes the window only after the logo's pinch handler has set
		 * gbFermetureFenetreAutorisee; otherwise a tap does nothing.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				if(vWD_gbFermetureFenetreAutorisee.getBoolean()) {
					WDAPIFenetre.ferme();
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		}
	}

	class GWDBTN_FLOTTANT extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super.setQuid(3213137095139392741l);
			super.setChecksum("788619055");
			super.setNom("BTN_FLOTTANT");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("X","X"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,1,1,null,null,null);
			super.setOpacite(100);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,6495977,105,6495977,2d,2d,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,7043328,0,8753920,2d,2d,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,12371056,3949568,12371056,2d,2d,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,6495977,105,6495977,2d,2d,1,1,0,null));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		protected int getSurchargeAgencement() {
			return 7;
		}

		@Override
		public void appliquerAgencement(int groupe) {
			super.appliquerAgencement(groupe);
			switch (groupe) {
				case 0:
					super.setPositionInitiale(255, 8);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
				case 1:
					super.setPositionInitiale(425, 4);
					super.setTailleInitiale(50, 50);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
				case 2:
					super.setPositionInitiale(538, 5);
					super.setTailleInitiale(50, 50);
					super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
				case 3:
					super.setPositionInitiale(893, 5);
					super.setTailleInitiale(50, 50);
					super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-12f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
					break;
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Leaves the counters screen at once instead of waiting for the 15-second timeout.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				fWD_initEcranINCONNU();
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}

		}
	}

	/**
	 * Label "LIB_SansNom1".
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			super
					.setQuid(3213137095139589349L);
			super.setChecksum("788815207");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",
					"0")));
			super.setLibelle(WDChaineMultilangue.getString("Compteurs", "Compteurs"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			this.appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			// Declared on plane 3 only, so this heading appears together with the counters list.
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super
					.setAncrageInitial(0, 1000,
							1000, 1000,
							1000, 0, false);
			super
					.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, this
					.creerPolice_GEN("Roboto",
							-16.0f,
							2, 0,
							1.0f, 0f), 3,
					0, 2236962, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,
					14803425, 6381921, -1,
					2d, 2d, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			this.activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch (indexAgencement)
			{
				case 0 :
				{
					super.setPositionInitiale(2, 81);
					super.setTailleInitiale(160, 44);
				}
				break;
				case 1 :
				{
					super.setPositionInitiale(85, 2);
					super.setTailleInitiale(160, 44);
				}
				break;
				case 2 :
				{
					super.setPositionInitiale(210, 7);
					super.setTailleInitiale(160, 44);
				}
				break;
				case 3 :
				{
					super.setPositionInitiale(176, 5);
					super.setTailleInitiale(450, 52);
				}
				break;
			}
		}

		@Override
		public void activerEcoute()
		{}

		@Override
		protected int getSurchargeAgencement()
		{
			return 3;
		}
	}

	/**
	 * Champ image "IMG_Arrivee".
	 */
	class GWDIMG_Arrivee extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			this.appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super
					.setQuid(3213137095139654885L);
			super.setChecksum("788883023");
			super.setNom("IMG_Arrivee");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super
					.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonArrivee_200_200.png",
							"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonArrivee_200_200.png"));
			super.setPlans(new int[]{1, 2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,
					this.creerPolice_GEN("Roboto",
							-8.0f,
							2, 0, 1.0f,
							0f), -1, 0,
					2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,
					14803425, 6381921, -1,
					2d, 2d, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch (indexAgencement)
			{
				case 0 :
				{
					super.setPositionInitiale(5, 177);
					super.setTailleInitiale(60, 60);
					super
							.setAncrageInitial(0, 1000,
									1000,
									1000,
									1000, 0, false);
				}
				break;
				case 1 :
				{
					super.setPositionInitiale(23, 79);
					super.setTailleInitiale(60, 60);
					super
							.setAncrageInitial(0, 1000,
									1000,
									1000,
									1000, 0, false);
				}
				break;
				case 2 :
				{
					super.setPositionInitiale(54, 761);
					super.setTailleInitiale(100, 100);
					super
							.setAncrageInitial(1, 250, 1000,
									0, 1000,
									0, false);
				}
				break;
				case 3 :
				{
					super.setPositionInitiale(830, 271);
					super.setTailleInitiale(100, 100);
					super
							.setAncrageInitial(4, 1000, 1000,
									500,
									1000, 0, false);
				}
				break;
			}
		}

		/**
		 * The image is forced visible first, and the skin entry under IMG_ARRIVEE may then hide or
		 * move it. Without an entry the image is shown despite setVisibleInitial(false).
		 */
		@Override
		public void init()
		{
			super.init();
			WDObjet vWD_l_varSpecificSkinApply = new WDChaineU();
			WDObjet vWD_l_vciptAttributClicImageSsBouton = new WDChaineU();
			try
			{
				vWD_l_varSpecificSkinApply.setValeur("FEN_BADGE_CLAVIER");
				// Skin key: window name followed by the control name
				vWD_l_vciptAttributClicImageSsBouton
						.setValeur(vWD_l_varSpecificSkinApply
								.opPlus("||IMG_ARRIVEE"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,
						true);
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(
						GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
						.get(vWD_l_vciptAttributClicImageSsBouton).isNotNull())
				{
					WDContexte.getMoiMeme()
							.setProp(
									EWDPropriete.PROP_VISIBLE,
									GWDPBadgeuse_DraneNor
											.getInstance()
											.vWD_gclMonApplication
											.checkType(
													GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
											.get(vWD_l_vciptAttributClicImageSsBouton)
											.checkType(
													GWDCcObjetSkin.class).mWD_m_bVisible);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_X,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nPositionX);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_Y,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nPositionY);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_LARGEUR,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nLargeur);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur
							.opSup(0))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_HAUTEUR,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nHauteur);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond
							.opDiff(""))
						WDContexte
								.getMoiMeme()
								.setProp(
										EWDPropriete.PROP_COULEURFOND,
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
												.get(vWD_l_vciptAttributClicImageSsBouton)
												.checkType(
														GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					if (GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
							.get(vWD_l_vciptAttributClicImageSsBouton)
							.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier
							.opDiff(""))
					{
						if (WDAPIFichier
								.fFichierExiste(
										GWDPBadgeuse_DraneNor
												.getInstance()
												.vWD_gclMonApplication
												.checkType(
														GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin
												.opPlus(
														new WDChaineOptionnelle(
																fr.pcsoft.wdjava.api.WDAPIFichier
																		.fSep()))
												.opPlus(
														GWDPBadgeuse_DraneNor
																.getInstance()
																.vWD_gclMonApplication
																.checkType(
																		GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
																.get(vWD_l_vciptAttributClicImageSsBouton)
																.checkType(
																		GWDCcObjetSkin.class).mWD_m_sNomFichier)
												.getString()).getBoolean())
							WDContexte
									.getMoiMeme()
									.setValeur(
											GWDPBadgeuse_DraneNor
													.getInstance()
													.vWD_gclMonApplication
													.checkType(
															GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin
													.opPlus(
															new WDChaineOptionnelle(
																	fr.pcsoft.wdjava.api.WDAPIFichier
																			.fSep())).opPlus(
													GWDPBadgeuse_DraneNor
															.getInstance()
															.vWD_gclMonApplication
															.checkType(
																	GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
															.get(vWD_l_vciptAttributClicImageSsBouton)
															.checkType(
																	GWDCcObjetSkin.class).mWD_m_sNomFichier));
						else
							WDContexte
									.getMoiMeme()
									.setValeur(
											GWDPBadgeuse_DraneNor
													.getInstance()
													.vWD_gclMonApplication
													.checkType(
															GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin
													.get(vWD_l_vciptAttributClicImageSsBouton)
													.checkType(
															GWDCcObjetSkin.class).mWD_m_sNomFichier);
					}
				}

			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Stores an ARRIVEE request and stamps both the action and clock-in times.
			// refreshDateHeure records the arrival at the next card read, if that read comes
			// within a minute.
			super.clicSurBoutonGauche();
			WDObjet vWD_l_var_msg = new WDChaineU();
			try
			{
				WDAPIPersist
						.sauveParametre("DHDERNIEREACTION",
								WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur
						.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse
						.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee
						.setValeur("ARRIVEE");
				vWD_l_var_msg.setValeur("Veuillez badger pour vous identifier!");
				if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(
						new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					// The recent-actions list is filtered on action A.
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(
							new WDEntier4(40), new WDChaineU("A"));
				}
				// When someone is already identified, the request is cleared at once and plane 2
				// is shown. Otherwise the screen asks for a badge and keeps the request.
				if (GWDPBadgeuse_DraneNor
						.getInstance()
						.vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours
						.opEgal("IDENTIFIE", 0))
				{
					GWDPBadgeuse_DraneNor
							.getInstance()
							.mWD_FEN_BADGE_CLAVIER
							.setProp(EWDPropriete.PROP_PLAN,
									2);
					GWDPBadgeuse_DraneNor
							.getInstance()
							.vWD_gclMonApplication
							.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee
							.setValeur("");
					WDAPIDivers.clavierVisible(false);
				}
				else
				{
					mWD_LIB_NomPrenom.setValeur("BADGE - ARRIVEE");
					mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(vWD_l_var_msg.getString(),
							1,
							1,
							1);
					fWD_initClavier();
				}

			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}
	}

	
	class GWDIMG_Depart 
	extends WDChampImage
			 {
		
		// Initialisation des informations sur le champ
		@Override
		public void initialiserObjet() {
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis()) ;
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement()) ;
			super.setQuid(3213137095139720421l);
			super.setChecksum("788948559");
			super.setNom("IMG_Depart");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "")) ;
			super.setLibelle(WDChaineMultilangue.getString("", "")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("", WDChaineMultilangue.getString("", "")) ;
			super.setCurseurSouris(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(0) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonDepart_200_200.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonDepart_200_200.png")) ;
			super.setPlans(new int[] {1, 2}) ;
			super.setTailleMin(0, 0) ;
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF) ;
			super.setVisibleInitial(false) ;
			super.setAltitude(17) ;
			super.setTransparence(1) ;
			super.setParamImage(6, 0, true, 100) ;
			super.setSymetrie(0) ;
			super.setZoneClicage(true) ;
			super.setPCodeMultitouch(false) ;
			super.setChargementEnTacheDeFond(false) ;
			super.setOrientationExif(false) ;
			super.setParamAnimation(1, 1, false, 300, true, false) ;
			super.setAnimationInitiale(false) ;
			super.setTauxParallaxe(0, 0, false) ;
			super.setPresenceLibelle(false) ;
			super.setOpacite(100) ;
			super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.00f, 2, 0, 1.0f, 0.0f), 0xFFFFFFFF, 0, 0x222222) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.00d, 2.00d, 0, 1, 0, null), 0, 0, 0, 0) ;
			super.setParamAnimationChamp(42, 1, 200) ;
			this.activerEcoute() ;
			super.terminerInitialisation() ;
		}
		// Initialisation de l'agencement
		@Override
		public void appliquerAgencement(int tai){
			super.appliquerAgencement(tai) ;
			switch(tai) {
				case 0:
					super.setPositionInitiale(256, 177) ;
					super.setTailleInitiale(60, 60) ;
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false) ;
					break ;
				
				case 1:
					super.setPositionInitiale(23, 147) ;
					super.setTailleInitiale(60, 60) ;
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false) ;
					break ;
				
				case 2:
					super.setPositionInitiale(297, 761) ;
					super.setTailleInitiale(100, 100) ;
					super.setAncrageInitial(1, 250, 1000, 250, 1000, 0, false) ;
					break ;
				
				case 3:
					super.setPositionInitiale(830, 496) ;
					super.setTailleInitiale(100, 100) ;
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false) ;
					break ;
				
			}
		}
		
		/**
		 * Evénement 'Initialisation' du champ 'IMG_Depart'.<br>
		 * Applique le skin éventuellement défini pour ce champ.
		 */
		@Override
		public void init() {
			// Like the arrival image, this one is forced visible before its IMG_DEPART skin entry
			// is applied.
			super.init() ;
			WDObjet 
			vWD_sFenetre = new WDChaineU(),
			vWD_sSkinId = new WDChaineU() ;
		try {
			vWD_sFenetre.setValeur("FEN_BADGE_CLAVIER");
			vWD_sSkinId.setValeur(vWD_sFenetre.opPlus("||IMG_DEPART"));
			WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
			if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).isNotNull())
			{
				WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
				{
					// Image du skin : chemin dans le répertoire des skins s'il existe, sinon nom de fichier tel quel
					WDObjet vWD_sRepertoire = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()));
					if (WDAPIFichier.fFichierExiste(vWD_sRepertoire.opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
					{
						WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(fr.pcsoft.wdjava.api.WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
					} else {
						WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sSkinId).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
					}
				}
			}
			} catch(WDErreurNonFatale | WDException vWD_ex) {
				vWD_ex.catch_GEN();
			}
			
		}
		
		/**
		 * Evénement 'Clic' (bouton gauche) du champ 'IMG_Depart'.
		 */
		@Override
		public void clicSurBoutonGauche() {
			// Same flow as the arrival image, with a DEPART request and a D filter. An identified
			// user is sent to plane 3 instead of plane 2.
			super.clicSurBoutonGauche() ;
			WDObjet vWD_nomEtId = new WDChaineU() ;
		try {
			WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
			GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("DEPART");
			vWD_nomEtId.setValeur("Veuillez badger pour vous identifier!");
			if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
			{
				GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40), new WDChaineU("D"));
			}
			if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0))
			{
				GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN, 3);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
				WDAPIDivers.clavierVisible(false);
			} else {
				mWD_LIB_NomPrenom.setValeur("BADGE - DEPART");
				mWD_LIB_HeureEnregistree.setValeur("en attente");
				WDAPIToast.toastAffiche(vWD_nomEtId.getString(), 1, 1, 1);
				fWD_initClavier();
			}
			} catch(WDErreurNonFatale | WDException vWD_ex) {
				vWD_ex.catch_GEN();
			}
			
		}
		
		/**
		 * Activer les écouteurs d'événement du contrôle 'IMG_Depart'
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic() ;
		}
		
		@Override
		protected int getSurchargeAgencement() {
			return 7 ;
		}
		
	}

   class GWDIMG_CONSULTATION extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {

         super.initialiserObjet();
         super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
         appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
         super.setQuid(3213137095139785957L);
         super.setChecksum("789014095");
         super.setNom("IMG_CONSULTATION");
         super.setType(30001);
         super.setBulle(WDChaineMultilangue.getString("", ""));
         super.setLibelle(WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\planningConsultation.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\planningConsultation.png"));
         super.setPlans(new int[]{1,2});
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(false);
         super.setAltitude(18);
         super.setTransparence(1);
         super.setParamImage(6, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 2236962);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }


      @Override
      public void appliquerAgencement(int _nNumAgencement)
      {
         super.appliquerAgencement(_nNumAgencement);
         switch(_nNumAgencement)
         {
            case 0 :
            {
               super.setPositionInitiale(5, 246);
               super.setTailleInitiale(60, 60);
               super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
               break;
            }
            case 1 :
            {
               super.setPositionInitiale(23, 223);
               super.setTailleInitiale(60, 60);
               super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
               break;
            }
            case 2 :
            {
               super.setPositionInitiale(426, 761);
               super.setTailleInitiale(100, 100);
               super.setAncrageInitial(1, 250, 1000, 500, 1000, 0, false);
               break;
            }
            case 3 :
            {
               super.setPositionInitiale(830, 604);
               super.setTailleInitiale(100, 100);
               super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
               break;
            }
         }
      }


      // Applies the skin settings (visibility, position, size, image) defined for this field.
      @Override
      public void init()
      {
         super.init();
         WDObjet wd_l_skin = new WDChaineU();
         WDObjet wd_l_cle = new WDChaineU();

         try {
            wd_l_skin.setValeur("FEN_BADGE_CLAVIER");
            wd_l_cle.setValeur(wd_l_skin.opPlus("||IMG_CONSULTATION"));
            // Unlike the arrival and departure images, this one is not forced visible first, so it
            // stays hidden unless its skin entry shows it.
            if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).isNotNull()) {
               WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0)) {
                  WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
               }
               if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff("")) {
                  if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean()) {
                     WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
                  } else {
                     WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wd_l_cle).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
                  }
               }
            }
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      }


      // Requests the counters view: shown directly for an identified user, otherwise a badge is asked for.
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();
         WDObjet wd_s_message = new WDChaineU();

         try {
            WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());

            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());

            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());

            GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("COMPTEURS");
            wd_s_message.setValeur("Veuillez badger pour vous identifier!");
            if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0)) {
               // Stamping the clock-in time again here restarts the fallback delay for the plane 3
               // view.
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
               GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN, 3);
               GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
               WDAPIDivers.clavierVisible(false);
            } else {
               GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_NomPrenom.setValeur("BADGE - CONSULTATION");
               GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_HeureEnregistree.setValeur("en attente");
               WDAPIToast.toastAffiche(wd_s_message.getString(), 1, 1, 1);
               GWDFFEN_BADGE_CLAVIER.this.fWD_initClavier();
            }
         } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      }


      @Override
      public void activerEcoute()
      {

         super.activerEcouteurClic();
      }


      @Override
      protected int getSurchargeAgencement()
      {
         return 7;
      }


   }

	// Image control that switches the keypad to delegation mode
	class GWDIMG_Delegation extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());

			super.setQuid(3213137095139851493l);
			super.setChecksum("789079631");
			super.setNom("IMG_Delegation");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BadgeDelegation.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BadgeDelegation.png"));
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(19);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.00f, 0.00f), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.00, 2.00, 0, 1, 0, null), 0, 0, 0, 0);

			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int pIndAgencement)
		{
			super.appliquerAgencement(pIndAgencement);

			switch(pIndAgencement)
			{
				case 0:
					super.setPositionInitiale(256,246);
					super.setTailleInitiale(60,60);
					super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
					break;
				case 1:
					super.setPositionInitiale(23,291);
					super.setTailleInitiale(60,60);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					break;
				case 2:
					super.setPositionInitiale(31,748);
					super.setTailleInitiale(100,100);
					super.setAncrageInitial(1,1000,1000,1000,1000,0,false);
					break;
				case 3:
					super.setPositionInitiale(37,494);
					super.setTailleInitiale(100,100);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					break;
			}
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				// Sets the shared window globals gsCodeFenetre and sClef before using them as this
				// control's key.
				vWD_gsCodeFenetre.setValeur("FEN_BADGE_CLAVIER");
				vWD_sClef.setValeur(vWD_gsCodeFenetre.opPlus("||IMG_DELEGATION"));
				// Apply the skin settings stored for this control, if any
				if(!GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).isNotNull())
				{
					// Without a skin entry the image keeps its hidden initial state.
					return;
				}
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_bVisible);
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionX).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionX);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionY).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nPositionY);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nLargeur).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nLargeur);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nHauteur).opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nHauteur);
				}
				if(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nCouleurFond).opDiff(""))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_nCouleurFond);
				}
				if(!((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier).opDiff(""))
				{
					return;
				}
				// Use the image from the skin directory when it exists there, otherwise the file name as given
				if(WDAPIFichier.fFichierExiste(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sRepertoireSkin).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier)).getString()).getBoolean())
				{
					WDContexte.getMoiMeme().setValeur(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sRepertoireSkin).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier)));
				}
				else
				{
					WDContexte.getMoiMeme().setValeur(((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_sClef).checkType(GWDCcObjetSkin.class)).mWD_m_sNomFichier));
				}
			}
			catch(WDErreurNonFatale | WDException __WD_excp)
			{
				__WD_excp.catch_GEN();
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sMessage = new WDChaineU();
			WDObjet vWD_bVigik = new WDBooleen();
			try
			{
				WDAPIPersist.sauveParametre("DHDERNIEREACTION",WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Mode NFC"),new WDChaineU("IMG_DELEGATION"),new WDChaineU("Choix mode délégation"),new WDEntier4(5));
				WDAPIPersist.sauveParametre("DHDERNIEREACTION",WDAPIDate.dateHeureSys().getString());
				vWD_sMessage.setValeur("Veuillez badger pour vous identifier!");
				vWD_bVigik.setValeur(false);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("DELEGATION");
				// An identified user only gets a fresh clock-in time. The DELEGATION request stays
				// pending for the next card, whereas the other images clear their request in this
				// case.
				if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours).opEgal("IDENTIFIE",0))
				{
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
				}
				else
				{
					mWD_LIB_NomPrenom.setValeur("BADGE - DELEGATION");
					mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(vWD_sMessage.getString(),1,1,1);
					fWD_initClavier();
				}
			}
			catch(WDErreurNonFatale | WDException __WD_excp)
			{
				__WD_excp.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Info image of the badge keypad window: its setup, skin-driven display and tap handling.
	 */
	class GWDIMG_INFO extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());

			setQuid(3213137095139917029L);
			setChecksum("789145167");
			setNom("IMG_INFO");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			// Fixed position and size in every layout, since this image has no layout override.
			setPositionInitiale(278 , 449);
			setTailleInitiale(40 , 40);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\info.png","D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\info.png"));
			setPlan(2);
			setTailleMin(0 , 0);
			setTailleMax(Integer.MAX_VALUE , Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(20);
			setAncrageInitial(5 , 1000 , 1000 , 1000 , 1000 , 0 , false);
			setTransparence(1);
			setParamImage(6 , 0 , true , 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1 , 1 , false ,300 , true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0 , 0 , false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0x222222 , creerPolice_GEN("Roboto" , -8.0F , 2 , 0 , 1.0F , 0.0F) , -1 , 0 , 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 , 0xe1e1e1 , 0x616161 , -1 , 2.0 , 2.0 , 0 , 1 , 0 , null) , 0 , 0 , 0 , 0);
			setParamAnimationChamp(42 , 1 , 200);

			activerEcoute();

			terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			WDObjet wDChaineU1 = new WDChaineU();
			WDObjet wDChaineU2 = new WDChaineU();
			try 
			{

				wDChaineU1.setValeur("FEN_BADGE_CLAVIER");
				wDChaineU2.setValeur(wDChaineU1.opPlus("||IMG_INFO"));
				// Apply the skin settings registered for this field, if any
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND , GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
					{
						// Prefer the image from the skin directory; otherwise use the file name as given
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(wDChaineU2).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
					}
				}
			}
			catch (WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wDChaineU1 = new WDChaineU();
			try 
			{

				WDAPIPersist.sauveParametre("DHDERNIEREACTION" , WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				// INFO request: the next card only displays the holder's name.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("INFO");
				wDChaineU1.setValeur("Veuillez badger pour v\u00e9rifier votre badge !");
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0))
				{
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
					GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN , 2);
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
					WDAPIDivers.clavierVisible(false);
				}
				else
				{
					// Unlike the other images, this branch does not call fWD_initClavier; the next
					// refreshDateHeure tick refocuses SAI_UID.
					GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_NomPrenom.setValeur("BADGE - INFO");
					GWDFFEN_BADGE_CLAVIER.this.mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(wDChaineU1.getString(), 1 , 1 , 1);
				}
			}
			catch (WDErreurNonFatale|WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDIMG_PAUSE_LIBRE extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_BADGE_CLAVIER.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_BADGE_CLAVIER.this.getIndexAgencement());
			super.setQuid(3420084708397425370L);
			super.setChecksum("826066438");
			super.setNom("IMG_PAUSE_LIBRE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\stop.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\stop.png"));
			super.setPlans(new int[] { 1, 2 });
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(22);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void appliquerAgencement(int quTypeAgencement)
		{
			super.appliquerAgencement(quTypeAgencement);
			switch (quTypeAgencement)
			{
				case 0:
					// Layouts 0 and 1 place the image at a negative x, to the left of the window.
					super.setPositionInitiale(-117, 748);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
					break;
				case 2:
					super.setPositionInitiale(174, 749);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(1, 1000, 1000, 500, 1000, 0, false);
					break;
				case 3:
					super.setPositionInitiale(830, 373);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
					break;
				case 1:
					super.setPositionInitiale(-37, 748);
					super.setTailleInitiale(100, 121);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
					break;
			}
		}
		
		protected int getSurchargeAgencement()
		{
			return 7;
		}
		
		// Applies the skin settings registered for this field, if any
		public void init()
		{
			super.init();
			WDObjet sNomObjetFenetre = new WDChaineU();
			WDObjet sNomObjet = new WDChaineU();
			try
			{
				sNomObjetFenetre.setValeur("FEN_BADGE_CLAVIER");
				sNomObjet.setValeur(sNomObjetFenetre.opPlus("||IMG_PAUSE_LIBRE"));
				// Starting visibility comes from the persisted Mode_XX_PL parameter, false when
				// absent. A skin entry overrides it.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, WDAPIPersist.chargeParametre("Mode_XX_PL", new WDBooleen(false).getString()));
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionX);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nPositionY);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LARGEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nLargeur);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEUR, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nHauteur);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}
					if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff(""))
					{
						if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()).getBoolean())
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier));
						}
						else
						{
							WDContexte.getMoiMeme().setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(sNomObjet).checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier);
						}
					}
				}
			}
			catch (WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch (WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		/**
		 * Stores PAUSE_LIBRE and lists recent PL actions. An identified user is sent to plane 2
		 * with the request cleared; otherwise a badge is requested.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet sMessage = new WDChaineU();
			try
			{
				WDAPIPersist.sauveParametre("DHDERNIEREACTION", WDAPIDate.dateHeureSys().getString());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("PAUSE_LIBRE");
				sMessage.setValeur("Veuillez badger pour vous identifier!");
				if (GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40), new WDChaineU("PL"));
				}
				if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("IDENTIFIE", 0))
				{
					GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER.setProp(EWDPropriete.PROP_PLAN, 2);
					GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sActionDemandee.setValeur("");
					WDAPIDivers.clavierVisible(false);
				}
				else
				{
					mWD_LIB_NomPrenom.setValeur("BADGE - PAUSE");
					mWD_LIB_HeureEnregistree.setValeur("en attente");
					WDAPIToast.toastAffiche(sMessage.getString(), 1, 1, 1);
					fWD_initClavier();
				}
			}
			catch (WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch (WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Activity bound to the project's single FEN_BADGE_CLAVIER instance.
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_BADGE_CLAVIER;
		}
	}

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked Throwable leave without a throws clause. Callers write
    // throw rethrow$(t), so the compiler treats the call as an exit.
    throw (T) thrown;
  }
}
