/*
 * View state for the pause screen. Each call is recorded as a command and forwarded to every
 * attached view. Under OneExecutionStateStrategy it is dropped once it has run. With no view
 * attached, the command stays queued and runs when a view attaches.
 */
package com.quavolio.android.clean.presentation.welcome_test.pause;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WelcomeTestPauseView$$State extends MvpViewState<WelcomeTestPauseView> implements WelcomeTestPauseView {
	@Override
	public void resumeTest() {
		ResumeTestCommand resumeTestCommand = new ResumeTestCommand();
		// Queuing happens before the view check, so a command issued while no view is attached is
		// not lost.
		mViewCommands.beforeApply(resumeTestCommand);

		// The early return skips afterApply, so the command stays pending and is applied on the
		// next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestPauseView view : mViews) {
			view.resumeTest();
		}

		// Under OneExecutionStateStrategy this removes the command, so a later re-attach does not
		// navigate again.
		mViewCommands.afterApply(resumeTestCommand);
	}

	@Override
	public void closeTest() {
		CloseTestCommand closeTestCommand = new CloseTestCommand();
		mViewCommands.beforeApply(closeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestPauseView view : mViews) {
			view.closeTest();
		}

		mViewCommands.afterApply(closeTestCommand);
	}

	public class ResumeTestCommand extends ViewCommand<WelcomeTestPauseView> {
		ResumeTestCommand() {
			// The name and strategy class tell the command queue how to treat this command.
			super("resumeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestPauseView mvpView) {
			mvpView.resumeTest();
		}
	}

	public class CloseTestCommand extends ViewCommand<WelcomeTestPauseView> {
		CloseTestCommand() {
			super("closeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestPauseView mvpView) {
			mvpView.closeTest();
		}
	}
}
