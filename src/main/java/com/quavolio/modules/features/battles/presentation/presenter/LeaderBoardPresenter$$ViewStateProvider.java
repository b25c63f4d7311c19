/*
 * Gives the leader board presenter its view state, a new LeaderBoardView$$State on each call,
 * which queues and forwards the screen's commands.
 */
package com.quavolio.modules.features.battles.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.battles.presentation.view.LeaderBoardView$$State;

public class LeaderBoardPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new LeaderBoardView$$State();
	}
}
