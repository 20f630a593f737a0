// Helper of the HF stand-in: the analysis named by the project's getNomAnalyse() (a schema read from the app's raw
// resource of that name) and the SQLite database in the app's data folder that holds its files; the last HF error.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

public final class WDAnalyseHF {
	private static WDAnalyseHF courante;
	private static volatile String derniereErreur = "";
	private final Context contexte;
	final SQLiteDatabase base;
	final boolean creationAuto;
	private final Map<String, k_2> fichiers = new LinkedHashMap<>();
	/** The type of each item name of the analysis, for the columns of a query. */
	private final Map<String, String> types = new HashMap<>();

	/** The analysis of the current application context (opened again when the context changes). */
	public static synchronized WDAnalyseHF get() {
		Context c = WDCollProcAndroid.getContexteApplication();
		if (c == null)
			throw new WDException("Base HF inaccessible : pas de contexte d'application");
		if (courante == null || courante.contexte != c)
			courante = new WDAnalyseHF(c);
		return courante;
	}

	private WDAnalyseHF(Context c) {
		contexte = c;
		WDProjet projet = WDProjet.getProjetCourant();
		String nom = projet == null ? "" : projet.getNomAnalyse();
		creationAuto = projet != null && projet.isCreationAutoFichierDonnees();
		int id = nom.isEmpty() ? 0 : c.getResources().getIdentifier(nom, "raw", c.getPackageName());
		if (id == 0)
			throw new WDException("Analyse introuvable : " + nom);
		try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
			k_2 fichier = null;
			for (String ligne; (ligne = r.readLine()) != null; ) {
				String[] m = ligne.trim().split("\\s+");
				if (m[0].isEmpty() || m[0].startsWith("#"))
					continue;
				if (m[0].equals("FILE")) {
					fichier = new k_2(this, m[1]);
					fichiers.put(WDObjet.souple(m[1]), fichier);
				} else if (m[0].equals("KEY"))
					fichier.cles.put(WDObjet.souple(m[1]), Arrays.copyOfRange(m, 2, m.length));
				else {
					fichier.ajouterRubrique(m[0], m[1], m.length > 2 || m[1].equals("ID"));
					types.putIfAbsent(WDObjet.souple(m[0]), m[1]);
				}
			}
		} catch (IOException e) {
			throw new WDException("Analyse illisible : " + nom, e);
		}
		base = c.openOrCreateDatabase(nom + ".db", Context.MODE_PRIVATE, null);
	}

	/** A file of the analysis by name, without case or accents. */
	public k_2 getFichier(String nom) {
		k_2 f = fichiers.get(WDObjet.souple(nom));
		if (f == null)
			throw new WDException("Fichier inconnu de l'analyse : " + nom);
		return f;
	}

	/** The schema type of an item name (null when no file has it). */
	public String getType(String rubrique) {
		return types.get(WDObjet.souple(rubrique));
	}

	public SQLiteDatabase getBase() {
		return base;
	}

	/** Records a failed HF call: its text for hErreurInfo and ErreurInfo, and ErreurDetectee. Returns false. */
	public static boolean erreur(String message) {
		derniereErreur = message == null ? "Erreur HF" : message;
		WDErreurManager.signalerErreur(derniereErreur);
		return false;
	}

	public static String getDerniereErreur() {
		return derniereErreur;
	}
}
