/*
 * Stands between the user word-set list presenter and its views: each call becomes a command kept
 * in the view state and is run on every attached view. Progress, the set list and the load error
 * use AddToEndSingleStrategy, so the latest of each is replayed to a view that attaches later.
 * Opening a set and the unknown error use OneExecutionStateStrategy and run only once. Each method
 * keeps the same order: build the command, record it, run it on the views, then let the strategy
 * finish with it.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.wordset.domain.dto.WordSetType;
import com.quavolio.modules.features.wordset.presentation.dto.WordSet;
import java.util.List;

public class WordsetUsersSetListView$$State extends MvpViewState<WordsetUsersSetListView> implements WordsetUsersSetListView {
	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// beforeApply comes first so the command is in the state even when no view is attached.
		// AddToEndSingleStrategy drops any earlier showProgress entry and adds this one at the
		// end.
		mViewCommands.beforeApply(showProgressCommand);

		// Without views the call ends here, and the recorded command is applied when a view
		// attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordsetUsersSetListView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showWordSets(List<WordSet> sets) {
		// The command keeps the list reference it was given, so a reattached view receives that
		// same list object.
		ShowWordSetsCommand showWordSetsCommand = new ShowWordSetsCommand(sets);
		mViewCommands.beforeApply(showWordSetsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordsetUsersSetListView view : mViews) {
			view.showWordSets(sets);
		}

		mViewCommands.afterApply(showWordSetsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordsetUsersSetListView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openWordSet(long setId, WordSetType type) {
		OpenWordSetCommand openWordSetCommand = new OpenWordSetCommand(setId, type);
		mViewCommands.beforeApply(openWordSetCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordsetUsersSetListView view : mViews) {
			view.openWordSet(setId, type);
		}

		// For a one-execution command, afterApply is what removes it once it has run. Returning
		// early leaves it queued, so the set opens on the next attached view instead of being
		// lost.
		mViewCommands.afterApply(openWordSetCommand);
	}

	@Override
	public void showUnknownError() {
		ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
		mViewCommands.beforeApply(showUnknownErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WordsetUsersSetListView view : mViews) {
			view.showUnknownError();
		}

		mViewCommands.afterApply(showUnknownErrorCommand);
	}

	public class ShowProgressCommand extends ViewCommand<WordsetUsersSetListView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(WordsetUsersSetListView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowWordSetsCommand extends ViewCommand<WordsetUsersSetListView> {
		public final List<WordSet> sets;

		ShowWordSetsCommand(List<WordSet> sets) {
			super("showWordSets", AddToEndSingleStrategy.class);

			this.sets = sets;
		}

		@Override
		public void apply(WordsetUsersSetListView mvpView) {
			mvpView.showWordSets(sets);
		}
	}

	public class ShowErrorCommand extends ViewCommand<WordsetUsersSetListView> {
		ShowErrorCommand() {
			// showError keeps AddToEndSingleStrategy as its interface method does, so an error
			// view, like progress, survives reattaching.
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(WordsetUsersSetListView mvpView) {
			mvpView.showError();
		}
	}

	public class OpenWordSetCommand extends ViewCommand<WordsetUsersSetListView> {
		public final long setId;
		public final WordSetType type;

		OpenWordSetCommand(long setId, WordSetType type) {
			super("openWordSet", OneExecutionStateStrategy.class);

			this.setId = setId;
			this.type = type;
		}

		@Override
		public void apply(WordsetUsersSetListView mvpView) {
			mvpView.openWordSet(setId, type);
		}
	}

	public class ShowUnknownErrorCommand extends ViewCommand<WordsetUsersSetListView> {
		ShowUnknownErrorCommand() {
			super("showUnknownError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(WordsetUsersSetListView mvpView) {
			mvpView.showUnknownError();
		}
	}
}
