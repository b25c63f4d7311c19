/*
 * Records and forwards every call the finish presenter makes on its screen. Each method wraps the
 * call in a command, passes it to the queue's beforeApply, delivers it to all attached views and
 * then calls afterApply. When no view is attached it returns early, so the command waits in the
 * queue. Timer, visibility, player list and progress commands keep only their latest instance for
 * replay, while the waiting-screen navigation and the network error run once. Command objects hold
 * their arguments in public final fields for that replay.
 */
package com.quavolio.modules.features.battles.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain;
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData;
import java.util.List;

public class BattleFinishView$$State extends MvpViewState<BattleFinishView> implements BattleFinishView {
	@Override
	public void updateTimerAndProgress(LeoSprintTimerData timerData) {
		UpdateTimerAndProgressCommand updateTimerAndProgressCommand = new UpdateTimerAndProgressCommand(timerData);
		mViewCommands.beforeApply(updateTimerAndProgressCommand);

		// With no view attached, the method stops after beforeApply and leaves the command queued,
		// and a view that attaches later gets it replayed.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleFinishView view : mViews) {
			view.updateTimerAndProgress(timerData);
		}

		mViewCommands.afterApply(updateTimerAndProgressCommand);
	}

	@Override
	public void setTimerVisibility(boolean isVisible) {
		SetTimerVisibilityCommand setTimerVisibilityCommand = new SetTimerVisibilityCommand(isVisible);
		mViewCommands.beforeApply(setTimerVisibilityCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleFinishView view : mViews) {
			view.setTimerVisibility(isVisible);
		}

		mViewCommands.afterApply(setTimerVisibilityCommand);
	}

	@Override
	public void setContinueButtonsVisibility(boolean isVisible) {
		// For replay: the presenter first sends false and later true, and the queue keeps only the
		// true command, so a recreated view shows the buttons.
		SetContinueButtonsVisibilityCommand setContinueButtonsVisibilityCommand = new SetContinueButtonsVisibilityCommand(isVisible);
		mViewCommands.beforeApply(setContinueButtonsVisibilityCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleFinishView view : mViews) {
			view.setContinueButtonsVisibility(isVisible);
		}

		mViewCommands.afterApply(setContinueButtonsVisibilityCommand);
	}

	@Override
	public void showPlayersList(List<PlayerDomain> players) {
		// The list is stored by reference. The presenter passes a newly sorted list on each
		// update, so a replay shows the last list it sent.
		ShowPlayersListCommand showPlayersListCommand = new ShowPlayersListCommand(players);
		mViewCommands.beforeApply(showPlayersListCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleFinishView view : mViews) {
			view.showPlayersList(players);
		}

		mViewCommands.afterApply(showPlayersListCommand);
	}

	@Override
	public void startPlayersWaitingScreen() {
		StartPlayersWaitingScreenCommand startPlayersWaitingScreenCommand = new StartPlayersWaitingScreenCommand();
		mViewCommands.beforeApply(startPlayersWaitingScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleFinishView view : mViews) {
			view.startPlayersWaitingScreen();
		}

		// afterApply removes this one-shot command once it has been delivered, so it is never
		// replayed.
		mViewCommands.afterApply(startPlayersWaitingScreenCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattleFinishView view : mViews) {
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

		for (BattleFinishView view : mViews) {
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

		for (BattleFinishView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	/**
	 * The command carries the timer data so that the queue can apply the same call again to a view
	 * that attaches later.
	 */
	public class UpdateTimerAndProgressCommand extends ViewCommand<BattleFinishView> {
		public final LeoSprintTimerData timerData;

		UpdateTimerAndProgressCommand(LeoSprintTimerData timerData) {
			super("updateTimerAndProgress", AddToEndSingleStrategy.class);

			this.timerData = timerData;
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.updateTimerAndProgress(timerData);
		}
	}

	/**
	 * Each command stores its argument in a public final field, and apply() calls the same view
	 * method with that stored value.
	 */
	public class SetTimerVisibilityCommand extends ViewCommand<BattleFinishView> {
		public final boolean isVisible;

		SetTimerVisibilityCommand(boolean isVisible) {
			super("setTimerVisibility", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.setTimerVisibility(isVisible);
		}
	}

	public class SetContinueButtonsVisibilityCommand extends ViewCommand<BattleFinishView> {
		public final boolean isVisible;

		SetContinueButtonsVisibilityCommand(boolean isVisible) {
			super("setContinueButtonsVisibility", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.setContinueButtonsVisibility(isVisible);
		}
	}

	public class ShowPlayersListCommand extends ViewCommand<BattleFinishView> {
		public final List<PlayerDomain> players;

		ShowPlayersListCommand(List<PlayerDomain> players) {
			super("showPlayersList", AddToEndSingleStrategy.class);

			this.players = players;
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.showPlayersList(players);
		}
	}

	public class StartPlayersWaitingScreenCommand extends ViewCommand<BattleFinishView> {
		/**
		 * OneExecutionStateStrategy drops the command after it reaches the views, so a recreated
		 * screen does not open the waiting screen twice.
		 */
		StartPlayersWaitingScreenCommand() {
			super("startPlayersWaitingScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.startPlayersWaitingScreen();
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<BattleFinishView> {
		/**
		 * A network error raised while no view is attached is delivered to the next view, and once
		 * shown it is not replayed.
		 */
		ShowNetworkErrorCommand() {
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowProgressCommand extends ViewCommand<BattleFinishView> {
		/**
		 * Progress uses separate show and hide commands, each kept once and moved to the end of
		 * the queue when sent again, so the last call sent is the last one replayed.
		 */
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<BattleFinishView> {
		/**
		 * After show, hide, show the queue holds [hide, show], so a view that attaches later ends
		 * up showing progress.
		 */
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattleFinishView mvpView) {
			mvpView.hideProgress();
		}
	}
}
