package com.quavolio.next.domain.promo_banner

import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository
import javax.inject.Inject

/** Reloads the promo banners from the server; the banner flow then shows the new first one. */
class SyncPromoBannerUseCase @Inject constructor(
    private val repository: PromoBannerRepository
) {
    suspend operator fun invoke() {
        repository.sync()
    }
}
