package com.quavolio.modules.features.tv.langSelector.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.tv.langSelector.presentation.view.TvSelectLanguageView

/** The TV language choice. */
@InjectViewState
class TvSelectLanguagePresenter : MvpPresenter<TvSelectLanguageView>()
