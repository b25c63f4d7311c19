/*
 * Moxy view-state proxy for the home tab: each call is recorded as a command and forwarded to
 * every attached view.
 */
package com.quavolio.modules.features.dashboard.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IHomeTabView$$State extends MvpViewState<IHomeTabView> implements IHomeTabView {
	@Override
	public void showProgressMap() {
		ShowProgressMapCommand showProgressMapCommand = new ShowProgressMapCommand();
		// The command is stored before delivery, so it is kept even when no view is attached and
		// is replayed by its AddToEndSingleStrategy on the next attach.
		mViewCommands.beforeApply(showProgressMapCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeTabView view : mViews) {
			view.showProgressMap();
		}

		mViewCommands.afterApply(showProgressMapCommand);
	}

	public class ShowProgressMapCommand extends ViewCommand<IHomeTabView> {
		ShowProgressMapCommand() {
			super("showProgressMap", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeTabView mvpView) {
			mvpView.showProgressMap();
		}
	}
}
