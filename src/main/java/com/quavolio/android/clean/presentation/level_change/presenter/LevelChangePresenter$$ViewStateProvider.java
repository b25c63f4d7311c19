/*
 * Supplies Moxy with a new LevelChangeView$$State on each request; that object records
 * LevelChangePresenter's view commands and forwards them to attached views.
 */
package com.quavolio.android.clean.presentation.level_change.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeView$$State;

public class LevelChangePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new LevelChangeView$$State();
	}
}
