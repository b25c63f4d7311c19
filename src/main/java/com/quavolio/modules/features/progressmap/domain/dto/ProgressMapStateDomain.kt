package com.quavolio.modules.features.progressmap.domain.dto

import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.network.response.UsersPromiseScheduler
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapBanner
import java.lang.reflect.Type

/** The progress map as the server sent it: its steps, its banner and the promise schedule. */
data class ProgressMapStateDomain(
    val roadItems: List<ProgressMapRoadItemDomain.Step>,
    val banner: ProgressMapBanner?,
    val promiseSchedule: UsersPromiseScheduler?,
) {
    val buyBannerPictureUrl: String? get() = banner?.bannerPicUrl

    companion object {
        val typeToken: Type = object : TypeToken<ProgressMapStateDomain>() {}.type
    }
}
