/*
 * Exercises the local-database procedures of GWDCPCOL_Data_BadgeuseDraneNor on HF files under
 * Robolectric, with one fresh project per test and company SOC1 and mode BADGECLAVIER on the
 * application object. Small helpers write personnel records straight to the file, build typed
 * arrays and employee structures, and record punches through fWD_stPointage_TO_BDD. Each test then
 * reads the results back with hLitRecherchePremier or hNbEnr on the same files. The tests cover
 * equipment and level upserts, punch history, the next action, planning statuses, demo data and
 * the latest-punches looper.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** The local database jobs of COL_Data_BadgeuseDraneNor on the HF files of the analysis schedoo, those only absent windows call included. */
@RunWith(RobolectricTestRunner.class)
public class DonneesLocalesTest {
	/**
	 * Application object of the project set up in demarrer; tests and helpers change its company
	 * code and its planning table.
	 */
	private GWDCcApplicationBadgeuseDraneNor app;

	@Before
	public void demarrer() throws Exception {
		app = Ecran.initialiserProjet();
		app.mWD_m_sCodeSociete.setValeur("SOC1");
		app.mWD_m_sModeActif.setValeur("BADGECLAVIER");
	}

	/**
	 * Looks an HF file up through WDAPIHF by the lowercase names the tests use.
	 */
	private static k_2 fichier(String nom) {
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static WDObjet rubrique(String fichier, String nom) {
		return fichier(fichier).getRubriqueSansCasseNiAccent(nom);
	}

	/**
	 * An empty one-dimension WDTableauSimple whose allocator builds elements of the given class
	 * through its no-argument constructor, throwing IllegalStateException if reflection fails.
	 */
	private static WDTableauSimple tableau(Class<? extends WDObjet> classe) {
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				try { return classe.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
			}
			public Class getClasseWD() { return classe; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		}, 0);
	}

	private static GWDCSTEquipment_LOCAL materiel(String code, String designation) {
		GWDCSTEquipment_LOCAL m = new GWDCSTEquipment_LOCAL();
		m.mWD_sCodeM.setValeur(code);
		m.mWD_sDes.setValeur(designation);
		return m;
	}

	@Test
	public void unMaterielConnuEstMisAJourEtUnNouveauAjoute() {
		WDTableauSimple liste = tableau(GWDCSTEquipment_LOCAL.class);
		WDAPITableau.tableauAjoute(liste, materiel("M1", "Perceuse"));
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stEquipment_TO_BDD(liste);

		liste = tableau(GWDCSTEquipment_LOCAL.class);
		WDAPITableau.tableauAjoute(liste, materiel("M1", "Perceuse sans fil"));
		WDAPITableau.tableauAjoute(liste, materiel("M2", "Nacelle"));
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stEquipment_TO_BDD(liste);

		// The second list repeats M1 with a new designation and adds M2, giving two records, not
		// three, so M1 was updated in place.
		assertEquals(2, WDAPIHF.hNbEnr(fichier("materiel")).getInt());
		// Reads M1 back through the composite key of company and code.
		WDAPIHF.hLitRecherchePremier(fichier("materiel"), WDAPIHF.getRubriqueSansCasseNiAccent("clefsocietemat"),
				new WDSerie(new WDObjet[] {new WDChaineU("SOC1"), new WDChaineU("M1")}), 524288L);
		assertEquals("Perceuse sans fil", rubrique("materiel", "designation").getString());
	}

	/** A personnel record of company SOC1, as the import writes it; its idperso. */
	private static WDObjet personnel(String idP, String nomComplet) {
		// Clears the record buffer so fields of a record read earlier are not added with this one.
		WDAPIHF.hRaz(fichier("personnel"));
		rubrique("personnel", "societe").setValeur("SOC1");
		rubrique("personnel", "idpersonnel").setValeur(idP);
		rubrique("personnel", "nomcomplet").setValeur(nomComplet);
		assertTrue(WDAPIHF.hAjoute(fichier("personnel")).getBoolean());
		// idperso is read after hAjoute, so it holds the value the added record got; it is copied
		// into a new string, so later buffer writes leave it alone.
		return new WDChaineU(rubrique("personnel", "idperso").getString());
	}

	/** An employee known locally: a personnel record and the structure the windows pass on. */
	private static GWDCSTEmployee_Local employe(String idP, String nom, String prenom) {
		GWDCSTEmployee_Local e = new GWDCSTEmployee_Local();
		e.mWD_sIdPersoLocal.setValeur(personnel(idP, nom + " " + prenom));
		e.mWD_sIdP.setValeur(idP);
		e.mWD_sSoc.setValeur("SOC1");
		e.mWD_sName.setValeur(nom);
		e.mWD_sFname.setValeur(prenom);
		e.mWD_sType.setValeur("PO");
		return e;
	}

	/**
	 * Records a punch heuresAvant hours before now for an employee built by employe.
	 */
	private static void pointer(GWDCSTEmployee_Local e, String action, int heuresAvant) {
		e.mWD_sAction.setValeur(action);
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(e, WDDateHeure.de(LocalDateTime.now().minusHours(heuresAvant)), WDObjet.NULL);
	}

	/**
	 * Builds a bare employee structure with level 1 set to Etude, which isSameAction compares
	 * against.
	 */
	private static void pointer(String idP, WDObjet idPerso, String action, String type, LocalDateTime quand) {
		GWDCSTEmployee_Local e = new GWDCSTEmployee_Local();
		e.mWD_sIdP.setValeur(idP);
		e.mWD_sIdPersoLocal.setValeur(idPerso);
		e.mWD_sSoc.setValeur("SOC1");
		e.mWD_sAction.setValeur(action);
		e.mWD_sType.setValeur(type);
		e.mWD_sL1.setValeur("Etude");
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(e, WDDateHeure.de(quand), WDObjet.NULL);
	}

	/**
	 * Adds a planning slot to the application's shared table, which the status procedures below
	 * work from.
	 */
	private void plage(String idP, LocalDateTime debut, LocalDateTime fin) {
		GWDCSTDispEmp_LOCAL p = new GWDCSTDispEmp_LOCAL();
		p.mWD_sIdP.setValeur(idP);
		p.mWD_sDebut.setValeur(WDDateHeure.de(debut));
		p.mWD_sFin.setValeur(WDDateHeure.de(fin));
		WDAPITableau.tableauAjoute(app.mWD_m_tabClDispEmp, p);
	}

	@Test
	public void lesPlagesDuPlanningDonnentLeStatutDeChacun() {
		// Nanoseconds are dropped so the slot bounds stored through WDDateHeure match the strings
		// the keys are built from below.
		LocalDateTime maintenant = LocalDateTime.now().withNano(0);
		// Cleared so only the three slots added here are evaluated; the count of 3 below depends
		// on it.
		WDAPITableau.tableauSupprimeTout(app.mWD_m_tabClDispEmp);
		WDObjet retard = personnel("EMP001", "EMP001");
		personnel("EMP002", "EMP002");
		personnel("EMP003", "EMP003");
		pointer("EMP001", retard, "A", "PO", maintenant.minusMinutes(30));
		plage("EMP001", maintenant.minusHours(1), maintenant.plusHours(1)); // arrived 30 min late
		plage("EMP002", maintenant.minusHours(1), maintenant.plusHours(1)); // no punch: absent
		plage("EMP003", maintenant.plusHours(2), maintenant.plusHours(4)); // expected in more than 30 min

		WDObjet statuts = GWDCPCOL_Data_BadgeuseDraneNor.fWD_lireStatutPlagePlanningSociete();
		String debut = WDDateHeure.de(maintenant.minusHours(1)).getString(), fin = WDDateHeure.de(maintenant.plusHours(1)).getString();
		// Keys are idP||start||end, with start and end as WDDateHeure strings.
		assertEquals("AR", statuts.get(new WDChaineU("EMP001||" + debut + "||" + fin)).getString());
		assertEquals("IA", statuts.get(new WDChaineU("EMP002||" + debut + "||" + fin)).getString());
		// Three entries: EMP003's future slot is listed too, though its status is not asserted
		// here.
		assertEquals(3, WDAPITableau.tableauOccurrence(statuts).getInt());

		// Writes statuses into each personnel record's codestatut, which statut reads back by
		// idpersonnel.
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_updateStatutEmploye_Planning();
		assertEquals("AR", statut("EMP001"));
		assertEquals("IA", statut("EMP002"));
		assertEquals("I", statut("EMP003")); // no slot now
	}

	private static String statut(String idP) {
		WDAPIHF.hLitRecherchePremier(fichier("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), new WDChaineU(idP), 524288L);
		return rubrique("personnel", "codestatut").getString();
	}

	@Test
	public void leDernierPointageDitSiLaJourneeEstNouvelleEtSiLActionSeRepete() {
		WDObjet idPerso = personnel("EMP001", "EMP001");
		assertTrue(GWDCPCOL_Data_BadgeuseDraneNor.fWD_isNewDay(new WDChaineU("EMP001")).getBoolean());
		assertFalse(isSameAction("A", "Etude"));

		// After an arrival two hours ago the day is no longer new, and a repeated A on level 1
		// Etude counts as the same action.
		pointer("EMP001", idPerso, "A", "PO", LocalDateTime.now().minusHours(2));
		assertFalse(GWDCPCOL_Data_BadgeuseDraneNor.fWD_isNewDay(new WDChaineU("EMP001")).getBoolean());
		assertTrue(isSameAction("A", "Etude"));
		assertFalse(isSameAction("A", "Realisation"));

		// A departure after it makes the next punch start a new day and breaks the same-action
		// match.
		pointer("EMP001", idPerso, "D", "PO", LocalDateTime.now().minusHours(1));
		assertTrue(GWDCPCOL_Data_BadgeuseDraneNor.fWD_isNewDay(new WDChaineU("EMP001")).getBoolean());
		assertFalse(isSameAction("A", "Etude"));
	}

	/**
	 * Only the action and level 1 vary; the other criteria are passed as ?, with type PO matching
	 * the punches above.
	 */
	private static boolean isSameAction(String action, String niveau1) {
		return GWDCPCOL_Data_BadgeuseDraneNor.fWD_isSameAction(new WDChaineU("EMP001"), new WDChaineU("PO"), new WDChaineU(action),
				new WDChaineU("?"), new WDChaineU(niveau1), new WDChaineU("?"), new WDChaineU("?")).getBoolean();
	}

	@Test
	public void lesBasesDeDemonstrationSontInitialisees() {
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_init_BDD_Mode_Demo();
		assertEquals(8, WDAPIHF.hNbEnr(fichier("personnel")).getInt());
		WDAPIHF.hLitPremier(fichier("personnel"));
		assertTrue(rubrique("personnel", "photoofficielle").getDonneeBinaire().length > 0);
		assertTrue(app.mWD_m_bModeDemo.getBoolean());
		assertEquals("OK", WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("BAUTHENTIFICATION", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());

		GWDCPCOL_Data_BadgeuseDraneNor.fWD_init_BDD_Mode_Demo_TS(); // the demo company may be set up again
		// The timesheet demo leaves one employee where there were eight, and adds two level-1
		// places and the place CIR.
		assertEquals(1, WDAPIHF.hNbEnr(fichier("personnel")).getInt());
		assertEquals(2, WDAPIHF.hNbEnr(fichier("niveau1lieu")).getInt());
		WDAPIHF.hLitPremier(fichier("lieu"));
		assertEquals("CIR", rubrique("lieu", "codelieux").getString());

		// Renaming the first company to SOC1 sets up the case the next call must leave alone:
		// personnel stays at the one record from the timesheet demo.
		WDAPIHF.hLitPremier(fichier("societe"));
		rubrique("societe", "societe").setValeur("SOC1");
		WDAPIHF.hModifie(fichier("societe"));
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_init_BDD_Mode_Demo(); // a real company is kept
		assertEquals(1, WDAPIHF.hNbEnr(fichier("personnel")).getInt());
	}

	@Test
	public void unPointageEstEnregistreEtLeProchainEnDecoule() {
		GWDCSTEmployee_Local e = employe("EMP001", "DUPONT", "Jean");
		// With no punch yet, the next action is A, an arrival.
		assertEquals("A", GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(e).getString());

		pointer(e, "A", 2);
		assertEquals(1, WDAPIHF.hNbEnr(fichier("pointage")).getInt());
		assertEquals("A", statut("EMP001"));
		// The punch also updated the personnel record: its status and last action code are both A,
		// read from the record that statut just loaded.
		assertEquals("A", rubrique("personnel", "scodeactiondernierpointage").getString());
		assertEquals("D", GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(e).getString());

		pointer(e, "D", 1);
		// A departure makes the next action A again, so the actions alternate A, D, A.
		assertEquals("A", GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(e).getString());
	}

	@Test
	public void lesDerniersPointagesSontListesDuPlusRecent() {
		GWDCSTEmployee_Local e = employe("EMP001", "DUPONT", "Jean");
		pointer(e, "A", 2);
		pointer(e, "D", 1);
		// Opened after the punches so the looper the procedure fills exists; FEN_BADGE_CLAVIER's
		// ZR_Personnel is where the rows land.
		Ecran.ouvrir(GWDFFEN_BADGE_CLAVIER.WDActiviteFenetre.class);

		// Asks for up to 10 rows; only 2 punches exist, so 2 come back.
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(10));

		WDZoneRepetee zr = GWDPBadgeuse_DraneNor.getInstance().getFEN_BADGE_CLAVIER().mWD_ZR_Personnel;
		assertEquals(2, zr.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// Row 1 is the newest punch, with id 2 and action D shown as Départ.
		assertEquals("2", zr.valeur(1, "ATT_IdPointage"));
		assertEquals("Départ", zr.valeur(1, "ATT_ActionRealisee"));
		assertEquals("DUPONT Jean", zr.valeur(1, "ATT_NomPrenom"));
		assertEquals("Arrivée", zr.valeur(2, "ATT_ActionRealisee"));
	}

	@Test
	public void unNiveauEstRetrouveParSocieteEtCode() {
		// The same code POC under two companies: the key combines company and code, so neither
		// record overwrites the other.
		niveau2("SOC2", "POC", "Preuve 2");
		niveau2("SOC1", "POC", "Preuve 1");

		assertEquals(2, WDAPIHF.hNbEnr(fichier("niveau2lieu")).getInt());
		WDAPIHF.hLitRecherchePremier(fichier("niveau2lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau2lieusoccode"),
				new WDSerie(new WDObjet[] {new WDChaineU("SOC1"), new WDChaineU("POC")}), 524288L);
		assertEquals("Preuve 1", rubrique("niveau2lieu", "libn2").getString());
		// After SOC1's list is saved, only SOC1's level keeps bactif true; SOC2's reads false.
		assertTrue(rubrique("niveau2lieu", "bactif").getBoolean());
		WDAPIHF.hLitRecherchePremier(fichier("niveau2lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau2lieusoccode"),
				new WDSerie(new WDObjet[] {new WDChaineU("SOC2"), new WDChaineU("POC")}), 524288L);
		assertEquals("Preuve 2", rubrique("niveau2lieu", "libn2").getString());
		assertFalse(rubrique("niveau2lieu", "bactif").getBoolean());
	}

	/** The company's level-2 list as the server sends it: one level. */
	private void niveau2(String societe, String code, String libelle) {
		// The company goes through the application object, not an argument of
		// fWD_stNiveau2_TO_BDD, so it is set first.
		app.mWD_m_sCodeSociete.setValeur(societe);
		WDTableauSimple niveaux = tableau(GWDCSTNiveau_LOCAL.class);
		GWDCSTNiveau_LOCAL n = new GWDCSTNiveau_LOCAL();
		n.mWD_sCode.setValeur(code);
		n.mWD_sLib.setValeur(libelle);
		WDAPITableau.tableauAjoute(niveaux, n);
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stNiveau2_TO_BDD(niveaux);
	}
}
