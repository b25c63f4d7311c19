package com.quavolio.modules.features.leosprint.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtLeoSprintInstructionBinding
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintNavigationView
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintInstructionPresenter

class LeoSprintInstructionFragment : MvpAppCompatFragment(), LeoSprintInstructionView, ILeoSprintNavigationView.Child {

    companion object {
        fun newInstance(): LeoSprintInstructionFragment = LeoSprintInstructionFragment()
    }

    @InjectPresenter
    lateinit var presenter: LeoSprintInstructionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_leo_sprint_instruction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FmtLeoSprintInstructionBinding.bind(view)
        binding.btnLeoSprintStart.setOnClickListener { presenter.onStartClick() }
        binding.btnCrossDialog.setOnClickListener { presenter.onCloseClick() }
    }

    override fun openPrepareScreen() {
        provideNavigationView()?.showPrepareScreen()
    }

    override fun closeTraining() {
        provideNavigationView()?.closeTraining()
    }

    override fun onBackPressed(): Boolean {
        presenter.onCloseClick()
        return true
    }

    override fun provideNavigationView(): ILeoSprintNavigationView? = activity as? ILeoSprintNavigationView
}
