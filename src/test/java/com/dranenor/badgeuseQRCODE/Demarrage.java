package com.dranenor.badgeuseQRCODE;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import stubserver.StubServers;

/**
 * The start command (README): starts the stub servers, runs the app from its launcher under Robolectric and prints
 * what the open window shows. Dialog answers can be queued with -Dreponses="answer1;answer2", a login typed on the set-up
 * form with -Dlogin=... -Dmotdepasse=.... Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
	@Test
	public void demarrer() throws Exception {
		StubServers serveurs = StubServers.start();
		try {
			for (String r : System.getProperty("reponses", "").split(";"))
				if (!r.isEmpty())
					WDAPIDialogue.reponses.add(r);
			Activity a = Ecran.demarrer();
			if (System.getProperty("login") != null) // typed on plane 6, the set-up form of a fresh install
				Ecran.seConnecter(a, System.getProperty("login"), System.getProperty("motdepasse", ""));
			System.out.println("== " + a.getTitle() + " ==");
			System.out.print(Ecran.contenu(a.getWindow().getDecorView()));
			for (WDFenetre f : WDFenetre.getOuvertes())
				if (f.getFenetreHote() != f) {
					boolean cache = ((View) f.getVue().getParent()).getVisibility() != View.VISIBLE;
					System.out.println("-- " + f.getNom() + " (sliding pane of " + f.getFenetreHote().getNom() + (cache ? ", hidden until swiped from its edge" : "") + ") --");
					System.out.print(Ecran.contenu(f.getVue()));
				}
		} finally {
			serveurs.stop();
		}
	}
}
