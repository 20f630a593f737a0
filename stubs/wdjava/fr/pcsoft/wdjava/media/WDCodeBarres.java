// Stand-in for the runtime framework's barcode value (CodeBarres): its content and its type (23 for a QR code, 0 when
// nothing was decoded), read and written as properties.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDCodeBarres extends WDObjet {
	public static final int QR_CODE = 23;
	private String contenu = "";
	private int type;

	public WDCodeBarres() {
	}

	public WDCodeBarres(String contenu, int type) {
		this.contenu = contenu;
		this.type = type;
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_CONTENU: return new WDChaineU(contenu);
			case PROP_TYPECODEBARRES: return new WDEntier4(type);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_CONTENU: contenu = v.getString(); break;
			case PROP_TYPECODEBARRES: type = v.getInt(); break;
			default: super.setProp(p, v);
		}
	}
}
