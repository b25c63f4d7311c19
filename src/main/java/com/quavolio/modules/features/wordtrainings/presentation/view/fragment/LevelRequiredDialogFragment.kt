/*
 * Shows a dialog that formats the level given to createInstance into word_training_level_required.
 * createInstance puts the level in the arguments, so it survives recreation of the fragment.
 */
package com.quavolio.modules.features.wordtrainings.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtDialogLevelRequiredBinding

/** Tells the user a training opens only at a higher level; the close button dismisses it. */
class LevelRequiredDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtDialogLevelRequiredBinding.inflate(inflater, container, false)
        // requireArguments throws when the fragment was created without createInstance.
        val level = requireArguments().getInt(ARG_LEVEL)
        binding.txtLevelRequired.text = getString(R.string.word_training_level_required, level)
        binding.btnCloseDialog.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_LEVEL = "level"

        /**
         * Use this rather than the constructor so the level argument is present.
         */
        fun createInstance(level: Int): LevelRequiredDialogFragment =
            LevelRequiredDialogFragment().apply { arguments = bundleOf(ARG_LEVEL to level) }
    }
}
