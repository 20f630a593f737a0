package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Global procedures. Each one opens with initExecProcGlobale and closes with finExecProcGlobale in
 * a finally block, so the frame is released even when an error is raised.
 */
public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {

private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

public static void fWD_gSendDataToServer() {
	// Hands gSendDataToServer to the executor thread instead of running it inline.
	WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("gSendDataToServer", 1, 33000L, 0, 8);
}

public static void fWD_jouerAlerteERROR(WDObjet MM_Alerte) {
	ms_instance.initExecProcGlobale("jouerAlerteERROR");
	try {
		{
			// Plays the skin's sound when present, otherwise the bundled one
			GWDPBadgeuse_DraneNor.getInstance();
			// The path is the skin directory, then the platform separator, then the file name. A
			// skin directory "/skin" gives "/skin/son_alerte.mp3".
			WDObjet sCheminSon=GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_alerte.mp3");
			if (WDAPIFichier.fFichierExiste(sCheminSon.getString()).opEgal(true, 0)) {
				// The indirection resolves MM_Alerte by name before the sound is played on it.
				WDObjet alerte=WDIndirection.get(MM_Alerte, 4);
				GWDPBadgeuse_DraneNor.getInstance();
				WDAPIMediaPlayer.multimediaJoue(alerte, GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_alerte.mp3").getString());
			} else {
				// Falls back to the bare file name, outside the skin directory.
				WDAPIMediaPlayer.multimediaJoue(WDIndirection.get(MM_Alerte, 4), "son_alerte.mp3");
			}
		}
	} catch(WDErreurNonFatale erreurNonFatale) {
		erreurNonFatale.catch_GEN();
	} catch(WDException erreur) {
		erreur.catch_GEN();
	} finally {
		finExecProcGlobale();
	}
}

/**
 * Passes the name "MM_Alerte" so the control is found by indirection.
 */
public static void fWD_jouerAlerteERROR() {
	fWD_jouerAlerteERROR(new WDChaineU("MM_Alerte"));
}

public static void fWD_jouerAlerteINOUT(WDObjet MM_Alerte) {
	ms_instance.initExecProcGlobale("JouerAlerteINOUT");
	try {
		{
			GWDPBadgeuse_DraneNor.getInstance();
			WDObjet sCheminSon=GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_inout.mp3");
			if (WDAPIFichier.fFichierExiste(sCheminSon.getString()).opEgal(true, 0)) {
				// Unlike the error alert, this stops any current playback first, so each new scan
				// restarts the sound.
				WDAPIMediaPlayer.multimediaArret(MM_Alerte);
				WDObjet alerte=WDIndirection.get(MM_Alerte, 4);
				GWDPBadgeuse_DraneNor.getInstance();
				sCheminSon=GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("son_inout.mp3");
				WDAPIMediaPlayer.multimediaJoue(alerte, sCheminSon.getString());
			} else {
				WDAPIMediaPlayer.multimediaArret(MM_Alerte);
				WDAPIMediaPlayer.multimediaJoue(WDIndirection.get(MM_Alerte, 4), "son_inout.mp3");
			}
		}
	} catch(WDErreurNonFatale erreurNonFatale) {
		erreurNonFatale.catch_GEN();
	} catch(WDException erreur) {
		erreur.catch_GEN();
	} finally {
		finExecProcGlobale();
	}
}

public static void fWD_jouerAlerteINOUT() {
	fWD_jouerAlerteINOUT(new WDChaineU("MM_Alerte"));
}

/**
 * Adds a staff record after a password prompt and two name prompts. Cancelling any prompt leaves
 * the file untouched.
 */
public static void fWD_bAjouterPersonnel() {
	ms_instance.initExecProcGlobale("bAjouterPersonnel");
	try {
		{
			WDObjet password=new WDChaineU();
			WDChaineU nom=new WDChaineU();
			WDChaineU prenom=new WDChaineU();
			try {
				if ( WDAPIDialogue.saisie(WDChaineMultilangue.getString("Veuillez renseigner le mot de passe de la pointeuse pour accéder à la configuration de la pointeuse","Enter your password to go back and configure your timeclock"), password).getBoolean()) {
					if (password.opEgal("RESP", 0)) {
						if ( WDAPIDialogue.saisie("Veuillez renseigner le nom", nom).getBoolean()) {
							if ( WDAPIDialogue.saisie("Veuillez renseigner le prénom", prenom).getBoolean()) {
								// Clears the record buffer so that values from an earlier read are
								// not written into the new record.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
								GWDPBadgeuse_DraneNor.getInstance();
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sCodeSociete);
								// The id is the 14-digit system timestamp, year through seconds.
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSS"));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.majuscule(nom));
								// The first letter is upper-cased and the rest, from the second
								// character on, lower-cased: "aNNA" becomes "Anna".
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur(((WDObjet) WDAPIChaine.majuscule(WDAPIChaine.gauche(prenom, 1))).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(prenom, 2))));
								// "smith" with "aNNA" gives "SMITH Anna".
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(((((WDObjet) WDAPIChaine.majuscule(nom)).opPlus(" ")).opPlus(WDAPIChaine.majuscule(WDAPIChaine.gauche(prenom, 1)))).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(prenom, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("motdepasse").setValeur("");
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							}
						}
					}
				}
			} catch(WDErreurNonFatale erreurNonFatale) {
				// Errors raised in the prompts or the write are handled here, and the outer
				// finally still runs.
				erreurNonFatale.catch_GEN();
			} catch(WDException erreur) {
				erreur.catch_GEN();
			}
		}
	} finally {
		finExecProcGlobale();
	}
}

}
