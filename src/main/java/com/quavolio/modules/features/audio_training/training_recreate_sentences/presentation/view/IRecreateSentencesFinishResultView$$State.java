/*
 * Sits between the result presenter and its attached views. showSentences wraps the list in a
 * command, records it in the queue, forwards it to each attached view and then applies the
 * strategy. Views that attach later are brought up to date from the queue.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.quavolio.android.clean.models.TrainingRecreateSentences;
import java.util.List;

public class IRecreateSentencesFinishResultView$$State extends MvpViewState<IRecreateSentencesFinishResultView> implements IRecreateSentencesFinishResultView {
	@Override
	public void showSentences(List<TrainingRecreateSentences.Item> items) {
		ShowSentencesCommand showSentencesCommand = new ShowSentencesCommand(items);
		// Under AddToEndSingleStrategy, any earlier showSentences command is dropped and this one
		// is appended, so only the latest list is kept for replay.
		mViewCommands.beforeApply(showSentencesCommand);

		// With no view attached, the recorded command waits in the queue until a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IRecreateSentencesFinishResultView view : mViews) {
			view.showSentences(items);
		}

		mViewCommands.afterApply(showSentencesCommand);
	}

	public class ShowSentencesCommand extends ViewCommand<IRecreateSentencesFinishResultView> {
		public final List<TrainingRecreateSentences.Item> items;

		ShowSentencesCommand(List<TrainingRecreateSentences.Item> items) {
			// apply passes the same list reference on replay, so a later view sees the items as
			// they are at that moment.
			super("showSentences", AddToEndSingleStrategy.class);

			this.items = items;
		}

		@Override
		public void apply(IRecreateSentencesFinishResultView mvpView) {
			mvpView.showSentences(items);
		}
	}
}
