/*
 * Robolectric tests of the project's value classes, run without starting the app. A QR code is
 * encoded and decoded back, server reply codes map to messages, the memory logger orders and
 * filters its lines, and an array of level structures goes through serialisation and back. Each
 * test builds its own objects; the logger keeps static state, which its test resets first with
 * init.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Jobs of the project's classes that rest on the core values: QR codes, server replies, the memory log, structures. */
@RunWith(RobolectricTestRunner.class)
public class ValeursEtClassesTest {
	@Test
	public void unCodeGenereSeRelitChampParChampEtUnChampChangeLeRendInvalide() {
		GWDCclQRCode code = new GWDCclQRCode();
		code.mWD_m_sTypeQRcode.setValeur("TA");
		// The ';' in the place code does not survive the round trip: the decoded value expected
		// below is L042.
		code.mWD_m_sCodeLieu.setValeur("L;042");
		code.mWD_m_sLibelleTacheNiveau1.setValeur("Nettoyage");
		code.mWD_m_rCodeCoordonneesLat.setValeur("49.18");
		code.mWD_m_dtFinValidite.setValeur("20251231");
		code.mWD_m_hDureeTache.setValeur("01300000");
		// Fills mWD_m_sCodageComplet from the fields; a reader needs only that string.
		code.fWD_genererFlux();

		GWDCclQRCode lu = new GWDCclQRCode();
		lu.mWD_m_sCodageComplet.setValeur(code.mWD_m_sCodageComplet);
		lu.fWD_decoderFlux();
		assertEquals("TA", lu.mWD_m_sTypeQRcode.getString());
		assertEquals("L042", lu.mWD_m_sCodeLieu.getString());
		assertEquals("Nettoyage", lu.mWD_m_sLibelleTacheNiveau1.getString());
		assertEquals("49.18", lu.mWD_m_rCodeCoordonneesLat.getString());
		assertEquals("20251231", lu.mWD_m_dtFinValidite.getString());
		assertEquals("01300000", lu.mWD_m_hDureeTache.getString());

		GWDCclQRCode falsifie = new GWDCclQRCode();
		// Changing one field's text inside the encoded string makes decoding reject it and set the
		// type to ERROR instead of returning the altered label.
		falsifie.mWD_m_sCodageComplet.setValeur(code.mWD_m_sCodageComplet.getString().replace("Nettoyage", "Peinture"));
		falsifie.fWD_decoderFlux();
		assertEquals("ERROR", falsifie.mWD_m_sTypeQRcode.getString());
	}

	@Test
	public void uneReponseDuServeurSeLitEnFrancaisEtEnAnglais() {
		GWDCcResponse reponse = new GWDCcResponse();
		assertEquals("Merci de renseigner votre login et votre mot de passe",
				reponse.fWD_readResponseFromCode(new WDChaineU("001"), new WDChaineU("FR")).getString());
		// Without a language argument the English text comes back, trailing space included.
		assertEquals("Please send login and password ", reponse.fWD_readResponseFromCode(new WDChaineU("001")).getString());
		// The code is compared as text: "1" is not "001".
		assertEquals("Erreur", reponse.fWD_readResponseFromCode(new WDChaineU("1"), new WDChaineU("FR")).getString());
	}

	@Test
	public void leJournalMemoireMetLaLigneLaPlusRecenteEnTeteEtEcarteLesNiveauxAuDessusDuNiveauActif() {
		// Resets the logger's static state so lines from other tests are not in the memory log.
		GWDCPCPLogger.init();
		GWDCPCPLogger.fWD_logSetNiveauActif(new WDEntier4(2));
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse"), new WDChaineU("test"), new WDChaineU("premier"), new WDEntier4(1));
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse"), new WDChaineU("test"), new WDChaineU("détail"), new WDEntier4(5));
		// With active level 2, level 1 is kept with the label ERROR, level 5 is dropped, and the
		// call with no level is kept with the label INFO.
		GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse"), new WDChaineU("test"), new WDChaineU("second"));

		// Lines are split on CRLF and the newest comes first, so the INFO line leads.
		String[] lignes = GWDCPCPLogger.fWD_getLogMsgMemoire().getString().split("\r\n");
		assertEquals(2, lignes.length);
		assertTrue(lignes[0], lignes[0].endsWith("INFO  : Badgeuse (test) - second"));
		assertTrue(lignes[1], lignes[1].endsWith("ERROR : Badgeuse (test) - premier"));
		assertFalse(GWDCPCPLogger.fWD_getLogMsgMemoire().getString().contains("détail"));
	}

	@Test
	public void desStructuresSerialiseesSeRelisentDansUnTableauDeNiveaux() {
		WDTableauSimple niveaux = tableauDeNiveaux();
		GWDCSTNiveau_LOCAL niveau = new GWDCSTNiveau_LOCAL();
		niveau.mWD_sCode.setValeur("N1");
		niveau.mWD_sLib.setValeur("Rez-de-chaussée");
		// The same structure object is added twice and changed in between; the assertions expect
		// the first element to still hold N1 and its label.
		WDAPITableau.tableauAjoute(niveaux, niveau);
		niveau.mWD_sCode.setValeur("N2");
		niveau.mWD_sLib.setValeur("Étage");
		WDAPITableau.tableauAjoute(niveaux, niveau);

		WDObjet tampon = new WDBuffer();
		// The whole array goes into the buffer; deserialise reads it back into a fresh array whose
		// allocator builds each element.
		WDAPISerialise.serialise(niveaux, tampon, 1024);
		WDTableauSimple relus = tableauDeNiveaux();
		WDAPISerialise.deserialise(relus, tampon, 1024);

		assertEquals(2, WDAPITableau.tableauOccurrence(relus).getInt());
		// Indices start at 1 here: get(1) is the first element added.
		assertEquals("N1", relus.get(1).checkType(GWDCSTNiveau_LOCAL.class).mWD_sCode.getString());
		assertEquals("Rez-de-chaussée", relus.get(1).checkType(GWDCSTNiveau_LOCAL.class).mWD_sLib.getString());
		assertEquals("N2", relus.get(2).checkType(GWDCSTNiveau_LOCAL.class).mWD_sCode.getString());
		assertEquals("Étage", relus.get(2).checkType(GWDCSTNiveau_LOCAL.class).mWD_sLib.getString());
	}

	private static WDTableauSimple tableauDeNiveaux() {
		// The allocator is what lets deserialise create a GWDCSTNiveau_LOCAL for each element it
		// reads back.
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCSTNiveau_LOCAL();
			}

			public Class getClasseWD() {
				return GWDCSTNiveau_LOCAL.class;
			}

			public int getTypeWL() {
				return 36;
			}

			public boolean isDynamique() {
				return false;
			}
		}, 0);
	}
}
