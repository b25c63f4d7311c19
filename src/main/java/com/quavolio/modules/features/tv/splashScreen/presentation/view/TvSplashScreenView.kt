package com.quavolio.modules.features.tv.splashScreen.presentation.view

import com.arellomobile.mvp.MvpView

/** The TV splash screen. */
interface TvSplashScreenView : MvpView
