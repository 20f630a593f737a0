/*
 * Declares a one-member structure with a single string member, stest. Members are looked up by
 * name or by index, and anything else is passed on to the WDStructure base.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDCSTActivity_LOCAL extends WDStructure
{
	public WDObjet                 mWD_stest=new WDChaineU();
	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String pNomMembre)
	{
		// The match is exact and case-sensitive; any other name goes to the base class.
		if(pNomMembre.equals("stest"))
		{
			return mWD_stest;
		}
		return super.getMembreByName(pNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pIndiceMembre, WDClasse.Membre pDescription)
	{
		// Index 0 is stest; higher indices are shifted down by one so the base class numbers its
		// own members from 0.
		if(pIndiceMembre!=0)
		{
			return super.getMembreByIndex(pIndiceMembre-1, pDescription);
		}
		pDescription.m_refMembre=mWD_stest;
		pDescription.m_strNomMembre="mWD_stest";
		pDescription.m_bStatique=false;
		pDescription.m_strNomMembreWL="stest";
		// The member takes part in serialization under its own name, because no alternate
		// serialization name is given.
		pDescription.m_bSerialisable=true;
		pDescription.m_strNomSerialisation=null;
		pDescription.m_strMapping=null;
		pDescription.m_nOptCopie=0;
		pDescription.m_nOptCopieEltTableau=0;
		pDescription.m_bAssocie=false;
		pDescription.m_bCleUnique=false;
		return true;
	}

	@Override
	protected WDPropriete getProprieteByName(String pNomPropriete)
	{
		return super.getProprieteByName(pNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pIndicePropriete)
	{
		// The offset is zero because this structure declares no properties of its own.
		return super.getProprieteByIndex(pIndicePropriete+0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
