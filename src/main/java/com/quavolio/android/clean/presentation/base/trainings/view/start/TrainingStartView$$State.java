/*
 * Queues and replays the training start screen's view calls. Each method records a command,
 * forwards the call to every attached view and then confirms it with afterApply. When no view is
 * attached, the command stays queued for the next one. The three content commands share one tag,
 * so only the latest content state survives; progress visibility keeps its last value, and the
 * start-training command is delivered only once.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.start;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class TrainingStartView$$State extends MvpViewState<TrainingStartView> implements TrainingStartView {
	@Override
	public void showMaterial(String name, int trainedCount, int totalCount) {
		ShowMaterialCommand showMaterialCommand = new ShowMaterialCommand(name, trainedCount, totalCount);
		// The command is queued even with no view attached, so the material can be replayed when a
		// view attaches.
		mViewCommands.beforeApply(showMaterialCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingStartView view : mViews) {
			view.showMaterial(name, trainedCount, totalCount);
		}

		mViewCommands.afterApply(showMaterialCommand);
	}

	@Override
	public void showNoMaterial() {
		ShowNoMaterialCommand showNoMaterialCommand = new ShowNoMaterialCommand();
		mViewCommands.beforeApply(showNoMaterialCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingStartView view : mViews) {
			view.showNoMaterial();
		}

		mViewCommands.afterApply(showNoMaterialCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingStartView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void setProgressVisible(boolean visible) {
		SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
		mViewCommands.beforeApply(setProgressVisibleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingStartView view : mViews) {
			view.setProgressVisible(visible);
		}

		mViewCommands.afterApply(setProgressVisibleCommand);
	}

	@Override
	public void startTraining() {
		StartTrainingCommand startTrainingCommand = new StartTrainingCommand();
		mViewCommands.beforeApply(startTrainingCommand);

		// Returning before afterApply keeps this one-shot command queued until a view actually
		// receives it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingStartView view : mViews) {
			view.startTraining();
		}

		mViewCommands.afterApply(startTrainingCommand);
	}

	public class ShowMaterialCommand extends ViewCommand<TrainingStartView> {
		public final String name;
		public final int trainedCount;
		public final int totalCount;

		ShowMaterialCommand(String name, int trainedCount, int totalCount) {
			// Material, no material and error all use the tag "content". After showMaterial("Set",
			// 3, 10) followed by showError, a view attaching later sees only the error.
			super("content", AddToEndSingleTagStrategy.class);

			this.name = name;
			this.trainedCount = trainedCount;
			this.totalCount = totalCount;
		}

		@Override
		public void apply(TrainingStartView mvpView) {
			mvpView.showMaterial(name, trainedCount, totalCount);
		}
	}

	public class ShowNoMaterialCommand extends ViewCommand<TrainingStartView> {
		ShowNoMaterialCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingStartView mvpView) {
			mvpView.showNoMaterial();
		}
	}

	public class ShowErrorCommand extends ViewCommand<TrainingStartView> {
		ShowErrorCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingStartView mvpView) {
			mvpView.showError();
		}
	}

	public class SetProgressVisibleCommand extends ViewCommand<TrainingStartView> {
		public final boolean visible;

		SetProgressVisibleCommand(boolean visible) {
			// Kept by class, so only the last visibility value is replayed; true followed by false
			// replays false.
			super("setProgressVisible", AddToEndSingleStrategy.class);

			this.visible = visible;
		}

		@Override
		public void apply(TrainingStartView mvpView) {
			mvpView.setProgressVisible(visible);
		}
	}

	public class StartTrainingCommand extends ViewCommand<TrainingStartView> {
		StartTrainingCommand() {
			// The command is removed from the queue after delivery. If no view is attached when it
			// is called, it waits and starts the training once a view attaches.
			super("startTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingStartView mvpView) {
			mvpView.startTraining();
		}
	}
}
