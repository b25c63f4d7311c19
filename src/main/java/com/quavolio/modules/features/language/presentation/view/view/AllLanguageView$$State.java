/*
 * Sits between the presenter and every attached AllLanguageView. Each call records a command in
 * the MVP library's queue, forwards the call to all attached views, and lets the command's
 * strategy decide whether it stays queued. A view that attaches later is replayed whatever is
 * still queued. AddToEndSingleStrategy keeps only the newest command of each class, so lists,
 * progress, network error, button state and add-button visibility survive reattachment.
 * OneExecutionStateStrategy drops a command once it is delivered, so actions such as
 * startWelcomeTest, showDashboard, showError and selection updates happen once.
 */
package com.quavolio.modules.features.language.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem;
import java.util.List;

public class AllLanguageView$$State extends MvpViewState<AllLanguageView> implements AllLanguageView {
	@Override
	public void showAllLanguage(List<? extends LanguageListItem> listLanguage, boolean needAutoSelect, int numberLanguages) {
		ShowAllLanguageCommand showAllLanguageCommand = new ShowAllLanguageCommand(listLanguage, needAutoSelect, numberLanguages);
		// Queueing first removes any earlier ShowAllLanguageCommand, so a later attach sees only
		// the newest list.
		mViewCommands.beforeApply(showAllLanguageCommand);

		// With no views attached, the method stops here and afterApply is skipped, so even a
		// one-execution command stays queued until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.showAllLanguage(listLanguage, needAutoSelect, numberLanguages);
		}

		// afterApply lets the strategy prune the queue now that views have the call; under
		// AddToEndSingleStrategy the command stays for later replay.
		mViewCommands.afterApply(showAllLanguageCommand);
	}

	@Override
	public void showError(int recourseMessage) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(recourseMessage);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.showError(recourseMessage);
		}

		// showError is one-execution, so afterApply removes it from the queue here and a
		// reattached view does not show it again.
		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void hideProgressBar() {
		HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
		mViewCommands.beforeApply(hideProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.hideProgressBar();
		}

		mViewCommands.afterApply(hideProgressBarCommand);
	}

	@Override
	public void showProgressBar() {
		// Show and hide are different command classes, so both can sit in the queue, and the later
		// call ends up last. E.g. show, hide, show leaves [hide, show], and a reattached view ends
		// with the bar shown.
		ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
		mViewCommands.beforeApply(showProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.showProgressBar();
		}

		mViewCommands.afterApply(showProgressBarCommand);
	}

	@Override
	public void startWelcomeChatChain() {
		// startWelcomeChatChain reaches the attached views and is then removed, or waits in the
		// queue until the next attach if none are attached.
		StartWelcomeChatChainCommand startWelcomeChatChainCommand = new StartWelcomeChatChainCommand();
		mViewCommands.beforeApply(startWelcomeChatChainCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.startWelcomeChatChain();
		}

		mViewCommands.afterApply(startWelcomeChatChainCommand);
	}

	@Override
	public void startWelcomeTest() {
		// startWelcomeChatChain and startWelcomeTest are separate classes, so if both are called
		// while detached, both run on attach in call order.
		StartWelcomeTestCommand startWelcomeTestCommand = new StartWelcomeTestCommand();
		mViewCommands.beforeApply(startWelcomeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.startWelcomeTest();
		}

		mViewCommands.afterApply(startWelcomeTestCommand);
	}

	@Override
	public void backToActivatedLanguage() {
		// backToActivatedLanguage likewise waits in the queue only while no view is attached and
		// is gone once it reaches one.
		BackToActivatedLanguageCommand backToActivatedLanguageCommand = new BackToActivatedLanguageCommand();
		mViewCommands.beforeApply(backToActivatedLanguageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.backToActivatedLanguage();
		}

		mViewCommands.afterApply(backToActivatedLanguageCommand);
	}

	@Override
	public void enableButton(boolean isEnabled) {
		EnableButtonCommand enableButtonCommand = new EnableButtonCommand(isEnabled);
		// Only the latest value is kept: enableButton(false) then enableButton(true) leaves just
		// the true command for replay.
		mViewCommands.beforeApply(enableButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.enableButton(isEnabled);
		}

		mViewCommands.afterApply(enableButtonCommand);
	}

	@Override
	public void showDashboard() {
		ShowDashboardCommand showDashboardCommand = new ShowDashboardCommand();
		mViewCommands.beforeApply(showDashboardCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.showDashboard();
		}

		mViewCommands.afterApply(showDashboardCommand);
	}

	@Override
	public void startChangeLevel() {
		StartChangeLevelCommand startChangeLevelCommand = new StartChangeLevelCommand();
		mViewCommands.beforeApply(startChangeLevelCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.startChangeLevel();
		}

		mViewCommands.afterApply(startChangeLevelCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		// Paired with hideNetworkError the same way as the progress bar: whichever was called last
		// is replayed last.
		mViewCommands.beforeApply(showNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.showNetworkError();
		}

		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	@Override
	public void hideNetworkError() {
		HideNetworkErrorCommand hideNetworkErrorCommand = new HideNetworkErrorCommand();
		mViewCommands.beforeApply(hideNetworkErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.hideNetworkError();
		}

		mViewCommands.afterApply(hideNetworkErrorCommand);
	}

	@Override
	public void showAddButton(boolean isVisible) {
		// Keeps only its latest visibility for replay, independently of enableButton, since the
		// two are different classes.
		ShowAddButtonCommand showAddButtonCommand = new ShowAddButtonCommand(isVisible);
		mViewCommands.beforeApply(showAddButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.showAddButton(isVisible);
		}

		mViewCommands.afterApply(showAddButtonCommand);
	}

	@Override
	public void updateSelectedLanguageList(String languageId, boolean isSelected) {
		// One-execution, so calls made while detached pile up and replay in order; toggling
		// language a on and then b on gives two commands, each applied once.
		UpdateSelectedLanguageListCommand updateSelectedLanguageListCommand = new UpdateSelectedLanguageListCommand(languageId, isSelected);
		mViewCommands.beforeApply(updateSelectedLanguageListCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (AllLanguageView view : mViews) {
			view.updateSelectedLanguageList(languageId, isSelected);
		}

		mViewCommands.afterApply(updateSelectedLanguageListCommand);
	}

	/**
	 * Holds the arguments so the call can be replayed; the list reference is stored as given, not
	 * copied.
	 */
	public class ShowAllLanguageCommand extends ViewCommand<AllLanguageView> {
		public final List<? extends LanguageListItem> listLanguage;
		public final boolean needAutoSelect;
		public final int numberLanguages;

		ShowAllLanguageCommand(List<? extends LanguageListItem> listLanguage, boolean needAutoSelect, int numberLanguages) {
			// The string is the command's tag; the class is its queue strategy, mirroring the
			// @StateStrategyType on AllLanguageView.showAllLanguage.
			super("showAllLanguage", AddToEndSingleStrategy.class);
			this.listLanguage = listLanguage;
			this.needAutoSelect = needAutoSelect;
			this.numberLanguages = numberLanguages;
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			// Replay calls apply on each newly attached view with the stored arguments.
			mvpView.showAllLanguage(listLanguage, needAutoSelect, numberLanguages);
		}
	}

	public class ShowErrorCommand extends ViewCommand<AllLanguageView> {
		public final int recourseMessage;

		ShowErrorCommand(int recourseMessage) {
			super("showError", OneExecutionStateStrategy.class);
			this.recourseMessage = recourseMessage;
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.showError(recourseMessage);
		}
	}

	/**
	 * There are no arguments to store, and the class alone identifies the command for
	 * AddToEndSingleStrategy.
	 */
	public class HideProgressBarCommand extends ViewCommand<AllLanguageView> {
		HideProgressBarCommand() {
			super("hideProgressBar", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.hideProgressBar();
		}
	}

	public class ShowProgressBarCommand extends ViewCommand<AllLanguageView> {
		ShowProgressBarCommand() {
			super("showProgressBar", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.showProgressBar();
		}
	}

	public class StartWelcomeChatChainCommand extends ViewCommand<AllLanguageView> {
		StartWelcomeChatChainCommand() {
			super("startWelcomeChatChain", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.startWelcomeChatChain();
		}
	}

	public class StartWelcomeTestCommand extends ViewCommand<AllLanguageView> {
		StartWelcomeTestCommand() {
			super("startWelcomeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.startWelcomeTest();
		}
	}

	public class BackToActivatedLanguageCommand extends ViewCommand<AllLanguageView> {
		BackToActivatedLanguageCommand() {
			super("backToActivatedLanguage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.backToActivatedLanguage();
		}
	}

	public class EnableButtonCommand extends ViewCommand<AllLanguageView> {
		public final boolean isEnabled;

		EnableButtonCommand(boolean isEnabled) {
			super("enableButton", AddToEndSingleStrategy.class);
			this.isEnabled = isEnabled;
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.enableButton(isEnabled);
		}
	}

	public class ShowDashboardCommand extends ViewCommand<AllLanguageView> {
		ShowDashboardCommand() {
			super("showDashboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.showDashboard();
		}
	}

	public class StartChangeLevelCommand extends ViewCommand<AllLanguageView> {
		StartChangeLevelCommand() {
			super("startChangeLevel", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.startChangeLevel();
		}
	}

	/**
	 * Stays queued after delivery, so a view attaching later shows the network error again unless
	 * a later hideNetworkError follows it.
	 */
	public class ShowNetworkErrorCommand extends ViewCommand<AllLanguageView> {
		ShowNetworkErrorCommand() {
			super("showNetworkError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class HideNetworkErrorCommand extends ViewCommand<AllLanguageView> {
		HideNetworkErrorCommand() {
			super("hideNetworkError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.hideNetworkError();
		}
	}

	public class ShowAddButtonCommand extends ViewCommand<AllLanguageView> {
		public final boolean isVisible;

		ShowAddButtonCommand(boolean isVisible) {
			super("showAddButton", AddToEndSingleStrategy.class);
			this.isVisible = isVisible;
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.showAddButton(isVisible);
		}
	}

	/**
	 * Carries which language changed and its new selection state; one command covers one language.
	 */
	public class UpdateSelectedLanguageListCommand extends ViewCommand<AllLanguageView> {
		public final String languageId;
		public final boolean isSelected;

		UpdateSelectedLanguageListCommand(String languageId, boolean isSelected) {
			super("updateSelectedLanguageList", OneExecutionStateStrategy.class);
			this.languageId = languageId;
			this.isSelected = isSelected;
		}

		@Override
		public void apply(AllLanguageView mvpView) {
			mvpView.updateSelectedLanguageList(languageId, isSelected);
		}
	}
}
