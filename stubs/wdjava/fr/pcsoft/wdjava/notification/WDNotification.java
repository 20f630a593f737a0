// Stand-in for the runtime framework's notification (local or received by push): title, message, content, vibration
// and whether touching it opens the application, read and written as properties.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDNotification extends WDObjet {
	private String titre = "", message = "", contenu = "";
	private boolean vibration, activeApplication;

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_TITRE: return new WDChaineU(titre);
			case PROP_MESSAGE: return new WDChaineU(message);
			case PROP_CONTENU: return new WDChaineU(contenu);
			case PROP_VIBRATION: return new WDBooleen(vibration);
			case PROP_ACTIVEAPPLICATION: return new WDBooleen(activeApplication);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_TITRE: titre = v.getString(); break;
			case PROP_MESSAGE: message = v.getString(); break;
			case PROP_CONTENU: contenu = v.getString(); break;
			case PROP_VIBRATION: vibration = v.getBoolean(); break;
			case PROP_ACTIVEAPPLICATION: activeApplication = v.getBoolean(); break;
			default: super.setProp(p, v);
		}
	}
}
