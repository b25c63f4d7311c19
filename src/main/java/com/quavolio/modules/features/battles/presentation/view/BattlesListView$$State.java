/*
 * Moxy view state for the battles list. Each BattlesListView call is wrapped in a command, queued
 * under its strategy, then run on every attached view. The list and progress keep only their
 * latest call for replay, while opening details and the network error are delivered once.
 */
package com.quavolio.modules.features.battles.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.battles.domain.dto.BattleDomain;
import java.util.List;

public class BattlesListView$$State extends MvpViewState<BattlesListView> implements BattlesListView {
	@Override
	public void showBattles(List<BattleDomain> battles) {
		ShowBattlesCommand showBattlesCommand = new ShowBattlesCommand(battles);
		// The command is queued first, so a list sent before the view attaches is shown as soon as
		// it does.
		mViewCommands.beforeApply(showBattlesCommand);

		// With no view attached, the method returns without afterApply and the command stays
		// queued for replay.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlesListView view : mViews) {
			view.showBattles(battles);
		}

		mViewCommands.afterApply(showBattlesCommand);
	}

	@Override
	public void openBattleDetails() {
		OpenBattleDetailsCommand openBattleDetailsCommand = new OpenBattleDetailsCommand();
		mViewCommands.beforeApply(openBattleDetailsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlesListView view : mViews) {
			view.openBattleDetails();
		}

		// For this one-shot command afterApply removes it, so coming back to the screen after
		// rotation does not open the details again.
		mViewCommands.afterApply(openBattleDetailsCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BattlesListView view : mViews) {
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

		for (BattlesListView view : mViews) {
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

		for (BattlesListView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	public class ShowBattlesCommand extends ViewCommand<BattlesListView> {
		/**
		 * Kept for replay. A new showBattles call replaces this command, so only the newest list
		 * is restored.
		 */
		public final List<BattleDomain> battles;

		ShowBattlesCommand(List<BattleDomain> battles) {
			super("showBattles", AddToEndSingleStrategy.class);
			this.battles = battles;
		}

		@Override
		public void apply(BattlesListView mvpView) {
			mvpView.showBattles(battles);
		}
	}

	public class OpenBattleDetailsCommand extends ViewCommand<BattlesListView> {
		OpenBattleDetailsCommand() {
			// One execution: navigation to the details is never replayed.
			super("openBattleDetails", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattlesListView mvpView) {
			mvpView.openBattleDetails();
		}
	}

	public class ShowNetworkErrorCommand extends ViewCommand<BattlesListView> {
		ShowNetworkErrorCommand() {
			// The error dialog reaches one view once and is not shown again on recreation.
			super("showNetworkError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BattlesListView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowProgressCommand extends ViewCommand<BattlesListView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattlesListView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<BattlesListView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BattlesListView mvpView) {
			mvpView.hideProgress();
		}
	}
}
