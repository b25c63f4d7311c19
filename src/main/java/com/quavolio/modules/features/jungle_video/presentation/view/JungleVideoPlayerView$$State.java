package com.quavolio.modules.features.jungle_video.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain;

public class JungleVideoPlayerView$$State extends MvpViewState<JungleVideoPlayerView> implements JungleVideoPlayerView {
	@Override
	public void startVideo(JungleVideoWithSubtitleDomain video) {
		StartVideoCommand startVideoCommand = new StartVideoCommand(video);
		mViewCommands.beforeApply(startVideoCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.startVideo(video);
		}

		mViewCommands.afterApply(startVideoCommand);
	}

	@Override
	public void showSubtitle(String text) {
		ShowSubtitleCommand showSubtitleCommand = new ShowSubtitleCommand(text);
		mViewCommands.beforeApply(showSubtitleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoPlayerView view : mViews) {
			view.showSubtitle(text);
		}

		mViewCommands.afterApply(showSubtitleCommand);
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

	public class ShowSubtitleCommand extends ViewCommand<JungleVideoPlayerView> {
		public final String text;

		ShowSubtitleCommand(String text) {
			super("showSubtitle", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(JungleVideoPlayerView mvpView) {
			mvpView.showSubtitle(text);
		}
	}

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
