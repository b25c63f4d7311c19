/*
 * Dialog fragment whose buttons are wired when its view is built, while the promise text is filled
 * in later by the presenter through showPromise. The get and update buttons both start the
 * words-promise activity and dismiss the dialog, and the presenter can also close the dialog.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.VProgressPromiseDialogButtonsBinding
import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain
import com.quavolio.modules.features.progressmap.di.DaggerProgressMapComponent
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseActivity

/**
 * Shown by the progress map when the user has a words-promise schedule: the promise, and buttons that
 * open the promise screen to get or change it; it closes by itself when there is none.
 */
class ProgressPromiseDialog : MvpAppCompatDialogFragment(), IProgressPromiseView {

    companion object {
        @JvmStatic
        fun newInstance() = ProgressPromiseDialog()
    }

    @InjectPresenter
    lateinit var presenter: ProgressPromisePresenter

    /**
     * Builds a new progress map component on the app component each time Moxy asks for a
     * presenter.
     */
    @ProvidePresenter
    fun providePresenter(): ProgressPromisePresenter =
        DaggerProgressMapComponent.builder().appComponent(ComponentManager.getInstance().appComponent)
            .build().promisePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VProgressPromiseDialogButtonsBinding.inflate(inflater, container, false).apply {
            // The cancel button is relabelled as a plain close and only dismisses the dialog.
            btnProgressCancelPromise.setText(R.string.close)
            btnProgressCancelPromise.setOnClickListener { dismiss() }
            btnProgressGetPromise.setOnClickListener { openPromiseScreen() }
            btnProgressUpdatePromise.setOnClickListener { openPromiseScreen() }
        }.root

    override fun showPromise(schedule: PromiseScheduleDomain) {
        // Looks the text view up in the current view, so the call does nothing while no view
        // exists. The promise count fills the string's placeholder; for example, a value of 20 is
        // formatted into it.
        view?.findViewById<TextView>(R.id.txtProgressPromise)?.text =
            getString(R.string.challenge_promise_saved, schedule.wordsPromise)
    }

    private fun openPromiseScreen() {
        // requireContext throws if the dialog is not attached; after starting the activity, the
        // dialog dismisses itself.
        startActivity(UserWordsPromiseActivity.createIntent(requireContext()))
        dismiss()
    }

    override fun close() {
        // Works even after the state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }
}
