/*
 * Queues the commands a presenter sends to the set-mail screen and forwards them to the attached
 * views. Every method follows the same order: it builds a command, hands it to beforeApply so the
 * queue files it by its strategy, calls each attached view, then calls afterApply. If no view is
 * attached, the method returns right after beforeApply. The command then stays queued and is
 * replayed through its apply method; this is how the e-mail, the Done state and the progress reach
 * a view that attaches later.
 */
package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class SetMailView$$State extends MvpViewState<SetMailView> implements SetMailView {
	@Override
	public void showEmail(String email) {
		ShowEmailCommand showEmailCommand = new ShowEmailCommand(email);
		// Queued before the views are checked, so the e-mail is kept even while no screen is
		// attached.
		mViewCommands.beforeApply(showEmailCommand);

		// Returning here leaves the command queued. For the one-execution commands below, this is
		// what lets them run on the next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (SetMailView view : mViews) {
			view.showEmail(email);
		}

		mViewCommands.afterApply(showEmailCommand);
	}

	@Override
	public void setDoneEnabled(boolean enabled) {
		SetDoneEnabledCommand setDoneEnabledCommand = new SetDoneEnabledCommand(enabled);
		mViewCommands.beforeApply(setDoneEnabledCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (SetMailView view : mViews) {
			view.setDoneEnabled(enabled);
		}

		mViewCommands.afterApply(setDoneEnabledCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (SetMailView view : mViews) {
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

		for (SetMailView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void onAccountCreated() {
		OnAccountCreatedCommand onAccountCreatedCommand = new OnAccountCreatedCommand();
		mViewCommands.beforeApply(onAccountCreatedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (SetMailView view : mViews) {
			view.onAccountCreated();
		}

		mViewCommands.afterApply(onAccountCreatedCommand);
	}

	@Override
	public void showAccountExists() {
		ShowAccountExistsCommand showAccountExistsCommand = new ShowAccountExistsCommand();
		mViewCommands.beforeApply(showAccountExistsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (SetMailView view : mViews) {
			view.showAccountExists();
		}

		mViewCommands.afterApply(showAccountExistsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (SetMailView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowEmailCommand extends ViewCommand<SetMailView> {
		public final String email;

		ShowEmailCommand(String email) {
			// Tagged with the method name, so a second showEmail replaces the first in the queue;
			// a later view gets only the last address.
			super("showEmail", AddToEndSingleStrategy.class);

			this.email = email;
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.showEmail(email);
		}
	}

	public class SetDoneEnabledCommand extends ViewCommand<SetMailView> {
		public final boolean enabled;

		SetDoneEnabledCommand(boolean enabled) {
			// The same rule holds here: after setDoneEnabled(true) and then setDoneEnabled(false),
			// only false is replayed.
			super("setDoneEnabled", AddToEndSingleStrategy.class);

			this.enabled = enabled;
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.setDoneEnabled(enabled);
		}
	}

	public class ShowProgressCommand extends ViewCommand<SetMailView> {
		ShowProgressCommand() {
			// ShowProgress and HideProgress both use the "progress" tag, so each removes the other
			// from the queue. Show followed by hide leaves only the hide, and a new view starts
			// without a spinner.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<SetMailView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class OnAccountCreatedCommand extends ViewCommand<SetMailView> {
		OnAccountCreatedCommand() {
			// Run once: the queue drops the command after it reaches a view, so the
			// account-created step is not repeated on reattach.
			super("onAccountCreated", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.onAccountCreated();
		}
	}

	public class ShowAccountExistsCommand extends ViewCommand<SetMailView> {
		ShowAccountExistsCommand() {
			// Also one-shot, like showError below: a message shown once is not shown again to a
			// new view.
			super("showAccountExists", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.showAccountExists();
		}
	}

	public class ShowErrorCommand extends ViewCommand<SetMailView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SetMailView mvpView) {
			mvpView.showError();
		}
	}
}
