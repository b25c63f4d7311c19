/*
 * View state for the registration screen, built the same way as the sign-in one. Calls become
 * commands queued by strategy, forwarded to each attached view, and finished by afterApply. Its
 * own calls are setRegistrationEnabled, showRegistrationError and an openWelcomeChat that carries
 * a flag. When no view is attached the method returns after queueing, so a result that arrives
 * during a detach still reaches the next view.
 */
package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
	@Override
	public void showLoginButtons(LoginButtonConfig config) {
		ShowLoginButtonsCommand showLoginButtonsCommand = new ShowLoginButtonsCommand(config);
		// Queued first so a detached screen still gets the latest config on attach; an earlier
		// showLoginButtons command is replaced, not stacked.
		mViewCommands.beforeApply(showLoginButtonsCommand);

		// Nothing attached: forwarding and afterApply are skipped, leaving the command for replay.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.showLoginButtons(config);
		}

		mViewCommands.afterApply(showLoginButtonsCommand);
	}

	@Override
	public void setRegistrationEnabled(boolean enabled) {
		SetRegistrationEnabledCommand setRegistrationEnabledCommand = new SetRegistrationEnabledCommand(enabled);
		// setRegistrationEnabled(true) followed by setRegistrationEnabled(false) keeps only the
		// false command, so the button is disabled when a view re-attaches.
		mViewCommands.beforeApply(setRegistrationEnabledCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.setRegistrationEnabled(enabled);
		}

		mViewCommands.afterApply(setRegistrationEnabledCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// showProgress and hideProgress replace each other under the progress tag; show, hide,
		// show leaves a single show command queued.
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void openDashboard() {
		OpenDashboardCommand openDashboardCommand = new OpenDashboardCommand();
		// Navigation is one-execution: queued here, applied to the attached views, then removed by
		// afterApply so it does not repeat on re-attach.
		mViewCommands.beforeApply(openDashboardCommand);

		// Returning before afterApply keeps the open-dashboard command queued; the next view to
		// attach opens the dashboard once.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.openDashboard();
		}

		mViewCommands.afterApply(openDashboardCommand);
	}

	@Override
	public void openSelectLanguage() {
		OpenSelectLanguageCommand openSelectLanguageCommand = new OpenSelectLanguageCommand();
		// Opening language selection queues a command with no data; it waits if no view is
		// attached.
		mViewCommands.beforeApply(openSelectLanguageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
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

		for (RegistrationView view : mViews) {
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

		for (RegistrationView view : mViews) {
			view.openSetMail();
		}

		mViewCommands.afterApply(openSetMailCommand);
	}

	@Override
	public void openWelcomeChat(boolean newWelcomeChainUi) {
		// The flag is captured in the command, so a view attaching later gets the same value the
		// presenter passed.
		OpenWelcomeChatCommand openWelcomeChatCommand = new OpenWelcomeChatCommand(newWelcomeChainUi);
		mViewCommands.beforeApply(openWelcomeChatCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.openWelcomeChat(newWelcomeChainUi);
		}

		// afterApply drops the one-execution command once the views have the flag, so the welcome
		// chat is not opened twice.
		mViewCommands.afterApply(openWelcomeChatCommand);
	}

	@Override
	public void openLevelSurvey() {
		OpenLevelSurveyCommand openLevelSurveyCommand = new OpenLevelSurveyCommand();
		mViewCommands.beforeApply(openLevelSurveyCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.openLevelSurvey();
		}

		mViewCommands.afterApply(openLevelSurveyCommand);
	}

	@Override
	public void showInvalidCredentials() {
		ShowInvalidCredentialsCommand showInvalidCredentialsCommand = new ShowInvalidCredentialsCommand();
		mViewCommands.beforeApply(showInvalidCredentialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.showInvalidCredentials();
		}

		// afterApply clears the invalid-credentials command so a re-attached view is not told
		// again.
		mViewCommands.afterApply(showInvalidCredentialsCommand);
	}

	@Override
	public void showNoConnection() {
		ShowNoConnectionCommand showNoConnectionCommand = new ShowNoConnectionCommand();
		// A no-connection notice queued while detached is shown on attach and then removed, so it
		// appears once.
		mViewCommands.beforeApply(showNoConnectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.showNoConnection();
		}

		mViewCommands.afterApply(showNoConnectionCommand);
	}

	@Override
	public void showRegistrationError() {
		ShowRegistrationErrorCommand showRegistrationErrorCommand = new ShowRegistrationErrorCommand();
		// A registration error raised while no view is attached is kept and shown once when a view
		// attaches.
		mViewCommands.beforeApply(showRegistrationErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (RegistrationView view : mViews) {
			view.showRegistrationError();
		}

		mViewCommands.afterApply(showRegistrationErrorCommand);
	}

	public class ShowLoginButtonsCommand extends ViewCommand<RegistrationView> {
		/**
		 * Kept so the command can hand the same config to a view attaching later.
		 */
		public final LoginButtonConfig config;

		ShowLoginButtonsCommand(LoginButtonConfig config) {
			// For the add-to-end-single strategy, an older command of this same class is removed
			// when this one is queued.
			super("showLoginButtons", AddToEndSingleStrategy.class);

			this.config = config;
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.showLoginButtons(config);
		}
	}

	public class SetRegistrationEnabledCommand extends ViewCommand<RegistrationView> {
		/**
		 * Enabled flag replayed as given.
		 */
		public final boolean enabled;

		SetRegistrationEnabledCommand(boolean enabled) {
			super("setRegistrationEnabled", AddToEndSingleStrategy.class);

			this.enabled = enabled;
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.setRegistrationEnabled(enabled);
		}
	}

	public class ShowProgressCommand extends ViewCommand<RegistrationView> {
		ShowProgressCommand() {
			// Shares the progress tag with HideProgressCommand, which the tag strategy uses to
			// keep only the newer of the two.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<RegistrationView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class OpenDashboardCommand extends ViewCommand<RegistrationView> {
		OpenDashboardCommand() {
			// OneExecutionStateStrategy removes this command once it has been applied.
			super("openDashboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.openDashboard();
		}
	}

	public class OpenSelectLanguageCommand extends ViewCommand<RegistrationView> {
		OpenSelectLanguageCommand() {
			super("openSelectLanguage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.openSelectLanguage();
		}
	}

	public class OpenBindAccountsCommand extends ViewCommand<RegistrationView> {
		OpenBindAccountsCommand() {
			super("openBindAccounts", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.openBindAccounts();
		}
	}

	public class OpenSetMailCommand extends ViewCommand<RegistrationView> {
		OpenSetMailCommand() {
			super("openSetMail", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.openSetMail();
		}
	}

	public class OpenWelcomeChatCommand extends ViewCommand<RegistrationView> {
		/**
		 * The newWelcomeChainUi value passed to openWelcomeChat, kept for replay.
		 */
		public final boolean newWelcomeChainUi;

		OpenWelcomeChatCommand(boolean newWelcomeChainUi) {
			// Runs once like the other navigation commands, so its flag is delivered a single
			// time.
			super("openWelcomeChat", OneExecutionStateStrategy.class);

			this.newWelcomeChainUi = newWelcomeChainUi;
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.openWelcomeChat(newWelcomeChainUi);
		}
	}

	public class OpenLevelSurveyCommand extends ViewCommand<RegistrationView> {
		OpenLevelSurveyCommand() {
			super("openLevelSurvey", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.openLevelSurvey();
		}
	}

	public class ShowInvalidCredentialsCommand extends ViewCommand<RegistrationView> {
		ShowInvalidCredentialsCommand() {
			super("showInvalidCredentials", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.showInvalidCredentials();
		}
	}

	public class ShowNoConnectionCommand extends ViewCommand<RegistrationView> {
		ShowNoConnectionCommand() {
			super("showNoConnection", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.showNoConnection();
		}
	}

	public class ShowRegistrationErrorCommand extends ViewCommand<RegistrationView> {
		/**
		 * Registration errors follow the same one-execution rule as the other messages.
		 */
		ShowRegistrationErrorCommand() {
			super("showRegistrationError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView) {
			mvpView.showRegistrationError();
		}
	}
}
