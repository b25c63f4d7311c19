/*
 * Supplies the view state that the presentation library places between GrammarComplitePresenter
 * and its view: a new GrammarCompliteView$$State on each call.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.complite;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.grammar.view.complite.GrammarCompliteView$$State;

public class GrammarComplitePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new GrammarCompliteView$$State();
	}
}
