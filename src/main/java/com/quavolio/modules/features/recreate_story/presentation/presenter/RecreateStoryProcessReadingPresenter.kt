package com.quavolio.modules.features.recreate_story.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.recreate_story.presentation.view.IRecreateStoryProcessReadingView

/** Presenter of the reading stage of the recreate-story training. */
@InjectViewState
class RecreateStoryProcessReadingPresenter : MvpPresenter<IRecreateStoryProcessReadingView>()
