package com.quavolio.modules.features.training.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.training.presentation.view.IRecreateStoryProcessRecreateView

/** Presenter of the recreating stage of the recreate-story training. */
@InjectViewState
class RecreateStoryProcessRecreatePresenter : MvpPresenter<IRecreateStoryProcessRecreateView>()
