/*
 * Gives YouTubePresenter a new JungleVideoPlayerView$$State, the same state class the TED
 * presenter uses, since both drive a JungleVideoPlayerView.
 */
package com.quavolio.modules.features.jungle_video.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_video.presentation.view.JungleVideoPlayerView$$State;

public class YouTubePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new JungleVideoPlayerView$$State();
	}
}
