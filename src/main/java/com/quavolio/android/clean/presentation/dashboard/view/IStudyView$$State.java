/*
 * Queues the study view's two calls. openScreen is a one-shot command that runs on the attached
 * views, or on the next view to attach, and is then removed. showDictionary is kept state: only
 * the newest model remains and is replayed to each view that attaches.
 */
package com.quavolio.android.clean.presentation.dashboard.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.core.routing_manager.LinkNavigateManager;
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel;

public class IStudyView$$State extends MvpViewState<IStudyView> implements IStudyView {
	/**
	 * Example: a card tap while the view is detached queues one command. On attach the screen
	 * opens once and the command is removed, so rotating afterwards does not reopen it.
	 */
	@Override
	public void openScreen(LinkNavigateManager.NavigateLinkType type) {
		OpenScreenCommand openScreenCommand = new OpenScreenCommand(type);
		mViewCommands.beforeApply(openScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStudyView view : mViews) {
			view.openScreen(type);
		}

		mViewCommands.afterApply(openScreenCommand);
	}

	/**
	 * Each new model replaces the queued one, so a re-attached view shows only the latest figures.
	 */
	@Override
	public void showDictionary(DictionaryWidgetModel model) {
		ShowDictionaryCommand showDictionaryCommand = new ShowDictionaryCommand(model);
		mViewCommands.beforeApply(showDictionaryCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IStudyView view : mViews) {
			view.showDictionary(model);
		}

		mViewCommands.afterApply(showDictionaryCommand);
	}

	public class OpenScreenCommand extends ViewCommand<IStudyView> {
		public final LinkNavigateManager.NavigateLinkType type;

		OpenScreenCommand(LinkNavigateManager.NavigateLinkType type) {
			super("openScreen", OneExecutionStateStrategy.class);

			this.type = type;
		}

		@Override
		public void apply(IStudyView mvpView) {
			mvpView.openScreen(type);
		}
	}

	/**
	 * Keep-newest strategy here, unlike openScreen, because the figures are state rather than an
	 * action.
	 */
	public class ShowDictionaryCommand extends ViewCommand<IStudyView> {
		public final DictionaryWidgetModel model;

		ShowDictionaryCommand(DictionaryWidgetModel model) {
			super("showDictionary", AddToEndSingleStrategy.class);

			this.model = model;
		}

		@Override
		public void apply(IStudyView mvpView) {
			mvpView.showDictionary(model);
		}
	}
}
