/*
 * Keeps the finish screen's reading-result command in the Moxy view state and forwards each call
 * to the attached views. Under AddToEndSingleStrategy a newer result replaces the queued one, so a
 * view attached later receives only the latest.
 */
package com.quavolio.modules.features.jungle_text.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain;

public class IJungleFinishView$$State extends MvpViewState<IJungleFinishView> implements IJungleFinishView {
	@Override
	public void showJungleReadingResult(JungleContentLearningResultDomain result) {
		ShowJungleReadingResultCommand showJungleReadingResultCommand = new ShowJungleReadingResultCommand(result);
		mViewCommands.beforeApply(showJungleReadingResultCommand);

		// With no view attached, the call stops after queuing. The result then reaches a view only
		// by replay when one attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleFinishView view : mViews) {
			view.showJungleReadingResult(result);
		}

		mViewCommands.afterApply(showJungleReadingResultCommand);
	}

	public class ShowJungleReadingResultCommand extends ViewCommand<IJungleFinishView> {
		public final JungleContentLearningResultDomain result;

		ShowJungleReadingResultCommand(JungleContentLearningResultDomain result) {
			super("showJungleReadingResult", AddToEndSingleStrategy.class);

			this.result = result;
		}

		@Override
		public void apply(IJungleFinishView mvpView) {
			mvpView.showJungleReadingResult(result);
		}
	}
}
