/*
 * Relays an IActivatedLanguageView presenter's calls to every attached view and keeps them in the
 * MVP command queue for views that attach later. The language lists and the progress flag use
 * AddToEndSingleStrategy, so only their latest values are replayed. showError and showDashboard
 * are one-execution and leave the queue once delivered. With no view attached, a call only queues
 * its command.
 */
package com.quavolio.modules.features.language.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.language.domain.dto.LanguageDomain;
import java.util.List;

public class IActivatedLanguageView$$State extends MvpViewState<IActivatedLanguageView> implements IActivatedLanguageView {
	@Override
	public void showActivatedLanguages(LanguageDomain current, List<LanguageDomain> others) {
		// Replay passes the same current and others references again, so a reattached view gets
		// the latest call's objects.
		ShowActivatedLanguagesCommand showActivatedLanguagesCommand = new ShowActivatedLanguagesCommand(current, others);
		mViewCommands.beforeApply(showActivatedLanguagesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IActivatedLanguageView view : mViews) {
			view.showActivatedLanguages(current, others);
		}

		mViewCommands.afterApply(showActivatedLanguagesCommand);
	}

	@Override
	public void showProgress(boolean isVisible) {
		// One command class serves both states: showProgress(true) then showProgress(false) leaves
		// only the false command, so a reattached view ends with progress hidden.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand(isVisible);
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IActivatedLanguageView view : mViews) {
			view.showProgress(isVisible);
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IActivatedLanguageView view : mViews) {
			view.showError();
		}

		// After delivery the error is removed from the queue, so recreating the view does not show
		// it twice.
		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showDashboard() {
		ShowDashboardCommand showDashboardCommand = new ShowDashboardCommand();
		mViewCommands.beforeApply(showDashboardCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IActivatedLanguageView view : mViews) {
			view.showDashboard();
		}

		// showDashboard, also one-execution, runs once even if the view is recreated afterwards.
		mViewCommands.afterApply(showDashboardCommand);
	}

	public class ShowActivatedLanguagesCommand extends ViewCommand<IActivatedLanguageView> {
		/**
		 * current may be null, matching the nullable parameter in IActivatedLanguageView.
		 */
		public final LanguageDomain current;
		public final List<LanguageDomain> others;

		ShowActivatedLanguagesCommand(LanguageDomain current, List<LanguageDomain> others) {
			super("showActivatedLanguages", AddToEndSingleStrategy.class);
			this.current = current;
			this.others = others;
		}

		@Override
		public void apply(IActivatedLanguageView mvpView) {
			mvpView.showActivatedLanguages(current, others);
		}
	}

	public class ShowProgressCommand extends ViewCommand<IActivatedLanguageView> {
		public final boolean isVisible;

		ShowProgressCommand(boolean isVisible) {
			super("showProgress", AddToEndSingleStrategy.class);
			this.isVisible = isVisible;
		}

		@Override
		public void apply(IActivatedLanguageView mvpView) {
			mvpView.showProgress(isVisible);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IActivatedLanguageView> {
		ShowErrorCommand() {
			// Carries no data; each call adds its own command.
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IActivatedLanguageView mvpView) {
			mvpView.showError();
		}
	}

	public class ShowDashboardCommand extends ViewCommand<IActivatedLanguageView> {
		ShowDashboardCommand() {
			super("showDashboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IActivatedLanguageView mvpView) {
			mvpView.showDashboard();
		}
	}
}
