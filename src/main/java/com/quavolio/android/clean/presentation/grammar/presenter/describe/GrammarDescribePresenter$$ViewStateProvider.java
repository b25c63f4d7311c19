/*
 * Supplies the view state placed between GrammarDescribePresenter and its view: a new
 * GrammarDescribeView$$State on each call.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.describe;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeView$$State;

public class GrammarDescribePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new GrammarDescribeView$$State();
	}
}
