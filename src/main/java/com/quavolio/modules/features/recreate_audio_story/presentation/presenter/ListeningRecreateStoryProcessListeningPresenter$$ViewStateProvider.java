/*
 * Hands the MVP library the view state for the listening presenter: each call returns a new state
 * object that records commands and replays them to later views.
 */
package com.quavolio.modules.features.recreate_audio_story.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.recreate_audio_story.presentation.view.IListeningRecreateStoryProcessListeningView$$State;

public class ListeningRecreateStoryProcessListeningPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IListeningRecreateStoryProcessListeningView$$State();
	}
}
