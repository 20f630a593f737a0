// Stand-in for the runtime framework's WL structure: a class without methods (members by name and index, copied on assignment).
package fr.pcsoft.wdjava.core.poo;

public class WDStructure extends WDClasse {
	public WDStructure() {
	}
}
