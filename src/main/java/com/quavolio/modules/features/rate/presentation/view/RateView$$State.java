/*
 * Stands between RateViewPresenter and its views: each call wraps the command, lets the command
 * queue record it, forwards it to every attached view and then reports it applied.
 */
package com.quavolio.modules.features.rate.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class RateView$$State extends MvpViewState<RateView> implements RateView {
	@Override
	public void openStorePage() {
		OpenStorePageCommand openStorePageCommand = new OpenStorePageCommand();
		mViewCommands.beforeApply(openStorePageCommand);

		// With no view attached, the recorded command is not marked applied, so under the
		// one-execution strategy it waits and runs once a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RateView view : mViews) {
			view.openStorePage();
		}

		mViewCommands.afterApply(openStorePageCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RateView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class OpenStorePageCommand extends ViewCommand<RateView> {
		OpenStorePageCommand() {
			// One-execution commands are dropped from the queue after their first apply.
			super("openStorePage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RateView mvpView) {
			mvpView.openStorePage();
		}
	}

	public class CloseCommand extends ViewCommand<RateView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RateView mvpView) {
			mvpView.close();
		}
	}
}
