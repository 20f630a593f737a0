// Stand-in for the runtime framework's callback handed to a dialog box (only passed through).
package fr.pcsoft.wdjava.core;

public interface WDCallback {
}
