package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_BADGE_CLAVIER extends WDFenetre
{
	class GWDIMG_LOGO_SOCIETE extends WDChampImage
	{


		@Override
		public void initialiserObjet()
		{
			// The window must be attached before the layout is applied, because the layout index
			// is read from that window.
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
			// Indexes outside 0 to 3 keep whatever position and size the base class set.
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
				// Skin entries are looked up by window code and control name joined with "||"; a
				// window code of "ABC" gives the key "ABC||IMG_LOGO_SOCIETE".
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
						// The name is first resolved against the skin directory with the platform
						// separator; if no file exists there, the bare name is assigned as is.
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
				// Errors go to the runtime handler instead of propagating, so properties set
				// before a failure stay applied.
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
			super.clicSurBoutonGauche();
			try
			{
				// The skin is reloaded from the persisted "CODESKIN" parameter, defaulting to
				// "DEMO" when none was saved.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
						.checkType(GWDCcApplicationBadgeuseDraneNor.class)
						.fWD_chargerSkin(WDAPIPersist.chargeParametre("CODESKIN", "DEMO"));
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
				.checkType(GWDCcApplicationBadgeuseDraneNor.class)
				.fWD_verifierStatutPointeuse();
				// The last time check is stamped whether or not the server exchange below happens.
				GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication
				.checkType(GWDCcApplicationBadgeuseDraneNor.class)
				.mWD_m_dhDernierPointagePointeuse.setValeur(WDAPIDate.dateHeureSys());

				// Data is sent before the fetch, so the server has the local data before new data
				// is pulled.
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

				// In test mode a tap can also close the window, but only after password validation
				// succeeds.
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

		/**
		 * Reached through the multitouch gesture listener enabled in activerEcoute.
		 */
		@Override
		public void scale()
		{
			super.scale();
			try
			{

				// In solo mode the window closes without a password; otherwise the password check
				// alone decides.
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
			// Both listeners are needed: the click one drives clicSurBoutonGauche and the
			// multitouch one drives scale.
			super.activerEcouteurClic();
			super.activerEcouteurGesteMultitouch();
		}
	}

	/**
	 * Looper listing the badge records, with one row per record.
	 */
	class GWDZR_Personnel extends WDZoneRepetee
	{

		class GWDATT_NomPrenom extends WDAttributZR
		{
			/**
			 * Binds the attribute to the value of the name label in each row.
			 */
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



		class GWDATT_IdPointage extends WDAttributZR
		{
			/**
			 * No control is associated, so this attribute only carries a per-row value and is
			 * never displayed.
			 */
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
			/**
			 * Like ATT_IdPointage, this attribute only carries a value and has no associated
			 * control.
			 */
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

		/**
		 * Every attribute and label instance already exists as a field when this runs, so the
		 * attributes can bind to labels that are initialised further down.
		 */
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

			// Called last, after all explicit attributes and controls are registered.
			creerAttributAuto();
		}



	}

	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	/**
	 * Stays unallocated until assigned; scale sets it on every gesture before reading it.
	 */
	public WDObjet vWD_gbFermetureFenetreAutorisee = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCodeFenetre = WDVarNonAllouee.ref;
	/**
	 * Rebuilt in init from the window code and the control name.
	 */
	public WDObjet vWD_sClef = WDVarNonAllouee.ref;
}
