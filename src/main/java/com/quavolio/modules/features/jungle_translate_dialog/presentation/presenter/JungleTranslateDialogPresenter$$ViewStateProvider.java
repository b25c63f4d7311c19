/*
 * Supplies the view state for JungleTranslateDialogPresenter: every getViewState() call returns a
 * new IJungleTranslateDialogView$$State.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.IJungleTranslateDialogView$$State;

public class JungleTranslateDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IJungleTranslateDialogView$$State();
	}
}
