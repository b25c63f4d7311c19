/*
 * Moxy view state for TrainingCheckingFailedView: each call is queued as a command through its
 * strategy and then forwarded to every attached view. With no view attached the method returns
 * before afterApply, so the command waits and runs when a view attaches. The error counts use
 * AddToEndSingleStrategy, so only the newest pair is kept and reapplied to each attaching view;
 * backToTraining runs once and is dropped.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.checking_failed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class TrainingCheckingFailedView$$State extends MvpViewState<TrainingCheckingFailedView> implements TrainingCheckingFailedView {
	@Override
	public void showErrorsInfo(int remainingAttempts, int wrongWords) {
		ShowErrorsInfoCommand showErrorsInfoCommand = new ShowErrorsInfoCommand(remainingAttempts, wrongWords);
		// Registering first keeps the counts for a view that attaches later.
		mViewCommands.beforeApply(showErrorsInfoCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingCheckingFailedView view : mViews) {
			view.showErrorsInfo(remainingAttempts, wrongWords);
		}

		mViewCommands.afterApply(showErrorsInfoCommand);
	}

	@Override
	public void backToTraining() {
		BackToTrainingCommand backToTrainingCommand = new BackToTrainingCommand();
		mViewCommands.beforeApply(backToTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingCheckingFailedView view : mViews) {
			view.backToTraining();
		}

		// Drops the one-execution command so a reattached dialog does not go back again.
		mViewCommands.afterApply(backToTrainingCommand);
	}

	public class ShowErrorsInfoCommand extends ViewCommand<TrainingCheckingFailedView> {
		/**
		 * Stored so the same counts can be reapplied later.
		 */
		public final int remainingAttempts;
		public final int wrongWords;

		ShowErrorsInfoCommand(int remainingAttempts, int wrongWords) {
			super("showErrorsInfo", AddToEndSingleStrategy.class);

			this.remainingAttempts = remainingAttempts;
			this.wrongWords = wrongWords;
		}

		@Override
		public void apply(TrainingCheckingFailedView mvpView) {
			mvpView.showErrorsInfo(remainingAttempts, wrongWords);
		}
	}

	public class BackToTrainingCommand extends ViewCommand<TrainingCheckingFailedView> {
		BackToTrainingCommand() {
			super("backToTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingCheckingFailedView mvpView) {
			mvpView.backToTraining();
		}
	}
}
