/*
 * Records each call to the progress-map view as a command and passes it to every attached view.
 * Each command's strategy decides what the queue keeps for a view that attaches later. The
 * loading, map and error commands share the tag content, so only the newest of them survives, and
 * the stories button keeps only its latest model. Dialogs, navigation and the stories start are
 * kept only until their first delivery. Every public method builds the command, queues it with
 * beforeApply, returns if no view is attached, calls each view, then calls afterApply.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import android.net.Uri;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel;
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapState;

/**
 * mViews and mViewCommands come from MvpViewState: the set of attached views, and the queue that
 * is replayed to a view when it attaches.
 */
public class IProgressMapView$$State extends MvpViewState<IProgressMapView> implements IProgressMapView {
	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// Queued before any view is called, so a call made while the screen is detached is not
		// lost but waits in the queue.
		mViewCommands.beforeApply(showProgressCommand);

		// With no view attached the method stops here and afterApply is skipped, so the command
		// stays as beforeApply left it. For example, a showProgressMap called during a screen
		// rotation is shown once the new view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Attached views receive the call directly; the queued command serves views that attach
		// later.
		for (IProgressMapView view : mViews) {
			view.showProgress();
		}

		// afterApply lets the strategy prune after delivery; for the content tag nothing is
		// removed, so the map stays available for replay.
		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showProgressMap(ProgressMapState state) {
		// The command keeps the reference it is given, so a replay shows the same ProgressMapState
		// object.
		ShowProgressMapCommand showProgressMapCommand = new ShowProgressMapCommand(state);
		mViewCommands.beforeApply(showProgressMapCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showProgressMap(state);
		}

		mViewCommands.afterApply(showProgressMapCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showLeoStoriesButton(StoriesButtonModel model) {
		// Kept apart from the content tag, so reloading the map does not drop the stories button
		// from the queue.
		ShowLeoStoriesButtonCommand showLeoStoriesButtonCommand = new ShowLeoStoriesButtonCommand(model);
		mViewCommands.beforeApply(showLeoStoriesButtonCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showLeoStoriesButton(model);
		}

		mViewCommands.afterApply(showLeoStoriesButtonCommand);
	}

	@Override
	public void showPromiseDialog() {
		ShowPromiseDialogCommand showPromiseDialogCommand = new ShowPromiseDialogCommand();
		mViewCommands.beforeApply(showPromiseDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showPromiseDialog();
		}

		mViewCommands.afterApply(showPromiseDialogCommand);
	}

	@Override
	public void startBrowser(Uri link) {
		StartBrowserCommand startBrowserCommand = new StartBrowserCommand(link);
		mViewCommands.beforeApply(startBrowserCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.startBrowser(link);
		}

		mViewCommands.afterApply(startBrowserCommand);
	}

	@Override
	public void showSelectedStep() {
		ShowSelectedStepCommand showSelectedStepCommand = new ShowSelectedStepCommand();
		mViewCommands.beforeApply(showSelectedStepCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showSelectedStep();
		}

		mViewCommands.afterApply(showSelectedStepCommand);
	}

	@Override
	public void showChallengeDialog() {
		ShowChallengeDialogCommand showChallengeDialogCommand = new ShowChallengeDialogCommand();
		mViewCommands.beforeApply(showChallengeDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showChallengeDialog();
		}

		mViewCommands.afterApply(showChallengeDialogCommand);
	}

	@Override
	public void showPurchaseProgressDialog() {
		ShowPurchaseProgressDialogCommand showPurchaseProgressDialogCommand = new ShowPurchaseProgressDialogCommand();
		mViewCommands.beforeApply(showPurchaseProgressDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.showPurchaseProgressDialog();
		}

		mViewCommands.afterApply(showPurchaseProgressDialogCommand);
	}

	@Override
	public void hidePurchaseProgressDialog() {
		// Show and hide are separate one-execution commands, so both stay queued while detached
		// and are replayed in call order. For example, a show followed by a hide leaves the dialog
		// closed after reattach.
		HidePurchaseProgressDialogCommand hidePurchaseProgressDialogCommand = new HidePurchaseProgressDialogCommand();
		mViewCommands.beforeApply(hidePurchaseProgressDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.hidePurchaseProgressDialog();
		}

		mViewCommands.afterApply(hidePurchaseProgressDialogCommand);
	}

	@Override
	public void startLeoStories() {
		// Called when shouldAutoShowLeoStories emits true; it reaches a view only once.
		StartLeoStoriesCommand startLeoStoriesCommand = new StartLeoStoriesCommand();
		mViewCommands.beforeApply(startLeoStoriesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.startLeoStories();
		}

		mViewCommands.afterApply(startLeoStoriesCommand);
	}

	@Override
	public void navigate(String linkStr) {
		NavigateCommand navigateCommand = new NavigateCommand(linkStr);
		mViewCommands.beforeApply(navigateCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IProgressMapView view : mViews) {
			view.navigate(linkStr);
		}

		mViewCommands.afterApply(navigateCommand);
	}

	public class ShowProgressCommand extends ViewCommand<IProgressMapView> {
		ShowProgressCommand() {
			// The tag content is shared with ShowProgressMapCommand and ShowErrorCommand, and
			// AddToEndSingleTagStrategy removes every queued command with that tag before adding
			// this one. For example, showProgress, then showProgressMap, then showProgress again
			// on retry leaves only the last showProgress queued.
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowProgressMapCommand extends ViewCommand<IProgressMapView> {
		public final ProgressMapState state;

		ShowProgressMapCommand(ProgressMapState state) {
			// Replacing the loading command under the same tag means a reattached view shows the
			// map, not a spinner.
			super("content", AddToEndSingleTagStrategy.class);

			this.state = state;
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showProgressMap(state);
		}
	}

	public class ShowErrorCommand extends ViewCommand<IProgressMapView> {
		ShowErrorCommand() {
			// An error replaces any queued loading or map command, and the showProgress from
			// onErrorRetry in turn replaces the error.
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showError();
		}
	}

	public class ShowLeoStoriesButtonCommand extends ViewCommand<IProgressMapView> {
		public final StoriesButtonModel model;

		ShowLeoStoriesButtonCommand(StoriesButtonModel model) {
			// AddToEndSingleStrategy removes earlier ShowLeoStoriesButtonCommand entries, so only
			// the newest model is replayed, such as the one reloaded after the stories close.
			super("showLeoStoriesButton", AddToEndSingleStrategy.class);

			this.model = model;
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showLeoStoriesButton(model);
		}
	}

	public class ShowPromiseDialogCommand extends ViewCommand<IProgressMapView> {
		ShowPromiseDialogCommand() {
			// OneExecutionStateStrategy queues the command and removes it in afterApply, so the
			// promise dialog opens once and not again when a view reattaches.
			super("showPromiseDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showPromiseDialog();
		}
	}

	public class StartBrowserCommand extends ViewCommand<IProgressMapView> {
		public final Uri link;

		StartBrowserCommand(Uri link) {
			// Same one-shot rule: each call opens the link once.
			super("startBrowser", OneExecutionStateStrategy.class);

			this.link = link;
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.startBrowser(link);
		}
	}

	public class ShowSelectedStepCommand extends ViewCommand<IProgressMapView> {
		ShowSelectedStepCommand() {
			// One-shot, so coming back to the map after a rotation does not open the selected step
			// a second time.
			super("showSelectedStep", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showSelectedStep();
		}
	}

	public class ShowChallengeDialogCommand extends ViewCommand<IProgressMapView> {
		ShowChallengeDialogCommand() {
			super("showChallengeDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showChallengeDialog();
		}
	}

	public class ShowPurchaseProgressDialogCommand extends ViewCommand<IProgressMapView> {
		ShowPurchaseProgressDialogCommand() {
			// Not tagged together with the hide command, so the two never replace each other in
			// the queue.
			super("showPurchaseProgressDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.showPurchaseProgressDialog();
		}
	}

	public class HidePurchaseProgressDialogCommand extends ViewCommand<IProgressMapView> {
		HidePurchaseProgressDialogCommand() {
			super("hidePurchaseProgressDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.hidePurchaseProgressDialog();
		}
	}

	public class StartLeoStoriesCommand extends ViewCommand<IProgressMapView> {
		StartLeoStoriesCommand() {
			super("startLeoStories", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.startLeoStories();
		}
	}

	public class NavigateCommand extends ViewCommand<IProgressMapView> {
		public final String linkStr;

		NavigateCommand(String linkStr) {
			// navigate is one-shot; a queued link waits only while no view is attached.
			super("navigate", OneExecutionStateStrategy.class);

			this.linkStr = linkStr;
		}

		@Override
		public void apply(IProgressMapView mvpView) {
			mvpView.navigate(linkStr);
		}
	}
}
