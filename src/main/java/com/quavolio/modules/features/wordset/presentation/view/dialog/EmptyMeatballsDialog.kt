package com.quavolio.modules.features.wordset.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.fragment.NoMeatballsDialogFragment
import com.quavolio.android.databinding.FmtDialogNoMeatballsBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium

/**
 * Tells the user that today's meatballs are used up, as [NoMeatballsDialogFragment] does, with the
 * way to get more (the paywall) and a close button; it carries the screen that opened it.
 */
class EmptyMeatballsDialog : NoMeatballsDialogFragment() {

    /** The screen the user ran out of meatballs on. */
    enum class SourceType { JUNGLE, DICTIONARY }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FmtDialogNoMeatballsBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(R.string.no_meatballs_message)
            .setView(binding.root)
            .create()
        binding.buttonAdd.setOnClickListener {
            startActivity(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                requireContext(), SourcePaywallAndPremium.NOT_ENOUGH_MEATBALLS.type))
            dialog.dismiss()
        }
        binding.buttonClose.setOnClickListener { dialog.cancel() }
        return dialog
    }

    companion object {
        private const val ARG_SOURCE_TYPE = "source_type"

        fun newInstance(sourceType: SourceType? = null): EmptyMeatballsDialog =
            EmptyMeatballsDialog().apply { arguments = bundleOf(ARG_SOURCE_TYPE to sourceType) }
    }
}
