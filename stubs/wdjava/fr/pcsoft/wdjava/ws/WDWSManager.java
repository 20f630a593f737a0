// Stand-in for the runtime framework's web-service registry: a service's address is the first non-empty line of its
// .wdsdl description, the raw resource that the project associates with the description's path.
package fr.pcsoft.wdjava.ws;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.api.WDAPIFichier;

public class WDWSManager {
	private static final Map<String, String> descriptions = new ConcurrentHashMap<>();

	public static void declarerWebService(String nom, String cheminDescription) {
		descriptions.put(nom.toLowerCase(), cheminDescription);
	}

	public static WDWSClientJNI getClientWS(String nom, String nomService) {
		return new WDWSClientJNI(nom);
	}

	/** The address of a declared service, read from its description. */
	static String adresse(String nom) throws IOException {
		String chemin = descriptions.get(nom.toLowerCase());
		if (chemin == null)
			throw new IOException("Service Web " + nom + " non déclaré");
		try (BufferedReader r = new BufferedReader(new InputStreamReader(WDAPIFichier.ressource(chemin), StandardCharsets.UTF_8))) {
			for (String ligne; (ligne = r.readLine()) != null; )
				if (!ligne.trim().isEmpty())
					return ligne.trim();
		}
		throw new IOException("Description du service Web " + nom + " vide");
	}
}
