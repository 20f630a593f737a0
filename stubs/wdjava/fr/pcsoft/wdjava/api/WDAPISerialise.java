// Stand-in for the runtime framework's Sérialise/Désérialise in mode 1024, JSON: classes and structures are objects keyed
// by each serialisable member's WL (or serialisation) name, arrays are arrays; reading ignores key case and keeps the
// members whose key is missing. versJSON/depuisJSON are shared with the web-service client.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;

public class WDAPISerialise {
	/**
	 * The mode is ignored in this stub, so every call writes UTF-8 JSON; the framework's Sérialise
	 * also has binary and XML modes chosen by it.
	 */
	public static void serialise(WDObjet source, WDObjet destination, int mode) {
		destination.setValeur(versJSON(source).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The mode is ignored here too and the source is always read as JSON text, unlike the
	 * framework, which reads the format the mode names.
	 */
	public static void deserialise(WDObjet destination, WDObjet source, int mode) {
		depuisJSON(destination, source.getValeur().getString());
	}

	public static String versJSON(WDObjet valeur) {
		return String.valueOf(versValeurJSON(valeur));
	}

	public static void depuisJSON(WDObjet destination, String texte) {
		try {
			lire(destination, new JSONTokener(texte).nextValue());
		} catch (JSONException e) {
			throw new WDErreurNonFatale("Désérialisation impossible : " + e.getMessage());
		}
	}

	private static String nom(WDClasse.Membre m) {
		return m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL;
	}

	private static Object versValeurJSON(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		try {
			if (v instanceof WDClasse) {
				JSONObject o = new JSONObject();
				for (WDClasse.Membre m : ((WDClasse) v).getMembres())
					if (m.m_bSerialisable && !m.m_bStatique)
						o.put(nom(m), versValeurJSON(m.m_refMembre));
				return o;
			}
			if (v instanceof WDTableauAssociatif) {
				JSONObject o = new JSONObject();
				List<String> cles = ((WDCollection) v).getCles();
				List<WDObjet> elements = ((WDCollection) v).getElements();
				for (int i = 0; i < cles.size(); i++)
					o.put(cles.get(i), versValeurJSON(elements.get(i)));
				return o;
			}
			if (v instanceof WDCollection) {
				JSONArray a = new JSONArray();
				for (WDObjet e : ((WDCollection) v).getElements())
					a.put(versValeurJSON(e));
				return a;
			}
			if (v instanceof WDJSON)
				return new JSONTokener(v.getString()).nextValue();
		} catch (JSONException e) {
			throw new WDErreurNonFatale("Sérialisation impossible : " + e.getMessage());
		}
		if (v.isNull())
			return JSONObject.NULL;
		if (v instanceof WDEntier4 || v instanceof WDDuree)
			return v.getLong();
		if (v instanceof WDReel)
			return v.getDouble();
		if (v instanceof WDBooleen)
			return v.getBoolean();
		return v.getString();
	}

	private static void lire(WDObjet destination, Object j) throws JSONException {
		WDObjet d = destination.getValeur();
		if (d instanceof WDClasse && j instanceof JSONObject) {
			JSONObject o = (JSONObject) j;
			for (WDClasse.Membre m : ((WDClasse) d).getMembres()) {
				if (!m.m_bSerialisable || m.m_bStatique)
					continue;
				for (Iterator<String> it = o.keys(); it.hasNext();) {
					String k = it.next();
					if (k.equalsIgnoreCase(nom(m))) {
						lire(m.m_refMembre, o.get(k));
						break;
					}
				}
			}
		} else if (d instanceof WDTableauAssociatif && j instanceof JSONObject) {
			WDTableauAssociatif t = (WDTableauAssociatif) d;
			t.supprimerTout();
			for (Iterator<String> it = ((JSONObject) j).keys(); it.hasNext();) {
				String k = it.next();
				WDObjet e = t.creerElement();
				lire(e, ((JSONObject) j).get(k));
				t.ajouter(k, e);
			}
		} else if (d instanceof WDCollection && j instanceof JSONArray) {
			WDCollection t = (WDCollection) d;
			t.supprimerTout();
			JSONArray a = (JSONArray) j;
			for (int i = 0; i < a.length(); i++) {
				WDObjet e = t.creerElement();
				lire(e, a.get(i));
				t.getElements().add(e);
			}
		} else if (d instanceof WDClasse || d instanceof WDCollection)
			throw new WDErreurNonFatale("Désérialisation impossible : structure JSON inattendue");
		else if (j == JSONObject.NULL)
			destination.setValeur("");
		else if (j instanceof Boolean)
			destination.setValeur((boolean) (Boolean) j);
		else if (j instanceof Integer || j instanceof Long)
			destination.setValeur(((Number) j).longValue());
		else if (j instanceof Number)
			destination.setValeur(((Number) j).doubleValue());
		else
			destination.setValeur(j.toString());
	}
}
