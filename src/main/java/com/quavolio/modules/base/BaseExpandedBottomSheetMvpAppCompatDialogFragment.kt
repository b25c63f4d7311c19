package com.quavolio.modules.base

import com.arellomobile.mvp.MvpBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet with a Moxy presenter that opens fully expanded and closes without a half-way stop. */
abstract class BaseExpandedBottomSheetMvpAppCompatDialogFragment : MvpBottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
