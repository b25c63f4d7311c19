/*
 * Shows the TV language list layout with a Moxy presenter attached. The binder fills the presenter
 * field, through providePresenter, when the delegate runs in onCreate. The view interface declares
 * no commands, so the presenter sends this fragment nothing.
 */
package com.quavolio.modules.features.tv.langSelector.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.modules.features.tv.langSelector.presentation.presenter.TvSelectLanguagePresenter
import com.quavolio.modules.features.tv.langSelector.presentation.view.TvSelectLanguageView

/** The TV language choice. */
class TvSelectLanguageFragment : MvpAppCompatFragment(), TvSelectLanguageView {

    @InjectPresenter
    lateinit var presenter: TvSelectLanguagePresenter

    @ProvidePresenter
    fun providePresenter() = TvSelectLanguagePresenter()

    /**
     * attachToRoot is false because the fragment manager adds the view to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_fmt_language_list, container, false)
}
