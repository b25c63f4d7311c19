/*
 * Supplies the view state placed between GrammarInfoPresenter and its view: a new
 * GrammarInfoView$$State on each call.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.info;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.grammar.view.info.GrammarInfoView$$State;

public class GrammarInfoPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new GrammarInfoView$$State();
	}
}
