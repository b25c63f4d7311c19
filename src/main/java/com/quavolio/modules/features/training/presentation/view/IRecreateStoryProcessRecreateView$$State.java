/*
 * Stands between the presenter and its attached views. Each view method wraps its arguments in a
 * command, passes it to the command queue before and after delivery, and calls the same method on
 * every attached view. With no view attached, only beforeApply runs and the command waits in the
 * queue to be replayed when a view attaches. Each command's strategy decides what the queue keeps:
 * showLoading keeps only its newest call, drawTextForParams and showState share the tag "content"
 * so the newer one replaces the older, and error, failure and finish are delivered once and then
 * dropped.
 */
package com.quavolio.modules.features.training.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState;

public class IRecreateStoryProcessRecreateView$$State extends MvpViewState<IRecreateStoryProcessRecreateView> implements IRecreateStoryProcessRecreateView {
	@Override
	public void showLoading(boolean isLoading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
		// beforeApply runs before the early return, so a call made while no view is attached is
		// still queued for replay.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessRecreateView view : mViews) {
			view.showLoading(isLoading);
		}

		// Runs only after at least one view has received the call. For the one-shot commands, this
		// is the step where the queue drops them.
		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void drawTextForParams(RecreateStoryProcessRecreateState.DrawTextForGetParamsState state) {
		DrawTextForParamsCommand drawTextForParamsCommand = new DrawTextForParamsCommand(state);
		mViewCommands.beforeApply(drawTextForParamsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessRecreateView view : mViews) {
			view.drawTextForParams(state);
		}

		mViewCommands.afterApply(drawTextForParamsCommand);
	}

	@Override
	public void showState(RecreateStoryProcessRecreateState state) {
		ShowStateCommand showStateCommand = new ShowStateCommand(state);
		mViewCommands.beforeApply(showStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessRecreateView view : mViews) {
			view.showState(state);
		}

		mViewCommands.afterApply(showStateCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessRecreateView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showTrainingFailed() {
		ShowTrainingFailedCommand showTrainingFailedCommand = new ShowTrainingFailedCommand();
		mViewCommands.beforeApply(showTrainingFailedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessRecreateView view : mViews) {
			view.showTrainingFailed();
		}

		mViewCommands.afterApply(showTrainingFailedCommand);
	}

	@Override
	public void finishTraining() {
		FinishTrainingCommand finishTrainingCommand = new FinishTrainingCommand();
		mViewCommands.beforeApply(finishTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateStoryProcessRecreateView view : mViews) {
			view.finishTraining();
		}

		mViewCommands.afterApply(finishTrainingCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<IRecreateStoryProcessRecreateView> {
		public final boolean isLoading;

		ShowLoadingCommand(boolean isLoading) {
			// AddToEndSingleStrategy keeps only the newest loading command, so a view that
			// attaches again sees only the last isLoading value.
			super("showLoading", AddToEndSingleStrategy.class);

			this.isLoading = isLoading;
		}

		@Override
		public void apply(IRecreateStoryProcessRecreateView mvpView) {
			mvpView.showLoading(isLoading);
		}
	}

	public class DrawTextForParamsCommand extends ViewCommand<IRecreateStoryProcessRecreateView> {
		public final RecreateStoryProcessRecreateState.DrawTextForGetParamsState state;

		DrawTextForParamsCommand(RecreateStoryProcessRecreateState.DrawTextForGetParamsState state) {
			// ShowStateCommand uses the same "content" tag, so queuing either command removes the
			// other. A view that attaches again gets only whichever came last: the text to measure
			// or the newest state.
			super("content", AddToEndSingleTagStrategy.class);

			this.state = state;
		}

		@Override
		public void apply(IRecreateStoryProcessRecreateView mvpView) {
			mvpView.drawTextForParams(state);
		}
	}

	public class ShowStateCommand extends ViewCommand<IRecreateStoryProcessRecreateView> {
		public final RecreateStoryProcessRecreateState state;

		ShowStateCommand(RecreateStoryProcessRecreateState state) {
			super("content", AddToEndSingleTagStrategy.class);

			this.state = state;
		}

		@Override
		public void apply(IRecreateStoryProcessRecreateView mvpView) {
			mvpView.showState(state);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IRecreateStoryProcessRecreateView> {
		ShowErrorCommand() {
			// One-shot strategy: the command stays queued only until a view has received it, so
			// the error toast is not shown again each time a view attaches.
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryProcessRecreateView mvpView) {
			mvpView.showError();
		}
	}

	public class ShowTrainingFailedCommand extends ViewCommand<IRecreateStoryProcessRecreateView> {
		ShowTrainingFailedCommand() {
			super("showTrainingFailed", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryProcessRecreateView mvpView) {
			mvpView.showTrainingFailed();
		}
	}

	public class FinishTrainingCommand extends ViewCommand<IRecreateStoryProcessRecreateView> {
		FinishTrainingCommand() {
			// Also one-shot, so a view that attaches later does not ask the flow for the next part
			// a second time.
			super("finishTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IRecreateStoryProcessRecreateView mvpView) {
			mvpView.finishTraining();
		}
	}
}
