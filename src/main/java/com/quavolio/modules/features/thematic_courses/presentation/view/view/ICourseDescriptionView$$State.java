/*
 * Stands between a presenter and its attached ICourseDescriptionView instances. Each call is
 * recorded as a command, forwarded to every attached view, and kept so that a view attaching later
 * also receives it.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class ICourseDescriptionView$$State extends MvpViewState<ICourseDescriptionView> implements ICourseDescriptionView {
	@Override
	public void showDescription(String title, String description) {
		ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(title, description);
		// The add-to-end-single strategy replaces any earlier showDescription command, so only the
		// latest title and text are replayed.
		mViewCommands.beforeApply(showDescriptionCommand);

		if (mViews == null || mViews.isEmpty()) {
			// When no view is attached, the command stays queued and is applied once a view
			// attaches.
			return;
		}

		for (ICourseDescriptionView view : mViews) {
			view.showDescription(title, description);
		}

		mViewCommands.afterApply(showDescriptionCommand);
	}

	public class ShowDescriptionCommand extends ViewCommand<ICourseDescriptionView> {
		public final String title;
		public final String description;

		ShowDescriptionCommand(String title, String description) {
			super("showDescription", AddToEndSingleStrategy.class);
			this.title = title;
			this.description = description;
		}

		@Override
		public void apply(ICourseDescriptionView mvpView) {
			mvpView.showDescription(title, description);
		}
	}
}
