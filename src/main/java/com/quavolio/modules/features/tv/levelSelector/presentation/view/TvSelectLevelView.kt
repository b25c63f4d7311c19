package com.quavolio.modules.features.tv.levelSelector.presentation.view

import com.arellomobile.mvp.MvpView

/** The TV level choice. */
interface TvSelectLevelView : MvpView
