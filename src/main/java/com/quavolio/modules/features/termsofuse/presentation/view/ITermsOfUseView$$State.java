/*
 * Moxy view state for ITermsOfUseView: close() records a CloseCommand, then passes it to every
 * attached view.
 */
package com.quavolio.modules.features.termsofuse.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class ITermsOfUseView$$State extends MvpViewState<ITermsOfUseView> implements ITermsOfUseView {
	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		// The command is recorded first, so with no view attached it stays queued and is replayed
		// when a view attaches. OneExecutionStateStrategy drops it once afterApply has run.
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ITermsOfUseView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class CloseCommand extends ViewCommand<ITermsOfUseView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ITermsOfUseView mvpView) {
			mvpView.close();
		}
	}
}
