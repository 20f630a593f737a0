/*
 * Declares the class "cJeton" to the runtime with no fields of its own, so every member lookup
 * uses the WDClasse defaults.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;

/**
 * Class "cJeton": the server token; the project only declares it.
 */
public class GWDCcJeton extends WDClasse {
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		public WDProjet getProjet() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse() {
			return "cJeton";
		}
	};

	public GWDCcJeton() {
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public WDDescriptionClasse getDescription() {
		return DESC;
	}

	/**
	 * With no members to map, registering DESC is all init() does. The project links,
	 * getDescription and context mode 1 make up the whole class.
	 */
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
