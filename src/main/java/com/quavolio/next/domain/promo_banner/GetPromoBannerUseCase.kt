package com.quavolio.next.domain.promo_banner

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.promo_banner.PromoBanner
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository
import javax.inject.Inject

/** The promo banners to show, loaded from the server, highest priority first. */
class GetPromoBannerUseCase @Inject constructor(
    private val repository: PromoBannerRepository
) {
    suspend operator fun invoke(): Result<List<PromoBanner>> = repository.sync()
}
