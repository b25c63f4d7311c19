/*
 * Records every IPhrasePuzzleFinishView call as a Moxy ViewCommand and forwards it to the attached
 * views, so a view that attaches later, for example after recreation, gets the queued commands
 * replayed. Each method wraps its arguments in a command, lets the command queue apply the
 * command's strategy in beforeApply, calls the same method on every attached view and then runs
 * afterApply. Progress and the XP result use AddToEndSingleStrategy and stay queued, while the two
 * errors use OneExecutionStateStrategy and leave the queue once delivered.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleAddedXpWithLearnedCount;

public class IPhrasePuzzleFinishView$$State extends MvpViewState<IPhrasePuzzleFinishView> implements IPhrasePuzzleFinishView {
	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// beforeApply runs before the view check, so the call is queued even when no view is
		// attached; AddToEndSingleStrategy first drops an earlier ShowProgressCommand, so the
		// queue holds at most one of them.
		mViewCommands.beforeApply(showProgressCommand);

		// With no attached view the method returns before afterApply, and the queued command is
		// applied when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleFinishView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showAddedXpWithLearnedCount(PhrasePuzzleAddedXpWithLearnedCount addedXpWithLearnedCount) {
		// Example: showProgress followed by showAddedXpWithLearnedCount leaves both commands
		// queued, because they are separate command classes; a reattached view replays them in
		// that order, so the result is applied last.
		ShowAddedXpWithLearnedCountCommand showAddedXpWithLearnedCountCommand = new ShowAddedXpWithLearnedCountCommand(addedXpWithLearnedCount);
		mViewCommands.beforeApply(showAddedXpWithLearnedCountCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleFinishView view : mViews) {
			view.showAddedXpWithLearnedCount(addedXpWithLearnedCount);
		}

		mViewCommands.afterApply(showAddedXpWithLearnedCountCommand);
	}

	@Override
	public void showUnknownErrorAndFinish() {
		ShowUnknownErrorAndFinishCommand showUnknownErrorAndFinishCommand = new ShowUnknownErrorAndFinishCommand();
		mViewCommands.beforeApply(showUnknownErrorAndFinishCommand);

		// Returning here skips afterApply, which for OneExecutionStateStrategy is the step that
		// removes the command, so the error stays queued and reaches the next attached view once.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleFinishView view : mViews) {
			view.showUnknownErrorAndFinish();
		}

		mViewCommands.afterApply(showUnknownErrorAndFinishCommand);
	}

	@Override
	public void showNoInternetResultsNotSavedError() {
		ShowNoInternetResultsNotSavedErrorCommand showNoInternetResultsNotSavedErrorCommand = new ShowNoInternetResultsNotSavedErrorCommand();
		mViewCommands.beforeApply(showNoInternetResultsNotSavedErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleFinishView view : mViews) {
			view.showNoInternetResultsNotSavedError();
		}

		mViewCommands.afterApply(showNoInternetResultsNotSavedErrorCommand);
	}

	public class ShowProgressCommand extends ViewCommand<IPhrasePuzzleFinishView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IPhrasePuzzleFinishView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowAddedXpWithLearnedCountCommand extends ViewCommand<IPhrasePuzzleFinishView> {
		/**
		 * Held so the same result object can be passed again when the command is replayed.
		 */
		public final PhrasePuzzleAddedXpWithLearnedCount addedXpWithLearnedCount;

		ShowAddedXpWithLearnedCountCommand(PhrasePuzzleAddedXpWithLearnedCount addedXpWithLearnedCount) {
			super("showAddedXpWithLearnedCount", AddToEndSingleStrategy.class);

			this.addedXpWithLearnedCount = addedXpWithLearnedCount;
		}

		@Override
		public void apply(IPhrasePuzzleFinishView mvpView) {
			mvpView.showAddedXpWithLearnedCount(addedXpWithLearnedCount);
		}
	}

	public class ShowUnknownErrorAndFinishCommand extends ViewCommand<IPhrasePuzzleFinishView> {
		ShowUnknownErrorAndFinishCommand() {
			super("showUnknownErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IPhrasePuzzleFinishView mvpView) {
			mvpView.showUnknownErrorAndFinish();
		}
	}

	public class ShowNoInternetResultsNotSavedErrorCommand extends ViewCommand<IPhrasePuzzleFinishView> {
		ShowNoInternetResultsNotSavedErrorCommand() {
			super("showNoInternetResultsNotSavedError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IPhrasePuzzleFinishView mvpView) {
			mvpView.showNoInternetResultsNotSavedError();
		}
	}
}
