/*
 * Stands between the filter presenter and its views. closeWithResult is recorded as a command in
 * the view state and then run on each attached view.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WordsetFilterView$$State extends MvpViewState<WordsetFilterView> implements WordsetFilterView {
	@Override
	public void closeWithResult(boolean isUpdated) {
		CloseWithResultCommand closeWithResultCommand = new CloseWithResultCommand(isUpdated);
		mViewCommands.beforeApply(closeWithResultCommand);

		// With no view attached the method returns before afterApply. The one-execution command
		// then stays queued and runs when a view attaches, and is dropped after it has run.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordsetFilterView view : mViews) {
			view.closeWithResult(isUpdated);
		}

		mViewCommands.afterApply(closeWithResultCommand);
	}

	public class CloseWithResultCommand extends ViewCommand<WordsetFilterView> {
		public final boolean isUpdated;

		CloseWithResultCommand(boolean isUpdated) {
			super("closeWithResult", OneExecutionStateStrategy.class);

			this.isUpdated = isUpdated;
		}

		@Override
		public void apply(WordsetFilterView mvpView) {
			mvpView.closeWithResult(isUpdated);
		}
	}
}
