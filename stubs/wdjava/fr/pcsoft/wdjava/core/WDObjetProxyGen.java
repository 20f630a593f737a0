// Stand-in for the runtime framework's proxy variable: it acts as the object it is pointed at with setRefProxy (elements,
// properties and Null go through getValeur() as for any WDObjet; type checks and assignment go to the object variable).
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
}
