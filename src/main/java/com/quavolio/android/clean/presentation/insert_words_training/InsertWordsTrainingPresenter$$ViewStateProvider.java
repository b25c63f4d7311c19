/*
 * Gives the MVP library a new InsertWordsTrainingView$$State for the insert-words presenter, which
 * queues its view calls and forwards them to attached views.
 */
package com.quavolio.android.clean.presentation.insert_words_training;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingView$$State;

public class InsertWordsTrainingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new InsertWordsTrainingView$$State();
	}
}
