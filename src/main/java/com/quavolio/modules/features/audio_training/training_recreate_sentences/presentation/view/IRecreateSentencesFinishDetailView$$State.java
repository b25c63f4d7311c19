/*
 * Sits between the detail presenter and its attached views. playSound wraps the file in a command
 * and lets the command queue record it, then forwards the call to each attached view and finally
 * lets the queue apply the command's strategy afterwards. Under the one-execution strategy the
 * command is held only until it has run once.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import java.io.File;

public class IRecreateSentencesFinishDetailView$$State extends MvpViewState<IRecreateSentencesFinishDetailView> implements IRecreateSentencesFinishDetailView {
	@Override
	public void playSound(File file) {
		PlaySoundCommand playSoundCommand = new PlaySoundCommand(file);
		mViewCommands.beforeApply(playSoundCommand);

		// With no view attached the method returns before afterApply, so the command stays queued
		// and is applied to the next view that attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateSentencesFinishDetailView view : mViews) {
			view.playSound(file);
		}

		mViewCommands.afterApply(playSoundCommand);
	}

	public class PlaySoundCommand extends ViewCommand<IRecreateSentencesFinishDetailView> {
		public final File file;

		PlaySoundCommand(File file) {
			// The command's name and strategy tell the queue how to keep it; apply replays the
			// same file on a view that attaches later.
			super("playSound", OneExecutionStateStrategy.class);

			this.file = file;
		}

		@Override
		public void apply(IRecreateSentencesFinishDetailView mvpView) {
			mvpView.playSound(file);
		}
	}
}
