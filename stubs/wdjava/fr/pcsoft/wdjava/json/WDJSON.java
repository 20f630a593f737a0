// Stand-in for the runtime framework's JSON variable: assigning a text parses it (an object or array, else an error),
// get("key") reads or writes one member, and the text form is the JSON text.
package fr.pcsoft.wdjava.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A child made by get holds only its parent and key and re-reads its member on each access; any
 * access through it first turns a parent value that isn't a JSON object into an empty one.
 */
public class WDJSON extends WDObjet {
	private Object racine = new JSONObject();
	private final WDJSON parent;
	private final String cle;

	public WDJSON() {
		this(null, null);
	}

	private WDJSON(WDJSON parent, String cle) {
		this.parent = parent;
		this.cle = cle;
	}

	private Object lire() {
		return parent == null ? racine : parent.objet().opt(cle);
	}

	private JSONObject objet() {
		Object o = lire();
		if (o instanceof JSONObject)
			return (JSONObject) o;
		JSONObject j = new JSONObject();
		ecrire(j);
		return j;
	}

	private void ecrire(Object o) {
		try {
			if (parent == null)
				racine = o;
			else
				parent.objet().put(cle, o);
		} catch (JSONException e) {
			throw new WDException(e.getMessage(), e);
		}
	}

	@Override
	public WDObjet get(WDObjet k) {
		objet();
		return new WDJSON(this, k.getString());
	}

	@Override
	public String getString() {
		Object o = lire();
		return o == null || o == JSONObject.NULL ? "" : o.toString();
	}

	@Override
	public WDObjet getValeur() {
		Object o = lire();
		if (o instanceof Boolean)
			return new WDBooleen((Boolean) o);
		if (o instanceof Integer)
			return new WDEntier4((Integer) o);
		if (o instanceof Number)
			return WDReel.de(((Number) o).doubleValue());
		return this;
	}

	@Override
	protected int typeValeur() {
		return T_CHAINE;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		int t = typeDe(x);
		if (parent != null) {
			ecrire(t == T_BOOLEEN ? (Object) x.getBoolean() : t == T_ENTIER ? (Object) x.getLong() : t == T_REEL ? (Object) x.getDouble() : x.getString());
			return;
		}
		try {
			Object o = new JSONTokener(x.getString()).nextValue();
			if (!(o instanceof JSONObject) && !(o instanceof JSONArray))
				throw new WDException("JSON invalide");
			racine = o;
		} catch (JSONException e) {
			throw new WDException("JSON invalide : " + e.getMessage(), e);
		}
	}
}
