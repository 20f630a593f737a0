// Stand-in for the runtime framework's Trace: the text goes to the Android log (tag "WDTrace").
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace {
	public static void trace(WDObjet message) {
		Log.i("WDTrace", message.getString());
	}
}
