/*
 * Stands between the presenter and the fragment. Each method wraps its call in a command, lets the
 * command queue record it by its strategy, calls every attached view, then tells the queue the
 * command was applied; with no view attached, the command is only queued and is replayed on the
 * next attach. Loading keeps only its latest value, layoutText and showState share the content tag
 * so either replaces the other, and the error, failure and finish calls are one-shot. After a
 * normal load the queue goes showLoading(true), then that plus layoutText, then layoutText and
 * showLoading(false), then showLoading(false) and showState, so a new view gets exactly those two.
 */
package com.quavolio.android.clean.presentation.insert_words_training;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem;
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState;
import java.util.List;

public class InsertWordsTrainingView$$State extends MvpViewState<InsertWordsTrainingView> implements InsertWordsTrainingView {
	@Override
	public void showLoading(boolean isLoading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
		// Recorded before the view check, so the command is kept even with nothing attached.
		mViewCommands.beforeApply(showLoadingCommand);

		// Returning here skips afterApply, so a one-shot command stays queued until a view
		// attaches and runs it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.showLoading(isLoading);
		}

		// A one-shot command leaves the queue here, once it has run.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void layoutText(List<InsertWordsTextWithBlanksItem.TextItem> textItems) {
		LayoutTextCommand layoutTextCommand = new LayoutTextCommand(textItems);
		mViewCommands.beforeApply(layoutTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.layoutText(textItems);
		}

		mViewCommands.afterApply(layoutTextCommand);
	}

	@Override
	public void showState(InsertWordsTrainingState state) {
		ShowStateCommand showStateCommand = new ShowStateCommand(state);
		mViewCommands.beforeApply(showStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.showState(state);
		}

		mViewCommands.afterApply(showStateCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showCheckingFailed() {
		ShowCheckingFailedCommand showCheckingFailedCommand = new ShowCheckingFailedCommand();
		mViewCommands.beforeApply(showCheckingFailedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.showCheckingFailed();
		}

		mViewCommands.afterApply(showCheckingFailedCommand);
	}

	@Override
	public void showTrainingFailed() {
		ShowTrainingFailedCommand showTrainingFailedCommand = new ShowTrainingFailedCommand();
		mViewCommands.beforeApply(showTrainingFailedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.showTrainingFailed();
		}

		mViewCommands.afterApply(showTrainingFailedCommand);
	}

	@Override
	public void finishTraining() {
		FinishTrainingCommand finishTrainingCommand = new FinishTrainingCommand();
		mViewCommands.beforeApply(finishTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (InsertWordsTrainingView view : mViews) {
			view.finishTraining();
		}

		mViewCommands.afterApply(finishTrainingCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<InsertWordsTrainingView> {
		public final boolean isLoading;

		ShowLoadingCommand(boolean isLoading) {
			// A newer showLoading replaces the queued one and moves to the end.
			super("showLoading", AddToEndSingleStrategy.class);

			this.isLoading = isLoading;
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.showLoading(isLoading);
		}
	}

	public class LayoutTextCommand extends ViewCommand<InsertWordsTrainingView> {
		/**
		 * The list is kept as passed, not copied, and is handed to a replayed view as is.
		 */
		public final List<InsertWordsTextWithBlanksItem.TextItem> textItems;

		LayoutTextCommand(List<InsertWordsTextWithBlanksItem.TextItem> textItems) {
			// The content tag is shared with ShowStateCommand, so whichever came last is the only
			// one replayed.
			super("content", AddToEndSingleTagStrategy.class);

			this.textItems = textItems;
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.layoutText(textItems);
		}
	}

	public class ShowStateCommand extends ViewCommand<InsertWordsTrainingView> {
		public final InsertWordsTrainingState state;

		ShowStateCommand(InsertWordsTrainingState state) {
			// A view that attaches after the first state therefore gets the state and never the
			// raw text layout again.
			super("content", AddToEndSingleTagStrategy.class);

			this.state = state;
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.showState(state);
		}
	}

	public class ShowErrorCommand extends ViewCommand<InsertWordsTrainingView> {
		ShowErrorCommand() {
			// One-shot: once it has run, a view that attaches later does not see the toast again.
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.showError();
		}
	}

	public class ShowCheckingFailedCommand extends ViewCommand<InsertWordsTrainingView> {
		ShowCheckingFailedCommand() {
			// After running once it is gone, so a view attached later does not add the overlay
			// again.
			super("showCheckingFailed", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.showCheckingFailed();
		}
	}

	public class ShowTrainingFailedCommand extends ViewCommand<InsertWordsTrainingView> {
		ShowTrainingFailedCommand() {
			super("showTrainingFailed", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.showTrainingFailed();
		}
	}

	public class FinishTrainingCommand extends ViewCommand<InsertWordsTrainingView> {
		FinishTrainingCommand() {
			super("finishTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(InsertWordsTrainingView mvpView) {
			mvpView.finishTraining();
		}
	}
}
