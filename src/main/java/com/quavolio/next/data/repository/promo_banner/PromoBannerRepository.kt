package com.quavolio.next.data.repository.promo_banner

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.promo_banner.PromoBanner
import kotlinx.coroutines.flow.Flow

/** The server's promo banners, less those the user closed (a daily one comes back the next day). */
interface PromoBannerRepository {
    /** The banner to show first (null: none), each time it changes after a sync or a close. */
    val bannerFlow: Flow<PromoBanner?>

    /** Loads the banners from the server; the banners to show, highest priority first. */
    suspend fun sync(): Result<List<PromoBanner>>

    suspend fun close(id: Int)
}
