/*
 * Passes the step screen's calls to every attached view and records each one as a command whose
 * strategy decides what a later view gets. The latest step with its gold flag is replayed.
 * navigate and close are held only until one view has received them.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapStepInfoWithTasks;

public class IProgressMapStepView$$State extends MvpViewState<IProgressMapStepView> implements IProgressMapStepView {
	@Override
	public void showStep(ProgressMapStepInfoWithTasks step, boolean isUserGold) {
		ShowStepCommand showStepCommand = new ShowStepCommand(step, isUserGold);
		// Queued before the attached-view check, so a step that loads while the screen is detached
		// is still shown on attach.
		mViewCommands.beforeApply(showStepCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapStepView view : mViews) {
			view.showStep(step, isUserGold);
		}

		mViewCommands.afterApply(showStepCommand);
	}

	@Override
	public void navigate(String linkStr) {
		NavigateCommand navigateCommand = new NavigateCommand(linkStr);
		// A link from a task tap that completes while no view is attached waits here and opens on
		// the next attach; it then leaves the queue.
		mViewCommands.beforeApply(navigateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapStepView view : mViews) {
			view.navigate(linkStr);
		}

		mViewCommands.afterApply(navigateCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapStepView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class ShowStepCommand extends ViewCommand<IProgressMapStepView> {
		public final ProgressMapStepInfoWithTasks step;

		public final boolean isUserGold;

		ShowStepCommand(ProgressMapStepInfoWithTasks step, boolean isUserGold) {
			super("showStep", AddToEndSingleStrategy.class);
			// Both arguments are kept together, so a replay pairs the step with the gold flag read
			// when the step loaded.
			this.step = step;
			this.isUserGold = isUserGold;
		}

		@Override
		public void apply(IProgressMapStepView mvpView) {
			mvpView.showStep(step, isUserGold);
		}
	}

	public class NavigateCommand extends ViewCommand<IProgressMapStepView> {
		public final String linkStr;

		NavigateCommand(String linkStr) {
			// OneExecutionStateStrategy removes the command in afterApply, so a link opens once
			// and does not open again after a later reattach.
			super("navigate", OneExecutionStateStrategy.class);
			this.linkStr = linkStr;
		}

		@Override
		public void apply(IProgressMapStepView mvpView) {
			mvpView.navigate(linkStr);
		}
	}

	public class CloseCommand extends ViewCommand<IProgressMapStepView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapStepView mvpView) {
			mvpView.close();
		}
	}
}
