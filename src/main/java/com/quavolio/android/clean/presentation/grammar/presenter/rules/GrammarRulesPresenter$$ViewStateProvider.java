/*
 * Supplies the view state placed between GrammarRulesPresenter and its view: a new
 * GrammarRulesView$$State on each call.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.rules;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesView$$State;

public class GrammarRulesPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new GrammarRulesView$$State();
	}
}
