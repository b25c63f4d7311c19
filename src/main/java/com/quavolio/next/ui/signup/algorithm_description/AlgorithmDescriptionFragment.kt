/*
 * When its view is made, the screen fills its title, heading and message from string resources and
 * makes the whole root view the tap target, whose click runs the navigation action to the personal
 * plan step.
 */
package com.quavolio.next.ui.signup.algorithm_description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentOnboardingAlgorithmBinding

/** Sign-up step after the interests: how the personal plan is made; a tap goes on to its making. */
class AlgorithmDescriptionFragment : Fragment(R.layout.fragment_onboarding_algorithm) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is not kept, since no code outside this method touches the views.
        val binding = FragmentOnboardingAlgorithmBinding.bind(view)
        binding.titleText.setText(R.string.next_sign_up_algorithm_title_text)
        binding.algorithmDescriptionTitle.setText(R.string.next_sign_up_algorithm_description_title)
        binding.algorithmDescriptionMessage.setText(R.string.next_sign_up_algorithm_description_message)
        binding.root.setOnClickListener {
            findNavController().navigate(R.id.action_algorithmDescriptionFragment_to_personalPlanFragment)
        }
    }
}
