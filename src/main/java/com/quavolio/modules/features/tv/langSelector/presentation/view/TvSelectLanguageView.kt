package com.quavolio.modules.features.tv.langSelector.presentation.view

import com.arellomobile.mvp.MvpView

/** The TV language choice. */
interface TvSelectLanguageView : MvpView
