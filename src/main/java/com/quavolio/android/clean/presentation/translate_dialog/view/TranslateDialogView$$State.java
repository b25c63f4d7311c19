/*
 * Queues each viewState call of TranslateDialogPresenter as a command before passing it on, so a
 * fragment that attaches later, or again after its view was rebuilt, can catch up. Each method
 * builds its command, lets beforeApply place it by the command's strategy, and returns early if no
 * view is attached. Otherwise it calls every attached view, then lets afterApply run the
 * strategy's cleanup.
 */
package com.quavolio.android.clean.presentation.translate_dialog.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.data.network.response.WordTranslateResponse;
import java.util.List;

public class TranslateDialogView$$State extends MvpViewState<TranslateDialogView> implements TranslateDialogView {
	@Override
	public void showWord(String word) {
		ShowWordCommand showWordCommand = new ShowWordCommand(word);
		// AddToEndSingle removes any earlier showWord and appends this one, so after the presenter
		// shows the tapped word and then the cleaned source word, a late view replays only the
		// latter.
		mViewCommands.beforeApply(showWordCommand);

		// With no view attached the call ends here, before afterApply, leaving the command queued
		// for the next view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TranslateDialogView view : mViews) {
			view.showWord(word);
		}

		mViewCommands.afterApply(showWordCommand);
	}

	@Override
	public void showTranslations(List<WordTranslateResponse.TranslateVariant> translations) {
		ShowTranslationsCommand showTranslationsCommand = new ShowTranslationsCommand(translations);
		// The command holds this same list object, which is replayed to views that attach later.
		mViewCommands.beforeApply(showTranslationsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TranslateDialogView view : mViews) {
			view.showTranslations(translations);
		}

		mViewCommands.afterApply(showTranslationsCommand);
	}

	@Override
	public void markTranslationAdded(long translationId) {
		MarkTranslationAddedCommand markTranslationAddedCommand = new MarkTranslationAddedCommand(translationId);
		// AddToEnd appends every mark and removes none, so a view attached later re-checks each
		// added id in order, after the rows are rebuilt from the queued list.
		mViewCommands.beforeApply(markTranslationAddedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TranslateDialogView view : mViews) {
			view.markTranslationAdded(translationId);
		}

		mViewCommands.afterApply(markTranslationAddedCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// One-execution: afterApply removes the command once a view has shown the error, so
		// reattaching does not show it again.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TranslateDialogView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		// Also one-execution, so a closed dialog's command is not replayed, while a close issued
		// with no view attached waits for the next one.
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TranslateDialogView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	public class ShowWordCommand extends ViewCommand<TranslateDialogView> {
		/**
		 * Kept so apply can hand the same word to views that attach later.
		 */
		public final String word;

		ShowWordCommand(String word) {
			// The first argument is the tag that AddToEndSingle matches when removing older
			// showWord commands.
			super("showWord", AddToEndSingleStrategy.class);

			this.word = word;
		}

		@Override
		public void apply(TranslateDialogView mvpView) {
			mvpView.showWord(word);
		}
	}

	public class ShowTranslationsCommand extends ViewCommand<TranslateDialogView> {
		public final List<WordTranslateResponse.TranslateVariant> translations;

		ShowTranslationsCommand(List<WordTranslateResponse.TranslateVariant> translations) {
			super("showTranslations", AddToEndSingleStrategy.class);

			this.translations = translations;
		}

		@Override
		public void apply(TranslateDialogView mvpView) {
			mvpView.showTranslations(translations);
		}
	}

	public class MarkTranslationAddedCommand extends ViewCommand<TranslateDialogView> {
		public final long translationId;

		MarkTranslationAddedCommand(long translationId) {
			// AddToEnd keeps each mark as a separate command, even for an id already marked.
			super("markTranslationAdded", AddToEndStrategy.class);

			this.translationId = translationId;
		}

		@Override
		public void apply(TranslateDialogView mvpView) {
			mvpView.markTranslationAdded(translationId);
		}
	}

	public class ShowErrorCommand extends ViewCommand<TranslateDialogView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TranslateDialogView mvpView) {
			mvpView.showError();
		}
	}

	public class CloseCommand extends ViewCommand<TranslateDialogView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TranslateDialogView mvpView) {
			mvpView.close();
		}
	}
}
