// Stand-in for the runtime framework's common control base: a control's value and properties (held here and shown on
// its Android view), planes, events run with MoiMeme set, children by name; look-only setters only store their value.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Holds a control's value, properties and children in memory and, once construireVue has built the
 * Android view tree, pushes them to the views through afficher, which reposts itself to the main
 * thread when called elsewhere. setValeur, setProp and setPlan refresh a built view, while the
 * ...Initiale setters, setHauteur and the colour and opacity setters only fill props and do not
 * refresh it. evenement saves MoiMeme and the current window before a handler and restores them
 * afterwards, falling back to WDFenetre.derniere() when the saved window is no longer open.
 */
public class WDChamp extends WDObjet {
	/** Events a control listens to (activerEcouteur...). */
	protected static final int CLIC = 1, MODIFICATION = 2, FOCUS = 4, SELECTION = 8, GESTE_MULTITOUCH = 16;
	private static Handler principal;
	protected String nom = "";
	/** The window (or internal window) the control belongs to, and the container it was added to. */
	protected WDFenetre fenetre;
	protected WDChamp parent;
	protected final List<WDChamp> fils = new ArrayList<>();
	protected WDObjet valeur = new WDChaineU();
	protected final Map<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);
	/** Look-only settings (fonts, frames, anchors, animations...): stored, not rendered. */
	protected final Map<String, Object[]> apparence = new HashMap<>();
	protected int[] plans = {0};
	protected int ecouteurs;
	protected View vue;

	public WDChamp() {
		props.put(EWDPropriete.PROP_VISIBLE, new WDBooleen(true));
	}

	// ---- identity and containers
	public String getNom() {
		return nom;
	}

	public void setNom(String n) {
		nom = n;
	}

	public void setFenetre(WDFenetre f) {
		fenetre = f;
	}

	public void setFenetreInterne(WDFenetreInterne f) {
		fenetre = f;
	}

	public List<WDChamp> getFils() {
		return fils;
	}

	public View getVue() {
		return vue;
	}

	protected void ajouterFils(String n, WDChamp c) {
		if (n != null && c.nom.isEmpty())
			c.nom = n;
		c.parent = this;
		fils.add(c);
	}

	public void ajouterChamp(WDChamp c) {
		ajouterFils(null, c);
	}

	public void ajouterChamp(String n, WDChamp c) {
		ajouterFils(n, c);
	}

	/** A control of this container (at any depth) by name, ignoring case and accents; null when there is none. */
	public WDChamp chercher(String n) {
		String s = souple(n);
		for (WDChamp c : fils)
			if (souple(c.nom).equals(s))
				return c;
		for (WDChamp c : fils) {
			WDChamp r = c.chercher(n);
			if (r != null)
				return r;
		}
		return null;
	}

	@Override
	public WDObjet get(WDObjet cle) {
		WDChamp c = chercher(cle.getString());
		if (c == null)
			throw new WDErreurNonFatale("Champ inconnu : " + cle.getString() + " dans " + nom);
		return c;
	}

	// ---- value and properties
	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur.setValeur(v == null ? NULL : v.getValeur());
		afficher();
	}

	/** The property is this control's value (PROP_VALEUR; also the caption of a label or button, the image of an image). */
	public boolean estValeur(EWDPropriete p) {
		return p == EWDPropriete.PROP_VALEUR;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		if (estValeur(p))
			return getValeur();
		if (p == EWDPropriete.PROP_NOM)
			return new WDChaineU(nom);
		if (p == EWDPropriete.PROP_PLAN)
			return new WDEntier4(plans[0]);
		WDObjet v = props.get(p);
		return v == null ? new WDChaineU() : v;
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		if (estValeur(p))
			setValeur(v);
		else if (p == EWDPropriete.PROP_PLAN)
			setPlan(v.getInt());
		else {
			props.put(p, copie(v));
			afficher();
		}
	}

	protected int propInt(EWDPropriete p, int defaut) {
		WDObjet v = props.get(p);
		return v == null ? defaut : v.getInt();
	}

	/** A snapshot of a value, kept as a property. */
	public static WDObjet copie(WDObjet v) {
		WDObjet x = v == null ? NULL : v.getValeur();
		switch (typeDe(x)) {
			case T_BOOLEEN:
				return new WDBooleen(x.getBoolean());
			case T_ENTIER:
				return new WDEntier8(x.getLong());
			case T_REEL:
				return WDReel.de(x.getDouble());
			case T_OBJET:
				return x;
			default:
				return new WDChaineU(x.getString());
		}
	}

	/** Visible: its own Visible property and its window's current plane (plane 0 shows on every plane). */
	public boolean estVisible() {
		WDObjet v = props.get(EWDPropriete.PROP_VISIBLE);
		if (v != null && !v.getBoolean())
			return false;
		int plan = fenetre == null || fenetre == this ? 0 : fenetre.getPlanCourant();
		for (int p : plans)
			if (p == 0 || p == plan)
				return true;
		return plan == 0;
	}

	// ---- view
	/** Builds this control's Android view (and its children's). */
	public View construireVue(Context c) {
		vue = creerVue(c);
		vue.setTag(nom);
		brancher(vue);
		for (WDChamp f : fils)
			placer(f, c);
		afficher();
		return vue;
	}

	protected View creerVue(Context c) {
		return new FrameLayout(c);
	}

	/** Adds a child's view at its position in this control's view (a FrameLayout). */
	protected void placer(WDChamp f, Context c) {
		if (vue instanceof ViewGroup)
			((ViewGroup) vue).addView(f.construireVue(c), f.parametresVue());
	}

	public ViewGroup.LayoutParams parametresVue() {
		int l = propInt(EWDPropriete.PROP_LARGEUR, 0), h = propInt(EWDPropriete.PROP_HAUTEUR, 0);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(l > 0 ? l : -2, h > 0 ? h : -2);
		lp.leftMargin = propInt(EWDPropriete.PROP_X, 0);
		lp.topMargin = propInt(EWDPropriete.PROP_Y, 0);
		return lp;
	}

	/** Hooks the view's listeners to the events the control listens to. */
	protected void brancher(View v) {
		if ((ecouteurs & CLIC) != 0)
			v.setOnClickListener(x -> evenement(this::clicSurBoutonGauche));
	}

	/** Shows the held state on the view (on the main thread). */
	public void afficher() {
		if (vue == null)
			return;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			surThreadPrincipal(this::afficher);
			return;
		}
		View v = vue;
		v.setVisibility(estVisible() ? View.VISIBLE : View.GONE);
		v.setEnabled(propInt(EWDPropriete.PROP_ETAT, 0) == 0);
		v.setAlpha(propInt(EWDPropriete.PROP_OPACITE, 100) / 100f);
		if (props.containsKey(EWDPropriete.PROP_COULEURFOND) && propInt(EWDPropriete.PROP_COULEURFOND, -1) >= 0)
			v.setBackgroundColor(couleur(propInt(EWDPropriete.PROP_COULEURFOND, 0)));
		if (v instanceof TextView && propInt(EWDPropriete.PROP_COULEUR, -1) >= 0)
			((TextView) v).setTextColor(couleur(propInt(EWDPropriete.PROP_COULEUR, 0)));
		if (v.getLayoutParams() instanceof FrameLayout.LayoutParams && v.getParent() != null)
			v.setLayoutParams(parametresVue());
		montrer(v, getValeur());
	}

	/** Shows a value on a view of this control. */
	protected void montrer(View v, WDObjet val) {
	}

	/** A display-only view of this control showing a value (a row of a looper). */
	public View vueAffichage(Context c, WDObjet val) {
		TextView t = new TextView(c);
		t.setText(val.getString());
		return t;
	}

	/** A finger's move of dx, dy (touch down to up) is a horizontal swipe: over 100 px across, more across than down. */
	protected static boolean balayageHorizontal(float dx, float dy) {
		return Math.abs(dx) > 100 && Math.abs(dx) > Math.abs(dy);
	}

	/** Runs r on the main thread: at once when called there, else posted to its looper. */
	public static void surThreadPrincipal(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
			return;
		}
		synchronized (WDChamp.class) {
			if (principal == null)
				principal = new Handler(Looper.getMainLooper());
		}
		principal.post(r);
	}

	/** A WL colour (blue, green, red bytes) as an Android colour. */
	public static int couleur(int c) {
		return Color.rgb(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF);
	}

	/** The Android resource id of an image named in the project (its associated file), or 0. */
	public static int idImage(String chemin) {
		WDProjet p = WDProjet.getProjetCourant();
		return p == null || chemin.isEmpty() ? 0 : p.getIdFichierAssocie(chemin);
	}

	// ---- events
	/** Runs one of the control's events with MoiMeme and the current window set; a WL error is handled as WL does. */
	public void evenement(Runnable r) {
		WDObjet moi = WDContexte.getMoiMeme();
		Object fen = WDContexte.getFenetreEnCours();
		WDContexte.setMoiMeme(this);
		if (fenetre != null)
			WDContexte.setFenetreEnCours(fenetre.getFenetreHote());
		try {
			r.run();
		} catch (b_2 e) {
			e.catch_GEN();
			Log.e("WDChamp", nom, e);
		} finally {
			WDContexte.setMoiMeme(moi);
			WDContexte.setFenetreEnCours(fen instanceof WDFenetre && !((WDFenetre) fen).estOuverte() ? WDFenetre.derniere() : fen);
		}
	}

	/** Runs init of this control and then of its children. */
	public void initialiserTout() {
		evenement(this::init);
		for (WDChamp f : new ArrayList<>(fils))
			f.initialiserTout();
	}

	public void activerEcouteurClic() {
		ecouteurs |= CLIC;
	}

	public void activerEcouteurModification() {
		ecouteurs |= MODIFICATION;
	}

	public void activerEcouteurFocus() {
		ecouteurs |= FOCUS;
	}

	public void activerEcouteurSelection() {
		ecouteurs |= SELECTION;
	}

	public void activerEcouteurGesteMultitouch() {
		ecouteurs |= GESTE_MULTITOUCH;
	}

	// ---- hooks the generated code overrides
	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void activerEcoute() {
	}

	public void terminerInitialisation() {
	}

	public void init() {
	}

	public void clicSurBoutonGauche() {
	}

	public void appuiSurBoutonGauche() {
	}

	public void scale() {
	}

	public void selectionLigne() {
	}

	public void appliquerAgencement(int agencement) {
	}

	protected int getSurchargeAgencement() {
		return 0;
	}

	protected WDObjet vide(String evenement) {
		return new WDVoid(evenement);
	}

	// ---- setters of held and shown state
	public void setValeurInitiale(String v) {
		valeur.setValeur(v);
	}

	public void setLibelle(String l) {
		setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU(l));
	}

	public void setVisibleInitial(boolean b) {
		props.put(EWDPropriete.PROP_VISIBLE, new WDBooleen(b));
	}

	public void setEtatInitial(int e) {
		props.put(EWDPropriete.PROP_ETAT, new WDEntier4(e));
	}

	public void setPositionInitiale(int x, int y) {
		props.put(EWDPropriete.PROP_X, new WDEntier4(x));
		props.put(EWDPropriete.PROP_Y, new WDEntier4(y));
	}

	public void setTailleInitiale(int l, int h) {
		props.put(EWDPropriete.PROP_LARGEUR, new WDEntier4(l));
		props.put(EWDPropriete.PROP_HAUTEUR, new WDEntier4(h));
	}

	public void setHauteur(int h) {
		props.put(EWDPropriete.PROP_HAUTEUR, new WDEntier4(h));
	}

	public void setHauteurInitiale(int h) {
		setHauteur(h);
	}

	public void setPlan(int p) {
		plans = new int[] {p};
		afficher();
	}

	public void setPlans(int... p) {
		plans = p;
	}

	public void setNote(String image, String note) {
		props.put(EWDPropriete.PROP_NOTE, new WDChaineU(note));
	}

	public void setCouleur(int c) {
		props.put(EWDPropriete.PROP_COULEUR, new WDEntier4(c));
	}

	public void setCouleurFond(int c) {
		props.put(EWDPropriete.PROP_COULEURFOND, new WDEntier4(c));
	}

	public void setOpacite(int o) {
		props.put(EWDPropriete.PROP_OPACITE, new WDEntier4(o));
	}

	public void setImageFond(String image) {
		props.put(EWDPropriete.PROP_IMAGEFOND, new WDChaineU(image));
	}

	public void setImageFond(String image, int a, int b, int c) {
		setImageFond(image);
	}

	public void setImageFond(String image, int a, int b, int c, int d) {
		setImageFond(image);
	}

	public void setImage(String image, int a, int b, int c) {
		props.put(EWDPropriete.PROP_IMAGE, new WDChaineU(image));
	}

	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) {
		setImage(image, a, b, c);
	}

	public void setTitre(String t) {
		props.put(EWDPropriete.PROP_TITRE, new WDChaineU(t));
	}

	// ---- look-only setters: one store
	protected final void garder(String cle, Object... v) {
		apparence.put(cle, v);
	}

	public Object creerPolice_GEN(String nom, double taille, int a, int b, double c, double d) {
		return new Object[] {nom, taille, a, b, c, d};
	}

	public void setQuid(long q) {
		garder("Quid", q);
	}

	public void setChecksum(String c) {
		garder("Checksum", c);
	}

	public void setType(int t) {
		garder("Type", t);
	}

	public void setBulle(String b) {
		garder("Bulle", b);
	}

	public void setMenuContextuelSysteme() {
		garder("MenuContextuelSysteme");
	}

	public void setCurseurSouris(int c) {
		garder("CurseurSouris", c);
	}

	public void setNavigable(boolean b) {
		garder("Navigable", b);
	}

	public void setTailleMin(int l, int h) {
		garder("TailleMin", l, h);
	}

	public void setTailleMax(int l, int h) {
		garder("TailleMax", l, h);
	}

	public void setAltitude(int a) {
		garder("Altitude", a);
	}

	public void setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) {
		garder("Ancrage", a, b, c, d, e, f, g);
	}

	public void setTauxParallaxe(int a, int b, boolean c) {
		garder("Parallaxe", a, b, c);
	}

	public void setPresenceLibelle(boolean b) {
		garder("PresenceLibelle", b);
	}

	public void setStyleLibelle(int a, Object police, int b, int c, int d) {
		garder("StyleLibelle", a, police, b, c, d);
	}

	public void setStyleLibelle(int a, int b, Object police, int c, int d, int e, int f) {
		garder("StyleLibelle", a, b, police, c, d, e, f);
	}

	public void setCadreExterieur(Object cadre) {
		garder("CadreExterieur", cadre);
	}

	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {
		garder("CadreExterieur", cadre, a, b, c, d);
	}

	public void setCadreInterne(Object cadre) {
		garder("CadreInterne", cadre);
	}

	public void setCadreInterne(Object cadre, int a, int b, int c, int d) {
		garder("CadreInterne", cadre, a, b, c, d);
	}

	public void setParamAnimationChamp(int a, int b, int c) {
		garder("AnimationChamp" + a, b, c);
	}

	public void setNumTab(int n) {
		garder("NumTab", n);
	}

	public void setLettreAppel(int l) {
		garder("LettreAppel", l);
	}

	public void setCadrageHorizontal(int c) {
		garder("CadrageHorizontal", c);
	}

	public void setCadrageVertical(int c) {
		garder("CadrageVertical", c);
	}

	public void setRectCompPrincipal(int x, int y, int l, int h) {
		garder("RectCompPrincipal", x, y, l, h);
	}

	public void setRectLibelle(int x, int y, int l, int h) {
		garder("RectLibelle", x, y, l, h);
	}

	public void setPersistant(boolean b) {
		garder("Persistant", b);
	}

	public void setCouleurTexteAutomatique(int c) {
		garder("CouleurTexteAutomatique", c);
	}

	public void setTypeSaisie(int t) {
		garder("TypeSaisie", t);
	}

	public void setMasqueSaisie(WDObjet m) {
		garder("MasqueSaisie", m.getString());
	}

	public void setMasqueAffichage(WDObjet m) {
		garder("MasqueAffichage", m.getString());
	}

	public void setFormatMemorise(String f) {
		garder("FormatMemorise", f);
	}

	public void setEllipse(int e) {
		garder("Ellipse", e);
	}

	public void setMiseABlancSiZero(boolean b) {
		garder("MiseABlancSiZero", b);
	}

	public void setTransparence(int t) {
		garder("Transparence", t);
	}

	public void setParamImage(int a, int b, boolean c, int d) {
		garder("ParamImage", a, b, c, d);
	}

	public void setSymetrie(int s) {
		garder("Symetrie", s);
	}

	public void setZoneClicage(boolean b) {
		garder("ZoneClicage", b);
	}

	public void setPCodeMultitouch(boolean b) {
		garder("PCodeMultitouch", b);
	}

	public void setChargementEnTacheDeFond(boolean b) {
		garder("ChargementEnTacheDeFond", b);
	}

	public void setOrientationExif(boolean b) {
		garder("OrientationExif", b);
	}

	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {
		garder("ParamAnimation", a, b, c, d, e, f);
	}

	public void setAnimationInitiale(boolean b) {
		garder("AnimationInitiale", b);
	}

	public void setStyleSelection(Object cadre) {
		garder("StyleSelection", cadre);
	}

	public void setStyleSelection(int a, int b, Object police) {
		garder("StyleSelection", a, b, police);
	}

	public void setCouleurSeparateur(int c) {
		garder("CouleurSeparateur", c);
	}

	public void setParamGesture(boolean a, boolean b) {
		garder("ParamGesture", a, b);
	}

	public void setParamGesture(boolean a, boolean b, boolean c, boolean d) {
		garder("ParamGesture", a, b, c, d);
	}

	public void setParamAffichage(int a, boolean b, boolean c, boolean d) {
		garder("ParamAffichage", a, b, c, d);
	}

	public void setParamAffichage(int a, int b, int c, int d, int e) {
		garder("ParamAffichage", a, b, c, d, e);
	}

	public void setModeSelection(int m) {
		garder("ModeSelection", m);
	}

	public void setModeAscenseur(int a, int b) {
		garder("ModeAscenseur", a, b);
	}

	public void setImageFond9Images(int[] a, int b, int c, int d, int e) {
		garder("ImageFond9Images", a, b, c, d, e);
	}

	public void setMarges(int a, int b, int c) {
		garder("Marges", a, b, c);
	}

	public void setStyleFond(int s) {
		garder("StyleFond", s);
	}

	public void setTaille(int t) {
		garder("Taille", t);
	}

	public void setSaisieEnCascade(boolean b) {
		garder("SaisieEnCascade", b);
	}

	public void setBoutonOnOff(boolean a) {
		garder("BoutonOnOff", a);
	}

	public void setBoutonSuppression(int a) {
		garder("BoutonSuppression", a);
	}

	public void setBtnEnrouleDeroule(boolean a) {
		garder("BtnEnrouleDeroule", a);
	}

	public void setCadreCelluleSelection(Object a) {
		garder("CadreCelluleSelection", a);
	}

	public void setCadreEnfonce(Object a) {
		garder("CadreEnfonce", a);
	}

	public void setCadreFondLigne(Object a) {
		garder("CadreFondLigne", a);
	}

	public void setCadreGrise(Object a) {
		garder("CadreGrise", a);
	}

	public void setCadreRepos(Object a) {
		garder("CadreRepos", a);
	}

	public void setCadreSurvol(Object a) {
		garder("CadreSurvol", a);
	}

	public void setClavierEnSaisie(boolean a) {
		garder("ClavierEnSaisie", a);
	}

	public void setCouleurCellule(int a, int b, int c, int d, int e) {
		garder("CouleurCellule", a, b, c, d, e);
	}

	public void setDeplacementParDnd(int a) {
		garder("DeplacementParDnd", a);
	}

	public void setDessinerLigneVide(boolean a) {
		garder("DessinerLigneVide", a);
	}

	public void setEffacementAutomatique(boolean a) {
		garder("EffacementAutomatique", a);
	}

	public void setEnregistrementSortieLigne(boolean a) {
		garder("EnregistrementSortieLigne", a);
	}

	public void setFinSaisieAutomatique(boolean a) {
		garder("FinSaisieAutomatique", a);
	}

	public void setImageEtat(int a) {
		garder("ImageEtat", a);
	}

	public void setImageFondEtat(int a) {
		garder("ImageFondEtat", a);
	}

	public void setImagePlusMoins(String a) {
		garder("ImagePlusMoins", a);
	}

	public void setIndication(String a) {
		garder("Indication", a);
	}

	public void setLibelleHAlign(int a) {
		garder("LibelleHAlign", a);
	}

	public void setLibelleVAlign(int a) {
		garder("LibelleVAlign", a);
	}

	public void setModeAffichage(int a) {
		garder("ModeAffichage", a);
	}

	public void setParamBtnActionClavier(int a, String b) {
		garder("ParamBtnActionClavier", a, b);
	}

	public void setParamControles(int a) {
		garder("ParamControles", a);
	}

	public void setParamErreurSaisieInvalide(String a, boolean b, boolean c, boolean d) {
		garder("ParamErreurSaisieInvalide", a, b, c, d);
	}

	public void setParamErreurSaisieObligatoire(String a, boolean b, boolean c, boolean d) {
		garder("ParamErreurSaisieObligatoire", a, b, c, d);
	}

	public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) {
		garder("ParamIndicationSaisieObligatoire", a, b, c);
	}

	public void setParamSaisieObligatoire(boolean a) {
		garder("ParamSaisieObligatoire", a);
	}

	public void setParamSaisieObligatoire(boolean a, boolean b) {
		garder("ParamSaisieObligatoire", a, b);
	}

	public void setPositionnementLibreLibelleEtImage() {
		garder("PositionnementLibreLibelleEtImage");
	}

	public void setRecyclageChamp(boolean a) {
		garder("RecyclageChamp", a);
	}

	public void setScrollRapide(boolean a, Object b) {
		garder("ScrollRapide", a, b);
	}

	public void setSelectionEnAffichage(boolean a) {
		garder("SelectionEnAffichage", a);
	}

	public void setStyleBouton(Object a, int b) {
		garder("StyleBouton", a, b);
	}

	public void setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) {
		garder("StyleChampErreurSaisieInvalide", a, b, c, d);
	}

	public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) {
		garder("StyleChampErreurSaisieObligatoire", a, b, c, d);
	}

	public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) {
		garder("StyleChampIndicationSaisieObligatoire", a, b, c, d);
	}

	public void setStyleElement(int a, int b, Object c, int d) {
		garder("StyleElement", a, b, c, d);
	}

	public void setStyleJeton(Object a, int b, int c, String d, int e) {
		garder("StyleJeton", a, b, c, d, e);
	}

	public void setStyleLibelleEnfonce(int a, Object b, int c, int d) {
		garder("StyleLibelleEnfonce", a, b, c, d);
	}

	public void setStyleLibelleErreurSaisieInvalide(int a, Object b) {
		garder("StyleLibelleErreurSaisieInvalide", a, b);
	}

	public void setStyleLibelleErreurSaisieObligatoire(int a, Object b) {
		garder("StyleLibelleErreurSaisieObligatoire", a, b);
	}

	public void setStyleLibelleIndicationSaisieObligatoire(int a, Object b) {
		garder("StyleLibelleIndicationSaisieObligatoire", a, b);
	}

	public void setStyleLibelleRepos(int a, Object b, int c, int d) {
		garder("StyleLibelleRepos", a, b, c, d);
	}

	public void setStyleLibelleSurvol(int a, Object b, int c, int d) {
		garder("StyleLibelleSurvol", a, b, c, d);
	}

	public void setStylePictoErreurSaisieInvalide(int a, int b) {
		garder("StylePictoErreurSaisieInvalide", a, b);
	}

	public void setStylePictoErreurSaisieObligatoire(int a, int b) {
		garder("StylePictoErreurSaisieObligatoire", a, b);
	}

	public void setStylePictoIndicationSaisieObligatoire(int a, int b) {
		garder("StylePictoIndicationSaisieObligatoire", a, b);
	}

	public void setStyleSaisie(int a, Object b) {
		garder("StyleSaisie", a, b);
	}

	public void setStyleSeparateurHorizontaux(int a, int b) {
		garder("StyleSeparateurHorizontaux", a, b);
	}

	public void setStyleSeparateurVerticaux(boolean a, int b) {
		garder("StyleSeparateurVerticaux", a, b);
	}

	public void setTypeActionPredefinie(int a) {
		garder("TypeActionPredefinie", a);
	}

	public void setTypeBouton(int a) {
		garder("TypeBouton", a);
	}

	public void setVerifieOrthographe(boolean a) {
		garder("VerifieOrthographe", a);
	}

	public void setVisualisationMarkdown(boolean a) {
		garder("VisualisationMarkdown", a);
	}
}
