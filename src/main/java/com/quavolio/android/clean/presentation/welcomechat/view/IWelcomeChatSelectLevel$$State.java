/*
 * Relays the select-level view's commands through Moxy's view state, so a view that attaches
 * later, or again after being recreated, still receives them. Each method wraps its call in a
 * command and passes it to mViewCommands.beforeApply. It then forwards the call to every attached
 * view and calls afterApply. When no view is attached, the method returns before afterApply, so
 * the command stays queued and Moxy applies it on the next attach. The two progress commands share
 * the tag "progress" and replace each other in the queue; the others run once and are dropped
 * after being applied.
 */
package com.quavolio.android.clean.presentation.welcomechat.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class IWelcomeChatSelectLevel$$State extends MvpViewState<IWelcomeChatSelectLevel> implements IWelcomeChatSelectLevel {
	/**
	 * Queuing under "progress" first drops any queued hide. So after show then hide, only the hide
	 * is left, and a re-attached view ends with the bar hidden.
	 */
	@Override
	public void showProgressBar() {
		ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
		mViewCommands.beforeApply(showProgressBarCommand);

		// With no view, returning here skips afterApply, so even a one-shot command stays queued
		// until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.showProgressBar();
		}

		// For the tag strategy, afterApply leaves the command queued, which is how the last
		// progress state replays on every re-attach.
		mViewCommands.afterApply(showProgressBarCommand);
	}

	@Override
	public void hideProgressBar() {
		HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
		mViewCommands.beforeApply(hideProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.hideProgressBar();
		}

		mViewCommands.afterApply(hideProgressBarCommand);
	}

	/**
	 * One-shot: afterApply removes it once an attached view has shown it, so a recreated view does
	 * not show the error again.
	 */
	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showErrorInet() {
		ShowErrorInetCommand showErrorInetCommand = new ShowErrorInetCommand();
		mViewCommands.beforeApply(showErrorInetCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.showErrorInet();
		}

		mViewCommands.afterApply(showErrorInetCommand);
	}

	@Override
	public void setLevelSuccess() {
		SetLevelSuccessCommand setLevelSuccessCommand = new SetLevelSuccessCommand();
		mViewCommands.beforeApply(setLevelSuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.setLevelSuccess();
		}

		mViewCommands.afterApply(setLevelSuccessCommand);
	}

	@Override
	public void setLevelSuccessStartWelcomeTest() {
		SetLevelSuccessStartWelcomeTestCommand setLevelSuccessStartWelcomeTestCommand = new SetLevelSuccessStartWelcomeTestCommand();
		mViewCommands.beforeApply(setLevelSuccessStartWelcomeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.setLevelSuccessStartWelcomeTest();
		}

		mViewCommands.afterApply(setLevelSuccessStartWelcomeTestCommand);
	}

	/**
	 * Navigation is one-shot too, so re-attaching does not open the paywall twice. If no view is
	 * attached at the call, the paywall opens on the next attach instead.
	 */
	@Override
	public void openPayWallScreen() {
		OpenPayWallScreenCommand openPayWallScreenCommand = new OpenPayWallScreenCommand();
		mViewCommands.beforeApply(openPayWallScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.openPayWallScreen();
		}

		mViewCommands.afterApply(openPayWallScreenCommand);
	}

	@Override
	public void startPersonalPlanLoadingScreen() {
		StartPersonalPlanLoadingScreenCommand startPersonalPlanLoadingScreenCommand = new StartPersonalPlanLoadingScreenCommand();
		mViewCommands.beforeApply(startPersonalPlanLoadingScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatSelectLevel view : mViews) {
			view.startPersonalPlanLoadingScreen();
		}

		mViewCommands.afterApply(startPersonalPlanLoadingScreenCommand);
	}

	/**
	 * Both progress commands pass the same tag, which is what lets AddToEndSingleTagStrategy keep
	 * only the newer of the two.
	 */
	public class ShowProgressBarCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		ShowProgressBarCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		/**
		 * The live method calls the views directly; apply runs when Moxy replays the queued
		 * command onto an attaching view.
		 */
		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.showProgressBar();
		}
	}

	public class HideProgressBarCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		HideProgressBarCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.hideProgressBar();
		}
	}

	public class ShowErrorCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		ShowErrorCommand() {
			// The one-execution strategy does not match this tag against other commands, so the
			// tag only names this command.
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.showError();
		}
	}

	public class ShowErrorInetCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		ShowErrorInetCommand() {
			super("showErrorInet", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.showErrorInet();
		}
	}

	public class SetLevelSuccessCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		SetLevelSuccessCommand() {
			super("setLevelSuccess", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.setLevelSuccess();
		}
	}

	public class SetLevelSuccessStartWelcomeTestCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		SetLevelSuccessStartWelcomeTestCommand() {
			super("setLevelSuccessStartWelcomeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.setLevelSuccessStartWelcomeTest();
		}
	}

	public class OpenPayWallScreenCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		OpenPayWallScreenCommand() {
			super("openPayWallScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.openPayWallScreen();
		}
	}

	public class StartPersonalPlanLoadingScreenCommand extends ViewCommand<IWelcomeChatSelectLevel> {
		StartPersonalPlanLoadingScreenCommand() {
			super("startPersonalPlanLoadingScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatSelectLevel mvpView) {
			mvpView.startPersonalPlanLoadingScreen();
		}
	}
}
