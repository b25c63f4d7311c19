/*
 * Moxy view state for TrainingPauseView: closePause and closeTraining become one-execution
 * commands, queued first and then forwarded to each attached view. If none is attached the method
 * returns before afterApply, so the command stays queued, runs once the pause screen attaches, and
 * is then dropped.
 */
package com.quavolio.android.clean.presentation.base.trainings.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class TrainingPauseView$$State extends MvpViewState<TrainingPauseView> implements TrainingPauseView {
	@Override
	public void closePause() {
		ClosePauseCommand closePauseCommand = new ClosePauseCommand();
		// Queued before the view check so the call is not lost while the screen is detached.
		mViewCommands.beforeApply(closePauseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingPauseView view : mViews) {
			view.closePause();
		}

		// Removes the command after it ran, so reattaching does not close again.
		mViewCommands.afterApply(closePauseCommand);
	}

	@Override
	public void closeTraining() {
		CloseTrainingCommand closeTrainingCommand = new CloseTrainingCommand();
		mViewCommands.beforeApply(closeTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingPauseView view : mViews) {
			view.closeTraining();
		}

		mViewCommands.afterApply(closeTrainingCommand);
	}

	public class ClosePauseCommand extends ViewCommand<TrainingPauseView> {
		ClosePauseCommand() {
			super("closePause", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingPauseView mvpView) {
			mvpView.closePause();
		}
	}

	public class CloseTrainingCommand extends ViewCommand<TrainingPauseView> {
		CloseTrainingCommand() {
			super("closeTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingPauseView mvpView) {
			mvpView.closeTraining();
		}
	}
}
