// Stand-in for the runtime framework's duration value: a number of milliseconds; text form days then HHMMSSCC.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet {
	private long ms;

	public WDDuree() {
	}

	public WDDuree(String s) {
		ms = WDTemps.lireDuree(s);
	}

	public static WDDuree deMs(long ms) {
		WDDuree d = new WDDuree();
		d.ms = ms;
		return d;
	}

	@Override
	protected int typeValeur() {
		return T_DUREE;
	}

	@Override
	public String getString() {
		return WDTemps.duree(ms);
	}

	@Override
	public long getLong() {
		return ms;
	}

	@Override
	public double getDouble() {
		return ms;
	}

	@Override
	public boolean getBoolean() {
		return ms != 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		ms = typeDe(x) == T_CHAINE ? WDTemps.lireDuree(x.getString()) : Math.round(x.getDouble());
	}

	private static long unite(EWDPropriete p) {
		switch (p) {
			case PROP_JOUR: case PROP_ENJOURS: return 86400000L;
			case PROP_HEURE: case PROP_ENHEURES: return 3600000L;
			case PROP_MINUTE: case PROP_ENMINUTES: return 60000L;
			case PROP_SECONDE: case PROP_ENSECONDES: return 1000L;
			case PROP_MILLISECONDE: return 1L;
			default: return 0;
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		long u = unite(p);
		switch (p) {
			case PROP_ENSECONDES: return WDReel.de(ms / 1000.0);
			case PROP_JOUR: case PROP_ENJOURS: case PROP_ENHEURES: case PROP_ENMINUTES: return new WDEntier8(ms / u);
			case PROP_HEURE: return new WDEntier4((int) (ms / u % 24));
			case PROP_MINUTE: case PROP_SECONDE: return new WDEntier4((int) (ms / u % 60));
			case PROP_MILLISECONDE: return new WDEntier4((int) (ms % 1000));
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		long u = unite(p);
		if (u == 0) {
			super.setProp(p, v);
			return;
		}
		ms = Math.round(v.getDouble() * u);
	}
}
