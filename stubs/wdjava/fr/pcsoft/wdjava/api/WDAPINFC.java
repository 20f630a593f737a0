// Stand-in for the runtime framework's NFC functions: the state of the device's NFC adapter (Android's NfcAdapter).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPINFC {
	/** 1 NFC enabled, 2 disabled, 0 no NFC on the device. */
	public static WDObjet NFCEtat() {
		Context c = WDCollProcAndroid.getContexteApplication();
		NfcAdapter nfc = c == null ? null : NfcAdapter.getDefaultAdapter(c);
		return new WDEntier4(nfc == null ? 0 : nfc.isEnabled() ? 1 : 2);
	}
}
