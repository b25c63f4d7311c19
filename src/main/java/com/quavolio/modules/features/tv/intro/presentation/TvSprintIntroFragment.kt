/*
 * Shows the TV sprint introduction layout. The view interface has no methods, and the presenter,
 * built through providePresenter, sends the view nothing.
 */
package com.quavolio.modules.features.tv.intro.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.modules.features.tv.intro.presentation.presenter.TvSprintIntroPresenter
import com.quavolio.modules.features.tv.intro.presentation.view.TvSprintIntroView

/** The TV sprint introduction. */
class TvSprintIntroFragment : MvpAppCompatFragment(), TvSprintIntroView {

    @InjectPresenter
    lateinit var presenter: TvSprintIntroPresenter

    @ProvidePresenter
    fun providePresenter() = TvSprintIntroPresenter()

    /**
     * Inflates without attaching, so the fragment manager adds the view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_fmt_sprint_intro, container, false)
}
