package com.quavolio.modules.features.premium_with_trial.presentation

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The screen for users no store can take a payment from: it tells a premium user how long the
 * premium lasts, else offers what the trial or the premium would give, and shows the link and
 * "notify me" buttons the remote config turns on (the keys the offer page uses).
 */
@InjectViewState
class PremiumPaymentNotAvailablePresenter @Inject constructor(
    private val loginManager: LoginManager,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val paymentAttemptRepository: IPaymentAttemptRepository,
    private val premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
) : MvpPresenter<IPremiumPaymentNotAvailableView>() {

    private val disposables = CompositeDisposable()

    /** The message text is left to the view's own default text (an empty message). */
    fun onViewCreated() {
        val loginModel = loginManager.loginModel
        if (loginModel != null && loginModel.isGold) {
            viewState.showPremiumWithSubscription(loginModel.isUnlimited, loginModel.premiumUntil, "")
        } else {
            disposables.add(
                premiumSuggestionTypeRepository.isLoadedPremiumSuggestionTrial()
                    .applySchedulers()
                    .subscribe({ isTrial ->
                        if (isTrial) viewState.showPremiumWithTrialMessage("")
                        else viewState.showPremiumWithoutTrialMessage("")
                    }, { error ->
                        Logger.error(error.message)
                        viewState.showPremiumWithoutTrialMessage("")
                    })
            )
        }
        if (remoteConfigDataSource.getBoolean(KEY_LINK_BUTTON_SHOW)) {
            viewState.initRedirectByLinkButton(
                remoteConfigDataSource.getString(KEY_LINK_BUTTON_TEXT),
                remoteConfigDataSource.getString(KEY_LINK_BUTTON_LINK)
            )
        }
        if (remoteConfigDataSource.getBoolean(KEY_NOTIFICATION_BUTTON_SHOW)) {
            viewState.initSendBillingMessageButton(remoteConfigDataSource.getString(KEY_NOTIFICATION_BUTTON_TEXT))
        }
    }

    fun onRedirectByLinkButtonClicked(linkStr: String) {
        viewState.openBrowser(Uri.parse(linkStr))
    }

    /**
     * Asks the server to write to [emailToNotification] once payments work again. A failed request
     * is only logged, and the confirmation shows when the remote config asks for it.
     */
    fun setNotificationBillingMessage(emailToNotification: String) {
        disposables.add(
            paymentAttemptRepository.setNotificationBillingMessage(NOTIFICATION_TYPE_PAYMENT, emailToNotification)
                .onErrorResumeNext { error: Throwable ->
                    Logger.error(error.message)
                    Completable.complete()
                }
                .applySchedulers()
                .subscribe {
                    if (remoteConfigDataSource.getBoolean(KEY_NOTIFICATION_POPUP_SHOW)) {
                        viewState.showCompletedSuccessfullyDialog(
                            remoteConfigDataSource.getString(KEY_NOTIFICATION_POPUP_TEXT),
                            emailToNotification
                        )
                    }
                }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private companion object {
        const val NOTIFICATION_TYPE_PAYMENT = "payment"
        const val KEY_LINK_BUTTON_SHOW = "nopayment_offer_button1_show"
        const val KEY_LINK_BUTTON_TEXT = "nopayment_offer_button1_text"
        const val KEY_LINK_BUTTON_LINK = "nopayment_offer_button1_link"
        const val KEY_NOTIFICATION_BUTTON_SHOW = "nopayment_offer_button2_show"
        const val KEY_NOTIFICATION_BUTTON_TEXT = "nopayment_offer_button2_text"
        const val KEY_NOTIFICATION_POPUP_SHOW = "nopayment_offer_button2_popup_show"
        const val KEY_NOTIFICATION_POPUP_TEXT = "nopayment_offer_button2_popup_text"
    }
}
