// Stand-in for the runtime framework's date value (text form AAAAMMJJ; empty until set).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDTempsBase {
	public WDDate() {
	}

	public static WDDate de(LocalDate d) {
		WDDate r = new WDDate();
		r.v = d == null ? null : d.atStartOfDay();
		return r;
	}

	public LocalDate getLocalDate() {
		return v == null ? null : v.toLocalDate();
	}

	public WDDate plusJours(long n) {
		return de(v == null ? null : v.toLocalDate().plusDays(n));
	}

	@Override
	LocalDateTime lire(WDObjet x) {
		LocalDateTime t = WDDateHeure.versLocalDateTime(x);
		return t == null ? null : t.toLocalDate().atStartOfDay();
	}

	@Override
	LocalDateTime normaliser(LocalDateTime t) {
		return t.toLocalDate().atStartOfDay();
	}

	@Override
	protected int typeValeur() {
		return T_DATE;
	}

	@Override
	public String getString() {
		return WDTemps.date(getLocalDate());
	}
}
