/*
 * Stands between the presenter and the attached fragments. Each call is wrapped in a command and
 * placed in a queue according to its strategy. It is then run on every attached view. When nothing
 * is attached, the command stays queued, so a view that attaches later is brought up to date.
 */
package com.quavolio.android.clean.presentation.welcome_personal_plan_loader;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WelcomePersonalPlanLoaderView$$State extends MvpViewState<WelcomePersonalPlanLoaderView> implements WelcomePersonalPlanLoaderView {
	@Override
	public void showProgress(int percent) {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand(percent);
		// The command is queued before any view sees it, so the queue is current even when no view
		// is present.
		mViewCommands.beforeApply(showProgressCommand);

		// With no attached view the method stops here. The command remains queued and is replayed
		// on the next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomePersonalPlanLoaderView view : mViews) {
			view.showProgress(percent);
		}

		// Runs only after a live delivery and lets the strategy drop the command once it has been
		// applied.
		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void openDashboard() {
		OpenDashboardCommand openDashboardCommand = new OpenDashboardCommand();
		mViewCommands.beforeApply(openDashboardCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WelcomePersonalPlanLoaderView view : mViews) {
			view.openDashboard();
		}

		mViewCommands.afterApply(openDashboardCommand);
	}

	public class ShowProgressCommand extends ViewCommand<WelcomePersonalPlanLoaderView> {
		public final int percent;

		ShowProgressCommand(int percent) {
			// This strategy removes any earlier showProgress command, so a re-attached view
			// replays only the latest percentage and not every step.
			super("showProgress", AddToEndSingleStrategy.class);

			this.percent = percent;
		}

		@Override
		public void apply(WelcomePersonalPlanLoaderView mvpView) {
			mvpView.showProgress(percent);
		}
	}

	public class OpenDashboardCommand extends ViewCommand<WelcomePersonalPlanLoaderView> {
		OpenDashboardCommand() {
			// A one-shot command that runs once, on a live view or on the next attach, and is then
			// removed so a later re-attach cannot open the dashboard again.
			super("openDashboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WelcomePersonalPlanLoaderView mvpView) {
			mvpView.openDashboard();
		}
	}
}
