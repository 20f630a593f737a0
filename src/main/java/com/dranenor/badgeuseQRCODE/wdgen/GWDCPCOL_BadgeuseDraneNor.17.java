package com.dranenor.badgeuseQRCODE.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

public class GWDCPCOL_BadgeuseDraneNor extends WDCollProcAndroid
{
	static private final GWDCPCOL_BadgeuseDraneNor ms_instance = new GWDCPCOL_BadgeuseDraneNor();

	// Traite un lien profond : lit les paramètres clé=valeur du lien et crée les pointages demandés
	static public WDObjet fWD_dranenorDeepLink(WDObjet param_lien)
	{
		ms_instance.initExecProcGlobale("DranenorDeepLink");
		WDBooleen vWD_lRetour;
		try
		{
			WDObjet vWD_sFilepath = new WDChaineU();
			WDVarNonAllouee vWD_vaNonAllouee = WDVarNonAllouee.ref;
			WDObjet vWD_pParam = new WDChaineU();
			WDObjet vWD_pClientCode = new WDChaineU();
			WDObjet vWD_pSansEtAvant = new WDEntier4();
			WDObjet vWD_pActionParam = new WDChaineU();
			try
			{
				fWD_trace(new WDChaineU("Appel DeepLink"));
				vWD_sFilepath.setValeur(WDAPIDiversSTD.urlExtraitChemin(param_lien.getString(), 256));
				WDObjet vWD_vaTabParam = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
				IWDParcours vWD_ParcoursSousChaine1 = null;
				try
				{
					vWD_ParcoursSousChaine1=WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_sFilepath, "&", 2);
					while (vWD_ParcoursSousChaine1.testParcours())
					{
						vWD_pSansEtAvant.setValeur(WDAPIChaine.position(vWD_ParcoursSousChaine1.getVariableParcours(), new WDChaineU("=")));
						vWD_pParam.setValeur(WDAPIChaine.gauche(vWD_ParcoursSousChaine1.getVariableParcours(), vWD_pSansEtAvant.opMoins(1).getInt()));
						vWD_pClientCode.setValeur(WDAPIChaine.droite(vWD_ParcoursSousChaine1.getVariableParcours(), ((WDObjet) WDAPIChaine.taille(vWD_ParcoursSousChaine1.getVariableParcours())).opMoins(vWD_pSansEtAvant).getInt()));
						vWD_vaTabParam.get(vWD_pParam).setValeur(vWD_pClientCode);
					}
				}
				finally
				{
					if(vWD_ParcoursSousChaine1 != null)
						vWD_ParcoursSousChaine1.finParcours();
				}
				vWD_pActionParam.setValeur(vWD_vaTabParam.get(new WDChaineU("a")));
	
				fWD_bModeLancementSolo();
				if((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bModeSolo.getBoolean() == true)
				{
					GWDCPCOL_Data_BadgeuseDraneNor.fWD_initFonctionSociete((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sIdPersonnelSolo);
					((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sIdPersonnelDernierPointage).setValeur((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sIdPersonnelSolo);
	
					if(vWD_pActionParam.opEgal(new WDChaineU("init"), 0))
					{
						WDAPIToast.toastAffiche((((((WDObjet)(new WDChaineU("Action : init ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("n")))).opPlus((new WDChaineU(" ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("p"))).getString(), 1, 1, 1);
					}
					else if(vWD_pActionParam.opEgal(new WDChaineU("AC0002"), 0))
					{
						//C'est une création de pointages
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sNomDerniereImageCapturee.setValeur((new WDChaineU("")));
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sInfoComplementaire.setValeur((new WDChaineU("")));
	
						WDObjet vWD_pModeEnCours= (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sModeEnCours;
						if(vWD_pModeEnCours.opEgal(new WDChaineU("QRCODE_TIPTOP"), 0))
						{
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur((((WDObjet)(new WDChaineU("TIP TOP - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
							if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
							if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
							if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
							// On reconstruit le QRCODE EN MEMOIRE
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
						}
						else if(vWD_pModeEnCours.opEgal(new WDChaineU("TS_LIBRE"), 0))
						{
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur((((WDObjet)(new WDChaineU("TS - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
							if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
							if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
							if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
							// On reconstruit le QRCODE EN MEMOIRE
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
						}
	
						WDObjet vWD_pDHPointage= new WDDateHeure();
						vWD_pDHPointage.setValeur(WDAPIDate.dateHeureSys());
						vWD_pDHPointage.setProp(EWDPropriete.PROP_SECONDE, (new WDEntier4(0)).getInt());
						vWD_pDHPointage.setProp(EWDPropriete.PROP_MILLISECONDE, (new WDEntier4(0)).getInt());
	
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("A"));
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
						GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pDHPointage, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
						WDObjet vWD_pDHPointageDepart = new WDDateHeure();
						vWD_pDHPointageDepart.setValeur(vWD_pDHPointage);
						vWD_pDHPointageDepart.opIncProp(EWDPropriete.PROP_HEURE, vWD_vaTabParam.get(new WDChaineU("d")));
	
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("D"));
						((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
						GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pDHPointageDepart, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(false);
						(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
	
						WDAPIToast.toastAffiche((((WDObjet)(new WDChaineU("Action : Création de plage horaire pour le code client : ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))).getString(), 1, 1, 1);
					}
					else if(vWD_pActionParam.opEgal(new WDChaineU("AC0001"), 0))
					{
						//C'est une création de pointages
						if(vWD_vaTabParam.get(new WDChaineU("c")).opDiff(new WDChaineU("")) && vWD_vaTabParam.get(new WDChaineU("s")).opDiff(new WDChaineU("")) && vWD_vaTabParam.get(new WDChaineU("e")).opDiff(new WDChaineU("")))
						{
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(true);
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_dhDerniereActionUtilisateur.setValeur(WDAPIDate.dateHeureSys());
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sNomDerniereImageCapturee.setValeur((new WDChaineU("")));
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.setValeur(new GWDCclQRCode());
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sInfoComplementaire.setValeur((new WDChaineU("")));
	
							WDObjet vWD_pNouveauPointage= new WDDateHeure();
							WDObjet vWD_pModeEnCours= (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_sModeEnCours;
							if(vWD_pModeEnCours.opEgal(new WDChaineU("QRCODE_TIPTOP"), 0))
							{
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur((((WDObjet)(new WDChaineU("TIP TOP - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
								if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
								if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
								if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
								// On reconstruit le QRCODE EN MEMOIRE
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
	
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
							}
							else if(vWD_pModeEnCours.opEgal(new WDChaineU("TS_LIBRE"), 0))
							{
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.setValeur((((WDObjet)(new WDChaineU("TS - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))));
								if(vWD_vaTabParam.get(new WDChaineU("l1")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l1"))));
								if(vWD_vaTabParam.get(new WDChaineU("l2")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l2"))));
								if(vWD_vaTabParam.get(new WDChaineU("l3")).opDiff(new WDChaineU("")))
									((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sCh.opPlusEgal((((WDObjet)(new WDChaineU(" - ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("l3"))));
	
	
								// On reconstruit le QRCODE EN MEMOIRE
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sTypeQRcode.setValeur(new WDChaineU("TA"));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sCodeLieu.setValeur(vWD_vaTabParam.get(new WDChaineU("c")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau1.setValeur(vWD_vaTabParam.get(new WDChaineU("l1")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau2.setValeur(vWD_vaTabParam.get(new WDChaineU("l2")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode.checkType(GWDCclQRCode.class)).mWD_m_sLibelleTacheNiveau3.setValeur(vWD_vaTabParam.get(new WDChaineU("l3")));
	
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sPe.setValeur((new WDChaineU("")));
								((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sMa.setValeur((new WDChaineU("")));
							}
	
	
							// Date au format JJMMAA sur 6 caractères, puis heure HHMM complétée en HHMMSSCCC
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate((WDAPIChaine.gauche(vWD_vaTabParam.get(new WDChaineU("s")), 6)).getString(), "JJMMAA"));
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEHEURE, ((WDObjet) WDAPIChaine.droite(vWD_vaTabParam.get(new WDChaineU("s")), 4)).opPlus((new WDChaineU("00000"))));
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("A"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pNouveauPointage, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate((WDAPIChaine.gauche(vWD_vaTabParam.get(new WDChaineU("e")), 6)).getString(), "JJMMAA"));
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_PARTIEHEURE, ((WDObjet) WDAPIChaine.droite(vWD_vaTabParam.get(new WDChaineU("e")), 4)).opPlus((new WDChaineU("00000"))));
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_SECONDE, (new WDEntier4(0)).getInt());
							vWD_pNouveauPointage.setProp(EWDPropriete.PROP_MILLISECONDE, (new WDEntier4(0)).getInt());
	
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sAction.setValeur(new WDChaineU("D"));
							((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours.checkType(GWDCSTEmployee_Local.class)).mWD_sType.setValeur(new WDChaineU("TA"));
							GWDCPCOL_Data_BadgeuseDraneNor.fWD_stPointage_TO_BDD((GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_stEmployee_EnCours, vWD_pNouveauPointage, (GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_clMonQRCode);
	
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bAfficheAlerteInfoPersonnel.setValeur(false);
							(GWDPBadgeuse_DraneNor.getInstance().vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class)).mWD_m_bMajPointagesServeurDesQuePossible.setValeur(true);
	
							WDAPIToast.toastAffiche((((WDObjet)(new WDChaineU("Action : Création de plage horaire pour le code client : ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))).getString(), 1, 1, 1);
	
						}
	
					}
				}
				else
				{
					WDAPIToast.toastAffiche((((WDObjet)(new WDChaineU("Désolé cette fonctionnalité n'est disponible qu'en mo ")))).opPlus(vWD_vaTabParam.get(new WDChaineU("c"))).getString(), 1, 1, 1);
				}
				vWD_lRetour = new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				b_2 erreurGen = erreur;
				erreurGen.catch_GEN();
				return erreurGen.getValeurRetour();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD_lRetour;
	}
}
