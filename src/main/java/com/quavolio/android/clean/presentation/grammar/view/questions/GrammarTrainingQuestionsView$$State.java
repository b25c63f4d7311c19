/*
 * Sits between the training questions presenter and its fragment. Each call is recorded as a
 * command in the queue, then passed to every attached view. While no view is attached, commands
 * wait and are replayed on the next attach, as after the fragment's view is rebuilt. The rule
 * title and the training state keep only their latest command. Errors and opening the result
 * screen run once and then leave the queue.
 */
package com.quavolio.android.clean.presentation.grammar.view.questions;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel;

public class GrammarTrainingQuestionsView$$State extends MvpViewState<GrammarTrainingQuestionsView> implements GrammarTrainingQuestionsView {
	@Override
	public void showRuleTitle(String title) {
		ShowRuleTitleCommand showRuleTitleCommand = new ShowRuleTitleCommand(title);
		// Recording happens first, so a title set before the view attaches is still shown once it
		// does.
		mViewCommands.beforeApply(showRuleTitleCommand);

		// Returning before afterApply keeps the command pending for the next attached view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarTrainingQuestionsView view : mViews) {
			view.showRuleTitle(title);
		}

		mViewCommands.afterApply(showRuleTitleCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarTrainingQuestionsView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showState(GrammarTrainingStateModel state) {
		ShowStateCommand showStateCommand = new ShowStateCommand(state);
		mViewCommands.beforeApply(showStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarTrainingQuestionsView view : mViews) {
			view.showState(state);
		}

		mViewCommands.afterApply(showStateCommand);
	}

	@Override
	public void openResult() {
		OpenResultCommand openResultCommand = new OpenResultCommand();
		mViewCommands.beforeApply(openResultCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarTrainingQuestionsView view : mViews) {
			view.openResult();
		}

		mViewCommands.afterApply(openResultCommand);
	}

	public class ShowStateCommand extends ViewCommand<GrammarTrainingQuestionsView> {
		public final GrammarTrainingStateModel state;

		ShowStateCommand(GrammarTrainingStateModel state) {
			// Each new state replaces the queued one, so a rebuilt view gets only the newest
			// state, e.g. a finished sentence rather than the variants that came before it.
			super("showState", AddToEndSingleStrategy.class);

			this.state = state;
		}

		@Override
		public void apply(GrammarTrainingQuestionsView mvpView) {
			mvpView.showState(state);
		}
	}

	public class OpenResultCommand extends ViewCommand<GrammarTrainingQuestionsView> {
		OpenResultCommand() {
			// One-execution keeps a rebuilt view from opening the result screen a second time.
			super("openResult", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(GrammarTrainingQuestionsView mvpView) {
			mvpView.openResult();
		}
	}

	public class ShowRuleTitleCommand extends ViewCommand<GrammarTrainingQuestionsView> {
		public final String title;

		ShowRuleTitleCommand(String title) {
			super("showRuleTitle", AddToEndSingleStrategy.class);

			this.title = title;
		}

		@Override
		public void apply(GrammarTrainingQuestionsView mvpView) {
			mvpView.showRuleTitle(title);
		}
	}

	public class ShowErrorCommand extends ViewCommand<GrammarTrainingQuestionsView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(GrammarTrainingQuestionsView mvpView) {
			mvpView.showError(error);
		}
	}
}
