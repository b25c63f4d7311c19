package com.quavolio.modules.features.leo_support.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quavolio.android.databinding.FragmentLeoSendSupportRequestDialogBinding

/** Confirms that the support request was sent; closing it closes the support screen. */
class SendRequestDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeoSendSupportRequestDialogBinding.inflate(inflater, container, false)
        binding.requestDialogTitle.text = arguments?.getString(ARG_TITLE)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dialog torn down by a configuration change is not a user's dismissal.
        if (activity?.isChangingConfigurations == false) (activity as? LeoSupportNavigator)?.closeScreen()
    }

    companion object {
        private const val ARG_TITLE = "TITLE"

        fun newInstance(title: String) = SendRequestDialog().apply {
            arguments = bundleOf(ARG_TITLE to title)
        }
    }
}
