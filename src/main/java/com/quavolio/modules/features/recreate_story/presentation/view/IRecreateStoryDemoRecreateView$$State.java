/*
 * Moxy view state for the demo recreate screen. Each call becomes a command that is queued, sent
 * to every attached view and then marked applied. The sequence command keeps only its newest
 * instance, so a view attaching later sees the current order and next index. Pause and
 * error-and-finish run once.
 */
package com.quavolio.modules.features.recreate_story.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.recreate_story.domain.dto.RecreateStoryDemoSequenceWithNextMovingIndex;

public class IRecreateStoryDemoRecreateView$$State extends MvpViewState<IRecreateStoryDemoRecreateView> implements IRecreateStoryDemoRecreateView {
	@Override
	public void showSequenceAndPerformNextMoving(RecreateStoryDemoSequenceWithNextMovingIndex sequenceWithNextMovingIndex) {
		ShowSequenceAndPerformNextMovingCommand showSequenceAndPerformNextMovingCommand = new ShowSequenceAndPerformNextMovingCommand(sequenceWithNextMovingIndex);
		mViewCommands.beforeApply(showSequenceAndPerformNextMovingCommand);

		// Without views the command stays queued for the next attach, and afterApply is not
		// reached yet.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoRecreateView view : mViews) {
			view.showSequenceAndPerformNextMoving(sequenceWithNextMovingIndex);
		}

		mViewCommands.afterApply(showSequenceAndPerformNextMovingCommand);
	}

	@Override
	public void showUnknownErrorAndFinish() {
		ShowUnknownErrorAndFinishCommand showUnknownErrorAndFinishCommand = new ShowUnknownErrorAndFinishCommand();
		mViewCommands.beforeApply(showUnknownErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoRecreateView view : mViews) {
			view.showUnknownErrorAndFinish();
		}

		// For the one-execution error command, this removes it from the queue after delivery.
		mViewCommands.afterApply(showUnknownErrorAndFinishCommand);
	}

	@Override
	public void showPause() {
		ShowPauseCommand showPauseCommand = new ShowPauseCommand();
		mViewCommands.beforeApply(showPauseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoRecreateView view : mViews) {
			view.showPause();
		}

		mViewCommands.afterApply(showPauseCommand);
	}

	public class ShowSequenceAndPerformNextMovingCommand extends ViewCommand<IRecreateStoryDemoRecreateView> {
		public final RecreateStoryDemoSequenceWithNextMovingIndex sequenceWithNextMovingIndex;

		ShowSequenceAndPerformNextMovingCommand(RecreateStoryDemoSequenceWithNextMovingIndex sequenceWithNextMovingIndex) {
			// AddToEndSingleStrategy drops any earlier command of this class before adding this
			// one. After a move turns [3, 0, 4, 1, 2] into [0, 3, 4, 1, 2], only the second
			// sequence, with next index 1, is replayed.
			super("showSequenceAndPerformNextMoving", AddToEndSingleStrategy.class);

			this.sequenceWithNextMovingIndex = sequenceWithNextMovingIndex;
		}

		@Override
		public void apply(IRecreateStoryDemoRecreateView mvpView) {
			mvpView.showSequenceAndPerformNextMoving(sequenceWithNextMovingIndex);
		}
	}

	public class ShowUnknownErrorAndFinishCommand extends ViewCommand<IRecreateStoryDemoRecreateView> {
		ShowUnknownErrorAndFinishCommand() {
			super("showUnknownErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoRecreateView mvpView) {
			mvpView.showUnknownErrorAndFinish();
		}
	}

	public class ShowPauseCommand extends ViewCommand<IRecreateStoryDemoRecreateView> {
		ShowPauseCommand() {
			// If a pause is issued while no view is attached, it is delivered once on the next
			// attach and then removed.
			super("showPause", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoRecreateView mvpView) {
			mvpView.showPause();
		}
	}
}
