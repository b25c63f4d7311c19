package com.quavolio.android.neo.app.fragment.welcomechat

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectSexPresenter
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectSexView

/** The welcome chat's sex step, which is not in this part: it stands empty (README, Known limits). */
class WelcomeChatSelectSexFragment : MvpAppCompatFragment(), IWelcomeChatSelectSexView {

    @InjectPresenter
    lateinit var presenter: WelcomeChatSelectSexPresenter
}
