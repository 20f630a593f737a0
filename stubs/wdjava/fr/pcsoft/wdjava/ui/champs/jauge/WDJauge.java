// Stand-in for the runtime framework's gauge control: a horizontal ProgressBar showing the value between its bounds
// (PROP_BORNEMIN, PROP_BORNEMAX).
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The bar's range is shifted so the lower bound is zero: bounds 10..50 and value 30 give max 40,
 * progress 20.
 */
public class WDJauge extends WDChamp {
	public WDJauge() {
		valeur = new WDEntier4();
		props.put(EWDPropriete.PROP_BORNEMIN, new WDEntier4(0));
		props.put(EWDPropriete.PROP_BORNEMAX, new WDEntier4(100));
	}

	public void setParamJauge(int min, int max, int a, boolean b, boolean c) {
		props.put(EWDPropriete.PROP_BORNEMIN, new WDEntier4(min));
		props.put(EWDPropriete.PROP_BORNEMAX, new WDEntier4(max));
		garder("ParamJauge", a, b, c);
	}

	public void setStyleJauge(int a, int b, int c, int d, boolean e) {
		garder("StyleJauge", a, b, c, d, e);
	}

	@Override
	protected View creerVue(Context c) {
		return new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		int min = propInt(EWDPropriete.PROP_BORNEMIN, 0);
		ProgressBar p = (ProgressBar) v;
		p.setMax(propInt(EWDPropriete.PROP_BORNEMAX, 100) - min);
		p.setProgress(val.getInt() - min);
	}
}
