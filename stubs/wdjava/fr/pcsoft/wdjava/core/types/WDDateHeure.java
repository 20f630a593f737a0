// Stand-in for the runtime framework's date-time value (text form AAAAMMJJHHMMSSCCC; empty until set).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDTempsBase {
	public WDDateHeure() {
	}

	public static WDDateHeure de(LocalDateTime t) {
		WDDateHeure r = new WDDateHeure();
		r.v = t;
		return r;
	}

	public LocalDateTime getLocalDateTime() {
		return v;
	}

	/** The date-time of any value: a date-time, a date (midnight), or a text AAAAMMJJ[HHMM[SS[CCC]]] / AAAA-MM-JJ... */
	public static LocalDateTime versLocalDateTime(WDObjet x) {
		WDObjet o = x.getValeur();
		if (o instanceof WDDateHeure || o instanceof WDDate)
			return ((WDTempsBase) o).v;
		if (o instanceof WDHeure)
			return ((WDTempsBase) o).v == null ? null : LocalDate.now().atTime(((WDTempsBase) o).v.toLocalTime());
		return WDTemps.lireDateHeure(o.getString());
	}

	@Override
	LocalDateTime lire(WDObjet x) {
		return versLocalDateTime(x);
	}

	@Override
	LocalDateTime normaliser(LocalDateTime t) {
		return t;
	}

	@Override
	protected int typeValeur() {
		return T_DATEHEURE;
	}

	@Override
	public String getString() {
		return WDTemps.dateHeure(v);
	}
}
