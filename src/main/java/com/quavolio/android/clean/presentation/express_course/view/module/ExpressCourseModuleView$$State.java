package com.quavolio.android.clean.presentation.express_course.view.module;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;

public class ExpressCourseModuleView$$State extends MvpViewState<ExpressCourseModuleView> implements ExpressCourseModuleView {
	@Override
	public void showModule(ExpressCourseModel course, ExpressCourseModuleModel module) {
		ShowModuleCommand showModuleCommand = new ShowModuleCommand(course, module);
		mViewCommands.beforeApply(showModuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseModuleView view : mViews) {
			view.showModule(course, module);
		}

		mViewCommands.afterApply(showModuleCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseModuleView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openLesson(ExpressCourseModel course, ExpressCourseModuleModel module) {
		OpenLessonCommand openLessonCommand = new OpenLessonCommand(course, module);
		mViewCommands.beforeApply(openLessonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseModuleView view : mViews) {
			view.openLesson(course, module);
		}

		mViewCommands.afterApply(openLessonCommand);
	}

	public class ShowModuleCommand extends ViewCommand<ExpressCourseModuleView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;

		ShowModuleCommand(ExpressCourseModel course, ExpressCourseModuleModel module) {
			super("showModule", AddToEndSingleStrategy.class);

			this.course = course;
			this.module = module;
		}

		@Override
		public void apply(ExpressCourseModuleView mvpView) {
			mvpView.showModule(course, module);
		}
	}

	public class ShowErrorCommand extends ViewCommand<ExpressCourseModuleView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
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

		OpenLessonCommand(ExpressCourseModel course, ExpressCourseModuleModel module) {
			super("openLesson", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
		}

		@Override
		public void apply(ExpressCourseModuleView mvpView) {
			mvpView.openLesson(course, module);
		}
	}
}
