// Stand-in for the runtime framework's image variable: holds a bitmap, assigned from another image, a buffer of
// encoded image bytes or an image file path; reads back as PNG bytes.
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet {
	private Bitmap image;

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap b) {
		image = b;
	}

	@Override
	protected int typeValeur() {
		return T_OBJET;
	}

	@Override
	public boolean isNull() {
		return image == null;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet x = v.getValeur();
		if (x instanceof WDImage) {
			image = ((WDImage) x).image;
			return;
		}
		byte[] b = x.getDonneeBinaire();
		image = BitmapFactory.decodeByteArray(b, 0, b.length);
		if (image == null)
			image = BitmapFactory.decodeFile(x.getString());
	}

	@Override
	public byte[] getDonneeBinaire() {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		if (image != null)
			image.compress(Bitmap.CompressFormat.PNG, 100, o);
		return o.toByteArray();
	}
}
