/*
 * Queues the main video screen's view calls for JungleVideoMainPresenter. Each method wraps its
 * call in a command and lets the command's strategy record it. It then applies the call to every
 * attached view and lets the strategy settle it; with no view attached it stops after recording,
 * so the command waits for the next view. The progress bar keeps only its latest value, while the
 * player, orientation and error calls each run once.
 */
package com.quavolio.modules.features.jungle_video.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class JungleVideoMainVIew$$State extends MvpViewState<JungleVideoMainVIew> implements JungleVideoMainVIew {
	@Override
	public void showYouTubeView() {
		ShowYouTubeViewCommand showYouTubeViewCommand = new ShowYouTubeViewCommand();
		// Recorded first, so a call made while no view is attached is not lost.
		mViewCommands.beforeApply(showYouTubeViewCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoMainVIew view : mViews) {
			view.showYouTubeView();
		}

		// OneExecution drops the command here, so a view attached later does not open the YouTube
		// player again.
		mViewCommands.afterApply(showYouTubeViewCommand);
	}

	@Override
	public void showTedVideoFragment() {
		ShowTedVideoFragmentCommand showTedVideoFragmentCommand = new ShowTedVideoFragmentCommand();
		mViewCommands.beforeApply(showTedVideoFragmentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoMainVIew view : mViews) {
			view.showTedVideoFragment();
		}

		// Dropped after running, so a view attached later is not sent to the TED fragment again.
		mViewCommands.afterApply(showTedVideoFragmentCommand);
	}

	@Override
	public void setVisibilityProgressBar(boolean isVisible) {
		SetVisibilityProgressBarCommand setVisibilityProgressBarCommand = new SetVisibilityProgressBarCommand(isVisible);
		// AddToEndSingle replaces an earlier bar command: true then false leaves only false, so a
		// view attached afterwards gets the bar hidden.
		mViewCommands.beforeApply(setVisibilityProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoMainVIew view : mViews) {
			view.setVisibilityProgressBar(isVisible);
		}

		// Nothing is removed for the bar; its last state stays for any view that attaches.
		mViewCommands.afterApply(setVisibilityProgressBarCommand);
	}

	@Override
	public void showVideoScreenOrientation() {
		ShowVideoScreenOrientationCommand showVideoScreenOrientationCommand = new ShowVideoScreenOrientationCommand();
		mViewCommands.beforeApply(showVideoScreenOrientationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoMainVIew view : mViews) {
			view.showVideoScreenOrientation();
		}

		mViewCommands.afterApply(showVideoScreenOrientationCommand);
	}

	@Override
	public void showLeoGuideVideoScreenOrientation() {
		ShowLeoGuideVideoScreenOrientationCommand showLeoGuideVideoScreenOrientationCommand = new ShowLeoGuideVideoScreenOrientationCommand();
		mViewCommands.beforeApply(showLeoGuideVideoScreenOrientationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoMainVIew view : mViews) {
			view.showLeoGuideVideoScreenOrientation();
		}

		mViewCommands.afterApply(showLeoGuideVideoScreenOrientationCommand);
	}

	@Override
	public void showUnknownErrorAndFinish() {
		ShowUnknownErrorAndFinishCommand showUnknownErrorAndFinishCommand = new ShowUnknownErrorAndFinishCommand();
		// Kept until a view takes it, so an error arriving with no view attached still finishes
		// the screen once one attaches.
		mViewCommands.beforeApply(showUnknownErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleVideoMainVIew view : mViews) {
			view.showUnknownErrorAndFinish();
		}

		mViewCommands.afterApply(showUnknownErrorAndFinishCommand);
	}

	/**
	 * Player choice runs once per load, which keeps a recreated view from repeating it.
	 */
	public class ShowYouTubeViewCommand extends ViewCommand<JungleVideoMainVIew> {
		ShowYouTubeViewCommand() {
			super("showYouTubeView", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoMainVIew mvpView) {
			mvpView.showYouTubeView();
		}
	}

	public class ShowTedVideoFragmentCommand extends ViewCommand<JungleVideoMainVIew> {
		ShowTedVideoFragmentCommand() {
			super("showTedVideoFragment", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoMainVIew mvpView) {
			mvpView.showTedVideoFragment();
		}
	}

	public class SetVisibilityProgressBarCommand extends ViewCommand<JungleVideoMainVIew> {
		public final boolean isVisible;

		SetVisibilityProgressBarCommand(boolean isVisible) {
			super("setVisibilityProgressBar", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(JungleVideoMainVIew mvpView) {
			mvpView.setVisibilityProgressBar(isVisible);
		}
	}

	/**
	 * Orientation calls are one-shot, so they are not replayed to a view attached after they ran.
	 */
	public class ShowVideoScreenOrientationCommand extends ViewCommand<JungleVideoMainVIew> {
		ShowVideoScreenOrientationCommand() {
			super("showVideoScreenOrientation", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoMainVIew mvpView) {
			mvpView.showVideoScreenOrientation();
		}
	}

	public class ShowLeoGuideVideoScreenOrientationCommand extends ViewCommand<JungleVideoMainVIew> {
		ShowLeoGuideVideoScreenOrientationCommand() {
			super("showLeoGuideVideoScreenOrientation", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoMainVIew mvpView) {
			mvpView.showLeoGuideVideoScreenOrientation();
		}
	}

	public class ShowUnknownErrorAndFinishCommand extends ViewCommand<JungleVideoMainVIew> {
		ShowUnknownErrorAndFinishCommand() {
			super("showUnknownErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleVideoMainVIew mvpView) {
			mvpView.showUnknownErrorAndFinish();
		}
	}
}
