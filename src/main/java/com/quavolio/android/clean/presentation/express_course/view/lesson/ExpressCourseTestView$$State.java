package com.quavolio.android.clean.presentation.express_course.view.lesson;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;

public class ExpressCourseTestView$$State extends MvpViewState<ExpressCourseTestView> implements ExpressCourseTestView {
	@Override
	public void showPractices(int moduleId) {
		ShowPracticesCommand showPracticesCommand = new ShowPracticesCommand(moduleId);
		mViewCommands.beforeApply(showPracticesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseTestView view : mViews) {
			view.showPractices(moduleId);
		}

		mViewCommands.afterApply(showPracticesCommand);
	}

	@Override
	public void openFinish(ExpressCourseModel course, ExpressCourseModuleModel module, long seconds) {
		OpenFinishCommand openFinishCommand = new OpenFinishCommand(course, module, seconds);
		mViewCommands.beforeApply(openFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseTestView view : mViews) {
			view.openFinish(course, module, seconds);
		}

		mViewCommands.afterApply(openFinishCommand);
	}

	public class ShowPracticesCommand extends ViewCommand<ExpressCourseTestView> {
		public final int moduleId;

		ShowPracticesCommand(int moduleId) {
			super("showPractices", AddToEndSingleStrategy.class);

			this.moduleId = moduleId;
		}

		@Override
		public void apply(ExpressCourseTestView mvpView) {
			mvpView.showPractices(moduleId);
		}
	}

	public class OpenFinishCommand extends ViewCommand<ExpressCourseTestView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;
		public final long seconds;

		OpenFinishCommand(ExpressCourseModel course, ExpressCourseModuleModel module, long seconds) {
			super("openFinish", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
			this.seconds = seconds;
		}

		@Override
		public void apply(ExpressCourseTestView mvpView) {
			mvpView.openFinish(course, module, seconds);
		}
	}
}
