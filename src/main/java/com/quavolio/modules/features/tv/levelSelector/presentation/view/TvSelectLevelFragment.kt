/*
 * Shows the TV level selection layout with a Moxy presenter attached. The binder fills the
 * presenter field, through providePresenter, when the delegate runs in onCreate. The view
 * interface declares no commands, so the presenter sends this fragment nothing.
 */
package com.quavolio.modules.features.tv.levelSelector.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.modules.features.tv.levelSelector.presentation.presenter.TvSelectLevelPresenter
import com.quavolio.modules.features.tv.levelSelector.presentation.view.TvSelectLevelView

/** The TV level choice. */
class TvSelectLevelFragment : MvpAppCompatFragment(), TvSelectLevelView {

    @InjectPresenter
    lateinit var presenter: TvSelectLevelPresenter

    @ProvidePresenter
    fun providePresenter() = TvSelectLevelPresenter()

    /**
     * attachToRoot is false because the fragment manager adds the view to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_fmt_select_level, container, false)
}
