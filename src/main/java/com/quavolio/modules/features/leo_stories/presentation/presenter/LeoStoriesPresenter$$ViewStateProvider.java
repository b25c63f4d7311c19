/*
 * Supplies the Leo stories presenter's view state; each call returns a new state object that
 * queues and replays the stories commands.
 */
package com.quavolio.modules.features.leo_stories.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.leo_stories.presentation.view.ILeoStoriesView$$State;

public class LeoStoriesPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ILeoStoriesView$$State();
	}
}
