/*
 * Relays the prepare countdown's calls to attached views and keeps them in mViewCommands for views
 * that attach later. The tick uses AddToEndSingleStrategy, so only the newest LeoSprintTimerData
 * is held and replayed. The switch to the questions and the network error use
 * OneExecutionStateStrategy and are dropped once delivered.
 */
package com.quavolio.modules.features.leosprint.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData;

public class LeoSprintPrepareDataView$$State extends MvpViewState<LeoSprintPrepareDataView> implements LeoSprintPrepareDataView {
	@Override
	public void updateTimer(LeoSprintTimerData timerData) {
		UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(timerData);
		// Each tick replaces the queued one; e.g. ticks for 3, 2 and 1 seconds leave only the
		// 1-second tick to replay.
		mViewCommands.beforeApply(updateTimerCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintPrepareDataView view : mViews) {
			view.updateTimer(timerData);
		}

		mViewCommands.afterApply(updateTimerCommand);
	}

	@Override
	public void showQuestions() {
		ShowQuestionsCommand showQuestionsCommand = new ShowQuestionsCommand();
		mViewCommands.beforeApply(showQuestionsCommand);

		// Skipping afterApply keeps showQuestions queued, so a countdown that ends while no view
		// is attached still moves on once a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintPrepareDataView view : mViews) {
			view.showQuestions();
		}

		mViewCommands.afterApply(showQuestionsCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintPrepareDataView view : mViews) {
			view.showNetworkError();
		}

		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	public class UpdateTimerCommand extends ViewCommand<LeoSprintPrepareDataView> {
		public final LeoSprintTimerData timerData;

		UpdateTimerCommand(LeoSprintTimerData timerData) {
			super("updateTimer", AddToEndSingleStrategy.class);

			this.timerData = timerData;
		}

		@Override
		public void apply(LeoSprintPrepareDataView mvpView) {
			mvpView.updateTimer(timerData);
		}
	}

	public class ShowQuestionsCommand extends ViewCommand<LeoSprintPrepareDataView> {
		ShowQuestionsCommand() {
			super("showQuestions", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintPrepareDataView mvpView) {
			mvpView.showQuestions();
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<LeoSprintPrepareDataView> {
		ShowNetworkErrorCommand() {
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		/**
		 * A network error queued with no view attached reaches the next view once; two errors
		 * queued this way are both delivered, since one-shot commands are not merged.
		 */
		@Override
		public void apply(LeoSprintPrepareDataView mvpView) {
			mvpView.showNetworkError();
		}
	}
}
