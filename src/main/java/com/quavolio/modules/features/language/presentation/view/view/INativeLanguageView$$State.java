/*
 * Forwards an INativeLanguageView presenter's calls to every attached view and records them in the
 * MVP command queue. showSelectedLanguage, showProgress and showError use AddToEndSingleStrategy,
 * so the latest of each stays queued and is replayed on every attach. onNativeLanguageChanged is
 * one-execution and leaves the queue after delivery. With no view attached, a call only queues its
 * command.
 */
package com.quavolio.modules.features.language.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain;

public class INativeLanguageView$$State extends MvpViewState<INativeLanguageView> implements INativeLanguageView {
	@Override
	public void showSelectedLanguage(LanguageNativeDomain language) {
		ShowSelectedLanguageCommand showSelectedLanguageCommand = new ShowSelectedLanguageCommand(language);
		mViewCommands.beforeApply(showSelectedLanguageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguageView view : mViews) {
			view.showSelectedLanguage(language);
		}

		mViewCommands.afterApply(showSelectedLanguageCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// Progress and error are different classes, so both can be queued at once and replay in
		// the order of their latest calls; showProgress then showError replays progress first,
		// then the error.
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguageView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// Unlike the list sheet's error, this one uses AddToEndSingleStrategy and remains queued,
		// so a view attaching again shows it again.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguageView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void onNativeLanguageChanged() {
		// Delivered once, then removed; with no view attached it waits in the queue for the next
		// one.
		OnNativeLanguageChangedCommand onNativeLanguageChangedCommand = new OnNativeLanguageChangedCommand();
		mViewCommands.beforeApply(onNativeLanguageChangedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INativeLanguageView view : mViews) {
			view.onNativeLanguageChanged();
		}

		mViewCommands.afterApply(onNativeLanguageChangedCommand);
	}

	public class ShowSelectedLanguageCommand extends ViewCommand<INativeLanguageView> {
		/**
		 * The selected language object is stored by reference for replay.
		 */
		public final LanguageNativeDomain language;

		ShowSelectedLanguageCommand(LanguageNativeDomain language) {
			super("showSelectedLanguage", AddToEndSingleStrategy.class);
			this.language = language;
		}

		@Override
		public void apply(INativeLanguageView mvpView) {
			mvpView.showSelectedLanguage(language);
		}
	}

	public class ShowProgressCommand extends ViewCommand<INativeLanguageView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(INativeLanguageView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowErrorCommand extends ViewCommand<INativeLanguageView> {
		ShowErrorCommand() {
			// Matches the AddToEndSingleStrategy on INativeLanguageView.showError.
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(INativeLanguageView mvpView) {
			mvpView.showError();
		}
	}

	public class OnNativeLanguageChangedCommand extends ViewCommand<INativeLanguageView> {
		OnNativeLanguageChangedCommand() {
			super("onNativeLanguageChanged", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(INativeLanguageView mvpView) {
			mvpView.onNativeLanguageChanged();
		}
	}
}
