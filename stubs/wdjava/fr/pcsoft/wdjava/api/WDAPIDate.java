// Stand-in for the runtime framework's date, time and duration functions (DateHeureSys, DateVersChaîne, ...).
package fr.pcsoft.wdjava.api;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDTemps;

/**
 * Date, time and duration functions built on java.time: framework values go through WDDateHeure or
 * WDHeure to a LocalDateTime or LocalTime, are computed there, and come back as new framework
 * values or as text written by WDTemps. masque() replaces a null, empty or
 * "UseDateRelativeDurationMask" mask with a fixed default. Week numbers, differences and
 * heureVersChaine turn an unreadable value into 0 or an empty text, while chaineVersDate sets
 * ErreurDetectee.
 */
public class WDAPIDate {
	public static WDObjet dateHeureSys() {
		return WDDateHeure.de(LocalDateTime.now());
	}

	public static WDObjet dateSys() {
		return WDDate.de(LocalDate.now());
	}

	public static WDObjet heureSys() {
		return WDHeure.de(LocalTime.now());
	}

	private static String masque(String m, String defaut) {
		return m == null || m.isEmpty() || m.equals("UseDateRelativeDurationMask") ? defaut : m;
	}

	public static WDObjet dateVersChaine(WDObjet date, String masque) {
		return new WDChaineU(WDTemps.formater(WDDateHeure.versLocalDateTime(date), masque(masque, "JJ/MM/AAAA HH:mm"), false));
	}

	public static WDObjet dateVersChaine(WDObjet date) {
		return new WDChaineU(WDTemps.formater(WDDateHeure.versLocalDateTime(date), "JJ/MM/AAAA", false));
	}

	public static WDObjet dateHeureVersChaine(WDObjet dateHeure, String masque) {
		return new WDChaineU(WDTemps.formater(WDDateHeure.versLocalDateTime(dateHeure), masque(masque, "JJ/MM/AAAA HH:mm:SS"), false));
	}

	public static WDObjet heureVersChaine(WDObjet heure, String masque) {
		LocalTime t = WDHeure.versLocalTime(heure);
		return new WDChaineU(t == null ? "" : WDTemps.formater(LocalDate.now().atTime(t), masque(masque, "HH:MM:SS"), true));
	}

	public static WDObjet heureVersChaine(WDObjet heure, WDObjet masque) {
		return heureVersChaine(heure, masque.getString());
	}

	public static WDObjet heureVersChaine(WDObjet heure) {
		return heureVersChaine(heure, "HH:MM:SS");
	}

	/** True for a valid date-time, date or time (a text in the form AAAAMMJJ[HHMMSS...]). */
	public static WDObjet dateheureValide(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		boolean ok = v instanceof WDHeure ? WDHeure.versLocalTime(v) != null : WDDateHeure.versLocalDateTime(v) != null;
		return new WDBooleen(ok);
	}

	/** ISO week number. */
	public static WDObjet numeroDeSemaine(WDObjet date) {
		LocalDateTime d = WDDateHeure.versLocalDateTime(date);
		return new WDEntier4(d == null ? 0 : d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
	}

	/** Reads a date written with a mask of JJ, MM, AA or AAAA. */
	public static WDObjet chaineVersDate(String texte, String masque) {
		WDObjet.ErreurDetectee.setValeur(false);
		int j = 1, m = 1, a = 2000;
		try {
			int p;
			if ((p = masque.indexOf("AAAA")) >= 0)
				a = Integer.parseInt(texte.substring(p, p + 4));
			else if ((p = masque.indexOf("AA")) >= 0)
				a = 2000 + Integer.parseInt(texte.substring(p, p + 2));
			if ((p = masque.indexOf("MM")) >= 0)
				m = Integer.parseInt(texte.substring(p, p + 2));
			if ((p = masque.indexOf("JJ")) >= 0)
				j = Integer.parseInt(texte.substring(p, p + 2));
			return WDDate.de(LocalDate.of(a, m, j));
		} catch (RuntimeException e) {
			WDErreurManager.signalerErreur("Date invalide : " + texte);
			return new WDDate();
		}
	}

	/** Difference fin - debut as days (8 digits) then HHMMSSCC. */
	public static WDObjet dateHeureDifference(WDObjet debut, WDObjet fin) {
		LocalDateTime d = WDDateHeure.versLocalDateTime(debut), f = WDDateHeure.versLocalDateTime(fin);
		return new WDChaineU(WDTemps.duree(d == null || f == null ? 0 : ChronoUnit.MILLIS.between(d, f)));
	}

	public static WDObjet DateHeureLocaleVersUTC(WDObjet dateHeure) {
		LocalDateTime d = WDDateHeure.versLocalDateTime(dateHeure);
		return WDDateHeure.de(d == null ? null : d.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
	}

	/** Formats a duration with JJ (days), HH (total hours when there is no JJ), MM, SS, CC. */
	public static WDObjet dureeVersChaine(WDObjet duree, WDObjet masque) {
		long ms = duree.getValeur() instanceof WDDuree ? duree.getLong() : WDTemps.lireDuree(duree.getString());
		long a = Math.abs(ms);
		String m = masque.getString();
		boolean jours = m.contains("J");
		String r = m.replace("JJ", String.format("%02d", a / 86400000L)).replace("HH", String.format("%02d", jours ? a / 3600000L % 24 : a / 3600000L))
				.replace("MM", String.format("%02d", a / 60000L % 60)).replace("SS", String.format("%02d", a / 1000L % 60))
				.replace("CC", String.format("%02d", a / 10L % 100));
		return new WDChaineU(ms < 0 ? "-" + r : r);
	}

	public static WDObjet premierJourDeLaSemaine(WDObjet date) {
		LocalDateTime d = WDDateHeure.versLocalDateTime(date);
		return WDDate.de(d == null ? null : d.toLocalDate().with(DayOfWeek.MONDAY));
	}

	public static WDObjet dernierJourDeLaSemaine(WDObjet date) {
		LocalDateTime d = WDDateHeure.versLocalDateTime(date);
		return WDDate.de(d == null ? null : d.toLocalDate().with(DayOfWeek.SUNDAY));
	}

	/** A duration from its text (days then HHMMSSCC). */
	public static WDObjet chaineVersDuree(String texte, WDObjet format) {
		return WDDuree.deMs(WDTemps.lireDuree(texte));
	}
}
