// Stand-in for the runtime framework's camera control (preview, photo and barcode decoding; their behaviour is the
// device area's): a control on the common base with its settings and its decoding event.
package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCameraV2 extends WDChamp {
	/** Event run with a decoded barcode. */
	public WDObjet decodageCodeBarres() {
		return vide("decodageCodeBarres");
	}

	public void setParamDecodageCodeBarres(int a, int b, int c) {
		garder("ParamDecodageCodeBarres", a, b, c);
	}

	public void setParamCamera(int a, int b) {
		garder("ParamCamera", a, b);
	}

	public void setParamPrevisualisation(int a) {
		garder("ParamPrevisualisation", a);
	}

	public void setCallbackPCodeDecodage(String procedure) {
		garder("CallbackPCodeDecodage", procedure);
	}
}
