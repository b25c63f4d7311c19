/*
 * Stands between the Leo stories presenter and its views. Each method wraps the call in a command,
 * lets the queue apply the command's strategy, forwards the call to every attached view, and then
 * marks it as run. The latest showStories is kept for views attached later, while closeStories is
 * dropped once it has run.
 */
package com.quavolio.modules.features.leo_stories.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.leo_stories.domain.LeoStoryDomain;
import java.util.List;

public class ILeoStoriesView$$State extends MvpViewState<ILeoStoriesView> implements ILeoStoriesView {
	@Override
	public void showStories(List<LeoStoryDomain.Story> stories) {
		ShowStoriesCommand showStoriesCommand = new ShowStoriesCommand(stories);
		mViewCommands.beforeApply(showStoriesCommand);

		// With no view attached the method returns before afterApply, so the command stays queued
		// and runs when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ILeoStoriesView view : mViews) {
			view.showStories(stories);
		}

		mViewCommands.afterApply(showStoriesCommand);
	}

	@Override
	public void closeStories() {
		CloseStoriesCommand closeStoriesCommand = new CloseStoriesCommand();
		mViewCommands.beforeApply(closeStoriesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ILeoStoriesView view : mViews) {
			view.closeStories();
		}

		mViewCommands.afterApply(closeStoriesCommand);
	}

	public class ShowStoriesCommand extends ViewCommand<ILeoStoriesView> {
		public final List<LeoStoryDomain.Story> stories;

		ShowStoriesCommand(List<LeoStoryDomain.Story> stories) {
			// The strategy keys on this name, so a newer showStories replaces the queued one.
			super("showStories", AddToEndSingleStrategy.class);
			this.stories = stories;
		}

		@Override
		public void apply(ILeoStoriesView mvpView) {
			mvpView.showStories(stories);
		}
	}

	public class CloseStoriesCommand extends ViewCommand<ILeoStoriesView> {
		CloseStoriesCommand() {
			super("closeStories", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ILeoStoriesView mvpView) {
			mvpView.closeStories();
		}
	}
}
