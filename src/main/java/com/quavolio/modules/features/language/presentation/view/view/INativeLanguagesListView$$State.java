/*
 * Relays an INativeLanguagesListView presenter's calls to the attached views, such as the native
 * languages bottom sheet, and keeps them in the MVP command queue. The language list uses
 * AddToEndSingleStrategy, so the latest list is replayed on attach. closeWithSelection and
 * showError are one-execution and are dropped after they reach a view.
 */
package com.quavolio.modules.features.language.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain;
import java.util.List;

public class INativeLanguagesListView$$State extends MvpViewState<INativeLanguagesListView> implements INativeLanguagesListView {
	@Override
	public void showLanguages(List<LanguageNativeDomain> languages) {
		ShowLanguagesCommand showLanguagesCommand = new ShowLanguagesCommand(languages);
		mViewCommands.beforeApply(showLanguagesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguagesListView view : mViews) {
			view.showLanguages(languages);
		}

		mViewCommands.afterApply(showLanguagesCommand);
	}

	@Override
	public void closeWithSelection() {
		CloseWithSelectionCommand closeWithSelectionCommand = new CloseWithSelectionCommand();
		// If the sheet is detached when the selection is stored, this command waits in the queue
		// and closes the sheet on its next attach.
		mViewCommands.beforeApply(closeWithSelectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguagesListView view : mViews) {
			view.closeWithSelection();
		}

		mViewCommands.afterApply(closeWithSelectionCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// Delivered once, so a reattached sheet does not alert and close a second time.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguagesListView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowLanguagesCommand extends ViewCommand<INativeLanguagesListView> {
		public final List<LanguageNativeDomain> languages;

		ShowLanguagesCommand(List<LanguageNativeDomain> languages) {
			// The newest list replaces any queued one, e.g. two loads leave only the second list
			// for replay.
			super("showLanguages", AddToEndSingleStrategy.class);
			this.languages = languages;
		}

		@Override
		public void apply(INativeLanguagesListView mvpView) {
			mvpView.showLanguages(languages);
		}
	}

	public class CloseWithSelectionCommand extends ViewCommand<INativeLanguagesListView> {
		CloseWithSelectionCommand() {
			super("closeWithSelection", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(INativeLanguagesListView mvpView) {
			mvpView.closeWithSelection();
		}
	}

	public class ShowErrorCommand extends ViewCommand<INativeLanguagesListView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(INativeLanguagesListView mvpView) {
			mvpView.showError();
		}
	}
}
