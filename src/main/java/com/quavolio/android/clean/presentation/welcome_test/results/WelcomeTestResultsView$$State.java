/*
 * Receives the presenter's WelcomeTestResultsView calls and turns each into a command recorded in
 * mViewCommands. When at least one view is attached, it then runs the same call on every attached
 * view and lets the command's strategy finish. With no view attached the method stops after
 * recording, so the queue holds what a view receives when it later attaches. Each command class
 * keeps its call's arguments and repeats the call in apply.
 */
package com.quavolio.android.clean.presentation.welcome_test.results;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WelcomeTestResultsView$$State extends MvpViewState<WelcomeTestResultsView> implements WelcomeTestResultsView {
	@Override
	public void showResults(WelcomeTestResultsModel results) {
		ShowResultsCommand showResultsCommand = new ShowResultsCommand(results);
		// Recording comes before the view check, so the command is queued even when no view is
		// attached and can be replayed on attach.
		mViewCommands.beforeApply(showResultsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestResultsView view : mViews) {
			view.showResults(results);
		}

		// The early return above skips this line, leaving the command in the queue for the next
		// view.
		mViewCommands.afterApply(showResultsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestResultsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void closeTest() {
		CloseTestCommand closeTestCommand = new CloseTestCommand();
		mViewCommands.beforeApply(closeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestResultsView view : mViews) {
			view.closeTest();
		}

		mViewCommands.afterApply(closeTestCommand);
	}

	public class ShowResultsCommand extends ViewCommand<WelcomeTestResultsView> {
		public final WelcomeTestResultsModel results;

		ShowResultsCommand(WelcomeTestResultsModel results) {
			// AddToEndSingleStrategy keeps only the newest ShowResultsCommand, so a reattached
			// view gets just the latest results.
			super("showResults", AddToEndSingleStrategy.class);

			this.results = results;
		}

		@Override
		public void apply(WelcomeTestResultsView mvpView) {
			mvpView.showResults(results);
		}
	}

	public class ShowErrorCommand extends ViewCommand<WelcomeTestResultsView> {
		ShowErrorCommand() {
			// One-shot: the command is kept only until a view has run it, so the error shows once,
			// not on every reattach.
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestResultsView mvpView) {
			mvpView.showError();
		}
	}

	public class CloseTestCommand extends ViewCommand<WelcomeTestResultsView> {
		CloseTestCommand() {
			super("closeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestResultsView mvpView) {
			mvpView.closeTest();
		}
	}
}
