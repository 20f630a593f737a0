/*
 * Builds the skin configuration for a client profile and keeps it on the instance, together with a
 * comma-separated list of action codes. fWD_initTabObjetSkinDemo picks one branch from the profile
 * string and fills a string-keyed associative array with skin objects, each keyed by a screen code
 * and an object code joined with "||". It stores that array in m_taStyleActif and returns it. The
 * action list set by the branch is then overridden by a fixed chain of company-function checks and
 * finally by the demo-mode flag; fWD_getListeAction only reads the result. Before returning, the
 * method extracts any referenced resource file missing from the skin directory.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * Instances keep state between calls. Both fields start empty and are replaced by
 * fWD_initTabObjetSkinDemo, while fWD_getListeAction and the member accessors below only read
 * them. Reading before the init method has run therefore gives an empty table and an empty action
 * list. Calling it again with another profile replaces the table. For branches that set no action
 * list, the previous list is kept as the starting value for the function-code checks.
 */
@SuppressWarnings("all")
public class GWDCcmObjetSkin extends WDClasse
{
	/**
	 * Static descriptor that init() passes to initDeclarationClasse. It answers the runtime's
	 * questions about the class without needing an instance: the owning project and the element
	 * set are both the project singleton, and getNomClasse gives the class name. The instance
	 * methods getProjet, getEnsemble and getDescription further down return the same singleton and
	 * this descriptor. A change on one side therefore has to be made on the other as well.
	 */
	static public final WDDescriptionClasse DESC = new WDDescriptionClasse()
	{
		public WDProjet getProjet()
		{
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public IWDEnsembleElement getEnsemble()
		{
			return GWDPBadgeuse_DraneNor.getInstance();
		}
		public String getNomClasse()
		{
			return "cmObjetSkin";
		}
	};

	/**
	 * Active style table, keyed by strings, whose element slots the allocator below creates as
	 * skin objects. It starts empty. Near the end of fWD_initTabObjetSkinDemo it is replaced as a
	 * whole rather than merged, so entries from an earlier profile do not survive a later call.
	 * Keys are the screen code, "||" and the object code, for example "FEN_BADGAGE||IMG_DE_FOND".
	 * Lookups elsewhere must build keys in exactly that form to find an entry.
	 */
	public WDObjet mWD_m_taStyleActif = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, new IWDAllocateur()
	{
		// The table calls this when it needs a new element, so any slot it creates on its own
		// holds a skin object with default field values. getClasseWD, the type code and the
		// dynamic flag below describe that same element type to the runtime, and all four answers
		// must stay consistent with one another.
		public WDObjet creerInstance()
		{
			return new GWDCcObjetSkin();
		}

		public Class getClasseWD()
		{
			return GWDCcObjetSkin.class;
		}

		public int getTypeWL()
		{
			return 37;
		}

		public boolean isDynamique()
		{
			return false;
		}
	});

	/**
	 * Attribut listeActions
	 */
	public WDObjet mWD_m_sListeActions = new WDChaineU();

	/**
	 * The constructor has no body of its own. By the time it runs, the field initialisers have
	 * already set an empty style table and an empty action list. The init and fin calls bracket
	 * construction for the runtime and are paired in this order.
	 */
	public GWDCcmObjetSkin()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * These three instance overrides repeat what DESC reports: the project singleton for both the
	 * project and the element set, and DESC itself as the description. The runtime can query
	 * either the instance or the descriptor, so their answers have to match.
	 */
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}

	/**
	 * Looks up a member by name for the runtime. Only the two fields declared here are handled.
	 * Any other name is passed to the parent class, so inherited members stay reachable through
	 * the same call.
	 */
	protected WDObjet getMembreByName(String pstrName)
	{
		// The comparison is case-sensitive against the all-lowercase form. "m_tastyleactif"
		// matches, but the mixed-case "m_taStyleActif" falls through to the parent lookup.
		if (pstrName.equals("m_tastyleactif"))
			return mWD_m_taStyleActif;
		if (pstrName.equals("m_slisteactions"))
			return mWD_m_sListeActions;

		return super.getMembreByName(pstrName);
	}

	/**
	 * Enumerates this class's members by position for the runtime. Index 0 is the style table and
	 * index 1 is the action list. Each case fills the descriptor the caller supplies and returns
	 * true to say the index was found here.
	 */
	protected boolean getMembreByIndex(int pnIndice, WDClasse.Membre rmb)
	{
		switch(pnIndice)
		{
			case 0 :
				// The descriptor records the Java field, its Java name and its language-side name.
				// Both members are instance members and serialisable, with no serialisation alias
				// or mapping, and their copy options are left at 0. Renaming a field means
				// updating both the Java name string and the language-side name string here and in
				// getMembreByName.
				rmb.m_refMembre = mWD_m_taStyleActif;
				rmb.m_strNomMembre = "mWD_m_taStyleActif";
				rmb.m_bStatique = false;
				rmb.m_strNomMembreWL = "m_taStyleActif";
				rmb.m_bSerialisable = true;
				rmb.m_strNomSerialisation = null;
				rmb.m_strMapping = null;
				rmb.m_nOptCopie = 0;
				rmb.m_nOptCopieEltTableau = 0;
				rmb.m_bAssocie = false;
				rmb.m_bCleUnique = false;
				return true;
			case 1 :
				rmb.m_refMembre = mWD_m_sListeActions;
				rmb.m_strNomMembre = "mWD_m_sListeActions";
				rmb.m_bStatique = false;
				rmb.m_strNomMembreWL = "m_sListeActions";
				rmb.m_bSerialisable = true;
				rmb.m_strNomSerialisation = null;
				rmb.m_strMapping = null;
				rmb.m_nOptCopie = 0;
				rmb.m_nOptCopieEltTableau = 0;
				rmb.m_bAssocie = false;
				rmb.m_bCleUnique = false;
				return true;
			default :
				// Indices past this class's own two members are renumbered for the parent. For
				// example, index 2 becomes parent index 0 and index 5 becomes parent index 3.
				// Whatever the parent answers, including false, is returned unchanged. Adding a
				// member here means adding a case and raising this offset to the new count.
				return super.getMembreByIndex(pnIndice-2, rmb);
		}
	}

	/**
	 * No properties are declared in this class, so a lookup by name goes straight to the parent.
	 */
	protected WDPropriete getProprieteByName(String pstrName)
	{
		return super.getProprieteByName(pstrName);
	}

	protected WDPropriete getProprieteByIndex(int pnIndice)
	{
		// The offset is zero because this class adds no properties. If properties were declared
		// here, they would need their own indices before delegating, and this offset would have to
		// grow to match, as getMembreByIndex does with 2.
		return super.getProprieteByIndex(pnIndice+0);
	}

	/**
	 * Registers the class with the runtime through its static descriptor. initDeclarationClasse
	 * must come before finDeclarationClasse.
	 */
	public static void init()
	{
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	


	/**
	 * Procédure initTabObjetSkinDemo
	 */
	public WDObjet fWD_initTabObjetSkinDemo(WDObjet pWD_PROFILECLIENT)
	{
		// The outer try turns any Throwable that escapes the body into an unchecked rethrow. The
		// inner try catches runtime errors, runs the runtime's handler and returns that error's
		// value instead of a table. Whichever profile branch runs, finExecMethodeClasse in the
		// inner finally closes the call that initExecMethodeClasse opened.
		try {
		// Must run before the rest of the body and is matched by finExecMethodeClasse in the
		// finally below. The string is the method name under which the runtime tracks this call.
		initExecMethodeClasse("initTabObjetSkinDemo"); //$NON-NLS-1$
		try {
		
		WDVarNonAllouee refNonAllouee1 = WDVarNonAllouee.ref;
		WDVarNonAllouee refNonAllouee2 = WDVarNonAllouee.ref;
		
		// Table des objets de skin, indexée par "code écran||code objet"
		WDObjet pWD_taStyleTemp = new WDTableauAssociatif(0,new WDChaineU(""),16,0,new IWDAllocateur()
	{
		// Same element factory as the one on the m_taStyleActif field. The table built here
		// therefore has the same element type as the field it later replaces.
		public WDObjet creerInstance()
		{
	return new GWDCcObjetSkin();
		}
				public Class getClasseWD()
	{
	return GWDCcObjetSkin.class;
	}
		public boolean isDynamique()
		{
			return false;
		}
		public int getTypeWL()
		{
	return 37;
		}
	});
		
		// Reusable builder variable. For each entry below, it is first bound to a newly
		// constructed skin object, then only the fields that entry needs are set, and then it is
		// stored under its computed key. Fields an entry does not set keep the skin object's own
		// defaults. No position, colour or file name carries over from the previous entry.
		WDObjet pWD_SKINCHOIX = new WDInstanceDynamique(GWDCcObjetSkin.class);
		
		
		// Profile NOIR. The action list starts as "A,D,C", then the loop writes seven entries for
		// each of ten screens, 70 in all. Backgrounds are black: rvb(0,0,0) plus the parameter
		// "0,0,0" with the file name "*.RVB". The text labels are white.
		if (pWD_PROFILECLIENT.opEgal("NOIR",0))
		{
			// This value is only a starting point. Any of the function-code checks after the
			// branches, and the demo-mode check at the end, may replace it.
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
			WDObjet pWD_FenetreEcran = new WDChaineU();
			WDObjet pWD_IndiceEcran = new WDEntier4(1);
			// The loop runs the index from 1 through 10 inclusive, with opInc after each pass.
			// Each pass selects one screen code from the chain below and writes this branch's
			// entries for that screen. For example, pass 1 writes keys beginning
			// "FEN_PHOTOPOINTEUSE_QRCODE||" and pass 10 writes keys beginning
			// "FEN_INTERVENTION_QRCODE_TIPTOP||".
			for (;pWD_IndiceEcran.opInfEgal(10);pWD_IndiceEcran.opInc())
			{
				// Maps the index to a screen code held in pWD_FenetreEcran. That single variable
				// is reused across passes, and every entry in the pass sets its m_sCodeEcran from
				// the variable's current value. All keys written in one pass therefore share that
				// pass's screen prefix.
				if (pWD_IndiceEcran.opEgal(1, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(2, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(3, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(4, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_PLUS"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(5, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(6, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_XXL"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(7, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_POINTAGE_ET_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(8, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(9, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(10, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE_TIPTOP"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(11, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_NFC_TIPTOP"); //$NON-NLS-1$
				}
				// Starts the entry from a newly constructed object so that none of the previous
				// entry's fields leak into this one. The previous object stays in the table under
				// its own key.
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				// The background is defined by a colour rather than an image. The name "*.RVB"
				// goes with the colour parameter "0,0,0" and m_nCouleur rvb(0,0,0). Because the
				// name contains "RVB", the copy loop at the end skips this entry and does not try
				// to extract a file for it.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("0,0,0"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,0,0));
				// The key is the screen code, then "||", then the object code. On the first pass
				// this gives "FEN_PHOTOPOINTEUSE_QRCODE||IMG_DE_FOND". Assigning to a key that
				// already holds an entry replaces it, so within one call the last assignment to a
				// given key decides what the table keeps.
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_NomPrenom"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreDroite"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(255,255,255));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(255,255,255));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_DATE_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(255,255,255));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_ListePersonnel"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(14471679);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_DERNIERSPOINTAGES"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(14471679);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreBas"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				// The object code is left empty, so this entry's key is the screen code followed
				// only by "||", for example "FEN_BADGAGE||" on pass 3. It carries a hidden black
				// background colour with the "*.RVB" marker, which the copy loop skips because the
				// name contains "RVB".
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(0,0,0));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			}
		}
		else if (pWD_PROFILECLIENT.opEgal("MAI",0) || pWD_PROFILECLIENT.opEgal("JUIN",0) || pWD_PROFILECLIENT.opEgal("JUILLET",0) || pWD_PROFILECLIENT.opEgal("AOUT",0) || pWD_PROFILECLIENT.opEgal("SEPTEMBRE",0) || pWD_PROFILECLIENT.opEgal("OCTOBRE",0) || pWD_PROFILECLIENT.opEgal("NOVEMBRE",0))
		{
			// The month-named profiles, May through November, share this branch. The loop writes
			// seven entries per screen, 70 in all. The labels use rvb(0,96,172). The background
			// file name is built from the profile string itself, so each month gets its own
			// background image while the other entries stay identical.
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
			WDObjet pWD_FenetreEcran = new WDChaineU();
			WDObjet pWD_IndiceEcran = new WDEntier4(1);
			for (;pWD_IndiceEcran.opInfEgal(10);pWD_IndiceEcran.opInc())
			{
				if (pWD_IndiceEcran.opEgal(1, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(2, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(3, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(4, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_PLUS"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(5, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(6, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_XXL"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(7, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_POINTAGE_ET_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(8, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(9, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(10, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE_TIPTOP"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(11, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_NFC_TIPTOP"); //$NON-NLS-1$
				}
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
				// chaineConstruit replaces %1 with the profile. Profile "JUIN" gives
				// "FOND_JUIN.jpg" and "OCTOBRE" gives "FOND_OCTOBRE.jpg". The name contains no
				// "RVB", so at the end of the method this file is extracted from the packaged
				// resources into the skin directory if it is not already there.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("FOND_%1.jpg"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_NomPrenom"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreDroite"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_DATE_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_ListePersonnel"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(14471679);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_DERNIERSPOINTAGES"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(14471679);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreBas"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				// Photo frame entry specific to this branch. Unlike the background, its file name
				// is fixed, so every month profile uses the same frame image. That one file is
				// extracted once and then found on later calls.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CADRE_PHOTO"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("CADRE_COQUELICOT.png"); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			}
		}
		else if (pWD_PROFILECLIENT.opEgal("TKCARE",0))
		{
			// This profile's branch restricts the action list to "A,D". For each of the ten
			// screens it writes twenty entries: logos, arrival, departure and state images,
			// background, buttons, labels, lists, the action table, a comment field and the photo
			// frame. That makes 200 entries, or 202 after the two sound entries are added below.
			// Most image names are built from the profile string.
			mWD_m_sListeActions.setValeur("A,D"); //$NON-NLS-1$
			WDObjet pWD_FenetreEcran = new WDChaineU();
			WDObjet pWD_IndiceEcran = new WDEntier4(1);
			for (;pWD_IndiceEcran.opInfEgal(10);pWD_IndiceEcran.opInc())
			{
				if (pWD_IndiceEcran.opEgal(1, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(2, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(3, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(4, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_PLUS"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(5, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(6, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_XXL"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(7, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_POINTAGE_ET_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(8, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(9, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(10, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE_TIPTOP"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(11, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_NFC_TIPTOP"); //$NON-NLS-1$
				}
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				// WDChaineMultilangue.getString receives two language variants, here identical,
				// and returns the one for the running language. The description text is the same
				// whichever language is active.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_TKCARE.png"); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_S"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("PHOTO_S_TKCARE.png"); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_Arrivee"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				// The profile string fills %1, so this branch's arrival image is "ARRIVEE_"
				// followed by the profile and ".png". The departure, unknown, present, absent,
				// background, compass and frame images below follow the same pattern. Each of them
				// is extracted at the end if missing.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("ARRIVEE_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_Depart"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("DEPART_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_INCONNU"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("INCONNU_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_PRESENT"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("PRESENT_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_ABSENT"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("ABSENT_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("FOND_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("BTN_BOUSSOLE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("BOUSSOLE_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("BTN_FLOTTANT_FERMER"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				// This entry sets only a background colour and the scaling flag. It has no file
				// name and leaves visibility at the object's default. With an empty name, the copy
				// loop ignores it.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(238,122,155));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_NomPrenom"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_DATE_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_ListePersonnel"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(WDAPIDessin.rvb(238,122,155));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_ActionsSkin"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFondLigneSelectionnee.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("TABLE_ActionPersonne"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(255,255,255));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurEntete.setValeur(WDAPIDessin.rvb(255,255,255));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bMasqueCouleurAction.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("SAI_CommentairePointagePO"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(255,255,255));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurEntete.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,0,0));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				// A hidden entry with an empty file name and empty parameter. It still occupies
				// its key on every screen, but because the name is empty the copy loop does
				// nothing for it.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CHOIX"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bHomothetique.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_DERNIERSPOINTAGES"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(34,141,127));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(WDAPIDessin.rvb(238,122,155));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(34,27,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreBas"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CADRE_PHOTO"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				// The frame image name is built from the profile like the other images of this
				// branch, unlike the month profiles, which share one fixed frame file.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("CADRE_%1.png"),pWD_PROFILECLIENT)); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			}
		}
		else if (pWD_PROFILECLIENT.opEgal("KERSIA",0))
		{
			// This profile's branch has no screen loop. It writes seven entries, all keyed under
			// "FEN_PHOTOPOINTEUSE_QRCODE", with fixed file names. It sets no action list, so the
			// list keeps its previous value until the function-code checks below; on a new object
			// that value is empty.
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			// The logo is placed at position 1,1. No width or height is given, so those fields
			// keep the skin object's defaults.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_KERSIA.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("FOND_KERSIA.jpg"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CADRE_PHOTO"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("CADRE.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_NomPrenom"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreDroite"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreDroite"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_DATE_HEURE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreDroite"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_ListePersonnel"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(WDAPIDessin.rvb(255,0,0));
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else if (pWD_PROFILECLIENT.opEgal("DEMO",0))
		{
			// Profile DEMO. The action list is "A,D,C", and the loop writes seven entries for each
			// of ten screens, 70 in all. The screen background is white, the labels use
			// rvb(0,96,172), and the photo frame entry has no file.
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
			WDObjet pWD_FenetreEcran = new WDChaineU();
			WDObjet pWD_IndiceEcran = new WDEntier4(1);
			for (;pWD_IndiceEcran.opInfEgal(10);pWD_IndiceEcran.opInc())
			{
				if (pWD_IndiceEcran.opEgal(1, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(2, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(3, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(4, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_PLUS"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(5, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(6, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_PHOTOPOINTEUSE_XXL"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(7, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_POINTAGE_ET_TACHE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(8, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(9, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(10, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_QRCODE_TIPTOP"); //$NON-NLS-1$
				}
				else if (pWD_IndiceEcran.opEgal(11, 0))
				{
					pWD_FenetreEcran.setValeur("FEN_INTERVENTION_NFC_TIPTOP"); //$NON-NLS-1$
				}
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
				// The background is a white colour, given by the "255,255,255" parameter with the
				// "*.RVB" marker. Unlike the black profile, no m_nCouleur is set, so only the
				// parameter carries the colour.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("255,255,255"); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_NomPrenom"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreDroite"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_DATE_HEURE"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreHautGauche"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(WDAPIDessin.rvb(0,96,172));
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_ListePersonnel"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(14471679);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_DERNIERSPOINTAGES"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurInconnu.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurPresent.setValeur(WDAPIDessin.rvb(70,180,67));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurAbsent.setValeur(14471679);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(WDAPIDessin.rvb(0,165,231));
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sAncrage.setValeur("ancreBas"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
				pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CADRE_PHOTO"); //$NON-NLS-1$
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur(pWD_FenetreEcran);
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
				// The frame entry is visible but has an empty file name, so the copy loop skips
				// it.
				pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur(""); //$NON-NLS-1$
				pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			}

		}
		else if (pWD_PROFILECLIENT.opEgal("TP",0))
		{
			// Profile TP. It has the longest starting action list, "A,D,C,PS,PE", and writes five
			// entries without a loop. The three entries with "VIDEO" go on the badge screen, the
			// photo screen and the QR code photo screen, and a logo and a consultation button go
			// on the badge screen.
			mWD_m_sListeActions.setValeur("A,D,C,PS,PE"); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Image de fond","Image de fond")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			// "VIDEO" in the first parameter marks the file as a video. The name has no "RVB", so
			// the copy loop treats it like any other file and extracts the mp4 if it is missing.
			// Because the three screens share one file name, a single extraction serves all of
			// them.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Image de fond","Image de fond")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Image de fond","Image de fond")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("myDraneNor.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Bouton de consultation","Bouton de consultation")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(16751001);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else if (pWD_PROFILECLIENT.opEgal("DEMO2",0))
		{
			// Profile DEMO2. It resembles TP but starts with "A,D,C" and has no description texts.
			// The video background is hidden on the badge and photo screens and visible on the QR
			// code screen. It adds an NFC sprite entry, for six entries in all.
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("myDraneNor.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(16751001);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			// NFC image on the badge screen. Its file is extracted at the end like the other named
			// files.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_BADGE_NFC"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("sprite_nfc.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("");

		}
		else if (pWD_PROFILECLIENT.opEgal("SAESMB",0))
		{
			// This profile's branch sets no action list and writes sixteen entries on two screens.
			// Seven go on "FEN_BADGAGE". The other nine go on "FEN_BADGE_CLAVIER": the same seven,
			// plus hidden arrival and departure images. The keypad screen therefore looks like the
			// badge screen without those two icons.
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Image de fond","Image de fond")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("FOND_SAE_SMB.jpg"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			// The logo gets an explicit position of 13,11 and a size of 146 by 146. Here these
			// fields are set for the logo entries only; the other entries of the branch keep the
			// object's defaults.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(13);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(11);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(146);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(146);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_SAE_SMB.JPG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Bouton de consultation","Bouton de consultation")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("planningConsultation.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DELEGATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Bouton de d\u00e9l\u00e9gation","Bouton de d\u00e9l\u00e9gation")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			// m_sFonction "DELEG" is stored with the delegation button, alongside its image and
			// description. Readers of the table get the function code from the entry itself.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sFonction.setValeur("DELEG"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("BadgeDelegation.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_DERNIERSPOINTAGES"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(12632256);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEUREMEMORISEE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(12632256);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE_EN_COURS"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(8388608);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			// Hidden entries with no file name. They switch off the arrival and departure images
			// on the keypad screen, and with empty names the copy loop ignores them.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_ARRIVEE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DEPART"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Image de fond","Image de fond")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("FOND_SAE_SMB.jpg"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(13);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(11);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(146);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(146);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_SAE_SMB.JPG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Bouton de consultation","Bouton de consultation")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("planningConsultation.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DELEGATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Bouton de d\u00e9l\u00e9gation","Bouton de d\u00e9l\u00e9gation")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sFonction.setValeur("DELEG"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("BadgeDelegation.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("ZR_DERNIERSPOINTAGES"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(12632256);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEUREMEMORISEE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(12632256);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("LIB_HEURE_EN_COURS"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(-1);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleur.setValeur(8388608);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else if (pWD_PROFILECLIENT.opEgal("LPM",0))
		{
			// This profile's branch sets no action list. It writes four entries: the same logo on
			// the badge and keypad screens, and colour backgrounds on the photo and keypad
			// screens.
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_LPM.jpg"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_LPM.jpg"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			// COULEUR de FOND
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
			// The background is a colour with parameter "57,22,0" and the "*.RVB" marker, so no
			// file is copied for it.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("57,22,0"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("57,22,0"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else if (pWD_PROFILECLIENT.opEgal("ADV",0))
		{
			// This profile's branch sets no action list and writes only two entries, both on
			// "FEN_BADGE_CLAVIER": a logo image and a colour background.
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("AdventureValley_LOGO_Q.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			// COULEUR de FOND
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGE_CLAVIER"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("57,22,0"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else if (pWD_PROFILECLIENT.opEgal("LPM2",0))
		{
			// This profile's branch sets no action list. It writes nine entries, most of them on
			// the badge screen: a colour background, info, arrival and departure icons, logo, and
			// delegation and consultation buttons. The photo and QR code screens also get
			// background entries.
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Image de fond","Image de fond")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("57,22,0"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			// ICONES
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			// The info, arrival and departure icons are only marked visible, with no file name.
			// The screen keeps whatever image it already shows for them, and the copy loop skips
			// them.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_INFO"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_ARRIVEE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DEPART"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			// FOND
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("57,22,0"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("");
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur(WDChaineMultilangue.getString("Logo soci\u00e9t\u00e9","Logo soci\u00e9t\u00e9")); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_LPM.jpg"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DELEGATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(10066431);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sFonction.setValeur("DELEG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("RVB");
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("222,158,34"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else if (pWD_PROFILECLIENT.opEgal("SCSP",0))
		{
			// This profile's branch sets "A,D" and writes nine entries. The badge screen gets a
			// video background, logo, delegation, consultation and NFC entries. The photo and QR
			// code screens each get a background and a hidden camera entry.
			mWD_m_sListeActions.setValeur("A,D"); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(13);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(11);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(196);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(146);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("myDraneNor.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DELEGATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			// The delegation and consultation buttons share x = 847 and a size of 130 by 130, and
			// sit at y = 120 and y = 332. That stacks them vertically with 332 - (120 + 130) = 82
			// pixels between them.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(847);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(120);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(10066431);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sFonction.setValeur("DELEG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(847);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(332);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(16751001);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_BADGE_NFC"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("sprite_nfc.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("");
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			// The camera object is hidden on the photo screen, and the same is done for the QR
			// code screen below. The entry has no file name, so the copy loop does nothing for it.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("CAM_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("");
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("CAM_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
		}
		else if (pWD_PROFILECLIENT.opEgal("WEBER",0))
		{
			// This profile's branch sets "A,D,C" and makes nine assignments across three screens
			// without a loop. Two of them target the same key, so the table ends up with eight
			// entries for this branch before the sounds are added.
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
			// Fond
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.JPG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_ARRIVEE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DEPART"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			// Couleur de FOND
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			// This is the same key as the first entry of the branch,
			// "FEN_PHOTOPOINTEUSE||IMG_DE_FOND", so it replaces that entry. The table keeps the
			// colour background with parameter "40,16,31".
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("*.RVB"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("40,16,31"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("");
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_WEBER.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("LOGO_WEBER.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DELEGATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(false);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(10066431);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sFonction.setValeur("DELEG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("RVB");
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("222,158,34"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$

		}
		else
		{
			// Any profile not matched above lands here, including the empty string. The fallback
			// sets "A,D,C" and writes seven entries: video backgrounds on three screens, a logo at
			// 13,11 sized 196 by 146, delegation and consultation buttons, and an NFC sprite.
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DE_FOND"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_PHOTOPOINTEUSE_QRCODE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("background_demo_badgeuseDraneNor.mp4"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur("VIDEO"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_LOGO_SOCIETE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			// Same placement as in one of the named branches: 13,11 and 196 by 146 for the logo.
			// The two buttons again stack at x = 847, y = 120 and y = 332.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(13);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(11);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(196);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(146);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("myDraneNor.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_DELEGATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(847);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(120);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(10066431);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sFonction.setValeur("DELEG"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_CONSULTATION"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionX.setValeur(847);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nPositionY.setValeur(332);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nLargeur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nHauteur.setValeur(130);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur(16751001);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sParametre1.setValeur(""); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("IMG_BADGE_NFC"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("sprite_nfc.png"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_nCouleurFond.setValeur("");
		}
		
		// The sound entries are added for any non-empty profile, whether it matched a branch or
		// fell to the fallback. Only an empty profile ends without them. For example, profile NOIR
		// ends with 70 + 2 = 72 entries, and the two mp3 names are extracted by the copy loop if
		// missing.
		if (pWD_PROFILECLIENT.opDiff(""))
		{
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("SON_INOUT"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			// The description is a plain string here, not a multilanguage one, so it shows the
			// same text whatever language is active.
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur("Son IN/OUT (mp3)"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("son_inout.mp3"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
			pWD_SKINCHOIX.setValeur(new GWDCcObjetSkin());
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin.setValeur("SON_ALERTE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.setValeur("FEN_BADGAGE"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sDescription.setValeur("Son alerte (mp3)"); //$NON-NLS-1$
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_bVisible.setValeur(true);
			pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.setValeur("son_alerte.mp3"); //$NON-NLS-1$
			pWD_taStyleTemp.get(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeEcran.opPlus("||").opPlus(pWD_SKINCHOIX.checkType(GWDCcObjetSkin.class).mWD_m_sCodeObjetSkin)).setValeur(pWD_SKINCHOIX); //$NON-NLS-1$
		}
		
		
		
		// The new table is stored before the function-code checks and the copy loop. If a later
		// step raises an error, the field already holds the new table while the method returns the
		// error's value instead.
		mWD_m_taStyleActif.setValeur(pWD_taStyleTemp);
		
		// La dernière fonction société active fixe la liste des actions
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS001")) .opEgal(true , 0) ){
			// Eighteen function codes are tested in a fixed order, and none of the checks stops
			// the chain. Each active code overwrites the list, and the last active code in this
			// order wins, whichever profile branch ran.
			mWD_m_sListeActions.setValeur("T,A,D,C,IP"); //$NON-NLS-1$
		}
		
		// Worked case: if codes 001 and 004 are both active, the list becomes "T,A,D,C,IP" and
		// then "A,D" three checks later, so the result is "A,D". A new code must be inserted at
		// the place in this chain that gives it the intended precedence.
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS002")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("T,A,D,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS003")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("T,A,D"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS004")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,D"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS005")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,D,IP"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS006")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,T,D,IP,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS007")) .opEgal(true , 0) ){
			
			mWD_m_sListeActions.setValeur("A,IP,D,T,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS008")) .opEgal(true , 0) ){
			
			mWD_m_sListeActions.setValeur("IP,D,T,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS009")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("T,D,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS010")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("T,D,IP,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS011")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("T,IP,D,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS012")) .opEgal(true , 0) ){
			
			mWD_m_sListeActions.setValeur("IP,D,T,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS013")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,T,P,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS014")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,P,D,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS015")) .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,D,C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS016")) .opEgal(true , 0) ){
			
			// This code reduces the list to the single action "C". Only codes tested after it can
			// replace that.
			mWD_m_sListeActions.setValeur("C"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS017")) .opEgal(true , 0) ){
			
			mWD_m_sListeActions.setValeur("A,T,D"); //$NON-NLS-1$
		}
		
		if( GWDCPCOL_BadgeuseDraneNor.fWD_bFonctionSociety(new WDChaineU("LAS018")) .opEgal(true , 0) ){
			// This is the last function-code check, so when this code is active, its "T,IP" is the
			// result unless demo mode applies.
			mWD_m_sListeActions.setValeur("T,IP"); //$NON-NLS-1$
		}
		
		// Demo mode is checked after every function code. When the application object's
		// m_bModeDemo is true, the list is "A,D" whatever the profile or the active codes
		// produced.
		if( GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo .opEgal(true , 0) ){
			mWD_m_sListeActions.setValeur("A,D"); //$NON-NLS-1$
		}

		// Copie dans le repertoire skin les fichiers que l'on utilise...
		IWDParcours parcours = null;
		try {
			// Iterates over the elements of the table just built, binding the iteration variable
			// to the current skin object on each pass. The order of the passes does not matter,
			// because each entry is handled on its own.
			parcours = WDParcoursFactory.pourTout(pWD_taStyleTemp, WDParcoursFactory.creerVariableParcours(pWD_taStyleTemp), null, null, null, 0, 2);
			while (parcours.testParcours())
			{
				// A file is considered only when its name is non-empty and does not contain "RVB"
				// after uppercasing; position returns 0 when the text is absent. "FOND_MAI.jpg"
				// gives 0 and is processed. "*.RVB" gives a non-zero position and is skipped. An
				// empty name is skipped by the first test.
				if (parcours.getVariableParcours().checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.opDiff("") & WDAPIChaine.position(WDAPIChaine.majuscule(parcours.getVariableParcours().checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier), new WDChaineU("RVB")).opEgal(0 , 0) ){ //$NON-NLS-1$ //$NON-NLS-2$
					GWDPBadgeuse_DraneNor.getInstance();
					// The target path is the application's skin directory, the platform separator
					// and the file name, for example the skin directory followed by
					// "/son_inout.mp3". Extraction is attempted only when nothing exists at that
					// path.
					if (WDAPIFichier.fFichierExiste(GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle( WDAPIFichier.fSep() )).opPlus(parcours.getVariableParcours().checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()) .opEgal(false , 0) ){
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Initialisation SKIN"), new WDChaineU("Copie fichier"), parcours.getVariableParcours().checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier, new WDEntier4(5)); //$NON-NLS-1$ //$NON-NLS-2$
						String nomFichier = parcours.getVariableParcours().checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier.getString();
						GWDPBadgeuse_DraneNor.getInstance();
						// The packaged resource with the same name is extracted to that path, and
						// a false result is logged with the runtime's error details. Existing
						// files are left untouched, so a changed resource keeps an unchanged name
						// stale for as long as the older copy remains in the skin directory.
						if ( ! WDAPIFichier.fExtraitRessource(nomFichier, GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class).mWD_m_sRepertoireSkin.opPlus(new WDChaineOptionnelle( WDAPIFichier.fSep() )).opPlus(parcours.getVariableParcours().checkType(GWDCcObjetSkin.class).mWD_m_sNomFichier).getString()) .getBoolean()){
							GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Initialisation SKIN"), new WDChaineU("Echec de la copie fichier"), WDAPIVM.erreurInfo(19), new WDEntier4(1)); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}
		} finally {
			// parcours stays null if pourTout itself fails, hence the check. Otherwise the
			// iteration is closed even when an extraction or log call throws.
			if (parcours != null) {
				parcours.finParcours();
			}
		}

		
		// Returns the table that was also stored in m_taStyleActif above.
		return pWD_taStyleTemp;
		} catch (WDErreurNonFatale | WDException erreur) {
			b_2 erreurCapturee = erreur;
			// catch_GEN lets the runtime process the error, and the method then returns the
			// error's value. The caller may therefore receive something other than a table.
			erreurCapturee.catch_GEN();
			return erreurCapturee.getValeurRetour();
		} finally {
			// Runs on every exit from the body, whether a normal return or a caught error, and
			// closes the call opened by initExecMethodeClasse.
			finExecMethodeClasse();
		}
		} catch (Throwable throwable) {
			// Anything that got past the inner handlers, checked exceptions included, is rethrown
			// unchanged through rethrow$. The method therefore declares no checked exceptions.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Overrides the runtime's destructor hook with no action, so destroying an instance runs no
	 * cleanup of its own.
	 */
	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Says whether a profile name belongs to a hand-kept list of prepared styles. The name is
	 * uppercased first, so "noir" and "NOIR" both give true, while an empty or unknown name gives
	 * false. The list is separate from the branches of fWD_initTabObjetSkinDemo. A profile added
	 * there needs adding here as well for this check to accept it.
	 */
	public WDObjet fWD_bStyleExiste(WDObjet pWD_p_NomStyle)
	{
		initExecMethodeClasse("bStyleExiste");
		try
		{
						{
							WDObjet vWD_dbStyleExiste = new WDBooleen();
							vWD_dbStyleExiste.setValeur(false);
							// Reassigning the parameter only changes this method's local
							// reference. The object the caller passed in is not replaced by this
							// assignment.
							pWD_p_NomStyle = WDAPIChaine.majuscule(pWD_p_NomStyle);

							// The comparisons use the uppercased name, so every literal in this
							// condition has to be written in upper case to ever match.
							if(pWD_p_NomStyle.opEgal("DEMO", 0) || pWD_p_NomStyle.opEgal("SAESMB", 0) || pWD_p_NomStyle.opEgal("LPM", 0) || pWD_p_NomStyle.opEgal("SCSP", 0) || pWD_p_NomStyle.opEgal("ECOLE", 0) || pWD_p_NomStyle.opEgal("GARDERIE", 0) || pWD_p_NomStyle.opEgal("WEBER", 0) || pWD_p_NomStyle.opEgal("ADV", 0) || pWD_p_NomStyle.opEgal("KERSIA", 0) || pWD_p_NomStyle.opEgal("MAI", 0) || pWD_p_NomStyle.opEgal("JUIN", 0) || pWD_p_NomStyle.opEgal("JUILLET", 0) || pWD_p_NomStyle.opEgal("AOUT", 0) || pWD_p_NomStyle.opEgal("SEPTEMBRE", 0) || pWD_p_NomStyle.opEgal("OCTOBRE", 0) || pWD_p_NomStyle.opEgal("NOVEMBRE", 0) || pWD_p_NomStyle.opEgal("TKCARE", 0) || pWD_p_NomStyle.opEgal("NOIR", 0))
							{
								vWD_dbStyleExiste.setValeur(true);
							}
							// Returns the new boolean built above: true when one of the names
							// matched, and otherwise the false it was initialised with.
							return vWD_dbStyleExiste;
						}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// On a runtime error the handler runs and the error's value is returned, so callers
			// cannot assume a boolean comes back.
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the action list as last set by fWD_initTabObjetSkinDemo. Before any call it is the
	 * empty string the field started with. The returned reference is the field object itself, not
	 * a new string.
	 */
	public WDObjet fWD_getListeAction()
	{
		initExecMethodeClasse("getListeAction");
		try
		{
			// The returned value is the result of the whole chain: the profile branch's list, then
			// the last active function code, then the demo-mode override.
			return mWD_m_sListeActions;
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_download_Pack_IHM(WDObjet pWD_p_sUrlPack)
	{
		initExecMethodeClasse("download_Pack_IHM");
		try
		{
						{
							WDObjet vWD_SESSION_FTP = new WDEntier4();
							vWD_SESSION_FTP.setValeur(WDAPIFtp.ftpConnecte("ftp.cdrom.com","GUEST",""));

							if(vWD_SESSION_FTP.opEgal(-1, 0))
							{
								WDAPIDialogue.erreur("La connexion au serveur n'a pas pu être établie");
							}
							else
							{
								if(WDAPIFtp.ftpRecupere(vWD_SESSION_FTP.getInt(),"/autoexec.bat","C:\\Temp\\").opEgal(true, 0))
								{
									WDAPIDialogue.info("Transfert terminé");
								}
								else
								{
									WDAPIDialogue.erreur("Echec du transfert");
								}
								WDAPIFtp.ftpDeconnecte(vWD_SESSION_FTP.getInt());
							}
						}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

  /**
   * Generic rethrow trick. The call site infers T as an unchecked type, and the cast to T is
   * erased at run time. Any Throwable, checked or not, is therefore thrown unchanged without being
   * declared. The method never returns, and its return type lets callers write throw rethrow$(t)
   * so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

}
