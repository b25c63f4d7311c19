/*
 * Moxy view state for the waiting screen. Each BattlePlayerWaitingView call becomes a command
 * object, which is queued under the strategy named in its constructor and then run on every
 * attached view. A command queued while no view is attached is replayed when one attaches, so the
 * presenter can call the view at any time. The player list, count-down, timer and progress keep
 * their latest call; the training start and the network error are delivered once.
 */
package com.quavolio.modules.features.battles.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain;
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData;
import java.util.List;

public class BattlePlayerWaitingView$$State extends MvpViewState<BattlePlayerWaitingView> implements BattlePlayerWaitingView {
	@Override
	public void showPlayers(List<PlayerDomain> players) {
		ShowPlayersCommand showPlayersCommand = new ShowPlayersCommand(players);
		// The command is queued before the view check, so a call made while no view is attached is
		// not lost; it waits until a view attaches.
		mViewCommands.beforeApply(showPlayersCommand);

		// With no view attached the method ends here, and the queued command is what the next view
		// receives.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlePlayerWaitingView view : mViews) {
			view.showPlayers(players);
		}

		// afterApply lets the strategy drop commands that must not be replayed; this
		// add-to-end-single command stays queued as the latest player list.
		mViewCommands.afterApply(showPlayersCommand);
	}

	@Override
	public void showCountDown() {
		ShowCountDownCommand showCountDownCommand = new ShowCountDownCommand();
		mViewCommands.beforeApply(showCountDownCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlePlayerWaitingView view : mViews) {
			view.showCountDown();
		}

		mViewCommands.afterApply(showCountDownCommand);
	}

	@Override
	public void updateTimer(LeoSprintTimerData timerData) {
		UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(timerData);
		mViewCommands.beforeApply(updateTimerCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlePlayerWaitingView view : mViews) {
			view.updateTimer(timerData);
		}

		mViewCommands.afterApply(updateTimerCommand);
	}

	public class ShowCountDownCommand extends ViewCommand<BattlePlayerWaitingView> {
		ShowCountDownCommand() {
			// Matches the annotation on showCountDown: a later count-down call replaces this
			// command in the queue instead of stacking a second one.
			super("showCountDown", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			mvpView.showCountDown();
		}
	}

	public class UpdateTimerCommand extends ViewCommand<BattlePlayerWaitingView> {
		/**
		 * Held so the same timer data can be replayed to a view that attaches later.
		 */
		public final LeoSprintTimerData timerData;

		UpdateTimerCommand(LeoSprintTimerData timerData) {
			super("updateTimer", AddToEndSingleStrategy.class);

			this.timerData = timerData;
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			// A replayed timer shows the values of the last tick queued, not a newer time.
			mvpView.updateTimer(timerData);
		}
	}

	@Override
	public void startBattleTraining() {
		StartBattleTrainingCommand startBattleTrainingCommand = new StartBattleTrainingCommand();
		mViewCommands.beforeApply(startBattleTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			// Ending here also skips afterApply, so the training start stays queued and reaches
			// the next view that attaches, once.
			return;
		}

		for (BattlePlayerWaitingView view : mViews) {
			view.startBattleTraining();
		}

		// For this one-shot command, afterApply removes it from the queue, so a re-created screen
		// does not start the training again.
		mViewCommands.afterApply(startBattleTrainingCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlePlayerWaitingView view : mViews) {
			view.showNetworkError();
		}

		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	@Override
	public void showProgress() {
		// showProgress and hideProgress are separate kinds, and each call moves its command to the
		// queue's end. After show, hide, show the queue holds hide then show, so a replay ends
		// with the bar visible.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlePlayerWaitingView view : mViews) {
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

		for (BattlePlayerWaitingView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	public class ShowPlayersCommand extends ViewCommand<BattlePlayerWaitingView> {
		/**
		 * The list reference is stored as given, so a replay shows whatever that list holds at
		 * replay time.
		 */
		public final List<PlayerDomain> players;

		ShowPlayersCommand(List<PlayerDomain> players) {
			super("showPlayers", AddToEndSingleStrategy.class);
			this.players = players;
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			mvpView.showPlayers(players);
		}
	}

	public class StartBattleTrainingCommand extends ViewCommand<BattlePlayerWaitingView> {
		StartBattleTrainingCommand() {
			// One execution: the training start is never replayed to a re-created view.
			super("startBattleTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			mvpView.startBattleTraining();
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<BattlePlayerWaitingView> {
		ShowNetworkErrorCommand() {
			// The error dialog is shown once, not again after the screen is re-created.
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowProgressCommand extends ViewCommand<BattlePlayerWaitingView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<BattlePlayerWaitingView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattlePlayerWaitingView mvpView) {
			mvpView.hideProgress();
		}
	}
}
