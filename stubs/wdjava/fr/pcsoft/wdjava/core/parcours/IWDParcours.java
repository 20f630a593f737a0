// Stand-in for the runtime framework's FOR EACH loop: testParcours() moves to the next element.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
