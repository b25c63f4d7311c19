/*
 * Queues each command the listening presenter sends and forwards it to every attached view.
 * Loading and playback use the add-to-end-single strategy: a new command replaces the earlier one
 * of the same kind and stays queued after it runs, so a view that attaches later gets only the
 * latest of each. An error uses the one-execution strategy and is dropped once it has run.
 */
package com.quavolio.modules.features.recreate_audio_story.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import java.io.File;

public class IListeningRecreateStoryProcessListeningView$$State extends MvpViewState<IListeningRecreateStoryProcessListeningView> implements IListeningRecreateStoryProcessListeningView {
	@Override
	public void showLoading(boolean isLoading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
		mViewCommands.beforeApply(showLoadingCommand);

		// With no view attached the command stays queued and afterApply is skipped; it is applied
		// when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IListeningRecreateStoryProcessListeningView view : mViews) {
			view.showLoading(isLoading);
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void playSound(File file) {
		PlaySoundCommand playSoundCommand = new PlaySoundCommand(file);
		mViewCommands.beforeApply(playSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IListeningRecreateStoryProcessListeningView view : mViews) {
			view.playSound(file);
		}

		mViewCommands.afterApply(playSoundCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IListeningRecreateStoryProcessListeningView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<IListeningRecreateStoryProcessListeningView> {
		/**
		 * Kept so the command can be replayed later with the same value; e.g. showLoading(true)
		 * then showLoading(false) leaves only the false command queued.
		 */
		public final boolean isLoading;

		ShowLoadingCommand(boolean isLoading) {
			super("showLoading", AddToEndSingleStrategy.class);

			this.isLoading = isLoading;
		}

		@Override
		public void apply(IListeningRecreateStoryProcessListeningView mvpView) {
			mvpView.showLoading(isLoading);
		}
	}

	public class PlaySoundCommand extends ViewCommand<IListeningRecreateStoryProcessListeningView> {
		/**
		 * A replayed PlaySoundCommand passes the same file again, so a view that attaches again is
		 * asked to play it once more.
		 */
		public final File file;

		PlaySoundCommand(File file) {
			super("playSound", AddToEndSingleStrategy.class);

			this.file = file;
		}

		@Override
		public void apply(IListeningRecreateStoryProcessListeningView mvpView) {
			mvpView.playSound(file);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IListeningRecreateStoryProcessListeningView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IListeningRecreateStoryProcessListeningView mvpView) {
			mvpView.showError();
		}
	}
}
