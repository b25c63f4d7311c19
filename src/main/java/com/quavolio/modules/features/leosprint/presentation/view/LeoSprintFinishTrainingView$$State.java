/*
 * Stands in for every attached LeoSprintFinishTrainingView. Each call builds a command holding its
 * arguments and passes it to the command queue through beforeApply. It then runs the call on each
 * attached view and calls afterApply. The strategy each command names decides what the queue keeps
 * for views that attach later. An AddToEndSingle command replaces the earlier command with its
 * tag. A OneExecution command is removed once it has been applied to a view.
 */
package com.quavolio.modules.features.leosprint.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class LeoSprintFinishTrainingView$$State extends MvpViewState<LeoSprintFinishTrainingView> implements LeoSprintFinishTrainingView {
	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		// With no attached view the method returns before afterApply, so the command stays queued
		// and runs when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showExp(int xpPointsAdded) {
		// For example, showExp(15) then showExp(20): the second command replaces the first, so a
		// view attaching afterwards sees only 20.
		ShowExpCommand showExpCommand = new ShowExpCommand(xpPointsAdded);
		mViewCommands.beforeApply(showExpCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.showExp(xpPointsAdded);
		}

		mViewCommands.afterApply(showExpCommand);
	}

	@Override
	public void showErrorExp(int exp) {
		// A one-shot command: once shown on an attached view it is dropped, so a view attaching
		// later does not show the error again.
		ShowErrorExpCommand showErrorExpCommand = new ShowErrorExpCommand(exp);
		mViewCommands.beforeApply(showErrorExpCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.showErrorExp(exp);
		}

		mViewCommands.afterApply(showErrorExpCommand);
	}

	@Override
	public void showSatiation(int hungryPct) {
		// Like showExp, only the latest satiety value is kept for views that attach later.
		ShowSatiationCommand showSatiationCommand = new ShowSatiationCommand(hungryPct);
		mViewCommands.beforeApply(showSatiationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.showSatiation(hungryPct);
		}

		mViewCommands.afterApply(showSatiationCommand);
	}

	@Override
	public void showYourResults(int totalScoreSum) {
		// Only the latest total is kept; a later call replaces the earlier one for views attaching
		// afterwards.
		ShowYourResultsCommand showYourResultsCommand = new ShowYourResultsCommand(totalScoreSum);
		mViewCommands.beforeApply(showYourResultsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.showYourResults(totalScoreSum);
		}

		mViewCommands.afterApply(showYourResultsCommand);
	}

	@Override
	public void starNewTraining() {
		// One-shot, so opening a new training is not repeated when a view re-attaches.
		StarNewTrainingCommand starNewTrainingCommand = new StarNewTrainingCommand();
		mViewCommands.beforeApply(starNewTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.starNewTraining();
		}

		mViewCommands.afterApply(starNewTrainingCommand);
	}

	@Override
	public void openPremiumScreen() {
		// One-shot like starNewTraining; if no view is attached, it waits in the queue and runs
		// once on the next attach.
		OpenPremiumScreenCommand openPremiumScreenCommand = new OpenPremiumScreenCommand();
		mViewCommands.beforeApply(openPremiumScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.openPremiumScreen();
		}

		mViewCommands.afterApply(openPremiumScreenCommand);
	}

	@Override
	public void showLeoGuideForNeoLeoSprint() {
		// One-shot, so the guide is shown once and not again on re-attach.
		ShowLeoGuideForNeoLeoSprintCommand showLeoGuideForNeoLeoSprintCommand = new ShowLeoGuideForNeoLeoSprintCommand();
		mViewCommands.beforeApply(showLeoGuideForNeoLeoSprintCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintFinishTrainingView view : mViews) {
			view.showLeoGuideForNeoLeoSprint();
		}

		mViewCommands.afterApply(showLeoGuideForNeoLeoSprintCommand);
	}

	/**
	 * Each command stores its arguments in final fields so the queue can replay the call with the
	 * same values. The name passed to super is the tag that the strategies match on.
	 */
	public class HideProgressCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class ShowExpCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		public final int xpPointsAdded;

		ShowExpCommand(int xpPointsAdded) {
			// This tag lets a new showExp command find and replace the queued one.
			super("showExp", AddToEndSingleStrategy.class);

			this.xpPointsAdded = xpPointsAdded;
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.showExp(xpPointsAdded);
		}
	}

	public class ShowErrorExpCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		public final int exp;

		ShowErrorExpCommand(int exp) {
			// OneExecutionStateStrategy removes this command from the queue after it is applied.
			super("showErrorExp", OneExecutionStateStrategy.class);

			this.exp = exp;
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.showErrorExp(exp);
		}
	}

	public class ShowSatiationCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		public final int hungryPct;

		ShowSatiationCommand(int hungryPct) {
			// Same-tag replacement keeps one satiety value at most.
			super("showSatiation", AddToEndSingleStrategy.class);

			this.hungryPct = hungryPct;
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.showSatiation(hungryPct);
		}
	}

	public class ShowYourResultsCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		public final int totalScoreSum;

		ShowYourResultsCommand(int totalScoreSum) {
			// The stored total is what a view attaching later receives.
			super("showYourResults", AddToEndSingleStrategy.class);

			this.totalScoreSum = totalScoreSum;
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.showYourResults(totalScoreSum);
		}
	}

	public class StarNewTrainingCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		StarNewTrainingCommand() {
			// Removed from the queue after it is applied, so the navigation happens once.
			super("starNewTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.starNewTraining();
		}
	}

	public class OpenPremiumScreenCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		OpenPremiumScreenCommand() {
			// Holds no arguments; it is applied once and then dropped.
			super("openPremiumScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.openPremiumScreen();
		}
	}

	public class ShowLeoGuideForNeoLeoSprintCommand extends ViewCommand<LeoSprintFinishTrainingView> {
		ShowLeoGuideForNeoLeoSprintCommand() {
			// Removed from the queue after it is applied, like the other one-shot commands.
			super("showLeoGuideForNeoLeoSprint", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintFinishTrainingView mvpView) {
			mvpView.showLeoGuideForNeoLeoSprint();
		}
	}
}
