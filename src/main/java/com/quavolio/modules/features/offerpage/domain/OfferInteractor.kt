/*
 * Serves the offer page by loading the current campaign, rewriting its prices to the currencies
 * the market reports, and answering remote-config questions about timers, page layout, button
 * colour, descriptions and the no-payment buttons. getOfferPageInfo runs in a fixed order: it
 * fetches the campaign from offerRepository, resets its prices through productInteractor, stores
 * it with selectOfferInfo, and only then maps it for presentation. setSelectedProduct checks ids
 * against whatever offerRepository.getOfferInfo returns. The link button asks autologinRepository
 * for credentials only when the configured link points at the host of the injected domain. Most
 * public methods move work to the io scheduler and deliver on the main thread, some through
 * applySchedulers, while the cached-info, selected-product and premium-type getters return the
 * repository Single unchanged.
 */
package com.quavolio.modules.features.offerpage.domain

import android.net.Uri

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.android.clean.domain.dto.OfferProductDomain
import com.quavolio.modules.core.corerepository.IOfferRepository
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.core.global_constants.PaywallTypeConst
import com.quavolio.modules.features.offerpage.presentation.dto.ButtonLinkInfo
import com.quavolio.modules.features.offerpage.presentation.dto.CampaignInfo
import com.quavolio.modules.features.offerpage.presentation.dto.DescriptionInfo
import com.quavolio.modules.features.offerpage.presentation.dto.NotificationButtonInfo
import com.quavolio.modules.features.offerpage.presentation.dto.PopupInfo
import com.quavolio.modules.features.offerpage.presentation.dto.mappers.mapBlackFridayOfferType
import com.quavolio.modules.features.offerpage.presentation.dto.mappers.mapCampaignInfoDomainToPresentation
import com.quavolio.modules.features.offerpage.presentation.dto.mappers.mapNewYearOfferType
import com.quavolio.modules.features.offerpage.presentation.dto.mappers.mapTotalTimeForTimer
import com.quavolio.modules.features.offerpage.presentation.dto.mappers.mapUniversalOfferType
import com.quavolio.modules.features.payment.domain.IProductInteractor
import com.quavolio.modules.features.payment.domain.dto.ProductIdWithCurrency
import com.quavolio.modules.features.user_profile.data.IAutologinRepository
import com.quavolio.modules.utils.CurrencyUtils
import com.quavolio.modules.utils.extensions.applySchedulers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The injected domain Uri is used only for its host, which decides whether a configured link gets
 * autologin query parameters.
 */
class OfferInteractor(
    private val offerRepository: IOfferRepository,
    private val productInteractor: IProductInteractor,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
    private val domain: Uri,
    private val autologinRepository: IAutologinRepository,
    private val paymentAttemptRepository: IPaymentAttemptRepository
) : IOfferInteractor {

    /**
     * Holds remote config keys, offer key prefixes and the marker strings that the methods below
     * compare remote config values against.
     */
    companion object {
        private const val KEY_PROMO_TIMER_END = "bf_promo_timer_end"
        private const val KEY_NY_OFFER_PAGE_TYPE = "ny_offer_page_type"
        private const val KEY_UNIVERSAL_OFFER_PAGE_TYPE = "df_offer_page_type"
        private const val KEY_COLOR_NEW_YEAR_OFFER_BUTTON = "ny_buy_button_color"
        /**
         * getOfferType matches these three prefixes ignoring case, so an offer key starting "BF_"
         * counts as black friday.
         */
        private const val BLACK_FRIDAY_PATTERN = "bf_"
        private const val NEW_YEAR_PATTERN = "ny_"
        private const val UNIVERSAL_OFFER_PAGE = "df_"
        private const val NY_OFFER_PAGE_TYPE_NEW_YEAR = "newYear"
        private const val NY_OFFER_PAGE_TYPE_OLD = "old"
        /**
         * A description holding this character is split on it, and each piece is shown with a
         * check mark.
         */
        private const val NEED_USE_CHECK_MARK = "&"
        /**
         * Matched as a substring, so any description containing this word anywhere falls back to
         * the default description.
         */
        private const val NEED_USE_DEFAULT_DESCRIPTION = "default"
        private const val NO_PAYMENT_OFFER_BUTTON1_SHOW = "nopayment_offer_button1_show"
        private const val NO_PAYMENT_OFFER_BUTTON1_TEXT = "nopayment_offer_button1_text"
        private const val NO_PAYMENT_OFFER_BUTTON1_LINK = "nopayment_offer_button1_link"
        private const val NOPAYMENT_OFFER_BUTTON2_SHOW = "nopayment_offer_button2_show"
        private const val NOPAYMENT_OFFER_BUTTON2_TEXT = "nopayment_offer_button2_text"
        private const val NOPAYMENT_OFFER_BUTTON2_POPUP_SHOW = "nopayment_offer_button2_popup_show"
        private const val NOPAYMENT_OFFER_BUTTON2_POPUP_TEXT = "nopayment_offer_button2_popup_text"

        /**
         * The type strings are compared with the df_offer_page_type remote value: "old" selects
         * the standard page, "df" the universal page.
         */
        enum class UniversalOfferMode(val type: String) {
            UNIVERSAL_OFFER_OLD(NY_OFFER_PAGE_TYPE_OLD),
            UNIVERSAL_OFFER_DF("df")
        }
    }

    /**
     * If selectOfferInfo fails, nothing is emitted; the reset campaign is emitted only after it
     * completes.
     */
    override fun getOfferPageInfo(): Single<CampaignInfo> {
        return offerRepository.getOfferPageInfo()
            .flatMap { campaign ->
                resetPricesFromMarketIfExists(campaign)
                    .flatMap { offerWithAfterResetPrice ->
                        offerRepository.selectOfferInfo(offerWithAfterResetPrice)
                            .andThen(Single.just(offerWithAfterResetPrice))
                    }
            }
            .map { mapCampaignInfoDomainToPresentation(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCachedOfferPageInfo(): Single<CampaignInfoDomain> {
        return offerRepository.getOfferInfo()
    }

    override fun getSelectedProduct(): Single<OfferProductDomain> {
        return offerRepository.getSelectedProduct()
    }

    /**
     * Products are searched before gifts, so an id present in both resolves to the product, and
     * the first match wins when ids repeat.
     */
    override fun setSelectedProduct(productId: String): Completable {
        return offerRepository.getOfferInfo()
            .flatMapCompletable { campaign ->
                val product = campaign.products.find { it.id == productId }
                    ?: campaign.gifts.find { it.id == productId }
                    ?: throw IllegalStateException("Product not found")
                // A missing product or an empty or null description throws IllegalStateException
                // inside flatMapCompletable, so the Completable ends with that error and
                // selectProductId is never called.
                check(!product.description.isNullOrEmpty()) {
                    "Product without description"
                }
                offerRepository.selectProductId(product)
            }
    }

    /**
     * Sets price & discountPrice of the campaign by the currency received from the market
     * for it, and price & discountPrice of its products by the currencies received for them
     */
    private fun resetPricesFromMarketIfExists(offerWithNotChangedPrices: CampaignInfoDomain)
            : Single<CampaignInfoDomain> {

        // The campaign's productId must parse as an Int; a non-numeric id throws
        // NumberFormatException and fails the whole Single. Only the first returned entry is used.
        return productInteractor.getMarketCurrenciesForProductIds(
            listOf(offerWithNotChangedPrices.productId.toInt()),
            offerWithNotChangedPrices.type,
            Schedulers.io()
        ).map { currencyForCampaign ->
            if (currencyForCampaign.isEmpty()) {
                // With no market answer, the campaign keeps its current currency, so the currency
                // resolution below still has one candidate.
                ProductIdWithCurrency(
                    offerWithNotChangedPrices.productId.toInt(),
                    offerWithNotChangedPrices.currency
                )
            } else currencyForCampaign[0]
        }.flatMap { campaignWithCurrency ->
            val campaignProductsIds = Observable.fromIterable(offerWithNotChangedPrices.products)
                .map { it.productId.toInt() }
                .toList()

            // A second market lookup covers all product ids at once. The campaign result from the
            // first lookup is kept in scope for the mapping step.
            campaignProductsIds.flatMap {
                productInteractor.getMarketCurrenciesForProductIds(
                    it,
                    offerWithNotChangedPrices.type,
                    Schedulers.io()
                )
            }.map { productsWithCurrencies ->
                val resetPriceCurrencyCode = CurrencyUtils.resolveCorrectCurrencyCodeForProduct(
                    offerWithNotChangedPrices.productId.toInt(),
                    offerWithNotChangedPrices.pricesForCurrencies.keys,
                    listOf(campaignWithCurrency)
                )

                // Each product gets its own currency, resolved from its own price map and the
                // batch market answer, so products can end up priced in different currencies.
                val resetPriceForProductsInCampaign = offerWithNotChangedPrices.products.map {
                    it.withCurrencyAndPricesForCurrency(
                        CurrencyUtils.resolveCorrectCurrencyCodeForProduct(
                            it.productId.toInt(),
                            it.pricesForCurrencies.keys,
                            productsWithCurrencies
                        )
                    )
                }

                // Both prices are plain map lookups, so a resolved code that is not a key in a map
                // leaves that price null.
                offerWithNotChangedPrices.copy(
                    price = offerWithNotChangedPrices
                        .pricesForCurrencies[resetPriceCurrencyCode],
                    discountPrice = offerWithNotChangedPrices
                        .discountPricesForCurrencies[resetPriceCurrencyCode],
                    currency = resetPriceCurrencyCode,
                    products = resetPriceForProductsInCampaign
                )
            }
        }
    }

    /**
     * The end time comes as a remote config string and is converted by mapTotalTimeForTimer.
     */
    override fun getTimeEndOffer(): Single<Long> {
        return Single.fromCallable {
            remoteConfigDataSource.getString(KEY_PROMO_TIMER_END)
        }.map { mapTotalTimeForTimer(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Prefixes are tested in order black friday, new year, universal. A key matching none gives
     * StandardOfferType.
     */
    override fun getOfferType(offerKey: String): Single<OfferType> {
        return Single.fromCallable {
            when {
                offerKey.startsWith(BLACK_FRIDAY_PATTERN, true) -> {
                    mapBlackFridayOfferType(offerKey)
                }
                // For new-year keys, only the remote value "old" gives the standard page; any
                // other value, including blank, maps to the new-year type.
                offerKey.startsWith(NEW_YEAR_PATTERN, true) -> {
                    val type = remoteConfigDataSource.getString(KEY_NY_OFFER_PAGE_TYPE)
                    when (type) {
                        NY_OFFER_PAGE_TYPE_OLD -> StandardOfferType
                        NY_OFFER_PAGE_TYPE_NEW_YEAR -> mapNewYearOfferType(offerKey)
                        else -> mapNewYearOfferType(offerKey)
                    }
                }
                // For universal keys the default is the opposite: only the exact remote value "df"
                // maps to the universal type, and anything else gives the standard page.
                offerKey.startsWith(UNIVERSAL_OFFER_PAGE, true) -> {
                    val universalOfferType = remoteConfigDataSource
                        .getString(KEY_UNIVERSAL_OFFER_PAGE_TYPE)

                    when (universalOfferType) {
                        UniversalOfferMode.UNIVERSAL_OFFER_OLD.type -> StandardOfferType
                        UniversalOfferMode.UNIVERSAL_OFFER_DF.type -> mapUniversalOfferType(offerKey)
                        else -> StandardOfferType
                    }
                }
                else -> StandardOfferType
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getColorNewYearOfferButton(): Single<String> {
        return Single.fromCallable {
            // An empty or whitespace-only remote value falls back to "purple".
            remoteConfigDataSource.getString(KEY_COLOR_NEW_YEAR_OFFER_BUTTON).ifBlank {
                "purple"
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getOfferPageKey(): Single<String> {
        return offerRepository.getOfferPageKey()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Example: "Fast&Safe" gives ["Fast", "Safe"] with check marks. "Fast" gives one item without
     * them. Blank text, or any text containing "default", gives the default description.
     */
    override fun getOfferDescription(remoteKey: String): Single<DescriptionInfo> {
        return Single.fromCallable { remoteConfigDataSource.getString(remoteKey) }
            .map { description ->
                when {
                    // This branch is tested first, so "default&x" still selects the default
                    // description rather than a split list.
                    description.isBlank().or(description.contains(NEED_USE_DEFAULT_DESCRIPTION)) -> {
                        DescriptionInfo(
                            isDefaultDescription = true
                        )
                    }
                    // Kotlin split keeps empty pieces, so "a&" yields ["a", ""].
                    description.contains(NEED_USE_CHECK_MARK) -> DescriptionInfo(
                        isDefaultDescription = false,
                        listDescription = description.split(NEED_USE_CHECK_MARK),
                        isCheckMark = true
                    )
                    else -> DescriptionInfo(
                        isDefaultDescription = false,
                        listDescription = listOf(description),
                        isCheckMark = false
                    )
                }
            }
            .applySchedulers()
    }

    override fun isLoadedPremiumSuggestionPaymentNotAvailable(): Single<PaywallTypeConst> {
        return premiumSuggestionTypeRepository.getPremiumType()
    }

    /**
     * When the show flag is false, neither the link nor the text is read, and the hidden button
     * carries empty text and Uri.EMPTY.
     */
    override fun handleLinkButton(): Single<ButtonLinkInfo> {
        return Single.fromCallable {
            remoteConfigDataSource.getBoolean(
                NO_PAYMENT_OFFER_BUTTON1_SHOW
            )
        }
            .flatMap { isShowLinkButton ->
                if (isShowLinkButton) {
                    getButtonLinkInfo()
                } else {
                    Single.just(
                        ButtonLinkInfo(
                            isShowLinkButton = false,
                            buttonText = "",
                            buttonLink = Uri.EMPTY
                        )
                    )
                }
            }
            .applySchedulers()
    }

    /**
     * The button text is read only after the link has been resolved. A failed autologin lookup
     * therefore fails the whole ButtonLinkInfo.
     */
    private fun getButtonLinkInfo(): Single<ButtonLinkInfo> {
        return Single.fromCallable {
            remoteConfigDataSource.getString(NO_PAYMENT_OFFER_BUTTON1_LINK)
        }
            .flatMap { buttonLink ->
                val linkUri = Uri.parse(buttonLink)
                // Links to the app's own domain get autologin parameters
                if (isAppDomainHost(linkUri.host)) {
                    handleBrowserAutologinLink(linkUri)
                } else {
                    Single.just(linkUri)
                }
            }
            .map { buttonLink ->
                ButtonLinkInfo(
                    isShowLinkButton = true,
                    buttonText = remoteConfigDataSource.getString(NO_PAYMENT_OFFER_BUTTON1_TEXT),
                    buttonLink = buttonLink
                )
            }
    }

    /**
     * Matching ignores case and accepts the app host itself or any subdomain. With app host H,
     * "shop.H" matches, but "xH" does not, because the suffix must start with a dot. A missing
     * host on either side returns false.
     */
    private fun isAppDomainHost(linkHost: String?): Boolean {
        val appHost = domain.host?.lowercase()
        if (appHost.isNullOrEmpty() || linkHost.isNullOrEmpty()) return false
        val host = linkHost.lowercase()
        return host == appHost || host.endsWith(".$appHost")
    }

    /**
     * Adds the user id as "u" and the autologin value as "ak" to the configured link.
     * appendQueryParameter keeps any existing query parameters and encodes the values.
     */
    private fun handleBrowserAutologinLink(linkUri: Uri): Single<Uri> = autologinRepository
        .receiveAutologin().map {
            linkUri.buildUpon().appendQueryParameter("u", it.userId)
                .appendQueryParameter("ak", it.autologin).build()
        }

    /**
     * Both remote values are read on every call and are not cached between calls.
     */
    override fun handleNotificationButton(): Single<NotificationButtonInfo> {
        return Single.fromCallable {
            NotificationButtonInfo(
                isShowNotificationButton = remoteConfigDataSource
                    .getBoolean(NOPAYMENT_OFFER_BUTTON2_SHOW),
                buttonText = remoteConfigDataSource.getString(NOPAYMENT_OFFER_BUTTON2_TEXT)
            )
        }.applySchedulers()
    }

    /**
     * Any failure to send the billing notification is dropped, so the popup settings from remote
     * config are still emitted after the attempt.
     */
    override fun setNotificationBillingMessage(email: String): Single<PopupInfo> {
        return paymentAttemptRepository.setNotificationBillingMessage("payment", email)
            .onErrorResumeNext { Completable.complete() }
            .andThen(Single.fromCallable {
                PopupInfo(
                    isShowPopup = remoteConfigDataSource
                        .getBoolean(NOPAYMENT_OFFER_BUTTON2_POPUP_SHOW),
                    showPopupText = remoteConfigDataSource
                        .getString(NOPAYMENT_OFFER_BUTTON2_POPUP_TEXT)
                )
            })
            .applySchedulers()
    }
}
