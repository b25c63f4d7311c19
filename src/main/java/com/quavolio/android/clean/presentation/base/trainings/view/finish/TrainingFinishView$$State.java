/*
 * Buffers and replays the calls a presenter makes on the finish screen, so the presenter can drive
 * the screen whether or not a view is attached. Each interface method wraps its arguments in a
 * command object and hands it to the inherited command queue with beforeApply. It then forwards
 * the call to every attached view and finally calls afterApply. The strategy class and tag given
 * to each command decide what the queue keeps: a command of the same class or tag replaces the
 * earlier one, and one-shot commands are dropped once delivered. A view that attaches later
 * receives the kept commands in queue order through each command's apply method.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.finish;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.TrainingLevelProgress;

/**
 * mViewCommands and mViews are inherited from MvpViewState, and every override here follows the
 * same four steps. A new view method therefore needs both an override and a matching command
 * class.
 */
public class TrainingFinishView$$State extends MvpViewState<TrainingFinishView> implements TrainingFinishView {
	@Override
	public void setProgress(java.util.List<TrainingLevelProgress> results) {
		SetProgressCommand setProgressCommand = new SetProgressCommand(results);
		// The command is queued before the check for views, so a call made while no view is
		// attached is still kept for replay.
		mViewCommands.beforeApply(setProgressCommand);

		// Returning here skips afterApply, so a one-shot command stays queued and reaches the next
		// view that attaches. It is removed only after it has actually been delivered.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.setProgress(results);
		}

		// afterApply runs only after every attached view got the call; for this strategy it leaves
		// the entry queued, so a re-attached view gets the last progress list again.
		mViewCommands.afterApply(setProgressCommand);
	}

	@Override
	public void showMaterialComplete() {
		ShowMaterialCompleteCommand showMaterialCompleteCommand = new ShowMaterialCompleteCommand();
		mViewCommands.beforeApply(showMaterialCompleteCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.showMaterialComplete();
		}

		mViewCommands.afterApply(showMaterialCompleteCommand);
	}

	@Override
	public void showTrainingCompleteInfo(String modelSetName) {
		ShowTrainingCompleteInfoCommand showTrainingCompleteInfoCommand = new ShowTrainingCompleteInfoCommand(modelSetName);
		mViewCommands.beforeApply(showTrainingCompleteInfoCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.showTrainingCompleteInfo(modelSetName);
		}

		mViewCommands.afterApply(showTrainingCompleteInfoCommand);
	}

	@Override
	public void showSaveLater() {
		ShowSaveLaterCommand showSaveLaterCommand = new ShowSaveLaterCommand();
		mViewCommands.beforeApply(showSaveLaterCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.showSaveLater();
		}

		mViewCommands.afterApply(showSaveLaterCommand);
	}

	@Override
	public void showNextTrainingView() {
		ShowNextTrainingViewCommand showNextTrainingViewCommand = new ShowNextTrainingViewCommand();
		mViewCommands.beforeApply(showNextTrainingViewCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.showNextTrainingView();
		}

		mViewCommands.afterApply(showNextTrainingViewCommand);
	}

	@Override
	public void showTrainingsStartView() {
		ShowTrainingsStartViewCommand showTrainingsStartViewCommand = new ShowTrainingsStartViewCommand();
		mViewCommands.beforeApply(showTrainingsStartViewCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.showTrainingsStartView();
		}

		mViewCommands.afterApply(showTrainingsStartViewCommand);
	}

	@Override
	public void isShowProgress() {
		IsShowProgressCommand isShowProgressCommand = new IsShowProgressCommand();
		// Show and hide share the tag "progress", so queuing one removes any earlier one. Showing
		// then hiding with no view attached leaves only the hide command, and a view attaching
		// later is told only to hide.
		mViewCommands.beforeApply(isShowProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.isShowProgress();
		}

		mViewCommands.afterApply(isShowProgressCommand);
	}

	@Override
	public void isHideProgress() {
		IsHideProgressCommand isHideProgressCommand = new IsHideProgressCommand();
		mViewCommands.beforeApply(isHideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.isHideProgress();
		}

		mViewCommands.afterApply(isHideProgressCommand);
	}

	@Override
	public void setNextActionNotAvailable() {
		SetNextActionNotAvailableCommand setNextActionNotAvailableCommand = new SetNextActionNotAvailableCommand();
		mViewCommands.beforeApply(setNextActionNotAvailableCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.setNextActionNotAvailable();
		}

		mViewCommands.afterApply(setNextActionNotAvailableCommand);
	}

	@Override
	public void setNextActionAvailable() {
		SetNextActionAvailableCommand setNextActionAvailableCommand = new SetNextActionAvailableCommand();
		mViewCommands.beforeApply(setNextActionAvailableCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingFinishView view : mViews) {
			view.setNextActionAvailable();
		}

		mViewCommands.afterApply(setNextActionAvailableCommand);
	}

	public class SetProgressCommand extends ViewCommand<TrainingFinishView> {
		/**
		 * The list reference is stored as passed in, so changes made to that list before a replay
		 * appear on the re-attached view.
		 */
		public final java.util.List<TrainingLevelProgress> results;

		SetProgressCommand(java.util.List<TrainingLevelProgress> results) {
			// AddToEndSingleStrategy keeps one command of this class and moves the newest to the
			// end. Calling setProgress twice leaves only the second list to replay.
			super("setProgress", AddToEndSingleStrategy.class);

			this.results = results;
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.setProgress(results);
		}
	}

	public class ShowMaterialCompleteCommand extends ViewCommand<TrainingFinishView> {
		ShowMaterialCompleteCommand() {
			// showMaterialComplete and showTrainingCompleteInfo are each kept by their own class.
			// After both are called, for example showTrainingCompleteInfo("Set A"), a re-attached
			// view gets both, in the order they were last called.
			super("showMaterialComplete", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.showMaterialComplete();
		}
	}

	public class ShowTrainingCompleteInfoCommand extends ViewCommand<TrainingFinishView> {
		public final String modelSetName;

		ShowTrainingCompleteInfoCommand(String modelSetName) {
			super("showTrainingCompleteInfo", AddToEndSingleStrategy.class);

			this.modelSetName = modelSetName;
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.showTrainingCompleteInfo(modelSetName);
		}
	}

	public class ShowSaveLaterCommand extends ViewCommand<TrainingFinishView> {
		ShowSaveLaterCommand() {
			// OneExecutionStateStrategy keeps this command only until it has been applied once, so
			// re-attaching a view does not open the save-later step again.
			super("showSaveLater", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.showSaveLater();
		}
	}

	public class ShowNextTrainingViewCommand extends ViewCommand<TrainingFinishView> {
		ShowNextTrainingViewCommand() {
			super("showNextTrainingView", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.showNextTrainingView();
		}
	}

	public class ShowTrainingsStartViewCommand extends ViewCommand<TrainingFinishView> {
		ShowTrainingsStartViewCommand() {
			super("showTrainingsStartView", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.showTrainingsStartView();
		}
	}

	public class IsShowProgressCommand extends ViewCommand<TrainingFinishView> {
		IsShowProgressCommand() {
			// This command has the same tag as IsHideProgressCommand; here the tag, not the class,
			// decides which command replaces which.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.isShowProgress();
		}
	}

	public class IsHideProgressCommand extends ViewCommand<TrainingFinishView> {
		IsHideProgressCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.isHideProgress();
		}
	}

	public class SetNextActionNotAvailableCommand extends ViewCommand<TrainingFinishView> {
		SetNextActionNotAvailableCommand() {
			// This command shares "nextAction" with SetNextActionAvailableCommand, so only the
			// last availability state is replayed. For example, available followed by not
			// available leaves only not available.
			super("nextAction", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.setNextActionNotAvailable();
		}
	}

	public class SetNextActionAvailableCommand extends ViewCommand<TrainingFinishView> {
		SetNextActionAvailableCommand() {
			super("nextAction", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingFinishView mvpView) {
			mvpView.setNextActionAvailable();
		}
	}
}
