/*
 * Supplies the view state for JungleReaderPresenter: each call returns a new
 * IJungleBookView$$State, which queues reader commands and replays them to attached views.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_text.view.IJungleBookView$$State;

public class JungleReaderPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IJungleBookView$$State();
	}
}
