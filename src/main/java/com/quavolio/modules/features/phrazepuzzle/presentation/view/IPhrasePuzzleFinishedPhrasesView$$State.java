/*
 * Queues IPhrasePuzzleFinishedPhrasesView calls as Moxy commands and forwards them to every
 * attached view, so the phrase list is shown again when a view attaches later.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleFinishedPhrases;

public class IPhrasePuzzleFinishedPhrasesView$$State extends MvpViewState<IPhrasePuzzleFinishedPhrasesView> implements IPhrasePuzzleFinishedPhrasesView {
	@Override
	public void showFinishedPhrases(PhrasePuzzleFinishedPhrases finishedPhrases) {
		ShowFinishedPhrasesCommand showFinishedPhrasesCommand = new ShowFinishedPhrasesCommand(finishedPhrases);
		// Queued before the view check with AddToEndSingleStrategy, so only the latest list is
		// kept for replay; with no attached view the method returns right after queuing.
		mViewCommands.beforeApply(showFinishedPhrasesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPhrasePuzzleFinishedPhrasesView view : mViews) {
			view.showFinishedPhrases(finishedPhrases);
		}

		mViewCommands.afterApply(showFinishedPhrasesCommand);
	}

	public class ShowFinishedPhrasesCommand extends ViewCommand<IPhrasePuzzleFinishedPhrasesView> {
		public final PhrasePuzzleFinishedPhrases finishedPhrases;

		ShowFinishedPhrasesCommand(PhrasePuzzleFinishedPhrases finishedPhrases) {
			super("showFinishedPhrases", AddToEndSingleStrategy.class);

			this.finishedPhrases = finishedPhrases;
		}

		@Override
		public void apply(IPhrasePuzzleFinishedPhrasesView mvpView) {
			mvpView.showFinishedPhrases(finishedPhrases);
		}
	}
}
