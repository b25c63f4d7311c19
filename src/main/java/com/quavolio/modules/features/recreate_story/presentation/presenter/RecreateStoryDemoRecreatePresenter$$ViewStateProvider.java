/*
 * Lets Moxy obtain the view state of the demo recreate presenter. Every getViewState() call
 * returns a newly built state that queues view commands.
 */
package com.quavolio.modules.features.recreate_story.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryDemoRecreateView$$State;

public class RecreateStoryDemoRecreatePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IRecreateStoryDemoRecreateView$$State();
	}
}
