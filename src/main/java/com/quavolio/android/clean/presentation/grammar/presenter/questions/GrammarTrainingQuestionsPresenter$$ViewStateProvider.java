/*
 * Supplies the view state placed between GrammarTrainingQuestionsPresenter and its view: a new
 * GrammarTrainingQuestionsView$$State on each call.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.questions;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsView$$State;

public class GrammarTrainingQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new GrammarTrainingQuestionsView$$State();
	}
}
