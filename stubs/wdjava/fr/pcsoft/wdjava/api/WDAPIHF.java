// Stand-in for the runtime framework's HF functions (HLitPremier, HAjoute, HExécuteRequêteSQL...) over the files of the
// analysis kept in SQLite: a file (k_2) or a query (WDSourceDonnees); a failure returns false with its text in hErreurInfo.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.n_2;

public class WDAPIHF {
	/** Option bit of a search: generic (the value starts the key) rather than exact. */
	private static final long GENERIQUE = 0x10;
	/** The file of the last call, for hLitSuivant() without a file. */
	private static volatile k_2 dernier;

	public static k_2 getFichierSansCasseNiAccent(String nom) {
		return WDAnalyseHF.get().getFichier(nom);
	}

	public static n_2 getRubriqueSansCasseNiAccent(String nom) {
		return new n_2(nom);
	}

	private static k_2 fichier(WDObjet f) {
		if (!(f instanceof k_2))
			throw new WDException("Fichier HF attendu");
		return dernier = (k_2) f;
	}

	/** The file of a call that can fail (ErreurDetectee is reset). */
	private static k_2 operation(WDObjet f) {
		WDObjet.ErreurDetectee.setValeur(false);
		return fichier(f);
	}

	private static WDObjet b(boolean b) {
		return new WDBooleen(b);
	}

	public static void hRaz(WDObjet f) {
		fichier(f).raz();
	}

	public static WDObjet hAjoute(WDObjet f) {
		return b(operation(f).ajouter());
	}

	public static WDObjet hModifie(WDObjet f) {
		return b(operation(f).modifier());
	}

	public static WDObjet hSupprime(WDObjet f) {
		return b(operation(f).supprimer());
	}

	public static WDObjet hSupprimeTout(WDObjet f) {
		return b(operation(f).supprimerTout());
	}

	public static WDObjet hLitPremier(WDObjet f) {
		if (f instanceof WDSourceDonnees)
			return b(((WDSourceDonnees) f).lirePremier());
		return hLitPremier(f, null);
	}

	public static WDObjet hLitPremier(WDObjet f, n_2 cle) {
		return b(operation(f).lirePremier(cle));
	}

	public static WDObjet hLitDernier(WDObjet f, n_2 cle) {
		return b(operation(f).lireDernier(cle));
	}

	public static WDObjet hLitSuivant(WDObjet f) {
		if (f instanceof WDSourceDonnees)
			return b(((WDSourceDonnees) f).lireSuivant());
		return b(operation(f).lireSuivant());
	}

	public static WDObjet hLitSuivant() {
		return hLitSuivant(dernier);
	}

	public static WDObjet hLitRecherchePremier(WDObjet f, n_2 cle, WDObjet valeur, long option) {
		return b(operation(f).rechercher(cle, valeur, (option & GENERIQUE) != 0, false));
	}

	public static WDObjet hLitRechercheDernier(WDObjet f, n_2 cle, WDObjet valeur, long option) {
		return b(operation(f).rechercher(cle, valeur, (option & GENERIQUE) != 0, true));
	}

	public static WDObjet hTrouve(WDObjet f) {
		return b(f instanceof WDSourceDonnees ? ((WDSourceDonnees) f).isTrouve() : fichier(f).isTrouve());
	}

	public static WDObjet hEnDehors(WDObjet f) {
		return b(f instanceof WDSourceDonnees ? !((WDSourceDonnees) f).isTrouve() : fichier(f).isEnDehors());
	}

	public static WDObjet hNbEnr(WDObjet f) {
		if (f instanceof WDSourceDonnees)
			return new WDEntier8(((WDSourceDonnees) f).getNbEnr());
		return new WDEntier8(operation(f).nbEnr());
	}

	public static WDObjet hFiltreIdentique(WDObjet f, n_2 cle, WDObjet valeur) {
		return b(operation(f).filtrer(cle, valeur));
	}

	public static WDObjet hDesactiveFiltre(WDObjet f) {
		fichier(f).desactiverFiltre();
		return b(true);
	}

	public static WDObjet hCreationSiInexistant(WDObjet f) {
		return b(operation(f).creer());
	}

	public static WDObjet hModifieStructure(WDObjet f) {
		return b(operation(f).creer());
	}

	/**
	 * The mode argument is ignored in this stub, whereas the framework's HExécuteRequêteSQL reads
	 * query options from it.
	 */
	public static WDObjet hExecuteRequeteSQL(WDSourceDonnees source, WDObjet mode, WDObjet requete) {
		WDObjet.ErreurDetectee.setValeur(false);
		return b(source.executer(requete.getString()));
	}

	public static void hAnnuleDeclaration(WDSourceDonnees source) {
		source.annuler();
	}

	public static WDObjet hErreurInfo() {
		return new WDChaineU(WDAnalyseHF.getDerniereErreur());
	}

	/**
	 * The option is ignored in this stub; the framework's HErreurInfo uses it to choose which
	 * detail of the last error it returns.
	 */
	public static WDObjet hErreurInfo(int option) {
		return hErreurInfo();
	}
}
