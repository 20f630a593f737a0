// Stand-in for the runtime framework's break of a looper: a header (or footer) row shown where the break attribute
// changes, its controls showing the attributes bound to them.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDRuptureZR extends WDChamp {
	public void setZoneRepetee(WDZoneRepetee zr) {
		parent = zr;
	}

	public void setToujoursVisible(boolean b) {
		garder("ToujoursVisible", b);
	}

	@Override
	protected void placer(WDChamp f, Context c) {
	}
}
