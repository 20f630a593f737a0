// Stand-in for the runtime framework's HF item or key named in a call (a search, browse or filter key): just its name,
// resolved against the file it is used with.
package fr.pcsoft.wdjava.database.hf;

public class n_2 {
	final String nom;

	public n_2(String nom) {
		this.nom = nom;
	}
}
