/*
 * Moxy view state for the promise dialog. Each call is recorded as a command and passed to every
 * attached view. Its strategy then keeps or drops it, so a view that attaches later receives what
 * it missed.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain;

public class IProgressPromiseView$$State extends MvpViewState<IProgressPromiseView> implements IProgressPromiseView {
	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		// beforeApply queues the command according to its strategy before any view sees it, so it
		// is remembered even when no view is attached.
		mViewCommands.beforeApply(closeCommand);

		// With no view attached, the method returns before afterApply and leaves the command
		// queued until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressPromiseView view : mViews) {
			view.close();
		}

		// For the one-execution strategy this removes the command again, so close is not replayed
		// to views that attach later.
		mViewCommands.afterApply(closeCommand);
	}

	@Override
	public void showPromise(PromiseScheduleDomain schedule) {
		ShowPromiseCommand showPromiseCommand = new ShowPromiseCommand(schedule);
		mViewCommands.beforeApply(showPromiseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressPromiseView view : mViews) {
			view.showPromise(schedule);
		}

		mViewCommands.afterApply(showPromiseCommand);
	}

	/**
	 * Holds the schedule so the call can be replayed; the add-to-end-single strategy keeps only
	 * the newest of these commands.
	 */
	public class ShowPromiseCommand extends ViewCommand<IProgressPromiseView> {
		public final PromiseScheduleDomain schedule;

		ShowPromiseCommand(PromiseScheduleDomain schedule) {
			super("showPromise", AddToEndSingleStrategy.class);
			this.schedule = schedule;
		}

		@Override
		public void apply(IProgressPromiseView mvpView) {
			mvpView.showPromise(schedule);
		}
	}

	public class CloseCommand extends ViewCommand<IProgressPromiseView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressPromiseView mvpView) {
			mvpView.close();
		}
	}
}
