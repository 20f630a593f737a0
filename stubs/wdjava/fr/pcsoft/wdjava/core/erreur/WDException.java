// Stand-in for the runtime framework's fatal WL error (unchecked; sibling of WDErreurNonFatale).
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends b_2 {
	public WDException() {
	}

	public WDException(String message) {
		super(message);
	}

	public WDException(String message, Throwable cause) {
		super(message, cause);
	}

	/** Opens a block with local exception handling (the matching reset() closes it). */
	public static void local() {
	}

	public static void reset() {
	}
}
