/*
 * Moxy view state for the translation view: each call becomes a command that is queued by its
 * strategy and, when views are attached, forwarded to each one. What a view attaching later
 * receives depends on the command. Spellings and the playing flag keep only their latest value,
 * while the error, play and progress commands run once and are then dropped. Stop and clear
 * replace each other under the "player" tag. Every method keeps the same order of queue, deliver,
 * then afterApply.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_translate;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.BaseTextItem;
import java.io.File;

public class TrainingTranslateView$$State extends MvpViewState<TrainingTranslateView> implements TrainingTranslateView {
	@Override
	public void showItemsSpellings(java.util.List<? extends BaseTextItem> items) {
		ShowItemsSpellingsCommand showItemsSpellingsCommand = new ShowItemsSpellingsCommand(items);
		// beforeApply adds the command to the queue by its strategy before delivery, so a call
		// made while no view is attached is still kept and replayed on attach.
		mViewCommands.beforeApply(showItemsSpellingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			// Returning here skips afterApply, so even a one-execution command stays queued until
			// a view attaches.
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.showItemsSpellings(items);
		}

		// afterApply gives the strategy its chance to remove the delivered command; for
		// one-execution commands this is what keeps them from being replayed.
		mViewCommands.afterApply(showItemsSpellingsCommand);
	}

	@Override
	public void showUnknownErrorAndFinish() {
		ShowUnknownErrorAndFinishCommand showUnknownErrorAndFinishCommand = new ShowUnknownErrorAndFinishCommand();
		mViewCommands.beforeApply(showUnknownErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.showUnknownErrorAndFinish();
		}

		mViewCommands.afterApply(showUnknownErrorAndFinishCommand);
	}

	@Override
	public void playSound(File file, long timeLine) {
		// The file and timeLine are captured in the command, so a play queued while detached
		// starts with the values of this call.
		PlaySoundCommand playSoundCommand = new PlaySoundCommand(file, timeLine);
		mViewCommands.beforeApply(playSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.playSound(file, timeLine);
		}

		mViewCommands.afterApply(playSoundCommand);
	}

	@Override
	public void updateProgressWhilePlayingSound(int duration) {
		UpdateProgressWhilePlayingSoundCommand updateProgressWhilePlayingSoundCommand = new UpdateProgressWhilePlayingSoundCommand(duration);
		mViewCommands.beforeApply(updateProgressWhilePlayingSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.updateProgressWhilePlayingSound(duration);
		}

		mViewCommands.afterApply(updateProgressWhilePlayingSoundCommand);
	}

	@Override
	public void showUiSoundIsPlay(boolean isSoundPlay) {
		ShowUiSoundIsPlayCommand showUiSoundIsPlayCommand = new ShowUiSoundIsPlayCommand(isSoundPlay);
		mViewCommands.beforeApply(showUiSoundIsPlayCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.showUiSoundIsPlay(isSoundPlay);
		}

		mViewCommands.afterApply(showUiSoundIsPlayCommand);
	}

	@Override
	public void clearSoundMediaManager() {
		ClearSoundMediaManagerCommand clearSoundMediaManagerCommand = new ClearSoundMediaManagerCommand();
		mViewCommands.beforeApply(clearSoundMediaManagerCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.clearSoundMediaManager();
		}

		mViewCommands.afterApply(clearSoundMediaManagerCommand);
	}

	@Override
	public void stopPlaySound() {
		StopPlaySoundCommand stopPlaySoundCommand = new StopPlaySoundCommand();
		mViewCommands.beforeApply(stopPlaySoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingTranslateView view : mViews) {
			view.stopPlaySound();
		}

		mViewCommands.afterApply(stopPlaySoundCommand);
	}

	/**
	 * The AddToEndSingle strategy keeps at most one command of this class in the queue, so only
	 * the newest list is replayed.
	 */
	public class ShowItemsSpellingsCommand extends ViewCommand<TrainingTranslateView> {
		/**
		 * The wildcard type is how Kotlin's read-only List<BaseTextItem> parameter appears from
		 * Java.
		 */
		public final java.util.List<? extends BaseTextItem> items;

		ShowItemsSpellingsCommand(java.util.List<? extends BaseTextItem> items) {
			super("showItemsSpellings", AddToEndSingleStrategy.class);

			this.items = items;
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.showItemsSpellings(items);
		}
	}

	public class ShowUnknownErrorAndFinishCommand extends ViewCommand<TrainingTranslateView> {
		ShowUnknownErrorAndFinishCommand() {
			// One execution: queued while no view is attached, delivered once, then removed.
			super("showUnknownErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.showUnknownErrorAndFinish();
		}
	}

	public class PlaySoundCommand extends ViewCommand<TrainingTranslateView> {
		public final File file;
		public final long timeLine;

		PlaySoundCommand(File file, long timeLine) {
			super("playSound", OneExecutionStateStrategy.class);

			this.file = file;
			this.timeLine = timeLine;
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.playSound(file, timeLine);
		}
	}

	public class UpdateProgressWhilePlayingSoundCommand extends ViewCommand<TrainingTranslateView> {
		public final int duration;

		UpdateProgressWhilePlayingSoundCommand(int duration) {
			super("updateProgressWhilePlayingSound", OneExecutionStateStrategy.class);

			this.duration = duration;
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.updateProgressWhilePlayingSound(duration);
		}
	}

	public class ShowUiSoundIsPlayCommand extends ViewCommand<TrainingTranslateView> {
		public final boolean isSoundPlay;

		ShowUiSoundIsPlayCommand(boolean isSoundPlay) {
			// Only the newest flag survives, so a re-attached view shows the last reported playing
			// state.
			super("showUiSoundIsPlay", AddToEndSingleStrategy.class);

			this.isSoundPlay = isSoundPlay;
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.showUiSoundIsPlay(isSoundPlay);
		}
	}

	public class ClearSoundMediaManagerCommand extends ViewCommand<TrainingTranslateView> {
		ClearSoundMediaManagerCommand() {
			// Shares the "player" tag with StopPlaySoundCommand; queuing either removes every
			// queued command with that tag, so only the later of the two is replayed.
			super("player", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.clearSoundMediaManager();
		}
	}

	public class StopPlaySoundCommand extends ViewCommand<TrainingTranslateView> {
		StopPlaySoundCommand() {
			// Same "player" tag as ClearSoundMediaManagerCommand, so a stop issued after a clear
			// replaces it in the queue.
			super("player", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingTranslateView mvpView) {
			mvpView.stopPlaySound();
		}
	}
}
