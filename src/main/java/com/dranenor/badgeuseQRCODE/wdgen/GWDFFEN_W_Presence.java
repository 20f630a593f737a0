/*
 * Runs an Android home-screen widget window that holds an info label, a time label, a language
 * button and several images, some of which react to clicks. The first init and every widget update
 * both call fWD_initWidget. That procedure reloads persisted parameters, reads the latest record
 * of the pointage file, and rebuilds the info text, the language caption, the time label and the
 * sync status image. Click handlers on the inner field classes save a parameter, send data or open
 * the application, and some then call widgetAffiche on the window held by the project object. The
 * widget provider and service classes both resolve to that same window instance. creerChamps must
 * run before initialiserObjet, because initialiserObjet dereferences every field it creates.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import com.dranenor.badgeuseQRCODE.R;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIWidget;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.widget.WDServiceWidget;
import fr.pcsoft.wdjava.widget.WDWidgetProvider;
import fr.pcsoft.wdjava.widget.ui.WDBoutonWidget;
import fr.pcsoft.wdjava.widget.ui.WDChampImageWidget;
import fr.pcsoft.wdjava.widget.ui.WDFenetreWidget;
import fr.pcsoft.wdjava.widget.ui.WDLibelleWidget;

/**
 * Each inner class configures one field of this window. The outer fields hold one instance of
 * each, created in creerChamps and configured in initialiserObjet.
 */
public class GWDFFEN_W_Presence extends WDFenetreWidget
{
	/**
	 * Language toggle button. Its caption is both what the user sees and the state read on click,
	 * and fWD_initWidget sets the caption from the persisted LANGUE value.
	 */
	class GWDBTN_Langue extends WDBoutonWidget
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_BTN_Langue_id6;
		}

		@Override
		public void initialiserObjet()
		{
			// As in every field below, the configuration calls sit between super.initialiserObjet
			// and terminerInitialisation; keep new settings inside that span.
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527510960109753660L);
			setChecksum("-766303697");
			setNom("BTN_Langue");

			// Type du champ
			setType(4);

			// Libellé et note
			setLibelle(WDChaineMultilangue.getString("FR", "FR")); 
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(true);

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

			setNumTab(1);

			setPresenceLibelle(true);
			
			// Définition du style Normal
			setStyleLibelleRepos(0x00ffffff, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0x00333333);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();


			try
			{

				// The caption is the only language state read here. An exact "FR" or "EN" picks a
				// branch; any other caption leaves both the saved setting and the display
				// unchanged.
				WDObjet vWD_strLangue = getProp(EWDPropriete.PROP_LIBELLE);
				// Bascule de la langue affichée
				if(vWD_strLangue.opEgal("FR", 0)) {
					// Example: with caption FR, LANGUE is saved as EN, the nation is switched and
					// the window is redisplayed. When fWD_initWidget next runs, it reads EN and
					// sets the caption to EN, so the following click goes the other way.
					WDAPIPersist.sauveParametre("LANGUE", "EN");
					WDAPIVM.nation(3);
					WDAPIWidget.widgetAffiche(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_W_Presence);
				} else if(vWD_strLangue.opEgal("EN", 0)) {
					WDAPIPersist.sauveParametre("LANGUE", "FR");
					WDAPIVM.nation(5);
					WDAPIWidget.widgetAffiche(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_W_Presence);
				}

			}
			catch(WDErreurNonFatale erreur)
			{
				// Errors are handed to catch_GEN instead of propagating to the caller, so a failed
				// save or redisplay simply ends the click handler.
				erreur.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}

	}
	/**
	 * Clickable image that leads from the widget into the full application's launch window.
	 */
	class GWDIMG_Action extends WDChampImageWidget
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_IMG_Action_id3;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527383931003502514L);
			setChecksum("-1919836099");
			setNom("IMG_Action");

			// Type du champ
			setType(30001);

			// Libellé et note
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(false);

			// Image
			setTailleInitiale(55, 50);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\mainClick2_50.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\mainClick2_50.png")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);

			setZoneClicage(true);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();


			try
			{

				// Vibration gives touch feedback first; the launch window is then opened with true
				// as the second argument.
				WDAPIVibration.vibrationDeclenche();
				
				WDAPIWidget.widgetLanceAppli(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Lancement, new WDBooleen(true));
				

			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}

	}
	/**
	 * Decorative image. setZoneClicage is set, but activerEcoute registers no listener, so it has
	 * no click handler.
	 */
	class GWDIMG_SansNom1 extends WDChampImageWidget
	{
		@Override
		public void activerEcoute()
		{
			//aucun évènement
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_IMG_SansNom1_id2;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527380344354684669L);
			setChecksum("2024004677");
			setNom("IMG_SansNom1");

			// Type du champ
			setType(30001);

			// Libellé et note
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(false);

			// Image
			setTailleInitiale(117, 46);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\DraneNor_2022_blanc.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\DraneNor_2022_blanc.png")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setZoneClicage(true);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}



	}
	/**
	 * Image with no click handler; no code here changes it after initialisation.
	 */
	class GWDIMG_bGps extends WDChampImageWidget
	{
		@Override
		public void activerEcoute()
		{
			//aucun évènement
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_IMG_bGps_id4;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527502317665641440L);
			setChecksum("-1736216553");
			setNom("IMG_bGps");

			// Type du champ
			setType(30001);

			// Libellé et note
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(false);

			// Image
			setTailleInitiale(29, 24);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\widget_gps@dpi1x.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\widget_gps@dpi1x.png")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

			setZoneClicage(true);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}



	}
	/**
	 * Main sync image. fWD_initWidget sets its value from either the Ok or the Ko image field,
	 * depending on the result of the sync check, and a click on it starts a send.
	 */
	class GWDIMG_bSynchro extends WDChampImageWidget
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_IMG_bSynchro_id5;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527503202430355069L);
			setChecksum("-1734765694");
			setNom("IMG_bSynchro");

			// Type du champ
			setType(30001);

			// Libellé et note
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(false);

			// Image
			setTailleInitiale(29, 23);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\wideget_cloud@dpi1x.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\wideget_cloud@dpi1x.png")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

			setZoneClicage(true);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();


			try
			{

				// Order matters here: vibration, then the send, then the status text, which is set
				// only after the send call returns. The pause keeps the handler waiting for the
				// given duration before widgetAffiche redisplays the window.
				WDAPIVibration.vibrationDeclenche();
				GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer();
				mWD_LIB_infoApplication.setValeur(WDChaineMultilangue.getString("Synchronisation des données en cours", "Data transfert is in progress"));
				
				WDAPIThread.threadPause(new WDDuree("0000003000"));
				WDAPIWidget.widgetAffiche(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_W_Presence);

			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}

	}
	/**
	 * Holds the "sync ok" picture that IMG_bSynchro takes as its value when no unsent punch is
	 * detected. A click on it sends data without vibration, message or redisplay.
	 */
	class GWDIMG_bSynchroOk extends WDChampImageWidget
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_IMG_bSynchroOk_id7;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527832463466089043L);
			setChecksum("-1481801010");
			setNom("IMG_bSynchroOk");

			// Type du champ
			setType(30001);

			// Libellé et note
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(false);

			// Image
			setTailleInitiale(29, 24);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\refreshOk@dpi1x.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\refreshOk@dpi1x.png")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

			setZoneClicage(true);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}



		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();


			try
			{

				GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer();
				
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}



	}
	/**
	 * Holds the "sync failed" picture, used by fWD_initWidget when a punch is newer than the last
	 * send. Its click behaves exactly like the Ok image's click.
	 */
	class GWDIMG_bSynchroKo extends WDChampImageWidget
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_IMG_bSynchroKo_id8;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527832476351256700L);
			setChecksum("-1481535238");
			setNom("IMG_bSynchroKo");

			// Type du champ
			setType(30001);

			// Libellé et note
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Attributs de navigation et générique

			setNavigable(false);

			// Image
			setTailleInitiale(29, 24);
			setValeurInitiale(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\refreshKo@dpi1x.png", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\refreshKo@dpi1x.png")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

			setZoneClicage(true);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}



		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();


			try
			{

				GWDCPCOL_BadgeuseDraneNor.fWD_gSendDataToServer();
				
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}



	}
	/**
	 * Time label. Its init fills it with the system time, but fWD_initWidget then either replaces
	 * that with the time part of the last send or hides the label.
	 */
	class GWDLIB_Heure extends WDLibelleWidget
	{
		@Override
		public void activerEcoute()
		{
			//aucun évènement
		}

		@Override
		public void init()
		{
			super.init();


			try
			{

				// getMoiMeme refers to this label inside its own init, so the current time is
				// written into the label itself.
				WDContexte.getMoiMeme().setValeur(WDAPIDate.heureSys());

			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_LIB_Heure_id9;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2529956520246772206L);
			setChecksum("697974099");
			setNom("LIB_Heure");

			// Type du champ
			setType(3);

			// Type de saisie
			setTypeSaisie(3);
			// The value is stored as HHMMSS but shown through the HH:MM mask, so seconds are kept
			// but not displayed.
			setFormatMemorise("HHMMSS");
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM")));
			// Libellé et note
			setLibelle(WDChaineMultilangue.getString("1653", "1653")); 
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);

			setPresenceLibelle(true);
			
			// Définition du style Normal
			setStyleLibelle(0x00ffffff, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00333333, 0);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}



	}
	/**
	 * Multi-line status label that fWD_initWidget and the sync click overwrite or append to; it
	 * has no event of its own.
	 */
	class GWDLIB_infoApplication extends WDLibelleWidget
	{
		@Override
		public void activerEcoute()
		{
			//aucun évènement
		}

		@Override
		public int getViewId()
		{
			return R.id.FEN_W_Presence_LIB_infoApplication_id1;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attributs de la fenetre

			setFenetre(GWDFFEN_W_Presence.this.getWDFenetreThis());

			// Identifiant et nom du champ
			setQuid(2527365493024619590L);
			setChecksum("-1604123868");
			setNom("LIB_infoApplication");

			// Type du champ
			setType(3);

			// Type de saisie
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Libellé et note
			setLibelle(WDChaineMultilangue.getString("informations", "Informations")); 
			setNote("", WDChaineMultilangue.getString("", "")); 

			// Ancrage
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);

			setPresenceLibelle(true);
			
			// Définition du style Normal
			setStyleLibelle(0x00ffffff, -1, creerPolice_GEN("Cinzel", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0x00333333, 3);


			// Evenement
			activerEcoute();


			terminerInitialisation();

		}



	}
	//Champs
	public GWDLIB_infoApplication mWD_LIB_infoApplication;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDIMG_Action mWD_IMG_Action;
	public GWDIMG_bGps mWD_IMG_bGps;
	public GWDIMG_bSynchro mWD_IMG_bSynchro;
	public GWDBTN_Langue mWD_BTN_Langue;
	public GWDIMG_bSynchroOk mWD_IMG_bSynchroOk;
	public GWDIMG_bSynchroKo mWD_IMG_bSynchroKo;
	public GWDLIB_Heure mWD_LIB_Heure;
	/**
	 * Declares zero expected parameters to the base class, and the empty switch reads none of the
	 * values passed in.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{

		super.declarerGlobale(parametres, 0, 0);
		if (parametres != null)
		{
			switch(parametres.length)
			{

			}
		}
	}

	//Procedures
	public void fWD_initWidget()  
	{
		// initExecProcLocale opens the procedure context, and the finally block pairs it with
		// finExecProcLocale on every exit, including the early returns below.
		initExecProcLocale("initWidget");
		try
		{

			WDObjet vWD_i = null;
			WDObjet vWD_strINFO_PERSO = new WDChaineU();
			WDObjet vWD_stSociete = new WDChaineU();
			WDObjet vWD_strDERNIER_IDPERSONNEL = new WDChaineU();
			WDObjet vWD_strLOGIN = new WDChaineU();
			WDObjet vWD_strMODEACTIF = new WDChaineU();
			WDObjet vWD_strDeviceInfo = new WDChaineU();
			WDObjet vWD_strLangue = new WDChaineU();
			WDObjet vWD_strLibellePointage = new WDChaineU();
			WDObjet vWD_dhDernierPointage = new WDDateHeure();
			WDObjet vWD_bDernierPointageTrouve = new WDBooleen();
			WDObjet vWD_dhDernierEnvoi = new WDDateHeure();
			WDObjet vWD_tTimeSpan = new WDDuree();
			try
			{

				// The application object is initialised, company functions are loaded and the
				// launch mode is determined before any flag on the application object is read
				// below.
				GWDPBadgeuse_DraneNor.getInstance();
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
						fWD_init();


				GWDCPCOL_Data_BadgeuseDraneNor.fWD_initFonctionSociete();


				// Détermination du mode de lancement (solo ou team)
				GWDCPCOL_BadgeuseDraneNor.fWD_bModeLancementSolo();


				GWDPBadgeuse_DraneNor.getInstance();
				// Outside solo mode the label shows a refusal message and the procedure returns at
				// once. Parameters, language caption, time label and sync image are then all left
				// as they were.
				if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
				mWD_m_bModeSolo.opEgal(false, 0)) {
					mWD_LIB_infoApplication.setValeur(WDChaineMultilangue.getString("Désolé ce widget est réservé au mode SOLO", "Sorry this widget is only for SOLO MODE"));
					return;
				}
				// Persisted parameters are reread on every call, so a value saved since the
				// previous refresh appears on the next one. Missing entries come back as the empty
				// default, except LANGUE, which defaults to FR.
				vWD_strINFO_PERSO.setValeur(WDAPIPersist.chargeParametre("INFO_PERSO", ""));
				vWD_stSociete.setValeur(WDAPIPersist.chargeParametre("SOCIETE", ""));
				vWD_strDERNIER_IDPERSONNEL.setValeur(WDAPIPersist.chargeParametre("DERNIER_IDPERSONNEL", ""));
				// The stored login is encrypted. It is decrypted with the key string held on the
				// project object and is used only in the info text below.
				WDChaine vWD_strLOGINCrypte = WDAPIPersist.chargeParametre("LOGIN", "");
				GWDPBadgeuse_DraneNor.getInstance();
				vWD_strLOGIN.setValeur(WDAPICrypt.decrypte(vWD_strLOGINCrypte, GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()));

				vWD_strMODEACTIF.setValeur(WDAPIPersist.chargeParametre("MODEACTIF", ""));

				vWD_strDeviceInfo.setValeur(WDAPIPersist.chargeParametre("INFO_DEVICE", ""));
				vWD_strLangue.setValeur(WDAPIPersist.chargeParametre("LANGUE", "FR"));
				// With no stored last-send time, the last send is taken as the current time minus
				// 10 days. For example, a first run on day D at 09:00 gives day D−10 at 09:00, so
				// any punch within the last ten days counts as newer than the last send.
				if ((WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", "")).opEgal("", 0)) {
					vWD_dhDernierEnvoi.setValeur(WDAPIDate.dateHeureSys());
					vWD_dhDernierEnvoi.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(10));
				} else { //Je me base sur le dernier enregistré
					vWD_dhDernierEnvoi.setValeur(WDAPIPersist.chargeParametre("DH_DERNIER_ENVOI", ""));
				}

				// Lecture de la date du dernier pointage


				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("dtdernierpointage"));
				// hLitDernier reads the last record in the order of the dtdernierpointage key. The
				// date and the found flag are set only if a record was found; otherwise the date
				// keeps its initial WDDateHeure value and the flag stays false.
				if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage"))).getBoolean()) {
					vWD_dhDernierPointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("dtdernierpointage"));
					vWD_bDernierPointageTrouve.setValeur(true);
				}			

				// Libellé du type de pointage
				vWD_i = WDAPIPersist.chargeParametre("TYPEPOINTAGE");
				if (vWD_i.opEgal("PHOTO", 0)) {
					vWD_strLibellePointage.setValeur(WDChaineMultilangue.getString("Photopointeuse", "Picture mode"));

				} else if (vWD_i.opEgal("PHOTO_PLUS", 0)) {
					vWD_strLibellePointage.setValeur(WDChaineMultilangue.getString("Photopointeuse XL", "Picture mode XL"));

				} else if (vWD_i.opEgal("PHOTO_XXL", 0)) {
					vWD_strLibellePointage.setValeur(WDChaineMultilangue.getString("Photopointeuse XXL", "Picture mode XXL"));

				} else if (vWD_i.opEgal("QRCODE_TIPTOP", 0)) {
					// For QRCODE_TIPTOP the suffixes are appended in order. With both HELP02 and
					// HELP01 set, the French label is "TIP TOP - Présence - Ménager"; the Ménager
					// suffix is the same in both languages.
					vWD_strLibellePointage.setValeur("TIP TOP");
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
					mWD_m_bFonction_HELP02.opEgal(true, 0)) {
						vWD_strLibellePointage.opPlusEgal(WDChaineMultilangue.getString(" - Présence", " - Present"));
					}
					GWDPBadgeuse_DraneNor.getInstance();
					if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
					mWD_m_bFonction_HELP01.opEgal(true, 0)) {
						vWD_strLibellePointage.opPlusEgal(" - Ménager");
					}


				} else if (vWD_i.opEgal("NFC_TIPTOP", 0)) {
					vWD_strLibellePointage.setValeur("NFC_TIPTOP");


				} else if (vWD_i.opEgal("PHOTO_QRCODE", 0)) {
					vWD_strLibellePointage.setValeur("PHOTO_QRCODE");

				} else if (vWD_i.opEgal("INTER_QRCODE", 0)) {
					vWD_strLibellePointage.setValeur("INTER_QRCODE");

				} else if (vWD_i.opEgal("QRCODE_ZEBRA", 0)) {
					vWD_strLibellePointage.setValeur("QRCODE_ZEBRA");



				} else if (vWD_i.opEgal("NFC_ZEBRA", 0)) {
					vWD_strLibellePointage.setValeur("NFC_ZEBRA");

				} else if (vWD_i.opEgal("PHOTO_TACHE", 0)) {
					vWD_strLibellePointage.setValeur("PHOTO_TACHE");


				} else if (vWD_i.opEgal("QRCODE_SOLO", 0)) {
					vWD_strLibellePointage.setValeur("QRCODE_SOLO");



				} else {
					vWD_strLibellePointage.setValeur(WDChaineMultilangue.getString("inconnu", "Unknown"));
				}

				// The caption is set only for FR or EN. Any other persisted value leaves the
				// caption unchanged, and a click on the language button then matches neither
				// branch.
				if (vWD_strLangue.opEgal("FR", 0)) {
					mWD_BTN_Langue.setProp(EWDPropriete.PROP_LIBELLE, "FR");


				} else if (vWD_strLangue.opEgal("EN", 0)) {
					mWD_BTN_Langue.setProp(EWDPropriete.PROP_LIBELLE, "EN");
				}

				GWDPBadgeuse_DraneNor.getInstance();
				if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
				mWD_m_bModeSolo.getBoolean()) {
					// Builds "Mode <label>", a line break and a space, then "<name> <first name>
					// (<login>)", all taken from the current employee on the application object.
					WDObjet vWD_strInfo = new WDChaineU("Mode ").opPlus(vWD_strLibellePointage).opPlus("\r\n").opPlus(" ");
					GWDPBadgeuse_DraneNor.getInstance();
					vWD_strInfo = vWD_strInfo.opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
					mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sName).opPlus(" ");
					GWDPBadgeuse_DraneNor.getInstance();
					mWD_LIB_infoApplication.setValeur(vWD_strInfo.opPlus(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).
					mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" (").opPlus(vWD_strLOGIN).opPlus(")"));



					// The last-action line, formatted JJ/MM hh:mm, is appended only when a record
					// was found and its date is valid. A found record with an invalid date appends
					// nothing.
					if ((vWD_bDernierPointageTrouve).opEgal(true, 0)) {
						if ((WDAPIDate.dateheureValide(vWD_dhDernierPointage)).getBoolean()) {
							mWD_LIB_infoApplication.opPlusEgal((new WDChaineU("\r\n ").opPlus(WDChaineMultilangue.getString("Dernière action : ", "Last  action : ")).opPlus(WDAPIDate.dateHeureVersChaine(vWD_dhDernierPointage, "JJ/MM hh:mm"))));

						}


					} else { //Il n'y a aucun enregistrement
						mWD_LIB_infoApplication.opPlusEgal((new WDChaineU("\r\n").opPlus(WDChaineMultilangue.getString("Aucune action mémorisée ", "no action detected"))));

					}			

				} else {
					//MODE TEAM


					mWD_LIB_infoApplication.setValeur(WDChaineMultilangue.getString("Fonction non disponible en mode Team", "This function is not avaliable"));



				}


				// Both dates must be valid before the time label is shown and a sync image is
				// chosen. Otherwise the label is hidden and IMG_bSynchro keeps whatever value it
				// already had.
				if (WDAPIDate.dateheureValide(vWD_dhDernierEnvoi).getBoolean() & WDAPIDate.dateheureValide(vWD_dhDernierPointage).getBoolean()) {
					mWD_LIB_Heure.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_LIB_Heure.setValeur(vWD_dhDernierEnvoi.getProp(EWDPropriete.PROP_PARTIEHEURE));
					// The span is last send minus last punch. Example: a send at 10:00 and a punch
					// at 10:05 give −300 s, so the Ko image is used; a punch at 09:55 gives +300 s
					// and the Ok image. Equal times give 0, which also selects Ok.
					vWD_tTimeSpan.setValeur(vWD_dhDernierEnvoi .opMoins(vWD_dhDernierPointage));
					// The span in seconds is written to the in-memory log under WIDGET before it
					// is tested, which helps trace which image was chosen.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("WIDGET"), new WDChaineU("Analyse écart"), vWD_tTimeSpan.getProp(EWDPropriete.PROP_ENSECONDES), new WDEntier4(5));
					// Un pointage plus récent que le dernier envoi n'est pas encore synchronisé
					if ((vWD_tTimeSpan.getProp(EWDPropriete.PROP_ENSECONDES)).opInf(0)) {
						mWD_IMG_bSynchro.setValeur(mWD_IMG_bSynchroKo);

					} else {
						mWD_IMG_bSynchro.setValeur(mWD_IMG_bSynchroOk);

					}


				} else { //une des deux dates n'est pas valide
					mWD_LIB_Heure.setProp(EWDPropriete.PROP_VISIBLE, false);

				}




			}
			catch(WDErreurNonFatale erreur)
			{
				// Any error goes to catch_GEN and the procedure returns. Fields updated before the
				// failure keep their new values, and the later steps are skipped.
				erreur.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * The first display runs the same rebuild as each widget update, so both show identical
	 * content for the same persisted state.
	 */
	@Override
	public void init()
	{
		super.init();


		try
		{

			fWD_initWidget();

		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Every widget update rereads everything through fWD_initWidget. No state from a previous run
	 * is reused apart from what the fields still hold.
	 */
	@Override
	public void trtMiseAJourWidget()
	{
		super.trtMiseAJourWidget();


		try
		{

			fWD_initWidget();

		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet and ajouter on each of these
	 * fields and would fail on a null field.
	 */
	@Override
	protected void creerChamps()
	{
		// Initialisation de la mémoire des champs
		mWD_LIB_infoApplication = new GWDLIB_infoApplication();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_IMG_Action = new GWDIMG_Action();
		mWD_IMG_bGps = new GWDIMG_bGps();
		mWD_IMG_bSynchro = new GWDIMG_bSynchro();
		mWD_BTN_Langue = new GWDBTN_Langue();
		mWD_IMG_bSynchroOk = new GWDIMG_bSynchroOk();
		mWD_IMG_bSynchroKo = new GWDIMG_bSynchroKo();
		mWD_LIB_Heure = new GWDLIB_Heure();
	}


	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Each of the nine fields is configured and then registered under its name with ajouter.
	 * terminerInitialisation comes last, after all of them are added.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(2527365050605988428L);
		setChecksum("-1639917004");
		setNom("FEN_W_Presence");
		setType(1);
		setNote("", WDChaineMultilangue.getString("", "")); 

		// Titre de la fenêtre
		setTitre(WDChaineMultilangue.getString("DraneNor Arrivée / Départ", "DraneNor Start / Stop"));

		activerEcoute();

		//Initialisation des caractéristiques des champs de la fenêtre
		//Champ: LIB_infoApplication (GWDLIB_infoApplication)
		mWD_LIB_infoApplication.initialiserObjet();
		       
		ajouter("LIB_infoApplication"		       
				, mWD_LIB_infoApplication);
		       	//Champ: IMG_SansNom1 (GWDIMG_SansNom1)
		mWD_IMG_SansNom1.initialiserObjet();
		       
		ajouter("IMG_SansNom1"		       
				, mWD_IMG_SansNom1);
		       	//Champ: IMG_Action (GWDIMG_Action)
		mWD_IMG_Action.initialiserObjet();
		       
		ajouter("IMG_Action"		       
				, mWD_IMG_Action);
		       	//Champ: IMG_bGps (GWDIMG_bGps)
		mWD_IMG_bGps.initialiserObjet();
		       
		ajouter("IMG_bGps"		       
				, mWD_IMG_bGps);
		       	//Champ: IMG_bSynchro (GWDIMG_bSynchro)
		mWD_IMG_bSynchro.initialiserObjet();
		       
		ajouter("IMG_bSynchro"		       
				, mWD_IMG_bSynchro);
		       	//Champ: BTN_Langue (GWDBTN_Langue)
		mWD_BTN_Langue.initialiserObjet();
		       
		ajouter("BTN_Langue"		       
				, mWD_BTN_Langue);
		       	//Champ: IMG_bSynchroOk (GWDIMG_bSynchroOk)
		mWD_IMG_bSynchroOk.initialiserObjet();
		       
		ajouter("IMG_bSynchroOk"		       
				, mWD_IMG_bSynchroOk);
		       	//Champ: IMG_bSynchroKo (GWDIMG_bSynchroKo)
		mWD_IMG_bSynchroKo.initialiserObjet();
		       
		ajouter("IMG_bSynchroKo"		       
				, mWD_IMG_bSynchroKo);
		       	//Champ: LIB_Heure (GWDLIB_Heure)
		mWD_LIB_Heure.initialiserObjet();
		       
		ajouter("LIB_Heure"		       
				, mWD_LIB_Heure);
		       	


		terminerInitialisation();
	}

	/**
	 * The project and the element set are both the single instance returned by getInstance.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "200 ACTIVANDROID 5#WM";
	}

		@Override
	public int getViewId()
	{
		return R.id.FEN_W_Presence_layout_id10;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	/**
	 *  Widget Provider à associer au widget ANDROID
	 */
	public static class WidgetProvider extends WDWidgetProvider
	{
		/**
		 * Provider and service both return the window held by the project instance, so every
		 * widget callback works on that one object and its fields.
		 */
		@Override
		protected WDFenetreWidget getFenetre()
		{
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_W_Presence;
		}
		
		/**
		 * Names the project class whose getInstance supplies the window returned above.
		 */
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPBadgeuse_DraneNor.class;
		}

		/**
		 * Links the provider to the ServiceWidget class declared below.
		 */
		@Override
		protected Class getClasseServiceWidget()
		{
			return ServiceWidget.class;
		}
		
		
	}
	
	
	/** Service ANDROID associé au widget ANDROID
	 *
	 */
	public static class ServiceWidget extends WDServiceWidget
	{

		/**
		 * Same window lookup as the provider, so the service and the provider never see two
		 * different windows.
		 */
		@Override
		protected WDFenetreWidget getFenetre()
		{
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_W_Presence;
		}
		
		
	}
	
	/**
	 * Returns the provider declared above, linking this window back to its provider.
	 */
	@Override
	public Class getClasseWidgetProvider()
	{
		return WidgetProvider.class;
	}
	
	/**
	 * The window layout, gauge and error label ids below are resource ids from R, used alongside
	 * the widget layout returned by getWidgetLayoutId.
	 */
	@Override
	protected int getFenetreLayoutId()
	{
		return R.id.FEN_W_Presence_fenLayout_id13;
	}

	@Override
	protected int getJaugeId()
	{
		return R.id.FEN_W_Presence_jauge_id12;
	}

	@Override
	protected int getLibErreurId()
	{
		return R.id.FEN_W_Presence_libErreur_id11;
	}

	@Override
	protected int getWidgetLayoutId()
	{
		return R.layout.layoutgwdffen_w_presence_200;
	}

		
}
