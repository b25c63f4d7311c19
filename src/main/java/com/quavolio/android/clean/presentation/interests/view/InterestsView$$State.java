/*
 * Passes each presenter call to the attached activity through a command queue: the command is
 * recorded first, sent to every attached view, then marked applied. Only the latest showInterests
 * is kept for a view that attaches later, while showError, openWelcomeTest and close run once and
 * leave the queue after they run. With no activity attached, a close stays queued and runs on the
 * next attach.
 */
package com.quavolio.android.clean.presentation.interests.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.InterestGroupModel;

public class InterestsView$$State extends MvpViewState<InterestsView> implements InterestsView {
	@Override
	public void showInterests(java.util.List<InterestGroupModel.Interest> interests, java.util.Set<Integer> selectedIds) {
		ShowInterestsCommand showInterestsCommand = new ShowInterestsCommand(interests, selectedIds);
		// Recorded before the view check, so the latest list survives while no activity is
		// attached.
		mViewCommands.beforeApply(showInterestsCommand);

		// Skipping afterApply here keeps a one-shot command queued until a view runs it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InterestsView view : mViews) {
			view.showInterests(interests, selectedIds);
		}

		mViewCommands.afterApply(showInterestsCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InterestsView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openWelcomeTest() {
		OpenWelcomeTestCommand openWelcomeTestCommand = new OpenWelcomeTestCommand();
		mViewCommands.beforeApply(openWelcomeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InterestsView view : mViews) {
			view.openWelcomeTest();
		}

		mViewCommands.afterApply(openWelcomeTestCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InterestsView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class ShowInterestsCommand extends ViewCommand<InterestsView> {
		public final java.util.List<InterestGroupModel.Interest> interests;
		/**
		 * Both are kept as passed, and the presenter's set is already a copy made for this call.
		 */
		public final java.util.Set<Integer> selectedIds;

		ShowInterestsCommand(java.util.List<InterestGroupModel.Interest> interests, java.util.Set<Integer> selectedIds) {
			// A newer showInterests replaces this one, so an activity that attaches later gets
			// only the current list and picks.
			super("showInterests", AddToEndSingleStrategy.class);

			this.interests = interests;
			this.selectedIds = selectedIds;
		}

		@Override
		public void apply(InterestsView mvpView) {
			mvpView.showInterests(interests, selectedIds);
		}
	}

	public class ShowErrorCommand extends ViewCommand<InterestsView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			// One-shot: once it has run, an activity attached later does not get the error again.
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(InterestsView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenWelcomeTestCommand extends ViewCommand<InterestsView> {
		OpenWelcomeTestCommand() {
			super("openWelcomeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InterestsView mvpView) {
			mvpView.openWelcomeTest();
		}
	}

	public class CloseCommand extends ViewCommand<InterestsView> {
		CloseCommand() {
			// Runs once, so a close that has already been applied is not replayed on a later
			// attach.
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InterestsView mvpView) {
			mvpView.close();
		}
	}
}
