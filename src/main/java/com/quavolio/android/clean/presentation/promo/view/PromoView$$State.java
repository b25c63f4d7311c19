/*
 * Sits between PromoPresenter and its PromoView. Each call wraps itself in a one-execution
 * command, lets the queue's beforeApply take it, passes the call to every attached view and lets
 * afterApply drop it. With no view attached, the method returns before afterApply, so the command
 * stays queued and runs once a view attaches.
 */
package com.quavolio.android.clean.presentation.promo.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class PromoView$$State extends MvpViewState<PromoView> implements PromoView {
	@Override
	public void openPayment() {
		OpenPaymentCommand openPaymentCommand = new OpenPaymentCommand();
		mViewCommands.beforeApply(openPaymentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PromoView view : mViews) {
			view.openPayment();
		}

		mViewCommands.afterApply(openPaymentCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PromoView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class OpenPaymentCommand extends ViewCommand<PromoView> {
		OpenPaymentCommand() {
			// The string is the command's tag, by which strategies match commands of the same
			// kind.
			super("openPayment", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PromoView mvpView) {
			mvpView.openPayment();
		}
	}

	public class CloseCommand extends ViewCommand<PromoView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PromoView mvpView) {
			mvpView.close();
		}
	}
}
