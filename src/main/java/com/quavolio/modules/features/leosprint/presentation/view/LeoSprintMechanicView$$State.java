/*
 * Records each question-screen call as a command and relays it to the attached views, so a view
 * that attaches later, such as after a rotation, receives what it missed. Question, score and
 * timer use AddToEndSingleStrategy: the queue keeps only the newest command of each of those types
 * and replays it on every attach. The answer flash, finish, close confirmation, close, pause and
 * network error use OneExecutionStateStrategy: each is queued, delivered once, then removed by
 * afterApply. Every method keeps the same order: build, beforeApply, stop when no view, apply to
 * each view, afterApply.
 */
package com.quavolio.modules.features.leosprint.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.leosprint.domain.SprintWordValueDomain;
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData;

public class LeoSprintMechanicView$$State extends MvpViewState<LeoSprintMechanicView> implements LeoSprintMechanicView {
	@Override
	public void showQuestion(SprintWordValueDomain question) {
		// The command captures this question object, so a replay shows this word until a later
		// showQuestion replaces the command.
		ShowQuestionCommand showQuestionCommand = new ShowQuestionCommand(question);
		// beforeApply drops the earlier ShowQuestionCommand and appends this one, so only the
		// newest question stays queued.
		mViewCommands.beforeApply(showQuestionCommand);

		// With no view attached the command stays queued and nothing else runs; it reaches the
		// next view when that view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showQuestion(question);
		}

		mViewCommands.afterApply(showQuestionCommand);
	}

	@Override
	public void showScore(int totalScore, int scoreForQuestion) {
		// Both numbers are stored, so a replay repeats the exact pair; e.g. showScore(120, 20)
		// then showScore(140, 20) leaves only the (140, 20) command to replay.
		ShowScoreCommand showScoreCommand = new ShowScoreCommand(totalScore, scoreForQuestion);
		mViewCommands.beforeApply(showScoreCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showScore(totalScore, scoreForQuestion);
		}

		mViewCommands.afterApply(showScoreCommand);
	}

	@Override
	public void updateTimer(LeoSprintTimerData timerData) {
		// Timer ticks replace one another in the queue the same way, so a view attaching
		// mid-sprint gets only the newest LeoSprintTimerData, not every tick.
		UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(timerData);
		mViewCommands.beforeApply(updateTimerCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.updateTimer(timerData);
		}

		mViewCommands.afterApply(updateTimerCommand);
	}

	@Override
	public void showAnswerStatus(SprintAnswerStatusEnum answerStatus) {
		ShowAnswerStatusCommand showAnswerStatusCommand = new ShowAnswerStatusCommand(answerStatus);
		mViewCommands.beforeApply(showAnswerStatusCommand);

		// With no view, the early return skips afterApply, so this status stays queued and flashes
		// once on the next attach; with views present, afterApply removes it and a rotation does
		// not show it again.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showAnswerStatus(answerStatus);
		}

		mViewCommands.afterApply(showAnswerStatusCommand);
	}

	@Override
	public void showFinish() {
		ShowFinishCommand showFinishCommand = new ShowFinishCommand();
		mViewCommands.beforeApply(showFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showFinish();
		}

		mViewCommands.afterApply(showFinishCommand);
	}

	@Override
	public void showCloseConfirmation() {
		ShowCloseConfirmationCommand showCloseConfirmationCommand = new ShowCloseConfirmationCommand();
		mViewCommands.beforeApply(showCloseConfirmationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showCloseConfirmation();
		}

		mViewCommands.afterApply(showCloseConfirmationCommand);
	}

	@Override
	public void closeTraining() {
		CloseTrainingCommand closeTrainingCommand = new CloseTrainingCommand();
		// One-shot commands are not merged: a second closeTraining call while no view is attached
		// queues a second command beside the first.
		mViewCommands.beforeApply(closeTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.closeTraining();
		}

		mViewCommands.afterApply(closeTrainingCommand);
	}

	@Override
	public void showPause() {
		ShowPauseCommand showPauseCommand = new ShowPauseCommand();
		mViewCommands.beforeApply(showPauseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showPause();
		}

		mViewCommands.afterApply(showPauseCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeoSprintMechanicView view : mViews) {
			view.showNetworkError();
		}

		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	public class ShowQuestionCommand extends ViewCommand<LeoSprintMechanicView> {
		public final SprintWordValueDomain question;

		ShowQuestionCommand(SprintWordValueDomain question) {
			// The string is the command's tag; the strategy class passed with it decides what
			// beforeApply and afterApply do to the queue.
			super("showQuestion", AddToEndSingleStrategy.class);

			this.question = question;
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showQuestion(question);
		}
	}

	public class ShowScoreCommand extends ViewCommand<LeoSprintMechanicView> {
		public final int totalScore;
		public final int scoreForQuestion;

		ShowScoreCommand(int totalScore, int scoreForQuestion) {
			super("showScore", AddToEndSingleStrategy.class);

			this.totalScore = totalScore;
			this.scoreForQuestion = scoreForQuestion;
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showScore(totalScore, scoreForQuestion);
		}
	}

	public class UpdateTimerCommand extends ViewCommand<LeoSprintMechanicView> {
		public final LeoSprintTimerData timerData;

		UpdateTimerCommand(LeoSprintTimerData timerData) {
			super("updateTimer", AddToEndSingleStrategy.class);

			this.timerData = timerData;
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.updateTimer(timerData);
		}
	}

	public class ShowAnswerStatusCommand extends ViewCommand<LeoSprintMechanicView> {
		public final SprintAnswerStatusEnum answerStatus;

		ShowAnswerStatusCommand(SprintAnswerStatusEnum answerStatus) {
			super("showAnswerStatus", OneExecutionStateStrategy.class);

			this.answerStatus = answerStatus;
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showAnswerStatus(answerStatus);
		}
	}

	public class ShowFinishCommand extends ViewCommand<LeoSprintMechanicView> {
		ShowFinishCommand() {
			super("showFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showFinish();
		}
	}

	public class ShowCloseConfirmationCommand extends ViewCommand<LeoSprintMechanicView> {
		ShowCloseConfirmationCommand() {
			super("showCloseConfirmation", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showCloseConfirmation();
		}
	}

	public class CloseTrainingCommand extends ViewCommand<LeoSprintMechanicView> {
		CloseTrainingCommand() {
			super("closeTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.closeTraining();
		}
	}

	public class ShowPauseCommand extends ViewCommand<LeoSprintMechanicView> {
		ShowPauseCommand() {
			super("showPause", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showPause();
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<LeoSprintMechanicView> {
		ShowNetworkErrorCommand() {
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		/**
		 * This apply is what runs for a view that attaches later, so a network error raised while
		 * no view was present still reaches one.
		 */
		@Override
		public void apply(LeoSprintMechanicView mvpView) {
			mvpView.showNetworkError();
		}
	}
}
