/*
 * Sends its three button clicks to RateViewPresenter and carries out the presenter's two commands:
 * opening this app's store listing and dismissing itself.
 */
package com.quavolio.modules.features.rate.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpBottomSheetDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtRateBottomSheetDialogBinding
import com.quavolio.modules.core.global_constants.Screen
import com.quavolio.modules.features.rate.presentation.presenter.RateViewPresenter

/** Asks whether the user likes the app: like, dislike or close. */
class RateBottomSheetDialogFragment : MvpBottomSheetDialogFragment(), RateView {

    @InjectPresenter
    lateinit var presenter: RateViewPresenter

    @ProvidePresenter
    fun providePresenter(): RateViewPresenter =
        RateViewPresenter(ComponentManager.getInstance().appComponent.appPreferencesRepository())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtRateBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.buttonLike.setOnClickListener { presenter.onLikeClicked() }
        binding.buttonDislike.setOnClickListener { presenter.onDislikeClicked() }
        binding.buttonCloseDialog.setOnClickListener { presenter.onCloseClicked() }
        return binding.root
    }

    override fun openStorePage() {
        // Does nothing when the fragment is no longer attached to a context.
        val context = context ?: return
        val packageName = context.packageName
        try {
            // The market scheme targets an installed store app; if no activity handles it, the
            // catch opens the same package id as a web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    override fun close() {
        // dismissAllowingStateLoss lets close run after the host's state is saved, where dismiss
        // would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_SCREEN = "screen"

        /**
         * Stores the screen's type string in the arguments, which the platform keeps across
         * recreation of the fragment.
         */
        @JvmStatic
        fun newInstance(screen: Screen): RateBottomSheetDialogFragment =
            RateBottomSheetDialogFragment().apply { arguments = Bundle().apply { putString(ARG_SCREEN, screen.type) } }
    }
}
