/*
 * Stands between JungleTranslateDialogPresenter and its attached views. Every view method here
 * wraps its arguments in a command, records it in mViewCommands, forwards the call to each
 * attached view, and then reports it as applied. Recording comes before the early return, so calls
 * made while no view is attached are kept and replayed when one attaches. AddToEndSingleStrategy
 * commands (progress, content, the six translate layouts, add-translate visibility) keep only the
 * latest call of each method. OneExecutionStateStrategy commands (manual, material status, finish,
 * errors, guides) run once and are then dropped.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.JungleTranslateState;
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue;
import java.util.List;

public class IJungleTranslateDialogView$$State extends MvpViewState<IJungleTranslateDialogView> implements IJungleTranslateDialogView {
	@Override
	public void showProgress(boolean needShow) {
		// Example: showProgress(true) from onFirstlyCreated, then showProgress(false) from
		// showState, leaves only ShowProgressCommand(false) queued, so a view attaching later
		// starts without the loader.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand(needShow);
		// Recorded before the view check, so the call is kept even with no view attached; the
		// command's strategy decides which earlier entries it replaces.
		mViewCommands.beforeApply(showProgressCommand);

		// With no attached view the method returns here and skips afterApply, so the recorded
		// command waits and is applied to the next view that attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Every attached view gets the same call with the same arguments.
		for (IJungleTranslateDialogView view : mViews) {
			view.showProgress(needShow);
		}

		// Runs only after the views have handled the call; for the one-shot commands further down,
		// this is the step that removes them from the queue.
		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showContent(boolean needShow) {
		// showState sends true on every state, and because only the latest call is kept, the queue
		// never holds more than one ShowContentCommand.
		ShowContentCommand showContentCommand = new ShowContentCommand(needShow);
		mViewCommands.beforeApply(showContentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showContent(needShow);
		}

		mViewCommands.afterApply(showContentCommand);
	}

	@Override
	public void showSentenceTranslate(boolean showNavigateToTranslateFullSentence, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, WordsSearchResultValue searchResult, boolean isUserTranslateUpdated, boolean addTranslateEnabled) {
		// From JungleTranslateDialogPresenter the searchResult here is never null, because null
		// translations go to showSentenceTranslateOffline. The parts list is stored by reference,
		// not copied.
		ShowSentenceTranslateCommand showSentenceTranslateCommand = new ShowSentenceTranslateCommand(showNavigateToTranslateFullSentence, sentencePartsForTranslate, searchResult, isUserTranslateUpdated, addTranslateEnabled);
		// The six layout methods use six separate command classes, so a newer layout does not
		// evict an older one of another kind; both stay queued and replay in the order of their
		// latest calls. Example: showWordTranslate then showSentenceTranslate replay the word
		// layout first and the sentence layout last.
		mViewCommands.beforeApply(showSentenceTranslateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showSentenceTranslate(showNavigateToTranslateFullSentence, sentencePartsForTranslate, searchResult, isUserTranslateUpdated, addTranslateEnabled);
		}

		mViewCommands.afterApply(showSentenceTranslateCommand);
	}

	@Override
	public void showPhraseTranslateWithNavigateToFullSentence(List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, WordsSearchResultValue searchResult, boolean hasLoadingParts, boolean isUserTranslateUpdated, boolean addTranslateEnabled) {
		// hasLoadingParts comes from JungleTranslateState.hasLoadingParts, so it is true while any
		// word or phrase in the list is SELECTED_FOR_LOADING.
		ShowPhraseTranslateWithNavigateToFullSentenceCommand showPhraseTranslateWithNavigateToFullSentenceCommand = new ShowPhraseTranslateWithNavigateToFullSentenceCommand(sentencePartsForTranslate, searchResult, hasLoadingParts, isUserTranslateUpdated, addTranslateEnabled);
		mViewCommands.beforeApply(showPhraseTranslateWithNavigateToFullSentenceCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showPhraseTranslateWithNavigateToFullSentence(sentencePartsForTranslate, searchResult, hasLoadingParts, isUserTranslateUpdated, addTranslateEnabled);
		}

		mViewCommands.afterApply(showPhraseTranslateWithNavigateToFullSentenceCommand);
	}

	@Override
	public void showWordTranslate(boolean showNavigateToTranslateFullSentence, boolean isUserTranslateUpdated, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, WordsSearchResultValue searchResult, boolean hasLoadingParts, boolean addTranslateEnabled) {
		// Parameter order differs from the phrase and sentence variants: isUserTranslateUpdated
		// comes second, before the parts list, so arguments must be matched by position.
		ShowWordTranslateCommand showWordTranslateCommand = new ShowWordTranslateCommand(showNavigateToTranslateFullSentence, isUserTranslateUpdated, sentencePartsForTranslate, searchResult, hasLoadingParts, addTranslateEnabled);
		mViewCommands.beforeApply(showWordTranslateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showWordTranslate(showNavigateToTranslateFullSentence, isUserTranslateUpdated, sentencePartsForTranslate, searchResult, hasLoadingParts, addTranslateEnabled);
		}

		mViewCommands.afterApply(showWordTranslateCommand);
	}

	@Override
	public void showSentenceTranslateOffline(boolean showNavigateToTranslateFullSentence, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate) {
		// The presenter calls this for a Sentence state with null translations, passing the parts
		// and false for the navigation flag.
		ShowSentenceTranslateOfflineCommand showSentenceTranslateOfflineCommand = new ShowSentenceTranslateOfflineCommand(showNavigateToTranslateFullSentence, sentencePartsForTranslate);
		mViewCommands.beforeApply(showSentenceTranslateOfflineCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showSentenceTranslateOffline(showNavigateToTranslateFullSentence, sentencePartsForTranslate);
		}

		mViewCommands.afterApply(showSentenceTranslateOfflineCommand);
	}

	@Override
	public void showPhraseTranslateWithNavigateToFullSentenceOffline(List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, boolean hasLoadingParts) {
		// The offline variants carry no searchResult, so the view receives only the split parts
		// and the loading flag.
		ShowPhraseTranslateWithNavigateToFullSentenceOfflineCommand showPhraseTranslateWithNavigateToFullSentenceOfflineCommand = new ShowPhraseTranslateWithNavigateToFullSentenceOfflineCommand(sentencePartsForTranslate, hasLoadingParts);
		mViewCommands.beforeApply(showPhraseTranslateWithNavigateToFullSentenceOfflineCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showPhraseTranslateWithNavigateToFullSentenceOffline(sentencePartsForTranslate, hasLoadingParts);
		}

		mViewCommands.afterApply(showPhraseTranslateWithNavigateToFullSentenceOfflineCommand);
	}

	@Override
	public void showWordTranslateOffline(boolean showNavigateToTranslateFullSentence, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, boolean hasLoadingParts) {
		// Keeps the navigation flag from the Word state and drops the translations; a repeat call
		// replaces the queued one, as with the other layouts.
		ShowWordTranslateOfflineCommand showWordTranslateOfflineCommand = new ShowWordTranslateOfflineCommand(showNavigateToTranslateFullSentence, sentencePartsForTranslate, hasLoadingParts);
		mViewCommands.beforeApply(showWordTranslateOfflineCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showWordTranslateOffline(showNavigateToTranslateFullSentence, sentencePartsForTranslate, hasLoadingParts);
		}

		mViewCommands.afterApply(showWordTranslateOfflineCommand);
	}

	@Override
	public void showManual() {
		// One-shot: it stays queued until a view runs it once and afterApply removes it, so a
		// later re-attach does not show the manual again.
		ShowManualCommand showManualCommand = new ShowManualCommand();
		mViewCommands.beforeApply(showManualCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showManual();
		}

		mViewCommands.afterApply(showManualCommand);
	}

	@Override
	public void setVisibilityForAddTranslate(boolean isVisible) {
		// As with progress and content, only the latest visibility is kept, so a re-attached view
		// gets the last value set.
		SetVisibilityForAddTranslateCommand setVisibilityForAddTranslateCommand = new SetVisibilityForAddTranslateCommand(isVisible);
		mViewCommands.beforeApply(setVisibilityForAddTranslateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.setVisibilityForAddTranslate(isVisible);
		}

		mViewCommands.afterApply(setVisibilityForAddTranslateCommand);
	}

	@Override
	public void updateMaterialStatus(LearningMaterialStatus learningMaterialStatus) {
		// JungleTranslateDialogPresenter calls this just before showFinish(false); both are
		// one-shot and queue in call order, so on replay the status update runs first.
		UpdateMaterialStatusCommand updateMaterialStatusCommand = new UpdateMaterialStatusCommand(learningMaterialStatus);
		mViewCommands.beforeApply(updateMaterialStatusCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.updateMaterialStatus(learningMaterialStatus);
		}

		mViewCommands.afterApply(updateMaterialStatusCommand);
	}

	@Override
	public void showFinish(boolean navigateToDictionary) {
		// One-shot, so a finish requested with no view attached happens once when a view attaches
		// and not again on later attaches.
		ShowFinishCommand showFinishCommand = new ShowFinishCommand(navigateToDictionary);
		mViewCommands.beforeApply(showFinishCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showFinish(navigateToDictionary);
		}

		mViewCommands.afterApply(showFinishCommand);
	}

	@Override
	public void showUnknownErrorAndFinishWithCancelled() {
		// Sent by the presenter's showError for errors NetworkUtils does not class as network
		// errors, and always right after a showProgress(false).
		ShowUnknownErrorAndFinishWithCancelledCommand showUnknownErrorAndFinishWithCancelledCommand = new ShowUnknownErrorAndFinishWithCancelledCommand();
		mViewCommands.beforeApply(showUnknownErrorAndFinishWithCancelledCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showUnknownErrorAndFinishWithCancelled();
		}

		mViewCommands.afterApply(showUnknownErrorAndFinishWithCancelledCommand);
	}

	@Override
	public void showNetworkErrorAndFinishWithCancelled() {
		// The network counterpart of the unknown-error command; the presenter's if/else sends
		// exactly one of the two for each error.
		ShowNetworkErrorAndFinishWithCancelledCommand showNetworkErrorAndFinishWithCancelledCommand = new ShowNetworkErrorAndFinishWithCancelledCommand();
		mViewCommands.beforeApply(showNetworkErrorAndFinishWithCancelledCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showNetworkErrorAndFinishWithCancelled();
		}

		mViewCommands.afterApply(showNetworkErrorAndFinishWithCancelledCommand);
	}

	@Override
	public void showMeatBallsError() {
		// The presenter sends this only for a NoMeatballsException from the save, and, unlike the
		// other two errors, without a preceding showProgress(false).
		ShowMeatBallsErrorCommand showMeatBallsErrorCommand = new ShowMeatBallsErrorCommand();
		mViewCommands.beforeApply(showMeatBallsErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showMeatBallsError();
		}

		mViewCommands.afterApply(showMeatBallsErrorCommand);
	}

	@Override
	public void showLeoGuideForTapTranslate() {
		// Guide commands are one-shot like the errors: each call is run once by the first view
		// that receives it.
		ShowLeoGuideForTapTranslateCommand showLeoGuideForTapTranslateCommand = new ShowLeoGuideForTapTranslateCommand();
		mViewCommands.beforeApply(showLeoGuideForTapTranslateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showLeoGuideForTapTranslate();
		}

		mViewCommands.afterApply(showLeoGuideForTapTranslateCommand);
	}

	@Override
	public void showLeoGuideForAddedToDictionary() {
		// If no view is attached, this waits in the queue behind any earlier one-shot commands and
		// runs after them.
		ShowLeoGuideForAddedToDictionaryCommand showLeoGuideForAddedToDictionaryCommand = new ShowLeoGuideForAddedToDictionaryCommand();
		mViewCommands.beforeApply(showLeoGuideForAddedToDictionaryCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.showLeoGuideForAddedToDictionary();
		}

		mViewCommands.afterApply(showLeoGuideForAddedToDictionaryCommand);
	}

	@Override
	public void closeCurrentGuideStepAndSetNextIfExists() {
		// Several guide commands queued while no view is attached replay in call order, and each
		// is removed after it runs.
		CloseCurrentGuideStepAndSetNextIfExistsCommand closeCurrentGuideStepAndSetNextIfExistsCommand = new CloseCurrentGuideStepAndSetNextIfExistsCommand();
		mViewCommands.beforeApply(closeCurrentGuideStepAndSetNextIfExistsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTranslateDialogView view : mViews) {
			view.closeCurrentGuideStepAndSetNextIfExists();
		}

		mViewCommands.afterApply(closeCurrentGuideStepAndSetNextIfExistsCommand);
	}

	/**
	 * Captures a showProgress call so it can be replayed; the string is the command's tag and the
	 * strategy class sets how the queue keeps it.
	 */
	public class ShowProgressCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean needShow;

		ShowProgressCommand(boolean needShow) {
			super("showProgress", AddToEndSingleStrategy.class);

			this.needShow = needShow;
		}

		/**
		 * Called when the queue replays the command to a view that attached after the original
		 * call.
		 */
		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showProgress(needShow);
		}
	}

	public class ShowContentCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean needShow;

		ShowContentCommand(boolean needShow) {
			super("showContent", AddToEndSingleStrategy.class);

			this.needShow = needShow;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showContent(needShow);
		}
	}

	/**
	 * Holds every argument of showSentenceTranslate in public final fields, so a replay uses the
	 * values from the time of the call. The parts list is the same object that was passed, so any
	 * later change to it would appear in the replay.
	 */
	public class ShowSentenceTranslateCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean showNavigateToTranslateFullSentence;
		public final List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate;
		public final WordsSearchResultValue searchResult;
		public final boolean isUserTranslateUpdated;
		public final boolean addTranslateEnabled;

		ShowSentenceTranslateCommand(boolean showNavigateToTranslateFullSentence, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, WordsSearchResultValue searchResult, boolean isUserTranslateUpdated, boolean addTranslateEnabled) {
			super("showSentenceTranslate", AddToEndSingleStrategy.class);

			this.showNavigateToTranslateFullSentence = showNavigateToTranslateFullSentence;
			this.sentencePartsForTranslate = sentencePartsForTranslate;
			this.searchResult = searchResult;
			this.isUserTranslateUpdated = isUserTranslateUpdated;
			this.addTranslateEnabled = addTranslateEnabled;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showSentenceTranslate(showNavigateToTranslateFullSentence, sentencePartsForTranslate, searchResult, isUserTranslateUpdated, addTranslateEnabled);
		}
	}

	/**
	 * Same pattern for the phrase layout: apply() passes the fields back in the view method's
	 * parameter order.
	 */
	public class ShowPhraseTranslateWithNavigateToFullSentenceCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate;
		public final WordsSearchResultValue searchResult;
		public final boolean hasLoadingParts;
		public final boolean isUserTranslateUpdated;
		public final boolean addTranslateEnabled;

		ShowPhraseTranslateWithNavigateToFullSentenceCommand(List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, WordsSearchResultValue searchResult, boolean hasLoadingParts, boolean isUserTranslateUpdated, boolean addTranslateEnabled) {
			super("showPhraseTranslateWithNavigateToFullSentence", AddToEndSingleStrategy.class);

			this.sentencePartsForTranslate = sentencePartsForTranslate;
			this.searchResult = searchResult;
			this.hasLoadingParts = hasLoadingParts;
			this.isUserTranslateUpdated = isUserTranslateUpdated;
			this.addTranslateEnabled = addTranslateEnabled;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showPhraseTranslateWithNavigateToFullSentence(sentencePartsForTranslate, searchResult, hasLoadingParts, isUserTranslateUpdated, addTranslateEnabled);
		}
	}

	/**
	 * Fields follow the showWordTranslate signature, with isUserTranslateUpdated second. apply()
	 * must keep that order, because the compiler cannot tell the two leading booleans apart if
	 * they are swapped.
	 */
	public class ShowWordTranslateCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean showNavigateToTranslateFullSentence;
		public final boolean isUserTranslateUpdated;
		public final List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate;
		public final WordsSearchResultValue searchResult;
		public final boolean hasLoadingParts;
		public final boolean addTranslateEnabled;

		ShowWordTranslateCommand(boolean showNavigateToTranslateFullSentence, boolean isUserTranslateUpdated, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, WordsSearchResultValue searchResult, boolean hasLoadingParts, boolean addTranslateEnabled) {
			super("showWordTranslate", AddToEndSingleStrategy.class);

			this.showNavigateToTranslateFullSentence = showNavigateToTranslateFullSentence;
			this.isUserTranslateUpdated = isUserTranslateUpdated;
			this.sentencePartsForTranslate = sentencePartsForTranslate;
			this.searchResult = searchResult;
			this.hasLoadingParts = hasLoadingParts;
			this.addTranslateEnabled = addTranslateEnabled;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showWordTranslate(showNavigateToTranslateFullSentence, isUserTranslateUpdated, sentencePartsForTranslate, searchResult, hasLoadingParts, addTranslateEnabled);
		}
	}

	/**
	 * The offline command keeps only the navigation flag and the parts.
	 */
	public class ShowSentenceTranslateOfflineCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean showNavigateToTranslateFullSentence;
		public final List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate;

		ShowSentenceTranslateOfflineCommand(boolean showNavigateToTranslateFullSentence, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate) {
			super("showSentenceTranslateOffline", AddToEndSingleStrategy.class);

			this.showNavigateToTranslateFullSentence = showNavigateToTranslateFullSentence;
			this.sentencePartsForTranslate = sentencePartsForTranslate;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showSentenceTranslateOffline(showNavigateToTranslateFullSentence, sentencePartsForTranslate);
		}
	}

	public class ShowPhraseTranslateWithNavigateToFullSentenceOfflineCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate;
		public final boolean hasLoadingParts;

		ShowPhraseTranslateWithNavigateToFullSentenceOfflineCommand(List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, boolean hasLoadingParts) {
			super("showPhraseTranslateWithNavigateToFullSentenceOffline", AddToEndSingleStrategy.class);

			this.sentencePartsForTranslate = sentencePartsForTranslate;
			this.hasLoadingParts = hasLoadingParts;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showPhraseTranslateWithNavigateToFullSentenceOffline(sentencePartsForTranslate, hasLoadingParts);
		}
	}

	/**
	 * As with the phrase offline command, the only data kept is the parts list and flags.
	 */
	public class ShowWordTranslateOfflineCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean showNavigateToTranslateFullSentence;
		public final List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate;
		public final boolean hasLoadingParts;

		ShowWordTranslateOfflineCommand(boolean showNavigateToTranslateFullSentence, List<? extends JungleTranslateState.SentencePart> sentencePartsForTranslate, boolean hasLoadingParts) {
			super("showWordTranslateOffline", AddToEndSingleStrategy.class);

			this.showNavigateToTranslateFullSentence = showNavigateToTranslateFullSentence;
			this.sentencePartsForTranslate = sentencePartsForTranslate;
			this.hasLoadingParts = hasLoadingParts;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showWordTranslateOffline(showNavigateToTranslateFullSentence, sentencePartsForTranslate, hasLoadingParts);
		}
	}

	/**
	 * No fields, since there is nothing to capture; OneExecutionStateStrategy drops the command
	 * after one run.
	 */
	public class ShowManualCommand extends ViewCommand<IJungleTranslateDialogView> {
		ShowManualCommand() {
			super("showManual", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showManual();
		}
	}

	public class SetVisibilityForAddTranslateCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean isVisible;

		SetVisibilityForAddTranslateCommand(boolean isVisible) {
			super("setVisibilityForAddTranslate", AddToEndSingleStrategy.class);

			this.isVisible = isVisible;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.setVisibilityForAddTranslate(isVisible);
		}
	}

	/**
	 * Holds the status returned by saveSelectedTranslateToJungle, so a view that attaches after
	 * the save still receives it once.
	 */
	public class UpdateMaterialStatusCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final LearningMaterialStatus learningMaterialStatus;

		UpdateMaterialStatusCommand(LearningMaterialStatus learningMaterialStatus) {
			super("updateMaterialStatus", OneExecutionStateStrategy.class);

			this.learningMaterialStatus = learningMaterialStatus;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.updateMaterialStatus(learningMaterialStatus);
		}
	}

	/**
	 * navigateToDictionary is fixed when the call is made; JungleTranslateDialogPresenter passes
	 * false.
	 */
	public class ShowFinishCommand extends ViewCommand<IJungleTranslateDialogView> {
		public final boolean navigateToDictionary;

		ShowFinishCommand(boolean navigateToDictionary) {
			super("showFinish", OneExecutionStateStrategy.class);

			this.navigateToDictionary = navigateToDictionary;
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showFinish(navigateToDictionary);
		}
	}

	/**
	 * The error commands take no arguments, and each has its own class and tag, so each is queued
	 * separately and run once.
	 */
	public class ShowUnknownErrorAndFinishWithCancelledCommand extends ViewCommand<IJungleTranslateDialogView> {
		ShowUnknownErrorAndFinishWithCancelledCommand() {
			super("showUnknownErrorAndFinishWithCancelled", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showUnknownErrorAndFinishWithCancelled();
		}
	}

	public class ShowNetworkErrorAndFinishWithCancelledCommand extends ViewCommand<IJungleTranslateDialogView> {
		ShowNetworkErrorAndFinishWithCancelledCommand() {
			super("showNetworkErrorAndFinishWithCancelled", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showNetworkErrorAndFinishWithCancelled();
		}
	}

	public class ShowMeatBallsErrorCommand extends ViewCommand<IJungleTranslateDialogView> {
		ShowMeatBallsErrorCommand() {
			super("showMeatBallsError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showMeatBallsError();
		}
	}

	public class ShowLeoGuideForTapTranslateCommand extends ViewCommand<IJungleTranslateDialogView> {
		ShowLeoGuideForTapTranslateCommand() {
			super("showLeoGuideForTapTranslate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showLeoGuideForTapTranslate();
		}
	}

	public class ShowLeoGuideForAddedToDictionaryCommand extends ViewCommand<IJungleTranslateDialogView> {
		ShowLeoGuideForAddedToDictionaryCommand() {
			super("showLeoGuideForAddedToDictionary", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.showLeoGuideForAddedToDictionary();
		}
	}

	/**
	 * One-shot like the other guide commands; apply() only forwards the call and leaves the choice
	 * of the next step to the view.
	 */
	public class CloseCurrentGuideStepAndSetNextIfExistsCommand extends ViewCommand<IJungleTranslateDialogView> {
		CloseCurrentGuideStepAndSetNextIfExistsCommand() {
			super("closeCurrentGuideStepAndSetNextIfExists", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleTranslateDialogView mvpView) {
			mvpView.closeCurrentGuideStepAndSetNextIfExists();
		}
	}
}
