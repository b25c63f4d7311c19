package com.quavolio.modules.features.recreate_audio_story.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IListeningRecreateStoryProcessListeningView$$State extends MvpViewState<IListeningRecreateStoryProcessListeningView> implements IListeningRecreateStoryProcessListeningView {
}
