/*
 * Moxy view state for the rules screen, standing between the presenter and the attached
 * activities. Each view call is wrapped in a command that records its arguments. The command is
 * handed to the queue before any view sees it, then applied to every attached view and reported
 * back afterwards. The loading and rule-list commands keep only their latest instance for replay.
 * The error and navigation commands are dropped once they have been applied.
 */
package com.quavolio.android.clean.presentation.grammar.view.rules;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.GrammarRulesModel;

public class GrammarRulesView$$State extends MvpViewState<GrammarRulesView> implements GrammarRulesView {
	@Override
	public void showLoading(boolean loading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
		// The command is queued first, so a call made while no view is attached is still replayed
		// once a view attaches.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			// With no views, afterApply is skipped, so a one-time command stays queued until a
			// view receives it.
			return;
		}

		for (GrammarRulesView view : mViews) {
			view.showLoading(loading);
		}

		// Reports delivery to the strategy; a one-time strategy removes the command here, while a
		// keep-last strategy leaves it queued.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showRules(java.util.List<GrammarRulesModel> rules) {
		ShowRulesCommand showRulesCommand = new ShowRulesCommand(rules);
		mViewCommands.beforeApply(showRulesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarRulesView view : mViews) {
			view.showRules(rules);
		}

		mViewCommands.afterApply(showRulesCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarRulesView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openRule(GrammarRulesModel rule) {
		OpenRuleCommand openRuleCommand = new OpenRuleCommand(rule);
		mViewCommands.beforeApply(openRuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarRulesView view : mViews) {
			view.openRule(rule);
		}

		mViewCommands.afterApply(openRuleCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<GrammarRulesView> {
		public final boolean loading;

		ShowLoadingCommand(boolean loading) {
			// The string is the command's tag and the class picks the strategy. AddToEndSingle
			// removes an earlier showLoading, so showLoading(true) followed by showLoading(false)
			// leaves only false to replay.
			super("showLoading", AddToEndSingleStrategy.class);

			this.loading = loading;
		}

		@Override
		public void apply(GrammarRulesView mvpView) {
			mvpView.showLoading(loading);
		}
	}

	public class ShowRulesCommand extends ViewCommand<GrammarRulesView> {
		public final java.util.List<GrammarRulesModel> rules;

		ShowRulesCommand(java.util.List<GrammarRulesModel> rules) {
			// Only the newest rule list stays queued, so a recreated activity is refilled with the
			// latest list.
			super("showRules", AddToEndSingleStrategy.class);

			this.rules = rules;
		}

		@Override
		public void apply(GrammarRulesView mvpView) {
			mvpView.showRules(rules);
		}
	}

	public class ShowErrorCommand extends ViewCommand<GrammarRulesView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			// One-time: an error toast appears once and is not repeated when the activity is
			// recreated.
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(GrammarRulesView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenRuleCommand extends ViewCommand<GrammarRulesView> {
		public final GrammarRulesModel rule;

		OpenRuleCommand(GrammarRulesModel rule) {
			// One-time, so a rule opened once is not opened again when the activity is recreated.
			super("openRule", OneExecutionStateStrategy.class);

			this.rule = rule;
		}

		@Override
		public void apply(GrammarRulesView mvpView) {
			mvpView.openRule(rule);
		}
	}
}
