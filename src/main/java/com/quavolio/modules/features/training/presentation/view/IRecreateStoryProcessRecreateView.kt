package com.quavolio.modules.features.training.presentation.view

import com.arellomobile.mvp.MvpView

/** View of the recreating stage of the recreate-story training. */
interface IRecreateStoryProcessRecreateView : MvpView
