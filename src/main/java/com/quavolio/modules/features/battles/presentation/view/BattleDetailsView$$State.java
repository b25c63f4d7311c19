/*
 * Stands between the details presenter and its views. Each method wraps the call in a command,
 * hands it to the queue's beforeApply, forwards it to every attached view and then calls
 * afterApply. With no view attached it returns after beforeApply, so the queue still holds the
 * command for a later view to replay. showBattle and the progress calls keep only their latest
 * command, while the waiting-screen navigation and the network error are one-shot.
 */
package com.quavolio.modules.features.battles.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.battles.domain.dto.BattleDomain;

public class BattleDetailsView$$State extends MvpViewState<BattleDetailsView> implements BattleDetailsView {
	@Override
	public void showBattle(BattleDomain battle) {
		ShowBattleCommand showBattleCommand = new ShowBattleCommand(battle);
		mViewCommands.beforeApply(showBattleCommand);

		// Returning here skips afterApply, which keeps the command queued until a view attaches
		// and has it replayed.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleDetailsView view : mViews) {
			view.showBattle(battle);
		}

		// afterApply lets the command's strategy prune the queue after delivery, and this is where
		// a one-shot command is dropped.
		mViewCommands.afterApply(showBattleCommand);
	}

	@Override
	public void startPlayersWaitingScreen() {
		StartPlayersWaitingScreenCommand startPlayersWaitingScreenCommand = new StartPlayersWaitingScreenCommand();
		mViewCommands.beforeApply(startPlayersWaitingScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleDetailsView view : mViews) {
			view.startPlayersWaitingScreen();
		}

		mViewCommands.afterApply(startPlayersWaitingScreenCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleDetailsView view : mViews) {
			view.showNetworkError();
		}

		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleDetailsView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleDetailsView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	public class ShowBattleCommand extends ViewCommand<BattleDetailsView> {
		public final BattleDomain battle;

		ShowBattleCommand(BattleDomain battle) {
			// AddToEndSingleStrategy keeps only the newest showBattle in the queue, so a view that
			// attaches later gets just the latest battle.
			super("showBattle", AddToEndSingleStrategy.class);
			this.battle = battle;
		}

		@Override
		public void apply(BattleDetailsView mvpView) {
			mvpView.showBattle(battle);
		}
	}

	public class StartPlayersWaitingScreenCommand extends ViewCommand<BattleDetailsView> {
		StartPlayersWaitingScreenCommand() {
			// This navigation is one-shot: after it reaches a view it leaves the queue, so a view
			// that attaches again does not reopen the waiting screen.
			super("startPlayersWaitingScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattleDetailsView mvpView) {
			mvpView.startPlayersWaitingScreen();
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<BattleDetailsView> {
		ShowNetworkErrorCommand() {
			// An error raised while no view is attached waits for the next view, and once shown it
			// is not replayed on reattach.
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattleDetailsView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowProgressCommand extends ViewCommand<BattleDetailsView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattleDetailsView mvpView) {
			mvpView.showProgress();
		}
	}

	/**
	 * Showing and hiding progress are separate commands, each kept once. After show and then hide
	 * the queue is [show, hide], and a later show gives [hide, show], so a replay always ends on
	 * the latest call.
	 */
	public class HideProgressCommand extends ViewCommand<BattleDetailsView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattleDetailsView mvpView) {
			mvpView.hideProgress();
		}
	}
}
