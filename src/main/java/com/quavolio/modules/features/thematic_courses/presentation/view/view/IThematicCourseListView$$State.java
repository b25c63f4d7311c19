/*
 * Records each presenter call on the course list view as a command, forwards it to every attached
 * view, and keeps it for replay to views that attach later. showLoading, showThemes and showError
 * each keep only their own latest command. openCourse is a one-shot command, dropped once attached
 * views have run it.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.thematic_courses.data.dto.CourseThematicItem;
import java.util.List;

public class IThematicCourseListView$$State extends MvpViewState<IThematicCourseListView> implements IThematicCourseListView {
	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		// Add-to-end-single removes any earlier showLoading and appends this one, while the other
		// state commands stay. For example, loading, themes, loading leaves the queue as themes
		// then loading, and they replay in that order.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			// When no view is attached, afterApply is skipped and the command waits in the queue
			// until a view attaches.
			return;
		}

		for (IThematicCourseListView view : mViews) {
			view.showLoading();
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showThemes(List<CourseThematicItem> themes) {
		ShowThemesCommand showThemesCommand = new ShowThemesCommand(themes);
		mViewCommands.beforeApply(showThemesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseListView view : mViews) {
			view.showThemes(themes);
		}

		mViewCommands.afterApply(showThemesCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseListView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openCourse() {
		OpenCourseCommand openCourseCommand = new OpenCourseCommand();
		mViewCommands.beforeApply(openCourseCommand);

		if (mViews == null || mViews.isEmpty()) {
			// Under the one-execution strategy, this early return keeps openCourse queued, so
			// navigation happens once a view attaches. After the command runs on views, afterApply
			// removes it, so a later attach does not navigate again.
			return;
		}

		for (IThematicCourseListView view : mViews) {
			view.openCourse();
		}

		mViewCommands.afterApply(openCourseCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<IThematicCourseListView> {
		ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IThematicCourseListView mvpView) {
			mvpView.showLoading();
		}
	}

	public class ShowThemesCommand extends ViewCommand<IThematicCourseListView> {
		/**
		 * Keeps the caller's list object itself, so a replay shows that list as it is at replay
		 * time.
		 */
		public final List<CourseThematicItem> themes;

		ShowThemesCommand(List<CourseThematicItem> themes) {
			super("showThemes", AddToEndSingleStrategy.class);
			this.themes = themes;
		}

		@Override
		public void apply(IThematicCourseListView mvpView) {
			mvpView.showThemes(themes);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IThematicCourseListView> {
		ShowErrorCommand() {
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IThematicCourseListView mvpView) {
			mvpView.showError();
		}
	}

	public class OpenCourseCommand extends ViewCommand<IThematicCourseListView> {
		OpenCourseCommand() {
			super("openCourse", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IThematicCourseListView mvpView) {
			mvpView.openCourse();
		}
	}
}
