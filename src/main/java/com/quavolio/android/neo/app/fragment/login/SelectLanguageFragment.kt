package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.login.presenter.SelectLanguagePresenter
import com.quavolio.android.clean.presentation.login.view.SelectLanguageView

class SelectLanguageFragment : MvpAppCompatFragment(), SelectLanguageView {

    @InjectPresenter
    lateinit var presenter: SelectLanguagePresenter
}
