/*
 * Moxy view state for the dialog that loads a material's pages. Each call is queued by its
 * strategy, forwarded to all attached views, and then passed to afterApply. All four commands use
 * AddToEndSingleStrategy, which matches by command class. Progress, each kind of error and the
 * finish signal therefore each keep their own latest entry for a view that attaches later.
 */
package com.quavolio.modules.features.jungle_text.view.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IJungleReloadMaterialAfterUpdateDialogView$$State extends MvpViewState<IJungleReloadMaterialAfterUpdateDialogView> implements IJungleReloadMaterialAfterUpdateDialogView {
	@Override
	public void showLoadingProgress(int progressPercent) {
		ShowLoadingProgressCommand showLoadingProgressCommand = new ShowLoadingProgressCommand(progressPercent);
		// For example, showLoadingProgress(40), then showInternetError(), then
		// showLoadingProgress(60) leaves the queue as internet error followed by progress 60. A
		// reattached view shows the error and then progress 60.
		mViewCommands.beforeApply(showLoadingProgressCommand);

		// With nothing attached, the command waits in the queue and is applied when a view
		// attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleReloadMaterialAfterUpdateDialogView view : mViews) {
			view.showLoadingProgress(progressPercent);
		}

		mViewCommands.afterApply(showLoadingProgressCommand);
	}

	@Override
	public void showInternetError() {
		ShowInternetErrorCommand showInternetErrorCommand = new ShowInternetErrorCommand();
		mViewCommands.beforeApply(showInternetErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleReloadMaterialAfterUpdateDialogView view : mViews) {
			view.showInternetError();
		}

		mViewCommands.afterApply(showInternetErrorCommand);
	}

	@Override
	public void showUnknownError() {
		ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
		// An unknown error does not replace a queued internet error. They are different classes,
		// so a replay can deliver both.
		mViewCommands.beforeApply(showUnknownErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleReloadMaterialAfterUpdateDialogView view : mViews) {
			view.showUnknownError();
		}

		mViewCommands.afterApply(showUnknownErrorCommand);
	}

	@Override
	public void showReadyAndFinish() {
		ShowReadyAndFinishCommand showReadyAndFinishCommand = new ShowReadyAndFinishCommand();
		// showReadyAndFinish is also kept for replay, so a view recreated after it is told to
		// finish again.
		mViewCommands.beforeApply(showReadyAndFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleReloadMaterialAfterUpdateDialogView view : mViews) {
			view.showReadyAndFinish();
		}

		mViewCommands.afterApply(showReadyAndFinishCommand);
	}

	public class ShowLoadingProgressCommand extends ViewCommand<IJungleReloadMaterialAfterUpdateDialogView> {
		public final int progressPercent;

		ShowLoadingProgressCommand(int progressPercent) {
			// The percent is stored as passed; nothing here limits its range.
			super("showLoadingProgress", AddToEndSingleStrategy.class);

			this.progressPercent = progressPercent;
		}

		@Override
		public void apply(IJungleReloadMaterialAfterUpdateDialogView mvpView) {
			mvpView.showLoadingProgress(progressPercent);
		}
	}

	public class ShowInternetErrorCommand extends ViewCommand<IJungleReloadMaterialAfterUpdateDialogView> {
		ShowInternetErrorCommand() {
			super("showInternetError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IJungleReloadMaterialAfterUpdateDialogView mvpView) {
			mvpView.showInternetError();
		}
	}

	public class ShowUnknownErrorCommand extends ViewCommand<IJungleReloadMaterialAfterUpdateDialogView> {
		ShowUnknownErrorCommand() {
			super("showUnknownError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IJungleReloadMaterialAfterUpdateDialogView mvpView) {
			mvpView.showUnknownError();
		}
	}

	public class ShowReadyAndFinishCommand extends ViewCommand<IJungleReloadMaterialAfterUpdateDialogView> {
		ShowReadyAndFinishCommand() {
			super("showReadyAndFinish", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IJungleReloadMaterialAfterUpdateDialogView mvpView) {
			mvpView.showReadyAndFinish();
		}
	}
}
