/*
 * Shows the Leo guide layout in a dialog fragment whose presenter the MVP library injects; the
 * continue button is the one action, and it dismisses the dialog.
 */
package com.quavolio.modules.features.leo_guide.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.databinding.FragmentLeoGuideBottomSheetDialogBinding
import com.quavolio.modules.base.BaseExpandedBottomSheetMvpAppCompatDialogFragment
import com.quavolio.modules.features.leo_guide.presentation.presenter.LeoGuideBottomSheetDialogPresenter

class LeoGuideBottomSheetDialogFragment : BaseExpandedBottomSheetMvpAppCompatDialogFragment(), LeoGuideBottomSheetDialogView {

    @InjectPresenter
    lateinit var presenter: LeoGuideBottomSheetDialogPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding stays local because no later method touches the views; attachToParent is
        // false because the fragment returns the root itself.
        val binding = FragmentLeoGuideBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.btnContinue.setOnClickListener { dismiss() }
        return binding.root
    }
}
