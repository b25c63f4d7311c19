/*
 * Shows the subscription terms from a layout; its one button closes the dialog.
 */
package com.quavolio.android.clean.presentation.payments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavolio.android.databinding.NeoFmtTermsAutoRenewingSubscrieBinding

/** The terms of the auto-renewing subscription, shown from the paywall; the button closes them. */
class TermsOfAutoRenewingSubscriptionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the DialogFragment places the returned root in its
        // dialog itself.
        val binding = NeoFmtTermsAutoRenewingSubscrieBinding.inflate(inflater, container, false)
        // Only dismisses; no result is sent back.
        binding.btnApplySubscribe.setOnClickListener { dismiss() }
        return binding.root
    }
}
