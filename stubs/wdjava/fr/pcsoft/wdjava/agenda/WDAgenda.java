// Stand-in for the runtime framework's device calendar (Agenda): its name and the appointments it holds; a copy refers
// to the same appointments.
package fr.pcsoft.wdjava.agenda;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

public class WDAgenda extends WDObjet {
	private String nom = "";
	private List<WDRendezVous> rendezVous = new ArrayList<>();

	public WDAgenda() {
	}

	public WDAgenda(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	/** The appointments of this calendar (the host, or a test, adds them here). */
	public List<WDRendezVous> getRendezVous() {
		return rendezVous;
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		if (!(x instanceof WDAgenda)) {
			super.setValeur(v);
			return;
		}
		nom = ((WDAgenda) x).nom;
		rendezVous = ((WDAgenda) x).rendezVous;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_NOM ? new WDChaineU(nom) : super.getProp(p);
	}
}
