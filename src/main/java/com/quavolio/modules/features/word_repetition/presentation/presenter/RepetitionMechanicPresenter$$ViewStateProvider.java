/*
 * Gives the repetition training presenter its view state. Each request returns a new
 * RepetitionMechanicView$$State, which records the commands sent to the view.
 */
package com.quavolio.modules.features.word_repetition.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionMechanicView$$State;

public class RepetitionMechanicPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new RepetitionMechanicView$$State();
	}
}
