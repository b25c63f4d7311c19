/*
 * Gives Moxy the view state of the reading-stage presenter. Each getViewState() call constructs a
 * new state object that queues and replays commands.
 */
package com.quavolio.modules.features.recreate_story.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryProcessReadingView$$State;

public class RecreateStoryProcessReadingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IRecreateStoryProcessReadingView$$State();
	}
}
