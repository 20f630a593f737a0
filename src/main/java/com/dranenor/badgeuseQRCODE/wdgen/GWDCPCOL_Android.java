/*
 * Native Android helpers for the project's procedure collection. The helpers tint switches, write
 * a rotated copy of a photo following its EXIF orientation, request and release audio focus around
 * speech synthesis, report battery-saver state, and open location or app-details settings screens.
 * The fWD_ wrappers bracket their work with initExecProcGlobale and finExecProcGlobale so the
 * runtime sees a global procedure call. The audio helpers share the static mAudioManager and
 * afChangeListener, so focus can only be released after JAVA_DemandeFocusAudio has created the
 * manager.
 */
package com.dranenor.badgeuseQRCODE.wdgen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.FileOutputStream;

public class GWDCPCOL_Android extends WDCollProcAndroid
{
	/**
	 * Single instance created at class load; the static wrappers use it to open each
	 * global-procedure context.
	 */
	private static final GWDCPCOL_Android  ms_instance=new GWDCPCOL_Android();
	@Override
	public WDProjet getProjet()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBadgeuse_DraneNor.getInstance();
	}

	public static final GWDCPCOL_Android getInstance()
	{
		return ms_instance;
	}

	/**
	 * Declaration setup and its matching end call must run in this order; term mirrors it for
	 * teardown.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Returns false if the view is missing, is not a ViewGroup (the cast throws and is caught), or
	 * either colour string fails Color.parseColor. Only direct children are checked, so a Switch
	 * nested one level deeper is left untouched. Example: "#FF0000" gives a red thumb and red
	 * track when checked, and a light grey thumb with a black track when unchecked.
	 */
	public static boolean JAVA_ChangeCouleurInterrupteur(String NomVue, String CouleurPrimaire)
	{


		try {
			ColorStateList colorThumbStates = new ColorStateList(
					new int[][] {
							new int[] { android.R.attr.state_checked },
							new int[]{ -android.R.attr.state_checked }},
					new int[] {  Color.parseColor(CouleurPrimaire), Color.parseColor( "#E8E8E8")}
			);

			ColorStateList colorTrackStates = new ColorStateList(
					new int[][] {
							new int[] { android.R.attr.state_checked },
							new int[]{ -android.R.attr.state_checked }},
					new int[] { Color.parseColor(CouleurPrimaire), Color.parseColor("#000000") }
			);


			ViewGroup v = (ViewGroup) getView(NomVue);

			if (v == null) return false;

			// access the views inside the view group
			View childView;
			// Non-Switch children are skipped, so a group with no switches still returns true.
			for (int i=0; i < v.getChildCount(); i++ ){
				childView = v.getChildAt(i);
				try{
					if (!(childView instanceof Switch)) continue;
					Switch mySwitch = (Switch) childView;
					mySwitch.setThumbTintList(colorThumbStates);
					mySwitch.setTrackTintList(colorTrackStates);
					continue;
				} catch (Exception e) {
					Log.e("ExampleApp",e.toString());
					return false;
				}

			}


		} catch (Exception e) {
			Log.e("ExampleApp",e.toString());
			return false;
		}

		return true;
	}

	/**
	 * Decodes the full-size image, rotates it by the EXIF angle and writes it as JPEG at quality
	 * 100 to the second path. The copy keeps the source's width and height because the matrix
	 * holds only a rotation. The method returns false if the file cannot be decoded or any step
	 * throws.
	 */
	public static boolean JAVA_TraitePhotoExif(String CheminPhotoFullSize, String CheminPhotoThumbnail)
	{
		try
		{
			ExifInterface exif = new ExifInterface(CheminPhotoFullSize);
			int exifOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			// Orientation 6 (ORIENTATION_ROTATE_90) becomes 90 degrees; a missing tag defaults to
			// normal and becomes 0.
			int rotate = (int) exifOrientationToDegrees(exifOrientation);

			BitmapFactory.Options opts = new BitmapFactory.Options();
			Bitmap sourceBitmap = BitmapFactory.decodeFile(CheminPhotoFullSize, opts);
			if (sourceBitmap == null) return false;

			Matrix matrix = new Matrix();
			// With a zero angle the matrix stays identity, so the output is a straight re-encode
			// of the source.
			if (rotate > 0) {
				matrix.preRotate(rotate);
			}
			Bitmap rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(),
					matrix, true);
			if (rotatedBitmap == null) return false;

			FileOutputStream out = new FileOutputStream(CheminPhotoThumbnail);
			boolean res;
			// The stream is closed even if compress throws; an exception from close is caught by
			// the outer handler and yields false.
			try {
				res = rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}

			// Recycling happens only on the success path, after compress has finished reading the
			// bitmap.
			sourceBitmap.recycle();
			rotatedBitmap.recycle();

			return res;
		}
		catch (Exception e)
		{
			Log.e("ExampleApp",e.toString());
			return false;
		}
	}
	/**
	 * Only the three pure rotations map to an angle; flipped or transposed orientations and
	 * unknown values all give 0.
	 */
	public static float exifOrientationToDegrees(int exifOrientation)
	{
		if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		}
		return 0;
	}

	/**
	 * Fetched lazily by JAVA_DemandeFocusAudio and kept for the process lifetime.
	 */
	public static AudioManager mAudioManager;
	/**
	 * On a permanent focus loss the focus is given up at once; transient losses keep the request
	 * registered.
	 */
	static AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int focusChange) {
			if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
				// Free the resource
				mAudioManager.abandonAudioFocus(afChangeListener);
			}
		}
	};
	/**
	 * Returns true only when the system grants transient, duckable focus; a null service, a denied
	 * or delayed request, or any exception gives false.
	 */
	public static boolean JAVA_DemandeFocusAudio() {
		try {

			if (mAudioManager == null) {

				mAudioManager = (AudioManager) getContexteApplication().getSystemService(Context.AUDIO_SERVICE);


			}

			if (mAudioManager == null) return false;

			// Request audio focus for playback
			int result = mAudioManager.requestAudioFocus(afChangeListener,
					// Use the music stream.
					AudioManager.STREAM_MUSIC,
					// Request transient focus; other players may lower their volume.
					AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);


		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
		 return true;
		}
		
		}
		catch (Exception e)
		{
		}
		return false;
	}
	/**
	 * Returns false when focus was never requested in this process, because the manager has not
	 * been created yet.
	 */
	public static boolean JAVA_ArreteFocusAudio() {
		try {
			if (mAudioManager == null) return false;
			mAudioManager.abandonAudioFocus(afChangeListener);

			return true;
		}
		catch (Exception e)
		{

		}
		return false;

	}
		public static void fWD_syntheseVocaleLitTexteFocus(WDObjet pWD_TexteALire)
	{
		// Hands the procedure to the executor thread by name together with its one argument,
		// rather than running it on the calling thread.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("SyntheseVocaleLitTexteFocus", 1, 100L, 0, 0, pWD_TexteALire);
	}
	/**
	 * Wraps JAVA_ActiveGPS in a global-procedure context; a caught runtime error ends the call
	 * early, and finExecProcGlobale still runs.
	 */
	public static void fWD_jAVA_ActiveGPSWL()
	{
		ms_instance.initExecProcGlobale("JAVA_ActiveGPSWL");
		try
		{
			JAVA_ActiveGPS();
		}
		catch(WDErreurNonFatale e)
		{
			if(e.catch_GEN())
			{
				return;
			}
		}
		catch(WDException e)
		{
			if(e.catch_GEN())
			{
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void JAVA_ActiveGPS()
	{
		try {
			Activity act = getActiviteEnCours() ;
			// Opens the system location settings; any failure, including having no current
			// activity, is only logged.
			act.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1);
		} catch (Exception e) {
			Log.e("ExampleApp",e.toString());
		}
	}

	/**
	 * Focus is released only if it was granted, so a denied request leaves other players' focus
	 * alone. If speech raises a runtime error that is caught, focus is released unconditionally;
	 * JAVA_ArreteFocusAudio is harmless when focus was never obtained.
	 */
	public static void fWD_syntheseVocaleLitTexteFocus_autoWX(WDObjet pWD_TexteALire)
	{
		ms_instance.initExecProcGlobale("SyntheseVocaleLitTexteFocus");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDAppelContexte.getContexte().activerGestionAutoException(0,null);
		try
		{
			WDObjet vLP_Focus=new WDBooleen();
			WDObjet vWD_TexteALire=WDParametre.traiterParametre(pWD_TexteALire, 1, false, 16);
			{
				try
				{
					vLP_Focus.setValeur(JAVA_DemandeFocusAudio());

					WDAPISyntheseVocale.syntheseVocaleLitTexte(vWD_TexteALire.getString(), true);
					if (vLP_Focus.getBoolean()) {
						JAVA_ArreteFocusAudio();
					}
				}
				catch (WDErreurNonFatale e)
				{
					if (e.catch_GEN()) {
						JAVA_ArreteFocusAudio();
					}

				}
				catch (WDException e)
				{
					if (e.catch_GEN())
						{
					JAVA_ArreteFocusAudio();
						}
				}
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

		/**
		 * Returns a boolean object that stays false unless the device check below passes. On a
		 * caught runtime error it returns the error's return value instead.
		 */
		public static WDObjet fWD_economieEnergieActive()
	{
		ms_instance.initExecProcGlobale("EconomieEnergieActive");
		try
		{
			WDObjet vWD_EPActif=new WDBooleen();
			try
			{
			// PowerManager.isPowerSaveMode exists from API 21, so older systems and the simulator
			// skip the query and report false.
			if ((WDAPISys.sysVersionAndroid(6).opSupEgal(21))&&(WDAPIVM.enModeSimulateur().opEgal(false,0))) {
				vWD_EPActif.setValeur(JAVA_isPowerSaveMode());
			}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch (WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}


			return vWD_EPActif;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		public static boolean JAVA_isPowerSaveMode()
	{
		boolean bRet = false;
		PowerManager powMan = (PowerManager) getActiviteEnCours().getSystemService(Context.POWER_SERVICE);
		if (powMan.isPowerSaveMode())
			{
				bRet = true;
			}
			return bRet;
	}


	/**
	 * The platform id is resolved by name at runtime; if the current theme has no such container,
	 * the lookup finds nothing and the method does nothing.
	 */
	public static void JAVA_ActionBarSupprimeOmbre(){

		View actionBar
				= getActiviteEnCours().getWindow().getDecorView().
				findViewById(getContexteApplication().getResources().getIdentifier
						("action_bar_container", "id", "android"));
		if(actionBar !=  null) {
			actionBar.setElevation(0);
		}

	}
	public static void JAVA_StatusBarChangeCouleurIcone() {
		// setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
		// earlier through this call are cleared.
		View decorView = getActiviteEnCours().getWindow().getDecorView();
		// Light status bar: icons are drawn dark for a light background
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

	}

	@Override
	protected String getNomCollection()
	{
		return "COL_Android";
	}

	/**
	 * Builds a "package:<this app's package>" URI so the settings screen opens on this
	 * application's details page.
	 */
	public static void JAVA_OuvreAppInformation() {
		Intent intent = new Intent();
Context mContext = getActiviteEnCours();
intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
mContext.startActivity(intent);

}
}
