/*
 * Asks for the user's name and lets Continue work only when the field holds more than whitespace.
 * On Continue, the trimmed name goes to the welcome chat model and the preferences, and then the
 * coordinator moves the flow on.
 */
package com.quavolio.modules.features.signup.presentation.username

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentUserNameBinding

/** The sign-up step that asks the user's name; it is kept for the welcome survey and the preferences. */
class UserNameFragment : Fragment(R.layout.fragment_user_name) {

    /**
     * The getter looks up the component on each use, so it must exist whenever a listener runs.
     */
    private val component get() = ComponentManager.getInstance().signUpFlowComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentUserNameBinding.bind(view)
        binding.title.setText(R.string.sign_up_user_name_title)
        binding.buttonContinue.setBtnText(getString(R.string.btn_continue))
        // Sets the button state for any text already in the field, such as restored text, before
        // the listener starts tracking changes.
        binding.buttonContinue.isEnabled = binding.enterName.text.isNotBlank()
        binding.enterName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.buttonContinue.isEnabled = s.isNotBlank()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        binding.buttonContinue.setOnClickListener {
            // For example, "  Ann " is saved as "Ann".
            val name = binding.enterName.text.toString().trim()
            // Repeats the button's rule at tap time, so a blank name is never stored.
            if (name.isEmpty()) return@setOnClickListener
            component.welcomeChatRepository.model.name = name
            component.preferencesRepository.saveUserName(name)
            // The coordinator runs last, after both stores already hold the name.
            component.coordinator.onUserNameEntered()
        }
    }

    companion object {
        fun newInstance(): UserNameFragment = UserNameFragment()
    }
}
