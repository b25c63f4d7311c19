/*
 * Stands between the finish presenter and its views. Each call becomes a command queued by its
 * strategy and is then run on every attached view. The loading, finished and error commands share
 * the tag "content", so a view that attaches later sees only the latest of them. The navigation
 * commands run once and are then dropped. When no view is attached, every command waits in the
 * queue for the next attach.
 */
package com.quavolio.android.clean.presentation.welcome_test.finish;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState;

public class WelcomeTestFinishView$$State extends MvpViewState<WelcomeTestFinishView> implements WelcomeTestFinishView {
	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		// Queued first, so it replaces any earlier "content" command even when no view is
		// attached.
		mViewCommands.beforeApply(showLoadingCommand);

		// Leaving here keeps the command queued for replay on the next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestFinishView view : mViews) {
			view.showLoading();
		}

		// Called only after a live delivery, so one-shot strategies can remove the command.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showFinished(WelcomeTestTrainingState.TestFinished finished) {
		ShowFinishedCommand showFinishedCommand = new ShowFinishedCommand(finished);
		// If the send finishes while no view is attached, this command stays queued and fills the
		// screen on attach.
		mViewCommands.beforeApply(showFinishedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestFinishView view : mViews) {
			view.showFinished(finished);
		}

		mViewCommands.afterApply(showFinishedCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestFinishView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openResults() {
		OpenResultsCommand openResultsCommand = new OpenResultsCommand();
		// With no view attached, this waits and runs once on the next attach.
		mViewCommands.beforeApply(openResultsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestFinishView view : mViews) {
			view.openResults();
		}

		mViewCommands.afterApply(openResultsCommand);
	}

	@Override
	public void repeatTest() {
		RepeatTestCommand repeatTestCommand = new RepeatTestCommand();
		// Like the other navigation commands, it is removed after its first delivery, so a
		// rotation does not repeat it.
		mViewCommands.beforeApply(repeatTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestFinishView view : mViews) {
			view.repeatTest();
		}

		mViewCommands.afterApply(repeatTestCommand);
	}

	@Override
	public void closeTest() {
		CloseTestCommand closeTestCommand = new CloseTestCommand();
		mViewCommands.beforeApply(closeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestFinishView view : mViews) {
			view.closeTest();
		}

		mViewCommands.afterApply(closeTestCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<WelcomeTestFinishView> {
		ShowLoadingCommand() {
			// Uses the shared "content" tag, so this command replaces a queued finished or error
			// command and the reverse.
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WelcomeTestFinishView mvpView) {
			mvpView.showLoading();
		}
	}

	public class ShowFinishedCommand extends ViewCommand<WelcomeTestFinishView> {
		public final WelcomeTestTrainingState.TestFinished finished;

		ShowFinishedCommand(WelcomeTestTrainingState.TestFinished finished) {
			// It also keeps the finished state so it can be replayed to a new view.
			super("content", AddToEndSingleTagStrategy.class);

			this.finished = finished;
		}

		@Override
		public void apply(WelcomeTestFinishView mvpView) {
			mvpView.showFinished(finished);
		}
	}

	public class ShowErrorCommand extends ViewCommand<WelcomeTestFinishView> {
		ShowErrorCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WelcomeTestFinishView mvpView) {
			mvpView.showError();
		}
	}

	public class OpenResultsCommand extends ViewCommand<WelcomeTestFinishView> {
		OpenResultsCommand() {
			// One-shot: executed once and then removed from the queue.
			super("openResults", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestFinishView mvpView) {
			mvpView.openResults();
		}
	}

	public class RepeatTestCommand extends ViewCommand<WelcomeTestFinishView> {
		RepeatTestCommand() {
			super("repeatTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestFinishView mvpView) {
			mvpView.repeatTest();
		}
	}

	public class CloseTestCommand extends ViewCommand<WelcomeTestFinishView> {
		CloseTestCommand() {
			// One-shot, so a re-attached view will not close the test a second time.
			super("closeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestFinishView mvpView) {
			mvpView.closeTest();
		}
	}
}
