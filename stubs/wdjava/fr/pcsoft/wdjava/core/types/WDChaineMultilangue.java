// Stand-in for the runtime framework's multilingual texts: picks the variant of the current project language
// (index 0 = first project language, French here; 1 = English), falling back to the first when empty.
package fr.pcsoft.wdjava.core.types;

public class WDChaineMultilangue {
	private static volatile int langue = 0;

	public static void setLangue(int indice) {
		langue = indice;
	}

	public static int getLangue() {
		return langue;
	}

	public static String getString(String... textes) {
		String s = langue < textes.length ? textes[langue] : null;
		return s == null || s.isEmpty() ? textes[0] : s;
	}

	public static int getInt(int... ids) {
		return langue < ids.length && ids[langue] != 0 ? ids[langue] : ids[0];
	}
}
