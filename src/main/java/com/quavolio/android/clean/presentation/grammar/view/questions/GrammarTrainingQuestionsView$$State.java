package com.quavolio.android.clean.presentation.grammar.view.questions;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class GrammarTrainingQuestionsView$$State extends MvpViewState<GrammarTrainingQuestionsView> implements GrammarTrainingQuestionsView {
	@Override
	public void showRuleTitle(String title) {
		ShowRuleTitleCommand showRuleTitleCommand = new ShowRuleTitleCommand(title);
		mViewCommands.beforeApply(showRuleTitleCommand);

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
