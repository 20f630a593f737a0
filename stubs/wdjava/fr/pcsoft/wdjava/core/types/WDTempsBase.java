// Helper of the date/time stand-in: the value (null when empty) and the parts read and written by property.
package fr.pcsoft.wdjava.core.types;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/**
 * Holds a date-time in v, null when empty. Reading a part of an empty value gives 0, except the
 * date and time parts. Writing a part starts from today at midnight, then the subclass normalises
 * the result. An invalid part raises a non-fatal error. Incrementing an empty value does nothing.
 */
abstract class WDTempsBase extends WDObjet {
	LocalDateTime v;

	/** The value of x as this kind (a date keeps midnight, a time keeps 2000-01-01), or null. */
	abstract LocalDateTime lire(WDObjet x);

	abstract LocalDateTime normaliser(LocalDateTime t);

	@Override
	public void setValeur(WDObjet x) {
		v = lire(x.getValeur());
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		if (v == null && p != EWDPropriete.PROP_PARTIEDATE && p != EWDPropriete.PROP_PARTIEHEURE)
			return new WDEntier4(0);
		switch (p) {
			case PROP_ANNEE: return new WDEntier4(v.getYear());
			case PROP_MOIS: return new WDEntier4(v.getMonthValue());
			case PROP_JOUR: return new WDEntier4(v.getDayOfMonth());
			case PROP_HEURE: return new WDEntier4(v.getHour());
			case PROP_MINUTE: return new WDEntier4(v.getMinute());
			case PROP_SECONDE: return new WDEntier4(v.getSecond());
			case PROP_MILLISECONDE: return new WDEntier4(v.getNano() / 1000000);
			case PROP_PARTIEDATE: return WDDate.de(v == null ? null : v.toLocalDate());
			case PROP_PARTIEHEURE: return WDHeure.de(v == null ? null : v.toLocalTime());
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet x) {
		LocalDateTime t = v != null ? v : normaliser(LocalDate.now().atStartOfDay());
		int n = x.getInt();
		try {
			switch (p) {
				case PROP_ANNEE: t = t.withYear(n); break;
				case PROP_MOIS: t = t.withMonth(n); break;
				case PROP_JOUR: t = t.withDayOfMonth(n); break;
				case PROP_HEURE: t = t.withHour(n); break;
				case PROP_MINUTE: t = t.withMinute(n); break;
				case PROP_SECONDE: t = t.withSecond(n); break;
				case PROP_MILLISECONDE: t = t.withNano(n * 1000000); break;
				case PROP_PARTIEDATE:
					LocalDateTime d = WDDateHeure.versLocalDateTime(x);
					if (d == null)
						throw new WDErreurNonFatale("Date invalide : " + x.getString());
					t = d.toLocalDate().atTime(t.toLocalTime());
					break;
				case PROP_PARTIEHEURE:
					java.time.LocalTime h = WDHeure.versLocalTime(x);
					if (h == null)
						throw new WDErreurNonFatale("Heure invalide : " + x.getString());
					t = t.toLocalDate().atTime(h);
					break;
				default:
					super.setProp(p, x);
					return;
			}
		} catch (DateTimeException e) {
			throw new WDErreurNonFatale(e.getMessage());
		}
		v = normaliser(t);
	}

	@Override
	public void opIncProp(EWDPropriete p, WDObjet x) {
		if (v == null)
			return;
		long n = x.getLong();
		switch (p) {
			case PROP_ANNEE: v = v.plusYears(n); break;
			case PROP_MOIS: v = v.plusMonths(n); break;
			case PROP_JOUR: v = v.plusDays(n); break;
			case PROP_HEURE: v = v.plusHours(n); break;
			case PROP_MINUTE: v = v.plusMinutes(n); break;
			case PROP_SECONDE: v = v.plusSeconds(n); break;
			case PROP_MILLISECONDE: v = v.plusNanos(n * 1000000); break;
			default: super.opIncProp(p, x); return;
		}
		v = normaliser(v);
	}
}
