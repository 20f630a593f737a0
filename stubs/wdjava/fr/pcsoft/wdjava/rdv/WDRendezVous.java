// Stand-in for the runtime framework's appointment (RendezVous) of a device calendar: title, content, start and end,
// read and written as properties; a copy keeps the identity of the appointment it was read from.
package fr.pcsoft.wdjava.rdv;

import java.util.concurrent.atomic.AtomicLong;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDRendezVous extends WDObjet {
	private static final AtomicLong NUMEROS = new AtomicLong();
	private long identifiant = NUMEROS.incrementAndGet();
	private String titre = "", contenu = "";
	private final WDObjet debut = new WDDateHeure(), fin = new WDDateHeure();

	public long getIdentifiant() {
		return identifiant;
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		if (!(x instanceof WDRendezVous)) {
			super.setValeur(v);
			return;
		}
		WDRendezVous r = (WDRendezVous) x;
		identifiant = r.identifiant;
		titre = r.titre;
		contenu = r.contenu;
		debut.setValeur(r.debut);
		fin.setValeur(r.fin);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_TITRE: return new WDChaineU(titre);
			case PROP_CONTENU: return new WDChaineU(contenu);
			case PROP_DATEDEBUT: return debut;
			case PROP_DATEFIN: return fin;
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_TITRE: titre = v.getString(); break;
			case PROP_CONTENU: contenu = v.getString(); break;
			case PROP_DATEDEBUT: debut.setValeur(v); break;
			case PROP_DATEFIN: fin.setValeur(v); break;
			default: super.setProp(p, v);
		}
	}
}
