/*
 * Queues and forwards the module screen's calls. Each view method becomes a command that is
 * recorded under its strategy and then run on each attached view. With no view attached, the
 * command stays queued and runs when one attaches. showModule keeps only its latest call, so a
 * recreated screen redraws the list once with the newest data. showError and openLesson are
 * one-execution and are dropped after running once, so a recreated screen neither repeats the
 * toast nor reopens a lesson.
 */
package com.quavolio.android.clean.presentation.express_course.view.module;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;
import java.util.Set;

public class ExpressCourseModuleView$$State extends MvpViewState<ExpressCourseModuleView> implements ExpressCourseModuleView {
	@Override
	public void showModule(ExpressCourseModel course, ExpressCourseModuleModel module, Set<Integer> doneLessonIds) {
		ShowModuleCommand showModuleCommand = new ShowModuleCommand(course, module, doneLessonIds);
		// Recording before the attached-view check means a load that finishes while no screen is
		// attached is not lost.
		mViewCommands.beforeApply(showModuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseModuleView view : mViews) {
			view.showModule(course, module, doneLessonIds);
		}

		// Runs only after delivery; here the add-to-end-single strategy keeps the command for the
		// next attach.
		mViewCommands.afterApply(showModuleCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		// Errors raised while the screen is away are queued too and shown once a view attaches.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseModuleView view : mViews) {
			view.showError(error);
		}

		// After this, the one-execution strategy removes the command, so the error is not shown
		// again on reattach.
		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openLesson(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseLessonModel lesson) {
		OpenLessonCommand openLessonCommand = new OpenLessonCommand(course, module, lesson);
		// A queued openLesson starts the lesson when a view next attaches, and is then dropped.
		mViewCommands.beforeApply(openLessonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseModuleView view : mViews) {
			view.openLesson(course, module, lesson);
		}

		mViewCommands.afterApply(openLessonCommand);
	}

	public class ShowModuleCommand extends ViewCommand<ExpressCourseModuleView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;
		public final Set<Integer> doneLessonIds;

		ShowModuleCommand(ExpressCourseModel course, ExpressCourseModuleModel module, Set<Integer> doneLessonIds) {
			// AddToEndSingleStrategy: a new showModule replaces the queued one, so only the latest
			// module and done set are replayed.
			super("showModule", AddToEndSingleStrategy.class);

			this.course = course;
			this.module = module;
			this.doneLessonIds = doneLessonIds;
		}

		@Override
		public void apply(ExpressCourseModuleView mvpView) {
			mvpView.showModule(course, module, doneLessonIds);
		}
	}

	public class ShowErrorCommand extends ViewCommand<ExpressCourseModuleView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			// OneExecutionStateStrategy: removed after its first delivery.
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(ExpressCourseModuleView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenLessonCommand extends ViewCommand<ExpressCourseModuleView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;
		public final ExpressCourseLessonModel lesson;

		OpenLessonCommand(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseLessonModel lesson) {
			// One-execution as well, so a tap opens the lesson at most once, even across
			// recreation.
			super("openLesson", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
			this.lesson = lesson;
		}

		@Override
		public void apply(ExpressCourseModuleView mvpView) {
			mvpView.openLesson(course, module, lesson);
		}
	}
}
