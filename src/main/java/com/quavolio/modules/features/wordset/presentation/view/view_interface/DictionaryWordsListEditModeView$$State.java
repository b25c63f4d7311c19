/*
 * Keeps the edit-mode dictionary screen's view calls in a Moxy command queue, so a view that
 * attaches or re-attaches receives the screen state it missed. Each public method wraps its
 * arguments in a command object, lets the command's strategy update mViewCommands, forwards the
 * call to every attached view and then reports completion with afterApply. The word set, the
 * progress state and the selected count are replayed with only their newest value per command
 * type. Check-state updates, the options sheet, the return to the list and errors are kept only
 * until one delivery.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem;
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory;
import com.quavolio.modules.features.wordset.domain.dto.WordsItemHolder;
import java.util.Set;

public class DictionaryWordsListEditModeView$$State extends MvpViewState<DictionaryWordsListEditModeView> implements DictionaryWordsListEditModeView {
	@Override
	public void showWordsList(Set<? extends ItemWordsDateCategory> listView) {
		ShowWordsListCommand showWordsListCommand = new ShowWordsListCommand(listView);
		// The strategy sees the command before any view does; for ShowWordsListCommand it replaces
		// any set queued earlier, so a later view receives only the newest one.
		mViewCommands.beforeApply(showWordsListCommand);

		// With no attached view the method stops here and afterApply is not called, so each
		// command issued now still waits in the queue for the next view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.showWordsList(listView);
		}

		mViewCommands.afterApply(showWordsListCommand);
	}

	@Override
	public void showProgress() {
		// showProgress and hideProgress are separate command types, so each keeps its own latest
		// entry: show, hide, show leaves the queue as hide then show, and a view attaching
		// afterwards ends up showing progress.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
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

		for (DictionaryWordsListEditModeView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void setSelectedCount(int count) {
		// A count of zero is queued like any other value and replaces the previous count for later
		// views.
		SetSelectedCountCommand setSelectedCountCommand = new SetSelectedCountCommand(count);
		mViewCommands.beforeApply(setSelectedCountCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.setSelectedCount(count);
		}

		mViewCommands.afterApply(setSelectedCountCommand);
	}

	@Override
	public void updateCheckedWordsState(WordsItemHolder item, boolean isChecked) {
		// A check-state change is a one-time event: if no view is attached it waits in the queue,
		// and once delivered afterApply removes it, so it is not replayed to a view attaching
		// later.
		UpdateCheckedWordsStateCommand updateCheckedWordsStateCommand = new UpdateCheckedWordsStateCommand(item, isChecked);
		mViewCommands.beforeApply(updateCheckedWordsStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.updateCheckedWordsState(item, isChecked);
		}

		mViewCommands.afterApply(updateCheckedWordsStateCommand);
	}

	@Override
	public void updateCheckedGroupState(HeaderDateCategoryItem group, boolean isChecked) {
		UpdateCheckedGroupStateCommand updateCheckedGroupStateCommand = new UpdateCheckedGroupStateCommand(group, isChecked);
		mViewCommands.beforeApply(updateCheckedGroupStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.updateCheckedGroupState(group, isChecked);
		}

		mViewCommands.afterApply(updateCheckedGroupStateCommand);
	}

	@Override
	public void showOptionsMenuBottomSheet(int countSelectedItem) {
		// The options sheet is opened once per call; after the attached views have opened it, a
		// view that re-attaches does not open it again.
		ShowOptionsMenuBottomSheetCommand showOptionsMenuBottomSheetCommand = new ShowOptionsMenuBottomSheetCommand(countSelectedItem);
		mViewCommands.beforeApply(showOptionsMenuBottomSheetCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.showOptionsMenuBottomSheet(countSelectedItem);
		}

		mViewCommands.afterApply(showOptionsMenuBottomSheetCommand);
	}

	@Override
	public void returnToListWordsWithUpdate() {
		ReturnToListWordsWithUpdateCommand returnToListWordsWithUpdateCommand = new ReturnToListWordsWithUpdateCommand();
		mViewCommands.beforeApply(returnToListWordsWithUpdateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.returnToListWordsWithUpdate();
		}

		mViewCommands.afterApply(returnToListWordsWithUpdateCommand);
	}

	@Override
	public void showError(int message) {
		// message is passed through unchanged as an int, both now and when a queued error is
		// replayed.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListEditModeView view : mViews) {
			view.showError(message);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	/**
	 * Stores the set reference it was given; replay hands that same set to the view.
	 */
	public class ShowWordsListCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		public final Set<? extends ItemWordsDateCategory> listView;

		ShowWordsListCommand(Set<? extends ItemWordsDateCategory> listView) {
			// AddToEndSingleStrategy keeps at most one ShowWordsListCommand in the queue.
			super("showWordsList", AddToEndSingleStrategy.class);

			this.listView = listView;
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.showWordsList(listView);
		}
	}

	public class ShowProgressCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class SetSelectedCountCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		public final int count;

		SetSelectedCountCommand(int count) {
			super("setSelectedCount", AddToEndSingleStrategy.class);

			this.count = count;
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.setSelectedCount(count);
		}
	}

	public class UpdateCheckedWordsStateCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		public final WordsItemHolder item;
		public final boolean isChecked;

		UpdateCheckedWordsStateCommand(WordsItemHolder item, boolean isChecked) {
			// Each update gets its own queue entry: two changes raised while detached are both
			// delivered, in the order issued, when a view attaches.
			super("updateCheckedWordsState", OneExecutionStateStrategy.class);

			this.item = item;
			this.isChecked = isChecked;
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.updateCheckedWordsState(item, isChecked);
		}
	}

	public class UpdateCheckedGroupStateCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		public final HeaderDateCategoryItem group;
		public final boolean isChecked;

		UpdateCheckedGroupStateCommand(HeaderDateCategoryItem group, boolean isChecked) {
			// Group updates queue the same way as word updates, so a group check and a later word
			// check made while detached replay in that order.
			super("updateCheckedGroupState", OneExecutionStateStrategy.class);

			this.group = group;
			this.isChecked = isChecked;
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.updateCheckedGroupState(group, isChecked);
		}
	}

	public class ShowOptionsMenuBottomSheetCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		public final int countSelectedItem;

		ShowOptionsMenuBottomSheetCommand(int countSelectedItem) {
			super("showOptionsMenuBottomSheet", OneExecutionStateStrategy.class);

			this.countSelectedItem = countSelectedItem;
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.showOptionsMenuBottomSheet(countSelectedItem);
		}
	}

	public class ReturnToListWordsWithUpdateCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		ReturnToListWordsWithUpdateCommand() {
			// The command is removed after its first delivery, so leaving for the updated list is
			// not repeated when a view attaches again.
			super("returnToListWordsWithUpdate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.returnToListWordsWithUpdate();
		}
	}

	public class ShowErrorCommand extends ViewCommand<DictionaryWordsListEditModeView> {
		public final int message;

		ShowErrorCommand(int message) {
			// The command is kept until it is delivered once; a second error raised while detached
			// gets its own entry rather than replacing the first.
			super("showError", OneExecutionStateStrategy.class);

			this.message = message;
		}

		@Override
		public void apply(DictionaryWordsListEditModeView mvpView) {
			mvpView.showError(message);
		}
	}
}
