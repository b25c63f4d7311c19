package com.quavolio.modules.features.jungle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.jungle.presentation.view.INeoJungleCategoryView

/** Presenter of the selected category's content screen. */
@InjectViewState
class NeoJungleCategoryPresenter : MvpPresenter<INeoJungleCategoryView>()
