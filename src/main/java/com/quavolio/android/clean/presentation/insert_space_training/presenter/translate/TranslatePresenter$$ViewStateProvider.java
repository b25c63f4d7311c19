/*
 * Gives Moxy the view state of the translate screen; each call returns a new TranslateView$$State
 * for that presenter's view commands.
 */
package com.quavolio.android.clean.presentation.insert_space_training.presenter.translate;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.insert_space_training.view.translate.TranslateView$$State;

public class TranslatePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TranslateView$$State();
	}
}
