/*
 * Stands between the presenter and the attached test screens. Each view call is wrapped as a
 * command, recorded in the command queue under its strategy, and then applied to every attached
 * view. When no view is attached, the method returns after recording, so the command stays queued
 * and runs when a view attaches. showPractices uses add-to-end-single, so only its latest call is
 * kept for replay. openFinish uses one-execution, so it is dropped from the queue once applied.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel;

public class ExpressCourseTestView$$State extends MvpViewState<ExpressCourseTestView> implements ExpressCourseTestView {
	@Override
	public void showPractices(int moduleId, int lessonId) {
		ShowPracticesCommand showPracticesCommand = new ShowPracticesCommand(moduleId, lessonId);
		// Recording comes before the attached-view check; this is what lets a call made while the
		// screen is away still reach the next view that attaches.
		mViewCommands.beforeApply(showPracticesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseTestView view : mViews) {
			view.showPractices(moduleId, lessonId);
		}

		// Reached only after real delivery; the strategy now decides whether the command stays for
		// later replay.
		mViewCommands.afterApply(showPracticesCommand);
	}

	@Override
	public void openFinish(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseResultModel result, long seconds) {
		OpenFinishCommand openFinishCommand = new OpenFinishCommand(course, module, result, seconds);
		mViewCommands.beforeApply(openFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// With several attached views, each one starts the finish screen.
		for (ExpressCourseTestView view : mViews) {
			view.openFinish(course, module, result, seconds);
		}

		mViewCommands.afterApply(openFinishCommand);
	}

	public class ShowPracticesCommand extends ViewCommand<ExpressCourseTestView> {
		public final int moduleId;
		public final int lessonId;

		ShowPracticesCommand(int moduleId, int lessonId) {
			// AddToEndSingleStrategy: a new showPractices replaces any queued one, so a returning
			// view receives a single call with the latest ids.
			super("showPractices", AddToEndSingleStrategy.class);

			this.moduleId = moduleId;
			this.lessonId = lessonId;
		}

		@Override
		public void apply(ExpressCourseTestView mvpView) {
			mvpView.showPractices(moduleId, lessonId);
		}
	}

	public class OpenFinishCommand extends ViewCommand<ExpressCourseTestView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;
		public final ExpressCourseResultModel result;
		public final long seconds;

		OpenFinishCommand(ExpressCourseModel course, ExpressCourseModuleModel module, ExpressCourseResultModel result, long seconds) {
			// OneExecutionStateStrategy: kept only until applied once, so a recreated screen does
			// not open the finish screen a second time.
			super("openFinish", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
			this.result = result;
			this.seconds = seconds;
		}

		@Override
		public void apply(ExpressCourseTestView mvpView) {
			mvpView.openFinish(course, module, result, seconds);
		}
	}
}
