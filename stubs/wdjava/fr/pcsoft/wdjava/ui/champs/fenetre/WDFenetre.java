// Stand-in for the runtime framework's window: its controls (built at construction and again at each reopening), its
// globals and parameters, its planes and sliding panes (opened and closed by a swipe from their edge), opened in an Android
// activity (or a host's view) and closed.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDFenetre extends WDChamp {
	static {
		// getView(name) of the procedure collections finds a control of the current window by its name.
		fr.pcsoft.wdjava.core.application.WDCollProcAndroid.vues = n -> {
			Object f = WDContexte.getFenetreEnCours();
			WDChamp c = f instanceof WDFenetre ? ((WDFenetre) f).chercher(n) : null;
			return c == null ? null : c.getVue();
		};
	}
	private static final List<WDFenetre> ouvertes = new CopyOnWriteArrayList<>();
	protected Activity activite;
	/** The window this one is shown in (an internal window in a sliding pane), or null. */
	protected WDFenetre hote;
	private boolean ouverte, dejaOuverte;
	private WDObjet[] parametres;
	private int planCourant = 1;
	private final Map<String, WDObjet> globales = new HashMap<>();
	private final String[] volets = new String[2];
	private final View[] vuesVolets = new View[2];
	private final boolean[] voletsVisibles = new boolean[2];
	private float departX, departY;

	public WDFenetre() {
		fenetre = this;
		construire();
	}

	/** Creates and declares the controls (again at each reopening, as WL does). */
	protected void construire() {
		fils.clear();
		props.clear();
		props.put(EWDPropriete.PROP_VISIBLE, new WDBooleen(true));
		apparence.clear();
		globales.clear();
		valeur = new WDChaineU();
		planCourant = 1;
		creerChamps();
		initialiserObjet();
	}

	// ---- hooks of the generated window
	protected void creerChamps() {
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void declarerGlobale(WDObjet[] parametres, int obligatoires, int total) {
	}

	public void fermetureFenetre() {
	}

	public void demandeMAJAffichage() {
	}

	public void trtActivationApplication() {
	}

	/** Starts the window's automatic procedures (after its init). */
	public void runAutoProc() {
	}

	public WDProjet getProjet() {
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	public int getModeContexteHF() {
		return 0;
	}

	public String getNomGabarit() {
		return "";
	}

	public int getModeActionBar() {
		return 0;
	}

	public int getModeBarreSysteme() {
		return 0;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public boolean isGabaritSombre() {
		return false;
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public boolean isMaximisee() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	// ---- declaration
	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public int getIndexAgencement() {
		return 0;
	}

	public void declarerAgencement(int a, int l, int h, int b, int c, int d, int e) {
		garder("Agencement" + l + "x" + h, a, b, c, d, e);
	}

	public void setAgencementEnEdition(int a) {
		garder("AgencementEnEdition", a);
	}

	public void ajouter(String n, WDChamp c) {
		ajouterFils(n, c);
	}

	public void ajouterActionBar(WDActionBar ab) {
		garder("ActionBar", ab);
	}

	public void ajouterVariableGlobale(String n, WDObjet v) {
		globales.put(souple(n), v);
	}

	/** The internal window shown in the left (0) or right (1) sliding pane. */
	public void setFenetreInterneCoulissante(int cote, String nomFenetreInterne) {
		volets[cote] = nomFenetreInterne;
	}

	public void initExecProcLocale(String n) {
		WDAppelContexte.entrer(n);
	}

	public void finExecProcLocale() {
		WDAppelContexte.sortir();
	}

	/** The window must be open before its controls are used. */
	public void checkOuverture() {
		if (!ouverte)
			throw new WDErreurNonFatale("La fenêtre " + nom + " n'est pas ouverte");
	}

	public void setPositionFenetre(int p) {
		garder("PositionFenetre", p);
	}

	public void setGFI(boolean b) {
		garder("GFI", b);
	}

	public void setAnimationFenetre(int a) {
		garder("AnimationFenetre", a);
	}

	public void setCouleurBarreSysteme(int c) {
		garder("CouleurBarreSysteme", c);
	}

	public void setCopieEcranAutorisee(boolean b) {
		garder("CopieEcranAutorisee", b);
	}

	// ---- state
	public boolean estOuverte() {
		return ouverte;
	}

	public Activity getActivite() {
		return activite;
	}

	public static List<WDFenetre> getOuvertes() {
		return ouvertes;
	}

	/** The top window opened last that is still open, or null. */
	public static WDFenetre derniere() {
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1).getFenetreHote();
	}

	/** The top window this one is shown in (itself when it has its own activity). */
	public WDFenetre getFenetreHote() {
		return hote == null ? this : hote.getFenetreHote();
	}

	public int getPlanCourant() {
		return planCourant;
	}

	/** A window by name: a registered window of the project, else an internal window; null when unknown. */
	public static WDFenetre trouver(String n) {
		WDProjet p = WDProjet.getProjetCourant();
		Object f = p == null || n == null ? null : p.getFenetre(n);
		return f instanceof WDFenetre ? (WDFenetre) f : WDFenetreInterne.trouver(n);
	}

	/** Parameters handed over by ouvreFille until the window's activity opens it. */
	public void preparerOuverture(WDObjet[] p) {
		parametres = p;
	}

	public WDObjet[] prendreParametres() {
		WDObjet[] p = parametres;
		parametres = null;
		return p;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_PLAN ? new WDEntier4(planCourant) : super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		if (p != EWDPropriete.PROP_PLAN) {
			super.setProp(p, v);
			return;
		}
		planCourant = v.getInt();
		afficherTout(this);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = copie(v);
	}

	private static void afficherTout(WDChamp c) {
		c.afficher();
		for (WDChamp f : c.getFils())
			afficherTout(f);
	}

	@Override
	public WDChamp chercher(String n) {
		WDChamp c = super.chercher(n);
		for (int i = 0; c == null && i < 2; i++) {
			WDFenetreInterne fi = WDFenetreInterne.trouver(volets[i]);
			if (fi != null)
				c = fi.chercher(n);
		}
		return c;
	}

	@Override
	public WDObjet get(WDObjet cle) {
		WDChamp c = chercher(cle.getString());
		WDObjet g = c != null ? c : globales.get(souple(cle.getString()));
		if (g == null)
			throw new WDErreurNonFatale("Champ inconnu : " + cle.getString() + " dans " + nom);
		return g;
	}

	// ---- opening and closing
	/** Opens the window as the content of an activity, with its parameters. */
	public void ouvrir(Activity a, WDObjet[] p) {
		ouvrirDans(a, null, null, p);
	}

	/** Opens the window in a view of its host (a sliding pane), or as the activity's content when conteneur is null. */
	public void ouvrirDans(Activity a, ViewGroup conteneur, WDFenetre h, WDObjet[] p) {
		if (ouverte)
			fermer(null);
		if (dejaOuverte)
			construire();
		dejaOuverte = ouverte = true;
		activite = a;
		hote = h;
		ouvertes.add(this);
		if (this instanceof WDFenetreInterne)
			WDContexte.setFenetreInterne(nom, this);
		WDContexte.setFenetreEnCours(getFenetreHote());
		View racine = construireVue(a);
		if (conteneur == null)
			a.setContentView(racine);
		else
			conteneur.addView(racine, new FrameLayout.LayoutParams(-1, -1));
		if (h == null && props.containsKey(EWDPropriete.PROP_TITRE))
			a.setTitle(props.get(EWDPropriete.PROP_TITRE).getString());
		evenement(() -> declarerGlobale(p == null ? new WDObjet[0] : p));
		for (int i = 0; i < 2; i++) {
			WDFenetreInterne fi = WDFenetreInterne.trouver(volets[i]);
			if (fi != null)
				fi.ouvrirDans(a, (ViewGroup) vuesVolets[i], this, null);
		}
		for (WDChamp c : new ArrayList<>(fils))
			c.initialiserTout();
		evenement(this::init);
		evenement(this::runAutoProc);
	}

	@Override
	protected View creerVue(Context c) {
		FrameLayout racine = new FrameLayout(c) {
			@Override
			public boolean dispatchTouchEvent(MotionEvent e) {
				boolean traite = super.dispatchTouchEvent(e);
				return glisser(this, e) || traite;
			}
		};
		for (int i = 0; i < 2; i++) {
			WDFenetreInterne fi = WDFenetreInterne.trouver(volets[i]);
			if (fi == null)
				continue;
			FrameLayout volet = new FrameLayout(c);
			volet.setTag(volets[i]);
			volet.setBackgroundColor(0xFFFFFFFF);
			int l = fi.getProp(EWDPropriete.PROP_LARGEUR).getInt();
			racine.addView(volet, new FrameLayout.LayoutParams(l > 0 ? l : -1, -1, i == 0 ? Gravity.LEFT : Gravity.RIGHT));
			vuesVolets[i] = volet;
			volet.setVisibility(voletsVisibles[i] ? View.VISIBLE : View.GONE);
		}
		return racine;
	}

	@Override
	protected void placer(WDChamp f, Context c) {
		ViewGroup racine = (ViewGroup) vue;
		racine.addView(f.construireVue(c), racine.getChildCount() - (vuesVolets[0] != null ? 1 : 0) - (vuesVolets[1] != null ? 1 : 0),
				f.parametresVue());
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		int id = props.containsKey(EWDPropriete.PROP_IMAGEFOND) ? idImage(props.get(EWDPropriete.PROP_IMAGEFOND).getString()) : 0;
		if (id != 0)
			v.setBackgroundResource(id);
	}

	/** A horizontal swipe that starts at a sliding pane's edge of the window opens it, the swipe back closes it; true on a
	 *  touch down when the window has a pane, so that the rest of the gesture comes here. */
	private boolean glisser(View v, MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			departX = e.getX();
			departY = e.getY();
			return vuesVolets[0] != null || vuesVolets[1] != null;
		}
		float dx = e.getX() - departX, bord = 20 * v.getResources().getDisplayMetrics().density;
		if (e.getActionMasked() != MotionEvent.ACTION_UP || !balayageHorizontal(dx, e.getY() - departY))
			return false;
		for (int i = 0; i < 2; i++) {
			boolean versLeBord = i == 0 ? dx < 0 : dx > 0, depuisLeBord = i == 0 ? departX <= bord : departX >= v.getWidth() - bord;
			if (vuesVolets[i] != null && (voletsVisibles[i] ? versLeBord : depuisLeBord && !versLeBord))
				afficherVolet(i, !voletsVisibles[i]);
		}
		return false;
	}

	/** Shows or hides a sliding pane (0 left, 1 right). */
	public void afficherVolet(int cote, boolean visible) {
		voletsVisibles[cote] = visible;
		if (vuesVolets[cote] != null)
			vuesVolets[cote].setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Closes the window (its internal windows first): runs fermetureFenetre, stops its timers, ends its activity; returns its value. */
	public WDObjet fermer(WDObjet retour) {
		if (!ouverte)
			return valeur;
		if (retour != null)
			valeur = copie(retour);
		for (WDFenetre f : ouvertes)
			if (f.hote == this)
				f.fermer(null);
		evenement(this::fermetureFenetre);
		for (java.lang.reflect.Method m : getClass().getMethods()) // its timers (auto-procedures) end with it
			if (m.getName().startsWith("fWD_") && m.getName().endsWith("_autoWX"))
				WDProcExecutorTimer.getInstance().arreter(m.getName().substring(4, m.getName().length() - 7));
		ouverte = false;
		ouvertes.remove(this);
		if (this instanceof WDFenetreInterne)
			WDContexte.setFenetreInterne(nom, null);
		if (WDContexte.getFenetreEnCours() == this)
			WDContexte.setFenetreEnCours(derniere());
		if (hote == null && activite != null && !activite.isFinishing())
			activite.finish();
		return valeur;
	}
}
