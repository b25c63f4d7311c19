/*
 * Keeps the server's promo banners in memory and the user's close times in a DataStore, and
 * filters the first against the second. sync replaces the in-memory list and returns the filtered
 * result, and close writes a timestamp under the banner id. bannerFlow recomputes the top visible
 * banner whenever either source changes. The list starts empty, so bannerFlow emits null until the
 * first successful sync.
 */
package com.quavolio.next.data.repository.promo_banner

import androidx.datastore.core.DataStore
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.promo_banner.BannerType
import com.quavolio.next.core.model.promo_banner.OfferLinks
import com.quavolio.next.core.model.promo_banner.PromoBanner as PromoBannerModel
import com.quavolio.next.core.model.promo_banner.Specifications
import com.quavolio.next.core.utils.extension.asDate
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.datastore.PromoBanner
import com.quavolio.next.data.source.network.dto.promo_banner.PromoBannerDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.UserNextService
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class PromoBannerRepositoryImpl(
    private val service: UserNextService,
    private val dataStore: DataStore<PromoBanner>,
) : PromoBannerRepository {

    /**
     * Replaced as a whole on every successful sync; a failed sync leaves the previous list in
     * place.
     */
    private val banners = MutableStateFlow<List<PromoBannerModel>>(emptyList())

    /**
     * distinctUntilChanged drops a value equal to the last one, so collectors see only changes of
     * the top banner.
     */
    override val bannerFlow: Flow<PromoBannerModel?> =
        banners.combine(dataStore.data) { list, closed -> visible(list, closed).firstOrNull() }
            .distinctUntilChanged()

    override suspend fun sync(): Result<List<PromoBannerModel>> =
        when (val result = service.getPromoBanners()) {
            is ApiResult.Success -> {
                // A response with no banner list empties the stored list rather than keeping the
                // old one.
                banners.value = result.value.banners.orEmpty().map { it.asDomain() }
                // Reads the close times once here, independently of bannerFlow.
                Result.Success(visible(banners.value, dataStore.data.first()))
            }
            else -> result.asResultError()
        }

    override suspend fun close(id: Int) {
        // Overwrites any earlier close time for the same id.
        dataStore.updateData { it.toBuilder().putClosedBanners(id, System.currentTimeMillis()).build() }
    }

    /**
     * Keeps a banner when its highest-priority specification has no displayUntil, or one still in
     * the future, and the banner was never closed, or is EVERY_DAY and was closed on an earlier
     * calendar day. A banner with no specifications passes the date check, but once closed it
     * never returns. Results are sorted by each banner's highest priority, with 0 for a banner
     * without specifications.
     */
    private fun visible(list: List<PromoBannerModel>, closed: PromoBanner): List<PromoBannerModel> {
        val now = Date()
        return list.filter { banner ->
            val spec = banner.specifications.maxByOrNull { it.priority }
            val closedAt = closed.closedBannersMap[banner.id]
            (spec?.displayUntil?.after(now) ?: true) && when {
                closedAt == null -> true
                // A daily banner shows again from the day after it was closed.
                spec?.displayType == Specifications.DisplayType.EVERY_DAY -> !isSameDay(closedAt, now.time)
                else -> false
            }
        }.sortedByDescending { banner -> banner.specifications.maxOfOrNull { it.priority } ?: 0f }
    }

    /**
     * Compares year and day-of-year in the device's default time zone, so 23:50 and 00:10 local
     * time fall on different days: an EVERY_DAY banner closed at 23:50 shows again twenty minutes
     * later.
     */
    private fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Links without a platform and specifications without a display type are dropped, and when two
     * links share a platform, toMap keeps the last one. valueOf throws IllegalArgumentException
     * for a name that the domain enum lacks, and that exception leaves sync uncaught. A missing
     * banner type becomes an empty string.
     */
    private fun PromoBannerDto.asDomain() = PromoBannerModel(
        id = id,
        imageUrl = imageUrl,
        offerLinks = offerLinks.orEmpty().mapNotNull { link ->
            link.platform?.let { OfferLinks.PlatformType.valueOf(it.name) }?.let { it to OfferLinks(it, link.link) }
        }.toMap(),
        specifications = specifications.orEmpty().mapNotNull { spec ->
            spec.displayType?.let { Specifications(Specifications.DisplayType.valueOf(it.name), spec.priority, spec.displayUntil?.asDate()) }
        },
        bannerType = BannerType(bannerType?.type.orEmpty())
    )
}
