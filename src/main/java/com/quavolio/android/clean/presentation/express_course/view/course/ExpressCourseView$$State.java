/*
 * Implements ExpressCourseView for the presenter by turning each call into a command. Every method
 * hands its command to mViewCommands.beforeApply, where the command's strategy decides how it sits
 * in the queue. It then calls every attached view and finally afterApply. With no view attached it
 * returns before afterApply, leaving the command queued for a view that attaches later.
 */
package com.quavolio.android.clean.presentation.express_course.view.course;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;
import java.util.Set;

public class ExpressCourseView$$State extends MvpViewState<ExpressCourseView> implements ExpressCourseView {
	@Override
	public void showCourse(ExpressCourseModel course, Set<Integer> doneLessonIds) {
		ShowCourseCommand showCourseCommand = new ShowCourseCommand(course, doneLessonIds);
		// Under AddToEndSingleStrategy a new showCourse replaces any earlier one in the queue, so
		// a view attaching later gets only the latest course and done ids.
		mViewCommands.beforeApply(showCourseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseView view : mViews) {
			view.showCourse(course, doneLessonIds);
		}

		mViewCommands.afterApply(showCourseCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		// Under OneExecutionStateStrategy the command is removed once it has been applied, so an
		// error toast shows once and is not repeated for a view that attaches afterwards.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openModule(ExpressCourseModel course, ExpressCourseModuleModel module) {
		OpenModuleCommand openModuleCommand = new OpenModuleCommand(course, module);
		// As with showError, the module screen opens once per call and not again when a view
		// re-attaches.
		mViewCommands.beforeApply(openModuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseView view : mViews) {
			view.openModule(course, module);
		}

		mViewCommands.afterApply(openModuleCommand);
	}

	public class ShowCourseCommand extends ViewCommand<ExpressCourseView> {
		public final ExpressCourseModel course;
		public final Set<Integer> doneLessonIds;

		ShowCourseCommand(ExpressCourseModel course, Set<Integer> doneLessonIds) {
			super("showCourse", AddToEndSingleStrategy.class);

			this.course = course;
			this.doneLessonIds = doneLessonIds;
		}

		/**
		 * apply replays the stored arguments onto a view that attaches after the call was made.
		 */
		@Override
		public void apply(ExpressCourseView mvpView) {
			mvpView.showCourse(course, doneLessonIds);
		}
	}

	public class ShowErrorCommand extends ViewCommand<ExpressCourseView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(ExpressCourseView mvpView) {
			mvpView.showError(error);
		}
	}

	public class OpenModuleCommand extends ViewCommand<ExpressCourseView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;

		OpenModuleCommand(ExpressCourseModel course, ExpressCourseModuleModel module) {
			super("openModule", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
		}

		@Override
		public void apply(ExpressCourseView mvpView) {
			mvpView.openModule(course, module);
		}
	}
}
