// Helper of the date/time stand-in: string forms AAAAMMJJ, HHMMSSCC, AAAAMMJJHHMMSSCCC, durations JJ..JJHHMMSSCC,
// and display masks (AAAA, MM, JJ, JJJ, MMM, HH, mm, SS, CC...) in the current project language.
package fr.pcsoft.wdjava.core.types;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class WDTemps {
	private static final String[][] JOURS = {
		{"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi", "Dimanche"},
		{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}};
	private static final String[][] MOIS = {
		{"Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"},
		{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"}};

	private WDTemps() {
	}

	private static String chiffres(String s) {
		String t = s.trim();
		if (t.matches("\\d{4}-\\d{2}-\\d{2}([T ].*)?"))
			t = t.replaceAll("\\D", "");
		return t.matches("\\d+") ? t : null;
	}

	private static int n(String s, int debut, int fin) {
		return Integer.parseInt(s.substring(debut, Math.min(fin, s.length())));
	}

	public static LocalDate lireDate(String s) {
		String c = chiffres(s);
		try {
			if (c != null && c.length() >= 8)
				return LocalDate.of(n(c, 0, 4), n(c, 4, 6), n(c, 6, 8));
			if (s.trim().matches("\\d{2}/\\d{2}/\\d{4}"))
				return LocalDate.of(n(s.trim(), 6, 10), n(s.trim(), 3, 5), n(s.trim(), 0, 2));
		} catch (DateTimeException e) {
			return null;
		}
		return null;
	}

	public static LocalTime lireHeure(String s) {
		String c = chiffres(s);
		if (c == null || c.length() < 4 || c.length() > 9)
			return null;
		try {
			int ms = c.length() >= 9 ? n(c, 6, 9) : c.length() >= 8 ? n(c, 6, 8) * 10 : 0;
			return LocalTime.of(n(c, 0, 2), n(c, 2, 4), c.length() >= 6 ? n(c, 4, 6) : 0, ms * 1000000);
		} catch (DateTimeException e) {
			return null;
		}
	}

	public static LocalDateTime lireDateHeure(String s) {
		String c = chiffres(s);
		if (c == null || c.length() < 8 || c.length() > 17)
			return null;
		LocalDate d = lireDate(c);
		if (d == null)
			return null;
		if (c.length() == 8)
			return d.atStartOfDay();
		LocalTime t = lireHeure(c.substring(8));
		return t == null ? null : d.atTime(t);
	}

	public static String date(LocalDate d) {
		return d == null ? "" : String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
	}

	public static String heure(LocalTime t) {
		return t == null ? "" : String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10000000);
	}

	public static String dateHeure(LocalDateTime t) {
		return t == null ? "" : date(t.toLocalDate()) + String.format("%02d%02d%02d%03d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 1000000);
	}

	/** A duration text: optional '-', days, then HHMMSSCC (the last eight digits). */
	public static long lireDuree(String s) {
		String t = s.trim();
		boolean negatif = t.startsWith("-");
		String c = (negatif ? t.substring(1) : t).replaceAll("\\D", "");
		if (c.isEmpty())
			return 0;
		while (c.length() < 8)
			c = "0" + c;
		int p = c.length() - 8;
		long ms = (p > 0 ? Long.parseLong(c.substring(0, p)) : 0) * 86400000L + n(c, p, p + 2) * 3600000L + n(c, p + 2, p + 4) * 60000L
				+ n(c, p + 4, p + 6) * 1000L + n(c, p + 6, p + 8) * 10L;
		return negatif ? -ms : ms;
	}

	public static String duree(long ms) {
		long a = Math.abs(ms);
		return (ms < 0 ? "-" : "") + String.format("%08d%02d%02d%02d%02d", a / 86400000L, a / 3600000L % 24, a / 60000L % 60, a / 1000L % 60, a / 10L % 100);
	}

	/** Formats a date-time with a mask; in a time-only mask MM means minutes; in a date mask Jjjj and Mmmm count as JJJJ and MMMM. */
	public static String formater(LocalDateTime t, String masque, boolean heureSeule) {
		if (t == null)
			return "";
		int langue = WDChaineMultilangue.getLangue() == 1 ? 1 : 0;
		StringBuilder r = new StringBuilder();
		int i = 0;
		while (i < masque.length()) {
			char c = masque.charAt(i);
			int k = i;
			while (k < masque.length() && (masque.charAt(k) == c || !heureSeule && (c == 'J' || c == 'M') && masque.charAt(k) == Character.toLowerCase(c)))
				k++;
			int l = k - i;
			switch (c) {
				case 'A':
					r.append(l >= 4 ? String.format("%04d", t.getYear()) : String.format("%02d", t.getYear() % 100));
					break;
				case 'M':
					if (heureSeule)
						r.append(String.format("%02d", t.getMinute()));
					else if (l >= 3) {
						String m = MOIS[langue][t.getMonthValue() - 1];
						r.append(l == 3 ? m.substring(0, 3) : m);
					} else
						r.append(l == 2 ? String.format("%02d", t.getMonthValue()) : String.valueOf(t.getMonthValue()));
					break;
				case 'J':
				case 'D':
					if (l >= 3) {
						String j = JOURS[langue][t.getDayOfWeek().getValue() - 1];
						r.append(l == 3 ? j.substring(0, 3) : j);
					} else
						r.append(l == 2 ? String.format("%02d", t.getDayOfMonth()) : String.valueOf(t.getDayOfMonth()));
					break;
				case 'H':
				case 'h':
					r.append(String.format("%02d", t.getHour()));
					break;
				case 'm':
					r.append(String.format("%02d", t.getMinute()));
					break;
				case 'S':
				case 's':
					r.append(String.format("%02d", t.getSecond()));
					break;
				case 'C':
					r.append(l >= 3 ? String.format("%03d", t.getNano() / 1000000) : String.format("%02d", t.getNano() / 10000000));
					break;
				default:
					r.append(masque, i, k);
			}
			i = k;
		}
		return r.toString();
	}
}
