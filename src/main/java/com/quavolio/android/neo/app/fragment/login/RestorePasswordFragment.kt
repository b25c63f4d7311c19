/*
 * Restore-password screen tied to RestorePasswordView. The library fills its presenter field
 * through the binder, which builds the presenter with its no-argument constructor.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.login.presenter.RestorePasswordPresenter
import com.quavolio.android.clean.presentation.login.view.RestorePasswordView

class RestorePasswordFragment : MvpAppCompatFragment(), RestorePasswordView {

    @InjectPresenter
    lateinit var presenter: RestorePasswordPresenter
}
