/*
 * Models one punch with twenty-one typed runtime values: identifiers, action and type codes, a
 * timestamp and a date, a place, three level labels, coordinates, a reason id, and two elapsed
 * times. Each elapsed time is kept both as a duration and as a string. Both member lookups map
 * these fields, by lower-cased name or by position 0 to 20, and hand anything else to WDClasse.
 * DESC links the class to the project singleton and init() declares it. The constructor runs the
 * two exec calls in order.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Class "cEmployeeTimeClock": one punch of an employee as listed on screen, with the time elapsed since the arrival and the day total.
 */
public class GWDCcEmployeeTimeClock extends WDClasse {
	public WDObjet mWD_m_nIdPointage = new WDEntier4();
	public WDObjet mWD_m_sIdPersonnel = new WDChaineU();
	public WDObjet mWD_m_sIdPerso = new WDChaineU();
	public WDObjet mWD_m_sNomComplet = new WDChaineU();
	public WDObjet mWD_m_sCodeAction = new WDChaineU();
	public WDObjet mWD_m_sTypePointage = new WDChaineU();
	/**
	 * The moment of the punch is held twice, as a date-time and as a date alone. Nothing in this
	 * class keeps the two in agreement, so whoever fills one must set the other.
	 */
	public WDObjet mWD_m_dDateHeurePointage = new WDDateHeure();
	public WDObjet mWD_m_dDatePointage = new WDDate();
	public WDObjet mWD_m_slieux = new WDChaineU();
	public WDObjet mWD_m_sLibelleNiveau1 = new WDChaineU();
	public WDObjet mWD_m_sLibelleNiveau2 = new WDChaineU();
	public WDObjet mWD_m_sLibelleNiveau3 = new WDChaineU();
	public WDObjet mWD_m_sInfoComplementaire = new WDChaineU();
	public WDObjet mWD_m_sTache = new WDChaineU();
	/**
	 * The declared name "m_rlatitude" keeps its lower-case letter in the index lookup. The name
	 * switch only sees lower-cased keys, so the mixed casing against m_rLongitude makes no
	 * difference there.
	 */
	public WDObjet mWD_m_rlatitude = new WDReel();
	public WDObjet mWD_m_rLongitude = new WDReel();
	public WDObjet mWD_m_nIdMotifPointage = new WDEntier4();
	/**
	 * The duration and its string form are independent fields. Setting one leaves the other
	 * unchanged, and the same holds for the day pair below.
	 */
	public WDObjet mWD_m_nTempsIntervalEcoule = new WDDuree();
	public WDObjet mWD_m_sTempsIntervalEcoule = new WDChaineU();
	public WDObjet mWD_m_nTempsIntervalEcouleJour = new WDDuree();
	public WDObjet mWD_m_sTempsIntervalEcouleJour = new WDChaineU();

	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		public WDProjet getProjet() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble() {
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse() {
			return "cEmployeeTimeClock";
		}
	};

	public GWDCcEmployeeTimeClock() {
		super();
		// Java has already run the field initializers after super(), so all twenty-one values
		// exist before these two calls.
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
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembreLC) {
		// The name arrives lower-cased.
		switch (pStrNomMembreLC) {
			case "m_nidpointage": return mWD_m_nIdPointage;
			case "m_sidpersonnel": return mWD_m_sIdPersonnel;
			case "m_sidperso": return mWD_m_sIdPerso;
			case "m_snomcomplet": return mWD_m_sNomComplet;
			case "m_scodeaction": return mWD_m_sCodeAction;
			case "m_stypepointage": return mWD_m_sTypePointage;
			case "m_ddateheurepointage": return mWD_m_dDateHeurePointage;
			case "m_ddatepointage": return mWD_m_dDatePointage;
			case "m_slieux": return mWD_m_slieux;
			case "m_slibelleniveau1": return mWD_m_sLibelleNiveau1;
			case "m_slibelleniveau2": return mWD_m_sLibelleNiveau2;
			case "m_slibelleniveau3": return mWD_m_sLibelleNiveau3;
			case "m_sinfocomplementaire": return mWD_m_sInfoComplementaire;
			case "m_stache": return mWD_m_sTache;
			case "m_rlatitude": return mWD_m_rlatitude;
			case "m_rlongitude": return mWD_m_rLongitude;
			case "m_nidmotifpointage": return mWD_m_nIdMotifPointage;
			case "m_ntempsintervalecoule": return mWD_m_nTempsIntervalEcoule;
			case "m_stempsintervalecoule": return mWD_m_sTempsIntervalEcoule;
			case "m_ntempsintervalecoulejour": return mWD_m_nTempsIntervalEcouleJour;
			case "m_stempsintervalecoulejour": return mWD_m_sTempsIntervalEcouleJour;
			// Any name outside the twenty-one lower-cased keys is handed to the superclass,
			// including a name with capitals left in it.
			default: return super.getMembreByName(pStrNomMembreLC);
		}
	}

	@Override
	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre) {
		switch (pIndex) {
			case 0: return membre(pMembre, mWD_m_nIdPointage, "m_nIdPointage");
			case 1: return membre(pMembre, mWD_m_sIdPersonnel, "m_sIdPersonnel");
			case 2: return membre(pMembre, mWD_m_sIdPerso, "m_sIdPerso");
			case 3: return membre(pMembre, mWD_m_sNomComplet, "m_sNomComplet");
			case 4: return membre(pMembre, mWD_m_sCodeAction, "m_sCodeAction");
			case 5: return membre(pMembre, mWD_m_sTypePointage, "m_sTypePointage");
			case 6: return membre(pMembre, mWD_m_dDateHeurePointage, "m_dDateHeurePointage");
			case 7: return membre(pMembre, mWD_m_dDatePointage, "m_dDatePointage");
			case 8: return membre(pMembre, mWD_m_slieux, "m_slieux");
			case 9: return membre(pMembre, mWD_m_sLibelleNiveau1, "m_sLibelleNiveau1");
			case 10: return membre(pMembre, mWD_m_sLibelleNiveau2, "m_sLibelleNiveau2");
			case 11: return membre(pMembre, mWD_m_sLibelleNiveau3, "m_sLibelleNiveau3");
			case 12: return membre(pMembre, mWD_m_sInfoComplementaire, "m_sInfoComplementaire");
			case 13: return membre(pMembre, mWD_m_sTache, "m_sTache");
			case 14: return membre(pMembre, mWD_m_rlatitude, "m_rlatitude");
			case 15: return membre(pMembre, mWD_m_rLongitude, "m_rLongitude");
			case 16: return membre(pMembre, mWD_m_nIdMotifPointage, "m_nIdMotifPointage");
			case 17: return membre(pMembre, mWD_m_nTempsIntervalEcoule, "m_nTempsIntervalEcoule");
			case 18: return membre(pMembre, mWD_m_sTempsIntervalEcoule, "m_sTempsIntervalEcoule");
			case 19: return membre(pMembre, mWD_m_nTempsIntervalEcouleJour, "m_nTempsIntervalEcouleJour");
			case 20: return membre(pMembre, mWD_m_sTempsIntervalEcouleJour, "m_sTempsIntervalEcouleJour");
			// Positions 0 to 20 are this class's own, so index 21 reaches the superclass as 0 and
			// index 25 as 4. Adding a field means a case in both switches and raising this offset
			// by one.
			default: return super.getMembreByIndex(pIndex - 21, pMembre);
		}
	}

	/**
	 * Fills the member descriptor: the Java name is "mWD_" plus the runtime name, so "m_sTache"
	 * becomes "mWD_m_sTache". It marks the member as an instance member, serializable with no
	 * separate serialization name or mapping, with copy options 0, not associated, and not a
	 * unique key. Returning true reports the position as found.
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
