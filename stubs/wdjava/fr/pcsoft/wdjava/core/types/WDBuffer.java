// Stand-in for the runtime framework's binary buffer; its text form is the bytes read as UTF-8.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	private byte[] valeur = new byte[0];

	public WDBuffer() {
	}

	public WDBuffer(byte[] b) {
		valeur = b == null ? new byte[0] : b;
	}

	@Override
	protected int typeValeur() {
		return T_BUFFER;
	}

	@Override
	public String getString() {
		return new String(valeur, StandardCharsets.UTF_8);
	}

	@Override
	public byte[] getDonneeBinaire() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getValeur().getDonneeBinaire().clone();
	}

	@Override
	public void setValeur(byte[] v) {
		valeur = v == null ? new byte[0] : v;
	}
}
