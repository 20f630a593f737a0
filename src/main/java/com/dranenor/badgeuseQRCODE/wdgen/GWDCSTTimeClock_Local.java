/*
 * Holds the sixteen values of one record, fourteen texts and two reals (xLa and xLo), and lets the
 * runtime reach them by lower-cased name or by position. getMembreByName returns the field object
 * for a known name, and getMembreByIndex fills a descriptor through membre for positions 0 to 15.
 * Both defer anything else to WDStructure. The two switches must stay in step: a field added to
 * only one of them can be found by name but not by position, or the reverse.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Structure "STTimeClock_Local": one punch as sent to wpSaveTimeClock_1.
 */
public class GWDCSTTimeClock_Local extends WDStructure {
	public WDObjet mWD_sIdP = new WDChaineU();
	public WDObjet mWD_sIdB = new WDChaineU();
	public WDObjet mWD_sAction = new WDChaineU();
	/**
	 * sDHPO is held as text rather than as a date-time, so whatever format the caller writes is
	 * kept unchanged.
	 */
	public WDObjet mWD_sDHPO = new WDChaineU();
	public WDObjet mWD_sType = new WDChaineU();
	public WDObjet mWD_sImg = new WDChaineU();
	/**
	 * These are the two real-valued fields; every other field is a Unicode string.
	 */
	public WDObjet mWD_xLa = new WDReel();
	public WDObjet mWD_xLo = new WDReel();
	public WDObjet mWD_sCl = new WDChaineU();
	public WDObjet mWD_sL1 = new WDChaineU();
	public WDObjet mWD_sL2 = new WDChaineU();
	public WDObjet mWD_sL3 = new WDChaineU();
	public WDObjet mWD_sInfoC = new WDChaineU();
	public WDObjet mWD_sCh = new WDChaineU();
	public WDObjet mWD_sPe = new WDChaineU();
	public WDObjet mWD_sMa = new WDChaineU();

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
			// Keys are lower case, so "sDHPO" is looked up as "sdhpo".
			case "sidp": return mWD_sIdP;
			case "sidb": return mWD_sIdB;
			case "saction": return mWD_sAction;
			case "sdhpo": return mWD_sDHPO;
			case "stype": return mWD_sType;
			case "simg": return mWD_sImg;
			case "xla": return mWD_xLa;
			case "xlo": return mWD_xLo;
			case "scl": return mWD_sCl;
			case "sl1": return mWD_sL1;
			case "sl2": return mWD_sL2;
			case "sl3": return mWD_sL3;
			case "sinfoc": return mWD_sInfoC;
			case "sch": return mWD_sCh;
			case "spe": return mWD_sPe;
			case "sma": return mWD_sMa;
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_sIdP, "sIdP");
			case 1: return membre(pMembre, mWD_sIdB, "sIdB");
			case 2: return membre(pMembre, mWD_sAction, "sAction");
			case 3: return membre(pMembre, mWD_sDHPO, "sDHPO");
			case 4: return membre(pMembre, mWD_sType, "sType");
			case 5: return membre(pMembre, mWD_sImg, "sImg");
			case 6: return membre(pMembre, mWD_xLa, "xLa");
			case 7: return membre(pMembre, mWD_xLo, "xLo");
			case 8: return membre(pMembre, mWD_sCl, "sCl");
			case 9: return membre(pMembre, mWD_sL1, "sL1");
			case 10: return membre(pMembre, mWD_sL2, "sL2");
			case 11: return membre(pMembre, mWD_sL3, "sL3");
			case 12: return membre(pMembre, mWD_sInfoC, "sInfoC");
			case 13: return membre(pMembre, mWD_sCh, "sCh");
			case 14: return membre(pMembre, mWD_sPe, "sPe");
			case 15: return membre(pMembre, mWD_sMa, "sMa");
			// Past the sixteen local fields the index is rebased: 16 reaches super as 0, and 18 as
			// 2.
			default: return super.getMembreByIndex(pIndex - 16, pMembre);
		}
	}

	/**
	 * Writes identical settings for every field, with the Java name built as "mWD_" plus the
	 * runtime name ("sInfoC" becomes "mWD_sInfoC"). Always returns true.
	 */
	private static boolean membre(WDClasse.Membre pMembre, WDObjet pRef, String pNomWL) {
		pMembre.m_refMembre = pRef; pMembre.m_strNomMembre = "mWD_" + pNomWL; pMembre.m_bStatique = false;
		pMembre.m_strNomMembreWL = pNomWL; pMembre.m_bSerialisable = true; pMembre.m_strNomSerialisation = null;
		pMembre.m_strMapping = null; pMembre.m_nOptCopie = 0; pMembre.m_nOptCopieEltTableau = 0;
		pMembre.m_bAssocie = false; pMembre.m_bCleUnique = false;
		return true;
	}

	/**
	 * Returns 1 whatever the record holds.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
