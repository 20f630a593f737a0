// Stand-in for the runtime framework's internal procedure (a callback defined inside a procedure).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDProcedureInterne {
	public String getNom() {
		return "";
	}

	public void executer_void(WDObjet... parametres) {
	}

	protected void initExecProcInterne() {
		WDAppelContexte.entrer(getNom());
	}

	protected void finExecProcInterne() {
		WDAppelContexte.sortir();
	}

	protected void verifNbParametres(int recus, int attendus) {
		if (recus != attendus)
			throw new WDException(getNom() + " : " + attendus + " paramètre(s) attendu(s), " + recus + " reçu(s)");
	}
}
