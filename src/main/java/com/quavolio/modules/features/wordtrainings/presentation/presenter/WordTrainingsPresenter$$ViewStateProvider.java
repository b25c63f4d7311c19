/*
 * Hands the word-trainings presenter a new WordTrainingsView$$State, which queues the commands the
 * presenter sends to its views.
 */
package com.quavolio.modules.features.wordtrainings.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.wordtrainings.presentation.view.WordTrainingsView$$State;

public class WordTrainingsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new WordTrainingsView$$State();
	}
}
