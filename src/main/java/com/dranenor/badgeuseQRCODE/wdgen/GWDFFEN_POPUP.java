/*
 * Defines a popup window that shows a title and a description passed in as parameters, with a
 * progress gauge and an auto-close button that counts down and then closes the window. creerChamps
 * builds the four controls, initialiserObjet configures each one and registers it with the window
 * by name, and declarerGlobale stores the three parameters as window globals and copies the first
 * two into the labels. When the button initializes, it reads the delay parameter, splits it into
 * one hundred gauge steps and starts system timer 1 on an internal procedure. Each tick fills the
 * gauge and rewrites the button caption with the seconds left. When the gauge is full the tick
 * hands off to the button, and a click stops timer 1, restores the caption, hides the gauge and
 * closes the window.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_POPUP extends WDFenetre
{
	public GWDLIB_TITRE mWD_LIB_TITRE ;
	public GWDLIB_Libelle mWD_LIB_Libelle ;
	public GWDBTN_Validation_auto mWD_BTN_Validation_auto ;
	public GWDJAUGE_Jauge mWD_JAUGE_Jauge ;
	/**
	 * Window parameters are the title, the description and the delay, in that order. They start as
	 * the runtime's unallocated marker and are replaced in declarerGlobale, set to null where the
	 * caller passed fewer values.
	 */
	public WDObjet vWD_gPsTitre = WDVarNonAllouee.ref;
	public WDObjet vWD_gPsDescription = WDVarNonAllouee.ref;
	/**
	 * The button reads this delay when it initializes. It becomes the total countdown length,
	 * split into one hundred gauge steps.
	 */
	public WDObjet vWD_gnDelais = WDVarNonAllouee.ref;
	/**
	 * Binds positional parameters to the globals: index 0 to the title, 1 to the description and 2
	 * to the delay. A null array counts as zero values, so all three become null. The controls
	 * must already exist from creerChamps, because the last step writes into the two labels.
	 */
	public void declarerGlobale( WDObjet [] pAtt )
	{
		super.declarerGlobale(pAtt, 3, 3);
		
		int nNb = pAtt != null ? pAtt.length : 0;
		
		if( 0 < nNb )
		{
			vWD_gPsTitre = pAtt[ 0 ] ;
		}
		else
		{
			vWD_gPsTitre = null ;
		}
		
		if( 1 < nNb )
		{
			vWD_gPsDescription = pAtt[ 1 ] ;
		}
		else
		{
			vWD_gPsDescription = null ;
		}
		
		if( 2 < nNb )
		{
			vWD_gnDelais = pAtt[ 2 ] ;
		}
		else
		{
			vWD_gnDelais = null ;
		}
		
		// Registers each parameter with the window under its global name, alongside the Java field
		// that holds it.
		super.ajouterVariableGlobale("gPsTitre", vWD_gPsTitre);
		super.ajouterVariableGlobale("gPsDescription", vWD_gPsDescription);
		super.ajouterVariableGlobale("gnDelais", vWD_gnDelais);
		
		// Both runtime error kinds are routed to catch_GEN, the same handling used by every other
		// try block in this window.
		try
		{
			mWD_LIB_TITRE.setValeur( vWD_gPsTitre );
			mWD_LIB_Libelle.setValeur( vWD_gPsDescription );
		}
		catch( WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch( WDException e)
		{
			e.catch_GEN();
		}
	}
	/**
	 * Only instantiates the controls. Their settings and registration happen later in
	 * initialiserObjet, which dereferences these fields, as does declarerGlobale.
	 */
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		mWD_BTN_Validation_auto = new GWDBTN_Validation_auto();
		mWD_JAUGE_Jauge = new GWDJAUGE_Jauge();
	}
	/**
	 * Sets the window properties, then initializes each control and registers it under its runtime
	 * name before terminerInitialisation. The description label is registered as LIB_Libellé with
	 * the accent, while its field and class drop it, so lookups by name must use the accented
	 * form.
	 */
	public void initialiserObjet()
	{
		super.setQuid( 2563897464714519191L);
		super.setChecksum( "479150584" );
		super.setNom( "FEN_POPUP" );
		super.setType( 1 );
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris( 0 );
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur( 0 );
		super.setCouleurFond( 3613202 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 250, 218 );
		super.setTitre(WDChaineMultilangue.getString("POPPUP", ""));
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 5 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee( true );
		
		// Empty for this window, so no window-level listeners are added here.
		activerEcoute();
		
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter( "LIB_TITRE", mWD_LIB_TITRE );
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter( "LIB_Libellé", mWD_LIB_Libelle );
		mWD_BTN_Validation_auto.initialiserObjet();
		super.ajouter( "BTN_Validation_auto", mWD_BTN_Validation_auto );
		mWD_JAUGE_Jauge.initialiserObjet();
		super.ajouter( "JAUGE_Jauge", mWD_JAUGE_Jauge );
		
		super.terminerInitialisation();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Both the owning project and the element set resolve to the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "200 ACTIVANDROID 5#WM";
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Activity host for the popup. It holds no window reference of its own but fetches the
	 * project's FEN_POPUP instance on each call.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POPUP;
		}
	}
	
	/**
	 * Progress bar driven by the auto-close countdown. The button's init sets its bounds to 0 and
	 * 100 again and resets the value to the minimum when the countdown starts.
	 */
	class GWDJAUGE_Jauge extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POPUP.this.getWDFenetreThis());
			super.setRectCompPrincipal( 0, 0, 234, 8 );
			super.setQuid( 2564076421315177332L);
			super.setChecksum( "-1324897489" );
			super.setNom( "JAUGE_Jauge" );
			super.setType( 10 );
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Jauge", "Jauge"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris( 0 );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 202 );
			super.setTailleInitiale( 234, 8 );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 4 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab( -1 );
			super.setParamJauge( 0, 100, 30, false , false );
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge( -1, -1, 13941760, 16777215, true );
			super.setTauxParallaxe( 0, 0, false );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( -1, creerPolice_GEN("Roboto", -9.0f, 2, 0, 1.0f, 0.0f), -1, 0, 3355443 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 2.0, 2.0, 0, 1, 0, null));
			super.setParamAnimationChamp( 21, 1202, 300 );
			super.setParamAnimationChamp( 42, 1, 200 );
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Button that owns the countdown. Its init starts the timer, each tick updates its caption,
	 * and its click stops the timer and closes the window.
	 */
	class GWDBTN_Validation_auto extends WDBouton
	{
		/**
		 * Runs when the button initializes. The two durations are locals captured by the internal
		 * procedure: the total countdown length and the interval between ticks.
		 */
		public void init()
		{
			super.init();
			WDObjet vWD_duDureeCompteur = new WDDuree();
			WDObjet vWD_duDelaisEntreTempsEcoule = new WDDuree();
			
			
			// Internal procedure used as the timer callback. It accepts no parameters and
			// delegates to the countdown routine.
			WDProcedureInterne [] tWDProcedureInterne = {new WDProcedureInterne(){
				public void executer_void(WDObjet... pParams)
				{
					verifNbParametres(pParams.length , 0);
					
					fWD_compteARebours();
				}
				// Advances the gauge on each tick, shows the remaining seconds and triggers the button once the gauge is full
				public void fWD_compteARebours()
				{
					initExecProcInterne();
					try
					{
						WDObjet vWD_duTempscouleTotal = new WDDuree();

						try
						{
							// Each tick moves the gauge one step, so with bounds of 0 to 100 the
							// gauge is full after one hundred ticks.
							mWD_JAUGE_Jauge.opInc();
							// Remaining time is the total minus the elapsed fraction of it: total
							// − value / (max − min) × total. With a 10-second delay and the gauge
							// at 30, 30 / 100 × 10 s gives 3 s elapsed, so 7 s remain.
							vWD_duTempscouleTotal.setValeur(vWD_duDureeCompteur.opMoins(mWD_JAUGE_Jauge.opDiv(mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMAX).opMoins(mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMIN))).opMult(vWD_duDureeCompteur)));
							// The caption is rebuilt from the saved note, not from the current
							// caption, so the suffix does not pile up from tick to tick. One is
							// added to the whole seconds, so 7 s remaining shows " (8s)" and 0 s
							// on the last tick shows " (1s)".
							mWD_BTN_Validation_auto.setProp(EWDPropriete.PROP_LIBELLE, mWD_BTN_Validation_auto.getProp(EWDPropriete.PROP_NOTE).opPlus(" (").opPlus(new WDEntier4(1).opPlus(WDAPIMath.partieEntiere(vWD_duTempscouleTotal.getProp(EWDPropriete.PROP_ENSECONDES)))).opPlus(WDChaineMultilangue.getString("s)", "s)")));
							// Once the gauge reaches its upper bound, the runtime runs the
							// button's processing numbered 18. The tick itself neither stops the
							// timer nor closes the window.
							if (mWD_JAUGE_Jauge.opSupEgal(mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMAX)))
							{
								WDAPIVM.executeTraitement(mWD_BTN_Validation_auto, 18);
							}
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
					finally
					{
						finExecProcInterne();
					}
				}
				public String getNom()
				{
					return "CompteARebours";
				}
			}};
			// Declares the procedure to the current call context before the timer is armed with
			// it.
			WDAppelContexte.getContexte().declarerProcedureInterne(tWDProcedureInterne[0]);
			
			try
			{
				// The total duration comes from the delay parameter. If the caller omitted it,
				// declarerGlobale left it null.
				vWD_duDureeCompteur.setValeur(vWD_gnDelais);
				mWD_JAUGE_Jauge.setProp( EWDPropriete.PROP_BORNEMIN, 0);
				mWD_JAUGE_Jauge.setProp( EWDPropriete.PROP_BORNEMAX, 100);
				// The gauge takes the button's colour, drawn at half opacity by the next line.
				mWD_JAUGE_Jauge.setProp( EWDPropriete.PROP_COULEURJAUGE, getProp(EWDPropriete.PROP_COULEUR));
				mWD_JAUGE_Jauge.setProp( EWDPropriete.PROP_OPACITE, 50);
				// The tick interval is the total divided by the number of steps. For example, a
				// 10-second delay over 0 to 100 gives 100 ms per tick.
				vWD_duDelaisEntreTempsEcoule.setValeur(vWD_duDureeCompteur.opDiv(mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMAX).opMoins(mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMIN))));
				// Saves the original caption in the note, so each tick can append the countdown to
				// it and the click can put it back.
				setProp( EWDPropriete.PROP_NOTE, getProp(EWDPropriete.PROP_LIBELLE));
				// System timer number 1 calls the countdown procedure once per interval. The click
				// handler stops it by this same number.
				WDAPITimer.timerSys(tWDProcedureInterne[0], vWD_duDelaisEntreTempsEcoule,1L);
				// The gauge restarts at its lower bound, so the countdown begins from an empty
				// gauge.
				mWD_JAUGE_Jauge.setValeur(mWD_JAUGE_Jauge.getProp(EWDPropriete.PROP_BORNEMIN));
				mWD_JAUGE_Jauge.setProp( EWDPropriete.PROP_VISIBLE, true);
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
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POPUP.this.getWDFenetreThis());
			super.setQuid( 2564076292466062650L);
			super.setChecksum( "-1324996057" );
			super.setNom( "BTN_Validation_auto" );
			super.setType( 4 );
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Fermeture automatique", "Fermeture automatique"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 276, 148 );
			super.setTailleInitiale( 16, 14 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			// The button starts hidden, so the gauge is the visible sign of the countdown.
			super.setVisibleInitial( false );
			super.setAltitude( 3 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab( 1 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0, false );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite( 100 );
			super.setStyleLibelleRepos( 3355443, creerPolice_GEN("Roboto", -9.0f, 2, 0, 1.0f, 0.0f), 0, 3355443 );
			super.setStyleLibelleSurvol( 3355443, creerPolice_GEN("Roboto", -9.0f, 2, 0, 1.0f, 0.0f), 0, 3355443 );
			super.setStyleLibelleEnfonce( 3355443, creerPolice_GEN("Roboto", -9.0f, 2, 0, 1.0f, 0.0f), 0, 3355443 );
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 2.0, 2.0, 1, 1, 0, null));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", "D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10"), 1, 0, 1, 1);
			super.setParamAnimationChamp( 41, 32, 300 );
			super.setParamAnimationChamp( 42, 1, 200 );
			super.setMarges( 3, 3, 2 );
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Enables click listening, which is what lets clicks reach clicSurBoutonGauche below.
			super.activerEcouteurClic( );
		}
		/**
		 * Ends the countdown. It stops timer 1 so no more ticks run, restores the caption saved at
		 * init, hides the gauge and closes the popup through the project's window instance.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPITimer.finTimerSys(1);
				setProp( EWDPropriete.PROP_LIBELLE, getProp(EWDPropriete.PROP_NOTE));
				mWD_JAUGE_Jauge.setProp( EWDPropriete.PROP_VISIBLE, false);
				WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_POPUP);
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
	}
	/**
	 * Description label. declarerGlobale replaces its design-time caption with the second
	 * parameter.
	 */
	class GWDLIB_Libelle extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POPUP.this.getWDFenetreThis());
			super.setQuid( 2563897464714715799L);
			super.setChecksum( "476918551" );
			super.setNom( "LIB_Libellé" );
			super.setType( 3 );
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Libellé", "Caption"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris( 0 );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 39 );
			super.setTailleInitiale( 234, 155 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0, false );
			super.setPresenceLibelle( true );
			super.setStyleLibelle( 16777215, -1, creerPolice_GEN("Cinzel", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 3355443, 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200 );
			// A zero value is shown blank instead of as 0.
			super.setMiseABlancSiZero( true );
			super.setOpacite( 100 );
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Title label at the top of the window. Its caption comes from the first parameter.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POPUP.this.getWDFenetreThis());
			super.setQuid( 2563897464714650263L);
			super.setChecksum( "476853015" );
			super.setNom( "LIB_TITRE" );
			super.setType( 3 );
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("TITRE", "TITLE"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris( 0 );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 8 );
			super.setTailleInitiale( 234, 23 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0, false );
			super.setPresenceLibelle( true );
			super.setStyleLibelle( 16777215, -1, creerPolice_GEN("Cinzel", -9.0f, 2, 1, 1.0f, 0.0f), 3, 0, 3355443, 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200 );
			// As with the description label, a zero value is shown blank.
			super.setMiseABlancSiZero( true );
			super.setOpacite( 100 );
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
}
