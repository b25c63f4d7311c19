/*
 * Queues the sentence info presenter's calls as commands and passes each one to every attached
 * view. Calls made with no view attached are held and replayed on the next attach. Loading and
 * sentence display keep only their latest command, so a recreated screen gets the last state.
 * Sound and error commands run once and are then dropped.
 */
package com.quavolio.android.clean.presentation.grammar.view.info;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel;
import java.io.File;

public class GrammarInfoView$$State extends MvpViewState<GrammarInfoView> implements GrammarInfoView {
	@Override
	public void showLoading(boolean loading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
		// Recorded before the view check, so the call survives a moment with no attached view.
		mViewCommands.beforeApply(showLoadingCommand);

		// The early return leaves afterApply undone, which is how a pending command waits for a
		// view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarInfoView view : mViews) {
			view.showLoading(loading);
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showSentence(GrammarTrainingTranslatedSentenceModel sentence, String ruleName) {
		ShowSentenceCommand showSentenceCommand = new ShowSentenceCommand(sentence, ruleName);
		mViewCommands.beforeApply(showSentenceCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarInfoView view : mViews) {
			view.showSentence(sentence, ruleName);
		}

		mViewCommands.afterApply(showSentenceCommand);
	}

	@Override
	public void playSound(File file) {
		PlaySoundCommand playSoundCommand = new PlaySoundCommand(file);
		mViewCommands.beforeApply(playSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarInfoView view : mViews) {
			view.playSound(file);
		}

		mViewCommands.afterApply(playSoundCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (GrammarInfoView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<GrammarInfoView> {
		public final boolean loading;

		ShowLoadingCommand(boolean loading) {
			super("showLoading", AddToEndSingleStrategy.class);

			this.loading = loading;
		}

		@Override
		public void apply(GrammarInfoView mvpView) {
			mvpView.showLoading(loading);
		}
	}

	public class ShowSentenceCommand extends ViewCommand<GrammarInfoView> {
		public final GrammarTrainingTranslatedSentenceModel sentence;
		public final String ruleName;

		ShowSentenceCommand(GrammarTrainingTranslatedSentenceModel sentence, String ruleName) {
			// Both arguments travel in one command, so a replay restores the toolbar title and the
			// texts of the same sentence together.
			super("showSentence", AddToEndSingleStrategy.class);

			this.sentence = sentence;

			this.ruleName = ruleName;
		}

		@Override
		public void apply(GrammarInfoView mvpView) {
			mvpView.showSentence(sentence, ruleName);
		}
	}

	public class PlaySoundCommand extends ViewCommand<GrammarInfoView> {
		public final File file;

		PlaySoundCommand(File file) {
			// Played once: after a view has run it the command leaves the queue, so recreating the
			// activity does not play the sound again. If no view was attached, it plays on the
			// next attach.
			super("playSound", OneExecutionStateStrategy.class);

			this.file = file;
		}

		@Override
		public void apply(GrammarInfoView mvpView) {
			mvpView.playSound(file);
		}
	}

	public class ShowErrorCommand extends ViewCommand<GrammarInfoView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(GrammarInfoView mvpView) {
			mvpView.showError(error);
		}
	}
}
