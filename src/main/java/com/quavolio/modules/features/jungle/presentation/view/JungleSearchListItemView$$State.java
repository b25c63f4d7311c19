/*
 * Keeps the state of the category material list between a presenter and its views. Each method
 * wraps its arguments in a command object, queues it, calls the same method on every attached view
 * and then lets the command's strategy tidy the queue. Add-to-end-single commands replace any
 * earlier command of the same class, so the queue holds only the latest title, items, filter,
 * flags and loading mode. One-execution commands are removed once applied. With no view attached,
 * a call only queues its command, and a view that attaches later receives the queued commands in
 * order through each command's apply.
 */
package com.quavolio.modules.features.jungle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.JungleModel;
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory;
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus;
import com.quavolio.modules.features.wordset.presentation.view.dialog.JungleComplexityFilter;
import java.util.List;

/**
 * mViews and mViewCommands come from MvpViewState. Every override below keeps the same order:
 * beforeApply, the loop over views, then afterApply. Changing that order changes what gets
 * replayed.
 */
public class JungleSearchListItemView$$State extends MvpViewState<JungleSearchListItemView> implements JungleSearchListItemView {
	@Override
	public void setTitle(String title) {
		// The command captures title at the time of the call, so a replay shows this value.
		SetTitleCommand setTitleCommand = new SetTitleCommand(title);
		// Add-to-end-single removes any earlier SetTitleCommand before adding this one. For
		// example, setTitle("A") then setTitle("B") with no view leaves only B, and the next view
		// to attach gets setTitle("B").
		mViewCommands.beforeApply(setTitleCommand);

		// mViews is null or empty before any view attaches or after all detach. Skipping
		// afterApply here changes nothing for add-to-end-single, whose afterApply does nothing.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Attached views get the call directly; the queue only serves views that attach later.
		for (JungleSearchListItemView view : mViews) {
			view.setTitle(title);
		}

		mViewCommands.afterApply(setTitleCommand);
	}

	@Override
	public void showItems(JungleModel.ContentItem items, boolean withHintForLoadedNonPremiumItems) {
		// The content and the hint flag are stored together, so a replay restores them as a pair.
		ShowItemsCommand showItemsCommand = new ShowItemsCommand(items, withHintForLoadedNonPremiumItems);
		// A later showItems replaces this entry, so a reattached view sees only the newest content
		// and flag.
		mViewCommands.beforeApply(showItemsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showItems(items, withHintForLoadedNonPremiumItems);
		}

		mViewCommands.afterApply(showItemsCommand);
	}

	@Override
	public void loadAdditionalItemsItems(JungleModel.ContentItem items) {
		// Each page gets its own command; the one-execution beforeApply appends it and removes no
		// earlier page.
		LoadAdditionalItemsItemsCommand loadAdditionalItemsItemsCommand = new LoadAdditionalItemsItemsCommand(items);
		mViewCommands.beforeApply(loadAdditionalItemsItemsCommand);

		// If no view is attached, the page stays queued. Two pages loaded while detached are both
		// delivered, in call order, when a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.loadAdditionalItemsItems(items);
		}

		// afterApply removes the page from the queue, so a view that attaches afterwards does not
		// get it a second time.
		mViewCommands.afterApply(loadAdditionalItemsItemsCommand);
	}

	@Override
	public void setVisibilityResultItemsList(boolean isVisible) {
		// Only the last visibility is kept. A show followed by a hide while detached restores the
		// list hidden.
		SetVisibilityResultItemsListCommand setVisibilityResultItemsListCommand = new SetVisibilityResultItemsListCommand(isVisible);
		mViewCommands.beforeApply(setVisibilityResultItemsListCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.setVisibilityResultItemsList(isVisible);
		}

		mViewCommands.afterApply(setVisibilityResultItemsListCommand);
	}

	@Override
	public void setSelectedFilter(String search, JungleComplexityFilter level) {
		// search and level may both be null, as the Kotlin declaration allows; the command keeps
		// them as given.
		SetSelectedFilterCommand setSelectedFilterCommand = new SetSelectedFilterCommand(search, level);
		mViewCommands.beforeApply(setSelectedFilterCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.setSelectedFilter(search, level);
		}

		mViewCommands.afterApply(setSelectedFilterCommand);
	}

	@Override
	public void showNetworkErrorAfterSearch(JungleMenuCategory category, String search, JungleComplexityFilter filter) {
		// The category, query and filter are captured so a replayed error carries the values of
		// the original call.
		ShowNetworkErrorAfterSearchCommand showNetworkErrorAfterSearchCommand = new ShowNetworkErrorAfterSearchCommand(category, search, filter);
		mViewCommands.beforeApply(showNetworkErrorAfterSearchCommand);

		// An error raised while no view is attached waits in the queue and is shown once to the
		// next view that attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showNetworkErrorAfterSearch(category, search, filter);
		}

		// Dropping the command after delivery keeps a detach and reattach from showing the error
		// again.
		mViewCommands.afterApply(showNetworkErrorAfterSearchCommand);
	}

	@Override
	public void showNetworkErrorAfterSearchByName() {
		// With no arguments, the command carries nothing but its name and strategy.
		ShowNetworkErrorAfterSearchByNameCommand showNetworkErrorAfterSearchByNameCommand = new ShowNetworkErrorAfterSearchByNameCommand();
		mViewCommands.beforeApply(showNetworkErrorAfterSearchByNameCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showNetworkErrorAfterSearchByName();
		}

		mViewCommands.afterApply(showNetworkErrorAfterSearchByNameCommand);
	}

	@Override
	public void openSelectedMaterial(long id) {
		// id is a primitive copied into the command, so the request cannot change while it waits
		// in the queue.
		OpenSelectedMaterialCommand openSelectedMaterialCommand = new OpenSelectedMaterialCommand(id);
		mViewCommands.beforeApply(openSelectedMaterialCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.openSelectedMaterial(id);
		}

		// Dropping the command here keeps a reattached view from opening the same material again.
		mViewCommands.afterApply(openSelectedMaterialCommand);
	}

	@Override
	public void openSelectedReadMaterial(long id) {
		// This has its own command class, so both kinds of open can be queued at once without
		// replacing each other.
		OpenSelectedReadMaterialCommand openSelectedReadMaterialCommand = new OpenSelectedReadMaterialCommand(id);
		mViewCommands.beforeApply(openSelectedReadMaterialCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.openSelectedReadMaterial(id);
		}

		mViewCommands.afterApply(openSelectedReadMaterialCommand);
	}

	@Override
	public void showNeedReloadSelectedMaterial() {
		// Like the errors above, the reload notice is shown once and then removed.
		ShowNeedReloadSelectedMaterialCommand showNeedReloadSelectedMaterialCommand = new ShowNeedReloadSelectedMaterialCommand();
		mViewCommands.beforeApply(showNeedReloadSelectedMaterialCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showNeedReloadSelectedMaterial();
		}

		mViewCommands.afterApply(showNeedReloadSelectedMaterialCommand);
	}

	@Override
	public void showFoundTitle(List<String> values) {
		// The list is stored by reference, not copied, so changes made to it after the call show
		// up in a replay.
		ShowFoundTitleCommand showFoundTitleCommand = new ShowFoundTitleCommand(values);
		mViewCommands.beforeApply(showFoundTitleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showFoundTitle(values);
		}

		mViewCommands.afterApply(showFoundTitleCommand);
	}

	@Override
	public void setVisibilityForTitleResultSearch(boolean isVisible) {
		// Only the latest visibility of the found titles is replayed.
		SetVisibilityForTitleResultSearchCommand setVisibilityForTitleResultSearchCommand = new SetVisibilityForTitleResultSearchCommand(isVisible);
		mViewCommands.beforeApply(setVisibilityForTitleResultSearchCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.setVisibilityForTitleResultSearch(isVisible);
		}

		mViewCommands.afterApply(setVisibilityForTitleResultSearchCommand);
	}

	@Override
	public void showEmptyLoadedDescription(boolean isVisible) {
		// The empty-loaded and empty-search flags are different command classes, so each keeps its
		// own latest value; setting one does not clear the other.
		ShowEmptyLoadedDescriptionCommand showEmptyLoadedDescriptionCommand = new ShowEmptyLoadedDescriptionCommand(isVisible);
		mViewCommands.beforeApply(showEmptyLoadedDescriptionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showEmptyLoadedDescription(isVisible);
		}

		mViewCommands.afterApply(showEmptyLoadedDescriptionCommand);
	}

	@Override
	public void showEmptySearchResult(boolean isVisible) {
		ShowEmptySearchResultCommand showEmptySearchResultCommand = new ShowEmptySearchResultCommand(isVisible);
		mViewCommands.beforeApply(showEmptySearchResultCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showEmptySearchResult(isVisible);
		}

		mViewCommands.afterApply(showEmptySearchResultCommand);
	}

	@Override
	public void updateLearningStatus(long itemId, LearningMaterialStatus learningStatus) {
		// Several status updates made while detached all queue, and they replay in call order.
		UpdateLearningStatusCommand updateLearningStatusCommand = new UpdateLearningStatusCommand(itemId, learningStatus);
		mViewCommands.beforeApply(updateLearningStatusCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.updateLearningStatus(itemId, learningStatus);
		}

		mViewCommands.afterApply(updateLearningStatusCommand);
	}

	@Override
	public void updateLastSearchResult(String items) {
		// Only the newest string is kept, like the other add-to-end-single calls.
		UpdateLastSearchResultCommand updateLastSearchResultCommand = new UpdateLastSearchResultCommand(items);
		mViewCommands.beforeApply(updateLastSearchResultCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.updateLastSearchResult(items);
		}

		mViewCommands.afterApply(updateLastSearchResultCommand);
	}

	@Override
	public void setLoadingMode(boolean isLoadingAvailable) {
		// The latest loading mode replaces any older one in the queue.
		SetLoadingModeCommand setLoadingModeCommand = new SetLoadingModeCommand(isLoadingAvailable);
		mViewCommands.beforeApply(setLoadingModeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.setLoadingMode(isLoadingAvailable);
		}

		mViewCommands.afterApply(setLoadingModeCommand);
	}

	@Override
	public void showLeoGuideForItem() {
		// The guide goes to the views once; after that the command is dropped, so reattaching does
		// not show it again.
		ShowLeoGuideForItemCommand showLeoGuideForItemCommand = new ShowLeoGuideForItemCommand();
		mViewCommands.beforeApply(showLeoGuideForItemCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.showLeoGuideForItem();
		}

		mViewCommands.afterApply(showLeoGuideForItemCommand);
	}

	@Override
	public void launchRateFlow() {
		// The rate flow is delivered once to the views attached at the time, or to the first view
		// that attaches.
		LaunchRateFlowCommand launchRateFlowCommand = new LaunchRateFlowCommand();
		mViewCommands.beforeApply(launchRateFlowCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleSearchListItemView view : mViews) {
			view.launchRateFlow();
		}

		mViewCommands.afterApply(launchRateFlowCommand);
	}

	/**
	 * Each command class below holds its arguments in final fields set once in the constructor.
	 * apply replays them on a view, and the name and strategy given to super decide how the queue
	 * treats the command.
	 */
	public class SetTitleCommand extends ViewCommand<JungleSearchListItemView> {
		public final String title;

		SetTitleCommand(String title) {
			super("setTitle", AddToEndSingleStrategy.class);

			this.title = title;
		}

		/**
		 * Called when the queue replays this command to a newly attached view.
		 */
		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.setTitle(title);
		}
	}

	public class ShowItemsCommand extends ViewCommand<JungleSearchListItemView> {
		public final JungleModel.ContentItem items;
		public final boolean withHintForLoadedNonPremiumItems;

		ShowItemsCommand(JungleModel.ContentItem items, boolean withHintForLoadedNonPremiumItems) {
			// The strategy here must match the annotation on the interface method, or a replay
			// would treat this call differently from the view contract.
			super("showItems", AddToEndSingleStrategy.class);

			this.items = items;
			this.withHintForLoadedNonPremiumItems = withHintForLoadedNonPremiumItems;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showItems(items, withHintForLoadedNonPremiumItems);
		}
	}

	/**
	 * This must stay one-execution. With add-to-end-single, three pages queued while detached
	 * would collapse to the last one.
	 */
	public class LoadAdditionalItemsItemsCommand extends ViewCommand<JungleSearchListItemView> {
		public final JungleModel.ContentItem items;

		LoadAdditionalItemsItemsCommand(JungleModel.ContentItem items) {
			super("loadAdditionalItemsItems", OneExecutionStateStrategy.class);

			this.items = items;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.loadAdditionalItemsItems(items);
		}
	}

	/**
	 * The single field is the only state a replay restores for the result list.
	 */
	public class SetVisibilityResultItemsListCommand extends ViewCommand<JungleSearchListItemView> {
		public final boolean isVisible;

		SetVisibilityResultItemsListCommand(boolean isVisible) {
			super("setVisibilityResultItemsList", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.setVisibilityResultItemsList(isVisible);
		}
	}

	/**
	 * Both fields may hold null.
	 */
	public class SetSelectedFilterCommand extends ViewCommand<JungleSearchListItemView> {
		public final String search;
		public final JungleComplexityFilter level;

		SetSelectedFilterCommand(String search, JungleComplexityFilter level) {
			super("setSelectedFilter", AddToEndSingleStrategy.class);

			this.search = search;
			this.level = level;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.setSelectedFilter(search, level);
		}
	}

	/**
	 * The three fields mirror the arguments of showNetworkErrorAfterSearch in the same order.
	 */
	public class ShowNetworkErrorAfterSearchCommand extends ViewCommand<JungleSearchListItemView> {
		public final JungleMenuCategory category;
		public final String search;
		public final JungleComplexityFilter filter;

		ShowNetworkErrorAfterSearchCommand(JungleMenuCategory category, String search, JungleComplexityFilter filter) {
			super("showNetworkErrorAfterSearch", OneExecutionStateStrategy.class);

			this.category = category;
			this.search = search;
			this.filter = filter;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showNetworkErrorAfterSearch(category, search, filter);
		}
	}

	/**
	 * With no fields, the command itself is the whole message.
	 */
	public class ShowNetworkErrorAfterSearchByNameCommand extends ViewCommand<JungleSearchListItemView> {
		ShowNetworkErrorAfterSearchByNameCommand() {
			super("showNetworkErrorAfterSearchByName", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showNetworkErrorAfterSearchByName();
		}
	}

	/**
	 * One-execution: the id is delivered once and not kept for later views.
	 */
	public class OpenSelectedMaterialCommand extends ViewCommand<JungleSearchListItemView> {
		public final long id;

		OpenSelectedMaterialCommand(long id) {
			super("openSelectedMaterial", OneExecutionStateStrategy.class);

			this.id = id;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.openSelectedMaterial(id);
		}
	}

	public class OpenSelectedReadMaterialCommand extends ViewCommand<JungleSearchListItemView> {
		public final long id;

		OpenSelectedReadMaterialCommand(long id) {
			super("openSelectedReadMaterial", OneExecutionStateStrategy.class);

			this.id = id;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.openSelectedReadMaterial(id);
		}
	}

	public class ShowNeedReloadSelectedMaterialCommand extends ViewCommand<JungleSearchListItemView> {
		ShowNeedReloadSelectedMaterialCommand() {
			super("showNeedReloadSelectedMaterial", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showNeedReloadSelectedMaterial();
		}
	}

	/**
	 * The list reference is shared with the caller.
	 */
	public class ShowFoundTitleCommand extends ViewCommand<JungleSearchListItemView> {
		public final List<String> values;

		ShowFoundTitleCommand(List<String> values) {
			super("showFoundTitle", AddToEndSingleStrategy.class);

			this.values = values;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showFoundTitle(values);
		}
	}

	public class SetVisibilityForTitleResultSearchCommand extends ViewCommand<JungleSearchListItemView> {
		public final boolean isVisible;

		SetVisibilityForTitleResultSearchCommand(boolean isVisible) {
			super("setVisibilityForTitleResultSearch", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.setVisibilityForTitleResultSearch(isVisible);
		}
	}

	/**
	 * The flag replaces the previous empty-loaded flag in the queue.
	 */
	public class ShowEmptyLoadedDescriptionCommand extends ViewCommand<JungleSearchListItemView> {
		public final boolean isVisible;

		ShowEmptyLoadedDescriptionCommand(boolean isVisible) {
			super("showEmptyLoadedDescription", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showEmptyLoadedDescription(isVisible);
		}
	}

	/**
	 * The flag replaces the previous empty-search flag in the queue.
	 */
	public class ShowEmptySearchResultCommand extends ViewCommand<JungleSearchListItemView> {
		public final boolean isVisible;

		ShowEmptySearchResultCommand(boolean isVisible) {
			super("showEmptySearchResult", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showEmptySearchResult(isVisible);
		}
	}

	/**
	 * This must stay one-execution. For example, updates for items 1 and 2 queued while detached
	 * are both delivered; add-to-end-single would keep only the item 2 update, because it removes
	 * by class whatever the itemId.
	 */
	public class UpdateLearningStatusCommand extends ViewCommand<JungleSearchListItemView> {
		public final long itemId;
		public final LearningMaterialStatus learningStatus;

		UpdateLearningStatusCommand(long itemId, LearningMaterialStatus learningStatus) {
			super("updateLearningStatus", OneExecutionStateStrategy.class);

			this.itemId = itemId;
			this.learningStatus = learningStatus;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.updateLearningStatus(itemId, learningStatus);
		}
	}

	/**
	 * The latest string wins in the queue.
	 */
	public class UpdateLastSearchResultCommand extends ViewCommand<JungleSearchListItemView> {
		public final String items;

		UpdateLastSearchResultCommand(String items) {
			super("updateLastSearchResult", AddToEndSingleStrategy.class);

			this.items = items;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.updateLastSearchResult(items);
		}
	}

	/**
	 * The latest loading mode wins in the queue.
	 */
	public class SetLoadingModeCommand extends ViewCommand<JungleSearchListItemView> {
		public final boolean isLoadingAvailable;

		SetLoadingModeCommand(boolean isLoadingAvailable) {
			super("setLoadingMode", AddToEndSingleStrategy.class);

			this.isLoadingAvailable = isLoadingAvailable;
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.setLoadingMode(isLoadingAvailable);
		}
	}

	/**
	 * With no fields, the command only asks the view to show the guide once.
	 */
	public class ShowLeoGuideForItemCommand extends ViewCommand<JungleSearchListItemView> {
		ShowLeoGuideForItemCommand() {
			super("showLeoGuideForItem", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.showLeoGuideForItem();
		}
	}

	/**
	 * With no fields, the command only asks the view to launch the rate flow once.
	 */
	public class LaunchRateFlowCommand extends ViewCommand<JungleSearchListItemView> {
		LaunchRateFlowCommand() {
			super("launchRateFlow", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleSearchListItemView mvpView) {
			mvpView.launchRateFlow();
		}
	}
}
