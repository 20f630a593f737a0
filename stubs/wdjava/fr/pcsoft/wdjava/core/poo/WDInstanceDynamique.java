// Stand-in for the runtime framework's dynamic object variable: Null until assigned, then it refers to the object given.
package fr.pcsoft.wdjava.core.poo;

public class WDInstanceDynamique extends WDInstance {
	public WDInstanceDynamique(Class<?> classe) {
	}

	@Override
	protected boolean copieParMembre() {
		return false;
	}
}
