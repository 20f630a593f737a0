// Stand-in for the runtime framework's project object: registries of collections, windows, internal windows,
// components, globals and associated resources, the project's hooks, and procedures called by name.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class WDProjet implements IWDEnsembleElement {
	private static volatile WDProjet projet;
	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	private final Map<String, Object> fenetres = new LinkedHashMap<>();
	private final List<String> fenetresInternes = new ArrayList<>();
	private final List<WDComposantInterne> composants = new ArrayList<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private final Map<String, Integer> fichiers = new LinkedHashMap<>();
	private final Map<String, String> polices = new LinkedHashMap<>();
	private int[] palette = new int[0];

	protected WDProjet() {
		projet = this;
	}

	/** The project object built last (null before). */
	public static WDProjet getProjetCourant() {
		return projet;
	}

	/** Builds the project once and runs its start-up: resources, classes, collections, then the project's init code. */
	public static synchronized WDProjet initialiserProjet(Class<? extends WDProjet> classe) {
		if (projet != null && classe.isInstance(projet))
			return projet;
		try {
			WDProjet p = classe.getDeclaredConstructor().newInstance();
			p.declarerRessources();
			p.initClasses();
			p.initCollections();
			p.trtInitProjet();
			return p;
		} catch (ReflectiveOperationException e) {
			throw new WDException("Projet impossible à créer : " + e, e);
		}
	}

	// ---- registration (called by the project's constructor and hooks)
	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean option) {
		int i = 0;
		while (i < langues.length && langues[i] != langueDefaut)
			i++;
		WDChaineMultilangue.setLangue(i < langues.length ? i : 0);
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection) {
		collections.add(collection);
	}

	protected void setPaletteCouleurGabarit(int[] couleurs) {
		palette = couleurs;
	}

	protected void ajouterFenetre(String nom, Object fenetre) {
		fenetres.put(nom, fenetre);
	}

	protected void ajouterFenetreInterne(String nom) {
		fenetresInternes.add(nom);
	}

	protected void ajouterComposantInterne(WDComposantInterne composant) {
		composants.add(composant);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String option) {
		fichiers.put(chemin, idRessource);
	}

	protected void ajouterPolicePerso(String nom, String fichier, int option) {
		polices.put(nom, fichier);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {
		globales.put(nom, valeur);
	}

	// ---- registries
	public List<WDCollProcAndroid> getCollections() {
		return collections;
	}

	public Map<String, Object> getFenetres() {
		return fenetres;
	}

	/** A registered window by name (ignoring case and accents), or null. */
	public Object getFenetre(String nom) {
		return chercher(fenetres, nom);
	}

	public List<String> getFenetresInternes() {
		return fenetresInternes;
	}

	public List<WDComposantInterne> getComposantsInternes() {
		return composants;
	}

	/** A project global by name (ignoring case and accents), or null. */
	public WDObjet getVariableGlobale(String nom) {
		return chercher(globales, nom);
	}

	public Map<String, String> getPolicesPerso() {
		return polices;
	}

	public int[] getPaletteCouleurGabarit() {
		return palette;
	}

	/** The resource id of an associated file, by full path or by file name (ignoring case, "?..." suffixes and a density mark "@dpi1x"); 0 if none. */
	public int getIdFichierAssocie(String chemin) {
		String nom = nomFichier(chemin);
		for (Map.Entry<String, Integer> e : fichiers.entrySet())
			if (e.getKey().equalsIgnoreCase(chemin))
				return e.getValue();
		for (Map.Entry<String, Integer> e : fichiers.entrySet())
			if (nomFichier(e.getKey()).equalsIgnoreCase(nom))
				return e.getValue();
		return 0;
	}

	private static String nomFichier(String chemin) {
		String s = chemin.replaceAll("\\?.*$", "").replaceAll("(?i)@dpi\\d+x(?=\\.)", "");
		return s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1);
	}

	private static <T> T chercher(Map<String, T> m, String nom) {
		T v = m.get(nom);
		if (v != null)
			return v;
		String s = WDObjet.souple(nom);
		for (Map.Entry<String, T> e : m.entrySet())
			if (WDObjet.souple(e.getKey()).equals(s))
				return e.getValue();
		return null;
	}

	// ---- procedures called by name
	/**
	 * Runs the procedure named "Collection.Procedure" or "Procedure" (method fWD_&lt;name&gt;, accents removed, matched without
	 * case) of the registered collections, then of the current, registered and open internal windows, then an internal
	 * procedure declared by that name. Its result, or a WDVoid when it returns nothing.
	 */
	public static WDObjet executerProcedure(String nom, WDObjet... parametres) {
		WDProjet p = projet;
		String proc = nom, coll = null;
		int point = nom.lastIndexOf('.');
		if (point > 0) {
			coll = nom.substring(0, point);
			proc = nom.substring(point + 1);
		}
		String methode = "fwd_" + WDObjet.sansAccent(proc);
		List<Object> cibles = new ArrayList<>();
		if (p != null) {
			for (WDCollProcAndroid c : p.collections)
				if (coll == null || WDObjet.souple(c.getNomCollection()).equals(WDObjet.souple(coll)))
					cibles.add(c);
			if (coll == null) {
				cibles.add(WDContexte.getFenetreEnCours());
				cibles.addAll(p.fenetres.values());
				for (String fi : p.fenetresInternes)
					cibles.add(WDContexte.getFenetreInterne(fi));
			} else if (cibles.isEmpty())
				cibles.add(p.getFenetre(coll));
		}
		for (Object c : cibles)
			if (c != null)
				for (Method m : c.getClass().getMethods())
					if (m.getName().equalsIgnoreCase(methode) && m.getParameterCount() == parametres.length)
						return invoquer(m, Modifier.isStatic(m.getModifiers()) ? null : c, (Object[]) parametres);
		WDProcedureInterne pi = WDAppelContexte.getContexte().getProcedureInterne(proc);
		if (pi != null) {
			pi.executer_void(parametres);
			return new WDVoid(nom);
		}
		throw new WDErreurNonFatale("Procédure inconnue : " + nom);
	}

	/** Calls a method of the project by reflection; the error it raises goes on as a WL error. */
	public static WDObjet invoquer(Method m, Object cible, Object[] parametres) {
		try {
			Object r = m.invoke(cible, parametres);
			return r instanceof WDObjet ? (WDObjet) r : new WDVoid(m.getName());
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new WDException(String.valueOf(e.getCause()), e.getCause());
		} catch (IllegalAccessException e) {
			throw new WDException(e.toString(), e);
		}
	}

	// ---- hooks of the project class
	protected void declarerRessources() {
	}

	public void initClasses() {
	}

	public void initCollections() {
	}

	public void terminaisonCollections() {
	}

	public void trtInitProjet() {
	}

	public void trtActivationApplication() {
	}

	public void trtDesactivationApplication() {
	}

	public int getInfoPlateforme(EWDInfoPlateforme info) {
		return 0;
	}

	public WDObjet afficherDialogue(int numDialogue, WDCallback callback, String... parametres) {
		throw new WDErreurNonFatale("Dialogue " + numDialogue + " inconnu");
	}

	public WDObjet afficherSaisie(int numDialogue, WDObjet controleRappel, String... parametres) {
		throw new WDErreurNonFatale("Saisie " + numDialogue + " inconnue");
	}

	public String getNomSociete() {
		return "";
	}

	public String getNomProjet() {
		return "";
	}

	public String getNomAPK() {
		return "";
	}

	public String getNomConfiguration() {
		return "";
	}

	public String getVersionApplication() {
		return "";
	}

	public int getIdNomApplication() {
		return 0;
	}

	public String getFichierWDM() {
		return null;
	}

	public String getAdresseEmail() {
		return "";
	}

	public String getNomAnalyse() {
		return "";
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public int getIdIconeApplication() {
		return 0;
	}

	public String getPackageRacine() {
		return "";
	}

	public boolean isCreationAutoFichierDonnees() {
		return false;
	}

	public boolean isAssistanceAutoHFActive() {
		return false;
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public boolean isModeGestionFichierMultiUtilisateur() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isModeAnsi() {
		return false;
	}

	public boolean isActiveThemeMaterialDesign() {
		return false;
	}
}
