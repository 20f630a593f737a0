// Stand-in for the runtime framework's WL class: members by lower-cased name and by index (Membre), copy member by
// member on assignment, and the method/constructor brackets of the generated code.
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDClasse extends WDObjet {
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public boolean m_bAssocie;
		public boolean m_bCleUnique;
	}

	public WDClasse() {
	}

	public WDProjet getProjet() {
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	public WDDescriptionClasse getDescription() {
		return null;
	}

	public int getModeContexteHF() {
		return 0;
	}

	protected WDObjet getMembreByName(String nomMinuscule) {
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre) {
		return false;
	}

	protected WDPropriete getProprieteByName(String nom) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice) {
		return null;
	}

	protected void destructeur() {
	}

	/** Every member, in declaration order (this class's, then its parents'). */
	public List<Membre> getMembres() {
		List<Membre> r = new ArrayList<>();
		for (int i = 0;; i++) {
			Membre m = new Membre();
			if (!getMembreByIndex(i, m))
				return r;
			r.add(m);
		}
	}

	/** A member by its WL name, ignoring case; null when there is none. */
	public WDObjet getMembre(String nom) {
		return getMembreByName(nom.toLowerCase(Locale.ROOT));
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public WDObjet get(WDObjet cle) {
		WDObjet m = getMembre(cle.getString());
		if (m == null)
			throw new WDException("Membre inconnu : " + cle.getString());
		return m;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet src = v.getValeur();
		if (!(src instanceof WDClasse))
			throw new WDException("Affectation impossible d'une valeur à un objet");
		if (src == this)
			return;
		Map<String, WDObjet> membres = new HashMap<>();
		for (Membre m : ((WDClasse) src).getMembres())
			if (!m.m_bStatique)
				membres.put(m.m_strNomMembreWL.toLowerCase(Locale.ROOT), m.m_refMembre);
		for (Membre m : getMembres()) {
			WDObjet s = m.m_bStatique ? null : membres.get(m.m_strNomMembreWL.toLowerCase(Locale.ROOT));
			if (s != null && s != m.m_refMembre && !s.isNull())
				m.m_refMembre.setValeur(s);
		}
	}

	// ---- brackets of the generated methods
	protected void initExecMethodeClasse(String nom) {
		WDAppelContexte.entrer(nom);
	}

	public static void finExecMethodeClasse() {
		WDAppelContexte.sortir();
	}

	public static void initExecMethodeStatiqueClasse(String nom, WDDescriptionClasse description) {
		WDAppelContexte.entrer(nom);
	}

	protected void initExecConstructeurClasse() {
	}

	protected void finExecConstructeurClasse() {
	}

	public static void initDeclarationClasse(WDDescriptionClasse description) {
	}

	public static void finDeclarationClasse() {
	}
}
