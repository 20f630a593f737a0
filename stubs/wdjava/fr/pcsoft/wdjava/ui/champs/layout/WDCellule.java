// Stand-in for the runtime framework's cell of a layout control: its controls at their positions in the cell.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp {
}
