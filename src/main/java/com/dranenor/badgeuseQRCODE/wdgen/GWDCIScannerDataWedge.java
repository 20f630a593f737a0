package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Internal component descriptor. Project and ensemble both resolve to the GWDPBadgeuse_DraneNor
 * singleton, and no analysis name or password is declared.
 */
public class GWDCIScannerDataWedge extends WDComposantInterne 
{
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
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAnalyse()
	{
		return "";
	}

	@Override
	public String getNomComposant()
	{
		return "ScannerDataWedge";
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
