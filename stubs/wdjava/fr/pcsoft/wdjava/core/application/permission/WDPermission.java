// Stand-in for the runtime framework's permission object (..Accordé / ..Nom), filled by the permission functions.
package fr.pcsoft.wdjava.core.application.permission;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDPermission extends WDObjet {
	private final String nom;
	private final boolean accorde;

	public WDPermission() {
		this("", false);
	}

	public WDPermission(String nom, boolean accorde) {
		this.nom = nom;
		this.accorde = accorde;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		if (p == EWDPropriete.PROP_ACCORDE)
			return new WDBooleen(accorde);
		if (p == EWDPropriete.PROP_NOM)
			return new WDChaineU(nom);
		return super.getProp(p);
	}
}
