// Stand-in for the runtime framework's attribute of a looper: a column of the rows, shown through a property of a
// row control (or bound to a variable).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp {
	WDChamp champ;
	EWDPropriete propriete = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(WDChamp c) {
		champ = c;
	}

	public void setProprieteAssocie(EWDPropriete p) {
		propriete = p;
	}

	public void setLiaisonVariable(String variable) {
		garder("LiaisonVariable", variable);
	}
}
