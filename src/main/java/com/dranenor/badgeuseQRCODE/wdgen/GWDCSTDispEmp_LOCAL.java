/*
 * Holds eight text values for one record and exposes them to the runtime by name and by position.
 * getMembreByName matches the lower-cased name, and getMembreByIndex describes positions 0 to 7
 * through membre. Unknown names or positions go to WDStructure. The same project singleton answers
 * both getProjet and getEnsemble.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Structure "STDispEmp_LOCAL": one planning slot of an employee (start and end as date-time text, place, function, comments).
 */
public class GWDCSTDispEmp_LOCAL extends WDStructure {
	public WDObjet mWD_sIdP = new WDChaineU();
	/**
	 * Start and end are held as plain Unicode strings rather than date types, so nothing in this
	 * structure checks their format.
	 */
	public WDObjet mWD_sDebut = new WDChaineU();
	public WDObjet mWD_sFin = new WDChaineU();
	public WDObjet mWD_sLieu = new WDChaineU();
	public WDObjet mWD_sFonc = new WDChaineU();
	public WDObjet mWD_sComEmp = new WDChaineU();
	public WDObjet mWD_sComRh = new WDChaineU();
	public WDObjet mWD_sComRhPo = new WDChaineU();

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
			case "sidp": return mWD_sIdP;
			case "sdebut": return mWD_sDebut;
			case "sfin": return mWD_sFin;
			case "slieu": return mWD_sLieu;
			case "sfonc": return mWD_sFonc;
			case "scomemp": return mWD_sComEmp;
			case "scomrh": return mWD_sComRh;
			case "scomrhpo": return mWD_sComRhPo;
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_sIdP, "sIdP");
			case 1: return membre(pMembre, mWD_sDebut, "sDebut");
			case 2: return membre(pMembre, mWD_sFin, "sFin");
			case 3: return membre(pMembre, mWD_sLieu, "sLieu");
			case 4: return membre(pMembre, mWD_sFonc, "sFonc");
			case 5: return membre(pMembre, mWD_sComEmp, "sComEmp");
			case 6: return membre(pMembre, mWD_sComRh, "sComRh");
			case 7: return membre(pMembre, mWD_sComRhPo, "sComRhPo");
			// Index 8 is the first parent member: it reaches super as 0, and index 10 reaches it
			// as 2.
			default: return super.getMembreByIndex(pIndex - 8, pMembre);
		}
	}

	/**
	 * Fills the descriptor with fixed settings and a Java name of "mWD_" plus the runtime name, so
	 * "sComRhPo" becomes "mWD_sComRhPo". It always returns true, so a listed position never fails.
	 */
	private static boolean membre(WDClasse.Membre pMembre, WDObjet pRef, String pNomWL) {
		pMembre.m_refMembre = pRef; pMembre.m_strNomMembre = "mWD_" + pNomWL; pMembre.m_bStatique = false;
		pMembre.m_strNomMembreWL = pNomWL; pMembre.m_bSerialisable = true; pMembre.m_strNomSerialisation = null;
		pMembre.m_strMapping = null; pMembre.m_nOptCopie = 0; pMembre.m_nOptCopieEltTableau = 0;
		pMembre.m_bAssocie = false; pMembre.m_bCleUnique = false;
		return true;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
