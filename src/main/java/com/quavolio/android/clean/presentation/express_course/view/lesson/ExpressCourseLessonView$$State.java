/*
 * Records every call the lesson theory screen's presenter makes on its view as a command object
 * and forwards it to the attached views. Each method builds its command, queues it with
 * mViewCommands.beforeApply, calls the same method on every view in mViews and then calls
 * afterApply. With no view attached it stops after queuing, so the command is applied once a view
 * attaches. showLesson uses AddToEndSingleStrategy, so the latest lesson content is redrawn on a
 * recreated view; showError and openTest use OneExecutionStateStrategy.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;

public class ExpressCourseLessonView$$State extends MvpViewState<ExpressCourseLessonView> implements ExpressCourseLessonView {
	@Override
	public void showLesson(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseLessonModel lesson) {
		ShowLessonCommand showLessonCommand = new ShowLessonCommand(course, module, lesson);
		// Queued first, so the lesson is kept even when no view is attached yet.
		mViewCommands.beforeApply(showLessonCommand);

		// Without views afterApply is skipped, and the queued command is applied when a view
		// attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseLessonView view : mViews) {
			view.showLesson(course, module, lesson);
		}

		// Lets the command's strategy update the queue after the views have run the call.
		mViewCommands.afterApply(showLessonCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseLessonView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openTest(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseLessonModel lesson) {
		OpenTestCommand openTestCommand = new OpenTestCommand(course, module, lesson);
		mViewCommands.beforeApply(openTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseLessonView view : mViews) {
			view.openTest(course, module, lesson);
		}

		mViewCommands.afterApply(openTestCommand);
	}

	/**
	 * Keeps the course, module and lesson for replay; a newer showLesson replaces the older one in
	 * the queue.
	 */
	public class ShowLessonCommand extends ViewCommand<ExpressCourseLessonView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;
		public final ExpressCourseLessonModel lesson;

		ShowLessonCommand(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseLessonModel lesson) {
			super("showLesson", AddToEndSingleStrategy.class);

			this.course = course;
			this.module = module;
			this.lesson = lesson;
		}

		@Override
		public void apply(ExpressCourseLessonView mvpView) {
			mvpView.showLesson(course, module, lesson);
		}
	}

	/**
	 * One-execution, so the error toast is not repeated after the activity is recreated.
	 */
	public class ShowErrorCommand extends ViewCommand<ExpressCourseLessonView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(ExpressCourseLessonView mvpView) {
			mvpView.showError(error);
		}
	}

	/**
	 * One-execution, so a recreated view does not open the test screen again.
	 */
	public class OpenTestCommand extends ViewCommand<ExpressCourseLessonView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;
		public final ExpressCourseLessonModel lesson;

		OpenTestCommand(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseLessonModel lesson) {
			super("openTest", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
			this.lesson = lesson;
		}

		@Override
		public void apply(ExpressCourseLessonView mvpView) {
			mvpView.openTest(course, module, lesson);
		}
	}
}
