/*
 * Stands between the instruction presenter and its fragment: each view call becomes a command that
 * its Moxy strategy either keeps for replay or runs once. A page is kept so a recreated view shows
 * it again; closing runs once.
 */
package com.quavolio.modules.features.jungle_video.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter.InstructionPage;

public class IJungleVideoSubtitleInstructionView$$State extends MvpViewState<IJungleVideoSubtitleInstructionView> implements IJungleVideoSubtitleInstructionView {
	@Override
	public void showPage(InstructionPage page, int pageIndex, int pagesCount) {
		ShowPageCommand showPageCommand = new ShowPageCommand(page, pageIndex, pagesCount);
		// beforeApply records the command under its strategy before any view sees it; with no view
		// attached the method returns here, and the kept command is applied when a view attaches.
		mViewCommands.beforeApply(showPageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleVideoSubtitleInstructionView view : mViews) {
			view.showPage(page, pageIndex, pagesCount);
		}

		mViewCommands.afterApply(showPageCommand);
	}

	@Override
	public void closeInstruction() {
		CloseInstructionCommand closeInstructionCommand = new CloseInstructionCommand();
		mViewCommands.beforeApply(closeInstructionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleVideoSubtitleInstructionView view : mViews) {
			view.closeInstruction();
		}

		// For close, afterApply removes the command, so a view attached later is not closed again.
		mViewCommands.afterApply(closeInstructionCommand);
	}

	public class ShowPageCommand extends ViewCommand<IJungleVideoSubtitleInstructionView> {
		public final InstructionPage page;
		public final int pageIndex;
		public final int pagesCount;

		ShowPageCommand(InstructionPage page, int pageIndex, int pagesCount) {
			// AddToEndSingle replaces any earlier showPage command: after pages 0 then 1, only
			// page 1 would be replayed.
			super("showPage", AddToEndSingleStrategy.class);

			this.page = page;
			this.pageIndex = pageIndex;
			this.pagesCount = pagesCount;
		}

		@Override
		public void apply(IJungleVideoSubtitleInstructionView mvpView) {
			mvpView.showPage(page, pageIndex, pagesCount);
		}
	}

	public class CloseInstructionCommand extends ViewCommand<IJungleVideoSubtitleInstructionView> {
		CloseInstructionCommand() {
			super("closeInstruction", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IJungleVideoSubtitleInstructionView mvpView) {
			mvpView.closeInstruction();
		}
	}
}
