package com.quavolio.modules.features.recreate_story.presentation.view

import com.arellomobile.mvp.MvpView

/** View of the reading stage of the recreate-story training. */
interface IRecreateStoryProcessReadingView : MvpView
