/*
 * Describes a record of five text fields for the runtime's member access. getMembreByName maps a
 * lower-cased name to its field, and getMembreByIndex fills a descriptor through membre for
 * positions 0 to 4. WDStructure handles anything else.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Structure "STEquipment_LOCAL": a piece of company equipment.
 */
public class GWDCSTEquipment_LOCAL extends WDStructure {
	public WDObjet mWD_sCodeM = new WDChaineU();
	public WDObjet mWD_sCodeC = new WDChaineU();
	public WDObjet mWD_sDes = new WDChaineU();
	public WDObjet mWD_sImmat = new WDChaineU();
	public WDObjet mWD_sMarq = new WDChaineU();

	/**
	 * getProjet and getEnsemble both return the same project singleton, so both lookups tie the
	 * structure to that project.
	 */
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
			case "scodem": return mWD_sCodeM;
			case "scodec": return mWD_sCodeC;
			case "sdes": return mWD_sDes;
			case "simmat": return mWD_sImmat;
			// Names match in lower case only: "sMarq" arrives as "smarq".
			case "smarq": return mWD_sMarq;
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_sCodeM, "sCodeM");
			case 1: return membre(pMembre, mWD_sCodeC, "sCodeC");
			case 2: return membre(pMembre, mWD_sDes, "sDes");
			case 3: return membre(pMembre, mWD_sImmat, "sImmat");
			case 4: return membre(pMembre, mWD_sMarq, "sMarq");
			// Position 5 is the first parent member and reaches super as 0.
			default: return super.getMembreByIndex(pIndex - 5, pMembre);
		}
	}

	/**
	 * Sets one fixed descriptor per field, named "mWD_" plus the runtime name ("sImmat" becomes
	 * "mWD_sImmat"), serialisable and non-static, and always returns true.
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
