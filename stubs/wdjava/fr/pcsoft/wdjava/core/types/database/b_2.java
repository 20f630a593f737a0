// Stand-in for the runtime framework's HF item in a file's record buffer: it reads and assigns as a value of the item's
// type, and converts values to and from the item's SQLite column.
package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

public class b_2 extends WDObjet {
	private final String nom, type;
	private WDObjet valeur;

	public b_2(String nom, String type) {
		this.nom = nom;
		this.type = type;
		raz();
	}

	public String getNom() {
		return nom;
	}

	public String getType() {
		return type;
	}

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	/** Back to the type's default value (empty text, 0, false, empty date). */
	public void raz() {
		valeur = vide(type);
	}

	public void lire(Cursor c, int colonne) {
		valeur = lire(type, c, colonne);
	}

	/** The buffer's value in its SQLite form. */
	public Object versSQL() {
		return versSQL(type, valeur);
	}

	/** An empty value of a schema type: ID, INT, REAL, BOOL, DATE, TIME, DATETIME, BLOB, else TEXT. */
	public static WDObjet vide(String type) {
		switch (type) {
			case "ID":
			case "INT": return new WDEntier8();
			case "REAL": return new WDReel();
			case "BOOL": return new WDBooleen();
			case "DATE": return new WDDate();
			case "TIME": return new WDHeure();
			case "DATETIME": return new WDDateHeure();
			case "BLOB": return new WDBuffer();
			default: return new WDChaineU();
		}
	}

	/** v converted to the type, in its SQLite form: a long, a double, bytes, or text (dates and times in their WL form). */
	public static Object versSQL(String type, WDObjet v) {
		WDObjet t = vide(type);
		t.setValeur(v);
		switch (type) {
			case "ID":
			case "INT":
			case "BOOL": return t.getLong();
			case "REAL": return t.getDouble();
			case "BLOB": return t.getDonneeBinaire();
			default: return t.getString();
		}
	}

	/** A column of the cursor's row as a value of the type (by the column's own type when type is null). */
	public static WDObjet lire(String type, Cursor c, int i) {
		if (type == null) {
			switch (c.getType(i)) {
				case Cursor.FIELD_TYPE_INTEGER: return new WDEntier8(c.getLong(i));
				case Cursor.FIELD_TYPE_FLOAT: return WDReel.de(c.getDouble(i));
				case Cursor.FIELD_TYPE_BLOB: return new WDBuffer(c.getBlob(i));
				default: return new WDChaineU(c.isNull(i) ? "" : c.getString(i));
			}
		}
		WDObjet v = vide(type);
		if (c.isNull(i))
			return v;
		switch (type) {
			case "ID":
			case "INT":
			case "BOOL": v.setValeur(c.getLong(i)); break;
			case "REAL": v.setValeur(c.getDouble(i)); break;
			case "BLOB": v.setValeur(c.getBlob(i)); break;
			default: v.setValeur(c.getString(i));
		}
		return v;
	}
}
