/*
 * Models a QR code payload as a set of text, date and time members. It joins them into a
 * semicolon-separated stream sealed with a hash, and it can parse and check such a stream back
 * into the members. genererFlux joins fourteen members in a fixed order, hashes the result through
 * hashQrCode, and stores both the hash and the sealed stream. decoderFlux splits m_sCodageComplet
 * using the same positions, rehashes fields one to fourteen and compares the result with field
 * fifteen. A separate static path reads codes from a camera: initDetection stores the camera field
 * name in shared static state, lancementDetection loops over lectureQRCode, and each successful
 * decode overwrites sDernierCodeLuSurLaCarte.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.media.WDCodeBarres;

/**
 * Runtime class registered under the name clQRCode. Every method places its body between an init
 * call and finExecMethodeClasse in a finally block, so the runtime's call context is closed even
 * when an error is caught.
 */
public class GWDCclQRCode extends WDClasse
{
	/**
	 * Complete sealed stream: the fourteen joined fields, a semicolon, then the hex hash.
	 * genererFlux writes it and decoderFlux reads it, so it is the hand-off point between the two.
	 */
	public WDObjet mWD_m_sCodageComplet = new WDChaineU() ;
	public WDObjet mWD_m_sTypeQRcode = new WDChaineU() ;
	public WDObjet mWD_m_sCodeTraitement = new WDChaineU() ;
	public WDObjet mWD_m_sCodeLieu = new WDChaineU() ;
	/**
	 * Coordinates are held as text despite their prefix. genererFlux only strips semicolons from
	 * them, and decoderFlux restores whatever text sat between two separators.
	 */
	public WDObjet mWD_m_rCodeCoordonneesLat = new WDChaineU() ;
	public WDObjet mWD_m_rCodeCoordonneesLong = new WDChaineU() ;
	public WDObjet mWD_m_sMatriculePersonnel = new WDChaineU() ;
	public WDObjet mWD_m_sSocietePersonnel = new WDChaineU() ;
	public WDObjet mWD_m_sCodesApplicationsAcceptes = new WDChaineU() ;
	public WDObjet mWD_m_sLibelleTacheNiveau1 = new WDChaineU() ;
	public WDObjet mWD_m_sLibelleTacheNiveau2 = new WDChaineU() ;
	public WDObjet mWD_m_sLibelleTacheNiveau3 = new WDChaineU() ;
	public WDObjet mWD_m_sDescriptionQRCode = new WDChaineU() ;
	/**
	 * Time and date members are turned into text when joined. The hash check in decoderFlux passes
	 * only if setting them from the extracted text and joining them again gives back the same text
	 * that was hashed.
	 */
	public WDObjet mWD_m_hDureeTache = new WDHeure() ;
	public WDObjet mWD_m_dtFinValidite = new WDDate() ;
	/**
	 * Hex hash of the fourteen-field stream. genererFlux sets it, and decoderFlux fills it from
	 * field fifteen before comparing it with a freshly computed hash.
	 */
	public WDObjet mWD_m_sClefVerification = new WDChaineU() ;
	/**
	 * Read by decoderFlux from position sixteen, after the hash, and left out of the text it
	 * rehashes, so this value has no effect on the check.
	 */
	public WDObjet mWD_m_sNom = new WDChaineU() ;
	public WDObjet mWD_m_sPrenom = new WDChaineU() ;
	public WDObjet mWD_m_sInfoComplementaire = new WDChaineU() ;

	/**
	 * Static, so it is shared by every instance and by the static detection methods. It holds the
	 * name of the camera field that lectureQRCode captures through an indirection, and
	 * initDetection must set it before detection starts.
	 */
	public static WDObjet mWD_sNomChampsCamera = new WDChaineU() ;
	public static WDObjet mWD_sNomChampsImage = new WDChaineU() ;
	/**
	 * Last decoded barcode content. It is written only when a decode reports a nonzero type, so a
	 * frame with no code leaves the previous value in place.
	 */
	public static WDObjet mWD_sDernierCodeLuSurLaCarte = new WDChaineU() ;


	/**
	 * Brackets construction with the runtime's init and finish calls. The members already hold
	 * their empty defaults from the field initializers at that point.
	 */
	public GWDCclQRCode()
	{
		super();
		initExecConstructeurClasse() ;
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance() ;
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance() ;
	}

	@Override
	public WDDescriptionClasse getDescription()
	{
		return DESC ;
	}

	/**
	 * Shared class descriptor returned by getDescription. getNomClasse gives the name the runtime
	 * knows this class by, and init declares the class through this same object.
	 */
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse()
	{
		@Override
		public WDProjet getProjet()
		{
			return GWDPBadgeuse_DraneNor.getInstance() ;
		}

		@Override
		public IWDEnsembleElement getEnsemble()
		{
			return GWDPBadgeuse_DraneNor.getInstance() ;
		}

		@Override
		public String getNomClasse()
		{
			return "clQRCode" ;
		}
	};


	/**
	 * Maps a lowercased member name to its field, for instance and static members alike. An
	 * unknown name is passed to the parent so inherited members still resolve. Each new member
	 * needs an entry here and one in getMembreByIndex.
	 */
	@Override
	protected WDObjet getMembreByName(String p_membre)
	{
		if (p_membre.equals("m_scodagecomplet"))
		{
			return mWD_m_sCodageComplet;
		}
		if (p_membre.equals("m_stypeqrcode"))
		{
			return mWD_m_sTypeQRcode;
		}
		if (p_membre.equals("m_scodetraitement"))
		{
			return mWD_m_sCodeTraitement;
		}
		if (p_membre.equals("m_scodelieu"))
		{
			return mWD_m_sCodeLieu;
		}
		if (p_membre.equals("m_rcodecoordonneeslat"))
		{
			return mWD_m_rCodeCoordonneesLat;
		}
		if (p_membre.equals("m_rcodecoordonneeslong"))
		{
			return mWD_m_rCodeCoordonneesLong;
		}
		if (p_membre.equals("m_smatriculepersonnel"))
		{
			return mWD_m_sMatriculePersonnel;
		}
		if (p_membre.equals("m_ssocietepersonnel"))
		{
			return mWD_m_sSocietePersonnel;
		}
		if (p_membre.equals("m_scodesapplicationsacceptes"))
		{
			return mWD_m_sCodesApplicationsAcceptes;
		}
		if (p_membre.equals("m_slibelletacheniveau1"))
		{
			return mWD_m_sLibelleTacheNiveau1;
		}
		if (p_membre.equals("m_slibelletacheniveau2"))
		{
			return mWD_m_sLibelleTacheNiveau2;
		}
		if (p_membre.equals("m_slibelletacheniveau3"))
		{
			return mWD_m_sLibelleTacheNiveau3;
		}
		if (p_membre.equals("m_sdescriptionqrcode"))
		{
			return mWD_m_sDescriptionQRCode;
		}
		if (p_membre.equals("m_hdureetache"))
		{
			return mWD_m_hDureeTache;
		}
		if (p_membre.equals("m_dtfinvalidite"))
		{
			return mWD_m_dtFinValidite;
		}
		if (p_membre.equals("m_sclefverification"))
		{
			return mWD_m_sClefVerification;
		}
		if (p_membre.equals("m_snom"))
		{
			return mWD_m_sNom;
		}
		if (p_membre.equals("m_sprenom"))
		{
			return mWD_m_sPrenom;
		}
		if (p_membre.equals("m_sinfocomplementaire"))
		{
			return mWD_m_sInfoComplementaire;
		}
		if (p_membre.equals("snomchampscamera"))
		{
			return mWD_sNomChampsCamera;
		}
		if (p_membre.equals("snomchampsimage"))
		{
			return mWD_sNomChampsImage;
		}
		if (p_membre.equals("sderniercodelusurlacarte"))
		{
			return mWD_sDernierCodeLuSurLaCarte;
		}
		return super.getMembreByName(p_membre) ;
	}

	/**
	 * Fills the descriptor for member indices 0 to 21. Indices 0 to 18 are the instance fields in
	 * declaration order, and 19 to 21 are the static ones, flagged through m_bStatique. All are
	 * marked serialisable, with no custom serialisation name and no mapping.
	 */
	@Override
	protected boolean getMembreByIndex(int p_indiceMembre, Membre p_membre)
	{
		switch (p_indiceMembre)
		{
		case 0:
			p_membre.m_refMembre = mWD_m_sCodageComplet;
			p_membre.m_strNomMembre = "mWD_m_sCodageComplet";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sCodageComplet";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 1:
			p_membre.m_refMembre = mWD_m_sTypeQRcode;
			p_membre.m_strNomMembre = "mWD_m_sTypeQRcode";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sTypeQRcode";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 2:
			p_membre.m_refMembre = mWD_m_sCodeTraitement;
			p_membre.m_strNomMembre = "mWD_m_sCodeTraitement";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sCodeTraitement";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 3:
			p_membre.m_refMembre = mWD_m_sCodeLieu;
			p_membre.m_strNomMembre = "mWD_m_sCodeLieu";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sCodeLieu";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 4:
			p_membre.m_refMembre = mWD_m_rCodeCoordonneesLat;
			p_membre.m_strNomMembre = "mWD_m_rCodeCoordonneesLat";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_rCodeCoordonneesLat";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 5:
			p_membre.m_refMembre = mWD_m_rCodeCoordonneesLong;
			p_membre.m_strNomMembre = "mWD_m_rCodeCoordonneesLong";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_rCodeCoordonneesLong";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 6:
			p_membre.m_refMembre = mWD_m_sMatriculePersonnel;
			p_membre.m_strNomMembre = "mWD_m_sMatriculePersonnel";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sMatriculePersonnel";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 7:
			p_membre.m_refMembre = mWD_m_sSocietePersonnel;
			p_membre.m_strNomMembre = "mWD_m_sSocietePersonnel";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sSocietePersonnel";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 8:
			p_membre.m_refMembre = mWD_m_sCodesApplicationsAcceptes;
			p_membre.m_strNomMembre = "mWD_m_sCodesApplicationsAcceptes";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sCodesApplicationsAcceptes";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 9:
			p_membre.m_refMembre = mWD_m_sLibelleTacheNiveau1;
			p_membre.m_strNomMembre = "mWD_m_sLibelleTacheNiveau1";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sLibelleTacheNiveau1";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 10:
			p_membre.m_refMembre = mWD_m_sLibelleTacheNiveau2;
			p_membre.m_strNomMembre = "mWD_m_sLibelleTacheNiveau2";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sLibelleTacheNiveau2";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 11:
			p_membre.m_refMembre = mWD_m_sLibelleTacheNiveau3;
			p_membre.m_strNomMembre = "mWD_m_sLibelleTacheNiveau3";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sLibelleTacheNiveau3";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 12:
			p_membre.m_refMembre = mWD_m_sDescriptionQRCode;
			p_membre.m_strNomMembre = "mWD_m_sDescriptionQRCode";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sDescriptionQRCode";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 13:
			p_membre.m_refMembre = mWD_m_hDureeTache;
			p_membre.m_strNomMembre = "mWD_m_hDureeTache";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_hDureeTache";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 14:
			p_membre.m_refMembre = mWD_m_dtFinValidite;
			p_membre.m_strNomMembre = "mWD_m_dtFinValidite";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_dtFinValidite";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 15:
			p_membre.m_refMembre = mWD_m_sClefVerification;
			p_membre.m_strNomMembre = "mWD_m_sClefVerification";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sClefVerification";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 16:
			p_membre.m_refMembre = mWD_m_sNom;
			p_membre.m_strNomMembre = "mWD_m_sNom";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sNom";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 17:
			p_membre.m_refMembre = mWD_m_sPrenom;
			p_membre.m_strNomMembre = "mWD_m_sPrenom";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sPrenom";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 18:
			p_membre.m_refMembre = mWD_m_sInfoComplementaire;
			p_membre.m_strNomMembre = "mWD_m_sInfoComplementaire";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "m_sInfoComplementaire";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 19:
			p_membre.m_refMembre = mWD_sNomChampsCamera;
			p_membre.m_strNomMembre = "mWD_sNomChampsCamera";
			p_membre.m_bStatique = true;
			p_membre.m_strNomMembreWL = "sNomChampsCamera";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 20:
			p_membre.m_refMembre = mWD_sNomChampsImage;
			p_membre.m_strNomMembre = "mWD_sNomChampsImage";
			p_membre.m_bStatique = true;
			p_membre.m_strNomMembreWL = "sNomChampsImage";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 21:
			p_membre.m_refMembre = mWD_sDernierCodeLuSurLaCarte;
			p_membre.m_strNomMembre = "mWD_sDernierCodeLuSurLaCarte";
			p_membre.m_bStatique = true;
			p_membre.m_strNomMembreWL = "sDernierCodeLuSurLaCarte";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		}
		// Indices past this class's 22 members are shifted down by 22, so the parent sees its own
		// numbering from zero. For example, index 23 reaches parent member 1. This count must
		// change whenever a member is added or removed above.
		return super.getMembreByIndex(p_indiceMembre-22, p_membre) ;
	}

	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{
		WDPropriete p ;
		p = super.getProprieteByName(p_strNomPropriete);
		return p ;
	}

	@Override
	protected WDPropriete getProprieteByIndex(int p_indice)
	{
		// No properties are declared here, so the offset is 0 and every index goes straight to the
		// parent.
		return super.getProprieteByIndex(p_indice + 0);
	}

	@Override
	protected void destructeur()
	{
	}


	/**
	 * Copies both field names into the static members. Because they are static, the last call from
	 * any instance wins for every reader, including lectureQRCode.
	 */
	public void fWD_initDetection(WDObjet p_snomchampscamera, WDObjet p_snomchampsimage)
	{
		initExecMethodeClasse("initDetection") ;
		try
		{
			mWD_sNomChampsCamera.setValeur(p_snomchampscamera) ;
			mWD_sNomChampsImage.setValeur(p_snomchampsimage) ;

		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}


	/**
	 * Returns the lowercase hex digest of the input text followed by the global key gsClefPrivee
	 * and then p_sClefPrivee, hashed after UTF-8 conversion. If a runtime error is caught, it
	 * returns the exception's return value instead of a digest.
	 */
	public WDObjet fWD_hashQrCode(WDObjet p_sTextEntree, WDObjet p_sClefPrivee)
	{
		initExecMethodeClasse("HashQrCode") ;
		try
		{
			WDObjet vWD_bHash = new WDBuffer() ;
			WDObjet vWD_sRet = new WDChaineU() ;
			WDObjet vWD_sTextEntree = WDParametre.traiterParametre(p_sTextEntree, 1, true, 0);
			WDObjet vWD_sClefPrivee = WDParametre.traiterParametre(p_sClefPrivee, 2, true, 0);
			try
			{
				// Concatenation order is part of the digest: text, then the global key, then the
				// caller's key. Changing that order, the encoding or the hash selector changes the
				// digest of every code already produced.
				vWD_bHash.setValeur(WDAPIHash.hashChaine(0, WDAPIChaine.chaineVersUTF8(vWD_sTextEntree.opPlus(GWDPBadgeuse_DraneNor.vWD_gsClefPrivee).opPlus(vWD_sClefPrivee))).getDonneeBinaire() );
				// Hex encoding of the hash, byte by byte
				WDObjet vWD_n$ = new WDEntier4(1) ;
				while (vWD_n$.opInfEgal(WDAPIChaine.taille(vWD_bHash)) ) 
				{ 
					// Each byte becomes exactly two lowercase hex digits, zero-padded. For
					// example, bytes 0x0A then 0xFF give 0aff, so the output is twice as long as
					// the digest. An empty buffer gives an empty string.
					vWD_sRet.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(vWD_bHash.extraireSousElement(vWD_n$.getInt())), "02x") );
					vWD_n$.opInc();
				}
				return vWD_sRet ;
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

	/**
	 * Convenience overload with an empty caller key, so the digest covers only the text and the
	 * global key. genererFlux and decoderFlux both use it, which keeps their hashes comparable.
	 */
	public WDObjet fWD_hashQrCode(WDObjet p_sTextEntree)
	{
		return fWD_hashQrCode(p_sTextEntree, new WDChaineU(""));
	}

	/**
	 * Polls the camera while the state reported for the thread named ScanCarte compares equal to
	 * 0. It calls lectureQRCode once per pass, with no pause between passes, and returns only when
	 * that state changes or an error escapes.
	 */
	public static void fWD_lancementDetection()
	{
		initExecMethodeStatiqueClasse("LancementDetection", DESC);
		try
		{
			while (WDAPIThread.threadEtat("ScanCarte").opEgal(0, 0))
			{
				fWD_lectureQRCode();
			}

		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

	/**
	 * Captures one frame from the camera field named in sNomChampsCamera, encodes it as PNG in
	 * memory and decodes any barcode in it. Errors are caught inside, so a failed frame returns
	 * normally and the polling loop goes on.
	 */
	public static void fWD_lectureQRCode()
	{
		initExecMethodeStatiqueClasse("LectureQRCode", DESC);
		try
		{
			WDObjet vWD_bImage = new WDBuffer() ;

			try
			{
				// The image is never written to disk: the PNG bytes stay in a buffer and go
				// straight to the decoder. The field name is read from mWD_sNomChampsCamera, so
				// initDetection must have run first.
				vWD_bImage.setValeur(WDAPIDessin.dSauveImagePNG(WDIndirection.get(mWD_sNomChampsCamera, 4), "*EN MEMOIRE*").getDonneeBinaire()) ; 
				WDObjet vWD_sCodeBarreContenu = new WDInstance( new WDCodeBarres() ) ;
				vWD_sCodeBarreContenu.setValeur(WDAPICodeBarres.cbDecode(vWD_bImage)) ; 
				// A barcode type of 0 is treated as nothing decoded, and the stored last code is
				// left untouched.
				if ((vWD_sCodeBarreContenu.getProp(EWDPropriete.PROP_TYPECODEBARRES).opDiff(0)))
				{
					mWD_sDernierCodeLuSurLaCarte.setValeur(vWD_sCodeBarreContenu.getProp(EWDPropriete.PROP_CONTENU)) ;
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

	/**
	 * Builds the fourteen-field stream, seals it and returns it without the hash. It also sets
	 * m_sClefVerification to the hex digest and m_sCodageComplet to the stream, a semicolon and
	 * that digest.
	 */
	public WDObjet fWD_genererFlux()
	{
		initExecMethodeClasse("GenererFlux") ;
		try
		{
			WDObjet vWD_sRet = new WDChaineU() ;

			try
			{
				// Each member has its semicolons removed before joining, so the separator count
				// stays fixed. For example, a value of A;B is written as AB. The field order here
				// must match the positions that decoderFlux reads.
				vWD_sRet.setValeur(WDAPIChaine.remplace(mWD_m_sCodesApplicationsAcceptes, new WDChaineU(";"), new WDChaineU("")).opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sTypeQRcode, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sCodeTraitement, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sSocietePersonnel, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sMatriculePersonnel, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sCodeLieu, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_rCodeCoordonneesLat, new WDChaineU(";"), new WDChaineU("")))) ;
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_rCodeCoordonneesLong, new WDChaineU(";"), new WDChaineU("")))) ;
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sLibelleTacheNiveau1, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sLibelleTacheNiveau2, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sLibelleTacheNiveau3, new WDChaineU(";"), new WDChaineU("")))) ; 
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_sDescriptionQRCode, new WDChaineU(";"), new WDChaineU("")))) ; 
				// Date and time are the last two hashed fields, at positions 13 and 14. They pass
				// through the same semicolon removal after conversion to text.
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_dtFinValidite, new WDChaineU(";"), new WDChaineU("")))) ;
				vWD_sRet.setValeur(vWD_sRet.opPlus(";").opPlus(WDAPIChaine.remplace(mWD_m_hDureeTache, new WDChaineU(";"), new WDChaineU("")))) ; 
				// The hash covers only the fourteen fields and not itself, which is why
				// decoderFlux can recompute it from fields one to fourteen alone.
				mWD_m_sClefVerification.setValeur(fWD_hashQrCode(vWD_sRet) );
				mWD_m_sCodageComplet.setValeur((vWD_sRet.opPlus(";").opPlus(mWD_m_sClefVerification)));
				return vWD_sRet ;
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

	/**
	 * Parses m_sCodageComplet back into the members and checks its hash. On a mismatch it sets
	 * m_sTypeQRcode to ERROR rather than throwing, so callers must test that member afterwards.
	 * The members are overwritten whether or not the check passes.
	 */
	public void fWD_decoderFlux()
	{
		initExecMethodeClasse("DecoderFlux") ;
		try
		{
			WDObjet vWD_sFluxEntree = new WDChaineU() ;
			WDObjet vWD_sClefVerification = new WDChaineU() ;
			WDObjet vWD_sFluxValidation = new WDChaineU() ;

			try
			{
				vWD_sFluxEntree.setValeur(mWD_m_sCodageComplet);
				// Positions are 1-based and mirror genererFlux: positions 1 to 14 are the hashed
				// fields and position 15 is the hash.
				mWD_m_sCodesApplicationsAcceptes.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 1, new WDChaineU(";"))) ;
				mWD_m_sTypeQRcode.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 2, new WDChaineU(";"))) ;
				mWD_m_sCodeTraitement.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 3, new WDChaineU(";"))) ;
				mWD_m_sSocietePersonnel.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 4, new WDChaineU(";"))) ;
				mWD_m_sMatriculePersonnel.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 5, new WDChaineU(";"))) ;
				mWD_m_sCodeLieu.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 6, new WDChaineU(";"))) ;
				mWD_m_rCodeCoordonneesLat.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 7, new WDChaineU(";"))) ;
				mWD_m_rCodeCoordonneesLong.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 8, new WDChaineU(";"))) ;
				mWD_m_sLibelleTacheNiveau1.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 9, new WDChaineU(";"))) ;
				mWD_m_sLibelleTacheNiveau2.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 10, new WDChaineU(";"))) ;
				mWD_m_sLibelleTacheNiveau3.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 11, new WDChaineU(";"))) ;
				mWD_m_sDescriptionQRCode.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 12, new WDChaineU(";"))) ;
				mWD_m_dtFinValidite.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 13, new WDChaineU(";"))) ;
				mWD_m_hDureeTache.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 14, new WDChaineU(";"))) ;
				mWD_m_sClefVerification.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 15, new WDChaineU(";"))) ;
				// Positions 16 and 17 come after the hash and are not rebuilt into the validation
				// text, so they are read but not covered by the check.
				mWD_m_sNom.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 16, new WDChaineU(";"))) ;
				mWD_m_sPrenom.setValeur(WDAPIChaine.extraitChaine(vWD_sFluxEntree, 17, new WDChaineU(";"))) ;
				// Rebuilt without stripping semicolons, because fields split on that separator
				// cannot contain it. The join order must stay identical to genererFlux, or every
				// well-formed code would fail the check.
				vWD_sFluxValidation.setValeur((mWD_m_sCodesApplicationsAcceptes.opPlus(";").opPlus(mWD_m_sTypeQRcode)));
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sCodeTraitement)) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sSocietePersonnel)) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sMatriculePersonnel)) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sCodeLieu)) ;
				vWD_sFluxValidation.setValeur((vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_rCodeCoordonneesLat))) ;
				vWD_sFluxValidation.setValeur((vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_rCodeCoordonneesLong))) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sLibelleTacheNiveau1)) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sLibelleTacheNiveau2)) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sLibelleTacheNiveau3)) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_sDescriptionQRCode)) ;
				vWD_sFluxValidation.setValeur((vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_dtFinValidite))) ;
				vWD_sFluxValidation.setValeur(vWD_sFluxValidation.opPlus(";").opPlus(mWD_m_hDureeTache)) ;
				vWD_sClefVerification.setValeur(fWD_hashQrCode(vWD_sFluxValidation) );
				// A plain text comparison of the two hex strings. Any altered hashed field, a
				// different global key, or date or time text that does not round-trip makes them
				// differ.
				if ((vWD_sClefVerification.opDiff(mWD_m_sClefVerification)))
				{
					mWD_m_sTypeQRcode.setValeur("ERROR") ;
				}
				else
				{
					// On success only a memory log entry is written, and the members keep the
					// decoded values.
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("DecoderFlux"), new WDChaineU( "" ) , new WDChaineU("Contenu valid\u00e9"), new WDEntier4(5));
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Declares the class to the runtime through DESC, between the start and end declaration calls.
	 */
	public static void init()
	{
		initDeclarationClasse(DESC) ;
		finDeclarationClasse() ;
	}
}
