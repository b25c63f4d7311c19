/*
 * A dialog fragment that serves as ChangeNameView. Its only member is the ChangeNamePresenter that
 * the presenter binder in this package writes into the presenter field.
 */
package com.quavolio.modules.features.user_profile.presentation.view.dialog

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.modules.features.user_profile.presentation.presenter.ChangeNamePresenter
import com.quavolio.modules.features.user_profile.presentation.view.ChangeNameView

class ProfileChangeNameDialog : MvpAppCompatDialogFragment(), ChangeNameView {

    /**
     * The field is lateinit, so reading it before the binder has run throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: ChangeNamePresenter
}
