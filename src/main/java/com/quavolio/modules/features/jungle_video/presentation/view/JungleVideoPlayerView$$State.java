/*
 * Moxy's view state for JungleVideoPlayerView: the presenter calls this object, which records each
 * call as a command and forwards it to every attached view. Each method builds a command and hands
 * it to the queue with beforeApply, so the command's strategy decides whether it is stored. It
 * then calls the same method on the attached views and reports afterApply. startVideo and
 * showSubtitle use add-to-end-single and are replayed to views that attach later, while the other
 * commands are one-execution.
 */
package com.quavolio.modules.features.jungle_video.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain;
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain;
import java.util.Set;

public class JungleVideoPlayerView$$State extends MvpViewState<JungleVideoPlayerView> implements JungleVideoPlayerView {
	@Override
	public void startVideo(JungleVideoWithSubtitleDomain video) {
		StartVideoCommand startVideoCommand = new StartVideoCommand(video);
		mViewCommands.beforeApply(startVideoCommand);

		// With no view attached, the method returns before afterApply, so the command stays queued
		// and runs on the next view to attach. A one-execution command is therefore delayed rather
		// than lost.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.startVideo(video);
		}

		// afterApply lets a one-execution strategy drop the command now that the views have run
		// it. Add-to-end-single keeps it for replay.
		mViewCommands.afterApply(startVideoCommand);
	}

	@Override
	public void showSubtitle(String text, JungleBookPageDomain.TextPart.Sentence line, Set<Long> addedWordIds) {
		ShowSubtitleCommand showSubtitleCommand = new ShowSubtitleCommand(text, line, addedWordIds);
		mViewCommands.beforeApply(showSubtitleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.showSubtitle(text, line, addedWordIds);
		}

		mViewCommands.afterApply(showSubtitleCommand);
	}

	@Override
	public void openTranslateDialog() {
		OpenTranslateDialogCommand openTranslateDialogCommand = new OpenTranslateDialogCommand();
		mViewCommands.beforeApply(openTranslateDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.openTranslateDialog();
		}

		mViewCommands.afterApply(openTranslateDialogCommand);
	}

	@Override
	public void seekTo(long positionMillis) {
		SeekToCommand seekToCommand = new SeekToCommand(positionMillis);
		mViewCommands.beforeApply(seekToCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.seekTo(positionMillis);
		}

		mViewCommands.afterApply(seekToCommand);
	}

	@Override
	public void showVideoFinish() {
		ShowVideoFinishCommand showVideoFinishCommand = new ShowVideoFinishCommand();
		mViewCommands.beforeApply(showVideoFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.showVideoFinish();
		}

		mViewCommands.afterApply(showVideoFinishCommand);
	}

	@Override
	public void showUnknownError() {
		ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
		mViewCommands.beforeApply(showUnknownErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.showUnknownError();
		}

		mViewCommands.afterApply(showUnknownErrorCommand);
	}

	/**
	 * Stores the call's arguments so apply can repeat the call on a view that attaches later. The
	 * string passed to super is the command's tag.
	 */
	public class StartVideoCommand extends ViewCommand<JungleVideoPlayerView> {
		public final JungleVideoWithSubtitleDomain video;

		StartVideoCommand(JungleVideoWithSubtitleDomain video) {
			super("startVideo", AddToEndSingleStrategy.class);

			this.video = video;
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.startVideo(video);
		}
	}

	/**
	 * Add-to-end-single keeps only the newest line, so a reattached view shows the current
	 * subtitle rather than every past one. The set is held exactly as passed.
	 */
	public class ShowSubtitleCommand extends ViewCommand<JungleVideoPlayerView> {
		public final String text;

		public final JungleBookPageDomain.TextPart.Sentence line;

		public final Set<Long> addedWordIds;

		ShowSubtitleCommand(String text, JungleBookPageDomain.TextPart.Sentence line, Set<Long> addedWordIds) {
			super("showSubtitle", AddToEndSingleStrategy.class);

			this.text = text;
			this.line = line;
			this.addedWordIds = addedWordIds;
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.showSubtitle(text, line, addedWordIds);
		}
	}

	public class OpenTranslateDialogCommand extends ViewCommand<JungleVideoPlayerView> {
		OpenTranslateDialogCommand() {
			super("openTranslateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.openTranslateDialog();
		}
	}

	/**
	 * Applied once only, so a view that attaches later is not moved back to an old position.
	 */
	public class SeekToCommand extends ViewCommand<JungleVideoPlayerView> {
		public final long positionMillis;

		SeekToCommand(long positionMillis) {
			super("seekTo", OneExecutionStateStrategy.class);

			this.positionMillis = positionMillis;
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.seekTo(positionMillis);
		}
	}

	public class ShowVideoFinishCommand extends ViewCommand<JungleVideoPlayerView> {
		ShowVideoFinishCommand() {
			super("showVideoFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.showVideoFinish();
		}
	}

	public class ShowUnknownErrorCommand extends ViewCommand<JungleVideoPlayerView> {
		ShowUnknownErrorCommand() {
			super("showUnknownError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.showUnknownError();
		}
	}
}
