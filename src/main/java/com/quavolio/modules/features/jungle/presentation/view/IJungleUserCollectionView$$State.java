/*
 * Records each call on the user collection view as a command before passing it to the attached
 * views, so a view attaching later gets it replayed. Menu items use AddToEndSingleStrategy, so
 * only the latest list stays queued. openUserMaterials uses OneExecutionStateStrategy, so it is
 * applied once and then removed.
 */
package com.quavolio.modules.features.jungle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView;
import java.util.List;

public class IJungleUserCollectionView$$State extends MvpViewState<IJungleUserCollectionView> implements IJungleUserCollectionView {
	@Override
	public void showMenuItems(List<? extends MainCardView> items) {
		ShowMenuItemsCommand showMenuItemsCommand = new ShowMenuItemsCommand(items);
		mViewCommands.beforeApply(showMenuItemsCommand);

		// With no attached view the command is only queued; openUserMaterials then waits for the
		// next view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleUserCollectionView view : mViews) {
			view.showMenuItems(items);
		}

		mViewCommands.afterApply(showMenuItemsCommand);
	}

	@Override
	public void openUserMaterials(int title) {
		OpenUserMaterialsCommand openUserMaterialsCommand = new OpenUserMaterialsCommand(title);
		mViewCommands.beforeApply(openUserMaterialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleUserCollectionView view : mViews) {
			view.openUserMaterials(title);
		}

		// afterApply drops the one-shot command once a view has opened the materials.
		mViewCommands.afterApply(openUserMaterialsCommand);
	}

	public class ShowMenuItemsCommand extends ViewCommand<IJungleUserCollectionView> {
		public final List<? extends MainCardView> items;

		ShowMenuItemsCommand(List<? extends MainCardView> items) {
			super("showMenuItems", AddToEndSingleStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(IJungleUserCollectionView mvpView) {
			mvpView.showMenuItems(items);
		}
	}

	public class OpenUserMaterialsCommand extends ViewCommand<IJungleUserCollectionView> {
		/**
		 * A string resource id for the screen title, not the text itself.
		 */
		public final int title;

		OpenUserMaterialsCommand(int title) {
			super("openUserMaterials", OneExecutionStateStrategy.class);
			this.title = title;
		}

		@Override
		public void apply(IJungleUserCollectionView mvpView) {
			mvpView.openUserMaterials(title);
		}
	}
}
