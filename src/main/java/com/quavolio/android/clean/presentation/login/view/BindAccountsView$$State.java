/*
 * Records every BindAccountsView call from its presenter and forwards it to the screen. Each
 * method wraps its arguments in a command and hands it to mViewCommands, so the command's strategy
 * can queue it. It then calls the same method on each attached view and lets the strategy react
 * afterwards. With no view attached, the method returns after queueing, so the command waits and
 * is replayed when a view attaches. The command classes carry the arguments for that replay.
 */
package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class BindAccountsView$$State extends MvpViewState<BindAccountsView> implements BindAccountsView {
	@Override
	public void showEmail(String email) {
		ShowEmailCommand showEmailCommand = new ShowEmailCommand(email);
		// beforeApply runs before the view check so the command is queued even with no view
		// attached. For AddToEndSingleStrategy it also drops an earlier showEmail command, so only
		// the newest address is replayed.
		mViewCommands.beforeApply(showEmailCommand);

		// Leaving here also skips afterApply; the queued command stays and is applied when a view
		// attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
			view.showEmail(email);
		}

		// For this add-to-end-single command the queued entry stays, so a view that attaches later
		// still gets the address.
		mViewCommands.afterApply(showEmailCommand);
	}

	@Override
	public void showSocialNetwork(String type) {
		ShowSocialNetworkCommand showSocialNetworkCommand = new ShowSocialNetworkCommand(type);
		mViewCommands.beforeApply(showSocialNetworkCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
			view.showSocialNetwork(type);
		}

		mViewCommands.afterApply(showSocialNetworkCommand);
	}

	@Override
	public void setBindEnabled(boolean enabled) {
		SetBindEnabledCommand setBindEnabledCommand = new SetBindEnabledCommand(enabled);
		// Example: setBindEnabled(true) then setBindEnabled(false) leaves only the false command
		// queued, so a re-attached view sees the button disabled.
		mViewCommands.beforeApply(setBindEnabledCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
			view.setBindEnabled(enabled);
		}

		mViewCommands.afterApply(setBindEnabledCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// The progress tag is shared with hideProgress. After showProgress then hideProgress only
		// the hide command stays queued, so a view that attaches later starts without a spinner.
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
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

		for (BindAccountsView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void openDashboard() {
		OpenDashboardCommand openDashboardCommand = new OpenDashboardCommand();
		mViewCommands.beforeApply(openDashboardCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
			view.openDashboard();
		}

		// For a one-execution command afterApply removes it from the queue, so the dashboard opens
		// once and not again when the view re-attaches.
		mViewCommands.afterApply(openDashboardCommand);
	}

	@Override
	public void showInvalidCredentials() {
		ShowInvalidCredentialsCommand showInvalidCredentialsCommand = new ShowInvalidCredentialsCommand();
		mViewCommands.beforeApply(showInvalidCredentialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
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

		for (BindAccountsView view : mViews) {
			view.showNoConnection();
		}

		mViewCommands.afterApply(showNoConnectionCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BindAccountsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	/**
	 * Keeps the address so the command can be replayed to a view that attaches later.
	 */
	public class ShowEmailCommand extends ViewCommand<BindAccountsView> {
		public final String email;

		ShowEmailCommand(String email) {
			// The first argument is the command's tag; the strategy class decides how the queue
			// treats repeats.
			super("showEmail", AddToEndSingleStrategy.class);

			this.email = email;
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.showEmail(email);
		}
	}

	public class ShowSocialNetworkCommand extends ViewCommand<BindAccountsView> {
		public final String type;

		ShowSocialNetworkCommand(String type) {
			super("showSocialNetwork", AddToEndSingleStrategy.class);

			this.type = type;
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.showSocialNetwork(type);
		}
	}

	public class SetBindEnabledCommand extends ViewCommand<BindAccountsView> {
		/**
		 * Stored so the command can replay the enabled state.
		 */
		public final boolean enabled;

		SetBindEnabledCommand(boolean enabled) {
			super("setBindEnabled", AddToEndSingleStrategy.class);

			this.enabled = enabled;
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.setBindEnabled(enabled);
		}
	}

	public class ShowProgressCommand extends ViewCommand<BindAccountsView> {
		ShowProgressCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<BindAccountsView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class OpenDashboardCommand extends ViewCommand<BindAccountsView> {
		OpenDashboardCommand() {
			super("openDashboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.openDashboard();
		}
	}

	/**
	 * The invalid-credentials, no-connection and error commands also use one-execution, so a
	 * message delivered once is not shown again after the view re-attaches.
	 */
	public class ShowInvalidCredentialsCommand extends ViewCommand<BindAccountsView> {
		ShowInvalidCredentialsCommand() {
			super("showInvalidCredentials", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.showInvalidCredentials();
		}
	}

	public class ShowNoConnectionCommand extends ViewCommand<BindAccountsView> {
		ShowNoConnectionCommand() {
			super("showNoConnection", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.showNoConnection();
		}
	}

	public class ShowErrorCommand extends ViewCommand<BindAccountsView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BindAccountsView mvpView) {
			mvpView.showError();
		}
	}
}
