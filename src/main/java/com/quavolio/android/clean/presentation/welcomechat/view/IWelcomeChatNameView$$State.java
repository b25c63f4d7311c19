/*
 * Receives every IWelcomeChatNameView call that WelcomeChatNamePresenter makes and records it as a
 * command in mViewCommands. When views are attached, it repeats the call on each one. The queue is
 * what a view gets when it attaches, and each command's strategy decides what stays in it.
 * One-shot navigation and error commands leave once run, initName keeps only its latest value, and
 * the save-button and skip-button pairs each keep only their latest member through a shared tag.
 * Every method follows the same order: record, deliver, then finish.
 */
package com.quavolio.android.clean.presentation.welcomechat.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implementing the view interface lets the presenter's viewState calls land here rather than on a
 * fragment that may be detached.
 */
public class IWelcomeChatNameView$$State extends MvpViewState<IWelcomeChatNameView> implements IWelcomeChatNameView {
	@Override
	public void skipChat() {
		SkipChatCommand skipChatCommand = new SkipChatCommand();
		// The command is recorded before the view check; with no view attached the method returns
		// at that check and the command waits in the queue.
		mViewCommands.beforeApply(skipChatCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.skipChat();
		}

		// For this one-shot command, afterApply drops it so skipChat runs once; the early return
		// above leaves it queued for the next view.
		mViewCommands.afterApply(skipChatCommand);
	}

	@Override
	public void saveNameDone() {
		SaveNameDoneCommand saveNameDoneCommand = new SaveNameDoneCommand();
		// saveNameDone is sent only after the name is saved for a user who is not logged in. As a
		// one-shot command it is not replayed once it has run.
		mViewCommands.beforeApply(saveNameDoneCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.saveNameDone();
		}

		mViewCommands.afterApply(saveNameDoneCommand);
	}

	@Override
	public void enableSaveName() {
		EnableSaveNameCommand enableSaveNameCommand = new EnableSaveNameCommand();
		// Shares the saveName tag with disableSaveName, so recording either one replaces whichever
		// of the two was queued before.
		mViewCommands.beforeApply(enableSaveNameCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.enableSaveName();
		}

		mViewCommands.afterApply(enableSaveNameCommand);
	}

	@Override
	public void disableSaveName() {
		// Example: typing a blank name records disable, then typing "Ann" records enable, which
		// removes disable. A view that attaches afterwards sees only the enabled button.
		DisableSaveNameCommand disableSaveNameCommand = new DisableSaveNameCommand();
		mViewCommands.beforeApply(disableSaveNameCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.disableSaveName();
		}

		mViewCommands.afterApply(disableSaveNameCommand);
	}

	@Override
	public void showSkipButton() {
		ShowSkipButtonCommand showSkipButtonCommand = new ShowSkipButtonCommand();
		// Uses the same pairing as the save button, under the skipButton tag: only the latest of
		// show and hide stays queued.
		mViewCommands.beforeApply(showSkipButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.showSkipButton();
		}

		mViewCommands.afterApply(showSkipButtonCommand);
	}

	@Override
	public void hideSkipButton() {
		HideSkipButtonCommand hideSkipButtonCommand = new HideSkipButtonCommand();
		mViewCommands.beforeApply(hideSkipButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.hideSkipButton();
		}

		mViewCommands.afterApply(hideSkipButtonCommand);
	}

	@Override
	public void initName(String name) {
		// AddToEndSingleStrategy removes any earlier InitNameCommand, so a reattached view gets
		// only the newest name.
		InitNameCommand initNameCommand = new InitNameCommand(name);
		mViewCommands.beforeApply(initNameCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.initName(name);
		}

		mViewCommands.afterApply(initNameCommand);
	}

	@Override
	public void onStartRegistration() {
		// The navigation commands from here on are one-shot, so a reattached view does not repeat
		// a screen change.
		OnStartRegistrationCommand onStartRegistrationCommand = new OnStartRegistrationCommand();
		mViewCommands.beforeApply(onStartRegistrationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.onStartRegistration();
		}

		mViewCommands.afterApply(onStartRegistrationCommand);
	}

	@Override
	public void onChatSurveyCompleted() {
		OnChatSurveyCompletedCommand onChatSurveyCompletedCommand = new OnChatSurveyCompletedCommand();
		mViewCommands.beforeApply(onChatSurveyCompletedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.onChatSurveyCompleted();
		}

		mViewCommands.afterApply(onChatSurveyCompletedCommand);
	}

	@Override
	public void onStartLevel() {
		OnStartLevelCommand onStartLevelCommand = new OnStartLevelCommand();
		// onStartLevel, onShowPaywall and onChatSurveyCompleted are the three branches of
		// onSaveNameClick when loginManager reports a login. Each is queued and delivered like
		// skipChat.
		mViewCommands.beforeApply(onStartLevelCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.onStartLevel();
		}

		mViewCommands.afterApply(onStartLevelCommand);
	}

	@Override
	public void onShowPaywall() {
		OnShowPaywallCommand onShowPaywallCommand = new OnShowPaywallCommand();
		mViewCommands.beforeApply(onShowPaywallCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.onShowPaywall();
		}

		mViewCommands.afterApply(onShowPaywallCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		// Also one-shot, so a failed save shows its error once.
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IWelcomeChatNameView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	/**
	 * Each apply repeats one view call. The first constructor argument is the tag that the tag
	 * strategies compare.
	 */
	public class SkipChatCommand extends ViewCommand<IWelcomeChatNameView> {
		SkipChatCommand() {
			super("skipChat", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.skipChat();
		}
	}

	public class SaveNameDoneCommand extends ViewCommand<IWelcomeChatNameView> {
		SaveNameDoneCommand() {
			super("saveNameDone", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.saveNameDone();
		}
	}

	public class EnableSaveNameCommand extends ViewCommand<IWelcomeChatNameView> {
		EnableSaveNameCommand() {
			// The saveName tag here must equal DisableSaveNameCommand's tag for the pair to
			// replace each other.
			super("saveName", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.enableSaveName();
		}
	}

	public class DisableSaveNameCommand extends ViewCommand<IWelcomeChatNameView> {
		DisableSaveNameCommand() {
			super("saveName", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.disableSaveName();
		}
	}

	public class ShowSkipButtonCommand extends ViewCommand<IWelcomeChatNameView> {
		ShowSkipButtonCommand() {
			// The skipButton tag is likewise shared with HideSkipButtonCommand.
			super("skipButton", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.showSkipButton();
		}
	}

	public class HideSkipButtonCommand extends ViewCommand<IWelcomeChatNameView> {
		HideSkipButtonCommand() {
			super("skipButton", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.hideSkipButton();
		}
	}

	public class InitNameCommand extends ViewCommand<IWelcomeChatNameView> {
		/**
		 * Holds the name passed to initName so apply can replay it unchanged.
		 */
		public final String name;

		InitNameCommand(String name) {
			// This strategy ignores the tag; it removes earlier commands of the same class.
			super("initName", AddToEndSingleStrategy.class);

			this.name = name;
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.initName(name);
		}
	}

	public class OnStartRegistrationCommand extends ViewCommand<IWelcomeChatNameView> {
		OnStartRegistrationCommand() {
			super("onStartRegistration", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.onStartRegistration();
		}
	}

	public class OnChatSurveyCompletedCommand extends ViewCommand<IWelcomeChatNameView> {
		OnChatSurveyCompletedCommand() {
			super("onChatSurveyCompleted", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.onChatSurveyCompleted();
		}
	}

	public class OnStartLevelCommand extends ViewCommand<IWelcomeChatNameView> {
		OnStartLevelCommand() {
			super("onStartLevel", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.onStartLevel();
		}
	}

	public class OnShowPaywallCommand extends ViewCommand<IWelcomeChatNameView> {
		OnShowPaywallCommand() {
			super("onShowPaywall", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.onShowPaywall();
		}
	}

	/**
	 * Each showError call queues a new command, so a second failed save shows the error again.
	 */
	public class ShowErrorCommand extends ViewCommand<IWelcomeChatNameView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IWelcomeChatNameView mvpView) {
			mvpView.showError();
		}
	}
}
