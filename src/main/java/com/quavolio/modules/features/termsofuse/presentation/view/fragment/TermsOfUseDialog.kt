/*
 * Modal dialog that shows the terms notice, loads the licence agreement page into a WebView and
 * passes the two button taps to its presenter. The presenter is built with the app preferences
 * repository from the app component. The fragment only renders the page and relays taps. The
 * presenter decides what a tap does, and the view interface's close() is how the dialog leaves the
 * screen.
 */
package com.quavolio.modules.features.termsofuse.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoFmtTermsOfUseBinding
import com.quavolio.modules.features.termsofuse.presentation.presenter.TermsOfUserPresenter
import com.quavolio.modules.features.termsofuse.presentation.view.ITermsOfUseView

/**
 * Shows the licence agreement page with accept and deny buttons. It can't be cancelled by back or
 * an outside tap: the user has to answer.
 */
class TermsOfUseDialog : MvpAppCompatDialogFragment(), ITermsOfUseView {

    companion object {
        @JvmStatic
        fun newInstance() = TermsOfUseDialog()
    }

    @InjectPresenter
    lateinit var presenter: TermsOfUserPresenter

    @ProvidePresenter
    fun providePresenter() =
        TermsOfUserPresenter(ComponentManager.getInstance().appComponent.appPreferencesRepository())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the flag in onCreate puts it in place before the DialogFragment builds its
        // dialog, so it covers both the back key and outside taps from the first frame.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.neo_fmt_terms_of_use, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(NeoFmtTermsOfUseBinding.bind(view)) {
            textTermsOfUseNotice.setText(R.string.terms_of_use_notice)
            btnApplyTermsOfUse.setText(R.string.terms_of_use_accept)
            btnDenyTermsOfUse.setText(R.string.terms_of_use_deny)
            webviewTermsOfUse.loadUrl(getString(R.string.license_agreement_url))
            btnApplyTermsOfUse.setOnClickListener { presenter.onApplyClicked() }
            btnDenyTermsOfUse.setOnClickListener { presenter.onDenyClicked() }
        }
    }

    override fun close() {
        // dismissAllowingStateLoss is used instead of dismiss so that closing still works if the
        // call arrives after the host has saved its state, where dismiss would throw.
        dismissAllowingStateLoss()
    }
}
