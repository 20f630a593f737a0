// Stand-in for the runtime framework's zipExtraitTout on java.util.zip.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIZip {
	/** Extracts every entry of the archive under the directory, keeping their paths. */
	public static WDObjet zipExtraitTout(WDObjet archive, WDObjet repertoire) {
		WDObjet.ErreurDetectee.setValeur(false);
		File rep = WDAPIFichier.fichier(repertoire.getString());
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(WDAPIFichier.fichier(archive.getString())))) {
			for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
				File f = new File(rep, e.getName());
				if (e.isDirectory())
					f.mkdirs();
				else {
					f.getParentFile().mkdirs();
					Files.copy(zip, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			return new WDBooleen(true);
		} catch (IOException e) {
			WDErreurManager.signalerErreur("Extraction de " + archive.getString() + " impossible : " + e.getMessage());
			return new WDBooleen(false);
		}
	}
}
