package com.quavolio.next.ui.personal_plan.created

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentPersonalPlanCreatedBinding

/** Sign-up step after the plan loading: the plan is ready; Continue leads to the account. */
class PersonalPlanCreatedFragment : Fragment(R.layout.fragment_personal_plan_created) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPersonalPlanCreatedBinding.bind(view)
        binding.title.setText(R.string.next_sign_up_personal_plan_created_title)
        binding.buttonContinue.setText(R.string.next_submit_button_next_text)
        binding.buttonContinue.setOnClickListener {
            findNavController().navigate(R.id.action_personalPlanCreatedFragment_to_createAccountFragment)
        }
    }
}
