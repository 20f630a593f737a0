// Stand-in for the runtime framework's layout control: its cells one under the other (a vertical LinearLayout).
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Cells fill the width with their PROP_HAUTEUR height, wrapping content when it is not positive.
 */
public class WDChampDisposition extends WDChamp {
	public void ajouterCellule(WDCellule c) {
		ajouterFils(null, c);
	}

	public void setParamDisposition(int a, int b, int c, int d, boolean e) {
		garder("ParamDisposition", a, b, c, d, e);
	}

	public void setIndiceCelluleAncree(int i) {
		garder("IndiceCelluleAncree", i);
	}

	@Override
	protected View creerVue(Context c) {
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	@Override
	protected void placer(WDChamp f, Context c) {
		int h = f.getProp(EWDPropriete.PROP_HAUTEUR).getInt();
		((LinearLayout) vue).addView(f.construireVue(c), new LinearLayout.LayoutParams(-1, h > 0 ? h : -2));
	}
}
