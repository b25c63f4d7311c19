/*
 * Dialog telling the user that loading material needs a premium subscription. The payment button
 * starts PaymentActivity with the material-download source type. The close text only dismisses the
 * dialog.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.databinding.FragmentJungleNeedPremiumForLoadingDialogBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

class JungleNeedPremiumForLoadingDialogFragment : MvpAppCompatDialogFragment() {

    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentJungleNeedPremiumForLoadingDialogBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_jungle_need_premium_for_loading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPayment.setOnClickListener {
            // If the fragment has no context, the click does nothing; starting the payment screen
            // does not dismiss this dialog.
            context?.let {
                val intent: Intent = PaymentActivity.createIntentWithSourcePaywallAndPremiumType(it, NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.MATERIAL_DOWNLOAD.type)
                startActivity(intent)
            }
        }

        binding.textClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): JungleNeedPremiumForLoadingDialogFragment {
            return JungleNeedPremiumForLoadingDialogFragment()
        }
    }
}
