package com.dranenor.badgeuseQRCODE.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid {
	private static final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	// True when the version published for the store is newer than the running one (Android only)
	public static WDObjet fWD_bMajApplicationStoreAndroidDisponible(){
		ms_instance.initExecProcGlobale("bMajApplicationStoreAndroidDisponible");
		try
		{
			WDObjet vWD_bMAJ = new WDChaineU();
			WDObjet vWD_reponseHTTPRequete = new WDBooleen();
			try
			{
				// Outside Android no request is made and the result is always false.
				if (WDAPIVM.enModeAndroid().opEgal(true,0))
				{
					vWD_reponseHTTPRequete.setValeur(WDAPIHttp.HTTPRequete("https://www.vendor.example/versionStoreAndroid.txt"));
					if (vWD_reponseHTTPRequete.opEgal(true,0))
					{
						// The response body is converted from ANSI before parsing; only a
						// successful request stores it.
						vWD_bMAJ.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
					}
					// Compares numerically via val, so "2.5" on the server against a running "2.4"
					// gives true. This runs even when the request failed and vWD_bMAJ was never
					// filled.
					if (WDAPIChaine.val(vWD_bMAJ).opSup(WDAPIChaine.val(WDAPIExe.exeInfo("VERSION"))))
					{
						return new WDBooleen(true);
					}
					return new WDBooleen(false);
				}
				return new WDBooleen(false);
			} catch(WDErreurNonFatale | WDException __WD_e) {b_2 erreur = __WD_e; erreur.catch_GEN(); return erreur.getValeurRetour();}
		}
		finally
		{
			// Runs on every return path, so each initExecProcGlobale call is always matched.
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Opens the store or site page picked by pTypeOuverture and returns whether the associated
	 * application launched.
	 */
	public static WDObjet fWD_ouvreStore(WDObjet p1){
		ms_instance.initExecProcGlobale("OuvreStore");
		try
		{
			WDObjet vWD_security = new WDChaineU();
			WDObjet vWD_googlePlay = new WDChaineU();
			WDObjet vWD_urlGooleTS = new WDChaineU();
			WDObjet vWD_appleStore = new WDChaineU();
			WDObjet vWD_gestionnaire = new WDChaineU();
			WDObjet vWD_siteWeb = new WDChaineU();
			WDObjet vok = new WDBooleen();
			WDObjet pTypeOuverture = WDParametre.traiterParametre(p1, 1, false, 0x10);
			try
			{
				vWD_security.setValeur("https://play.google.com/store/apps/details?id=com.example.security");
				vWD_googlePlay.setValeur("https://play.google.com/store/apps/details?id=com.example.badgeuse");
				vWD_urlGooleTS.setValeur("https://play.google.com/store/apps/details?id=com.example.ts");
				vWD_appleStore.setValeur("https://itunes.apple.com/fr/app/badgeuse-app/idAPPLE_APP_ID?l=fr&ls=1&mt=8");
				vWD_gestionnaire.setValeur("https://www.manager.example/WDBAAS");
				vWD_siteWeb.setValeur("https://www.vendor.example");
				vok.setValeur(false);
				if (pTypeOuverture.opEgal("SECURITY",0))
				{
					vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_security.getString()));
				}
				else
				{
					if (pTypeOuverture.opEgal("GOOGLE",0))
					{
						vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_googlePlay.getString()));
					}
					else
					{
						if (pTypeOuverture.opEgal("APPLE",0))
						{
							vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_appleStore.getString()));
						}
						else
						{
							// "DRANENOR_GOOGLE" opens the vWD_gestionnaire URL, not a Play Store
							// page.
							if (pTypeOuverture.opEgal("DRANENOR_GOOGLE",0))
							{
								vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_gestionnaire.getString()));
							}
							else
							{
								// Any other value, including an unrecognised one, falls back to
								// the website.
								vok.setValeur(WDAPIDiversSTD.lanceAppliAssociee(vWD_siteWeb.getString()));
							}
						}
					}
				}
			} catch(WDErreurNonFatale | WDException __WD_e) {b_2 erreur = __WD_e; erreur.catch_GEN(); return erreur.getValeurRetour();}
			return vok;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
}
