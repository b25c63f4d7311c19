/*
 * Records each call on the training bottom sheet's view as a command in the Moxy view-state queue,
 * and forwards it to every view attached at that moment. Each public method runs the same steps in
 * order: it builds the command, lets the command's strategy place it in mViewCommands with
 * beforeApply, calls the attached views, then calls afterApply. Progress and the training list
 * keep only their latest value for views that attach later, while closing and the error are each
 * delivered once.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum;

public class DictionarySendToTrainingView$$State extends MvpViewState<DictionarySendToTrainingView> implements DictionarySendToTrainingView {
	@Override
	public void showProgress(boolean isShown) {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShown);
		mViewCommands.beforeApply(showProgressCommand);

		// Returning here also skips afterApply, so a one-execution command below stays queued
		// until a view attaches and has it replayed.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionarySendToTrainingView view : mViews) {
			view.showProgress(isShown);
		}

		// afterApply lets the strategy drop a one-execution command now that the attached views
		// have run it; single-valued commands stay in the queue.
		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showTrainings(java.util.List<? extends TrainingTypeEnum> trainings) {
		ShowTrainingsCommand showTrainingsCommand = new ShowTrainingsCommand(trainings);
		mViewCommands.beforeApply(showTrainingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionarySendToTrainingView view : mViews) {
			view.showTrainings(trainings);
		}

		mViewCommands.afterApply(showTrainingsCommand);
	}

	@Override
	public void closeWithWordsSent() {
		CloseWithWordsSentCommand closeWithWordsSentCommand = new CloseWithWordsSentCommand();
		mViewCommands.beforeApply(closeWithWordsSentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionarySendToTrainingView view : mViews) {
			view.closeWithWordsSent();
		}

		mViewCommands.afterApply(closeWithWordsSentCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionarySendToTrainingView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowProgressCommand extends ViewCommand<DictionarySendToTrainingView> {
		public final boolean isShown;

		ShowProgressCommand(boolean isShown) {
			// AddToEndSingleStrategy removes any earlier ShowProgressCommand from the queue and
			// puts this one at the end, so only the latest isShown is replayed.
			super("showProgress", AddToEndSingleStrategy.class);

			this.isShown = isShown;
		}

		@Override
		public void apply(DictionarySendToTrainingView mvpView) {
			mvpView.showProgress(isShown);
		}
	}
	public class ShowTrainingsCommand extends ViewCommand<DictionarySendToTrainingView> {
		public final java.util.List<? extends TrainingTypeEnum> trainings;

		ShowTrainingsCommand(java.util.List<? extends TrainingTypeEnum> trainings) {
			super("showTrainings", AddToEndSingleStrategy.class);

			this.trainings = trainings;
		}

		@Override
		public void apply(DictionarySendToTrainingView mvpView) {
			mvpView.showTrainings(trainings);
		}
	}
	public class CloseWithWordsSentCommand extends ViewCommand<DictionarySendToTrainingView> {
		CloseWithWordsSentCommand() {
			// OneExecutionStateStrategy removes the command once views have run it, so a view
			// attaching afterwards is not closed a second time.
			super("closeWithWordsSent", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionarySendToTrainingView mvpView) {
			mvpView.closeWithWordsSent();
		}
	}
	public class ShowErrorCommand extends ViewCommand<DictionarySendToTrainingView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionarySendToTrainingView mvpView) {
			mvpView.showError();
		}
	}
}
