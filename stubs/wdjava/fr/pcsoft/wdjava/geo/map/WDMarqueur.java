// Stand-in for the runtime framework's map marker (Marqueur): name, position, description and note, read and written as
// properties; the position is kept as a copy, so the code may reuse the position it set.
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDMarqueur extends WDObjet {
	private final WDGeoPosition position = new WDGeoPosition();
	private String nom = "", description = "", note = "";

	public WDGeoPosition getPosition() {
		return position;
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		if (!(x instanceof WDMarqueur)) {
			super.setValeur(v);
			return;
		}
		WDMarqueur m = (WDMarqueur) x;
		position.setValeur(m.position);
		nom = m.nom;
		description = m.description;
		note = m.note;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_NOM: return new WDChaineU(nom);
			case PROP_POSITION: return position;
			case PROP_DESCRIPTION: return new WDChaineU(description);
			case PROP_NOTE: return new WDChaineU(note);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_NOM: nom = v.getString(); break;
			case PROP_POSITION: position.setValeur(v); break;
			case PROP_DESCRIPTION: description = v.getString(); break;
			case PROP_NOTE: note = v.getString(); break;
			default: super.setProp(p, v);
		}
	}
}
