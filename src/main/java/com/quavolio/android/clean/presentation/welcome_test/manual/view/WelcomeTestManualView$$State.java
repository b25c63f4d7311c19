/*
 * Stands between the instructions presenter and its views. Each call becomes a command queued by
 * its strategy and is then run on every attached view. Loading, content and error share the tag
 * "content", so only the newest is replayed. The open and close commands run once and are then
 * dropped. Without an attached view, commands wait for the next attach.
 */
package com.quavolio.android.clean.presentation.welcome_test.manual.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WelcomeTestManualView$$State extends MvpViewState<WelcomeTestManualView> implements WelcomeTestManualView {
	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		// Queued before delivery, so it replaces an earlier "content" command even with no view
		// attached.
		mViewCommands.beforeApply(showLoadingCommand);

		// Returning here keeps the command for replay when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestManualView view : mViews) {
			view.showLoading();
		}

		// Called only after a live delivery, so a one-shot command is dropped at this point.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showContent() {
		ShowContentCommand showContentCommand = new ShowContentCommand();
		mViewCommands.beforeApply(showContentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestManualView view : mViews) {
			view.showContent();
		}

		mViewCommands.afterApply(showContentCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestManualView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openQuestions() {
		OpenQuestionsCommand openQuestionsCommand = new OpenQuestionsCommand();
		mViewCommands.beforeApply(openQuestionsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestManualView view : mViews) {
			view.openQuestions();
		}

		mViewCommands.afterApply(openQuestionsCommand);
	}

	@Override
	public void closeTest() {
		CloseTestCommand closeTestCommand = new CloseTestCommand();
		mViewCommands.beforeApply(closeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomeTestManualView view : mViews) {
			view.closeTest();
		}

		mViewCommands.afterApply(closeTestCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<WelcomeTestManualView> {
		ShowLoadingCommand() {
			// The shared "content" tag means a later content or error command removes this one
			// from the queue.
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WelcomeTestManualView mvpView) {
			mvpView.showLoading();
		}
	}

	public class ShowContentCommand extends ViewCommand<WelcomeTestManualView> {
		ShowContentCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WelcomeTestManualView mvpView) {
			mvpView.showContent();
		}
	}

	public class ShowErrorCommand extends ViewCommand<WelcomeTestManualView> {
		ShowErrorCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WelcomeTestManualView mvpView) {
			mvpView.showError();
		}
	}

	public class OpenQuestionsCommand extends ViewCommand<WelcomeTestManualView> {
		OpenQuestionsCommand() {
			// One-shot: delivered once, live or on the next attach, and then removed.
			super("openQuestions", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestManualView mvpView) {
			mvpView.openQuestions();
		}
	}

	public class CloseTestCommand extends ViewCommand<WelcomeTestManualView> {
		CloseTestCommand() {
			// One-shot, so a re-attached view does not end the test again.
			super("closeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomeTestManualView mvpView) {
			mvpView.closeTest();
		}
	}
}
