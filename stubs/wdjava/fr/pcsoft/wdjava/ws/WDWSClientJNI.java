// Stand-in for the runtime framework's web-service client: a method call is a POST of the arguments p1..pN
// (form-encoded, UTF-8) to <service address>/<method>; the reply's text is the return value.
package fr.pcsoft.wdjava.ws;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDWSClientJNI {
	private final String service;

	WDWSClientJNI(String service) {
		this.service = service;
	}

	/** The reply's text; on a failed call an empty string, with ErreurDetectee set. */
	public WDObjet invoquerMethode(String methode, WDObjet... parametres) {
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			StringBuilder corps = new StringBuilder();
			for (int i = 0; parametres != null && i < parametres.length; i++)
				corps.append(i == 0 ? "" : "&").append('p').append(i + 1).append('=')
						.append(URLEncoder.encode(parametres[i] == null ? "" : parametres[i].getString(), "UTF-8"));
			HttpURLConnection c = WDAPIHttp.ouvrir(WDWSManager.adresse(service) + "/" + methode);
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = c.getOutputStream()) {
				out.write(corps.toString().getBytes(StandardCharsets.UTF_8));
			}
			return new WDChaineU(new String(WDAPIHttp.lire(c), StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			WDErreurManager.signalerErreur("Échec de l'appel à la méthode " + methode + " du service Web " + service + " : " + e.getMessage());
			return new WDChaineU("");
		}
	}
}
