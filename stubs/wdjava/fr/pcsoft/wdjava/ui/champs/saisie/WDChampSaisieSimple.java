// Stand-in for the runtime framework's edit control: an EditText holding the value; typing updates it and runs
// modification, taking the focus runs entreeChamp, the keyboard's action key clicBtnActionClavier.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp {
	private boolean enMaj, motDePasse;

	public void modification() {
	}

	public void entreeChamp() {
	}

	public WDObjet clicBtnActionClavier() {
		return vide("clicBtnActionClavier");
	}

	public void setMotDePasse(boolean b) {
		motDePasse = b;
	}

	@Override
	protected View creerVue(Context c) {
		EditText e = new EditText(c);
		e.setSingleLine();
		if (motDePasse)
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		e.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int a, int b, int n) {
			}

			@Override
			public void onTextChanged(CharSequence s, int a, int b, int n) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (enMaj)
					return;
				valeur.setValeur(s.toString());
				if ((ecouteurs & MODIFICATION) != 0)
					evenement(WDChampSaisieSimple.this::modification);
			}
		});
		e.setOnFocusChangeListener((v, focus) -> {
			if (focus && (ecouteurs & FOCUS) != 0)
				evenement(this::entreeChamp);
		});
		e.setOnEditorActionListener((v, action, ev) -> {
			evenement(this::clicBtnActionClavier);
			return false;
		});
		return e;
	}

	@Override
	protected void montrer(View v, WDObjet val) {
		EditText e = (EditText) v;
		if (e.getText().toString().equals(val.getString()))
			return;
		enMaj = true;
		e.setText(val.getString());
		enMaj = false;
	}
}
