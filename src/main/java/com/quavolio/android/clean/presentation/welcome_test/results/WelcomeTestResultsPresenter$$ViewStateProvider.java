/*
 * Supplies the results presenter's viewState: a new WelcomeTestResultsView$$State that queues
 * commands and forwards them to the results fragment.
 */
package com.quavolio.android.clean.presentation.welcome_test.results;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsView$$State;

public class WelcomeTestResultsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new WelcomeTestResultsView$$State();
	}
}
