/*
 * Records openLogin and openRegistration as commands and forwards each one to every attached view,
 * so the presenter can call them whether or not a screen is shown.
 */
package com.quavolio.modules.features.welcome.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class NeoFirstStartupView$$State extends MvpViewState<NeoFirstStartupView> implements NeoFirstStartupView {
	@Override
	public void openLogin() {
		OpenLoginCommand openLoginCommand = new OpenLoginCommand();
		// The command is queued first, so it survives when no view is attached and is replayed to
		// the next view that attaches.
		mViewCommands.beforeApply(openLoginCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (NeoFirstStartupView view : mViews) {
			view.openLogin();
		}

		// This runs only after views have received the command. Under the one-execution strategy
		// it takes the command off the queue, so a reattached view does not open the screen a
		// second time.
		mViewCommands.afterApply(openLoginCommand);
	}

	@Override
	public void openRegistration() {
		OpenRegistrationCommand openRegistrationCommand = new OpenRegistrationCommand();
		mViewCommands.beforeApply(openRegistrationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (NeoFirstStartupView view : mViews) {
			view.openRegistration();
		}

		mViewCommands.afterApply(openRegistrationCommand);
	}

	public class OpenLoginCommand extends ViewCommand<NeoFirstStartupView> {
		OpenLoginCommand() {
			super("openLogin", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(NeoFirstStartupView mvpView) {
			mvpView.openLogin();
		}
	}

	public class OpenRegistrationCommand extends ViewCommand<NeoFirstStartupView> {
		OpenRegistrationCommand() {
			super("openRegistration", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(NeoFirstStartupView mvpView) {
			mvpView.openRegistration();
		}
	}
}
