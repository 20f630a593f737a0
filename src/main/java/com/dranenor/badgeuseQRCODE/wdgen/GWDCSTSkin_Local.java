/*
 * Holds a single string member, stest, and exposes it to the runtime by the lowercase name "stest"
 * or by position 0. Any other name, and any other position, is passed to the superclass. With one
 * member, the index shift is one rather than two.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

public class GWDCSTSkin_Local extends fr.pcsoft.wdjava.core.poo.WDStructure {
	// Membres de la classe
	public fr.pcsoft.wdjava.core.WDObjet mWD_stest = new fr.pcsoft.wdjava.core.types.WDChaineU();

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
		if (pStrNomMembreLC.equals("stest"))
			return mWD_stest;
		return super.getMembreByName(pStrNomMembreLC);
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre) {
		final int i = 0;
		switch(pIndex) {
			// stest
			case i + 0:
			{
				// The descriptor links the live field object itself, so writes made through the
				// descriptor change mWD_stest.
				pMembre.m_refMembre = mWD_stest;
				pMembre.m_strNomMembre = "mWD_stest";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "stest";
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
		// Only one member is described here, so position 1 reaches the superclass as 0 and
		// position 4 reaches it as 3.
		return super.getMembreByIndex(pIndex-1, pMembre);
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
