/*
 * Supplies the view state for JungleLoadMaterialDialogPresenter: each call returns a new
 * IJungleReloadMaterialAfterUpdateDialogView$$State that records that dialog view's commands.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_text.view.fragment.IJungleReloadMaterialAfterUpdateDialogView$$State;

public class JungleLoadMaterialDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IJungleReloadMaterialAfterUpdateDialogView$$State();
	}
}
