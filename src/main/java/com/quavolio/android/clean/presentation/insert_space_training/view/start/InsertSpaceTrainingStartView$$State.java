/*
 * Sits between the start presenter and its views. Each call is recorded as a command, passed to
 * every attached view, and kept or dropped by its strategy, so a view that attaches later gets the
 * recorded state. Loading and the training set keep only their latest call, while the error and
 * opening the training are queued for one delivery.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.start;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.TrainingSetListModel;

public class InsertSpaceTrainingStartView$$State extends MvpViewState<InsertSpaceTrainingStartView> implements InsertSpaceTrainingStartView {
	@Override
	public void showLoading(boolean loading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
		// Recording happens before the view check, so a call made with no view attached is still
		// queued for the next view.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingStartView view : mViews) {
			view.showLoading(loading);
		}

		// afterApply lets the strategy act once delivery is done; for one-execution commands this
		// is where they leave the queue, so it runs only after a view has received them.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showTrainingSet(TrainingSetListModel set) {
		ShowTrainingSetCommand showTrainingSetCommand = new ShowTrainingSetCommand(set);
		mViewCommands.beforeApply(showTrainingSetCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingStartView view : mViews) {
			view.showTrainingSet(set);
		}

		mViewCommands.afterApply(showTrainingSetCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingStartView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openTraining() {
		OpenTrainingCommand openTrainingCommand = new OpenTrainingCommand();
		mViewCommands.beforeApply(openTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingStartView view : mViews) {
			view.openTraining();
		}

		mViewCommands.afterApply(openTrainingCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<InsertSpaceTrainingStartView> {
		public final boolean loading;

		ShowLoadingCommand(boolean loading) {
			// A later showLoading replaces this one: after true then false, a reattached view gets
			// only false.
			super("showLoading", AddToEndSingleStrategy.class);

			this.loading = loading;
		}

		@Override
		public void apply(InsertSpaceTrainingStartView mvpView) {
			mvpView.showLoading(loading);
		}
	}

	public class ShowTrainingSetCommand extends ViewCommand<InsertSpaceTrainingStartView> {
		public final TrainingSetListModel set;

		ShowTrainingSetCommand(TrainingSetListModel set) {
			super("showTrainingSet", AddToEndSingleStrategy.class);

			this.set = set;
		}

		@Override
		public void apply(InsertSpaceTrainingStartView mvpView) {
			mvpView.showTrainingSet(set);
		}
	}

	public class ShowErrorCommand extends ViewCommand<InsertSpaceTrainingStartView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			// Applied once and not replayed, so the error toast is not shown again after
			// recreation.
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(InsertSpaceTrainingStartView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenTrainingCommand extends ViewCommand<InsertSpaceTrainingStartView> {
		OpenTrainingCommand() {
			// Not replayed, so a recreated start screen does not open the training a second time.
			super("openTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceTrainingStartView mvpView) {
			mvpView.openTraining();
		}
	}
}
