/*
 * Moxy view state for the reader's additional-action dialog. Every interface call is wrapped in a
 * command, passed to the queue's strategy, forwarded to all attached views, and then handed back
 * to the strategy. The six data setters use AddToEndSingleStrategy, so each keeps only its latest
 * value for replay to a view attached later. The four show calls use OneExecutionStateStrategy:
 * they are delivered once and wait in the queue while no view is attached. Every method follows
 * the same four steps, so a new method must keep their order.
 */
package com.quavolio.modules.features.jungle_text.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus;
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain;
import com.quavolio.modules.features.jungle.presentation.dto.JungleCollectionItem;
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookAdditionalActionModel;

import java.util.List;

/**
 * mViews holds the attached views, and mViewCommands holds the queue that is replayed to a view
 * when it attaches. Every method below writes to both in the same order.
 */
public class JungleAdditionalActionView$$State extends MvpViewState<JungleAdditionalActionView> implements JungleAdditionalActionView {
	@Override
	public void fillSimilarItem(List<JungleCollectionItem> model) {
		FillSimilarItemCommand fillSimilarItemCommand = new FillSimilarItemCommand(model);
		// beforeApply runs first, so the strategy removes any queued FillSimilarItemCommand and
		// appends this one, even when no view is attached.
		mViewCommands.beforeApply(fillSimilarItemCommand);

		// With no attached view, the command is left in the queue for replay on attach, and
		// afterApply is skipped.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.fillSimilarItem(model);
		}

		// For AddToEndSingleStrategy, afterApply leaves the command queued, which is what lets a
		// recreated view be refilled.
		mViewCommands.afterApply(fillSimilarItemCommand);
	}

	@Override
	public void fillItemTag(List<MetaTagsDomain> listItems) {
		FillItemTagCommand fillItemTagCommand = new FillItemTagCommand(listItems);
		// Tags replace only tags: the strategy matches commands by class, so a queued
		// similar-items list survives this call.
		mViewCommands.beforeApply(fillItemTagCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.fillItemTag(listItems);
		}

		mViewCommands.afterApply(fillItemTagCommand);
	}

	@Override
	public void setUserVote(ContentUserVoteStatus userVote) {
		SetUserVoteCommand setUserVoteCommand = new SetUserVoteCommand(userVote);
		// Vote, favourite and vote count are three separate command classes, so each keeps its own
		// latest value. A replay applies them in the order of their last calls.
		mViewCommands.beforeApply(setUserVoteCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.setUserVote(userVote);
		}

		mViewCommands.afterApply(setUserVoteCommand);
	}

	@Override
	public void setUserFavorite(boolean isFavorite) {
		SetUserFavoriteCommand setUserFavoriteCommand = new SetUserFavoriteCommand(isFavorite);
		// A boolean is queued the same way as the objects: setUserFavorite(true) followed by
		// setUserFavorite(false) leaves only false for replay.
		mViewCommands.beforeApply(setUserFavoriteCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.setUserFavorite(isFavorite);
		}

		mViewCommands.afterApply(setUserFavoriteCommand);
	}

	@Override
	public void setUsersVoteCount(int countVote) {
		SetUsersVoteCountCommand setUsersVoteCountCommand = new SetUsersVoteCountCommand(countVote);
		// For example, setUsersVoteCount(3) followed by setUsersVoteCount(4) leaves one
		// SetUsersVoteCountCommand holding 4 in the queue, and a reattached view receives only 4.
		mViewCommands.beforeApply(setUsersVoteCountCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.setUsersVoteCount(countVote);
		}

		mViewCommands.afterApply(setUsersVoteCountCommand);
	}

	@Override
	public void setDownloadState(JungleBookAdditionalActionModel.DownloadState downloadState) {
		SetDownloadStateCommand setDownloadStateCommand = new SetDownloadStateCommand(downloadState);
		mViewCommands.beforeApply(setDownloadStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.setDownloadState(downloadState);
		}

		mViewCommands.afterApply(setDownloadStateCommand);
	}

	@Override
	public void showSuccessLoadedBookResult() {
		ShowSuccessLoadedBookResultCommand showSuccessLoadedBookResultCommand = new ShowSuccessLoadedBookResultCommand();
		// OneExecutionStateStrategy appends the command here. If no view is attached it waits, so
		// the success message still appears once a view attaches.
		mViewCommands.beforeApply(showSuccessLoadedBookResultCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.showSuccessLoadedBookResult();
		}

		// Under OneExecutionStateStrategy, afterApply removes the command after delivery, so a
		// view recreated later does not show the message again.
		mViewCommands.afterApply(showSuccessLoadedBookResultCommand);
	}

	@Override
	public void showLoadIsNotAvailable() {
		ShowLoadIsNotAvailableCommand showLoadIsNotAvailableCommand = new ShowLoadIsNotAvailableCommand();
		mViewCommands.beforeApply(showLoadIsNotAvailableCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.showLoadIsNotAvailable();
		}

		mViewCommands.afterApply(showLoadIsNotAvailableCommand);
	}

	@Override
	public void showLoadingBookDialog() {
		ShowLoadingBookDialogCommand showLoadingBookDialogCommand = new ShowLoadingBookDialogCommand();
		// As with the other one-shot calls, repeated calls made while detached stay queued side by
		// side, since this strategy does not drop earlier copies.
		mViewCommands.beforeApply(showLoadingBookDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.showLoadingBookDialog();
		}

		mViewCommands.afterApply(showLoadingBookDialogCommand);
	}

	@Override
	public void showDownloadInstruction() {
		ShowDownloadInstructionCommand showDownloadInstructionCommand = new ShowDownloadInstructionCommand();
		mViewCommands.beforeApply(showDownloadInstructionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (JungleAdditionalActionView view : mViews) {
			view.showDownloadInstruction();
		}

		mViewCommands.afterApply(showDownloadInstructionCommand);
	}

	public class FillSimilarItemCommand extends ViewCommand<JungleAdditionalActionView> {
		public final List<JungleCollectionItem> model;

		FillSimilarItemCommand(List<JungleCollectionItem> model) {
			// The first argument is the command's tag, here the method name. The strategy class
			// decides how beforeApply and afterApply treat the queue.
			super("fillSimilarItem", AddToEndSingleStrategy.class);

			// The list is stored as passed and applied again on every replay.
			this.model = model;
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.fillSimilarItem(model);
		}
	}

	public class FillItemTagCommand extends ViewCommand<JungleAdditionalActionView> {
		public final List<MetaTagsDomain> listItems;

		FillItemTagCommand(List<MetaTagsDomain> listItems) {
			super("fillItemTag", AddToEndSingleStrategy.class);

			this.listItems = listItems;
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.fillItemTag(listItems);
		}
	}

	public class SetUserVoteCommand extends ViewCommand<JungleAdditionalActionView> {
		public final ContentUserVoteStatus userVote;

		SetUserVoteCommand(ContentUserVoteStatus userVote) {
			super("setUserVote", AddToEndSingleStrategy.class);

			this.userVote = userVote;
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.setUserVote(userVote);
		}
	}

	public class SetUserFavoriteCommand extends ViewCommand<JungleAdditionalActionView> {
		public final boolean isFavorite;

		SetUserFavoriteCommand(boolean isFavorite) {
			super("setUserFavorite", AddToEndSingleStrategy.class);

			this.isFavorite = isFavorite;
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.setUserFavorite(isFavorite);
		}
	}

	public class SetUsersVoteCountCommand extends ViewCommand<JungleAdditionalActionView> {
		public final int countVote;

		SetUsersVoteCountCommand(int countVote) {
			super("setUsersVoteCount", AddToEndSingleStrategy.class);

			this.countVote = countVote;
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.setUsersVoteCount(countVote);
		}
	}

	public class SetDownloadStateCommand extends ViewCommand<JungleAdditionalActionView> {
		public final JungleBookAdditionalActionModel.DownloadState downloadState;

		SetDownloadStateCommand(JungleBookAdditionalActionModel.DownloadState downloadState) {
			super("setDownloadState", AddToEndSingleStrategy.class);

			this.downloadState = downloadState;
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.setDownloadState(downloadState);
		}
	}

	public class ShowSuccessLoadedBookResultCommand extends ViewCommand<JungleAdditionalActionView> {
		ShowSuccessLoadedBookResultCommand() {
			// One-shot commands carry no data, and their strategy removes them from the queue once
			// a view has received them.
			super("showSuccessLoadedBookResult", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.showSuccessLoadedBookResult();
		}
	}

	public class ShowLoadIsNotAvailableCommand extends ViewCommand<JungleAdditionalActionView> {
		ShowLoadIsNotAvailableCommand() {
			super("showLoadIsNotAvailable", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.showLoadIsNotAvailable();
		}
	}

	public class ShowLoadingBookDialogCommand extends ViewCommand<JungleAdditionalActionView> {
		ShowLoadingBookDialogCommand() {
			super("showLoadingBookDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.showLoadingBookDialog();
		}
	}

	public class ShowDownloadInstructionCommand extends ViewCommand<JungleAdditionalActionView> {
		ShowDownloadInstructionCommand() {
			// This is queued like showLoadingBookDialog, so two calls made while no view is
			// attached show the instruction twice on attach.
			super("showDownloadInstruction", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(JungleAdditionalActionView mvpView) {
			mvpView.showDownloadInstruction();
		}
	}
}
