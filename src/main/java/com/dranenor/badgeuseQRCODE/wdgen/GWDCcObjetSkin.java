/*
 * Describes how a skin styles one control: codes for the control and its screen, a description, a
 * function, a file name, one parameter, anchoring, three flags, position and size, and seven
 * colours. The twenty-one fields can be reached by lower-cased name or by position 0 to 20, and
 * anything else is passed to WDClasse. DESC ties the class to the project singleton and init()
 * declares it. Each constructor runs the two exec calls in order.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Class "cObjetSkin": the look of one control of one screen in a skin (file, colours, position, size, visibility).
 */
public class GWDCcObjetSkin extends WDClasse {
	/**
	 * These two codes identify the control and its screen. Neither is checked here for being
	 * empty.
	 */
	public WDObjet mWD_m_sCodeObjetSkin = new WDChaineU();
	public WDObjet mWD_m_sCodeEcran = new WDChaineU();
	public WDObjet mWD_m_sDescription = new WDChaineU();
	public WDObjet mWD_m_sFonction = new WDChaineU();
	public WDObjet mWD_m_sNomFichier = new WDChaineU();
	public WDObjet mWD_m_sParametre1 = new WDChaineU();
	/**
	 * The anchoring is kept as free text, and this class does not check its value.
	 */
	public WDObjet mWD_m_sAncrage = new WDChaineU();
	public WDObjet mWD_m_bVisible = new WDBooleen();
	public WDObjet mWD_m_bHomothetique = new WDBooleen();
	public WDObjet mWD_m_bMasqueCouleurAction = new WDBooleen();
	/**
	 * Position and size are 4-byte integers, so they hold whole units only: a width of 120 fits,
	 * 120.5 does not.
	 */
	public WDObjet mWD_m_nPositionX = new WDEntier4();
	public WDObjet mWD_m_nPositionY = new WDEntier4();
	public WDObjet mWD_m_nLargeur = new WDEntier4();
	public WDObjet mWD_m_nHauteur = new WDEntier4();
	/**
	 * Each colour is a single 4-byte integer that is stored as given, with no conversion here.
	 */
	public WDObjet mWD_m_nCouleur = new WDEntier4();
	public WDObjet mWD_m_nCouleurFond = new WDEntier4();
	public WDObjet mWD_m_nCouleurEntete = new WDEntier4();
	public WDObjet mWD_m_nCouleurFondLigneSelectionnee = new WDEntier4();
	public WDObjet mWD_m_nCouleurInconnu = new WDEntier4();
	public WDObjet mWD_m_nCouleurPresent = new WDEntier4();
	public WDObjet mWD_m_nCouleurAbsent = new WDEntier4();

	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		public WDProjet getProjet() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse() {
			return "cObjetSkin";
		}
	};

	public GWDCcObjetSkin() {
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public WDDescriptionClasse getDescription() {
		return DESC;
	}

	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembreLC) {
		// The name arrives lower-cased.
		switch (pStrNomMembreLC) {
			case "m_scodeobjetskin": return mWD_m_sCodeObjetSkin;
			case "m_scodeecran": return mWD_m_sCodeEcran;
			case "m_sdescription": return mWD_m_sDescription;
			case "m_sfonction": return mWD_m_sFonction;
			case "m_snomfichier": return mWD_m_sNomFichier;
			case "m_sparametre1": return mWD_m_sParametre1;
			case "m_sancrage": return mWD_m_sAncrage;
			case "m_bvisible": return mWD_m_bVisible;
			case "m_bhomothetique": return mWD_m_bHomothetique;
			case "m_bmasquecouleuraction": return mWD_m_bMasqueCouleurAction;
			case "m_npositionx": return mWD_m_nPositionX;
			case "m_npositiony": return mWD_m_nPositionY;
			case "m_nlargeur": return mWD_m_nLargeur;
			case "m_nhauteur": return mWD_m_nHauteur;
			case "m_ncouleur": return mWD_m_nCouleur;
			case "m_ncouleurfond": return mWD_m_nCouleurFond;
			case "m_ncouleurentete": return mWD_m_nCouleurEntete;
			// This longest key must match in full and in lower case. The mixed-case name only
			// appears in the index lookup.
			case "m_ncouleurfondligneselectionnee": return mWD_m_nCouleurFondLigneSelectionnee;
			case "m_ncouleurinconnu": return mWD_m_nCouleurInconnu;
			case "m_ncouleurpresent": return mWD_m_nCouleurPresent;
			case "m_ncouleurabsent": return mWD_m_nCouleurAbsent;
			// Names outside these twenty-one keys, or names still holding capitals, go to the
			// superclass.
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_m_sCodeObjetSkin, "m_sCodeObjetSkin");
			case 1: return membre(pMembre, mWD_m_sCodeEcran, "m_sCodeEcran");
			case 2: return membre(pMembre, mWD_m_sDescription, "m_sDescription");
			case 3: return membre(pMembre, mWD_m_sFonction, "m_sFonction");
			case 4: return membre(pMembre, mWD_m_sNomFichier, "m_sNomFichier");
			case 5: return membre(pMembre, mWD_m_sParametre1, "m_sParametre1");
			case 6: return membre(pMembre, mWD_m_sAncrage, "m_sAncrage");
			case 7: return membre(pMembre, mWD_m_bVisible, "m_bVisible");
			case 8: return membre(pMembre, mWD_m_bHomothetique, "m_bHomothetique");
			case 9: return membre(pMembre, mWD_m_bMasqueCouleurAction, "m_bMasqueCouleurAction");
			case 10: return membre(pMembre, mWD_m_nPositionX, "m_nPositionX");
			case 11: return membre(pMembre, mWD_m_nPositionY, "m_nPositionY");
			case 12: return membre(pMembre, mWD_m_nLargeur, "m_nLargeur");
			case 13: return membre(pMembre, mWD_m_nHauteur, "m_nHauteur");
			case 14: return membre(pMembre, mWD_m_nCouleur, "m_nCouleur");
			case 15: return membre(pMembre, mWD_m_nCouleurFond, "m_nCouleurFond");
			case 16: return membre(pMembre, mWD_m_nCouleurEntete, "m_nCouleurEntete");
			case 17: return membre(pMembre, mWD_m_nCouleurFondLigneSelectionnee, "m_nCouleurFondLigneSelectionnee");
			case 18: return membre(pMembre, mWD_m_nCouleurInconnu, "m_nCouleurInconnu");
			case 19: return membre(pMembre, mWD_m_nCouleurPresent, "m_nCouleurPresent");
			case 20: return membre(pMembre, mWD_m_nCouleurAbsent, "m_nCouleurAbsent");
			// Index 21 arrives at the superclass as 0. A new colour field needs a case in both
			// switches and this offset raised to 22.
			default: return super.getMembreByIndex(pIndex - 21, pMembre);
		}
	}

	/**
	 * Every field gets the same descriptor: non-static, serializable, not associated and not a
	 * unique key. A field that needs other options cannot use this helper as it stands.
	 */
	private static boolean membre(WDClasse.Membre pMembre, WDObjet pRef, String pNomWL) {
		pMembre.m_refMembre = pRef; pMembre.m_strNomMembre = "mWD_" + pNomWL; pMembre.m_bStatique = false;
		pMembre.m_strNomMembreWL = pNomWL; pMembre.m_bSerialisable = true; pMembre.m_strNomSerialisation = null;
		pMembre.m_strMapping = null; pMembre.m_nOptCopie = 0; pMembre.m_nOptCopieEltTableau = 0;
		pMembre.m_bAssocie = false; pMembre.m_bCleUnique = false;
		return true;
	}

	/**
	 * The context mode is the constant 1, whatever values the fields hold.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
