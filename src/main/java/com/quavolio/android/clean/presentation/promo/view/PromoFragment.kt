/*
 * Builds the promo offer from FmtPromoBinding, setting the title, description and buy-button text
 * from string resources. Both button taps go to PromoPresenter. The presenter answers through
 * PromoView: openPayment starts PaymentActivity, and close finishes the host activity, so closing
 * the offer leaves the whole screen.
 */
package com.quavolio.android.clean.presentation.promo.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.presentation.promo.presenter.PromoPresenter
import com.quavolio.android.databinding.FmtPromoBinding

/** The promo offer held by the promo screen's layout. */
class PromoFragment : MvpAppCompatFragment(), PromoView {

    @InjectPresenter
    lateinit var presenter: PromoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val binding = FmtPromoBinding.inflate(inflater, container, false)
        binding.textTitle.setText(R.string.promo_title)
        binding.textDescription.setText(R.string.promo_description)
        binding.buttonActivate.setText(R.string.sale_promo_button_buy)
        binding.buttonActivate.setOnClickListener { presenter.onActivateClick() }
        binding.buttonClose.setOnClickListener { presenter.onCloseClick() }
        return binding.root
    }

    override fun openPayment() {
        startActivity(Intent(context, PaymentActivity::class.java))
    }

    override fun close() {
        // activity is null once the fragment is detached, and then the call does nothing.
        activity?.finish()
    }
}
