/*
 * Gives the battle finish presenter its view state, a new BattleFinishView$$State on each call,
 * which queues and forwards the screen's commands.
 */
package com.quavolio.modules.features.battles.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.battles.presentation.view.BattleFinishView$$State;

public class BattleFinishPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new BattleFinishView$$State();
	}
}
