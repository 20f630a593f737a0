/*
 * Holds a code and a label as two strings and exposes them to the runtime by lowercase name and by
 * position. Name lookup matches "scode" and "slib" and defers anything else to the superclass.
 * Index lookup describes sCode at position 0 and sLib at position 1, then hands later positions to
 * the superclass. Properties come only from the superclass.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

public class GWDCSTNiveau_LOCAL extends fr.pcsoft.wdjava.core.poo.WDStructure {
	// Membres de la classe
	public fr.pcsoft.wdjava.core.WDObjet mWD_sCode = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sLib = new fr.pcsoft.wdjava.core.types.WDChaineU();

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	// Accès aux membres
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(final String pStrNomMembreLC) {
		// The match is case-sensitive, so callers must pass the lowercased name; any other
		// spelling falls through to the superclass lookup.
		if (pStrNomMembreLC.equals("scode"))
			return mWD_sCode;
		if (pStrNomMembreLC.equals("slib"))
			return mWD_sLib;
		return super.getMembreByName(pStrNomMembreLC);
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre) {
		final int i = 0;
		switch(pIndex) {
			// sCode
			case i + 0:
			{
				pMembre.m_refMembre = mWD_sCode;
				pMembre.m_strNomMembre = "mWD_sCode";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sCode";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				pMembre.m_bAssocie = false;
				pMembre.m_bCleUnique = false;
				return true;
			}
			// sLib
			case i + 1:
			{
				// Each descriptor marks its member as non-static and serializable, with no custom
				// serialization name and no mapping.
				pMembre.m_refMembre = mWD_sLib;
				pMembre.m_strNomMembre = "mWD_sLib";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sLib";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				pMembre.m_bAssocie = false;
				pMembre.m_bCleUnique = false;
				return true;
			}
		}
		// Subtracting this record's two members lets the superclass count from zero; position 2
		// becomes the superclass's position 0.
		return super.getMembreByIndex(pIndex-2, pMembre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String pStrNomProprieteLC) {
		return super.getProprieteByName(pStrNomProprieteLC);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int pIndex) {
		return super.getProprieteByIndex(pIndex + 0);
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

}
