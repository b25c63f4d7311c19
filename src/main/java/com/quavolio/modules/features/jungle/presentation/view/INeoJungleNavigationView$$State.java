/*
 * Records each call on the navigation view as a command before passing it to the attached views,
 * so a view that attaches later gets the screen rebuilt. Loading, menu items, error, collections
 * and categories use AddToEndSingleStrategy, so the newest command of each kind is kept and
 * replayed. openUserMaterials and openCollection use OneExecutionStateStrategy and are dropped
 * once a view has run them, so a screen is not reopened on reattach. Every method follows the same
 * order: beforeApply, a return if no view is attached, the call on each view, then afterApply.
 */
package com.quavolio.modules.features.jungle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard;
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView;
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem;
import java.util.List;

public class INeoJungleNavigationView$$State extends MvpViewState<INeoJungleNavigationView> implements INeoJungleNavigationView {
	@Override
	public void showLoading(boolean isLoading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
		// The strategy sees the command first, so it is queued even if no view is attached yet.
		mViewCommands.beforeApply(showLoadingCommand);

		// Returning here skips afterApply, so the queue keeps what beforeApply left, and replay on
		// attach brings it to the view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.showLoading(isLoading);
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showMenuItems(List<? extends MainCardView> items) {
		ShowMenuItemsCommand showMenuItemsCommand = new ShowMenuItemsCommand(items);
		mViewCommands.beforeApply(showMenuItemsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.showMenuItems(items);
		}

		mViewCommands.afterApply(showMenuItemsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void openUserMaterials(int title) {
		OpenUserMaterialsCommand openUserMaterialsCommand = new OpenUserMaterialsCommand(title);
		mViewCommands.beforeApply(openUserMaterialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.openUserMaterials(title);
		}

		// For this one-shot command afterApply removes it, so navigation does not repeat when the
		// view reattaches.
		mViewCommands.afterApply(openUserMaterialsCommand);
	}

	@Override
	public void showCollections(List<MainItemCard> cards) {
		ShowCollectionsCommand showCollectionsCommand = new ShowCollectionsCommand(cards);
		mViewCommands.beforeApply(showCollectionsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.showCollections(cards);
		}

		mViewCommands.afterApply(showCollectionsCommand);
	}

	@Override
	public void showCategories(List<JungleCategoryCollectionItem> categories) {
		ShowCategoriesCommand showCategoriesCommand = new ShowCategoriesCommand(categories);
		mViewCommands.beforeApply(showCategoriesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.showCategories(categories);
		}

		mViewCommands.afterApply(showCategoriesCommand);
	}

	@Override
	public void openCollection(MainItemCard card) {
		OpenCollectionCommand openCollectionCommand = new OpenCollectionCommand(card);
		mViewCommands.beforeApply(openCollectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (INeoJungleNavigationView view : mViews) {
			view.openCollection(card);
		}

		mViewCommands.afterApply(openCollectionCommand);
	}

	/**
	 * Keeps isLoading for replay; a newer loading command replaces this one.
	 */
	public class ShowLoadingCommand extends ViewCommand<INeoJungleNavigationView> {
		public final boolean isLoading;

		ShowLoadingCommand(boolean isLoading) {
			// The tag string matches the view method it replays.
			super("showLoading", AddToEndSingleStrategy.class);

			this.isLoading = isLoading;
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.showLoading(isLoading);
		}
	}

	public class ShowMenuItemsCommand extends ViewCommand<INeoJungleNavigationView> {
		/**
		 * Keeps the reference as passed, so later changes to that list would show on replay.
		 */
		public final List<? extends MainCardView> items;

		ShowMenuItemsCommand(List<? extends MainCardView> items) {
			super("showMenuItems", AddToEndSingleStrategy.class);

			this.items = items;
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.showMenuItems(items);
		}
	}

	/**
	 * Carries no data; a replayed error shows the error state again.
	 */
	public class ShowErrorCommand extends ViewCommand<INeoJungleNavigationView> {
		ShowErrorCommand() {
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.showError();
		}
	}

	/**
	 * Holds the int title the presenter takes from the tapped menu item.
	 */
	public class OpenUserMaterialsCommand extends ViewCommand<INeoJungleNavigationView> {
		public final int title;

		OpenUserMaterialsCommand(int title) {
			// One-shot: applied to the views there now, or to the first that attaches, then
			// removed.
			super("openUserMaterials", OneExecutionStateStrategy.class);

			this.title = title;
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.openUserMaterials(title);
		}
	}

	public class ShowCollectionsCommand extends ViewCommand<INeoJungleNavigationView> {
		public final List<MainItemCard> cards;

		ShowCollectionsCommand(List<MainItemCard> cards) {
			super("showCollections", AddToEndSingleStrategy.class);

			this.cards = cards;
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.showCollections(cards);
		}
	}

	public class ShowCategoriesCommand extends ViewCommand<INeoJungleNavigationView> {
		public final List<JungleCategoryCollectionItem> categories;

		ShowCategoriesCommand(List<JungleCategoryCollectionItem> categories) {
			// Kept apart from showCollections, so the last categories and the last collections are
			// each retained.
			super("showCategories", AddToEndSingleStrategy.class);

			this.categories = categories;
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.showCategories(categories);
		}
	}

	public class OpenCollectionCommand extends ViewCommand<INeoJungleNavigationView> {
		public final MainItemCard card;

		OpenCollectionCommand(MainItemCard card) {
			// One-shot like openUserMaterials, carrying the whole card for the view to open.
			super("openCollection", OneExecutionStateStrategy.class);

			this.card = card;
		}

		@Override
		public void apply(INeoJungleNavigationView mvpView) {
			mvpView.openCollection(card);
		}
	}
}
