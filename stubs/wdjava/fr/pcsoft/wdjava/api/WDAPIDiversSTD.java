// Stand-in for the runtime framework's miscellaneous standard functions: opening a file or address in the app that
// handles it (an Android VIEW intent), the query of an address, and random numbers.
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Random;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDiversSTD {
	private static Random hasard = new Random();

	/** Opens an address, or a file (by its type), with an ACTION_VIEW intent. */
	public static WDObjet lanceAppliAssociee(String document) {
		WDObjet.ErreurDetectee.setValeur(false);
		Context c = WDCollProcAndroid.getActiviteEnCours();
		if (c == null)
			c = WDCollProcAndroid.getContexteApplication();
		Intent i = new Intent(Intent.ACTION_VIEW);
		if (document.matches("^[A-Za-z][A-Za-z0-9+.-]*:.*") && !document.matches("^[A-Za-z]:[\\\\/].*"))
			i.setData(Uri.parse(document));
		else {
			File f = WDAPIFichier.fichier(document);
			String extension = MimeTypeMap.getFileExtensionFromUrl(f.getName());
			i.setDataAndType(Uri.fromFile(f), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()));
		}
		try {
			if (c == null)
				throw new ActivityNotFoundException("pas de contexte");
			if (!(c instanceof android.app.Activity))
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(i);
			return new WDBooleen(true);
		} catch (ActivityNotFoundException e) {
			WDErreurManager.signalerErreur("Aucune application pour ouvrir " + document);
			return new WDBooleen(false);
		}
	}

	/** Parts of an address: 256 its parameters (after "?", before "#"). */
	public static WDObjet urlExtraitChemin(String url, int parties) {
		String sansAncre = url.replaceFirst("#.*$", "");
		int q = sansAncre.indexOf('?');
		return new WDChaineU((parties & 256) != 0 && q >= 0 ? sansAncre.substring(q + 1) : "");
	}

	public static void initHasard() {
		hasard = new Random();
	}

	/** A whole number from min to max, both included. */
	public static WDObjet hasard(int min, int max) {
		return new WDEntier4(min + hasard.nextInt(max - min + 1));
	}
}
