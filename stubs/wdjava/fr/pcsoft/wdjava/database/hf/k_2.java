// Stand-in for the runtime framework's HF data file: its record buffer (one b_2 per item), its keys, the current record
// and the browse in progress, over the SQLite table of the same name (the record number is the rowid).
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.b_2;

public class k_2 extends WDObjet {
	private final WDAnalyseHF analyse;
	private final String nom;
	private final Map<String, b_2> rubriques = new LinkedHashMap<>();
	/** Each key (by name without case) and its items in order; a simple key has one. */
	final Map<String, String[]> cles = new LinkedHashMap<>();
	private boolean existe, trouve, enDehors = true;
	private long enCours = -1;
	private List<Long> parcours = new ArrayList<>();
	private int indice;
	private String filtre;
	private List<Object> filtreValeurs;

	k_2(WDAnalyseHF analyse, String nom) {
		this.analyse = analyse;
		this.nom = nom;
	}

	void ajouterRubrique(String nom, String type, boolean cle) {
		rubriques.put(souple(nom), new b_2(nom, type));
		if (cle)
			cles.put(souple(nom), new String[] {nom});
	}

	/** The item of the record buffer, by name without case or accents. */
	public b_2 getRubriqueSansCasseNiAccent(String nom) {
		b_2 r = rubriques.get(souple(nom));
		if (r == null)
			throw new WDException("Rubrique inconnue : " + this.nom + "." + nom);
		return r;
	}

	public boolean isTrouve() {
		return trouve;
	}

	public boolean isEnDehors() {
		return enDehors;
	}

	/** Creates the table when it is missing and adds the columns that the analysis has and the table lacks. */
	public boolean creer() {
		return essayer(() -> table(true) != null);
	}

	private SQLiteDatabase table(boolean creer) {
		SQLiteDatabase db = analyse.base;
		if (existe)
			return db;
		if (!creer && !analyse.creationAuto && DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = ?", new String[] {nom}) == 0)
			throw new WDException("Fichier inexistant : " + nom);
		StringBuilder colonnes = new StringBuilder();
		for (b_2 r : rubriques.values())
			colonnes.append(colonnes.length() == 0 ? "" : ", ").append(r.getNom()).append(' ').append(colonne(r.getType()));
		db.execSQL("CREATE TABLE IF NOT EXISTS " + nom + " (" + colonnes + ")");
		Set<String> presentes = new HashSet<>();
		try (Cursor c = db.rawQuery("PRAGMA table_info(" + nom + ")", null)) {
			while (c.moveToNext())
				presentes.add(souple(c.getString(1)));
		}
		for (b_2 r : rubriques.values())
			if (!presentes.contains(souple(r.getNom())))
				db.execSQL("ALTER TABLE " + nom + " ADD COLUMN " + r.getNom() + " " + colonne(r.getType()));
		for (Map.Entry<String, String[]> cle : cles.entrySet())
			db.execSQL("CREATE INDEX IF NOT EXISTS " + nom + "_" + cle.getKey() + " ON " + nom + " (" + String.join(", ", cle.getValue()) + ")");
		existe = true;
		return db;
	}

	private static String colonne(String type) {
		switch (type) {
			case "ID": return "INTEGER PRIMARY KEY AUTOINCREMENT";
			case "INT":
			case "BOOL": return "INTEGER NOT NULL DEFAULT 0";
			case "REAL": return "REAL NOT NULL DEFAULT 0";
			case "BLOB": return "BLOB";
			default: return "TEXT NOT NULL DEFAULT ''";
		}
	}

	/** Runs an HF operation; a database failure returns false and leaves its text for hErreurInfo. */
	private boolean essayer(BooleanSupplier operation) {
		try {
			return operation.getAsBoolean();
		} catch (SQLException | WDException e) {
			return WDAnalyseHF.erreur(nom + " : " + e.getMessage());
		}
	}

	public void raz() {
		for (b_2 r : rubriques.values())
			r.raz();
	}

	/** The items of a key (or of a plain item used as one); none for record order. */
	private String[] colonnes(n_2 cle) {
		if (cle == null)
			return new String[0];
		String[] c = cles.get(souple(cle.nom));
		return c != null ? c : new String[] {getRubriqueSansCasseNiAccent(cle.nom).getNom()};
	}

	/** "a = ? AND b = ?" on the key parts that the value gives (a WDSerie for a composite key); generic: the last text part is a prefix. */
	private String condition(String[] colonnes, WDObjet valeur, boolean generique, List<Object> args) {
		WDObjet[] valeurs = valeur instanceof WDSerie ? ((WDSerie) valeur).getValeurs() : new WDObjet[] {valeur};
		StringBuilder w = new StringBuilder();
		int n = Math.min(colonnes.length, valeurs.length);
		for (int i = 0; i < n; i++) {
			Object x = b_2.versSQL(getRubriqueSansCasseNiAccent(colonnes[i]).getType(), valeurs[i]);
			w.append(i > 0 ? " AND " : "");
			if (generique && i == n - 1 && x instanceof String) {
				w.append("substr(").append(colonnes[i]).append(", 1, ?) = ?");
				args.add(((String) x).length());
			} else
				w.append(colonnes[i]).append(" = ?");
			args.add(x);
		}
		return w.toString();
	}

	private static String[] texte(List<Object> args) {
		String[] r = new String[args.size()];
		for (int i = 0; i < r.length; i++)
			r[i] = String.valueOf(args.get(i));
		return r;
	}

	/** The record numbers matching the condition (and the filter), in key order then record order. */
	private List<Long> selectionner(String[] ordre, String condition, List<Object> args, boolean avecFiltre) {
		StringBuilder w = new StringBuilder(condition == null || condition.isEmpty() ? "" : "(" + condition + ")");
		List<Object> a = new ArrayList<>(args);
		if (avecFiltre && filtre != null) {
			w.append(w.length() > 0 ? " AND " : "").append(filtre);
			a.addAll(filtreValeurs);
		}
		String sql = "SELECT rowid FROM " + nom + (w.length() > 0 ? " WHERE " + w : "") + " ORDER BY "
				+ (ordre.length > 0 ? String.join(", ", ordre) + ", " : "") + "rowid";
		List<Long> ids = new ArrayList<>();
		try (Cursor c = table(false).rawQuery(sql, texte(a))) {
			while (c.moveToNext())
				ids.add(c.getLong(0));
		}
		return ids;
	}

	/** The records of a FOR EACH: all in key order (record order without key), those meeting a condition, or those whose key equals valeur. */
	public List<Long> selection(n_2 cle, String condition, WDObjet valeur) {
		String[] ordre = colonnes(cle);
		List<Object> args = new ArrayList<>();
		try {
			return selectionner(ordre, valeur != null ? condition(ordre, valeur, false, args) : condition, args, true);
		} catch (SQLException e) {
			throw new WDException(nom + " : " + e.getMessage(), e);
		}
	}

	/** Reads a record into the buffer; false when it no longer exists. */
	public boolean lire(long id) {
		try (Cursor c = table(false).rawQuery("SELECT * FROM " + nom + " WHERE rowid = ?", new String[] {String.valueOf(id)})) {
			if (!c.moveToFirst())
				return false;
			for (b_2 r : rubriques.values())
				r.lire(c, c.getColumnIndexOrThrow(r.getNom()));
		}
		enCours = id;
		trouve = true;
		enDehors = false;
		return true;
	}

	/** Leaves the file (end of a browse): nothing found, out of the file; the buffer keeps its values. */
	public void sortir() {
		trouve = false;
		enDehors = true;
	}

	/** Reads the browse's record at indice, or the next one that still exists. */
	private boolean lireParcours() {
		for (; indice < parcours.size(); indice++)
			if (lire(parcours.get(indice)))
				return true;
		sortir();
		return false;
	}

	public boolean lirePremier(n_2 cle) {
		return essayer(() -> {
			parcours = selectionner(colonnes(cle), null, new ArrayList<>(), true);
			indice = 0;
			return lireParcours();
		});
	}

	public boolean lireDernier(n_2 cle) {
		return essayer(() -> {
			parcours = selectionner(colonnes(cle), null, new ArrayList<>(), true);
			indice = Math.max(parcours.size() - 1, 0);
			return lireParcours();
		});
	}

	public boolean lireSuivant() {
		return essayer(() -> {
			indice++;
			return lireParcours();
		});
	}

	/** Reads the first (or last) record whose key equals the value (starts with it, generic); a miss leaves the buffer as it was. */
	public boolean rechercher(n_2 cle, WDObjet valeur, boolean generique, boolean dernier) {
		boolean ok = essayer(() -> {
			String[] colonnes = colonnes(cle);
			List<Object> args = new ArrayList<>();
			parcours = selectionner(colonnes, condition(colonnes, valeur, generique, args), args, false);
			indice = dernier ? Math.max(parcours.size() - 1, 0) : 0;
			return lireParcours();
		});
		if (!ok)
			sortir();
		return ok;
	}

	private ContentValues valeurs() {
		ContentValues v = new ContentValues();
		for (b_2 r : rubriques.values()) {
			Object x = r.versSQL();
			if (r.getType().equals("ID"))
				continue;
			if (x instanceof Long)
				v.put(r.getNom(), (Long) x);
			else if (x instanceof Double)
				v.put(r.getNom(), (Double) x);
			else if (x instanceof byte[])
				v.put(r.getNom(), (byte[]) x);
			else
				v.put(r.getNom(), (String) x);
		}
		return v;
	}

	/** Adds the buffer as a new record, filling the automatic id; the buffer keeps the record. */
	public boolean ajouter() {
		return essayer(() -> {
			long id = table(false).insertOrThrow(nom, null, valeurs());
			for (b_2 r : rubriques.values())
				if (r.getType().equals("ID"))
					r.setValeur(id);
			enCours = id;
			return true;
		});
	}

	/** Writes the buffer to the current record. */
	public boolean modifier() {
		return essayer(() -> enCours >= 0 && table(false).update(nom, valeurs(), "rowid = ?", new String[] {String.valueOf(enCours)}) == 1
				|| WDAnalyseHF.erreur(nom + " : aucun enregistrement en cours"));
	}

	public boolean supprimer() {
		return essayer(() -> {
			boolean ok = enCours >= 0 && table(false).delete(nom, "rowid = ?", new String[] {String.valueOf(enCours)}) == 1;
			enCours = -1;
			return ok || WDAnalyseHF.erreur(nom + " : aucun enregistrement en cours");
		});
	}

	public boolean supprimerTout() {
		return essayer(() -> {
			table(false).delete(nom, null, null);
			enCours = -1;
			parcours = new ArrayList<>();
			return true;
		});
	}

	public long nbEnr() {
		try {
			return DatabaseUtils.queryNumEntries(table(false), nom);
		} catch (SQLException | WDException e) {
			WDAnalyseHF.erreur(nom + " : " + e.getMessage());
			return 0;
		}
	}

	/** Keeps only the records whose key equals the value in the browses that follow (until desactiverFiltre). */
	public boolean filtrer(n_2 cle, WDObjet valeur) {
		List<Object> args = new ArrayList<>();
		filtre = condition(colonnes(cle), valeur, false, args);
		filtreValeurs = args;
		return true;
	}

	public void desactiverFiltre() {
		filtre = null;
	}

	/** For lists and combos bound to the file: the given items of each record (filter applied) sorted by an item or key, the buffer untouched. */
	public List<WDObjet[]> lister(String tri, String... noms) {
		List<WDObjet[]> lignes = new ArrayList<>();
		for (long id : selection(tri == null || tri.isEmpty() ? null : new n_2(tri), null, null)) {
			try (Cursor c = table(false).rawQuery("SELECT * FROM " + nom + " WHERE rowid = ?", new String[] {String.valueOf(id)})) {
				if (!c.moveToFirst())
					continue;
				WDObjet[] ligne = new WDObjet[noms.length];
				for (int i = 0; i < noms.length; i++) {
					b_2 r = getRubriqueSansCasseNiAccent(noms[i]);
					ligne[i] = b_2.lire(r.getType(), c, c.getColumnIndexOrThrow(r.getNom()));
				}
				lignes.add(ligne);
			}
		}
		return lignes;
	}
}
