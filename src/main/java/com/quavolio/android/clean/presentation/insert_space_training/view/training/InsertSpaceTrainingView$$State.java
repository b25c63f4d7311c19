/*
 * Holds what the training presenter has told its views and passes each call on. Every method wraps
 * its arguments in a command, lets the command queue record it, forwards it to each attached view,
 * then reports the delivery. Text, loading, pause and lives keep only their latest call, so a
 * recreated screen shows the current state. Finish, time-end, error and close are delivered once.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.training;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.TrainingModel;

public class InsertSpaceTrainingView$$State extends MvpViewState<InsertSpaceTrainingView> implements InsertSpaceTrainingView {
	@Override
	public void showLoading(boolean loading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
		// Recorded before the view check, so a call made while no view is attached still reaches
		// the next view that attaches.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Every view in mViews gets the same arguments.
		for (InsertSpaceTrainingView view : mViews) {
			view.showLoading(loading);
		}

		// Skipped when no view was attached; for a one-execution command, the queue drops it only
		// after this call.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showText(TrainingModel.Text text) {
		ShowTextCommand showTextCommand = new ShowTextCommand(text);
		mViewCommands.beforeApply(showTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.showText(text);
		}

		mViewCommands.afterApply(showTextCommand);
	}

	@Override
	public void showPaused(boolean paused) {
		ShowPausedCommand showPausedCommand = new ShowPausedCommand(paused);
		mViewCommands.beforeApply(showPausedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.showPaused(paused);
		}

		mViewCommands.afterApply(showPausedCommand);
	}

	@Override
	public void showLives(int count) {
		ShowLivesCommand showLivesCommand = new ShowLivesCommand(count);
		mViewCommands.beforeApply(showLivesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.showLives(count);
		}

		mViewCommands.afterApply(showLivesCommand);
	}

	@Override
	public void showFinish() {
		ShowFinishCommand showFinishCommand = new ShowFinishCommand();
		mViewCommands.beforeApply(showFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.showFinish();
		}

		mViewCommands.afterApply(showFinishCommand);
	}

	@Override
	public void showTimeEnd() {
		ShowTimeEndCommand showTimeEndCommand = new ShowTimeEndCommand();
		mViewCommands.beforeApply(showTimeEndCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.showTimeEnd();
		}

		mViewCommands.afterApply(showTimeEndCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceTrainingView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<InsertSpaceTrainingView> {
		public final boolean loading;

		ShowLoadingCommand(boolean loading) {
			// A new showLoading replaces the queued one: after true then false, only false is
			// kept.
			super("showLoading", AddToEndSingleStrategy.class);

			this.loading = loading;
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showLoading(loading);
		}
	}

	public class ShowTextCommand extends ViewCommand<InsertSpaceTrainingView> {
		public final TrainingModel.Text text;

		ShowTextCommand(TrainingModel.Text text) {
			// Only the latest text is kept, so a recreated screen receives the current text and
			// not every earlier one.
			super("showText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showText(text);
		}
	}

	public class ShowPausedCommand extends ViewCommand<InsertSpaceTrainingView> {
		public final boolean paused;

		ShowPausedCommand(boolean paused) {
			// After pause true then false, a reattached view gets only false and the dialog stays
			// hidden.
			super("showPaused", AddToEndSingleStrategy.class);

			this.paused = paused;
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showPaused(paused);
		}
	}

	public class ShowLivesCommand extends ViewCommand<InsertSpaceTrainingView> {
		public final int count;

		ShowLivesCommand(int count) {
			// Lives set to 3, then 2, then 1 leave only showLives(1) in the queue.
			super("showLives", AddToEndSingleStrategy.class);

			this.count = count;
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showLives(count);
		}
	}

	public class ShowFinishCommand extends ViewCommand<InsertSpaceTrainingView> {
		ShowFinishCommand() {
			// Delivered once, so a recreated view does not open the result screen again.
			super("showFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showFinish();
		}
	}

	public class ShowTimeEndCommand extends ViewCommand<InsertSpaceTrainingView> {
		ShowTimeEndCommand() {
			// Delivered once, so the time-end screen is not opened twice.
			super("showTimeEnd", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showTimeEnd();
		}
	}

	public class ShowErrorCommand extends ViewCommand<InsertSpaceTrainingView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			// The toast is shown once and not again after recreation.
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.showError(error);
		}
	}

	public class CloseCommand extends ViewCommand<InsertSpaceTrainingView> {
		CloseCommand() {
			// A recreated view is not closed again by a replay.
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceTrainingView mvpView) {
			mvpView.close();
		}
	}
}
