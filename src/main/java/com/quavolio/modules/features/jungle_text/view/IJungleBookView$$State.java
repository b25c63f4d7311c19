/*
 * Stands between a presenter's viewState and the reader views attached to it. Each IJungleBookView
 * call becomes a command that goes through mViewCommands.beforeApply, is applied to every attached
 * view, and then goes through afterApply. The queue is what a view gets replayed when it attaches
 * later. Each command's strategy decides what stays queued. Progress and page share the "content"
 * tag, so only the newest of them is kept. Interaction flags, text settings and toolbar colours
 * keep only their latest call. Translate, finish, instruction, error and result commands run once
 * and then leave the queue.
 */
package com.quavolio.modules.features.jungle_text.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage;
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings;

/**
 * mViews and mViewCommands come from MvpViewState; this class only wraps each call in its command.
 */
public class IJungleBookView$$State extends MvpViewState<IJungleBookView> implements IJungleBookView {
	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// beforeApply comes before the view check, so the command is queued even when no view is
		// attached yet.
		mViewCommands.beforeApply(showProgressCommand);

		// With no view, the method returns before afterApply, so a one-execution command stays
		// queued and runs when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Every attached view receives the same call.
		for (IJungleBookView view : mViews) {
			view.showProgress();
		}

		// afterApply lets the strategy drop a one-execution command after the attached views have
		// run it.
		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showPage(JungleBookPage page) {
		// The command holds this page object, so a view that attaches later draws the same page.
		ShowPageCommand showPageCommand = new ShowPageCommand(page);
		mViewCommands.beforeApply(showPageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showPage(page);
		}

		mViewCommands.afterApply(showPageCommand);
	}

	@Override
	public void setEnabledPageInteractions(boolean isEnabled, boolean setAfterNextPageUpdate) {
		// Both flags are stored in the command and replayed exactly as passed.
		SetEnabledPageInteractionsCommand setEnabledPageInteractionsCommand = new SetEnabledPageInteractionsCommand(isEnabled, setAfterNextPageUpdate);
		mViewCommands.beforeApply(setEnabledPageInteractionsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.setEnabledPageInteractions(isEnabled, setAfterNextPageUpdate);
		}

		mViewCommands.afterApply(setEnabledPageInteractionsCommand);
	}

	@Override
	public void showSelectedTranslate() {
		// One-execution: a view attaching after the call opens the translate sheet once, and a
		// later reattach does not open it again.
		ShowSelectedTranslateCommand showSelectedTranslateCommand = new ShowSelectedTranslateCommand();
		mViewCommands.beforeApply(showSelectedTranslateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showSelectedTranslate();
		}

		mViewCommands.afterApply(showSelectedTranslateCommand);
	}

	@Override
	public void showFinishScreen() {
		ShowFinishScreenCommand showFinishScreenCommand = new ShowFinishScreenCommand();
		mViewCommands.beforeApply(showFinishScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showFinishScreen();
		}

		mViewCommands.afterApply(showFinishScreenCommand);
	}

	@Override
	public void showTextSettings(JungleTextSettings settings) {
		// Only the settings of the last call survive in the queue, so a recreated view gets those.
		ShowTextSettingsCommand showTextSettingsCommand = new ShowTextSettingsCommand(settings);
		mViewCommands.beforeApply(showTextSettingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showTextSettings(settings);
		}

		mViewCommands.afterApply(showTextSettingsCommand);
	}

	@Override
	public void showUnknownErrorAndFinish() {
		// Like the network error below, this runs once; a view recreated after it has run is not
		// told to finish again.
		ShowUnknownErrorAndFinishCommand showUnknownErrorAndFinishCommand = new ShowUnknownErrorAndFinishCommand();
		mViewCommands.beforeApply(showUnknownErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showUnknownErrorAndFinish();
		}

		mViewCommands.afterApply(showUnknownErrorAndFinishCommand);
	}

	@Override
	public void showNetworkErrorAndFinish() {
		ShowNetworkErrorAndFinishCommand showNetworkErrorAndFinishCommand = new ShowNetworkErrorAndFinishCommand();
		mViewCommands.beforeApply(showNetworkErrorAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showNetworkErrorAndFinish();
		}

		mViewCommands.afterApply(showNetworkErrorAndFinishCommand);
	}

	@Override
	public void showInstructionsScreen() {
		ShowInstructionsScreenCommand showInstructionsScreenCommand = new ShowInstructionsScreenCommand();
		mViewCommands.beforeApply(showInstructionsScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.showInstructionsScreen();
		}

		mViewCommands.afterApply(showInstructionsScreenCommand);
	}

	@Override
	public void setResultForChangeMaterialStatusLearning() {
		SetResultForChangeMaterialStatusLearningCommand setResultForChangeMaterialStatusLearningCommand = new SetResultForChangeMaterialStatusLearningCommand();
		mViewCommands.beforeApply(setResultForChangeMaterialStatusLearningCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.setResultForChangeMaterialStatusLearning();
		}

		mViewCommands.afterApply(setResultForChangeMaterialStatusLearningCommand);
	}

	@Override
	public void updateToolbarWithTextSettings(int backgroundColorRes, int textColorRes) {
		UpdateToolbarWithTextSettingsCommand updateToolbarWithTextSettingsCommand = new UpdateToolbarWithTextSettingsCommand(backgroundColorRes, textColorRes);
		mViewCommands.beforeApply(updateToolbarWithTextSettingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleBookView view : mViews) {
			view.updateToolbarWithTextSettings(backgroundColorRes, textColorRes);
		}

		mViewCommands.afterApply(updateToolbarWithTextSettingsCommand);
	}

	/**
	 * AddToEndSingleTagStrategy removes every queued command tagged "content" before adding this
	 * one. With [ShowPage(p1)] queued, showProgress leaves [ShowProgress], and a later
	 * showPage(p2) leaves [ShowPage(p2)], so a view that attaches sees only the newest.
	 */
	public class ShowProgressCommand extends ViewCommand<IJungleBookView> {
		ShowProgressCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowPageCommand extends ViewCommand<IJungleBookView> {
		public final JungleBookPage page;

		ShowPageCommand(JungleBookPage page) {
			super("content", AddToEndSingleTagStrategy.class);
			this.page = page;
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showPage(page);
		}
	}

	public class SetEnabledPageInteractionsCommand extends ViewCommand<IJungleBookView> {
		public final boolean isEnabled;
		public final boolean setAfterNextPageUpdate;

		SetEnabledPageInteractionsCommand(boolean isEnabled, boolean setAfterNextPageUpdate) {
			// AddToEndSingleStrategy first removes any queued command of the same class: after
			// (false, false) and then (true, true), only (true, true) is replayed.
			super("setEnabledPageInteractions", AddToEndSingleStrategy.class);
			this.isEnabled = isEnabled;
			this.setAfterNextPageUpdate = setAfterNextPageUpdate;
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.setEnabledPageInteractions(isEnabled, setAfterNextPageUpdate);
		}
	}

	public class ShowSelectedTranslateCommand extends ViewCommand<IJungleBookView> {
		ShowSelectedTranslateCommand() {
			// OneExecutionStateStrategy keeps the command only until afterApply, after which it is
			// gone from the queue.
			super("showSelectedTranslate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showSelectedTranslate();
		}
	}

	public class ShowFinishScreenCommand extends ViewCommand<IJungleBookView> {
		ShowFinishScreenCommand() {
			// The finish screen is also one-execution, so it is not shown again on a reattach.
			super("showFinishScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showFinishScreen();
		}
	}

	public class ShowTextSettingsCommand extends ViewCommand<IJungleBookView> {
		public final JungleTextSettings settings;

		ShowTextSettingsCommand(JungleTextSettings settings) {
			// Same strategy as the interaction flags: a new call replaces the queued settings.
			super("showTextSettings", AddToEndSingleStrategy.class);
			this.settings = settings;
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showTextSettings(settings);
		}
	}

	public class ShowUnknownErrorAndFinishCommand extends ViewCommand<IJungleBookView> {
		ShowUnknownErrorAndFinishCommand() {
			super("showUnknownErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showUnknownErrorAndFinish();
		}
	}

	public class ShowNetworkErrorAndFinishCommand extends ViewCommand<IJungleBookView> {
		ShowNetworkErrorAndFinishCommand() {
			super("showNetworkErrorAndFinish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showNetworkErrorAndFinish();
		}
	}

	public class ShowInstructionsScreenCommand extends ViewCommand<IJungleBookView> {
		ShowInstructionsScreenCommand() {
			// One-execution like the other screens: each call opens the instruction on the views
			// attached then, or on the first view to attach.
			super("showInstructionsScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.showInstructionsScreen();
		}
	}

	public class SetResultForChangeMaterialStatusLearningCommand extends ViewCommand<IJungleBookView> {
		SetResultForChangeMaterialStatusLearningCommand() {
			// Runs once, so a recreated view is not asked to set this result again.
			super("setResultForChangeMaterialStatusLearning", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.setResultForChangeMaterialStatusLearning();
		}
	}

	public class UpdateToolbarWithTextSettingsCommand extends ViewCommand<IJungleBookView> {
		public final int backgroundColorRes;
		public final int textColorRes;

		UpdateToolbarWithTextSettingsCommand(int backgroundColorRes, int textColorRes) {
			// The tag equals the method name, but this strategy matches by command class; both
			// colour ids of the last call are replayed.
			super("updateToolbarWithTextSettings", AddToEndSingleStrategy.class);
			this.backgroundColorRes = backgroundColorRes;
			this.textColorRes = textColorRes;
		}

		@Override
		public void apply(IJungleBookView mvpView) {
			mvpView.updateToolbarWithTextSettings(backgroundColorRes, textColorRes);
		}
	}
}

