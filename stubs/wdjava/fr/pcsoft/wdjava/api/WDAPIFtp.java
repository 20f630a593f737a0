// Stand-in for the runtime framework's FTP functions on Apache Commons Net; the system property wdjava.ftp.redirect
// (host:port) replaces the host and port of every FTP server the app names.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Keeps each open FTP client in a shared map under a number handed out by a counter from 1, so
 * ftpConnecte must run first and its number is passed to every later call. The transfer and
 * directory calls look the number up through client(), which throws for an unknown or no longer
 * connected number. They turn that, or any failed FTP reply, into a reported error and a false or
 * empty result. ftpDeconnecte drops the entry and closes the client.
 */
public class WDAPIFtp {
	private static final Map<Integer, FTPClient> connexions = new ConcurrentHashMap<>();
	private static final AtomicInteger suivante = new AtomicInteger(1);

	public static WDObjet ftpConnecte(String serveur, String utilisateur, String motDePasse) {
		return ftpConnecte(serveur, utilisateur, motDePasse, 21, 1);
	}

	/** The connection's number, or -1. passif: 1 for the passive mode. */
	public static WDObjet ftpConnecte(String serveur, String utilisateur, String motDePasse, int port, int passif) {
		WDObjet.ErreurDetectee.setValeur(false);
		String redirection = System.getProperty("wdjava.ftp.redirect");
		if (redirection != null && !redirection.isEmpty()) {
			int deuxPoints = redirection.lastIndexOf(':');
			serveur = deuxPoints < 0 ? redirection : redirection.substring(0, deuxPoints);
			port = deuxPoints < 0 ? port : Integer.parseInt(redirection.substring(deuxPoints + 1));
		}
		FTPClient ftp = new FTPClient();
		try {
			ftp.setConnectTimeout(20000);
			ftp.connect(serveur, port);
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(utilisateur, motDePasse))
				throw new IOException(ftp.getReplyString().trim());
			if (passif != 0)
				ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			int id = suivante.getAndIncrement();
			connexions.put(id, ftp);
			return new WDEntier4(id);
		} catch (IOException | RuntimeException e) {
			try {
				ftp.disconnect();
			} catch (IOException ignore) {
			}
			WDErreurManager.signalerErreur("Connexion FTP à " + serveur + " impossible : " + e.getMessage());
			return new WDEntier4(-1);
		}
	}

	/** The current remote directory ("" on failure). */
	public static WDObjet ftpRepEnCours(int connexion) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			String r = client(connexion).printWorkingDirectory();
			if (r == null)
				throw new IOException(client(connexion).getReplyString().trim());
			return new WDChaineU(r);
		} catch (IOException e) {
			WDErreurManager.signalerErreur(e.getMessage());
			return new WDChaineU("");
		}
	}

	/** Changes the current remote directory. */
	public static WDObjet ftpRepEnCours(int connexion, String repertoire) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			if (!client(connexion).changeWorkingDirectory(WDAPIFichier.chemin(repertoire)))
				throw new IOException("Répertoire " + repertoire + " inaccessible");
			return new WDBooleen(true);
		} catch (IOException e) {
			WDErreurManager.signalerErreur(e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** Sends a file, or every file of a directory, into the remote directory (made when missing). */
	public static WDObjet ftpEnvoie(int connexion, String source, String destination, WDObjet option) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			FTPClient ftp = client(connexion);
			File f = new File(WDAPIFichier.chemin(source));
			File[] fichiers = f.isDirectory() ? f.listFiles(File::isFile) : new File[] {f};
			if (fichiers == null || !f.exists())
				throw new IOException(source + " introuvable");
			String rep = WDAPIFichier.chemin(destination).replaceAll("/+$", "");
			StringBuilder chemin = new StringBuilder(rep.startsWith("/") ? "" : ftp.printWorkingDirectory());
			for (String morceau : rep.split("/"))
				if (!morceau.isEmpty())
					ftp.makeDirectory(chemin.append('/').append(morceau).toString());
			for (File fichier : fichiers)
				try (InputStream in = new FileInputStream(fichier)) {
					if (!ftp.storeFile(rep + "/" + fichier.getName(), in))
						throw new IOException("Envoi de " + fichier.getName() + " refusé : " + ftp.getReplyString().trim());
				}
			return new WDBooleen(true);
		} catch (IOException e) {
			WDErreurManager.signalerErreur(e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** Fetches a remote file into a local file, or into a local directory under its own name. */
	public static WDObjet ftpRecupere(int connexion, String source, String destination) {
		WDObjet.ErreurDetectee.setValeur(false);
		String distant = WDAPIFichier.chemin(source), local = WDAPIFichier.chemin(destination);
		File cible = new File(local);
		if (local.endsWith("/") || cible.isDirectory())
			cible = new File(cible, distant.substring(distant.lastIndexOf('/') + 1));
		try (OutputStream out = new FileOutputStream(cible)) {
			if (!client(connexion).retrieveFile(distant, out))
				throw new IOException("Fichier " + source + " non récupéré : " + client(connexion).getReplyString().trim());
			return new WDBooleen(true);
		} catch (IOException e) {
			cible.delete();
			WDErreurManager.signalerErreur(e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** Closes the connection; an unknown one is ignored. */
	public static void ftpDeconnecte(int connexion) {
		FTPClient ftp = connexions.remove(connexion);
		if (ftp != null)
			try {
				ftp.disconnect();
			} catch (IOException ignore) {
			}
	}

	private static FTPClient client(int connexion) throws IOException {
		FTPClient ftp = connexions.get(connexion);
		if (ftp == null || !ftp.isConnected())
			throw new IOException("Connexion FTP " + connexion + " inconnue");
		return ftp;
	}
}
