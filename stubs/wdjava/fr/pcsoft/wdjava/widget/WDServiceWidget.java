// Stand-in for the runtime framework's service of a home-screen widget: names the widget window (its work is the
// device area's).
package fr.pcsoft.wdjava.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import fr.pcsoft.wdjava.widget.ui.WDFenetreWidget;

public abstract class WDServiceWidget extends Service {
	protected abstract WDFenetreWidget getFenetre();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
