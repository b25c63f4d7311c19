package com.quavolio.android.clean.presentation.express_course.view.lesson;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;

public class ExpressCourseLessonView$$State extends MvpViewState<ExpressCourseLessonView> implements ExpressCourseLessonView {
	@Override
	public void showLesson(ExpressCourseModel course, ExpressCourseModuleModel module) {
		ShowLessonCommand showLessonCommand = new ShowLessonCommand(course, module);
		mViewCommands.beforeApply(showLessonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseLessonView view : mViews) {
			view.showLesson(course, module);
		}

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
	public void openTest(ExpressCourseModel course, ExpressCourseModuleModel module) {
		OpenTestCommand openTestCommand = new OpenTestCommand(course, module);
		mViewCommands.beforeApply(openTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseLessonView view : mViews) {
			view.openTest(course, module);
		}

		mViewCommands.afterApply(openTestCommand);
	}

	public class ShowLessonCommand extends ViewCommand<ExpressCourseLessonView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;

		ShowLessonCommand(ExpressCourseModel course, ExpressCourseModuleModel module) {
			super("showLesson", AddToEndSingleStrategy.class);

			this.course = course;
			this.module = module;
		}

		@Override
		public void apply(ExpressCourseLessonView mvpView) {
			mvpView.showLesson(course, module);
		}
	}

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

	public class OpenTestCommand extends ViewCommand<ExpressCourseLessonView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;

		OpenTestCommand(ExpressCourseModel course, ExpressCourseModuleModel module) {
			super("openTest", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
		}

		@Override
		public void apply(ExpressCourseLessonView mvpView) {
			mvpView.openTest(course, module);
		}
	}
}
