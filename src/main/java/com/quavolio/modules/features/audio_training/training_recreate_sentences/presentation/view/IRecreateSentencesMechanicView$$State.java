/*
 * Sits between the mechanic presenter and its attached views, turning showWords, playSound and
 * showFinish into commands. Each method records its command, forwards the call to every attached
 * view and then applies the command's strategy. The shuffled words persist as the latest state and
 * are replayed to views that attach later. Sound and finish commands are held only until one
 * delivery has happened, and are then dropped.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import java.io.File;
import java.util.List;

public class IRecreateSentencesMechanicView$$State extends MvpViewState<IRecreateSentencesMechanicView> implements IRecreateSentencesMechanicView {
	@Override
	public void showWords(List<String> words) {
		ShowWordsCommand showWordsCommand = new ShowWordsCommand(words);
		// Under AddToEndSingleStrategy, the previous showWords command is replaced, so only the
		// current sentence's words are replayed.
		mViewCommands.beforeApply(showWordsCommand);

		// With no view attached, the command stays recorded and is applied when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateSentencesMechanicView view : mViews) {
			view.showWords(words);
		}

		mViewCommands.afterApply(showWordsCommand);
	}

	@Override
	public void playSound(File file) {
		PlaySoundCommand playSoundCommand = new PlaySoundCommand(file);
		// Under the one-execution strategy this command is held only until it has run once.
		mViewCommands.beforeApply(playSoundCommand);

		// Returning before afterApply leaves the command queued, so a sound requested while no
		// view was attached plays once on the next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateSentencesMechanicView view : mViews) {
			view.playSound(file);
		}

		mViewCommands.afterApply(playSoundCommand);
	}

	@Override
	public void showFinish() {
		ShowFinishCommand showFinishCommand = new ShowFinishCommand();
		// Finish is delivered once and then dropped, so a re-created view is not sent to the
		// finish a second time.
		mViewCommands.beforeApply(showFinishCommand);

		// With no view attached, the finish command waits in the queue and is delivered on the
		// next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateSentencesMechanicView view : mViews) {
			view.showFinish();
		}

		mViewCommands.afterApply(showFinishCommand);
	}

	public class ShowWordsCommand extends ViewCommand<IRecreateSentencesMechanicView> {
		public final List<String> words;

		ShowWordsCommand(List<String> words) {
			// The name and strategy given here decide how the queue replaces or keeps this
			// command.
			super("showWords", AddToEndSingleStrategy.class);

			this.words = words;
		}

		@Override
		public void apply(IRecreateSentencesMechanicView mvpView) {
			mvpView.showWords(words);
		}
	}

	public class PlaySoundCommand extends ViewCommand<IRecreateSentencesMechanicView> {
		public final File file;

		PlaySoundCommand(File file) {
			// Holds the file so that a delayed apply plays the same sound.
			super("playSound", OneExecutionStateStrategy.class);

			this.file = file;
		}

		@Override
		public void apply(IRecreateSentencesMechanicView mvpView) {
			mvpView.playSound(file);
		}
	}

	public class ShowFinishCommand extends ViewCommand<IRecreateSentencesMechanicView> {
		ShowFinishCommand() {
			// Carries no data, only the strategy that makes it a one-time event.
			super("showFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateSentencesMechanicView mvpView) {
			mvpView.showFinish();
		}
	}
}
