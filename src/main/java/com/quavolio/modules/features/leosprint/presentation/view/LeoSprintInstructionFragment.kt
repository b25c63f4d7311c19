/*
 * Shows the sprint instructions and sends the start button, the close cross and the back key to
 * LeoSprintInstructionPresenter. The view calls it receives, openPrepareScreen and closeTraining,
 * go to the host activity if that activity implements ILeoSprintNavigationView, and are dropped
 * otherwise. Both labels are filled from the sprint's duration constant and the SprintScore
 * values, so their text follows those values.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtLeoSprintInstructionBinding
import com.quavolio.modules.features.leosprint.domain.SprintScore
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintNavigationView
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintInstructionPresenter
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter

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
        // The time and points are the ones the sprint runs with.
        binding.txtLeoSprintLabel.text =
            getString(R.string.fmt_leo_sprint_instruction_label, LeoSprintMechanicPresenter.SPRINT_DURATION_MILLIS / 1000)
        // Each SprintScore constant's scoreForQuestion becomes one format argument, in declaration
        // order, so the string's placeholders must match the constants in number and order; fewer
        // constants than placeholders makes the formatting throw.
        binding.txtSprintBonusLabel.text = getString(R.string.fmt_leo_sprint_instruction_bonus,
            *SprintScore.values().map { it.scoreForQuestion }.toTypedArray())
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

    /**
     * A cast, not a check: with a host of another type, or with no activity, this gives null, and
     * the navigation calls above do nothing.
     */
    override fun provideNavigationView(): ILeoSprintNavigationView? = activity as? ILeoSprintNavigationView
}
