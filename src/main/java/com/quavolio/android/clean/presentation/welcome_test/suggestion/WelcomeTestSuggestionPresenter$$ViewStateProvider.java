/*
 * Gives the library a new WelcomeTestSuggestionView$$State on each call;
 * WelcomeTestSuggestionPresenter's viewState calls pass through it.
 */
package com.quavolio.android.clean.presentation.welcome_test.suggestion;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionView$$State;

public class WelcomeTestSuggestionPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new WelcomeTestSuggestionView$$State();
	}
}
