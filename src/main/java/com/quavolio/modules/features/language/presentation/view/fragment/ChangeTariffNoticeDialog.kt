/*
 * Shows a notice dialog whose single button closes it, while serving as the view of a
 * CheckUserConfigPresenter that the library assigns through the presenters binder.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.databinding.DialogChangeTariffPlanNoticeBinding
import com.quavolio.modules.features.language.presentation.presenter.CheckUserConfigPresenter
import com.quavolio.modules.features.language.presentation.view.view.CheckUserConfigView

class ChangeTariffNoticeDialog : MvpAppCompatDialogFragment(), CheckUserConfigView {

    @InjectPresenter
    lateinit var presenter: CheckUserConfigPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the dialog framework adds the
        // returned root view itself.
        val binding = DialogChangeTariffPlanNoticeBinding.inflate(inflater, container, false)
        binding.btnChangeTariffConfirmReading.setOnClickListener { dismiss() }
        return binding.root
    }
}
