/*
 * Stands between a presenter and its DictionaryWordsListView: every view method is wrapped in a
 * command, logged in mViewCommands, then run on each attached view. The command's strategy decides
 * what the log keeps for views that attach later. AddToEndSingleStrategy keeps only the latest
 * command of each kind, so the list, loading, progress and edit-button state are replayed.
 * OneExecutionStateStrategy drops a command once it has run, so errors, navigation, guides and
 * dialogs happen once. With no view attached, a command waits in the log until one attaches.
 */
package com.quavolio.modules.features.wordset.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.WordStatus;
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory;
import java.util.Set;

public class DictionaryWordsListView$$State extends MvpViewState<DictionaryWordsListView> implements DictionaryWordsListView {
	@Override
	public void showWordsList(Set<? extends ItemWordsDateCategory> listView) {
		// The command captures the argument so the same call can be replayed on a view that
		// attaches later.
		ShowWordsListCommand showWordsListCommand = new ShowWordsListCommand(listView);
		// beforeApply lets the strategy edit the log first: here any earlier showWordsList command
		// is removed and this one is appended.
		mViewCommands.beforeApply(showWordsListCommand);

		// With no view attached the call stops here, yet the command stays logged and reaches the
		// next view that attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showWordsList(listView);
		}

		// afterApply lets the strategy clean up after a live run; for this strategy the command
		// stays logged.
		mViewCommands.afterApply(showWordsListCommand);
	}

	@Override
	public void showUpdatedRollUp(Set<? extends ItemWordsDateCategory> listView) {
		// A separate command class from showWordsList, so both can sit in the log and are replayed
		// in the order they were last called.
		ShowUpdatedRollUpCommand showUpdatedRollUpCommand = new ShowUpdatedRollUpCommand(listView);
		mViewCommands.beforeApply(showUpdatedRollUpCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showUpdatedRollUp(listView);
		}

		mViewCommands.afterApply(showUpdatedRollUpCommand);
	}

	@Override
	public void showEmptyList() {
		// After showWordsList then showEmptyList, a new view gets the list and then the empty
		// state; a later showWordsList moves the list to the end, so it is replayed last.
		ShowEmptyListCommand showEmptyListCommand = new ShowEmptyListCommand();
		mViewCommands.beforeApply(showEmptyListCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showEmptyList();
		}

		mViewCommands.afterApply(showEmptyListCommand);
	}

	@Override
	public void setLoading(boolean isLoading) {
		// One command class for both values: setLoading(true) then setLoading(false) leaves only
		// the false call to replay.
		SetLoadingCommand setLoadingCommand = new SetLoadingCommand(isLoading);
		mViewCommands.beforeApply(setLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.setLoading(isLoading);
		}

		mViewCommands.afterApply(setLoadingCommand);
	}

	@Override
	public void showProgress() {
		// showProgress and hideProgress are separate commands, so both stay logged: after show,
		// hide, show the log holds hide then show, and a new view ends with progress visible.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		// The counterpart of showProgress; of the two, the one called last is the one that runs
		// last on replay.
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void setVisibilityWordsEditButton(boolean isShown) {
		// Replayed with its last value, so the edit button's visibility survives a view
		// reattaching.
		SetVisibilityWordsEditButtonCommand setVisibilityWordsEditButtonCommand = new SetVisibilityWordsEditButtonCommand(isShown);
		mViewCommands.beforeApply(setVisibilityWordsEditButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.setVisibilityWordsEditButton(isShown);
		}

		mViewCommands.afterApply(setVisibilityWordsEditButtonCommand);
	}

	@Override
	public void showError() {
		// OneExecutionStateStrategy: after a live run, afterApply drops the command, so the error
		// is not shown again on reattach.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showNetworkConnectionError(int messageId) {
		// Carries the message resource id and is shown once, like showError.
		ShowNetworkConnectionErrorCommand showNetworkConnectionErrorCommand = new ShowNetworkConnectionErrorCommand(messageId);
		mViewCommands.beforeApply(showNetworkConnectionErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showNetworkConnectionError(messageId);
		}

		mViewCommands.afterApply(showNetworkConnectionErrorCommand);
	}

	@Override
	public void hideNetworkConnectionError() {
		// Also run once: if show and hide both come while no view is attached, both wait and run
		// in that order, then are dropped.
		HideNetworkConnectionErrorCommand hideNetworkConnectionErrorCommand = new HideNetworkConnectionErrorCommand();
		mViewCommands.beforeApply(hideNetworkConnectionErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.hideNetworkConnectionError();
		}

		mViewCommands.afterApply(hideNetworkConnectionErrorCommand);
	}

	@Override
	public void startWordCardMode(long wordId) {
		// Run once, so the word card opens a single time and not again when a view reattaches.
		StartWordCardModeCommand startWordCardModeCommand = new StartWordCardModeCommand(wordId);
		mViewCommands.beforeApply(startWordCardModeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.startWordCardMode(wordId);
		}

		mViewCommands.afterApply(startWordCardModeCommand);
	}

	@Override
	public void showLeoGuideForDictionary() {
		// The guide and the guide error are one-time commands too; a guide called while detached
		// shows as soon as a view attaches.
		ShowLeoGuideForDictionaryCommand showLeoGuideForDictionaryCommand = new ShowLeoGuideForDictionaryCommand();
		mViewCommands.beforeApply(showLeoGuideForDictionaryCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showLeoGuideForDictionary();
		}

		mViewCommands.afterApply(showLeoGuideForDictionaryCommand);
	}

	@Override
	public void showLeoGuideError() {
		ShowLeoGuideErrorCommand showLeoGuideErrorCommand = new ShowLeoGuideErrorCommand();
		mViewCommands.beforeApply(showLeoGuideErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showLeoGuideError();
		}

		mViewCommands.afterApply(showLeoGuideErrorCommand);
	}

	@Override
	public void showEditModeWithCurrentSelection() {
		// Run once; unlike the list commands, it is not part of the state a later view is rebuilt
		// from.
		ShowEditModeWithCurrentSelectionCommand showEditModeWithCurrentSelectionCommand = new ShowEditModeWithCurrentSelectionCommand();
		mViewCommands.beforeApply(showEditModeWithCurrentSelectionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showEditModeWithCurrentSelection();
		}

		mViewCommands.afterApply(showEditModeWithCurrentSelectionCommand);
	}

	@Override
	public void showChangeStatusDialog(WordStatus status) {
		// The dialog with the given status opens once and is not reopened from the log.
		ShowChangeStatusDialogCommand showChangeStatusDialogCommand = new ShowChangeStatusDialogCommand(status);
		mViewCommands.beforeApply(showChangeStatusDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (DictionaryWordsListView view : mViews) {
			view.showChangeStatusDialog(status);
		}

		mViewCommands.afterApply(showChangeStatusDialogCommand);
	}

	/**
	 * Replays showWordsList; the view receives the same Set object it was given when the method
	 * was first called.
	 */
	public class ShowWordsListCommand extends ViewCommand<DictionaryWordsListView> {
		public final Set<? extends ItemWordsDateCategory> listView;

		ShowWordsListCommand(Set<? extends ItemWordsDateCategory> listView) {
			// Its strategy replaces an earlier ShowWordsListCommand in the log instead of keeping
			// both.
			super("showWordsList", AddToEndSingleStrategy.class);

			this.listView = listView;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showWordsList(listView);
		}
	}

	public class ShowUpdatedRollUpCommand extends ViewCommand<DictionaryWordsListView> {
		public final Set<? extends ItemWordsDateCategory> listView;

		ShowUpdatedRollUpCommand(Set<? extends ItemWordsDateCategory> listView) {
			super("showUpdatedRollUp", AddToEndSingleStrategy.class);

			this.listView = listView;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showUpdatedRollUp(listView);
		}
	}

	public class ShowEmptyListCommand extends ViewCommand<DictionaryWordsListView> {
		ShowEmptyListCommand() {
			super("showEmptyList", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showEmptyList();
		}
	}

	/**
	 * Stores the flag so that the replay restores the last loading value.
	 */
	public class SetLoadingCommand extends ViewCommand<DictionaryWordsListView> {
		public final boolean isLoading;

		SetLoadingCommand(boolean isLoading) {
			super("setLoading", AddToEndSingleStrategy.class);

			this.isLoading = isLoading;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.setLoading(isLoading);
		}
	}

	public class ShowProgressCommand extends ViewCommand<DictionaryWordsListView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showProgress();
		}
	}

	/**
	 * Same rule as the other list-state commands: a hideProgress replaces only an earlier
	 * hideProgress.
	 */
	public class HideProgressCommand extends ViewCommand<DictionaryWordsListView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class SetVisibilityWordsEditButtonCommand extends ViewCommand<DictionaryWordsListView> {
		public final boolean isShown;

		SetVisibilityWordsEditButtonCommand(boolean isShown) {
			super("setVisibilityWordsEditButton", AddToEndSingleStrategy.class);

			this.isShown = isShown;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.setVisibilityWordsEditButton(isShown);
		}
	}

	public class ShowErrorCommand extends ViewCommand<DictionaryWordsListView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showError();
		}
	}

	/**
	 * Keeps messageId for the one delayed run that a detached call can get.
	 */
	public class ShowNetworkConnectionErrorCommand extends ViewCommand<DictionaryWordsListView> {
		public final int messageId;

		ShowNetworkConnectionErrorCommand(int messageId) {
			super("showNetworkConnectionError", OneExecutionStateStrategy.class);

			this.messageId = messageId;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showNetworkConnectionError(messageId);
		}
	}

	public class HideNetworkConnectionErrorCommand extends ViewCommand<DictionaryWordsListView> {
		HideNetworkConnectionErrorCommand() {
			super("hideNetworkConnectionError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.hideNetworkConnectionError();
		}
	}

	/**
	 * Keeps wordId so that a navigation asked for while detached still opens the right card.
	 */
	public class StartWordCardModeCommand extends ViewCommand<DictionaryWordsListView> {
		public final long wordId;

		StartWordCardModeCommand(long wordId) {
			super("startWordCardMode", OneExecutionStateStrategy.class);

			this.wordId = wordId;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.startWordCardMode(wordId);
		}
	}

	/**
	 * Guide commands carry no data; apply repeats the plain call on whatever view the log is run
	 * on.
	 */
	public class ShowLeoGuideForDictionaryCommand extends ViewCommand<DictionaryWordsListView> {
		ShowLeoGuideForDictionaryCommand() {
			super("showLeoGuideForDictionary", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showLeoGuideForDictionary();
		}
	}

	public class ShowLeoGuideErrorCommand extends ViewCommand<DictionaryWordsListView> {
		ShowLeoGuideErrorCommand() {
			super("showLeoGuideError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showLeoGuideError();
		}
	}

	public class ShowEditModeWithCurrentSelectionCommand extends ViewCommand<DictionaryWordsListView> {
		ShowEditModeWithCurrentSelectionCommand() {
			super("showEditModeWithCurrentSelection", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showEditModeWithCurrentSelection();
		}
	}

	/**
	 * Keeps the status to pass into the dialog when the command runs.
	 */
	public class ShowChangeStatusDialogCommand extends ViewCommand<DictionaryWordsListView> {
		public final WordStatus status;

		ShowChangeStatusDialogCommand(WordStatus status) {
			super("showChangeStatusDialog", OneExecutionStateStrategy.class);

			this.status = status;
		}

		@Override
		public void apply(DictionaryWordsListView mvpView) {
			mvpView.showChangeStatusDialog(status);
		}
	}
}
