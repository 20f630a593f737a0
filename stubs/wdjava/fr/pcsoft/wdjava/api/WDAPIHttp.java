// Stand-in for the runtime framework's HTTP functions (HTTPRequête, HTTPDonneRésultat, HTTPTimeout) on HttpURLConnection;
// the system property wdjava.http.redirect replaces the scheme, host and port of every address the app reaches.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHttp {
	private static volatile int timeout = 20000;
	private static volatile byte[] resultat = new byte[0];

	/** Timeout in milliseconds of the HTTP requests and web-service calls that follow. */
	public static void HTTPTimeout(WDObjet ms) {
		timeout = ms.getInt();
	}

	/** GET of the address; true when the server answered 2xx (its body is then what HTTPDonneResultat gives). */
	public static WDObjet HTTPRequete(String url) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			HttpURLConnection c = ouvrir(url);
			resultat = lire(c);
			return new WDBooleen(true);
		} catch (IOException | RuntimeException e) {
			resultat = new byte[0];
			WDErreurManager.signalerErreur("Requête HTTP impossible : " + url + " (" + e.getMessage() + ")");
			return new WDBooleen(false);
		}
	}

	/** The body of the last request, as a buffer (read as text or as binary by the caller). */
	public static WDObjet HTTPDonneResultat() {
		return new WDBuffer(resultat);
	}

	public static WDObjet HTTPDonneResultat(int type) {
		return HTTPDonneResultat();
	}

	// ---- shared with the web-service client
	/** The address with its scheme, host and port replaced by wdjava.http.redirect when set. */
	public static String rediriger(String adresse) {
		String r = System.getProperty("wdjava.http.redirect");
		if (r == null || r.isEmpty())
			return adresse;
		return adresse.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", java.util.regex.Matcher.quoteReplacement(r.replaceAll("/+$", "")));
	}

	/** A connection to the (redirected) address with the current timeout. */
	public static HttpURLConnection ouvrir(String adresse) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(rediriger(adresse)).openConnection();
		c.setConnectTimeout(timeout);
		c.setReadTimeout(timeout);
		return c;
	}

	/** The body of a 2xx reply; any other status is an IOException naming it. */
	public static byte[] lire(HttpURLConnection c) throws IOException {
		try {
			int status = c.getResponseCode();
			if (status / 100 != 2)
				throw new IOException("HTTP " + status);
			try (InputStream in = c.getInputStream()) {
				return in.readAllBytes();
			}
		} finally {
			c.disconnect();
		}
	}
}
