package com.dranenor.badgeuseQRCODE;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranenor.badgeuseQRCODE.wdgen.GWDCcApplicationBadgeuseDraneNor;
import com.dranenor.badgeuseQRCODE.wdgen.GWDPBadgeuse_DraneNor;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Test helper: starts the app from its launcher (or only its project) in a fresh process state, opens started windows, reads the screen. */
public final class Ecran {
	private Ecran() {
	}

	/** Forgets the project and the windows of an earlier start (statics outlive a Robolectric test). */
	public static void oublierDemarrage() throws ReflectiveOperationException {
		Field f = WDProjet.class.getDeclaredField("projet");
		f.setAccessible(true);
		f.set(null, null);
		WDFenetre.getOuvertes().clear();
	}

	/** Starts the app as Android does (its launcher) and lets the main looper run. */
	public static Activity demarrer() throws ReflectiveOperationException {
		oublierDemarrage();
		Activity a = Robolectric.buildActivity(GWDPBadgeuse_DraneNor.WDLanceur.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Sets the project up in a fresh process state without a window, as a window's activity, the widget or a job of the
	 * system finds it; returns the application object. */
	public static GWDCcApplicationBadgeuseDraneNor initialiserProjet() throws ReflectiveOperationException {
		oublierDemarrage();
		WDCollProcAndroid.setContexteApplication(RuntimeEnvironment.getApplication());
		WDProjet.initialiserProjet(GWDPBadgeuse_DraneNor.class);
		return appli();
	}

	/** The project's application object (the global gclMonApplication). */
	public static GWDCcApplicationBadgeuseDraneNor appli() {
		return GWDPBadgeuse_DraneNor.vWD_gclMonApplication.checkType(GWDCcApplicationBadgeuseDraneNor.class);
	}

	/** Opens the activity the app started last (ouvreFille), as Android would; null when none. */
	public static Activity ouvrirSuivante() {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null)
			return null;
		try {
			return ouvrir(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts a window's own activity as the host does, with its parameters in the extras P1, P2... */
	public static Activity ouvrir(Class<? extends Activity> activite, String... parametres) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), activite);
		for (int n = 0; n < parametres.length; n++)
			i.putExtra("P" + (n + 1), parametres[n]);
		return ouvrir(activite, i);
	}

	/** Starts the activity with that intent and lets the main looper run. */
	public static Activity ouvrir(Class<? extends Activity> activite, Intent i) {
		Activity a = Robolectric.buildActivity(activite, i).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Types the login and password on FEN_Lancement's plane 6 and taps its button, as a user sets a time clock up. */
	public static void seConnecter(Activity lancement, String login, String motDePasse) {
		View fen = lancement.getWindow().getDecorView();
		((TextView) fen.findViewWithTag("SAI_Login")).setText(login);
		((TextView) fen.findViewWithTag("SAI_MotDePasse")).setText(motDePasse);
		fen.findViewWithTag("BTN_Connexion").performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Swipes across the window's view as a user does (touch down, moves, up), at mid height from x de to x a. */
	public static void glisser(Activity activite, float de, float a) {
		View v = activite.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= 5; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
					de + (a - de) * i / 5, v.getHeight() / 2f, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What a view tree shows: one line per visible control (named by its tag) with its text or image. */
	public static String contenu(View v) {
		StringBuilder s = new StringBuilder();
		decrire(v, "", s);
		return s.toString();
	}

	private static void decrire(View v, String chemin, StringBuilder s) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		String nom = v.getTag() instanceof String && !((String) v.getTag()).isEmpty() ? chemin + (chemin.isEmpty() ? "" : ".") + v.getTag() : chemin;
		String texte = v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItem())
				: v instanceof TextView ? ((TextView) v).getText().toString()
				: v instanceof ImageView ? String.valueOf(((ImageView) v).getContentDescription()) : null;
		if (texte != null && !nom.isEmpty())
			s.append(nom).append(" = ").append(texte).append('\n');
		if (v instanceof ViewGroup && !(v instanceof Spinner))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				decrire(((ViewGroup) v).getChildAt(i), nom, s);
	}
}
