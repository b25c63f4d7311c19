/*
 * Implements ExpressCourseDashboardView for the presenter by wrapping each call in a command. Each
 * method passes its command to mViewCommands.beforeApply, calls every attached view, then
 * afterApply. With no view attached it returns before afterApply, so the command stays queued and
 * runs when a view attaches.
 */
package com.quavolio.android.clean.presentation.express_course.view.dashboard;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;

public class ExpressCourseDashboardView$$State extends MvpViewState<ExpressCourseDashboardView> implements ExpressCourseDashboardView {
	@Override
	public void showCourses(java.util.List<ExpressCourseModel> courses) {
		ShowCoursesCommand showCoursesCommand = new ShowCoursesCommand(courses);
		// Under AddToEndSingleStrategy this replaces any earlier showCourses in the queue, so a
		// later view gets only the newest list.
		mViewCommands.beforeApply(showCoursesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseDashboardView view : mViews) {
			view.showCourses(courses);
		}

		mViewCommands.afterApply(showCoursesCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		// Under OneExecutionStateStrategy the command leaves the queue after it is applied, so the
		// error shows once.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseDashboardView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openCourse(ExpressCourseModel course) {
		OpenCourseCommand openCourseCommand = new OpenCourseCommand(course);
		// Opens the course once per call, and not again for a view that re-attaches.
		mViewCommands.beforeApply(openCourseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseDashboardView view : mViews) {
			view.openCourse(course);
		}

		mViewCommands.afterApply(openCourseCommand);
	}

	public class ShowCoursesCommand extends ViewCommand<ExpressCourseDashboardView> {
		public final java.util.List<ExpressCourseModel> courses;

		ShowCoursesCommand(java.util.List<ExpressCourseModel> courses) {
			super("showCourses", AddToEndSingleStrategy.class);

			this.courses = courses;
		}

		/**
		 * Replays the stored list onto a view that attaches after the call.
		 */
		@Override
		public void apply(ExpressCourseDashboardView mvpView) {
			mvpView.showCourses(courses);
		}
	}

	public class ShowErrorCommand extends ViewCommand<ExpressCourseDashboardView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(ExpressCourseDashboardView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenCourseCommand extends ViewCommand<ExpressCourseDashboardView> {
		public final ExpressCourseModel course;

		OpenCourseCommand(ExpressCourseModel course) {
			super("openCourse", OneExecutionStateStrategy.class);

			this.course = course;
		}

		@Override
		public void apply(ExpressCourseDashboardView mvpView) {
			mvpView.openCourse(course);
		}
	}
}
