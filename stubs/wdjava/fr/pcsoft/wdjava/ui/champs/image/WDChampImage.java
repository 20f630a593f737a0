// Stand-in for the runtime framework's image control: an ImageView showing the image its value names (a project
// resource, else a file); a click runs clicSurBoutonGauche, a press appuiSurBoutonGauche, a pinch scale.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Resources found by idImage win over files; a file is decoded only for a non-empty path when
 * idImage gives 0. Touches are consumed only during a pinch, so a pinch fires no click.
 */
public class WDChampImage extends WDChamp {
	@Override
	public boolean estValeur(EWDPropriete p) {
		return p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_IMAGE;
	}

	@Override
	protected View creerVue(Context c) {
		return new ImageView(c);
	}

	@Override
	protected void brancher(View v) {
		super.brancher(v);
		ScaleGestureDetector pincement = (ecouteurs & GESTE_MULTITOUCH) == 0 ? null
				: new ScaleGestureDetector(v.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public void onScaleEnd(ScaleGestureDetector d) {
						evenement(WDChampImage.this::scale);
					}
				});
		boolean[] pince = new boolean[1];
		if ((ecouteurs & CLIC) != 0 || pincement != null)
			v.setOnTouchListener((x, e) -> {
				if (e.getAction() == MotionEvent.ACTION_DOWN && (ecouteurs & CLIC) != 0)
					evenement(this::appuiSurBoutonGauche);
				if (pincement == null)
					return false;
				pincement.onTouchEvent(e);
				pince[0] = e.getAction() != MotionEvent.ACTION_DOWN && (pince[0] || pincement.isInProgress());
				return pince[0]; // a pinch is no click
			});
	}

	@Override
	public View vueAffichage(Context c, WDObjet val) {
		View v = creerVue(c);
		montrer(v, val);
		return v;
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		String chemin = val.getString();
		ImageView i = (ImageView) v;
		i.setContentDescription(chemin);
		int id = idImage(chemin);
		Bitmap b = id == 0 && !chemin.isEmpty() ? BitmapFactory.decodeFile(chemin) : null;
		if (id != 0)
			i.setImageResource(id);
		else if (b != null)
			i.setImageBitmap(b);
		else
			i.setImageDrawable(null);
	}
}
