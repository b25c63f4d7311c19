/*
 * Supplies the questions presenter's viewState: a new WelcomeTestQuestionsView$$State that queues
 * commands and forwards them to the questions fragment.
 */
package com.quavolio.android.clean.presentation.welcome_test.questions.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_test.questions.view.WelcomeTestQuestionsView$$State;

public class WelcomeTestQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new WelcomeTestQuestionsView$$State();
	}
}
