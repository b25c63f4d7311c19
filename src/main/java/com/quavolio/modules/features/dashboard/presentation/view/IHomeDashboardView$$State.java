/*
 * Records every command sent to the home dashboard view and forwards it to each attached view.
 * Each interface method wraps its arguments in a ViewCommand, lets the command's strategy update
 * the queue, calls all attached views, then lets the strategy settle the queue. Add-to-end-single
 * commands stay queued, one per command kind, and are replayed to views that attach later.
 * One-execution commands run once and then leave the queue. With no view attached, a command only
 * waits in the queue.
 */
package com.quavolio.modules.features.dashboard.presentation.view;

import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.DashboardModel;
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType;
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask;
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel;
import java.util.List;

/**
 * The presenter's viewState is this object, so every call the presenter makes on its view passes
 * through here first; mViews and mViewCommands come from MvpViewState.
 */
public class IHomeDashboardView$$State extends MvpViewState<IHomeDashboardView> implements IHomeDashboardView {
	/**
	 * refreshData sends this at the start of each load, right after hideError.
	 */
	@Override
	public void showProgressBar() {
		ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
		// The strategy updates the queue before any view is touched, so a view that attaches later
		// still receives this command.
		mViewCommands.beforeApply(showProgressBarCommand);

		// With no view attached the method returns before afterApply, leaving the command queued
		// for the next view that attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// More than one view may be attached, and each one gets the call.
		for (IHomeDashboardView view : mViews) {
			view.showProgressBar();
		}

		// Runs only after the views have acted, so a one-execution strategy removes the command
		// once it has actually run.
		mViewCommands.afterApply(showProgressBarCommand);
	}

	/**
	 * HomeDashboardPresenter sends this when a load fails; it is a different command kind from
	 * showProgressBar, so both can sit in the queue, and their order decides what a replay ends
	 * with.
	 */
	@Override
	public void hideProgressBar() {
		HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
		mViewCommands.beforeApply(hideProgressBarCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.hideProgressBar();
		}

		mViewCommands.afterApply(hideProgressBarCommand);
	}

	/**
	 * Sent right after hideProgressBar on a failed load, so a replay of the queue also ends with
	 * the error shown.
	 */
	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	/**
	 * Example: a failed load queues hideError, showProgressBar, hideProgressBar, showError; a
	 * retry's hideError and showProgressBar each replace their older copy, leaving
	 * hideProgressBar, showError, hideError, showProgressBar, so a new view ends with the error
	 * hidden and the spinner on.
	 */
	@Override
	public void hideError() {
		HideErrorCommand hideErrorCommand = new HideErrorCommand();
		mViewCommands.beforeApply(hideErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.hideError();
		}

		mViewCommands.afterApply(hideErrorCommand);
	}

	/**
	 * Sent on a successful load after the list is filled; a replay carries only the latest one.
	 */
	@Override
	public void showContent() {
		ShowContentCommand showContentCommand = new ShowContentCommand();
		mViewCommands.beforeApply(showContentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showContent();
		}

		mViewCommands.afterApply(showContentCommand);
	}

	/**
	 * Carries whether an active welcome test task exists; a later call replaces the queued one, so
	 * false followed by true replays only true.
	 */
	@Override
	public void showLeoState(boolean isWelcomeTestRequired) {
		ShowLeoStateCommand showLeoStateCommand = new ShowLeoStateCommand(isWelcomeTestRequired);
		mViewCommands.beforeApply(showLeoStateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showLeoState(isWelcomeTestRequired);
		}

		mViewCommands.afterApply(showLeoStateCommand);
	}

	/**
	 * Each call replaces the queued list, so a view attaching later sees only the last list sent,
	 * which is empty when no stored row could be mapped.
	 */
	@Override
	public void fillTaskList(List<DashboardTask> taskList) {
		FillTaskListCommand fillTaskListCommand = new FillTaskListCommand(taskList);
		mViewCommands.beforeApply(fillTaskListCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.fillTaskList(taskList);
		}

		mViewCommands.afterApply(fillTaskListCommand);
	}

	/**
	 * The last of the four commands refreshData sends on success, after showContent.
	 */
	@Override
	public void setContentLoadSuccess() {
		SetContentLoadSuccessCommand setContentLoadSuccessCommand = new SetContentLoadSuccessCommand();
		mViewCommands.beforeApply(setContentLoadSuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.setContentLoadSuccess();
		}

		mViewCommands.afterApply(setContentLoadSuccessCommand);
	}

	/**
	 * Queued like the other display commands, so only the most recent button model is replayed.
	 */
	@Override
	public void showLeoStoriesButton(StoriesButtonModel model) {
		ShowLeoStoriesButtonCommand showLeoStoriesButtonCommand = new ShowLeoStoriesButtonCommand(model);
		mViewCommands.beforeApply(showLeoStoriesButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showLeoStoriesButton(model);
		}

		mViewCommands.afterApply(showLeoStoriesButtonCommand);
	}

	/**
	 * One-execution: a view attaching after the dialog was shown does not get it shown again.
	 */
	@Override
	public void showPurchaseProgressDialog() {
		ShowPurchaseProgressDialogCommand showPurchaseProgressDialogCommand = new ShowPurchaseProgressDialogCommand();
		mViewCommands.beforeApply(showPurchaseProgressDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showPurchaseProgressDialog();
		}

		mViewCommands.afterApply(showPurchaseProgressDialogCommand);
	}

	/**
	 * Also one-execution; a hide sent while no view is attached still runs once on the next attach
	 * and is then dropped.
	 */
	@Override
	public void hidePurchaseProgressDialog() {
		HidePurchaseProgressDialogCommand hidePurchaseProgressDialogCommand = new HidePurchaseProgressDialogCommand();
		mViewCommands.beforeApply(hidePurchaseProgressDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.hidePurchaseProgressDialog();
		}

		mViewCommands.afterApply(hidePurchaseProgressDialogCommand);
	}

	/**
	 * Sent for WORD_TRAINING tasks; because it runs once, a view that attaches again does not
	 * reopen the trainings screen.
	 */
	@Override
	public void onStartTrainingsClick() {
		OnStartTrainingsClickCommand onStartTrainingsClickCommand = new OnStartTrainingsClickCommand();
		mViewCommands.beforeApply(onStartTrainingsClickCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartTrainingsClick();
		}

		mViewCommands.afterApply(onStartTrainingsClickCommand);
	}

	/**
	 * Overload that takes the activity class to open; its command keeps that class until it can
	 * run.
	 */
	@Override
	public void onStartReadingOrListeningTraining(Class<? extends AppCompatActivity> target) {
		OnStartReadingOrListeningTrainingCommand onStartReadingOrListeningTrainingCommand = new OnStartReadingOrListeningTrainingCommand(target);
		mViewCommands.beforeApply(onStartReadingOrListeningTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartReadingOrListeningTraining(target);
		}

		mViewCommands.afterApply(onStartReadingOrListeningTrainingCommand);
	}

	/**
	 * Second overload, carried by a command class with a 1 suffix, since two nested classes cannot
	 * share one name.
	 */
	@Override
	public void onStartReadingOrListeningTraining(ReadingOrListeningTrainingType trainingType) {
		OnStartReadingOrListeningTraining1Command onStartReadingOrListeningTraining1Command = new OnStartReadingOrListeningTraining1Command(trainingType);
		mViewCommands.beforeApply(onStartReadingOrListeningTraining1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartReadingOrListeningTraining(trainingType);
		}

		mViewCommands.afterApply(onStartReadingOrListeningTraining1Command);
	}

	/**
	 * Paywall for a premium task tapped by a user whose login model is not gold; it runs once,
	 * even if the tap came while no view was attached.
	 */
	@Override
	public void onBuyPremiumScreen() {
		OnBuyPremiumScreenCommand onBuyPremiumScreenCommand = new OnBuyPremiumScreenCommand();
		mViewCommands.beforeApply(onBuyPremiumScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onBuyPremiumScreen();
		}

		mViewCommands.afterApply(onBuyPremiumScreenCommand);
	}

	/**
	 * One-execution like every launch command here, so it runs on the views attached at the time
	 * and is then removed from the queue.
	 */
	@Override
	public void onStartProfileClick() {
		OnStartProfileClickCommand onStartProfileClickCommand = new OnStartProfileClickCommand();
		mViewCommands.beforeApply(onStartProfileClickCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartProfileClick();
		}

		mViewCommands.afterApply(onStartProfileClickCommand);
	}

	/**
	 * Two presenter paths lead here: the Leo welcome test button and any tapped TEST task,
	 * whatever its category.
	 */
	@Override
	public void onStartWelcomeTest() {
		OnStartWelcomeTestCommand onStartWelcomeTestCommand = new OnStartWelcomeTestCommand();
		mViewCommands.beforeApply(onStartWelcomeTestCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartWelcomeTest();
		}

		mViewCommands.afterApply(onStartWelcomeTestCommand);
	}

	/**
	 * taskId is the id of the tapped GRAMMAR_TRAINING task, stored in the command in case the run
	 * is delayed.
	 */
	@Override
	public void startGrammarTrainingScreen(int taskId) {
		StartGrammarTrainingScreenCommand startGrammarTrainingScreenCommand = new StartGrammarTrainingScreenCommand(taskId);
		mViewCommands.beforeApply(startGrammarTrainingScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.startGrammarTrainingScreen(taskId);
		}

		mViewCommands.afterApply(startGrammarTrainingScreenCommand);
	}

	/**
	 * The presenter sends a tag only when the TRAINING task has one; a task without a tag produces
	 * no command at all.
	 */
	@Override
	public void onStartWordTraining(DashboardModel.TrainingTag trainingTag) {
		OnStartWordTrainingCommand onStartWordTrainingCommand = new OnStartWordTrainingCommand(trainingTag);
		mViewCommands.beforeApply(onStartWordTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartWordTraining(trainingTag);
		}

		mViewCommands.afterApply(onStartWordTrainingCommand);
	}

	/**
	 * Takes no argument; the command is dropped from the queue after its first run.
	 */
	@Override
	public void onStartPhrasePuzzleTraining() {
		OnStartPhrasePuzzleTrainingCommand onStartPhrasePuzzleTrainingCommand = new OnStartPhrasePuzzleTrainingCommand();
		mViewCommands.beforeApply(onStartPhrasePuzzleTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartPhrasePuzzleTraining();
		}

		mViewCommands.afterApply(onStartPhrasePuzzleTrainingCommand);
	}

	@Override
	public void onStartLeoSprintTraining() {
		OnStartLeoSprintTrainingCommand onStartLeoSprintTrainingCommand = new OnStartLeoSprintTrainingCommand();
		mViewCommands.beforeApply(onStartLeoSprintTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartLeoSprintTraining();
		}

		mViewCommands.afterApply(onStartLeoSprintTrainingCommand);
	}

	/**
	 * contentId is a long, unlike the int task ids that dashboard taps pass to
	 * onStartJungleContentClick.
	 */
	@Override
	public void openNeoJungleSelectedReadingItem(long contentId) {
		OpenNeoJungleSelectedReadingItemCommand openNeoJungleSelectedReadingItemCommand = new OpenNeoJungleSelectedReadingItemCommand(contentId);
		mViewCommands.beforeApply(openNeoJungleSelectedReadingItemCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.openNeoJungleSelectedReadingItem(contentId);
		}

		mViewCommands.afterApply(openNeoJungleSelectedReadingItemCommand);
	}

	/**
	 * Same id type as the reading variant; the two differ only in which view method their command
	 * calls.
	 */
	@Override
	public void openNeoJungleSelectedVideoItem(long contentId) {
		OpenNeoJungleSelectedVideoItemCommand openNeoJungleSelectedVideoItemCommand = new OpenNeoJungleSelectedVideoItemCommand(contentId);
		mViewCommands.beforeApply(openNeoJungleSelectedVideoItemCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.openNeoJungleSelectedVideoItem(contentId);
		}

		mViewCommands.afterApply(openNeoJungleSelectedVideoItemCommand);
	}

	/**
	 * A separate command kind from onStartTranslateWordTraining below, with its own class and tag.
	 */
	@Override
	public void onStartWordTranslateTraining() {
		OnStartWordTranslateTrainingCommand onStartWordTranslateTrainingCommand = new OnStartWordTranslateTrainingCommand();
		mViewCommands.beforeApply(onStartWordTranslateTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartWordTranslateTraining();
		}

		mViewCommands.afterApply(onStartWordTranslateTrainingCommand);
	}

	/**
	 * Counterpart of onStartWordTranslateTraining; neither one replaces the other in the queue.
	 */
	@Override
	public void onStartTranslateWordTraining() {
		OnStartTranslateWordTrainingCommand onStartTranslateWordTrainingCommand = new OnStartTranslateWordTrainingCommand();
		mViewCommands.beforeApply(onStartTranslateWordTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartTranslateWordTraining();
		}

		mViewCommands.afterApply(onStartTranslateWordTrainingCommand);
	}

	@Override
	public void onStartBrainstorm() {
		OnStartBrainstormCommand onStartBrainstormCommand = new OnStartBrainstormCommand();
		mViewCommands.beforeApply(onStartBrainstormCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartBrainstorm();
		}

		mViewCommands.afterApply(onStartBrainstormCommand);
	}

	@Override
	public void onStartWordPuzzle() {
		OnStartWordPuzzleCommand onStartWordPuzzleCommand = new OnStartWordPuzzleCommand();
		mViewCommands.beforeApply(onStartWordPuzzleCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartWordPuzzle();
		}

		mViewCommands.afterApply(onStartWordPuzzleCommand);
	}

	@Override
	public void onStartAudioWord() {
		OnStartAudioWordCommand onStartAudioWordCommand = new OnStartAudioWordCommand();
		mViewCommands.beforeApply(onStartAudioWordCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartAudioWord();
		}

		mViewCommands.afterApply(onStartAudioWordCommand);
	}

	/**
	 * Takes a parsed Uri, whereas navigate takes the raw link string; banner taps go through
	 * navigate.
	 */
	@Override
	public void startBrowser(Uri link) {
		StartBrowserCommand startBrowserCommand = new StartBrowserCommand(link);
		mViewCommands.beforeApply(startBrowserCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.startBrowser(link);
		}

		mViewCommands.afterApply(startBrowserCommand);
	}

	/**
	 * Receives the JUNGLE task's int id exactly as the presenter passes it.
	 */
	@Override
	public void onStartJungleContentClick(int taskId) {
		OnStartJungleContentClickCommand onStartJungleContentClickCommand = new OnStartJungleContentClickCommand(taskId);
		mViewCommands.beforeApply(onStartJungleContentClickCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartJungleContentClick(taskId);
		}

		mViewCommands.afterApply(onStartJungleContentClickCommand);
	}

	/**
	 * For COURSE tasks the presenter passes the id, url and title, with a null url or title turned
	 * into an empty string, so url and name are never null on that path.
	 */
	@Override
	public void onStartGrammarCourse(int id, String url, String name) {
		OnStartGrammarCourseCommand onStartGrammarCourseCommand = new OnStartGrammarCourseCommand(id, url, name);
		mViewCommands.beforeApply(onStartGrammarCourseCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStartGrammarCourse(id, url, name);
		}

		mViewCommands.afterApply(onStartGrammarCourseCommand);
	}

	/**
	 * The dialog commands are one-execution, so a dialog already shown on one view does not
	 * reappear on a view that attaches later.
	 */
	@Override
	public void showChallengeDialog() {
		ShowChallengeDialogCommand showChallengeDialogCommand = new ShowChallengeDialogCommand();
		mViewCommands.beforeApply(showChallengeDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showChallengeDialog();
		}

		mViewCommands.afterApply(showChallengeDialogCommand);
	}

	@Override
	public void showNoWordDialog() {
		ShowNoWordDialogCommand showNoWordDialogCommand = new ShowNoWordDialogCommand();
		mViewCommands.beforeApply(showNoWordDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showNoWordDialog();
		}

		mViewCommands.afterApply(showNoWordDialogCommand);
	}

	@Override
	public void showEmptyMeatballsDialog() {
		ShowEmptyMeatballsDialogCommand showEmptyMeatballsDialogCommand = new ShowEmptyMeatballsDialogCommand();
		mViewCommands.beforeApply(showEmptyMeatballsDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.showEmptyMeatballsDialog();
		}

		mViewCommands.afterApply(showEmptyMeatballsDialogCommand);
	}

	/**
	 * Target of BATTLE task taps; it carries no task data.
	 */
	@Override
	public void openBattleDetailsScreen() {
		OpenBattleDetailsScreenCommand openBattleDetailsScreenCommand = new OpenBattleDetailsScreenCommand();
		mViewCommands.beforeApply(openBattleDetailsScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.openBattleDetailsScreen();
		}

		mViewCommands.afterApply(openBattleDetailsScreenCommand);
	}

	@Override
	public void onStarRepetitionTraining() {
		OnStarRepetitionTrainingCommand onStarRepetitionTrainingCommand = new OnStarRepetitionTrainingCommand();
		mViewCommands.beforeApply(onStarRepetitionTrainingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.onStarRepetitionTraining();
		}

		mViewCommands.afterApply(onStarRepetitionTrainingCommand);
	}

	@Override
	public void startLeoStories() {
		StartLeoStoriesCommand startLeoStoriesCommand = new StartLeoStoriesCommand();
		mViewCommands.beforeApply(startLeoStoriesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.startLeoStories();
		}

		mViewCommands.afterApply(startLeoStoriesCommand);
	}

	/**
	 * Banner taps end here with the task's url string, which the presenter has checked for null.
	 */
	@Override
	public void navigate(String linkStr) {
		NavigateCommand navigateCommand = new NavigateCommand(linkStr);
		mViewCommands.beforeApply(navigateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IHomeDashboardView view : mViews) {
			view.navigate(linkStr);
		}

		mViewCommands.afterApply(navigateCommand);
	}

	/**
	 * Add-to-end-single: a new ShowProgressBarCommand removes the older one from the queue before
	 * it is appended.
	 */
	public class ShowProgressBarCommand extends ViewCommand<IHomeDashboardView> {
		ShowProgressBarCommand() {
			// The first argument names the command, and the second picks the strategy class that
			// decides how the queue changes.
			super("showProgressBar", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showProgressBar();
		}
	}

	/**
	 * A different class from ShowProgressBarCommand, so the strategy never lets one replace the
	 * other.
	 */
	public class HideProgressBarCommand extends ViewCommand<IHomeDashboardView> {
		HideProgressBarCommand() {
			super("hideProgressBar", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.hideProgressBar();
		}
	}

	/**
	 * Replayed to any newly attached view until a later ShowErrorCommand takes its place.
	 */
	public class ShowErrorCommand extends ViewCommand<IHomeDashboardView> {
		ShowErrorCommand() {
			super("showError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showError();
		}
	}

	public class HideErrorCommand extends ViewCommand<IHomeDashboardView> {
		HideErrorCommand() {
			super("hideError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.hideError();
		}
	}

	public class ShowContentCommand extends ViewCommand<IHomeDashboardView> {
		ShowContentCommand() {
			super("showContent", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showContent();
		}
	}

	/**
	 * Keeps the flag in a final field, so the command replays with the value it was created with.
	 */
	public class ShowLeoStateCommand extends ViewCommand<IHomeDashboardView> {
		public final boolean isWelcomeTestRequired;

		ShowLeoStateCommand(boolean isWelcomeTestRequired) {
			super("showLeoState", AddToEndSingleStrategy.class);

			this.isWelcomeTestRequired = isWelcomeTestRequired;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showLeoState(isWelcomeTestRequired);
		}
	}

	/**
	 * Holds the list reference it was given; a replay hands the view that same list object.
	 */
	public class FillTaskListCommand extends ViewCommand<IHomeDashboardView> {
		public final List<DashboardTask> taskList;

		FillTaskListCommand(List<DashboardTask> taskList) {
			super("fillTaskList", AddToEndSingleStrategy.class);

			this.taskList = taskList;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.fillTaskList(taskList);
		}
	}

	public class SetContentLoadSuccessCommand extends ViewCommand<IHomeDashboardView> {
		SetContentLoadSuccessCommand() {
			super("setContentLoadSuccess", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.setContentLoadSuccess();
		}
	}

	/**
	 * Stores the button model so it can be replayed later.
	 */
	public class ShowLeoStoriesButtonCommand extends ViewCommand<IHomeDashboardView> {
		public final StoriesButtonModel model;

		ShowLeoStoriesButtonCommand(StoriesButtonModel model) {
			super("showLeoStoriesButton", AddToEndSingleStrategy.class);

			this.model = model;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showLeoStoriesButton(model);
		}
	}

	/**
	 * One-execution: removed from the queue after its first apply.
	 */
	public class ShowPurchaseProgressDialogCommand extends ViewCommand<IHomeDashboardView> {
		ShowPurchaseProgressDialogCommand() {
			super("showPurchaseProgressDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showPurchaseProgressDialog();
		}
	}

	public class HidePurchaseProgressDialogCommand extends ViewCommand<IHomeDashboardView> {
		HidePurchaseProgressDialogCommand() {
			super("hidePurchaseProgressDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.hidePurchaseProgressDialog();
		}
	}

	public class OnStartTrainingsClickCommand extends ViewCommand<IHomeDashboardView> {
		OnStartTrainingsClickCommand() {
			super("onStartTrainingsClick", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartTrainingsClick();
		}
	}

	/**
	 * Its tag is shared with OnStartReadingOrListeningTraining1Command.
	 */
	public class OnStartReadingOrListeningTrainingCommand extends ViewCommand<IHomeDashboardView> {
		public final Class<? extends AppCompatActivity> target;

		OnStartReadingOrListeningTrainingCommand(Class<? extends AppCompatActivity> target) {
			super("onStartReadingOrListeningTraining", OneExecutionStateStrategy.class);

			this.target = target;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartReadingOrListeningTraining(target);
		}
	}

	/**
	 * Under the one-execution strategy each instance is removed on its own after it runs, so the
	 * shared tag does not merge the two commands.
	 */
	public class OnStartReadingOrListeningTraining1Command extends ViewCommand<IHomeDashboardView> {
		public final ReadingOrListeningTrainingType trainingType;

		OnStartReadingOrListeningTraining1Command(ReadingOrListeningTrainingType trainingType) {
			super("onStartReadingOrListeningTraining", OneExecutionStateStrategy.class);

			this.trainingType = trainingType;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartReadingOrListeningTraining(trainingType);
		}
	}

	public class OnBuyPremiumScreenCommand extends ViewCommand<IHomeDashboardView> {
		OnBuyPremiumScreenCommand() {
			super("onBuyPremiumScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onBuyPremiumScreen();
		}
	}

	public class OnStartProfileClickCommand extends ViewCommand<IHomeDashboardView> {
		OnStartProfileClickCommand() {
			super("onStartProfileClick", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartProfileClick();
		}
	}

	public class OnStartWelcomeTestCommand extends ViewCommand<IHomeDashboardView> {
		OnStartWelcomeTestCommand() {
			super("onStartWelcomeTest", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartWelcomeTest();
		}
	}

	/**
	 * taskId is fixed when the command is built, so a delayed run still opens the task that was
	 * tapped.
	 */
	public class StartGrammarTrainingScreenCommand extends ViewCommand<IHomeDashboardView> {
		public final int taskId;

		StartGrammarTrainingScreenCommand(int taskId) {
			super("startGrammarTrainingScreen", OneExecutionStateStrategy.class);

			this.taskId = taskId;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.startGrammarTrainingScreen(taskId);
		}
	}

	public class OnStartWordTrainingCommand extends ViewCommand<IHomeDashboardView> {
		public final DashboardModel.TrainingTag trainingTag;

		OnStartWordTrainingCommand(DashboardModel.TrainingTag trainingTag) {
			super("onStartWordTraining", OneExecutionStateStrategy.class);

			this.trainingTag = trainingTag;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartWordTraining(trainingTag);
		}
	}

	public class OnStartPhrasePuzzleTrainingCommand extends ViewCommand<IHomeDashboardView> {
		OnStartPhrasePuzzleTrainingCommand() {
			super("onStartPhrasePuzzleTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartPhrasePuzzleTraining();
		}
	}

	public class OnStartLeoSprintTrainingCommand extends ViewCommand<IHomeDashboardView> {
		OnStartLeoSprintTrainingCommand() {
			super("onStartLeoSprintTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartLeoSprintTraining();
		}
	}

	/**
	 * Keeps the long content id until a view can receive it.
	 */
	public class OpenNeoJungleSelectedReadingItemCommand extends ViewCommand<IHomeDashboardView> {
		public final long contentId;

		OpenNeoJungleSelectedReadingItemCommand(long contentId) {
			super("openNeoJungleSelectedReadingItem", OneExecutionStateStrategy.class);

			this.contentId = contentId;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.openNeoJungleSelectedReadingItem(contentId);
		}
	}

	public class OpenNeoJungleSelectedVideoItemCommand extends ViewCommand<IHomeDashboardView> {
		public final long contentId;

		OpenNeoJungleSelectedVideoItemCommand(long contentId) {
			super("openNeoJungleSelectedVideoItem", OneExecutionStateStrategy.class);

			this.contentId = contentId;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.openNeoJungleSelectedVideoItem(contentId);
		}
	}

	public class OnStartWordTranslateTrainingCommand extends ViewCommand<IHomeDashboardView> {
		OnStartWordTranslateTrainingCommand() {
			super("onStartWordTranslateTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartWordTranslateTraining();
		}
	}

	public class OnStartTranslateWordTrainingCommand extends ViewCommand<IHomeDashboardView> {
		OnStartTranslateWordTrainingCommand() {
			super("onStartTranslateWordTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartTranslateWordTraining();
		}
	}

	public class OnStartBrainstormCommand extends ViewCommand<IHomeDashboardView> {
		OnStartBrainstormCommand() {
			super("onStartBrainstorm", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartBrainstorm();
		}
	}

	public class OnStartWordPuzzleCommand extends ViewCommand<IHomeDashboardView> {
		OnStartWordPuzzleCommand() {
			super("onStartWordPuzzle", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartWordPuzzle();
		}
	}

	public class OnStartAudioWordCommand extends ViewCommand<IHomeDashboardView> {
		OnStartAudioWordCommand() {
			super("onStartAudioWord", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartAudioWord();
		}
	}

	/**
	 * Keeps the Uri as given; apply passes it on unchanged.
	 */
	public class StartBrowserCommand extends ViewCommand<IHomeDashboardView> {
		public final Uri link;

		StartBrowserCommand(Uri link) {
			super("startBrowser", OneExecutionStateStrategy.class);

			this.link = link;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.startBrowser(link);
		}
	}

	public class OnStartJungleContentClickCommand extends ViewCommand<IHomeDashboardView> {
		public final int taskId;

		OnStartJungleContentClickCommand(int taskId) {
			super("onStartJungleContentClick", OneExecutionStateStrategy.class);

			this.taskId = taskId;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartJungleContentClick(taskId);
		}
	}

	/**
	 * Keeps all three arguments so that a delayed apply opens the same course.
	 */
	public class OnStartGrammarCourseCommand extends ViewCommand<IHomeDashboardView> {
		public final int id;
		public final String url;
		public final String name;

		OnStartGrammarCourseCommand(int id, String url, String name) {
			super("onStartGrammarCourse", OneExecutionStateStrategy.class);

			this.id = id;
			this.url = url;
			this.name = name;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStartGrammarCourse(id, url, name);
		}
	}

	public class ShowChallengeDialogCommand extends ViewCommand<IHomeDashboardView> {
		ShowChallengeDialogCommand() {
			super("showChallengeDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showChallengeDialog();
		}
	}

	public class ShowNoWordDialogCommand extends ViewCommand<IHomeDashboardView> {
		ShowNoWordDialogCommand() {
			super("showNoWordDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showNoWordDialog();
		}
	}

	public class ShowEmptyMeatballsDialogCommand extends ViewCommand<IHomeDashboardView> {
		ShowEmptyMeatballsDialogCommand() {
			super("showEmptyMeatballsDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.showEmptyMeatballsDialog();
		}
	}

	public class OpenBattleDetailsScreenCommand extends ViewCommand<IHomeDashboardView> {
		OpenBattleDetailsScreenCommand() {
			super("openBattleDetailsScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.openBattleDetailsScreen();
		}
	}

	public class OnStarRepetitionTrainingCommand extends ViewCommand<IHomeDashboardView> {
		OnStarRepetitionTrainingCommand() {
			super("onStarRepetitionTraining", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.onStarRepetitionTraining();
		}
	}

	public class StartLeoStoriesCommand extends ViewCommand<IHomeDashboardView> {
		StartLeoStoriesCommand() {
			super("startLeoStories", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.startLeoStories();
		}
	}

	/**
	 * Holds the banner's link string and applies it once.
	 */
	public class NavigateCommand extends ViewCommand<IHomeDashboardView> {
		public final String linkStr;

		NavigateCommand(String linkStr) {
			super("navigate", OneExecutionStateStrategy.class);

			this.linkStr = linkStr;
		}

		@Override
		public void apply(IHomeDashboardView mvpView) {
			mvpView.navigate(linkStr);
		}
	}
}
