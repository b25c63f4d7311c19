package com.quavolio.modules.features.recreate_audio_story.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.recreate_audio_story.presentation.view.IListeningRecreateStoryProcessListeningView

/** Presenter of the listening stage of the listening recreate-story training. */
@InjectViewState
class ListeningRecreateStoryProcessListeningPresenter : MvpPresenter<IListeningRecreateStoryProcessListeningView>()
