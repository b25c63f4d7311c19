/*
 * Shows the screen telling the user that payment is unavailable, filled in by
 * PremiumPaymentNotAvailablePresenter through the IPremiumPaymentNotAvailableView callbacks. The
 * presenter is injected in onCreate and handed to Moxy through providePresenter. The presenter
 * then calls the show methods to set the title and message, and the init methods to reveal the
 * optional link and billing buttons. Taps on those buttons go back to the presenter, and some of
 * them also finish the hosting activity. Analytics events are logged when the screen shows, when a
 * button is tapped and when the popup shows.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtPremiumPaymentNotAvailableBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.features.leo_support.presentation.view.CompletedSuccessfullyDialog
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.common.ui.view.handleAppInsets
import javax.inject.Inject
import kotlin.math.max
import org.joda.time.DateTime
import org.joda.time.Days

class PremiumPaymentNotAvailableFragment : MvpAppCompatFragment(), IPremiumPaymentNotAvailableView {

    @Inject
    @InjectPresenter
    lateinit var presenter: PremiumPaymentNotAvailablePresenter

    /**
     * Binds to the view that onCreateView already inflated, through requireView, so the binding
     * can only be read from onViewCreated onward.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FmtPremiumPaymentNotAvailableBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate, because Moxy's delegate there reads the
        // presenter through providePresenter, and the lateinit field would still be unset.
        ComponentManager.getInstance().paymentsComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_premium_payment_not_available, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts its work only on the first creation. After a recreation, Moxy's
        // retained presenter and view state replay the content instead.
        if (savedInstanceState == null) {
            presenter.onViewCreated()
        }
        binding.buttonClose.setOnClickListener { close() }

        // статистика
        StatisticsUtils.logEvent(context, "nopayment_screen_showed")

        // Pads the content by the system-bar insets so that text and buttons stay clear of the
        // status and navigation bars.
        handleAppInsets {
            binding.apply {
                contentLayout.setPadding(
                    it.systemBars.left,
                    it.systemBars.top,
                    it.systemBars.right,
                    it.systemBars.bottom
                )
            }
        }
    }

    override fun showPremiumWithSubscription(
        isUnlimited: Boolean,
        premiumUntil: String?,
        message: String
    ) {
        with(binding) {
            titleText.setText(R.string.payment_title_gold_status)

            // A non-blank message from the presenter overrides every other case, and the return
            // skips the when below.
            if (message.isNotBlank()) {
                paymentNotAvailableMessage.text = message
                return
            }

            when {
                isUnlimited -> paymentNotAvailableMessage.setText(R.string.label_unlimited)
                !premiumUntil.isNullOrEmpty() -> {
                    val premiumDate = DateTime(premiumUntil)
                    // daysBetween counts whole days from now. A date 36 hours ahead gives 1, and a
                    // past date gives a negative count that is clamped to 0, so the text never
                    // shows a negative number.
                    val premiumDays = max(
                        Days.daysBetween(
                            DateTime(), premiumDate
                        ).days, 0
                    )
                    paymentNotAvailableMessage.text =
                        resources.getString(R.string.premium_payment_not_available_subscribtion_message, premiumDays.toString())
                }

                else -> paymentNotAvailableMessage.setText(R.string.premium_payment_not_available_message)
            }
        }
    }

    override fun showPremiumWithTrialMessage(message: String) {
        with(binding) {
            titleText.setText(R.string.premium_payment_not_available_trial_title)
            // A blank message falls back to the generic "not available" string. The same fallback
            // is used for the variant without a trial.
            paymentNotAvailableMessage.text =
                message.ifBlank { getString(R.string.premium_payment_not_available_message) }
        }
    }

    override fun showPremiumWithoutTrialMessage(message: String) {
        with(binding) {
            titleText.setText(R.string.gold_status)
            paymentNotAvailableMessage.text =
                message.ifBlank { getString(R.string.premium_payment_not_available_message) }
        }
    }

    override fun initRedirectByLinkButton(textButton: String, linkStr: String) {
        with(binding.redirectByLinkButton) {
            visibility = View.VISIBLE
            setText(textButton)
            // The presenter gets the link before close() finishes the activity. Any browser launch
            // therefore starts while the context is still attached.
            setOnClickListener {
                presenter.onRedirectByLinkButtonClicked(linkStr = linkStr)
                // статистика
                StatisticsUtils.logEvent(context, "nopayment_screen_button_tapped",
                    "type_of_button", NeoAnalyticsConst.PremiumPaymentNotAvailableEvent.PaymentButtonType.BUTTON_LINK.type)
                close()
            }
        }
    }

    override fun initSendBillingMessageButton(textButton: String) {
        with(binding.sendBillingMessageButton) {
            visibility = View.VISIBLE
            setText(textButton)

            // Without a stored login email, the method returns before a listener is attached, so
            // the button is shown but does not react.
            val email = LoginManager.getInstance().loginModel?.email ?: return
            setOnClickListener {
                presenter.setNotificationBillingMessage(emailToNotification = email)
                // статистика
                StatisticsUtils.logEvent(context, "nopayment_screen_button_tapped",
                    "type_of_button", NeoAnalyticsConst.PremiumPaymentNotAvailableEvent.PaymentButtonType.BUTTON_BILLING.type)
            }
        }
    }

    override fun showCompletedSuccessfullyDialog(titleText: String, email: String) {
        // Every "{email}" token in the title is replaced with the address, ignoring case. For
        // example, "Sent to {EMAIL}" becomes "Sent to " followed by the email. The dialog is shown
        // as a child of this fragment.
        CompletedSuccessfullyDialog.newInstance(
            title = titleText.replace(EMAIL_TEXT_PATTER, email, ignoreCase = true),
            delay = CLOSE_DIALOG_DELAY_VALUE
        ).show(childFragmentManager, CompletedSuccessfullyDialog::class.java.simpleName)
        // статистика
        StatisticsUtils.logEvent(context, "nopayment_screen_popup_showed")
    }

    private fun close() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    override fun openBrowser(linkUri: Uri) {
        // When the fragment is detached there is no context, so no browser is opened.
        val context: Context = context ?: return
        val intent = Intent(Intent.ACTION_VIEW, linkUri)
        // A null result means that no installed app can view the URI. Skipping startActivity then
        // avoids ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PremiumPaymentNotAvailableFragment()

        const val EMAIL_TEXT_PATTER = "{email}"
        const val CLOSE_DIALOG_DELAY_VALUE = 2_000L
    }
}
