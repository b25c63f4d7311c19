/*
 * Queues and forwards every call the dictionary search presenter makes on its view, so a search
 * screen that attaches or re-attaches is brought up to date through Moxy's view state. Each public
 * method builds a command holding its arguments, passes it to mViewCommands.beforeApply, calls
 * each view in mViews and finishes with afterApply; when no view is attached it stops after
 * queuing. Search results, progress, edit mode and the action button keep their newest command per
 * type for replay. Errors and their hiding, navigation, dialogs and per-item list changes are
 * one-execution commands, held only until one delivery.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.WordStatus;
import com.quavolio.modules.features.wordset.domain.dto.DictionaryViewMode;
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory;
import com.quavolio.modules.features.wordset.domain.dto.WordDomain;
import com.quavolio.modules.features.wordset.domain.dto.WordsItemHolder;
import java.util.List;

public class DictionaryWordsSearchView$$State extends MvpViewState<DictionaryWordsSearchView> implements DictionaryWordsSearchView {
	@Override
	public void showSearchResult(List<? extends ItemWordsDateCategory> listView) {
		ShowSearchResultCommand showSearchResultCommand = new ShowSearchResultCommand(listView);
		// beforeApply runs the strategy before views see the call, so a ShowSearchResultCommand
		// left from an earlier query is dropped and only this result list would be replayed.
		mViewCommands.beforeApply(showSearchResultCommand);

		// Leaving here without afterApply is what keeps one-execution commands pending: they are
		// run when a view next attaches, then removed.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showSearchResult(listView);
		}

		// For the AddToEndSingle commands, afterApply leaves the entry in place, so the queue
		// keeps the latest state for the next view that attaches.
		mViewCommands.afterApply(showSearchResultCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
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

		for (DictionaryWordsSearchView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void openEditMode(DictionaryViewMode editMode) {
		// openEditMode and cancelEditMode are different command types, so both can sit in the
		// queue: open, cancel, open while detached leaves cancel then open, and the attaching view
		// ends in edit mode.
		OpenEditModeCommand openEditModeCommand = new OpenEditModeCommand(editMode);
		mViewCommands.beforeApply(openEditModeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.openEditMode(editMode);
		}

		mViewCommands.afterApply(openEditModeCommand);
	}

	@Override
	public void cancelEditMode(DictionaryViewMode editMode) {
		// The editMode argument is stored with the command, so replay cancels the same mode that
		// was passed here.
		CancelEditModeCommand cancelEditModeCommand = new CancelEditModeCommand(editMode);
		mViewCommands.beforeApply(cancelEditModeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.cancelEditMode(editMode);
		}

		mViewCommands.afterApply(cancelEditModeCommand);
	}

	@Override
	public void setEnableForActionButton(boolean isEnableAction) {
		// Only the last enabled state is replayed; false is kept just like true.
		SetEnableForActionButtonCommand setEnableForActionButtonCommand = new SetEnableForActionButtonCommand(isEnableAction);
		mViewCommands.beforeApply(setEnableForActionButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.setEnableForActionButton(isEnableAction);
		}

		mViewCommands.afterApply(setEnableForActionButtonCommand);
	}

	@Override
	public void updateCheckedWordsState(WordsItemHolder groupUpdated, boolean isChecked) {
		// The holder is forwarded under the name groupUpdated; the call is delivered once and not
		// repeated for a view attaching later.
		UpdateCheckedWordsStateCommand updateCheckedWordsStateCommand = new UpdateCheckedWordsStateCommand(groupUpdated, isChecked);
		mViewCommands.beforeApply(updateCheckedWordsStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.updateCheckedWordsState(groupUpdated, isChecked);
		}

		mViewCommands.afterApply(updateCheckedWordsStateCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showNetworkConnectionError(int message) {
		// message is an int handed straight to the view; the command is kept only until its first
		// delivery.
		ShowNetworkConnectionErrorCommand showNetworkConnectionErrorCommand = new ShowNetworkConnectionErrorCommand(message);
		mViewCommands.beforeApply(showNetworkConnectionErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showNetworkConnectionError(message);
		}

		mViewCommands.afterApply(showNetworkConnectionErrorCommand);
	}

	@Override
	public void hideNetworkConnectionError() {
		// Showing and hiding the network error are separate one-execution entries: if both are
		// raised while detached, the attaching view runs them in order, showing the error and then
		// hiding it.
		HideNetworkConnectionErrorCommand hideNetworkConnectionErrorCommand = new HideNetworkConnectionErrorCommand();
		mViewCommands.beforeApply(hideNetworkConnectionErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.hideNetworkConnectionError();
		}

		mViewCommands.afterApply(hideNetworkConnectionErrorCommand);
	}

	@Override
	public void startWordCardMode(long wordId) {
		// wordId is forwarded as given; opening the card is a one-time event, so it is not
		// repeated when a view re-attaches.
		StartWordCardModeCommand startWordCardModeCommand = new StartWordCardModeCommand(wordId);
		mViewCommands.beforeApply(startWordCardModeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.startWordCardMode(wordId);
		}

		mViewCommands.afterApply(startWordCardModeCommand);
	}

	@Override
	public void showOptionsMenuBottomSheet(int countSelectedItem) {
		// Each call opens the options sheet once, with the count it was given.
		ShowOptionsMenuBottomSheetCommand showOptionsMenuBottomSheetCommand = new ShowOptionsMenuBottomSheetCommand(countSelectedItem);
		mViewCommands.beforeApply(showOptionsMenuBottomSheetCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showOptionsMenuBottomSheet(countSelectedItem);
		}

		mViewCommands.afterApply(showOptionsMenuBottomSheetCommand);
	}

	@Override
	public void returnToListWordsWithUpdate() {
		// The command is kept until it is delivered once, so going back with an update happens a
		// single time per call.
		ReturnToListWordsWithUpdateCommand returnToListWordsWithUpdateCommand = new ReturnToListWordsWithUpdateCommand();
		mViewCommands.beforeApply(returnToListWordsWithUpdateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.returnToListWordsWithUpdate();
		}

		mViewCommands.afterApply(returnToListWordsWithUpdateCommand);
	}

	@Override
	public void deleteItemByIndex(int position) {
		// Deletes by position that pile up while detached are replayed in the order issued, and
		// each is then removed from the queue.
		DeleteItemByIndexCommand deleteItemByIndexCommand = new DeleteItemByIndexCommand(position);
		mViewCommands.beforeApply(deleteItemByIndexCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.deleteItemByIndex(position);
		}

		mViewCommands.afterApply(deleteItemByIndexCommand);
	}

	@Override
	public void showChangeStatusDialog(WordStatus status) {
		// The status travels with the command, so a delayed dialog still opens with the value
		// passed here.
		ShowChangeStatusDialogCommand showChangeStatusDialogCommand = new ShowChangeStatusDialogCommand(status);
		mViewCommands.beforeApply(showChangeStatusDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showChangeStatusDialog(status);
		}

		mViewCommands.afterApply(showChangeStatusDialogCommand);
	}

	@Override
	public void updateChangeLearningStatusItem(WordsItemHolder item, WordDomain.LearningWordStatus learningWordStatus) {
		// The item and its new learning status are queued together and reach the view in one call.
		UpdateChangeLearningStatusItemCommand updateChangeLearningStatusItemCommand = new UpdateChangeLearningStatusItemCommand(item, learningWordStatus);
		mViewCommands.beforeApply(updateChangeLearningStatusItemCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.updateChangeLearningStatusItem(item, learningWordStatus);
		}

		mViewCommands.afterApply(updateChangeLearningStatusItemCommand);
	}

	@Override
	public void showAddedWord(WordsItemHolder item) {
		// A queued added word is delivered once to the next attached view and then dropped.
		ShowAddedWordCommand showAddedWordCommand = new ShowAddedWordCommand(item);
		mViewCommands.beforeApply(showAddedWordCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showAddedWord(item);
		}

		mViewCommands.afterApply(showAddedWordCommand);
	}

	@Override
	public void showNoMeatballsError() {
		// This error is delivered once like the others; nothing about it is kept for later views.
		ShowNoMeatballsErrorCommand showNoMeatballsErrorCommand = new ShowNoMeatballsErrorCommand();
		mViewCommands.beforeApply(showNoMeatballsErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsSearchView view : mViews) {
			view.showNoMeatballsError();
		}

		mViewCommands.afterApply(showNoMeatballsErrorCommand);
	}

	public class ShowSearchResultCommand extends ViewCommand<DictionaryWordsSearchView> {
		/**
		 * The list reference is kept as given and handed to the view both now and on replay.
		 */
		public final List<? extends ItemWordsDateCategory> listView;

		ShowSearchResultCommand(List<? extends ItemWordsDateCategory> listView) {
			// AddToEndSingleStrategy keeps at most one search result in the queue, always the
			// latest.
			super("showSearchResult", AddToEndSingleStrategy.class);

			this.listView = listView;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			// apply is how the queue replays the call to one view at a time; it calls the same
			// view method the public method forwards to.
			mvpView.showSearchResult(listView);
		}
	}

	public class ShowProgressCommand extends ViewCommand<DictionaryWordsSearchView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<DictionaryWordsSearchView> {
		HideProgressCommand() {
			// hideProgress does not remove a queued ShowProgressCommand; only a newer
			// ShowProgressCommand does, and queue order decides which state ends up visible.
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class OpenEditModeCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final DictionaryViewMode editMode;

		OpenEditModeCommand(DictionaryViewMode editMode) {
			// Replacing an older OpenEditModeCommand also drops the editMode it carried.
			super("openEditMode", AddToEndSingleStrategy.class);

			this.editMode = editMode;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.openEditMode(editMode);
		}
	}

	public class CancelEditModeCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final DictionaryViewMode editMode;

		CancelEditModeCommand(DictionaryViewMode editMode) {
			super("cancelEditMode", AddToEndSingleStrategy.class);

			this.editMode = editMode;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.cancelEditMode(editMode);
		}
	}

	public class SetEnableForActionButtonCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final boolean isEnableAction;

		SetEnableForActionButtonCommand(boolean isEnableAction) {
			// Only the newest value is kept, and it is replayed to every view that attaches.
			super("setEnableForActionButton", AddToEndSingleStrategy.class);

			this.isEnableAction = isEnableAction;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.setEnableForActionButton(isEnableAction);
		}
	}

	public class UpdateCheckedWordsStateCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final WordsItemHolder groupUpdated;
		public final boolean isChecked;

		UpdateCheckedWordsStateCommand(WordsItemHolder groupUpdated, boolean isChecked) {
			// OneExecutionStateStrategy adds the command to the end of the queue and removes it
			// after afterApply.
			super("updateCheckedWordsState", OneExecutionStateStrategy.class);

			this.groupUpdated = groupUpdated;
			this.isChecked = isChecked;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.updateCheckedWordsState(groupUpdated, isChecked);
		}
	}

	public class ShowErrorCommand extends ViewCommand<DictionaryWordsSearchView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showError();
		}
	}

	public class ShowNetworkConnectionErrorCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final int message;

		ShowNetworkConnectionErrorCommand(int message) {
			// Unlike the search results, each network error raised while detached keeps its own
			// entry.
			super("showNetworkConnectionError", OneExecutionStateStrategy.class);

			this.message = message;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showNetworkConnectionError(message);
		}
	}

	public class HideNetworkConnectionErrorCommand extends ViewCommand<DictionaryWordsSearchView> {
		HideNetworkConnectionErrorCommand() {
			// Hiding is queued as its own entry and does not cancel a pending show; both run, in
			// order.
			super("hideNetworkConnectionError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.hideNetworkConnectionError();
		}
	}

	public class StartWordCardModeCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final long wordId;

		StartWordCardModeCommand(long wordId) {
			// This command is queued to the end like others of this strategy; if several card
			// openings are raised while detached, each is replayed.
			super("startWordCardMode", OneExecutionStateStrategy.class);

			this.wordId = wordId;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.startWordCardMode(wordId);
		}
	}

	public class ShowOptionsMenuBottomSheetCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final int countSelectedItem;

		ShowOptionsMenuBottomSheetCommand(int countSelectedItem) {
			super("showOptionsMenuBottomSheet", OneExecutionStateStrategy.class);

			this.countSelectedItem = countSelectedItem;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showOptionsMenuBottomSheet(countSelectedItem);
		}
	}

	public class ReturnToListWordsWithUpdateCommand extends ViewCommand<DictionaryWordsSearchView> {
		ReturnToListWordsWithUpdateCommand() {
			super("returnToListWordsWithUpdate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.returnToListWordsWithUpdate();
		}
	}

	public class DeleteItemByIndexCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final int position;

		DeleteItemByIndexCommand(int position) {
			// position is stored as an index and is not checked against the list here.
			super("deleteItemByIndex", OneExecutionStateStrategy.class);

			this.position = position;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.deleteItemByIndex(position);
		}
	}

	public class ShowChangeStatusDialogCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final WordStatus status;

		ShowChangeStatusDialogCommand(WordStatus status) {
			super("showChangeStatusDialog", OneExecutionStateStrategy.class);

			this.status = status;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showChangeStatusDialog(status);
		}
	}

	public class UpdateChangeLearningStatusItemCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final WordsItemHolder item;
		public final WordDomain.LearningWordStatus learningWordStatus;

		UpdateChangeLearningStatusItemCommand(WordsItemHolder item, WordDomain.LearningWordStatus learningWordStatus) {
			// Both values are final, so the replayed call uses exactly what was passed at the time
			// of the call.
			super("updateChangeLearningStatusItem", OneExecutionStateStrategy.class);

			this.item = item;
			this.learningWordStatus = learningWordStatus;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.updateChangeLearningStatusItem(item, learningWordStatus);
		}
	}

	public class ShowAddedWordCommand extends ViewCommand<DictionaryWordsSearchView> {
		public final WordsItemHolder item;

		ShowAddedWordCommand(WordsItemHolder item) {
			super("showAddedWord", OneExecutionStateStrategy.class);

			this.item = item;
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showAddedWord(item);
		}
	}

	public class ShowNoMeatballsErrorCommand extends ViewCommand<DictionaryWordsSearchView> {
		ShowNoMeatballsErrorCommand() {
			// The command carries no data; its only effect is calling showNoMeatballsError on the
			// view.
			super("showNoMeatballsError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsSearchView mvpView) {
			mvpView.showNoMeatballsError();
		}
	}
}
