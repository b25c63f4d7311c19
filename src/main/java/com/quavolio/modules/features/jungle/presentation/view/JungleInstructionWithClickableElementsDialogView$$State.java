/*
 * Sits between a presenter and the attached instruction dialogs for the dialog's single command. A
 * call queues a command, forwards it to each attached view, then lets the one-execution strategy
 * drop it from the queue. With no view attached the call returns early, so the command waits and
 * runs once when a view attaches.
 */
package com.quavolio.modules.features.jungle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class JungleInstructionWithClickableElementsDialogView$$State extends MvpViewState<JungleInstructionWithClickableElementsDialogView> implements JungleInstructionWithClickableElementsDialogView {
	@Override
	public void dispatchCurrentClickEventToViewWithFinish() {
		DispatchCurrentClickEventToViewWithFinishCommand dispatchCurrentClickEventToViewWithFinishCommand = new DispatchCurrentClickEventToViewWithFinishCommand();
		mViewCommands.beforeApply(dispatchCurrentClickEventToViewWithFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			// Returning before afterApply is what keeps the command queued.
			return;
		}

		for (JungleInstructionWithClickableElementsDialogView view : mViews) {
			view.dispatchCurrentClickEventToViewWithFinish();
		}

		mViewCommands.afterApply(dispatchCurrentClickEventToViewWithFinishCommand);
	}

	public class DispatchCurrentClickEventToViewWithFinishCommand extends ViewCommand<JungleInstructionWithClickableElementsDialogView> {
		DispatchCurrentClickEventToViewWithFinishCommand() {
			// The name is the command's tag; the strategy class decides how the queue treats it.
			super("dispatchCurrentClickEventToViewWithFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleInstructionWithClickableElementsDialogView mvpView) {
			mvpView.dispatchCurrentClickEventToViewWithFinish();
		}
	}
}
