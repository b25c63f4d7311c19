package com.quavolio.modules.features.tv.intro.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.tv.intro.presentation.view.TvSprintIntroView

/** The TV sprint introduction. */
@InjectViewState
class TvSprintIntroPresenter : MvpPresenter<TvSprintIntroView>()
