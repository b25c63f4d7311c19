package com.quavolio.modules.features.wordset.presentation.view.dialog

import androidx.core.os.bundleOf
import com.quavolio.android.app.fragment.NoMeatballsDialogFragment

/**
 * Tells the user that today's meatballs are used up, as [NoMeatballsDialogFragment] does; it
 * carries the screen that opened it.
 */
class EmptyMeatballsDialog : NoMeatballsDialogFragment() {

    /** The screen the user ran out of meatballs on. */
    enum class SourceType { JUNGLE, DICTIONARY }

    companion object {
        private const val ARG_SOURCE_TYPE = "source_type"

        fun newInstance(sourceType: SourceType? = null): EmptyMeatballsDialog =
            EmptyMeatballsDialog().apply { arguments = bundleOf(ARG_SOURCE_TYPE to sourceType) }
    }
}
