package com.quavolio.modules.features.offerpage.domain

import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.android.clean.domain.dto.OfferProductDomain
import com.quavolio.modules.core.global_constants.PaywallTypeConst
import com.quavolio.modules.features.offerpage.presentation.dto.ButtonLinkInfo
import com.quavolio.modules.features.offerpage.presentation.dto.CampaignInfo
import com.quavolio.modules.features.offerpage.presentation.dto.DescriptionInfo
import com.quavolio.modules.features.offerpage.presentation.dto.NotificationButtonInfo
import com.quavolio.modules.features.offerpage.presentation.dto.PopupInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Domain entry point of the offer page. It loads the campaign for display or as the domain model,
 * stores and reads the chosen product, and resolves the page layout from an offer key. It also
 * supplies the offer end time, the button colour, the description, and the link, notification and
 * popup data used when payment is not available. Every member returns an Rx Single, except
 * setSelectedProduct, which returns a Completable.
 */
interface IOfferInteractor {
    fun getOfferPageInfo(): Single<CampaignInfo>
    fun getCachedOfferPageInfo(): Single<CampaignInfoDomain>
    fun getSelectedProduct(): Single<OfferProductDomain>
    fun setSelectedProduct(productId: String): Completable
    fun getTimeEndOffer(): Single<Long>
    fun getOfferType(offerKey: String): Single<OfferType>
    fun getColorNewYearOfferButton(): Single<String>
    fun getOfferPageKey(): Single<String>
    fun getOfferDescription(remoteKey: String): Single<DescriptionInfo>
    fun isLoadedPremiumSuggestionPaymentNotAvailable(): Single<PaywallTypeConst>
    fun handleLinkButton(): Single<ButtonLinkInfo>
    fun handleNotificationButton(): Single<NotificationButtonInfo>
    fun setNotificationBillingMessage(email: String): Single<PopupInfo>
}
