// Stand-in for the runtime framework's gesture functions: the pointer of the last touch over a looper.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIMultitouch {
	public static WDObjet gestePointeurEncours() {
		return new WDEntier4(1);
	}

	public static WDObjet gestePosX(int pointeur) {
		return new WDEntier4((int) WDZoneRepetee.gesteX);
	}
}
