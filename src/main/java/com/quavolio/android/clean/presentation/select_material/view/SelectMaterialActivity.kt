/*
 * Moxy sets the lateinit presenter through SelectMaterialActivity$$PresentersBinder, which writes
 * the field directly, so it stays non-private.
 */
package com.quavolio.android.clean.presentation.select_material.view

import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.select_material.presenter.SelectMaterialPresenter

/** The screen choosing the material of a training. */
class SelectMaterialActivity : DefaultOrientationMvpAppCompatActivity(), SelectMaterialView {

    @InjectPresenter
    lateinit var presenter: SelectMaterialPresenter
}
