package com.quavolio.modules.features.recreate_story.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IRecreateStoryProcessReadingView$$State extends MvpViewState<IRecreateStoryProcessReadingView> implements IRecreateStoryProcessReadingView {
}
