/*
 * Wraps PaymentApi for the offer screens and keeps in memory the offer and the product the user
 * chose. getOfferPageInfoSuspend loads one page by key and maps its first campaign to
 * Offer.Campaign, reporting each failure as Result.Error instead of throwing. Each select method
 * stores its argument when the returned Completable is subscribed, and the matching getter reads
 * it back. A getter called before its select method fails with IllegalStateException.
 */
package com.quavolio.modules.features.offerpage.data

import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.android.clean.domain.dto.OfferProductDomain
import com.quavolio.modules.core.corerepository.IOfferRepository
import com.quavolio.modules.features.manage_subscription.data.Offer
import com.quavolio.modules.features.manage_subscription.data.dto.config.OfferDto
import com.quavolio.next.common.domain.Result
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Loads offer pages from the payment API and keeps the offer and the product the user picked
 * for the payment screens (one instance for the app).
 */
class OfferRepository(
    private val paymentApi: PaymentApi
) : IOfferRepository {

    @Volatile
    private var selectedOffer: CampaignInfoDomain? = null

    @Volatile
    private var selectedProduct: OfferProductDomain? = null

    override fun getOfferPageInfo(): Single<CampaignInfoDomain> = paymentApi.getOfferPageInfo()

    override suspend fun getOfferPageInfoSuspend(offerPageKey: String): Result<Offer.Campaign> =
        try {
            val offer = paymentApi.getOfferPage(offerPageKey)
            // Only the first campaign is used. An empty list becomes CampaignEmptyException inside
            // Result.Error.
            val campaign = offer.campaign.firstOrNull()
            if (campaign == null) Result.Error(CampaignEmptyException(offerPageKey))
            else Result.Success(mapCampaign(campaign, offer.currency))
        } catch (e: Exception) {
            // Any exception from the call or from the mapping is returned as a Result.Error, not
            // thrown.
            Result.Error(e)
        }

    override fun selectOfferInfo(campaign: CampaignInfoDomain): Completable =
        Completable.fromAction { selectedOffer = campaign }

    override fun getOfferInfo(): Single<CampaignInfoDomain> = Single.fromCallable {
        selectedOffer ?: throw IllegalStateException("No offer selected")
    }

    override fun selectProductId(product: OfferProductDomain): Completable =
        Completable.fromAction { selectedProduct = product }

    override fun getSelectedProduct(): Single<OfferProductDomain> = Single.fromCallable {
        selectedProduct ?: throw IllegalStateException("No product selected")
    }

    override fun getOfferPageKey(): Single<String> = paymentApi.getOfferPageKey()

    private fun mapCampaign(campaign: OfferDto.CampaignDto, currency: String) = Offer.Campaign(
        id = campaign.id,
        baseProduct = campaign.baseProduct.map {
            Offer.Campaign.BaseProduct(
                id = it.id,
                basePrice = it.basePrice.toFloat(),
                desc = it.desc,
                discount = it.discount?.toIntOrNull(),
                discountPrice = it.discountPrice.toFloat(),
                name = it.name,
                picture = it.picture,
                translateKey = it.translateKey
            )
        },
        currency = currency,
        desc = campaign.desc,
        name = campaign.name,
        picture = campaign.picture,
        recurrent = campaign.recurrent,
        timeReset = campaign.timeReset,
        url = campaign.url
    )
}
