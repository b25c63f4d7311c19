/*
 * Stands between LevelChangePresenter and its views. Each LevelChangeView call is wrapped in a
 * command object and offered to the command queue (mViewCommands) under that command's strategy.
 * The command is then forwarded to each attached view and reported back as applied. When no view
 * is attached the command is only queued, so the queue decides what a view that attaches later
 * replays. Each command class carries its method's arguments, a tag and a strategy class matching
 * LevelChangeView's annotations, and its apply method calls that method again on a given view.
 */
package com.quavolio.android.clean.presentation.level_change.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.presentation.level_change.view.adapter.LevelAdapter;

public class LevelChangeView$$State extends MvpViewState<LevelChangeView> implements LevelChangeView {
	@Override
	public void setLevelAdapter(LevelAdapter adapter) {
		SetLevelAdapterCommand setLevelAdapterCommand = new SetLevelAdapterCommand(adapter);
		// beforeApply runs first so the strategy can update the queue even when no view is
		// attached. In that case the early return below skips afterApply.
		mViewCommands.beforeApply(setLevelAdapterCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LevelChangeView view : mViews) {
			view.setLevelAdapter(adapter);
		}

		// afterApply lets the strategy drop commands that must not be replayed; one-execution
		// commands, for example, are removed here once delivered.
		mViewCommands.afterApply(setLevelAdapterCommand);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LevelChangeView view : mViews) {
			view.showLoading();
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
		mViewCommands.beforeApply(hideLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LevelChangeView view : mViews) {
			view.hideLoading();
		}

		mViewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void closeScreen() {
		CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
		mViewCommands.beforeApply(closeScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LevelChangeView view : mViews) {
			view.closeScreen();
		}

		mViewCommands.afterApply(closeScreenCommand);
	}

	@Override
	public void showServiceUnavailable() {
		ShowServiceUnavailableCommand showServiceUnavailableCommand = new ShowServiceUnavailableCommand();
		mViewCommands.beforeApply(showServiceUnavailableCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LevelChangeView view : mViews) {
			view.showServiceUnavailable();
		}

		mViewCommands.afterApply(showServiceUnavailableCommand);
	}

	@Override
	public void showNoConnection() {
		ShowNoConnectionCommand showNoConnectionCommand = new ShowNoConnectionCommand();
		mViewCommands.beforeApply(showNoConnectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LevelChangeView view : mViews) {
			view.showNoConnection();
		}

		mViewCommands.afterApply(showNoConnectionCommand);
	}

	public class SetLevelAdapterCommand extends ViewCommand<LevelChangeView> {
		public final LevelAdapter adapter;

		SetLevelAdapterCommand(LevelAdapter adapter) {
			// Under AddToEndSingleStrategy, a second setLevelAdapter call removes the earlier
			// command of this class before queueing. A view that attaches again therefore receives
			// only the latest adapter.
			super("setLevelAdapter", AddToEndSingleStrategy.class);

			this.adapter = adapter;
		}

		@Override
		public void apply(LevelChangeView mvpView) {
			mvpView.setLevelAdapter(adapter);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<LevelChangeView> {
		ShowLoadingCommand() {
			// ShowLoadingCommand and HideLoadingCommand share the loading tag, so calling
			// showLoading and then hideLoading leaves only the hide command queued. A view that
			// attaches later is then not left showing a spinner.
			super("loading", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LevelChangeView mvpView) {
			mvpView.showLoading();
		}
	}

	public class HideLoadingCommand extends ViewCommand<LevelChangeView> {
		HideLoadingCommand() {
			super("loading", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LevelChangeView mvpView) {
			mvpView.hideLoading();
		}
	}

	public class CloseScreenCommand extends ViewCommand<LevelChangeView> {
		CloseScreenCommand() {
			// A one-execution command stays queued only until it is delivered, so closing is not
			// replayed on the next attach. If no view is attached, the command stays queued until
			// one attaches.
			super("closeScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LevelChangeView mvpView) {
			mvpView.closeScreen();
		}
	}

	public class ShowServiceUnavailableCommand extends ViewCommand<LevelChangeView> {
		ShowServiceUnavailableCommand() {
			super("showServiceUnavailable", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LevelChangeView mvpView) {
			mvpView.showServiceUnavailable();
		}
	}

	public class ShowNoConnectionCommand extends ViewCommand<LevelChangeView> {
		ShowNoConnectionCommand() {
			super("showNoConnection", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LevelChangeView mvpView) {
			mvpView.showNoConnection();
		}
	}
}
