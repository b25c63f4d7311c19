package com.quavolio.android.clean.presentation.select_material.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.select_material.view.SelectMaterialView

/** Presenter of [com.quavolio.android.clean.presentation.select_material.view.SelectMaterialActivity]. */
@InjectViewState
class SelectMaterialPresenter : MvpPresenter<SelectMaterialView>()
