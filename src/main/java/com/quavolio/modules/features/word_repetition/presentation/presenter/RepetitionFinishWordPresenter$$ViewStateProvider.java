/*
 * Gives the finished-word presenter its view state. Each request returns a new
 * RepetitionFinishWordView$$State, which records the commands sent to the view.
 */
package com.quavolio.modules.features.word_repetition.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionFinishWordView$$State;

public class RepetitionFinishWordPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new RepetitionFinishWordView$$State();
	}
}
