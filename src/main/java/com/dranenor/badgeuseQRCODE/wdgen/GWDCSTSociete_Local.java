/*
 * Holds eight values for one record: six texts, a real (xAD) and a 4-byte integer
 * (nDistanceMetre). The runtime reaches them by lower-cased name or by position 0 to 7.
 * getMembreByName and getMembreByIndex list the fields in the same order and pass unmatched input
 * to WDStructure. membre fills the descriptor for each position in the same way.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Structure "STSociete_Local": the company (code, name, functions, display mode, hours limit), the device info sent with the punches, or a place with its distance.
 */
public class GWDCSTSociete_Local extends WDStructure {
	public WDObjet mWD_sCode = new WDChaineU();
	public WDObjet mWD_sLib = new WDChaineU();
	public WDObjet mWD_sFunc = new WDChaineU();
	public WDObjet mWD_sMod = new WDChaineU();
	/**
	 * xAD is the only real-number field; every other field except nDistanceMetre is a text.
	 */
	public WDObjet mWD_xAD = new WDReel();
	public WDObjet mWD_sInfoA = new WDChaineU();
	public WDObjet mWD_sUID = new WDChaineU();
	public WDObjet mWD_nDistanceMetre = new WDEntier4();

	@Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembreLC) {
		// The name arrives lower-cased.
		switch (pStrNomMembreLC) {
			case "scode": return mWD_sCode;
			case "slib": return mWD_sLib;
			case "sfunc": return mWD_sFunc;
			case "smod": return mWD_sMod;
			case "xad": return mWD_xAD;
			case "sinfoa": return mWD_sInfoA;
			case "suid": return mWD_sUID;
			case "ndistancemetre": return mWD_nDistanceMetre;
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_sCode, "sCode");
			case 1: return membre(pMembre, mWD_sLib, "sLib");
			case 2: return membre(pMembre, mWD_sFunc, "sFunc");
			case 3: return membre(pMembre, mWD_sMod, "sMod");
			case 4: return membre(pMembre, mWD_xAD, "xAD");
			case 5: return membre(pMembre, mWD_sInfoA, "sInfoA");
			case 6: return membre(pMembre, mWD_sUID, "sUID");
			case 7: return membre(pMembre, mWD_nDistanceMetre, "nDistanceMetre");
			// Positions start again at 0 for the parent: index 8 reaches super as 0, and index 9
			// as 1.
			default: return super.getMembreByIndex(pIndex - 8, pMembre);
		}
	}

	/**
	 * Fills the descriptor with fixed settings. The Java name is "mWD_" plus the runtime name, so
	 * "sUID" becomes "mWD_sUID". Returns true for each listed position.
	 */
	private static boolean membre(WDClasse.Membre pMembre, WDObjet pRef, String pNomWL) {
		pMembre.m_refMembre = pRef; pMembre.m_strNomMembre = "mWD_" + pNomWL; pMembre.m_bStatique = false;
		pMembre.m_strNomMembreWL = pNomWL; pMembre.m_bSerialisable = true; pMembre.m_strNomSerialisation = null;
		pMembre.m_strMapping = null; pMembre.m_nOptCopie = 0; pMembre.m_nOptCopieEltTableau = 0;
		pMembre.m_bAssocie = false; pMembre.m_bCleUnique = false;
		return true;
	}

	/**
	 * Fixed at 1, with no dependence on the record's values.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
