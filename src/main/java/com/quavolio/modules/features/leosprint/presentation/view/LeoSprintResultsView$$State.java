/*
 * Relays the results screen's calls to attached views and keeps them for views that attach later.
 * Both commands use AddToEndSingleStrategy, so the queue holds only the newest counts and the
 * newest word list, and both replay on every attach, e.g. after a rotation. Picking the other list
 * with showWords replaces the earlier ShowWordsCommand, so a rebuilt view reopens on the list last
 * shown.
 */
package com.quavolio.modules.features.leosprint.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.quavolio.modules.features.words.presentation.dto.Word;
import java.util.List;

public class LeoSprintResultsView$$State extends MvpViewState<LeoSprintResultsView> implements LeoSprintResultsView {
	@Override
	public void showResultCounts(int correctCount, int errorCount) {
		ShowResultCountsCommand showResultCountsCommand = new ShowResultCountsCommand(correctCount, errorCount);
		mViewCommands.beforeApply(showResultCountsCommand);

		// With no view attached, the command stays queued and reaches the next view when that view
		// attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintResultsView view : mViews) {
			view.showResultCounts(correctCount, errorCount);
		}

		mViewCommands.afterApply(showResultCountsCommand);
	}

	@Override
	public void showWords(List<Word> words, boolean isCorrectSelected) {
		ShowWordsCommand showWordsCommand = new ShowWordsCommand(words, isCorrectSelected);
		mViewCommands.beforeApply(showWordsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintResultsView view : mViews) {
			view.showWords(words, isCorrectSelected);
		}

		mViewCommands.afterApply(showWordsCommand);
	}

	public class ShowResultCountsCommand extends ViewCommand<LeoSprintResultsView> {
		public final int correctCount;
		public final int errorCount;

		ShowResultCountsCommand(int correctCount, int errorCount) {
			super("showResultCounts", AddToEndSingleStrategy.class);

			this.correctCount = correctCount;
			this.errorCount = errorCount;
		}

		@Override
		public void apply(LeoSprintResultsView mvpView) {
			mvpView.showResultCounts(correctCount, errorCount);
		}
	}

	public class ShowWordsCommand extends ViewCommand<LeoSprintResultsView> {
		public final List<Word> words;
		public final boolean isCorrectSelected;

		ShowWordsCommand(List<Word> words, boolean isCorrectSelected) {
			super("showWords", AddToEndSingleStrategy.class);

			// The list object is stored without a copy and replayed as is, together with the
			// isCorrectSelected flag.
			this.words = words;
			this.isCorrectSelected = isCorrectSelected;
		}

		@Override
		public void apply(LeoSprintResultsView mvpView) {
			mvpView.showWords(words, isCorrectSelected);
		}
	}
}
