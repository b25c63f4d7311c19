/*
 * View state for the questions screen. Each call becomes a command that its strategy queues, is
 * forwarded to every attached view, and is then settled. showQuestion and showTime use
 * AddToEndSingleStrategy, so only the newest of each is kept and replayed when a view attaches.
 * openPause, openFinish and showError use OneExecutionStateStrategy and are dropped after running
 * once. With no view attached, the loop and afterApply are skipped, so each command stays queued
 * until a view arrives.
 */
package com.quavolio.android.clean.presentation.welcome_test.questions.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState;

public class WelcomeTestQuestionsView$$State extends MvpViewState<WelcomeTestQuestionsView> implements WelcomeTestQuestionsView {
	@Override
	public void showQuestion(WelcomeTestTrainingState.Question question, boolean timeOver) {
		ShowQuestionCommand showQuestionCommand = new ShowQuestionCommand(question, timeOver);
		// Under AddToEndSingleStrategy this drops any earlier ShowQuestionCommand before adding
		// this one, so a recreated view gets only the latest question and lock flag.
		mViewCommands.beforeApply(showQuestionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestQuestionsView view : mViews) {
			view.showQuestion(question, timeOver);
		}

		// For AddToEndSingleStrategy the command stays in the queue after running; that is what
		// lets it be replayed.
		mViewCommands.afterApply(showQuestionCommand);
	}

	@Override
	public void showTime(long seconds, boolean runningOut) {
		ShowTimeCommand showTimeCommand = new ShowTimeCommand(seconds, runningOut);
		// Replaces the previous time command, so a re-attached view shows only the latest second
		// count and not every tick.
		mViewCommands.beforeApply(showTimeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestQuestionsView view : mViews) {
			view.showTime(seconds, runningOut);
		}

		mViewCommands.afterApply(showTimeCommand);
	}

	@Override
	public void openPause() {
		OpenPauseCommand openPauseCommand = new OpenPauseCommand();
		mViewCommands.beforeApply(openPauseCommand);

		// A pause requested while no view is attached is kept and opens when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestQuestionsView view : mViews) {
			view.openPause();
		}

		// Removes the command, so returning to this screen does not reopen the pause.
		mViewCommands.afterApply(openPauseCommand);
	}

	@Override
	public void openFinish() {
		OpenFinishCommand openFinishCommand = new OpenFinishCommand();
		mViewCommands.beforeApply(openFinishCommand);

		// Finishing while detached still navigates once the view returns.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestQuestionsView view : mViews) {
			view.openFinish();
		}

		mViewCommands.afterApply(openFinishCommand);
	}

	@Override
	public void showError() {
		// The error stays queued while detached, so it appears once after the next attach.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestQuestionsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowQuestionCommand extends ViewCommand<WelcomeTestQuestionsView> {
		/**
		 * The arguments are stored so the command can be applied again later to a new view.
		 */
		public final WelcomeTestTrainingState.Question question;
		public final boolean timeOver;

		ShowQuestionCommand(WelcomeTestTrainingState.Question question, boolean timeOver) {
			// The strategy here matches the method's annotation; the command queue decides replay
			// from it.
			super("showQuestion", AddToEndSingleStrategy.class);

			this.question = question;
			this.timeOver = timeOver;
		}

		@Override
		public void apply(WelcomeTestQuestionsView mvpView) {
			mvpView.showQuestion(question, timeOver);
		}
	}

	public class ShowTimeCommand extends ViewCommand<WelcomeTestQuestionsView> {
		public final long seconds;
		public final boolean runningOut;

		ShowTimeCommand(long seconds, boolean runningOut) {
			// The latest seconds and running-out flag are kept for replay to a newly attached
			// view.
			super("showTime", AddToEndSingleStrategy.class);

			this.seconds = seconds;
			this.runningOut = runningOut;
		}

		@Override
		public void apply(WelcomeTestQuestionsView mvpView) {
			mvpView.showTime(seconds, runningOut);
		}
	}

	public class OpenPauseCommand extends ViewCommand<WelcomeTestQuestionsView> {
		OpenPauseCommand() {
			// One-shot strategy: the command is discarded after its first successful delivery.
			super("openPause", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestQuestionsView mvpView) {
			mvpView.openPause();
		}
	}

	public class OpenFinishCommand extends ViewCommand<WelcomeTestQuestionsView> {
		OpenFinishCommand() {
			// One-shot like openPause, so the finish screen opens once.
			super("openFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestQuestionsView mvpView) {
			mvpView.openFinish();
		}
	}

	public class ShowErrorCommand extends ViewCommand<WelcomeTestQuestionsView> {
		ShowErrorCommand() {
			// One-shot, so an old error is not shown again on a later attach.
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestQuestionsView mvpView) {
			mvpView.showError();
		}
	}
}
