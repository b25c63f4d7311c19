/*
 * Queues IPhrasePuzzleTrainingView calls as Moxy commands and forwards them to every attached
 * view, so the training screen can be restored after it is recreated. Each method calls
 * beforeApply, delivers to the attached views if there are any, then calls afterApply. Loading and
 * the training state stay queued under AddToEndSingleStrategy, one of each kind, while the error
 * uses OneExecutionStateStrategy and leaves the queue after it is delivered.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleTrainingState;

public class IPhrasePuzzleTrainingView$$State extends MvpViewState<IPhrasePuzzleTrainingView> implements IPhrasePuzzleTrainingView {
	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleTrainingView view : mViews) {
			view.showLoading();
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showTrainingState(PhrasePuzzleTrainingState state) {
		ShowTrainingStateCommand showTrainingStateCommand = new ShowTrainingStateCommand(state);
		// Each new state replaces the previously queued one, so a recreated view receives only the
		// latest state, not every step of the puzzle.
		mViewCommands.beforeApply(showTrainingStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleTrainingView view : mViews) {
			view.showTrainingState(state);
		}

		mViewCommands.afterApply(showTrainingStateCommand);
	}

	@Override
	public void showErrorAndClose() {
		ShowErrorAndCloseCommand showErrorAndCloseCommand = new ShowErrorAndCloseCommand();
		mViewCommands.beforeApply(showErrorAndCloseCommand);

		// Without an attached view, afterApply is skipped, so the one-execution error stays queued
		// until a view attaches and is then delivered to it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleTrainingView view : mViews) {
			view.showErrorAndClose();
		}

		mViewCommands.afterApply(showErrorAndCloseCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<IPhrasePuzzleTrainingView> {
		ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IPhrasePuzzleTrainingView mvpView) {
			mvpView.showLoading();
		}
	}

	public class ShowTrainingStateCommand extends ViewCommand<IPhrasePuzzleTrainingView> {
		public final PhrasePuzzleTrainingState state;

		ShowTrainingStateCommand(PhrasePuzzleTrainingState state) {
			super("showTrainingState", AddToEndSingleStrategy.class);

			this.state = state;
		}

		@Override
		public void apply(IPhrasePuzzleTrainingView mvpView) {
			mvpView.showTrainingState(state);
		}
	}

	public class ShowErrorAndCloseCommand extends ViewCommand<IPhrasePuzzleTrainingView> {
		ShowErrorAndCloseCommand() {
			super("showErrorAndClose", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IPhrasePuzzleTrainingView mvpView) {
			mvpView.showErrorAndClose();
		}
	}
}
