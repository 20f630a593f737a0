// Stand-in for the runtime framework's time value (text form HHMMSSCC; empty until set).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDTempsBase {
	private static final LocalDate JOUR = LocalDate.of(2000, 1, 1);

	public WDHeure() {
	}

	public static WDHeure de(LocalTime t) {
		WDHeure r = new WDHeure();
		r.v = t == null ? null : JOUR.atTime(t);
		return r;
	}

	/** The time of any value: a time, the time part of a date-time, or a text HHMM[SS[CC[C]]] or date-time text. */
	public static LocalTime versLocalTime(WDObjet x) {
		WDObjet o = x.getValeur();
		if (o instanceof WDHeure || o instanceof WDDateHeure)
			return ((WDTempsBase) o).v == null ? null : ((WDTempsBase) o).v.toLocalTime();
		LocalTime t = WDTemps.lireHeure(o.getString());
		if (t == null) {
			LocalDateTime d = WDTemps.lireDateHeure(o.getString());
			t = d == null ? null : d.toLocalTime();
		}
		return t;
	}

	@Override
	LocalDateTime lire(WDObjet x) {
		LocalTime t = versLocalTime(x);
		return t == null ? null : JOUR.atTime(t);
	}

	@Override
	LocalDateTime normaliser(LocalDateTime t) {
		return JOUR.atTime(t.toLocalTime());
	}

	@Override
	protected int typeValeur() {
		return T_HEURE;
	}

	@Override
	public String getString() {
		return WDTemps.heure(v == null ? null : v.toLocalTime());
	}
}
