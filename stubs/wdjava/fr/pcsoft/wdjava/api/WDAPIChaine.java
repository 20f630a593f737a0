// Stand-in for the runtime framework's string functions (Position, ChaîneConstruit, Remplace, ExtraitChaîne, Gauche...).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * String functions done with plain Java String calls, where positions and ranks are 1-based and
 * each result is a new WDChaineU, WDEntier4 or WDBuffer; a length or start outside the text is
 * clamped to it, and Position returns 0 instead of failing when nothing is found.
 */
public class WDAPIChaine {
	/** Position (1-based) of the first occurrence at or after debut; 0 when absent. */
	public static WDObjet position(WDObjet source, WDObjet recherche, int debut) {
		String s = source.getString(), r = recherche.getString();
		return new WDEntier4(r.isEmpty() ? 0 : s.indexOf(r, Math.max(0, debut - 1)) + 1);
	}

	public static WDObjet position(WDObjet source, WDObjet recherche) {
		return position(source, recherche, 1);
	}

	public static WDObjet position(WDObjet source, String recherche) {
		return position(source, new WDChaineU(recherche), 1);
	}

	/** Replaces %1, %2... by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, Object... parametres) {
		String f = format.getString();
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < f.length(); i++) {
			char c = f.charAt(i);
			int j = i + 1;
			while (c == '%' && j < f.length() && Character.isDigit(f.charAt(j)))
				j++;
			int n = j > i + 1 ? Integer.parseInt(f.substring(i + 1, j)) : 0;
			if (n >= 1 && n <= parametres.length) {
				Object p = parametres[n - 1];
				r.append(p instanceof WDObjet ? ((WDObjet) p).getString() : String.valueOf(p));
				i = j - 1;
			} else
				r.append(c);
		}
		return new WDChaineU(r.toString());
	}

	public static WDObjet remplace(WDObjet source, WDObjet ancien, WDObjet nouveau) {
		String a = ancien.getString();
		return new WDChaineU(a.isEmpty() ? source.getString() : source.getString().replace(a, nouveau.getString()));
	}

	public static WDObjet chaineVersUTF8(WDObjet chaine) {
		return new WDBuffer(chaine.getString().getBytes(StandardCharsets.UTF_8));
	}

	/** The n-th piece between separators (from the end when sens is 1); empty past the last one. */
	public static WDObjet extraitChaine(WDObjet source, int rang, WDObjet separateur, int sens) {
		String s = source.getString(), sep = separateur.getString();
		java.util.List<String> morceaux = new java.util.ArrayList<>();
		int debut = 0, p;
		while (!sep.isEmpty() && (p = s.indexOf(sep, debut)) >= 0) {
			morceaux.add(s.substring(debut, p));
			debut = p + sep.length();
		}
		morceaux.add(s.substring(debut));
		int i = sens == 1 ? morceaux.size() - rang : rang - 1;
		// In this stub, a rank past the last piece gives an empty string; the language's
		// ExtraitChaîne gives the EOT constant instead, so a loop that stops on EOT would not end
		// here.
		return new WDChaineU(i >= 0 && i < morceaux.size() && rang >= 1 ? morceaux.get(i) : "");
	}

	public static WDObjet extraitChaine(WDObjet source, int rang, WDObjet separateur) {
		return extraitChaine(source, rang, separateur, 0);
	}

	public static WDObjet majuscule(WDObjet s) {
		return new WDChaineU(s.getString().toUpperCase(Locale.ROOT));
	}

	public static WDObjet minuscule(WDObjet s) {
		return new WDChaineU(s.getString().toLowerCase(Locale.ROOT));
	}

	public static WDObjet gauche(WDObjet s, int n) {
		String t = s.getString();
		return new WDChaineU(t.substring(0, Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet droite(WDObjet s, int n) {
		String t = s.getString();
		return new WDChaineU(t.substring(t.length() - Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet milieu(WDObjet s, int debut, int longueur) {
		String t = s.getString();
		int d = Math.max(0, debut - 1);
		if (d >= t.length())
			return new WDChaineU("");
		return new WDChaineU(t.substring(d, Math.min(t.length(), d + Math.max(0, longueur))));
	}

	public static WDObjet milieu(WDObjet s, int debut) {
		return milieu(s, debut, Integer.MAX_VALUE - debut);
	}

	/** Length in characters, or in bytes for a buffer. */
	public static WDObjet taille(WDObjet s) {
		WDObjet v = s.getValeur();
		return new WDEntier4(v instanceof WDBuffer ? v.getDonneeBinaire().length : v.getString().length());
	}

	public static WDObjet sansEspace(WDObjet s) {
		return new WDChaineU(s.getString().replaceAll("^[\\s\\u00a0]+|[\\s\\u00a0]+$", ""));
	}

	/** The leading number of the text. */
	public static WDObjet val(WDObjet s) {
		double d = WDObjet.lireNombre(s.getString());
		return d == (int) d ? new WDEntier4((int) d) : WDReel.de(d);
	}

	/** Code of the first character (of the first byte, unsigned, for a buffer); 0 when empty. */
	public static WDObjet asc(WDObjet s) {
		WDObjet v = s.getValeur();
		if (v instanceof WDBuffer) {
			byte[] b = v.getDonneeBinaire();
			return new WDEntier4(b.length == 0 ? 0 : b[0] & 0xff);
		}
		String t = v.getString();
		return new WDEntier4(t.isEmpty() ? 0 : t.codePointAt(0));
	}

	/** Reads bytes as Windows-1252 text. */
	public static WDObjet ansiVersUnicode(WDObjet s) {
		return new WDChaineU(new String(s.getDonneeBinaire(), Charset.forName("windows-1252")));
	}

	/** The directory with a final separator. */
	public static WDObjet completeRep(String repertoire) {
		return new WDChaineU(repertoire.isEmpty() || repertoire.endsWith(File.separator) ? repertoire : repertoire + File.separator);
	}
}
