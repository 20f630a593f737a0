// Stand-in for the runtime framework's owner of project elements (the project, a component).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
