package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Classe représentant la collection "COL_Data_BadgeuseDraneNor" de type WDCollProc
 */
public class GWDCPCOL_Data_BadgeuseDraneNor
		extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();
	
	/**
	 * Retourne le nom de la collection.
	 * @return Le nom de la collection.
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_Data_BadgeuseDraneNor";
	}
	
	
	@SuppressWarnings("null")
	static public void fWD_stNiveau3_TO_BDD(WDObjet maListe)
	{
		ms_instance.initExecProcGlobale("stNiveau3_TO_BDD");
		
		try {
			maListe=WDParametre.traiterParametreTableau(maListe,1,false,new int[]{0},36,GWDCSTNiveau_LOCAL.class);
			
			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stNiveau3_TO_BDD"),new WDChaineU("-- INIT --"),new WDEntier4(5));
				// ' Invalidation des niveaux3 existants
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				// Every level-3 record is first marked inactive, for all companies, since this
				// scan does not filter on company. The loop below reactivates only the codes in
				// the list, so anything absent stays inactive. An empty list leaves every record
				// inactive.
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean()) {
					WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(false);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
					// The next read comes after the modify so that each record is written before
					// the cursor moves on.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
				}
				
				IWDParcours pcs = null;
				try {
					pcs = WDParcoursFactory.pourTout(maListe,WDParcoursFactory.creerVariableParcours(maListe),null,null,null,0,2);
					while (pcs.testParcours())
					{
						// The lookup key is the current company code plus the level-3 code, so the
						// same code under another company is never matched.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"), WDAPIHF.getRubriqueSansCasseNiAccent("clefniveau3lieusoccode"),new WDSerie(new WDObjet[]{GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete,pcs.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode}),524288L);
						
						// An existing record is only reactivated; its label is not refreshed from
						// the list.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu")).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
						}
						else
						{ // ' Ajout du Niveau3
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("coden3").setValeur(pcs.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("libn3").setValeur(pcs.getVariableParcours().checkType( GWDCSTNiveau_LOCAL.class ).mWD_sLib);
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("bactif").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete);
							// Ajout seulement si le code société est renseigné
							if (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( GWDCcApplicationBadgeuseDraneNor.class ).mWD_m_sCodeSociete.opDiff("") )
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("niveau3lieu"));
							}
						}
					}
				}
				finally
				{
					if (pcs!=null){
						// Ends the iteration even when a database call throws.
						pcs.finParcours();
					}
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				// Errors go to the generic handler and are not rethrown, so the caller gets no
				// exception.
				b_2 erreur = e;
				erreur.catch_GEN();
			}
		}
		finally
		{
			// Always paired with the init call above, including after an early return or a handled
			// error.
			finExecProcGlobale();
		}
	}
	
	
	@SuppressWarnings("null")
	static public void fWD_stConfigSociete_TO_BDD(WDObjet maSociete, WDObjet maConfig)
	{
		ms_instance.initExecProcGlobale("stConfigSociete_TO_BDD");
		
		try {
			maSociete=WDParametre.traiterParametreClasse(maSociete,1,false,GWDCSTSociete_Local.class,36);
			maConfig=WDParametre.traiterParametreTableau(maConfig,2,false,new int[]{0},36,GWDCSTConfigSociete_Local.class);
			
			try {
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("-- INIT --"),new WDEntier4(5));
				// With an empty configuration list, nothing is read or written.
				if ( WDAPITableau.tableauOccurrence(maConfig).opEgal(0, 0) )
				{ // Pas de données de config, on sort de cette méthode
					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("Liste des configurations vide, opération annulée"),new WDEntier4(5));
					// Returning here still runs the outer finally block.
					return;
				}
				IWDParcours pcs = null;
				try {
					pcs = WDParcoursFactory.pourTout(maConfig,WDParcoursFactory.creerVariableParcours(maConfig),null,null,null,0,2);
					while (pcs.testParcours())
					{ // ' boucle de la liste des config, check si la conf existe, update ou add si pas trouvé.
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),((WDObjet)new WDChaineU("Mémorisation : ")).opPlus(maSociete.checkType( GWDCSTSociete_Local.class ).mWD_sCode).opPlus("\\").opPlus(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sCode).opPlus(" \\ ").opPlus(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sValeur),new WDEntier4(5));
						// The key is the company code plus the configuration code, so each pair is
						// written at most once by this loop.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"), WDAPIHF.getRubriqueSansCasseNiAccent("clefunique"),new WDSerie(new WDObjet[]{maSociete.checkType( GWDCSTSociete_Local.class ).mWD_sCode,pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sCode}),524288L);
						
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete")).getBoolean() )
						{ // Modification
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("coderetour").setValeur(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sValeur);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
						}
						else
						{
							// ajout
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("coderetour").setValeur(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sValeur);
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("codeconfiguration").setValeur(pcs.getVariableParcours().checkType( GWDCSTConfigSociete_Local.class ).mWD_sCode);
							WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("codesociete").setValeur(maSociete.checkType( GWDCSTSociete_Local.class ).mWD_sCode);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"));
						}
					}
				}
				finally
				{
					if (pcs!=null){
						pcs.finParcours();
					}
				}
				// ' arret du pour tout
				GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"),new WDChaineU("stConfigSociete_TO_BDD"),new WDChaineU("-- END --"),new WDEntier4(5));
			}
			catch (WDErreurNonFatale | WDException e) {
				b_2 erreur = e;
				erreur.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	static public WDObjet fWD_lireConfigurationSociete(WDObjet maSociete, WDObjet maConfig)
	{
		ms_instance.initExecProcGlobale("lireConfigurationSociete");
		
		try {
			GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("lireConfigurationSociete"),new WDChaineU("-"),((WDObjet)new WDChaineU("-- INIT -- ")).opPlus(maSociete).opPlus(" / ").opPlus(maConfig),new WDEntier4(5));
			// Same company and configuration key as the write in stConfigSociete_TO_BDD.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete"), WDAPIHF.getRubriqueSansCasseNiAccent("clefunique"),new WDSerie(new WDObjet[]{maSociete,maConfig}),524288L);
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete")).getBoolean() )
			{
				// Returns the field from the current record buffer.
				return WDAPIHF.getFichierSansCasseNiAccent("configurationspecifiquesociete").getRubriqueSansCasseNiAccent("coderetour");
			}
			// A missing pair reads as an empty string, which callers cannot tell from a stored
			// empty value.
			return new WDChaineU("");
		}
		catch (WDErreurNonFatale | WDException e) {
			b_2 erreur = e;
			erreur.catch_GEN();
			// On error, the value comes from the error handler instead of a configuration value.
			return erreur.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
}
