/*
 * Opens the internal windows FI_DernieresActions and FI_Planning by name inside a generic
 * WDActivite, with one parameter P1. Before each opening, the application's current employee is
 * set. Shown values come from the Ecran.contenu dump, one "….control = value" line per control in
 * screen order, so lists compare rows top to bottom. Stub servers run per test for the data the
 * windows load.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import stubserver.StubServers;

/** FI_DernieresActions and FI_Planning opened by name with their parameters, as their host windows do. */
@RunWith(RobolectricTestRunner.class)
public class FenetresInternesTest {
	private StubServers serveurs;

	@Before
	public void demarrer() throws Exception {
		serveurs = StubServers.start();
		Ecran.initialiserProjet();
	}

	@After
	public void arreter() {
		serveurs.stop();
	}

	private static GWDCSTEmployee_Local employeEnCours(String idP, String idPersoLocal) {
		// Fills the application's current employee in place, which is the one the internal windows
		// read.
		GWDCSTEmployee_Local e = Ecran.appli().mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class);
		e.mWD_sIdP.setValeur(idP);
		e.mWD_sIdPersoLocal.setValeur(idPersoLocal);
		e.mWD_sSoc.setValeur("SOC001");
		return e;
	}

	private static Activity ouvrir(String fenetreInterne, String parametre) {
		// EXTRA_FENETRE names the internal window to load, and P1 is its first parameter.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), WDActivite.class).putExtra(WDActivite.EXTRA_FENETRE, fenetreInterne).putExtra("P1", parametre);
		return Ecran.ouvrir(WDActivite.class, i);
	}

	/** The values shown by the controls of that name, in screen order. */
	private static List<String> valeurs(Activity a, String champ) {
		List<String> v = new ArrayList<>();
		for (String l : Ecran.contenu(a.getWindow().getDecorView()).split("\n"))
			if (l.contains("." + champ + " = "))
				v.add(l.substring(l.indexOf(" = ") + 3));
		return v;
	}

	@Test
	public void mesPointagesDeLaSemaine() {
		employeEnCours("EMP001", "1");
		// Monday of the current week. Punches are seeded on Monday and Tuesday.
		LocalDate lundi = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
		// Each day runs 08:00–12:00 then 13:30–17:00, that is 4:00 + 3:30 = 7:30 worked.
		String[][] pointages = {{"A", "0800"}, {"D", "1200"}, {"A", "1330"}, {"D", "1700"}};
		for (LocalDate jour : new LocalDate[] {lundi, lundi.plusDays(1)})
			for (String[] p : pointages)
				GWDCPCOL_BadgeuseDraneNor.fWD_ajouterPhotoPointageointageLocal(new WDChaineU(p[0]), new WDChaineU("PO"), new WDChaineU(jour.format(f) + p[1] + "00000"));
		Activity a = ouvrir("FI_DernieresActions", "FEN_PHOTOPOINTEUSE_QRCODE");

		// the day headers and punch times through their masks, Jjjj JJ Mmmm AAAA and HH:mm:SS
		DateTimeFormatter jour = DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy", Locale.FRENCH);
		List<String> jours = valeurs(a, "LIB_JourPointage");
		// Days are listed newest first, so Tuesday's header precedes Monday's. The comparison is
		// case-insensitive.
		assertEquals(List.of(lundi.plusDays(1).format(jour), lundi.format(jour)), List.of(jours.get(0).toLowerCase(), jours.get(1).toLowerCase()));
		assertTrue(jours.get(0), Character.isUpperCase(jours.get(0).charAt(0)));
		assertEquals(List.of("07:30:00", "07:30:00"), valeurs(a, "LIB_sDureeIntervalEcouleJour"));
		// The first time shown is Tuesday's 17:00 departure, the newest punch.
		assertEquals("17:00:00", valeurs(a, "LIB_DateHeurePointage").get(0));
		// Newest first, each departure shows the span since the arrival before it (17:00−13:30 =
		// 3:30, 12:00−08:00 = 4:00) and each arrival shows nothing.
		assertEquals(List.of("03:30:00", "", "04:00:00", "", "03:30:00", "", "04:00:00", ""), valeurs(a, "LIB_sDureeIntervalEcoule"));
		assertEquals("D:\\01_Projets\\PCSOFT\\WINDEVMOBILE\\28\\badgeuse\\BoutonAbsent_200_200.png", valeurs(a, "IMG_PhotoAction").get(0));
	}

	@Test
	public void monPlanningDuMois() {
		// Authenticates as EMP002 before the planning loads that employee's data.
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentificationServeur(new WDChaineU("paul.martin@societe.example"), new WDChaineU("paul-2024"));
		employeEnCours("EMP002", "2");
		Activity a = ouvrir("FI_Planning", "INIT");

		// the seed's slots and days off of EMP002 (days from today) that fall in the 31 days from the 1st
		LocalDate aujourdhui = LocalDate.now(), fin = aujourdhui.withDayOfMonth(1).plusDays(31);
		List<String> libelles = new ArrayList<>(), commentaires = new ArrayList<>();
		String[][] attendus = {{"0", "Entrepôt Roubaix / Cariste", "Badge quai 3  "}, {"1", "Entrepôt Roubaix / Cariste", "  "},
				{"3", "Congés payés", ""}, {"4", "Congés payés", ""}, {"5", "Jour férié", ""}};
		for (String[] r : attendus)
			if (aujourdhui.plusDays(Integer.parseInt(r[0])).isBefore(fin)) {
				libelles.add(r[1]);
				commentaires.add(r[2]);
			}
		assertEquals(libelles, valeurs(a, "LIB_LibelleTache"));
		assertEquals(commentaires, valeurs(a, "LIB_Commentaire"));
		assertTrue(valeurs(a, "LIB_PlageHoraire").get(0).endsWith(" 06:00 - 14:00"));
		// The third row, a day off, shows only its date as dd/MM/yyyy, with no time range.
		if (libelles.size() > 2)
			assertEquals(aujourdhui.plusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), valeurs(a, "LIB_PlageHoraire").get(2));
	}
}
