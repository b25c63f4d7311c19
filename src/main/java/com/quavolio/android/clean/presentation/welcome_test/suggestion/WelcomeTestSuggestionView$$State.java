/*
 * Records each WelcomeTestSuggestionView call as a command and passes it on to every attached
 * view. All four commands use OneExecutionStateStrategy. A command waits in the queue while no
 * view is attached, runs once on the next view that attaches, and is then dropped, so navigation
 * and the toast are never repeated on later reattaches.
 */
package com.quavolio.android.clean.presentation.welcome_test.suggestion;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WelcomeTestSuggestionView$$State extends MvpViewState<WelcomeTestSuggestionView> implements WelcomeTestSuggestionView {
	@Override
	public void openManual() {
		OpenManualCommand openManualCommand = new OpenManualCommand();
		// The command is queued before the view check, so a result that arrives while no view is
		// attached (for example, when the gold check finishes) still reaches the next view.
		mViewCommands.beforeApply(openManualCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestSuggestionView view : mViews) {
			view.openManual();
		}

		// Removes the one-shot command now that the attached views have run it; the early return
		// above skips this.
		mViewCommands.afterApply(openManualCommand);
	}

	@Override
	public void openPayment() {
		OpenPaymentCommand openPaymentCommand = new OpenPaymentCommand();
		mViewCommands.beforeApply(openPaymentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestSuggestionView view : mViews) {
			view.openPayment();
		}

		mViewCommands.afterApply(openPaymentCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// showError follows a failed gold check. Because the command is one-shot, the toast
		// appears once even if the view reattaches.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestSuggestionView view : mViews) {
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

		for (WelcomeTestSuggestionView view : mViews) {
			view.closeTest();
		}

		mViewCommands.afterApply(closeTestCommand);
	}

	/**
	 * The command carries no data; apply just repeats the call on the view it is replayed to.
	 */
	public class OpenManualCommand extends ViewCommand<WelcomeTestSuggestionView> {
		OpenManualCommand() {
			super("openManual", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestSuggestionView mvpView) {
			mvpView.openManual();
		}
	}

	public class OpenPaymentCommand extends ViewCommand<WelcomeTestSuggestionView> {
		OpenPaymentCommand() {
			super("openPayment", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestSuggestionView mvpView) {
			mvpView.openPayment();
		}
	}

	public class ShowErrorCommand extends ViewCommand<WelcomeTestSuggestionView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestSuggestionView mvpView) {
			mvpView.showError();
		}
	}

	public class CloseTestCommand extends ViewCommand<WelcomeTestSuggestionView> {
		CloseTestCommand() {
			super("closeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestSuggestionView mvpView) {
			mvpView.closeTest();
		}
	}
}
