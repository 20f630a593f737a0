// Stand-in for the runtime framework's PDF viewer control (behaviour with the device controls): a control on the common base.
package fr.pcsoft.wdjava.ui.champs.pdf;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampLecteurPDF extends WDChamp {
}
