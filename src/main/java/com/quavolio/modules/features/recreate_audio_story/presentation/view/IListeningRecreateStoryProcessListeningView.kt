package com.quavolio.modules.features.recreate_audio_story.presentation.view

import com.arellomobile.mvp.MvpView

/** View of the listening stage of the listening recreate-story training. */
interface IListeningRecreateStoryProcessListeningView : MvpView
