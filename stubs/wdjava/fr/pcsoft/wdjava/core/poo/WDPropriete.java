// Stand-in for the runtime framework's class property descriptor (the project's classes declare none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {
}
