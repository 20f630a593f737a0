package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIMultitouch;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;

	class GWDZR_Personnel extends WDZoneRepetee
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public WDObjet raffraichissementPTR() 
		{
			// If any step below throws, the remaining steps are skipped, including hiding the
			// refresh indicator and fWD_initClavier, and the error's return value is returned
			// instead.
			super.raffraichissementPTR();
			try
			{
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("NFC"), new WDChaineU("-"), new WDChaineU("Demande de rafraîchissement des informations du personnel"), new WDEntier4(2));
				// The refresh indicator is shown for the whole refresh and hidden again only at
				// the end of the try block.
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(this, true);
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).fWD_verifierStatutPointeuse();
				// The connection flag is read after fWD_verifierStatutPointeuse has run. When it
				// is false, nothing is sent or fetched and only a toast is shown.
				if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bConnexionInternetActive.getBoolean())
				{
					// Local data is sent before server data is fetched, so the fetch is always
					// requested after the send has been attempted.
					GWDFFEN_BADGE_CLAVIER.this.fWD_sendDataToServer();
					GWDFFEN_BADGE_CLAVIER.this.fWD_getDataFromServer();
				}
				else
				{
					WDAPIToast.toastAffiche("La connexion à internet n'est pas disponible", 1, 2, 1);
				}
				// The last actions are listed only when the society function "NOLAST" evaluates to
				// false. This happens whether or not the connection was available.
				if(GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("NOLAST")).opEgal(false, 0))
				{
					// The argument asks for the 40 most recent actions.
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(40));
				}
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(this, false);
				// The keyboard is reinitialised only after a refresh that finished without an
				// exception.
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
		 * This attribute is bound to the value property but has no associated control, so it only
		 * carries a per-row value.
		 */
		class GWDATT_IdPointage extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IdPointage");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Personnel.this.activerEcoute();
				terminerInitialisation();
			}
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
				WDAPIMultitouch.gestePosX(WDAPIMultitouch.gestePointeurEncours().getInt()).opInfEgal(((WDObjet) WDAPISys.sysXRes()).opDiv(2));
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
		/**
		 * Like ATT_IdPointage, this attribute has no associated control and only carries a per-row
		 * value.
		 */
		class GWDATT_DtHeure extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_DtHeure");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Personnel.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * This attribute is bound to the value of the LIB_NomPrenom label in each row.
		 */
		class GWDATT_NomPrenom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NomPrenom");
				setChampAssocie(GWDZR_Personnel.this.mWD_LIB_NomPrenom);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Personnel.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_DateHeure extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_DateHeure");
				setChampAssocie(GWDZR_Personnel.this.mWD_LIB_Heure);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Personnel.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_ActionRealisee extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ActionRealisee");
				setChampAssocie(GWDZR_Personnel.this.mWD_LIB_actionRealisee);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Personnel.this.activerEcoute();
				terminerInitialisation();
			}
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

		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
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

		public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();
		public GWDLIB_actionRealisee mWD_LIB_actionRealisee = new GWDLIB_actionRealisee();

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
				// The skin lookup key is the window name joined with "||" and the zone name,
				// giving "FEN_BADGE_CLAVIER||ZR_DERNIERSPOINTAGES".
				vWD_nom.setValeur(vWD_NomActuel.opPlus("||ZR_DERNIERSPOINTAGES"));
				// The zone is made visible first, so without a skin entry it always ends up
				// visible.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
				// Applies the skin settings stored for this zone, if any
				if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).isNotNull())
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_bVisible);
					// Position and size values are applied only when greater than 0. A zero or
					// negative value keeps the designed value.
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
					// The background colour is applied only when it differs from an empty string.
					if(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.opDiff(""))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond);
					}
					WDObjet vWD_ancrage = GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_taClObjectSkin.get(vWD_nom).checkType(GWDCcObjetSkin.class).mWD_m_sAncrage;
					// Only these three anchoring names are mapped, to 0, 4 and 1. Any other value
					// leaves the anchoring unchanged.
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
				// Errors are handled here and not rethrown, so a bad skin entry can leave the zone
				// partly customised.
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

	}

}
