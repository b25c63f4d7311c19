/*
 * Fragment with no layout or behaviour of its own; it stands as IWelcomeChatSelectBirthDateView so
 * Moxy can attach WelcomeChatSelectBirthDatePresenter.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectBirthDatePresenter
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectBirthDateView

class WelcomeChatSelectBirthDateFragment : MvpAppCompatFragment(), IWelcomeChatSelectBirthDateView {

    /**
     * Filled through Moxy by the fragment's presenters binder before use.
     */
    @InjectPresenter
    lateinit var presenter: WelcomeChatSelectBirthDatePresenter
}
