/*
 * Supplies the Leo guide presenter's view state; each call returns a new state object that stands
 * between the presenter and its views.
 */
package com.quavolio.modules.features.leo_guide.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.leo_guide.presentation.view.LeoGuideBottomSheetDialogView$$State;

public class LeoGuideBottomSheetDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new LeoGuideBottomSheetDialogView$$State();
	}
}
