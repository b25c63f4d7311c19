/*
 * Queues the commands a presenter sends to the language step and forwards them to every attached
 * view. Each method wraps its arguments in a command and lets the queue file it by its strategy in
 * beforeApply. It then calls the attached views directly and reports the run in afterApply. With
 * no view attached, the method returns before afterApply, so the command waits in the queue and
 * reaches the next attached view through its apply method.
 */
package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.language.presentation.dto.LanguageItem;
import java.util.List;

public class SelectLanguageView$$State extends MvpViewState<SelectLanguageView> implements SelectLanguageView {
	@Override
	public void showLanguages(List<LanguageItem> languages) {
		ShowLanguagesCommand command = new ShowLanguagesCommand(languages);
		mViewCommands.beforeApply(command);
		// Skipping afterApply leaves the command queued: a one-shot command such as
		// onLanguageStored stays there and fires once a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (SelectLanguageView view : mViews) {
			view.showLanguages(languages);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showProgress(boolean isShown) {
		ShowProgressCommand command = new ShowProgressCommand(isShown);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (SelectLanguageView view : mViews) {
			view.showProgress(isShown);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void onLanguageStored() {
		OnLanguageStoredCommand command = new OnLanguageStoredCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (SelectLanguageView view : mViews) {
			view.onLanguageStored();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void showError() {
		ShowErrorCommand command = new ShowErrorCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (SelectLanguageView view : mViews) {
			view.showError();
		}
		mViewCommands.afterApply(command);
	}

	public class ShowLanguagesCommand extends ViewCommand<SelectLanguageView> {
		public final List<LanguageItem> languages;

		ShowLanguagesCommand(List<LanguageItem> languages) {
			// The tag is the method name, so a new list replaces the queued one instead of being
			// added after it.
			super("showLanguages", AddToEndSingleStrategy.class);
			this.languages = languages;
		}

		@Override
		public void apply(SelectLanguageView mvpView) {
			mvpView.showLanguages(languages);
		}
	}

	public class ShowProgressCommand extends ViewCommand<SelectLanguageView> {
		public final boolean isShown;

		ShowProgressCommand(boolean isShown) {
			// Showing and hiding share the "progress" tag and one command type, so only the latest
			// isShown value is replayed.
			super("progress", AddToEndSingleTagStrategy.class);
			this.isShown = isShown;
		}

		@Override
		public void apply(SelectLanguageView mvpView) {
			mvpView.showProgress(isShown);
		}
	}

	public class OnLanguageStoredCommand extends ViewCommand<SelectLanguageView> {
		OnLanguageStoredCommand() {
			// Run once: afterApply drops it, so a reattached view is not told a second time that
			// the language was stored.
			super("onLanguageStored", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SelectLanguageView mvpView) {
			mvpView.onLanguageStored();
		}
	}

	public class ShowErrorCommand extends ViewCommand<SelectLanguageView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SelectLanguageView mvpView) {
			mvpView.showError();
		}
	}
}
