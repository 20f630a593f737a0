/*
 * Calls the local procedures of COL_BadgeuseDraneNor directly, with no window open, after
 * Ecran.initialiserProjet has set up the project and the company code SOC1 has been set. The
 * procedures consume prompt answers queued in WDAPIDialogue.reponses in order, and vider clears
 * the queue after each test. Records are written and read through fichier and rubrique, which
 * resolve file and item names ignoring case and accents. Permissions and GPS fixes come from
 * Robolectric's shadows, and no server is started in this class.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.dranenor.badgeuseQRCODE.Ecran;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.k_2;

/** The public local procedures of COL_BadgeuseDraneNor that only absent windows call. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresLocalesTest {
	/**
	 * The Robolectric application whose shadows control permissions and the location service.
	 */
	private final Application application = RuntimeEnvironment.getApplication();
	/**
	 * The project object; its members hold the session state that the procedures update and the
	 * tests check.
	 */
	private GWDCcApplicationBadgeuseDraneNor app;

	@Before
	public void demarrer() throws Exception {
		app = Ecran.initialiserProjet();
		// SOC1 is stamped on every person added and is the company matched by the societe record
		// of the GDPR00 test.
		app.mWD_m_sCodeSociete.setValeur("SOC1");
	}

	@After
	public void vider() {
		// An answer left unconsumed by a failing test would otherwise be read by the next test's
		// prompts.
		WDAPIDialogue.reponses.clear();
	}

	private static k_2 fichier(String nom) {
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static WDObjet rubrique(String fichier, String nom) {
		return fichier(fichier).getRubriqueSansCasseNiAccent(nom);
	}

	@Test
	public void unPersonnelEstAjouteApresLeMotDePasseDeLaPointeuse() {
		// Stores the password of the time clock, encrypted with the private key, as the value the
		// first prompt is checked against.
		WDAPIPersist.sauveParametre("PWD", WDAPICrypt.crypte(new WDChaineU("badgeuse-2024"), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());
		// The answers go to the password prompt, then the surname, then the first name. The wrong
		// first answer means no person is added.
		WDAPIDialogue.reponses.addAll(java.util.List.of("RESP", "martin", "anna"));
		GWDCPCOL_BadgeuseDraneNor.fWD_bAjouterPersonnel();
		assertEquals(0, WDAPIHF.hNbEnr(fichier("personnel")).getInt());

		WDAPIDialogue.reponses.clear();
		// With the right password, "martin" and "aNNA" become "MARTIN Anna": the surname is
		// upper-cased and the first name is capitalised.
		WDAPIDialogue.reponses.addAll(java.util.List.of("badgeuse-2024", "martin", "aNNA"));
		GWDCPCOL_BadgeuseDraneNor.fWD_bAjouterPersonnel();
		assertEquals(1, WDAPIHF.hNbEnr(fichier("personnel")).getInt());
		WDAPIHF.hLitPremier(fichier("personnel"));
		assertEquals("MARTIN Anna", rubrique("personnel", "nomcomplet").getString());
		assertEquals("Anna", rubrique("personnel", "prenom").getString());
		assertEquals("SOC1", rubrique("personnel", "societe").getString());
		// The generated idpersonnel is 14 characters long.
		assertEquals(14, rubrique("personnel", "idpersonnel").getString().length());
	}

	@Test
	public void leCompteDemoEstAuthentifieLocalementEtUnAutreNon() {
		// The demo account is accepted without any server, and its login is saved encrypted and
		// decrypts back to "demo".
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentification(new WDChaineU("demo"), new WDChaineU("Demo"));
		assertTrue(GWDCPCOL_BadgeuseDraneNor.fWD_gbAuthentifier().getBoolean());
		assertEquals("demo", WDAPICrypt.decrypte(WDAPIPersist.chargeParametre("LOGIN", ""), GWDPBadgeuse_DraneNor.vWD_gsClefPrivee.getString()).getString());

		// Another login with the demo password is rejected, so the authentication flag turns
		// false.
		GWDCPCOL_BadgeuseDraneNor.fWD_bValidationAuthentification(new WDChaineU("SOC001"), new WDChaineU("demo"));
		assertFalse(GWDCPCOL_BadgeuseDraneNor.fWD_gbAuthentifier().getBoolean());
	}

	@Test
	public void uneCarteConnueRendLEmployeEtUneInconnueLeCode412() {
		// hRaz clears the record buffer so that only the items set below are stored.
		WDAPIHF.hRaz(fichier("personnel"));
		rubrique("personnel", "idpersonnel").setValeur("EMP001");
		rubrique("personnel", "nom").setValeur("DURAND");
		rubrique("personnel", "sidtagnfc").setValeur("04A1B2C3D4");
		WDAPIHF.hAjoute(fichier("personnel"));

		// The scanned id, which has spaces, matches the stored one, which has none. The response
		// carries id 0 and a value quoting the idpersonnel and the surname.
		GWDCcResponse connue = GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide(new WDChaineU("04 A1 B2 C3 D4")).checkType(GWDCcResponse.class);
		assertEquals(0, connue.mWD_id.getInt());
		assertTrue(connue.mWD_sValue.getString(), connue.mWD_sValue.getString().contains("\"EMP001\""));
		assertTrue(connue.mWD_sValue.getString().contains("\"DURAND\""));

		// An unknown card gives id 412 and an empty value.
		GWDCcResponse inconnue = GWDCPCOL_BadgeuseDraneNor.fWD_carteNFCValide(new WDChaineU("04 FF")).checkType(GWDCcResponse.class);
		assertEquals(412, inconnue.mWD_id.getInt());
		assertEquals("", inconnue.mWD_sValue.getString());
	}

	@Test
	public void lAccesAuMaterielDemandeCameraEtPositionSaufSousGDPR00() {
		// The camera alone is not enough: without location permissions the check fails, even with
		// the GPS provider disabled, and it passes once location is granted.
		shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
		shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertFalse(GWDCPCOL_BadgeuseDraneNor.fWD_verifierAccesMateriel().getBoolean());
		shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		assertTrue(GWDCPCOL_BadgeuseDraneNor.fWD_verifierAccesMateriel().getBoolean());

		// With every permission denied, a societe row for SOC1 whose fonctionssoc is GDPR00 still
		// makes the check pass.
		shadowOf(application).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		WDAPIHF.hRaz(fichier("societe"));
		rubrique("societe", "societe").setValeur("SOC1");
		rubrique("societe", "fonctionssoc").setValeur("GDPR00");
		WDAPIHF.hAjoute(fichier("societe"));
		assertTrue(GWDCPCOL_BadgeuseDraneNor.fWD_verifierAccesMateriel().getBoolean());
	}

	@Test
	public void laPositionDuMobileEstLueSinonZero() {
		// Without location permission, a latitude of 0 is returned and the latitude member is
		// stored as "0".
		WDObjet sansPermission = GWDCPCOL_BadgeuseDraneNor.fWD__LirePositionMobile();
		assertEquals(0.0, sansPermission.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 0);
		assertEquals("0", app.mWD_m_sLatittude.getString());

		shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(50.6292);
		l.setLongitude(3.0573);
		l.setTime(System.currentTimeMillis());
		// The fix carries the current time and elapsed realtime, so it counts as a recent
		// location.
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
		WDObjet position = GWDCPCOL_BadgeuseDraneNor.fWD__LirePositionMobile();
		// The latitude is returned, the longitude is copied into the app member, and the time of
		// the last GPS fetch becomes a valid date-time.
		assertEquals(50.6292, position.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		assertEquals(3.0573, app.mWD_m_sLongitude.getDouble(), 1e-9);
		assertTrue(WDAPIDate.dateheureValide(app.mWD_m_dhDerniereRecuperationGPS).getBoolean());
	}

	@Test
	public void laDateUTCEstLaDateDuJourEnUTC() {
		// BASIC_ISO_DATE is the eight-digit year, month and day form; the date is taken in UTC, so
		// it can differ from the local date near midnight.
		assertEquals(LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE), GWDCPCOL_BadgeuseDraneNor.fWD_dateUTC().getString());
	}
}
