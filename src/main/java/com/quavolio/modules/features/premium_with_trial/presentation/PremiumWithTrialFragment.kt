/*
 * Shows a paywall with a free-trial offer and up to two purchasable products, and passes user
 * actions to PremiumWithTrialPresenter. The presenter drives the screen through
 * IPremiumWithTrialView callbacks that switch between progress, product, network-error and dialog
 * states, fill the product buttons and build the cancellation agreement text. The tapped product
 * is kept in selectedModel, and the buy button either starts the purchase with it or first shows
 * the auto-renewal terms. Billing retry, Google Play settings and Huawei resolution flows come
 * back through fragment results or onActivityResult, and most of them end in
 * connectAndUpdateModels.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.ReviewModel
import com.quavolio.android.clean.presentation.payments.view.PurchaseCompletedErrorDialog
import com.quavolio.android.clean.presentation.payments.view.TermsOfAutoRenewingSubscriptionDialog
import com.quavolio.android.content.model.PurchaseModel
import com.quavolio.android.content.res.Plurals
import com.quavolio.android.databinding.FmtPremiumWithTrialBinding
import com.quavolio.android.databinding.FmtPremiumWithTrialIncBinding
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.IHmsHandlerScreen
import com.quavolio.modules.core.third_party.CreateIntentResult
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.login_huawei.HmsLoginType
import com.quavolio.modules.features.payment.domain.dto.PaymentSystem
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.CurrencyUtils
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.extensions.forEachChild
import com.quavolio.modules.utils.extensions.getStringSupportSpannableArgs
import com.quavolio.modules.utils.extensions.toDoubleSafe
import com.quavolio.modules.utils.openGooglePlayAppSettingsForResult
import com.quavolio.next.common.ui.view.handleAppInsets
import com.quavolio.next.core.ui.dialog.NoticeDialog
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.text.toIntOrNull

class PremiumWithTrialFragment : MvpAppCompatFragment(),
    IPremiumWithTrialView, IHmsHandlerScreen {

    /**
     * Bound to the view created in onCreateView, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding: FmtPremiumWithTrialBinding by viewBindingFragment(FmtPremiumWithTrialBinding::bind)

    /**
     * Filled by paymentsComponent injection in onCreate and then handed to the MVP library through
     * providePresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var premiumPresenter: PremiumWithTrialPresenter

    /**
     * The product the buy button will purchase, set only by setModelSelected; it stays null until
     * a product is shown.
     */
    private var selectedModel: PurchaseModel? = null
    /**
     * When true, a buy tap opens the auto-renewal terms dialog instead of purchasing straight
     * away.
     */
    private var hmsTermsAutoScribeRequired = false
    private var hmdLoginNavigationHandler: IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> =
        ComponentManager.getInstance().appComponent.provideHmsAuthScreenNavigationHandler()
    /**
     * Starts as the product list passed in the arguments, and setDualProducts appends the two
     * shown products to it.
     */
    private var purchaseModels: MutableList<PurchaseModel> = mutableListOf()
    /**
     * Read from the arguments on every access: "var_a" picks the short agreement text, "var_b"
     * shows the reviews carousel, and a missing value becomes "default".
     */
    private val uiVariant: String get() = arguments?.getString(BUNDLE_PAYWALL_UI_VAR) ?: "default"

    private val containerPremiumView: FmtPremiumWithTrialIncBinding
        get() = binding.containerPremiumView

    @ProvidePresenter
    fun providePresenter(): PremiumWithTrialPresenter = premiumPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate lets the MVP delegate obtain the presenter via providePresenter, which
        // returns this injected field, so injection has to come first.
        ComponentManager.getInstance().paymentsComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fmt_premium_with_trial, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? PaymentActivity)?.setToolbarVisibility(false)
        // Logged only on a first creation, so recreating the fragment after a configuration change
        // does not count another paywall view.
        if (savedInstanceState == null) logAnalyticsEventPaywallView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are on childFragmentManager because the billing error dialog is shown
        // there, and they use the keys that showBillingConnectionError passes to that dialog.
        childFragmentManager.setFragmentResultListener(
            BILLING_RETRY_RESULT_KEY,
            viewLifecycleOwner
        ) { _, _ ->
            premiumPresenter.connectAndUpdateModels()
        }
        childFragmentManager.setFragmentResultListener(
            BILLING_CLOSE_RESULT_KEY,
            viewLifecycleOwner
        ) { _, _ ->
            premiumPresenter.onCloseButtonClick()
        }

        binding.buttonClose.setOnClickListener {
            premiumPresenter.onCloseButtonClick()
        }
        // The list is read again on every view creation, so it comes back to the original
        // arguments after recreation.
        purchaseModels =
            arguments?.getParcelableArrayList(BUNDLE_PURCHASE_MODEL_LIST) ?: mutableListOf()
        // When the caller could not load products, the presenter is started on its error path
        // instead of being given the (probably empty) list.
        if (arguments?.getBoolean(BUNDLE_PURCHASE_MODELS_NO_CONNECTION) == true) {
            premiumPresenter.onViewCreatedAfterLoadingProductsError(savedInstanceState != null)
        } else {
            premiumPresenter.onViewCreated(
                purchaseModels = purchaseModels,
                isOrientationChanged = savedInstanceState != null,
            )
        }

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        handleAppInsets { appInsets ->
            binding.root.setPadding(
                appInsets.systemBars.left,
                appInsets.systemBars.top,
                appInsets.systemBars.right,
                appInsets.systemBars.bottom,
            )
        }
    }

    override fun setPremiumScreenDescription(text: String) {
        with(containerPremiumView) {
            productsContent.visibility = View.VISIBLE
            networkErrorContent.visibility = View.GONE
            textMainDescription.text = text
        }
    }

    override fun setPremiumScreenDescriptionForTrialDays(trialDaysCount: Int) {
        with(containerPremiumView) {
            productsContent.visibility = View.VISIBLE
            networkErrorContent.visibility = View.GONE
            // The count is both the plural selector and the format argument, so 1 picks the
            // singular form and 7 the plural, each showing the number.
            textMainDescription.text = resources.getQuantityString(
                R.plurals.premium_with_trial_days_for_trial_title,
                trialDaysCount,
                trialDaysCount,
            )
        }
    }

    /**
     * Hides the second button and preselects the only product, so the buy button works without a
     * tap on a product.
     */
    override fun setSingleProduct(product: PurchaseModel) {
        with(containerPremiumView) {
            productsContent.visibility = View.VISIBLE
            networkErrorContent.visibility = View.GONE
            viewAdditionalProduct.visibility = View.GONE
            setProductDescription(product, viewMainProduct)
            setProductPrice(product, viewMainProduct)
            setProductPricePerMonth(product, viewMainProduct)
            viewMainProduct.visibility = View.VISIBLE
            setModelSelected(product, viewMainProduct)
            setOnProductClickListener(product, viewMainProduct)
        }

        setOnBuyClickListener()
    }

    /**
     * The main product is selected by default, and either button's click moves the selection to
     * it.
     */
    override fun setDualProducts(mainProduct: PurchaseModel, additionalProduct: PurchaseModel) {
        with(containerPremiumView) {
            productsContent.visibility = View.VISIBLE
            networkErrorContent.visibility = View.GONE

            addItemsToLocalModel(additionalProduct, mainProduct)

            setProductDescription(additionalProduct, viewAdditionalProduct)
            setProductPrice(additionalProduct, viewAdditionalProduct)
            setProductPricePerMonth(additionalProduct, viewAdditionalProduct)

            setProductDescription(mainProduct, viewMainProduct)
            setProductPrice(mainProduct, viewMainProduct)
            setProductPricePerMonth(mainProduct, viewMainProduct)

            viewAdditionalProduct.visibility = View.VISIBLE
            setModelSelected(mainProduct, viewMainProduct)
            viewMainProduct.visibility = View.VISIBLE
            setOnProductClickListener(additionalProduct, viewAdditionalProduct)
            setOnProductClickListener(mainProduct, viewMainProduct)
        }

        // Installed after the products are shown so the buy action reads the selectedModel those
        // calls just set.
        setOnBuyClickListener()
    }

    /**
     * Also makes the product area visible, so it can be called regardless of which state the
     * screen was in.
     */
    override fun setMainProductHitLabel() {
        with(containerPremiumView) {
            productsContent.visibility = View.VISIBLE
            networkErrorContent.visibility = View.GONE
            viewMainProduct.showDiscountHitLabel()
        }
    }

    override fun setAdditionalProductHitLabel() {
        with(containerPremiumView) {
            productsContent.visibility = View.VISIBLE
            networkErrorContent.visibility = View.GONE
            viewAdditionalProduct.showDiscountHitLabel()
        }
    }

    private fun addItemsToLocalModel(
        additionalProduct: PurchaseModel,
        mainProduct: PurchaseModel,
    ) {
        purchaseModels.add(mainProduct)
        purchaseModels.add(additionalProduct)
    }

    override fun showProgressBar() {
        binding.progressBarPremium.visibility = View.VISIBLE
        // The whole content container is hidden, not just the products, so no button can be tapped
        // while loading.
        containerPremiumView.root.visibility = View.GONE
    }

    override fun hideProgressBar() {
        binding.progressBarPremium.visibility = View.GONE
        containerPremiumView.root.visibility = View.VISIBLE
    }

    private fun setOnProductClickListener(model: PurchaseModel, button: PremiumSelectableButton) {
        button.setOnClickListener { setModelSelected(model, button) }
    }

    /**
     * Each tap notifies the presenter and logs the tap first; then it shows the terms dialog if
     * required, or purchases selectedModel if one is set and the fragment is attached.
     */
    private fun setOnBuyClickListener() =
        containerPremiumView.buttonBuy.setOnClickListener {
            premiumPresenter.onBuyClickListener()
            logAnalyticsEventPaywallTryForFreeTap()
            if (hmsTermsAutoScribeRequired) {
                showTermsAutoRenewingSubscribe()
            } else if (selectedModel != null) {
                activity?.let { premiumPresenter.onProductSelected(it, selectedModel!!) }
            }
        }

    private fun setProductDescription(product: PurchaseModel, productView: PremiumSelectableButton) {
        // goldPeriod must be non-null; only a non-numeric value is caught, and then month 0 is
        // used just to choose the plural form.
        val month = try {
            product.goldPeriod!!.toInt()
        } catch (e: NumberFormatException) {
            Logger.error(e.message)
            0
        }

        // With goldPeriod "12" and a plural form such as "%s months", this gives "12 months",
        // which the split below turns into "12" and "months" for the two parts of the term label.
        val untranslatedPeriodText = java.lang.String.format(
            Locale.ENGLISH,
            Plurals.getQuantityString(resources, R.plurals.months, month),
            product.goldPeriod
        )
        val productTerm = untranslatedPeriodText.split(" ", limit = 2)

        // A text with no space is passed whole as a single term.
        if (productTerm.size > 1) {
            productView.setProductTerm(productTerm[0], productTerm[1])
        } else {
            productView.setProductTerm(untranslatedPeriodText)
        }
    }

    private fun setProductPricePerMonth(
        product: PurchaseModel,
        productView: PremiumSelectableButton,
    ) {
        val pricePerMonth = getPricePerMonth(product)

        productView.setProductPricePerMonth(
            pricePerMonth,
            getString(
                R.string.premium_with_trial_month_short_title,
                CurrencyUtils.getCurrencySymbol(product.paymentCurrency),
            )
        )
    }

    /**
     * Uses the discount price when hasDiscount() is true, otherwise the base price, and splits it
     * evenly over goldPeriod months. For example, "1199" over "12" months gives 99.9, shown as
     * "100"; a non-numeric period divides by 1.
     */
    private fun getPricePerMonth(
        product: PurchaseModel,
    ): String {
        val basePrice = if (product.hasDiscount())
            product.discountPrice!!.toDoubleSafe()
        else product.basePrice!!.toDoubleSafe()

        val month = product.goldPeriod!!.toIntOrNull() ?: 1
        val monthlyPrice =
            basePrice / month

        return monthlyPrice.roundToInt().toString()
    }

    /**
     * With a discount, the base and discount prices are both passed so the button can show the old
     * price next to the new one.
     */
    private fun setProductPrice(product: PurchaseModel, productView: PremiumSelectableButton) {
        if (product.hasDiscount()) {
            productView.setProductDiscount(
                CurrencyUtils.getPriceWithCurrency(product.basePrice, product.paymentCurrency),
                CurrencyUtils.getPriceWithCurrency(product.discountPrice, product.paymentCurrency),
            )
        } else {
            productView.setProductPrice(
                CurrencyUtils.getPriceWithCurrency(product.basePrice, product.paymentCurrency)
            )
        }
    }

    /**
     * Only one button is checked at a time: every other PremiumSelectableButton child of
     * productsContent is unchecked.
     */
    private fun setModelSelected(model: PurchaseModel, button: PremiumSelectableButton) {
        selectedModel = model
        button.setChecked(true)
        containerPremiumView.productsContent.forEachChild { view ->
            if (view is PremiumSelectableButton && view != button) {
                view.setChecked(false)
            }
        }
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * Sets root visible itself because this state can follow showProgressBar, which hid the
     * container.
     */
    override fun showInternetError() {
        with(containerPremiumView) {
            root.visibility = View.VISIBLE
            productsContent.visibility = View.GONE
            networkErrorContent.visibility = View.VISIBLE
            buttonRefresh.setOnClickListener {
                // If products were never loaded by the caller, the activity is asked to request
                // them again; otherwise the presenter reconnects to billing and reloads models.
                if (arguments?.getBoolean(BUNDLE_PURCHASE_MODELS_NO_CONNECTION) == true
                    && activity is PaymentActivity
                ) {
                    (activity as PaymentActivity).callGetPaymentRequest()
                } else {
                    premiumPresenter.connectAndUpdateModels()
                }
            }
        }
    }

    override fun showPurchaseError() {
        PurchaseCompletedErrorDialog().show(
            childFragmentManager,
            PurchaseCompletedErrorDialog::class.java.name
        )
    }

    /**
     * Retry and close clicks come back as fragment results under BILLING_RETRY_RESULT_KEY and
     * BILLING_CLOSE_RESULT_KEY, which onViewCreated maps to reconnecting and closing.
     */
    override fun showBillingConnectionError() {
        NoticeDialog().apply {
            arguments = Bundle().apply {
                putInt(
                    "DIALOG_TEXT_RES",
                    R.string.native_paywall_billing_connection_error,
                )
                putInt("SUBMIT_BUTTON_TEXT_RES_ARG", R.string.native_paywall_retry)
                putInt("CANCEL_BUTTON_TEXT_RES_ARG", R.string.close)
                putString("RESULT_KEY_ARG", BILLING_RETRY_RESULT_KEY)
                putString("CANCEL_RESULT_KEY_ARG", BILLING_CLOSE_RESULT_KEY)
            }
        }.show(childFragmentManager, BILLING_ERROR_DIALOG_TAG)
    }

    override fun showProgressDialog() {
        activity?.let { ActivityUtils.showLoadingDialog(it, R.string.purchases_payment_request) }
    }

    override fun hideProgressDialog() {
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    override fun setHmsTermsAutoSubscribeStatusRequired(isRequired: Boolean) {
        hmsTermsAutoScribeRequired = isRequired
    }

    override fun showHmsLoginForResolveConnection(resolutionInfo: ResolutionInfo) {
        // Only a created intent is started; any other result leaves the screen unchanged. The
        // outcome returns in onActivityResult under RC_RESOLVE_CONNECTION_HUAWEI.
        val createIntentResult = hmdLoginNavigationHandler.tryCreateIntent(
            requireActivity(),
            HmsLoginType.SHOW_RESOLUTION_FOR_CURRENT_ERROR(resolutionInfo)
        )
        when (createIntentResult) {
            is CreateIntentResult.Created -> startActivityForResult(
                createIntentResult.intent,
                RC_RESOLVE_CONNECTION_HUAWEI
            )
            else -> Unit
        }
    }

    override fun showClearGooglePlayAppCacheDialog() {
        DialogUtils.showAlertDialogWithPositiveAndCancelButton(
            requireActivity(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog,
            getString(R.string.premium_buy_unvaliable_clear_google_play_cache),
            getString(R.string.open_google_play_settings_title),
            getString(R.string.close),
        ) { _, which ->
            when (which) {
                // The settings screen's return is handled in onActivityResult, which reconnects;
                // any other button reconnects right away.
                DialogInterface.BUTTON_POSITIVE ->
                    openGooglePlayAppSettingsForResult(this, RC_START_GOOGLE_PLAY_SETTINGS)
                else -> premiumPresenter.connectAndUpdateModels()
            }
        }
    }

    override fun showCancelSubscriptionAgreement(
        paymentSystem: PaymentSystem,
        trialDaysCount: Int,
    ) {
        val pricingTerms = getString(R.string.condition_price_plans_title)
        // The span covers the whole text and is exclusive at both ends, so text placed around it
        // in the final message does not become part of the link.
        val termsUrlString = SpannableStringBuilder(pricingTerms).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val pricingUrl = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resources.getString(R.string.pricing_terms_url))
                    )
                    startActivity(pricingUrl)
                }
            }, 0, pricingTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val licenseAgreement: String = getString(R.string.condition_license_agreement_title)
        val licenseAgreementString = SpannableStringBuilder(licenseAgreement).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val licenseAgreementIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resources.getString(R.string.license_agreement_url))
                    )
                    startActivity(licenseAgreementIntent)
                }
            }, 0, licenseAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Exhaustive over PaymentSystem, so a new payment system must be added here and in both
        // agreement builders.
        val storeNameRes = when (paymentSystem) {
            PaymentSystem.GOOGLE -> R.string.google_store_name
            PaymentSystem.HMS -> R.string.huawei_store_name
        }

        resources.getStringSupportSpannableArgs(
            R.string.cancel_subscription_agreement,
            getString(storeNameRes),
            trialDaysCount,
            termsUrlString,
            licenseAgreementString,
        )

        // Only "var_a" gets the short two-part text; every other value, including "default", gets
        // the long message with the trial length.
        when (uiVariant) {
            "var_a" -> setShortAgreementContent(
                paymentSystem = paymentSystem,
                termsUrlString = termsUrlString,
                licenseAgreementString = licenseAgreementString,
            )

            else -> setLongAgreementContent(
                paymentSystem = paymentSystem,
                trialDaysCount = trialDaysCount,
                termsUrlString = termsUrlString,
                licenseAgreementString = licenseAgreementString,
            )
        }
    }

    /**
     * Passes the intent the HMS flow returns to the presenter, logging first when it is null.
     */
    override fun handleHmsResult(intent: Intent?) {
        if (intent == null)
            Logger.debug(
                "on startPurchase",
                "intent data is null"
            )
        premiumPresenter.handleOnResultData(intent!!)
    }

    private fun showTermsAutoRenewingSubscribe() {
        TermsOfAutoRenewingSubscriptionDialog().show(
            childFragmentManager,
            TermsOfAutoRenewingSubscriptionDialog::class.java.name
        )
    }

    /**
     * The settings request is checked before the result code because the presenter reconnects
     * whatever result the settings screen returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_START_GOOGLE_PLAY_SETTINGS) {
            premiumPresenter.connectAndUpdateModels()
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The purchase goes ahead only when the extra confirms all conditions were
                // accepted and both the activity and the selected product are still there.
                USER_TERMS_AUTO_SUBSCRIBE_REQUEST -> {
                    if (data != null && data.getBooleanExtra(USER_APPLY_CONDITIONS_TAG, false)) {
                        val activity = activity
                        val model = selectedModel
                        if (activity != null && model != null) {
                            premiumPresenter.onProductSelected(activity, model)
                        }
                    }
                    return
                }
                RC_RESOLVE_CONNECTION_HUAWEI -> {
                    premiumPresenter.connectAndUpdateModels()
                    return
                }
            }
            return
        }

        // A Huawei resolution that did not return RESULT_OK closes the screen, since billing could
        // not be connected.
        if (requestCode == RC_RESOLVE_CONNECTION_HUAWEI) {
            close()
        }
    }

    /**
     * Returns an empty string when the launching intent has no source extra, so the analytics maps
     * never receive null for "screen".
     */
    private fun getSourceType(): String =
        activity?.intent?.getStringExtra("sourcePaywallAndPremiumType") ?: ""

    private fun logAnalyticsEventPaywallView() {
        StatisticsUtils.logEvent(
            context, "paywall_screen_showed",
            mutableMapOf<String, Any>(
                "screen" to getSourceType(),
                "type_of_screen" to NeoAnalyticsConst.PaywallAndPremiumEvent.ScreenType.WITH_TRIAL.type,
            )
        )
    }

    private fun setLongAgreementContent(
        paymentSystem: PaymentSystem,
        trialDaysCount: Int,
        termsUrlString: SpannableStringBuilder,
        licenseAgreementString: SpannableStringBuilder,
    ) {
        val storeNameRes = when (paymentSystem) {
            PaymentSystem.GOOGLE -> R.string.google_store_name
            PaymentSystem.HMS -> R.string.huawei_store_name
        }

        val agreementMessage = resources.getStringSupportSpannableArgs(
            R.string.cancel_subscription_agreement,
            getString(storeNameRes),
            trialDaysCount,
            termsUrlString,
            licenseAgreementString,
        )

        containerPremiumView.textSubscriptionConditions.apply {
            visibility = View.VISIBLE
            // LinkMovementMethod is what makes the ClickableSpan links react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(agreementMessage, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * The cancellation line with the store name and the links line are shown as two separate views
     * in this variant.
     */
    private fun setShortAgreementContent(
        paymentSystem: PaymentSystem,
        termsUrlString: SpannableStringBuilder,
        licenseAgreementString: SpannableStringBuilder,
    ) {
        val agreementMessage: SpannedString = resources.getStringSupportSpannableArgs(
            R.string.premium_with_trial_agreement_txt,
            termsUrlString,
            licenseAgreementString
        )

        containerPremiumView.textPremiumCancellation.apply {
            visibility = View.VISIBLE
            val storeNameRes = when (paymentSystem) {
                PaymentSystem.GOOGLE -> R.string.google_store_name
                PaymentSystem.HMS -> R.string.huawei_store_name
            }
            text = this.resources.getString(
                R.string.premium_with_trial_cancellation_txt,
                getString(storeNameRes)
            )
        }

        containerPremiumView.textSubscriptionConditions.apply {
            visibility = View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
            setText(agreementMessage, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Nothing is logged before a product is selected. The revenue is discountPrice whenever it is
     * non-null, otherwise basePrice.
     */
    private fun logAnalyticsEventPaywallTryForFreeTap() {
        if (selectedModel != null) {
            val eventMap = HashMap<String, Any?>()
            eventMap["product_id"] = selectedModel!!.productId
            eventMap["revenue"] =
                selectedModel!!.discountPrice ?: selectedModel!!.basePrice
            eventMap["currency"] = selectedModel!!.paymentCurrency
            eventMap["screen"] = getSourceType()
            eventMap["type_of_screen"] =
                NeoAnalyticsConst.PaywallAndPremiumEvent.ScreenType.WITH_TRIAL.type
            StatisticsUtils.logEvent(
                context,
                "paywall_purchase_button_tapped",
                eventMap
            )
        }
    }

    /**
     * Here the revenue is chosen by hasDiscount(), and product_id is not included.
     */
    override fun logAnalyticsEventPaywallPurchase(selectedModel: PurchaseModel) {
        if (selectedModel != null) {
            val eventMap = HashMap<String, Any?>()
            eventMap["revenue"] =
                if (selectedModel.hasDiscount()) selectedModel.discountPrice else selectedModel.basePrice
            eventMap["currency"] = selectedModel.paymentCurrency
            eventMap["screen"] = getSourceType()
            eventMap["type_of_screen"] =
                NeoAnalyticsConst.PaywallAndPremiumEvent.ScreenType.WITH_TRIAL.type
            StatisticsUtils.logEvent(
                context,
                "paywall_purchase_request_success",
                eventMap
            )
        }
    }

    /**
     * Only "var_b" shows the reviews carousel, and it replaces the default description; other
     * variants show the default description and ignore the reviews.
     */
    override fun setPremiumScreenReviews(reviews: List<ReviewModel>) {
        with(containerPremiumView) {
            if (uiVariant == "var_b") {
                reviewsCarouselView.setReviews(reviews)
                reviewsCarouselView.visibility = View.VISIBLE
                textDefaultDescription.visibility = View.GONE
            } else {
                textDefaultDescription.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Public argument keys the caller uses to pass the product list, the no-connection flag
         * and the UI variant.
         */
        const val BUNDLE_PURCHASE_MODEL_LIST = "BUNDLE_PURCHASE_MODEL_LIST"
        const val BUNDLE_PURCHASE_MODELS_NO_CONNECTION = "BUNDLE_PURCHASE_MODELS_NO_CONNECTION"
        const val BUNDLE_PAYWALL_UI_VAR = "BUNDLE_PAYWALL_UI_VAR"
        /**
         * Request codes that tell the results in onActivityResult apart.
         */
        private const val USER_TERMS_AUTO_SUBSCRIBE_REQUEST = 66
        private const val RC_RESOLVE_CONNECTION_HUAWEI = 5
        private const val RC_START_GOOGLE_PLAY_SETTINGS = 6
        private const val USER_APPLY_CONDITIONS_TAG = "user_apply_all_conditions"
        private const val BILLING_ERROR_DIALOG_TAG = "native_paywall_billing_error"
        private const val BILLING_RETRY_RESULT_KEY = "native_paywall_billing_retry"
        private const val BILLING_CLOSE_RESULT_KEY = "native_paywall_billing_close"
    }
}
