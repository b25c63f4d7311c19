package com.quavolio.modules.features.tv.splashScreen.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.tv.splashScreen.presentation.view.TvSplashScreenView

/** The TV splash screen. */
@InjectViewState
class TvSplashScreenPresenter : MvpPresenter<TvSplashScreenView>()
