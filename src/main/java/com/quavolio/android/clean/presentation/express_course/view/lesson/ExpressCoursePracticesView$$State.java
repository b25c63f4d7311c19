/*
 * Records every call the practices presenter makes on its view as a command object and forwards it
 * to the attached views. Each method builds its command, queues it with mViewCommands.beforeApply,
 * calls the same method on every view in mViews and then afterApply. With no view attached it
 * returns after queuing, so the command is applied once a view attaches. showQuestion, showSound
 * and showPaused use AddToEndSingleStrategy, so a recreated view gets the latest question, sound
 * and pause state; playAnswerSound, showError and finishPractices run once.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel;
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel;

public class ExpressCoursePracticesView$$State extends MvpViewState<ExpressCoursePracticesView> implements ExpressCoursePracticesView {
	@Override
	public void showQuestion(ExpressCourseLessonModel lesson, int index, Integer chosen) {
		ShowQuestionCommand showQuestionCommand = new ShowQuestionCommand(lesson, index, chosen);
		// Queued before the views are checked, so the call survives a time without a view.
		mViewCommands.beforeApply(showQuestionCommand);

		// Skipping afterApply keeps the command queued until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.showQuestion(lesson, index, chosen);
		}

		// After the views have run the call, the strategy keeps or drops the command.
		mViewCommands.afterApply(showQuestionCommand);
	}

	@Override
	public void showSound(boolean on) {
		ShowSoundCommand showSoundCommand = new ShowSoundCommand(on);
		mViewCommands.beforeApply(showSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.showSound(on);
		}

		mViewCommands.afterApply(showSoundCommand);
	}

	@Override
	public void playAnswerSound(boolean right) {
		PlayAnswerSoundCommand playAnswerSoundCommand = new PlayAnswerSoundCommand(right);
		mViewCommands.beforeApply(playAnswerSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.playAnswerSound(right);
		}

		mViewCommands.afterApply(playAnswerSoundCommand);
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
	public void finishPractices(ExpressCourseResultModel result) {
		FinishPracticesCommand finishPracticesCommand = new FinishPracticesCommand(result);
		mViewCommands.beforeApply(finishPracticesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ExpressCoursePracticesView view : mViews) {
			view.finishPractices(result);
		}

		mViewCommands.afterApply(finishPracticesCommand);
	}

	/**
	 * A newer showQuestion replaces the older one, so a recreated view shows the current question
	 * together with any answer already chosen.
	 */
	public class ShowQuestionCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final ExpressCourseLessonModel lesson;
		public final int index;
		/**
		 * Boxed so that null, meaning no answer chosen yet, can be stored.
		 */
		public final Integer chosen;

		ShowQuestionCommand(ExpressCourseLessonModel lesson, int index, Integer chosen) {
			super("showQuestion", AddToEndSingleStrategy.class);

			this.lesson = lesson;
			this.index = index;
			this.chosen = chosen;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.showQuestion(lesson, index, chosen);
		}
	}

	/**
	 * Only the latest sound state is kept, so the button's look is restored on a new view.
	 */
	public class ShowSoundCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final boolean on;

		ShowSoundCommand(boolean on) {
			super("showSound", AddToEndSingleStrategy.class);

			this.on = on;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.showSound(on);
		}
	}

	/**
	 * One-execution, so an answer sound is not played again when the view is recreated.
	 */
	public class PlayAnswerSoundCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final boolean right;

		PlayAnswerSoundCommand(boolean right) {
			super("playAnswerSound", OneExecutionStateStrategy.class);

			this.right = right;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.playAnswerSound(right);
		}
	}

	/**
	 * One-execution, so the error toast appears only once.
	 */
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

	/**
	 * Only the latest pause state is kept, so a recreated view shows or hides the dialog
	 * correctly.
	 */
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

	/**
	 * One-execution, so the Listener gets the result once and not again after recreation.
	 */
	public class FinishPracticesCommand extends ViewCommand<ExpressCoursePracticesView> {
		public final ExpressCourseResultModel result;

		FinishPracticesCommand(ExpressCourseResultModel result) {
			super("finishPractices", OneExecutionStateStrategy.class);

			this.result = result;
		}

		@Override
		public void apply(ExpressCoursePracticesView mvpView) {
			mvpView.finishPractices(result);
		}
	}
}
