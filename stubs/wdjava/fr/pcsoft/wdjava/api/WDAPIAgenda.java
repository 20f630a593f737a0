// Stand-in for the runtime framework's calendar functions: a plain set of device calendars held here (no calendar
// provider is rebuilt); agenda(name) gives the host, or a test, the calendar to fill.
package fr.pcsoft.wdjava.api;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

public class WDAPIAgenda {
	private static final List<WDAgenda> AGENDAS = new CopyOnWriteArrayList<>();

	/** The device calendar of that name (case ignored), created empty when missing. */
	public static WDAgenda agenda(String nom) {
		WDAgenda a = trouver(nom);
		if (a == null)
			AGENDAS.add(a = new WDAgenda(nom));
		return a;
	}

	private static WDAgenda trouver(String nom) {
		for (WDAgenda a : AGENDAS)
			if (a.getNom().equalsIgnoreCase(nom))
				return a;
		return null;
	}

	/** The device's calendars. */
	public static WDObjet RendezVousListeCalendrier() {
		WDTableauSimple t = tableau(WDAgenda::new, WDAgenda.class);
		for (WDAgenda a : AGENDAS)
			t.ajouter(a);
		return t;
	}

	/** The appointments of the calendar named that overlap the days debut to fin (ErreurDetectee for an unknown calendar). */
	public static WDObjet rendezVousListe(WDObjet nomAgenda, WDObjet debut, WDObjet fin) {
		WDObjet.ErreurDetectee.setValeur(false);
		WDTableauSimple t = tableau(WDRendezVous::new, WDRendezVous.class);
		WDAgenda agenda = trouver(nomAgenda.getString());
		if (agenda == null) {
			WDErreurManager.signalerErreur("Agenda inconnu : " + nomAgenda.getString());
			return t;
		}
		LocalDateTime du = WDDateHeure.versLocalDateTime(debut), au = WDDateHeure.versLocalDateTime(fin);
		if (au != null && fin.getValeur() instanceof WDDate)
			au = au.plusDays(1);
		for (WDRendezVous r : agenda.getRendezVous()) {
			LocalDateTime d = WDDateHeure.versLocalDateTime(r.getProp(EWDPropriete.PROP_DATEDEBUT)), f = WDDateHeure.versLocalDateTime(r.getProp(EWDPropriete.PROP_DATEFIN));
			if ((au == null || d == null || d.isBefore(au)) && (du == null || f == null || !f.isBefore(du)))
				t.ajouter(r);
		}
		return t;
	}

	/** Writes the appointment back into its calendar (false and ErreurDetectee when it is in none). */
	public static WDObjet RendezVousModifie(WDObjet rendezVous) {
		WDObjet.ErreurDetectee.setValeur(false);
		WDRendezVous modifie = rendezVous.checkType(WDRendezVous.class);
		for (WDAgenda a : AGENDAS)
			for (WDRendezVous r : a.getRendezVous())
				if (r.getIdentifiant() == modifie.getIdentifiant()) {
					r.setValeur(modifie);
					return new WDBooleen(true);
				}
		WDErreurManager.signalerErreur("Rendez-vous introuvable");
		return new WDBooleen(false);
	}

	private static WDTableauSimple tableau(Supplier<WDObjet> element, Class<?> classe) {
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				return element.get();
			}

			public Class getClasseWD() {
				return classe;
			}

			public int getTypeWL() {
				return 111;
			}

			public boolean isDynamique() {
				return false;
			}
		}, 0);
	}
}
