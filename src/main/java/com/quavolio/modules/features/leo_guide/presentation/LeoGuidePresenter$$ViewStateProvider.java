/*
 * Moxy asks this provider for the presenter's view state, and it returns a new
 * ILeoGuideView$$State each time.
 */
package com.quavolio.modules.features.leo_guide.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LeoGuidePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ILeoGuideView$$State();
	}
}
