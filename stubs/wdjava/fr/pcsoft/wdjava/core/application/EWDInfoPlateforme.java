// Stand-in for the runtime framework's platform figures asked of the project (getInfoPlateforme).
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme {
	DPI_ECRAN, LARGEUR_ECRAN, HAUTEUR_ECRAN, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_SYSTEME, HAUTEUR_ACTION_BAR
}
