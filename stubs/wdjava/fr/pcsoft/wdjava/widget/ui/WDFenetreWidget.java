// Stand-in for the runtime framework's home-screen widget window: its controls are shown on the home screen through
// AppWidgetManager (RemoteViews of the widget layout, each control by its view id: the text of labels and buttons, the
// image of images, visibility); touching a control sends its provider a broadcast that runs the control's click event.
package fr.pcsoft.wdjava.widget.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreWidget extends WDFenetre {
	/** The broadcast a touched control sends its provider, naming the control in EXTRA_CHAMP. */
	public static final String ACTION_CLIC = "fr.pcsoft.wdjava.widget.CLIC", EXTRA_CHAMP = "WD_CHAMP";
	private boolean initialise;

	public void trtMiseAJourWidget() {
	}

	public int getViewId() {
		return 0;
	}

	public Class getClasseWidgetProvider() {
		return null;
	}

	protected int getWidgetLayoutId() {
		return 0;
	}

	protected int getFenetreLayoutId() {
		return 0;
	}

	protected int getJaugeId() {
		return 0;
	}

	protected int getLibErreurId() {
		return 0;
	}

	/** A widget is shown whenever the home screen shows it: never "not open". */
	@Override
	public void checkOuverture() {
	}

	/** The first time, the widget's declarations and init code (its controls' then its own). */
	private void initialiser() {
		if (initialise)
			return;
		initialise = true;
		evenement(() -> declarerGlobale(new WDObjet[0]));
		for (WDChamp c : new ArrayList<>(fils))
			c.initialiserTout();
		evenement(this::init);
	}

	/** Runs the widget's code (its init the first time, then its update code) and shows it on the home screen. */
	public void afficherWidget() {
		if (initialise)
			evenement(this::trtMiseAJourWidget);
		else
			initialiser();
		rendre();
	}

	/** Runs the click event of the control named, then shows the widget again. */
	public void cliquer(String nomChamp) {
		initialiser();
		WDChamp c = chercher(nomChamp);
		if (c != null)
			c.evenement(c::clicSurBoutonGauche);
		rendre();
	}

	/** Shows the controls' state on every instance of the widget on the home screen. */
	public void rendre() {
		Context ctx = WDCollProcAndroid.getContexteApplication();
		Class<?> fournisseur = getClasseWidgetProvider();
		if (ctx == null || fournisseur == null)
			return;
		RemoteViews rv = new RemoteViews(ctx.getPackageName(), getWidgetLayoutId());
		for (WDChamp c : fils) {
			int id = c instanceof WDLibelleWidget ? ((WDLibelleWidget) c).getViewId() : c instanceof WDBoutonWidget ? ((WDBoutonWidget) c).getViewId()
					: c instanceof WDChampImageWidget ? ((WDChampImageWidget) c).getViewId() : 0;
			if (id == 0)
				continue;
			String v = c.getValeur().getString();
			rv.setViewVisibility(id, c.estVisible() ? View.VISIBLE : View.GONE);
			if (c instanceof WDChampImageWidget) {
				int image = idImage(v);
				Bitmap b = image == 0 && !v.isEmpty() ? BitmapFactory.decodeFile(v) : null;
				if (b != null)
					rv.setImageViewBitmap(id, b);
				else
					rv.setImageViewResource(id, image);
			} else
				rv.setTextViewText(id, c instanceof WDLibelleWidget ? ((WDLibelleWidget) c).texte(c.getValeur()) : v);
			Intent clic = new Intent(ACTION_CLIC).setClass(ctx, fournisseur).putExtra(EXTRA_CHAMP, c.getNom());
			rv.setOnClickPendingIntent(id, PendingIntent.getBroadcast(ctx, id, clic, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		AppWidgetManager m = AppWidgetManager.getInstance(ctx);
		m.updateAppWidget(m.getAppWidgetIds(new ComponentName(ctx, fournisseur)), rv);
	}
}
