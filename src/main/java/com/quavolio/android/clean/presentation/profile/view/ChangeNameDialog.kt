/*
 * A dialog with a one-line field prefilled with the stored user name. On OK, the trimmed text is
 * saved to the app preferences if it is not empty. The name is then passed to the listener, which
 * also reloads the profile.
 */
package com.quavolio.android.clean.presentation.profile.view

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager

/** Asks for a new user name, keeps it as the user's name and hands it to the [NameChangeListener]. */
class ChangeNameDialog : DialogFragment() {

    interface NameChangeListener {
        fun showName(resultName: String)
        fun reloadProfile()
    }

    /**
     * Held only in this field: a dialog recreated by the system starts with no listener. OK then
     * still saves the name, but no listener is told.
     */
    private var listener: NameChangeListener? = null

    fun setListener(listener: NameChangeListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preferences = ComponentManager.getInstance().appComponent.appPreferencesRepository()
        val input = EditText(requireContext()).apply {
            setSingleLine()
            setText(preferences.userName.orEmpty())
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_change_name_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                // A blank name keeps the old one.
                if (name.isNotEmpty()) {
                    preferences.saveUserName(name)
                    listener?.showName(name)
                    // Called after showName, so the screen shows the new name at once and then the
                    // reloaded profile.
                    listener?.reloadProfile()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
