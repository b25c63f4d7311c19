package com.quavolio.next.domain.promo_banner

import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository
import javax.inject.Inject

/** Hides the banner [id] (a daily one until the next day). */
class ClosePromoBannerUseCase @Inject constructor(
    private val repository: PromoBannerRepository
) {
    suspend operator fun invoke(id: Int) = repository.close(id)
}
