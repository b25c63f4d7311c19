/*
 * Stands between StartChallengePresenter and its views. Each view method wraps its arguments in a
 * command, records it in mViewCommands under that command's strategy, and then calls every
 * attached view. Recorded commands are replayed through their apply methods when a view attaches
 * again, so the dialog gets back its value list or confirm step after being recreated.
 */
package com.quavolio.modules.features.challenge.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import java.util.List;

public class IStartChallengeView$$State extends MvpViewState<IStartChallengeView> implements IStartChallengeView {
	@Override
	public void showPromiseValues(List<Integer> values, int selected) {
		ShowPromiseValuesCommand showPromiseValuesCommand = new ShowPromiseValuesCommand(values, selected);
		// The command is recorded before any view is checked, so even a call made while no view is
		// attached is kept for the next attach.
		mViewCommands.beforeApply(showPromiseValuesCommand);

		// Returning here skips afterApply. With OneExecutionStateStrategy this leaves the command
		// queued, so it runs once when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStartChallengeView view : mViews) {
			view.showPromiseValues(values, selected);
		}

		// Called only after every attached view has run the command; a OneExecution command is
		// removed from the queue at this step.
		mViewCommands.afterApply(showPromiseValuesCommand);
	}

	@Override
	public void showConfirm(int promise) {
		ShowConfirmCommand showConfirmCommand = new ShowConfirmCommand(promise);
		mViewCommands.beforeApply(showConfirmCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStartChallengeView view : mViews) {
			view.showConfirm(promise);
		}

		mViewCommands.afterApply(showConfirmCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStartChallengeView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void closeWithUpdateData() {
		CloseWithUpdateDataCommand closeWithUpdateDataCommand = new CloseWithUpdateDataCommand();
		mViewCommands.beforeApply(closeWithUpdateDataCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStartChallengeView view : mViews) {
			view.closeWithUpdateData();
		}

		mViewCommands.afterApply(closeWithUpdateDataCommand);
	}

	/**
	 * The list and the choice are stored so a replay redraws exactly what was last shown.
	 * AddToEndSingle keeps only the newest command of this type, at the end of the queue.
	 */
	public class ShowPromiseValuesCommand extends ViewCommand<IStartChallengeView> {
		public final List<Integer> values;
		public final int selected;

		ShowPromiseValuesCommand(List<Integer> values, int selected) {
			super("showPromiseValues", AddToEndSingleStrategy.class);
			this.values = values;
			this.selected = selected;
		}

		@Override
		public void apply(IStartChallengeView mvpView) {
			mvpView.showPromiseValues(values, selected);
		}
	}

	/**
	 * Also AddToEndSingle, so the value list and the confirm step can both be in the queue, and
	 * whichever was sent last is replayed last and stays visible.
	 */
	public class ShowConfirmCommand extends ViewCommand<IStartChallengeView> {
		public final int promise;

		ShowConfirmCommand(int promise) {
			super("showConfirm", AddToEndSingleStrategy.class);
			this.promise = promise;
		}

		@Override
		public void apply(IStartChallengeView mvpView) {
			mvpView.showConfirm(promise);
		}
	}

	/**
	 * One-shot: an error alert is shown to one attachment only and is not repeated after rotation.
	 */
	public class ShowErrorCommand extends ViewCommand<IStartChallengeView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IStartChallengeView mvpView) {
			mvpView.showError();
		}
	}

	/**
	 * One-shot, so a recreated dialog is not closed again by a replay.
	 */
	public class CloseWithUpdateDataCommand extends ViewCommand<IStartChallengeView> {
		CloseWithUpdateDataCommand() {
			super("closeWithUpdateData", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IStartChallengeView mvpView) {
			mvpView.closeWithUpdateData();
		}
	}
}
