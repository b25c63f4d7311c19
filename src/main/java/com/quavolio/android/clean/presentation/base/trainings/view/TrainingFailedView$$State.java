/*
 * Moxy view state for TrainingFailedView: every call becomes a command that is queued through its
 * strategy and then forwarded to each attached view. With no view attached the method returns
 * before afterApply, so the command waits in the queue and runs when a view attaches. showReason
 * uses AddToEndSingleStrategy, which keeps only its latest reason for replay on later attaches;
 * repeatTraining and closeTraining run once and are then dropped.
 */
package com.quavolio.android.clean.presentation.base.trainings.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class TrainingFailedView$$State extends MvpViewState<TrainingFailedView> implements TrainingFailedView {
	@Override
	public void showReason(boolean noLivesLeft) {
		ShowReasonCommand showReasonCommand = new ShowReasonCommand(noLivesLeft);
		// Registering before the views are checked is what keeps the command when none is
		// attached.
		mViewCommands.beforeApply(showReasonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFailedView view : mViews) {
			view.showReason(noLivesLeft);
		}

		// Lets the strategy drop a one-execution command once applied; AddToEndSingle keeps its
		// command for reattaching views.
		mViewCommands.afterApply(showReasonCommand);
	}

	@Override
	public void repeatTraining() {
		RepeatTrainingCommand repeatTrainingCommand = new RepeatTrainingCommand();
		mViewCommands.beforeApply(repeatTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFailedView view : mViews) {
			view.repeatTraining();
		}

		mViewCommands.afterApply(repeatTrainingCommand);
	}

	@Override
	public void closeTraining() {
		CloseTrainingCommand closeTrainingCommand = new CloseTrainingCommand();
		mViewCommands.beforeApply(closeTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFailedView view : mViews) {
			view.closeTraining();
		}

		mViewCommands.afterApply(closeTrainingCommand);
	}

	public class ShowReasonCommand extends ViewCommand<TrainingFailedView> {
		/**
		 * Kept so the same reason can be reapplied to a view that attaches later.
		 */
		public final boolean noLivesLeft;

		ShowReasonCommand(boolean noLivesLeft) {
			super("showReason", AddToEndSingleStrategy.class);

			this.noLivesLeft = noLivesLeft;
		}

		@Override
		public void apply(TrainingFailedView mvpView) {
			mvpView.showReason(noLivesLeft);
		}
	}

	public class RepeatTrainingCommand extends ViewCommand<TrainingFailedView> {
		RepeatTrainingCommand() {
			super("repeatTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingFailedView mvpView) {
			mvpView.repeatTraining();
		}
	}

	public class CloseTrainingCommand extends ViewCommand<TrainingFailedView> {
		CloseTrainingCommand() {
			super("closeTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingFailedView mvpView) {
			mvpView.closeTraining();
		}
	}
}
