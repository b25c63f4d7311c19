/*
 * A premium screen fragment whose presenter the Moxy delegate fills in.
 */
package com.quavolio.android.clean.presentation.payments.view

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.payments.presenter.GmsPremiumPresenter

/** The premium offer screen. */
class PremiumFragment : MvpAppCompatFragment(), PremiumView {

    /**
     * Reading it before the binder sets it throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: GmsPremiumPresenter
}
