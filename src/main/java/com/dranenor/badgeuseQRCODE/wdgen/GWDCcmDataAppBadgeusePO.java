/*
 * Declares a class with no members or properties of its own, so every member and property lookup
 * passes to the superclass with its index unchanged. Its distinct data is the static descriptor
 * DESC, which names the class "cmDataAppBadgeusePO". init registers DESC and then ends the
 * declaration, in that order. Each constructor call likewise brackets an empty body with start and
 * end calls.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

public class GWDCcmDataAppBadgeusePO extends fr.pcsoft.wdjava.core.poo.WDClasse {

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
		return super.getMembreByName(pStrNomMembreLC);
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre) {
		int i = 0;
		// i is zero, so the index is not shifted, because this class adds no members ahead of the
		// superclass's members.
		return super.getMembreByIndex(pIndex + i, pMembre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String pStrNomProprieteLC) {
		return super.getProprieteByName(pStrNomProprieteLC);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int pIndex) {
		return super.getProprieteByIndex(pIndex + 0);
	}

	/**
	 * Static and shared by every instance; getDescription returns this same object rather than
	 * building a new one.
	 */
	public static final fr.pcsoft.wdjava.core.poo.WDDescriptionClasse DESC = new fr.pcsoft.wdjava.core.poo.WDDescriptionClasse() {
		@Override
		public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}

		@Override
		public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		@Override
		public String getNomClasse() {
			return "cmDataAppBadgeusePO";
		}
	};
	@Override
	public fr.pcsoft.wdjava.core.poo.WDDescriptionClasse getDescription() {
		return DESC;
	}
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	// Constructeur(s)
	public GWDCcmDataAppBadgeusePO() {
		// The start and end calls run back to back because no member initialisation sits between
		// them.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	/**
	 * The override is empty, so destroying an instance does no extra work here.
	 */
	@Override
	protected void destructeur() {
		// Pas de destructeur de classe défini.
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

}
