/*
 * Backs an offer screen: it resolves the offer page key to an offer type, opens the payment
 * connection through IProductInteractor, loads the campaign info and chooses between a buy button
 * and a no-payment layout with description, link and notification buttons. Results reach the view
 * through three LiveData streams: _uiState for progress, errors and page layout, _uiData for
 * content such as descriptions, buttons and timers, and _openScreen for navigation wrapped in
 * Event. A purchase goes through initPaymentResultsListener(activity), which connects, caches the
 * offer in selectedProduct and starts the purchase, while one shared payment-results subscription
 * turns outcomes into UI states and analytics events. Every subscription is added to
 * compositeDisposable.
 */
package com.quavolio.modules.features.offerpage.presentation.presenter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavolio.android.app.LeoApp
import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.Event
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository
import com.quavolio.modules.core.global_constants.PaywallTypeConst
import com.quavolio.modules.features.offerpage.domain.BlackFridayOfferType
import com.quavolio.modules.features.offerpage.domain.IOfferInteractor
import com.quavolio.modules.features.offerpage.domain.NewYearOfferType
import com.quavolio.modules.features.offerpage.domain.OfferType
import com.quavolio.modules.features.offerpage.domain.StandardOfferType
import com.quavolio.modules.features.offerpage.domain.UniversalOfferType
import com.quavolio.modules.features.offerpage.presentation.HideProgress
import com.quavolio.modules.features.offerpage.presentation.InitBuyOfferButton
import com.quavolio.modules.features.offerpage.presentation.InitLinkButton
import com.quavolio.modules.features.offerpage.presentation.InitNotificationButton
import com.quavolio.modules.features.offerpage.presentation.OfferPageInfo
import com.quavolio.modules.features.offerpage.presentation.OnPaymentSuccessful
import com.quavolio.modules.features.offerpage.presentation.OpenDescriptionScreen
import com.quavolio.modules.features.offerpage.presentation.OpenScreen
import com.quavolio.modules.features.offerpage.presentation.SetColorNewYearOfferButton
import com.quavolio.modules.features.offerpage.presentation.ShowAlreadyOwnedError
import com.quavolio.modules.features.offerpage.presentation.ShowBlackFridayOfferPager
import com.quavolio.modules.features.offerpage.presentation.ShowCompletedSuccessfullyDialog
import com.quavolio.modules.features.offerpage.presentation.ShowError
import com.quavolio.modules.features.offerpage.presentation.ShowHmsLoginForResolveConnection
import com.quavolio.modules.features.offerpage.presentation.ShowNetworkErrorToast
import com.quavolio.modules.features.offerpage.presentation.ShowNewYearOfferPager
import com.quavolio.modules.features.offerpage.presentation.ShowProductDescription
import com.quavolio.modules.features.offerpage.presentation.ShowProgress
import com.quavolio.modules.features.offerpage.presentation.ShowStandardOfferPage
import com.quavolio.modules.features.offerpage.presentation.ShowUniversalOfferPager
import com.quavolio.modules.features.offerpage.presentation.StartTimer
import com.quavolio.modules.features.offerpage.presentation.StartTimerNewYear
import com.quavolio.modules.features.offerpage.presentation.StopTimer
import com.quavolio.modules.features.offerpage.presentation.UiData
import com.quavolio.modules.features.offerpage.presentation.UiState
import com.quavolio.modules.features.offerpage.presentation.dto.CampaignInfo
import com.quavolio.modules.features.offerpage.presentation.dto.DescriptionInfo
import com.quavolio.modules.features.offerpage.presentation.dto.mappers.mapTotalTimeForTimer
import com.quavolio.modules.features.offerpage.presentation.view.OfferPageModeSettings
import com.quavolio.modules.features.offerpage.presentation.view.adapter.OfferProductAdapterBLackFriday
import com.quavolio.modules.features.payment.domain.IProductInteractor
import com.quavolio.modules.features.payment.domain.dto.NeedPaymentResolutionException
import com.quavolio.modules.features.payment.domain.dto.PaymentSystem
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.YandexMetricaUtils
import com.quavolio.modules.utils.extensions.applySchedulers
import com.quavolio.modules.utils.extensions.subscribeBy
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * The interactors supply offer data and payment operations; paymentAttemptRepository only records
 * which offer page key a payment was attempted from.
 */
class OfferPageViewModel(
    private val offerInteractor: IOfferInteractor,
    private val productInteractor: IProductInteractor,
    private val paymentAttemptRepository: IPaymentAttemptRepository
) : ViewModel() {

    companion object {
        /**
         * Default hoursEnd for getTimeEndOffer; only the New Year branch uses it, passing 0 to
         * mapTotalTimeForTimer.
         */
        const val CHECK_TIME_TIMER_VALUE = 0
        /**
         * Revenue used when the selected product has neither a discount price nor a base price.
         */
        private const val DEFAULT_PRICE = 0f
        /**
         * Description key loaded when payment is not available, in place of the per-mode keys
         * below.
         */
        private const val NO_PAYMENT_OFFER_SCREEN_TEXT = "nopayment_offer_screen_text"
        /**
         * Description keys passed to getOfferDescription; the type string, not the enum name, is
         * what the interactor receives.
         */
        enum class KeyRemoteConfigDescription(val type: String){
            DF_OFFER_PREM_DESCRIPTION("df_offer_prem_description"),
            DF_OFFER_VP_DESCRIPTION("df_offer_vp_description"),
            DF_OFFER_ALL_COURSES_DESCRIPTION("df_offer_allcourses_description")
        }
    }

    /**
     * Holds every subscription made here, including nested ones added from inside other
     * subscribers.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Set by startBuyProduct from the cached offer; the purchase analytics methods log revenue
     * only while it is non-null.
     */
    private var selectedProduct: CampaignInfoDomain? = null

    /**
     * Tracks the single payment-results subscription so initPaymentResultsListener does not
     * subscribe twice.
     */
    private var paymentResultsDisposable: Disposable? = null

    /**
     * Transient screen states such as progress, errors, payment outcome and which page layout to
     * show.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    /**
     * Content for the page: offer info, descriptions, buttons, timers and button colour.
     */
    private val _uiData = MutableLiveData<UiData>()
    val uiData: LiveData<UiData>
        get() = _uiData

    /**
     * Navigation and dialogs, each wrapped in Event.
     */
    private val _openScreen = MutableLiveData<Event<OpenScreen>>()
    val openScreen: LiveData<Event<OpenScreen>>
        get() = _openScreen

    /**
     * Shows progress while connecting, then loads the offer info only if the connection reports
     * true. Progress is hidden on every path: after the info load ends, or right before ShowError
     * when the connection is refused or fails.
     */
    private fun connectAndLoadOfferPage(offerType: OfferType) {
        // Payment results are listened for before connecting, so a result delivered on this
        // connection is not missed.
        initPaymentResultsListener()

        compositeDisposable.add(
            productInteractor.connect(AndroidSchedulers.mainThread())
                .doOnSubscribe { _uiState.value = ShowProgress }
                .subscribe({ isConnect: Boolean ->
                    if (isConnect) {
                        // Nested load; its progress is hidden in doAfterTerminate, so success and
                        // error both clear it.
                        compositeDisposable.add(
                            offerInteractor.getOfferPageInfo()
                                .doAfterTerminate { _uiState.value = HideProgress }
                                .subscribe({ offerPageInfo: CampaignInfo ->
                                    _uiData.value = OfferPageInfo(offerType, offerPageInfo)
                                }, {
                                    // HideProgress is still posted by doAfterTerminate after this,
                                    // so the last state set by this path is HideProgress.
                                    _uiState.value = ShowError
                                })
                        )
                    } else {
                        // HideProgress comes first so the state left in the LiveData is ShowError,
                        // which an observer attaching later still receives.
                        _uiState.value = HideProgress
                        _uiState.value = ShowError
                    }
                }, { error: Throwable ->
                    _uiState.value = HideProgress
                    _uiState.value = ShowError
                    Logger.error(error.message)
                })
        )
    }

    /**
     * A paywall type other than PaywallTypeConst.NONE means payment is unavailable; that branch
     * loads the no-payment text and the optional link and notification buttons, while the other
     * branch shows the buy button and the description for the given mode. Failing to read the
     * paywall type is only logged, so neither branch runs.
     */
    fun checkPaymentAvailable(mode: OfferPageModeSettings){
        compositeDisposable.add(offerInteractor.isLoadedPremiumSuggestionPaymentNotAvailable()
            .subscribe({ premiumSuggestionPaywallType ->
                if (premiumSuggestionPaywallType != PaywallTypeConst.NONE) {
                    // The three loads in this branch run independently, and each one's error is
                    // only logged.
                    val disposeDownload = offerInteractor.getOfferDescription(NO_PAYMENT_OFFER_SCREEN_TEXT)
                        .subscribe({
                            showProductDescription(it, mode)
                        }, { Logger.error(it.message) })

                    val disposeLink = offerInteractor.handleLinkButton()
                        .subscribe({
                            // The link button is set up only when the interactor says to show it;
                            // otherwise nothing is posted.
                            if (it.isShowLinkButton) {
                                _uiData.value = InitLinkButton(it.buttonText, it.buttonLink)
                            }
                        }, { Logger.error(it.message) })

                    val disposeNotification = offerInteractor.handleNotificationButton()
                        .subscribe({
                            // The notification button is likewise posted only when the interactor
                            // sets isShowNotificationButton.
                            if(it.isShowNotificationButton){
                                _uiData.value = InitNotificationButton(it.buttonText)
                            }
                        }, { Logger.error(it.message) })

                    compositeDisposable.addAll(disposeDownload, disposeLink, disposeNotification)
                } else{
                    // The buy button is posted from a completed Completable routed through
                    // applySchedulers, not set directly on this call.
                    val disposeButton = Completable.complete().applySchedulers().subscribe({
                        _uiData.value = InitBuyOfferButton
                    }, { })

                    // Picks the description key from the mode, for example
                    // OfferPageModePremiumLong gives "df_offer_vp_description"; any mode not
                    // listed falls back to the premium key.
                    val descriptionType = when(mode){
                        is OfferPageModeSettings.OfferPageModePremium -> KeyRemoteConfigDescription.DF_OFFER_PREM_DESCRIPTION.type
                        is OfferPageModeSettings.OfferPageModePremiumLong -> KeyRemoteConfigDescription.DF_OFFER_VP_DESCRIPTION.type
                        is OfferPageModeSettings.OfferPageModeAllCourses -> KeyRemoteConfigDescription.DF_OFFER_ALL_COURSES_DESCRIPTION.type
                        else -> KeyRemoteConfigDescription.DF_OFFER_PREM_DESCRIPTION.type
                    }
                    val disposeDescription = offerInteractor.getOfferDescription(descriptionType)
                        .subscribe({ showProductDescription(it, mode) }, { Logger.error(it.message) })
                    compositeDisposable.addAll(disposeButton, disposeDescription)
                }
            }, {
                Logger.error(it.message)
            })
        )
    }

    /**
     * A default description uses the mode's own descriptionItems with check marks. Otherwise the
     * loaded list is used, and isCheckMark chooses between UNIVERSAL_OFFER and
     * UNIVERSAL_OFFER_WITHOUT_CHECK_MARK.
     */
    private fun showProductDescription(descriptionInfo: DescriptionInfo, offerMode: OfferPageModeSettings){
        if(descriptionInfo.isDefaultDescription){
            _uiData.value = ShowProductDescription(offerMode.descriptionItems,
                OfferProductAdapterBLackFriday.ProductAdapterMode.UNIVERSAL_OFFER)
        } else{
            if(descriptionInfo.isCheckMark){
                _uiData.value = ShowProductDescription(descriptionInfo.listDescription,
                    OfferProductAdapterBLackFriday.ProductAdapterMode.UNIVERSAL_OFFER)
            } else{
                _uiData.value = ShowProductDescription(descriptionInfo.listDescription,
                    OfferProductAdapterBLackFriday.ProductAdapterMode.UNIVERSAL_OFFER_WITHOUT_CHECK_MARK)
            }
        }
    }

    /**
     * Sends the email for a billing notification with progress shown around the call. Only a
     * result with isShowPopup opens the success dialog, which gets both the popup text and the
     * email.
     */
    fun setNotificationBillingMessage(email: String){
        compositeDisposable.add(offerInteractor.setNotificationBillingMessage(email)
            .doOnSubscribe { _uiState.value = ShowProgress }
            .doAfterTerminate { _uiState.value = HideProgress }.subscribeBy(
                onSuccess = {
                    if(it.isShowPopup){
                        _openScreen.value = Event(ShowCompletedSuccessfullyDialog(it.showPopupText, email))
                    }
                }
            )
        )
    }

    /**
     * Stores the chosen product on the io scheduler, then opens the description screen on the main
     * thread. A failure only writes a debug log, so the screen stays as it is.
     */
    fun onProductClicked(productId: String) {
        compositeDisposable.add(
            offerInteractor.setSelectedProduct(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _openScreen.value = Event(OpenDescriptionScreen)
                }, {
                    Logger.debug("On offer product does not selected")
                })
        )
    }

    /**
     * Reads the cached offer, keeps it in selectedProduct for later revenue logging and starts a
     * purchase. productId must be numeric text because it is converted with toInt.
     */
    private fun startBuyProduct(activity: Activity) {
        compositeDisposable.add(
            offerInteractor.getCachedOfferPageInfo().subscribe({
                selectedProduct = it
                compositeDisposable.add(
                    productInteractor.startPurchase(it.productId.toInt(), it.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ responsePurchaseIntegerPair ->
                            if (responsePurchaseIntegerPair.second != null) {
                                // The purchase is created only when the pair's second value is
                                // present; a null second value ends the flow without any UI state.
                                // The payment id may be null when the first value is null.
                                productInteractor.createPurchase(
                                    responsePurchaseIntegerPair.second!!,
                                    responsePurchaseIntegerPair.first?.paymentId,
                                    activity,
                                    it.type
                                )
                            }
                        }, {
                            // Inside this error lambda, it refers to the Throwable; in the success
                            // lambda above, it still refers to the outer cached offer.
                            _uiState.value = ShowNetworkErrorToast
                            Logger.error(it.message)
                        })
                )
            }, {
                _uiState.value = ShowNetworkErrorToast
                Logger.error(it.message)
            })
        )
    }

    /**
     * Entry point for buying. It makes sure the results listener exists, connects, and starts the
     * purchase only when the connection reports true. Separately, it records a payment attempt
     * under the offer page key. The two streams run independently, with no order between them.
     */
    fun initPaymentResultsListener(activity: Activity) {
        initPaymentResultsListener()

        val disposablePaymentConnection = productInteractor.connect(AndroidSchedulers.mainThread())
            .subscribe({ isConnected: Boolean ->
                if (isConnected) {
                    startBuyProduct(activity)
                }
            }, { error: Throwable ->

                if (error is NeedPaymentResolutionException) {
                    // Only an HMS resolution is shown to the user, as a login prompt; resolution
                    // errors from other payment systems and all other errors are only logged.
                    if (error.paymentSystem == PaymentSystem.HMS) {
                        _uiState.value = ShowHmsLoginForResolveConnection(error.resolutionInfo)
                    }
                }
                Logger.error(error.message)
            })

        val disposablePaymentRepository = offerInteractor.getOfferPageKey()
            .flatMapCompletable { paymentAttemptRepository.setPaymentAttempt(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        compositeDisposable.addAll(
            disposablePaymentConnection,
            disposablePaymentRepository
        )
    }

    /**
     * Subscribes to payment results at most once while the previous subscription is live. On the
     * first call paymentResultsDisposable is null, so null == false is false and the subscription
     * is made; after it is disposed, isDisposed is true and a new one is made.
     */
    private fun initPaymentResultsListener() {
        if (paymentResultsDisposable?.isDisposed == false) return
        compositeDisposable.add(
            productInteractor.listenPaymentResults()
                .subscribe({
                    // Each branch ends with HideProgress; success and already-owned set their own
                    // state first, so observers active at the time get both values in order.
                    when (it) {
                        is IProductInteractor.PurchaseStatus.Success -> {
                            // Revenue logging here reads selectedProduct, so it is skipped if no
                            // purchase was started through startBuyProduct.
                            logEventPurchaseOffer()
                            logAnalyticEventOfferPurchase()
                            _uiState.value =
                                OnPaymentSuccessful
                            _uiState.value = HideProgress
                        }

                        is IProductInteractor.PurchaseStatus.ProductAlreadyOwned -> {
                            // Already-owned and unknown errors are both logged under the
                            // "purchase_cancel" action.
                            logEventNewAndCancelPurchase("purchase_cancel")
                            _uiState.value =
                                ShowAlreadyOwnedError
                            _uiState.value = HideProgress
                        }

                        is IProductInteractor.PurchaseStatus.UnknownError -> {
                            logEventNewAndCancelPurchase("purchase_cancel")

                            _uiState.value = HideProgress
                        }
                        else -> {
                            // Any other status only writes a debug log with its status code and
                            // hides progress.
                            Logger.debug("On purchase error: purchase error: ${it.statusCode}")
                            _uiState.value = HideProgress
                        }
                    }
                }, {

                }).also { paymentResultsDisposable = it }
        )
    }

    /**
     * Passes the payment activity result to the interactor. Success only shows progress; the
     * branches of the payment-results listener later set HideProgress. A failure hides progress
     * and writes a debug log.
     */
    fun handleHmsIntentResult(intent: Intent) {
        compositeDisposable.add(
            productInteractor.handlePaymentResultIntent(intent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _uiState.value = ShowProgress
                }, {
                    _uiState.value = HideProgress
                    Logger.debug("On purchase error: ${it.message}")
                })
        )
    }

    /**
     * Price fallback, for example discountPrice null and basePrice 4.99 gives 4.99; with both null
     * it logs 0f. The counter and the "new_purchase" call run even when selectedProduct is null,
     * though the latter logs nothing then.
     */
    private fun logEventPurchaseOffer() {
        selectedProduct?.let {
            val sumPurchase = it.discountPrice ?: it.basePrice ?: DEFAULT_PRICE
            YandexMetricaUtils.logEventRevenueYandexMetrica(
                sumPurchase,
                it.currency,
                it.productId,
                YandexMetricaUtils.TypeRevenueYandexMetrica.OFFER
            )
        }

        StatisticsUtils.incUserPropertyCounter("purchase_count_offer")
        logEventNewAndCancelPurchase("new_purchase")
    }

    /**
     * Page 1 selects the Black Friday timer and page 2 the New Year timer; any other value does
     * nothing.
     */
    fun getTimeEndOffer(offerPage: Int, hoursEnd: Int = CHECK_TIME_TIMER_VALUE){
        when(offerPage){
            1 -> getTimeEndOfferBlackFriday()
            2 -> getTimeEndOfferNewYear(hoursEnd)
        }
    }

    /**
     * A negative remaining time or a failed lookup stops the timer; zero or more starts it with
     * that value.
     */
    fun getTimeEndOfferBlackFriday(){
        compositeDisposable.add(
            offerInteractor.getTimeEndOffer().subscribe({ timeEndCampaign: Long ->
                if (timeEndCampaign < 0) {
                    _uiData.value = StopTimer
                } else {
                    _uiData.value = StartTimer(timeEndCampaign)
                }
            }, {
                _uiData.value = StopTimer
            })
        )
    }

    /**
     * Converts the hours to a timer total; a negative result stops the timer, otherwise both the
     * total and the original hours are passed on.
     */
    fun getTimeEndOfferNewYear(hoursEnd: Int){
        val totalTimeTimer = mapTotalTimeForTimer(hoursEnd.toString())
        if(totalTimeTimer < 0){
            _uiData.value = StopTimer
        } else{
            _uiData.value = StartTimerNewYear(totalTimeTimer, hoursEnd)
        }
    }

    /**
     * A failed colour lookup is ignored, so the button keeps whatever colour it already has.
     */
    fun getColorNewYearOfferButton(){
        compositeDisposable.add(
            offerInteractor.getColorNewYearOfferButton().subscribe({
                _uiData.value = SetColorNewYearOfferButton(it)
            }, {

            })
        )
    }

    /**
     * Resolves the offer page key to an offer type, posts the page layout, then connects and loads
     * its data. The layout is set first, so ShowProgress from the connection follows it. A failed
     * lookup of key or type shows an error and nothing is loaded.
     */
    fun loadOfferPage(){
        compositeDisposable.add(
            offerInteractor.getOfferPageKey().flatMap { offerInteractor.getOfferType(it) }
                .subscribe({
                    showTypeOfferPage(it)
                    connectAndLoadOfferPage(it)
                },{
                    _uiState.value = ShowError
                    Logger.error(it.message)
                })
        )
    }

    /**
     * An offer type outside these four sets no layout state.
     */
    private fun showTypeOfferPage(offerType: OfferType){
        when(offerType){
            is StandardOfferType -> _uiState.value = ShowStandardOfferPage
            is BlackFridayOfferType -> _uiState.value = ShowBlackFridayOfferPager
            is NewYearOfferType -> _uiState.value = ShowNewYearOfferPager
            is UniversalOfferType -> _uiState.value = ShowUniversalOfferPager
        }
    }

    /**
     * Logs "offer_view" with the offer page key as its name parameter; a failed key lookup skips
     * the event silently.
     */
    fun logAnalyticEventOfferView(){
        compositeDisposable.add(
            offerInteractor.getOfferPageKey().subscribe({
                StatisticsUtils.logEventWithOneParam(LeoApp.context, "offer_view", "name", it)
            },{

            })
        )
    }

    /**
     * Same as the view event but named "offer_button_click".
     */
    fun logAnalyticEventOfferButtonClick(){
        compositeDisposable.add(
            offerInteractor.getOfferPageKey().subscribe({
                StatisticsUtils.logEventWithOneParam(LeoApp.context, "offer_button_click", "name", it)
            },{

            })
        )
    }

    /**
     * Runs only while selectedProduct is set; the event combines the offer page key with the
     * product's revenue and currency, using the same price fallback as the other purchase logs.
     */
    private fun logAnalyticEventOfferPurchase(){
        selectedProduct?.let {
            compositeDisposable.add(
                offerInteractor.getOfferPageKey().subscribe({ offerPageKey ->
                    val map = HashMap<String, Any>()
                    map["name"] = offerPageKey
                    val sumPurchase = it.discountPrice ?: it.basePrice ?: DEFAULT_PRICE
                    map["revenue"] = sumPurchase
                    map["currency"] = it.currency
                    StatisticsUtils.logEvent(LeoApp.context, "offer_purchase", map)
                }, {

                })
            )
        }
    }

    /**
     * Shared by success ("new_purchase") and cancel ("purchase_cancel") logs; nothing is logged
     * without a selected product. The type parameter always marks the purchase as an offer
     * purchase.
     */
    private fun logEventNewAndCancelPurchase(action: String) {
        selectedProduct?.let {
            val params: MutableMap<String, Any> = HashMap()
            val sumPurchase = it.discountPrice ?: it.basePrice ?: DEFAULT_PRICE
            params["revenue"] = sumPurchase
            params["currency"] = it.currency
            params["content_id"] = it.productId
            params["type"] = NeoAnalyticsConst.PurchaseEvent.PurchaseEventType.OFFER.type
            StatisticsUtils.logEvent(LeoApp.context, action, params)
        }
    }
}
