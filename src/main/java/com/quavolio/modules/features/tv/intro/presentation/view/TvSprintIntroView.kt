package com.quavolio.modules.features.tv.intro.presentation.view

import com.arellomobile.mvp.MvpView

/** The TV sprint introduction. */
interface TvSprintIntroView : MvpView
