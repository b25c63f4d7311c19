/*
 * Queues and replays the training flow screen's view calls, so the presenter can drive the flow
 * across view recreation. Each method records a command, forwards the call to every attached view,
 * then calls afterApply. The stage, finish and failed commands share the tag "screen", so only the
 * latest screen choice is replayed. Header visibility, time and lives each keep their latest value
 * by class. A view that attaches receives at most one screen command and at most one of each
 * header command, ordered by when each was last called.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_flow;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;

public class ReadingOrListeningTrainingFlowView$$State extends MvpViewState<ReadingOrListeningTrainingFlowView> implements ReadingOrListeningTrainingFlowView {
	@Override
	public void showStage(ReadingOrListeningTrainingFlowScreen.Stage stage) {
		ShowStageCommand showStageCommand = new ShowStageCommand(stage);
		// The command is queued first, so a screen chosen while the fragment has no view still
		// shows once a view attaches.
		mViewCommands.beforeApply(showStageCommand);

		// A null or empty view set means there is nothing to deliver now, and the queued command
		// is delivered on the next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ReadingOrListeningTrainingFlowView view : mViews) {
			view.showStage(stage);
		}

		mViewCommands.afterApply(showStageCommand);
	}

	@Override
	public void showTrainingFinish() {
		ShowTrainingFinishCommand showTrainingFinishCommand = new ShowTrainingFinishCommand();
		mViewCommands.beforeApply(showTrainingFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ReadingOrListeningTrainingFlowView view : mViews) {
			view.showTrainingFinish();
		}

		mViewCommands.afterApply(showTrainingFinishCommand);
	}

	@Override
	public void showTrainingFailed() {
		ShowTrainingFailedCommand showTrainingFailedCommand = new ShowTrainingFailedCommand();
		mViewCommands.beforeApply(showTrainingFailedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ReadingOrListeningTrainingFlowView view : mViews) {
			view.showTrainingFailed();
		}

		mViewCommands.afterApply(showTrainingFailedCommand);
	}

	@Override
	public void setTimerAndLivesVisible(boolean isVisible) {
		SetTimerAndLivesVisibleCommand setTimerAndLivesVisibleCommand = new SetTimerAndLivesVisibleCommand(isVisible);
		mViewCommands.beforeApply(setTimerAndLivesVisibleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ReadingOrListeningTrainingFlowView view : mViews) {
			view.setTimerAndLivesVisible(isVisible);
		}

		mViewCommands.afterApply(setTimerAndLivesVisibleCommand);
	}

	@Override
	public void showTime(long seconds) {
		ShowTimeCommand showTimeCommand = new ShowTimeCommand(seconds);
		mViewCommands.beforeApply(showTimeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ReadingOrListeningTrainingFlowView view : mViews) {
			view.showTime(seconds);
		}

		mViewCommands.afterApply(showTimeCommand);
	}

	@Override
	public void showLives(int count) {
		ShowLivesCommand showLivesCommand = new ShowLivesCommand(count);
		mViewCommands.beforeApply(showLivesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ReadingOrListeningTrainingFlowView view : mViews) {
			view.showLives(count);
		}

		mViewCommands.afterApply(showLivesCommand);
	}

	public class ShowStageCommand extends ViewCommand<ReadingOrListeningTrainingFlowView> {
		public final ReadingOrListeningTrainingFlowScreen.Stage stage;

		ShowStageCommand(ReadingOrListeningTrainingFlowScreen.Stage stage) {
			// The tag "screen" is shared: showStage(READING) followed by showTrainingFinish leaves
			// only the finish command, so a recreated view goes straight to the finish screen.
			super("screen", AddToEndSingleTagStrategy.class);

			this.stage = stage;
		}

		@Override
		public void apply(ReadingOrListeningTrainingFlowView mvpView) {
			mvpView.showStage(stage);
		}
	}

	public class ShowTrainingFinishCommand extends ViewCommand<ReadingOrListeningTrainingFlowView> {
		ShowTrainingFinishCommand() {
			super("screen", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(ReadingOrListeningTrainingFlowView mvpView) {
			mvpView.showTrainingFinish();
		}
	}

	public class ShowTrainingFailedCommand extends ViewCommand<ReadingOrListeningTrainingFlowView> {
		ShowTrainingFailedCommand() {
			super("screen", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(ReadingOrListeningTrainingFlowView mvpView) {
			mvpView.showTrainingFailed();
		}
	}

	public class SetTimerAndLivesVisibleCommand extends ViewCommand<ReadingOrListeningTrainingFlowView> {
		public final boolean isVisible;

		SetTimerAndLivesVisibleCommand(boolean isVisible) {
			// Kept by class, so only the last visibility value is replayed.
			super("setTimerAndLivesVisible", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(ReadingOrListeningTrainingFlowView mvpView) {
			mvpView.setTimerAndLivesVisible(isVisible);
		}
	}

	public class ShowTimeCommand extends ViewCommand<ReadingOrListeningTrainingFlowView> {
		public final long seconds;

		ShowTimeCommand(long seconds) {
			// Only the latest time survives. Ticks at 65 and then 64 seconds leave one command, so
			// a recreated view shows "1:04" at once.
			super("showTime", AddToEndSingleStrategy.class);

			this.seconds = seconds;
		}

		@Override
		public void apply(ReadingOrListeningTrainingFlowView mvpView) {
			mvpView.showTime(seconds);
		}
	}

	public class ShowLivesCommand extends ViewCommand<ReadingOrListeningTrainingFlowView> {
		public final int count;

		ShowLivesCommand(int count) {
			// Lives follow the same rule: going from 3 to 2 to 1 keeps only the count 1 for
			// replay.
			super("showLives", AddToEndSingleStrategy.class);

			this.count = count;
		}

		@Override
		public void apply(ReadingOrListeningTrainingFlowView mvpView) {
			mvpView.showLives(count);
		}
	}
}
