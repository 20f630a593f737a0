/*
 * Defines a looper bound to the host window and name passed at construction, with five row
 * attributes and three labels. Three attributes each feed a label's value (name, time, action).
 * ATT_IdPointage and ATT_DtHeure are bound to no control, so they carry per-row data that is never
 * shown. The attributes and labels are inner-class fields created with the looper. They are only
 * initialised when initialiserObjet runs initialiserSousObjets, which sets up every attribute
 * before the labels and registers each one with the looper.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Looper of the latest punches that COL_Data_BadgeuseDraneNor.ListerDerniersActions fills: name, "time - action",
 * action, punch id, punch date-time. The photo time clocks (FEN_PHOTOPOINTEUSE, _PLUS, _XXL, _QRCODE) and
 * FEN_POINTAGE_ET_TACHE each hold one, under the name their window gives it.
 */
public class GWDZR_DerniersPointages extends WDZoneRepetee {
	/**
	 * Both fields are set by the constructor before any initialiserObjet runs, so the labels find
	 * mFenetre assigned when they read it.
	 */
	private final WDFenetre mFenetre;
	private final String mNom;

	public GWDZR_DerniersPointages(WDFenetre pFenetre, String pNom) {
		mFenetre = pFenetre;
		mNom = pNom;
	}

	class GWDATT_NomPrenom extends WDAttributZR {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_NomPrenom");
			// Refers to a label field declared further down; this works because the method runs
			// from initialiserSousObjets, after every field initialiser has run.
			super.setChampAssocie(GWDZR_DerniersPointages.this.mWD_LIB_NomPrenom);
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			super.terminerInitialisation();
		}
	}
	class GWDATT_DateHeure extends WDAttributZR {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_DateHeure");
			super.setChampAssocie(GWDZR_DerniersPointages.this.mWD_LIB_Heure);
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			super.terminerInitialisation();
		}
	}
	class GWDATT_ActionRealisee extends WDAttributZR {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_ActionRealisee");
			super.setChampAssocie(GWDZR_DerniersPointages.this.mWD_LIB_actionRealisee);
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			super.terminerInitialisation();
		}
	}
	/**
	 * No setChampAssocie here: the id is stored per row without a control, and code reads it back
	 * by the name ATT_IdPointage.
	 */
	class GWDATT_IdPointage extends WDAttributZR {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_IdPointage");
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			super.terminerInitialisation();
		}
	}
	class GWDATT_DtHeure extends WDAttributZR {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_DtHeure");
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			super.terminerInitialisation();
		}
	}
	class GWDLIB_NomPrenom extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(mFenetre);
			super.setNom("LIB_NomPrenom");
			super.setType(3);
			// The three labels sit side by side on one row: x 4 to 154, 156 to 256 and 258 to 316,
			// with 2-pixel gaps inside the 320-wide looper.
			super.setPositionInitiale(4, 5);
			super.setTailleInitiale(150, 34);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	class GWDLIB_Heure extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(mFenetre);
			super.setNom("LIB_Heure");
			super.setType(3);
			super.setPositionInitiale(156, 5);
			super.setTailleInitiale(100, 34);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	class GWDLIB_actionRealisee extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(mFenetre);
			super.setNom("LIB_actionRealisee");
			super.setType(3);
			super.setPositionInitiale(258, 5);
			super.setTailleInitiale(58, 34);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Created as field initialisers, so they exist once the constructor returns, but they stay
	 * uninitialised until initialiserSousObjets.
	 */
	public GWDATT_NomPrenom mWD_ATT_NomPrenom = new GWDATT_NomPrenom();
	public GWDATT_DateHeure mWD_ATT_DateHeure = new GWDATT_DateHeure();
	public GWDATT_ActionRealisee mWD_ATT_ActionRealisee = new GWDATT_ActionRealisee();
	public GWDATT_IdPointage mWD_ATT_IdPointage = new GWDATT_IdPointage();
	public GWDATT_DtHeure mWD_ATT_DtHeure = new GWDATT_DtHeure();
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
	public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();
	public GWDLIB_actionRealisee mWD_LIB_actionRealisee = new GWDLIB_actionRealisee();

	/**
	 * Attributes first, then labels, each initialised before it is added; the attribute names set
	 * here are the keys rows are read with.
	 */
	public void initialiserSousObjets() {
		super.initialiserSousObjets();
		mWD_ATT_NomPrenom.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_NomPrenom);
		mWD_ATT_DateHeure.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_DateHeure);
		mWD_ATT_ActionRealisee.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_ActionRealisee);
		mWD_ATT_IdPointage.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_IdPointage);
		mWD_ATT_DtHeure.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_DtHeure);
		mWD_LIB_NomPrenom.initialiserObjet();
		super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
		mWD_LIB_Heure.initialiserObjet();
		super.ajouterChamp("LIB_Heure", mWD_LIB_Heure);
		mWD_LIB_actionRealisee.initialiserObjet();
		super.ajouterChamp("LIB_actionRealisee", mWD_LIB_actionRealisee);
		creerAttributAuto();
	}

	/**
	 * Initialises the looper, then its sub-objects, and calls terminerInitialisation only after
	 * every attribute and label is added.
	 */
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(mFenetre);
		super.setNom(mNom);
		super.setType(30);
		// At y 314 with height 214 the looper ends at 528, the bottom of a 320 by 528 window like
		// the ones in this project.
		super.setPositionInitiale(0, 314);
		super.setTailleInitiale(320, 214);
		super.setVisibleInitial(true);
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}
}
