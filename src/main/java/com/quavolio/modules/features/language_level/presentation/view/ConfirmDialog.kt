/*
 * Shows a yes/no alert that acts on the level view model held at activity scope, so it shares one
 * instance with other activity-scoped lookups of that class. Yes triggers onConfirm on the current
 * selection; no re-selects the stored level.
 */
package com.quavolio.modules.features.language_level.presentation.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.quavolio.android.R
import com.quavolio.modules.features.language_level.presentation.viewmodel.LanguageLevelViewModel

/** Asks before a level the user already has is replaced; cancelling keeps the current one. */
class ConfirmDialog : DialogFragment() {

    /**
     * The dialog must be shown from the level fragment's child fragment manager, because the
     * factory is taken from the parent fragment and requireParentFragment or the cast throws
     * otherwise. The factory is used only if the activity has no instance yet.
     */
    private val viewModel: LanguageLevelViewModel by activityViewModels {
        (requireParentFragment() as LanguageLevelFragment).factory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.language_level_change_confirm)
            .setPositiveButton(R.string.language_level_change_confirm_yes) { _, _ -> viewModel.onConfirm() }
            .setNegativeButton(R.string.language_level_change_confirm_no) { _, _ ->
                viewModel.currentLevel?.let(viewModel::onLevelSelected)
            }
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager) = ConfirmDialog().show(fragmentManager, ConfirmDialog::class.java.name)
    }
}
