// Stand-in for the runtime framework's frame factory: a control's frame is look only, kept as its arguments.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	public static Object creerCadre_GEN(int a, int b, int c, int d, double e, double f, int g, int h, int i, Object j) {
		return new Object[] {a, b, c, d, e, f, g, h, i};
	}

	public static Object creerCadre_GEN(String image, int[] a, int[] b, int c, int d, int e, Object f) {
		return new Object[] {image, a, b, c, d, e};
	}
}
