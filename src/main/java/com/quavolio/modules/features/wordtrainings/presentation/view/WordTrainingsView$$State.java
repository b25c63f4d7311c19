/*
 * Stands between the presenter and its attached views. Each WordTrainingsView call builds a
 * command, lets the command's strategy update the queue kept in mViewCommands, then calls the same
 * method on every attached view. The nested commands carry the call's arguments, plus a tag and
 * strategy matching the annotations on WordTrainingsView. A view attached later is replayed the
 * calls still queued. With no view attached, a call only queues its command.
 */
package com.quavolio.modules.features.wordtrainings.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining;
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordTraining;

public class WordTrainingsView$$State extends MvpViewState<WordTrainingsView> implements WordTrainingsView {
	@Override
	public void initTrainingList(java.util.List<WordTraining> orderTraining) {
		// The command is built before the view check, so it is queued even when no view is
		// attached.
		InitTrainingListCommand initTrainingListCommand = new InitTrainingListCommand(orderTraining);
		// AddToEndSingleStrategy removes an earlier initTrainingList command before adding this
		// one, so only the newest list is replayed.
		mViewCommands.beforeApply(initTrainingListCommand);

		// Returning before afterApply leaves the command queued; the library applies it to a view
		// once one attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Every attached view receives the same list instance.
		for (WordTrainingsView view : mViews) {
			view.initTrainingList(orderTraining);
		}

		// For AddToEndSingle this keeps the command queued for views that attach later.
		mViewCommands.afterApply(initTrainingListCommand);
	}

	@Override
	public void initWordSetList(java.util.List<WordSetTraining> wordSetList) {
		InitWordSetListCommand initWordSetListCommand = new InitWordSetListCommand(wordSetList);
		// As with the training list, only the newest word-set list stays queued.
		mViewCommands.beforeApply(initWordSetListCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.initWordSetList(wordSetList);
		}

		mViewCommands.afterApply(initWordSetListCommand);
	}

	@Override
	public void showProgressBar() {
		ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
		// The "progress" tag is shared with hideProgressBar, so showing removes a queued hide and
		// only the latest visibility is replayed.
		mViewCommands.beforeApply(showProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showProgressBar();
		}

		mViewCommands.afterApply(showProgressBarCommand);
	}

	@Override
	public void hideProgressBar() {
		HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
		// Removes a queued showProgressBar, so a view attached after a finished load does not see
		// a spinner.
		mViewCommands.beforeApply(hideProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.hideProgressBar();
		}

		mViewCommands.afterApply(hideProgressBarCommand);
	}

	@Override
	public void showTrainingListContainer() {
		ShowTrainingListContainerCommand showTrainingListContainerCommand = new ShowTrainingListContainerCommand();
		// The "container" tag pairs this with hideTrainingListContainer; only the later of the two
		// is kept.
		mViewCommands.beforeApply(showTrainingListContainerCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showTrainingListContainer();
		}

		mViewCommands.afterApply(showTrainingListContainerCommand);
	}

	@Override
	public void hideTrainingListContainer() {
		HideTrainingListContainerCommand hideTrainingListContainerCommand = new HideTrainingListContainerCommand();
		mViewCommands.beforeApply(hideTrainingListContainerCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.hideTrainingListContainer();
		}

		mViewCommands.afterApply(hideTrainingListContainerCommand);
	}

	@Override
	public void showEmptyTrainings() {
		ShowEmptyTrainingsCommand showEmptyTrainingsCommand = new ShowEmptyTrainingsCommand();
		// The "empty" tag pairs this with hideEmptyTrainings, so an old empty state is not
		// replayed after a list arrives.
		mViewCommands.beforeApply(showEmptyTrainingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showEmptyTrainings();
		}

		mViewCommands.afterApply(showEmptyTrainingsCommand);
	}

	@Override
	public void hideEmptyTrainings() {
		HideEmptyTrainingsCommand hideEmptyTrainingsCommand = new HideEmptyTrainingsCommand();
		mViewCommands.beforeApply(hideEmptyTrainingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.hideEmptyTrainings();
		}

		mViewCommands.afterApply(hideEmptyTrainingsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// OneExecutionStateStrategy queues the error; with no view it waits for the next one to
		// attach.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showError();
		}

		// This removes the error from the queue, so a recreated view does not show it again.
		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void startTraining(TrainingModel trainingModel, boolean fromLeoGuide) {
		// The model and flag are captured in the command, so a delayed replay starts the training
		// with the values of this call.
		StartTrainingCommand startTrainingCommand = new StartTrainingCommand(trainingModel, fromLeoGuide);
		mViewCommands.beforeApply(startTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.startTraining(trainingModel, fromLeoGuide);
		}

		// Removing the command here keeps a recreated view from starting the training a second
		// time.
		mViewCommands.afterApply(startTrainingCommand);
	}

	@Override
	public void startLeoSprintTraining() {
		// Like the other one-shot commands, this is delivered once and then dropped.
		StartLeoSprintTrainingCommand startLeoSprintTrainingCommand = new StartLeoSprintTrainingCommand();
		mViewCommands.beforeApply(startLeoSprintTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.startLeoSprintTraining();
		}

		mViewCommands.afterApply(startLeoSprintTrainingCommand);
	}

	@Override
	public void showByePremiumDialog() {
		ShowByePremiumDialogCommand showByePremiumDialogCommand = new ShowByePremiumDialogCommand();
		mViewCommands.beforeApply(showByePremiumDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showByePremiumDialog();
		}

		mViewCommands.afterApply(showByePremiumDialogCommand);
	}

	@Override
	public void showLeoGuideForWordTrainings() {
		ShowLeoGuideForWordTrainingsCommand showLeoGuideForWordTrainingsCommand = new ShowLeoGuideForWordTrainingsCommand();
		// The guide is shown once; a view recreated afterwards does not see it again.
		mViewCommands.beforeApply(showLeoGuideForWordTrainingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showLeoGuideForWordTrainings();
		}

		mViewCommands.afterApply(showLeoGuideForWordTrainingsCommand);
	}

	@Override
	public void showLeoGuideError() {
		ShowLeoGuideErrorCommand showLeoGuideErrorCommand = new ShowLeoGuideErrorCommand();
		mViewCommands.beforeApply(showLeoGuideErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.showLeoGuideError();
		}

		mViewCommands.afterApply(showLeoGuideErrorCommand);
	}

	@Override
	public void launchRateFlow() {
		LaunchRateFlowCommand launchRateFlowCommand = new LaunchRateFlowCommand();
		mViewCommands.beforeApply(launchRateFlowCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordTrainingsView view : mViews) {
			view.launchRateFlow();
		}

		mViewCommands.afterApply(launchRateFlowCommand);
	}

	public class InitTrainingListCommand extends ViewCommand<WordTrainingsView> {
		/**
		 * Keeps the list reference given, so replay shows exactly what the presenter sent.
		 */
		public final java.util.List<WordTraining> orderTraining;

		InitTrainingListCommand(java.util.List<WordTraining> orderTraining) {
			// AddToEndSingleStrategy matches earlier commands by class, so the tag name plays no
			// part in replacing them.
			super("initTrainingList", AddToEndSingleStrategy.class);

			this.orderTraining = orderTraining;
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			// Used when the queue is replayed to a view that attaches later.
			mvpView.initTrainingList(orderTraining);
		}
	}

	public class InitWordSetListCommand extends ViewCommand<WordTrainingsView> {
		public final java.util.List<WordSetTraining> wordSetList;

		InitWordSetListCommand(java.util.List<WordSetTraining> wordSetList) {
			super("initWordSetList", AddToEndSingleStrategy.class);

			this.wordSetList = wordSetList;
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.initWordSetList(wordSetList);
		}
	}

	public class ShowProgressBarCommand extends ViewCommand<WordTrainingsView> {
		ShowProgressBarCommand() {
			// Same tag as HideProgressBarCommand; AddToEndSingleTagStrategy keeps one command per
			// tag.
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showProgressBar();
		}
	}

	public class HideProgressBarCommand extends ViewCommand<WordTrainingsView> {
		HideProgressBarCommand() {
			super("progress", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.hideProgressBar();
		}
	}

	public class ShowTrainingListContainerCommand extends ViewCommand<WordTrainingsView> {
		ShowTrainingListContainerCommand() {
			// Same tag as HideTrainingListContainerCommand, so the two replace each other in the
			// queue.
			super("container", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showTrainingListContainer();
		}
	}

	public class HideTrainingListContainerCommand extends ViewCommand<WordTrainingsView> {
		HideTrainingListContainerCommand() {
			super("container", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.hideTrainingListContainer();
		}
	}

	public class ShowEmptyTrainingsCommand extends ViewCommand<WordTrainingsView> {
		ShowEmptyTrainingsCommand() {
			// Same tag as HideEmptyTrainingsCommand, so the two replace each other in the queue.
			super("empty", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showEmptyTrainings();
		}
	}

	public class HideEmptyTrainingsCommand extends ViewCommand<WordTrainingsView> {
		HideEmptyTrainingsCommand() {
			super("empty", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.hideEmptyTrainings();
		}
	}

	public class ShowErrorCommand extends ViewCommand<WordTrainingsView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showError();
		}
	}

	public class StartTrainingCommand extends ViewCommand<WordTrainingsView> {
		public final TrainingModel trainingModel;
		public final boolean fromLeoGuide;

		StartTrainingCommand(TrainingModel trainingModel, boolean fromLeoGuide) {
			// One-shot: afterApply removes it once views have run it.
			super("startTraining", OneExecutionStateStrategy.class);

			this.trainingModel = trainingModel;
			this.fromLeoGuide = fromLeoGuide;
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.startTraining(trainingModel, fromLeoGuide);
		}
	}

	public class StartLeoSprintTrainingCommand extends ViewCommand<WordTrainingsView> {
		StartLeoSprintTrainingCommand() {
			super("startLeoSprintTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.startLeoSprintTraining();
		}
	}

	public class ShowByePremiumDialogCommand extends ViewCommand<WordTrainingsView> {
		ShowByePremiumDialogCommand() {
			super("showByePremiumDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showByePremiumDialog();
		}
	}

	public class ShowLeoGuideForWordTrainingsCommand extends ViewCommand<WordTrainingsView> {
		ShowLeoGuideForWordTrainingsCommand() {
			super("showLeoGuideForWordTrainings", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showLeoGuideForWordTrainings();
		}
	}

	public class ShowLeoGuideErrorCommand extends ViewCommand<WordTrainingsView> {
		ShowLeoGuideErrorCommand() {
			super("showLeoGuideError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.showLeoGuideError();
		}
	}

	public class LaunchRateFlowCommand extends ViewCommand<WordTrainingsView> {
		LaunchRateFlowCommand() {
			super("launchRateFlow", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordTrainingsView mvpView) {
			mvpView.launchRateFlow();
		}
	}
}
