/*
 * Sits between the WeChat sign-in presenter and its views: finishWithCancel is recorded as a
 * command and passed to every attached view.
 */
package com.quavolio.modules.features.wechat.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class IWeChatLoginView$$State extends MvpViewState<IWeChatLoginView> implements IWeChatLoginView {
	@Override
	public void finishWithCancel() {
		FinishWithCancelCommand finishWithCancelCommand = new FinishWithCancelCommand();
		mViewCommands.beforeApply(finishWithCancelCommand);

		// With no view attached, the call stops here and the command stays queued for the next
		// view that attaches. afterApply runs only once views have received it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWeChatLoginView view : mViews) {
			view.finishWithCancel();
		}

		mViewCommands.afterApply(finishWithCancelCommand);
	}

	public class FinishWithCancelCommand extends ViewCommand<IWeChatLoginView> {
		FinishWithCancelCommand() {
			super("finishWithCancel", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWeChatLoginView mvpView) {
			mvpView.finishWithCancel();
		}
	}
}
