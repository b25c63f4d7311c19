/*
 * Records every call the finish screen's presenter makes on its view as a command object and
 * forwards it to the attached views. Each method builds its command, hands it to
 * mViewCommands.beforeApply so the queue keeps or replaces it by its strategy, then calls the same
 * method on every view in mViews and ends with afterApply. When no view is attached it returns
 * right after beforeApply, so the queued command waits for a view that attaches later. Only
 * showResult uses AddToEndSingleStrategy and stays queued; the other three use
 * OneExecutionStateStrategy.
 */
package com.quavolio.android.clean.presentation.express_course.view.finish;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel;

public class ExpressCourseFinishView$$State extends MvpViewState<ExpressCourseFinishView> implements ExpressCourseFinishView {
	@Override
	public void showResult(ExpressCourseModuleModel module, ExpressCourseLessonModel lesson, ExpressCourseModuleModel nextModule, ExpressCourseResultModel result, long seconds) {
		ShowResultCommand showResultCommand = new ShowResultCommand(module, lesson, nextModule, result, seconds);
		// Queued before the views are checked, so the call is kept even while no view is attached.
		mViewCommands.beforeApply(showResultCommand);

		// Returning here skips afterApply; the command stays queued and is applied when a view
		// attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseFinishView view : mViews) {
			view.showResult(module, lesson, nextModule, result, seconds);
		}

		// afterApply lets the strategy act once the views have run the call; a one-execution
		// command is dropped from the queue here.
		mViewCommands.afterApply(showResultCommand);
	}

	@Override
	public void showError(Throwable error) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseFinishView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openModule(ExpressCourseModel course, ExpressCourseModuleModel module) {
		OpenModuleCommand openModuleCommand = new OpenModuleCommand(course, module);
		mViewCommands.beforeApply(openModuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseFinishView view : mViews) {
			view.openModule(course, module);
		}

		mViewCommands.afterApply(openModuleCommand);
	}

	@Override
	public void close() {
		CloseCommand closeCommand = new CloseCommand();
		mViewCommands.beforeApply(closeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCourseFinishView view : mViews) {
			view.close();
		}

		mViewCommands.afterApply(closeCommand);
	}

	/**
	 * Holds the arguments so the call can be replayed on a view that attaches later; with
	 * AddToEndSingleStrategy a newer showResult replaces an older one, so only the latest result
	 * is redrawn.
	 */
	public class ShowResultCommand extends ViewCommand<ExpressCourseFinishView> {
		public final ExpressCourseModuleModel module;
		public final ExpressCourseLessonModel lesson;
		public final ExpressCourseModuleModel nextModule;
		public final ExpressCourseResultModel result;
		public final long seconds;

		ShowResultCommand(ExpressCourseModuleModel module, ExpressCourseLessonModel lesson, ExpressCourseModuleModel nextModule, ExpressCourseResultModel result, long seconds) {
			super("showResult", AddToEndSingleStrategy.class);

			this.module = module;
			this.lesson = lesson;
			this.nextModule = nextModule;
			this.result = result;
			this.seconds = seconds;
		}

		@Override
		public void apply(ExpressCourseFinishView mvpView) {
			mvpView.showResult(module, lesson, nextModule, result, seconds);
		}
	}

	/**
	 * One-execution, so an error toast is not shown again when a view re-attaches.
	 */
	public class ShowErrorCommand extends ViewCommand<ExpressCourseFinishView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(ExpressCourseFinishView mvpView) {
			mvpView.showError(error);
		}
	}

	/**
	 * One-execution, so reattaching a view does not open the module a second time.
	 */
	public class OpenModuleCommand extends ViewCommand<ExpressCourseFinishView> {
		public final ExpressCourseModel course;
		public final ExpressCourseModuleModel module;

		OpenModuleCommand(ExpressCourseModel course, ExpressCourseModuleModel module) {
			super("openModule", OneExecutionStateStrategy.class);

			this.course = course;
			this.module = module;
		}

		@Override
		public void apply(ExpressCourseFinishView mvpView) {
			mvpView.openModule(course, module);
		}
	}

	/**
	 * Carries no data; one-execution, so a view that attaches after close has run is not closed
	 * again.
	 */
	public class CloseCommand extends ViewCommand<ExpressCourseFinishView> {
		CloseCommand() {
			super("close", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ExpressCourseFinishView mvpView) {
			mvpView.close();
		}
	}
}
