/*
 * Records showLesson and showError as commands, forwards them to every attached
 * IThematicCourseView, and replays the kept ones to a view that attaches later.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IThematicCourseView$$State extends MvpViewState<IThematicCourseView> implements IThematicCourseView {
	@Override
	public void showLesson(String url) {
		ShowLessonCommand showLessonCommand = new ShowLessonCommand(url);
		// Only the latest URL is kept, because a repeated showLesson replaces the earlier command.
		// On reattach, the page is loaded again from that URL.
		mViewCommands.beforeApply(showLessonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseView view : mViews) {
			view.showLesson(url);
		}

		mViewCommands.afterApply(showLessonCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// showError is a separate command, so after showLesson then showError both replay in that
		// order and the error view ends up shown. A later showLesson moves to the end and wins.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowLessonCommand extends ViewCommand<IThematicCourseView> {
		public final String url;

		ShowLessonCommand(String url) {
			super("showLesson", AddToEndSingleStrategy.class);
			this.url = url;
		}

		@Override
		public void apply(IThematicCourseView mvpView) {
			mvpView.showLesson(url);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IThematicCourseView> {
		ShowErrorCommand() {
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IThematicCourseView mvpView) {
			mvpView.showError();
		}
	}
}
