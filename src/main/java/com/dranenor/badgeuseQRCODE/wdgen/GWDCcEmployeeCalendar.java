/*
 * Holds one calendar counter as five typed runtime values and exposes them to the runtime by
 * lower-cased name and by position. The shared DESC object ties the class to the project
 * singleton, and init() declares it. Each constructor runs the two exec calls in order. Names or
 * positions beyond the five own fields are passed on to WDClasse.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Class "cEmployeeCalendar": one counter of an employee (hours, days, absence code) for a date, as the web service sends it.
 */
public class GWDCcEmployeeCalendar extends WDClasse {
	public WDObjet mWD_m_sIdPersonnel = new WDChaineU();
	public WDObjet mWD_m_sCodeCompteur = new WDChaineU();
	public WDObjet mWD_m_sLibelleCompteur = new WDChaineU();
	/**
	 * This is a real-number type, so a counter can hold a fractional value such as 7.5, not only
	 * whole units.
	 */
	public WDObjet mWD_m_nValCompteur = new WDReel();
	public WDObjet mWD_m_dCalDate = new WDDate();

	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		public WDProjet getProjet() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse() {
			return "cEmployeeCalendar";
		}
	};

	public GWDCcEmployeeCalendar() {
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

	public static void init() {
		// The declaration is opened with DESC and then closed, in that order. getDescription hands
		// back this same DESC object for every instance.
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembreLC) {
		// The name arrives lower-cased.
		switch (pStrNomMembreLC) {
			case "m_sidpersonnel": return mWD_m_sIdPersonnel;
			case "m_scodecompteur": return mWD_m_sCodeCompteur;
			case "m_slibellecompteur": return mWD_m_sLibelleCompteur;
			case "m_nvalcompteur": return mWD_m_nValCompteur;
			case "m_dcaldate": return mWD_m_dCalDate;
			// A name that is not one of the five keys falls through to the superclass. This
			// includes a name that was not fully lower-cased.
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_m_sIdPersonnel, "m_sIdPersonnel");
			case 1: return membre(pMembre, mWD_m_sCodeCompteur, "m_sCodeCompteur");
			case 2: return membre(pMembre, mWD_m_sLibelleCompteur, "m_sLibelleCompteur");
			case 3: return membre(pMembre, mWD_m_nValCompteur, "m_nValCompteur");
			case 4: return membre(pMembre, mWD_m_dCalDate, "m_dCalDate");
			// Positions 0 to 4 are this class's own fields, so the superclass gets a rebased
			// index: index 7 arrives there as 2. A new field needs a case here, a case in the name
			// switch, and this offset raised by one.
			default: return super.getMembreByIndex(pIndex - 5, pMembre);
		}
	}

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
