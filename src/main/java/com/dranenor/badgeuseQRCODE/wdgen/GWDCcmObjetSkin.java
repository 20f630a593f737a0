package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

@SuppressWarnings("all")
public class GWDCcmObjetSkin extends WDClasse
{
	static public final WDDescriptionClasse DESC = new WDDescriptionClasse()
	{
		public WDProjet getProjet()
		{
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble()
		{
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse()
		{
			return "cmObjetSkin";
		}
	};

	/**
	 * Associative array keyed by strings; the allocator creates each element as a GWDCcObjetSkin.
	 */
	public WDObjet mWD_m_taStyleActif = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			return new GWDCcObjetSkin();
		}

		public Class getClasseWD()
		{
			return GWDCcObjetSkin.class;
		}

		public int getTypeWL()
		{
			return 37;
		}

		public boolean isDynamique()
		{
			return false;
		}
	});

	public WDObjet mWD_m_sListeActions = new WDChaineU();

	public GWDCcmObjetSkin()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}
	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}

	protected WDObjet getMembreByName(String pstrName)
	{
		// Only these lowercase names are matched here; any other name falls through to the parent.
		if (pstrName.equals("m_tastyleactif"))
			return mWD_m_taStyleActif;
		if (pstrName.equals("m_slisteactions"))
			return mWD_m_sListeActions;

		return super.getMembreByName(pstrName);
	}
	protected boolean getMembreByIndex(int pnIndice, WDClasse.Membre rmb)
	{
		switch(pnIndice)
		{
			case 0 :
				rmb.m_refMembre = mWD_m_taStyleActif;
				rmb.m_strNomMembre = "mWD_m_taStyleActif";
				rmb.m_bStatique = false;
				// Keep this name in step with the lowercase key in getMembreByName and with the
				// field assigned to m_refMembre.
				rmb.m_strNomMembreWL = "m_taStyleActif";
				rmb.m_bSerialisable = true;
				rmb.m_strNomSerialisation = null;
				rmb.m_strMapping = null;
				rmb.m_nOptCopie = 0;
				rmb.m_nOptCopieEltTableau = 0;
				rmb.m_bAssocie = false;
				rmb.m_bCleUnique = false;
				return true;
			case 1 :
				rmb.m_refMembre = mWD_m_sListeActions;
				rmb.m_strNomMembre = "mWD_m_sListeActions";
				rmb.m_bStatique = false;
				rmb.m_strNomMembreWL = "m_sListeActions";
				rmb.m_bSerialisable = true;
				rmb.m_strNomSerialisation = null;
				rmb.m_strMapping = null;
				rmb.m_nOptCopie = 0;
				rmb.m_nOptCopieEltTableau = 0;
				rmb.m_bAssocie = false;
				rmb.m_bCleUnique = false;
				return true;
			default :
				// Indices 0 and 1 are this class's own members, so any higher index is shifted
				// down by 2 before the parent resolves it.
				return super.getMembreByIndex(pnIndice-2, rmb);
		}
	}
	protected WDPropriete getProprieteByName(String pstrName)
	{
		return super.getProprieteByName(pstrName);
	}
	protected WDPropriete getProprieteByIndex(int pnIndice)
	{
		// This class adds no properties, so indices pass to the parent unchanged.
		return super.getProprieteByIndex(pnIndice+0);
	}
	public static void init()
	{
		// Registers this class through DESC.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

}
