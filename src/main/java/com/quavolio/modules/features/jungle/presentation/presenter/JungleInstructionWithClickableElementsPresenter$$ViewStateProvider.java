/*
 * Supplies the view state for JungleInstructionWithClickableElementsPresenter: a
 * JungleInstructionWithClickableElementsDialogView$$State recording calls to the dialog's view.
 */
package com.quavolio.modules.features.jungle.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle.presentation.view.JungleInstructionWithClickableElementsDialogView$$State;

public class JungleInstructionWithClickableElementsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new state with its own command queue.
		return new JungleInstructionWithClickableElementsDialogView$$State();
	}
}
