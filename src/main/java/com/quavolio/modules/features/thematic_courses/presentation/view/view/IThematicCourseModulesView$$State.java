/*
 * Records presenter calls on the course modules view as commands, forwards each to every attached
 * view, and keeps them for views that attach later. The loading, course and error calls each keep
 * only their latest command. openLesson is a one-shot command, removed once it has run on attached
 * views.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModulesResponse;

public class IThematicCourseModulesView$$State extends MvpViewState<IThematicCourseModulesView> implements IThematicCourseModulesView {
	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseModulesView view : mViews) {
			view.showLoading();
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showCourse(CourseModulesResponse course) {
		ShowCourseCommand showCourseCommand = new ShowCourseCommand(course);
		// Add-to-end-single drops any earlier showCourse and appends this one. So after
		// showLoading then showCourse, a reattaching view gets loading first and the course last.
		mViewCommands.beforeApply(showCourseCommand);

		if (mViews == null || mViews.isEmpty()) {
			// When nothing is attached, the command is left queued and applied once a view
			// attaches.
			return;
		}

		for (IThematicCourseModulesView view : mViews) {
			view.showCourse(course);
		}

		mViewCommands.afterApply(showCourseCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseModulesView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openLesson() {
		OpenLessonCommand openLessonCommand = new OpenLessonCommand();
		// The one-execution strategy appends this command. The early return below keeps it while
		// no view is attached, and afterApply removes it after it runs, so opening the lesson is
		// not repeated on the next attach.
		mViewCommands.beforeApply(openLessonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IThematicCourseModulesView view : mViews) {
			view.openLesson();
		}

		mViewCommands.afterApply(openLessonCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<IThematicCourseModulesView> {
		ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IThematicCourseModulesView mvpView) {
			mvpView.showLoading();
		}
	}

	public class ShowCourseCommand extends ViewCommand<IThematicCourseModulesView> {
		/**
		 * The response object is held as passed, without a copy, and is replayed as it is at
		 * replay time.
		 */
		public final CourseModulesResponse course;

		ShowCourseCommand(CourseModulesResponse course) {
			super("showCourse", AddToEndSingleStrategy.class);
			this.course = course;
		}

		@Override
		public void apply(IThematicCourseModulesView mvpView) {
			mvpView.showCourse(course);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IThematicCourseModulesView> {
		ShowErrorCommand() {
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IThematicCourseModulesView mvpView) {
			mvpView.showError();
		}
	}

	public class OpenLessonCommand extends ViewCommand<IThematicCourseModulesView> {
		OpenLessonCommand() {
			super("openLesson", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IThematicCourseModulesView mvpView) {
			mvpView.openLesson();
		}
	}
}
