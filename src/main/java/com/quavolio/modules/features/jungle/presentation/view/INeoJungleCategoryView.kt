package com.quavolio.modules.features.jungle.presentation.view

import com.arellomobile.mvp.MvpView

/** The content of a selected jungle category. */
interface INeoJungleCategoryView : MvpView
