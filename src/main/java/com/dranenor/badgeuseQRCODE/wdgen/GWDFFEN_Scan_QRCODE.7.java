package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * Window for scanning a QR code or picking a place, then recording the end of an intervention with
 * a check map.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
	/**
	 * Starts unallocated. The stop button sets it true at the start of recording and false just
	 * before closing the window.
	 */
	public WDObjet vWD_gbArreterScan=WDVarNonAllouee.ref;

	/**
	 * Layout holding the place and level combos, the detail input, the stop button and the map.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		public GWDCOMBO_LIEU mWD_COMBO_LIEU=new GWDCOMBO_LIEU();
		public GWDCOMBO_Niveau1Lieu mWD_COMBO_Niveau1Lieu=new GWDCOMBO_Niveau1Lieu();
		public GWDCOMBO_Niveau2Lieu mWD_COMBO_Niveau2Lieu=new GWDCOMBO_Niveau2Lieu();
		public GWDSAI__DetailPointage_InformationComplementaire mWD_SAI__DetailPointage_InformationComplementaire=new GWDSAI__DetailPointage_InformationComplementaire();
		public GWDBTN_StopTacheJournee mWD_BTN_StopTacheJournee=new GWDBTN_StopTacheJournee();
		public GWDCARTE_VerificationPosition mWD_CARTE_VerificationPosition=new GWDCARTE_VerificationPosition();

		class GWDBTN_StopTacheJournee extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the control to the enclosing window instance, not to a new window.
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
				// Integer.MAX_VALUE on both axes leaves the size unbounded upward.
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// The button starts hidden, so its click handler cannot fire until the button is
				// made visible.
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
			 * Records the end of the intervention for the place in COMBO_LIEU. An empty place only
			 * shows a toast and changes nothing.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_idP= new WDChaineU();
				WDObjet vWD_dhFinPointage= new WDDateHeure();
				// Either error kind thrown by a step below goes to catch_GEN and skips the
				// remaining steps. If that happens after gbArreterScan is set true, the reset to
				// false and the window close are not reached.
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
						// This alert flag is raised here and lowered again right after the photo
						// step, so it holds true only while the clocking is being recorded.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);

						// PBadgeuse_DraneNor.mWD_m_dhDerniereActionUtilisateur <- DateHeureSys()
						GWDPBadgeuse_DraneNor.getInstance();
						// Marks this click as the user's latest action.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());

						// PBadgeuse_DraneNor.mWD_m_sNomDerniereImageCapturee <- Chaîne('')
						GWDPBadgeuse_DraneNor.getInstance();
						// The last captured image name is emptied before the photo step, so no
						// name from an earlier capture is present when it runs.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sNomDerniereImageCapturee.setValeur("");

						// PBadgeuse_DraneNor.mWD_m_clMonQRCode <- nouveau CclQRCode
						GWDPBadgeuse_DraneNor.getInstance();
						// A new QR code object replaces the previous one so that no field from an
						// earlier scan carries over. Every QR code field written below must come
						// after this line, or it lands on the discarded object.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());

						// PBadgeuse_DraneNor.mWD_m_clMonQRCode::mWD_m_sInfoComplementaire <- saisieRapideCode(SAI__DetailPointage_InformationComplementaire + ' ')
						GWDPBadgeuse_DraneNor.getInstance();
						// The detail text gets one space appended before being passed to
						// saisieRapideCode.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sInfoComplementaire.setValeur(fWD_saisieRapideCode(mWD_SAI__DetailPointage_InformationComplementaire.opPlus(" ")));

						// Si PBadgeuse_DraneNor.mWD_m_sModeEnCours='QRCODE_TIPTOP'
						GWDPBadgeuse_DraneNor.getInstance();
						// Only the exact mode string QRCODE_TIPTOP takes the first branch. Any
						// other mode, including an empty one, records a regular intervention with
						// the level combos.
						if (GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP",0))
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
							// Example: place A12 and detail "late" give "TIP TOP - A12 - late". An
							// empty detail still leaves the trailing " - ".
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCh.setValeur(((WDObjet)new WDChaineU("TIP TOP - ")).opPlus(mWD_COMBO_LIEU).opPlus(" - ").opPlus(mWD_SAI__DetailPointage_InformationComplementaire));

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
							// Level 3 is cleared in both branches. Only this branch fills levels 1
							// and 2.
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class).mWD_m_sLibelleTacheNiveau3.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sCh <- 'INTERVENTION - ' + COMBO_LIEU + ' - ' + COMBO_Niveau1Lieu + ' - ' + COMBO_Niveau2Lieu + ' - ' + SAI__DetailPointage_InformationComplementaire
							GWDPBadgeuse_DraneNor.getInstance();
							// Example: place A12, levels B and C, and detail "ok" give
							// "INTERVENTION - A12 - B - C - ok". Empty levels keep their
							// separators.
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sCh.setValeur(((WDObjet)new WDChaineU("INTERVENTION - ")).opPlus(mWD_COMBO_LIEU).opPlus(" - ").opPlus(mWD_COMBO_Niveau1Lieu).opPlus(" - ").opPlus(mWD_COMBO_Niveau2Lieu).opPlus(" - ").opPlus(mWD_SAI__DetailPointage_InformationComplementaire));

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sPe <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sPe.setValeur("");

							// PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sMa <- ''
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sMa.setValeur("");

						}
						// idP <- PBadgeuse_DraneNor.mWD_m_stEmployee_EnCours::mWD_sIdP
						GWDPBadgeuse_DraneNor.getInstance();
						vWD_idP.setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class).mWD_sIdP);

						// dhFinPointage <- DateHeureSys()
						vWD_dhFinPointage.setValeur(WDAPIDate.dateHeureSys());

						// dhFinPointage..Minute -= 1
						vWD_dhFinPointage.opDecProp(EWDPropriete.PROP_MINUTE,new WDEntier4(1));

						// ajouterPhotoPointageointageLocal('D','TA')
						fWD_ajouterPhotoPointageointageLocal(new WDChaineU("D"),new WDChaineU("TA"));

						// PBadgeuse_DraneNor.mWD_m_bAfficheAlerteInfoPersonnel <- Faux
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(false);

						// PBadgeuse_DraneNor.mWD_m_bMajPointagesServeurDesQuePossible <- Vrai
						GWDPBadgeuse_DraneNor.getInstance();
						// Raised only after the local photo record is made, so a server update
						// requested through this flag covers that record.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);

						// Varglbl(gbArreterScan) <- Faux
						vWD_gbArreterScan.setValeur(false);

						// Ferme(PBadgeuse_DraneNor::FEN_Scan_QRCODE)
						WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE);
					}
				}
				catch(WDErreurNonFatale | WDException erreur)
				{
					// Both error kinds are handed to the same handler, and the click handler then
					// returns normally.
					erreur.catch_GEN();
				}
			}

			@Override
			public void activerEcoute()
			{
				// Only the click listener is registered, so clicSurBoutonGauche is this button's
				// sole event entry point.
				super.activerEcouteurClic();
			}
		}

		class GWDDISP_SansNom1_Cell6 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The button is fully initialised before it is added, and the cell's 320 width
				// leaves room for the button's 319.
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
				// Children are initialised before terminerInitialisation, so the cell completes
				// with its control already attached.
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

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

			/**
			 * The map registers no listeners.
			 */
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public WDObjet trtMiseAJourCluster()
			{
				// The callback is registered by name as a string, so it must stay identical to the
				// method name below and to the name passed to WDVoid. Renaming the method without
				// updating these strings breaks cluster updates.
				setCallbackPCodeMajCluster("fWD_trtMiseAJourCluster");
				return(new WDVoid("fWD_trtMiseAJourCluster"));
			}

			/**
			 * Checks that tabMarqueurs is an array of WDMarqueur before returning. The markers are
			 * not modified here.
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

	}


}
