// Stand-in for the runtime framework's graphic objects: the rectangle a button's layout hooks fill (look only).
package fr.pcsoft.wdjava.ui.utils;

public class WDGraphicObjects {
	public static class Rect {
		public int[] valeurs = new int[4];

		public void setSizeAndLocation(int a, int b, int c, int d) {
			valeurs = new int[] {a, b, c, d};
		}
	}
}
