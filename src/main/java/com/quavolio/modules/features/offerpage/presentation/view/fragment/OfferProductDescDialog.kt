package com.quavolio.modules.features.offerpage.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.databinding.DialogOfferDescriptionBinding
import com.quavolio.modules.features.offerpage.presentation.presenter.OfferProductDescPresenter

class OfferProductDescDialog : MvpAppCompatDialogFragment(), OfferProductDescView {

    @InjectPresenter
    lateinit var presenter: OfferProductDescPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOfferDescriptionBinding.inflate(inflater, container, false)
        binding.btnCloseDialog.setOnClickListener { dismiss() }
        return binding.root
    }
}
