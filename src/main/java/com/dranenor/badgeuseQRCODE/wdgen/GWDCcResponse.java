/*
 * Models a response record for the application: an integer id, a text code, a message label
 * (Libelle), and six spare string slots, all held as wdjava runtime values. setResponse takes a
 * numeric code and an output mode. In "chaine" mode it returns a ready-made English message
 * string; in the default "result" mode it fills id, code and Libelle and returns nothing useful.
 * readResponseFromCode turns a padded code string and a language ("EN" or "FR") into message text,
 * and setResponse calls it for part of the codes. Each method brackets its work between
 * initExecMethodeClasse and finExecMethodeClasse. The runtime finds members through the name and
 * index lookups and the shared DESC description.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;

// ------------------------------------------------------------------------------------------------
// Classe "cResponse"
// ------------------------------------------------------------------------------------------------
public class GWDCcResponse extends WDClasse 
{
	// Déclarations des propriétés de la classe
	// ----------------------------------------------------------
	public WDObjet mWD_id = new WDEntier4 (); // "INTEGER"
	/**
	 * Text code of the response. setResponse's result mode writes three-digit strings such as
	 * "004" or "400", while initResponseOk writes the number -1 into this same string-typed slot.
	 */
	public WDObjet mWD_code = new WDChaineU (); // "CHAINE"
	/**
	 * Message text. It holds either a fixed literal or the string returned by readResponseFromCode
	 * in the caller's language.
	 */
	public WDObjet mWD_Libelle = new WDChaineU (); // "CHAINE"
	/**
	 * sValue and the five sParam strings are exposed through getMembreByName and getMembreByIndex.
	 * Each is flagged serialisable there, the same as id, code and Libelle.
	 */
	public WDObjet mWD_sValue = new WDChaineU (); // "CHAINE"
	public WDObjet mWD_sParam1 = new WDChaineU (); // "CHAINE"
	public WDObjet mWD_sParam2 = new WDChaineU (); // "CHAINE"
	public WDObjet mWD_sParam3 = new WDChaineU (); // "CHAINE"
	public WDObjet mWD_sParam4 = new WDChaineU (); // "CHAINE"
	public WDObjet mWD_sParam5 = new WDChaineU (); // "CHAINE"
	// Fin de la déclaration des propriétés de la classe
	// ----------------------------------------------------------

	// Déclaration de la description de la classe
	// ----------------------------------------------------------
	public static final WDDescriptionClasse DESC = 
			new WDDescriptionClasse ()
		{
			// The project and the element set both resolve to the same singleton,
			// GWDPBadgeuse_DraneNor.getInstance().
			public WDProjet getProjet ()
			{
				return GWDPBadgeuse_DraneNor.getInstance () ;
			}
			public IWDEnsembleElement getEnsemble ()
			{
				return GWDPBadgeuse_DraneNor.getInstance () ;
			}

			public String getNomClasse ()
			{
				// Reports the bare name "cResponse", not the Java class name GWDCcResponse, so
				// runtime lookups and messages use the short form.
				return "cResponse";
			}

		};
	// Fin de la déclaration de la description de la classe
	// ----------------------------------------------------------

	// Constructeur
	// ----------------------------------------------------------
	public GWDCcResponse ()
	{
		// Java runs the field initializers after super() returns and before this body, so all nine
		// members already exist when the runtime constructor bracket opens.
		// initExecConstructeurClasse and finExecConstructeurClasse must stay paired.
		super ();
		initExecConstructeurClasse ();
		finExecConstructeurClasse ();
	}
	// Fin du constructeur
	// ----------------------------------------------------------

	// Renvoi un accès à la description de la classe
	// ----------------------------------------------------------
	@Override
	public WDProjet getProjet ()
	{
		// Returns the same singleton as DESC.getProjet, so an instance and its class description
		// always report one project.
		return GWDPBadgeuse_DraneNor.getInstance () ;
	}
	@Override
	public IWDEnsembleElement getEnsemble ()
	{
		return GWDPBadgeuse_DraneNor.getInstance () ;
	}
	@Override
	public WDDescriptionClasse getDescription ()
	{
		// Every instance returns the one static DESC, the same object that init passes to
		// initDeclarationClasse.
		return DESC;
	}
	// Fin du renvoi de l'accès à la description de la classe
	// ----------------------------------------------------------

	// Renvoi un membre à partir de son nom
	// ----------------------------------------------------------
	@Override
	protected WDObjet getMembreByName (String nomMembre)
	{
		// Matches the nine instance members by their lowercase spellings ("libelle", "svalue",
		// "sparam1"), unlike the mixed-case WL names set in getMembreByIndex. A name spelled in
		// any other case is not matched here and falls through to the superclass lookup.
		if (nomMembre.equals ("id"))
			return mWD_id;
		if (nomMembre.equals ("code"))
			return mWD_code;
		if (nomMembre.equals ("libelle"))
			return mWD_Libelle;
		if (nomMembre.equals ("svalue"))
			return mWD_sValue;
		if (nomMembre.equals ("sparam1"))
			return mWD_sParam1;
		if (nomMembre.equals ("sparam2"))
			return mWD_sParam2;
		if (nomMembre.equals ("sparam3"))
			return mWD_sParam3;
		if (nomMembre.equals ("sparam4"))
			return mWD_sParam4;
		if (nomMembre.equals ("sparam5"))
			return mWD_sParam5;
		// An unmatched name, such as one belonging to a parent member, is resolved by WDClasse.
		return super.getMembreByName (nomMembre) ;
	}
	// Fin du renvoi du membre à partir de son nom
	// ----------------------------------------------------------

	// Renvoi un Membre à partir de son indice
	// ----------------------------------------------------------
	@Override
	protected boolean getMembreByIndex (int indice, Membre membre)
	{
		// Indices 0 to 8 map to the members in declaration order: id, code, Libelle, sValue, then
		// sParam1 to sParam5. The offset of 0 means this class's members come first in the index
		// space.
		int indiceMembre = indice - 0;
		switch (indiceMembre) {
			case 0 :
				// Each case fills the caller-supplied Membre with the same pattern. It stores a
				// reference to the live field rather than a copy, the Java field name, and the
				// name without the mWD_ prefix. Every member is non-static, serialisable, has a
				// null serialisation name and mapping, uses copy options 0, and is neither
				// associated nor a unique key.
				membre.m_refMembre = mWD_id ;
				membre.m_strNomMembre = "mWD_id";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "id";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD_code ;
				membre.m_strNomMembre = "mWD_code";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "code";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 2 :
				membre.m_refMembre = mWD_Libelle ;
				membre.m_strNomMembre = "mWD_Libelle";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Libelle";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 3 :
				membre.m_refMembre = mWD_sValue ;
				membre.m_strNomMembre = "mWD_sValue";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sValue";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 4 :
				membre.m_refMembre = mWD_sParam1 ;
				membre.m_strNomMembre = "mWD_sParam1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sParam1";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 5 :
				membre.m_refMembre = mWD_sParam2 ;
				membre.m_strNomMembre = "mWD_sParam2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sParam2";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 6 :
				membre.m_refMembre = mWD_sParam3 ;
				membre.m_strNomMembre = "mWD_sParam3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sParam3";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 7 :
				membre.m_refMembre = mWD_sParam4 ;
				membre.m_strNomMembre = "mWD_sParam4";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sParam4";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 8 :
				membre.m_refMembre = mWD_sParam5 ;
				membre.m_strNomMembre = "mWD_sParam5";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sParam5";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
		}
		// Indices past 8 are shifted so the superclass counts from its own zero. For example,
		// index 10 reaches super as 1. A negative index also reaches super, shifted to below -9.
		return super.getMembreByIndex (indice - 9, membre) ;
	}
	// Fin du renvoi d'un membre à partir de son indice
	// ----------------------------------------------------------

	// Renvoi d'une propriété à partir de son nom
	// ----------------------------------------------------------
	@Override
	protected WDPropriete getProprieteByName (String nomPropriete)
	{
		// The class declares no properties of its own, so every property name is resolved by
		// WDClasse.
		return super.getProprieteByName (nomPropriete)			;
	}
	// Fin du renvoi de la propriété à partir de son nom
	// ----------------------------------------------------------

	// Renvoi d'une propriété à partir de son indice
	// ----------------------------------------------------------
	@Override
	protected WDPropriete getProprieteByIndex (int indice)
	{
		// The offset is 0 because no local properties come before the superclass ones; index 2
		// reaches super as 2.
		return super.getProprieteByIndex (indice - 0)				;
	}
	// Fin du renvoi d'une propriété à partir de son indice
	// ----------------------------------------------------------

	// Implantation de la classe "cResponse"
	// ----------------------------------------------------------
	/**
	 * Déclaration de la classe "cResponse"
	 */
	public static void init ()
	{
		// Registers the shared DESC once per class rather than per instance. The declaration is
		// bracketed by initDeclarationClasse and finDeclarationClasse, which must stay paired.
		initDeclarationClasse  (DESC);
		finDeclarationClasse ();
	}
	/**
	 * Déclenchement automatique sur destruction de l'objet
	 */
	@Override
	protected void destructeur ()
	{
	}
	/**
	 * Implantation de la méthode "initResponseOk"
	 */
	public void fWD_initResponseOk()
	{
		// Opens the runtime method frame; the finally block below closes it on every exit path,
		// including the early returns in the catch blocks.
		initExecMethodeClasse ("initResponseOk");
		try {
			// Marks the record as OK with id and code both -1, which differs from setResponse(0),
			// where id is 0 and code is "000".
			mWD_code.setValeur(-1);
			mWD_Libelle.setValeur("OK");
			mWD_id.setValeur(-1);
		}catch (WDErreurNonFatale exception) {
			// A runtime error is handed to catch_GEN and the method returns without finishing the
			// remaining assignments. For example, if the Libelle assignment fails, the id keeps
			// its earlier value.
			exception.catch_GEN();
			return;
		}catch (WDException exception) {
			exception.catch_GEN();
			return;
		}
		finally {
			// Runs even after the returns in the catch blocks, so every initExecMethodeClasse here
			// is matched by exactly one finExecMethodeClasse.
			finExecMethodeClasse ();
		}
	}
	/**
	 * Implantation de la méthode "setResponse"
	 */
	public WDObjet fWD_setResponse(WDObjet wdParamcode, WDObjet wdParamoutput, WDObjet wdParamlanguage)
	{
		// Opens the method frame closed by the outer finally. The inner try handles runtime
		// errors, while this outer try/finally only guarantees that finExecMethodeClasse runs.
		initExecMethodeClasse ("setResponse");
		try {
			WDObjet codeParam=null;
			boolean codeParambModifie=true;
			// Each argument goes through WDParametre.traiterParametre with its 1-based position
			// (code 1, output 2, language 3). The resulting objects, not the raw arguments, are
			// what the comparisons below read.
			codeParam=WDParametre.traiterParametre(wdParamcode, 1, codeParambModifie, 0);
			WDObjet outputParam=null;
			boolean outputParambModifie=true;
			outputParam=WDParametre.traiterParametre(wdParamoutput, 2, outputParambModifie, 0);
			WDObjet languageParam=null;
			boolean languageParambModifie=true;
			languageParam=WDParametre.traiterParametre(wdParamlanguage, 3, languageParambModifie, 0);

			// Dispatches on the output mode. "chaine" returns a string immediately. "xml" and
			// "json" skip all work and reach the WDVoid return. "buffer" takes its own branch. Any
			// other value, including the default "result", fills id, code and Libelle.
			try {
				// retour direct
				if (outputParam.opEgal("chaine", 0))
				{
					// Codes are tested in sequence and the first match returns. Every message is a
					// fixed English literal, and the language argument is ignored in this mode.
					// For example, code 412 returns "NOK-412 - Communication with this application
					// is not allowed". An unlisted code such as 2 or 409 returns "NOK - 000 -
					// ERROR ".
					if (codeParam.opEgal(0, 0))
					{
						return new WDChaineU("OK");
					}
					if (codeParam.opEgal(1, 0))
					{
						return new WDChaineU("NOK - 001 - Please send login and password ");
					}
					if (codeParam.opEgal(3, 0))
					{
						return new WDChaineU("NOK - 003 - Please verify login or password ");
					}
					if (codeParam.opEgal(4, 0))
					{
						return new WDChaineU("NOK - 004 - Login already exist");
					}
					if (codeParam.opEgal(5, 0))
					{
						return new WDChaineU("NOK - 005 - Sorry, we are not able to creat your account");
					}
					// Serveur
					if (codeParam.opEgal(400, 0))
					{
						return new WDChaineU("NOK - 400 - No such account or incorrect password ");
					}
					if (codeParam.opEgal(404, 0))
					{
						return new WDChaineU("NOK - 404 - ERROR Server not response ");
					}
					if (codeParam.opEgal(405, 0))
					{
						return new WDChaineU("NOK - 405 - ERROR Server respond but message is incorrect");
					}
					if (codeParam.opEgal(406, 0))
					{
						return new WDChaineU("NOK - 406 - ERROR incorrect methode code ");
					}
					if (codeParam.opEgal(407, 0))
					{
						return new WDChaineU("NOK - 407 - ERROR No such account exist");
					}
					if (codeParam.opEgal(408, 0))
					{
						return new WDChaineU("NOK - 408 - ERROR Incorrect Data receive");
					}
					if (codeParam.opEgal(411, 0))
					{
						return new WDChaineU("NOK-411 - Failed to send email");
					}
					if (codeParam.opEgal(412, 0))
					{
						return new WDChaineU("NOK-412 - Communication with this application is not allowed");
					}
					// default
					return new WDChaineU("NOK - 000 - ERROR ");
				}
				else
				{
					// xml et json : aucun traitement
					if ((!(outputParam.opEgal("xml", 0)))&&(!(outputParam.opEgal("json", 0))))
					{
						// retour result = buffer
						if (outputParam.opEgal("buffer", 0))
						{
							if (codeParam.opEgal(0, 0))
							{
								// Erreur sur l'appel de la méthode dans le contexte client/serveur :
								// setResponse
								// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android
								WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 55, Colonne : 4\r\n\r\n") ;
							}
							else
							{
								if (codeParam.opEgal(1, 0))
								{
									// Erreur sur l'appel de la méthode dans le contexte client/serveur :
									// setResponse
									// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android
									WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 57, Colonne : 4\r\n\r\n") ;
								}
								else
								{
									if (codeParam.opEgal(3, 0))
									{
										// Erreur sur l'appel de la méthode dans le contexte client/serveur :
										// setResponse
										// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android
										WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 59, Colonne : 4\r\n\r\n") ;
									}
									else
									{
										if (codeParam.opEgal(4, 0))
										{
											// Erreur sur l'appel de la méthode dans le contexte client/serveur :
											// setResponse
											// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android
											WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 61, Colonne : 4\r\n\r\n") ;
										}
										else
										{
											if (codeParam.opEgal(5, 0))
											{
												// Erreur sur l'appel de la méthode dans le contexte client/serveur :
												// setResponse
												// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
												// WL/Android
												WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 63, Colonne : 4\r\n\r\n") ;
											}
											else
											{
												// Serveur
												if (codeParam.opEgal(400, 0))
												{
													// Erreur sur l'appel de la méthode dans le contexte client/serveur :
													// setResponse
													// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
													// WL/Android
													WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 65, Colonne : 4\r\n\r\n") ;
												}
												else
												{
													if (codeParam.opEgal(404, 0))
													{
														// Erreur sur l'appel de la méthode dans le contexte client/serveur :
														// setResponse
														// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
														// WL/Android
														WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 67, Colonne : 4\r\n\r\n") ;
													}
													else
													{
														if (codeParam.opEgal(405, 0))
														{
															// Erreur sur l'appel de la méthode dans le contexte client/serveur :
															// setResponse
															// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
															// WL/Android
															WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 69, Colonne : 4\r\n\r\n") ;
														}
														else
														{
															if (codeParam.opEgal(406, 0))
															{
																// Erreur sur l'appel de la méthode dans le contexte client/serveur :
																// setResponse
																// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
																// WL/Android
																WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 71, Colonne : 4\r\n\r\n") ;
															}
															else
															{
																if (codeParam.opEgal(407, 0))
																{
																	// Erreur sur l'appel de la méthode dans le contexte client/serveur :
																	// setResponse
																	// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
																	// WL/Android
																	WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 73, Colonne : 4\r\n\r\n") ;
																}
																else
																{
																	if (codeParam.opEgal(408, 0))
																	{
																		// Erreur sur l'appel de la méthode dans le contexte client/serveur :
																		// setResponse
																		// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
																		// WL/Android
																		WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 75, Colonne : 4\r\n\r\n") ;
																	}
																	else
																	{
																		if (codeParam.opEgal(411, 0))
																		{
																			// Erreur sur l'appel de la méthode dans le contexte client/serveur :
																			// setResponse
																			// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
																			// WL/Android
																			WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 77, Colonne : 4\r\n\r\n") ;
																		}
																		else
																		{
																			// Erreur sur l'appel de la méthode dans le contexte client/serveur :
																			// setResponse
																			// Cause : la fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework
																			// WL/Android
																			WDErreurManager.erreurGeneration("Erreur sur l'objet: cResponse\r\n\tTraitement : setResponse (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <ChaîneAffiche> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 79, Colonne : 4\r\n\r\n") ;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
						// retour result : remplissage des membres
						else
						{
							// Result mode writes the record in place. id gets the number, code
							// gets its three-digit text form, and Libelle gets the message. The
							// method then returns WDVoid, so callers read the members rather than
							// the return value.
							if (codeParam.opEgal(0, 0))
							{
								mWD_id.setValeur(0);
								mWD_code.setValeur("000");
								mWD_Libelle.setValeur("OK");
							}
							else
							{
								if (codeParam.opEgal(1, 0))
								{
									mWD_id.setValeur(1);
									mWD_code.setValeur("001");
									// The padded string "001", not the number, is what
									// readResponseFromCode compares against. Each delegating
									// branch must pass the same zero-padded form that
									// readResponseFromCode tests.
									mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("001") ,languageParam ));
								}
								else
								{
									if (codeParam.opEgal(3, 0))
									{
										mWD_id.setValeur(3);
										mWD_code.setValeur("003");
										mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("003") ,languageParam ));
									}
									else
									{
										if (codeParam.opEgal(4, 0))
										{
											mWD_id.setValeur(4);
											mWD_code.setValeur("004");
											mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("004") ,languageParam ));
										}
										else
										{
											if (codeParam.opEgal(5, 0))
											{
												mWD_id.setValeur(5);
												mWD_code.setValeur("005");
												mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("005") ,languageParam ));
											}
											else
											{
												// Serveur
												if (codeParam.opEgal(400, 0))
												{
													mWD_id.setValeur(400);
													mWD_code.setValeur("400");
													// Example with setResponse(400) and the defaults: id
													// is 400, code is "400", and Libelle is
													// readResponseFromCode("400","EN"), which is "No
													// such account or incorrect password".
													mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("400") ,languageParam ));
												}
												else
												{
													if (codeParam.opEgal(404, 0))
													{
														mWD_id.setValeur(404);
														mWD_code.setValeur("404");
														// Codes 404 to 408 use fixed English literals here,
														// so the language argument has no effect on them in
														// result mode.
														mWD_Libelle.setValeur("NOK - 404 - ERROR Server not response ");
													}
													else
													{
														if (codeParam.opEgal(405, 0))
														{
															mWD_id.setValeur(405);
															mWD_code.setValeur("405");
															mWD_Libelle.setValeur("NOK - 405 - ERROR Server respond but message is incorrect");
														}
														else
														{
															if (codeParam.opEgal(406, 0))
															{
																mWD_id.setValeur(406);
																mWD_code.setValeur("406");
																mWD_Libelle.setValeur("NOK - 406 - ERROR incorrect methode code ");
															}
															else
															{
																if (codeParam.opEgal(407, 0))
																{
																	mWD_id.setValeur(407);
																	mWD_code.setValeur("407");
																	mWD_Libelle.setValeur("NOK - 407 - ERROR No such account exist");
																}
																else
																{
																	if (codeParam.opEgal(408, 0))
																	{
																		mWD_id.setValeur(408);
																		mWD_code.setValeur("408");
																		mWD_Libelle.setValeur("NOK - 408 - ERROR Incorrect Data receive");
																	}
																	else if(codeParam.opEgal(410,0))
																    {
																	    mWD_id.setValeur(410);
																		mWD_code.setValeur("410");
																		// Code 410 is tested before 409, but each test is an
																		// exact match, so the order does not change which
																		// branch a code reaches. Its label is a fixed French
																		// literal for any language.
																		mWD_Libelle.setValeur("NOK - 410 - Date de validité de l'UID dépassée");
																    }
																	else
																	{
																		if (codeParam.opEgal(409, 0))
																		{
																			mWD_id.setValeur(409);
																			mWD_code.setValeur("409");
																			// Codes 409, 411, 413 and 504 take their label from
																			// readResponseFromCode. For example, ("409","FR")
																			// gives "Jeton invalide".
																			mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("409") ,languageParam ));
																		}
																		else
																		{
																			if (codeParam.opEgal(411, 0))
																			{
																				mWD_id.setValeur(411);
																				mWD_code.setValeur("411");
																				mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("411") ,languageParam ));
																			}
																			else
																			{
																				if (codeParam.opEgal(413, 0))
																				{
																					mWD_id.setValeur(413);
																					mWD_code.setValeur("413");
																					mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("413") ,languageParam ));
																				}
																				else
																				{
																					if (codeParam.opEgal(504, 0))
																					{
																						mWD_id.setValeur(504);
																						mWD_code.setValeur("504");
																						mWD_Libelle.setValeur(fWD_readResponseFromCode(new WDChaineU("504") ,languageParam ));
																					}
																					else
																					{
																						// Unlisted codes, including 412 in this mode, copy
																						// the caller's value into both id and code
																						// unchanged. For example, 999 gives id 999, code 999
																						// and the generic "NOK - 000 - ERROR " label.
																						mWD_id.setValeur(codeParam);
																						mWD_code.setValeur(codeParam);
																						mWD_Libelle.setValeur("NOK - 000 - ERROR ");
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}catch (WDErreurNonFatale exception) {
				// A runtime error raised inside the branches is passed to catch_GEN. The value
				// from getValeurRetour becomes the method's result instead of WDVoid.
				fr.pcsoft.wdjava.core.erreur.b_2 exceptionLoc = exception;
				exceptionLoc.catch_GEN();
				return exceptionLoc.getValeurRetour()			;
			}catch (WDException exception) {
				fr.pcsoft.wdjava.core.erreur.b_2 exceptionLoc = exception;
				exceptionLoc.catch_GEN();
				return exceptionLoc.getValeurRetour()			;
			}

			// Reached by the xml and json modes, the buffer branch, and every result-mode branch
			// after the members are written.
			return new WDVoid("fWD_setResponse") ;
		}
		finally {
			// Closes the frame opened by initExecMethodeClasse on every path, including the early
			// string returns in chaine mode.
			finExecMethodeClasse ();
		}
	}
	/**
	 * Implantation de la méthode "setResponse" (sortie "result", langue "EN")
	 */
	public WDObjet fWD_setResponse(WDObjet wdParamcode)
	{
		// With only a code, the output defaults to "result" and the language to "EN".
		// setResponse(code) therefore fills the members with English labels where a label depends
		// on language.
		return fWD_setResponse(wdParamcode, new WDChaineU ("result"), new WDChaineU ("EN"));
	}
	/**
	 * Implantation de la méthode "setResponse" (langue "EN")
	 */
	public WDObjet fWD_setResponse(WDObjet wdParamcode, WDObjet wdParamoutput)
	{
		// Keeps the caller's output mode and fixes the language to "EN". This matters only for the
		// result-mode codes that delegate to readResponseFromCode.
		return fWD_setResponse(wdParamcode, wdParamoutput, new WDChaineU ("EN"));
	}
	/**
	 * Implantation de la méthode "readResponseFromCode"
	 */
	public WDObjet fWD_readResponseFromCode(WDObjet wdParampRef, WDObjet wdParamlanguage)
	{
		// Maps a code string and a language to message text. Both arguments go through
		// traiterParametre at positions 1 and 2, and the frame is closed by the outer finally on
		// every exit.
		initExecMethodeClasse ("readResponseFromCode");
		try {
			WDObjet pRefParam=null;
			boolean pRefParambModifie=true;
			pRefParam=WDParametre.traiterParametre(wdParampRef, 1, pRefParambModifie, 0);
			WDObjet languageParam=null;
			boolean languageParambModifie=true;
			languageParam=WDParametre.traiterParametre(wdParamlanguage, 2, languageParambModifie, 0);

			try {
				// Codes are compared as text: setResponse passes three-digit forms such as "001"
				// and "400", and the checks run in order until one matches.
				if (pRefParam.opEgal("001", 0))
				{
					// For language-aware codes only "EN" and "FR" are tested. Any other language
					// leaves the branch without a return, so execution reaches the WDVoid at the
					// end of the method.
					if (languageParam.opEgal("EN", 0))
					{
						return new WDChaineU("Please send login and password ");
					}
					else
					{
						if (languageParam.opEgal("FR", 0))
						{
							return new WDChaineU("Merci de renseigner votre login et votre mot de passe");
						}
					}
				}
				else
				{
					if (pRefParam.opEgal("003", 0))
					{
						if (languageParam.opEgal("EN", 0))
						{
							return new WDChaineU("Please verify your login and your password ");
						}
						else
						{
							if (languageParam.opEgal("FR", 0))
							{
								return new WDChaineU("Vérifier votre login et votre mot de passe");
							}
						}
					}
					else
					{
						if (pRefParam.opEgal("004", 0))
						{
							if (languageParam.opEgal("EN", 0))
							{
								return new WDChaineU("Login already exist ");
							}
							else
							{
								if (languageParam.opEgal("FR", 0))
								{
									return new WDChaineU("Login déja existant, veuillez en choisir un autre");
								}
							}
						}
						else
						{
							if (pRefParam.opEgal("005", 0))
							{
								if (languageParam.opEgal("EN", 0))
								{
									return new WDChaineU("Sorry, we are not able to creat your account ");
								}
								else
								{
									if (languageParam.opEgal("FR", 0))
									{
										return new WDChaineU("Désolé, votre compte n'a pas été créé");
									}
								}
							}
							else
							{
								// Serveur
								if (pRefParam.opEgal("400", 0))
								{
									if (languageParam.opEgal("EN", 0))
									{
										return new WDChaineU("No such account or incorrect password");
									}
									else
									{
										if (languageParam.opEgal("FR", 0))
										{
											return new WDChaineU("Compte inconnu ou mot de passe incorrect");
										}
									}
								}
								else
								{
									if (pRefParam.opEgal("404", 0))
									{
										if (languageParam.opEgal("EN", 0))
										{
											return new WDChaineU("NOK - 404 - ERROR Server not response ");
										}
										else
										{
											if (languageParam.opEgal("FR", 0))
											{
												return new WDChaineU("NOK - 404 - Pas de réponse du serveur ");
											}
										}
									}
									else
									{
										if (pRefParam.opEgal("405", 0))
										{
											// Codes 405 to 408 return the same English text
											// whatever the language, including a language other
											// than EN or FR.
											return new WDChaineU("NOK - 405 - ERROR Server respond but message is incorrect");
										}
										else
										{
											if (pRefParam.opEgal("406", 0))
											{
												return new WDChaineU("NOK - 406 - ERROR incorrect methode code ");
											}
											else
											{
												if (pRefParam.opEgal("407", 0))
												{
													return new WDChaineU("NOK - 407 - ERROR No such account exist");
												}
												else
												{
													if (pRefParam.opEgal("408", 0))
													{
														return new WDChaineU("NOK - 408- ERROR Incorrect Data receive");
													}
													else
													{
														if (pRefParam.opEgal("409", 0))
														{
															if (languageParam.opEgal("EN", 0))
															{
																// Example: ("409","EN") returns "Invalid Jeton", and
																// ("409","FR") returns "Jeton invalide".
																return new WDChaineU("Invalid Jeton");
															}
															else
															{
																if (languageParam.opEgal("FR", 0))
																{
																	return new WDChaineU("Jeton invalide");
																}
															}
														}
														else
														{
															if (pRefParam.opEgal("411", 0))
															{
																if (languageParam.opEgal("EN", 0))
																{
																	return new WDChaineU("NOK - 411- ERROR send email");
																}
																else
																{
																	if (languageParam.opEgal("FR", 0))
																	{
																		return new WDChaineU("NOK - 411- ERROR Echec envoi email");
																	}
																}
															}
															else
															{
																if (pRefParam.opEgal("412", 0))
																{
																	if (languageParam.opEgal("EN", 0))
																	{
																		return new WDChaineU("You are not allowed to use this service");
																	}
																	else
																	{
																		if (languageParam.opEgal("FR", 0))
																		{
																			return new WDChaineU("Vous n'êtes pas autorisé à utiliser ce service");
																		}
																	}
																}
																else
																{
																	if (pRefParam.opEgal("413", 0))
																	{
																		if (languageParam.opEgal("EN", 0))
																		{
																			return new WDChaineU("This account is inactive");
																		}
																		else
																		{
																			if (languageParam.opEgal("FR", 0))
																			{
																				return new WDChaineU("Ce compte est inactif");
																			}
																		}
																	}
																	else
																	{
																		if (pRefParam.opEgal("504", 0))
																		{
																			if (languageParam.opEgal("EN", 0))
																			{
																				return new WDChaineU("No timeclock associate to this account");
																			}
																			else
																			{
																				if (languageParam.opEgal("FR", 0))
																				{
																					return new WDChaineU("Aucune pointeuse associée à ce compte");
																				}
																			}
																		}
																		else
																		{
																			// Any code not listed above gets a generic word:
																			// "ERROR" for EN, "Erreur" for FR, and the WDVoid
																			// fallthrough for any other language.
																			if (languageParam.opEgal("EN", 0))
																			{
																				return new WDChaineU("ERROR");
																			}
																			else
																			{
																				if (languageParam.opEgal("FR", 0))
																				{
																					return new WDChaineU("Erreur");
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}catch (WDErreurNonFatale exception) {
				fr.pcsoft.wdjava.core.erreur.b_2 exceptionLoc = exception;
				exceptionLoc.catch_GEN();
				// As in setResponse, catch_GEN handles the runtime error, and getValeurRetour
				// supplies the returned value.
				return exceptionLoc.getValeurRetour()			;
			}catch (WDException exception) {
				fr.pcsoft.wdjava.core.erreur.b_2 exceptionLoc = exception;
				exceptionLoc.catch_GEN();
				return exceptionLoc.getValeurRetour()			;
			}

			// Reached only when a language-aware code receives a language other than "EN" or "FR".
			// setResponse then stores this WDVoid object in Libelle.
			return new WDVoid("fWD_readResponseFromCode") ;
		}
		finally {
			finExecMethodeClasse ();
		}
	}
	/**
	 * Implantation de la méthode "readResponseFromCode" (langue "EN")
	 */
	public WDObjet fWD_readResponseFromCode(WDObjet wdParampRef)
	{
		// Defaults the language to "EN", so a single-argument call gets the English text for
		// language-aware codes.
		return fWD_readResponseFromCode(wdParampRef, new WDChaineU ("EN"));
	}
	// ----------------------------------------------------------
	// Fin de l'implantation de la classe "cResponse"

	@Override
	public int getModeContexteHF ()
	{
		// Returns the constant 1 for every instance; it does not depend on any member value.
		return 1;
	}
}
