/*
 * Moxy creates the translate presenter and injects it into the field below; the screen declares no
 * view commands.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.translate

import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.insert_space_training.presenter.translate.TranslatePresenter

/** The translation screen of the insert-spaces training. */
class TranslateActivity : DefaultOrientationMvpAppCompatActivity(), TranslateView {

    /**
     * Set by the binder through its backing field.
     */
    @InjectPresenter
    lateinit var presenter: TranslatePresenter
}
