// Stand-in for the runtime framework's file functions on java.io: paths take "/" or "\" as separator, a relative path
// is read from the app's files folder (fRepExe), and a file the project associates as a resource is read from it.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIFichier {
	private static final Map<Integer, Writer> ouverts = new ConcurrentHashMap<>();
	private static final AtomicInteger suivant = new AtomicInteger(1);

	public static WDObjet fSep() {
		return new WDChaineU("/");
	}

	/** The app's files folder. */
	public static WDObjet fRepExe() {
		return new WDChaineU(repertoireApplication());
	}

	public static WDObjet fRepDonnees() {
		return fRepExe();
	}

	public static WDObjet fFichierExiste(String fichier) {
		return new WDBooleen(fichier(fichier).isFile());
	}

	public static WDObjet fRepertoireExiste(String repertoire) {
		return new WDBooleen(fichier(repertoire).isDirectory());
	}

	public static WDObjet fRepCree(String repertoire) {
		WDObjet.ErreurDetectee.setValeur(false);
		File f = fichier(repertoire);
		return resultat(f.mkdirs() || f.isDirectory(), "Création du répertoire " + repertoire + " impossible");
	}

	/** The file's content, or that of the resource associated with its name; an empty buffer if neither exists. */
	public static WDObjet fChargeBuffer(String fichier) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			File f = fichier(fichier);
			if (f.isFile())
				return new WDBuffer(Files.readAllBytes(f.toPath()));
			try (InputStream in = ressource(fichier)) {
				return new WDBuffer(in.readAllBytes());
			}
		} catch (IOException | RuntimeException e) {
			WDErreurManager.signalerErreur("Lecture de " + fichier + " impossible : " + e.getMessage());
			return new WDBuffer();
		}
	}

	public static WDObjet fSauveBuffer(String fichier, WDObjet contenu) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			Files.write(fichier(fichier).toPath(), contenu.getDonneeBinaire());
			return new WDBooleen(true);
		} catch (IOException | RuntimeException e) {
			return resultat(false, "Écriture de " + fichier + " impossible : " + e.getMessage());
		}
	}

	/** Deletes a file, or the files that match a name with * and ? wildcards. */
	public static WDObjet fSupprime(String fichier) {
		WDObjet.ErreurDetectee.setValeur(false);
		File[] cibles = correspondants(fichier);
		boolean ok = cibles.length > 0;
		for (File f : cibles)
			ok &= f.delete();
		return resultat(ok, "Suppression de " + fichier + " impossible");
	}

	/** The files of a directory, or those that match a name with wildcards, one full path a line ("" if none). */
	public static WDObjet fListeFichier(String chemin) {
		File f = fichier(chemin);
		StringBuilder r = new StringBuilder();
		for (File c : f.isDirectory() ? f.listFiles(File::isFile) : correspondants(chemin))
			r.append(r.length() == 0 ? "" : "\r\n").append(c.getPath());
		return new WDChaineU(r.toString());
	}

	public static WDObjet fRenomme(String ancien, String nouveau) {
		WDObjet.ErreurDetectee.setValeur(false);
		File f = fichier(ancien);
		return resultat(f.isFile() && f.renameTo(fichier(nouveau)), "Renommage de " + ancien + " impossible");
	}

	/** The date the file was last written (AAAAMMJJ), "" if it does not exist. */
	public static WDObjet fDate(String fichier) {
		WDObjet.ErreurDetectee.setValeur(false);
		File f = fichier(fichier);
		if (!f.exists()) {
			WDErreurManager.signalerErreur("Fichier " + fichier + " inexistant");
			return new WDChaineU("");
		}
		return new WDChaineU(new SimpleDateFormat("yyyyMMdd").format(new Date(f.lastModified())));
	}

	/** Parts of a path: 1 drive (none here), 2 directory (with its final separator), 4 name, 8 extension (with its dot). */
	public static WDObjet fExtraitChemin(String chemin, int parties) {
		String c = chemin(chemin);
		int slash = c.lastIndexOf('/') + 1, point = c.lastIndexOf('.');
		if (point < slash)
			point = c.length();
		return new WDChaineU(((parties & 2) != 0 ? c.substring(0, slash) : "") + ((parties & 4) != 0 ? c.substring(slash, point) : "")
				+ ((parties & 8) != 0 ? c.substring(point) : ""));
	}

	/** Opens a text file in the one mode the code uses (2307): written at its end, made if missing. Its number, or -1. */
	public static WDObjet fOuvre(WDObjet fichier, WDObjet mode) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			Writer w = new OutputStreamWriter(new FileOutputStream(fichier(fichier.getString()), true), StandardCharsets.UTF_8);
			int id = suivant.getAndIncrement();
			ouverts.put(id, w);
			return new WDEntier4(id);
		} catch (IOException | RuntimeException e) {
			WDErreurManager.signalerErreur("Ouverture de " + fichier.getString() + " impossible : " + e.getMessage());
			return new WDEntier4(-1);
		}
	}

	public static WDObjet fEcritLigne(WDObjet id, String ligne) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			Writer w = ouverts.get(id.getInt());
			if (w == null)
				throw new IOException("Fichier " + id.getInt() + " non ouvert");
			w.write(ligne + "\r\n");
			return new WDBooleen(true);
		} catch (IOException e) {
			return resultat(false, e.getMessage());
		}
	}

	public static WDObjet fFerme(WDObjet id) {
		WDObjet.ErreurDetectee.setValeur(false);
		Writer w = ouverts.remove(id.getInt());
		try {
			if (w == null)
				throw new IOException("Fichier " + id.getInt() + " non ouvert");
			w.close();
			return new WDBooleen(true);
		} catch (IOException e) {
			return resultat(false, e.getMessage());
		}
	}

	/** Writes the resource the project associates with a name into a file. */
	public static WDObjet fExtraitRessource(String ressource, String fichier) {
		WDObjet.ErreurDetectee.setValeur(false);
		try (InputStream in = ressource(ressource); OutputStream out = new FileOutputStream(fichier(fichier))) {
			in.transferTo(out);
			return new WDBooleen(true);
		} catch (IOException | RuntimeException e) {
			return resultat(false, "Extraction de la ressource " + ressource + " impossible : " + e.getMessage());
		}
	}

	// ---- shared with the other file-handling functions
	/** The path with "/" as its separator. */
	public static String chemin(String chemin) {
		return chemin.replace('\\', '/');
	}

	/** The file of a path, relative paths taken from the app's files folder. */
	public static File fichier(String chemin) {
		File f = new File(chemin(chemin));
		return f.isAbsolute() ? f : new File(repertoireApplication(), f.getPath());
	}

	private static String repertoireApplication() {
		Context c = WDCollProcAndroid.getContexteApplication();
		return c == null ? new File("").getAbsolutePath() : c.getFilesDir().getAbsolutePath();
	}

	/** The raw resource the project associates with a file's path or name. */
	public static InputStream ressource(String nom) throws IOException {
		WDProjet p = WDProjet.getProjetCourant();
		Context c = WDCollProcAndroid.getContexteApplication();
		int id = p == null || c == null ? 0 : p.getIdFichierAssocie(nom);
		if (id == 0)
			throw new IOException("Ressource " + nom + " inconnue");
		return c.getResources().openRawResource(id);
	}

	private static File[] correspondants(String chemin) {
		File f = fichier(chemin);
		String nom = f.getName();
		if (!nom.contains("*") && !nom.contains("?"))
			return f.isFile() ? new File[] {f} : new File[0];
		StringBuilder motif = new StringBuilder();
		for (char ch : (nom.equals("*.*") ? "*" : nom).toCharArray()) // *.* is every file, as in a DOS-style pattern
			motif.append(ch == '*' ? ".*" : ch == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(ch)));
		File[] r = f.getParentFile().listFiles(c -> c.isFile() && c.getName().matches(motif.toString()));
		return r == null ? new File[0] : r;
	}

	private static WDObjet resultat(boolean ok, String erreur) {
		if (!ok)
			WDErreurManager.signalerErreur(erreur);
		return new WDBooleen(ok);
	}
}
