// Stand-in for the runtime framework's image of a home-screen widget: an image with its view id in the widget layout.
package fr.pcsoft.wdjava.widget.ui;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class WDChampImageWidget extends WDChampImage {
	public int getViewId() {
		return 0;
	}
}
