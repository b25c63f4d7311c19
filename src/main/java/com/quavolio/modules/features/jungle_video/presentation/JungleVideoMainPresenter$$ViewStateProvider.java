/*
 * Gives JungleVideoMainPresenter a new JungleVideoMainVIew$$State on each getViewState call, the
 * queue through which the presenter's view calls pass.
 */
package com.quavolio.modules.features.jungle_video.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_video.presentation.view.JungleVideoMainVIew$$State;

public class JungleVideoMainPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new JungleVideoMainVIew$$State();
	}
}
