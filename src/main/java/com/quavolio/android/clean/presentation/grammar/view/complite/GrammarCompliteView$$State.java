/*
 * Passes the result screen's presenter calls to its views through a command queue. Each call is
 * wrapped in a command and recorded first, then sent to every attached view. While no view is
 * attached, the command only waits in the queue, and the next view to attach gets it replayed.
 * Loading and result commands keep only their latest instance. Error and sentence-info commands
 * are dropped once a view has run them.
 */
package com.quavolio.android.clean.presentation.grammar.view.complite;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.domain.GrammarTrainingResultInfo;

public class GrammarCompliteView$$State extends MvpViewState<GrammarCompliteView> implements GrammarCompliteView {
	@Override
	public void showLoading(boolean loading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
		// Recording comes before the view check, so a call made while the screen is detached is
		// still kept for replay.
		mViewCommands.beforeApply(showLoadingCommand);

		// This early return skips afterApply, which is what leaves the command queued for the next
		// view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarCompliteView view : mViews) {
			view.showLoading(loading);
		}

		// afterApply runs only once the views have had the call; for one-execution commands this
		// is the step that takes them off the queue.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showResult(GrammarTrainingResultInfo result) {
		ShowResultCommand showResultCommand = new ShowResultCommand(result);
		mViewCommands.beforeApply(showResultCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarCompliteView view : mViews) {
			view.showResult(result);
		}

		mViewCommands.afterApply(showResultCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarCompliteView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openSentenceInfo() {
		OpenSentenceInfoCommand openSentenceInfoCommand = new OpenSentenceInfoCommand();
		mViewCommands.beforeApply(openSentenceInfoCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarCompliteView view : mViews) {
			view.openSentenceInfo();
		}

		mViewCommands.afterApply(openSentenceInfoCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<GrammarCompliteView> {
		public final boolean loading;

		ShowLoadingCommand(boolean loading) {
			// AddToEndSingleStrategy drops any earlier queued showLoading before adding this one,
			// so true followed by false replays only false.
			super("showLoading", AddToEndSingleStrategy.class);

			this.loading = loading;
		}

		@Override
		public void apply(GrammarCompliteView mvpView) {
			mvpView.showLoading(loading);
		}
	}

	public class ShowResultCommand extends ViewCommand<GrammarCompliteView> {
		public final GrammarTrainingResultInfo result;

		ShowResultCommand(GrammarTrainingResultInfo result) {
			super("showResult", AddToEndSingleStrategy.class);

			this.result = result;
		}

		@Override
		public void apply(GrammarCompliteView mvpView) {
			mvpView.showResult(result);
		}
	}

	public class ShowErrorCommand extends ViewCommand<GrammarCompliteView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			// OneExecutionStateStrategy keeps the error only until a view has run it once, so a
			// view attached later does not show it again.
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(GrammarCompliteView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenSentenceInfoCommand extends ViewCommand<GrammarCompliteView> {
		OpenSentenceInfoCommand() {
			super("openSentenceInfo", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(GrammarCompliteView mvpView) {
			mvpView.openSentenceInfo();
		}
	}
}
