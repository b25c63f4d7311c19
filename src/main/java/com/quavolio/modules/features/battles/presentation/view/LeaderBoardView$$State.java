/*
 * Moxy view state for the leader board. Each LeaderBoardView call becomes a command, which is
 * queued under its strategy and run on every attached view, or kept until a view attaches. The
 * board and the progress state are replayed from their latest call; the network error is delivered
 * once.
 */
package com.quavolio.modules.features.battles.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain;
import java.util.List;

public class LeaderBoardView$$State extends MvpViewState<LeaderBoardView> implements LeaderBoardView {
	@Override
	public void showLeaderBoard(List<PlayerDomain> players) {
		ShowLeaderBoardCommand showLeaderBoardCommand = new ShowLeaderBoardCommand(players);
		// Queued before the view check, so a board loaded while the screen is away is shown when
		// it returns.
		mViewCommands.beforeApply(showLeaderBoardCommand);

		// Returning without afterApply leaves the command in the queue for the next view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeaderBoardView view : mViews) {
			view.showLeaderBoard(players);
		}

		mViewCommands.afterApply(showLeaderBoardCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeaderBoardView view : mViews) {
			view.showNetworkError();
		}

		// Removes the one-shot error after delivery, so it is not shown again on recreation.
		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeaderBoardView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		// Each hideProgress call moves its command to the queue's end, past any earlier
		// showProgress, so a replay ends with the bar hidden.
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LeaderBoardView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	public class ShowLeaderBoardCommand extends ViewCommand<LeaderBoardView> {
		/**
		 * Stored for replay; the next showLeaderBoard call replaces this command.
		 */
		public final List<PlayerDomain> players;

		ShowLeaderBoardCommand(List<PlayerDomain> players) {
			super("showLeaderBoard", AddToEndSingleStrategy.class);
			this.players = players;
		}

		@Override
		public void apply(LeaderBoardView mvpView) {
			mvpView.showLeaderBoard(players);
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<LeaderBoardView> {
		ShowNetworkErrorCommand() {
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeaderBoardView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowProgressCommand extends ViewCommand<LeaderBoardView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(LeaderBoardView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<LeaderBoardView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(LeaderBoardView mvpView) {
			mvpView.hideProgress();
		}
	}
}
