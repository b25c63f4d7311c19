package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class IProgressPromiseView$$State extends MvpViewState<IProgressPromiseView> implements IProgressPromiseView {
	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressPromiseView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class CloseCommand extends ViewCommand<IProgressPromiseView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressPromiseView mvpView) {
			mvpView.close();
		}
	}
}
