/*
 * Stands between the dashboard presenter and its views. Each IDashboardView call is wrapped in a
 * command object, handed to the command queue, applied to every attached view, then reported back
 * to the queue. The strategy named in each command decides what the queue keeps. Toolbar, label,
 * avatar, flag and Leo chat commands keep only the newest of each kind, so a view attached later
 * is brought up to date. Screen, dialog, tab and redirect commands are dropped once applied. With
 * no view attached, a command waits in the queue until one attaches.
 */
package com.quavolio.android.clean.presentation.dashboard.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.ProductModel;
import com.quavolio.modules.features.language.domain.dto.LanguageEnum;

/**
 * There is one per dashboard presenter; mViews holds the attached views and mViewCommands the
 * queue, both from MvpViewState. Every method below runs the same steps in the same order: build,
 * queue, apply to views, report back.
 */
public class IDashboardView$$State extends MvpViewState<IDashboardView> implements IDashboardView {
	/**
	 * Example: calls with true and then false leave only the false command queued, because each
	 * new command of this kind replaces the earlier one. A view attached later therefore draws
	 * with false alone.
	 */
	@Override
	public void drawUserStatusLabel(boolean isGoldS) {
		DrawUserStatusLabelCommand drawUserStatusLabelCommand = new DrawUserStatusLabelCommand(isGoldS);
		// Queued before the view check, so the call survives when no view is attached; a view
		// attaching later receives it from the queue.
		mViewCommands.beforeApply(drawUserStatusLabelCommand);

		// No view attached: return before afterApply, leaving the command queued for the next
		// attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// The call goes to the views directly; the command object is used only by the queue.
		for (IDashboardView view : mViews) {
			view.drawUserStatusLabel(isGoldS);
		}

		// For this keep-newest strategy afterApply removes nothing, which is why the command is
		// still there for later attaches.
		mViewCommands.afterApply(drawUserStatusLabelCommand);
	}

	/**
	 * isShow and giftDays travel in one command, so (true, 7) followed by (false, 0) leaves only
	 * (false, 0) to replay.
	 */
	@Override
	public void showTrialTextBadge(boolean isShow, int giftDays) {
		ShowTrialTextBadgeCommand showTrialTextBadgeCommand = new ShowTrialTextBadgeCommand(isShow, giftDays);
		mViewCommands.beforeApply(showTrialTextBadgeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showTrialTextBadge(isShow, giftDays);
		}

		mViewCommands.afterApply(showTrialTextBadgeCommand);
	}

	/**
	 * The URL is stored as given. This and setDefaultAvatar are different kinds of command, so
	 * both can sit in the queue at once.
	 */
	@Override
	public void setAvatar(String imageUrl) {
		SetAvatarCommand setAvatarCommand = new SetAvatarCommand(imageUrl);
		mViewCommands.beforeApply(setAvatarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setAvatar(imageUrl);
		}

		mViewCommands.afterApply(setAvatarCommand);
	}

	/**
	 * Example: setAvatar(u1), then setDefaultAvatar, then setAvatar(u2) leave [default, avatar
	 * u2], because the repeated kind is removed and re-added at the end. A view attached then ends
	 * on u2.
	 */
	@Override
	public void setDefaultAvatar() {
		SetDefaultAvatarCommand setDefaultAvatarCommand = new SetDefaultAvatarCommand();
		mViewCommands.beforeApply(setDefaultAvatarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setDefaultAvatar();
		}

		mViewCommands.afterApply(setDefaultAvatarCommand);
	}

	/**
	 * Only the last flag is kept; replay passes the stored LanguageEnum to the view unchanged.
	 */
	@Override
	public void setCurrentLanguageFlag(LanguageEnum languageItem) {
		SetCurrentLanguageFlagCommand setCurrentLanguageFlagCommand = new SetCurrentLanguageFlagCommand(languageItem);
		mViewCommands.beforeApply(setCurrentLanguageFlagCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setCurrentLanguageFlag(languageItem);
		}

		mViewCommands.afterApply(setCurrentLanguageFlagCommand);
	}

	/**
	 * The three premium label calls are separate kinds, so each keeps its own newest entry. The
	 * order of the last calls decides which label a re-attached view shows last.
	 */
	@Override
	public void switchToFirstDayPremiumLabel() {
		SwitchToFirstDayPremiumLabelCommand switchToFirstDayPremiumLabelCommand = new SwitchToFirstDayPremiumLabelCommand();
		mViewCommands.beforeApply(switchToFirstDayPremiumLabelCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.switchToFirstDayPremiumLabel();
		}

		mViewCommands.afterApply(switchToFirstDayPremiumLabelCommand);
	}

	/**
	 * Example: switchToFirstDayPremiumLabel, setTrialPremiumLabel, switchToFirstDayPremiumLabel
	 * leave [trial, first day], so replay ends on the first-day label.
	 */
	@Override
	public void setTrialPremiumLabel() {
		SetTrialPremiumLabelCommand setTrialPremiumLabelCommand = new SetTrialPremiumLabelCommand();
		mViewCommands.beforeApply(setTrialPremiumLabelCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setTrialPremiumLabel();
		}

		mViewCommands.afterApply(setTrialPremiumLabelCommand);
	}

	@Override
	public void setDefaultPremiumLabel() {
		SetDefaultPremiumLabelCommand setDefaultPremiumLabelCommand = new SetDefaultPremiumLabelCommand();
		mViewCommands.beforeApply(setDefaultPremiumLabelCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setDefaultPremiumLabel();
		}

		mViewCommands.afterApply(setDefaultPremiumLabelCommand);
	}

	/**
	 * Kept like the labels but independent of them, so a new icon source does not remove a queued
	 * label command.
	 */
	@Override
	public void updatePremiumIconSource(String urlSource) {
		UpdatePremiumIconSourceCommand updatePremiumIconSourceCommand = new UpdatePremiumIconSourceCommand(urlSource);
		mViewCommands.beforeApply(updatePremiumIconSourceCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.updatePremiumIconSource(urlSource);
		}

		mViewCommands.afterApply(updatePremiumIconSourceCommand);
	}

	/**
	 * Badge and tab visibility are separate kinds. Each keeps its last value, so a view attached
	 * later gets both.
	 */
	@Override
	public void setLeoChatNewBadgeVisibility(boolean isVisible) {
		SetLeoChatNewBadgeVisibilityCommand setLeoChatNewBadgeVisibilityCommand = new SetLeoChatNewBadgeVisibilityCommand(isVisible);
		mViewCommands.beforeApply(setLeoChatNewBadgeVisibilityCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setLeoChatNewBadgeVisibility(isVisible);
		}

		mViewCommands.afterApply(setLeoChatNewBadgeVisibilityCommand);
	}

	@Override
	public void setLeoChatTabVisibility(boolean isVisible) {
		SetLeoChatTabVisibilityCommand setLeoChatTabVisibilityCommand = new SetLeoChatTabVisibilityCommand(isVisible);
		mViewCommands.beforeApply(setLeoChatTabVisibilityCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.setLeoChatTabVisibility(isVisible);
		}

		mViewCommands.afterApply(setLeoChatTabVisibilityCommand);
	}

	/**
	 * First of the one-shot methods: each runs on the views attached now, or on the first view to
	 * attach, and is then dropped.
	 */
	@Override
	public void showWordsTrainingFragment() {
		ShowWordsTrainingFragmentCommand showWordsTrainingFragmentCommand = new ShowWordsTrainingFragmentCommand();
		mViewCommands.beforeApply(showWordsTrainingFragmentCommand);

		// With no view, afterApply is skipped, so the one-shot command stays queued until a view
		// attaches, runs once there, and is removed.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showWordsTrainingFragment();
		}

		// For the one-shot strategy this removes the command, so a view re-attached after rotation
		// does not switch fragments again.
		mViewCommands.afterApply(showWordsTrainingFragmentCommand);
	}

	/**
	 * Example: a call while detached, then an attach, a detach and another attach shows the
	 * fragment once, on the first attach.
	 */
	@Override
	public void showCommonStudyFragment() {
		ShowCommonStudyFragmentCommand showCommonStudyFragmentCommand = new ShowCommonStudyFragmentCommand();
		mViewCommands.beforeApply(showCommonStudyFragmentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showCommonStudyFragment();
		}

		mViewCommands.afterApply(showCommonStudyFragmentCommand);
	}

	/**
	 * Calling this twice while detached queues two commands, since the one-shot strategy appends
	 * without replacing. The promo screen is then opened twice on attach.
	 */
	@Override
	public void showPromoScreen() {
		ShowPromoScreenCommand showPromoScreenCommand = new ShowPromoScreenCommand();
		mViewCommands.beforeApply(showPromoScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showPromoScreen();
		}

		mViewCommands.afterApply(showPromoScreenCommand);
	}

	/**
	 * The command holds the productModel reference it was given until it is applied, so the dialog
	 * gets that object as it is at that time.
	 */
	@Override
	public void showFirstDayDialog(ProductModel productModel) {
		ShowFirstDayDialogCommand showFirstDayDialogCommand = new ShowFirstDayDialogCommand(productModel);
		mViewCommands.beforeApply(showFirstDayDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showFirstDayDialog(productModel);
		}

		mViewCommands.afterApply(showFirstDayDialogCommand);
	}

	/**
	 * Goes to every attached view, so with two views attached the rate dialog is requested on
	 * each.
	 */
	@Override
	public void showRateDialog() {
		ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
		mViewCommands.beforeApply(showRateDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showRateDialog();
		}

		mViewCommands.afterApply(showRateDialogCommand);
	}

	@Override
	public void showLeoGuideForJungleMenu() {
		ShowLeoGuideForJungleMenuCommand showLeoGuideForJungleMenuCommand = new ShowLeoGuideForJungleMenuCommand();
		mViewCommands.beforeApply(showLeoGuideForJungleMenuCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showLeoGuideForJungleMenu();
		}

		mViewCommands.afterApply(showLeoGuideForJungleMenuCommand);
	}

	/**
	 * Hiding the badge and showing the tab are one action here, run once. The Leo chat badge and
	 * tab, by contrast, are kept as state.
	 */
	@Override
	public void hideJungleNewBadgeAndShowJungleTab() {
		HideJungleNewBadgeAndShowJungleTabCommand hideJungleNewBadgeAndShowJungleTabCommand = new HideJungleNewBadgeAndShowJungleTabCommand();
		mViewCommands.beforeApply(hideJungleNewBadgeAndShowJungleTabCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.hideJungleNewBadgeAndShowJungleTab();
		}

		mViewCommands.afterApply(hideJungleNewBadgeAndShowJungleTabCommand);
	}

	@Override
	public void showPaymentScreen() {
		ShowPaymentScreenCommand showPaymentScreenCommand = new ShowPaymentScreenCommand();
		mViewCommands.beforeApply(showPaymentScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showPaymentScreen();
		}

		mViewCommands.afterApply(showPaymentScreenCommand);
	}

	/**
	 * One-shot too, so a redirect is not repeated when the view re-attaches later.
	 */
	@Override
	public void startRedirect() {
		StartRedirectCommand startRedirectCommand = new StartRedirectCommand();
		mViewCommands.beforeApply(startRedirectCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.startRedirect();
		}

		mViewCommands.afterApply(startRedirectCommand);
	}

	/**
	 * Differs from setLeoChatTabVisibility: this switches to the tab once, while that one keeps
	 * visibility as state.
	 */
	@Override
	public void showLeoChatTab() {
		ShowLeoChatTabCommand showLeoChatTabCommand = new ShowLeoChatTabCommand();
		mViewCommands.beforeApply(showLeoChatTabCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IDashboardView view : mViews) {
			view.showLeoChatTab();
		}

		mViewCommands.afterApply(showLeoChatTabCommand);
	}

	/**
	 * Each command class holds the call's arguments in final fields, passes its method name and
	 * strategy class to ViewCommand, and repeats the call in apply. The queue uses these to replay
	 * or drop it.
	 */
	public class DrawUserStatusLabelCommand extends ViewCommand<IDashboardView> {
		public final boolean isGoldS;

		DrawUserStatusLabelCommand(boolean isGoldS) {
			// The strategy class given here is what the queue acts on when this command is queued
			// and reported back.
			super("drawUserStatusLabel", AddToEndSingleStrategy.class);

			this.isGoldS = isGoldS;
		}

		/**
		 * Called by the queue when replaying to a newly attached view, with the argument saved at
		 * construction.
		 */
		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.drawUserStatusLabel(isGoldS);
		}
	}

	/**
	 * Both fields are final, so the stored pair cannot change between queueing and replay.
	 */
	public class ShowTrialTextBadgeCommand extends ViewCommand<IDashboardView> {
		public final boolean isShow;
		public final int giftDays;

		ShowTrialTextBadgeCommand(boolean isShow, int giftDays) {
			super("showTrialTextBadge", AddToEndSingleStrategy.class);

			this.isShow = isShow;
			this.giftDays = giftDays;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showTrialTextBadge(isShow, giftDays);
		}
	}

	public class SetAvatarCommand extends ViewCommand<IDashboardView> {
		public final String imageUrl;

		SetAvatarCommand(String imageUrl) {
			super("setAvatar", AddToEndSingleStrategy.class);

			this.imageUrl = imageUrl;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setAvatar(imageUrl);
		}
	}

	/**
	 * No fields: a command of this kind carries nothing but the call itself.
	 */
	public class SetDefaultAvatarCommand extends ViewCommand<IDashboardView> {
		SetDefaultAvatarCommand() {
			super("setDefaultAvatar", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setDefaultAvatar();
		}
	}

	public class SetCurrentLanguageFlagCommand extends ViewCommand<IDashboardView> {
		public final LanguageEnum languageItem;

		SetCurrentLanguageFlagCommand(LanguageEnum languageItem) {
			super("setCurrentLanguageFlag", AddToEndSingleStrategy.class);

			this.languageItem = languageItem;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setCurrentLanguageFlag(languageItem);
		}
	}

	public class SwitchToFirstDayPremiumLabelCommand extends ViewCommand<IDashboardView> {
		SwitchToFirstDayPremiumLabelCommand() {
			super("switchToFirstDayPremiumLabel", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.switchToFirstDayPremiumLabel();
		}
	}

	public class SetTrialPremiumLabelCommand extends ViewCommand<IDashboardView> {
		SetTrialPremiumLabelCommand() {
			super("setTrialPremiumLabel", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setTrialPremiumLabel();
		}
	}

	public class SetDefaultPremiumLabelCommand extends ViewCommand<IDashboardView> {
		SetDefaultPremiumLabelCommand() {
			super("setDefaultPremiumLabel", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setDefaultPremiumLabel();
		}
	}

	public class UpdatePremiumIconSourceCommand extends ViewCommand<IDashboardView> {
		public final String urlSource;

		UpdatePremiumIconSourceCommand(String urlSource) {
			super("updatePremiumIconSource", AddToEndSingleStrategy.class);

			this.urlSource = urlSource;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.updatePremiumIconSource(urlSource);
		}
	}

	public class SetLeoChatNewBadgeVisibilityCommand extends ViewCommand<IDashboardView> {
		public final boolean isVisible;

		SetLeoChatNewBadgeVisibilityCommand(boolean isVisible) {
			super("setLeoChatNewBadgeVisibility", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setLeoChatNewBadgeVisibility(isVisible);
		}
	}

	public class SetLeoChatTabVisibilityCommand extends ViewCommand<IDashboardView> {
		public final boolean isVisible;

		SetLeoChatTabVisibilityCommand(boolean isVisible) {
			super("setLeoChatTabVisibility", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.setLeoChatTabVisibility(isVisible);
		}
	}

	/**
	 * From here on each command uses the one-shot strategy, matching the annotations on the
	 * interface's action methods.
	 */
	public class ShowWordsTrainingFragmentCommand extends ViewCommand<IDashboardView> {
		ShowWordsTrainingFragmentCommand() {
			super("showWordsTrainingFragment", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showWordsTrainingFragment();
		}
	}

	public class ShowCommonStudyFragmentCommand extends ViewCommand<IDashboardView> {
		ShowCommonStudyFragmentCommand() {
			super("showCommonStudyFragment", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showCommonStudyFragment();
		}
	}

	public class ShowPromoScreenCommand extends ViewCommand<IDashboardView> {
		ShowPromoScreenCommand() {
			super("showPromoScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showPromoScreen();
		}
	}

	/**
	 * The only one-shot command with an argument; the stored productModel is what a later attach
	 * receives.
	 */
	public class ShowFirstDayDialogCommand extends ViewCommand<IDashboardView> {
		public final ProductModel productModel;

		ShowFirstDayDialogCommand(ProductModel productModel) {
			super("showFirstDayDialog", OneExecutionStateStrategy.class);

			this.productModel = productModel;
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showFirstDayDialog(productModel);
		}
	}

	public class ShowRateDialogCommand extends ViewCommand<IDashboardView> {
		ShowRateDialogCommand() {
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showRateDialog();
		}
	}

	public class ShowLeoGuideForJungleMenuCommand extends ViewCommand<IDashboardView> {
		ShowLeoGuideForJungleMenuCommand() {
			super("showLeoGuideForJungleMenu", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showLeoGuideForJungleMenu();
		}
	}

	public class HideJungleNewBadgeAndShowJungleTabCommand extends ViewCommand<IDashboardView> {
		HideJungleNewBadgeAndShowJungleTabCommand() {
			super("hideJungleNewBadgeAndShowJungleTab", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.hideJungleNewBadgeAndShowJungleTab();
		}
	}

	public class ShowPaymentScreenCommand extends ViewCommand<IDashboardView> {
		ShowPaymentScreenCommand() {
			super("showPaymentScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showPaymentScreen();
		}
	}

	public class StartRedirectCommand extends ViewCommand<IDashboardView> {
		StartRedirectCommand() {
			super("startRedirect", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.startRedirect();
		}
	}

	/**
	 * Last command. A new interface method needs its own method above and a command class here
	 * with the matching strategy.
	 */
	public class ShowLeoChatTabCommand extends ViewCommand<IDashboardView> {
		ShowLeoChatTabCommand() {
			super("showLeoChatTab", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IDashboardView mvpView) {
			mvpView.showLeoChatTab();
		}
	}
}
