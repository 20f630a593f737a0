package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class GWDCPCOL_Data_BadgeuseDraneNor extends WDCollProcAndroid
{
	private static final GWDCPCOL_Data_BadgeuseDraneNor ms_instance = new GWDCPCOL_Data_BadgeuseDraneNor();

	public static void fWD_stEmployee_TO_BDD(WDObjet pWD_lsCodeSoc, WDObjet pWD_psalarie)
	{
		try
		{
			ms_instance.initExecProcGlobale("stEmployee_TO_BDD");
			try
			{
				WDObjet vWD_WL_UniteCACom = new WDDate();
				WDObjet vWD_WL_NumEmploye = new WDEntier4();
				WDObjet vWD_WL_Pin = new WDChaineU();
				WDObjet vWD_WL_Valid = new WDBooleen();
				WDObjet pWD_lsCodeSoc_tmp = WDParametre.traiterParametreClasse(pWD_lsCodeSoc, 1, false,  com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class, 36);
				WDObjet pWD_psalarie_tmp = WDParametre.traiterParametreTableau(pWD_psalarie, 2, false,  new int[]{0}, 36,  com.dranenor.badgeuseQRCODE.wdgen.GWDCSTEmployee_Local.class);
				try
				{

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("-- INIT --"), new WDEntier4(5));

					if (WDAPITableau.tableauOccurrence(pWD_psalarie_tmp).opEgal(0, 0))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Liste du personne vide, opération annulée"), new WDEntier4(5));
						return;
					}

					if (com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bModeDemo.opEgal(true, 0))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Pas de mise à jour en mode DEMO"), new WDEntier4(5));
						return;
					}

					// Import stamp: today plus a random number of days; records stamped earlier are purged after the loop
					vWD_WL_UniteCACom.setValeur(WDAPIDate.dateSys());
					WDAPIDiversSTD.initHasard();

					vWD_WL_NumEmploye.setValeur(WDAPIDiversSTD.hasard(0, 100));

					vWD_WL_UniteCACom.opIncProp(EWDPropriete.PROP_JOUR, vWD_WL_NumEmploye);

					IWDParcours vWD_WL_EP = WDParcoursFactory.pourTout(pWD_psalarie_tmp,
					                                             WDParcoursFactory.creerVariableParcours(pWD_psalarie_tmp),
					                                             null,
					                                             null,
					                                             null,
					                                             0,
					                                             2);

					try {
						for (; vWD_WL_EP.testParcours(); )
						{
							vWD_WL_Valid.setValeur(true);
							if (WDAPIChaine.position(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc, new WDChaineU("TH0001")).opSup(0))
							{
								vWD_WL_Valid.setValeur(false);
							}
							if ((pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode.opEgal("", 1) | vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP.opEgal("", 1)) | vWD_WL_Valid.opEgal(false, 0))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Société ou Personne non renseignés, société : ").opPlus(pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode).opPlus(" / Personnel : ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP), new WDEntier4(1));
								continue;
							}

							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"),
							             WDAPIHF.getRubriqueSansCasseNiAccent("societepersonnel"),
							             new WDSerie(new WDObjet[]{ pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode,vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP}),
							             524304L);

							if (vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.opDiff(""))
							{
								GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("On mémorise le badge, sans les espaces"), new WDEntier4(5));
								vWD_WL_Pin.setValeur(WDAPIChaine.sansEspace(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB));
								vWD_WL_Pin.setValeur(WDAPIChaine.remplace(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB, new WDChaineU(" "), new WDChaineU("")));
								vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.setValeur(vWD_WL_Pin);
							}

							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
							{

								if (vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.opDiff(""))
								{
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname).opPlus(" => Badge, Ancien : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc")).opPlus(" Nouveau : ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB), new WDEntier4(5));
								}
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2)))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(vWD_WL_UniteCACom);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_dhA);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur("");
								if (vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic.opDiff(""))
								{

									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(WDAPIEncode.decode(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic, 11));
								}
								if (vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sAction.opDiff(""))
								{
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodeactiondernierpointage").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sAction);
								}

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("motdepasse").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPwd);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev1);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie2").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev2);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie3").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev3);

								if (vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB.opDiff(""))
								{
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB);
								}

								if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
								{
									WDAPIToast.toastAffiche(new WDChaineU("Erreur modification personnel"));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("IdP : ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" IdB : ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB), new WDEntier4(1));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
									com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
								}
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("societe").setValeur(pWD_lsCodeSoc_tmp.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCSTSociete_Local.class).mWD_sCode);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sidtagnfc").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("nomcomplet").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sName.opPlus(" ").opPlus(WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.milieu(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFname, 2)))));
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sfonctionspointeuse").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sFunc);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").setValeur(vWD_WL_UniteCACom);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("sdtdernierpointage").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_dhA);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("motdepasse").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPwd);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie1").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev1);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie2").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev2);
								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("scodehiearchie3").setValeur(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sLev3);

								WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur("");
								if (vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic.opDiff(""))
								{
									WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("photoofficielle").setValeur(WDAPIEncode.decode(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sPic, 11));
								}

								if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
								{
									WDAPIToast.toastAffiche(new WDChaineU("Erreur ajout personnel"));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("IdP : ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdP).opPlus(" IdB : ").opPlus(vWD_WL_EP.getVariableParcours().checkType(GWDCSTEmployee_Local.class).mWD_sIdB), new WDEntier4(1));
									GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgage DraneNor"), new WDChaineU("stEmployee_TO_BDD"), WDAPIHF.hErreurInfo(1089), new WDEntier4(1));
									com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.setValeur(false);
								}
							}

						}

					} finally {
						if(vWD_WL_EP != null) {
							vWD_WL_EP.finParcours();
						}
					}

					WDObjet vWD_WL_EP2 = pWD_psalarie_tmp;
					if(WDAPITableau.tableauOccurrence(vWD_WL_EP2).opSup(0))
					{
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
						while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnel")).getBoolean())
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("personnel").getRubriqueSansCasseNiAccent("dtimportation").opInf(vWD_WL_UniteCACom))
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("personnel"));
							}
							WDAPIHF.hLitSuivant();
						}
					}

					if (com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType( com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor.class).mWD_m_bTraitementReussi.opEgal(true, 0))
					{
						GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("Demande d'actualisation du statut des employés"), new WDEntier4(5));
						fWD_updateStatutEmploye();
					}

					GWDCPCPLogger.fWD_logMsgMemoire(new WDChaineU("Badgeuse DraneNor"), new WDChaineU("stEmployee_TO_BDD"), new WDChaineU("-- END --"), new WDEntier4(5));

				} catch(WDErreurNonFatale | WDException vLoc_Exception) {
					vLoc_Exception.catch_GEN();
				}
			} finally {

				ms_instance.finExecProcGlobale();
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
