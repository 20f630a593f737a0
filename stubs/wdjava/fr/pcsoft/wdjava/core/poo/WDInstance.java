// Stand-in for the runtime framework's object variable: it wraps a class instance or a framework object; assigning an
// object of the same class copies it member by member, another object replaces the reference, a plain value goes to the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDInstance extends WDObjet {
	protected WDObjet cible;

	public WDInstance() {
	}

	public WDInstance(WDObjet objet) {
		cible = objet;
	}

	public WDObjet getCible() {
		return cible;
	}

	@Override
	public WDObjet getValeur() {
		return cible == null ? this : cible.getValeur();
	}

	@Override
	public boolean isNull() {
		return cible == null || cible.isNull();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> c) {
		if (c.isInstance(this))
			return (T) this;
		if (cible == null)
			throw new WDException("Objet non alloué");
		return cible.checkType(c);
	}

	protected boolean copieParMembre() {
		return true;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet src = v.getValeur();
		int t = src.isNull() ? T_VIDE : typeDe(src);
		if (t != T_VIDE && t != T_OBJET && cible != null)
			cible.setValeur(v);
		else if (src.isNull())
			cible = null;
		else if (copieParMembre() && cible instanceof WDClasse && src.getClass() == cible.getClass())
			cible.setValeur(src);
		else
			cible = src;
	}
}
