/*
 * Records each call on the full collections view as a command in the view state, forwards it to
 * every attached view, then lets the command's strategy settle it. Loading, collections and error
 * use AddToEndSingleStrategy, so only the newest of each kind stays queued and is replayed to a
 * view that attaches later. openCollection uses OneExecutionStateStrategy, so it is applied once
 * and then dropped.
 */
package com.quavolio.modules.features.jungle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE;
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem;
import java.util.List;

public class IJungleFullCollectionsView$$State extends MvpViewState<IJungleFullCollectionsView> implements IJungleFullCollectionsView {
	@Override
	public void showLoading(boolean isLoading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
		// Queued before any view is checked, so the state keeps it even when nothing is attached.
		mViewCommands.beforeApply(showLoadingCommand);

		// With no attached view the method returns before afterApply; a one-shot command such as
		// openCollection then stays queued until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleFullCollectionsView view : mViews) {
			view.showLoading(isLoading);
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showCollections(List<JungleCategoryCollectionItem> items) {
		ShowCollectionsCommand showCollectionsCommand = new ShowCollectionsCommand(items);
		mViewCommands.beforeApply(showCollectionsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleFullCollectionsView view : mViews) {
			view.showCollections(items);
		}

		mViewCommands.afterApply(showCollectionsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleFullCollectionsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openCollection(String title, JUNGLE_TYPE type) {
		OpenCollectionCommand openCollectionCommand = new OpenCollectionCommand(title, type);
		mViewCommands.beforeApply(openCollectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleFullCollectionsView view : mViews) {
			view.openCollection(title, type);
		}

		// For this one-shot command afterApply removes it, so the collection is not opened again
		// on the next attach.
		mViewCommands.afterApply(openCollectionCommand);
	}

	/**
	 * Keeps the isLoading value so the latest flag can be reapplied to a newly attached view.
	 */
	public class ShowLoadingCommand extends ViewCommand<IJungleFullCollectionsView> {
		public final boolean isLoading;

		ShowLoadingCommand(boolean isLoading) {
			// The tag names the view method; the strategy lets this command replace an earlier
			// loading command.
			super("showLoading", AddToEndSingleStrategy.class);
			this.isLoading = isLoading;
		}

		@Override
		public void apply(IJungleFullCollectionsView mvpView) {
			mvpView.showLoading(isLoading);
		}
	}

	public class ShowCollectionsCommand extends ViewCommand<IJungleFullCollectionsView> {
		/**
		 * Holds the list reference exactly as passed in.
		 */
		public final List<JungleCategoryCollectionItem> items;

		ShowCollectionsCommand(List<JungleCategoryCollectionItem> items) {
			super("showCollections", AddToEndSingleStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(IJungleFullCollectionsView mvpView) {
			mvpView.showCollections(items);
		}
	}

	/**
	 * Carries no data; replaying it shows the error state again on a new view.
	 */
	public class ShowErrorCommand extends ViewCommand<IJungleFullCollectionsView> {
		ShowErrorCommand() {
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IJungleFullCollectionsView mvpView) {
			mvpView.showError();
		}
	}

	public class OpenCollectionCommand extends ViewCommand<IJungleFullCollectionsView> {
		public final String title;

		public final JUNGLE_TYPE type;

		OpenCollectionCommand(String title, JUNGLE_TYPE type) {
			// Applied to the views present, or to the first view that attaches, then dropped.
			super("openCollection", OneExecutionStateStrategy.class);
			this.title = title;
			this.type = type;
		}

		@Override
		public void apply(IJungleFullCollectionsView mvpView) {
			mvpView.openCollection(title, type);
		}
	}
}
