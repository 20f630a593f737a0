// Stand-in for the runtime framework's common base of WL errors: catch_GEN() records the error as the last one
// (read back by erreurInfo/exceptionInfo) and says it was handled; getValeurRetour() is the empty value returned then.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class b_2 extends RuntimeException {
	protected b_2() {
	}

	protected b_2(String message) {
		super(message);
	}

	protected b_2(String message, Throwable cause) {
		super(message, cause);
	}

	public boolean catch_GEN() {
		WDErreurManager.setDerniereErreur(this);
		return true;
	}

	public WDObjet getValeurRetour() {
		return new WDVoid(null);
	}
}
