package com.quavolio.next.domain.promo_banner

import com.quavolio.next.core.model.promo_banner.PromoBanner
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The promo banner to show (null: none), each time it changes. */
class GetPromoBannerFlowUseCase @Inject constructor(
    private val repository: PromoBannerRepository
) {
    operator fun invoke(): Flow<PromoBanner?> = repository.bannerFlow
}
