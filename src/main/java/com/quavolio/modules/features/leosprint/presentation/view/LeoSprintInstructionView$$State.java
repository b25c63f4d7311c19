/*
 * Stands between the presenter's view calls and the attached views. Each call wraps itself in a
 * command, records it in mViewCommands, then runs it on every attached view. Both commands use
 * OneExecutionStateStrategy, so a navigation request made while no view is attached waits in the
 * queue and runs once on the next view that attaches.
 */
package com.quavolio.modules.features.leosprint.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class LeoSprintInstructionView$$State extends MvpViewState<LeoSprintInstructionView> implements LeoSprintInstructionView {
	@Override
	public void openPrepareScreen() {
		OpenPrepareScreenCommand openPrepareScreenCommand = new OpenPrepareScreenCommand();
		mViewCommands.beforeApply(openPrepareScreenCommand);

		// Returning before afterApply is what keeps the command queued when no view is present;
		// afterApply drops a one-shot command only after views have run it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintInstructionView view : mViews) {
			view.openPrepareScreen();
		}

		mViewCommands.afterApply(openPrepareScreenCommand);
	}

	@Override
	public void closeTraining() {
		CloseTrainingCommand closeTrainingCommand = new CloseTrainingCommand();
		mViewCommands.beforeApply(closeTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintInstructionView view : mViews) {
			view.closeTraining();
		}

		mViewCommands.afterApply(closeTrainingCommand);
	}

	public class OpenPrepareScreenCommand extends ViewCommand<LeoSprintInstructionView> {
		OpenPrepareScreenCommand() {
			super("openPrepareScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintInstructionView mvpView) {
			mvpView.openPrepareScreen();
		}
	}

	public class CloseTrainingCommand extends ViewCommand<LeoSprintInstructionView> {
		CloseTrainingCommand() {
			super("closeTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintInstructionView mvpView) {
			mvpView.closeTraining();
		}
	}
}
