// Stand-in for the runtime framework's data source: the rows of an SQL query run on the analysis's SQLite database,
// read one at a time like a file, columns by name without case, typed like the analysis's items of that name.
package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;

public class WDSourceDonnees extends WDObjet {
	private static final Pattern TOP = Pattern.compile("(?is)^\\s*select\\s+top\\s+(\\d+)\\s+(.*?)[\\s;]*$");
	private String nom = "";
	private final List<Map<String, WDObjet>> lignes = new ArrayList<>();
	private int indice;

	public WDSourceDonnees() {
	}

	public WDSourceDonnees(String nom, String motDePasse, boolean option) {
		initSource(nom, motDePasse, option);
	}

	public void initSource(String nom, String motDePasse, boolean option) {
		this.nom = nom;
	}

	/** The query in SQLite's dialect: SELECT TOP n ... becomes SELECT ... LIMIT n. */
	static String traduire(String sql) {
		Matcher m = TOP.matcher(sql);
		return m.matches() ? "SELECT " + m.group(2) + " LIMIT " + m.group(1) : sql;
	}

	/** Runs the query (a SELECT keeps its rows, other statements none) and reads its first row; false on failure. */
	public boolean executer(String requete) {
		annuler();
		String sql = traduire(requete);
		try {
			WDAnalyseHF analyse = WDAnalyseHF.get();
			if (!sql.trim().toLowerCase().startsWith("select")) {
				analyse.getBase().execSQL(sql);
				return true;
			}
			try (Cursor c = analyse.getBase().rawQuery(sql, null)) {
				int n = c.getColumnCount();
				String[] cles = new String[n], types = new String[n];
				for (int i = 0; i < n; i++) {
					cles[i] = souple(c.getColumnName(i));
					types[i] = analyse.getType(c.getColumnName(i));
				}
				while (c.moveToNext()) {
					Map<String, WDObjet> ligne = new LinkedHashMap<>();
					for (int i = 0; i < n; i++)
						ligne.put(cles[i], b_2.lire(types[i], c, i));
					lignes.add(ligne);
				}
			}
			return true;
		} catch (SQLException | WDException e) {
			return WDAnalyseHF.erreur(nom + " : " + e.getMessage());
		}
	}

	public void annuler() {
		lignes.clear();
		indice = 0;
	}

	public boolean lirePremier() {
		indice = 0;
		return isTrouve();
	}

	public boolean lireSuivant() {
		indice = Math.min(indice + 1, lignes.size());
		return isTrouve();
	}

	public boolean isTrouve() {
		return indice < lignes.size();
	}

	public int getNbEnr() {
		return lignes.size();
	}

	/** A column of the current row (an empty text out of the rows). */
	@Override
	public WDObjet get(String colonne) {
		if (!isTrouve())
			return new WDChaineU("");
		WDObjet v = lignes.get(indice).get(souple(colonne));
		if (v == null)
			throw new WDErreurNonFatale("Rubrique inconnue dans " + nom + " : " + colonne);
		return v;
	}

	@Override
	public WDObjet get(WDObjet colonne) {
		return get(colonne.getString());
	}
}
