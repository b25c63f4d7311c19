/*
 * View state for the sign-in screen: each LoginView method becomes a command that mViewCommands
 * queues by its strategy before the call reaches any view. If views are attached, the call goes to
 * each one, and afterApply then lets the strategy drop commands meant to run once. If none is
 * attached, the method stops after queueing, so the screen catches up when a view attaches. Button
 * setup, enabled state and progress stay queued as current state, while navigation and messages
 * run once.
 */
package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {
	@Override
	public void showLoginButtons(LoginButtonConfig config) {
		ShowLoginButtonsCommand showLoginButtonsCommand = new ShowLoginButtonsCommand(config);
		// Queued before the view check. The add-to-end-single strategy first removes an earlier
		// showLoginButtons command, so a late view gets only the latest config.
		mViewCommands.beforeApply(showLoginButtonsCommand);

		// With no attached view the loop and afterApply are skipped; the command stays queued
		// until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Each attached view gets the same config directly; the command object is not used for
		// this live call.
		for (LoginView view : mViews) {
			view.showLoginButtons(config);
		}

		// For this add-to-end-single command afterApply leaves the queue as it is, so the config
		// stays for later views.
		mViewCommands.afterApply(showLoginButtonsCommand);
	}

	@Override
	public void setLoginEnabled(boolean enabled) {
		SetLoginEnabledCommand setLoginEnabledCommand = new SetLoginEnabledCommand(enabled);
		// Example: setLoginEnabled(false) then setLoginEnabled(true) while the view is detached
		// leaves only the true command, so the button comes back enabled.
		mViewCommands.beforeApply(setLoginEnabledCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.setLoginEnabled(enabled);
		}

		mViewCommands.afterApply(setLoginEnabledCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// showProgress and hideProgress share the progress tag, so each replaces the other in the
		// queue. After show then hide, only hide is replayed.
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		// Queueing hide removes a queued show with the same tag, so at most one progress command
		// is ever in the queue.
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void openDashboard() {
		OpenDashboardCommand openDashboardCommand = new OpenDashboardCommand();
		// One-execution: queued here, then removed by afterApply once delivered, so the dashboard
		// opens once and not again when the view re-attaches.
		mViewCommands.beforeApply(openDashboardCommand);

		// If no view is attached, the navigation waits in the queue and runs on the next attach
		// instead of being lost.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.openDashboard();
		}

		mViewCommands.afterApply(openDashboardCommand);
	}

	@Override
	public void openSelectLanguage() {
		OpenSelectLanguageCommand openSelectLanguageCommand = new OpenSelectLanguageCommand();
		mViewCommands.beforeApply(openSelectLanguageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.openSelectLanguage();
		}

		mViewCommands.afterApply(openSelectLanguageCommand);
	}

	@Override
	public void openBindAccounts() {
		OpenBindAccountsCommand openBindAccountsCommand = new OpenBindAccountsCommand();
		mViewCommands.beforeApply(openBindAccountsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.openBindAccounts();
		}

		mViewCommands.afterApply(openBindAccountsCommand);
	}

	@Override
	public void openSetMail() {
		OpenSetMailCommand openSetMailCommand = new OpenSetMailCommand();
		mViewCommands.beforeApply(openSetMailCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.openSetMail();
		}

		mViewCommands.afterApply(openSetMailCommand);
	}

	@Override
	public void openWelcomeChat() {
		OpenWelcomeChatCommand openWelcomeChatCommand = new OpenWelcomeChatCommand();
		mViewCommands.beforeApply(openWelcomeChatCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.openWelcomeChat();
		}

		mViewCommands.afterApply(openWelcomeChatCommand);
	}

	@Override
	public void openLevelSurvey() {
		OpenLevelSurveyCommand openLevelSurveyCommand = new OpenLevelSurveyCommand();
		mViewCommands.beforeApply(openLevelSurveyCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.openLevelSurvey();
		}

		mViewCommands.afterApply(openLevelSurveyCommand);
	}

	@Override
	public void showInvalidCredentials() {
		ShowInvalidCredentialsCommand showInvalidCredentialsCommand = new ShowInvalidCredentialsCommand();
		// An invalid-credentials notice is one-execution too, so it is not shown again once the
		// view re-attaches.
		mViewCommands.beforeApply(showInvalidCredentialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.showInvalidCredentials();
		}

		mViewCommands.afterApply(showInvalidCredentialsCommand);
	}

	@Override
	public void showNoConnection() {
		ShowNoConnectionCommand showNoConnectionCommand = new ShowNoConnectionCommand();
		mViewCommands.beforeApply(showNoConnectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.showNoConnection();
		}

		mViewCommands.afterApply(showNoConnectionCommand);
	}

	@Override
	public void showLoginError() {
		ShowLoginErrorCommand showLoginErrorCommand = new ShowLoginErrorCommand();
		mViewCommands.beforeApply(showLoginErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LoginView view : mViews) {
			view.showLoginError();
		}

		mViewCommands.afterApply(showLoginErrorCommand);
	}

	/**
	 * Holds the config the command replays to a view that attaches later.
	 */
	public class ShowLoginButtonsCommand extends ViewCommand<LoginView> {
		public final LoginButtonConfig config;

		ShowLoginButtonsCommand(LoginButtonConfig config) {
			// With this strategy, repeats are matched by command class, so an older
			// ShowLoginButtonsCommand is replaced.
			super("showLoginButtons", AddToEndSingleStrategy.class);

			this.config = config;
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.showLoginButtons(config);
		}
	}

	public class SetLoginEnabledCommand extends ViewCommand<LoginView> {
		/**
		 * Stored enabled flag, replayed as given.
		 */
		public final boolean enabled;

		SetLoginEnabledCommand(boolean enabled) {
			super("setLoginEnabled", AddToEndSingleStrategy.class);

			this.enabled = enabled;
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.setLoginEnabled(enabled);
		}
	}

	public class ShowProgressCommand extends ViewCommand<LoginView> {
		ShowProgressCommand() {
			// The tag strategy compares the progress tag given here with the one in
			// HideProgressCommand.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<LoginView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class OpenDashboardCommand extends ViewCommand<LoginView> {
		OpenDashboardCommand() {
			// OneExecutionStateStrategy removes the command after it is applied, whatever its tag.
			super("openDashboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.openDashboard();
		}
	}

	/**
	 * Navigation to language selection carries no data, so the command needs no fields.
	 */
	public class OpenSelectLanguageCommand extends ViewCommand<LoginView> {
		OpenSelectLanguageCommand() {
			super("openSelectLanguage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.openSelectLanguage();
		}
	}

	public class OpenBindAccountsCommand extends ViewCommand<LoginView> {
		OpenBindAccountsCommand() {
			super("openBindAccounts", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.openBindAccounts();
		}
	}

	public class OpenSetMailCommand extends ViewCommand<LoginView> {
		OpenSetMailCommand() {
			super("openSetMail", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.openSetMail();
		}
	}

	public class OpenWelcomeChatCommand extends ViewCommand<LoginView> {
		OpenWelcomeChatCommand() {
			super("openWelcomeChat", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.openWelcomeChat();
		}
	}

	public class OpenLevelSurveyCommand extends ViewCommand<LoginView> {
		OpenLevelSurveyCommand() {
			super("openLevelSurvey", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.openLevelSurvey();
		}
	}

	public class ShowInvalidCredentialsCommand extends ViewCommand<LoginView> {
		ShowInvalidCredentialsCommand() {
			super("showInvalidCredentials", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.showInvalidCredentials();
		}
	}

	public class ShowNoConnectionCommand extends ViewCommand<LoginView> {
		ShowNoConnectionCommand() {
			super("showNoConnection", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.showNoConnection();
		}
	}

	public class ShowLoginErrorCommand extends ViewCommand<LoginView> {
		/**
		 * A login error raised while no view is attached is shown once when a view attaches, then
		 * dropped.
		 */
		ShowLoginErrorCommand() {
			super("showLoginError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LoginView mvpView) {
			mvpView.showLoginError();
		}
	}
}
