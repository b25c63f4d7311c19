/*
 * Moxy view state for the demo reading screen. Each view method wraps its call in a command,
 * records it in the command queue, forwards it to every attached view and then reports it applied.
 * The queue is what a newly attached view is replayed, so each command's strategy decides what
 * survives. The three content commands share the tag "content" and replace one another, while
 * pause and the two error-and-finish commands run once.
 */
package com.quavolio.modules.features.recreate_story.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class IRecreateStoryDemoReadingView$$State extends MvpViewState<IRecreateStoryDemoReadingView> implements IRecreateStoryDemoReadingView {
	@Override
	public void showStartReading() {
		ShowStartReadingCommand showStartReadingCommand = new ShowStartReadingCommand();
		mViewCommands.beforeApply(showStartReadingCommand);

		// With no view attached, the method returns after beforeApply and skips afterApply. The
		// command waits in the queue and is replayed when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoReadingView view : mViews) {
			view.showStartReading();
		}

		// For a content-tagged command afterApply leaves it queued, so a later attach shows it
		// again.
		mViewCommands.afterApply(showStartReadingCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoReadingView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showContinueReadingFromProgress(double progress) {
		// The progress value is captured in the command, so a view attaching later receives the
		// same number, for example 0.4.
		ShowContinueReadingFromProgressCommand showContinueReadingFromProgressCommand = new ShowContinueReadingFromProgressCommand(progress);
		mViewCommands.beforeApply(showContinueReadingFromProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoReadingView view : mViews) {
			view.showContinueReadingFromProgress(progress);
		}

		mViewCommands.afterApply(showContinueReadingFromProgressCommand);
	}

	@Override
	public void showPause() {
		ShowPauseCommand showPauseCommand = new ShowPauseCommand();
		mViewCommands.beforeApply(showPauseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoReadingView view : mViews) {
			view.showPause();
		}

		// Pause uses OneExecutionStateStrategy, so afterApply removes it once delivered. A
		// restored view is therefore not paused a second time.
		mViewCommands.afterApply(showPauseCommand);
	}

	@Override
	public void showUnknownErrorAndFinish() {
		ShowUnknownErrorAndFinishCommand showUnknownErrorAndFinishCommand = new ShowUnknownErrorAndFinishCommand();
		mViewCommands.beforeApply(showUnknownErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoReadingView view : mViews) {
			view.showUnknownErrorAndFinish();
		}

		// After delivery this error command leaves the queue, so a recreated view does not show
		// the error or finish again.
		mViewCommands.afterApply(showUnknownErrorAndFinishCommand);
	}

	@Override
	public void showNetworkErrorAndFinish() {
		ShowNetworkErrorAndFinishCommand showNetworkErrorAndFinishCommand = new ShowNetworkErrorAndFinishCommand();
		mViewCommands.beforeApply(showNetworkErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryDemoReadingView view : mViews) {
			view.showNetworkErrorAndFinish();
		}

		mViewCommands.afterApply(showNetworkErrorAndFinishCommand);
	}

	public class ShowStartReadingCommand extends ViewCommand<IRecreateStoryDemoReadingView> {
		ShowStartReadingCommand() {
			// The tag "content" makes this command replace any earlier start, progress or continue
			// command. After showStartReading and then showContinueReadingFromProgress(0.4), only
			// the continue command with 0.4 remains.
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoReadingView mvpView) {
			mvpView.showStartReading();
		}
	}

	public class ShowProgressCommand extends ViewCommand<IRecreateStoryDemoReadingView> {
		ShowProgressCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoReadingView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowContinueReadingFromProgressCommand extends ViewCommand<IRecreateStoryDemoReadingView> {
		public final double progress;

		ShowContinueReadingFromProgressCommand(double progress) {
			super("content", AddToEndSingleTagStrategy.class);

			this.progress = progress;
		}

		@Override
		public void apply(IRecreateStoryDemoReadingView mvpView) {
			mvpView.showContinueReadingFromProgress(progress);
		}
	}

	public class ShowPauseCommand extends ViewCommand<IRecreateStoryDemoReadingView> {
		ShowPauseCommand() {
			// The tag is just the method name. OneExecutionStateStrategy ignores it and removes
			// the command after it is applied once.
			super("showPause", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoReadingView mvpView) {
			mvpView.showPause();
		}
	}

	public class ShowUnknownErrorAndFinishCommand extends ViewCommand<IRecreateStoryDemoReadingView> {
		ShowUnknownErrorAndFinishCommand() {
			super("showUnknownErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoReadingView mvpView) {
			mvpView.showUnknownErrorAndFinish();
		}
	}

	public class ShowNetworkErrorAndFinishCommand extends ViewCommand<IRecreateStoryDemoReadingView> {
		ShowNetworkErrorAndFinishCommand() {
			super("showNetworkErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryDemoReadingView mvpView) {
			mvpView.showNetworkErrorAndFinish();
		}
	}
}
