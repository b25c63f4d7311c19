/*
 * Moxy view state for the reading-stage view. showText is queued as a command, sent to attached
 * views, and replayed to any view that attaches later.
 */
package com.quavolio.modules.features.recreate_story.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IRecreateStoryProcessReadingView$$State extends MvpViewState<IRecreateStoryProcessReadingView> implements IRecreateStoryProcessReadingView {
	@Override
	public void showText(String text) {
		ShowTextCommand showTextCommand = new ShowTextCommand(text);
		mViewCommands.beforeApply(showTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessReadingView view : mViews) {
			view.showText(text);
		}

		mViewCommands.afterApply(showTextCommand);
	}

	public class ShowTextCommand extends ViewCommand<IRecreateStoryProcessReadingView> {
		public final String text;

		ShowTextCommand(String text) {
			// AddToEndSingleStrategy keeps only the latest text, so a reattached view gets the
			// newest text once, not a history.
			super("showText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IRecreateStoryProcessReadingView mvpView) {
			mvpView.showText(text);
		}
	}
}
