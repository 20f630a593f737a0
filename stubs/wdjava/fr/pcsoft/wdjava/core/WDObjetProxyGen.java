// Stand-in for the runtime framework's proxy variable: it acts as the object it is pointed at with setRefProxy.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.poo.WDInstance;

public class WDObjetProxyGen extends WDObjet {
	private WDObjet ref = WDObjet.NULL;

	public void setRefProxy(WDInstance r) {
		ref = r;
	}

	@Override
	public WDObjet getValeur() {
		return ref.getValeur();
	}

	@Override
	public <T> T checkType(Class<T> c) {
		return ref.checkType(c);
	}

	@Override
	public void setValeur(WDObjet v) {
		ref.setValeur(v);
	}

	@Override
	public WDObjet get(WDObjet cle) {
		return ref.get(cle);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return ref.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		ref.setProp(p, v);
	}

	@Override
	public boolean isNull() {
		return ref.isNull();
	}
}
