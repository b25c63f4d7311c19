/*
 * Shows a fixed title, message and button text from string resources, with no loading step.
 * Tapping the button asks the sign-up flow coordinator to complete the flow.
 */
package com.quavolio.modules.features.signup.presentation.premiumgift

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtPremiumGiftBinding

/** Shown after sign-up when the new account got premium as a gift; its button ends the flow. */
class PremiumGiftFragment : Fragment(R.layout.fmt_premium_gift) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FmtPremiumGiftBinding.bind(view)
        // Nothing is fetched here, so the loader is hidden and the content is shown as soon as the
        // view exists.
        binding.loader.isVisible = false
        binding.content.isVisible = true
        binding.premiumGiftTitle.setText(R.string.premium_gift_title)
        binding.premiumGiftMsg.setText(R.string.premium_gift_msg)
        binding.startButton.setText(R.string.btn_continue)
        binding.startButton.setOnClickListener {
            // The coordinator is looked up through ComponentManager at tap time, so the
            // signUpFlowComponent must still exist when the user taps.
            ComponentManager.getInstance().signUpFlowComponent.coordinator.completeFlow()
        }
    }

    companion object {
        fun newInstance(): PremiumGiftFragment = PremiumGiftFragment()
    }
}
