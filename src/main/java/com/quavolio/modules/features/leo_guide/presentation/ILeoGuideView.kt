package com.quavolio.modules.features.leo_guide.presentation

import com.arellomobile.mvp.MvpView

/** The guide screen; it draws itself from its settings and only reports taps to the presenter. */
interface ILeoGuideView : MvpView
