// Stand-in for the runtime framework's multimedia control (plays media; behaviour with the device controls): a control on the common base.
package fr.pcsoft.wdjava.ui.champs.multimedia;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampMultimedia extends WDChamp {
}
