package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * Window where a place and optional levels are chosen, and a start-of-work punch is recorded from
 * them.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
	/**
	 * Date heure forcée du pointage (vide si aucune)
	 */
	public WDObjet vWD_gDtHeureForcee = WDVarNonAllouee.ref;
	/**
	 * Set to true while a punch is being recorded so scanning stops, then back to false once the
	 * punch is added.
	 */
	public WDObjet vWD_gbArreterScan = WDVarNonAllouee.ref;

	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		/**
		 * The place combo must hold a value before the start button will record anything.
		 */
		public GWDCOMBO_LIEU mWD_COMBO_LIEU = new GWDCOMBO_LIEU();

		public GWDCOMBO_Niveau1Lieu mWD_COMBO_Niveau1Lieu = new GWDCOMBO_Niveau1Lieu();

		public GWDCOMBO_Niveau2Lieu mWD_COMBO_Niveau2Lieu = new GWDCOMBO_Niveau2Lieu();

		public GWDSAI__DetailPointage_InformationComplementaire mWD_SAI__DetailPointage_InformationComplementaire = new GWDSAI__DetailPointage_InformationComplementaire();

		public GWDBTN_DebutTacheJournee mWD_BTN_DebutTacheJournee = new GWDBTN_DebutTacheJournee();

		class GWDBTN_DebutTacheJournee extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Attaches the button to the enclosing window instance.
				super.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
				super.setQuid(3450348492343525700L);
				super.setChecksum("2102583824");
				super.setNom("BTN_DebutTacheJournee");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("Début de l'intervention","Start work"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,2);
				super.setTailleInitiale(319,73);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				// The button starts hidden.
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,500,1000,0,false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,1,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-11.0f,2,0,1.0F,0.0F),0,2236962);
				super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-11.0f,2,0,1.0F,0.0F),0,2236962);
				super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-11.0f,2,0,1.0F,0.0F),0,2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,2.0D,2.0D,1,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond(WDChaineMultilangue.getString("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu3@dpi160.png?E5_3NP_10_10_10_10",
						"D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Menu3@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				// Click listening is enabled here so that clicSurBoutonGauche receives clicks.
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				// The base click handling runs before this handler's own logic.
				super.clicSurBoutonGauche();
				// Enregistrer le pointage puis fermer la fenetre du choix du QRCODE
				WDObjet vWD_l_sAction = new WDChaineU();
				WDObjet vWD_l_dtHeurePtg = new WDDateHeure();

				try
				{
					// An empty place combo ends the click here, before the scan is stopped or any
					// application or QR code state is touched, so the window stays open and
					// unchanged.
					if(GWDDISP_SansNom1.this.mWD_COMBO_LIEU.opEgal("", 0))
					{
						// Toaster
						WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Veuillez scanner un QRCODE ou choisir une valeur","Please scan a QRCODE or choose a value")));
						return;
					}
					// Stopper le scan
					vWD_gbArreterScan.setValeur(true);
					// Libérer le clavier
					WDAPIDivers.clavierVisible(false);

					// Copier les données du détail dans le QRCODE
					GWDPBadgeuse_DraneNor.getInstance();
					// This flag stays true for the whole recording and is cleared near the end of
					// the click.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_bAfficheAlerteInfoPersonnel
					.setValeur(true)
					;

					GWDPBadgeuse_DraneNor.getInstance();
					// Records now as the last user action.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_dhDerniereActionUtilisateur
					.setValeur(WDAPIDate.dateHeureSys())					//dernière action utilisateur
					;

					GWDPBadgeuse_DraneNor.getInstance();
					// Clears the name of the last captured image so it is not attached to this
					// punch.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_sNomDerniereImageCapturee
					.setValeur("")											//Raz de l'image capturée
					; 

					// Raz du QRCODE
					GWDPBadgeuse_DraneNor.getInstance();
					// The QR code object is replaced before any of its fields are filled. Moving a
					// later field assignment above this line would write to the old object, and
					// that value would be lost.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_clMonQRCode
					.setValeur(new GWDCclQRCode())
					; 
					
					// Alimenter l'info complémentaire
					GWDPBadgeuse_DraneNor.getInstance();
					// A space is appended to the additional information before it goes to
					// fWD_saisieRapideCode.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
					.mWD_m_sInfoComplementaire
					.setValeur(fWD_saisieRapideCode(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire.opPlus(" ")))
					;

					GWDPBadgeuse_DraneNor.getInstance();
					// In QRCODE_TIPTOP mode the level labels are cleared and the label is built
					// from the place alone. Otherwise levels 1 and 2 are copied from their combos.
					if(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sModeEnCours.opEgal("QRCODE_TIPTOP", 0))
					{
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sCodeLieu.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_LIEU);

						// Raz des libellé Niveau 1,2,3
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau1.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau2.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau3.setValeur("");

						// The separator and info are added only when info was typed. Place "L1"
						// with info "x" gives "TIP TOP - L1 - x", and with no info gives "TIP TOP
						// - L1".
						if(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire.opDiff(""))
						{
							// Libellé du pointage TIP TOP = TIP TOP + LIEU + info complémentaire si saisie
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
							.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
							.mWD_sCh.setValeur(((WDObjet) new WDChaineU("TIP TOP - ")).opPlus(GWDDISP_SansNom1.this.mWD_COMBO_LIEU).opPlus(" - ").opPlus(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire));
						}
						else
						{
							GWDPBadgeuse_DraneNor.getInstance();
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
							.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
							.mWD_sCh.setValeur(((WDObjet) new WDChaineU("TIP TOP - ")).opPlus(GWDDISP_SansNom1.this.mWD_COMBO_LIEU));
						}

						// -----
						// RAZ PE et MA
						// -----
						GWDPBadgeuse_DraneNor.getInstance();
						// Pe and Ma are cleared in both mode branches before the punch is
						// recorded.
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sPe.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sMa.setValeur("");
					}
					else
					{
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sCodeLieu.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_LIEU);

						// Libellés Niveau 1,2 repris des combos, Raz du niveau 3
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau1.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_Niveau1Lieu);
						
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau2.setValeur(GWDDISP_SansNom1.this.mWD_COMBO_Niveau2Lieu);
						
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)
						.mWD_m_sLibelleTacheNiveau3.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						// This label always ends with " - " plus the info, even when nothing was
						// typed. Place "L1", levels "N1" and "N2" and no info give "INTERVENTION -
						// L1 - N1 - N2 - ".
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sCh.setValeur(((WDObjet) new WDChaineU("INTERVENTION - "))
								.opPlus(GWDDISP_SansNom1.this.mWD_COMBO_LIEU)
								.opPlus(" - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_COMBO_Niveau1Lieu)
								.opPlus(" - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_COMBO_Niveau2Lieu)
								.opPlus(" - ")
								.opPlus(GWDDISP_SansNom1.this.mWD_SAI__DetailPointage_InformationComplementaire)
								);

						// -----
						// RAZ PE et MA
						// -----
						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sPe.setValeur("");

						GWDPBadgeuse_DraneNor.getInstance();
						GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
						.mWD_sMa.setValeur("");
					}

					GWDPBadgeuse_DraneNor.getInstance();
					// Copies the current employee's IdP into the local action variable.
					vWD_l_sAction.setValeur(
							GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
							.mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)
							.mWD_sIdP);
					// Takes the system date and time, from which one minute is then subtracted.
					vWD_l_dtHeurePtg.setValeur(WDAPIDate.dateHeureSys());

					// Retirer une minute à l'heure du pointage
					vWD_l_dtHeurePtg.opDecProp(EWDPropriete.PROP_MINUTE, new WDEntier4(1));

					// A comme action spéciale ; avec l'heure forcée si elle est renseignée
					if (vWD_gDtHeureForcee.opDiff(""))
					{
						// The forced time is passed only when it is not empty. Otherwise the
						// two-argument call is used.
						fWD_ajouterPhotoPointageointageLocal(new WDChaineU("A"), new WDChaineU("TA"), vWD_gDtHeureForcee);
					}
					else	fWD_ajouterPhotoPointageointageLocal(new WDChaineU("A"), new WDChaineU("TA"));

					//  RAZ des indicateurs
					GWDPBadgeuse_DraneNor.getInstance();
					// The alert flag was set to true at the start of the click. It returns to
					// false only after the punch has been added.
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_bAfficheAlerteInfoPersonnel
					.setValeur(false)
					;

					// Synchronisation is requested only after the punch exists locally, so a sync
					// never runs ahead of it.
					GWDPBadgeuse_DraneNor.getInstance();
					GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)
					.mWD_m_bMajPointagesServeurDesQuePossible								//Le pointage ayant été ajouté on permet une synchronisation
					.setValeur(true)
					;

					// The stop flag is reset before the window closes, so a later scan is not
					// stopped at once.
					vWD_gbArreterScan.setValeur(false); // RAZ pour ceux qui veulent lancer plusieurs scans

					// The window is closed through the project instance's reference to it, and
					// only on the success path.
					WDAPIFenetre.ferme(GWDPBadgeuse_DraneNor.getInstance().mWD_FEN_Scan_QRCODE);
				}
				catch(WDErreurNonFatale|WDException e)
				{
					//Traitement des exceptions sur les non fatales et les exceptions
					e.catch_GEN();
				}
			}

		}

		class GWDDISP_SansNom1_Cell5 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,73);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				// The button is initialised before it is added to the cell.
				GWDDISP_SansNom1.this.mWD_BTN_DebutTacheJournee.initialiserObjet();
				super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_DebutTacheJournee);

			}

		}

	}

}
