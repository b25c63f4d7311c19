/*
 * Moxy view state of the insert-spaces finish screen, standing between its presenter and the
 * attached activities. Every view call becomes a command holding its arguments. The command goes
 * to the queue before it reaches any view, is applied to each attached view and is reported back
 * afterwards. Each command's strategy and tag decide what a recreated screen gets again. The
 * latest progress, set notice, progress flag and next action are replayed, while the toast and the
 * navigation run once.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.finish;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.TrainingLevelProgress;

public class InsertSpaceFinishView$$State extends MvpViewState<InsertSpaceFinishView> implements InsertSpaceFinishView {
	@Override
	public void setProgress(java.util.List<TrainingLevelProgress> results) {
		SetProgressCommand setProgressCommand = new SetProgressCommand(results);
		// The command is queued before delivery, so progress computed while the activity is gone
		// still reaches it when it attaches.
		mViewCommands.beforeApply(setProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			// With no view, afterApply is skipped, so a one-time command such as showNextTraining
			// waits in the queue until a view attaches.
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.setProgress(results);
		}

		// AddToEndSingle keeps the command after delivery, so a recreated screen gets the latest
		// progress.
		mViewCommands.afterApply(setProgressCommand);
	}

	@Override
	public void showMaterialComplete(String materialName) {
		ShowMaterialCompleteCommand showMaterialCompleteCommand = new ShowMaterialCompleteCommand(materialName);
		mViewCommands.beforeApply(showMaterialCompleteCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.showMaterialComplete(materialName);
		}

		// The set-complete notice stays queued as well, so the label is visible again after
		// recreation.
		mViewCommands.afterApply(showMaterialCompleteCommand);
	}

	@Override
	public void showSaveLater() {
		ShowSaveLaterCommand showSaveLaterCommand = new ShowSaveLaterCommand();
		mViewCommands.beforeApply(showSaveLaterCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.showSaveLater();
		}

		// afterApply removes this one-time command, so the toast is never replayed.
		mViewCommands.afterApply(showSaveLaterCommand);
	}

	@Override
	public void showNextTraining() {
		ShowNextTrainingCommand showNextTrainingCommand = new ShowNextTrainingCommand();
		mViewCommands.beforeApply(showNextTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.showNextTraining();
		}

		// This one-time command is removed here after it starts the next training once.
		mViewCommands.afterApply(showNextTrainingCommand);
	}

	@Override
	public void showTrainingStart() {
		ShowTrainingStartCommand showTrainingStartCommand = new ShowTrainingStartCommand();
		mViewCommands.beforeApply(showTrainingStartCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.showTrainingStart();
		}

		mViewCommands.afterApply(showTrainingStartCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void setNextActionAvailable() {
		SetNextActionAvailableCommand setNextActionAvailableCommand = new SetNextActionAvailableCommand();
		mViewCommands.beforeApply(setNextActionAvailableCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertSpaceFinishView view : mViews) {
			view.setNextActionAvailable();
		}

		mViewCommands.afterApply(setNextActionAvailableCommand);
	}

	public class SetProgressCommand extends ViewCommand<InsertSpaceFinishView> {
		public final java.util.List<TrainingLevelProgress> results;

		SetProgressCommand(java.util.List<TrainingLevelProgress> results) {
			// Only the newest setProgress stays queued; the results of an earlier call are dropped
			// from the replay.
			super("setProgress", AddToEndSingleStrategy.class);

			this.results = results;
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.setProgress(results);
		}
	}

	public class ShowMaterialCompleteCommand extends ViewCommand<InsertSpaceFinishView> {
		public final String materialName;

		ShowMaterialCompleteCommand(String materialName) {
			// Kept like setProgress, with only the latest set name replayed.
			super("showMaterialComplete", AddToEndSingleStrategy.class);

			this.materialName = materialName;
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.showMaterialComplete(materialName);
		}
	}

	public class ShowSaveLaterCommand extends ViewCommand<InsertSpaceFinishView> {
		ShowSaveLaterCommand() {
			// One-time: the no-connection toast is not repeated on recreation.
			super("showSaveLater", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.showSaveLater();
		}
	}

	public class ShowNextTrainingCommand extends ViewCommand<InsertSpaceFinishView> {
		ShowNextTrainingCommand() {
			// One-time, so a recreated finish screen does not start the next training again.
			super("showNextTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.showNextTraining();
		}
	}

	public class ShowTrainingStartCommand extends ViewCommand<InsertSpaceFinishView> {
		ShowTrainingStartCommand() {
			// One-time, so the start screen opens only once.
			super("showTrainingStart", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.showTrainingStart();
		}
	}

	public class ShowProgressCommand extends ViewCommand<InsertSpaceFinishView> {
		ShowProgressCommand() {
			// Shares the "progress" tag with HideProgressCommand. AddToEndSingleTag drops any
			// earlier command with that tag, so show followed by hide leaves only hide, and the
			// next button comes back enabled after recreation.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<InsertSpaceFinishView> {
		HideProgressCommand() {
			// Same tag as ShowProgressCommand, so whichever of the two came last is the only one
			// replayed.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class SetNextActionAvailableCommand extends ViewCommand<InsertSpaceFinishView> {
		SetNextActionAvailableCommand() {
			// Its own "nextAction" tag keeps one copy apart from the progress pair. That copy
			// shows the next button again after onCreate has hidden it on recreation.
			super("nextAction", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(InsertSpaceFinishView mvpView) {
			mvpView.setNextActionAvailable();
		}
	}
}
