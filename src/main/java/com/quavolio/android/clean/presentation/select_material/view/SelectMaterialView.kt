package com.quavolio.android.clean.presentation.select_material.view

import com.arellomobile.mvp.MvpView

/** The screen choosing the material of a training. */
interface SelectMaterialView : MvpView
