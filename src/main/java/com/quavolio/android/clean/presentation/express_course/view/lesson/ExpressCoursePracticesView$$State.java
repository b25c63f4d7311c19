package com.quavolio.android.clean.presentation.express_course.view.lesson;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel;

public class ExpressCoursePracticesView$$State extends MvpViewState<ExpressCoursePracticesView> implements ExpressCoursePracticesView {
	@Override
	public void showModule(ExpressCourseModuleModel module) {
		ShowModuleCommand showModuleCommand = new ShowModuleCommand(module);
		mViewCommands.beforeApply(showModuleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.showModule(module);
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

		for (ExpressCoursePracticesView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showPaused(boolean paused) {
		ShowPausedCommand showPausedCommand = new ShowPausedCommand(paused);
		mViewCommands.beforeApply(showPausedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.showPaused(paused);
		}

		mViewCommands.afterApply(showPausedCommand);
	}

	@Override
	public void finishPractices() {
		FinishPracticesCommand finishPracticesCommand = new FinishPracticesCommand();
		mViewCommands.beforeApply(finishPracticesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.finishPractices();
		}

		mViewCommands.afterApply(finishPracticesCommand);
	}

	public class ShowModuleCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final ExpressCourseModuleModel module;

		ShowModuleCommand(ExpressCourseModuleModel module) {
			super("showModule", AddToEndSingleStrategy.class);

			this.module = module;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.showModule(module);
		}
	}

	public class ShowErrorCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", OneExecutionStateStrategy.class);

			this.error = error;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.showError(error);
		}
	}

	public class ShowPausedCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final boolean paused;

		ShowPausedCommand(boolean paused) {
			super("showPaused", AddToEndSingleStrategy.class);

			this.paused = paused;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.showPaused(paused);
		}
	}

	public class FinishPracticesCommand extends ViewCommand<ExpressCoursePracticesView> {
		FinishPracticesCommand() {
			super("finishPractices", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.finishPractices();
		}
	}
}
