/*
 * Gives the MVP library a new InterestsView$$State for the interests presenter, which queues its
 * view calls and forwards them to attached views.
 */
package com.quavolio.android.clean.presentation.interests.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.interests.view.InterestsView$$State;

public class InterestsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new InterestsView$$State();
	}
}
