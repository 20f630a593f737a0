package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranenor.badgeuseQRCODE.Ecran;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

import fr.pcsoft.wdjava.api.WDAPIHF;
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

/** The local database jobs of COL_Data_BadgeuseDraneNor, on the HF files of the analysis schedoo. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionHfTest {
	private GWDCcApplicationBadgeuseDraneNor app;

	@Before
	public void demarrer() throws Exception {
		app = Ecran.initialiserProjet();
		app.mWD_m_sCodeSociete.setValeur("SOC1");
		app.mWD_m_sModeActif.setValeur("BADGECLAVIER");
	}

	private static k_2 fichier(String nom) {
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** An employee known locally: a personnel record (as the import writes it) and the structure the windows pass on. */
	private GWDCSTEmployee_Local employe(String idP, String nom, String prenom) {
		WDAPIHF.hRaz(fichier("personnel"));
		fichier("personnel").getRubriqueSansCasseNiAccent("societe").setValeur("SOC1");
		fichier("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(idP);
		fichier("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(nom + " " + prenom);
		assertTrue(WDAPIHF.hAjoute(fichier("personnel")).getBoolean());
		GWDCSTEmployee_Local e = new GWDCSTEmployee_Local();
		e.mWD_sIdPersoLocal.setValeur(fichier("personnel").getRubriqueSansCasseNiAccent("idperso"));
		e.mWD_sIdP.setValeur(idP);
		e.mWD_sSoc.setValeur("SOC1");
		e.mWD_sName.setValeur(nom);
		e.mWD_sFname.setValeur(prenom);
		e.mWD_sType.setValeur("PO");
		return e;
	}

	private static void pointer(GWDCSTEmployee_Local e, String action, int heuresAvant) {
		e.mWD_sAction.setValeur(action);
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD(e, WDDateHeure.de(LocalDateTime.now().minusHours(heuresAvant)), WDObjet.NULL);
	}

	@Test
	public void unPointageEstEnregistreEtLeProchainEnDecoule() {
		GWDCSTEmployee_Local e = employe("EMP001", "DUPONT", "Jean");
		assertEquals("A", GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(e).getString());

		pointer(e, "A", 2);
		assertEquals(1, WDAPIHF.hNbEnr(fichier("pointage")).getInt());
		WDAPIHF.hLitRecherchePremier(fichier("personnel"), WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"), new WDChaineU("EMP001"), 524288L);
		assertEquals("A", fichier("personnel").getRubriqueSansCasseNiAccent("codestatut").getString());
		assertEquals("A", fichier("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").getString());
		assertEquals("D", GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(e).getString());

		pointer(e, "D", 1);
		assertEquals("A", GWDCPCOL_Data_BadgeuseDraneNor.fWD_determinerActionSuivante(e).getString());
	}

	@Test
	public void lesDerniersPointagesSontListesDuPlusRecent() {
		GWDCSTEmployee_Local e = employe("EMP001", "DUPONT", "Jean");
		pointer(e, "A", 2);
		pointer(e, "D", 1);
		Ecran.ouvrir(GWDFFEN_BADGE_CLAVIER.WDActiviteFenetre.class);

		GWDCPCOL_Data_BadgeuseDraneNor.fWD_listerDerniersActions(new WDEntier4(10));

		fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr = GWDPBadgeuse_DraneNor.getInstance().getFEN_BADGE_CLAVIER().mWD_ZR_Personnel;
		assertEquals(2, zr.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("2", zr.valeur(1, "ATT_IdPointage"));
		assertEquals("Départ", zr.valeur(1, "ATT_ActionRealisee"));
		assertEquals("DUPONT Jean", zr.valeur(1, "ATT_NomPrenom"));
		assertEquals("Arrivée", zr.valeur(2, "ATT_ActionRealisee"));
	}

	@Test
	public void unNiveauEstRetrouveParSocieteEtCode() {
		niveau2("SOC2", "POC", "Preuve 2");
		niveau2("SOC1", "POC", "Preuve 1");

		assertEquals(2, WDAPIHF.hNbEnr(fichier("niveau2lieu")).getInt());
		WDAPIHF.hLitRecherchePremier(fichier("niveau2lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau2lieusoccode"),
				new WDSerie(new WDObjet[] {new WDChaineU("SOC1"), new WDChaineU("POC")}), 524288L);
		assertEquals("Preuve 1", fichier("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").getString());
		assertTrue(fichier("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").getBoolean());
		WDAPIHF.hLitRecherchePremier(fichier("niveau2lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau2lieusoccode"),
				new WDSerie(new WDObjet[] {new WDChaineU("SOC2"), new WDChaineU("POC")}), 524288L);
		assertEquals("Preuve 2", fichier("niveau2lieu").getRubriqueSansCasseNiAccent("libn2").getString());
		assertFalse(fichier("niveau2lieu").getRubriqueSansCasseNiAccent("bactif").getBoolean());
	}

	/** The company's level-2 list as the server sends it: one level. */
	private void niveau2(String societe, String code, String libelle) {
		app.mWD_m_sCodeSociete.setValeur(societe);
		WDObjet niveaux = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() { return new GWDCSTNiveau_LOCAL(); }
			public Class getClasseWD() { return GWDCSTNiveau_LOCAL.class; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		}, 0);
		GWDCSTNiveau_LOCAL n = new GWDCSTNiveau_LOCAL();
		n.mWD_sCode.setValeur(code);
		n.mWD_sLib.setValeur(libelle);
		WDAPITableau.tableauAjoute(niveaux, n);
		GWDCPCOL_Data_BadgeuseDraneNor.fWD_stNiveau2_TO_BDD(niveaux);
	}
}
