package com.quavolio.android.clean.presentation.dashboard.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.routing_manager.LinkNavigateManager;

public class IStudyView$$State extends MvpViewState<IStudyView> implements IStudyView {
	@Override
	public void openScreen(LinkNavigateManager.NavigateLinkType type) {
		OpenScreenCommand openScreenCommand = new OpenScreenCommand(type);
		mViewCommands.beforeApply(openScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStudyView view : mViews) {
			view.openScreen(type);
		}

		mViewCommands.afterApply(openScreenCommand);
	}

	public class OpenScreenCommand extends ViewCommand<IStudyView> {
		public final LinkNavigateManager.NavigateLinkType type;

		OpenScreenCommand(LinkNavigateManager.NavigateLinkType type) {
			super("openScreen", OneExecutionStateStrategy.class);

			this.type = type;
		}

		@Override
		public void apply(IStudyView mvpView) {
			mvpView.openScreen(type);
		}
	}
}
