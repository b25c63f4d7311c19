/*
 * Passes level-info calls on to the attached dialog views and queues each one as a command, so a
 * dialog that attaches later gets what it missed. That means the latest level info, plus a close
 * that no view has received yet.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapLangLevelInfo;

public class IProgressMapLevelInfoView$$State extends MvpViewState<IProgressMapLevelInfoView> implements IProgressMapLevelInfoView {
	@Override
	public void showLevelInfo(ProgressMapLangLevelInfo info) {
		ShowLevelInfoCommand showLevelInfoCommand = new ShowLevelInfoCommand(info);
		// Queued first, so when no view is attached the early return below leaves the command
		// waiting for the next attach.
		mViewCommands.beforeApply(showLevelInfoCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapLevelInfoView view : mViews) {
			view.showLevelInfo(info);
		}

		// Skipped on the early return, which is what keeps an undelivered close in the queue.
		mViewCommands.afterApply(showLevelInfoCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapLevelInfoView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class ShowLevelInfoCommand extends ViewCommand<IProgressMapLevelInfoView> {
		public final ProgressMapLangLevelInfo info;

		ShowLevelInfoCommand(ProgressMapLangLevelInfo info) {
			// AddToEndSingleStrategy drops any earlier ShowLevelInfoCommand, so a reattaching view
			// is shown the info once, with the newest value.
			super("showLevelInfo", AddToEndSingleStrategy.class);
			this.info = info;
		}

		@Override
		public void apply(IProgressMapLevelInfoView mvpView) {
			mvpView.showLevelInfo(info);
		}
	}

	public class CloseCommand extends ViewCommand<IProgressMapLevelInfoView> {
		CloseCommand() {
			// Removed from the queue after its first delivery, so a closed dialog is not closed
			// again on replay.
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapLevelInfoView mvpView) {
			mvpView.close();
		}
	}
}
