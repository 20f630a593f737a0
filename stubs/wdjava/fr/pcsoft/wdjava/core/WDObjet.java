// Stand-in for the runtime framework's base value: every WL value, variable, class instance, control and window is one.
// Conversions, comparisons and operators work on getValeur() of both sides, dispatched on the value's kind.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDObjet {
	/** Kinds of value, as returned by typeValeur(). */
	protected static final int T_VIDE = 0, T_CHAINE = 1, T_ENTIER = 2, T_REEL = 3, T_BOOLEEN = 4, T_DATE = 5, T_HEURE = 6,
			T_DATEHEURE = 7, T_DUREE = 8, T_BUFFER = 9, T_OBJET = 10;
	/** A number written as text after optional spaces (group 1): sign, digits with '.' or ',' as decimal point, exponent. */
	private static final Pattern NOMBRE = Pattern.compile("\\s*([+-]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?)");

	public static final WDObjet NULL = new WDObjet() {
		@Override
		public boolean isNull() {
			return true;
		}
	};
	/** Set by a WL function that fails (reset to false at the start of each function that can fail). */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	/** The value this object stands for: itself for values; a control or window returns its value. */
	public WDObjet getValeur() {
		return this;
	}

	protected int typeValeur() {
		return T_VIDE;
	}

	// ---- reading
	public String getString() {
		WDObjet v = getValeur();
		return v == this ? "" : v.getString();
	}

	public double getDouble() {
		WDObjet v = getValeur();
		return v == this ? lireNombre(getString()) : v.getDouble();
	}

	public long getLong() {
		WDObjet v = getValeur();
		if (v != this)
			return v.getLong();
		String s = getString().trim();
		try {
			return Long.parseLong(s.startsWith("+") ? s.substring(1) : s);
		} catch (NumberFormatException e) {
			return (long) lireNombre(s);
		}
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		WDObjet v = getValeur();
		return v == this ? lireBooleen(getString()) : v.getBoolean();
	}

	public byte[] getDonneeBinaire() {
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	public boolean isNull() {
		WDObjet v = getValeur();
		return v != this && v.isNull();
	}

	public boolean isNotNull() {
		return !isNull();
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> c) {
		if (c.isInstance(this))
			return (T) this;
		WDObjet v = getValeur();
		if (v != this)
			return v.checkType(c);
		throw new WDException("Type incompatible : " + c.getSimpleName() + " attendu");
	}

	// ---- writing
	public void setValeur(WDObjet v) {
		WDObjet moi = getValeur();
		if (moi == this)
			throw new WDException("Affectation impossible");
		moi.setValeur(v);
	}

	public void setValeur(String v) {
		setValeur((WDObjet) new WDChaineU(v));
	}

	public void setValeur(boolean v) {
		setValeur((WDObjet) new WDBooleen(v));
	}

	public void setValeur(int v) {
		setValeur((WDObjet) new WDEntier4(v));
	}

	public void setValeur(long v) {
		setValeur((WDObjet) new WDEntier8(v));
	}

	public void setValeur(double v) {
		setValeur((WDObjet) WDReel.de(v));
	}

	public void setValeur(byte[] v) {
		setValeur((WDObjet) new WDBuffer(v));
	}

	// ---- elements, members and properties
	public WDObjet get(WDObjet cle) {
		WDObjet v = getValeur();
		if (v != this)
			return v.get(cle);
		throw new WDException("Élément inaccessible : " + cle.getString());
	}

	public WDObjet get(String cle) {
		return get(new WDChaineU(cle));
	}

	public WDObjet get(int indice) {
		return get(new WDEntier4(indice));
	}

	public WDObjet getProp(EWDPropriete p) {
		WDObjet v = getValeur();
		if (v != this)
			return v.getProp(p);
		throw new WDErreurNonFatale("Propriété " + p + " inconnue");
	}

	public void setProp(EWDPropriete p, WDObjet v) {
		WDObjet moi = getValeur();
		if (moi == this)
			throw new WDErreurNonFatale("Propriété " + p + " inconnue");
		moi.setProp(p, v);
	}

	public void setProp(EWDPropriete p, String v) {
		setProp(p, new WDChaineU(v));
	}

	public void setProp(EWDPropriete p, int v) {
		setProp(p, new WDEntier4(v));
	}

	public void setProp(EWDPropriete p, boolean v) {
		setProp(p, new WDBooleen(v));
	}

	public void setProp(EWDPropriete p, double v) {
		setProp(p, WDReel.de(v));
	}

	public void opIncProp(EWDPropriete p, WDObjet n) {
		setProp(p, getProp(p).opPlus(n));
	}

	public void opIncProp(EWDPropriete p, int n) {
		opIncProp(p, new WDEntier4(n));
	}

	public void opDecProp(EWDPropriete p, WDObjet n) {
		opIncProp(p, new WDEntier8(-n.getLong()));
	}

	public void opDecProp(EWDPropriete p, int n) {
		opIncProp(p, new WDEntier4(-n));
	}

	/** The n-th character of a string (1-based), or the n-th byte of a buffer. */
	public WDObjet extraireSousElement(int n) {
		WDObjet v = getValeur();
		if (v.typeValeur() == T_BUFFER) {
			byte[] b = v.getDonneeBinaire();
			return new WDBuffer(n >= 1 && n <= b.length ? new byte[] {b[n - 1]} : new byte[0]);
		}
		String s = v.getString();
		return new WDChaineU(n >= 1 && n <= s.length() ? s.substring(n - 1, n) : "");
	}

	// ---- comparisons
	public boolean opEgal(WDObjet x, int option) {
		WDObjet a = getValeur(), b = x == null ? NULL : x.getValeur();
		if ((option & 1) != 0 && a.typeValeur() <= T_CHAINE && b.typeValeur() <= T_CHAINE)
			return souple(a.getString()).equals(souple(b.getString()));
		return comparer(a, b) == 0;
	}

	public boolean opEgal(String x, int option) {
		return opEgal(new WDChaineU(x), option);
	}

	public boolean opEgal(int x, int option) {
		return opEgal(new WDEntier4(x), option);
	}

	public boolean opEgal(long x, int option) {
		return opEgal(new WDEntier8(x), option);
	}

	public boolean opEgal(double x, int option) {
		return opEgal(WDReel.de(x), option);
	}

	public boolean opEgal(boolean x, int option) {
		return opEgal(new WDBooleen(x), option);
	}

	public boolean opDiff(WDObjet x) {
		return !opEgal(x, 0);
	}

	public boolean opDiff(String x) {
		return !opEgal(x, 0);
	}

	public boolean opDiff(int x) {
		return !opEgal(x, 0);
	}

	public boolean opDiff(boolean x) {
		return !opEgal(x, 0);
	}

	public boolean opDiff(double x) {
		return !opEgal(x, 0);
	}

	public boolean opSup(WDObjet x) {
		return comparer(getValeur(), x.getValeur()) > 0;
	}

	public boolean opSup(int x) {
		return opSup(new WDEntier4(x));
	}

	public boolean opSup(double x) {
		return opSup(WDReel.de(x));
	}

	public boolean opSup(String x) {
		return opSup(new WDChaineU(x));
	}

	public boolean opInf(WDObjet x) {
		return comparer(getValeur(), x.getValeur()) < 0;
	}

	public boolean opInf(int x) {
		return opInf(new WDEntier4(x));
	}

	public boolean opInf(double x) {
		return opInf(WDReel.de(x));
	}

	public boolean opInf(String x) {
		return opInf(new WDChaineU(x));
	}

	public boolean opSupEgal(WDObjet x) {
		return comparer(getValeur(), x.getValeur()) >= 0;
	}

	public boolean opSupEgal(int x) {
		return opSupEgal(new WDEntier4(x));
	}

	public boolean opSupEgal(double x) {
		return opSupEgal(WDReel.de(x));
	}

	public boolean opInfEgal(WDObjet x) {
		return comparer(getValeur(), x.getValeur()) <= 0;
	}

	public boolean opInfEgal(int x) {
		return opInfEgal(new WDEntier4(x));
	}

	public boolean opInfEgal(double x) {
		return opInfEgal(WDReel.de(x));
	}

	/** The [= operator: starts with (option 1: ignoring case and accents). */
	public boolean opCommencePar(String x, int option) {
		String s = getString();
		return (option & 1) != 0 ? souple(s).startsWith(souple(x)) : s.startsWith(x);
	}

	// ---- operators
	public WDObjet opPlus(WDObjet x) {
		WDObjet a = getValeur(), b = x == null ? NULL : x.getValeur();
		if (b instanceof WDChaineOptionnelle) {
			String s = a.getString(), o = b.getString();
			return new WDChaineU(s.endsWith(o) ? s : s + o);
		}
		int ta = a.typeValeur(), tb = b.typeValeur();
		if (estNombre(ta) && (estNombre(tb) || tb == T_CHAINE && estNombreTexte(b.getString())))
			return nombre(a, b, a.getDouble() + b.getDouble(), a.getLong() + b.getLong());
		if (ta == T_DUREE && (tb == T_DUREE || estNombre(tb)))
			return WDDuree.deMs(a.getLong() + b.getLong());
		if (estTemps(ta) && tb == T_DUREE)
			return ajouterMs(a, b.getLong());
		if (ta == T_DUREE && estTemps(tb))
			return ajouterMs(b, a.getLong());
		if (ta == T_DATE && estNombre(tb))
			return ((WDDate) a).plusJours(b.getLong());
		return new WDChaineU(a.getString() + b.getString());
	}

	public WDObjet opPlus(String x) {
		return opPlus(new WDChaineU(x));
	}

	public WDObjet opPlus(int x) {
		return opPlus(new WDEntier4(x));
	}

	public WDObjet opPlus(long x) {
		return opPlus(new WDEntier8(x));
	}

	public WDObjet opPlus(double x) {
		return opPlus(WDReel.de(x));
	}

	public WDObjet opPlus(boolean x) {
		return opPlus(new WDBooleen(x));
	}

	public WDObjet opMoins(WDObjet x) {
		WDObjet a = getValeur(), b = x.getValeur();
		int ta = a.typeValeur(), tb = b.typeValeur();
		if (estTemps(ta) && tb != T_DUREE && !estNombre(tb)) {
			if (ta == T_HEURE)
				return WDDuree.deMs(WDHeure.versLocalTime(a).toNanoOfDay() / 1000000 - WDHeure.versLocalTime(b).toNanoOfDay() / 1000000);
			LocalDateTime da = WDDateHeure.versLocalDateTime(a), db = WDDateHeure.versLocalDateTime(b);
			return WDDuree.deMs(da == null || db == null ? 0 : ChronoUnit.MILLIS.between(db, da));
		}
		if (estTemps(ta) && tb == T_DUREE)
			return ajouterMs(a, -b.getLong());
		if (ta == T_DATE && estNombre(tb))
			return ((WDDate) a).plusJours(-b.getLong());
		if (ta == T_DUREE)
			return WDDuree.deMs(a.getLong() - b.getLong());
		return nombre(a, b, a.getDouble() - b.getDouble(), a.getLong() - b.getLong());
	}

	public WDObjet opMoins(int x) {
		return opMoins(new WDEntier4(x));
	}

	public WDObjet opMoins(double x) {
		return opMoins(WDReel.de(x));
	}

	public WDObjet opMult(WDObjet x) {
		WDObjet a = getValeur(), b = x.getValeur();
		if (a.typeValeur() == T_DUREE || b.typeValeur() == T_DUREE) {
			boolean da = a.typeValeur() == T_DUREE;
			return WDDuree.deMs(Math.round((da ? a : b).getLong() * (da ? b : a).getDouble()));
		}
		return nombre(a, b, a.getDouble() * b.getDouble(), a.getLong() * b.getLong());
	}

	public WDObjet opMult(int x) {
		return opMult(new WDEntier4(x));
	}

	public WDObjet opMult(double x) {
		return opMult(WDReel.de(x));
	}

	public WDObjet opDiv(WDObjet x) {
		WDObjet a = getValeur(), b = x.getValeur();
		double d = b.getDouble();
		if (d == 0)
			throw new WDException("Division par 0");
		if (a.typeValeur() == T_DUREE && b.typeValeur() != T_DUREE)
			return WDDuree.deMs(Math.round(a.getLong() / d));
		return WDReel.de(a.getDouble() / d);
	}

	public WDObjet opDiv(int x) {
		return opDiv(new WDEntier4(x));
	}

	public WDObjet opDiv(double x) {
		return opDiv(WDReel.de(x));
	}

	public void opPlusEgal(WDObjet x) {
		setValeur(opPlus(x));
	}

	public void opPlusEgal(String x) {
		opPlusEgal(new WDChaineU(x));
	}

	public void opPlusEgal(int x) {
		opPlusEgal(new WDEntier4(x));
	}

	public void opInc() {
		setValeur(opPlus(new WDEntier4(1)));
	}

	public void opDec() {
		setValeur(opMoins(new WDEntier4(1)));
	}

	// ---- helpers shared by the stand-in
	protected static int typeDe(WDObjet o) {
		return o.typeValeur();
	}

	protected static boolean estNombre(int t) {
		return t == T_ENTIER || t == T_REEL || t == T_BOOLEEN;
	}

	protected static boolean estTemps(int t) {
		return t == T_DATE || t == T_HEURE || t == T_DATEHEURE;
	}

	private static WDObjet nombre(WDObjet a, WDObjet b, double d, long l) {
		boolean entiers = a.typeValeur() != T_REEL && b.typeValeur() != T_REEL && !(b.typeValeur() == T_CHAINE && !estEntierTexte(b.getString()));
		if (!entiers)
			return WDReel.de(d);
		return l == (int) l ? new WDEntier4((int) l) : new WDEntier8(l);
	}

	private static WDObjet ajouterMs(WDObjet t, long ms) {
		switch (t.typeValeur()) {
			case T_HEURE:
				LocalTime h = WDHeure.versLocalTime(t);
				return WDHeure.de(h == null ? null : h.plusNanos(ms * 1000000));
			case T_DATE:
				LocalDateTime d = WDDateHeure.versLocalDateTime(t);
				return WDDate.de(d == null ? null : d.plusNanos(ms * 1000000).toLocalDate());
			default:
				LocalDateTime dh = WDDateHeure.versLocalDateTime(t);
				return WDDateHeure.de(dh == null ? null : dh.plusNanos(ms * 1000000));
		}
	}

	/** Compares two values: numbers as numbers, dates and times as instants, everything else as text. */
	protected static int comparer(WDObjet a, WDObjet b) {
		int ta = a.typeValeur(), tb = b.typeValeur();
		if (ta == T_OBJET || tb == T_OBJET)
			return a == b || a.isNull() && b.isNull() ? 0 : 1;
		if ((estNombre(ta) || ta == T_DUREE) && (estNombre(tb) || tb == T_DUREE))
			return Double.compare(a.getDouble(), b.getDouble());
		if (estNombre(ta) && tb == T_CHAINE || ta == T_CHAINE && estNombre(tb)) {
			WDObjet n = estNombre(ta) ? a : b, s = n == a ? b : a;
			int sens = n == a ? 1 : -1;
			if (n.typeValeur() == T_BOOLEEN)
				return sens * Boolean.compare(n.getBoolean(), s.getBoolean());
			if (estNombreTexte(s.getString()))
				return sens * Double.compare(n.getDouble(), s.getDouble());
			return sens * n.getString().compareTo(s.getString());
		}
		if (estTemps(ta) || estTemps(tb)) {
			if (ta == T_HEURE || tb == T_HEURE && !estTemps(ta)) {
				LocalTime ha = WDHeure.versLocalTime(a), hb = WDHeure.versLocalTime(b);
				if (ha != null && hb != null)
					return ha.compareTo(hb);
			} else {
				LocalDateTime da = WDDateHeure.versLocalDateTime(a), db = WDDateHeure.versLocalDateTime(b);
				if (da != null && db != null)
					return da.compareTo(db);
			}
		}
		return Integer.signum(a.getString().compareTo(b.getString()));
	}

	/** Flexible form of a text (the ~= operator): trimmed, without case or accents. */
	public static String souple(String s) {
		return sansAccent(s.trim()).toLowerCase();
	}

	public static String sansAccent(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	public static boolean estNombreTexte(String s) {
		return NOMBRE.matcher(s.trim()).matches();
	}

	private static boolean estEntierTexte(String s) {
		return s.trim().matches("[+-]?\\d+");
	}

	/** The leading number of a text (0 when there is none), as Val does. */
	public static double lireNombre(String s) {
		Matcher m = NOMBRE.matcher(s);
		return m.lookingAt() ? Double.parseDouble(m.group(1).replace(',', '.')) : 0;
	}

	public static boolean lireBooleen(String s) {
		String t = s.trim();
		if (estNombreTexte(t))
			return lireNombre(t) != 0;
		return t.equalsIgnoreCase("true") || t.equalsIgnoreCase("vrai");
	}
}
