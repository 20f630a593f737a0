// Stand-in for the runtime framework's barcode functions: decodes the QR code of an image (the only barcode type the
// project reads) with ZXing, on the pixels of an Android bitmap.
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.media.WDCodeBarres;

public class WDAPICodeBarres {
	/** The barcode in the image (its encoded bytes); an empty barcode (type 0) and ErreurDetectee when there is none. */
	public static WDObjet cbDecode(WDObjet image) {
		WDObjet.ErreurDetectee.setValeur(false);
		byte[] octets = image.getValeur().getDonneeBinaire();
		WDCodeBarres code = decoder(octets.length == 0 ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length));
		if (code != null)
			return code;
		WDErreurManager.signalerErreur("Aucun code-barres lisible dans l'image");
		return new WDCodeBarres();
	}

	/** The QR code of the bitmap, or null when it holds none. */
	public static WDCodeBarres decoder(Bitmap b) {
		if (b == null)
			return null;
		int l = b.getWidth(), h = b.getHeight();
		int[] pixels = new int[l * h];
		b.getPixels(pixels, 0, l, 0, 0, l, h);
		try {
			String texte = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(l, h, pixels))),
					Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
			return new WDCodeBarres(texte, WDCodeBarres.QR_CODE);
		} catch (ReaderException e) {
			return null;
		}
	}
}
