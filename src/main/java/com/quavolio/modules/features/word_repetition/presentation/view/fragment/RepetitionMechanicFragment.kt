/*
 * Fragment for the training screen. newInstance creates it without arguments, Moxy gets a
 * RepetitionMechanicPresenter from providePresenter and injects it into presenter, and
 * onCreateView inflates the fmt_repetition_mechanic layout.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionMechanicPresenter
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionMechanicView

/** The word repetition training screen. */
class RepetitionMechanicFragment : MvpAppCompatFragment(), RepetitionMechanicView {

    companion object {
        fun newInstance() = RepetitionMechanicFragment()
    }

    /**
     * Assigned by the binder, so it must stay a non-private lateinit named presenter.
     */
    @InjectPresenter
    lateinit var presenter: RepetitionMechanicPresenter

    @ProvidePresenter
    fun providePresenter() = RepetitionMechanicPresenter()

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself. Passing
     * true would hand back the container, which already has a parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_repetition_mechanic, container, false)
}
