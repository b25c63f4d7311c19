/*
 * Relays the rule description presenter's calls to its views through a command queue. Each call
 * becomes a command that is recorded first and then applied to every attached view. With no view
 * attached the command only stays queued, and it is replayed when a view attaches, as after the
 * activity is recreated. Loading and rule commands keep only their latest instance. Error and
 * closing commands are dropped once a view has run them.
 */
package com.quavolio.android.clean.presentation.grammar.view.describe;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.GrammarRulesModel;

public class GrammarDescribeView$$State extends MvpViewState<GrammarDescribeView> implements GrammarDescribeView {
	@Override
	public void showLoading(boolean loading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
		// Recording first means a presenter call made before the view attaches is not lost.
		mViewCommands.beforeApply(showLoadingCommand);

		// Returning here skips afterApply, so a one-execution command stays pending until a view
		// can run it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarDescribeView view : mViews) {
			view.showLoading(loading);
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showRule(GrammarRulesModel rule) {
		ShowRuleCommand showRuleCommand = new ShowRuleCommand(rule);
		mViewCommands.beforeApply(showRuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarDescribeView view : mViews) {
			view.showRule(rule);
		}

		mViewCommands.afterApply(showRuleCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarDescribeView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void closeWithTrainingSelected() {
		CloseWithTrainingSelectedCommand closeWithTrainingSelectedCommand = new CloseWithTrainingSelectedCommand();
		mViewCommands.beforeApply(closeWithTrainingSelectedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarDescribeView view : mViews) {
			view.closeWithTrainingSelected();
		}

		mViewCommands.afterApply(closeWithTrainingSelectedCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<GrammarDescribeView> {
		public final boolean loading;

		ShowLoadingCommand(boolean loading) {
			// With AddToEndSingleStrategy a new showLoading replaces the queued one: true then
			// false leaves only false to replay.
			super("showLoading", AddToEndSingleStrategy.class);

			this.loading = loading;
		}

		@Override
		public void apply(GrammarDescribeView mvpView) {
			mvpView.showLoading(loading);
		}
	}

	public class ShowRuleCommand extends ViewCommand<GrammarDescribeView> {
		public final GrammarRulesModel rule;

		ShowRuleCommand(GrammarRulesModel rule) {
			// Only the newest rule stays queued, so a recreated screen is filled with the last
			// rule shown.
			super("showRule", AddToEndSingleStrategy.class);

			this.rule = rule;
		}

		@Override
		public void apply(GrammarDescribeView mvpView) {
			mvpView.showRule(rule);
		}
	}

	public class ShowErrorCommand extends ViewCommand<GrammarDescribeView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(GrammarDescribeView mvpView) {
			mvpView.showError(error);
		}
	}

	public class CloseWithTrainingSelectedCommand extends ViewCommand<GrammarDescribeView> {
		CloseWithTrainingSelectedCommand() {
			// Runs once and then leaves the queue, so a recreated activity does not open the
			// training screen a second time.
			super("closeWithTrainingSelected", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(GrammarDescribeView mvpView) {
			mvpView.closeWithTrainingSelected();
		}
	}
}
