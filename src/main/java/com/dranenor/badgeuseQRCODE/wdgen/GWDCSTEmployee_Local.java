/*
 * Carries twenty-three values for one record: twenty-two texts and one date-time, mWD_dhA. The
 * runtime reads and writes them by lower-cased name through getMembreByName, or by position 0 to
 * 22 through getMembreByIndex, which fills a member descriptor with membre. Anything unmatched is
 * passed to WDStructure. The application class keeps one instance of this structure as
 * m_stEmployee_EnCours, so its fields are state shared by every caller that reaches that member.
 * Adding a field means a new case in both switches and a larger offset subtracted in the default
 * branch.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Structure "STEmployee_Local": an employee as the web service sends it, and the punch in progress (action, type, place, levels, site, staff, equipment, note).
 */
public class GWDCSTEmployee_Local extends WDStructure {
	public WDObjet mWD_sIdPersoLocal = new WDChaineU();
	public WDObjet mWD_sIdP = new WDChaineU();
	public WDObjet mWD_sIdB = new WDChaineU();
	public WDObjet mWD_sSoc = new WDChaineU();
	public WDObjet mWD_sName = new WDChaineU();
	public WDObjet mWD_sFname = new WDChaineU();
	public WDObjet mWD_sFunc = new WDChaineU();
	public WDObjet mWD_sPwd = new WDChaineU();
	public WDObjet mWD_sPic = new WDChaineU();
	public WDObjet mWD_sAction = new WDChaineU();
	public WDObjet mWD_sType = new WDChaineU();
	/**
	 * This is the only field not typed as a Unicode string; it holds a WDDateHeure.
	 */
	public WDObjet mWD_dhA = new WDDateHeure();
	public WDObjet mWD_sLi = new WDChaineU();
	public WDObjet mWD_sL1 = new WDChaineU();
	public WDObjet mWD_sL2 = new WDChaineU();
	public WDObjet mWD_sL3 = new WDChaineU();
	public WDObjet mWD_sLev1 = new WDChaineU();
	public WDObjet mWD_sLev2 = new WDChaineU();
	public WDObjet mWD_sLev3 = new WDChaineU();
	public WDObjet mWD_sCh = new WDChaineU();
	public WDObjet mWD_sPe = new WDChaineU();
	public WDObjet mWD_sMa = new WDChaineU();
	public WDObjet mWD_sCom = new WDChaineU();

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
			case "sidpersolocal": return mWD_sIdPersoLocal;
			case "sidp": return mWD_sIdP;
			case "sidb": return mWD_sIdB;
			case "ssoc": return mWD_sSoc;
			case "sname": return mWD_sName;
			case "sfname": return mWD_sFname;
			case "sfunc": return mWD_sFunc;
			case "spwd": return mWD_sPwd;
			case "spic": return mWD_sPic;
			case "saction": return mWD_sAction;
			case "stype": return mWD_sType;
			// Keys are lower-cased names, so "dhA" is matched as "dha"; a mixed-case key here
			// would never match.
			case "dha": return mWD_dhA;
			case "sli": return mWD_sLi;
			case "sl1": return mWD_sL1;
			case "sl2": return mWD_sL2;
			case "sl3": return mWD_sL3;
			case "slev1": return mWD_sLev1;
			case "slev2": return mWD_sLev2;
			case "slev3": return mWD_sLev3;
			case "sch": return mWD_sCh;
			case "spe": return mWD_sPe;
			case "sma": return mWD_sMa;
			case "scom": return mWD_sCom;
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_sIdPersoLocal, "sIdPersoLocal");
			case 1: return membre(pMembre, mWD_sIdP, "sIdP");
			case 2: return membre(pMembre, mWD_sIdB, "sIdB");
			case 3: return membre(pMembre, mWD_sSoc, "sSoc");
			case 4: return membre(pMembre, mWD_sName, "sName");
			case 5: return membre(pMembre, mWD_sFname, "sFname");
			case 6: return membre(pMembre, mWD_sFunc, "sFunc");
			case 7: return membre(pMembre, mWD_sPwd, "sPwd");
			case 8: return membre(pMembre, mWD_sPic, "sPic");
			case 9: return membre(pMembre, mWD_sAction, "sAction");
			case 10: return membre(pMembre, mWD_sType, "sType");
			case 11: return membre(pMembre, mWD_dhA, "dhA");
			case 12: return membre(pMembre, mWD_sLi, "sLi");
			case 13: return membre(pMembre, mWD_sL1, "sL1");
			case 14: return membre(pMembre, mWD_sL2, "sL2");
			case 15: return membre(pMembre, mWD_sL3, "sL3");
			case 16: return membre(pMembre, mWD_sLev1, "sLev1");
			case 17: return membre(pMembre, mWD_sLev2, "sLev2");
			case 18: return membre(pMembre, mWD_sLev3, "sLev3");
			case 19: return membre(pMembre, mWD_sCh, "sCh");
			case 20: return membre(pMembre, mWD_sPe, "sPe");
			case 21: return membre(pMembre, mWD_sMa, "sMa");
			case 22: return membre(pMembre, mWD_sCom, "sCom");
			// Local positions are 0 to 22, so position 23 reaches the parent as 0 and position 25
			// as 2.
			default: return super.getMembreByIndex(pIndex - 23, pMembre);
		}
	}

	/**
	 * Writes the same fixed settings for every field: an instance member, serialisable, with no
	 * serialisation name and no mapping, copy options 0, not associated and not a unique key. The
	 * Java name is "mWD_" plus the runtime name, so "sLev2" becomes "mWD_sLev2". Always returns
	 * true.
	 */
	private static boolean membre(WDClasse.Membre pMembre, WDObjet pRef, String pNomWL) {
		pMembre.m_refMembre = pRef; pMembre.m_strNomMembre = "mWD_" + pNomWL; pMembre.m_bStatique = false;
		pMembre.m_strNomMembreWL = pNomWL; pMembre.m_bSerialisable = true; pMembre.m_strNomSerialisation = null;
		pMembre.m_strMapping = null; pMembre.m_nOptCopie = 0; pMembre.m_nOptCopieEltTableau = 0;
		pMembre.m_bAssocie = false; pMembre.m_bCleUnique = false;
		return true;
	}

	/**
	 * Returns 1 regardless of the record's content, the same value every structure here returns.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
