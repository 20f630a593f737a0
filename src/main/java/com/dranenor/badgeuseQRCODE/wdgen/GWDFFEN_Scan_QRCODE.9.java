package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window with three input fields: SAI_Niveau1, SAI_Niveau2 and SAI_CodeChantier. All three are
 * hidden when the window opens, and only SAI_CodeChantier reacts to edits.
 */
public class GWDFFEN_Scan_QRCODE extends WDFenetre
{
	// Déclaration de la classe SAI_Niveau1
	class GWDSAI_Niveau1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Base initialisation runs first and the setters below apply on top of it.
			// terminerInitialisation comes last, after activerEcoute has attached any listeners.
			super.initialiserObjet();
			// Les propriétés communes
			this.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			// The main area starts 2 down and is 40 high, which fits inside the 44 height of
			// setTailleInitiale. Its 93 width equals the whole field width because this field
			// shows no label.
			this.setRectCompPrincipal(0, 2, 93, 40);
			this.setQuid(3450347663406124377L);
			this.setChecksum("2093869524");
			// Les autres propriétés
			this.setNom("SAI_Niveau1");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", ""));
			this.setLibelle(WDChaineMultilangue.getString("", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(467, 674);
			this.setTailleInitiale(93, 44);
			this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			this.setTailleMin(0, 0);
			// 2147483647 is Integer.MAX_VALUE, so neither width nor height has a practical upper
			// limit.
			this.setTailleMax(2147483647, 2147483647);
			// Hidden at start, so the field cannot be typed into until it is made visible.
			this.setVisibleInitial(false);
			this.setAltitude(2);
			this.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("", ""));
			// Tab positions run 5, 6, 7 across SAI_Niveau1, SAI_Niveau2 and SAI_CodeChantier. Keep
			// them distinct when adding fields.
			this.setNumTab(5);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0, 0, false);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 0x222222);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{0x1, 0x4, 0x1, 0x2, 0x4, 0x2, 0x1, 0x4, 0x1}, new int[]{0x8, 0x8, 0x8, 0x8}, 0xFFFFFFFF, 5, 1, null), 2, 0, 0, 0);
			this.setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0x859300, 0x51300, 0x859300, 2.0, 2.0, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setVisualisationMarkdown(false);
			this.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieInvalide(0x15, 0x8D);
			this.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
			this.setParamAnimationChamp(42, 1, 200);
			// Procédures attachées
			this.activerEcoute();
			this.terminerInitialisation();
		}

		/**
		 * No listener is registered here, so edits in SAI_Niveau1 leave the last-action time
		 * unchanged.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}

	// Déclaration de la classe SAI_Niveau2
	class GWDSAI_Niveau2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Les propriétés communes
			this.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			this.setRectCompPrincipal(0, 2, 93, 40);
			this.setQuid(3450347663406189913L);
			this.setChecksum("2093935060");
			// Les autres propriétés
			this.setNom("SAI_Niveau2");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", ""));
			this.setLibelle(WDChaineMultilangue.getString("", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Placed 60 below SAI_Niveau1 (674 + 60 = 734) and 3 further right (467 + 3 = 470).
			this.setPositionInitiale(470, 734);
			this.setTailleInitiale(93, 44);
			this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(false);
			this.setAltitude(3);
			this.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("", ""));
			this.setNumTab(6);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0, 0, false);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 0x222222);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{0x1, 0x4, 0x1, 0x2, 0x4, 0x2, 0x1, 0x4, 0x1}, new int[]{0x8, 0x8, 0x8, 0x8}, 0xFFFFFFFF, 5, 1, null), 2, 0, 0, 0);
			this.setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0x859300, 0x51300, 0x859300, 2.0, 2.0, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setVisualisationMarkdown(false);
			this.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieInvalide(0x15, 0x8D);
			this.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
			this.setParamAnimationChamp(42, 1, 200);
			// Procédures attachées
			this.activerEcoute();
			this.terminerInitialisation();
		}

		/**
		 * Like SAI_Niveau1, SAI_Niveau2 registers nothing, so its edits are not recorded as user
		 * actions.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}

	// Déclaration de la classe SAI_CodeChantier
	class GWDSAI_CodeChantier extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Les propriétés communes
			this.setFenetre(GWDFFEN_Scan_QRCODE.this.getWDFenetreThis());
			// The label takes the first 75 of the width and the main area the next 228. Their sum,
			// 75 + 228 = 303, must match the initial width set further down.
			this.setRectLibelle(0, 2, 75, 40);
			this.setRectCompPrincipal(75, 2, 228, 40);
			this.setQuid(3450347663406255449L);
			this.setChecksum("2094000596");
			// Les autres propriétés
			this.setNom("SAI_CodeChantier");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", ""));
			this.setLibelle(WDChaineMultilangue.getString("Chantier", "Chantier"));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", ""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Placed 66 below SAI_Niveau2 (734 + 66 = 800). It is 303 wide against 93 for the
			// other two fields.
			this.setPositionInitiale(432, 800);
			this.setTailleInitiale(303, 44);
			this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(false);
			this.setAltitude(4);
			this.setAncrageInitial(12, 1000, 1000, 500, 0, 0, false);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("", ""));
			this.setNumTab(7);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(false);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(false);
			this.setTauxParallaxe(0, 0, false);
			this.setBoutonSuppression(0);
			// Unlike SAI_Niveau1 and SAI_Niveau2, this field displays its "Chantier" label. That
			// is why it has a label rectangle and a main area shifted right by 75.
			this.setPresenceLibelle(true);
			this.setOpacite(100);
			this.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -2, 0, 0xFFFFFF);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{0x1, 0x4, 0x1, 0x2, 0x4, 0x2, 0x1, 0x4, 0x1}, new int[]{0x8, 0x8, 0x8, 0x8}, 0xFFFFFFFF, 5, 1, null), 2, 0, 0, 0);
			this.setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0x859300, 0x51300, 0x859300, 2.0, 2.0, 1, 1, 0, null), 0xFFFFFF, 0xFF000001, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setVisualisationMarkdown(false);
			this.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieInvalide(0x15, 0x8D);
			this.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			this.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
			this.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
			this.setParamAnimationChamp(42, 1, 200);
			// Procédures attachées
			this.activerEcoute();
			this.terminerInitialisation();
		}

		/**
		 * Reached only because activerEcoute below registers the modification listener. Without
		 * that registration, edits in this field do not call this override.
		 */
		@Override
		public void modification()
		{
			// The base handling runs first, so it still takes place if recording the timestamp
			// fails.
			super.modification();
			// Mémorise l'heure de la dernière action de l'utilisateur
			try
			{
				// The returned instance is not used. The call only has to run before the static
				// vWD_gclMonApplication field is read on the next line, so keep it ahead of that
				// read.
				GWDPBadgeuse_DraneNor.getInstance();
				// Stores the current system date and time as the last user action. This runs on
				// every modification event of this field, so each edit moves the timestamp
				// forward.
				GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Either error raised while recording the timestamp is handed to catch_GEN instead
				// of propagating out of the event handler.
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			// This is the only field in the window that registers a listener. Removing this line
			// stops modification() from updating the last-action time.
			this.activerEcouteurModification();
		}

	}

}
