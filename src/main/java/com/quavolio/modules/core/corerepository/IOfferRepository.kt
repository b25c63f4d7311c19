/*
 * Offer contract: campaign info through RxJava, plus a suspend call that returns a Result, and the
 * selection of a campaign and product.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.android.clean.domain.dto.OfferProductDomain
import com.quavolio.modules.features.manage_subscription.data.Offer
import com.quavolio.next.common.domain.Result
import io.reactivex.Completable
import io.reactivex.Single

interface IOfferRepository {
    fun getOfferPageInfo(): Single<CampaignInfoDomain>
    /**
     * A suspend function that wraps success or failure in a Result instead of an Rx stream, and
     * takes the offer page key explicitly.
     */
    suspend fun getOfferPageInfoSuspend(offerPageKey: String): Result<Offer.Campaign>
    fun selectOfferInfo(campaign: CampaignInfoDomain): Completable
    fun getOfferInfo(): Single<CampaignInfoDomain>
    fun selectProductId(product: OfferProductDomain): Completable
    fun getSelectedProduct(): Single<OfferProductDomain>
    fun getOfferPageKey(): Single<String>
}
