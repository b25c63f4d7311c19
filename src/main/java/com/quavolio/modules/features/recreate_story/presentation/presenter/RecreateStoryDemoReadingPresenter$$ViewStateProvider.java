/*
 * Lets Moxy obtain the view state of the demo reading presenter. Each getViewState() call builds a
 * new command-queuing state object.
 */
package com.quavolio.modules.features.recreate_story.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryDemoReadingView$$State;

public class RecreateStoryDemoReadingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IRecreateStoryDemoReadingView$$State();
	}
}
