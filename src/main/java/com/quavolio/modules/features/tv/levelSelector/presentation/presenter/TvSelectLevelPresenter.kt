package com.quavolio.modules.features.tv.levelSelector.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.tv.levelSelector.presentation.view.TvSelectLevelView

/** The TV level choice. */
@InjectViewState
class TvSelectLevelPresenter : MvpPresenter<TvSelectLevelView>()
