/*
 * Forces a bottom sheet to fill the screen on each start. It finds the Material sheet container
 * inside the dialog, makes it match its parent's height and opens it expanded.
 */
package com.quavolio.next.common.presentation

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that opens expanded over the whole screen and closes without a collapsed step.
 */
abstract class BaseFullScreenBottomSheetDialogFragment<S, E>(
    @LayoutRes layoutRes: Int
) : BaseBottomSheetDialogFragment<S, E>(layoutRes) {

    /**
     * By onStart the dialog's views exist; a dialog that isn't a BottomSheetDialog or has no sheet
     * is left unchanged.
     */
    override fun onStart() {
        super.onStart()
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        BottomSheetBehavior.from(sheet).apply {
            // With this set, dragging down hides the sheet instead of stopping at a collapsed
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
